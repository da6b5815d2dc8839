/*
 * Shows one member's balance record as read-only text fields; the record arrives in the launching
 * Intent under the key "Datas". onCreate reads the record, wires the back button and calls
 * initView, which fills the TextViews or closes the screen when no record is present. The back
 * button and the back key both finish with the same slide animation. The request and message
 * overrides are empty, so this screen handles no reply of its own.
 */
package andr.members;

import andr.members.bean.BalanceBean;
import andr.members.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * 余额查询  --明细
 */
public class TJ_QueryBalance_Detail extends BaseReportActivity implements OnClickListener{

	/**
	 * Read from the Intent extras in onCreate; it stays null when the extra is absent, and
	 * initView handles that case.
	 */
	BalanceBean.Datas datas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_balance_detail);

		datas = (BalanceBean.Datas)getIntent().getExtras().get("Datas");

		findViewById(R.id.btn_left).setOnClickListener(this);

		initView(datas);
	}

	private void initView(BalanceBean.Datas datas){

		if(datas==null){
			this.showToast("数据错误！");
			this.finish();
		}
		else{
			String STATUS="";
			// Maps the numeric status to its label; any value outside 0 to 3, such as 5, shows as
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
			// A zero amount leaves the TextView untouched, so it keeps the layout's own text; only
			// GIFTMONEY is written as an empty string for zero. Non-zero doubles print in Java's
			// default form, e.g. 100 shows as "100.0".
			if(datas.INITMONEY != 0.0D)
				((TextView)findViewById(R.id.INITMONEY_tv)).setText(datas.INITMONEY+"");
			
			if(datas.MONEY != 0.0D)
				((TextView)findViewById(R.id.MONEY_tv)).setText(datas.MONEY+"");
			
			((TextView)findViewById(R.id.GIFTMONEY_tv)).setText(datas.GIFTMONEY == 0.0D?"":datas.GIFTMONEY+"");
			
			if(datas.INTEGRAL != 0.0D)
				((TextView)findViewById(R.id.INTEGRAL_tv)).setText(datas.INTEGRAL+"");
			
			if(datas.ADDCOUNT != 0 )
				((TextView)findViewById(R.id.ADDCOUNT_tv)).setText(datas.ADDCOUNT+"");
			
			if(datas.ADDMONEY != 0.0D)
				((TextView)findViewById(R.id.ADDMONEY_tv)).setText(datas.ADDMONEY+"");
			
			if(datas.PAYCOUNT != 0)
				((TextView)findViewById(R.id.PAYCOUNT_tv)).setText(datas.PAYCOUNT+"");
			
			if(datas.PAYMONEY != 0.0)
				((TextView)findViewById(R.id.PAYMONEY_tv)).setText(datas.PAYMONEY+"");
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

		// Returns true for every key code, not only back, so no key event reaches default
		// handling.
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
