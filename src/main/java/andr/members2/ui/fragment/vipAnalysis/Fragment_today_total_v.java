/*
 * Fetches the member analysis report for a shop and a date range and shows it in an XListView
 * through VIPAnalysisAdapter. The report has three parts: a pie chart from AmountPercent, a gross
 * profit summary from GrossProfit, and paged member rows from PageData.DataArr. initDataPost
 * builds the request from the inherited cCount, or from the inherited filter fBean once one is
 * set. onSuccess parses the reply, then changeUI places the rows and sets paging, and finally
 * initView hands the chart and summary data to the adapter. onCreateView, onRefresh and onLoadMore
 * start loading through the inherited initData after setting the page in cCount.
 */
package andr.members2.ui.fragment.vipAnalysis;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.GrossProfit;
import andr.members2.bean.baobiao.HYFXListBean;
import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_HYFXdetailActivity;
import andr.members2.ui.activity.New_VIPAnalysisActivity;
import andr.members2.ui.adapter.newadapter.VIPAnalysisAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员分析今日
 */
public class Fragment_today_total_v extends MyFragment implements XListView.XListViewListener, AdapterView.OnItemClickListener, NetCallBack {
    View view;
    private New_VIPAnalysisActivity activity;
    private MyApplication app;
    private VIPAnalysisAdapter adapter;
    private XListView lv;
    private List<HYFXPieChartBean> pieChartBeans;
    private List<GrossProfit> grossProfits;
    private List<HYFXListBean> listBeans;
    private PageInfo pageInfo;
    private String shopId;
    private boolean isSearch = false;
    private boolean isPullToRefresh = true;
    @SuppressLint("ValidFragment")
    public Fragment_today_total_v(){
        super();
    }
    @SuppressLint("ValidFragment")
    public Fragment_today_total_v(int pageNo){
    this.pageNo=pageNo;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_VIPAnalysisActivity, because the cast fails for any other activity.
        // app is taken from that activity and used in initDataPost as the fallback shop.
        activity = (New_VIPAnalysisActivity) getActivity();
        app = activity.app;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and cached. A later call detaches the kept view from its old
        // parent, since a view can belong to only one parent.
        if (view==null){
            view=inflater.inflate(R.layout.new_fragment_vip_analysis,null);
            lv= (XListView) view.findViewById(R.id.lv);
            lv.setPullLoadEnable(false);
            adapter=new VIPAnalysisAdapter(getActivity());
            lv.setAdapter(adapter);
            lv.setRefreshListViewListener(this);
            lv.setOnItemClickListener(this);
            setXUX(lv);
            initData();
        }else {
            if (view.getParent()!=null){
                ViewGroup parent= (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListener();
    }


    @Override
    public void initDataPost() {
        HashMap<String,String> map=new LinkedHashMap<>();
        map.put("InterfaceCode","21002070501");
        // Without a filter, the shop is the app's current shop and the dates come from cCount.
        // With a filter, the filter's shop and dates are used.
        if (fBean==null){
            shopId = activity.getApp().mMDInfoBean.ID;
            // The shop ID is wrapped in single quotes, so ID 12 is sent as '12'.
            map.put("Shops", "'" + shopId + "'");
            map.put("BeginDate", "" + cCount.getBeginDate());
            map.put("EndDate", "" + cCount.getEndDate());
            map.put("PN", "" + cCount.getPN());
            map.put("PageData", "");
            map.put("AppType", "" + cCount.getAppType());
            map.put("totalmoney", "");
            map.put("AmountPercent", "");
            map.put("GrossProfit", "");
            map.put("timestamp", "" + new Date().getTime());

        }else {
            MDInfoBean shopid = fBean.getShopId();
            // A filter without a shop falls back to the app's current shop.
            if (shopid != null) {
                map.put("Shops", "'" + Utils.getContent(shopid.getSHOPID()) + "'");
            } else {
                map.put("Shops", "'" + app.mMDInfoBean.ID + "'");
            }
            map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
            map.put("EndDate", "" + fBean.getEndDateTypeLong());
            map.put("PN", "" + cCount.getPN());
            map.put("PageData", "");
            map.put("AppType", "" + cCount.getAppType());
            map.put("totalmoney", "");
            map.put("AmountPercent", "");
            map.put("GrossProfit", "");
            map.put("timestamp", "" + new Date().getTime());
        }
        XUitlsHttp.http().post(map,this, this,1);

    }

    @Override
    public void onSuccess(String content, int type) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        if (httpBean.success) {
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            // AmountPercent is read from the top-level object before jsonObject is replaced by its
            // PageData child.
            String amountPercent = jsonObject.getString("AmountPercent");
            jsonObject = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            pieChartBeans = JSON.parseArray(amountPercent, HYFXPieChartBean.class);
            for (int i = 0; i < pieChartBeans.size(); i++) {
                HYFXPieChartBean bean = pieChartBeans.get(i);
                String amount = bean.getAMOUNT();
                // Pie slices whose AMOUNT text contains 散客 get the blue colour, and all others get
                // the yellow one.
                if (amount.contains("散客")) {
                    bean.setCOLOR("#71BBFF");
                } else {
                    bean.setCOLOR("#FFC64C");
                }
            }
            // GrossProfit sits at the top level, but jsonObject now points at PageData, so the
            // full content is parsed again here.
            grossProfits = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("GrossProfit"), GrossProfit.class);
            listBeans = JSON.parseArray(jsonObject.getString("DataArr"), HYFXListBean.class);
        }
        // Runs whether or not the request succeeded. After an unsuccessful reply, it redraws from
        // the fields kept from the last successful one.
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // A filtered search always replaces the rows, whatever page came back. Otherwise page 1
        // replaces the rows and later pages are appended.
        if (isSearch&&fBean!=null){
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(listBeans);
            adapter.notifyDataSetInvalidated();
        }else {
            if (pageInfo.getPN()==1){
                adapter.clean();
                adapter.setData(listBeans);
            }else {
                adapter.addData(listBeans);
                adapter.notifyDataSetChanged();
            }
        }
        if (listBeans !=null&& listBeans.size()!=0){
            lv.setVisibility(View.VISIBLE);
            // Pull-up loading stays enabled only while PN is below PageNumber. For example, page 1
            // of 4 enables it and page 4 of 4 disables it.
            if (pageInfo.getPN()<pageInfo.getPageNumber()){
                lv.setPullLoadEnable(true);
            }else {
                lv.setPullLoadEnable(false);
            }
        }else {
            lv.setVisibility(View.GONE);
        }
        initView();
    }

    @Override
    public void initView() {
        // The chart and summary data are set apart from the member rows and are refreshed on every
        // reply, including page appends.
        adapter.setChartData(pieChartBeans);
        adapter.setDiscribeViewData(grossProfits);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        isPullToRefresh=true;
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        isPullToRefresh=false;
        // Asks for the next page. changeUI appends it because its PN is above 1, unless a filtered
        // search is active.
        cCount.setPN(cCount.getPN()+1);
        initData();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted past the list headers and two further leading positions. For
        // example, with one header, position 3 maps to row 0, and any earlier position is ignored.
        int index = position - lv.getHeaderViewsCount() - 2;
        if (index < 0) {
            return;
        }
        HYFXListBean hyfxListBean = adapter.getBeans().get(index);
        Intent intent = new Intent(activity, New_HYFXdetailActivity.class);
        intent.putExtra("hyfxListBean", hyfxListBean);
        // The selected row and the current cCount are passed to the detail screen as extras.
        intent.putExtra("cCount", cCount);
        startActivity(intent);
    }

    private void setListener() {
    }

    public void initFilter(FilterBean bean){
        // Marks later results as a filtered search, so changeUI replaces the rows instead of
        // appending them, and then hands the filter to the inherited changeAdapter.
        isPullToRefresh=true;
        isSearch=true;
        changeAdapter(adapter,bean);
    }

    @Override
    public void onFail(Object content, int type) {


    }
}
