/*
 * Shows one page of gift and integral counts in a pull-to-refresh XListView, plus a count line and
 * the activity's bottom totals. initDataPost builds the request on a pool thread from either
 * fBean, when a filter is set, or cCount's defaults. It calls HttpServer.getDt there, and
 * postMessage parses the reply into pageInfo, countBean and beans. changeUI then moves to the UI
 * thread to fill the adapter, show either the list or the empty text, and switch pull-to-load on
 * or off. onRefresh and onLoadMore change cCount's page number before reloading, which decides
 * whether rows are replaced or appended.
 */
package andr.members2.ui.fragment.jifentotal;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.ConsumTypeBean;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.GiftCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.ui.activity.New_VIPIntegralTotalActivity;
import andr.members2.ui.adapter.newadapter.GiftCountAdapter;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Fragment_today_total_j extends MyFragment implements XListView.XListViewListener {
    private XListView lv;
    View view;
    private List<Total> list;
    private New_VIPIntegralTotalActivity activity;
    private GiftCountAdapter giftCountAdapter;
    private List<GiftCountBean> beans;
    private TextView tv_num;
    private PageInfo pageInfo;
    private CountInfoBean countBean;
    /**
     * Last visibility hint; changeUI updates the bottom bar and tv_num only while this is true.
     */
    private boolean isVisibleToUser;
    private TextView tvNoData;


    @SuppressLint("ValidFragment")
    public Fragment_today_total_j() {
    }

    /**
     * pageNo is what setBottom receives, telling the activity which page the totals belong to.
     */
    @SuppressLint("ValidFragment")
    public Fragment_today_total_j(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_VIPIntegralTotalActivity) getActivity();
        // beans is still null here; rows reach the adapter later through addData in changeUI.
        giftCountAdapter = new GiftCountAdapter(getActivity(), beans);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The view is cached, so the list setup and initData run once. A returning view is
        // detached from its old parent first, because a view that still has a parent cannot be
        // added to a new container.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(giftCountAdapter);
            // Starts off; changeUI turns it on only while later pages remain.
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);
            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
            initData();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        setListener();
        setXUX(lv);
    }

    @Override
    public void initDataPost() {
        initData4();
        // getDt returns the response directly, so it is called on a pool thread, and postMessage
        // parses on that same thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> hashMap = new LinkedHashMap<>();
                hashMap.put("InterfaceCode", "21002070301");
                // Without fBean, the dates come from cCount and every filter field is empty. With
                // it, the vip code, pay type, date range and bill types come from fBean, while the
                // page number and app type still come from cCount.
                if (fBean == null) {
                    hashMap.put("VipCode", "");
                    hashMap.put("Shops", activity.getApp().mMDInfoBean.ID);
                    hashMap.put("PayTypes", "");
                    hashMap.put("BeginDate", "" + cCount.getBeginDate());
                    hashMap.put("EndDate", "" + cCount.getEndDate());
                    hashMap.put("PN", "" + cCount.getPN());
                    hashMap.put("PageData", "");
                    hashMap.put("AppType", "" + cCount.getAppType());
                    hashMap.put("billcount", "");
                    hashMap.put("totalmoney", "");
                    hashMap.put("BillType", "");
                } else {
                    hashMap.put("VipCode", Utils.getContent(fBean.getVipCode()));
                    hashMap.put("Shops", activity.getApp().mMDInfoBean.ID);
                    ChoosePayModeBean payType = fBean.getPayType();
                    if (payType != null) {
                        hashMap.put("PayTypes", Utils.getContent(payType.getID()));
                    } else {
                        hashMap.put("PayTypes","");
                    }
                    hashMap.put("BeginDate", "" + fBean.getBeginDateTypeLong());
                    hashMap.put("EndDate", "" + fBean.getEndDateTypeLong());
                    hashMap.put("PN", "" + cCount.getPN());
                    hashMap.put("PageData", "");
                    hashMap.put("AppType", "" + cCount.getAppType());
                    hashMap.put("billcount", "");
                    hashMap.put("totalmoney", "");
                    hashMap.put("BillType", getSaleTypes());
                }
                HttpBean bean = HttpServer.getInstance().getDt(hashMap);
                Fragment_today_total_j.this.postMessage(bean);
            }

        });
    }

    /**
     * Runs on the worker thread and writes pageInfo, countBean and beans, which changeUI reads on
     * the UI thread.
     */
    private void postMessage(HttpBean bean) {
        Log.e("wangqin",bean.toString());

        if (bean.success) {
            String content = bean.content;
            JSONObject object = JSONObject.parseObject(content).getJSONObject("PageData");
            String json = object.toString();
            pageInfo = JSON.parseObject(json, PageInfo.class);
            countBean = JSON.parseObject(content, CountInfoBean.class);
            // The bill count is replaced by PageData's total number.
            countBean.setBillcount(pageInfo.getTotalNumber());
            String dataArr = object.getString("DataArr");
            beans = JSON.parseArray(dataArr, GiftCountBean.class);

        }
        changeUI();
    }

    /**
     * Appends each chosen consume type's num followed by "=", e.g. nums 1 and 3 give "1=3=". A
     * null or empty list gives "".
     */
    private String getSaleTypes() {
        List<ConsumTypeBean> list = fBean.getcType();
        if (list != null && list.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getNum());
                sb.append("=");
            }
            return sb.toString();
        }
        return "";
    }

    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // Page 1 starts a new query, so old rows are cleared; later pages are
                    // appended.
                    if (pageInfo.getPN() == 1) {
                        giftCountAdapter.clean();
                    }
                    giftCountAdapter.addData(beans);
                    if (beans != null && beans.size() != 0) {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // E.g. PN 2 with PageNumber 3 keeps pull-to-load on, while PN 3 of 3 turns
                        // it off.
                        if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    } else {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    // initView reassigns tv_num and refreshes the adapter before tv_num is written
                    // below.
                    initView();
                    if (isVisibleToUser) {
                        activity.setBottom(countBean, pageNo);
                        tv_num.setText("共" + countBean.getBillcount() + "笔，变动积分" + countBean.getTotalintegral());
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The stored totals are pushed on each hint, shown or hidden, so the bottom bar can switch
        // to this page's numbers without a new request.
        if (countBean != null) {
            activity.setBottom(countBean, pageNo);
        }
    }

    @Override
    public void initView() {
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        tv_num.setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_divider_thick).setVisibility(View.GONE);
        giftCountAdapter.notifyDataSetChanged();

    }


    private void setListener() {


    }

    @Override
    public void onRefresh() {
        // Page 1 makes changeUI clear the old rows. onLoadMore instead advances cCount's page, so
        // the next response is appended.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    public void initFilter(FilterBean bean) {
        // Passes the adapter and the new filter on to MyFragment's changeAdapter.
        changeAdapter(giftCountAdapter, bean);
    }
}
