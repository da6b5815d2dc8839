/*
 * Shows one of four balance-surplus reports in a paged pull-to-refresh list, chosen by
 * currentSelectIndex from the fragment arguments. The index picks both the row adapter in
 * initAdapter and the interface code in initDataPost. initDataPost builds its parameters from the
 * inherited cCount, or from the filter bean's shop, dates and goods code when one is set. The
 * reply comes back through onSuccess with tag 1. postMessage parses it, changeUI sets the list's
 * visibility and pull-to-load, and initView fills the adapter and the summary line. Refresh and
 * report changes reset cCount's page to 1 and load-more advances it, each before calling initData
 * again.
 */
package andr.members2.ui.fragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.BalanceSurplusBean;
import andr.members2.bean.BalanceSurplusDataBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyChanged;
import andr.members2.ui.activity.New_BalanceSurplusActivity;
import andr.members2.ui.adapter.newadapter.BalanceSurplusAdapter;
import andr.members2.ui.adapter.newadapter.BalanceSurplusCountAdapter;
import andr.members2.ui.adapter.newadapter.BalanceSurplusIntegralAdapter;
import andr.members2.ui.adapter.newadapter.BalanceSurplusMoneyAdapter;
import andr.members2.ui.adapter.newadapter.MyBaseAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class BalanceSurplusFragment extends MyFragment implements XListView.XListViewListener, NetCallBack, NotifyChanged<Integer> {
    /**
     * The root view is kept across onCreateView calls, so the list, adapter and loaded rows
     * survive when the fragment's view is recreated.
     */
    View view;
    private MyBaseAdapter balanceSurplusAdapter;
    private BalanceSurplusDataBean balanceSurplusDataBean;
    private List<BalanceSurplusBean> beans;
    private XListView lv;
    /**
     * Holds the paging state of the last reply: PN is the page returned and PageNumber the page
     * count, and they decide load-more and whether initView clears the old rows.
     */
    private PageInfo pageInfo;
    /**
     * Must be 0 to 3, because it picks both the adapter and the interface code; any other value
     * leaves balanceSurplusAdapter unset.
     */
    private int currentSelectIndex;//第一个fragment选中哪个
    private TextView tv1;
    private New_BalanceSurplusActivity activity;
    private String shopId;
    private MyApplication app;

    @SuppressLint("ValidFragment")
    public BalanceSurplusFragment() {
    }

    @SuppressLint("ValidFragment")
    public BalanceSurplusFragment(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding currentSelectIndex and a host of type
        // New_BalanceSurplusActivity; null arguments or another host throw here.
        currentSelectIndex = getArguments().getInt("currentSelectIndex");
        activity = (New_BalanceSurplusActivity) getActivity();
        app = (MyApplication) activity.getApplication();


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beans = new ArrayList<>();
        // Only the first call inflates the view, wires the list and requests data, and later calls
        // return the cached view.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.fragment_balance_surplus, null);
            lv = (XListView) view.findViewById(R.id.lv);
            tv1 = view.findViewById(R.id.tv1);
            // Pull-to-load stays off until changeUI sees that more pages exist.
            lv.setPullLoadEnable(false);
            initAdapter();

            lv.setRefreshListViewListener(this);
            setXUX(lv);

            initData();
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before it is returned for reuse.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initAdapter() {
        // Each case also sets the new adapter on the list, so a call from dataChanged swaps the
        // row layout as well.
        switch (currentSelectIndex) {
            case 0:
                balanceSurplusAdapter = new BalanceSurplusMoneyAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
            case 1:
                balanceSurplusAdapter = new BalanceSurplusIntegralAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
            case 2:
                balanceSurplusAdapter = new BalanceSurplusCountAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
            case 3:
                balanceSurplusAdapter = new BalanceSurplusAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
        }
    }

    @Override
    public void initDataPost() {
        initData4();
        isFirstRequest = true;
        HashMap map = new LinkedHashMap<>();
        switch (currentSelectIndex) {
            case 0:
                map.put("InterfaceCode", "21002071101");
                break;
            case 1:
                map.put("InterfaceCode", "21002071102");
                break;
            case 2:
                map.put("InterfaceCode", "21002071103");
                break;
            case 3:
                map.put("InterfaceCode", "21002071104");
                break;
        }
        // Without a filter, the dates come from cCount and the goods code is empty. With a filter,
        // its shop is used (falling back to the app's current store ID), along with its long dates
        // and goods code.
        if (fBean == null) {
            map.put("Shops", app.mMDInfoBean.ID);
            map.put("BeginDate", cCount.getBeginDate() + "");
            map.put("EndDate", cCount.getEndDate() + "");
            map.put("PN", cCount.getPN() + "");
            map.put("PageData", "");
            map.put("AppType", cCount.getAppType() + "");
            map.put("GoodCode", "");
            map.put("GrossProfitData", "");
            map.put("Orderby", "DetailQty asc");
        } else {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("Shops", Utils.getContent(shopId.getSHOPID()));
            } else {
                map.put("Shops", app.mMDInfoBean.ID);
            }
            map.put("BeginDate", fBean.getBeginDateTypeLong() + "");
            map.put("EndDate", fBean.getEndDateTypeLong() + "");
            // The page number always comes from cCount, even with a filter, so refresh and
            // load-more paging work in both branches.
            map.put("PN", cCount.getPN() + "");
            map.put("PageData", "");
            map.put("AppType", cCount.getAppType() + "");
            map.put("GoodCode", Utils.getContent(fBean.getGoodsAndFW()));
            map.put("GrossProfitData", "");
            map.put("Orderby", "DetailQty asc");
        }
        // Tag 1 routes the reply to the matching case in onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(HttpBean bean) {
        Log.e("BalanceSurplusFragment", bean.toString());
        JSONObject pageDataJson;
        String content = bean.content;
        JSONObject obj = JSONObject.parseObject(content);
        balanceSurplusDataBean = JSON.parseObject(content, BalanceSurplusDataBean.class);
        // The content is parsed twice: as a whole into BalanceSurplusDataBean for the totals and
        // the PageData string, and as a JSONObject to reach the DataArr rows under PageData. A
        // reply without a PageData object throws at the DataArr lookup.
        pageDataJson = obj.getJSONObject("PageData");
        pageInfo = JSON.parseObject(balanceSurplusDataBean.getPageData(), PageInfo.class);
        // beans is replaced with this page's rows rather than merged, and initView then appends
        // them to the adapter.
        beans = JSON.parseArray(pageDataJson.getString("DataArr"), BalanceSurplusBean.class);
        changeUI();
    }

    private void changeUI() {
        // Both indicators are stopped whichever gesture started the request.
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans != null && beans.size() != 0) {
            lv.setVisibility(View.VISIBLE);
            // For example, PN 2 of PageNumber 5 enables pull-to-load and PN 5 of 5 disables it,
            // while an empty page hides the list and leaves pull-to-load as it was.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        } else {
            lv.setVisibility(View.GONE);
        }
        initView();
    }

    @Override
    public void initView() {
        // Page 1 (from a refresh or a report change) replaces the rows, and later pages are
        // appended, so the pages add up in order.
        if (pageInfo.getPN() == 1) {
            balanceSurplusAdapter.clean();
        }
        balanceSurplusAdapter.addData(beans);
        balanceSurplusAdapter.notifyDataSetChanged();

        // Case 0 shows the bill count and total amount in yuan, case 1 shows the count and points
        // taken from the same totalmoney field, and cases 2 and 3 show only the count.
        switch (currentSelectIndex) {
            case 0:
                tv1.setText("共" + Utils.getContent(balanceSurplusDataBean.getBillcount()) + "笔，金额：" + Utils.getContent(balanceSurplusDataBean.getTotalmoney()) + "元");
                break;
            case 1:
                tv1.setText("共" + Utils.getContent(balanceSurplusDataBean.getBillcount()) + "笔，积分：" + Utils.getContent(balanceSurplusDataBean.getTotalmoney()));
                break;
            case 2:
            case 3:
                tv1.setText("共" + Utils.getContent(balanceSurplusDataBean.getBillcount()) + "笔");
                break;


        }


    }

    @Override
    public void onFail(Object result, int tag) {

    }

    @Override
    public void onRefresh() {
        cCount.setPN(1);
        initData();
    }


    @Override
    public void onLoadMore() {
        // Advances the shared page counter, a gesture that changeUI only enables while PN is below
        // PageNumber.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    public void initFilter(FilterBean f) {
        changeAdapter(balanceSurplusAdapter, f);
    }

    @Override
    public void onSuccess(String result, int tag) {
        switch (tag) {
            case 1://数据
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                // An unsuccessful reply is dropped without touching the list.
                if (httpBean.success) {
                    postMessage(httpBean);
                }
                break;
        }
    }

    @Override
    public void dataChanged(Integer integer) {
        // integer is unboxed here, so a null value throws, and picking the report already shown
        // does nothing.
        if (integer == currentSelectIndex) {
            return;
        }
        this.currentSelectIndex = integer;
        // A new adapter is created and set on the list before clearing, then paging restarts at
        // page 1 for the new report.
        initAdapter();
        balanceSurplusAdapter.clean();
        cCount.setPN(1);
        initData();
    }
}
