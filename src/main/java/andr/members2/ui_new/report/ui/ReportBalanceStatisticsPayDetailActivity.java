/*
 * Shows a paged list of payment records for one payment type, fetched over HTTP from a report
 * endpoint. onCreate first turns the intent extras into a shop id and a begin and end date, then
 * builds the list and sends the first request. Pull-to-refresh goes back to page 1 and load-more
 * moves to the next page. Both call requestData1, whose reply comes back through onSuccess with
 * flag 1 and is parsed in responseData1. changeUI then replaces or appends rows, depending on
 * isRefresh, and turns load-more on only while fewer rows are shown than the reported total.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.BalancePayBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NetCallBack;
import andr.members2.ui_new.report.adapter.ReportBalanceStatisticsPayAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashMap;
import java.util.List;

public class ReportBalanceStatisticsPayDetailActivity extends BaseActivity implements NetCallBack {

    private DataInfo dataInfo;
    private ReportBalanceStatisticsPayAdapter adapter;
    private List<BalancePayBean> beans;
    private PageInfo pageInfo;
    /**
     * Page number sent as PN. It starts at 1, goes up on each load-more and is stepped back in
     * onFail when a load-more request fails.
     */
    private int pn = 1;
    /**
     * True when the next reply should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;

    private FilterBean fBean;
    private CzCount cCount;
    private String beginDate;
    private String endDate;
    private String shopid;
    private NewFragmentListviewBinding mBinding;
    private BalanceBean.PayListBean payListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initData();
        initView();
    }

    private void initData() {
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        payListBean = (BalanceBean.PayListBean) getIntent().getSerializableExtra("PayListBean");

        // A FilterBean extra takes precedence over a CzCount extra.
        if (fBean != null) {
            MDInfoBean ipBean = fBean.getShopId();
            // When the filter names no shop, the current store held on the app object is used.
            if (ipBean != null)
                shopid = Utils.getContent(ipBean.getSHOPID());
            else shopid = app.mMDInfoBean.ID;
            // The long date values are sent as their decimal text, made by string concatenation.
            beginDate = fBean.getBeginDateTypeLong() + "";
            endDate = fBean.getEndDateTypeLong() + "";

        } else if (cCount != null) {
            shopid = app.mMDInfoBean.ID;
            beginDate = cCount.getBeginDate() + "";
            endDate = cCount.getEndDate() + "";
        }

    }

    private void initView() {
        mBinding.rvHead.setVisibility(View.GONE);
        mBinding.tab.setVisibility(View.VISIBLE);
        if (payListBean != null) {
            mBinding.tab.setTitle("付款明细(" + payListBean.getPAYTYPENAME() + ")");
        } else {
            mBinding.tab.setTitle("付款明细");
        }
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));
        // beans has not been loaded yet at this point; rows are supplied later through changeUI.
        adapter = new ReportBalanceStatisticsPayAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);

        setPullRefresher();
        requestData1();
    }

    private void setPullRefresher() {
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from the first page and marks the reply to replace the
                // list.
                isRefresh = true;
                pn = 1;
                requestData1();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more marks the reply for appending and advances the page before requesting
                // it.
                isRefresh = false;
                pn++;
                requestData1();
            }
        });
    }

    @Override
    public void requestData1() {
        showProgress();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002071201_05");
        // The shop id is wrapped in single quotes as a quoted entry of ShipIDList.
        map.put("ShipIDList", "'" + shopid + "'");
        map.put("BeginDate", beginDate);
        map.put("EndDate", endDate);
        map.put("PN", pn+"");
        // The payment type comes from the PayListBean extra passed to this screen.
        map.put("PayTypeId", Utils.getContent(payListBean.getPAYTYPEID()));
        XUitlsHttp http = XUitlsHttp.http();
        // Flag 1 routes the reply to the case 1 branch in onSuccess.
        http.post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean hb) {
        // Both indicators are stopped whichever action started the request.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideProgress();
        Log.e("fbr", hb.toString());
        if (hb.success) {
            String json = hb.content;
            JSONObject jsonObject = JSONObject.parseObject(json);
            // PageData carries the paging figures and, under DataArr, the rows of this page.
            JSONObject jsonObj = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(json, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), BalancePayBean.class);
            changeUI();
        }
    }

    private void changeUI() {
        if (isRefresh) {
            adapter.replaceData(beans);
        } else {
            adapter.addData(beans);
        }
        // The empty view is shown only on a refresh whose page info reports PN 0; in append mode
        // the list stays visible.
        if (isRefresh && pageInfo.getPN() == 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
        }
        // Example: with TotalNumber 45 and 40 rows shown, 40 < 45 keeps load-more on; once 45 rows
        // are shown it is switched off.
        if (adapter.getData().size() < pageInfo.getTotalNumber()) {
            mBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            mBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        // The raw result is wrapped as a successful HttpBean; flag 1 is the only request this
        // screen sends.
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 1:
                responseData1(hb);
                break;
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideProgress();
        // Rolling pn back makes a retried load-more ask for the same page again; on a refresh pn
        // is already 1.
        if (!isRefresh && pn > 1) {
            pn--;
        }
        Toast.makeText(this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
