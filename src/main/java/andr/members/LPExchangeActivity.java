/*
 * Lets staff exchange a member's points for gifts and optionally print a ticket. A member is found
 * by NFC card (requestHYInfo, then handlerMessage feeding the search bar), by QR scan, or by a
 * search result. That result reaches initHYInfo through onActivityResult. Gifts picked in
 * LPFileActivity are added to modeSellsForExchange. Submitting runs requestData1, which checks its
 * inputs, builds the gift JSON and ticket text, may ask for a payment password, and sends
 * exchangeLP on a worker. responseData1 reports the outcome. mHYInfoBean, ItemsStr, password and
 * printTicket are the state shared along this path.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.mode.ModeSellsForExchange;
import andr.members.mode.ModeVIPInfo;
import andr.members.utils.CharUtil;
import andr.members1.utils.MD5;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**积分兑换*/
public class LPExchangeActivity extends BaseActivity implements View.OnClickListener{
	Tab mTab;
	SearchBar svBar;
	HYInfoBean mHYInfoBean;
	ModeSellsForExchange modeSellsForExchange;
	ModeVIPInfo modeVIPInfo;
	float sumPrice=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lpexchange);
		modeVIPInfo=new ModeVIPInfo(this,"0");
		modeSellsForExchange=new ModeSellsForExchange(this);
		// Adding gifts stays disabled until initHYInfo loads a member whose STATUS is 0.
		modeSellsForExchange.getTvAddItem().setEnabled(false);
		this.findViewById(R.id.btn_left).setOnClickListener(this);
		this.findViewById(R.id.btn_right).setOnClickListener(this);

		// Both add-item buttons go to onClick, which acts on them only by their view id.
		this.findViewById(R.id.btn_AddItem).setOnClickListener(this);
		modeSellsForExchange.btnAddItem.setOnClickListener(this);
		mTab=(Tab)findViewById(R.id.tab);
		svBar=(SearchBar)findViewById(R.id.searchVipBar);
		svBar.setChooseValid(true);


		// A scanned card UID starts a member lookup.
		this.openNFC(new BaseInterface.NfcCallBack() {
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});

		CheckBox ck=(CheckBox)this.findViewById(R.id.check_print);

		// Checking the box opens the printer setup screen. The box's final state is set from that
		// screen's result in onActivityResult.
		ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
				if(isChecked){
					Intent mintent = new Intent(getApplicationContext(),BlutoothPrint.class);
					startActivityForResult(mintent,FLAG_PRINT);
				}
			}
		});

		RadioGroup rg=(RadioGroup)findViewById(R.id.rdg_consume);
		// Picking either other consume mode opens that screen and closes this one.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if(checkedId==R.id.rd1){
					gotoActivity(HYConSumeActivity.class);
					LPExchangeActivity.this.finish();
				}else if(checkedId==R.id.rd2){
					gotoActivity(HYFastConSumeActivity.class);
					LPExchangeActivity.this.finish();
				}
			}
		});

	}
	/**
	 * The lookup runs on a worker thread and its reply is posted with code 12362, which
	 * handlerMessage checks for.
	 */
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean=mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean,12362);

			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			// The password is cleared on every submit, so a card that needs a payment password is
			// asked for it again each time.
			password="";
			requestData1();
			break;
		case R.id.btn_AddItem:
			if(mHYInfoBean==null)showToast("请选择会员！");
			else{
				Intent intent=new Intent(this.getApplicationContext(),LPFileActivity.class);
				intent.putExtra("isChoseLP", true);
				// The member's current points go to the gift list as its upper limit.
				intent.putExtra("maxScore",mHYInfoBean.INTEGRAL);
				startActivityForResult(intent, FLAG_CHOSE);
			}
			break;
		default:
			break;
		}
	}
	/**积分兑换**/
	@Override
	void requestData1() {
		// Checks run in order, and each one ends the submit at its first failure.
		if(mHYInfoBean==null)
		{
			showToast("请选择会员!");
			return;
		}
		if(mHYInfoBean.ID.equals(""))
		{
			showToast("会员卡号不能为空!");
			return;
		}
		if(app.mMDInfoBean==null){
			showToast("还没设置门店信息!");
			return;
		}

		CheckBox ck=(CheckBox)this.findViewById(R.id.check_print);
		if(ck.isChecked()){
			if(mBTService==null){
				showToast("未连接蓝牙打印设备！");
				return;
			}
			// 3: 打印机已连接
			if((mBTService.getState()!=3)){
				showToast("未连接蓝牙打印设备！");
				return;
			}
		}	
		//商品
		ItemsStr=getItemsJsonStr();
		if (ItemsStr.equals("") || ItemsStr.equals("[]")) {
			showToast("没有添加兑换礼品!");
			return;
		}
		// The dialog fills password and calls this method again, so every check is repeated before
		// the request goes out.
		if(mHYInfoBean.ISPAYPASSWORD&&password.equals("")){
			this.showPwdDialog();
			return;
		}
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// ItemsStr and password are read from the fields when the worker runs.
				HttpBean bean=mHttpServer.exchangeLP(app.user.CompanyID, app.user.UserID,
						app.mMDInfoBean.ID, mHYInfoBean.ID,  
						ItemsStr,password);
				postMessage(bean);
			}
		});
	}
	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// On success the ticket prints only if the box is checked, the printer state is 3 and a
		// ticket exists. After that the box is unchecked and the member is cleared, so the next
		// exchange starts from scratch.
		if(bean.success){
			showToast("操作成功!");
			CheckBox ck=(CheckBox)this.findViewById(R.id.check_print);
			if(ck.isChecked()){
				if(mBTService!=null&&(mBTService.getState()==3)&&!printTicket.equals("")){
					mBTService.PrintCharacters(printTicket);
				}else
					showToast("打印小票出错！");
			}
			ck.setChecked(false);
			mHYInfoBean=null;
			initHYInfo(null);
		}else{
			showToast(bean.getMessage());
		}
	}
	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		// Only the card lookup reply is handled here; any other code just hides the progress.
		if(msg.what==12362){
			HttpBean bean=(HttpBean)msg.obj;
			if(bean.success){
				JSONArray ja;
				try {
					// The reply content is read as {"list":[{"CODE":...}]}. Each entry's CODE is
					// searched in turn, so with several entries the last code stays in the bar.
					ja = new JSONObject(bean.content).getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						String vipcode=ja.getJSONObject(i).getString("CODE");					
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else
				showToast(bean.getMessage());
		}
	}
	 /**初始化会员信息*/
	void initHYInfo(HYInfoBean bean)
	{
		// Null resets both views and disables adding gifts.
		if(bean==null){
				modeVIPInfo.setViewInfo(null);
				modeSellsForExchange.clearInfo();
				modeSellsForExchange.getTvAddItem().setEnabled(false);
				return ;
			}
			// A blocked card only shows a message, e.g. STATUS 2 gives "该会员卡已经挂失,操作无效".
			// mHYInfoBean is cleared so requestData1 refuses, but the views are not reset here.
			if(bean.STATUS!=0)
			{
				StringBuffer sb=new StringBuffer("该会员卡已经");
				switch (bean.STATUS) {
				case 1:
					sb.append("停用");
					break;
				case 2:
					sb.append("挂失");
					break;
				case 3:
					sb.append("换卡");
					break;
				default:
					sb.append("无效");
					break;
				}
				sb.append(",操作无效");
				this.showToast(sb.toString());
				mHYInfoBean=null;
			}
			else {
				modeVIPInfo.setViewInfo(bean);
				modeSellsForExchange.clearInfo();
				modeSellsForExchange.getTvAddItem().setEnabled(true);
				// The gift list is capped at the member's points.
				modeSellsForExchange.setMaxScore(bean.INTEGRAL);
			}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==FLAG_SEARCH&&resultCode==RESULT_OK )
		{
			mHYInfoBean=(HYInfoBean) data.getSerializableExtra("HYInfoBean");
			this.initHYInfo(mHYInfoBean);
		}else if(requestCode==FLAG_CHOSE&&resultCode==RESULT_OK )
		{
			@SuppressWarnings("unchecked")
			ArrayList<SPLPFileItemBean> list=(ArrayList<SPLPFileItemBean>) data.getSerializableExtra("LPFileItemBeanList");
			modeSellsForExchange.addItems(list);
		}else if(requestCode==FLAG_SCANNIN_QCODE&&resultCode==RESULT_OK )
		{
			 Bundle bundle = data.getExtras();
			 // The scanned text is used as the search term, the same as a typed member code.
			 svBar.setSearchText(bundle.getString("result"));
			 svBar.toSearchViP();
		}else if(requestCode==FLAG_PRINT&&resultCode==RESULT_OK )
		{
			// The box copies the returned flag. The listener only opens setup when the box becomes
			// checked, so unchecking here does not reopen it.
			boolean checked=data.getBooleanExtra("checked", false);
			if(!checked)
				this.showToast("没有连接蓝牙打印机");
			CheckBox ck=(CheckBox)this.findViewById(R.id.check_print);
			ck.setChecked(checked);
		}
	}
	//返回礼品的JSON串并生成打印小票，出错时返回空
	@SuppressLint("SimpleDateFormat")
	String getItemsJsonStr() {
		try {
			StringBuffer sb = new StringBuffer();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if (app.mMDInfoBean != null)
				sb.append("\n          " + app.mMDInfoBean.NAME);
			sb.append("\n      礼品兑换小票");
			if (app.mMDInfoBean != null) {
				sb.append("\n电话：" + app.mMDInfoBean.PHONENO);
				sb.append("\n地址：" + app.mMDInfoBean.ADDRESS);
			}
			sb.append("\n--------------------------------");
			sb.append("\n会员：" + mHYInfoBean.CODE + "（" + mHYInfoBean.NAME + "）");
			sb.append("\n当前积分：" + mHYInfoBean.INTEGRAL);
			sb.append("\n--------------------------------");
			sb.append("\n"
					+ CharUtil.getFixedString("礼品名称", 16)
					+ " "+ CharUtil.getFixedString("数量", 6)
					+ "  需积分");
			// 商品
			sb.append("\n--------------------------------");
			JSONArray ja = new JSONArray();
			for (ModeSellsForExchange.ItemBean item : modeSellsForExchange.ItemList) {
				SPLPFileItemBean bean = item.spItem;
				JSONObject jo = new JSONObject();
				jo.put("GoodsID", bean.ID);
				jo.put("Price", bean.PRICE);
				jo.put("Qty", item.count + "");
				jo.put("PayIntegral", bean.GiftIntegral);
				ja.put(jo);

				sb.append("\n"
						+ CharUtil.getFixedString(bean.NAME, 16)
						+ "  "+ CharUtil.getFixedString((item.count + ""), 6)
						+ " " + bean.GiftIntegral);
			}
			sb.append("\n合计积分：" + modeSellsForExchange.ItemsSumPrice);
			sb.append("\n--------------------------------");
			// Remaining points are the member's points minus the item total, e.g. 500 - 120 prints
			// 380.
			sb.append("\n剩余积分："+(mHYInfoBean.INTEGRAL - modeSellsForExchange.ItemsSumPrice));
			sb.append("\n日期："+df.format(new Date()));
			sb.append("\n");
			sb.append("\n");
			sb.append("\n");
			sb.append("\n");			
			printTicket = sb.toString();
			System.out.println(printTicket);
			return ja.toString();
		} catch (Exception e) {
			printTicket = "";
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * ItemsStr is written by requestData1 and read by its worker thread.
	 */
	String ItemsStr="";
	String Remark="";
	/**
	 * Holds the MD5 of the typed password; empty means none has been entered for this submit.
	 */
	String password="";
	/**显示会员余额消费密码*/
	void showPwdDialog(){
		final EditText edt=new EditText(this);
		edt.setHint("输入消费密码");
		// 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), so the typed text is
		// masked.
		edt.setInputType(129);
		ViewGroup.MarginLayoutParams lp=new ViewGroup.MarginLayoutParams(
				ViewGroup.MarginLayoutParams.MATCH_PARENT,
				ViewGroup.MarginLayoutParams.MATCH_PARENT);
		lp.setMargins(8, 4, 8, 4);
		edt.setLayoutParams(lp);
		AlertDialog dialog=
				new AlertDialog.Builder(this).setTitle("密码确认")
		    	.setView(edt).setNegativeButton("确定", 
		    	new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The typed text is hashed before it is stored, then the submit is
						// retried.
						password=MD5.getMD5(edt.getText().toString());
						requestData1();
					}
				}).setPositiveButton("取消", null).create();
		dialog.show();
	}
}
