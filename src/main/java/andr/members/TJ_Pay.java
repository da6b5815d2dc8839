/*
 * Shows this month's expenses for the current shop, one row per expense item with its bill count
 * and amount, and their total. onCreate fills the date range, page and shop of payBean and asks
 * once. responseData1 rebuilds the string rows behind a simple ArrayAdapter and writes the sum
 * below the list.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.PayReportBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The expenses of the shop this month, summed by expense item. */
public class TJ_Pay extends BaseActivity implements View.OnClickListener {

	PayReportBean payBean = new PayReportBean();
	/**
	 * The ArrayAdapter was built over this very list, so it is cleared and refilled in place and
	 * then announced with notifyDataSetChanged.
	 */
	List<String> rows = new ArrayList<String>();
	ArrayAdapter<String> ada;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tj_pay);
		findViewById(R.id.btn_left).setOnClickListener(this);
		ada = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
		((ListView) findViewById(R.id.listView)).setAdapter(ada);
		Calendar c = Calendar.getInstance();
		// The range runs from the first day of this month at 00:00:00 up to now. Opened on the
		// 15th at 14:30, it covers the 1st at 00:00 through the 15th at 14:30.
		payBean.enddate = c.getTimeInMillis();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		payBean.begindate = c.getTimeInMillis();
		payBean.PN = 1;
		// When no shop is chosen, an empty shop id is sent.
		payBean.shopid = app.mMDInfoBean == null ? "" : app.mMDInfoBean.ID;
		requestData1();
	}

	@Override
	void requestData1() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.TJ_Pay(app.user.CompanyID, app.user.UserID, payBean);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONArray ja = new JSONObject(bean.content).getJSONObject("PageData").getJSONArray("DataArr");
				double sum = 0;
				rows.clear();
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo = ja.getJSONObject(i);
					// Each row reads as the item name, the bill count followed by "笔", and the
					// amount, with four spaces between the parts.
					rows.add(jo.optString("ITEMNAME") + "    " + jo.optInt("BILLCOUNT") + "笔    "
							+ jo.optDouble("MONEY", 0));
					// A missing MONEY counts as 0 in both the row and the total. The total is
					// built up through twoDoubleJiaFa.
					sum = twoDoubleJiaFa(sum, jo.optDouble("MONEY", 0));
				}
				ada.notifyDataSetChanged();
				((TextView) findViewById(R.id.tv_SumMoney)).setText("本月支出合计:" + sum);
			} catch (Exception e) {
				showToast("数据解析异常!");
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	void handlerMessage(Message msg) {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			finish();
		}
	}
}
