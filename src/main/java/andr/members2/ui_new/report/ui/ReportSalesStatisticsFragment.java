/*
 * Shows one tab of the sales statistics report: a header of summary figures plus a paged list of
 * sales rows for the date range held in cCount. init wires the adapter, the view model and a
 * single LiveData observer, and every load (first load, date change, filter change) goes through
 * loadMore, whose results come back only through that observer. Tapping a row opens the detail
 * screen with the current date range, the tapped row and the view model's shop id.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportSalesStatisticsAdapter;
import andr.members2.ui_new.report.base.BaseStatisticsFragment;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean;
import andr.members2.ui_new.report.entry.ReportStatisticsTopBean;
import andr.members2.ui_new.report.viewmodel.ReportSalesStatisticsViewModel;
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
 * cCount and pageNo are read here but not declared here, so they come from BaseStatisticsFragment.
 */
public class ReportSalesStatisticsFragment extends BaseStatisticsFragment<ReportSalesStatisticsAdapter> {
	private ReportSalesStatisticsViewModel mViewModel;

	public static ReportSalesStatisticsFragment newInstance(int pageNo) {
		Bundle bundle = new Bundle();
		bundle.putInt("PageNo", pageNo);
		ReportSalesStatisticsFragment fragment = new ReportSalesStatisticsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void init() {
		// The adapter starts with no data, and each response fills it through replaceData.
		mAdapter = new ReportSalesStatisticsAdapter(null);
		mViewModel = ViewModelProviders.of(this).get(ReportSalesStatisticsViewModel.class);
		getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
		// The response carries "values1" for the page info, "values2" for the summary totals and
		// "values3" for the rows.
		mViewModel.getListBean().observe(this, new Observer<ResponseBean>() {
			@Override
			public void onChanged(@Nullable ResponseBean responseBean) {
				// Refresh and load-more are finished and progress is hidden before the success
				// check, so a failed or null response still stops the spinners.
				finishRefreshLoadMore();
				hideProgress();
				if (responseBean == null || !responseBean.isSuccess()) {
					return;
				}
				PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
				ReportCommonListObjBean listObjBean = (ReportCommonListObjBean) responseBean.getValue("values2");
				List values = responseBean.getValues("values3");
				// The header is rebuilt only for page 1 or lower, so loading later pages leaves it
				// as it is. pageInfo is read here without a null check.
				if (listObjBean != null && pageInfo.getPN() <= 1) {
					List<ReportStatisticsTopBean> rslBeans = new ArrayList<>();
					rslBeans.add(new ReportStatisticsTopBean("销售数量", listObjBean.getQTY()));
					rslBeans.add(new ReportStatisticsTopBean("销售金额", getResources().getString(R.string.rmb) + listObjBean.getMONEY()));
					// When the shop's purchase-price flag is "0", both profit figures are masked
					// as "****" and the real values are not shown.
					if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
						rslBeans.add(new ReportStatisticsTopBean("销售毛利", "****"));
						rslBeans.add(new ReportStatisticsTopBean("销售毛利率", "****"));
					} else {
						rslBeans.add(new ReportStatisticsTopBean("销售毛利", getResources().getString(R.string.rmb) + listObjBean.getPROFITMONEY()));
						rslBeans.add(new ReportStatisticsTopBean("销售毛利率", listObjBean.getPROFITMARGIN() + "%"));
					}
					initTopRecycler(rslBeans);
				}
				// The adapter's list is replaced by the rows of this response, not appended to.
				mAdapter.replaceData(values);
				setEnableLoadMore(pageInfo.isNextPage());
			}
		});
	}

	@Override
	public void initDatas() {
		super.initDatas();
		// Only super.initDatas runs when pageNo is 5, so that tab sends no initial request.
		if (pageNo == 5) {
			return;
		}
		initData4();
		loadMore(true);
	}

	@Override
	protected void loadMore(boolean isRefresh) {
		// The dates are turned into strings with "" + concatenation. isRefresh is passed on to the
		// view model so it can tell a reload from the next page.
		mViewModel.requestPayList("" + cCount.getBeginDate(), "" + cCount.getEndDate(), isRefresh);
	}

	@Override
	protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
		// The row is cast to ReportSalesStatisticsListBean, so every item in this adapter must be
		// of that type.
		ReportSalesStatisticsListBean timeListBean = (ReportSalesStatisticsListBean)adapter.getData().get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("CzCount", cCount);
		bundle.putSerializable("value", timeListBean);
		bundle.putString("ShopId", mViewModel.getShopId());
		RouterUtil.skipActivity(ReportSalesStatisticsDetailsActivity.class, bundle);
	}

	@Override
	protected void dateChanged() {
		// Reloads with isRefresh true so the list starts again from the first page.
		super.dateChanged();
		loadMore(true);
	}

	@Override
	public void notifyDataChanged(Object object) {
		super.notifyDataChanged(object);
		// Any other object is handled only by super. A FilterBean's dates are copied into cCount
		// so later loads and row clicks use the filtered range.
		if (object instanceof FilterBean) {
			FilterBean filterBean = (FilterBean)object;
			cCount.setBeginDate(filterBean.getBeginDateTypeLong());
			cCount.setEndDate(filterBean.getEndDateTypeLong());
			mViewModel.setFilterBean(filterBean);
			loadMore(true);
		}
	}
}
