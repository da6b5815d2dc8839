/*
 * Shows one page-numbered tab of records in a pull-to-refresh list and reports the parsed totals
 * to the host activity. initData from MyFragment fills the date range in cCount and then calls
 * initDataPost, which builds the request on a pooled worker thread, either from those dates and
 * the app's shop or from the filter given to initFilter. postMessage parses the reply into the
 * summary, paging info and row list. changeUI then appends the rows on the UI thread, switches
 * between list and empty view, sets load-more and sends the summary. Refresh clears the rows and
 * restarts at page 1, and load-more raises the page number and appends.
 */
package andr.members2.fragment;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.ui.activity.New_ZCManagement;
import andr.members2.ui.adapter.newadapter.ZcCountAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.bean.parambean.ZcCount;
import andr.members2.utils.DateUtil;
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
public class Fragment_ZCManage extends MyFragment implements XListView.XListViewListener {
    /**
     * Rows from the latest reply, replaced on each postMessage and appended to the adapter in
     * changeUI; null after a failed request.
     */
    private List<ZCManageBean> zcManageBeans;
    private ZcCountAdapter zcCountAdapter;
    private XListView lv;
    private CallBackValue callBackValue;
    /**
     * Summary parsed from the whole reply, kept so it can be resent whenever the visibility hint
     * changes.
     */
    private ZcCount zCount2;
    private New_ZCManagement activity;
    private TextView tvNoData;
    /**
     * Last value given to setUserVisibleHint; changeUI forwards the summary only while it is true.
     */
    private boolean isVisibleToUser;
    /**
     * Paging info of the latest successful reply; its total number decides whether load-more stays
     * on.
     */
    private PageInfo pageInfo;
    // Filter used by the request; kept separate from the one set in MyFragment
    private FilterBean fBean;
    private static final int BACK = 331;

    @SuppressLint("ValidFragment")
    public Fragment_ZCManage(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Leaves pageNo at 0, so initData changes no dates in cCount and the request uses whatever
     * cCount already holds.
     */
    public Fragment_ZCManage() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts throw ClassCastException unless the host activity is a New_ZCManagement that
        // also implements CallBackValue.
        activity = (New_ZCManagement) getActivity();
        callBackValue = (CallBackValue) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_total, null);
        lv = (XListView) view.findViewById(R.id.lv);
        // At first creation zcManageBeans is still null; rows reach the adapter through addData in
        // changeUI.
        zcCountAdapter = new ZcCountAdapter(getActivity(), zcManageBeans);
        lv.setAdapter(zcCountAdapter);
        // Load-more starts off and is turned on by changeUI only while fewer rows are shown than
        // the reply's total.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        setXUX(lv);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so lv, tvNoData and the adapter exist before changeUI touches
        // them.
        initData();
        setListener();
    }

    @Override
    public void initDataPost() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020812");
                // Without a filter the request uses the app's current shop ID and cCount's dates;
                // with one, the filter's shop (empty string when none is set) and dates. Both
                // branches take the page number from cCount, so refresh and load-more work either
                // way.
                if (fBean == null) {
                    map.put("ShopId", activity.getApp().mMDInfoBean.ID);
                    map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()));
                    map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()));
                    // Empty pay type and item ID are sent only in the unfiltered request; the
                    // filtered branch leaves them out.
                    map.put("PayTypeId", "");
                    map.put("ItemId", "");
                    map.put("PN", "" + cCount.getPN());
                } else {
                    MDInfoBean shopId = fBean.getShopId();
                    if (shopId != null) {
                        String shopId1 = Utils.getContent(shopId.getSHOPID());
                        map.put("ShopId", shopId1);
                    } else {
                        map.put("ShopId", "");
                    }
                    map.put("BeginDate",DateUtil.getLongFromString(fBean.getBeginDate()));
                    map.put("EndDate",DateUtil.getLongFromString(fBean.getEndDate()));
                    map.put("PN", "" + cCount.getPN());
                }
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });

    }

    @Override
    public void initView() {
        zcCountAdapter.notifyDataSetChanged();
    }

    private void setListener() {

    }

    /**
     * Runs on the worker thread and only sets fields. On failure no rows are kept for appending and
     * the other fields keep their previous values, but changeUI still runs and stops the refresh
     * and load indicators.
     */
    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            // The summary is parsed from the whole reply object, while paging and rows come from
            // its PageData member.
            zCount2 = JSON.parseObject(json.toString(), ZcCount.class);
            Log.i("fbr", zCount2.getSumCount() + "," + zCount2.getSumMoney());
            JSONObject jsonObj = json.getJSONObject("PageData");

            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            zcManageBeans = com.alibaba.fastjson.JSON.parseArray(jsonObj.getString("DataArr"), ZCManageBean.class);
        } else {
            zcManageBeans = null;
        }
        changeUI();
    }

    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // addData appends, so after load-more the new page follows the old rows;
                    // onRefresh clears the adapter before asking for page 1.
                    zcCountAdapter.addData(zcManageBeans);
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    if (zcCountAdapter.getCount() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        //提示没数据;
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // With 20 of 45 rows shown load-more is enabled; once 45 of 45 are shown
                        // it is disabled.
                        if (zcCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    // Tabs that load while hidden do not send their summary to the host.
                    if (isVisibleToUser) {
                        callBackValue.SendMessageValue(zCount2);
                    }
                    initView();
                }
            });

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.i("fbr", "isVisibleToUser" + isVisibleToUser);
        // Sends the stored summary on every hint change, whether the tab becomes visible or
        // hidden, once a reply has arrived.
        if (zCount2 != null) {
            callBackValue.SendMessageValue(zCount2);
        }
    }

    /**
     * Stores the filter that initDataPost uses from now on and reloads at once.
     */
    public void initFilter(FilterBean fBean) {
        this.fBean = fBean;
        initData();
    }

    public interface CallBackValue {
        public void SendMessageValue(ZcCount zCount2);
    }

    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps addData from appending page 1 to the old rows.
        zcCountAdapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    public void filter() {
        // Passes this class's filter field to MyFragment.changeAdapter, which resets the page
        // number to 1 and reloads.
        changeAdapter(zcCountAdapter,fBean);
    }
}
