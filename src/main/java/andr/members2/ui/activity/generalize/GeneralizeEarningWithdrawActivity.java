/*
 * Lists either cumulative earnings or cumulative withdrawals, chosen by the GENERALIZE_TYPE extra.
 * The header shows the matching total from the earnings bean. The list is fetched page by page
 * with pn: refresh resets it to 1, load more increments it, and both call requestData1, which
 * picks the endpoint by type. onSuccess replaces the list for page 1, appends for later pages, and
 * sets whether more pages remain. Failures undo the page change.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeEarningsWithdrawBinding;
import andr.members2.api.ApiParamGeneralize;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.generalize.EarningWithdrawBean;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.generalize.GeneralizeEarningWithdrawAdapter;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.NetWorkUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 推广页面的 累计收益/累计提现 列表页面
 */

public class GeneralizeEarningWithdrawActivity extends BaseActivity implements NetCallBack{
    private ActivityGeneralizeEarningsWithdrawBinding mBinding;
    /**
     * Holds TYPE_EARNING or TYPE_WITHDRAW. Any other value leaves the header text unset and sends
     * no request.
     */
    private int type;
    private GeneralizeMyEarningsBean mMyEarningsBean;
    /**
     * Page number of the next request, starting at 1. It is changed before each request and moved
     * back by one when a request fails.
     */
    private int pn=1;
    private GeneralizeEarningWithdrawAdapter mAdapter;
    public static final int TYPE_EARNING=0;
    public static final int TYPE_WITHDRAW=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_generalize_earnings_withdraw);
        // Defaults to the earnings list when the extra is missing.
        type=getIntent().getIntExtra("GENERALIZE_TYPE",TYPE_EARNING);
        mMyEarningsBean=getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
        initView();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initView(){
        mBinding.tab.setBtnLeftListener(this);
        if (type==TYPE_EARNING){
            mBinding.tvName.setText("累计收益");
            mBinding.tvMoney.setText(getResources().getString(R.string.rmb)+ DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageAMoney())));
        }else if (type==TYPE_WITHDRAW){
            mBinding.tvName.setText("累计提现");
            mBinding.tvMoney.setText(getResources().getString(R.string.rmb)+DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageRMoney())));

        }
        // Starts with no rows; rows arrive through setNewData or addData in onSuccess. The adapter
        // is also given the type, since one adapter class serves both lists.
        mAdapter=new GeneralizeEarningWithdrawAdapter(null);
        mAdapter.setType(type);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn=1;
                requestData1();
            }
        });
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        // With no network available, nothing is sent and the progress is hidden so the screen does
        // not stay blocked.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            Utils.toast(getResources().getString(R.string.net_error));
            hideProgress();
            return;
        }
        if (type==TYPE_EARNING) {
            //获取推广累计收益列表
            XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeTotalEarningMap(pn+""), GeneralizeEarningWithdrawActivity.this, GeneralizeEarningWithdrawActivity.this, 1);
        }else if (type==TYPE_WITHDRAW){
            //获取推广的累计提现列表
            XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeTotalWithdrawMap(pn+""),GeneralizeEarningWithdrawActivity.this,GeneralizeEarningWithdrawActivity.this,1);
        }
    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void onSuccess(String result, int num) {
        hideProgress();
        // Both the load-more and the refresh indicator are stopped on every reply, since either
        // gesture may have started this request.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        if (httpBean.success){
            PageInfo pageInfo=JsonParseUtil.getPageInfo(httpBean.content);
            List<EarningWithdrawBean> mlist=JsonParseUtil.getDataArr(httpBean.content, EarningWithdrawBean.class);
            // Page 1 replaces the rows so a refresh drops old data; later pages are appended.
            if (pn==1){
                mAdapter.setNewData(mlist);
            }else{
                mAdapter.addData(mlist);
            }
            // More pages remain while getPageNumber exceeds getPN. With 3 and 2, load more stays
            // on; with 3 and 3, the list shows no more data.
            if (pageInfo.getPageNumber()>pageInfo.getPN()){
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }else {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        }else{
            // Undoes the increment so the next load more asks for the same page again.
            pn--;
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void onFail(Object msg, int num) {
        hideProgress();
        // A failed request also moves pn back and stops both indicators, so the list can be pulled
        // again.
        pn--;
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
