/*
 * Shows one member's profile: it loads the member record using the VIPID from the starting intent,
 * fills a header and an eleven-row detail list, and offers a six-button action grid. Loading runs
 * through requestData1, and responseData1 parses the reply into mHyInfoBean and renders it through
 * setInfoView, initItemDatas and initItemView in that order. The grid and the right button hand
 * the current bean to other screens with startActivityForResult. When any of them returns
 * RESULT_OK, the detail list is cleared and the member is reloaded. Leaving by the left button or
 * the back key reports RESULT_OK to the caller.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class HYFileDetailActivity extends BaseActivity {
	/**
	 * Request codes for the four grid actions that open another screen; onActivityResult matches
	 * on them to decide when to reload.
	 */
	public static final int FLAG_HYJFADJUST = 0;
	public static final int FLAG_HYGUASHI = 1;
	public static final int FLAG_HYUPCARD = 2;
	public static final int FLAG_MMCHANGE = 3;
	String vipid;
	String typeid;
	/**
	 * Label and value pairs built by initItemDatas and drawn by initItemView; replaced on every
	 * successful load.
	 */
	ArrayList<MyListItem> listDatas;
	GridView gridView;
	ListView listView;
	/**
	 * Container that the detail rows are appended to; onActivityResult empties it before
	 * reloading.
	 */
	LinearLayout conTentView;
	// 详细信息
	String mobileNo;
	String birthdate;
	String qq;
	String wechat;
	String createDate;
	String invalidDate;
	String status;
	String idCardNo;
	String email;
	String address;
	String remark;
	/**
	 * Latest member record created by responseData1; null until a successful reply arrives, which
	 * is why the call and SMS actions check it.
	 */
	HYInfoBean mHyInfoBean = null;
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyfiledetail);
		// Both extras are read with a String cast; only vipid is used afterwards, as the key
		// passed to getVipInfo.
		vipid = (String) getIntent().getSerializableExtra("VIPID");
		typeid = (String) getIntent().getSerializableExtra("TYPEID");
		requestData1();
		initView();
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
	}
	private void initView() {
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		// gridview
		gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new GridViewAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        	 // Positions follow the order of GridViewAdapter.titles and imgs, so reordering
	        	 // those arrays changes which action each button performs.
	        	 switch (position) {
				case 0 : {
					// Dialing needs the mobile number, so the tap does nothing until a record has
					// loaded.
					if (mHyInfoBean == null) break;
					Intent intent= new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHyInfoBean.MOBILENO));
					startActivity(intent);
					break;
				}
				case 1: {
					if (mHyInfoBean == null) break;
					// The smsto: address opens a messaging app addressed to the member's number,
					// with an empty body prefilled.
					Intent intent= new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mHyInfoBean.MOBILENO));
					intent.putExtra("sms_body", "");
					startActivity(intent);
					break;
				}
				case 2: {
					// Positions 2 to 5 each open an editing screen with the current bean as the
					// HYInfoBean extra and a request code that onActivityResult checks.
					Intent intent = new Intent(getApplicationContext(),HYJFAdjustActivity.class);
					intent.putExtra("HYInfoBean", mHyInfoBean);
					startActivityForResult(intent, FLAG_HYJFADJUST);
					break;
				}
				case 3: {
					Intent intent = new Intent(getApplicationContext(),HYGuaShiActivity.class);
					intent.putExtra("HYInfoBean", mHyInfoBean);
					startActivityForResult(intent, FLAG_HYGUASHI);
					break;
				}
				case 4: {
					Intent intent = new Intent(getApplicationContext(),HYUpCardActivity.class);
					intent.putExtra("HYInfoBean", mHyInfoBean);
					startActivityForResult(intent, FLAG_HYUPCARD);
					break;
				}
				case 5: {
					Intent intent = new Intent(getApplicationContext(),MMChangeActivity.class);
					intent.putExtra("HYInfoBean", mHyInfoBean);
					startActivityForResult(intent, FLAG_MMCHANGE);
					break;
				}
				}
	        }
	    });
	}
	/**
	 * The parameter is not read; all values come from the mHyInfoBean field, which responseData1
	 * sets to the same object before calling this.
	 */
	private void setInfoView(HYInfoBean hyInfoBean) {
		if (mHyInfoBean != null) {
			// SEX is compared as text: "0" shows 男, and any other value shows 女, including a null,
			// which String.valueOf turns into "null".
			String sex = String.valueOf(mHyInfoBean.SEX).equals("0") ? "男" : "女";
			((TextView) findViewById(R.id.tv_name)).setText(mHyInfoBean.NAME + "（" + sex + "）");
			((TextView) findViewById(R.id.tv_typeName)).setText(mHyInfoBean.LEVELNAME + " | " + mHyInfoBean.CODE);
			((TextView) findViewById(R.id.tv_sumMoney)).setText("¥" + mHyInfoBean.SUMMONEY);
			((TextView) findViewById(R.id.tv_hyInfo)).setText("余额:¥" + mHyInfoBean.MONEY + " 积分:" + mHyInfoBean.INTEGRAL + " 押金:¥" + mHyInfoBean.DEPOSITMONEY);
			// 详细信息
			mobileNo = mHyInfoBean.MOBILENO;
			// Each date field is passed to the Date constructor and formatted with fmt.
			birthdate = fmt.format(new Date(mHyInfoBean.BIRTHDATE));
			qq = mHyInfoBean.QQ;
			wechat = mHyInfoBean.WECHAT;
			createDate = fmt.format(new Date(mHyInfoBean.CREATEDATE));
			invalidDate = fmt.format(new Date(mHyInfoBean.INVALIDDATE));
			status = mHyInfoBean.getStatusStr();
			idCardNo = mHyInfoBean.IDCARDNO;
			email = mHyInfoBean.EMAIL;
			address = mHyInfoBean.ADDRESS;
			remark = mHyInfoBean.REMARK;
			// The data must be built before the rows are drawn, because initItemView reads
			// listDatas.
			initItemDatas();
			initItemView();
		}
	}
	private void initItemDatas() {
		// A fresh list is built each time, so a reload never carries over rows from the previous
		// record; the order of the adds is the order shown on screen.
		listDatas = new ArrayList<MyListItem>();
		listDatas.add(new MyListItem("手机", mobileNo));
		listDatas.add(new MyListItem("生日", birthdate));
		listDatas.add(new MyListItem("QQ", qq));
		listDatas.add(new MyListItem("微信", wechat));
		listDatas.add(new MyListItem("开卡日期", createDate));
		listDatas.add(new MyListItem("失效日期", invalidDate));
		listDatas.add(new MyListItem("会员状态", status));
		listDatas.add(new MyListItem("身份证号", idCardNo));
		listDatas.add(new MyListItem("电子邮箱", email));
		listDatas.add(new MyListItem("联系地址", address));
		listDatas.add(new MyListItem("备注说明", remark));
	}
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		// Each row is wrapped in its own vertical LinearLayout and appended after the existing
		// children, never replacing them.
		for (int i = 0; i < listDatas.size(); ++i) {
			final MyListItem listItem = listDatas.get(i);
			LinearLayout headView = new LinearLayout(this);
			headView.setOrientation(LinearLayout.VERTICAL);
			conTentView.addView(headView);
			final View itemView = inflater.inflate(R.layout.list_item, null);
			TextView tv_itemName = (TextView) itemView.findViewById(R.id.tv_itemName);
			tv_itemName.setText(listItem.itemName);
			TextView tv_itemContent = (TextView) itemView.findViewById(R.id.tv_itemContent);
			tv_itemContent.setText(listItem.itemContent);
			// Each row view's id is set to its index, from 0 to 10, matching its position in
			// listDatas.
			itemView.setId(i);
			headView.addView(itemView);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:{
			// The caller gets RESULT_OK from this button whether or not anything was edited.
			setResult(RESULT_OK);
			finish();
			break;
		}
		case R.id.btn_right: {
			// Opens the settings screen; a RESULT_OK reply under FLAG_UPDATE triggers a reload.
			Intent intent = new Intent(getApplicationContext(),HYFileSettingActivity.class);
			intent.putExtra("HYInfoBean", mHyInfoBean);
			startActivityForResult(intent, FLAG_UPDATE);
			break;
		}
		}
	}
	@Override
	void handlerMessage(Message msg) {
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 详细信息返回
		super.onActivityResult(requestCode, resultCode, data);
		// Clearing the content first is needed because initItemView only
		// appends, so without it every refresh would duplicate the eleven rows.
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			conTentView.removeAllViewsInLayout();
			requestData1();
		} else if (requestCode == FLAG_HYJFADJUST && resultCode == RESULT_OK) {	// 积分调整
			conTentView.removeAllViewsInLayout();
			requestData1();
		} else if (requestCode == FLAG_HYGUASHI && resultCode == RESULT_OK) {	// 挂失
			conTentView.removeAllViewsInLayout();
			requestData1();
		} else if(requestCode == FLAG_HYUPCARD && resultCode == RESULT_OK){	// 补卡
			conTentView.removeAllViewsInLayout();
			requestData1();
		} else if (requestCode == FLAG_MMCHANGE && resultCode == RESULT_OK) {
			conTentView.removeAllViewsInLayout();
			requestData1();
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like the left button and finishes with RESULT_OK.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
		}
		// Returning true for every key consumes all key events, not only back, so none reach the
		// default handling.
		return true;
	}
	public class GridViewAdapter extends BaseAdapter {
		/**
		 * titles and imgs are parallel arrays indexed by grid position; getCount uses
		 * titles.length, so imgs must hold at least as many entries.
		 */
		public String titles[] = {"拨打电话", "发送祝福", "余额调整", "会员挂失","会员补卡", "修改密码",};
	    public int imgs[] = {R.drawable.ic_hyinfo_phone, R.drawable.ic_hyinfo_sms, R.drawable.ic_hyinfo_yetz, R.drawable.ic_hyinfo_gs, R.drawable.ic_hyinfo_bk, R.drawable.ic_hyinfo_pwd};
	    private Context mContext;

	    public GridViewAdapter(Context c) {
	        mContext = c;
	    }

	    @Override
	    public int getCount() {
	        return titles.length;
	    }

	    @Override
	    public Object getItem(int i) {
	        // Returns the position itself as the item; the click listener works from positions
	        // only.
	        return i;
	    }

	    @Override
	    public long getItemId(int i) {
	        return i;
	    }

	    @Override
	    public View getView(int i, View view, ViewGroup viewGroup) {
	        ViewHolder viewHolder;

	        // The icon and title are set for the current position on every call, including for a
	        // recycled view.
	        if (view == null) {
	            viewHolder = new ViewHolder();
	            view = LayoutInflater.from(mContext).inflate(
	                    R.layout.grid_item_main, viewGroup, false);
	            viewHolder.image = (ImageView) view.findViewById(R.id.iv_img);
	            viewHolder.title = (TextView) view.findViewById(R.id.tv_title);
	            view.setTag(viewHolder);
	        } else {
	            viewHolder = (ViewHolder) view.getTag();
	        }
	        viewHolder.image.setImageResource(imgs[i]);
	        viewHolder.title.setText(titles[i]);

	        return view;
	    }

	    public class ViewHolder {
	        public ImageView image;
	        public TextView title;
	    }
	}
	@Override
	void requestData1() {
		showProgress();
		// The request runs inside the Runnable passed to execute, and its HttpBean is handed to
		// postMessage rather than used here.
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean httpBean = mHttpServer.getVipInfo(vipid);
				postMessage(httpBean);
			}
		});
	}
	@Override
	void responseData1(HttpBean data) {
		// The progress indicator is hidden before success is checked, so it also goes away on
		// errors.
		hideProgress();
		if (data.success) {
			try {
				// A new bean replaces the old one before parsing. If parsing throws, mHyInfoBean
				// already refers to the new object while the views keep the previous values.
				mHyInfoBean = new HYInfoBean();
				JSONObject obj = new JSONObject(data.content);
				// The record sits in the "data" member of the reply, and its string form is handed
				// to HYInfoBean.init.
				String content = obj.optString("data");
				mHyInfoBean.init(content);
				setInfoView(mHyInfoBean);
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		} else {
			// On a failed request the HttpBean's message is shown, and mHyInfoBean and the views
			// stay as they were.
			showToast(data.getMessage());
		}
	}
}
