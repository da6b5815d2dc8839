/*
 * Shows a paged product sales report with a summary row for sales quantity, sales amount, gross
 * profit and profit rate. `initDataPost` posts a tag 1 request built from the filter `fBean` when
 * one is set, or from `cCount` defaults otherwise. `onSuccess` hands the reply to `postMessage`,
 * which stores the page info, the profit summary and the current page's rows in fields. `changeUI`
 * then reads those fields on the UI thread. Pull-to-refresh and load-more change `cCount`'s page
 * number before reloading. Page 1 replaces the adapter's rows, and later pages append to them.
 */
package andr.members2.ui.fragment.sell;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXCountBean;
import andr.members2.bean.baobiao.SPFXProfitBean;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_VIPGoodsSellActivity;
import andr.members2.ui.activity.New_XFdetailActivity;
import andr.members2.ui.adapter.newadapter.SPFXAdapter;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class Fragment_7day_total_s extends BaseSellFragment<Total> implements XListView.XListViewListener, NetCallBack {
    private List<SPFXCountBean> beans;
    private SPFXAdapter spfxAdapter;
    private PageInfo pageInfo;
    private SPFXProfitBean profitBean;
    private MyApplication app;
    private TextView tv_profit_percent;
    private TextView tv_profit;
    private TextView tv_sale;
    private TextView tv_sell_num;
    private String shopId;
    private New_VIPGoodsSellActivity activity;

    public Fragment_7day_total_s() {
    }

    public Fragment_7day_total_s(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_VIPGoodsSellActivity) getActivity();
        // `beans` is still null here, so the adapter starts empty; rows arrive later through
        // `addData`.
        spfxAdapter = new SPFXAdapter(getActivity(), beans);
        app = (MyApplication) activity.getApplication();
    }

    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once and reused. A reused view is detached from its old parent first,
        // because a view that still has a parent cannot be added to a new container.
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
            // Load-more stays off until a reply shows that more pages exist.
            lv.setPullLoadEnable(false);
            lv.setAdapter(spfxAdapter);
            lv.setRefreshListViewListener(this);
            tv_sell_num = (TextView) view.findViewById(R.id.tv_sell_num);
            tv_sale = (TextView) view.findViewById(R.id.tv_sale);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);
            tv_profit_percent = (TextView) view.findViewById(R.id.tv_profit_percent);
            // Hides the `ll_discrib` block from the shared layout.
            view.findViewById(R.id.ll_discrib).setVisibility(View.GONE);
            setXUX(lv);
            initData();
        } else {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initDataPost() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "21002070701_V1");
        // With no filter, the request uses the current shop and `cCount`'s dates. With a filter,
        // it uses the filter's shop (falling back to the current shop), its dates and its goods
        // code. Page number, app type and sort order always come from `cCount` or are fixed, so
        // paging works the same either way.
        if (fBean == null) {
            params.put("Shops", app.mMDInfoBean.ID);
            params.put("BeginDate", "" + cCount.getBeginDate());
            params.put("EndDate", "" + cCount.getEndDate());
            params.put("PN", "" + cCount.getPN());
            params.put("PageData", "");
            params.put("AppType", "" + cCount.getAppType());
            params.put("GoodCode", "");
            params.put("GrossProfitData", "");
            params.put("Orderby", "DetailQty asc");
        } else {
            MDInfoBean sHOPID = fBean.getShopId();
            if (sHOPID != null) {
                params.put("Shops", Utils.getContent(sHOPID.getSHOPID()));
            } else {
                params.put("Shops", app.mMDInfoBean.ID);
            }
            params.put("BeginDate", "" + fBean.getBeginDateTypeLong());
            params.put("EndDate", "" + fBean.getEndDateTypeLong());
            params.put("PN", "" + cCount.getPN());
            params.put("PageData", "");
            params.put("AppType", "" + cCount.getAppType());
            params.put("GoodCode", Utils.getContent(fBean.getGoodsAndFW()));
            params.put("GrossProfitData", "");
            params.put("Orderby", "DetailQty asc");
        }
        XUitlsHttp.http().post(params, this, this, 1);
    }

    private void postMessage(HttpBean bean) {
        Log.e("liming", bean.toString());
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            JSONArray grossProfitData = jsonObject.getJSONArray("GrossProfitData");
            // The summary is taken from the first element of the `GrossProfitData` array.
            profitBean = JSON.parseObject(grossProfitData.get(0).toString(),
                    SPFXProfitBean.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), SPFXCountBean.class);
            // Example: refresh sets page 1, so old rows are cleared first. Load-more then fetches
            // page 2, and its rows are appended.
            if (pageInfo.getPN() == 1) {
                spfxAdapter.clean();
            }
            spfxAdapter.addData(beans);
            changeUI();

        }
    }

    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // Emptiness is judged only from the latest page in `beans`, not from the rows
                    // the adapter has accumulated.
                    if (beans == null || beans.size() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // Example: page 2 of 3 enables load-more; page 3 of 3 disables it.
                        if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    // Refreshes the adapter and summary after every reply, including an empty one.
                    initView();
                }
            });
        }
    }


    @Override
    public void initView() {
        spfxAdapter.notifyDataSetChanged();
        // A new listener is set on every reply, replacing the previous one.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // List positions count header views. With one header, a tap at position 1 maps to
                // row 0.
                position = position - lv.getHeaderViewsCount();
                SPFXCountBean spfxCountBean = spfxAdapter.getBeans()
                        .get(position);

                Intent intent = new Intent(getActivity(),
                        New_XFdetailActivity.class);
                // The detail screen receives the query settings, the goods id, the tapped row and
                // the filter (which may be null).
                intent.putExtra("cCount", cCount);
                intent.putExtra("Goodsid", spfxCountBean.getGOODSID());
                intent.putExtra("SPFXCountBean", spfxCountBean);
                intent.putExtra("ReportSalesQueryStatesBean", fBean);
                startActivity(intent);
            }
        });

        if (profitBean != null) {
            String rmbUinit = Utils.getRMBUinit();
            tv_sell_num.setText(Utils.getContentZ(profitBean.getSALEQTY()));
            tv_sale.setText(rmbUinit + Utils.getContentZ(profitBean.getSALEMONEY()));
            tv_profit.setText(rmbUinit + Utils.getContentZ(profitBean.getGROSSPROFITMONEY()));
            String num = profitBean.getGROSSPROFITRATE();

            // A numeric rate is treated as a fraction and scaled, so "0.25" becomes 25.0 before
            // formatting. Non-numeric text is shown as it is.
            if (Utils.checkNumber(num)) {
                Float aFloat = Float.parseFloat(num) * 100;
                tv_profit_percent.setText(Utils.getContent(aFloat));
            } else {
                tv_profit_percent.setText(Utils.getContent(num));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes `postMessage` clear the old rows.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; `postMessage` appends its rows.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    public void initFilter(FilterBean bean) {
        changeAdapter(spfxAdapter, bean);
    }

    @Override
    public void onSuccess(String result, int tag) {
        // Only tag 1 replies are handled.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (tag == 1) {
            postMessage(bean);
        }
    }

    /**
     * Failures do nothing, and `changeUI` is the only place that stops the refresh and load
     * indicators.
     */
    @Override
    public void onFail(Object t, int tag) {
    }

}
