/*
 * Handles topping up a stored-value member card. A member is found by NFC UID, scanned code or
 * search, the typed amount is sent to the server for a gift quote, and the top-up is then
 * submitted, optionally printing a receipt over Bluetooth. Server calls run on a worker through
 * execute, and their results return through postMessage to handlerMessage (keyed by the REQUEST_
 * codes) or to responseData1. The confirm button's enabled state links the steps: a fresh quote
 * disables it, any amount edit re-enables it, and submission refuses while it is enabled.
 * Permission checks at start-up and on the consume-type radios either lock the screen or switch to
 * another activity.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.mode.ModeVIPInfo;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYAddMoneyActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * AddMoney and giftmoney hold the amount and gift parsed from the screen. The three payment
	 * fields are reset and filled by requestData1 and reused when printing the receipt.
	 */
	private float AddMoney,giftmoney,PayMoney=0,BankPayMoney=0,CreditPayMoney=0;
	
    HYInfoBean mHYInfoBean;
    ModeVIPInfo mModeVipInfo;
    Tab mTab;
    EditText edtAddMoney;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("HYAddMoneyActivity", "onCreate");
		setContentView(R.layout.activity_hyaddmoney);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		// The gift field is filled only by code, from the promotion reply or by blanking on amount
		// edits. Its watcher redraws the sum and final balance whenever it changes.
		EditText edtGiftMoney = (EditText) findViewById(R.id.tv_GiftMoney);
		edtGiftMoney.setEnabled(false);
		edtGiftMoney.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Unparsable or empty text, as after blanking, sets giftmoney to 0. The finally
				// block still redraws the totals, so a combined result of 120 shows as "120.00".
				try {
					String str = s.toString();
					giftmoney = Float.parseFloat(str);
				} catch (Exception e) {
					e.printStackTrace();
					giftmoney = 0;
				} finally {
					double SumAddMoney = twoDoubleJiaFa(AddMoney, giftmoney);
					((TextView) findViewById(R.id.tv_SumAddMoney)).setText(String.format("%.2f", SumAddMoney));
					// Without a member there is no balance to combine with, so the final field is
					// left as it was.
					if(mHYInfoBean != null){
					double FinalMoney = twoDoubleJiaFa(SumAddMoney, mHYInfoBean.MONEY);
					((TextView) findViewById(R.id.tv_FinalMoney)).setText(String.format("%.2f", FinalMoney));}
				}
			}

		});

		findViewById(R.id.btn_sureMoney).setOnClickListener(this);
		mTab = (Tab) this.findViewById(R.id.tab);
		svBar = (SearchBar) this.findViewById(R.id.searchVipBar);
		svBar.setVipLevelID(0);
		svBar.setChooseValid(true);
		// An NFC read passes the card UID to requestHYInfo, which looks the member up by that UID.
		openNFC(new BaseInterface.NfcCallBack() {

			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});
		mModeVipInfo = new ModeVIPInfo(this, "0");
		edtAddMoney = (EditText) findViewById(R.id.edt_AddMoney);
		edtAddMoney.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Any change invalidates the earlier quote: AddMoney is reparsed, falling to 0
				// when the text is not a number, and the gift and totals are blanked. Blanking the
				// gift field fires its watcher first, which writes fresh totals. The two setText
				// calls after it overwrite those with blanks, so this order matters.
				try{
					String str = edtAddMoney.getText().toString();
					float money = Float.parseFloat(str);
					AddMoney = money;
				}catch(Exception e){
					e.printStackTrace();
					AddMoney = 0;
				}
				((EditText) findViewById(R.id.tv_GiftMoney)).setText("");
				((TextView) findViewById(R.id.tv_SumAddMoney)).setText("");
				((TextView) findViewById(R.id.tv_FinalMoney)).setText("");
				// Re-enabling this button forces a new quote, because requestData1 refuses to
				// submit while it is enabled.
				findViewById(R.id.btn_sureMoney).setEnabled(true);
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}});
		((CheckBox) findViewById(R.id.check_print))
		.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only ticking the box acts. Without a connected printer, the connection screen
				// opens, and its result is handled under FLAG_PRINT in onActivityResult.
				if (isChecked) {
					// 首先确保打印机已经连接 (state 3 = connected)
					if (mBTService != null
							&& mBTService.getState() == 3)
						return;

					// 打印机未连接，跳至打印机连接界面
					Intent intent = new Intent(getApplicationContext(),
							BlutoothPrint.class);
					startActivityForResult(intent, FLAG_PRINT);

				}
			}});
		((RadioGroup) findViewById(R.id.rdg_consume))
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int id = checkedId;
				// rd2 and rd3 each request a permission. On failure, handlerMessage reverts to
				// rd1, which fires this listener again but matches neither branch.
				if (id == R.id.rd2) {
					checkLimit2();
				} else if (id == R.id.rd3) {
					checkLimit3();
				}
			}
		});
		// A failed start-up permission check makes the lookup and submit buttons unclickable.
		checkLimit();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is consumed because this returns true for all codes; only Back acts, by
		// finishing the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return true;
	}

	/**
	 * Request codes come back as msg.what and select the branch in handlerMessage.
	 */
	final private int REQUEST_HYINFO = 12362;

	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// This runs on the worker, and postMessage hands the result back so the UI update
				// happens in handlerMessage.
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,
						app.user.UserID, Uid);
				postMessage(bean, REQUEST_HYINFO);
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sureMoney:
			getPromotionMoney();
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		default:
			break;
		}// END switch
	}// END onClick
	
	@Override
	void requestData1() {
		// Checks run in order and stop at the first failure, each with its own toast. They require
		// a member, a non-empty card ID, a store, a confirmed quote and, when printing is ticked,
		// a connected printer.
		if (mHYInfoBean == null) {
			showToast("请先选择会员");
			return;
		}
		if(mHYInfoBean.ID.equals("")){
			showToast("会员卡号不能为空!");
			return;
		}
		if(app.mMDInfoBean == null){
			showToast("还没设置门店信息!");
			return;
		}
		if(findViewById(R.id.btn_sureMoney).isEnabled()){
			showToast("请确认充值金额!");
			return;
		}
		if (((CheckBox) findViewById(R.id.check_print)).isChecked()) {
			if (mBTService == null) {
				showToast("未连接蓝牙打印设备！");
				return;
			} else if (mBTService.getState() != 3) {
				showToast("未连接蓝牙打印设备！");
				return;
			}
		}
		// Screen values are read here on the UI thread and captured as finals for the worker.
		final boolean isSms = ((CheckBox) findViewById(R.id.check_msg)).isChecked();
		final String Remark = ((EditText) findViewById(R.id.edt_Remark))
				.getText().toString();
		final int id = ((RadioGroup)findViewById(R.id.rgp_PayType)).getCheckedRadioButtonId();
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// At most one payment field receives the whole amount, chosen by the checked
				// pay-type button; with none checked (id -1) all stay 0. For example, rbtn2 with
				// AddMoney 100 sends 0, 100, 0.
				PayMoney = 0;
				BankPayMoney = 0;
				CreditPayMoney = 0;
				switch(id){
				case R.id.rbtn1:
					PayMoney = AddMoney;
					break;
				case R.id.rbtn2:
					BankPayMoney = AddMoney;
					break;
				case R.id.rbtn3:
					CreditPayMoney = AddMoney;
					break;
				}
				HttpBean bean = mHttpServer.hYCardAddMoney(app.user.CompanyID,
						mHYInfoBean.CODE, AddMoney, giftmoney, PayMoney,BankPayMoney,CreditPayMoney,
						app.mMDInfoBean.ID, isSms ? 1 : 0, Remark, app.user.UserID);
				postMessage(bean);
			}
		});

	}
	
	final private int REQUEST_PROMOT = 1;
	
	/**
	 * This requires a member and a store, then rereads the amount through getDoubleFromView. An
	 * amount of 0 is rejected before any quote is requested.
	 */
	private void getPromotionMoney(){
		if(mHYInfoBean == null){
			showToast("请先搜索选择充值卡号!");
			return;
		}
		if(app.mMDInfoBean == null){
			showToast("还没设置门店信息!");
			return;
		}
		AddMoney = (float)getDoubleFromView(edtAddMoney);
		if(AddMoney == 0){
			showToast("请输入充值金额！");
			return;
		}
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// The quote depends on the store, the member's LEVELID and the amount, and the
				// reply is handled under REQUEST_PROMOT.
				HttpBean bean = mHttpServer.getPromotionMoney(app.user.CompanyID,
						app.mMDInfoBean.ID, mHYInfoBean.LEVELID, AddMoney);    
				postMessage(bean, REQUEST_PROMOT);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		 hideProgress();
		 if(bean.success){			 
			 showToast("充值成功!");
			 if(((CheckBox)findViewById(R.id.check_print)).isChecked())
			 {
			if (mBTService != null&& mBTService.getState() == 3) 
				{
					// The receipt's final balance comes from the on-screen text, so it must be
					// read before initHYInfo(null) below resets the screen.
					String FinalMoney = ((TextView)findViewById(R.id.tv_FinalMoney)).getText().toString();
				mBTService.PrintCharacters(mHttpServer.printHYAddMoney(
							  app.mMDInfoBean, mHYInfoBean.CODE,
								  mHYInfoBean.NAME, mHYInfoBean.MONEY,
								  PayMoney,BankPayMoney,CreditPayMoney,AddMoney,giftmoney,FinalMoney));
				}
		     else {//打印小票出现故障
			     showToast("打印小票出错！");
				}
			 }
			 
			 // Calling initHYInfo(null) empties the amount field, whose watcher zeroes AddMoney,
			 // blanks the totals and re-enables confirm. The pay type then returns to rbtn1, and
			 // unticking print does not trigger its listener's connect path.
			 mHYInfoBean = null;
			 initHYInfo(null);
			 //选择现金
			 ((RadioButton)findViewById(R.id.rbtn1)).setChecked(true);
			 ((RadioButton)findViewById(R.id.rbtn2)).setChecked(false);
			 ((RadioButton)findViewById(R.id.rbtn3)).setChecked(false);
			 ((CheckBox)findViewById(R.id.check_print)).setChecked(false);
			 ((CheckBox)findViewById(R.id.check_msg)).setChecked(false);
		 }else{
			 showToast(bean.getMessage());
		 }
		 
	}
	
	final private int REQUEST_CHECKLIMIT = 12363;
	final private int REQUEST_CHECKLIMIT2 = 12364;
	final private int REQUEST_CHECKLIMIT3 = 12365;
	void checkLimit(){
		execute(new Runnable() {
			
			@Override
			public void run() {
				// The checkLimit variants differ only in the code string sent and the request code
				// their result returns under.
				HttpBean bean = mHttpServer.checkLimit("70202", app.user.UserID);
				postMessage(bean, REQUEST_CHECKLIMIT);
			}
		});
	}

	void checkLimit2(){
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.checkLimit("70203", app.user.UserID);
				postMessage(bean, REQUEST_CHECKLIMIT2);
			}
		});
	}
	
	void checkLimit3(){
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.checkLimit("70204", app.user.UserID);
				postMessage(bean, REQUEST_CHECKLIMIT3);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg) {
		// The progress indicator is hidden for every message, including permission checks that
		// never showed it.
		hideProgress();
		if (msg.what == REQUEST_HYINFO) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONObject jo = new JSONObject(bean.content);
					// Each entry of "list" puts its CODE into the search bar and starts a search,
					// so several entries search in turn. An empty list does nothing, and JSON
					// errors are only logged.
					JSONArray ja = jo.getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						String vipcode = ja.getJSONObject(i).getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				showToast(bean.getMessage());

			}
		}else if(msg.what == REQUEST_PROMOT){
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			} else {
				try {
					JSONObject jo = new JSONObject(bean.content);
				    // Setting the gift field fires its watcher, which recomputes the same totals.
				    // Disabling confirm marks this amount as quoted, so requestData1 will submit.
				    giftmoney = (float)jo.getDouble("giftmoney");
					((EditText) findViewById(R.id.tv_GiftMoney)).setText(String.format("%.2f", giftmoney));
					double SumAddMoney = twoDoubleJiaFa(AddMoney, giftmoney);
					((TextView) findViewById(R.id.tv_SumAddMoney)).setText(String.format("%.2f", SumAddMoney));
					// If the member was cleared meanwhile, reading MONEY throws, and the catch
					// leaves confirm enabled.
					double FinalMoney = twoDoubleJiaFa(SumAddMoney, mHYInfoBean.MONEY);
					((TextView) findViewById(R.id.tv_FinalMoney)).setText(String.format("%.2f", FinalMoney));
					findViewById(R.id.btn_sureMoney).setEnabled(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else if(msg.what == REQUEST_CHECKLIMIT){
			HttpBean bean = (HttpBean)msg.obj;
			if(!bean.success){
				showToast(bean.getMessage());
				// Locking uses setClickable, not setEnabled, so the amount watcher's
				// setEnabled(true) does not undo it.
				findViewById(R.id.btn_nfc).setClickable(false);
				findViewById(R.id.btn_Qcode).setClickable(false);
				findViewById(R.id.btn_Search).setClickable(false);
				findViewById(R.id.btn_right).setClickable(false);
				findViewById(R.id.btn_sureMoney).setClickable(false);
			}
		}else if(msg.what == REQUEST_CHECKLIMIT2){
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				// On success, this opens HYAddCountActivity and finishes this activity; on
				// failure, the selection reverts to rd1.
				gotoActivity(HYAddCountActivity.class);
				finish();
			}else{
				((RadioButton)findViewById(R.id.rd1)).setChecked(true);
				((RadioButton)findViewById(R.id.rd2)).setChecked(false);
				showToast(bean.getMessage());
			}
		}else if(msg.what == REQUEST_CHECKLIMIT3){
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				gotoActivity(HYAddTimeActivity.class);
				finish();
			}else{
				((RadioButton)findViewById(R.id.rd1)).setChecked(true);
				((RadioButton)findViewById(R.id.rd3)).setChecked(false);
				showToast(bean.getMessage());
			}
		}
		
	}
	
	/**
	 * A null argument clears the member panel, amount and remark; otherwise only a card with
	 * STATUS 0 is shown. Any other status builds a toast (STATUS 2 gives "该会员卡已经挂失,操作无效") and
	 * drops the member, so later steps see none.
	 */
	void initHYInfo(HYInfoBean info){
        if(info == null){
        	mModeVipInfo.clearViewInfo();
        	edtAddMoney.setText("");
        	((EditText) findViewById(R.id.edt_Remark)).setText("");
        }else{
        	if(info.STATUS != 0){
        		StringBuffer buffer = new StringBuffer("该会员卡已经");
        		switch(info.STATUS){
        		case 1:
        			buffer.append("停用");
        			break;
        		case 2:
        			buffer.append("挂失");
        			break;
        		case 3:
        			buffer.append("换卡");
        			break;
        		default:
        			buffer.append("无效");
        			break;
        		}
        		buffer.append(",操作无效");
        		showToast(buffer.toString());
        		mHYInfoBean = null;
        		mModeVipInfo.clearViewInfo();
        	}else{
        		mModeVipInfo.setViewInfo(info);
        	}
        }
	}
	
	SearchBar svBar;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A search result is accepted only when TYPEID is "0"; other cards are rejected and leave
		// no member selected.
		if (requestCode == FLAG_SEARCH && resultCode == RESULT_OK) {
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			if(!mHYInfoBean.TYPEID.equals("0"))
			{
				showToast("不是储值积分卡!");
				mHYInfoBean = null;
			}else 
				initHYInfo(mHYInfoBean);
		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			// A scanned code is fed into the search bar and searched, the same path the NFC lookup
			// takes.
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		} else if (requestCode == FLAG_PRINT && resultCode == RESULT_OK) {
			// 打印机连接界面关闭后的返回结果，
			boolean checked = data.getBooleanExtra("checked", false);
			// The checkbox mirrors the returned flag. Re-ticking it fires its listener, which
			// returns at once when the printer is connected.
			if (!checked)
				showToast("没有连接蓝牙打印机");
			((CheckBox) findViewById(R.id.check_print)).setChecked(checked);
		}
	}

}
