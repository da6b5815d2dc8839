/*
 * Runs a quick checkout screen for a member or a walk-in customer: the user types a goods amount
 * and splits payment across cash, debit card, credit card, member card and voucher fields, and
 * text watchers recompute the totals on every edit. A member is found by NFC card, QR scan or the
 * search bar, and the chosen member comes back through onActivityResult into initHYInfo. Network
 * calls run on background runnables and post results that handlerMessage tells apart by message
 * code. Checkout calls getItemsJsonStr first, which refills buffer; the FLAG_PAY handler then
 * finishes that buffer and prints it.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.StaffBean;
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYFastConSumeActivity extends BaseActivity implements View.OnClickListener {
	Tab mTab;
	SearchBar svBar;
	/**
	 * Null means a walk-in sale. It is set only from the FLAG_SEARCH result, and initHYInfo sets
	 * it back to null when the card status is not 0.
	 */
	HYInfoBean mHYInfoBean;
	ModeVIPInfo mModeVipInfo;
	/**
	 * Holds the receipt text. getItemsJsonStr replaces it on each checkout attempt, and it stays
	 * null until the first attempt gets that far.
	 */
	StringBuffer buffer;
	/**
	 * FLAG_CHOSESTAFF serves both as an activity request code and as a handler message code.
	 * FLAG_PAY is the message code of the checkout result.
	 */
	final int FLAG_CHOSESTAFF = 432432;
	final int FLAG_PAY = 2001;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyfastconsume);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		((Tab)findViewById(R.id.tab)).setBtnRight("结账");
		findViewById(R.id.btn_Seller).setOnClickListener(this);
		
		mTab = (Tab)findViewById(R.id.tab);
		svBar = (SearchBar)findViewById(R.id.searchVipBar);
		svBar.setVipLevelID(0);//可以查找全部会员级别
		svBar.setChooseValid(true);
		
		//打开读卡功能
		openNFC(new BaseInterface.NfcCallBack() {
			
			@Override
			public void callBack(String UID) {
				// The card UID is sent to the server, and the member code in the reply is fed into
				// the search bar by the 12362 branch of handlerMessage.
				requestHYInfo(UID);
			}
		});
		
		// Fills and clears the member detail views through setViewInfo and clearViewInfo in
		// initHYInfo.
		mModeVipInfo = new ModeVIPInfo(HYFastConSumeActivity.this,"-1");
		
		((CheckBox)findViewById(R.id.check_print)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					Intent intent = new Intent(HYFastConSumeActivity.this.getApplicationContext(), BlutoothPrint.class);
					HYFastConSumeActivity.this.startActivityForResult(intent, FLAG_PRINT);
				} 
			}
		});
		((RadioGroup)findViewById(R.id.rdg_consume)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// rd1 leaves for the full consumption screen. rd3 only starts a permission check,
				// and the screen switches only when the FLAG_CHECKLIMIT2 reply succeeds.
				if(checkedId==R.id.rd1) {
					gotoActivity(HYConSumeActivity.class);
					finish();
				} else if(checkedId==R.id.rd3) {
					checkLimit2();
				}
			}
		});
		
		// Must run after setContentView, because it looks up the payment views and attaches the
		// watchers that keep PayMoneys current.
		PayView_init();
	}

	void requestHYInfo(final String Uid){
		// No matching hide here; handlerMessage calls hideProgress first for every message it
		// receives.
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,app.user.UserID, Uid);

				postMessage(bean, 12362);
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
			// When printing is ticked, checkout needs the Bluetooth service in state 3. Otherwise
			// it shows a toast and breaks without submitting, and the empty branch falls through
			// to submit.
			if(((CheckBox)findViewById(R.id.check_print)).isChecked()) {
				if(mBTService != null && mBTService.getState() == 3) {
					
				} else {
					showToast("未连接蓝牙打印设备！");
					break;
				}
			}
			// Clearing the password makes each fresh checkout ask again when the member needs one.
			// The dialog calls requestData1 directly, so the value it stores survives that call.
			password = "";
			requestData1();
			break;
		case R.id.btn_Seller:
			Intent intent3 = new Intent(this.getApplicationContext(),
					StaffFileActivity.class);
			intent3.putExtra("chooseType", 2);// 多选
			startActivityForResult(intent3, FLAG_CHOSESTAFF);
			break;
		
		default:
			break;
		}
	}
	String ItemsStr = "";
	String password = "";
	boolean isYHJuanPayMoney = false;
	@Override
	void requestData1() {
		// Checks run in this order: an empty goods amount, building the receipt, total paid below
		// amount due, member-card part above the card balance, member-card part above the amount
		// due, then the password prompt. Example: due 100, cash 50 and member card 60 give 110 and
		// pass the third check, but a balance of 40 fails the fourth.
		if (et_goodsmoney.getText().toString().equals("")) {
			showToast("还没有消费!");
			return;
		}
		// This returns receipt text, not JSON, and it also refills buffer, which the FLAG_PAY handler
		// appends to before printing. It returns "" only when building fails.
		ItemsStr = getItemsJsonStr();
		if (ItemsStr.equals("")) {
			showToast("还没有消费!");
			return;
		} else if (paysum < shouldpaymoney) {
			showToast("付款金额不足!");
			return;
		} else if (mHYInfoBean != null
				&& PayMoneys[3] > mHYInfoBean.MONEY) {
			showToast("会员卡余额不足!");
			return;
		} else if (mHYInfoBean != null && PayMoneys[3] > shouldpaymoney) {
			showToast("会员卡付款金额不能大于应付款金额!");
			return;
		} else if (mHYInfoBean != null && mHYInfoBean.ISPAYPASSWORD && password.equals("") && PayMoneys[3] > 0) {
			showPwdDialog();
			return;
		}
		
		remark = ((EditText) findViewById(R.id.edt_remark)).getText().toString();
		// Always three slots, with empty strings for slots that have no chosen staff member.
		final String[] SaleempIds = getSaleempIds();
		
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				String id = "";
				// An empty id sends the consumption as a walk-in sale.
				if (mHYInfoBean != null) {
					id = mHYInfoBean.ID;
				}

				HttpBean bean = mHttpServer.hyFastConsume(app.user.CompanyID,
						id, app.mMDInfoBean.ID, SaleempIds[0], SaleempIds[1], SaleempIds[2],
						favormoney, PayMoneys[0], PayMoneys[1],
						PayMoneys[2], PayMoneys[3], PayMoneys[4],
						app.user.UserID, leveltype, remark,
						seservebillid, issms ? 1 : 0, goodsmoney, password);
				// The server reply is handled in the FLAG_PAY branch of handlerMessage.
				postMessage(bean, FLAG_PAY);
			}
		});
	
	}
	private double goodsmoney = 0;
	private double favormoney = 0;//优惠金额
	private double shouldpaymoney = 0;//应付款
	private double paysum = 0;//付款总计
	private double backmoney = 0;//找零
	String seservebillid = "";//消费帐单ID
	String remark;
	int leveltype = 0;
	/**
	 * The negative button, labelled as confirm, hashes the typed text with MD5, stores it and runs
	 * requestData1 again. Because password is then non-empty, the prompt check passes. The
	 * positive button, labelled as cancel, only closes the dialog.
	 */
	void showPwdDialog() {
		final EditText edt = new EditText(this);
		edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		edt.setHint("输入消费密码");
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
        lp.setMargins(8, 4, 8, 4);
        edt.setLayoutParams(lp);
		
		final AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("密码确认")
				.setView(edt)
				.setNegativeButton("确定", new DialogInterface.OnClickListener() 
		        {	
		            @Override
		            public void onClick(DialogInterface dialog, int which)
		            {
		            	password = MD5.getMD5(edt.getText().toString());
		            	requestData1();
		            }
		        })
		        .setPositiveButton("取消", null).create();
		dialog.show();
	}
	@Override
	void responseData1(HttpBean bean) {
		
	}
	
	/**
	 * 检测功能权限
	 * 功能代码 70207：积分换礼
	 */
		void checkLimit2(){
			execute(new Runnable() {
				
				@Override
				public void run() {
					HttpBean bean = mHttpServer.checkLimit("70207",app.user.UserID);

					// No progress is shown for this call, yet handlerMessage still calls
					// hideProgress when the reply arrives.
					postMessage(bean, FLAG_CHECKLIMIT2);
				}
			});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		// Each branch either returns or belongs to the else-if chain below, so one message runs
		// only one branch.
		if(msg.what == FLAG_CHECKLIMIT2){//检测权限
			HttpBean bean = (HttpBean)msg.obj;
			if (bean.success) {
				gotoActivity(LPExchangeActivity.class);
				finish();
			}else{
				((RadioButton)findViewById(R.id.rd2)).setChecked(true);
				((RadioButton)findViewById(R.id.rd3)).setChecked(false);
				showToast(bean.getMessage());
			}
			return;
		}
		if(msg.what == 12362){//查询会员
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				try {
					
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					// Each entry sets the search text and starts a search, so with several entries
					// the last code is left in the bar.
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jso = ja.getJSONObject(i);
						String vipcode = jso.getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}else{
				showToast(bean.getMessage());
			}
			return;
		}
		if (msg.what == FLAG_PAY) {
			HttpBean bean = (HttpBean) msg.obj;
			
			// On success the receipt gets the remark and a footer and is printed when Bluetooth is
			// in state 3. The activity then starts a new copy of itself and finishes, which resets
			// every field.
			if(!bean.success) {
				showToast(bean.getMessage());
			} else {
				showToast("操作成功!");
				if( ((CheckBox)findViewById(R.id.check_print)).isChecked()) {
					if(mBTService != null && mBTService.getState() == 3) {
						buffer.append("\n备注："+remark);
						buffer.append("\n  ***欢迎光临，谢谢惠顾***");
						buffer.append("\n");
						printTicket = buffer.toString();
						mBTService.PrintCharacters(printTicket);
					} else {
						showToast("打印小票出错！");
					}
				}
				startActivity(new Intent(HYFastConSumeActivity.this,getClass()));
				finish();
			}
		} else if(msg.what==FLAG_CHOSESTAFF){
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					List<StaffBean> list = new ArrayList<StaffBean>();
					for (int i = 0; i < ja.length(); i++) {
						StaffBean staff = new StaffBean();
						staff.init(ja.getString(i));
						list.add(staff);
					}
					
					TextView tv_Seller = (TextView)findViewById(R.id.tv_Seller);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		}
		
	}
	
	/**
	 * The member-card payment row is shown whenever a member is held. A non-zero STATUS builds a
	 * message from the code (1 stopped, 2 reported lost, 3 replaced, anything else invalid) and
	 * drops the member, so checkout goes ahead as a walk-in.
	 */
	void initHYInfo(HYInfoBean info) {
		if(mHYInfoBean != null) {
			findViewById(R.id.ll_payvip).setVisibility(View.VISIBLE);
			findViewById(R.id.line).setVisibility(View.VISIBLE);
		}
		if(info == null) {
			mModeVipInfo.clearViewInfo();
			((EditText)findViewById(R.id.edt_Remark)).setText("");
		}else {
			if(info.STATUS != 0) {
				StringBuffer buffer = new StringBuffer("该会员卡已经");
				switch (info.STATUS) {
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
			} else {
				mModeVipInfo.setViewInfo(info);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Each result is used only with RESULT_OK and is chosen by request code. FLAG_CHOSESTAFF
		// works here as a request code and in handlerMessage as a message code.
		if(requestCode == FLAG_SEARCH && resultCode == RESULT_OK) {
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);
		} else if(requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		} else if(requestCode == FLAG_PRINT && resultCode == RESULT_OK) {
			boolean checked = data.getBooleanExtra("checked", false);
			if(!checked) {
				showToast("没有连接蓝牙打印机");
			}
			((CheckBox)findViewById(R.id.check_print)).setChecked(checked);
		} else if (requestCode == FLAG_CHOSESTAFF && resultCode == RESULT_OK) {
			@SuppressWarnings("unchecked")
			ArrayList<StaffBean> list = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
			for(StaffBean s:list) {
				System.err.println(s.NAME);
			}
			doSelectStaffResulte(list);
		}
	}
	
	List<StaffBean> sList = new ArrayList<StaffBean>();
	List<String> SIDList = new ArrayList<String>();
	/**
	 * Empties both lists, then adds staff whose ID is not already present, keeping the first
	 * occurrence. It then drops entries from the front until at most three remain. sList and
	 * SIDList stay index-aligned. Example: A, B, A, C, D becomes A, B, C, D, then B, C, D. A null
	 * list leaves both lists empty and the label unchanged.
	 */
	void doSelectStaffResulte(ArrayList<StaffBean> list) {
		sList.removeAll(sList);
		SIDList.removeAll(SIDList);
		if(list!=null) {
			for(StaffBean staffBean : list) {
				if(!SIDList.contains(staffBean.ID)) {
					SIDList.add(staffBean.ID);
					sList.add(staffBean);
				}
			}
			while(sList.size()>3) {
				sList.remove(0);
				SIDList.remove(0);
			}
			TextView tvSeller = (TextView)findViewById(R.id.tv_Seller);
			tvSeller.setText(getSaleempNames());
		}
	}
	
	/**
	 * Copies up to three staff IDs in list order into fixed slots for the hyFastConsume call.
	 */
	String[] getSaleempIds() {
		String[] ids = {"","",""};
		for(int i=0;i<sList.size();i++) {
			if(i<3) {
				ids[i] = sList.get(i).ID;
			}
		}
		return ids;
	}
	
	/**
	 * Joins names with commas and no trailing separator, for example "B,C,D".
	 */
	String getSaleempNames() {
		String names = "";
		for(int i=0;i<sList.size();i++) {
			if(i == sList.size()-1) {
				names += sList.get(i).NAME;
			} else {
				names += sList.get(i).NAME + ",";
			}
		}
		return names;
	}
	/**
	 * Builds fixed-width receipt lines from the current totals, padding the left column to 16
	 * characters through CharUtil. The change line reads tv_payBackMoney, which PayView_Sum has
	 * already formatted to two decimals. Any exception returns "", which requestData1 treats as
	 * nothing to charge.
	 */
	@SuppressLint("SimpleDateFormat") String getItemsJsonStr() {
		try {
			buffer = new StringBuffer();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if (app.mMDInfoBean != null) {
				buffer.append("\n          " + app.mMDInfoBean.NAME);
			}
			buffer.append("\n           消费小票");
			if (app.mMDInfoBean != null) {
				buffer.append("\n电话：" + app.mMDInfoBean.PHONENO);
				buffer.append("\n地址：" + app.mMDInfoBean.ADDRESS);
			}
			buffer.append("\n--------------------------------");
			buffer.append("\n日期：" + df.format(new Date()));
			if (mHYInfoBean == null) {
				buffer.append("\n会员：散客消费");
			} else {
				buffer.append("\n会员：" + mHYInfoBean.CODE + "  " + mHYInfoBean.NAME);
			}
			buffer.append("\n--------------------------------");
			buffer.append("\n商品总额："+ goodsmoney);
			buffer.append("\n--------------------------------");
			buffer.append("\n" + CharUtil.getFixedString("优惠："+ favormoney , 16) + " 应付：" + shouldpaymoney);
			buffer.append("\n" + CharUtil.getFixedString("现金："+ PayMoneys[0] , 16) + " 储蓄卡：" + PayMoneys[1]);
			buffer.append("\n" + CharUtil.getFixedString("信用卡："+ PayMoneys[2] , 16) + " 会员卡：" + PayMoneys[3]);
			buffer.append("\n" + CharUtil.getFixedString("现金劵："+ PayMoneys[4] , 16) + " 合计：" + paysum);
			buffer.append("\n找零：" + tv_payBackMoney.getText().toString());
			buffer.append("\n--------------------------------");
			System.out.println(buffer.toString());
			return buffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * The reply goes to the FLAG_CHOSESTAFF branch of handlerMessage.
	 */
	void requestStaff(){
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getYGFile(app.user.CompanyID);

				postMessage(bean, FLAG_CHOSESTAFF);
			}
		});
	}
	
	EditText et_goodsmoney,et_paytypemoney,et_paytypebankmoney,et_paytypecreditmoney,et_paytypevipmoney,et_payYHCard,et_payYHCardCode;
	CheckBox check_paytypeYHJuan;
	/**
	 * Every change to any watched field recomputes all totals; editText_id is stored but not read.
	 */
	class myTextWatcher implements TextWatcher{
		int editText_id;
		public myTextWatcher(int editText_id){
			this.editText_id = editText_id;
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			PayView_Sum();
		}
	}
	/**
	 * Indexes 0 to 4 are cash, debit card, credit card, member card and voucher, the same order
	 * requestData1 passes them to the server and the receipt prints them.
	 */
	double PayMoneys[] = {0,0,0,0,0};//{现金，储蓄卡，信用卡，会员卡，优惠券}
	TextView tv_paySumMoney,tv_payBackMoney;
	void PayView_init() {
		//限制允许输入的长度
		InputFilter []filters = {new InputFilter.LengthFilter(5)};
		
		tv_paySumMoney 		= (TextView)findViewById(R.id.tv_paySumMoney);
		tv_payBackMoney 	= (TextView)findViewById(R.id.tv_payBackMoney);
		et_goodsmoney 		= (EditText)findViewById(R.id.et_goodsmoney);
		et_paytypemoney 	= (EditText)findViewById(R.id.et_paytypemoney);
		et_paytypebankmoney = (EditText)findViewById(R.id.et_paytypebankmoney);
		et_paytypecreditmoney = (EditText)findViewById(R.id.et_paytypecreditmoney);
		et_paytypevipmoney = (EditText)findViewById(R.id.et_paytypevipmoney);
		et_payYHCard	 	= (EditText)findViewById(R.id.et_payYHCard);
		
		et_goodsmoney.addTextChangedListener	(new myTextWatcher(R.id.et_goodsmoney));
		et_paytypemoney.addTextChangedListener	(new myTextWatcher(R.id.et_paytypemoney));
		et_paytypebankmoney.addTextChangedListener(new myTextWatcher(R.id.et_paytypebankmoney));
		et_paytypecreditmoney.addTextChangedListener(new myTextWatcher(R.id.et_paytypecreditmoney));
		et_paytypevipmoney.addTextChangedListener(new myTextWatcher(R.id.et_paytypevipmoney));
		et_payYHCard.addTextChangedListener(new myTextWatcher(R.id.et_payYHCard));
		et_payYHCard.setFilters(filters);
		
		check_paytypeYHJuan = (CheckBox)findViewById(R.id.check_paytypeYHJuan);
		check_paytypeYHJuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					findViewById(R.id.layout_YHJuan).setVisibility(View.VISIBLE);
				}else{
					findViewById(R.id.layout_YHJuan).setVisibility(View.GONE);
				}
				// When this flag is false, PayView_Sum counts the voucher as 0 even if its field
				// still holds text.
				isYHJuanPayMoney = isChecked;
				PayView_Sum();
			}
		});
		et_payYHCardCode = (EditText)findViewById(R.id.et_payYHCardCode);
		((CheckBox)findViewById(R.id.check_msg)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				issms = isChecked;
			}
		});
		((CheckBox)findViewById(R.id.check_print)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					Intent intent = new Intent(HYFastConSumeActivity.this.getApplicationContext(), BlutoothPrint.class);
					HYFastConSumeActivity.this.startActivityForResult(intent, FLAG_PRINT);
				} 
			}
		});
	}
	/**
	 * Reads all amount fields again, then works out due as goods minus discount, paid as the sum
	 * of PayMoneys, and change as paid minus due, matching the inline comments. Example: goods
	 * 120, no discount, cash 100 and member card 30 give due 120, paid 130.00 and change 10.00.
	 */
	void PayView_Sum(){
		PayMoneys[0] = getDoubleFromView(et_paytypemoney);//现金
		PayMoneys[1] = getDoubleFromView(et_paytypebankmoney);//储蓄卡
		PayMoneys[2] = getDoubleFromView(et_paytypecreditmoney);//信用卡
		PayMoneys[3] = getDoubleFromView(et_paytypevipmoney);//会员卡
		
		if(isYHJuanPayMoney) {
			PayMoneys[4] = getDoubleFromView(et_payYHCard);//现金礼券
		} else {
			PayMoneys[4] = 0;
		}
		
		goodsmoney = getDoubleFromView(et_goodsmoney);//商品金额
		shouldpaymoney = twoDoubleJiaFa(goodsmoney, -favormoney);//应付金额
		paysum = addUp(PayMoneys);//付款合计
		backmoney = twoDoubleJiaFa(paysum, -shouldpaymoney);//找零=付款合计-应付金额
		tv_paySumMoney.setText(String.format("%.2f", paysum));
		tv_payBackMoney.setText(String.format("%.2f", backmoney));
	}
	boolean issms = false;
	
	/**
	 * The back key closes the screen. The method returns true for every key, so this activity
	 * consumes all key-down events.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			HYFastConSumeActivity.this.finish();
		}
		return true;
	}
}
