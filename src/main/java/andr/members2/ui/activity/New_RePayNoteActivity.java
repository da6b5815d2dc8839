/*
 * Lists the repayment records of one member, passed as the "hyBean" extra, page by page.
 * Pull-to-refresh resets the page to 1, clears the adapter and requests; the adapter's load-more
 * raises the page and requests the next one. Requests go through XUitlsHttp with request code 1,
 * and onSuccess passes the result to responseData1, which appends the page and tells the adapter
 * whether more rows remain. On failure the page number steps back so the next load-more asks for
 * the same page.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewRepayNoteBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.RePayBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.RePayAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.DensityUtil;

public class New_RePayNoteActivity extends BaseActivity
        implements NetCallBack, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityNewRepayNoteBinding mBinding;
    private JZFSBean hyBean;
    private RePayAdapter rePayAdapter;
    private List<RePayBean> mRePayBeans = new ArrayList<>();
    private PageInfo pageInfo;
    /**
     * Current page number, starting at 1; raised before each load-more request and lowered again
     * if that request fails.
     */
    private int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__repay_note);

        hyBean = (JZFSBean) getIntent().getSerializableExtra("hyBean");

        initView();
        setPullRefresher();
        // Starts a refresh, which through onRefresh loads page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    private void setPullRefresher() {
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // listener set below.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);

        // Uses rePayAdapter, so initView must run before this method, as onCreate does.
        rePayAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    /**
     * 初始化View
     */
    private void initView() {
        mBinding.tab.setBtnLeftListener(this);
        if(hyBean!=null){
            mBinding.setBean(hyBean);
        }

        //添加监听器
        mBinding.setOnClick(this);
        // 设置显示样式
        mBinding.setManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 设置分割线
        mBinding.rv.addItemDecoration(
                new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));

        rePayAdapter = new RePayAdapter(mRePayBeans);
        mBinding.setAdapter(rePayAdapter);


    }

    @Override
    public void requestData1() {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210020154");
        params.put("VipId", Utils.getContent(hyBean.getID()));
        params.put("PN", Utils.getContent(pn));
        // The activity is passed as the callback, and the request code 1 is what onSuccess checks
        // before calling responseData1.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        mBinding.refreshLayout.finishRefresh();

        if (httpBean.success) {
            JSONObject jsonObject = JSON.parseObject(httpBean.content);
            JSONObject json = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(json.toJSONString(), PageInfo.class);

            // mRePayBeans is replaced by this page only; the adapter list is what grows. After two
            // pages of 20 rows the adapter holds 40 and mRePayBeans holds the last 20.
            mRePayBeans = JSON.parseArray(json.getString("DataArr"), RePayBean.class);
            rePayAdapter.addData(mRePayBeans);

            changeUI();
        } else {
            Utils.toast(httpBean.message);
        }
    }
    private void changeUI() {
        // The empty view is set only when no rows have been loaded at all.
        if (rePayAdapter.getData().size() == 0){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.new_empty_view, (ViewGroup)mBinding.rv.getParent(), false);
            rePayAdapter.setEmptyView(emptyView);
        }

        // Compares loaded rows with the server's total: with TotalNumber 45 and 40 rows loaded,
        // load-more stays open; once 45 are loaded it ends.
        if (rePayAdapter.getData().size() < pageInfo.getTotalNumber()) {
            rePayAdapter.loadMoreComplete();
        } else {
            rePayAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only request code 1, the code used by requestData1, is handled.
        if (requestCode == 1) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // Stops the refresh spinner and marks load-more failed. pn is rolled back but never below
        // 1: a failed page 3 sets pn to 2, so the next load-more asks for page 3 again.
        mBinding.refreshLayout.finishRefresh();
        rePayAdapter.loadMoreFail();
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // pn is reset and the adapter emptied before the request, so page 1 replaces the old rows
        // instead of being appended to them.
        pn = 1;
        rePayAdapter.getData().clear();
        requestData1();
    }

    @Override
    public void onLoadMoreRequested() {
        // pn is raised before the request so requestData1 sends the next page; onFail undoes this
        // if the request fails.
        pn++;
        requestData1();
    }
}
