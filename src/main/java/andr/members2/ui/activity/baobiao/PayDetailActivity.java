/*
 * Lists the payment records behind one expense item, page by page, with pull-to-refresh and
 * load-more. start packs a ParameterBean into the intent, and onCreate reads it back, closes the
 * screen if it is absent, and otherwise wires up the list and fires the first request.
 * requestData1 builds the query from that bean and the current pageNumber and posts it with
 * request code 1. onSuccess parses the page, clears the adapter on a refresh, appends the rows,
 * and turns off load-more once a page comes back short. pageNumber and isPullToRefresh are shared
 * between the listeners and the callback so that a refresh can be told apart from a further page.
 */
package andr.members2.ui.activity.baobiao;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPayDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.PayDetailBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.baobiao.PayDetailAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.DashlineItemDivider;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 支出项目详情页
 */
public class PayDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, NetCallBack {
    private ParameterBean parameterBean;

    private ActivityPayDetailBinding dataBinding;

    /**
     * 页码
     */
    private int pageNumber = 1;

    /**
     * 是否是刷新
     */
    private boolean isPullToRefresh = true;

    private PageInfo pageInfo;

    private PayDetailAdapter adapter;

    private List<PayDetailBean> payDetailBeans;

    /**
     * The bean travels as a Serializable extra under "value", which onCreate reads back.
     */
    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, PayDetailActivity.class).putExtra("value", parameterBean));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_detail);
        initToolBar();
        setTitle("支出详情");
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        // Returning here keeps initView, and so requestData1, from reading a null bean.
        if (parameterBean == null) {
            Log.e("lt", "ParameterBean为空");
            finish();
            return;
        }
        initView();
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        dataBinding.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(new DashlineItemDivider());
        adapter = new PayDetailAdapter(payDetailBeans);
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
        // First page load: pageNumber starts at 1 and isPullToRefresh at true, so the result fills
        // an empty list.
        requestData1();
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData1() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "21002071203_01");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        // Shop ids are wrapped in single quotes when present, so S1 becomes 'S1'; a null value
        // sends an empty string.
        map.put("ShipIDList", (parameterBean.getShipIDList() == null) ? "" : "'" + parameterBean.getShipIDList() + "'");
        // Dates come from the filter bean when one is set, otherwise from the czCount bean.
        map.put("BeginDate", parameterBean.getFilterBean() == null ?
                "" + parameterBean.getCzCount().getBeginDate()
                : parameterBean.getFilterBean().getBeginDate());
        map.put("EndDate", parameterBean.getFilterBean() == null ?
                "" + parameterBean.getCzCount().getEndDate()
                : parameterBean.getFilterBean().getEndDate());
        map.put("ItemId", Utils.getContent(parameterBean.getPayAnalyzeBean().getITEMID()));
        // 1 on the first load or a refresh, then one higher for each load-more.
        map.put("PN", "" + pageNumber);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the next response as an append; onSuccess sets the flag back to true once it
        // arrives.
        isPullToRefresh = false;
        pageNumber++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isPullToRefresh = true;
        // Re-enables load-more, which onSuccess may have switched off after a short page.
        dataBinding.smartLayout.setEnableLoadMore(true);
        pageNumber = 1;
        requestData1();
    }

    @Override
    public void onSuccess(String s, int i) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, s);
        if (i == 1) {
            // Both indicators are closed on each response, since the same callback serves refresh
            // and load-more.
            dataBinding.smartLayout.finishRefresh(httpBean.success);
            dataBinding.smartLayout.finishLoadMore(httpBean.success);
            if (httpBean.success) {
                JSONObject object = JSON.parseObject(httpBean.content);
                // PageInfo is parsed from the whole PageData object and the rows from its DataArr
                // array.
                pageInfo = JSON.parseObject(object.getString("PageData"), PageInfo.class);
                payDetailBeans = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"), PayDetailBean.class);

                if (isPullToRefresh) {
                    // On a refresh the old rows are dropped before the new page is added, so page
                    // 1 replaces the list rather than extending it.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

                // A short page marks the end: with a page size of 20, a page of 12 rows turns
                // load-more off.
                if (payDetailBeans.size() < pageInfo.getPageSize()) {
                    dataBinding.smartLayout.setEnableLoadMore(false);
                }

                adapter.addData(payDetailBeans);

            } else {
                Utils.toast(httpBean.message);
            }
            // Reset after each response with code 1, success or not, so only a later onLoadMore
            // makes the next request an append.
            isPullToRefresh = true;
        }
    }

    @Override
    public void onFail(Object o, int i) {

    }

}
