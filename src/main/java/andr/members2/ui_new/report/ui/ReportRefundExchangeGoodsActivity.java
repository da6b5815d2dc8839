/*
 * Screen for returning or exchanging goods from an earlier sale, driven by the intent extra TYPE,
 * the sale record and its goods lines. The adapter reports selection changes, and the footer
 * refund amount and refund points are then recomputed. The refund path sends one request through
 * the view model and finishes with RESULT_OK when it succeeds. The exchange path hands the
 * selected lines, with negative quantities, to the checkout screen and waits for an EventBus
 * success event. The refund method arrives through EventBus from the pay-mode chooser, and a
 * background loop keeps the shown refund time current to the minute until onDestroy clears its
 * flag.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportRefundExchangeGoodsBinding;
import andr.members1.databinding.UiViewReportRefundExchangeGoodsBottomBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_CheckOutActivity4;
import andr.members2.ui_new.report.adapter.ReportRefundExchangeGoodsAdapter;
import andr.members2.ui_new.report.bean.AlterableBean;
import andr.members2.ui_new.report.bean.ReportExchangeGoodsBean;
import andr.members2.ui_new.report.bean.ReportGoodsObjectBean;
import andr.members2.ui_new.report.bean.ReportObjBean;
import andr.members2.ui_new.report.viewmodel.ReportRefundExchangeGoodsViewModel;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.x;

/**
 * 销售退换货申请
 */
public class ReportRefundExchangeGoodsActivity extends BaseActivity {

    private ReportRefundExchangeGoodsAdapter refundAdapter;
    private UiActivityReportRefundExchangeGoodsBinding dataBinding;
    /**
     * Binding of the list footer, which holds the refund amount text that returnGoods sends.
     */
    private UiViewReportRefundExchangeGoodsBottomBinding inflate;
    private ReportRefundExchangeGoodsViewModel viewModel;
    private ReportObjBean mReportObjBean;
    private List<ReportGoodsObjectBean> mCommonListBeans;
    /**
     * Null until an EVENT_CHOOSE_PAY_MODE event arrives; returnGoods refuses to send while it is
     * null.
     */
    private ChoosePayModeBean choosePayModeBean;
    /**
     * Any value other than 0 takes the exchange path in initView and onClick.
     */
    private int type = 0;//0退货  1换货
    /**
     * Loop flag for runThread; cleared in onDestroy to end the minute refresh.
     */
    private boolean startThread = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_report_refund_exchange_goods);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.setListener(this);
        initView();
        // Registered last, so the binding already exists when onEvent writes the chosen pay mode
        // into it; unregistered in onDestroy.
        EventBusUtil.register(this);
    }

    private void initView() {
        // The intent must carry extras, because getExtras() is dereferenced without a check.
        type = getIntent().getExtras().getInt("TYPE", 0);
        mReportObjBean = (ReportObjBean) getIntent().getExtras().getSerializable("ReportObjBean");
        mCommonListBeans = (List<ReportGoodsObjectBean>) getIntent().getExtras().getSerializable("ReportGoodsObjectBean");
        dataBinding.tab.setBtnLeftListener(this);
        // A missing goods list or sale record is replaced by an empty one, so the code below can
        // loop and read getters without null checks.
        if (mCommonListBeans == null) {
            mCommonListBeans = new ArrayList<>();
        }

        if (mReportObjBean == null) {
            mReportObjBean = new ReportObjBean();
        }
        // Shows the current time now; runThread then rewrites it every minute.
        changeDate();
        runThread();
        double jf = DataConvertUtil.convertDouble(mReportObjBean.getGETINTEGRAL());
        // Refund points are shown only for a member sale; without a VIPID the row is hidden and
        // its text is empty, which later makes returnGoods send empty points.
        if (TextUtils.isEmpty(mReportObjBean.getVIPID())) {
            dataBinding.layoutTk.setVisibility(View.GONE);
            dataBinding.tvTkjf.setText("");
        } else {
            dataBinding.tvTkjf.setText(DataConvertUtil.removeZeroOfDot(jf));
            dataBinding.layoutTk.setVisibility(View.VISIBLE);
        }


        // Inflated with no parent because the adapter attaches it as a footer below the goods
        // rows.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ui_view_report_refund_exchange_goods_bottom, null, false);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        refundAdapter = new ReportRefundExchangeGoodsAdapter(this);
        refundAdapter.addFooterView(inflate.getRoot());
        dataBinding.setAdapter(refundAdapter);

        if (type == 0) {
            dataBinding.tvExchange.setVisibility(View.GONE);
            dataBinding.tab.setTitle("退货");
        } else {
            dataBinding.llReturnView.setVisibility(View.GONE);
            dataBinding.tab.setTitle("换货");
            // INVISIBLE rather than GONE, so the amount label keeps its space while exchanging.
            inflate.tvMoneyName.setVisibility(View.INVISIBLE);
        }
        // Each line starts with an editable copy of its sold quantity, e.g. a line sold with QTY
        // "3" starts at 3, which the adapter and exchangeGoods read back through getAlterableBean.
        for (int i = 0; i < mCommonListBeans.size(); i++) {
            AlterableBean mAlterableBean = new AlterableBean();
            mAlterableBean.setQTY(new BigDecimal(Utils.getContentZ(mCommonListBeans.get(i).getQTY())));
            mCommonListBeans.get(i).setAlterableBean(mAlterableBean);
        }
        refundAdapter.replaceData(mCommonListBeans);
        // The footer first shows the whole paid amount, until the first selection change
        // recomputes it.
        inflate.tvMoney.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(mReportObjBean.getPAYMONEY())));


        //  注册监听
        viewModel = ViewModelProviders.of(this).get(ReportRefundExchangeGoodsViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        // On success the caller gets RESULT_OK and the screen closes; on a failed or null response
        // only the progress is hidden and the form stays open.
        viewModel.getRefundLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (null != responseBean && responseBean.isSuccess()) {

                    setResult(RESULT_OK);

                    finish();
                }
            }
        });

        // Points are taken in proportion to the money, e.g. refunding 50 of a 200 payment that
        // earned 80 points gives ratio 0.25 and 20 points; the int cast drops any fraction.
        refundAdapter.setOnDataChangedListener(new ReportRefundExchangeGoodsAdapter.OnDataChangedListener() {
            @Override
            public void dateChanged() {
                //计算实退金额
                double money = refundAdapter.getSelectedMoney();
                //计算需要退的积分（退款累计积分 = 退款金额 * (销售积分 / 销售金额)）
                double ratio = BigDecimalUtils.div(Double.valueOf(money), Double.valueOf(mReportObjBean.getPAYMONEY()), 2);
                int integral = (int) BigDecimalUtils.multi(ratio, Double.valueOf(mReportObjBean.getGETINTEGRAL()));
                inflate.tvMoney.setText(DataConvertUtil.removeZeroOfDot(money));
                dataBinding.tvTkjf.setText(TextUtils.isEmpty(mReportObjBean.getVIPID()) ? "" : integral + "");

            }
        });
    }

    /**
     * Minute precision matches the one-minute refresh, and returnGoods parses this same text back
     * into a time.
     */
    private void changeDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dataBinding.tvTksj.setText(simpleDateFormat.format(Calendar.getInstance().getTime()));
    }

    /**
     * Runs on the xUtils task pool; each pass sleeps a minute, then posts changeDate to the UI
     * thread. The flag is read only between sleeps, so the loop ends up to a minute after
     * onDestroy.
     */
    private void runThread() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (startThread) {
                    try {
                        Thread.sleep(60 * 1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                changeDate();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        startThread = false;
        EventBusUtil.unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tkfs) {
            Bundle bundle = new Bundle();
            // The chosen pay mode comes back as event EVENT_CHOOSE_PAY_MODE in onEvent. returnGoods
            // refuses to send until one has arrived.
            bundle.putBoolean("ChoosePayModeIsShowHide", false);
            bundle.putInt("ChoosePayModeIsShowDebtScan", 1);
            RouterUtil.skipActivity(New_ChoosePayModeActivity.class, bundle);
        } else if ((v.getId() == R.id.tvqrth)) {
            if (type == 0) {
                returnGoods();
            } else {
                exchangeGoods();
            }
        } else if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    /**
     * 退货请求
     */
    private void returnGoods() {
        // Drops repeated taps so the refund is not sent twice.
        if (Utils.isFastClick()) return;

        if (!refundAdapter.isSelectGood()) {
            Utils.toast("请选择要退货的商品");
            return;
        }
        if (null == choosePayModeBean) {
            Utils.toast("请选择退款方式");
            return;
        }

        // Hidden again in the refund LiveData observer once the response arrives.
        showProgress();
        //退货时间
        long refundTime;
        // The time is parsed from the displayed text, so it is the minute shown on screen, not the
        // exact click time.
        refundTime = Utils.datefortime(dataBinding.tvTksj.getText().toString());
        String refundReason = dataBinding.tvTkyy.getText().toString();
        // Points and money are sent negated by prefixing "-", e.g. "20" becomes "-20"; empty text
        // stays empty.
        String jifen = TextUtils.isEmpty(dataBinding.tvTkjf.getText().toString()) ? "" : "-" + dataBinding.tvTkjf.getText().toString();
        String  remark=dataBinding.edtRemark.getText().toString();
        String money = TextUtils.isEmpty(inflate.tvMoney.getText().toString().trim()) ? "" : "-" + inflate.tvMoney.getText().toString().trim();
        // The result comes back through getRefundLiveData, observed in initView.
        viewModel.requestRefund(refundAdapter.getJSONString(), money, choosePayModeBean.getID(), refundTime + "", mReportObjBean.getVIPID(), jifen, refundReason,remark);
    }

    /**
     * 换货
     */
    private void exchangeGoods() {
        // With nothing selected an empty list is passed on to checkout.
        List<GoodsBean1> goodsBean1List = new ArrayList<>();
        if (null != refundAdapter.getSelectedListBean() && refundAdapter.getSelectedListBean().size() > 0) {
            for (ReportGoodsObjectBean bean : refundAdapter.getSelectedListBean()) {
                GoodsBean1 goodsBean = new GoodsBean1();
                goodsBean.setID(bean.getGOODSID());
                // Returned quantity goes in as a negative sale count, e.g. 2 becomes -2.0.
                goodsBean.setSellerNum(-bean.getAlterableBean().getQTY().floatValue());
                goodsBean.setNAME(bean.getGOODSNAME());
                goodsBean.setCODE(bean.getGOODSCODE());
                goodsBean.setPRICE(bean.getGOODSPRICE() + "");
                goodsBean.setTempPrice(bean.getBALANCEPRICE() + "");
                goodsBean.setExchangeGoods(true);
                goodsBean.setTrueMoney(bean.getBALANCEPRICE() + "");
                goodsBean.setDISCOUNT(bean.getDISCOUNT());
                goodsBean1List.add(goodsBean);
            }
        }

        // Carries the original salespeople and member over to the checkout screen.
        ReportExchangeGoodsBean mReportExchangeGoodsBean = new ReportExchangeGoodsBean();
        mReportExchangeGoodsBean.setExchangeGoodsBean(true);
        mReportExchangeGoodsBean.setSALEEMPNAME(mReportObjBean.getSALEEMPNAME());
        mReportExchangeGoodsBean.setSALEEMPLIST(mReportObjBean.getSALEEMPLIST());
        mReportExchangeGoodsBean.setVIPID(mReportObjBean.getVIPID());
        Intent intent = new Intent(this, New_CheckOutActivity4.class);
        // Checkout mode 5 with zero or negative totals allowed, since returned goods can outweigh
        // new ones.
        intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);//允许金额小于等于0
        intent.putExtra("type", 5);
        intent.putExtra("ReportExchangeGoodsBean1", (Serializable) goodsBean1List);
        intent.putExtra("ExchangeGoodsBean", mReportExchangeGoodsBean);
        // This screen stays open; it closes when EVENT_EXCHANGE_GOODS_SUCCESS arrives in onEvent.
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        // Only these two event types are handled; any other is ignored.
        switch (message.getType()) {
            case Constant.EVENT_EXCHANGE_GOODS_SUCCESS:
                //退出页面
                finish();
                break;
            case Constant.EVENT_CHOOSE_PAY_MODE:
                //收款方式返回
                choosePayModeBean = (ChoosePayModeBean) message.getMessage();
                dataBinding.tvTkfs.setText(choosePayModeBean.getNAME());
                break;
        }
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
