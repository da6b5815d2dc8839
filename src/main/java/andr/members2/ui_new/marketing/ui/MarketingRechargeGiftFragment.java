/*
 * Shows a pull-to-refresh list of recharge gift entries, filtered by the integer passed as the
 * "value" argument and loaded through a view model. init reads that argument before initView,
 * which sets up the adapter, the refresh and load-more listeners and the LiveData observer, then
 * asks for the first page. Refresh and load-more both send the same filter to the view model,
 * tagged with a LoadState. The observer stops the spinners and, on success, puts the returned list
 * into the adapter. An event bus message also triggers a refresh.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiFragmentMarketingRechargeGiftBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.adapter.MarketingRechargeGiftAdapter;
import andr.members2.ui_new.marketing.bean.CzzsBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingRechargeGiftViewModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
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

public class MarketingRechargeGiftFragment extends NewBaseFragment<UiFragmentMarketingRechargeGiftBinding> implements OnLoadMoreListener, OnRefreshListener {
    private MarketingRechargeGiftAdapter czzsAdapter;
    private MarketingRechargeGiftViewModel czzsModel;
    /**
     * Filter sent with every request; it stays 0 when the fragment has no arguments.
     */
    private int isValid;
    private List<CzzsBean> czzsBeanList = new ArrayList<>();

    @Override
    public void init() {
        if (getArguments() != null) {
            // Read before initView so the first loadData already carries the filter.
            isValid = getArguments().getInt("value");
        }
        initView();
    }

    @Override
    public void onEvent(EventBusMessage message) {
        super.onEvent(message);
        // EVENT_CZZS_UPDATE: recharge gift list needs refreshing
        if (message.getType() == Constant.EVENT_CZZS_UPDATE) {
            // The layout parameter is not used by onRefresh, so passing null only starts a reload
            // of the first page.
            onRefresh(null);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_marketing_recharge_gift;
    }

    public void initView() {
        czzsAdapter = new MarketingRechargeGiftAdapter();
        mBinding.setManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(getActivity()));
        mBinding.setAdapter(czzsAdapter);

        czzsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is sent as a Serializable extra, tagged with "which" set to 2,
                // to the detail screen.
                CzzsBean czzsBean = (CzzsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("which", 2);
                bundle.putSerializable("czzsBean",czzsBean);
                RouterUtil.skipActivity(MarketingRechargeGiftDetailActivity.class,bundle);
            }
        });

        mBinding.setLoadMore(this);
        mBinding.setRefresh(this);

        czzsModel = ViewModelProviders.of(this).get(MarketingRechargeGiftViewModel.class);
        // The observer is bound to the fragment lifecycle with the view model's repository.
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(czzsModel.getRepository()));
        czzsModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both spinners are stopped on every result, so whichever one the user pulled
                // ends; the flag marks the result as failed unless the state is LOADSUCCESS.
                mBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                switch (loadState) {
                    case LOADSUCCESS:
                        PageInfo pageInfo = (PageInfo) responseBean.getValue("value");
                        czzsBeanList = (List<CzzsBean>) responseBean.getValue("values");
                        // Load-more stays available only while the page info reports a next page.
                        mBinding.smartLayout.setEnableLoadMore(pageInfo.isNextPage());
                        // The displayed items are replaced by the list from this response.
                        czzsAdapter.replaceData(czzsBeanList);
                        break;

                }
            }
        });

        // Called after the observer is registered, so the first result reaches it.
        loadData(1);

    }

    // query: 1 = refresh, 2 = load more
    private void loadData(int query){
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",Constant.REQUEST1);
        requestBean.addValue("value",isValid+"");
        switch (query){
            case 1:
                requestBean.addValue("response", LoadState.REFRESH);
                czzsModel.loadData(requestBean);
                break;
            case 2:
                requestBean.addValue("response",LoadState.LOADMORE);
                czzsModel.loadData(requestBean);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(1);
    }
}
