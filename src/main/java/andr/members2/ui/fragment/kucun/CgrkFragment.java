/*
 * Shows a paged list of bill rows in a pull-to-refresh list and opens a different screen for a
 * tapped row depending on the tab. On its first call, onCreateView inflates and binds the layout,
 * runs initView and starts a load; later calls return the cached view. Refresh, load-more,
 * notifyDataChanged and initFilter all build the same RequestBean from the shared type, fBean and
 * pageNo fields and pass it to CgrkModel. The list LiveData observer then ends the refresh and
 * load-more animations, switches load-more on or off and swaps in the returned rows.
 */
package andr.members2.ui.fragment.kucun;

import andr.members.R;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.base.BaseFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.service.YjslBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.kucun.CgrkAddActivity;
import andr.members2.ui.activity.kucun.CgrkDetailActivity;
import andr.members2.ui.adapter.kucun.CgrkAdapter;
import andr.members2.ui.viewmodel.kucun.CgrkModel;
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

public class CgrkFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

  /**
   * Root view cached for the fragment's lifetime, so the list, adapter and binding survive when
   * the view is recreated.
   */
  private View layout;
  private LayoutRecyclerviewBinding dataBinding;
  private YjslBean yjslBean;
  private CgrkAdapter cgrkAdapter;
  private CgrkModel viewModel;
  /**
   * Tab selector read from the arguments: 1 and 2 open different screens on tap, and any other
   * value opens the detail screen in its second mode; it is also sent as the "values2" request
   * entry.
   */
  private int pageNo;
  private String type;
  /**
   * Stays null until initFilter is called; a null filter is sent in the request as it is.
   */
  private FilterBean fBean;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Setup and the first load run only when the view is first inflated, not each time the
    // fragment's view is recreated.
    if (layout == null) {
      layout = inflater.inflate(R.layout.layout_recyclerview, null);
      dataBinding = DataBindingUtil.bind(layout);
      initView();
      // autoRefresh shows the refresh header, and onRefresh(null) sends the request directly;
      // onRefresh never reads its layout argument, so null is accepted.
      dataBinding.smratLayout.autoRefresh();
      onRefresh(null);
    } else {
      // A cached view can still be attached to the old container, and Android throws
      // IllegalStateException when a view that has a parent is added again, so it is detached
      // first.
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
  }

  public void initView() {
    // Without arguments, pageNo stays 0 and type stays null, so taps fall through to the final
    // branch.
    if (getArguments() != null) {
      pageNo = getArguments().getInt("pageNo");
      type = getArguments().getString("type");
    }
    cgrkAdapter = new CgrkAdapter(getContext());
    cgrkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CgrkBean cgrkBean = cgrkAdapter.getData().get(position);
        String BILLID = cgrkBean.getBILLID();
        //采购入库
        if (pageNo == 1) {
          CgrkDetailActivity.start(getContext(), BILLID, type, false);
        } else if (pageNo == 2) {
          //入库过账
          Intent intent = new Intent(getContext(), CgrkAddActivity.class);
          // CgrkBean is Serializable, so this stores it through putExtra(String, Serializable).
          intent.putExtra("value", cgrkAdapter.getData().get(position));
          intent.putExtra("type", type);
          startActivity(intent);
        } else {
          //已过账
          CgrkDetailActivity.start(getContext(), BILLID, type, true);
        }
      }
    });
    dataBinding.setManager(new LinearLayoutManager(getContext()));
    dataBinding.setItemDecoration(new MyLinearItemDecoration(getActivity()
        , LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint
        , DensityUtil.dip2px(15), 0));
    dataBinding.setAdapter(cgrkAdapter);
    dataBinding.setOnLoadMore(this);
    dataBinding.setOnRefresh(this);
    viewModel = ViewModelProviders.of(this).get(CgrkModel.class);
    getLifecycle()
        .addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
    // The observer is bound to the fragment's lifecycle and serves both refresh and load-more
    // responses.
    viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
      @Override
      public void onChanged(@Nullable ResponseBean responseBean) {
        hideProgress();
        LoadState state = (LoadState) responseBean.getValue("response");
        // Both finish calls run on every response because the observer cannot tell which operation
        // is pending; the flag reports success or failure to the layout.
        dataBinding.smratLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
        dataBinding.smratLayout.finishRefresh(state == LoadState.LOADSUCCESS);
        if (state == LoadState.LOADSUCCESS) {
          PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
          SumInfo sumInfo = (SumInfo) responseBean.getValue("values2");
          List<CgrkBean> cgrkBeanList = responseBean.getValues("values1");
          // A missing page info or list is replaced by an empty object, so the size check and
          // replaceData still run.
          if (pageInfo == null) {
            pageInfo = new PageInfo();
          }
          if (cgrkBeanList == null) {
            cgrkBeanList = new ArrayList<>();
          }
          // Load-more is switched off once the row count reaches the total, for example a total of
          // 45 with 45 rows, and stays on for a total of 45 with 20 rows.
          if (pageInfo.getTotalNumber() <= cgrkBeanList.size()) {
            dataBinding.smratLayout.setEnableLoadMore(false);
          } else {
            dataBinding.smratLayout.setEnableLoadMore(true);
          }
          // replaceData swaps in the whole returned list instead of appending to it.
          cgrkAdapter.replaceData(cgrkBeanList);

        }
      }
    });
  }

  /**
   * The argument is ignored; any change triggers a full reload.
   */
  public void notifyDataChanged(Object value) {
    onRefresh(null);
  }

  /**
   * Matches onRefresh except that the "response" entry is LOADMORE; pageNo is the tab value, not a
   * page index.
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
   * Refreshes only after initView has created the view model; before that, the stored filter is
   * used by the first request in onCreateView.
   */
  public void initFilter(FilterBean filterBean) {
    this.fBean = filterBean;
    if (viewModel != null) {
      onRefresh(null);
    }

  }
}
