/*
 * Lists sales details one page at a time for a date range taken from the CzCount passed in the
 * intent. requestData1 sends interface 21002070902 with the shop ID, the dates and the page number
 * held in cCount. responseData1 parses PageData into page info and rows, and changeUI appends the
 * rows and enables pull-to-load only while more pages remain. Pull-to-refresh clears the adapter
 * and resets to page 1; load-more raises the page in cCount before requesting.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SaleDetailsBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui.adapter.newadapter.SaleDetailsAdapter;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_SaleDetailsActivity extends BaseActivity implements XListView.XListViewListener {

    private Tab mTab;
    private XListView lv;
    private int pn = 1;
    private TextView tvNoData;
    /**
     * Rows from the latest response only; changeUI appends them to the adapter, which holds the
     * accumulated list.
     */
    private List<SaleDetailsBean> beans;
    private SaleDetailsAdapter adapter;
    private PageInfo pageInfo;
    private CzCount cCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView)findViewById(R.id.listview);
        adapter = new SaleDetailsAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        // Load-more stays off until a response shows that further pages exist.
        lv.setPullLoadEnable(false);
        // Carries the date range and the current page. requestData1 reads it, and onRefresh and
        // onLoadMore update its page number.
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("销售详情");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        this.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002070902");
                map.put("ShipID", app.mMDInfoBean.ID);
                map.put("BeginDate", ""+cCount.getBeginDate());//开始日期
                map.put("EndDate", ""+cCount.getEndDate());   //截止日期
                map.put("PageData", "");                      //分页数据
                map.put("PN",""+cCount.getPN());      //页码
                HttpBean hb = HttpServer.getInstance().getDt(map);
                postMessage(hb);
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        Log.e("wangqin",hb.toString());
        if (hb.success){
            // Both the page info and the row array sit under PageData, with the rows in its
            // DataArr field.
            JSONObject jsonObject = JSONObject.parseObject(hb.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(),PageInfo.class);
            beans = JSON.parseArray(jsonObject.getString("DataArr"),SaleDetailsBean.class);
        }
        // Runs on failure too, so the list's refresh and load indicators stop even when no data
        // came back.
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // A missing or empty result hides the list and shows the no-data view.
        if (beans == null||beans.size()==0){
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // For example, PN 2 of PageNumber 3 enables load-more, while PN 3 of 3 disables it.
            if (pageInfo.getPN()<pageInfo.getPageNumber()){
                lv.setPullLoadEnable(true);
            }else {
                lv.setPullLoadEnable(false);
            }
        }
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Clearing before the request stops the refreshed first page from being appended after the
        // old rows.
        adapter.clean();
        cCount.setPN(1);
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The page number in cCount advances before the request is sent, so requestData1 asks for
        // the next page.
        cCount.setPN(cCount.getPN()+1);
        requestData1();
    }
}
