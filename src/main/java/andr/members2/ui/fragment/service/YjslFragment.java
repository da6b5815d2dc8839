/*
 * Shows a paged list of YjslBean rows and opens YjslDetailActivity for a tapped row. Refresh and
 * load-more both send a RequestBean to YjslModel carrying the load state, one reused YjslBean and
 * the pageNo taken from the arguments. The model's LiveData reply stops the refresh animations,
 * sets load-more from the total, and replaces the adapter data. Unlike the layout, which is
 * inflated once and reused, initView and the automatic refresh run on every onViewCreated.
 */
package andr.members2.ui.fragment.service;

import andr.members.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.YjslBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.service.YjslDetailActivity;
import andr.members2.ui.adapter.service.YjslAdapter;
import andr.members2.ui.viewmodel.service.YjslModel;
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

public class YjslFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {
    private View layout;
    private LayoutRecyclerviewBinding dataBinding;
    private YjslModel viewModel;
    /**
     * This fragment keeps its own pageNo field, filled from the "pageNo" argument and 0 when that
     * argument is absent.
     */
    private int pageNo;


    private YjslAdapter yjslAdapter;
    /**
     * Created lazily on the first request and then reused, so every request carries the same bean
     * instance.
     */
    private YjslBean yjslBean;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
            if (getArguments() != null) {
                pageNo = getArguments().getInt("pageNo");
            }
        } else {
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
        dataBinding = DataBindingUtil.bind(view);
        // No first-creation guard here, so each view creation builds a new adapter and observer
        // and starts a new refresh.
        initView();
        dataBinding.smratLayout.autoRefresh();
    }

    @Override
    public void initView() {
        yjslAdapter = new YjslAdapter(getContext());
        yjslAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), YjslDetailActivity.class);
                // The detail screen gets pageNo reduced by one. For example, a fragment created
                // with pageNo 2 passes 1.
                intent.putExtra("pageno", pageNo - 1);
                intent.putExtra("value", yjslAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(getContext()));
        dataBinding.setAdapter(yjslAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);

        viewModel = ViewModelProviders.of(this).get(YjslModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));

        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Any state other than LOADSUCCESS ends both animations as failed and keeps the
                // current rows.
                dataBinding.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");//分页pageInfo
                    List<YjslBean> beans = (List<YjslBean>) responseBean.getValues("values1");//源数据
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    // Each reply replaces the whole adapter list. For example, a total of 25 with
                    // 25 rows turns load-more off.
                    if (pageInfo.getTotalNumber() <= beans.size()) {
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smratLayout.setEnableLoadMore(true);
                    }
                    yjslAdapter.replaceData(beans);
                }
            }
        });
    }

    public void notifyDataChanged(Object o) {
        // Ignores its argument and always reloads through onRefresh.
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Builds the same request as onRefresh except for the LOADMORE state, which the model uses
        // to tell paging apart from reloading.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        if (yjslBean == null) {
            yjslBean = new YjslBean();
        }
        requestBean.addValue("values", yjslBean);//数据封装bean
        requestBean.addValue("values1", null);//用于返回数据
        requestBean.addValue("values2", pageNo);//yjsl  yjdx 数据判断区分
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        if (yjslBean == null) {
            yjslBean = new YjslBean();
        }
        requestBean.addValue("values", yjslBean);//数据封装bean
        requestBean.addValue("values1", null);//用于返回数据
        requestBean.addValue("values2", pageNo);//yjsl  yjdx 数据判断区分
        viewModel.loadData(requestBean);
    }

}
