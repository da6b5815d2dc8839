/*
 * Loads the paged report titled 会员余次统计 by posting interface code 21002070602 with page, search and
 * filter parameters. Each page of rows is appended to an HYYCCountAdapter built with 1, and three
 * totals are filled in below the list. requestData1 builds the parameters inside execute and hands
 * the HttpBean to postMessage; responseData1 parses a reply and changUI updates the list state and
 * totals. Typing only marks isEdit, and a loop started in onResume clears the list and sends the
 * request.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui.adapter.newadapter.HYYCCountAdapter;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;

public class New_VIPSurplusActivity extends BaseActivity implements XListView.XListViewListener{

	/**
	 * Page number sent as PN. It starts at the field default 0, so the first requests send PN 0.
	 * Refresh and text changes set it to 1, and load-more adds 1.
	 */
	private int pn;
	private PageInfo pageInfo;
	private DataInfo dataInfo;
	private List<HYYCCountBean> beans;
	private HYYCCountAdapter hyycCountAdapter;
	private Tab mTab;
	private XListView lv;
	private TextView tv2;
	private TextView tv_price;
	private TextView tv_price2;
	private LinearLayout llbottom;
	private static final int BACK = 331;
	private FilterBean fBean;
    /**
     * Set by a filter result; it tells the next request to send the filter values instead of the
     * typed text.
     */
    private boolean searchFlag;
    
    private EditText edtSearch;
	private String searchStr = "";
	protected boolean isEdit;
	/**
	 * Keeps the polling loop running; onPause clears it and onResume sets it again before starting
	 * a new loop.
	 */
	private boolean isTime = true;
	/**
	 * 初始化布局方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview);
		initView();
		requestData1();
	}

    /**
     * 初始化view
     */
	private void initView() {
		hyycCountAdapter = new HYYCCountAdapter(this, 1);

		llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
		llbottom.setVisibility(View.VISIBLE);
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("会员余次统计");
		mTab.setRigthImageFiling(R.drawable.ic_sx);
		mTab.setBtnRightAddListener(this);

		tv2 = (TextView) findViewById(R.id.tv2);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_price2 = (TextView) findViewById(R.id.tv_price2);

		lv = (XListView) findViewById(R.id.listView);
		lv.setPullRefreshEnable(true);
		lv.setPullLoadEnable(false);
		lv.setRefreshListViewListener(this);
		lv.setAdapter(hyycCountAdapter);

		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
				int count) {
				searchStr = s.toString();
				// This only records the text and restarts at page 1. The polling loop sends the
				// request, so keystrokes within one 1.5 second window give a single request.
				pn = 1;
				isEdit = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		findViewById(R.id.re2).setVisibility(View.GONE);
		findViewById(R.id.re3).setVisibility(View.GONE);
		requestData1();
	}

	/**
	 * 控件点击事件方法
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.img_add:
			showdialog();
			break;
		}
	}

	/**
	 * 打开筛选界面
	 */
	private void showdialog() {
		Intent intent = new Intent(New_VIPSurplusActivity.this,
				New_FilterActivity.class);
		if (fBean != null) {
			intent.putExtra("fBean", fBean);
		}
		// The current filter, if any, goes to the filter screen with position 10, and the result
		// comes back under BACK.
		intent.putExtra("position", 10);
		startActivityForResult(intent, BACK);
	}

	/**
	 * 请求服务器数据方法
	 */
	@Override
	public void requestData1() {
		execute(new Runnable() {

			private HttpBean dt;

			@Override
			public void run() {

				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				params.put("InterfaceCode", "21002070602");
				if(!searchFlag){
					params.put("Shops", "");
					params.put("VipCode", searchStr);
					params.put("VipFlag", "");
					params.put("GoodsId", "");
				}else{
					if(fBean.getShopId()!=null){
						params.put("Shops", fBean.getShopId().getSHOPID());
					}else{
						params.put("Shops", "");
					}
					params.put("VipCode", Utils.getContent(fBean.getVipFilter()));
					params.put("VipFlag", Utils.getContent(fBean.getVipFlag()));
					if(fBean.getCzBean()!=null){
						params.put("GoodsId", Utils.getContent(fBean.getCzBean().getID()));
					}else{
						params.put("GoodsId", "");
					}
					// Clearing the flag here means only the one request that follows a filter
					// result carries the filter values; the next refresh or load-more sends the
					// typed text again.
					searchFlag = false;
				}
				params.put("PN", "" + pn);
				
				params.put("PageData", "");
				params.put("VipCount", "");
				dt = HttpServer.getInstance().getDt(params);
				postMessage(dt);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("reportlog", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject o = JSONObject.parseObject(content);
			// PageData holds the paging info and the DataArr row array, while the totals are
			// parsed from the whole content into DataInfo.
			JSONObject jsonObject = o.getJSONObject("PageData");
			pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
			dataInfo = JSON.parseObject(content, DataInfo.class);

			beans = JSON.parseArray(jsonObject.getString("DataArr"),HYYCCountBean.class);
			// Rows are appended, not replaced, so refresh and the polling loop clean the adapter
			// before asking for page 1.
			hyycCountAdapter.addData(beans);
		}
		changUI();
	}
    
	/**
	 * 选择筛选页面返回时调用
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case BACK:
			if (resultCode == Activity.RESULT_OK) {
				fBean = (FilterBean) data.getSerializableExtra("fBean");
				// Clearing the text fires the watcher, which sets pn to 1 and sets isEdit, so the
				// polling loop cleans the list and sends a request. Setting searchFlag after this
				// makes that request use the filter.
				edtSearch.setText("");
				searchFlag = true;
			}
			break;
		}
	}

	/**
	 * 页面ui更新方法
	 */
	private void changUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			// Load-more stays on while the adapter holds fewer rows than TotalNumber: 20 rows of
			// 45 enables it, and 45 of 45 turns it off.
			if (hyycCountAdapter.getCount() < pageInfo.getTotalNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		if (dataInfo != null) {
			tv2.setText(Utils.getContent(dataInfo.getVipCount()));
			tv_price.setText(Utils.getContent(dataInfo.getTotalMoney()));
			tv_price2.setText(Utils.getContent(dataInfo.getTotalIntegral()));
		}
		hyycCountAdapter.notifyDataSetChanged();
	}

	/**
	 * 每1.5秒检查搜索内容是否改变，改变后重新请求
	 */
	private void TimeTask() {
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				// isTime is checked only after each sleep, so after onPause the loop makes at most
				// one more pass before it ends.
				while(isTime){
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if(isEdit){
						// The adapter change and the request run on the UI thread, and isEdit is
						// cleared there once the request has been queued.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hyycCountAdapter.clean();
								hyycCountAdapter.notifyDataSetInvalidated();
								requestData1();
								isEdit = false;
							}
						});
					}
				}
			}
		});
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isTime = false;
	}
	@Override
	protected void onResume() {
		super.onResume();
		isTime = true;
		TimeTask();
	}
	
	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		hyycCountAdapter.clean();
		pn = 1;
		requestData1();
	}

	/**
	 * 上提加载
	 */
	@Override
	public void onLoadMore() {
		// The next page is appended to the rows already shown.
		pn = pn + 1;
		requestData1();
	}
    
	@Override
	public void handlerMessage(Message msg) {

	}
    
}
