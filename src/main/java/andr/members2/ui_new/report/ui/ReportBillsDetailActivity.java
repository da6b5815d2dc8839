/*
 * Shows the detail screen for one report bill, whose kind comes from the tag of the
 * ReportCommonListBean passed in the intent extras. init wires the views and then asks
 * ReportBillsDetailViewModel for the bill. When its LiveData fires, the returned
 * ReportBillsPrintInfoBean is drawn as name/value rows (initBillsItem) and as a summary block that
 * depends on the tag (initTopOther). Voiding goes through a confirm dialog and
 * ReportCommonViewModel; a success flag closes the screen and posts an event. Printing maps the
 * tag to a numeric bill type. In sale-query mode a popup leads to
 * ReportRefundExchangeGoodsActivity in one of two modes.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiActivityReportBillsDetailBinding;
import andr.members1.databinding.UiViewReportBillsDetailBillsBinding;
import andr.members1.databinding.UiViewReportBillsDetailOtherBinding;
import andr.members2.base.BasePopupWindow;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.ui_new.report.adapter.ReportBillsDetailGoodsAdapter;
import andr.members2.ui_new.report.base.BaseReportActivity;
import andr.members2.ui_new.report.bean.ReportBillsPrintInfoBean;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportGoodsObjectBean;
import andr.members2.ui_new.report.bean.ReportObjBean;
import andr.members2.ui_new.report.entry.ReportBillsDetailBillsBean;
import andr.members2.ui_new.report.viewmodel.ReportBillsDetailViewModel;
import andr.members2.ui_new.report.viewmodel.ReportCommonViewModel;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class ReportBillsDetailActivity extends BaseReportActivity<UiActivityReportBillsDetailBinding, ReportBillsDetailViewModel> {

    private String shopId;
    /**
     * Holds the bill kind; init replaces this default with the list bean's tag before any
     * rendering, print or request uses it.
     */
    private String type = "支出金额";
    private PrintAssist printAssist;
    private ReportCommonListBean mReportCommonListBean;
    private BasePopupWindow mBasePopupWindow;
    /**
     * Holds the last loaded bill info and stays null until the first LiveData callback; the
     * refund/exchange clicks read its obj and goods list.
     */
    private ReportBillsPrintInfoBean mInfoBean;
    private ReportCommonViewModel mCommonViewModel;
    private BaseDialog mInvilidDialog;

    /**
     * When true, btn_invalid opens the refund/exchange popup, and voiding moves to the right title
     * button.
     */
    private boolean isSourchSaleQuery = false;

    @Override
    public void init() {
        // With no extras the list bean stays null, so the check below closes the screen. A missing
        // "ShopId" falls back to the current app shop id.
        if (getIntent().getExtras() != null) {
            shopId = getIntent().getExtras().getString("ShopId", MyApplication.getmDemoApp().shopInfo.getShopID());
            mReportCommonListBean = (ReportCommonListBean) getIntent().getExtras().getSerializable("ReportCommonListBean");
            isSourchSaleQuery = getIntent().getExtras().getBoolean("BillsDetailActivity_IsSaleQuery");
        }
        // Finishing and returning here comes before any wiring, because every later step reads the
        // tag and the bill id.
        if (mReportCommonListBean == null || TextUtils.isEmpty(mReportCommonListBean.getTag())) {
            finish();
            return;
        }
        type = mReportCommonListBean.getTag();

        printAssist = new PrintAssist(this);
        mBinding.setOnClick(this);
        mBinding.tab.setTitle(type + "详情");
        mBinding.tab.setBtnLeftListener(this);
        // The right-hand void button is only added for bills that are not already canceled.
        if (isSourchSaleQuery) {
            mBinding.btnInvalid.setText("退/换货");
            if (!mReportCommonListBean.isISCANCEL()) {
                mBinding.tab.setBtnRight("作废");
                mBinding.tab.setBtnRigthListener(this);
            }
        }
        // Content stays hidden until the first response arrives; the LiveData callback shows it
        // whether or not the request succeeded.
        mBinding.rlContent.setVisibility(View.GONE);
        // For canceled bills the void mark is shown and the void/print bar is hidden, and the
        // reverse for live bills.
        mBinding.ivInvalid.setVisibility(mReportCommonListBean.isISCANCEL() ? View.VISIBLE : View.GONE);
        mBinding.llInvalidPrint.setVisibility(!mReportCommonListBean.isISCANCEL() ? View.VISIBLE : View.GONE);

        mViewModel = ViewModelProviders.of(this).get(ReportBillsDetailViewModel.class);
        mCommonViewModel = ViewModelProviders.of(this).get(ReportCommonViewModel.class);

        mViewModel.getRepository().setShopId(shopId);
        // Built once here. Confirming shows progress and asks the common view model to void the
        // bill by tag and bill id; the outcome arrives at the observer below.
        mInvilidDialog = DialogUtils.getSubmitCancelDialog(this, "是否作废单据？", new BaseDialog.Builder.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                showProgress();
                mCommonViewModel.requestInvalid(type, mReportCommonListBean.getBILLID());
            }
        });
        // The popup has to exist before any btn_invalid click, because onClick reads its width to
        // place it.
        intiExChangeDialog();
        mViewModel.getLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                hideProgress();
                mBinding.rlContent.setVisibility(View.VISIBLE);
                // A failed or null response keeps the previous mInfoBean. If there is none yet, an
                // empty bean is used, so the rendering below always gets a non-null object and
                // shows empty fields.
                if (bean != null && bean.isSuccess()) {
                    mInfoBean = (ReportBillsPrintInfoBean) bean.getValue("values");
                }
                if (mInfoBean == null)
                    mInfoBean = new ReportBillsPrintInfoBean();
                initBillsItem(mViewModel.getBillsList(type, mInfoBean));
                // For expense bills the print button is hidden and btn_invalid is restyled;
                // print() also returns early for this tag.
                if (type.equals("支出金额")) {
                    mBinding.btnPrint.setVisibility(View.GONE);
                    TextTypeUtils.setTextClickStyle(ReportBillsDetailActivity.this, mBinding.btnInvalid, 0);

                }
                initTopOther(mInfoBean);
            }
        });

        mCommonViewModel.getRepository().getIsInvalidSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                hideProgress();
                // A null value counts as failure; only true closes the screen and notifies
                // listeners.
                if (success != null && success) {
                    finish();
                    // notify that the bill was voided
                    EventBusUtil.post(new EventBusMessage<>(Constant.EVENT_REPORT_BILLS_INVALID));
                }
            }
        });
        // Progress is shown before the request and hidden in the LiveData callback.
        showProgress();
        mViewModel.request(type, mReportCommonListBean.getBILLID());

    }


    /**
     * Inflates a fresh summary view on each call and replaces llTop's contents, so repeated
     * responses never stack views. A null obj or goods list is replaced by an empty one, so the
     * reads below do not hit null objects.
     */
    private void initTopOther(ReportBillsPrintInfoBean infoBean) {
        ReportObjBean objBean = infoBean.getObj();
        List<ReportGoodsObjectBean> goodsBeanList = infoBean.getGoodsObj();
        if (objBean == null)
            objBean = new ReportObjBean();
        if (goodsBeanList == null)
            goodsBeanList = new ArrayList<>();
        mBinding.llTop.removeAllViews();
        UiViewReportBillsDetailOtherBinding othBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ui_view_report_bills_detail_other, null, false);
        ReportBillsDetailGoodsAdapter adapter = new ReportBillsDetailGoodsAdapter(type);
        othBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        othBinding.recycler.setAdapter(adapter);
        othBinding.recycler.setNestedScrollingEnabled(false);
        // For time-based tags the goods list is replaced by one row built from obj: name, expiry
        // date, price taken from ADDMONEY. The quantity is forced to "1" for time recharge and
        // taken from QTY for time consumption.
        if (type.equals("时段消费") || type.equals("时段充值")) {
            goodsBeanList.clear();
            ReportGoodsObjectBean objectBean = new ReportGoodsObjectBean();
            objectBean.setGOODSNAME(objBean.getGOODSNAME());
            objectBean.setINVALIDDATE(objBean.getINVALIDDATE());
            objectBean.setPRICE(objBean.getADDMONEY());
            objectBean.setQTY(type.equals("时段充值") ? "1" : objBean.getQTY());
            goodsBeanList.add(objectBean);

        } else if (type.equals("计次充值")) {
            // Count recharges list goodsList rather than goodsObj, copied through GsonUtil into
            // ReportGoodsObjectBean items.
            goodsBeanList = GsonUtil.copyListBean(infoBean.getGoodsList(), new TypeToken<List<ReportGoodsObjectBean>>() {
            }.getType());
        }
        adapter.setNewData(goodsBeanList);

        // Each case hides the sections that do not apply to that tag; a tag matching no case
        // leaves every section visible.
        switch (type) {
            case "会员充值":
            case "储值充值":
                othBinding.llOther.setVisibility(View.GONE);
                othBinding.llExpend.setVisibility(View.GONE);
                othBinding.tvRechargePayMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getADDMONEY())));
                othBinding.tvRechargeGiveMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getGIFTMONEY())));
                othBinding.tvRechargeTotalMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getADDSUMMONEY())));
                break;
            case "时段充值":
            case "计次充值":
                othBinding.llRecharge.setVisibility(View.GONE);
                othBinding.llExpend.setVisibility(View.GONE);
                othBinding.llQuick.setVisibility(View.GONE);
                othBinding.llDiscountCoupon.setVisibility(View.GONE);
                othBinding.llIntegralMoney.setVisibility(View.GONE);
                break;
            case "商品消费":
                othBinding.llRecharge.setVisibility(View.GONE);
                othBinding.llExpend.setVisibility(View.GONE);
                othBinding.llQuick.setVisibility(View.GONE);
                // The points-deduction row is hidden when its converted value is zero or negative.
                if (DataConvertUtil.convertDouble(objBean.getINTEGRALMONEY()) <= 0) {
                    othBinding.llIntegralMoney.setVisibility(View.GONE);
                }
                break;
            case "快速消费":
                othBinding.llRecharge.setVisibility(View.GONE);
                othBinding.llExpend.setVisibility(View.GONE);
                // Quick consumption shows SUMSALEMONEY as its amount and hides the goods list.
                othBinding.tvQuickMoney.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getSUMSALEMONEY())));
                othBinding.recycler.setVisibility(View.GONE);
                if (DataConvertUtil.convertDouble(objBean.getINTEGRALMONEY()) <= 0) {
                    othBinding.llIntegralMoney.setVisibility(View.GONE);
                }
                break;
            case "时段消费":
            case "计次消费":
            case "积分兑换":
                othBinding.llExpend.setVisibility(View.GONE);
                othBinding.llRecharge.setVisibility(View.GONE);
                othBinding.llQuick.setVisibility(View.GONE);
                othBinding.llDiscountCoupon.setVisibility(View.GONE);
                othBinding.llDiscountMoney.setVisibility(View.GONE);
                othBinding.llIntegralMoney.setVisibility(View.GONE);
                othBinding.viewLine1.setVisibility(View.GONE);
                break;
            case "支出金额":
                othBinding.llRecharge.setVisibility(View.GONE);
                othBinding.llOther.setVisibility(View.GONE);
                othBinding.tvExpendMoney.setText(DataConvertUtil.removeZeroOfDot(objBean.getEXPENDMONEY()));
                othBinding.tvExpendProject.setText(objBean.getITEMNAME());
                break;
        }
        // These three lines run for every tag, including those whose rows were hidden above. The
        // discount shown is FAVORMONEY minus COUPONMONEY, e.g. 10 and 3 give the text "-" plus 7.
        othBinding.tvIntegralMoney.setText("-" + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getINTEGRALMONEY())));
        othBinding.tvDiscountCouponMoney.setText("-" + DataConvertUtil.removeZeroOfDot(objBean.getCOUPONMONEY()));
        othBinding.tvDiscountMoney.setText("-" + DataConvertUtil.removeZeroOfDot(Double.valueOf(BigDecimalUtils.sub(Double.valueOf(objBean.getFAVORMONEY()), objBean.getCOUPONMONEY()))));
        // The total depends on the tag. Count consumption shows GOODSQTY with "次", and time
        // consumption shows QTY with "次". Points exchange shows PAYINTEGRAL with "积分". Recharges
        // overwrite the discount with GIFTMONEY and show ADDSUMMONEY. Everything else shows
        // PAYMONEY with the currency sign.
        if (type.equals("计次消费")) {
            othBinding.tvTotalMoney.setText(objBean.getGOODSQTY() + "次");
        } else if (type.equals("时段消费")) {
            othBinding.tvTotalMoney.setText(objBean.getQTY() + "次");
        } else if (type.equals("积分兑换")) {
            othBinding.tvTotalMoney.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getPAYINTEGRAL())) + "积分");
        } else if (type.equals("计次充值") || type.equals("时段充值")) {
            othBinding.tvDiscountMoney.setText("-" + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getGIFTMONEY())));
            othBinding.tvTotalMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getADDSUMMONEY())));
        } else {
            othBinding.tvTotalMoney.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(Double.valueOf(objBean.getPAYMONEY())));
        }

        mBinding.llTop.addView(othBinding.getRoot());
    }


    /**
     * Clears the container and inflates one row per entry, so an empty list leaves it blank.
     */
    private void initBillsItem(List<ReportBillsDetailBillsBean> list) {
        mBinding.llInvoicesInfo.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            UiViewReportBillsDetailBillsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ui_view_report_bills_detail_bills, null, false);
            binding.tvName.setText(list.get(i).getName());
            binding.tvValue.setText(list.get(i).getValue());
            // A nonzero top margin is treated as dp and converted to px. The cast requires
            // llItem's layout params to be RelativeLayout.LayoutParams.
            if (list.get(i).getTopMargin() != 0) {
                ((RelativeLayout.LayoutParams) binding.llItem.getLayoutParams()).setMargins(0, DensityUtil.dip2px(list.get(i).getTopMargin()), 0, 0);
            }
            mBinding.llInvoicesInfo.addView(binding.getRoot());
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_report_bills_detail;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the cases below add this screen's own actions.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // 617: permission to void bills
                if (Utils.isCheckQX(617))
                    mInvilidDialog.show();
                break;
            case R.id.btn_invalid:
                // The offset centers the popup within the left half of the screen. For example, a
                // 1080 px screen and a 450 px popup give (540 - 450) / 2 = 45 px.
                if (isSourchSaleQuery) {

                    int offset = (DensityUtil.getScreenWidth() / 2 - mBasePopupWindow.getWidth()) / 2;

                    mBasePopupWindow.showAsDropDown(mBinding.llInvalidPrint, offset, 0);
                } else {
                    if (Utils.isCheckQX(617))
                        mInvilidDialog.show();
                }
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_print:
                print();
                break;
            // Both popup entries dismiss the popup and pass the bill's obj and goods list. This
            // entry leaves "TYPE" unset, while the next one sets it to 1.
            case R.id.txt_exchange:
                mBasePopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ReportObjBean", mInfoBean.getObj());
                bundle.putSerializable("ReportGoodsObjectBean", (Serializable) mInfoBean.getGoodsObj());
                RouterUtil.skipActivity(ReportRefundExchangeGoodsActivity.class, bundle);
                break;
            case R.id.txt_exchange2:
                mBasePopupWindow.dismiss();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("ReportObjBean", mInfoBean.getObj());
                bundle1.putSerializable("ReportGoodsObjectBean", (Serializable) mInfoBean.getGoodsObj());
                bundle1.putInt("TYPE", 1);
                RouterUtil.skipActivity(ReportRefundExchangeGoodsActivity.class, bundle1);
                break;


        }
    }

    /**
     * Creates the 150 x 100 dp popup and sends clicks from both of its entries back to onClick,
     * which dismisses the popup before navigating.
     */
    public void intiExChangeDialog() {
        mBasePopupWindow = new BasePopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.baobiaomodule_dialog_exchange, null);
        view.findViewById(R.id.txt_exchange).setOnClickListener(this);
        view.findViewById(R.id.txt_exchange2).setOnClickListener(this);
        mBasePopupWindow.setWidth(DensityUtil.dip2px(150));
        mBasePopupWindow.setHeight(DensityUtil.dip2px(100));
        mBasePopupWindow.setContentView(view);
    }

    /**
     * Maps the tag to a bill type code, e.g. "商品消费" gives 4. Expense bills and unknown tags return
     * without printing.
     */
    private void print() {
        BillBean billBean = new BillBean();
        billBean.setBillId(mReportCommonListBean.getBILLID());
        int billtype = -1;
        switch (type) {
            case "支出金额":
                return;
            case "商品消费":
                billtype = 4;
                break;
            case "快速消费":
                billtype = 5;
                break;
            case "时段消费":
                billtype = 7;
                break;
            case "计次消费":
                billtype = 6;
                break;
            case "积分兑换":
                billtype = 8;
                break;
            case "时段充值":
                billtype = 3;
                break;
            case "计次充值":
                billtype = 2;
                break;
            case "储值充值":
            case "会员充值":
                billtype = 1;
                break;
            default:
                return;
        }
        // When the app reports a printer connection, PrintAssist prints directly; otherwise
        // PrintNewActivity is opened with the same bill and type.
        if (MyApplication.getmDemoApp().isConnect()) {
            printAssist.loadData(billtype, MyApplication.getmDemoApp(), billBean);
        } else {
            PrintNewActivity.start(this, billBean, billtype);
        }
    }


}
