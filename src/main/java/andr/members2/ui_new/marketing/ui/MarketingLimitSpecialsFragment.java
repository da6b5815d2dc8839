/*
 * Shows a paged, pull-to-refresh list of XstjBean entries for one status, which arrives in the
 * "value" argument, and loads them through MarketingLimitSpecialsModel. init sets up the list, the
 * refresh and load-more callbacks and a LiveData observer, then asks for the first page. Refresh
 * and load-more both go through loadData, which tags the request with REFRESH or LOADMORE. Every
 * answer comes back through the observer, which stops the spinner and replaces the adapter's data.
 * Tapping an entry opens MarketingLimitSpecialsReleaseActivity with that bean, and an
 * EVENT_XSTJ_UPDATE message reloads the list.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiFragmentMarketingLimitSpecialBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.adapter.MarketingLimitSpecialsAdapter;
import andr.members2.ui_new.marketing.bean.XstjBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingLimitSpecialsModel;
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

public class MarketingLimitSpecialsFragment extends NewBaseFragment<UiFragmentMarketingLimitSpecialBinding> implements OnLoadMoreListener,OnRefreshListener{
    private MarketingLimitSpecialsModel xstjModel;
    private MarketingLimitSpecialsAdapter adapter;
    private List<XstjBean> xstjBeanList = new ArrayList<>();
    /**
     * Status sent with every request as "value". It stays 0 when the fragment has no arguments,
     * and also when the bundle lacks the key, because getInt falls back to 0.
     */
    private int isValid;


    @Override
    public void init() {
        if (getArguments()!=null){
            isValid = getArguments().getInt("value");
        }

        adapter = new MarketingLimitSpecialsAdapter();
        mBinding.setManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(getActivity()));
        mBinding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's own data, so the position matches the row
                // that is on screen.
                XstjBean bean = (XstjBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("which",2);
                bundle.putSerializable("xstjBean",bean);
                RouterUtil.skipActivity(MarketingLimitSpecialsReleaseActivity.class,bundle);
            }
        });
        mBinding.setLoadMore(this);
        mBinding.setRefresh(this);

        // ViewModelProviders.of(this) scopes the model to this fragment, so a new instance is
        // created only when the fragment has no model yet.
        xstjModel = ViewModelProviders.of(this).get(MarketingLimitSpecialsModel.class);
        // The model's repository is handed to a BaseLifecycleObserver that is tied to this
        // fragment's lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(xstjModel.getRepository()));
        xstjModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState response = (LoadState) bean.getValue("response");
                // Both finish calls run on every answer, because the observer cannot tell whether
                // a refresh or a load-more started the request. Only LOADSUCCESS counts as a
                // success.
                mBinding.smartLayout.finishRefresh(response==LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishLoadMore(response==LoadState.LOADSUCCESS);
                switch (response){
                    case LOADSUCCESS:
                        PageInfo pageInfo = (PageInfo) bean.getValue("values1");
                        xstjBeanList = (List<XstjBean>) bean.getValue("values2");
                        if (xstjBeanList != null) {
                            // Load-more is switched off once the delivered list covers the server
                            // total. For example, with a total of 25, a list of 25 turns it off,
                            // while a list of 20 leaves it on.
                            if (xstjBeanList.size() >= pageInfo.getTotalNumber()) {
                                mBinding.smartLayout.setEnableLoadMore(false);
                            }
                            // replaceData swaps out the whole content rather than appending, so
                            // the list in values2 is shown as the complete list.
                            adapter.replaceData(xstjBeanList);
                        }
                        break;
                }
            }
        });
        // Requests the first page as soon as the observer is in place, so the answer has somewhere
        // to go.
        getFristData();
    }

    @Override
    public void onEvent(EventBusMessage message) {
        super.onEvent(message);
        // Event type EVENT_XSTJ_UPDATE triggers a reload. Null is passed because onRefresh never
        // reads the layout.
        if (message.getType() == Constant.EVENT_XSTJ_UPDATE){
            onRefresh(null);
        }
    }

    private void loadData(int type) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        // The status goes out as a string, so 1 is sent as "1".
        requestBean.addValue("value", "" + isValid);

        // Only 1 (first page or refresh) and 2 (load more) send a request; any other type does
        // nothing.
        switch (type) {
            case 1://首次
                requestBean.addValue("response", LoadState.REFRESH);
                xstjModel.loadData(requestBean);
                break;
            case 2://加载更多
                requestBean.addValue("response", LoadState.LOADMORE);
                xstjModel.loadData(requestBean);
                break;
        }

    }

    /**
     * 刷新首次数据
     */
    public void getFristData() {
        loadData(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadData(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getFristData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_marketing_limit_special;
    }
}
