/*
 * Shows a report page of business-summary rows, one per kind of income, spending or count, and
 * opens a drill-down list when a row is tapped. initViews builds the rows, whose set and order
 * depend on the shop's trade type, binds them to the adapter and creates the view model.
 * initDatas, dateChanged and notifyDataChanged all request summary data for the date range held in
 * cCount. dataMonitor observes the repository's situation data and writes one value into each row.
 * dataMonitor dereferences mAdapter and mViewModel, so it needs initViews to have run first.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiFragmentReportBusinessSituationBinding;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.ui_new.report.adapter.ReportBusinessIconTextAdapter;
import andr.members2.ui_new.report.base.BaseReportFragment;
import andr.members2.ui_new.report.bean.ReportBusinessSituationBean;
import andr.members2.ui_new.report.entry.ReportBusinessIconTextEntry;
import andr.members2.ui_new.report.viewmodel.ReportBusinessSituationViewModel;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportBusinessSituationFragment extends BaseReportFragment<UiFragmentReportBusinessSituationBinding, ReportBusinessSituationViewModel> {
    /**
     * Row list shared with mAdapter, so setValue on an entry changes what the adapter shows once
     * it is notified; every row starts at "0".
     */
    private List<ReportBusinessIconTextEntry> mEntryList;
    private ReportBusinessIconTextAdapter mAdapter;

    /**
     * Only stores pageNo in the arguments under "PageNo"; the page number later read here comes
     * from the base class.
     */
    public static ReportBusinessSituationFragment newInstance(int pageNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageNo", pageNo);
        ReportBusinessSituationFragment fragment = new ReportBusinessSituationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_report_business_situation;
    }

    @Override
    public void initViews() {
        mEntryList = new ArrayList<>();
        // Trade type "1" gets eleven rows (split recharges and consumptions); any other value gets
        // seven, and every case ends with the 商品库存 row.
        if (!MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            mEntryList.add(new ReportBusinessIconTextEntry("会员充值", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("快速消费", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("商品消费", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("支出金额", "0", R.color.ui_price_red, 2));
            mEntryList.add(new ReportBusinessIconTextEntry("积分兑换", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("新增会员", "0", R.color.ui_color_black40, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("商品库存", "0", R.color.ui_color_black40, 0));

        } else {
            mEntryList.add(new ReportBusinessIconTextEntry("储值充值", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("计次充值", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("时段充值", "0", R.color.ui_price_red, 2));
            mEntryList.add(new ReportBusinessIconTextEntry("快速消费", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("商品消费", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("计次消费", "0", R.color.ui_color_black40, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("时段消费", "0", R.color.ui_color_black40, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("积分兑换", "0", R.color.ui_color_black40, 2));
            mEntryList.add(new ReportBusinessIconTextEntry("支出金额", "0", R.color.ui_price_red, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("新增会员", "0", R.color.ui_color_black40, 1));
            mEntryList.add(new ReportBusinessIconTextEntry("商品库存", "0", R.color.ui_color_black40, 0));
        }

        // The adapter wraps the same mEntryList instance, so the value updates in dataMonitor
        // reach these rows.
        mAdapter = new ReportBusinessIconTextAdapter(mEntryList);
        mViewDataBinding.recycler.setAdapter(mAdapter);
        mViewDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position in the adapter's data, and its title alone
                // decides where the tap goes.
                ReportBusinessIconTextEntry itemBean = (ReportBusinessIconTextEntry) adapter.getData().get(position);
                if (itemBean.getTitle().equals("商品库存")) {//商品库存跳转到商品列表
                    Intent intent = new Intent(getActivity(), New_SPGLActivity.class);
                    intent.putExtra("which", 2);
                    // The stock row goes to the goods list with "which" set to 2, and the route
                    // passes through RouterUtil's permission-code variant with 0x225.
                    RouterUtil.skipActivityForQxCode(0x225, intent);
                    return;
                }
                Bundle bundle = new Bundle();
                // Every other row opens the detail list with this page number, the row title as
                // list type, the money label the view model maps from the title, the repository's
                // current shop id and the date holder cCount.
                bundle.putInt("ReportBusinessSituationIndexPage", pageNo);
                bundle.putString("ReportBusinessSituationListType", itemBean.getTitle());
                bundle.putString("ReportBusinessSituationMoneyName", mViewModel.getBundleMoneyName(itemBean.getTitle()));
                bundle.putString("ShopId", mViewModel.getRepository().getShopId());
                bundle.putSerializable("CzCount", cCount);
                RouterUtil.skipActivity(ReportBusinessSituationListActivity.class, bundle);
            }
        });
        // Assigned after the listener is set; the listener only reads mViewModel when a row is
        // tapped, by which point it exists.
        mViewModel = ViewModelProviders.of(this).get(ReportBusinessSituationViewModel.class);
    }

    @Override
    public void initDatas() {
        // Page 5 makes no initial request, so its values stay "0" until the date or filter
        // changes.
        if (pageNo == 5) return;
        initData4();
        // Begin and end dates are sent as decimal strings built by concatenation.
        mViewModel.requestBusinessSituation("" + cCount.getBeginDate(), "" + cCount.getEndDate());
    }

    @Override
    public void dataMonitor() {
        mViewModel.getRepository().getSituationData().observe(this, new Observer<ReportBusinessSituationBean>() {
            @Override
            public void onChanged(@Nullable ReportBusinessSituationBean reportBusinessSituationBean) {
                // A null result leaves the previous values in place.
                if (reportBusinessSituationBean == null) return;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Each row's value is looked up by the row's title in the same bean, so rows
                    // the view model does not map get whatever it returns for an unknown title.
                    double value = mViewModel.getBusinessSituationValue(mAdapter.getData().get(i).getTitle(), reportBusinessSituationBean);
                    mAdapter.getData().get(i).setValue(DataConvertUtil.removeZeroOfDot(value));
                }
                // One full refresh after all rows are updated, not one per row.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void dateChanged() {
        // The base class runs first, then the summary is requested again for cCount's dates.
        super.dateChanged();
        mViewModel.requestBusinessSituation("" + cCount.getBeginDate(), "" + cCount.getEndDate());
    }

    @Override
    public void notifyDataChanged(Object data) {
        super.notifyDataChanged(data);
        if (data instanceof FilterBean) {
            FilterBean bean = (FilterBean) data;
            // The shop id goes into the repository before the request, and the next row tap passes
            // this same id to the detail list.
            mViewModel.getRepository().setShopId(bean.getShopId().getSHOPID());
            // The filter's begin and end values overwrite cCount, so later date-driven requests
            // and the CzCount extra use the filtered range.
            cCount.setBeginDate(Long.valueOf(bean.getBeginDateTypeLong()));
            cCount.setEndDate(Long.valueOf(bean.getEndDateTypeLong()));
            mViewModel.requestBusinessSituation("" + cCount.getBeginDate(), "" + cCount.getEndDate());
        }
    }
}
