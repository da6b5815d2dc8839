/*
 * Lists one staff member's bills, either sales or recharges, chosen by the
 * "StaffPerformanceIsSale" extra, with totals shown above the list. init reads the extras and
 * builds the adapter and view model. initListener puts each response into the totals and the list,
 * and initData and a date change both go through loadMore, which sends the current page number,
 * the dates from mCzCount and the employee id. Tapping a bill labels it by its bill type and opens
 * the bill detail screen.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportStaffPerformanceListAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.viewmodel.ReportStaffPerformanceViewModel;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReportStaffPerformanceListActivity extends
		BaseReportListActivity<ReportStaffPerformanceViewModel, ReportStaffPerformanceListAdapter> {

	private boolean isSale;
	private String empId;

	@Override
	protected void init() {
		// getExtras() is read without a null check, so the screen must be started with these
		// extras.
		isSale = getIntent().getExtras().getBoolean("StaffPerformanceIsSale");
		empId = getIntent().getExtras().getString("StaffPerformanceEmpId");
		mBinding.tvMoneyName.setText("销售额");
		mBinding.rlGoodsNum.setVisibility(View.VISIBLE);
		// isSale is passed to the adapter so that rows can show sales or recharge bills.
		mAdapter = new ReportStaffPerformanceListAdapter(null, isSale);
		mViewModel = ViewModelProviders.of(this).get(ReportStaffPerformanceViewModel.class);
		getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
	}

	@Override
	protected void initListener() {
		mViewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
			@Override
			public void onChanged(@Nullable ResponseBean responseBean) {
				finishRefreshLoadMore();
				hideProgress();
				if (responseBean == null || !responseBean.isSuccess()) {
					return;
				}
				// In this response the list is under "values2" and the totals are under "values3",
				// unlike the sales fragment.
				PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
				List<ReportCommonListBean> listBeans = responseBean.getValues("values2");
				ReportCommonListObjBean listObjBean = (ReportCommonListObjBean) responseBean.getValue("values3");
				// Sale mode shows PAYMONEY and recharge mode shows ADDMONEY. listObjBean is used
				// without a null check.
				mBinding.tvMoney.setText(isSale ? listObjBean.getPAYMONEY() : listObjBean.getADDMONEY());
				mBinding.tvNum.setText(listObjBean.getNUM());
				mBinding.tvGoodsNum.setText(listObjBean.getQTY());
				mAdapter.replaceData(listBeans);
				// The whole PageInfo is given to the base class, which decides whether more pages
				// can load.
				setEnableLoadMore(pageInfo);
			}
		});
	}

	@Override
	protected void initData() {
		showProgress();
		loadMore();
	}

	@Override
	protected void loadMore() {
		// A null or empty empId is sent as "".
		mViewModel.requestList(isSale, "" + mCzCount
				.getBeginDate(), "" + mCzCount.getEndDate(), "" + pageNo, TextUtils.isEmpty(empId) ? "" : empId);
	}

	@Override
	protected void dateSelectedListener(FilterBean filterBean) {
		// The filterBean argument is not read here, and the reload takes its dates from mCzCount.
		showProgress();
		loadMore();
	}

	@Override
	protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
		// Only items of view type 1 open a detail screen, and other view types ignore the tap.
		if (adapter.getItemViewType(position) == 1) {
			ReportCommonListBean listBean = (ReportCommonListBean)adapter.getData().get(position);
			Bundle bundle = new Bundle();
			// The tag is set on the adapter's own item before it is serialized. Bill types without
			// a case keep whatever tag they already had. In sale mode type 2 is not handled, and
			// in recharge mode types 3 and 4 are not handled.
			if (isSale) {
				if (listBean.getBILLTYPE() == 0) {
					listBean.setTag("快速消费");
				} else if (listBean.getBILLTYPE() == 1) {
					listBean.setTag("商品消费");
				} else if (listBean.getBILLTYPE() == 3) {
					listBean.setTag("计次消费");
				} else if (listBean.getBILLTYPE() == 4) {
					listBean.setTag("时段消费");
				}
			} else {
				if (listBean.getBILLTYPE() == 0) {
					listBean.setTag("储值充值");
				} else if (listBean.getBILLTYPE() == 1) {
					listBean.setTag("计次充值");
				} else if (listBean.getBILLTYPE() == 2) {
					listBean.setTag("时段充值");
				}
			}
			bundle.putSerializable("ReportCommonListBean", listBean);
			RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
		}
	}

	@Override
	protected String setTabTitle() {
		return "员工业绩";
	}

	@Override
	protected boolean isShowFilter() {
		// Returns false so this screen shows no filter.
		return false;
	}
}
