/*
 * Shows the report tab of the main screen as a three-column grid of section headers, spacer rows
 * and report tiles. onCreateView inflates the layout once and reuses it afterwards, but on every
 * call rebuilds the RecyclerView adapter, refills the entry list and reattaches the click
 * listener. Span sizes come from the entries themselves, so headers and spacers take a full row
 * while tiles take one column. Tapping a tile matches its title and hands
 * RouterUtil.skipActivityForQxCode a numeric code together with an Intent for the report screen to
 * open.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members2.ui.activity.New_BalanceSurplusActivity;
import andr.members2.ui.activity.New_CXDetailsActivity;
import andr.members2.ui.activity.New_EmployeeAnalysisActivity;
import andr.members2.ui.activity.New_VIPIntegralTotalActivity;
import andr.members2.ui.activity.New_VIPRegisterActivity;
import andr.members2.ui.activity.baobiao.ExpendReportActivity;
import andr.members2.ui_new.common.adapter.ReportGridAdapter;
import andr.members2.ui_new.common.entry.ReportGridEntry;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportBusinessSituationActivity;
import andr.members2.ui_new.report.ui.ReportCashierCheckActivity;
import andr.members2.ui_new.report.ui.ReportGoodsAnalysisActivity;
import andr.members2.ui_new.report.ui.ReportIntegralExchangeListActivity;
import andr.members2.ui_new.report.ui.ReportRechargeQueryListActivity;
import andr.members2.ui_new.report.ui.ReportSaleStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportSalesAnalysisActivity;
import andr.members2.ui_new.report.ui.ReportSalesQueryActivity;
import andr.members2.ui_new.report.ui.ReportVipAnalysisActivity;
import andr.members2.utils.RouterUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeReportFragment extends Fragment implements View.OnClickListener {
    /**
     * Host activity cast taken on the first view creation; its LayoutInflater inflates the root.
     */
    private MainActivity ctx;
    /**
     * Root view cached across onCreateView calls so the layout is inflated only once per fragment
     * instance.
     */
    private View layout;
    private ReportGridAdapter mAdapter;
    private RecyclerView mRecyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layout == null) {
            ctx = (MainActivity) getActivity();
            // Inflated with no parent, so the root carries no layout params from a container until
            // it is attached.
            layout = ctx.getLayoutInflater().inflate(R.layout.ui_fragment_home_report, null);

        } else {
            // Later calls: the cached root may still sit in the previous container, and a view can
            // have only one parent, so it is removed before being returned.
            ViewGroup mParent = (ViewGroup) layout.getParent();
            if (null != mParent) {
                mParent.removeView(layout);
            }
        }
        // Runs on every call, not only the first, so each view creation gets a new adapter and
        // list; initView must come first because the other two use mAdapter.
        initView();
        initListData();
        initListener();
        return layout;
    }


    private void initView() {
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.recycler_report);
        mAdapter = new ReportGridAdapter(null);
        // Three spans per row; each entry's span size from initListData decides how many of them
        // it fills.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListData() {
        //经营模块
        List<ReportGridEntry> mReportGridEntries = new ArrayList<>();
        // The first argument is compared as the item view type in initListener, where only 1 opens
        // a screen; the fourth is the span size. Example: the five tiles of this first section, at
        // span 1 each, fill one row of three and a second row of two, and the spacer that follows
        // needs all three spans, so it starts a new row.
        mReportGridEntries.add(new ReportGridEntry(0, R.mipmap.report_ic_block_blue, "经营", 3));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_report_business_situation, "营业概况", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_income_expand_surplus, "收支结余", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_cashier_checking, "收银对账", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_sales_query, "销售查询", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_recharge_query, "充值查询", 1, false));
        //分割
        mReportGridEntries.add(new ReportGridEntry(2, 0, "", 3));
        //分析模块
        mReportGridEntries.add(new ReportGridEntry(0, R.mipmap.report_ic_block_red, "分析", 3));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_sales_analyze, "销售分析", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_sales_statistics, "销售统计", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_commodity_anaylize, "商品分析", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_member_analyze, "会员分析", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_expand_analyze, "支出分析", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_staff_performance, "员工业绩", 1, false));
        //分割
        mReportGridEntries.add(new ReportGridEntry(2, 0, "", 3));
        //会员模块
        mReportGridEntries.add(new ReportGridEntry(0, R.mipmap.report_ic_block_orange, "会员", 3));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_member_balance, "会员余额", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_member_register, "会员注册", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_exchange_gift, "兑换礼品", 1));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_integral_change, "积分变动", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.report_ic_member_adjust, "会员调整", 1, false));
        // Indexes this local list by adapter position, which lines up only while the adapter shows
        // exactly these entries in this order.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return mReportGridEntries.get(i).getSpanSize();
            }
        });
        mAdapter.setNewData(mReportGridEntries);
    }

    /**
     * Required by View.OnClickListener but empty; grid taps are handled by the adapter's item
     * listener instead.
     */
    @Override
    public void onClick(View view) {
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries of view type 1 react; header and spacer rows are ignored.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 1) {
                    ReportGridEntry entry = (ReportGridEntry) adapter.getData().get(position);
                    // Each case assigns its own code and passes it with an Intent for the target
                    // screen; the pairing of title, code and class exists only in this switch.
                    int code = 0;
                    // Matching uses the exact title strings from initListData, so a renamed tile
                    // must be renamed in both places, and a title with no case here does nothing
                    // when tapped.
                    switch (entry.getTitle()) {
                        case "营业概况":
                            code = 570;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportBusinessSituationActivity.class));
                            break;
                        case "收支结余":
                            code = 582;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportBalanceStatisticsActivity.class));

                            break;
                        case "收银对账":
                            code = 943;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportCashierCheckActivity.class));
                            break;
                        case "销售查询":
                            code = 940;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportSalesQueryActivity.class));

                            break;
                        case "充值查询":
                            code = 563;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportRechargeQueryListActivity.class));

                            break;
                        case "销售分析":
                            code = 942;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportSalesAnalysisActivity.class));

                            break;
                        case "商品分析":
                            code = 568;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportGoodsAnalysisActivity.class));

                            break;
                        case "会员分析":
                            code = 567;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportVipAnalysisActivity.class));

                            break;
                        case "支出分析":
                            code = 899;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ExpendReportActivity.class));

                            break;
                        case "员工业绩":
                            code = 569;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), New_EmployeeAnalysisActivity.class));

                            break;
                        case "销售统计":
                            code = 941;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportSaleStatisticsActivity.class));

                            break;
                        case "会员余额":
                            code = 586;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), New_CXDetailsActivity.class));
                            break;
                        case "会员注册":
                            code = 583;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), New_VIPRegisterActivity.class));
                            break;
                        case "兑换礼品":
                            code = 566;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), ReportIntegralExchangeListActivity.class));
                            break;
                        case "积分变动":
                            code = 565;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), New_VIPIntegralTotalActivity.class));
                            break;
                        case "会员调整":
                            code = 900;
                            RouterUtil.skipActivityForQxCode(code, new Intent(getActivity(), New_BalanceSurplusActivity.class));
                            break;
                    }
                }
            }
        });

    }
}
