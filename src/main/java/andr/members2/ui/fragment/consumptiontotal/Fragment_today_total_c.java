/*
 * Loads a paged member consumption summary from the server, shows its rows in a pull-to-refresh
 * list and pushes the totals to the host activity's bottom bar. initDataPost builds the request
 * from cCount, or from the filter bean fBean once one is set. The reply arrives in onSuccess, is
 * parsed in postMessage and drawn in changeUI. onRefresh and onLoadMore change cCount's page
 * number before reloading, and the returned page number decides whether rows replace or extend the
 * adapter's data.
 */
package andr.members2.ui.fragment.consumptiontotal;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.ConsumTypeBean;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.MemberCSCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_VIPConsumptionTotalActivity;
import andr.members2.ui.activity.New_XFJZdetailActivity;
import andr.members2.ui.adapter.newadapter.CsCountAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 描述：消耗统计--今日 fragment
 */
public class Fragment_today_total_c extends MyFragment implements XListView.XListViewListener,NetCallBack {

    private XListView lv;
    private TextView tvNoData;
    private New_VIPConsumptionTotalActivity activity;

    private CsCountAdapter csCountAdapter;
    private PageInfo pageInfo;
    private List<MemberCSCountBean> memberCSbeanList;
    private CountInfoBean countBean;
    /**
     * Holds the last value passed to setUserVisibleHint. changeUI updates the bottom bar only
     * while this is true, so a hidden page does not overwrite the totals of the visible one.
     */
    private boolean isVisibleToUser;

    /**
     * Handle from the latest post, replaced on each request.
     */
    private Callback.Cancelable cancelable;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_c() {
    }
    @SuppressLint("ValidFragment")
    public Fragment_today_total_c(int pageNo) {
        // Stored in the inherited pageNo, which is handed to activity.setBottom with the totals.
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any other host activity. The adapter is made
        // here, before any view exists, so the same adapter and its rows outlive view re-creation.
        activity = (New_VIPConsumptionTotalActivity) getActivity();
        csCountAdapter = new CsCountAdapter(activity);

    }
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field. On a later call the old view is reused and first
        // removed from its previous parent, because a view that still has a parent cannot be added
        // to a new container. initData runs only on the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv =  (XListView) view.findViewById(R.id.lv);
            lv.setAdapter(csCountAdapter);
            // Load-more stays off until changeUI sees that pages remain.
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

    //  初始化在这里面(除了初始化View比较特别,就这里吧)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        setListener();
        setXUX(lv);
    }

    @Override
    public void initDataPost() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070201");
        // Without a filter, the shop is the current store's ID and the other values come from
        // cCount, with several keys sent as empty strings. With a filter, an unset shop falls back
        // to the current store and an unset pay type to an empty string.
        if (fBean == null) {
            map.put("Shops",activity.getApp().mMDInfoBean.ID);
            map.put("BeginDate",""+cCount.getBeginDate()+"");
            map.put("EndDate",""+cCount.getEndDate()+"");
            map.put("PN",""+cCount.getPN()+"");
            map.put("AppType",""+cCount.getAppType()+"");
            map.put("VipCode", Utils.getContent(cCount.getVipCode()));
            map.put("PageData","");
            map.put("billcount","");
            map.put("totalmoney","");
            map.put("PayTypes",Utils.getContent(cCount.getPayTypes()));
            map.put("SaleTypes","");
        }
        else {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null)
                map.put("Shops",Utils.getContent(shopId.getSHOPID()));
            else
                map.put("Shops", activity.getApp().mMDInfoBean.ID);
            ChoosePayModeBean payType = fBean.getPayType();
            if (payType != null)
                map.put("PayTypes",Utils.getContent(payType.getID()));
            else
                map.put("PayTypes","");
            map.put("BeginDate",""+fBean.getBeginDateTypeLong()+"");
            map.put("EndDate",""+fBean.getEndDateTypeLong()+"");
            // Even with a filter, the page number comes from cCount, so paging works in both
            // branches.
            map.put("PN",""+cCount.getPN()+"");
            map.put("AppType",""+cCount.getAppType()+"");
            map.put("VipCode", Utils.getContent(fBean.getVipCode()));
            map.put("SaleTypes",getSaleTypes());
        }
        // The flag 1 comes back to onSuccess and onFail, and neither of them reads it.
        cancelable = XUitlsHttp.http().post(map, this, this, 1);
    }

    private String getSaleTypes() {
        // Puts a comma after each type's number, so numbers 1 and 3 give "1,3,". A null or empty
        // list gives "". It is called only from the filter branch, where fBean is not null.
        List<ConsumTypeBean> TypeBeans = fBean.getcType();
        if (TypeBeans == null || TypeBeans.size() == 0)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < TypeBeans.size(); i++) {
            sb.append(TypeBeans.get(i).getNum());
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Applies a filter by handing it, together with this page's adapter, to changeAdapter.
     */
    public void initFilter(FilterBean bean) {
        changeAdapter(csCountAdapter, bean);
    }

    @Override
    public void initView() {
        csCountAdapter.notifyDataSetChanged();
        // The listener is set again each time changeUI calls initView.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 减去顶部刷新的头部条目
                position = position - lv.getHeaderViewsCount();
                // Header rows come first in the list's positions, so they are subtracted before
                // indexing the adapter's data. With one header, tapping the first data row gives 1
                // - 1 = 0.
                MemberCSCountBean countBean = csCountAdapter.getBeans().get(position);
                // 跳转消费记录流水界面
                Intent intent = new Intent(activity, New_XFJZdetailActivity.class);
                intent.putExtra("csBean",countBean);
                startActivity(intent);
            }
        });
    }

    private void postMessage(HttpBean httpBean) {
        Log.e("TodayTotal",httpBean.toString());
        if (httpBean.success) {
            String content = httpBean.content;
            JSONObject PageData = JSONObject.parseObject(content).getJSONObject("PageData");

            // The same reply is parsed three times: the whole content gives the totals bean,
            // PageData gives the page counters, and PageData's DataArr gives the rows. billcount
            // is then overwritten with the page info's total number.
            countBean = JSON.parseObject(content, CountInfoBean.class);
            pageInfo = JSON.parseObject(PageData.toString(), PageInfo.class);
            countBean.setBillcount(pageInfo.getTotalNumber());
            memberCSbeanList = JSON.parseArray(PageData.getString("DataArr"), MemberCSCountBean.class);
        }
        // Runs even when success is false, and then reuses whatever pageInfo and row list earlier
        // replies left.
        changeUI();
    }
    private void changeUI() {
        // Skips all UI work if no host activity was captured in onCreate.
        if (activity != null) {
            lv.stopLoadMore();
            lv.stopRefresh();
            // 清空集合
            if (pageInfo.getPN() == 1) {
                csCountAdapter.clean();
            }
            // Page 1 replaces the rows and later pages append to them, so after page 2 the adapter
            // holds the rows of pages 1 and 2.
            csCountAdapter.addData(memberCSbeanList);

            // This checks only this reply's list. An empty later page therefore hides the list and
            // shows the no-data text even though earlier rows stay in the adapter.
            if (memberCSbeanList == null || memberCSbeanList.size() == 0) {
                lv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                lv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                // Load-more is turned on while pages remain: PN 2 of PageNumber 5 enables it, and
                // PN 5 of 5 disables it.
                if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                    lv.setPullLoadEnable(true);
                } else {
                    lv.setPullLoadEnable(false);
                }
            }
            // 刷新adapter并设置条目点击
            initView();
            // 重新刷新 底部的布局
            if (isVisibleToUser)
                activity.setBottom(countBean,pageNo);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Showing or hiding the page pushes the last totals to the bottom bar. Before the first
        // reply, countBean is null and nothing is sent.
        if (countBean != null)
            activity.setBottom(countBean,pageNo);
    }

    private void setListener() {
    }

    @Override
    public void onRefresh() {
        // Asks for page 1 again. When the reply reports PN 1, changeUI clears the adapter before
        // adding rows.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // cCount's PN is advanced before the request is sent.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    @Override
    public void onSuccess(String data, int flag) {
        // Every reply that reaches this method is wrapped as a success bean, whatever the flag.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,data );
        postMessage(httpBean);
    }

    @Override
    public void onFail(Object o, int flag) {

    }
}
