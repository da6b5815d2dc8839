/*
 * Creates, edits or deletes one member-type record held in mHYTypeBean. onCreate takes the bean
 * from the intent (absent means a new record whose TYPEID comes from the "TYPEID" extra or
 * defaults to "0"), fills the form and shows the sections that suit TYPEID "0", "1" or "2".
 * Checkbox and type-dialog handlers write straight into the bean, and requestData1 copies the text
 * fields in, validates them and passes everything to mHttpServer.updateHYType inside execute, with
 * responseData1 handling the reply. For TYPEID "1" a list of service items with editable prices is
 * kept in layoutItems: it is loaded from the server through getHYLevelSP and handlerMessage,
 * extended with picks from SPFileActivity, and serialized into ItemsStr on save. A text watcher on
 * two fields keeps the points ratio up to date for the save call.
 */
package andr.members;

import andr.members.bean.HYTypeBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members1.widget.Tab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the click listener for its buttons and the checked-change listener for its four
 * checkboxes, so onClick and onCheckedChanged dispatch on the view id.
 */
public class HYTypeSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{

	int actionType = 1;//1新增会员类型 2修改会员类型 3删除会员类型
	
	/**
	 * Never null once onCreate has run, because a blank bean replaces a missing extra; the
	 * handlers mutate it in place, and requestData1 sends it.
	 */
	HYTypeBean mHYTypeBean;
	LinearLayout layoutItems;
	CheckBox checkboxIsForEver,checkboxIsPassword,checkboxIsAutoUp,checkboxIsLimitService;
	EditText edtCode,edtName,edtDisCount,edtJF,edtPrice,edtDayCount;
	/**
	 * JSON array of service-item prices, rebuilt only when saving a TYPEID "1" record; otherwise
	 * it keeps its last value, which starts as empty.
	 */
	String ItemsStr ="";
	boolean choseType = true;  //是否可以选择会员类型
	
	
	EditText edt_consumemoney,edt_getintegral;
	TextView tv_integralrate;
	/**
	 * Set only by myTextWatcher and cast to float for updateHYType; they stay 0 until one of the
	 * two watched fields changes.
	 */
	double consumemoney,getintegral,integralrate;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hytypesetting);
		Log.e("HYTypeSettingActivity", "onCreate");
		// A null extra means a new record is being created; this decides actionType below.
		mHYTypeBean = (HYTypeBean) getIntent().getSerializableExtra("HYTypeBean");
		choseType = getIntent().getBooleanExtra("CHOSETYPY", true);
		if(mHYTypeBean==null){
			Tab tab = (Tab)findViewById(R.id.tab);
			tab.setTitle("新增会员类型");
		}
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn1).setOnClickListener(this);
		// Disabling btn_Type through the CHOSETYPY extra stops the card kind from being changed.
		findViewById(R.id.btn_Type).setEnabled(choseType);
		findViewById(R.id.btn_Type).setOnClickListener(this);
		findViewById(R.id.tv_AddItem).setOnClickListener(this);
		
		
		layoutItems = (LinearLayout)findViewById(R.id.layout_Items);
		checkboxIsForEver = (CheckBox)findViewById(R.id.check_IsForEver);
		checkboxIsPassword = (CheckBox)findViewById(R.id.check_PassWord);
		checkboxIsAutoUp = (CheckBox)findViewById(R.id.check_AutoUp);
		checkboxIsLimitService = (CheckBox)findViewById(R.id.check_LimitService);
		checkboxIsForEver.setOnCheckedChangeListener(this);
		checkboxIsPassword.setOnCheckedChangeListener(this);
		checkboxIsAutoUp.setOnCheckedChangeListener(this);
		checkboxIsLimitService.setOnCheckedChangeListener(this);
		
		edtDisCount = (EditText)findViewById(R.id.edt_Discount);
		// Four characters are enough for a rate such as "0.85".
		edtDisCount.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) }) ;
		
		
		edt_consumemoney = (EditText)findViewById(R.id.edt_consumemoney);
		// The watchers are attached before setViewInfo runs, so its setText calls on these fields
		// fire them and fill integralrate from the stored values.
		edt_consumemoney.addTextChangedListener(new myTextWatcher(R.id.edt_consumemoney));
		
		edt_getintegral = (EditText)findViewById(R.id.edt_getintegral);
		edt_getintegral.addTextChangedListener(new myTextWatcher(R.id.edt_getintegral));
		
		tv_integralrate = (TextView)findViewById(R.id.tv_integralrate);
		
		
		if(mHYTypeBean==null){
			mHYTypeBean = new HYTypeBean();
			String TYPEID = getIntent().getStringExtra("TYPEID");
			// A missing TYPEID extra falls back to "0", which setViewInfo0 relies on because it
			// calls equals on TYPEID.
			mHYTypeBean.TYPEID = TYPEID==null?"0":TYPEID;
			actionType = 1;
			findViewById(R.id.btn1).setVisibility(View.GONE);
		}else{
			actionType = 2;
			findViewById(R.id.iv_arrow).setVisibility(View.GONE);
		}
		// Must run after actionType is set, because setViewInfo0 pre-checks IsForEver when
		// actionType is 1.
		setViewInfo(mHYTypeBean);
		
		getHYLevelSP();
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			// After a failed delete the activity stays open with actionType still 3, so saving
			// resets it to 2 before sending.
			if(actionType == 3){
				actionType = 2;
			}
			requestData1();
			break;
		case R.id.btn1://删除
			// Delete goes through requestData1, so the name and discount checks must pass before
			// the delete request is sent.
			actionType = 3;
			requestData1();
			break;
		case R.id.btn_Type:
			showTypeDialog();
			break;
		case R.id.tv_AddItem:
			if(mHYTypeBean!=null){
				Intent intent = new Intent(getApplicationContext(), SPFileActivity.class);
				intent.putExtra("isChoseSP", true);
				startActivityForResult(intent, FLAG_CHOSE);
			}
			break;
		}
	}
	
	
	
	void showTypeDialog(){
		// The chosen index 0, 1 or 2 becomes TYPEID "0", "1" or "2", matching the branches of
		// setViewInfo0.
		String[] strs = new String[]{"储值积分折扣卡","计次卡","包时段卡"};
		AlertDialog d = new AlertDialog.Builder(this).setTitle("选择会员类型").setItems(strs, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mHYTypeBean.TYPEID = which+"";
				// Only visibility changes here; field values are kept, and switching to "1" does
				// not load server items.
				setViewInfo0(mHYTypeBean);
			}
		}).create();
		d.show();
		
	}
	

	/**
	 * Zero discount, points, ratio, consume money and earned points leave their fields blank,
	 * while DAYCOUNT and SALEMONEY are always written, so a zero shows as "0".
	 */
	void setViewInfo(HYTypeBean typeBean){
		setViewInfo0(typeBean);
		((EditText)findViewById(R.id.edt_Name)).setText(typeBean.NAME);
		((EditText)findViewById(R.id.edt_Code)).setText(typeBean.CODE);
		// For example 0.85 shows as "0.85"; a blank field is later read by requestData1 as 1.
		if(typeBean.DISCOUNT!=0){
			((EditText)findViewById((R.id.edt_Discount))).setText(String.format("%.2f", typeBean.DISCOUNT));
		}
		
		// Formatted with no decimals, so 12.6 shows as "13".
		if(typeBean.INTEGRAL!=0){
			((EditText)findViewById((R.id.edt_JF))).setText(String.format("%.0f", typeBean.INTEGRAL));
		}	
			
		
		
		if(typeBean.ISFOREVER){
			((CheckBox)findViewById(R.id.check_IsForEver)).setChecked(true);
			findViewById(R.id.edt_DayCount).setEnabled(false);
		}else{
			findViewById(R.id.edt_DayCount).setEnabled(true);
			((CheckBox)findViewById(R.id.check_IsForEver)).setChecked(false);
			((EditText)findViewById(R.id.edt_DayCount)).setText(typeBean.DAYCOUNT+"");
		}
		//积分比
		if(typeBean.INTEGRALRATE!=0){
			// Only the label is set here; the integralrate field sent on save comes from the
			// watcher, which the setText calls below trigger.
			tv_integralrate.setText(typeBean.INTEGRALRATE+"");
		}
		
		if(typeBean.CONSUMEMONEY!=0){
			edt_consumemoney.setText(typeBean.CONSUMEMONEY+"");
		}
		
		if(typeBean.GETINTEGRAL!=0){
			edt_getintegral.setText(typeBean.GETINTEGRAL+"");
		}
		
		
		((CheckBox)findViewById(R.id.check_PassWord)).setChecked(typeBean.ISPAYPASSWORD);
		
		((CheckBox)findViewById(R.id.check_AutoUp)).setChecked(typeBean.ISAUTOUP);
		((CheckBox)findViewById(R.id.check_LimitService)).setChecked(typeBean.ISLIMITSERVICE);
		((EditText)findViewById(R.id.edt_Price)).setText(typeBean.SALEMONEY+"");
	}
	
	/**
	 * Shows or hides form sections for TYPEID "0", "1" or "2" and sets the type label; any other
	 * TYPEID leaves the views as they were.
	 */
	void setViewInfo0(HYTypeBean typeBean){
		// For a new type "0", checking IsForEver here fires onCheckedChanged, which sets
		// mHYTypeBean.ISFOREVER to true before setViewInfo reads it. An existing type keeps its flag.
		if(typeBean.TYPEID.equals("0")){
			findViewById(R.id.layout_Discount_JF).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_Price).setVisibility(View.GONE);
			findViewById(R.id.layout_DayCout).setVisibility(View.VISIBLE);
			
			findViewById(R.id.check_IsForEver).setVisibility(View.VISIBLE);
			((CheckBox)findViewById(R.id.check_IsForEver)).setChecked(actionType == 1 || typeBean.ISFOREVER);
			
			findViewById(R.id.check_AutoUp).setVisibility(View.VISIBLE);
			findViewById(R.id.check_LimitService).setVisibility(View.GONE);
			findViewById(R.id.layout_ServiceItem).setVisibility(View.GONE);
			
			((TextView)findViewById(R.id.tv_Type)).setText(R.string.cardType1);
		}else if(typeBean.TYPEID.equals("1")){
			// The count-card branch shows the service item list and limit-service checkbox and
			// does not touch IsForEver visibility.
			findViewById(R.id.layout_Discount_JF).setVisibility(View.GONE);
			findViewById(R.id.layout_Price).setVisibility(View.GONE);
			findViewById(R.id.layout_DayCout).setVisibility(View.GONE);
			
			findViewById(R.id.check_AutoUp).setVisibility(View.GONE);
			findViewById(R.id.check_LimitService).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_ServiceItem).setVisibility(View.VISIBLE);
			
			((TextView)findViewById(R.id.tv_Type)).setText(R.string.cardType2);
		}else if(typeBean.TYPEID.equals("2")){
			findViewById(R.id.layout_Discount_JF).setVisibility(View.GONE);
			findViewById(R.id.layout_Price).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_DayCout).setVisibility(View.VISIBLE);
			// Unchecking IsForEver fires onCheckedChanged, which clears ISFOREVER in the bean, so
			// a timed card is never saved as permanent.
			findViewById(R.id.check_IsForEver).setVisibility(View.GONE);
			((CheckBox)findViewById(R.id.check_IsForEver)).setChecked(false);
			findViewById(R.id.edt_DayCount).setEnabled(true);
			
			findViewById(R.id.check_AutoUp).setVisibility(View.GONE);
			findViewById(R.id.check_LimitService).setVisibility(View.GONE);
			findViewById(R.id.layout_ServiceItem).setVisibility(View.GONE);
			((TextView)findViewById(R.id.tv_Type)).setText(R.string.cardType3);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The listener also fires on programmatic setChecked calls in setViewInfo and
		// setViewInfo0, so the bean follows the boxes whichever way they change.
		switch(buttonView.getId()){
		case R.id.check_IsForEver:
			System.out.println("1");
			mHYTypeBean.ISFOREVER = isChecked;
			// The day-count text is still parsed and sent on save even while the field is
			// disabled.
			findViewById(R.id.edt_DayCount).setEnabled(!isChecked);
			break;
		case R.id.check_PassWord:
			System.out.println("2");
			mHYTypeBean.ISPAYPASSWORD = isChecked;
			break;
		case R.id.check_AutoUp:
			System.out.println("3");
			mHYTypeBean.ISAUTOUP = isChecked;
			break;
		case R.id.check_LimitService:
			System.out.println("4");
			mHYTypeBean.ISLIMITSERVICE = isChecked;
			break;
		}
	}
	
	

	@Override
	void requestData1() {
		mHYTypeBean.NAME = ((EditText)findViewById(R.id.edt_Name)).getText().toString();
		mHYTypeBean.CODE = ((EditText)findViewById(R.id.edt_Code)).getText().toString();
		String discountStr = ((EditText)findViewById(R.id.edt_Discount)).getText().toString();
		String jfStr = ((EditText)findViewById(R.id.edt_JF)).getText().toString();
		String priceStr = ((EditText)findViewById(R.id.edt_Price)).getText().toString();
		String daycountStr =  ((EditText)findViewById(R.id.edt_DayCount)).getText().toString();
		// A blank entry or a lone "." would make parseFloat throw, so discount defaults to 1 and
		// points and price to 0; day count only gets a default when it is empty.
		if(discountStr.equals("") || discountStr.equals(".")){
			discountStr = "1";
		}
		if(jfStr.equals("") || jfStr.equals(".")){
			jfStr = "0";
		}
		if(priceStr.equals("") || priceStr.equals(".")){
			priceStr = "0";
		}
		if(daycountStr.equals("")){
			daycountStr = "0";
		}
		// NAME and CODE are already written into the bean when this check returns without sending.
		if(mHYTypeBean.NAME.equals("")){
			showToast("名称不能为空!");
			return;
		}
		float discount = Float.parseFloat(discountStr);
		// For example "0.8" passes and "1.2" is rejected, which leaves the bean's DISCOUNT
		// unchanged.
		if(discount>1){
			showToast("折扣率不能大于1");
			return;
		}
		mHYTypeBean.DISCOUNT = discount;
		mHYTypeBean.INTEGRAL = Float.parseFloat(jfStr);
		mHYTypeBean.SALEMONEY = Float.parseFloat(priceStr);
		mHYTypeBean.DAYCOUNT =Integer.parseInt(daycountStr);
		
		if(mHYTypeBean.TYPEID.equals("1")){
			ItemsStr = getItemsJsonStr();
		}
		
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				// actionType goes as a string, so a delete carries the same full field payload as
				// a save.
				HttpBean bean = mHttpServer.updateHYType(app.user.CompanyID, app.user.UserID, actionType+"", mHYTypeBean.ID,
						mHYTypeBean.CODE,mHYTypeBean.NAME,mHYTypeBean.TYPEID,
						mHYTypeBean.DISCOUNT+"",mHYTypeBean.ISPAYPASSWORD,mHYTypeBean.ISLIMITSERVICE,
						mHYTypeBean.SALEMONEY+"",mHYTypeBean.DAYCOUNT+"",mHYTypeBean.ISFOREVER,false,
						mHYTypeBean.INTEGRAL+"",mHYTypeBean.ISAUTOUP,ItemsStr,(float)integralrate ,(float)consumemoney,(float)getintegral);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// RESULT_OK tells the caller the list changed; on failure the server message is shown and
		// the form stays open.
		if(bean.success){
			showToast("操作成功");
			setResult(RESULT_OK);
			finish();
		}else{
			showToast(bean.getMessage());
		}
	}
	
	/**
	 * Tags the service-item load so handlerMessage can tell it apart from other messages.
	 */
	final int flag_getSP = 121;
	public void getHYLevelSP(){
		// Only count cards (TYPEID "1") have service items, so other types skip the request.
		if(mHYTypeBean==null ||!mHYTypeBean.TYPEID.equals("1")){
			return;
		}
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYLevelSP(app.user.CompanyID, mHYTypeBean.ID);
				postMessage(bean, flag_getSP);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		// A failed load closes the activity because the item list cannot be shown.
		if(msg.what == flag_getSP){
			hideProgress();
			HttpBean bean = (HttpBean)msg.obj;
			if(!bean.success){
				showToast(bean.getMessage());
				finish();
			}else{
				try {
					// Expects a "list" array whose entries are each read as a string and passed to
					// SPLPFileItemBean.init; nothing is added if any entry fails, since addItems
					// runs after the loop.
					JSONObject jsonObject = new JSONObject(bean.content);
					JSONArray ja = jsonObject.getJSONArray("list");
					ArrayList<SPLPFileItemBean> list = new ArrayList<SPLPFileItemBean>();
					for (int i = 0; i < ja.length(); i++) {
						SPLPFileItemBean item = new SPLPFileItemBean();
						item.init(ja.getString(i));
						list.add(item);
					}
					System.out.println("项目："+list.size());
					addItems(list);
				} catch (Exception e) {
					showToast("数据解析异常!");
				}
			}
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker returns its selection under the "SPFileItemBeanList" extra.
		if(requestCode == FLAG_CHOSE && resultCode == RESULT_OK){
			@SuppressWarnings("unchecked")
			ArrayList<SPLPFileItemBean> list = (ArrayList<SPLPFileItemBean>)data.getSerializableExtra("SPFileItemBeanList");
			addItems(list);
		}
	}
	
	/**
	 * Skips any item whose ID matches a row already in layoutItems, using each row's tag as its
	 * bean; rows are added at once, so repeats within the list are skipped too. With row A
	 * present, [A, B, B] adds only B.
	 */
	void addItems(ArrayList<SPLPFileItemBean> list){
		for (SPLPFileItemBean item : list) {
			boolean bl = false;
			for (int i = 0; i < layoutItems.getChildCount(); i++) {
				View v = layoutItems.getChildAt(i);
				SPLPFileItemBean bean = (SPLPFileItemBean)v.getTag();
				if(bean.ID.equals(item.ID)){
					bl = true;
					break;
				}
			}
			if(!bl){
				LinearLayout layout = (LinearLayout)getLayoutInflater().inflate(R.layout.item_hytypesetting, null);
				((TextView)layout.findViewById(R.id.tv1)).setText(item.NAME);
				((EditText)layout.findViewById(R.id.edt)).setText(item.PRICE+"");
				layout.setTag(item);
				layoutItems.addView(layout);
			}
		}
	}
	
	/**
	 * Builds [{"GoodsID": id, "Price": text}] in row order, sending the price as text with empty
	 * replaced by "0"; it returns "" if building fails.
	 */
	String getItemsJsonStr(){
		try {
			JSONArray ja = new JSONArray();
			for (int i = 0; i < layoutItems.getChildCount(); i++) {
				View v = layoutItems.getChildAt(i);
				SPLPFileItemBean item = (SPLPFileItemBean)v.getTag();
				String price = ((EditText)v.findViewById(R.id.edt)).getText().toString();
				if(price.equals("")){
					price = "0";
				}
				JSONObject jo = new JSONObject();
				jo.put("GoodsID",item.ID );
				jo.put("Price", price);
				ja.put(jo);
			}
			return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	/**
	 * Both fields get their own instance, and each runs the same full recompute whichever field
	 * changed.
	 */
	class myTextWatcher implements TextWatcher{

        int editText_id ;

        public  myTextWatcher(int editText_id){
            this.editText_id = editText_id ;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        	consumemoney = getDoubleFromView(edt_consumemoney);
        	getintegral = getDoubleFromView(edt_getintegral);
        	
            // The ratio is points divided by money only when both are non-empty and neither is
            // exactly "0"; money "100" and points "5" give 0.05.
            if( !getStringFromView(edt_consumemoney).equals("") && !getStringFromView(edt_getintegral).equals("")){
            	if( !getStringFromView(edt_consumemoney).equals("0") && !getStringFromView(edt_getintegral).equals("0")){
        			integralrate = getintegral/consumemoney;
        		}else{
        			integralrate = 0 ;
        		}
            }else {
				integralrate = 0 ;
			}
            // Concatenation shows the double as is, for example "0.05".
            tv_integralrate.setText(integralrate+"");


        }
    }
	
	
	
	

}
