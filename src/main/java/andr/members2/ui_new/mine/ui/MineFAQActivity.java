/*
 * Shows the FAQ list with pull-to-refresh and load-more, opens a detail screen for a tapped entry,
 * and offers a customer-service dialog. init wires the RecyclerView and refresh layout, gets the
 * ViewModel and registers a lifecycle observer holding its repository. It then subscribes to the
 * ViewModel's LiveData before starting the first load. Every load goes through loadData, which
 * packs a LoadState into a RequestBean. Each emitted ResponseBean stops the progress and refresh
 * indicators; on success it also replaces the adapter rows and sets load-more from the page info.
 */
package andr.members2.ui_new.mine.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMineFaqBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.callback.OnClickListener;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.dialog.CustomerServiceDialogFragment;
import andr.members2.ui_new.mine.adapter.MineFAQAdapter;
import andr.members2.ui_new.mine.bean.FAQListBean;
import andr.members2.ui_new.mine.viewmodel.MineFAQViewModel;
import andr.members2.utils.EventBusUtil;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFAQActivity extends NewBaseActivity<UiActivityMineFaqBinding> {

    private MineFAQViewModel mViewModel;

    private MineFAQAdapter mMineFAQAdapter;

    private CustomerServiceDialogFragment mDialog;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_mine_faq;
    }

    @Override
    public void init() {

        // The adapter starts with no data; rows appear only when the LiveData observer replaces
        // them.
        mMineFAQAdapter = new MineFAQAdapter(null);
        mBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mMineFAQAdapter);
        mMineFAQAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is passed as a Parcelable under "FAQListBean", the key
                // MineFAQDetailActivity reads. If either side changes the key alone, the detail
                // screen finishes at once.
                FAQListBean bean = (FAQListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FAQListBean", bean);
                RouterUtil.skipActivity(MineFAQDetailActivity.class, bundle);

            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        mViewModel = ViewModelProviders.of(this).get(MineFAQViewModel.class);
        // Adding the observer to this activity's Lifecycle ties the repository to this screen's
        // lifecycle events.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
        mViewModel.getLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Indicators are stopped for every emission, including failures and null values,
                // so a failed request never leaves the spinner or refresh header running.
                hideProgress();
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                if (responseBean != null && responseBean.isSuccess()) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    List<FAQListBean> listBeans = responseBean.getValues("values2");
                    // Rows are replaced, not appended, for every page, including load-more pages.
                    // The list shown is therefore exactly the one carried under "values2".
                    mMineFAQAdapter.replaceData(listBeans);
                    // Load-more stays enabled only while the page info reports a next page;
                    // pageInfo must be present in any successful response.
                    mBinding.smartRefreshLayout.setEnableLoadMore(pageInfo.isNextPage());
                }
            }
        });

        mDialog = new CustomerServiceDialogFragment();
        mBinding.includeCustomerService.dragCustomerService.setMyOnClickListener(new OnClickListener() {
            @Override
            public void onClick(Object value, Object key) {
                // Opening the dialog also posts EVENT_CUSTOMER_SERVICE_NUM, which onEvent below
                // answers by hiding the customer-service count view.
                mDialog.show(getSupportFragmentManager(), "dialog");
                EventBusUtil.post(new EventBusMessage<>(Constant.EVENT_CUSTOMER_SERVICE_NUM));
            }
        });

        // The first load is a refresh, so the repository's page counter starts at 1.
        showProgress();
        loadData(true);


    }

    /**
     * Runs on the main thread. Because it is sticky, it can also receive the latest sticky event
     * of a matching type posted before registration. Any other event type is ignored.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        if (event.getType() == Constant.EVENT_CUSTOMER_SERVICE_NUM){
            mBinding.includeCustomerService.rlCustomerServiceNum.setVisibility(View.GONE);
        }
    }

    /**
     * The repository reads the load state stored under "value": true resets paging to page 1,
     * false advances it by one page.
     */
    private void loadData(boolean isRefresh) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST1);
        requestBean.addValue("value", isRefresh ? LoadState.REFRESH : LoadState.LOADMORE);
        mViewModel.requestData(requestBean);
    }
}
