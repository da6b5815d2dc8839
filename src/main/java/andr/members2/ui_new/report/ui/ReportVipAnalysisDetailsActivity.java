/*
 * Shows the analysis for one member over a date range. The intent supplies the range and the
 * member, and one detail request fills a single mixed-type list. initData sends the request, and
 * the observer set up in initListener builds the rows in order: summary, a title, three
 * consumption figures, then an optional title and goods rows. Each row's class decides how the
 * adapter draws it.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityReportMemberAnalyseDetailBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui_new.report.adapter.ReportVipAnalysisDetailsAdapter;
import andr.members2.ui_new.report.base.BaseReportActivity;
import andr.members2.ui_new.report.bean.BillDetailCountBean;
import andr.members2.ui_new.report.bean.BillDetailItemTitleBean;
import andr.members2.ui_new.report.bean.ReportMemberAnalyseDetailBean;
import andr.members2.ui_new.report.bean.ReportVipBean;
import andr.members2.ui_new.report.viewmodel.ReportVipAnalysisViewModel;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ReportVipAnalysisDetailsActivity extends BaseReportActivity<UiActivityReportMemberAnalyseDetailBinding, ReportVipAnalysisViewModel> {
	private ReportVipBean vipBean;
	private CzCount czCount;
	private ReportVipAnalysisDetailsAdapter vipAnalysisDetailsAdapter;

	@Override
	public void init() {
		// Both extras are used in initData without a null check, so the caller must pass "czCount"
		// and "value".
		czCount = (CzCount)getIntent().getSerializableExtra("czCount");
		vipBean = (ReportVipBean)getIntent().getSerializableExtra("value");
		mBinding.tab.setTitle("会员分析详情");
		mBinding.tab.setBtnLeftListener(this);
		vipAnalysisDetailsAdapter = new ReportVipAnalysisDetailsAdapter(this, new ArrayList<>());
		mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
		mBinding.recycler.setAdapter(vipAnalysisDetailsAdapter);

		mViewModel = ViewModelProviders.of(this).get(ReportVipAnalysisViewModel.class);
		getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
	}

	@Override
	protected void initListener() {
		super.initListener();
		// Observes the repository's detail LiveData directly instead of a LiveData exposed by the
		// view model.
		mViewModel.getRepository().getDetailLiveData().observe(this, new Observer<ResponseBean>() {
			@Override
			public void onChanged(@Nullable ResponseBean responseBean) {
				hideProgress();
				if (responseBean == null || !responseBean.isSuccess()) {
					return;
				}
				ReportMemberAnalyseDetailBean detailBean = (ReportMemberAnalyseDetailBean) responseBean.getValue("values");
				ReportMemberAnalyseDetailBean.SumInfoBean sumInfoBean = detailBean.getSumInfo();
				// A missing summary is replaced by an empty SumInfoBean so the first row is always
				// present.
				if (detailBean.getSumInfo() == null) {
					sumInfoBean = new ReportMemberAnalyseDetailBean.SumInfoBean();
				}
				// The list is raw because it mixes summary, title, count and goods beans, and the
				// adapter tells them apart by class.
				List list = new ArrayList<>();
				list.add(sumInfoBean);
				list.add(new BillDetailItemTitleBean("消费统计", true));
				BillDetailCountBean countBean = new BillDetailCountBean();
				countBean.setItemName("最近一次消费");
				countBean.setItemValue(Utils.getContent(detailBean.getLastSaleTime()));
				countBean.setShowDivider(true);
				list.add(countBean);
				BillDetailCountBean countBean1 = new BillDetailCountBean();
				countBean1.setItemName("单次最高消费");
				// Utils.getContentZ is used for money values and Utils.getContent for the last
				// sale time, and both money values are prefixed with the currency unit.
				countBean1.setItemValue(Utils.getRMBUinit() + Utils.getContentZ(detailBean.getMaxSaleMoney()));
				countBean1.setShowDivider(true);
				list.add(countBean1);
				BillDetailCountBean countBean2 = new BillDetailCountBean();
				countBean2.setItemName("单次平均消费");
				countBean2.setItemValue(Utils.getRMBUinit() + Utils.getContentZ(detailBean.getOneSaleMoney()));
				// The last row of the consumption section has no divider.
				countBean2.setShowDivider(false);
				list.add(countBean2);
				// The "most consumed" title and its goods rows are added only when the goods list
				// is non-null and non-empty, so no title appears without rows.
				if (detailBean.getGoodsList() != null && detailBean.getGoodsList().size() > 0) {
					list.add(new BillDetailItemTitleBean("消费最多", true));
					list.addAll(detailBean.getGoodsList());
				}
				vipAnalysisDetailsAdapter.replaceData(list);
			}
		});
	}

	@Override
	protected void initData() {
		super.initData();
		showProgress();
		// The request uses the range from the caller's CzCount and the member's VIPID, and its
		// result arrives through the observer above.
		mViewModel.getRepository().requestDetail("" + czCount.getBeginDate(), "" + czCount.getEndDate(), vipBean.getVIPID());
	}

	@Override
	public int setLayoutId() {
		return R.layout.ui_activity_report_member_analyse_detail;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Handles the left title button, which init wired to this activity, by closing the
			// screen.
			case R.id.btn_left:
				finish();
				break;
		}
	}
}
