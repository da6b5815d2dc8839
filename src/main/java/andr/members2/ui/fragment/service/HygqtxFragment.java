/*
 * Lists members for a reminder-style service page and opens a detail screen for a tapped row.
 * Refresh and load-more build a RequestBean from the filter, the inherited date holder cCount and
 * the selection in the activity-scoped ServiceModel, and pass it to HygqtxModel. The model answers
 * through LiveData, and the observer stops the refresh animations and replaces the adapter list.
 * The view is inflated once and reused, so setup and the first automatic refresh happen only on
 * the first creation.
 */
package andr.members2.ui.fragment.service;

import andr.members.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.MyFragment;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.service.HygqtxDetailsActivity;
import andr.members2.ui.adapter.service.HygqtxAdapter;
import andr.members2.ui.viewmodel.service.HygqtxModel;
import andr.members2.ui.viewmodel.service.ServiceModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HygqtxFragment extends MyFragment implements OnLoadMoreListener, OnRefreshListener {
    private HygqtxAdapter hygqtxAdapter;
    private LayoutRecyclerviewBinding dataBinding;
    private boolean isCreate = false;
    private HygqtxModel viewModel;
    /**
     * Scoped to the activity, so its selection is shared by every fragment of that activity; its
     * value is sent with each request as values2.
     */
    private ServiceModel serviceModel;
    private View layout;
    /**
     * Stays true only until the cached layout is reused, which stops initView and autoRefresh from
     * running a second time.
     */
    private boolean isFristCreate = true;
    private String filter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceModel = ViewModelProviders.of(getActivity()).get(ServiceModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
            if (getArguments() != null) {
                // Read only on the first inflation; a missing "pageNo" argument keeps the
                // inherited pageNo value.
                pageNo = getArguments().getInt("pageNo");
            }
        } else {
            isFristCreate = false;
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }


        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFutureDay = true;
        isSubEndDate = true;
        dataBinding = DataBindingUtil.bind(view);
        // Marks the binding as ready so notifyDataChanged can refresh from this point on.
        isCreate = true;
        if (isFristCreate) {
            initView();
            dataBinding.smratLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        hygqtxAdapter = new HygqtxAdapter(getContext());
        hygqtxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), HygqtxDetailsActivity.class);
                // Rows whose isInvalid text is "false", compared without case, open the details
                // with which = 1; any other value gives 2.
                intent.putExtra("which", hygqtxAdapter.getData().get(position).getIsInvalid().equalsIgnoreCase("false") ? 1 : 2);
                intent.putExtra("hyListbean", hygqtxAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(ItemDecorationUtils.getItemDecorationCustom(getContext(), 72));
        dataBinding.setAdapter(hygqtxAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);

        viewModel = ViewModelProviders.of(this).get(HygqtxModel.class);
        // The observer ties the model's repository to this fragment's lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));

        viewModel.getListLiveValue().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Any state other than LOADSUCCESS stops both animations as failed and leaves the
                // list untouched.
                dataBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    List<HYListbean> beans = (List<HYListbean>) responseBean.getValues("values1");
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    // Each reply replaces the whole adapter list, and its size is compared with
                    // the total. For example, a total of 30 with 20 rows keeps load-more on.
                    if (pageInfo.getTotalNumber() <= beans.size()) {
                        dataBinding.smratLayout.setEnableLoadMore(false);

                    } else {
                        dataBinding.smratLayout.setEnableLoadMore(true);
                    }
                    hygqtxAdapter.replaceData(beans);
                    dataBinding.executePendingBindings();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Differs from onRefresh only in the LOADMORE state; the model works out paging from that
        // state.
        initData2();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values", Utils.getContent(filter));
        requestBean.addValue("values1", cCount);
        requestBean.addValue("values2", Utils.getContentZ(serviceModel.getSelect().getValue()));
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData2();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values", Utils.getContent(filter));
        requestBean.addValue("values1", cCount);
        requestBean.addValue("values2", Utils.getContentZ(serviceModel.getSelect().getValue()));
        viewModel.loadData(requestBean);
    }


    @Override
    public void notifyDataChanged(Object filter) {
        if (isCreate) {
            onRefresh(null);
        }

    }

    @Override
    public void initDataPost() {

    }

    @Override
    protected void dateChanged() {
        onRefresh(null);
    }

}
