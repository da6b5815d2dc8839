/*
 * Shows the purchase detail records of one goods item passed in the intent, optionally limited to
 * a date range. onCreate reads the PurListBean and CzCount extras. initView then builds the list,
 * subscribes to the PurchaseModel detail LiveData and starts the first refresh. Refresh and
 * load-more both send a REQUEST1 request carrying the goods id and the date filter. The observer
 * binds the returned header bean, hides purchase amounts when the shop setting says so, and
 * replaces the adapter data with the returned rows. Load-more stays enabled only while the
 * reported total exceeds the rows received.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.PurDetailBean;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.PurDetailAdapter;
import andr.members2.ui.viewmodel.kucun.PurchaseModel;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityPurDetailBinding dataBinding;
    private PurDetailAdapter hyAdapter;
    private List<PurDetailBean> beans;
    private PurchaseModel viewModel;

    private PurListBean purListBean;

    /**
     * Only created when a CzCount extra exists; otherwise it stays null and is sent as null under
     * "values1" in every request.
     */
    private FilterBean mFilterBean;
    private CzCount czCount;
    private String beginDate;
    private String endDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pur_detail);

        purListBean = (PurListBean) getIntent().getSerializableExtra("PurListBean");
        czCount = (CzCount) getIntent().getSerializableExtra("CzCount");
        initView();
    }


    /**
     * Returning here skips creating viewModel and sending any request, so the screen stays open
     * with an empty list.
     */
    private void initView() {
        if (purListBean == null) {
            Utils.toast("找不到该商品信息");
            return;
        }
        // Without CzCount, beginDate and endDate stay null and the two date views below are given
        // null text.
        if (czCount != null) {
            beginDate = Utils.timedate(czCount.getBeginDate());
            endDate = Utils.timedate(czCount.getEndDate());
            mFilterBean = new FilterBean();
            mFilterBean.setBeginDate(beginDate);
            mFilterBean.setEndDate(endDate);
        }
        setTitle(Utils.getContent(purListBean.getGOODSNAME()));
        dataBinding.tvStartDate.setText(beginDate);
        dataBinding.tvEndDate.setText(endDate);
        dataBinding.setOnClick(this);
        hyAdapter = new PurDetailAdapter(beans);
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        // Load-more is off until the first response arrives, so it cannot fire before a first page
        // exists.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        dataBinding.recycler.setItemDecoration(Utils.setHorizontalDivider(this));
        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        viewModel = ViewModelProviders.of(this).get(PurchaseModel.class);
        // The observer is handed the model's repository so it can follow this activity's
        // lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The progress shown before the first onRefresh is hidden here on every response,
                // success or not.
                hideProgress();

                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both finish calls run because the response does not say whether a refresh or a
                // load-more started it; calling finish on the one not running is harmless.
                dataBinding.recycler.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.recycler.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                // Turned on for every response; on success the page check below may turn it off
                // again.
                dataBinding.recycler.smratLayout.setEnableLoadMore(true);


                if (loadState == LoadState.LOADSUCCESS) {
                    PurHeadBean headBean = (PurHeadBean) responseBean.getValue("values");
                    PageInfo pageinfo = (PageInfo) responseBean.getValue("values1");
                    List<PurDetailBean> beans5 = responseBean.getValues("values2");

                    dataBinding.setBean(headBean);
                    // Bindings are flushed first so the bound amounts are written now and the
                    // "***" masking below is not overwritten by a later binding pass.
                    dataBinding.executePendingBindings();
                    // When the shop's IsPurPrice is "0", both money fields are masked with "***"
                    // instead of showing purchase amounts.
                    if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
                        dataBinding.tvMoney.setText("***");
                        dataBinding.tvMoney1.setText("***");
                    }

                    if (pageinfo == null) {
                        pageinfo = new PageInfo();
                    }
                    if (beans5 == null) {
                        beans5 = new ArrayList<>();
                    }

                    // For example, a total of 25 with 20 rows received enables load-more, while a
                    // total of 20 with 20 rows disables it. A missing PageInfo or row list is
                    // replaced by empty defaults so this check never dereferences null.
                    if (pageinfo.getTotalNumber() <= beans5.size()) {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                    }
                    // The adapter content is replaced, not appended, for load-more responses as
                    // well.
                    hyAdapter.replaceData(beans5);
                }
            }
        });
        showProgress();
        // Called with null because the method never reads its RefreshLayout argument.
        onRefresh(null);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Builds the same request as onRefresh except for the LOADMORE state, which the response
        // later returns under "response".
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values", Utils.getContent(purListBean.getGOODSID()));
        requestBean.addValue("values1", mFilterBean);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is switched off while a refresh is pending, so the two requests cannot
        // overlap.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);

        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values", Utils.getContent(purListBean.getGOODSID()));
        requestBean.addValue("values1", mFilterBean);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
