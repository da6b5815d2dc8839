/*
 * Loads the paged report titled 有效时段统计 by posting interface code 21002070603 with page, search and
 * filter parameters. Each page of rows is appended to an HYYCCountAdapter built with 2, and three
 * totals are shown below the list. requestData1 builds the parameters inside execute and passes
 * the HttpBean to postMessage; responseData1 parses a reply and changUI updates the list and
 * totals. Typing and filter results only change shared fields. A loop that onResume starts and
 * onPause stops polls isEdit every 1.5 seconds and runs the request, while refresh and load-more
 * call it directly.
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

public class New_ValidityTimeActivity extends BaseActivity implements XListView.XListViewListener{
	private Tab mTab;
	XListView lv;
	private PageInfo pageInfo;
	private DataInfo dataInfo;
	private List<HYYCCountBean> beans;
	/**
	 * Page number sent as PN, starting at 1. Refresh, text changes and filter results reset it to
	 * 1, and load-more adds 1.
	 */
	private int pn = 1;
	private HYYCCountAdapter hyycCountAdapter;
	private TextView tv2;
	private TextView tv_price;
	private TextView tv_price2;
	private LinearLayout llbottom;
	/**
	 * Request code for the filter screen, checked in onActivityResult.
	 */
	private static final int BACK = 331;
	private FilterBean fBean;
	/**
	 * True from a filter result until the search text is changed, so refresh and load-more keep
	 * the filter.
	 */
	private boolean searchFlag;

	private EditText edtSearch;
	private String searchStr = "";
	/**
	 * Set by the text watcher and cleared by the polling loop after it has sent the request.
	 */
	protected boolean isEdit;
	/**
	 * Loop guard for TimeTask: onResume sets it and starts a loop, and onPause clears it.
	 */
	private boolean isTime = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview);
		initView();
		requestData1();
	}

	private void initView() {
		hyycCountAdapter = new HYYCCountAdapter(this, 2);

		llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
		llbottom.setVisibility(View.VISIBLE);
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("有效时段统计");
		mTab.setRigthImageFiling(R.drawable.ic_sx);
		mTab.setBtnRightAddListener(this);

		lv = (XListView) findViewById(R.id.listView);

		tv2 = (TextView) findViewById(R.id.tv2);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_price2 = (TextView) findViewById(R.id.tv_price2);

		findViewById(R.id.re2).setVisibility(View.GONE);
		findViewById(R.id.re3).setVisibility(View.GONE);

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
				// Only marks the search as changed and restarts at page 1. The polling loop sends
				// the request, so fast typing gives a single request. Typed text replaces the filter.
				pn = 1;
				isEdit = true;
				searchFlag = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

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

	private void showdialog() {
		Intent intent = new Intent(New_ValidityTimeActivity.this, New_FilterActivity.class);
		if (fBean != null) {
			intent.putExtra("fBean", fBean);
		}
		// Any current filter is handed to the filter screen with position 11, and the chosen
		// filter comes back under BACK.
		intent.putExtra("position", 11);
		startActivityForResult(intent, BACK);
	}

	@Override
	public void requestData1() {

		execute(new Runnable() {

			private HttpBean dt;

			@Override
			public void run() {

				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				params.put("InterfaceCode", "21002070603");
				// Without a filter, only the typed text is sent and the other filters are
				// sent empty.
				if(!searchFlag){
					params.put("Shops", "");
					params.put("GoodsId", "");
					params.put("VipCode", searchStr);
					params.put("VipFlag", "");
				}else{
					if(fBean.getShopId()!=null){
						params.put("Shops", fBean.getShopId().getSHOPID());
					}else{
						params.put("Shops", "");
					}
					if(fBean.getCzBean()!=null){
						params.put("GoodsId", fBean.getCzBean().getNAME());
					}else{
						params.put("GoodsId", "");
					}
					params.put("VipCode", Utils.getContent(fBean.getVipFilter()));
					params.put("VipFlag", Utils.getContent(fBean.getVipFlag()));
				}
				params.put("PN", ""+pn);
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
			// PageData carries the paging info and the DataArr rows; the totals come from the
			// whole content parsed as DataInfo.
			JSONObject jsonObject = o.getJSONObject("PageData");
			pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
			dataInfo = JSON.parseObject(content, DataInfo.class);
			beans = JSON.parseArray(jsonObject.getString("DataArr"),HYYCCountBean.class);

			// Rows are appended, so anything that restarts at page 1 must clean the adapter first,
			// as onRefresh and the polling loop do.
			hyycCountAdapter.addData(beans);
		}
		// changUI also runs when the request fails, so the refresh and load-more indicators are
		// stopped either way.
		changUI();
	}

	@Override
	public  void handlerMessage(Message msg) {

	}


	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Refresh drops all shown rows and asks for page 1 again.
		hyycCountAdapter.clean();
		pn = 1;
		requestData1();
	}

	/**
	 * 上提加载
	 */
	@Override
	public void onLoadMore() {
		// Asks for the next page; the reply is appended to the current rows.
		pn = pn + 1;
		requestData1();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case BACK:
			if (resultCode == Activity.RESULT_OK) {
				fBean = (FilterBean) data.getSerializableExtra("fBean");
				// setText fires the watcher, which resets pn to 1, sets isEdit and clears
				// searchFlag, so searchFlag is set after it. The polling loop then clears the
				// list and sends the filtered request.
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
		// An empty or missing last page hides the list, and pageInfo is read only when rows
		// arrived.
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			// Load-more is offered while fewer rows are shown than TotalNumber: 30 rows of 31
			// keeps it on, and 31 of 31 turns it off.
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
		// Setting the adapter again makes the list rebuild from the adapter's current rows.
		lv.setAdapter(hyycCountAdapter);
	}
	
	/**
	 * 每1.5秒检查搜索内容是否改变，改变后重新请求
	 */
	private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // isTime is checked only after each 1.5 second sleep, so a loop can make one more
                // pass after onPause.
                while(isTime){
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(isEdit){
                        // The clean, the request and clearing isEdit happen together on the UI
                        // thread, so the request uses the pn and search text set by the watcher.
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
}
