/*
 * Replaces a member's card with a new card number. onCreate reads a JZFSBean from the "JZFSBean"
 * extra, and initView fills the member header and shows the lost-card section and the card-number
 * row. The save button runs gotoBK, which allows the request only for a member whose STATUS is "2"
 * and who has a non-empty new number. requestData1 then sends shop, member, new number and remark
 * from a background task. responseData1 closes the screen with RESULT_OK once the reply parses
 * into a BillBean.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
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

public class New_HYBKActivity extends BaseActivity {
	private LinearLayout mllPostCard;
	private EditText etCardNum;
	private EditText et_describe;
	private Button btSave;
	private EditText etpsw1,etpsw2,etInstruction,etPrice;
	private TextView mTv1,mTv_hytype,mTv3,mTv4,mTv5;
	private TextView tv_money, tv_jf, tv_youhui;
	private ImageView icon;
	private TextView mtvFrom,mtvTo,mtvUpdate;
	private TextView mtvMX1,mtvMX2;
	private Tab tab;
	private LinearLayout mll_changePsw, mll_gsbk, mll_cardnum, mll_mx;
	private JZFSBean jzBean;
	private XListView mxlv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		initData();
		initView();
	}

	private void initData() {
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("会员补卡");
		tab.setBtnRightVisible(View.INVISIBLE);
		
		mllPostCard= (LinearLayout) findViewById(R.id.postcard);
		mTv1= (TextView) findViewById(R.id.tv1);
		mTv_hytype=(TextView) findViewById(R.id.tv_hytype);
		mTv3= (TextView) findViewById(R.id.tv3);
		mTv4= (TextView) findViewById(R.id.tv4);
		mTv5= (TextView) findViewById(R.id.tv5);
		icon=(ImageView) findViewById(R.id.icon);
		tv_money=(TextView) findViewById(R.id.tvCard);
		tv_jf=(TextView) findViewById(R.id.tvIntegral);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
		etCardNum = (EditText) findViewById(R.id.etCardNum);
		et_describe = (EditText) findViewById(R.id.et_describe);
		btSave = (Button) findViewById(R.id.bt_save);
		btSave.setText("确认补卡");
		btSave.setOnClickListener(this);

		if (jzBean != null) {
			// SEX 0 is shown as (男); any other value as (女).
			String sex=(jzBean.getSEX()==0?"(男)":"(女)");
			mTv1.setText(Utils.getContent(jzBean.getNAME())+" "+sex);
			mTv_hytype.setText("NO:"+Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT())+"次");
			mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			tv_money.setText(Utils.getContent(jzBean.getMONEY()));
			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
		}
		
		// These steps leave the password and detail sections hidden, while the lost-card section
		// and the card-number row end up visible.
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);
		
		mll_gsbk.setVisibility(View.VISIBLE);
		mll_cardnum.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.bt_save:
			gotoBK();
			break;
		}
	}
	
	/* 
	 * 补卡操作
	*/

	private void gotoBK() {
		// STATUS "2" is the only state that allows replacement; for any other value the dialog
		// says the card has not been reported lost and nothing is sent.
		if (jzBean.getSTATUS().equals("2")) {
			// The new card number is trimmed first, so input made only of spaces is refused with a
			// toast.
			if (etCardNum.getText().toString().trim().length() > 0) {
				requestData1();
			} else {
				showToast("请输入新卡号");
			}
		} else {
			AlertDialog _Dialog = new AlertDialog.Builder(this,R.style.BDAlertDialog)
					.setTitle("提示")
					.setMessage("该卡尚未挂失，无法进行补卡")
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface,int which) {
									dialogInterface.dismiss();
								}
							}).create();
			_Dialog.show();

		}

	}

	@Override
	public void handlerMessage(Message message) {
		
	}
	
	/*
	 * 请求网络数据
	 */
	@Override
	public void requestData1() {
		execute(new Runnable()  {
			@Override
			public void run() {
				// LinkedHashMap keeps the parameters in the order they are put, with InterfaceCode
				// first.
				HashMap<String, Object> _Param = new LinkedHashMap();
				_Param.put("InterfaceCode", "210020126");
				_Param.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				// The member ID is sent as a string.
				_Param.put("VipId",""+jzBean.getID());
				_Param.put("NewCode",etCardNum.getText().toString().trim());
				_Param.put("Remark",et_describe.getText().toString().trim());
				HttpBean _Bean = HttpServer.getInstance().getDt(_Param);
				postMessage(_Bean);
			}
		});
	}

	/*
	 * 处理网络数据
	 */
	@Override
	public void responseData1(HttpBean httpBean) {
		Log.i("fbr", httpBean.toString());
		// A reply without success is dropped with no message and the screen stays open; a
		// successful one counts only if its content parses to a non-null BillBean.
		if (httpBean.success){
			String str=httpBean.content;
			BillBean _BillBean= JSON.parseObject(str,BillBean.class);
			if(_BillBean!=null){
				showToast("保存成功");
				// RESULT_OK is set with no data Intent, so the caller learns only that the
				// replacement went through.
				setResult(RESULT_OK);
				finish();
			}else{
				showToast("保存失败");				
			}
		}
	}

}
