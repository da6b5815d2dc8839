/*
 * Shows a paged, pull-to-refresh list of purchasable items and opens a detail screen chosen by the
 * tapped item's type code. Creating the view starts an automatic refresh, whose listener resets
 * the page number and posts a request. Load-more instead advances the page and clears isRefresh.
 * The reply reaches onSuccess, which parses the page info and rows and adds fixed local rows
 * depending on type. It then replaces or appends the adapter data and turns load-more on or off by
 * comparing the reported total with the adapter's item count. pn and isRefresh are set by the
 * listeners before each request and read when its reply arrives.
 */
package andr.members2.ui.fragment.my;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.base.BaseFragment;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.wode.PurchBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.PurchDetailActivity;
import andr.members2.ui.activity.PurchDetailsActivity;
import andr.members2.ui.activity.my.PurchPrinterActivity;
import andr.members2.ui.activity.my.businessmall.BusinessMallDetailActivity;
import andr.members2.ui.adapter.BusinessMallAdapter;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The fragment serves as its own item-click, network-reply, refresh and load-more listener, so all
 * of its state lives in the fields below.
 */
public class BusinessMallFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, NetCallBack, OnRefreshListener, OnLoadMoreListener{

    private LayoutRecyclerviewBinding mDataBinding;
    private BusinessMallAdapter adapter;
    /**
     * The whole list is replaced on each successful parse, and then the fixed rows are added to
     * it.
     */
    private List<PurchBean> beans = new ArrayList<>();
    /**
     * This is the one-based page number sent as PN: 1 after a refresh, then 2, 3 and so on with
     * each load-more.
     */
    private int pn = 1;
    /**
     * It tells onSuccess whether the reply replaces the list (true) or is appended to it (false).
     */
    private boolean isRefresh = true;
    private PageInfo pageInfo;
    private View layout;
    /**
     * 0 selects one set of request parameters and fixed rows, and any other value selects the
     * other set. The no-arg constructor leaves it at 0.
     */
    private int type;

    public BusinessMallFragment(){

    }

    /**
     * An instance built through the no-arg constructor keeps type 0, so only this constructor
     * selects the non-zero branch.
     */
    @SuppressLint("ValidFragment")
    public BusinessMallFragment(int type){
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. On reuse it is detached from its old
        // parent first, because a view can have only one parent and adding it to the new container
        // would otherwise throw.
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view that is already inflated, which may be the reused one, instead of
        // inflating through the binding.
        mDataBinding = DataBindingUtil.bind(view);
        initView();;
    }

    private void initView() {
        mDataBinding.setManager(new LinearLayoutManager(getContext()));
        mDataBinding.setItemDecoration(new MyLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);

        adapter = new BusinessMallAdapter();
        mDataBinding.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // autoRefresh fires onRefresh, which sends the first request. That is why the refresh
        // listener must be set beforehand.
        mDataBinding.smratLayout.autoRefresh();
    }

    private void initData() {
        // A LinkedHashMap keeps the parameters in insertion order. Replies come back through
        // onSuccess and onFail.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100119");
        map.put("PageData", "");
        map.put("PN", pn + "");
        map.put("ClientType", "1");
        map.put("status", "1");
        // With type 0 the request sends type "-10" and version "3". With any other type it sends
        // "2" and "0".
        map.put("type", type == 0 ? "-10" : "2");
        map.put("isreturnarr", "0");
        map.put("list", "");
        map.put("version", type == 0 ? "3" : "0");
        map.put("Platform", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read from the adapter's own data at the tapped position. Its TYPE string
        // picks the screen. "0" and "1" each open a purchase-detail screen, "10" to "13" open the
        // printer screen, and "3" to "6" open the mall detail screen. Other codes do nothing. Each
        // screen receives the bean under the "PurchBean" extra.
        PurchBean bean = (PurchBean) adapter.getData().get(position);
        switch (bean.getTYPE()){
            case "0":
                Intent intent = new Intent(getContext(), PurchDetailActivity.class);
                intent.putExtra("PurchBean", bean);
                startActivity(intent);
                break;
            case "1":
                Intent intent1 = new Intent(getContext(), PurchDetailsActivity.class);
                intent1.putExtra("PurchBean", bean);
                startActivity(intent1);
                break;

            case "10":
            case "11":
            case "12":
            case "13":
                Intent intent2 = new Intent(getContext(), PurchPrinterActivity.class);
                intent2.putExtra("PurchBean", bean);
                startActivity(intent2);
                break;
            case "3":
            case "4":
            case "5":
            case "6":
                Intent intent3 = new Intent(getContext(), BusinessMallDetailActivity.class);
                intent3.putExtra("PurchBean", bean);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Both indicators are finished whichever gesture started the request, so the spinner
        // always stops.
        mDataBinding.smratLayout.finishRefresh();
        mDataBinding.smratLayout.finishLoadMore();
        Log.e("dev_user", response);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        // Rows are touched only when the reply is flagged as a success; otherwise the list stays
        // as it was.
        if (bean.success){
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            // PageData is read twice: once whole as PageInfo for the total count, and once for its
            // DataArr array as the row list.
            pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
            beans = JSON.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), PurchBean.class);
            // For type 0, three fixed rows with codes 3, 4 and 5 follow the server rows. Any other
            // type drops the server rows and shows four fixed rows with codes 10 to 13, which
            // onItemClick routes to the printer screen.
            if (type == 0) {
                beans.add(new PurchBean("对接独立公众号", "独立公众号形象展示与后台运营管理", "880", "3", null, null));
                beans.add(new PurchBean("微信会员功能", "微信一键注册会员,自动推送节省短信费用", "免费", "4", null, null));
                beans.add(new PurchBean("扫码支付功能", "微信、支付宝、花呗、信用卡等聚合支付", "免费", "5", null, null));
            } else {
                beans.clear();
                beans.add(new PurchBean("智能触屏收银机", "双屏触摸屏一体收银机", "2180", "10", null, null));
                beans.add(new PurchBean("便携式蓝牙小票打印机", "体积小、超轻、携带方便", "350", "11", null, null));
                beans.add(new PurchBean("高性价比蓝牙小票打印机", "性价比高,打印清晰", "248", "12", null, null));
                beans.add(new PurchBean("条码标签小票打印机", "58mm打印宽度,无需碳带", "360", "13", null, null));
            }
            if (isRefresh){
                adapter.setNewData(beans);
            } else {
                adapter.addData(beans);
            }
            // Load-more stays enabled while the reported total exceeds the rows shown. For
            // example, a total of 25 with 23 rows shown keeps it on. The count includes the fixed
            // rows.
            if(pageInfo.getTotalNumber() > adapter.getData().size()){
                mDataBinding.smratLayout.setEnableLoadMore(true);
            } else {
                mDataBinding.smratLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onFail(Object content, int requestCode) {
        // Failure only stops the indicators and leaves the list and the page number as they are.
        mDataBinding.smratLayout.finishRefresh();
        mDataBinding.smratLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the first load-more sends PN 2.
        isRefresh = false;
        pn ++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1 and replaces the list in onSuccess.
        isRefresh = true;
        pn = 1;
        initData();
    }
}
