/*
 * Shows a paged list of sales detail rows for the YGFXBean passed in. Its SALEEMPNAME goes into
 * the title and its SALEEMPLIST is sent as SaleEmpID. onCreate resolves the shop and date range
 * once, either from the FilterBean or from the current shop and CzCount, then initView shows
 * progress and sends the first request. XUitlsHttp calls onSuccess with code 1, which reaches
 * responseData1. That method parses the page, and changeUI appends it and sets whether more can
 * load. The isRefresh flag separates first or refreshed pages from load-more pages, so the no-data
 * view appears only on the former.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.XSDetailsBean;
import andr.members2.bean.baobiao.YGFXBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.XSDetailsAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_XSdetailActivity extends BaseActivity implements XListView.XListViewListener,NetCallBack {

    private XListView lv;
    private Tab mTab;
    private CzCount cCount;
    private int pn = 1;
    private PageInfo pageInfo;
    private List<XSDetailsBean> beans;
    private XSDetailsAdapter adapter;
    private String shopid;
    private String beginDate;
    private String endDate;
    private TextView tvNoData;
    private YGFXBean bean;
    private FilterBean fBean;
    /**
     * True for the first load and for pull-refresh, false after loading more. changeUI shows the
     * no-data view only while this is true, so an empty later page keeps the rows already shown.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);

        lv = (XListView) findViewById(R.id.listview);
        adapter = new XSDetailsAdapter(New_XSdetailActivity.this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        lv.setPullLoadEnable(false);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        bean = (YGFXBean) getIntent().getSerializableExtra("YGFXBean");
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        // If neither fBean nor cCount is present, shopid and the dates stay null and requestData1
        // sends them as they are.
        if(fBean != null){
            MDInfoBean mdInfoBean = fBean.getShopId();
            if(mdInfoBean != null){
                shopid = Utils.getContent(mdInfoBean.getSHOPID());
            }else {
                // A filter without a shop falls back to the shop of the YGFXBean.
                shopid = bean.getSHOPID();
            }
            beginDate = ""+fBean.getBeginDateTypeLong();
            endDate = ""+fBean.getEndDateTypeLong();
        } else if(cCount != null){
            shopid = app.mMDInfoBean.ID;
            beginDate = ""+cCount.getBeginDate();
            endDate = ""+cCount.getEndDate();
        }
        // initView runs only after shopid and the dates are set, because it sends the first
        // request immediately.
        initView();
    }

    private void initView() {
        mTab = (Tab)findViewById(R.id.tab);
        // bean must be present. Both the title and every request read it.
        mTab.setTitle("销售详情("+Utils.getContent(bean.getSALEEMPNAME())+")");
        tvNoData = (TextView)findViewById(R.id.tv_no_data);
        // Progress is shown once here, not in requestData1, so refresh and load-more show no
        // dialog.
        showProgress();
        requestData1();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_left){
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        HashMap map = new LinkedHashMap<>();
        map.put("InterfaceCode","21002070802_V1");
        map.put("ShopID",Utils.getContent(shopid));
        map.put("BeginDate", ""+beginDate);
        map.put("EndDate",""+endDate);
        map.put("PageData","");
        map.put("SaleEmpID",Utils.getContent(bean.getSALEEMPLIST()));
        map.put("PN",""+pn);
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("alexlee",httpBean.toString());
        if(httpBean.success){
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            JSONObject object = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(object.toString(), PageInfo.class);
            // beans holds only the newest page. On failure both beans and pageInfo keep their
            // previous values.
            beans = JSON.parseArray(object.getString("DataArr"), XSDetailsBean.class);
        }
        changeUI();
    }
    private void changeUI(){
        lv.stopLoadMore();
        lv.stopRefresh();
        if(isRefresh && (beans == null || beans.size() == 0)){
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        // Appends the page to the adapter. For a refresh, onRefresh has already cleaned the
        // adapter.
        if(beans != null) {
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        }
        // Example: with TotalNumber 30 and 20 rows loaded, loading more is enabled; once the
        // adapter reaches 30 it is disabled.
        if(adapter.getCount() < pageInfo.getTotalNumber()){
            lv.setPullLoadEnable(true);
        }else {
            lv.setPullLoadEnable(false);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        adapter.clean();
        // cCount's PN is kept in step, but the request itself sends pn.
        cCount.setPN(1);
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        cCount.setPN(cCount.getPN()+1);
        pn = pn + 1;
        requestData1();
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Only request code 1 is forwarded to responseData1.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        if (requestCode == 1) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Hides the dialog from the first load and shows the error text as a toast.
        hideProgress();
        Utils.toast(error.toString());
    }
}
