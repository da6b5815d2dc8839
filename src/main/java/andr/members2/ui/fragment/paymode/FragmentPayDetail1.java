/*
 * Shows the transaction detail for one account: a paged list plus three totals. initDataPost
 * builds the request either from the account passed under the "AccountManageBean" argument or from
 * the filter bean fBean, and posts it through XUitlsHttp with mark 1. onSuccess passes successful
 * replies to postMessage, which parses the totals, the paging info and the rows. changeUI then
 * updates the views. Pull-to-refresh restarts at page 1 and load-more asks for the next page, both
 * through cCount's page number followed by initData.
 */
package andr.members2.ui.fragment.paymode;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.AccountManageBean;
import andr.members2.bean.dianpu.AccountPayDetailBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_PayModeActivity;
import andr.members2.ui.adapter.newadapter.AccountPayDetailAdapter;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

/**
 * 冲账明细
 */

public class FragmentPayDetail1 extends MyFragment implements XListView.XListViewListener, NetCallBack {
    private XListView lv;
    private AccountPayDetailAdapter adapter;
    private TextView tvNoData;
    private TextView tvPrice1;
    private TextView tvPrice2;
    private TextView tvPrice3;
    private New_PayModeActivity activity;
    private MyApplication app;
    private PageInfo pageInfo;
    /**
     * Holds only the most recently received page, not every row the adapter shows.
     */
    private List<AccountPayDetailBean> payDetailBean;
    private String PayTypeAmount;
    private String DMoney;
    private String CMoney;

    @SuppressLint("ValidFragment")
    public FragmentPayDetail1() {

    }

    /**
     * Stores the page number in the inherited pageNo field. When Android recreates the fragment it
     * uses the no-argument constructor, so this value is not restored then.
     */
    @SuppressLint("ValidFragment")
    public FragmentPayDetail1(int pageNo) {
        this.pageNo = pageNo;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
        app = (MyApplication) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.new_fragment_paymode_detail_1, null);
        lv = (XListView) view.findViewById(R.id.lv);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more starts off; changeUI turns it on only while fewer rows are loaded than the
        // server's total.
        lv.setPullLoadEnable(false);
        adapter = new AccountPayDetailAdapter(activity.getApplicationContext());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        tvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
        tvPrice2 = (TextView) view.findViewById(R.id.tvPrice2);
        tvPrice3 = (TextView) view.findViewById(R.id.tvPrice3);
        setXUX(lv);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void initDataPost() {
        // Arguments may be absent. In that case serializable stays null and PayTypeId is sent as
        // an empty string on either branch.
        Bundle arguments = getArguments();
        AccountManageBean serializable = null;
        if(arguments != null){
            serializable = (AccountManageBean) arguments.getSerializable("AccountManageBean");
        }
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210020907");
        // Without a filter, the dates are cCount's begin and end strings converted to numbers by
        // DateUtil. With a filter, fBean's dates are sent unchanged, and its pay type, when set,
        // takes precedence over the account from the arguments.
        if (fBean == null) {
            params.put("ShopId", activity.getApp().mMDInfoBean.ID);
            params.put("PayTypeId", serializable==null?"":Utils.getContent(serializable.getPAYTYPEID()));
            // PN carries the current page from cCount, which onRefresh and onLoadMore adjust
            // before calling initData.
            params.put("PN", cCount.getPN() + "");
            params.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()) + "");
            params.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()) + "");
            params.put("BillCount", "");
            params.put("CMoney", "");
            params.put("DMoney", "");
            params.put("PageData", "");
        } else {
            params.put("ShopId", activity.getApp().mMDInfoBean.ID);
            if(fBean.getPayType()!=null){
                params.put("PayTypeId", fBean.getPayType().getID());
            }else {
                params.put("PayTypeId", serializable==null?"":Utils.getContent(serializable.getPAYTYPEID()));
            }

            params.put("PN", cCount.getPN() + "");
            params.put("BeginDate", fBean.getBeginDate());
            params.put("EndDate", fBean.getEndDate());
            params.put("BillCount", "");
            params.put("CMoney", "");
            params.put("DMoney", "");
            params.put("PageData", "");
        }
        // Mark 1 tags this request; onSuccess acts on replies carrying only that mark.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // The content is a JSON object with CMoney, DMoney, PayTypeAmount and a PageData
            // object. PageData is read twice: whole into PageInfo for the total count, then its
            // DataArr array into the row list.
            JSONObject jsonObject = JSON.parseObject(bean.content);
            CMoney = jsonObject.getString("CMoney");
            DMoney = jsonObject.getString("DMoney");
            PayTypeAmount = jsonObject.getString("PayTypeAmount");
            String pageData = jsonObject.getString("PageData");
            pageInfo = JSON.parseObject(pageData, PageInfo.class);
            pageData =  jsonObject.getJSONObject("PageData").getString("DataArr");
            payDetailBean = JSON.parseArray(pageData, AccountPayDetailBean.class);
            // Page 1 replaces the list and later pages append. For example, a refresh sets PN to 1
            // and clears the adapter, while the following load-more sends PN 2 and adds its rows
            // after the first page.
            if(cCount.getPN() == 1){
                adapter.clean();
            }
            adapter.addData(payDetailBean);
        }
        changeUI();
    }

    private void changeUI() {
        // Empty totals leave the previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(CMoney)) {
            tvPrice1.setText(CMoney);
        }
        if (!TextUtils.isEmpty(DMoney)) {
            tvPrice2.setText(DMoney);
        }
        if (!TextUtils.isEmpty(PayTypeAmount)) {
            tvPrice3.setText(PayTypeAmount);
        }
        // Both indicators are stopped whichever gesture started the request.
        lv.stopLoadMore();
        lv.stopRefresh();
        // The test uses only the latest page held in payDetailBean, not the adapter's accumulated
        // count.
        if (payDetailBean != null && payDetailBean.size() != 0) {
            tvNoData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Example: with 20 rows in the adapter and a total of 25, load-more stays enabled.
            // Once the next page brings the count to 25, it is disabled.
            if(adapter.getCount() < pageInfo.getTotalNumber()){
                lv.setPullLoadEnable(true);
            }else {
                lv.setPullLoadEnable(false);
            }
        } else {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared before reloading because postMessage appends rows with addData.
        adapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page. postMessage appends that page because PN is no longer 1.
        cCount.setPN(1 + cCount.getPN());
        initData();
    }


    //筛选条件后再用条件请求到数据后，更新adapter
    public void initFilter(FilterBean bean) {
        changeAdapter(adapter, bean);
    }

    @Override
    public void onSuccess(String result, int mark) {
        // The raw result is wrapped as an HttpBean. On failure only a toast is shown, and the list
        // and totals keep their earlier contents.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (mark == 1) {
            if (bean.success) {
                postMessage(bean);
            } else {
                Utils.toast(bean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int mark) {

    }
}
