/*
 * Shows the per-goods detail of one transfer statistics row. The launching fragment passes the
 * date range as "CzCount", the selected DbtjBean as "value" and a shop id as "ShopId". onCreate
 * reads these, and initView wires the list, the refresh layout and a
 * ReportAllotStatisticsViewModel, whose detail LiveData delivers paging info, a totals bean and
 * the item list. Pull-to-refresh and load-more both go through loadData, which asks the ViewModel
 * for this goods' detail over the same range.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportAllotStatisticsDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui_new.report.adapter.ReportAllotStatisticsDetailsAdapter;
import andr.members2.ui_new.report.bean.DbtjBean;
import andr.members2.ui_new.report.bean.DbtjDetailsBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.viewmodel.ReportAllotStatisticsViewModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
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
 * 调拨统计-统计-商品
 */
public class ReportAllotStatisticsDetailsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    
    /**
     * The selected row from the statistics list; its NAME titles the screen and its GOODSID keys
     * every detail request.
     */
    private DbtjBean dbtjBean;
    /**
     * Date range shown under the title and sent with each request.
     */
    private CzCount czCount;
    private UiActivityReportAllotStatisticsDetailBinding dataBinding;
    private ReportAllotStatisticsViewModel viewModel;
    private ReportAllotStatisticsDetailsAdapter dbtjDetailsAdapter;
    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_report_allot_statistics_detail);
        czCount = (CzCount) getIntent().getSerializableExtra("CzCount");
        dbtjBean = (DbtjBean) getIntent().getSerializableExtra("value");
        shopId = getIntent().getStringExtra("ShopId");
        // Without the row there is no title or goods id to query, so the screen closes before
        // initView would dereference it.
        if (dbtjBean == null) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        if (czCount != null) {
            // Long.parseLong throws on text that is not a whole number, so both dates in czCount
            // must convert to numeric strings here.
            dataBinding.tvDate.setText(Utils.timedate(Long.parseLong(Utils.getContentZ(czCount.getBeginDate())))
                    + " 至 "
                    + Utils.timedate(Long.parseLong(Utils.getContentZ(czCount.getEndDate()))));
        } else {
            dataBinding.tvDate.setVisibility(View.GONE);
        }
        dataBinding.tab.setTitle(Utils.getContent(dbtjBean.getNAME()));
        dataBinding.tab.setBtnLeftListener(this);

        dbtjDetailsAdapter = new ReportAllotStatisticsDetailsAdapter(this);
        dbtjDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        dataBinding.setAdapter(dbtjDetailsAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        
        viewModel = ViewModelProviders.of(this).get(ReportAllotStatisticsViewModel.class);
        // Added before loadData is first called, so the observer is in place for the first
        // request.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));


        // Set before loadData runs, so the ViewModel already holds the shop id from the intent
        // when the first request is made.
        viewModel.setShopId(shopId);
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Both indicators are stopped before the success check, so a failed or null
                // response still ends whichever spinner was running.
                dataBinding.smartLayout.finishRefresh();
                dataBinding.smartLayout.finishLoadMore();
                if (responseBean == null || !responseBean.isSuccess()) {
                    return;
                }
                // values1 holds the paging info, values2 the totals bean bound to the layout, and
                // values3 the rows.
                PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                ReportCommonListObjBean bean = (ReportCommonListObjBean) responseBean.getValue("values2");
                List<DbtjDetailsBean> dbtjBeans = responseBean.getValues("values3");
                dataBinding.setBean(bean);
                // Applies the new bean to the views at once rather than on the next frame.
                dataBinding.executePendingBindings();

                // Load-more stays enabled only while the server reports another page. For example,
                // a response whose PageInfo says there is no next page disables it, so onLoadMore
                // cannot fire again until a later response reports one.
                dataBinding.smartLayout.setEnableLoadMore(pageInfo.isNextPage());
                // Both refresh and load-more responses replace the whole adapter list with
                // values3.
                dbtjDetailsAdapter.replaceData(dbtjBeans);
            }
        });

        loadData(true);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The tab's left button was given this activity as its listener in initView, so its
            // click lands here and closes the screen.
            case R.id.btn_left:
                finish();
                break;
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

    //加载数据
    private void loadData(boolean isRefresh) {
        // isRefresh is passed through unchanged: true from the initial load and from
        // pull-to-refresh, false from load-more.
        viewModel.requestDetail(czCount.getBeginDate() + "", czCount.getEndDate() + "", dbtjBean.getGOODSID(), isRefresh);
    }
}
