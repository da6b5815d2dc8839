/*
 * Shows the sales records behind one goods row of the sales statistics. The extras supply the date
 * range, the goods row and a shop id. onCreate closes the screen when no goods row is passed;
 * otherwise initView sets the header, binds the list and starts the first load. Requests go to
 * ReportSalesStatisticsViewModel.requestDetail, and its detail LiveData fills the summary and the
 * list. Tapping a record opens the bill detail page.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportSalesStatisticsDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui_new.report.adapter.ReportSalesStatisticsDetailsAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean;
import andr.members2.ui_new.report.bean.XstjDetailsBean;
import andr.members2.ui_new.report.viewmodel.ReportSalesStatisticsViewModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 销售统计明细（商品消费记录）
 */
public class ReportSalesStatisticsDetailsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private UiActivityReportSalesStatisticsDetailBinding dataBinding;
    private ReportSalesStatisticsViewModel viewModel;

    private CzCount czCount;
    private String shopId;
    private ReportSalesStatisticsListBean xstjBean;
    private ReportSalesStatisticsDetailsAdapter xstjDetailsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_report_sales_statistics_detail);
        // Any of the three extras may be absent. Only the goods row is checked, and if it is
        // missing the activity ends before any view setup.
        czCount = (CzCount) getIntent().getSerializableExtra("CzCount");
        xstjBean = (ReportSalesStatisticsListBean) getIntent().getSerializableExtra("value");
        shopId = getIntent().getStringExtra("ShopId");

        if (xstjBean == null) {
            finish();
        } else {
            initView();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }


    private void initView() {
        dataBinding.tab.setTitle(Utils.getContent(xstjBean.getGOODSNAME()));
        dataBinding.tab.setBtnLeftListener(this);

        if (czCount != null) {
            // Begin and end each pass through Utils.getContentZ before Long.parseLong, are then
            // formatted by Utils.timedate, and are joined by " 至 ".
            dataBinding.tvDate.setText(Utils.timedate(Long.parseLong(Utils.getContentZ(czCount.getBeginDate()))) + " 至 " + Utils.timedate(Long.parseLong(Utils.getContentZ(czCount.getEndDate()))));
        } else {
            dataBinding.tvDate.setVisibility(View.GONE);
        }

        xstjDetailsAdapter = new ReportSalesStatisticsDetailsAdapter(this);
        xstjDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page gets a minimal ReportCommonListBean: only the bill id, a
                // not-cancelled flag and the "商品消费" tag, which is the same tag the sales query
                // sets for BILLTYPE 1.
                XstjDetailsBean bean = xstjDetailsAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                ReportCommonListBean bean1 = new ReportCommonListBean();
                bean1.setBILLID(bean.getBILLID());
                bean1.setISCANCEL(false);
                bean1.setTag("商品消费");
                bundle.putSerializable("ReportCommonListBean", bean1);
                RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
            }
        });

        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        dataBinding.setAdapter(xstjDetailsAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);

        viewModel = ViewModelProviders.of(this).get(ReportSalesStatisticsViewModel.class);
        // The view model's repository is tied to this activity's lifecycle. The shop id is set on
        // the view model next, before the first request in loadData.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        viewModel.setShopId(shopId);
        viewModel.getDetailLiveData().observe(this, responseBean -> {
            // Both indicators are stopped before the response is checked, so a null or failed
            // response still ends the spinners.
            dataBinding.smartLayout.finishRefresh();
            dataBinding.smartLayout.finishLoadMore();

            if (responseBean != null) {
                if (responseBean.isSuccess()) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    ReportCommonListObjBean bean = (ReportCommonListObjBean) responseBean.getValue("values2");
                    List<XstjDetailsBean> results = (List<XstjDetailsBean>) responseBean.getValues("values3");

                    // When the shop's isPurPrice setting is "0", the profit is masked as "****";
                    // otherwise the summary's PROFIT is shown.
                    if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0"))
                        dataBinding.tvMaoli.setText("****");
                    else
                        dataBinding.tvMaoli.setText(Utils.getContent(bean.getPROFIT()));

                    dataBinding.setBean(bean);
                    // executePendingBindings applies the new summary at once instead of waiting
                    // for the next frame, alongside the list update below.
                    dataBinding.executePendingBindings();

                    // Load more stays enabled only while the page info reports a next page. The
                    // results replace the adapter data for both refresh and load-more.
                    dataBinding.smartLayout.setEnableLoadMore(pageInfo.isNextPage());
                    xstjDetailsAdapter.replaceData(results);
                }
            }
        });


        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // Begin and end dates become strings by concatenation. isRefresh is true when called from
        // initView and onRefresh, and false from onLoadMore.
        viewModel.requestDetail(czCount.getBeginDate() + "", czCount.getEndDate() + "", xstjBean.getGOODSID(), isRefresh);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }
}
