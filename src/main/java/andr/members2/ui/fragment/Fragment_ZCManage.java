/*
 * Shows a paged, pull-to-refresh list of ZCManageBean rows together with the ZcCount totals for
 * the current shop and date range. initDataPost sends interface 210020812 with request type 1.
 * onSuccess routes that type to postMessage, which parses the reply and hands off to changeUI,
 * where the adapter, the empty-state view and load-more are updated on the UI thread. The paging
 * cursor is cCount's PN: onRefresh resets it to 1 and onLoadMore advances it before calling the
 * inherited initData. A FilterBean set through initFilter replaces the default shop, dates and
 * empty pay type and item in later requests.
 */
package andr.members2.ui.fragment;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.bean.parambean.ZcCount;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_ZCManagement;
import andr.members2.ui.activity.zhichu.ZCManagementDetailsActivity;
import andr.members2.ui.adapter.newadapter.ZcCountAdapter;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list fed by interface 210020812. Each reply replaces zcCount and the page rows, and the
 * totals are forwarded to the host activity.
 */
public class Fragment_ZCManage extends MyFragment implements XListView.XListViewListener, NetCallBack {
    private XListView lv;
    private ZcCountAdapter zcCountAdapter;
    /**
     * zcManageBeans is replaced wholesale by each reply, so it holds only the most recent reply's
     * rows, while the adapter accumulates whatever changeUI adds to it.
     */
    private List<ZCManageBean> zcManageBeans;
    private TextView tvNoData;
    /**
     * view is inflated once and kept, so a later onCreateView returns the same widgets and rows
     * instead of rebuilding them.
     */
    private View view;
    private New_ZCManagement activity;

    @SuppressLint("ValidFragment")
    public Fragment_ZCManage() {
    }

    /**
     * pageNo is the inherited field that changeUI compares with 1 and initDataPost compares with
     * 5.
     */
    @SuppressLint("ValidFragment")
    public Fragment_ZCManage(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * zcCount stays null until the first successful reply, and setUserVisibleHint uses that null
     * to skip sending; pageInfo supplies TotalNumber, which decides whether load-more is enabled.
     */
    private ZcCount zcCount;
    private PageInfo pageInfo;

    private CallBackValue callBackValue;
    /**
     * fBean is null until initFilter is called, and while it is null initDataPost builds requests
     * from the default shop and cCount dates.
     */
    private FilterBean fBean;
    private static final int BACK = 331;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and callBackValue are the same host object seen as two types, so the host must
        // be a New_ZCManagement that also implements CallBackValue or these casts throw
        // ClassCastException.
        activity = (New_ZCManagement) getActivity();
        callBackValue = (CallBackValue) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls detach the kept view from its previous parent before returning it, because a
        // view may have only one parent and adding it again would throw IllegalStateException.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);
            zcCountAdapter = new ZcCountAdapter(getActivity(), zcManageBeans);
            lv.setAdapter(zcCountAdapter);
            // Load-more starts off; changeUI turns it on only once a reply reports more rows than
            // are shown.
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);

            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
            setXUX(lv);
            intiview();

        } else {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        return view;
    }

    public void intiview() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reported positions include header views, so those are subtracted first; a tap
                // past the last row, such as on the footer, is ignored. With one header, position
                // 1 opens zcManageBeans.get(0).
                position = position - lv.getHeaderViewsCount();
                if (position > zcManageBeans.size() - 1)
                    return;

                Intent intent = new Intent();
                intent.putExtra("value", zcManageBeans.get(position));
                intent.setClass(activity, ZCManagementDetailsActivity.class);
                // Starting from the fragment rather than the activity delivers the result to this
                // fragment's onActivityResult.
                Fragment_ZCManage.this.startActivityForResult(intent, Constant.REQUEST1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK, whatever the request code, reloads the list from the first page.
        if (resultCode == Activity.RESULT_OK)
            onRefresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreate has set activity and onCreateView has built lv, both of which the
        // reply handling uses.
        initData();
        setListener();
    }

    @Override
    public void initDataPost() {
        if (pageNo != 5) {
            initData4();
        }

        Map<String, String> map = new LinkedHashMap();
        map.put("InterfaceCode", "210020812");
        // Without a filter the dates come from cCount and are sent as the long values from
        // DateUtil.getLongFromString, with empty pay type and item ids; with a filter the filter's
        // own date strings are sent through Utils.getContent.
        if (fBean == null) {
            map.put("ShopId", activity.getApp().mMDInfoBean.ID);
            map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()) + "");
            map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()) + "");
            map.put("PayTypeId", "");
            map.put("ItemId", "");
            map.put("PN", cCount.getPN() + "");
        } else {
            MDInfoBean shopId = fBean.getShopId();
            // A filter without a shop falls back to the app's current shop, the same ID the
            // unfiltered branch sends.
            if (shopId != null)
                map.put("ShopId", Utils.getContent(shopId.getSHOPID()));
            else
                map.put("ShopId", activity.getApp().mMDInfoBean.ID);

            ChoosePayModeBean payType = fBean.getPayType();
            map.put("PayTypeId", payType != null ? Utils.getContent(payType.getID()) : "");

            ZCProjectBean zcBean = fBean.getZcBean();
            map.put("ItemId", zcBean != null ? Utils.getContent(zcBean.getID()) : "");

            map.put("BeginDate", Utils.getContent(fBean.getBeginDate()));
            map.put("EndDate", Utils.getContent(fBean.getEndDate()));

            // PN comes from cCount in both branches, so the page cursor moved by onRefresh and
            // onLoadMore applies to filtered requests too.
            map.put("PN", cCount.getPN() + "");
        }


        // The final 1 is the request type passed back to onSuccess, which handles only that type.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void initView() {
        // Called at the end of changeUI, already on the UI thread, to redraw the list after rows
        // are added.
        zcCountAdapter.notifyDataSetChanged();
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // The top-level object maps to the ZcCount totals, and PageData holds the total count
            // and this page's DataArr rows. When success is false the totals keep their previous
            // values, no rows are added, and changeUI still runs.
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            zcCount = JSON.parseObject(jsonObject.toString(), ZcCount.class);
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            zcManageBeans = JSON.parseArray(pageData.getString("DataArr"), ZCManageBean.class);
        } else {
            // On failure the rows become an empty list rather than null, so addData in changeUI
            // still receives a list.
            zcManageBeans = new ArrayList<>();
        }
        changeUI();
    }

    /**
     * Does nothing while activity is null; runOnUiThread moves the view changes onto the main
     * thread, where Android requires them.
     */
    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When the constructor's pageNo is 1 the adapter is cleared first, so the list
                    // shows only this reply; for any other pageNo the rows are appended.
                    if (pageNo == 1) {
                        zcCountAdapter.clean();
                    }
                    zcCountAdapter.addData(zcManageBeans);
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // An empty adapter hides the list and shows tvNoData. Otherwise load-more
                    // stays on only while fewer rows are shown than TotalNumber: with 20 of 45
                    // loaded it stays on, and at 45 of 45 it turns off.
                    if (zcCountAdapter.getCount() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        if (zcCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else lv.setPullLoadEnable(false);
                    }
                    // Totals reach the host from here only while this fragment is visible, so a
                    // reply for a hidden page does not replace what the host shows.
                    if (isVisibleToUser)
                        callBackValue.SendMessageValue(zcCount);

                    initView();
                }
            });
        }
    }

    /**
     * Set by setUserVisibleHint and false until then, so a reply arriving before the first
     * visibility call does not reach the host.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.i("fbr", "isVisibleToUser" + isVisibleToUser);
        // The last totals are re-sent on every visibility change, hidden as well as shown. zcCount
        // is non-null only after a reply, and by then onCreate has set callBackValue.
        if (zcCount != null) {
            callBackValue.SendMessageValue(zcCount);
        }
    }

    /**
     * Stores the filter for later requests and passes it to the inherited changeAdapter; no
     * request is sent from here.
     */
    public void initFilter(FilterBean fBean) {
        this.fBean = fBean;
        changeAdapter(zcCountAdapter, fBean);
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Clears the shown rows, resets PN to 1 and reloads; also reached when a detail screen returns
     * RESULT_OK.
     */
    @Override
    public void onRefresh() {
        zcCountAdapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // PN is advanced before loading, so the request asks for the next page, and changeUI
        // appends its rows unless pageNo is 1.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    @Override
    public void onSuccess(String str, int type) {
        // Every reply delivered here is wrapped as FLAGSUCCESS; postMessage still checks
        // bean.success before parsing.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, str);
        switch (type) {
            case 1:
                postMessage(bean);
                break;

        }
    }

    /**
     * Reapplies the stored fBean, which is still null if initFilter has not run.
     */
    public void filter() {
        changeAdapter(zcCountAdapter, fBean);
    }

    @Override
    public void onFail(Object o, int type) {

    }

    private void setListener() {
    }

    /**
     * Implemented by the host activity, which receives the ZcCount totals from changeUI and
     * setUserVisibleHint.
     */
    public interface CallBackValue {
        public void SendMessageValue(ZcCount strValue);
    }
}
