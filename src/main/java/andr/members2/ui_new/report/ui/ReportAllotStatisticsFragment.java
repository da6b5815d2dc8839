/*
 * One tab of the transfer statistics screen, listing DbtjBean rows for the range in cCount. Rows
 * are fetched through this tab's own ReportAllotStatisticsViewModel, with three total cards shown
 * above the first page. Date changes and filters reload from the first page, and tapping a row
 * opens ReportAllotStatisticsDetailsActivity with the range, the row and the shop id. The tab with
 * page number 5 does not load on its own; it waits for a filter through notifyDataChanged.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportAllotStatisticsAdapter;
import andr.members2.ui_new.report.base.BaseStatisticsFragment;
import andr.members2.ui_new.report.bean.DbtjBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.entry.ReportStatisticsTopBean;
import andr.members2.ui_new.report.viewmodel.ReportAllotStatisticsViewModel;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨统计-统计
 */
public class ReportAllotStatisticsFragment extends BaseStatisticsFragment<ReportAllotStatisticsAdapter> {

    private ReportAllotStatisticsViewModel mViewModel ;

    /**
     * The position is stored in the arguments under "PageNo"; ReportAllotStatisticsActivity passes
     * 1 to 5.
     */
    public static ReportAllotStatisticsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageNo", position);
        ReportAllotStatisticsFragment fragment = new ReportAllotStatisticsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
    
    @Override
    protected void init() {
        mAdapter = new ReportAllotStatisticsAdapter(null);

        // Scoped to this fragment, so each tab keeps its own ViewModel and list data.
        mViewModel = ViewModelProviders.of(this).get(ReportAllotStatisticsViewModel.class) ;

        mViewModel.getListBean().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                // Loading indicators end before the success check, so a failed response still
                // stops them.
                finishRefreshLoadMore();
                hideProgress();

                if(responseBean == null || !responseBean.isSuccess()){
                    return;
                }

                PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                ReportCommonListObjBean bean = (ReportCommonListObjBean) responseBean.getValue("values2");
                List<DbtjBean> dbtjBeans = responseBean.getValues("values3");
                // Cards are rebuilt only for the first page. A response with PN 1 shows transfer
                // count, quantity out and quantity in, while a PN 2 response from load-more leaves
                // them as they were.
                if (bean != null && pageInfo.getPN() <= 1) {
                    List<ReportStatisticsTopBean> topData = new ArrayList<>();
                    topData.add(new ReportStatisticsTopBean("调拨笔数", bean.getNUM()));
                    topData.add(new ReportStatisticsTopBean("调出数量", bean.getOUTQTY()));
                    topData.add(new ReportStatisticsTopBean("调入数量", bean.getINQTY()));

                    initTopRecycler(topData);
                }

                // The adapter list is replaced with values3 on every response, including
                // load-more.
                mAdapter.replaceData(dbtjBeans);

                setEnableLoadMore(pageInfo.isNextPage());
            }
        });

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Page 5 skips the initial request; its data comes from notifyDataChanged after a filter
        // is chosen.
        if(pageNo == 5){
            return ;
        }
        loadMore(true);
    }

    @Override
    protected void loadMore(boolean isRefresh) {
        mViewModel.requestList(cCount.getBeginDate() + "",cCount.getEndDate() + "",isRefresh);

    }

    @Override
    protected void dateChanged() {
        super.dateChanged();
        loadMore(true);
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {

        // The bundle keys "CzCount", "value" and "ShopId" are the extras the detail activity reads
        // in onCreate.
        DbtjBean bean = (DbtjBean) adapter.getData().get(position);
        Bundle bundle = new Bundle() ;
        bundle.putSerializable("CzCount",cCount) ;
        bundle.putSerializable("value",bean) ;
        bundle.putString("ShopId",mViewModel.getShopId()) ;

        RouterUtil.skipActivity(ReportAllotStatisticsDetailsActivity.class,bundle);
    }

    @Override
    public void notifyDataChanged(Object obj) {

        super.notifyDataChanged(obj);

        if(obj instanceof FilterBean){

            FilterBean bean = (FilterBean) obj;
            // The filter dates are copied into cCount, so later reloads and any detail screen
            // opened from here use the filtered range.
            cCount.setBeginDate(bean.getBeginDateTypeLong());
            cCount.setEndDate(bean.getEndDateTypeLong());

            mViewModel.setFilterBean(bean);
            loadMore(true);
        }
    }

}
