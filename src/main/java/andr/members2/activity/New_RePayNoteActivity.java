/*
 * Paged list of repayment records for the member passed as hyBean. onCreate sets up the view, then
 * the refresher, then loads page 1. requestData1 posts the current page number pn; each reply is
 * appended to the adapter, and changeUI decides between more-to-load and end from the server's
 * total. Pull-to-refresh resets pn to 1 and clears the list, load-more raises pn, and a failed
 * request steps pn back so the same page is asked for again.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewRepayNoteBinding;
import andr.members2.base.BaseActivity;
import andr.members2.ui.adapter.newadapter.RePayAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.RePayBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class New_RePayNoteActivity extends BaseActivity implements NetCallBack, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityNewRepayNoteBinding mBinding;
    private List<RePayBean> mRePayBeans = new ArrayList<>();
    private RePayAdapter rePayAdapter;
    /**
     * Page number sent as PN, starting at 1.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    /**
     * Member from the hyBean extra. requestData1 reads its ID with no null check, so the extra
     * must be present.
     */
    private JZFSBean hyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__repay_note);
        hyBean = (JZFSBean) getIntent().getSerializableExtra("hyBean");
        initView();
        // Must follow initView, because it attaches the load-more listener to the adapter created
        // there.
        setPullRefresher();
        requestData1();
    }

    private void setPullRefresher() {
        // The layout's own load-more is turned off; paging runs through the adapter's listener
        // instead.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);
        rePayAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    private void initView() {
        if (hyBean != null) {
            mBinding.setBean(hyBean);
        }
        mBinding.setOnClick(this);
        mBinding.setManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        rePayAdapter = new RePayAdapter(mRePayBeans);
        mBinding.setAdapter(rePayAdapter);
    }

    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020154");
        map.put("VipId", Utils.getContent(hyBean.getID()));
        map.put("PN", Utils.getContent(pn));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        mBinding.refreshLayout.finishRefresh();
        if (bean.success) {
            String content = bean.content;
            JSONObject pageData = JSON.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            // The field now holds just this page; addData appends it to the adapter's own list,
            // which changeUI then counts.
            mRePayBeans = JSON.parseArray(pageData.getString("DataArr"), RePayBean.class);
            rePayAdapter.addData(mRePayBeans);
            changeUI();
        } else Utils.toast(bean.message);
    }

    private void changeUI() {
        // An empty-view layout is attached when no rows have loaded.
        if (rePayAdapter.getData().size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.new_empty_view, (ViewGroup)
                    mBinding.rv.getParent(), false);
            rePayAdapter.setEmptyView(view);
        }
        // Example: 20 rows shown of a total of 45 keeps loading open, while 45 of 45 ends it.
        if (rePayAdapter.getData().size() < pageInfo.getTotalNumber()) {
            rePayAdapter.loadMoreComplete();
        } else {
            rePayAdapter.loadMoreEnd();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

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
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                hideProgress();
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        mBinding.refreshLayout.finishRefresh();
        // After a failed load-more, pn steps back so the next attempt asks for the same page; page
        // 1 never drops below 1.
        if (pn > 1) pn--;
        rePayAdapter.loadMoreFail();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        // Clearing before the request stops the new first page from being appended after the old
        // rows.
        rePayAdapter.getData().clear();
        rePayAdapter.notifyDataSetChanged();
        requestData1();
    }

    @Override
    public void onLoadMoreRequested() {
        pn++;
        requestData1();
    }
}
