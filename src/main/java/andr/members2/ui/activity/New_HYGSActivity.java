/*
 * Shows one member's card details and lets staff report the card lost, or cancel an earlier loss
 * report, depending on the STATUS of the JZFSBean passed in the intent. initView fills the header
 * views from that bean and sets the save button text. A tap on the button goes through gotoGS,
 * which asks for confirmation in a dialog before calling requestData1. requestData1 sends the shop
 * id, member id, remark and operation type on a background task. responseData1 then either closes
 * the screen with RESULT_OK and posts REQUEST_UPDATE_DATE on EventBus, or shows the server message
 * in a dialog.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class New_HYGSActivity extends BaseActivity{

	private Tab tab;
	private LinearLayout mllPostCard;

	private JZFSBean jzBean;

	private TextView mTv1;
	private TextView mTv_hytype;
	private TextView mTv3;
	private TextView mTv4;
	private TextView mTv5;
	private ImageView icon;
	private TextView tv_money;
	private TextView tv_jf;
	private TextView tv_youhui;

	private LinearLayout mll_gsbk;
	private EditText etPrice;

	private EditText et_describe;
	private Button btSave;

	private LinearLayout mll_mx;
	private XListView mxlv;
	private LinearLayout mll_cardnum;
	private EditText etCardNum;

	private LinearLayout mll_changePsw;
	private EditText etInstruction;

	private TextView mtvFrom, mtvTo, mtvMX1, mtvMX2, mtvUpdate;

	private EditText etpsw1;
	private EditText etpsw2;

	private BillBean bill;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		initData();
		initView();
	}

	private void initData() {
		// This runs before initView, which reads jzBean.
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("会员挂失");
		tab.setBtnRightVisible(View.INVISIBLE);

		mllPostCard = (LinearLayout) findViewById(R.id.postcard);
		mTv1 = (TextView) findViewById(R.id.tv1); //姓名
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3); //电话号码
		mTv4 = (TextView) findViewById(R.id.tv4); //到访次数
		mTv5 = (TextView) findViewById(R.id.tv5);
		icon = (ImageView) findViewById(R.id.icon);
		tv_money = (TextView) findViewById(R.id.tvCard); // 金额
		tv_jf = (TextView) findViewById(R.id.tvIntegral); // 积分
		tv_youhui = (TextView) findViewById(R.id.tv_youhui); // 优惠

		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);

		etCardNum = (EditText) findViewById(R.id.etCardNum);
		et_describe = (EditText) findViewById(R.id.et_describe);
		btSave = (Button) findViewById(R.id.bt_save);

		// STATUS "0" selects the report-loss action, and any other value offers cancellation. This
		// line runs before the null check below, so jzBean must be present.
		if(jzBean.getSTATUS().equals("0")){
			btSave.setText("确认挂失");
		}else{
			btSave.setText("取消挂失");
		}
		btSave.setOnClickListener(this);

		if (jzBean != null) {
			String sex;

			// SEX 0 gives the male title; any other value gives the female one.
			if (jzBean.getSEX() == 0) {
				sex = "先生";
			} else {
				sex = "女士";
			}

			// The title is found with lastIndexOf and shrunk to 85% size. For example, a
			// three-character name plus four spaces puts the two-character title at index 7, so
			// the span covers 7 to 9.
			String nameAndsex = Utils.getContent(jzBean.getNAME()) + "    " + sex;
			int start = nameAndsex.lastIndexOf(sex);
			SpannableString s = new SpannableString(nameAndsex);
			RelativeSizeSpan nameSpan = new RelativeSizeSpan(0.85f);
			if (start != -1) {
				s.setSpan(nameSpan, start, nameAndsex.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				mTv1.setText(s);
			} else {
				mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
			}


			mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");

			// The tag and discount-name views are hidden when their value is null or empty.
			if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
				mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			} else {
				mTv5.setVisibility(View.GONE);
			}
			TextView mTvDiscountName = (TextView) findViewById(R.id.tv_discount);
			if (jzBean.getDISCOUNTNAME() != null && jzBean.getDISCOUNTNAME().length() > 0) {
				mTvDiscountName.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
				mTvDiscountName.setVisibility(View.VISIBLE);
			} else {
				mTvDiscountName.setVisibility(View.GONE);
			}
			tv_money.setText(Utils.getContent(jzBean.getMONEY()));
			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));

			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());

		}
		// All optional sections are hidden first; then the loss-report section is shown again and
		// the card-number row stays hidden.
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);

        mll_gsbk.setVisibility(View.VISIBLE);
        mll_cardnum.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_left:

				finish();
				break;
			case R.id.bt_save:

				gotoGS();
				break;

			default:
				break;
		}
	}

	private void gotoGS() {
		// The two branches differ only in the warning text. Both dismiss the dialog on either
		// button and send the request only for submit.
		if (jzBean.getSTATUS().equals("0")){
			new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
					.setTextViewMsg(R.id.tv_title,"提示")
					.setTextViewMsg(R.id.tv_describe,"挂失后，此卡不允许消费操作")
					.setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
						@Override
						public void onClick(BaseDialog dialog, View view) {
							dialog.dismiss();
							if (view.getId() == R.id.tv_submit) {
								requestData1();
							}
						}
					}, R.id.tv_submit, R.id.tv_cancel)
					.build()
					.show();
		}else{
			new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
					.setTextViewMsg(R.id.tv_title,"提示")
					.setTextViewMsg(R.id.tv_describe,"是否确认取消挂失操作")
					.setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
						@Override
						public void onClick(BaseDialog dialog, View view) {
							dialog.dismiss();
							if (view.getId() == R.id.tv_submit) {
								requestData1();
							}
						}
					}, R.id.tv_submit, R.id.tv_cancel)
					.build()
					.show();
		}
	}


	@Override
	public void requestData1() {

		execute(new Runnable() {

			@Override
			public void run() {
				showProgress();
				HashMap<String, String> map = new LinkedHashMap<>();

				map.put("InterfaceCode", "210020125");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", jzBean.getID() + "");
				// The remark is taken from the description box with surrounding spaces trimmed.
				map.put("Remark", et_describe.getText().toString().trim());
				// Type uses the same STATUS test as the button text, so the request matches the
				// action the dialog confirmed.
				map.put("Type", jzBean.getSTATUS().equals("0")?"0":"1"); //0 表示挂失 1 表示取消挂失

				HttpBean bean = HttpServer.getInstance().getDt(map);

				postMessage(bean);
			}
		});


	}

	@Override
	public void responseData1(HttpBean httpBean) {
		Log.e("fbr", httpBean.toString());
		hideProgress();
		if (httpBean.success) {

			// Any reply that parses to a non-null BillBean counts as saved; its fields are not
			// checked here.
			bill = JSON.parseObject(httpBean.content, BillBean.class);

			if (bill != null) {

				showToast("保存成功");
				setResult(RESULT_OK);
				finish();
				// New_HYFile_NewActivity, for one, handles REQUEST_UPDATE_DATE by reloading its
				// list from page 1.
				EventBus.getDefault().post(new EventBusMessage<Integer>(Constant.REQUEST_UPDATE_DATE));

			} else {
				showToast("保存失败");
			}

		} else {

			// Nothing is shown when mInstance is null. Otherwise the server message fills the
			// dialog, and either button only dismisses it.
			if (mInstance == null)
				return;
			new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
					.setTextViewMsg(R.id.tv_title,"提示")
					.setTextViewMsg(R.id.tv_describe,httpBean.getMessage())
					.setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
						@Override
						public void onClick(BaseDialog dialog, View view) {
							dialog.dismiss();
						}
					}, R.id.tv_submit, R.id.tv_cancel)
					.build()
					.show();

		}

	}

	@Override
	public void handlerMessage(Message msg) {

	}

}
