/*
 * Lists the bills of one payment type in cashier reconciliation, optionally for one cashier. init
 * reads the payment row, userId and name from the intent and finishes when the payment row is
 * missing. initData fills the header from that row and calls onRefresh. loadMore posts the request
 * through XUitlsHttp with this activity as callback and flag 1. onSuccess parses the paged result
 * and replaces or appends rows by pageNo; onFail steps pageNo back.
 */
package andr.members2.ui_new.report.ui;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.ui_new.report.adapter.ReportCashierCheckDetailAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.entry.BalanceBean;
import andr.members2.ui_new.report.entry.ReportConstant;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银对账详情
 */
public class ReportCashierCheckDetailActivity extends BaseReportListActivity<BaseViewModel, ReportCashierCheckDetailAdapter> implements OnLoadMoreListener, OnRefreshListener, NetCallBack {

    /**
     * Payment-type row passed in as "value"; it supplies the title, header totals and the pay type
     * id for every request.
     */
    private BalanceBean.PayListBean payListBean;
    private String userId;//用户账号
    private String name;//收银员名字

    @Override
    protected boolean isShowFilter() {
        return false;
    }

    @Override
    protected String setTabTitle() {
        // The title is the pay type name plus 详情, with the cashier name in brackets only when a
        // name was passed.
        if (TextUtils.isEmpty(name)) return Utils.getContent(payListBean.getPAYTYPENAME()) + "详情";
        else return Utils.getContent(payListBean.getPAYTYPENAME()) + "详情" + "(" + Utils.getContent(name) + ")";
    }

    @Override
    protected void init() {
        payListBean = (BalanceBean.PayListBean) getIntent().getSerializableExtra("value");
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        // Without the payment row nothing can be requested, so the activity finishes and the
        // adapter is never created.
        if (payListBean == null) {
            finish();
            return;
        }
        mAdapter = new ReportCashierCheckDetailAdapter(null);
    }

    @Override
    protected void initData() {
        showProgress();
        // onRefresh is called directly with null instead of coming from a pull gesture.
        onRefresh(null);
        mBinding.tvMoneyName.setText("合计金额");
        // Header money and count are copied from the payment row, not from the list response.
        mBinding.tvMoney.setText(payListBean.getMONEY());
        mBinding.tvNum.setText(payListBean.getFCOUNT());
    }

    @Override
    protected void loadMore() {
        requestLiest();
    }

    @Override
    protected void dateSelectedListener(FilterBean bean) {
        onRefresh(null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItemViewType(position) == 1) {
            ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
            // Record rows with bill type 9 open nothing.
            if (bean.getBILLTYPE() == 9) return;
            Bundle bundle = new Bundle();
            // The detail tag comes from ReportConstant's mapping of the row's bill type.
            bean.setTag(ReportConstant.getReportTag(bean.getBILLTYPE()));
            bundle.putSerializable("ReportCommonListBean", bean);
            RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
        }
    }

    private void requestLiest() {
        // The end date is sent 1000 below mCzCount's end value, and the flag 1 passed here is what
        // onSuccess switches on.
        XUitlsHttp.http().post(ApiParamReport.getMapCashierCheckDetail("" + mCzCount.getBeginDate(), "" + (mCzCount.getEndDate()-1000), payListBean.getPAYTYPEID(), userId, "" + pageNo),
                this, this, 1);
    }

    @Override
    public void onFail(Object result, int flag) {
        // A failed load-more leaves pageNo on the page that never came, so it goes back one.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        // The toast shows the failure object as text via String.valueOf, so a null result shows as
        // "null".
        hideProgress();
        finishRefreshLoadMore();
        Utils.toast(String.valueOf(result));
    }

    @Override
    public void onSuccess(String result, int flag) {
        // The raw response is wrapped as a success HttpBean so its content field can be parsed.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 1:
                hideProgress();
                finishRefreshLoadMore();
                JSONObject objectList = JSON.parseObject(bean.content);
                // PageData is parsed twice: once as PageInfo for paging, and once to read its
                // DataArr array of rows.
                PageInfo pageInfo = JSON.parseObject(objectList.getString("PageData"), PageInfo.class);
                List<ReportCommonListBean> dataArr = JSONArray.parseArray(objectList.getJSONObject("PageData").getString("DataArr"), ReportCommonListBean.class);
                // A missing DataArr becomes an empty list, so the size check and addData below
                // always get a list.
                if (dataArr == null) {
                    dataArr = new ArrayList<>();
                }
                setEnableLoadMore(pageInfo);
                // Page 1 replaces the list, clearing it first when the page is empty; later pages
                // are appended.
                if (pageNo == 1) {
                    if (dataArr.size() <= 0) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.setNewData(dataArr);
                } else {
                    mAdapter.addData(dataArr);
                }
                break;
        }
    }
}
