/*
 * Shows a paged list of balance-report bills for one of six report types: turnover, member
 * consumption, expense, recharge, repayment and debt. Above the list sits a six-cell grid of
 * totals. The screen reads the shop and a begin and end time from the intent. It then sends two
 * posts through XUitlsHttp, one for the totals (flag 2) and one for a list page (flag 3), and
 * `onSuccess`/`onFail` route each reply by that flag. The fields `type`, `pn`, `shopid`,
 * `beginDate` and `endDate` are shared by every request, so a grid tap, a pull-to-refresh and the
 * bill-invalid event each reset `pn` and request the list again. A voided bill (flag 1) triggers
 * the same full refresh.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.BalanceExpendBean;
import andr.members2.bean.baobiao.BalanceRechargeBean;
import andr.members2.bean.baobiao.BalanceTurnOverBean;
import andr.members2.bean.baobiao.ConsumptionBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.TempBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.ConsumeDetailDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.ui_new.common.adapter.BalanceStatisticsHeadDetailAdapter;
import andr.members2.ui_new.common.entry.BalanceStatisticsDetailHeadBean;
import andr.members2.ui_new.report.adapter.ReportBalanceStatisticsDetailAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportBalanceStatisticsDetailActivity extends BaseActivity implements NetCallBack {
    private NewFragmentListviewBinding mBinding;
    private BalanceStatisticsHeadDetailAdapter mHeadDetailAdapter;
    /**
     * One-based page number sent with each list request; load-more raises it, and a failed list
     * request (flag 3) lowers it back.
     */
    private int pn = 1;
    private ReportBalanceStatisticsDetailAdapter mMultipleBalanceAdapter;
    private List<Object> beans = new ArrayList<>();
    private List<BalanceTurnOverBean> turnOverBeans = new ArrayList<>();
    private List<ConsumptionBean> consumptionBean = new ArrayList<>();
    private List<BalanceExpendBean> expendBean = new ArrayList<>();
    private List<BalanceRechargeBean> rechargeBean = new ArrayList<>();
    /**
     * Index of the head-grid cell to mark selected at start: 0 turnover, 1 recharge, 2 repayment,
     * 3 member consumption, 4 expense, 5 debt. The totals in `onSuccess` are written in the same
     * cell order.
     */
    private int headSelecetd = 0;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private FilterBean fBean;
    /**
     * Chooses the title, the selected head cell, the list interface code, the money field shown in
     * the dialog and which print or void actions apply; a head-grid tap changes it.
     */
    private int type;//1营业额 2会员消费 3支出 4充值 5还款 6欠款
    private CzCount cCount;
    private PrintAssist printAssist;
    private String shopid;
    /**
     * Both bounds are held as strings of long values, because they are passed straight into the
     * request parameter maps and into `Utils.timedate`.
     */
    private String beginDate;
    private String endDate;
    /**
     * Title suffix built once in `initData` and appended to every title, including titles set
     * after a head-grid tap.
     */
    private String time;
    /**
     * The order matters: `initData` must run first so `type`, `time` and the shop are set before
     * `initView` uses them. `initView` sets `headSelecetd`, which `initHead` reads. `requestHead`
     * comes after `initHead` because its reply writes into the head adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        printAssist = new PrintAssist(this);
        initData();
        initView();
        initHead();
        requestHead();
        EventBusUtil.register(this);
    }


    /**
     * Resolves the shop and the time range from one of three sources, in priority order: a
     * FilterBean extra, then a CzCount extra, then today. A missing `type` extra defaults to 1
     * (turnover).
     */
    private void initData() {
        type = getIntent().getIntExtra("type", 1);
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        // A filter without a chosen shop falls back to the application's current shop id, the same
        // default the other two branches use.
        if (fBean != null) {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                shopid = Utils.getContent(shopId.getSHOPID());
            } else {
                shopid = app.mMDInfoBean.ID;
            }
            beginDate = "" + fBean.getBeginDateTypeLong();
            endDate = "" + fBean.getEndDateTypeLong();
        } else if (cCount != null) {
            shopid = app.mMDInfoBean.ID;
            beginDate = "" + cCount.getBeginDate();
            endDate = "" + cCount.getEndDate();
        } else {
            shopid = app.mMDInfoBean.ID;
            beginDate = "" + Utils.getTodayTimeLong();
            endDate = Utils.getContent(Long.valueOf(new Date().getTime()));
        }
        // Each bound goes through `Utils.timedate` and has every '-' replaced by '.'. The two
        // results are then joined by a single '-' inside parentheses, so the separating dash stays
        // distinct from the dots within each date.
        time = "(" + Utils.timedate(beginDate).replace("-", ".") + "-" + Utils.timedate(endDate).replace("-", ".") + ")";
    }

    private void initView() {
        mBinding.tab.setVisibility(View.VISIBLE);
        // Each type maps to a head cell: type 1→0, 2→3, 3→4, 4→1, 5→2 and 6→5. For a type outside
        // 1..6 the title is left unset and cell 0 stays selected.
        if (type == 1) {
            mBinding.tab.setTitle("营业额明细" + time);
            headSelecetd = 0;
        } else if (type == 2) {
            mBinding.tab.setTitle("会员消费明细" + time);
            headSelecetd = 3;
        } else if (type == 3) {
            mBinding.tab.setTitle("支出明细" + time);
            headSelecetd = 4;
        } else if (type == 4) {
            mBinding.tab.setTitle("充值明细" + time);
            headSelecetd = 1;
        } else if (type == 5) {
            mBinding.tab.setTitle("还款明细" + time);
            headSelecetd = 2;
        } else if (type == 6) {
            mBinding.tab.setTitle("欠款明细" + time);
            headSelecetd = 5;
        }
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; `responseCode3` fills the list, and the adapter is told the type so
        // it can lay out rows for it.
        mMultipleBalanceAdapter = new ReportBalanceStatisticsDetailAdapter(null, type);
        mMultipleBalanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repayment (5) and debt (6) rows open nothing. For the other types, header rows
                // (view type 0) are skipped, and a bill row opens ReportBillsDetailActivity with
                // the row bean and the shop id.
                if (type != 5 && type != 6) {
                    if (adapter.getData().size() < position)
                        return;
                    // 0 为标题行
                    if (adapter.getItemViewType(position) == 0) {
                        return;
                    }
                    ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ReportCommonListBean", bean);
                    bundle.putSerializable("ShopId", shopid);
                    RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
                }
            }
        });
        mBinding.recyclerview.setAdapter(mMultipleBalanceAdapter);
        // The listeners are attached before the first request so that its reply can toggle
        // load-more on the same layout.
        setPullRefresher();
        showProgress();
        requestData1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts message EVENT_REFRESH_SHOP_HEAD on the default bus before this screen stops
        // listening.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
        EventBusUtil.unregister(this);
    }

    /**
     * Builds a TempBean summary of one row and shows it in a ConsumeDetailDialog. Flag 1 from the
     * dialog prints the bill, and flag 2 asks to void it.
     */
    private void showDialog(final ReportCommonListBean mStatisticsListBean) {
        final ConsumeDetailDialog tempDialog;
        final TempBean tempBean = new TempBean();
        tempBean.setBILLID(mStatisticsListBean.getBILLID());
        tempBean.setBILLNO(mStatisticsListBean.getBILLNO());
        tempBean.setFDATE(Utils.timedate1(mStatisticsListBean.getBILLDATE()));
        tempBean.setPAYTYPENAME(mStatisticsListBean.getPAYTYPENAME());
        // Takes the money from a different field per type: PAYMONEY for 1 and 2, ADDMONEY for 3,
        // and MONEY for 4 to 6. Each value is passed through `removeZeroOfDot`.
        switch (type) {
            case 1:
                tempBean.setPAYMONEY(DataConvertUtil.removeZeroOfDot(mStatisticsListBean.getPAYMONEY()));
                break;
            case 2:
                tempBean.setPAYMONEY(DataConvertUtil.removeZeroOfDot(mStatisticsListBean.getPAYMONEY()));
                break;
            case 3:
                tempBean.setPAYMONEY(DataConvertUtil.removeZeroOfDot(mStatisticsListBean.getADDMONEY()));
                break;
            //充值 还款 欠款
            case 4:
            case 5:
            case 6:
                tempBean.setPAYMONEY(DataConvertUtil.removeZeroOfDot(mStatisticsListBean.getMONEY()));
                break;
        }


        // Expense rows use the constructor with an extra `false` argument; every other type uses
        // the three-argument form.
        if (type == 3) {
            tempDialog = new ConsumeDetailDialog(ReportBalanceStatisticsDetailActivity.this, R.style.dialog_custom, tempBean, false);
        } else {
            tempDialog = new ConsumeDetailDialog(ReportBalanceStatisticsDetailActivity.this, R.style.dialog_custom, tempBean);
        }
        if (tempDialog != null) {
            tempDialog.setOnClickListener(new OnClickListener<String, Integer>() {
                @Override
                public void onClick(String s, Integer flag) {
                    // `flag` is an Integer unboxed by the switch: 1 prints, 2 voids, and any other
                    // value does nothing.
                    switch (flag) {
                        case 1://打印
                            tempDialog.dismiss();
                            BillBean bill = new BillBean(tempBean.getBILLID());
                            switch (type) {
                                case 1:
                                case 2://消费
                                    // For consumption types, the bill type name picks a print
                                    // code: quick 5, normal 4, count 6, time-card 7. When
                                    // `isConnect()` is true, PrintAssist prints directly;
                                    // otherwise PrintNewActivity opens with the same code. A name
                                    // outside these four prints nothing.
                                    if (MyApplication.getmDemoApp().isConnect()) {
                                        if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("快速消费")) {//5
                                            printAssist.loadData(5, MyApplication.getmDemoApp(), bill);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("普通消费")) {//4
                                            printAssist.loadData(4, MyApplication.getmDemoApp(), bill);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("计次消费")) {//6
                                            printAssist.loadData(6, MyApplication.getmDemoApp(), bill);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("时段卡消费")) {//7
                                            printAssist.loadData(7, MyApplication.getmDemoApp(), bill);
                                        }
                                    } else {
                                        if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("快速消费")) {//5
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 5);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("普通消费")) {//4
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 4);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("计次消费")) {//6
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 6);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("时段卡消费")) {//7
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 7);
                                        }
                                    }
                                    break;
                                // Recharge uses codes 1 to 3 for stored-value, count-card and
                                // time-card recharge. Expense, repayment and debt have no case
                                // here, so for them the print choice only dismisses the dialog.
                                case 4://充值
                                    if (MyApplication.getmDemoApp().isConnect()) {
                                        if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("储值卡充值")) {//1
                                            printAssist.loadData(1, MyApplication.getmDemoApp(), bill);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("计次卡充值")) {//2
                                            printAssist.loadData(2, MyApplication.getmDemoApp(), bill);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("时段卡充值")) {//3
                                            printAssist.loadData(3, MyApplication.getmDemoApp(), bill);
                                        }
                                    } else {
                                        if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("储值卡充值")) {//1
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 1);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("计次卡充值")) {//2
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 2);
                                        } else if (Utils.getContent(mStatisticsListBean.getBILLTYPENAME()).equals("时段卡充值")) {//3
                                            PrintNewActivity.start(ReportBalanceStatisticsDetailActivity.this, bill, 3);
                                        }
                                    }
                                    break;
                                }
                            break;
                        case 2://作废
                            // A boss may always void. Other users need permission 617 from
                            // SYSQXConfig; without it only a toast shows and the detail dialog
                            // stays open.
                            boolean hasPower = true;
                            if (!MyApplication.getmDemoApp().shopInfo.isBoss()) {
                                hasPower = SYSQXConfig.getInstance().checkQX(617);
                            }
                            if (hasPower) {
                                tempDialog.dismiss();
                                BaseDialog dialog = new BaseDialog.Builder(ReportBalanceStatisticsDetailActivity.this, R.layout.ui_dialog_submit_cancel)
                                        .setTextViewMsg(R.id.tv_title, "提示")
                                        .setTextViewMsg(R.id.tv_describe, "是否确认作废此单据？")
                                        .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                                            @Override
                                            public void onClick(BaseDialog dialog, View view) {
                                                dialog.dismiss();
                                                switch (view.getId()) {
                                                    case R.id.tv_submit:
                                                        // Only the submit button sends the void request;
                                                        // cancel just closes the confirmation.
                                                        requestCancellation(tempBean);
                                                        break;
                                                }
                                            }
                                        }, R.id.tv_submit, R.id.tv_cancel)
                                        .build();
                                dialog.show();
                            } else {
                                Utils.toast("您还没有获得相关权限");
                            }
                            break;
                    }

                }
            });

        }
        tempDialog.show();
    }

    /**
     * 作废
     */
    private void requestCancellation(TempBean tempBean) {
        // Sends the void request under flag 1; its reply is handled in `onSuccess`.
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        // Types 1 and 2 share one interface code, and 3 and 4 each have their own. Types 5 and 6
        // add no InterfaceCode, so their map carries only BillId.
        switch (type) {
            case 1:
            case 2:
                map.put("InterfaceCode", "210020534");
                break;
            case 3:
                map.put("InterfaceCode", "210020814");
                break;
            case 4:
                map.put("InterfaceCode", "210020151A");
                break;
        }
        map.put("BillId", tempBean.getBILLID());
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void setPullRefresher() {
        // Auto load-more is off, so the next page loads only when the user pulls up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the rows and resets `pn` to 1 before requesting, so `responseCode3`
                // replaces the list rather than appending. The head totals are requested again
                // too.
                mMultipleBalanceAdapter.getData().clear();
                mMultipleBalanceAdapter.notifyDataSetChanged();
                pn = 1;
                requestData1();
                requestHead();
                // The spinner is closed at once, not when the replies arrive.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. If the request fails, `onFail` lowers `pn` again so the
                // same page is retried.
                pn = pn + 1;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 1营业额 2会员消费 3支出 4充值 5还款 6欠款
     */
    @Override
    public void requestData1() {
        String interfaceCode = "";
        if (type == 1) {
            interfaceCode = "21002071502";
        } else if (type == 2) {
            interfaceCode = "21002071503";
        } else if (type == 3) {
            interfaceCode = "21002071505";
        } else if (type == 4) {
            interfaceCode = "21002071504";
        } else if (type == 5) {
            interfaceCode = "21002071506";
        } else if (type == 6) {
            interfaceCode = "21002071507";
        }
        // The range and shop stay fixed for the screen's lifetime; only the interface code (from
        // `type`) and `pn` vary between list requests.
        Map<String, String> map = ApiParamReport.getBalanceStatisticsList(interfaceCode, shopid, beginDate, endDate, pn + "");
        // Tag 3 routes the reply to `responseCode3`.
        XUitlsHttp.http().post(map, (NetCallBack) this, this, 3);
    }

    @Override
    public void onSuccess(String json, int flag) {
        // Every reply, whatever the flag, is wrapped the same way; the `flag` passed to `post`
        // decides which branch reads it.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        switch (flag) {
            case 1://请求作废返回
                hideProgress();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    // After a successful void, the list and the totals are both reloaded from page
                    // 1.
                    refresh();
                }
                break;
            case 2:
                // 表头统计金额
                if (httpBean.success) {
                    JSONObject headDetaiObject = JSONObject.parseObject(httpBean.content);
                    BalanceBean mBalanceBean = JSON.parseObject(headDetaiObject.toString(), BalanceBean.class);
                    mHeadDetailAdapter.getData().get(0).setPrice(mBalanceBean.getSaleMoney());
                    mHeadDetailAdapter.getData().get(1).setPrice(mBalanceBean.getAddMoney());
                    mHeadDetailAdapter.getData().get(2).setPrice(mBalanceBean.getPayOweMoney());
                    mHeadDetailAdapter.getData().get(3).setPrice(mBalanceBean.getSaleVipMoney());
                    mHeadDetailAdapter.getData().get(4).setPrice(mBalanceBean.getExpMoney());
                    mHeadDetailAdapter.getData().get(5).setPrice(mBalanceBean.getOweMoney());
                    mHeadDetailAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                responseCode3(httpBean);
                break;
        }
    }

    private void responseCode3(HttpBean httpBean) {
        // Progress is hidden whether the page succeeded or not.
        hideProgress();
        if (httpBean.success) {
            String content = httpBean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            String pageobject = jsonObject.getJSONObject("PageData").toString();
            pageInfo = JSON.parseObject(pageobject, PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            // The parsed rows are tagged by `deassign` before they reach the adapter, so tags are
            // set on both new and appended pages.
            List<ReportCommonListBean> dataArr = JsonParseUtil.getDataArr(content, ReportCommonListBean.class);
            deassign(dataArr);
            // Page 1 replaces all rows; later pages are appended after the rows already shown.
            if (pn == 1) {
                mMultipleBalanceAdapter.setNewData(dataArr);
            } else {
                mMultipleBalanceAdapter.addData(dataArr);
            }
            // Load-more stays enabled while `pn <= pageInfo.getPageNumber()`. For example, if the
            // server reports 3, pages 1 to 3 keep it on, and it turns off once `pn` reaches 4.
            mBinding.refreshLayout.setEnableLoadMore(pn > pageInfo.getPageNumber() ? false : true);
        } else {
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void onFail(Object json, int flag) {
        hideProgress();
        if (flag == 3 && pn > 1) {
            pn = pn - 1;
        }
        Utils.toast("网络请求失败");
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Sets up the six-cell totals grid. A tap on a cell switches the report type and reloads the
     * list for it.
     */
    private void initHead() {
        //列表套scrollview
        mBinding.scrollView.setNestedScrollingEnabled(false);
        mBinding.recyclerview.setNestedScrollingEnabled(false);
        //列表头
        mBinding.rvHead.setNestedScrollingEnabled(false);
        // Cell positions must match both the tap mapping below and the order in which `onSuccess`
        // writes totals; `onSuccess` indexes cells 0 to 5 directly.
        List<BalanceStatisticsDetailHeadBean> headData = BalanceStatisticsHeadDetailAdapter.getInitData();
        headData.get(headSelecetd).setSelected(true);
        mHeadDetailAdapter = new BalanceStatisticsHeadDetailAdapter(headData);
        // Three columns, so the six cells form two rows.
        mBinding.rvHead.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvHead.setAdapter(mHeadDetailAdapter);
        mHeadDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one cell stays selected: the tapped one is set, all the others are
                // cleared.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((BalanceStatisticsDetailHeadBean) adapter.getData().get(i)).setSelected(true);
                    } else {
                        ((BalanceStatisticsDetailHeadBean) adapter.getData().get(i)).setSelected(false);
                    }
                }
                // This is the inverse of the mapping in `initView`: cell 0→type 1, 1→4, 2→5, 3→2,
                // 4→3, 5→6. Tapping past cell 5 leaves the type unchanged but still reloads.
                if (position == 0) {
                    mBinding.tab.setTitle("营业额明细" + time);
                    type = 1;
                } else if (position == 1) {
                    mBinding.tab.setTitle("充值明细" + time);
                    type = 4;
                } else if (position == 2) {
                    mBinding.tab.setTitle("还款明细" + time);
                    type = 5;
                } else if (position == 3) {
                    mBinding.tab.setTitle("会员消费明细" + time);
                    type = 2;
                } else if (position == 4) {
                    mBinding.tab.setTitle("支出明细" + time);
                    type = 3;
                } else if (position == 5) {
                    mBinding.tab.setTitle("欠款明细" + time);
                    type = 6;
                }
                adapter.notifyDataSetChanged();
                // The old rows are cleared and the adapter learns the new type before the request,
                // so stale rows never show under the new layout.
                mMultipleBalanceAdapter.getData().clear();
                mMultipleBalanceAdapter.notifyDataSetChanged();
                mMultipleBalanceAdapter.setType(type);
                showProgress();
                // The totals are not requested again here, because they depend only on shop and
                // date range, not on the type.
                pn = 1;
                requestData1();
            }
        });
    }

    /**
     * Requests the six head totals for the shop and range; the reply comes back under flag 2.
     */
    private void requestHead() {
        Map<String, String> map = ApiParamReport.getBalanceStatistics(shopid, beginDate, endDate);
        // The totals are independent of `type` and `pn`, so this request is the same on every
        // call.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * 刷新
     */
    private void refresh() {
        mMultipleBalanceAdapter.getData().clear();
        mMultipleBalanceAdapter.notifyDataSetChanged();
        pn = 1;
        showProgress();
        requestData1();
        requestHead();
    }

    /**
     * 分类
     *
     * @param dataArr
     */
    private void deassign(List<ReportCommonListBean> dataArr) {
        // Sets the display tag on each row in place, so the adapter receives rows already tagged.
        for (int i = 0; i < dataArr.size(); i++) {
            // Every expense row gets the same tag. For other types the tag comes from the bill
            // type name, and a row whose name matches none of the seven cases keeps whatever tag
            // it already had.
            if (type == 3) {
                dataArr.get(i).setTag("支出金额");
            } else {
                if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("快速消费")) {
                    dataArr.get(i).setTag("快速消费");
                } else if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("普通消费")) {
                    dataArr.get(i).setTag("商品消费");
                } else if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("计次消费")) {
                    dataArr.get(i).setTag("计次消费");
                } else if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("时段卡消费")) {
                    dataArr.get(i).setTag("时段消费");
                } else if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("储值卡充值")) {
                    dataArr.get(i).setTag("储值充值");
                } else if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("计次卡充值")) {
                    dataArr.get(i).setTag("计次充值");
                } else if (Utils.getContent(dataArr.get(i).getBILLTYPENAME()).equals("时段卡充值")) {
                    dataArr.get(i).setTag("时段充值");
                }
            }
        }
    }

    /**
     * Runs on the main thread, so `refresh` can touch views. Only EVENT_REPORT_BILLS_INVALID
     * triggers a reload; other messages on the bus are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getType()) {
            case Constant.EVENT_REPORT_BILLS_INVALID:
                refresh();
                break;
            default:
                break;
        }
    }

}
