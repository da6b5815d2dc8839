/*
 * Shows per-employee performance totals for a date range, either sales (countNo 1) or recharges
 * (countNo 2). initDataPost builds the request from the filter bean when there is one, or
 * otherwise from cCount and the app's current shop. It posts with request code 1 and keeps each
 * returned Cancelable so that initFilter can cancel them. A successful response goes through
 * postMessage, which parses the totals and the employee rows, then changeUI and initView redraw
 * the list and the header totals. Tapping a row opens the staff performance list for that
 * employee, carrying the same mode, page and date range.
 */
package andr.members2.ui.fragment.workeranalysis;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.bean.baobiao.BKProfitBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.baobiao.YGFXBean;
import andr.members2.bean.baobiao.YGFXProfitBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.YGFXAdapter;
import andr.members2.ui_new.report.bean.ReportStaffPerformanceObjBean;
import andr.members2.ui_new.report.ui.ReportStaffPerformanceListActivity;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class Fragment_today_total_w extends BaseWorkerFragment<Total> implements XListView.XListViewListener, NetCallBack {
    /**
     * Holds this subclass's own reference to the view returned by super.onCreateView; the base
     * keeps a separate private one.
     */
    View view;
    private TextView tv_sell_num;
    private TextView tv_profit;
    private TextView tv_sale;
    private TextView tv_profit_percent;
    private TextView tv_sell;
    private BKProfitBean bkProfitBean;
    private YGFXAdapter ygfxAdapter;
    private List<YGFXBean> beans;
    private Activity activity;
    /**
     * Chooses the mode: 1 for sales and 2 for recharges. Any other value leaves the request
     * parameters empty.
     */
    private int countNo;
    private YGFXProfitBean profitBean;
    private ReportStaffPerformanceObjBean mObjBean;
    MyApplication app;
    /**
     * Every posted request is added here, and initFilter calls cancel on each entry.
     */
    public List<Callback.Cancelable> mLinkedList = new LinkedList<>();

    @SuppressLint("ValidFragment")
    public Fragment_today_total_w() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_w(int pageNo, int countNo) {
        this.pageNo = pageNo;
        this.countNo = countNo;
        // Kept as arguments too: a fragment the system recreates through the no-argument
        // constructor reads them back in onCreate.
        Bundle args = new Bundle();
        args.putInt("pageNo", pageNo);
        args.putInt("countNo", countNo);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the values back from the arguments, so a fragment rebuilt through the no-argument
        // constructor gets the same pageNo and countNo.
        pageNo = getArguments().getInt("pageNo");
        countNo = getArguments().getInt("countNo");
        activity = getActivity();
        // The application object supplies the fallback shop ID in initDataPost.
        app = (MyApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
            // The profit-percent row and the description row are hidden for this report.
            view.findViewById(R.id.ll_profit_percent).setVisibility(View.GONE);
            tv_sell_num = (TextView) view.findViewById(R.id.tv_sell_num);
            tv_sale = (TextView) view.findViewById(R.id.tv_sale);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);
            tv_profit_percent = (TextView) view.findViewById(R.id.tv_profit_percent);
            // The adapter gets countNo so that its rows follow the sale or recharge mode.
            ygfxAdapter = new YGFXAdapter(getActivity(), countNo);
            lv.setAdapter(ygfxAdapter);
            lv.setDivider(ItemDecorationUtils.getDivider(getContext(), 15));
            lv.setPullLoadEnable(false);
            // Pull-to-refresh calls onRefresh on this fragment.
            lv.setRefreshListViewListener(this);
            view.findViewById(R.id.ll_discrib).setVisibility(View.GONE);
            tv_sell = (TextView) view.findViewById(R.id.tv_sell);
            setXUX(lv);
        } else {
            //将view从它的父容器中删除
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        return view;
    }

    @Override
    public void initDataPost() {
        initData4();
        Map<String, String> map = new LinkedHashMap<>();
        String shopid;
        // Uses the shop chosen in the filter, or the app's current shop when there is no filter or
        // the filter has no shop.
        if (fBean == null || fBean.getShopId() == null) {
            shopid = app.shopInfo.getShopID();
        } else {
            shopid = fBean.getShopId().getSHOPID();
        }
        // With no filter, the dates come from cCount and are turned into strings by concatenation.
        // Otherwise the filter's long-form date strings are used.
        String beginDate = fBean == null ? cCount.getBeginDate() + "" : fBean.getBeginDateTypeLong();
        String endDate = fBean == null ? cCount.getEndDate() + "" : fBean.getEndDateTypeLong();
        if (countNo == 1) {
            map = ApiParamReport.getStaffPerformanceSale(shopid, beginDate, endDate);
        } else if (countNo == 2) {
            map = ApiParamReport.getStaffPerformanceRecharge(shopid, beginDate, endDate);
        }
        // Request code 1 is the only case onSuccess handles. The Cancelable is kept so that a
        // later filter change can cancel this call.
        Callback.Cancelable cancelable = XUitlsHttp.http().post(map, Fragment_today_total_w.this, Fragment_today_total_w.this, 1);
        mLinkedList.add(cancelable);
    }

    private void postMessage(HttpBean bean) {
        String json = bean.content;
        // If the call fails, beans and mObjBean keep their earlier values and the failure is
        // shown. changeUI still runs so the refresh indicator stops.
        if (bean.success) {
            JSONObject.parseObject(json);
            // The "obj" node holds the summary totals, and "EmpMoneyList" holds one row per
            // employee.
            mObjBean = JsonParseUtil.getJavaBean(json, ReportStaffPerformanceObjBean.class, "obj");
            beans = JsonParseUtil.getListBean(json, YGFXBean.class, "EmpMoneyList");
        } else {
            Utils.toast(bean.getMessage());
        }
        changeUI();
    }

    private void changeUI() {
        // activity is set in onCreate, so the UI is only touched after the fragment has been
        // created.
        if (activity != null) {
            lv.stopLoadMore();
            lv.stopRefresh();

            // A null or empty row list hides the list and shows tvNoData in its place.
            if (beans == null || beans.size() == 0) {
                lv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                lv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
            initView();
        }
    }

    @Override
    public void initView() {
        // The adapter is emptied and refilled on every redraw, so it always shows only the latest
        // response.
        ygfxAdapter.clean();
        ygfxAdapter.addData(beans);

        if (beans != null) {
            ygfxAdapter.notifyDataSetInvalidated();
            // The click listener is set again on each redraw and replaces the earlier one.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // XListView counts its header views as positions. With one header, tapping the
                    // first row gives position 1, which becomes index 0.
                    int positon = position - lv.getHeaderViewsCount();
                    YGFXBean goodsSellItem = ygfxAdapter.getBeans().get(positon);
                    Bundle bundle = new Bundle();
                    // The detail screen gets the sale or recharge flag, this page number, the
                    // current cCount and the employee ID of the tapped row.
                    bundle.putBoolean("StaffPerformanceIsSale", countNo == 1);
                    bundle.putInt("ReportBusinessSituationIndexPage", pageNo);
                    bundle.putSerializable("CzCount", cCount);
                    bundle.putString("StaffPerformanceEmpId", goodsSellItem.getSALEEMPLIST());
                    RouterUtil.skipActivity(ReportStaffPerformanceListActivity.class, bundle);
                }
            });
        }

        String rmbUinit = Utils.getRMBUinit();
        // In recharge mode the count column is relabelled as recharge count. countNo is fixed for
        // each instance, so the label never needs to change back.
        if (countNo == 2) {
            tv_sell.setText("充值次数");
        }
        // If no totals have been parsed yet, the header keeps whatever text it already shows.
        if (mObjBean != null) {
            tv_sell_num.setText(Utils.getContentZ(mObjBean.getQTY()));
            tv_sale.setText(rmbUinit + DataConvertUtil.removeZeroOfDot(Double.valueOf(mObjBean.getMONEY())));
            // When the shop's IsPurPrice setting is "0", profit is masked with asterisks instead
            // of the amount.
            if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
                tv_profit.setText("****");
            } else {
                tv_profit.setText(rmbUinit + DataConvertUtil.removeZeroOfDot(Double.valueOf(mObjBean.getPROFIT())));
            }
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Resets cCount's page number to 1 before reloading. onLoadMore does nothing because
        // pull-to-load is disabled.
        cCount.setPN(1);
        Logger.i("21002070801_V1刷新");
        initData();
    }

    public void initFilter(FilterBean fb) {
        // Cancels the stored requests before the new filter is applied, so a response for the old
        // filter is not drawn over the new one.
        for (int i = 0; i < mLinkedList.size(); i++) {
            mLinkedList.get(i).cancel();
        }
        changeAdapter(ygfxAdapter, fb);
    }

    @Override
    public void onSuccess(String responseMsg, int requestCode) {
        // Each response is wrapped with the success flag, and postMessage then branches on
        // bean.success.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, responseMsg);
        switch (requestCode) {
            case 1:
                postMessage(bean);
                break;
        }
    }

    @Override
    public void onFail(Object msg, int requestCode) {
        // A failed request shows the message and still calls changeUI, so the refresh indicator
        // stops and the previous rows stay.
        Utils.toast(msg.toString());
        changeUI();
    }
}
