/*
 * Shows a paged list of KcpdBean bills with pull-to-refresh and load-more. onViewCreated binds the
 * cached layout, runs initView and calls autoRefresh to start the refresh header. Requests carry
 * the shared filterBean and pageNo. The filter can be replaced through filterLoadData or through
 * the view model's filter LiveData, and either one reloads. The list observer ends the animations,
 * switches load-more off when every row is present, and swaps in the rows.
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
import andr.members2.bean.kucun.KcpdBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.kucun.KcpdEditActivity;
import andr.members2.ui.activity.kucun.KcpdYpdActivity;
import andr.members2.ui.adapter.kucun.KcpdAdapter;
import andr.members2.ui.viewmodel.kucun.KcpdModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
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

import java.util.List;

public class KcpdFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {

  private View layout;
  private int pageNo;
  /**
   * Kept across view recreation; initDate supplies a default only while it is null.
   */
  private FilterBean filterBean;
  private KcpdModel viewModel;
  private KcpdAdapter kcpdAdapter;
  private LayoutRecyclerviewBinding dataBinding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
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
    dataBinding = DataBindingUtil.bind(view);
    initView();
    dataBinding.smratLayout.autoRefresh();
  }

  @Override
  public void initView() {
    // A filter already set through filterLoadData or the filter LiveData is kept and not
    // overwritten by the default.
    if (filterBean == null) {
      initDate();
    }
    if (getArguments() != null) {
      pageNo = getArguments().getInt("pageNo");
    }
    dataBinding.setManager(new LinearLayoutManager(getContext()));
    dataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(getContext()));
    //适配器
    kcpdAdapter = new KcpdAdapter();
    kcpdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Holds the row's BILLID despite the variable name.
        String billno = kcpdAdapter.getData().get(position).getBILLID();
        // pageNo 1 opens the counted-bill screen; any other value opens the edit screen through
        // RouterUtil, with the id under "BILLID".
        if (pageNo == 1) {
          KcpdYpdActivity.start(getContext(), billno);
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("BILLID", billno);
          RouterUtil.skipActivity(KcpdEditActivity.class, bundle);
        }
      }
    });
    dataBinding.setAdapter(kcpdAdapter);
    dataBinding.setOnLoadMore(this);
    dataBinding.setOnRefresh(this);
    viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
    getLifecycle()
        .addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
    viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
      @Override
      public void onChanged(@Nullable ResponseBean responseBean) {
        LoadState state = (LoadState) responseBean.getValue("response");
        dataBinding.smratLayout.finishRefresh(state == LoadState.LOADSUCCESS);
        dataBinding.smratLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
        if (state == LoadState.LOADSUCCESS) {
          PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
          List<KcpdBean> kcpdBean = responseBean.getValues("values1");
          // Load-more is only switched off here, never on; onRefresh turns it back on. For
          // example, a total of 30 with 30 rows disables it until the next refresh.
          if (pageInfo.getTotalNumber() <= kcpdBean.size()) {
            dataBinding.smratLayout.setEnableLoadMore(false);
          }
          kcpdAdapter.replaceData(kcpdBean);
        }
      }
    });
    // Each filter emitted by the view model replaces the current one and reloads the list.
    viewModel.getFilterLiveData().observe(this, new Observer<FilterBean>() {
      @Override
      public void onChanged(@Nullable FilterBean newFilter) {
        filterBean = newFilter;
        onRefresh(null);
      }
    });
  }

  private void initDate() {
    filterBean = new FilterBean();
    // Wide begin and end values, so the default filter does not narrow the list by date.
    filterBean.setBeginDate("1");
    filterBean.setEndDate("9999999999999");
  }

  /**
   * Uses the same keys as onRefresh with the LOADMORE state, but does not turn load-more back on.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    RequestBean requestBean = new RequestBean();
    requestBean.addValue("request", Constant.REQUEST1);
    requestBean.addValue("response", LoadState.LOADMORE);
    requestBean.addValue("values", filterBean);
    requestBean.addValue("values1", pageNo);
    viewModel.loadData(requestBean);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Turned on first so that a list found complete earlier can page again after a reload or a
    // filter change.
    dataBinding.smratLayout.setEnableLoadMore(true);
    RequestBean requestBean = new RequestBean();
    requestBean.addValue("request", Constant.REQUEST1);
    requestBean.addValue("response", LoadState.REFRESH);
    requestBean.addValue("values", filterBean);
    requestBean.addValue("values1", pageNo);
    viewModel.loadData(requestBean);
  }

  public void notifyDataRefresh() {
    onRefresh(null);
  }

  /**
   * The passed filter replaces the current one, including the default, and the list reloads at
   * once.
   */
  public void filterLoadData(FilterBean filterBean) {
    this.filterBean = filterBean;
    onRefresh(null);
  }
}
