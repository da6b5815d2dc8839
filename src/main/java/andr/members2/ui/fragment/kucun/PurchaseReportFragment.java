/*
 * Shows a paged purchase report as a list with a summary header, loaded through PurchaseModel.
 * Pull-to-refresh, load-more and date changes set the page number and the replace-or-append flag,
 * then call initData. initDataPost builds the request parameters from the page number and the date
 * range and passes them to the view model. The LiveData observer registered in initView hands each
 * response to changeUI, which fills the list and the header. The pn and isPullToRefresh fields are
 * shared between these callbacks and must be set before each load.
 */
package andr.members2.ui.fragment.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.AdapterPurchaseOfOperationsHeaderBinding;
import andr.members1.databinding.FragmentPayAnalyzeBinding;
import andr.members2.base.MyFragment;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.kucun.PurchaseDetailActivity;
import andr.members2.ui.adapter.kucun.PurListAdapter;
import andr.members2.ui.viewmodel.kucun.PurchaseModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseReportFragment extends MyFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentPayAnalyzeBinding mBinding;
    private AdapterPurchaseOfOperationsHeaderBinding mInflate;
    private int pn = 1;
    private List<PurListBean> beans;
    private PurListAdapter adapter;
    private PurHeadBean mPurHeadBean;
    private PageInfo pageInfo;
    private ArrayList<PurListBean> purListBean;
    private boolean isPullToRefresh = true;
    private PurchaseModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the view, so inflation, initView and initData run only the first
        // time; later calls reuse the old root.
        if (mBinding == null || mBinding.getRoot() == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_analyze, container, false);
            initView();
            initData();
        }else {
            if(mBinding.getRoot().getParent() != null){
                ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());//必须从父容器中移除view才可以在其他容器加载该view。
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // pageNo is an inherited field and is only overwritten when arguments exist.
        if (getArguments() != null) {
            pageNo = getArguments().getInt("pageNo");
        }
        mBinding.setManager(new LinearLayoutManager(getContext()));
        MyLinearItemDecoration itemDecoration15 = ItemDecorationUtils.getItemDecoration15(getContext());
        itemDecoration15.setDrawOneAndTwoDivider(false);
        mBinding.setItemDecoration(itemDecoration15);
        adapter = new PurListAdapter(beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PurListBean purListBean = PurchaseReportFragment.this.adapter.getData().get(position);
                Intent intent = new Intent(getContext(), PurchaseDetailActivity.class);
                intent.putExtra("PurListBean",purListBean);
                // When a filter bean is present, its dates are copied into cCount before cCount
                // goes out as an extra, so the detail screen gets the same range as this list.
                if (fBean != null) {
                    cCount.setBeginDate(Long.valueOf(fBean.getBeginDate()));
                    cCount.setEndDate(Long.valueOf(fBean.getEndDate()));
                }
                intent.putExtra("CzCount",cCount);
                startActivity(intent);
            }
        });

        // The header is inflated without a parent and added to the adapter, so it scrolls as the
        // first row of the list.
        mInflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_purchase_of_operations_header, null, false);
        adapter.addHeaderView(mInflate.getRoot());
        mBinding.setAdapter(adapter);
        mBinding.setRefreshListener(this);
        mBinding.setLoadMoreListener(this);
        viewModel = ViewModelProviders.of(this).get(PurchaseModel.class);
        viewModel.getPurchaseData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                changeUI(bean);
            }
        });
    }

    private void changeUI(ResponseBean bean) {
        // Both indicators are finished on every response, because the code does not track which
        // gesture started the request.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        if (bean.getValue("response") == LoadState.LOADSUCCESS) {
            mPurHeadBean = (PurHeadBean) bean.getValue("values");
            pageInfo = (PageInfo) bean.getValue("values1");
            purListBean = (ArrayList<PurListBean>) bean.getValue("responsebody");
            // A page shorter than the page size is taken as the last one, e.g. pageSize 20 with 12
            // rows disables load-more. Only onRefresh turns it back on.
            if (purListBean == null || purListBean.size() < pageInfo.getPageSize()) {
                mBinding.smartLayout.setEnableLoadMore(false);
            }
            // A refresh replaces the list, while a load-more response (flag false) is appended to
            // the rows already shown.
            if (isPullToRefresh) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(purListBean);
            initHeaderView();
        } else {
            // On failure the "values" entry carries the message that is shown in the toast.
            Utils.toast(bean.getValue("values").toString());
        }
        // The flag resets to replace, so only a response that follows onLoadMore is appended.
        isPullToRefresh = true;
    }

    //初始化headerView
    private void initHeaderView() {
        mInflate.setBean(mPurHeadBean);
        mInflate.executePendingBindings();
        // A setting of "0" hides purchase prices. The amount is masked after
        // executePendingBindings so the binding cannot write the real value back over it.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {//隐藏费用
            mInflate.tvMoney.setText(Utils.getRMBUinit() + "***");
        }
    }

    @Override
    public void initDataPost() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021251");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", pn+"");
        // Dates come from fBean when it exists, otherwise from cCount, and are sent as decimal
        // strings.
        map.put("BeginDate", fBean == null ? cCount.getBeginDate() + "" : fBean.getBeginDate() + "");
        map.put("EndDate", fBean == null ? cCount.getEndDate() + "" : fBean.getEndDate() + "");
        viewModel.setPurchaseMap(map);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number moves forward before the request, so the request asks for the next page.
        pn++;
        isPullToRefresh = false;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more may have been disabled by an earlier short page, so a refresh re-enables it
        // and restarts at page 1.
        mBinding.smartLayout.setEnableLoadMore(true);
        pn = 1;
        isPullToRefresh = true;
        initData();
    }

    @Override
    protected void dateChanged() {
        // Passing null is fine here because onRefresh never reads its refreshLayout argument.
        onRefresh(null);
    }
}
