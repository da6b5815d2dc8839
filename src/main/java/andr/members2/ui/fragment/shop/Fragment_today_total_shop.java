/*
 * Shows a shop's totals for sales, registrations, top-ups and stock, plus a pie chart that splits
 * member spending from walk-in spending. The root view is inflated once and cached, and on later
 * onCreateView calls it is detached from its old parent and reused. initDataPost builds the
 * request on a pool thread, using the inherited fBean filter if one is set and otherwise the
 * current shop and the cCount date range. It waits on that thread for the result of getDt.
 * postMessage then parses the result into sBean and pieChartBeans, and changUI moves the display
 * work onto the UI thread. initFilter stores a new filter and reloads.
 */
package andr.members2.ui.fragment.shop;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.bean.baobiao.ShopSaleBean;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;
import andr.members2.widget.chart.PieChartView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @class 今日统计fragment
 */
public class Fragment_today_total_shop extends BaseShopFragment<Total> {
    /**
     * Set in onCreate; while it is null, changUI does nothing.
     */
    private Activity mContext;
    private TextView tv_tis1;
    private TextView tv_tis2;
    private TextView tv_tis3;
    private TextView tv_tis4;

    /**
     * Created on the first successful result and added to fl_chart once; later results reuse the
     * same chart.
     */
    private PieChartView cView;

    private FrameLayout fl_chart;
    /**
     * Cached root view, kept for the fragment's lifetime so that returning to the page does not
     * inflate it again.
     */
    View view;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_shop(int pageNo) {
        // Stores the page index in the inherited pageNo field; the lint suppression covers the
        // non-default constructor.
        this.pageNo = pageNo;
    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_shop() {
    }

    private ShopSaleBean sBean;
    /**
     * Rebuilt on each successful response, with the member entry first and the walk-in entry
     * second.
     */
    List<HYFXPieChartBean> pieChartBeans = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and the first initData call happen only on the first onCreateView, so
        // a reused view does not trigger a new load.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_shop_operate1, null);
            llsell = (LinearLayout) view.findViewById(R.id.ll_sell);
            llcard = (LinearLayout) view.findViewById(R.id.ll_card);
            llpay = (LinearLayout) view.findViewById(R.id.ll_pay);
            llstock = (LinearLayout) view.findViewById(R.id.ll_stock);
            fl_chart = (FrameLayout) view.findViewById(R.id.fl_chart);
            initData();
        } else {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for both new and cached views and binds the four value fields that changUI writes.
        tv_tis1 = (TextView) view.findViewById(R.id.tv_tis1);
        tv_tis2 = (TextView) view.findViewById(R.id.tv_tis2);
        tv_tis3 = (TextView) view.findViewById(R.id.tv_tis3);
        tv_tis4 = (TextView) view.findViewById(R.id.tv_tis4);
    }

    @Override
    public void initDataPost() {
        // The blocking request runs on the pool, so postMessage also runs off the main thread.
        MPools.getPools().execute(new Runnable() {//线程池实现
            @Override
            public void run() {
                HashMap<String, String> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070901");
                // With no filter, the current shop ID is wrapped in single quotes and the cCount
                // dates are used; the remaining keys are sent as empty strings.
                if (fBean == null) {
                    map.put("ShipIDList", "'" + MyApplication.getmDemoApp().mMDInfoBean.ID + "'");
                    map.put("BeginDate", cCount.getBeginDate() + "");
                    map.put("EndDate", cCount.getEndDate() + "");
                    map.put("SaleEmpList", "");
                    map.put("SaleMoney", "");
                    map.put("RegCount", "");
                    map.put("AddMoney", "");
                    map.put("SaleGuestMoney", "");//散客消费
                    map.put("SaleVipMoney", "");//会员消费

                } else {

                    // If the filter has no shop chosen, this falls back to the logged-in shop; the
                    // filter dates are converted through Utils.datefortime.
                    MDInfoBean shopId = fBean.getShopId();
                    if (shopId != null)
                        map.put("ShipIDList", "'" + Utils.getContent(shopId.getSHOPID() + "'"));
                    else
                        map.put("ShipIDList", "'" + MyApplication.getmDemoApp().mMDInfoBean.ID + "'");
                    map.put("BeginDate", Utils.datefortime(fBean.getBeginDate()) + "");
                    map.put("EndDate", Utils.datefortime(fBean.getEndDate()) + "");
                    map.put("SaleEmpList", "");
                    map.put("SaleMoney", "");
                    map.put("RegCount", "");
                    map.put("AddMoney", "");
                    map.put("SaleGuestMoney", "");//散客消费
                    map.put("SaleVipMoney", "");//会员消费
                }
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    private void postMessage(HttpBean dt) {
        Log.e("ShopLog", dt.toString());
        // On failure, sBean and pieChartBeans keep their last values, and changUI still runs, so
        // the screen shows the last successful result or stays blank.
        if (dt.success) {
            sBean = JSON.parseObject(dt.content, ShopSaleBean.class);
            pieChartBeans.clear();
            sBean.getSaleMoney().floatValue();
            HYFXPieChartBean pieChartBean1 = new HYFXPieChartBean();
            // The slice label goes into the AMOUNT field and its colour into COLOR.
            pieChartBean1.setAMOUNT("会员消费");
            pieChartBean1.setCOLOR("#FFC64C");
            HYFXPieChartBean pieChartBean2 = new HYFXPieChartBean();
            pieChartBean2.setAMOUNT("散客消费");
            pieChartBean2.setCOLOR("#71BBFF");
            double vipMoney = Double.parseDouble(String.valueOf(sBean.getSaleVipMoney()));
            double guestMoney = Double.parseDouble(String.valueOf(sBean.getSaleGuestMoney()));
            double totalMoney = Utils.add(vipMoney, guestMoney);
            // This guard avoids dividing by zero when both amounts are 0, in which case both
            // slices get rate 0. Example: member 30 and walk-in 70 give a total of 100 and rates
            // of 0.3 and 0.7, computed with scale 4, as fractions rather than percentages.
            if (totalMoney != 0) {
                double vipRate = Utils.div(vipMoney, totalMoney, 4);
                double guestRate = Utils.div(guestMoney, totalMoney, 4);
                pieChartBean1.setAMOUNTRATE((float) vipRate);
                pieChartBean2.setAMOUNTRATE((float) guestRate);
            } else {
                pieChartBean1.setAMOUNTRATE(0f);
                pieChartBean2.setAMOUNTRATE(0f);
            }

            pieChartBeans.add(pieChartBean1);
            pieChartBeans.add(pieChartBean2);
        }
        changUI();
    }

    /**
     * 更改数据到界面
     */
    private void changUI() {

        // Views may only be touched on the main thread, so the update is posted there through the
        // activity.
        if (mContext != null)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sBean != null) {
                        // Amounts pass through float into BigDecimal and are rounded HALF_UP to
                        // two decimals; for example, 12.5 is shown as "12.50".
                        tv_tis1.setText(Utils.getContent(new BigDecimal(sBean.getSaleMoney().floatValue()).setScale(2, RoundingMode.HALF_UP).toPlainString()));
                        tv_tis2.setText(Utils.getContent(sBean.getRegCount()));
                        tv_tis3.setText(Utils.getContent(new BigDecimal(sBean.getAddMoney().floatValue()).setScale(2, RoundingMode.HALF_UP).toPlainString()));
                        tv_tis4.setText(Utils.getContent(new BigDecimal(sBean.getStockQty().floatValue()).setScale(2, RoundingMode.HALF_UP).toPlainString()));
                        if (cView == null) {
                            cView = new PieChartView(mContext);
                            fl_chart.addView(cView);
                        }
                        // The chart centre shows walk-in plus member spending, formatted by
                        // DataConvertUtil.removeZeroOfDot.
                        double totalMoney = BigDecimalUtils.add(sBean.getSaleGuestMoney(), sBean.getSaleVipMoney());

                        cView.setChart(pieChartBeans);
                        cView.setCenterData(DataConvertUtil.removeZeroOfDot(totalMoney));
                    }
                }
            });
    }

    public void initFilter(FilterBean fBean) {
        // After this is called, every later initDataPost takes the filter branch.
        this.fBean = fBean;
        initData();
    }
}
