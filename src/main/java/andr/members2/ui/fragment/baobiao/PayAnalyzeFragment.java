/*
 * Shows a paged list of expense items under a pie-chart header that summarises the loaded rows.
 * Pull-to-refresh and load-more set the page number pn and the isPullToRefresh mode, then call
 * initData; initDataPost builds the request map and hands it to ExpendReportViewModel. Responses
 * come back through the LiveData observed in initView to changeUI, which stops the refresh
 * indicators, replaces or appends rows, turns load-more off on a short page and redraws the chart.
 * Tapping a row opens ReportExpendListActivity for that item.
 */
package andr.members2.ui.fragment.baobiao;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.AdapterSummaryOfOperationsHeaderBinding;
import andr.members1.databinding.FragmentPayAnalyzeBinding;
import andr.members2.base.MyFragment;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.bean.baobiao.PayAnalyzeSumInfo;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.baobiao.ExpendReportActivity;
import andr.members2.ui.adapter.baobiao.PayAnalyzeAdapter;
import andr.members2.ui.viewmodel.baobiao.ExpendReportViewModel;
import andr.members2.ui_new.report.ui.ReportExpendListActivity;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.PieChartUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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

/**
 * 类描述：支出分析
 */
public class PayAnalyzeFragment extends MyFragment implements OnRefreshListener,OnLoadMoreListener{

    private FragmentPayAnalyzeBinding mBinding;
    private AdapterSummaryOfOperationsHeaderBinding mInflate;
    private ExpendReportViewModel viewModel;
    /**
     * Page number sent as "PN": onRefresh resets it to 1 and onLoadMore raises it by one before
     * each request.
     */
    private int pn = 1;

    /**
     * True means the next successful response replaces the adapter rows, false means it appends
     * them; changeUI sets it back to true after every response, success or failure.
     */
    private boolean isPullToRefresh = true;

    //收费金额等信息的实体
    private PayAnalyzeSumInfo sumInfo;

    //分页信息
    private PageInfo pageInfo;

    /**
     * Holds only the rows of the latest response; the adapter keeps the rows gathered so far.
     */
    private ArrayList<PayAnalyzeBean> payAnalyzeBeans;

    private List<PayAnalyzeBean> beans;

    private PayAnalyzeAdapter adapter;

    //饼形图
    private PieChartUtils pieChartUtils;

    public PayAnalyzeFragment() {

    }

    @Override
    protected void dateChanged() {
        // onRefresh never reads its RefreshLayout argument, so passing null works here.
        onRefresh(null);
    }

    @SuppressLint("ValidFragment")
    public PayAnalyzeFragment(int pageNo) {
        this.pageNo=pageNo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the fragment's view, so inflation and setup run only once; later
        // calls detach the old root from its previous parent, because Android refuses to add a
        // view that already has a parent.
        if (mBinding == null || mBinding.getRoot() == null){
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_analyze, container, false);
            initView();
            initData();
        }else {
            if (mBinding.getRoot().getParent() != null) {
                ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.setManager(new LinearLayoutManager(getContext()));
        mBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(getActivity()));

        adapter = new PayAnalyzeAdapter(beans);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PayAnalyzeBean bean = adapter.getData().get(i);
                Bundle bundle=new Bundle();
                // Passes the page index, the date range object and the tapped item's ITEMID to the
                // detail list.
                bundle.putInt("ReportBusinessSituationIndexPage",pageNo);
                bundle.putSerializable("CzCount",cCount);
                bundle.putString("ExpendItemId",bean.getITEMID());
                RouterUtil.skipActivity(ReportExpendListActivity.class,bundle);
            }
        });

        // Inflated with no parent and added as the adapter header; its chartview is the chart that
        // initHeaderView draws.
        mInflate = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.adapter_summary_of_operations_header,null,false);
        adapter.addHeaderView(mInflate.getRoot());

        mBinding.setAdapter(adapter);
        mBinding.setRefreshListener(this);
        mBinding.setLoadMoreListener(this);
        // The ViewModel is scoped to this fragment, and the observer follows the fragment's
        // lifecycle.
        viewModel = ViewModelProviders.of(this).get(ExpendReportViewModel.class);

        viewModel.getPayAnalyzeList().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });
    }

    private void changeUI(ResponseBean responseBean) {
        // Both indicators are stopped whichever gesture started the request, including on failure.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();

        if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {

            sumInfo=(PayAnalyzeSumInfo)responseBean.getValue("sumInfo");

            pageInfo = (PageInfo)responseBean.getValue("pageInfo");
            payAnalyzeBeans = (ArrayList<PayAnalyzeBean>) responseBean.getValue("responsebody");
            // A null list or one shorter than the page size means the last page; for example, with
            // a page size of 20 and 13 rows returned, load-more is turned off until onRefresh
            // turns it on again.
            if (payAnalyzeBeans != null && payAnalyzeBeans.size() >= pageInfo.getPageSize())
            {

            } else
            {
                mBinding.smartLayout.setEnableLoadMore(false);
            }

            // In refresh mode the old rows are cleared before the new page is appended, so the
            // list shows only page 1.
            if (isPullToRefresh) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }

            adapter.addData(payAnalyzeBeans);

            initHeaderView();

        } else {
            Utils.toast(responseBean.getValue("errormsg").toString());
        }
        isPullToRefresh = true;
    }

    private void initHeaderView() {
        // Created lazily once and bound to the header's chart view.
        if (pieChartUtils == null){
            pieChartUtils = new PieChartUtils(getContext(), mInflate.chartview);
        }
        // Uses every row in the adapter, not just the latest page, so after load-more the chart
        // covers all loaded pages.
        List<PayAnalyzeBean> data = adapter.getData();
        if (data == null || data.size() == 0){
            pieChartUtils.clear();
            return;
        }
        // The centre total comes from sumInfo of the most recent response.
        pieChartUtils.setCenterText(Utils.getContentZ(sumInfo.getMONEY()), "总支出");
        pieChartUtils.setDatas(data);
        pieChartUtils.animate(1);
    }

    @Override
    public void initDataPost() {
        initData4();
        Map<String, String> postData = new HashMap<>();
        postData.put("InterfaceCode", "21002071203");
        postData.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        postData.put("PN", "" + pn);
        StringBuilder shopStr = new StringBuilder();
        // The shop id is wrapped in single quotes, and null becomes empty; for example "abc" gives
        // "'abc'". When the id is missing the quotes are stripped for the check, so "" is sent
        // instead of "''".
        shopStr.append("'").append(((ExpendReportActivity)getActivity()).mMDinfoID==null?"":((ExpendReportActivity)getActivity()).mMDinfoID).append("'");
        if (TextUtils.isEmpty(shopStr.toString().replace("'","")))
            postData.put("ShipIDList", "");
        else {
            postData.put("ShipIDList", shopStr.toString());
        }

        // The dates come from fBean when it is present, otherwise from cCount.
        postData.put("BeginDate",fBean==null ? ""+cCount.getBeginDate() :fBean.getBeginDate());
        postData.put("EndDate",fBean==null ? ""+cCount.getEndDate() : fBean.getEndDate());

        // Hands the parameters to the view model; results reach changeUI through the LiveData
        // observed in initView.
        viewModel.setPayAnalyzeMap(postData);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pn stays raised even if the request fails.
        pn++;
        isPullToRefresh = false;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, since changeUI may have turned it off on the last page.
        mBinding.smartLayout.setEnableLoadMore(true);
        pn = 1;
        isPullToRefresh = true;
        initData();
    }
}
