/*
 * Loads a paged list of GiftGetCountBean rows from the server under interface code 21002070401,
 * shows them in a pull-to-refresh XListView and hands the summary CountInfoBean to the hosting
 * New_VIPGiftTotalActivity. initDataPost sends the request on a pool thread, and postMessage
 * parses the reply into the shared fields countBean, pageInfo and beans. changeUI then switches to
 * the UI thread to toggle the empty view, enable or disable paging and refresh the adapter.
 * Refresh resets the page number in cCount to 1 and load-more increments it, and initView replaces
 * or appends rows depending on the page the reply reports. The host must be a
 * New_VIPGiftTotalActivity, because onCreate casts to it.
 */
package andr.members2.ui.fragment.gifttotal;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.GiftGetCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.ui.activity.New_VIPGiftTotalActivity;
import andr.members2.ui.adapter.newadapter.GiftGetCountAdapter;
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

@SuppressLint("ValidFragment")
public class Fragment_today_total_g extends MyFragment implements XListView.XListViewListener {
    private XListView lv;

    private List<GiftGetCountBean> beans;
    private GiftGetCountAdapter giftGetCountAdapter;
    private CountInfoBean countBean;
    private PageInfo pageInfo;
    private TextView tvNoData;
    private MyApplication app;
    private New_VIPGiftTotalActivity activity;

    /**
     * Holds the last value passed to setUserVisibleHint; changeUI updates the activity's bottom
     * summary only while this is true, so a hidden tab does not overwrite the one on screen.
     */
    private  boolean isVisibleToUser;

    /**
     * Cached root view, kept across onCreateView calls so the list and its loaded rows survive the
     * view being destroyed and recreated.
     */
    View view;
    public Fragment_today_total_g() {

    }

    /**
     * pageNo is inherited and is passed to activity.setBottom along with countBean.
     */
    public Fragment_today_total_g(int pageNo) {
        this.pageNo = pageNo;
    }
    private List<Total> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_VIPGiftTotalActivity) getActivity();
        // beans has not been assigned yet, so the adapter is built from null; rows reach it only
        // through clean and addData in initView.
        giftGetCountAdapter = new GiftGetCountAdapter(activity, beans);
        app = (MyApplication) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates the layout, wires the list and calls initData; later calls
        // return the same view, keeping its rows and sending no new request.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(giftGetCountAdapter);
            // Load-more starts off and is switched on by changeUI only when the reply says more
            // pages remain.
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);

            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);

            initData();
        } else {
            // the cached view is reused, so detach it from its old parent first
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
        setListener();
        setXUX(lv);
    }




    @Override
    public void initDataPost() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070401");
                // With no filter, the shop is the app's current store and the dates come from
                // cCount. With a filter, its shop, member filter and dates are used, falling back
                // to the current store when no shop was chosen. In both branches PN and AppType
                // come from cCount.
                if(fBean == null) {
                    map.put("Shops", app.mMDInfoBean.ID);
                    map.put("VipCode", "");
                    map.put("BeginDate", cCount.getBeginDate() + "");
                    map.put("EndDate", cCount.getEndDate() + "");
                    map.put("PN", cCount.getPN() + "");
                    map.put("PageData", "");
                    map.put("AppType", cCount.getAppType() + "");
                    map.put("billcount", "");
                    map.put("totalintegral", "");

                } else {
                    MDInfoBean shopId = fBean.getShopId();
                    if(shopId!=null){
                        map.put("Shops", Utils.getContent( shopId.getSHOPID()));
                    }else{
                        map.put("Shops", app.mMDInfoBean.ID);
                    }
                    map.put("VipCode", Utils.getContent( fBean.getVipFilter()));
                    map.put("BeginDate", fBean.getBeginDateTypeLong() + "");
                    map.put("EndDate", fBean.getEndDateTypeLong() + "");
                    map.put("PN", cCount.getPN() + "");
                    map.put("PageData", "");
                    map.put("AppType", cCount.getAppType() + "");
                    map.put("billcount", "");
                    map.put("totalintegral", "");
                }

                // getDt returns its result directly on this pool thread, and postMessage also runs
                // here, which is why changeUI has to post its work to the UI thread.
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    private void postMessage(HttpBean dt) {
        Log.e("tester", dt.toString());
        // On failure the fields keep their previous values, but changeUI still runs, so the list's
        // refresh and load-more states are stopped either way.
        if (dt.success){
            String json = dt.content;
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            // The summary counts are read from the top level of the reply, and billcount is then
            // overwritten with PageData's TotalNumber, the row count for the whole query.
            countBean = JSON.parseObject(json, CountInfoBean.class);
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            countBean.setBillcount(pageInfo.getTotalNumber());

            // beans holds only this page's rows; initView decides whether they replace or extend
            // the adapter's list.
            beans = JSON.parseArray(pageData.getString("DataArr"), GiftGetCountBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lv.stopLoadMore();
                lv.stopRefresh();
                // Any reply with no rows, including a load-more page, hides the list and shows the
                // no-data text.
                if (beans == null || beans.size() == 0) {
                    lv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    lv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    // Example: PN 2 with PageNumber 5 keeps load-more on; PN 5 of 5 turns it off.
                    if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                        lv.setPullLoadEnable(true);
                    } else {
                        lv.setPullLoadEnable(false);
                    }
                }
                // This runs even when beans is empty; if the reply reports page 1, initView clears
                // the adapter's old rows before adding the new page.
                initView();
                if (isVisibleToUser) {
                    activity.setBottom(countBean, pageNo);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The summary is pushed here only once a reply has been parsed; before that, changeUI
        // pushes it when data arrives, provided the tab is visible by then.
        if (countBean != null) {
            activity.setBottom(countBean, pageNo);
        }
    }

    private void setListener() {

    }

    @Override
    public void onRefresh() {
        // Resetting PN to 1 makes initView clear the old rows when the reply reports page 1.
        cCount.setPN(1);
        initData();

    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; its rows are appended to the current list rather than replacing
        // it.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    @Override
    public void initView() {
        if (pageInfo == null) {
            return;
        }

        // Example: a reply for page 1 clears the adapter and adds its rows; a reply for page 3
        // adds its rows after those of pages 1 and 2.
        if (pageInfo.getPN() == 1) {
            giftGetCountAdapter.clean();
            giftGetCountAdapter.addData(beans);
        } else {
            giftGetCountAdapter.addData(beans);
        }
        giftGetCountAdapter.notifyDataSetChanged();
    }

    public void initFilter(FilterBean fBean) {
        changeAdapter(giftGetCountAdapter, fBean);
    }
}
