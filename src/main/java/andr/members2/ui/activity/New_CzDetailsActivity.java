/*
 * Lists recharge details page by page for the current shop, using the period and page number held
 * in the CzCount from the "cCount" extra. requestData1 sends that CzCount's dates and page.
 * responseData1 appends the returned page to the adapter, and changeUI switches between the list
 * and the empty view and decides whether more pages can be loaded. Pull-to-refresh restarts at
 * page 1, while load-more advances the page held in the shared CzCount.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.CZDetailsBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui.adapter.newadapter.CzDetailsAdapter1;
import andr.members2.utils.Utils;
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

public class New_CzDetailsActivity extends BaseActivity implements XListView.XListViewListener {

    private XListView lv;
    private CzCount cCount;
    private CzDetailsAdapter1 adapter;
    private Tab mTab;
    private TextView tvNoData;
    private List<CZDetailsBean> beans;
    private PageInfo pageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView) findViewById(R.id.listview);
        adapter = new CzDetailsAdapter1(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        // Load-more stays off until a received page reports that more pages exist.
        lv.setPullLoadEnable(false);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("充值详情");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070904");
                // The shop ID comes from the app's current shop info. Dates and page number are
                // read from cCount on every call, so onRefresh and onLoadMore steer the query by
                // changing cCount before calling this.
                map.put("ShipID", app.mMDInfoBean.ID);
                map.put("BeginDate", cCount.getBeginDate() + "");
                map.put("EndDate", cCount.getEndDate() + "");
                map.put("PageData", "");
                map.put("PN", cCount.getPN() + "");
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("devlog", httpBean.toString());
        if (httpBean.success) {
            JSONObject jso = JSONObject.parseObject(httpBean.content);
            JSONObject PageData = jso.getJSONObject("PageData");
            pageInfo = JSON.parseObject(PageData.toString(), PageInfo.class);
            beans = JSON.parseArray(PageData.getString("DataArr"), CZDetailsBean.class);
            // Rows are appended rather than replaced; onRefresh empties the adapter first so that
            // page 1 starts fresh.
            adapter.addData(beans);
        } else {
            // onLoadMore raised the page before the request: the failed page is asked for again next time.
            if (cCount.getPN() > 1) cCount.setPN(cCount.getPN() - 1);
            Utils.toast(httpBean.getMessage());
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();//加载更多友好动画停止
        lv.stopRefresh();//刷新友好动画停止
        if (beans == null||beans.size()==0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // For example, PN 2 with PageNumber 3 enables loading more, while PN 3 of 3 disables
            // it.
            if (pageInfo.getPN()<pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        adapter.clean();
        // The page is reset to 1 only after the adapter is emptied and before the request goes
        // out.
        cCount.setPN(1);
        requestData1();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
