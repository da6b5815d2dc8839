/*
 * Shows a pull-to-refresh, paged list of appointment records filtered by a date range, a status
 * code and a service item. The filters live in the CzCount field and the status string, and each
 * filter change ends in onRefresh, either directly or through autoRefresh. onRefresh packs them
 * into a RequestBean for the YyfwModel, whose list LiveData feeds results back to the adapter and
 * closes the SmartRefreshLayout's refresh or load-more state. Service item choices come from a
 * separate xUtils post whose reply arrives in onSuccess with request code 1 and opens a popup
 * list. EventBus update events and a RESULT_OK return from the detail screen both reload the list.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYyfwBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.ShopListBean;
import andr.members2.bean.kucun.TimeBean;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.kucun.YyfwDetailActivity;
import andr.members2.ui.adapter.FwListSearchAdapter;
import andr.members2.ui.adapter.kucun.New_BookManageMent1Adapter;
import andr.members2.ui.viewmodel.kucun.SelectModel;
import andr.members2.ui.viewmodel.kucun.YyfwModel;
import andr.members2.utils.DateUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.YGravity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class New_BookingManagement1 extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,NetCallBack {
    private Tab mTab;
    private ActivityYyfwBinding dataBinding;
    private New_BookManageMent1Adapter yyfwAdapter;
    private YyfwModel viewModel;
    /**
     * type comes from the launching Intent, defaulting to 0; only 1 hides the submit button and
     * the header's right button.
     */
    private int type, pn = 1;
    /**
     * Status filter sent as values1: -1 for all, or 0, 1 or 2 for the other choices in the status
     * popup; starts at -1.
     */
    private String status = "-1";
    /**
     * One Intent reused by the button cases in onClick, so the type extra put on it by btn_right
     * stays for later launches.
     */
    Intent intent = new Intent();
    private SelectModel selectModel;
    private Fragment timeFrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity to the layout binding as its listener, which is where the click ids
        // handled in onClick come from.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_yyfw);
        dataBinding.setListener(this);
        type = getIntent().getIntExtra("type", 0);
        intiview();
        // autoRefresh starts the first load through onRefresh; intiview must run first because it
        // creates czCount, the adapter and the ViewModel that onRefresh uses.
        dataBinding.smratLayout.autoRefresh();
        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 刷新列表
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> messageEvent) {
        // Only the appointment update event reloads; other event types on the bus are ignored.
        if (messageEvent.getType() == Constant.EVENT_YYFW_UPDATE) {
            onRefresh(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void intiview() {
        mTab = (Tab) findViewById(R.id.tab);
        if (type == 1) {
            mTab.setTitle("预约服务");
            dataBinding.btnSubmit.setVisibility(View.GONE);
            mTab.setBtnRightVisible(View.INVISIBLE);
        } else {
            dataBinding.btnSubmit.setVisibility(View.VISIBLE);
            mTab.setBtnRight("预约列表");
        }
        TextTypeUtils.setTextClickStyle(this, dataBinding.btnAdd, type == 1 ? 0 : 2);
        // initDate must come before any request, since it creates the czCount that holds the date
        // range.
        initDate();
        bindPop();
        dataBinding.setItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));
        yyfwAdapter = new New_BookManageMent1Adapter(new ArrayList<>());
        yyfwAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows of item type 0 open the detail screen; taps on other row types do
                // nothing.
                if(((YyfwBean) yyfwAdapter.getData().get(position)).getItemType()==0){
                    Intent intent = new Intent();
                    intent.setClass(New_BookingManagement1.this, YyfwDetailActivity.class);
                    intent.putExtra("value", yyfwAdapter.getData().get(position));
                    // Opened for a result so that onActivityResult can reload the list when the
                    // detail screen returns RESULT_OK.
                    startActivityForResult(intent, Constant.REQUEST1);
                }
            }
        });

        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setAdapter(yyfwAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        viewModel = ViewModelProviders.of(this).get(YyfwModel.class);
        // Ties the ViewModel's repository to this activity's lifecycle through
        // BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean value) {
                LoadState status = (LoadState) value.getValue("response");
                // Refresh and load-more are both finished on every result, marked successful only
                // for LOADSUCCESS, because the same observer answers both kinds of request.
                dataBinding.smratLayout.finishRefresh(status == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishLoadMore(status == LoadState.LOADSUCCESS);
                if (status == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) value.getValue("value");
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    List<YyfwBean> yyfwBeans = value.getValues("values");
                    if (yyfwBeans == null) {
                        yyfwBeans = new ArrayList<>();
                    }
                    // Turns load-more off once the total is reached; for example a total of 25
                    // with 25 rows delivered stops further paging. A missing PageInfo is replaced
                    // by a default one and compared the same way. onRefresh switches load-more
                    // back on.
                    if (pageInfo.getTotalNumber() <= yyfwBeans.size()) {
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    }
                    // replaceData swaps in the delivered list instead of appending it to the rows
                    // already shown.
                    yyfwAdapter.replaceData(yyfwBeans);
                }
            }
        });
        bindTimeFilter();
    }

    /**
     * Holds the current filters, the begin and end dates in milliseconds and the goods id, shared
     * by the list requests and the service item request.
     */
    private CzCount czCount;

    private void initDate() {
        // Defaults are set only once; later calls just rewrite the two labels from the existing
        // range.
        if (czCount == null) {
            czCount = new CzCount();
            Calendar calendar = Calendar.getInstance();
            // Starts the range at 00:00:00 today; the end is one calendar month later minus 1000
            // ms, so a start at midnight on day D ends at 23:59:59 on the day before D in the next
            // month.
            calendar.set(Calendar.HOUR_OF_DAY, 00);
            calendar.set(Calendar.MINUTE, 00);
            calendar.set(Calendar.SECOND, 00);
            czCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(Calendar.MONTH, 1);
            czCount.setEndDate(calendar.getTimeInMillis() - 1000);
        }
        dataBinding.tvBegin.setText(Utils.getContent(Utils.timedate(czCount.getBeginDate())));
        dataBinding.tvEnd.setText(Utils.getContent(Utils.timedate(czCount.getEndDate())));

    }

    private EasyPopup hfztPopup;
    private EasyPopup fwxmPopup;

    private void bindPop() {
        // The status popup is built once and reused; its four options reach onClick as tv1 to tv4.
        hfztPopup = EasyPopup.create().setContentView(this, R.layout.servicemodule_yyfw_layout)
                .setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f).apply();
        hfztPopup.findViewById(R.id.tv1).setOnClickListener(this);
        hfztPopup.findViewById(R.id.tv2).setOnClickListener(this);
        hfztPopup.findViewById(R.id.tv3).setOnClickListener(this);
        hfztPopup.findViewById(R.id.tv4).setOnClickListener(this);
    }



    private org.xutils.common.Callback.Cancelable post1;

    @Override
    public void requestData1() {
        HashMap<String, String> map = new HashMap();
        // Fetches the service item list for the current company, shop and date range. Request code
        // 1 routes the reply to onSuccess, and onSuccess and onFail both hide the progress shown
        // below.
        map.put("InterfaceCode", "210020409");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("BeginDate", czCount.getBeginDate() + "");
        map.put("EndDate", czCount.getEndDate() + "");
        post1 = XUitlsHttp.http().post(map, this, this, 1);
        showProgress();
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK reloads, which covers the detail screen opened with
        // REQUEST1.
        if (resultCode == RESULT_OK) {
            onRefresh(null);
        }
    }

    private List<ShopListBean> shopListBeanList;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                showDateDialog();

                break;
            case R.id.ll_hfxm:
                // Service items are fetched again on each tap, and their popup opens only after a
                // successful reply.
                requestData1();
                break;
            case R.id.ll_hfzt:
                hfztPopup.showAtAnchorView(dataBinding.llHfzt, YGravity.BELOW, 0, 0, 0);

                break;
            // Each status option closes the popup, shows its label, stores its status code and
            // lets autoRefresh run onRefresh with the new filter.
            case R.id.tv1:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(全部)");
                status = "-1";
                dataBinding.smratLayout.autoRefresh();
                break;
            case R.id.tv2:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(预约中)");
                status = "0";
                dataBinding.smratLayout.autoRefresh();
                break;
            case R.id.tv3:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(已到店)");
                status = "1";
                dataBinding.smratLayout.autoRefresh();
                break;
            case R.id.tv4:
                hfztPopup.dismiss();
                dataBinding.tvHfzt.setText("(已取消)");
                status = "2";
                dataBinding.smratLayout.autoRefresh();
                break;
            case R.id.btn_Add:
                //增加预约单
                intent.setClass(getApplicationContext(), New_AddBookListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_Submit:
                //预约项目
                intent.setClass(getApplicationContext(), New_ReleaseBookActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                //预约项目额外跳转
                intent.putExtra("type", 1);
                intent.setClass(getApplicationContext(), New_BookProjectsActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onSuccess(String responseInfo, int requestCode) {
        switch (requestCode) {
            case 1:
                hideProgress();
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, responseInfo);
                // On success the GoodsList array is parsed and an entry labelled as all, with an
                // empty goods id, is put first, so choosing it sends an empty id on the next load.
                if (httpBean.success) {
                    JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                    shopListBeanList = JSON.parseArray(jsonObject.getString("GoodsList"), ShopListBean.class);
                    ShopListBean shopListBean = new ShopListBean();
                    shopListBean.setGOODSNAME("全部");
                    shopListBean.setGOODSID("");
                    shopListBeanList.add(0, shopListBean);
                    serviceItemSelect(shopListBeanList);
                }

                break;

        }
    }

    @Override
    public void onFail(Object responseInfo, int requestCode) {
        // A failure only hides the progress, and no popup is shown.
        hideProgress();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same request as onRefresh except for the LOADMORE state, and load-more is not re-enabled
        // here.
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("response", LoadState.LOADMORE);
        bean.addValue("values", czCount);
        bean.addValue("values1", Utils.getContent(status));
        viewModel.loadData(bean);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more first, because the list observer turns it off once all rows are
        // loaded; callers may pass null since the layout argument is never read.
        dataBinding.smratLayout.setEnableLoadMore(true);
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("values", czCount);
        bean.addValue("values1", Utils.getContent(status));
        viewModel.loadData(bean);

    }

    private DateBeginEndDialog dateSelectDialog;

    public void showDateDialog() {
        // The dialog is created once and reused; its callback stores the chosen range, updates the
        // labels and reloads directly.
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateBeginEndDialog(this);
            dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long date1, long date2) {
                    czCount.setBeginDate(date1);
                    czCount.setEndDate(date2);
                    dataBinding.tvBegin.setText(DateUtil.getStringFromDate2(new Date(czCount.getBeginDate())));
                    dataBinding.tvEnd.setText(DateUtil.getStringFromDate2(new Date(czCount.getEndDate())));
                    onRefresh(null);
                }
            });
        }
        dateSelectDialog.show();
    }

    private void bindTimeFilter() {
        selectModel = ViewModelProviders.of(this).get(SelectModel.class);
        // Applies a range published on the shared SelectModel: czCount and the labels take the new
        // dates, then autoRefresh reloads the list.
        selectModel.getTimeLiveData().observe(this, new Observer<TimeBean>() {
            @Override
            public void onChanged(@Nullable TimeBean value) {
                getSupportFragmentManager().beginTransaction().hide(timeFrg).commit();
                dataBinding.tvBegin.setText(Utils.timedate(value.getBeginDate()));
                dataBinding.tvEnd.setText(Utils.timedate(value.getEndDate()));
                czCount.setBeginDate(value.getBeginDate());
                czCount.setEndDate(value.getEndDate());
                dataBinding.smratLayout.autoRefresh();
            }
        });
    }

    private FwListSearchAdapter fwListSearchAdapter;

    public void serviceItemSelect(List<ShopListBean> shopListBeans) {
        // Builds a new popup and adapter on every call, filled with the list that onSuccess
        // prepared.
        fwxmPopup = EasyPopup.create().setContentView(this, R.layout.servicemodule_fwxm_layout)
                .setFocusable(true).setBackgroundDimEnable(true).setDimValue(0.5f).apply();
        RecyclerView recyclerView = (RecyclerView) fwxmPopup.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fwListSearchAdapter = new FwListSearchAdapter();
        fwListSearchAdapter.addData(shopListBeans);
        recyclerView.setAdapter(fwListSearchAdapter);
        fwListSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopListBean shopListBean = (ShopListBean) adapter.getData().get(position);
                // The picked item's goods id goes into czCount and its name into the label before
                // the reload; picking the first entry sets an empty id.
                czCount.setGoodsid(shopListBean.getGOODSID());
                fwxmPopup.dismiss();
                dataBinding.tvFwxm.setText("(" + shopListBean.getGOODSNAME() + ")");
                onRefresh(null);
            }
        });
        fwxmPopup.showAtAnchorView(dataBinding.llHfxm, YGravity.BELOW, 0, 0, 0);
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
