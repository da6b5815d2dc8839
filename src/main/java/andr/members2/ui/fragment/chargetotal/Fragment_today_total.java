/*
 * Loads member recharge count records for the charge total screen page by page into a
 * pull-to-refresh XListView. On a pool thread, initDataPost builds a request map and sends it with
 * HttpServer.getDt. postMessage then splits the JSON reply into a summary bean, page info and the
 * row list, and changeUI applies them on the UI thread. Refresh and load-more set the page number
 * in the base class's cCount and call initData again. The summary goes to the host activity's
 * bottom bar, keyed by pageNo, only while this page is visible.
 */
package andr.members2.ui.fragment.chargetotal;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.MemberCZCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.ui.activity.New_VIPChargeTotalActivity;
import andr.members2.ui.adapter.newadapter.CzCountAdapter;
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

public class Fragment_today_total extends MyFragment implements XListView.XListViewListener {
    View view;
    private XListView lv;
    private New_VIPChargeTotalActivity activity;
    private CzCountAdapter czCountAdapter;
    private List<MemberCZCountBean> memberCZbeanList;
    private TextView tvNoData;
    private PageInfo pageInfo;
    private CountInfoBean countBean;
    private boolean isVisibleToUser;

    @SuppressLint("ValidFragment")
    public Fragment_today_total() {
    }

    /**
     * pageNo is a base-class field; the host activity uses it in setBottom to tell which page a
     * summary belongs to.
     */
    @SuppressLint("ValidFragment")
    public Fragment_today_total(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be New_VIPChargeTotalActivity. The adapter is created here
        // so that it exists before onCreateView attaches it to the list.
        activity = ((New_VIPChargeTotalActivity) getActivity());
        czCountAdapter = new CzCountAdapter(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so the list setup and the first data request
        // happen once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(czCountAdapter);
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);
            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
            initData();
        } else {
            // A cached view can still be attached to its old container, and a view may have only
            // one parent, so it is detached before being returned.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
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
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070101");
                // With no filter, the request uses cCount's defaults and the app's current shop.
                // With a filter, it uses the filter's shop, pay type, dates and member code, and
                // only the page number and app type still come from cCount.
                if (fBean == null) {
                    map.put("Shops", activity.getApp().mMDInfoBean.ID);
                    map.put("BeginDate", "" + cCount.getBeginDate());
                    map.put("EndDate", "" + cCount.getEndDate());
                    map.put("PN", "" + cCount.getPN());
                    map.put("AppType", "" + cCount.getAppType());
                    map.put("VipCode", "");
                    map.put("PageData", "");
                    map.put("billcount", "");
                    map.put("totalmoney", "");
                    map.put("PayTypes", "");
                } else {
                    MDInfoBean mmINfo = fBean.getShopId();
                    // A filter without a shop or pay type sends an empty string for that key
                    // instead of leaving the key out.
                    if (mmINfo != null) {
                        map.put("Shops", Utils.getContent(mmINfo.getSHOPID()));
                    } else {
                        map.put("Shops", "");
                    }
                    ChoosePayModeBean pType = fBean.getPayType();
                    if (pType != null) {
                        map.put("PayTypes", Utils.getContent(pType.getID()));

                    } else {
                        map.put("PayTypes", "");
                    }
                    map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
                    map.put("EndDate", "" + fBean.getEndDateTypeLong());

                    map.put("PN", "" + cCount.getPN());
                    map.put("AppType", "" + cCount.getAppType());
                    map.put("VipCode", Utils.getContent(fBean.getVipCode()));
                    map.put("PageData","");
                    map.put("billcount", "");
                    map.put("totalmoney", "");
                }
                // getDt returns the reply directly, so the network call runs on this pool thread
                // and not on the UI thread.
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void initView() {
        czCountAdapter.notifyDataSetChanged();
    }

    private void postMessage(HttpBean httpBean) {
        Log.e("devlog", httpBean.toString());
        if (httpBean.success) {
            String content = httpBean.content;
            // The summary is read from the top level of the reply. PageData holds the page number,
            // the total row count and the DataArr rows, and each part is parsed separately.
            JSONObject jsonObject = JSONObject.parseObject(content).getJSONObject("PageData");
            countBean = JSON.parseObject(content, CountInfoBean.class);
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            // The summary's bill count is replaced by PageData's total row count.
            countBean.setBillcount(pageInfo.getTotalNumber());
            memberCZbeanList = JSON.parseArray(jsonObject.getString("DataArr"), MemberCZCountBean.class);
        }
        // This is called even when the request failed, so the refresh and load-more indicators are
        // stopped in every case.
        changeUI();
    }

    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // When the reply is page 1, the adapter is cleared so a refresh replaces the
                    // rows. Later pages are appended to the rows already shown.
                    if (pageInfo != null && pageInfo.getPN() == 1) {
                        czCountAdapter.clean();
                    }
                    czCountAdapter.addData(memberCZbeanList);
                    if (memberCZbeanList != null && memberCZbeanList.size() != 0) {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // For example, with 45 rows in total, the first page of 20 gives 20 < 45,
                        // so load-more is enabled. Once all 45 rows are shown, load-more is turned
                        // off.
                        if (czCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    } else {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    initView();
                    if (isVisibleToUser) {
                        activity.setBottom(countBean, pageNo);
                    }
                }
            });
        }
    }

    private void setListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This runs on every visibility change once data exists, so switching to this page shows
        // its own summary in the bottom bar.
        if (countBean != null) {
            activity.setBottom(countBean, pageNo);
        }
    }

    public void initFilter(FilterBean bean) {
        changeAdapter(czCountAdapter, bean);
    }

    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void onRefresh() {
        // Both handlers set the page number in cCount before initData, so the next request asks
        // for the intended page.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }
}
