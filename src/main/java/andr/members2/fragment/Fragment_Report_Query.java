/*
 * Shows today's shop totals at the top of a report menu and opens a report screen for each tapped
 * entry. onCreateView inflates the data-bound layout only once and hands back the cached root
 * afterwards. onResume, and onHiddenChanged when the fragment becomes visible, call
 * requestTopData. That method posts two requests tagged 1 and 2. onSuccess switches on the tag to
 * fill either the recharge and sales labels or the walk-in and member consumption labels. onClick
 * maps view ids to screens, most of them started through Utils.startActivity with a numeric code.
 */
package andr.members2.fragment;

import andr.members2.base.BaseFragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.FragmentReportQueryBinding;
import andr.members2.ui.activity.New_BalanceSurplusActivity;
import andr.members2.ui.activity.New_CXDetailsActivity;
import andr.members2.ui.activity.New_EmployeeAnalysisActivity;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.ui.activity.New_ShopOperateActivity;
import andr.members2.ui.activity.New_VIPAnalysisActivity;
import andr.members2.ui.activity.New_VIPChargeTotalActivity;
import andr.members2.ui.activity.New_VIPConsumptionTotalActivity;
import andr.members2.ui.activity.New_VIPGiftTotalActivity;
import andr.members2.ui.activity.New_VIPGoodsSellActivity;
import andr.members2.ui.activity.New_VIPIntegralTotalActivity;
import andr.members2.ui.activity.New_VIPRegisterActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsDetailActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsActivity;
import andr.members2.bean.baobiao.GrossProfit;
import andr.members2.bean.baobiao.ShopSaleBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The fragment passes itself both as the click handler for the binding and as the network
 * callback, so all results arrive in onSuccess and onFail below.
 */
public class Fragment_Report_Query extends BaseFragment implements View.OnClickListener, NetCallBack {

    private MainActivity ctx;
    /**
     * Stays null until the first onCreateView and then holds the same root for the fragment's
     * lifetime, so a recreated view keeps the bound widgets.
     */
    private View layout; //缓存Fragment view

    private FragmentReportQueryBinding mBinding;
    /**
     * Holds the most recent parsed responses and is overwritten on every successful reply.
     */
    private ShopSaleBean sBean;
    private List<GrossProfit> grossProfits;

    /**
     * The public no-argument constructor lets the system re-instantiate the fragment.
     */
    @SuppressLint("ValidFragment")
    public Fragment_Report_Query(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and ctx are set only on the first call. The cast to MainActivity throws
        // ClassCastException if another activity hosts the fragment.
        if (layout == null) {
            ctx = (MainActivity)getActivity();
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_query, container, false);
            layout = mBinding.getRoot();
        } else {
            // A view can have only one parent. The cached root must be detached from its old
            // container before it is returned, or adding it again throws IllegalStateException.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        // Runs on every view creation, so the click handler is simply set again on the same
        // binding.
        initData();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", isVisible() + "");
        // onResume is not called when the fragment is only shown or hidden, so onHiddenChanged
        // covers that path. Each visible pass sends both requests again.
        requestTopData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged", hidden + "");
        if (!hidden){

            requestTopData();
        }
    }

    /**初始化顶部数据的网络请求*/
    private void requestTopData() {
        /**============查寻销售业绩等数据==================**/
        //获取总营业额和销售业绩
        HashMap<String, String> salesMap = new LinkedHashMap<>();
        // Tag 1 in the post call routes this reply to the sales branch of onSuccess.
        salesMap.put("InterfaceCode", "21002070901");
        // The shop ID is wrapped in single quotes, so an ID of 12 is sent as '12'.
        salesMap.put("ShipIDList", "'"+ Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID)+"'");
        try {
            // Both bounds are epoch milliseconds, and EndDate is the current moment. If
            // an exception is thrown, neither date is added and the request is still sent
            // without them.
            salesMap.put("BeginDate", Utils.getTodayTimeLong()+"");
            salesMap.put("EndDate", new Date().getTime()+"");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // These keys are sent with empty values. The LinkedHashMap keeps them in the order they
        // are put.
        salesMap.put("SaleEmpList", "");
        salesMap.put("SaleMoney", "");
        salesMap.put("RegCount", "");
        salesMap.put("AddMoney", "");
        salesMap.put("SaleGuestMoney", "");
        salesMap.put("SaleVipMoney", "");
        // The final argument comes back as requestCode in onSuccess and onFail.
        XUitlsHttp.http().post(salesMap, this, this, 1);

        /**============查寻会员消费等数据==================**/
        //获取客流构成
        HashMap<String, String> guestFlowMap = new LinkedHashMap<>();
        // Tag 2 routes this reply to the consumption branch. It uses the key Shops, not
        // ShipIDList, for the quoted shop ID.
        guestFlowMap.put("InterfaceCode", "21002070501");
        guestFlowMap.put("Shops", "'"+Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID)+"'");
        try {
            guestFlowMap.put("BeginDate", Utils.getTodayTimeLong()+"");
            guestFlowMap.put("EndDate", new Date().getTime()+"");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        guestFlowMap.put("PN", "1");
        guestFlowMap.put("PageData", "");
        guestFlowMap.put("AppType", "1");
        guestFlowMap.put("totalmoney", "");
        guestFlowMap.put("AmountPercent", "");
        guestFlowMap.put("GrossProfit", "");
        // This comes from a separate Date call, so it can differ by a few milliseconds from
        // EndDate.
        guestFlowMap.put("timestamp", new Date().getTime()+"");
        XUitlsHttp.http().post(guestFlowMap, this, this, 2);

    }

    private void initData() {
        mBinding.setOnClick(this);
    }


    final int FLAG_GOTOACTIVITY = 1;


    HashMap<Class<? extends Activity>,String> classMap;
    boolean isCheckLimiting = false;
    @Override
    public void onClick(View v) {
        // Built before the switch on every click but used only by the four balance cases. Each of
        // those sets "type" to a different value from 1 to 4 for the same detail activity.
        Intent intent = new Intent(getActivity(),ReportBalanceStatisticsDetailActivity.class);
        switch (v.getId()){
            case R.id.layout_circle:
                startActivity(new Intent(getContext(), ReportBalanceStatisticsActivity.class));
                break;
            case R.id.rlExpend:  //点击余额支出
                intent.putExtra("type",3);
                startActivity(intent);
                break;
            case R.id.rlRecharge: //点击余额充值
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            case R.id.llTrunOver: //点击余额周转
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.llConsume: //点击余额消费
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.ll_dpjy: //点击门店交易
                Utils.startActivity(570,new Intent(getActivity(),New_ShopOperateActivity.class));
                break;
            case R.id.ll_hycz: //点击会员充值
                Utils.startActivity(563,new Intent(getActivity(),New_VIPChargeTotalActivity.class));
                break;
            case R.id.ll_xfjz: //点击消费建账
                Utils.startActivity(564,new Intent(getActivity(),New_VIPConsumptionTotalActivity.class));
                break;
            case R.id.ll_spxf: //点击商品消费
                Utils.startActivity(568,new Intent(getActivity(),New_VIPGoodsSellActivity.class));
                break;
            case R.id.ll_ygyj: //点击员工业绩
                Utils.startActivity(569,new Intent(getActivity(),New_EmployeeAnalysisActivity.class));
                break;
            case R.id.ll_hyzh: //点击会员综合查询
                Utils.startActivity(567,new Intent(getActivity(),New_VIPAnalysisActivity.class));
                break;
            case R.id.ll_hyzc: //点击会员注册
                Utils.startActivity(583,new Intent(getActivity(),New_VIPRegisterActivity.class));
                break;
            case R.id.ll_jfbd: //点击积分变动
                Utils.startActivity(565,new Intent(getActivity(),New_VIPIntegralTotalActivity.class));
                break;
            case R.id.ll_dhlp: //点击兑换礼品
                Utils.startActivity(566,new Intent(getActivity(),New_VIPGiftTotalActivity.class));
                break;
            case R.id.ll_yetz: //点击余额统计
                startActivity(new Intent(getActivity(),New_BalanceSurplusActivity.class));
                break;
            case R.id.ll_hyye: //点击会员余额
                Utils.startActivity(586,new Intent(getActivity(),New_CXDetailsActivity.class));
                break;
            case R.id.ll_szjy: //点击收支交易
                Utils.startActivity(582,new Intent(getActivity(),ReportBalanceStatisticsActivity.class));
                break;
            case R.id.btn_left:
                // Closes the host activity rather than just this fragment.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only the success flag of the wrapper is checked. When it is false, both labels for that
        // request are set to the no-data text.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (requestCode){
            case 1:
                if (httpBean.success){
                    // If parsing yields null, the two labels keep whatever text they had before.
                    sBean = JSON.parseObject(httpBean.content, ShopSaleBean.class);
                    if (sBean != null){
                        mBinding.tvJrcz.setText("今日充值"+Utils.getContent(sBean.getAddMoney())+"元");
                        mBinding.tvXsyj.setText("销售业绩"+Utils.getContent(sBean.getSaleMoney())+"元");
                    }
                }else{
                    mBinding.tvJrcz.setText("暂无数据");
                    mBinding.tvXsyj.setText("暂无数据");
                }
                break;
            case 2:
                if (httpBean.success){
                    // The content is parsed as an object, and its GrossProfit field is then parsed
                    // again as an array of rows. A null or empty list leaves both labels
                    // unchanged.
                    grossProfits = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("GrossProfit"), GrossProfit.class);
                    if (grossProfits != null && grossProfits.size() >0){
                        for (GrossProfit gp : grossProfits){
                            // Each row whose VIPTYPE contains the walk-in text sets the walk-in
                            // label, and every other row overwrites the member label. For rows
                            // walk-in 30, regular 100, gold 200, the member label ends at 200. A
                            // row with a null VIPTYPE throws NullPointerException here.
                            if (gp.getVIPTYPE().contains("散客")){
                                mBinding.tvSkxf.setText("散客消费"+gp.getSALEMONEY()+"元");
                            }else{
                                mBinding.tvHyxf.setText("今日会员消费"+gp.getSALEMONEY()+"元");
                            }
                        }
                    }

                }else{
                    mBinding.tvHyxf.setText("暂无数据");
                    mBinding.tvSkxf.setText("暂无数据");
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
