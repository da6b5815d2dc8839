/*
 * Shows a pull-to-refresh list of member return-visit records for a date range and a status
 * filter, and opens the detail and settings screens from it. Every list request goes through
 * onRefresh or onLoadMore. Each one packs the shared czCount date range and the status code into a
 * RequestBean for HyhfModel. Results come back through the list LiveData observer, which ends the
 * refresh or load-more animation and fills the adapter. A new date range, a status picked in the
 * popup, or the EVENT_REFRESH_DATA event posted by HyhfDetailsActivity after a submit all restart
 * the load.
 */
package andr.members2.ui.activity.service.huifang;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityHyhfBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.bean.service.YytxBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.service.HyhfAdapter;
import andr.members2.ui.viewmodel.service.HyhfModel;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HyhfActivity extends BaseActivity  implements  BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener,
        OnLoadMoreListener{

    private ActivityHyhfBinding dataBinding;
    private HyhfModel viewModel;
    private long startDate;
    private long endDate;
    private DateBeginEndDialog dateSelectDialog;

    /**
     * Holds the begin and end timestamps sent as "values" with each list request; initRecycle sets
     * the default range and the date dialog overwrites it.
     */
    private CzCount czCount;
    private HyhfAdapter hyhfAdapter;
    private EasyPopup hfztPopup;
    /**
     * Status filter sent as "values1": "-1" for all (全部), "1" for visited (已回访) and "0" for
     * pending (待回访), matching the labels set in onClick.
     */
    private String status = "-1";
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_hyhf);
        dataBinding.setListener(this);
        setTitle("会员回访");

        initRecycle();
        initListener();
        // The phone permission is requested here because a row's child view click dials the
        // member's number.
        getPermission(Manifest.permission.CALL_PHONE,1);
        inflateToolbar(R.menu.menu_time);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every toolbar menu item opens HyhfSettingActivity; the item itself is not checked.
        startActivity(new Intent(this,HyhfSettingActivity.class));
        return super.onMenuItemClick(item);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initListener(){
        dataBinding.llDate.setOnClickListener(this);
    }

    private void initRecycle(){
        czCount = new CzCount();
        //默认今天前后15天的日期范围
        Calendar ca =  Calendar.getInstance();ca.set(Calendar.HOUR_OF_DAY,0);ca.set(Calendar.MINUTE,0);ca.set(Calendar.SECOND,0);ca.add(Calendar.DAY_OF_MONTH,-15);
        // Begin bound is today minus 15 days with hour, minute and second set to zero.
        czCount.setBeginDate(ca.getTimeInMillis());

        // Adding 30 days to the begin day lands on today plus 15, and the time is pushed to
        // 23:59:59 so records on that last day fall inside the range.
        ca.add(Calendar.DAY_OF_MONTH,30);ca.set(Calendar.HOUR_OF_DAY,23);ca.set(Calendar.MINUTE,59);ca.set(Calendar.SECOND,59);
        czCount.setEndDate(ca.getTimeInMillis());
        dataBinding.tvBegin.setText(Utils.timedate(czCount.getBeginDate()));
        dataBinding.tvEnd.setText(Utils.timedate(czCount.getEndDate()));

        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        hyhfAdapter = new HyhfAdapter(new ArrayList<>());
        hyhfAdapter.setOnItemChildClickListener(this);
        hyhfAdapter.setOnItemClickListener(this);
        dataBinding.recycler.setAdapter(hyhfAdapter);

        dataBinding.smartLayout.setOnRefreshListener(this);
        dataBinding.smartLayout.setOnLoadMoreListener(this);

        viewModel = ViewModelProviders.of(this).get(HyhfModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this)
                .setRepository(viewModel.getRepository()).setRegister(true));

        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Both refresh and load-more results arrive here: "response" carries the LoadState
                // and, on success, "values" holds the PageInfo and "values1" the rows.
                LoadState loadBean = (LoadState) responseBean.getValue("response");//加载状态
                // Which action started the load is not tracked, so both finish calls are made with
                // the same success flag.
                dataBinding.smartLayout.finishLoadMore(loadBean == LoadState.LOADSUCCESS);
                dataBinding.smartLayout.finishRefresh(loadBean == LoadState.LOADSUCCESS);
                if(loadBean == LoadState.LOADSUCCESS){
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    // Missing page info or rows fall back to empty objects, so the size check and
                    // replaceData still run; an empty row list clears the list.
                    if(pageInfo == null){pageInfo = new PageInfo();}
                    List<YytxBean> danHaoBeans = responseBean.getValues("values1");
                    if(danHaoBeans == null){danHaoBeans = new ArrayList<>();}

                    // Turns load-more off once the rows received cover the server total, e.g. a
                    // total of 20 with 20 rows received; onRefresh turns it back on.
                    if(pageInfo.getTotalNumber() <= danHaoBeans.size()){
                        dataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    // The adapter's contents are replaced by the rows of this response rather than
                    // appended to.
                    hyhfAdapter.replaceData(danHaoBeans);
                }
            }
        });
        // Triggers onRefresh through the refresh layout, so the default range loads as soon as the
        // screen opens.
        dataBinding.smartLayout.autoRefresh();

        bindPop();
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> event) {
        // HyhfDetailsActivity posts this type after a successful submit, so returning from it
        // reloads the list with the current filters.
        if(event.getType()==Constant.EVENT_REFRESH_DATA){
            dataBinding.smartLayout.autoRefresh();
        }
    }

    private void bindPop(){
        // The popup is built once and reused; its three options route back to onClick through
        // their ids tv1, tv2 and tv3.
        hfztPopup = EasyPopup.create()
                .setContentView(this,R.layout.servicemodule_hfzt_layout)
                .setFocusAndOutsideEnable(true)//设置PopupWindow可获得焦点
                .setBackgroundDimEnable(true)//设置PopupWindow弹出窗体的背景
                .setDimValue(0.5f)//设置PopupWindow弹出窗体的背景的透明度(0.0f-1.0f)
                .apply();
        hfztPopup.findViewById(R.id.tv1).setOnClickListener(this);
        hfztPopup.findViewById(R.id.tv2).setOnClickListener(this);
        hfztPopup.findViewById(R.id.tv3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_date:
                showDateDialog();//日期选择
                break;
            case R.id.ll_hfzt:
                hfztPopup.showAtAnchorView(dataBinding.llHfzt, 2, 0, 0, 0);
                break;
            case R.id.tv1:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(全部)");
                status = "-1";
                // Label and status are updated before autoRefresh, so the reload sends the newly
                // chosen code.
                dataBinding.smartLayout.autoRefresh();
                break;
            case R.id.tv2:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(已回访)");
                status = "1";
                dataBinding.smartLayout.autoRefresh();
                break;
            case R.id.tv3:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(待回访)");
                status = "0";
                dataBinding.smartLayout.autoRefresh();
                break;
        }
    }

    public void showDateDialog() {
        // The dialog and its listener are created on first use and reused after that.
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateBeginEndDialog(this);
            dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long begindate, long enddate) {
                    startDate = begindate;
                    endDate = enddate;
                    // The picked range replaces czCount's bounds, which every later refresh and
                    // load-more sends.
                    czCount.setBeginDate(startDate);
                    czCount.setEndDate(endDate);
                    dataBinding.tvBegin.setText(DateUtil.getDateFromString1(new Date(startDate)));
                    dataBinding.tvEnd.setText(DateUtil.getDateFromString1(new Date(endDate)));
                    // Calls onRefresh directly instead of autoRefresh; the layout argument is not
                    // read, so null is passed, and load-more is re-enabled there.
                    onRefresh(null);
                }
            });
        }
        dateSelectDialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        YytxBean bean = (YytxBean) adapter.getData().get(position);
        // Any child view click in a row dials that row's MOBILENO.
        Utils.call(this, Utils.getContent(bean.getMOBILENO()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        YytxBean bean = (YytxBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The key "YytxBean" must match the one HyhfDetailsActivity.initSp reads, or the detail
        // screen cannot get its record.
        bundle.putSerializable("YytxBean",bean);
        Intent intent =new Intent(this,HyhfDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        // LOADMORE marks this as a follow-on load; the date range and status sent are the same
        // ones a refresh sends.
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("values", czCount);
        requestBean.addValue("values1", Utils.getContent(status));
        viewModel.loadState(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more, which the observer switches off when a result reaches the total.
        dataBinding.smartLayout.setEnableLoadMore(true);
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("values", czCount);
        requestBean.addValue("values1", Utils.getContent(status));
        viewModel.loadState(requestBean);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
