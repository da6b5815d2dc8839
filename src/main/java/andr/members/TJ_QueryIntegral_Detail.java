/*
 * Shows one member's points and money record; it arrives as a Serializable under "Datas", put
 * there by the points list screen. initView fills the TextViews and writes an empty string for
 * zero amounts, except the INTEGRAL and MONEY totals, which are always printed. A missing record
 * shows an error toast and closes the screen. The back button and the back key both finish with a
 * slide animation.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.IntegralBean;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * 积分查询  --明细
 */
public class TJ_QueryIntegral_Detail extends BaseReportActivity implements OnClickListener{

	IntegralBean.Datas datas;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_integral_detail);

		// getSerializable returns null when the key is missing, which initView turns into the
		// error toast and finish.
		datas = (IntegralBean.Datas)getIntent().getExtras().getSerializable("Datas");

		findViewById(R.id.btn_left).setOnClickListener(this);

		initView(datas);
	}

	private void initView(IntegralBean.Datas datas){

		if(datas==null){
			showToast("数据错误！");
			finish();
		}
		else{
			// After the switch every amount field is written, so zero shows as blank, e.g.
			// GETINTEGRAL 0.0 gives "" while 25.0 gives "25.0". INTEGRAL and MONEY skip the zero
			// check, so a zero total reads "0.0".
			String STATUS = "";

			// Status 0 to 3 map to the four labels; e.g. 3 gives "换卡", and any other value gives
			// "无效".
			switch (datas.STATUS) {				
			case 0:
				STATUS = "正常";//STATUS:0(正常)。1(停用) 2(挂失) 3(换卡)
				break;			
			case 1:
				STATUS = "停用";
				break;			
			case 2:
				STATUS = "挂失";
				break;			
			case 3:
				STATUS = "换卡";
				break;			
			default:
				STATUS = "无效";
				break;				
			}

			((TextView)findViewById(R.id.SHOPNAME_tv)).setText(datas.SHOPNAME);

			((TextView)findViewById(R.id.VIPNAME_tv)).setText(datas.VIPNAME+"("+datas.VIPCODE+")");
			((TextView)findViewById(R.id.MOBILENO_tv)).setText(datas.MOBILENO);	
			((TextView)findViewById(R.id.LEVELNAME_tv)).setText(datas.LEVELNAME);
			((TextView)findViewById(R.id.STATUS_tv)).setText(STATUS);
			((TextView)findViewById(R.id.INVALIDDATE_tv)).setText(datas.INVALIDDATE);

			((TextView)findViewById(R.id.LASTTIME_tv)).setText(datas.LASTTIME);

			((TextView)findViewById(R.id.INITINTEGRAL_tv)).setText(datas.INITINTEGRAL == 0.0D?"":datas.INITINTEGRAL+"");			
			((TextView)findViewById(R.id.GETINTEGRAL_tv)).setText(datas.GETINTEGRAL == 0.0D?"":datas.GETINTEGRAL+"");
			((TextView)findViewById(R.id.EXCHANGEINTEGRAL_tv)).setText(datas.EXCHANGEINTEGRAL == 0.0D?"":datas.EXCHANGEINTEGRAL+"");
			((TextView)findViewById(R.id.CHANGEINTEGRAL_tv)).setText(datas.CHANGEINTEGRAL == 0.0D?"":datas.CHANGEINTEGRAL+"");
			((TextView)findViewById(R.id.INTEGRAL_tv)).setText(datas.INTEGRAL+"");
			
			((TextView)findViewById(R.id.INITMONEY_tv)).setText(datas.INITMONEY == 0.0D?"":datas.INITMONEY+"");
			((TextView)findViewById(R.id.ADDMONEY_tv)).setText(datas.ADDMONEY == 0.0D?"":datas.ADDMONEY+"");
			((TextView)findViewById(R.id.PAYMONEY_tv)).setText(datas.PAYMONEY == 0.0D?"":datas.PAYMONEY+"");
			((TextView)findViewById(R.id.GIFTMONEY_tv)).setText(datas.GIFTMONEY == 0.0D?"":datas.GIFTMONEY+"");
			((TextView)findViewById(R.id.MONEY_tv)).setText(datas.MONEY+"");
		}
	}	
	@Override
	public void onClick(View v) {

		if(v.getId() == R.id.btn_left){
			finish();
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
		}

		// Returns true for every key code, not only back, so all key events are consumed.
		return true;
	}

	@Override
	void requestData1() {		
	}

	@Override
	void responseData1(HttpBean bean) {		
	}

	@Override
	void handlerMessage(Message msg) {		
	}

}
