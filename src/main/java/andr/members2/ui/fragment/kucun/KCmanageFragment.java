/*
 * Shows a paged list of KcManageBean rows in a pull-to-refresh list, with a tap action chosen by
 * the tab. onCreateView only inflates and caches the layout; onViewCreated binds it and runs
 * initView, which wires the adapter, view model and observer and then sends the first refresh
 * behind a progress indicator. Every request carries the shared type, fBean and pageNo fields. The
 * observer ends the refresh and load-more animations, switches load-more on or off, and updates
 * the rows only when type is "type1".
 */
package andr.members2.ui.fragment.kucun;

import andr.members.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.kucun.KcEditActivity;
import andr.members2.ui.activity.kucun.KcPDDetailActivity;
import andr.members2.ui.adapter.kucun.KClistAdapter;
import andr.members2.ui.viewmodel.kucun.KCmanageModel;
import andr.members2.utils.recycle.MyLinearItemDecoration;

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

import org.xutils.common.util.DensityUtil;

public class KCmanageFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {

  private View layout;
  private KCmanageModel viewModel;
  private KClistAdapter kcListAdapter;
  private LayoutRecyclerviewBinding dataBinding;
  private int pageNo;
  private String type;
  private FilterBean fBean;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Binding and initView happen in onViewCreated, so they run again each time the cached layout
    // is returned.
    if (layout == null) {
      layout = inflater.inflate(R.layout.layout_recyclerview, null);
    } else {
      ViewGroup viewGroup = (ViewGroup) layout.getParent();
      if (viewGroup != null) {
        viewGroup.removeView(layout);
      }
    }
    return layout;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The binding is taken from the view passed in, which is the cached layout returned by
    // onCreateView.
    dataBinding = DataBindingUtil.bind(view);
    initView();
  }

  @Override
  public void initView() {
    if (getArguments() != null) {
      pageNo = getArguments().getInt("pageNo");
      type = getArguments().getString("type");
    }
    kcListAdapter = new KClistAdapter(getContext());
    // The adapter receives the tab value before any rows arrive.
    kcListAdapter.setPageNo(pageNo);
    kcListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KcManageBean kcManageBean = kcListAdapter.getData().get(position);
        //盘点明细列表
        if (pageNo == 1) {
          KcPDDetailActivity
              .start(getContext(), type, pageNo, kcManageBean);
          //盘点过账
        } else if (pageNo == 2) {
          KcPDDetailActivity
              .start(getContext(), type, pageNo, kcManageBean);
        } else if (pageNo == 3) {
          Intent intent = new Intent(getContext(), KcEditActivity.class);
          // The row is passed whole under "value", and the edit screen also receives type.
          intent.putExtra("value", kcManageBean);
          intent.putExtra("type", type);
          startActivity(intent);
          //已过账
        } else if (pageNo == 4) {
          KcPDDetailActivity.start(getContext(), type, pageNo, kcManageBean);
        }
      }
    });
    dataBinding.setManager(new LinearLayoutManager(getContext()));
    dataBinding.setItemDecoration(new MyLinearItemDecoration(getActivity()
        , LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint
        , DensityUtil.dip2px(15), 0));
    dataBinding.setAdapter(kcListAdapter);
    dataBinding.setOnLoadMore(this);
    dataBinding.setOnRefresh(this);
    viewModel = ViewModelProviders.of(this).get(KCmanageModel.class);
    getLifecycle()
        .addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
    viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
      @Override
      public void onChanged(@Nullable ResponseBean responseBean) {
        // Every response hides the progress shown by initView, whether it succeeded or failed.
        hideProgress();
        LoadState state = (LoadState) responseBean.getValue("response");
        // Both finish calls run on every response because the same observer serves refresh and
        // load-more.
        dataBinding.smratLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
        dataBinding.smratLayout.finishRefresh(state == LoadState.LOADSUCCESS);
        if (state == LoadState.LOADSUCCESS) {
          PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
          SumInfo sumInfo = (SumInfo) responseBean.getValue("values2");
          List<KcManageBean> kcList = responseBean.getValues("values1");
          // A missing page info or list is replaced by an empty object so the size comparison
          // below still works.
          if (pageInfo == null) {
            pageInfo = new PageInfo();
          }
          if (kcList == null) {
            kcList = new ArrayList<>();
          }
          // For example, a total of 12 with 12 rows disables load-more, and a total of 12 with 10
          // rows enables it.
          if (pageInfo.getTotalNumber() <= kcList.size()) {
            dataBinding.smratLayout.setEnableLoadMore(false);
          } else {
            dataBinding.smratLayout.setEnableLoadMore(true);
          }
          // Only the "type1" list is shown; for other types the response still ends the animations
          // and sets load-more but leaves the rows unchanged.
          if (type.equals("type1")) {
            kcListAdapter.replaceData(kcList);
          }
        }
      }
    });
    // The progress indicator is shown before the first request, and the observer hides it.
    showProgress();
    onRefresh(null);
  }

  /**
   * The argument is ignored; any change reloads the list.
   */
  public void notifyDataChanged(Object value) {
    onRefresh(null);
  }

  /**
   * Same request as onRefresh apart from the LOADMORE state; pageNo is the tab value, not a page
   * index.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    RequestBean requestBean = new RequestBean();
    requestBean.addValue("request", Constant.REQUEST1);
    requestBean.addValue("response", LoadState.LOADMORE);
    requestBean.addValue("values", type);
    requestBean.addValue("values1", fBean);
    requestBean.addValue("values2", pageNo);
    viewModel.loadData(requestBean);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    RequestBean requestBean = new RequestBean();
    requestBean.addValue("request", Constant.REQUEST1);
    requestBean.addValue("response", LoadState.REFRESH);
    requestBean.addValue("values", type);
    requestBean.addValue("values1", fBean);
    requestBean.addValue("values2", pageNo);
    viewModel.loadData(requestBean);
  }

  /**
   * Stores the filter and reloads at once; onRefresh uses viewModel, so initView must already have
   * run.
   */
  public void initFilter(FilterBean filterBean) {
    this.fBean = filterBean;
    onRefresh(null);
  }
}
