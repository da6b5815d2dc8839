/*
 * Shows one goods item's details from the "bean" extra above a paged list of its stock movements,
 * loaded for the shop and goods in the "KCmanageBean" extra. onCreate fills the header and starts
 * the first request. requestData1 posts the current page number pn, and onSuccess routes request
 * id 1 to responseData1, which parses the page and calls changeUI. The pull listeners, changeUI
 * and onFail share isRefresh and pn. A refresh resets pn to 1 and clears the adapter, a load-more
 * appends rows, and a failed load-more steps pn back.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.KCdetailBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.KCdetailAdapter;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_KCdetailActivity extends BaseActivity implements NetCallBack {
	private LinearLayout ll_person;
	private Tab tab;
	private ImageView iv_imageID;
	private TextView tv_status, tv_status_gift, tv_price, tv_kc, tv_addr, tv_name;
	private XListView lv;
	private TextView tvEmpty;
	private KCdetailAdapter adapter;
	private SPGLBean bean;
	private int pn = 1;
	private boolean isRefresh = true;
	private PageInfo pageInfo;
	private List<KCdetailBean> dataBean;
	private KCmanageBean kcbean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);

		// kcbean is read by every request with no null check, so the "KCmanageBean" extra must be
		// present; the "bean" extra only fills the header and may be absent.
		kcbean = (KCmanageBean) getIntent().getSerializableExtra("KCmanageBean");
		bean = (SPGLBean) getIntent().getSerializableExtra("bean");
		initView();
		if (bean != null) {
			tv_kc.setText("库存:" + Utils.getContent(bean.getSTOCKQTY()));
			tv_addr.setText(Utils.getContent(bean.getCODE()));
			tv_name.setText(Utils.getContent(bean.getNAME()));
			tv_price.setText("￥" + Utils.getContentZ(bean.getPRICE()));
			// The gift label shows when the ISGIFT text contains "true" anywhere in it, and the
			// status label shows only when STATUS is exactly "0".
			if (Utils.getContent(bean.getISGIFT()).contains("true")) {
				tv_status_gift.setVisibility(View.VISIBLE);
			} else {
				tv_status_gift.setVisibility(View.GONE);
			}
			if (Utils.getContent(bean.getSTATUS()).equals("0")) {
				tv_status.setVisibility(View.VISIBLE);
			} else {
				tv_status.setVisibility(View.GONE);
			}

			DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);
			ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(bean.getID()), iv_imageID, options);
		}

		// The first load runs with isRefresh true and pn 1, so changeUI handles it like a
		// pull-to-refresh.
		showProgress();
		requestData1();
	}

	private void initView() {
		ll_person = (LinearLayout) findViewById(R.id.ll_person);
		ll_person.setVisibility(View.VISIBLE);
		iv_imageID = (ImageView) findViewById(R.id.iv_imageID);

		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_addr = (TextView) findViewById(R.id.tv_addr);
		tv_kc = (TextView) findViewById(R.id.tv_kc);
		tv_status_gift = (TextView) findViewById(R.id.tv_status_gift);
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("进出明细");
		lv = (XListView) findViewById(R.id.listview);
		tvEmpty = (TextView) findViewById(R.id.tv_no_data);
		// Load-more stays off until changeUI sees that the response reports more pages than pn.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setHeaderDividersEnabled(false);
		adapter = new KCdetailAdapter(getApplicationContext());
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				// Resetting pn to 1 makes page one replace the rows instead of being added after
				// them once the response arrives.
				isRefresh = true;
				pn = 1;
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}

			@Override
			public void onLoadMore() {
				// With isRefresh false, changeUI appends instead of clearing, and onFail undoes
				// this increment if the request fails.
				isRefresh = false;
				pn++;
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}
		});
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void requestData1() {
		// LinkedHashMap keeps the parameters in the order they are put.
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "21002030210");
		map.put("ShopId", kcbean.getSHOPID());
		map.put("GoodsId", kcbean.getGOODSID());
		map.put("PN", "" + pn);
		// Request id 1 is the only id onSuccess passes on to responseData1.
		XUitlsHttp.http().post(map, this, New_KCdetailActivity.this, 1);
	}

	@Override
	public void responseData1(HttpBean httpBean) {
		Log.i("fbr", httpBean.toString());
		hideProgress();
		if (httpBean.success) {
			JSONObject res = JSONObject.parseObject(httpBean.content);
			JSONObject jr = res.getJSONObject("PagaData");
			pageInfo = JSON.parseObject(jr.toString(), PageInfo.class);
			dataBean = JSON.parseArray(jr.getString("DataArr"), KCdetailBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		// The empty placeholder appears only on a refresh with no rows, so an empty load-more page
		// leaves the existing rows visible.
		if (isRefresh && (dataBean == null || dataBean.size() == 0)) {
			lv.setVisibility(View.GONE);
			tvEmpty.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvEmpty.setVisibility(View.GONE);
		}
		// Clearing before the add lets page one replace the old rows rather than follow them.
		if (isRefresh) {
			adapter.clean();
			adapter.notifyDataSetChanged();
		}
		if (dataBean != null) {
			adapter.addData(dataBean);
			adapter.notifyDataSetChanged();
		}
		// For example, with pn 2 and getPageNumber 3, load-more stays on; at pn 3 it turns off,
		// and it is also off when no pageInfo has been parsed.
		if (pageInfo != null && pn < pageInfo.getPageNumber()) {
			lv.setPullLoadEnable(true);
		} else {
			lv.setPullLoadEnable(false);
		}
	}

	@Override
	public void onSuccess(String data, int requestId) {
		// Each data string is wrapped as a successful HttpBean before parsing.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
		if (requestId == 1) {
			responseData1(httpBean);
		}
	}

	@Override
	public void onFail(Object flag, int requestId) {
		// A failure hides the progress indicator, stops the pull state and keeps the list as it
		// was.
		hideProgress();
		lv.stopLoadMore();
		lv.stopRefresh();
		// Only a failed load-more rolls back: if pn went from 2 to 3 and failed, it returns to 2,
		// so the next pull asks for page 3 again.
		if (!isRefresh) {
			pn--;
		}
	}
}
