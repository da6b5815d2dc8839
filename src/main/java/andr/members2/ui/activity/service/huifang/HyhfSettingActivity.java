/*
 * Lists return-visit reminder settings page by page and lets the user add or change one through
 * HfDialog. Refresh and load-more share initData, which posts the page number PN as request 1.
 * onRefresh resets PN to 1 and sets isClean so the reply replaces the list; onLoadMore advances PN
 * so the reply is appended. The toolbar menu opens the dialog in mode 0, and a row tap opens it in
 * mode 1 with that row's bean. A click on tv_sure reaches onClick, which posts the dialog's bean
 * as request 2 and closes the screen on success.
 */
package andr.members2.ui.activity.service.huifang;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleHyhfSettingBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.HyhfNotifyBean;
import andr.members2.callback.NetCallBack;
import andr.members2.dialog.HfDialog;
import andr.members2.ui.adapter.service.HyhfNodifyListAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class HyhfSettingActivity extends BaseActivity implements NetCallBack,OnRefreshListener,OnLoadMoreListener ,
                                                        BaseQuickAdapter.OnItemClickListener{

    private ServicemoduleHyhfSettingBinding mBinding;
    private HyhfNodifyListAdapter adapter;
    private HfDialog hfDialog;
    private PageInfo pageInfo;
    private List<HyhfNotifyBean> beans;
    /**
     * True only between a refresh and its reply; tells onSuccess to replace the list instead of
     * appending.
     */
    private boolean isClean;
    /**
     * 1-based page number sent as PN.
     */
    private int PN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.servicemodule_hyhf_setting);
        setTitle("回访提醒设置");
        initRecycle();
        initHfDialog();
        inflateToolbar(R.menu.menu_add);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        hfDialog.setMode(0);
        hfDialog.show();
        return super.onMenuItemClick(item);
    }

    private void initHfDialog(){
        if (hfDialog==null){
            // Created once in onCreate, so onMenuItemClick and onItemClick can use it without a
            // null check; this activity is passed as the third argument, and onClick handles
            // tv_sure.
            hfDialog = new HfDialog(this,R.style.DialogCenterHint,this);
        }
    }

    private void initRecycle(){
        adapter = new HyhfNodifyListAdapter();
        mBinding.recycler.addItemDecoration(
                new MyLinearItemDecoration(this, LinearLayout.VERTICAL, R.drawable.ui_line_hint,
                        DensityUtil.dip2px(15),0));
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(adapter);
        mBinding.layoutSmart.setOnRefreshListener(this);
        mBinding.layoutSmart.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh, so isClean is set and PN is 1.
        mBinding.layoutSmart.autoRefresh();
        adapter.setOnItemClickListener(this);
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "210021117");
        map.put("PN", PN+"");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("FilterStr", "");//值恒为空
        map.put("PageData", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    public void submitHf(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "210021116");
        // The dialog's current bean supplies both the id (sent as GoodsId) and the day count, so
        // the dialog must hold a bean before tv_sure is clicked.
        map.put("GoodsId", Utils.getContent(hfDialog.getHyhfNotifyBean().getID()));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("IsReturnVisit", "1");
        map.put("ReturnVisitDay", Utils.getContent(hfDialog.getHyhfNotifyBean().getHfTimes()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HyhfNotifyBean bean = (HyhfNotifyBean) adapter.getData().get(position);
        // Mode 1 carries the tapped row's bean; the menu path uses mode 0 and sets no bean here.
        hfDialog.setMode(1);
        hfDialog.setHyhfNotifyBean(bean);
        hfDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_sure){
            submitHf();
        }
    }
    @Override
    public void onSuccess(String data, int request) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (request == 1) {
            if (httpBean.success) {
                mBinding.layoutSmart.finishRefresh();
                mBinding.layoutSmart.finishLoadMore();

                JSONObject object = JSONObject.parseObject(httpBean.content);
                JSONObject page = object.getJSONObject("PageData");
                // PageData holds both the paging fields and the DataArr row array.
                pageInfo = JSON.parseObject(page.toString(),PageInfo.class);
                beans = JSON.parseArray(page.getString("DataArr"),HyhfNotifyBean.class);

                // Example: a refresh sets PN to 1 and isClean, so page 1 replaces the list; a
                // later load-more sends PN 2, and its rows are appended after page 1's.
                if(isClean){
                    adapter.setNewData(beans);
                    isClean = false;
                }else{
                    adapter.addData(beans);
                }
                adapter.notifyDataSetChanged();
            }
        }else if(request == 2){
            if(httpBean.success){
                // On success the server's content text is shown as the toast and the screen
                // closes.
                Utils.toast(httpBean.content);
                finish();
            }
        }
    }

    @Override
    public void onFail(Object error, int request) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // PN is advanced before the request, so the rows appended in onSuccess belong to the next
        // page.
        PN++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled on each refresh before the page counter is reset.
        mBinding.layoutSmart.setEnableLoadMore(true);
        isClean = true;
        PN = 1;
        initData();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
