/*
 * Shows a paged list of detail rows for one goods ID, with a header layout bound to the
 * SPFXCountBean extra. The query uses the filter's shop and dates when the FilterBean carries a
 * shop; otherwise it uses the current shop ID and the dates from CzCount. XUitlsHttp posts with
 * request code 1, and onSuccess wraps the raw text in an HttpBean and forwards it to
 * responseData1. responseData1 parses PageData into PageInfo and the DataArr rows, then changeUI
 * enables loading more while the adapter holds fewer rows than the reported total. onRefresh
 * resets to page 1 and clears the adapter, and onLoadMore advances the page.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ItemTotalConsumptionHeadBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXCountBean;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.SPFXDetailsAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_XFdetailActivity extends BaseActivity implements XListView.XListViewListener,NetCallBack{
    XListView lv;
    private Tab mTab;
    /**
     * Replaced in onCreate by the "cCount" extra. requestData1 always reads its AppType, and reads
     * its dates when no filter shop exists.
     */
    CzCount cCount = new CzCount();
    /**
     * 1-based page number sent as "PN". It is kept in step with cCount's PN by onRefresh and
     * onLoadMore.
     */
    private int pn = 1;
    /**
     * Null until the first successful page, so requestData1 shows the progress dialog only for the
     * first load.
     */
    private PageInfo pageInfo;
    private List<SPFXDetailsBean> beans;
    private SPFXDetailsAdapter spfxDetailsAdapter;
    private String Goodsid;
    private SPFXCountBean spCountBean;
    private FilterBean fBean;
    private View tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        // The extras are read before initView so the header can be bound to spCountBean.
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        Goodsid = getIntent().getStringExtra("Goodsid");
        spCountBean = (SPFXCountBean) getIntent().getSerializableExtra("SPFXCountBean");
        fBean = (FilterBean) getIntent().getSerializableExtra("ReportSalesQueryStatesBean");
        initView();
        requestData1();
    }

    private void initView() {
        mTab = (Tab)findViewById(R.id.tab);
        tvNoData = findViewById(R.id.tv_no_data);
        mTab.setTitle("消费详情");
        lv = (XListView) findViewById(R.id.listview);
        lv.setRefreshListViewListener(this);
        lv.setPullLoadEnable(false);
        // beans is still null here. Rows reach the adapter later through addData.
        spfxDetailsAdapter = new SPFXDetailsAdapter(this,beans);
        lv.setAdapter(spfxDetailsAdapter);
        // 用DataBinding填充列表头部布局
        ItemTotalConsumptionHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_total_consumption_head, null, false);
        // Without an SPFXCountBean extra the header is added unbound.
        if(spCountBean != null){
            headBinding.setBean(spCountBean);
        }
        lv.addHeaderView(headBinding.getRoot());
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
        if(pageInfo == null){
            showProgress();
        }
        HashMap map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070702");
        // The filter's shop and dates are used only when the filter holds a shop. Otherwise the
        // current shop and the cCount dates are used.
        if(fBean != null && fBean.getShopId() != null){
            map.put("Shops", Utils.getContent(fBean.getShopId().getSHOPID()));
            map.put("BeginDate", ""+ fBean.getBeginDateTypeLong());
            map.put("EndDate", ""+fBean.getEndDateTypeLong());
        }else{
            map.put("Shops", app.mMDInfoBean.ID);
            map.put("BeginDate", ""+cCount.getBeginDate());
            map.put("EndDate", ""+cCount.getEndDate());
        }
        map.put("PN", ""+pn);
        map.put("PageData", "");
        map.put("AppType", ""+cCount.getAppType());
        map.put("Goodsid", ""+Goodsid);
        // Request code 1 is the only code that onSuccess forwards.
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("alexlee",httpBean.toString());
        hideProgress();
        if(httpBean.success){
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            JSONObject dataObject = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(dataObject.toString(), PageInfo.class);
            // beans holds only this page, and the adapter accumulates the pages.
            beans = JSON.parseArray(dataObject.getString("DataArr"),SPFXDetailsBean.class);
            spfxDetailsAdapter.addData(beans);
            changeUI();
        }else{
            // On failure only a toast is shown. changeUI is skipped, so the list visibility and
            // the load-more state stay as they were.
            Utils.toast(httpBean.message);
        }
    }
    private void changeUI(){
        lv.stopLoadMore();
        lv.stopRefresh();
        // Emptiness is judged on the latest page alone, not on the adapter's total.
        if(beans == null || beans.size() == 0 ){
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // Example: with TotalNumber 45 and pages of 20, the adapter holds 40 after page 2, so
            // loading more stays on; after page 3 it holds 45, so it turns off.
            if(spfxDetailsAdapter.getCount() < pageInfo.getTotalNumber()){
                lv.setPullLoadEnable(true);
            }else {
                lv.setPullLoadEnable(false);
            }
        }
        spfxDetailsAdapter.notifyDataSetChanged();
    }
    @Override
    public void onRefresh() {
        // The adapter is cleared first so page 1 replaces the old rows instead of being appended
        // to them.
        spfxDetailsAdapter.clean();
        cCount.setPN(1);
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN()+1);
        pn++;
        requestData1();
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Builds an HttpBean flagged FLAGSUCCESS from the response text.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        if (requestCode == 1) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {

    }
}
