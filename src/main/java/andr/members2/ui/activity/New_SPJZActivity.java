/*
 * Runs the checkout for a cart of goods. It draws one row per GoodsBean1 and picks each row's
 * final unit price from special, member, held-bill or edited prices, then sums the rows into the
 * total. Coupon and manual discount are taken off the total to give the amount due in tvYfje, and
 * the points to earn are derived from that amount. onCreate fills the cart by one of three paths:
 * a held bill fetched by its BillId, an exchange record whose member is fetched next, or the
 * member and goods passed in the intent. Text watchers chain the recalculation, and every server
 * reply comes back through onSuccess, keyed by an integer flag.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members1.databinding.NewActivityCheckoutBase6Binding;
import andr.members1.databinding.UiDialogAccountWholeSingleDiscountBinding;
import andr.members2.api.ApiParamCommon;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.bean.dianpu.guadan.GDDetailBean;
import andr.members2.bean.dianpu.guadan.GDListBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.JFDXDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui_new.home.accounts.adapter.WholeSingleDiscountAdapter;
import andr.members2.ui_new.home.accounts.dialog.WholeSingleDiscountInputDialog;
import andr.members2.ui_new.report.bean.ReportExchangeGoodsBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//商品结帐
public class New_SPJZActivity extends BasePayActivity {
    /**
     * Request codes for startActivityForResult. onActivityResult routes replies by these values
     * and by the literal codes used there, so each value must stay distinct.
     */
    private static final int NORMAL_ZFFS = 11121;
    private static final int NORMAL_JFBL = 11122;
    private static final int NORMAL_SELLER = 11123;
    private static final int CHOOSE_ZKTYPE = 11124;
    private static final int QUICK_YOUHUI = 11114;
    /**
     * Serves two roles: the request code when opening the goods editor, and the message flag that
     * requestSPFile posts its reply under.
     */
    public static final int FLAG_SPFILE = 133;
    /**
     * The selected member. Null means no member, which turns off member prices in initItem, sends
     * "0" as GetIntegral and hides the points-deduction panel in the payment dialog.
     */
    private HYListbean jzBean;
    /**
     * ysje, dxje and useJf are filled by initJFDK and by the points dialog. While isUseJf is true,
     * getMapHY sends ysje as PayMoney, useJf as PayIntegral and dxje as IntegralMoney.
     */
    private float ysje;//使用积分大写的余数
    private float dxje;//使用积分的大写
    private int useJf;//使用积分
    private boolean isUseJf;//是否使用积分
    /**
     * The PayMoney value built by the last getMapHY call. getDelSubmit passes it on to the success
     * screen.
     */
    private String moneyParameter;

    /**
     * Held-bill details from the flag 2 reply. Its BILLID is sent with a submit and with a delete,
     * and a non-null obj also changes how initHy treats a missing member.
     */
    private GDDetailBean gdDetailBean;
    private PrintAssist printAssist;
    private NewActivityCheckoutBase6Binding mDataBinding;//databingding
    private YHQNewBean yhBean;
    /**
     * The cart, shared with other screens through intents and EventBus. initItem writes each
     * item's DisFinalPrice, and countMoney, yfjeChange and getGoodsJSON read it, so the rows must
     * be drawn before any total is taken.
     */
    private List<GoodsBean1> goodsResult;
    private TextView mTvzffs;
    private GDListBean.BillListBean mGdBean;//挂单详情bean
    private ReportExchangeGoodsBean mExchangeGoodsBean;
    private Dialog mZkDialog;//折扣选择dialog
    private BaseDialog zkdeletedialog;//删除折扣dialog
    private WholeSingleDiscountAdapter zkAdapter;//折扣适配器
    /**
     * Discount types from the flag 12 reply. A "+添加" entry with mode 1 is appended at the end, and
     * flag 13 inserts new types in front of it.
     */
    private List<DiscountTypeBean> disBeans;
    private WholeSingleDiscountInputDialog zkSettingDialog;//折扣设置dialog
    private JFChooseBean jfChoose;
    /**
     * Selected salespeople. When rebuilt from a comma-separated SALEEMPLIST, each StaffBean
     * carries only its ID.
     */
    private List<StaffBean> beans;
    /**
     * Which screen opened this one, taken from the "isWhich" extra. A value of 0 hides the member
     * and points-rate controls and skips the points-rate check in checkData.
     */
    private int isWhich = -1;//哪个跳转过来的界面
    /**
     * Payment mode last handed to requestSubmit. checkData reads it for the balance check, and
     * getDelSubmit passes it to the success screen.
     */
    private ChoosePayModeBean mode;
    /**
     * 1 when checking out and 0 when holding the bill. It is sent as IsCheck, and it decides how
     * the flag 1 reply is handled.
     */
    private int IsCheck = 1;
    private Calendar calendar = Calendar.getInstance();
    private boolean isCanClickMember = true;//是否可以点击会员界面
    private boolean isShowDeletedIcon = true;
    /**
     * Kept from the moment the save request is sent until the flag 13 reply, so the saved type can
     * then be added to the adapter's list.
     */
    DiscountTypeBean mAddDiscountTypeBean;
    /**
     * One Intent reused for the salesperson and points-rate pickers and for the btn_left result.
     * Extras put on it stay there across those uses.
     */
    Intent intent = new Intent();
    /**
     * Edit mode of the discount dialog. While it is true, the confirm button refuses and asks the
     * user to finish editing.
     */
    private boolean ischecked = false;//编辑按钮是否点击
    private JFDXDialog mJfdxDialog;//积分抵扣弹框
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base6);
        mDataBinding.setOnClick(this);
        // Launch options. A missing extra falls back to: isWhich -1, member tapping allowed,
        // delete icon hidden.
        isWhich = getIntent().getIntExtra("isWhich", -1);
        isCanClickMember = getIntent().getBooleanExtra("IS_CAN_CLICK_MEMBER", true);
        isShowDeletedIcon = getIntent().getBooleanExtra("isDeleteHy", false);
        mGdBean = (GDListBean.BillListBean) getIntent().getSerializableExtra("gdBean");
        mExchangeGoodsBean = (ReportExchangeGoodsBean) getIntent().getSerializableExtra("ExchangeGoodsBean");
        // Screens that open this one with isWhich 0 get no member, SMS or points-rate controls.
        // The customer name and phone rows are shown instead, and getMapHY sends their text.
        if (isWhich==0) {
            mDataBinding.chooseHyFrame.setVisibility(View.GONE);
            mDataBinding.checkMsg.setVisibility(View.INVISIBLE);
            mDataBinding.llJfbl.setVisibility(View.GONE);
            mDataBinding.llSkxm.setVisibility(View.VISIBLE);
            mDataBinding.llSkdh.setVisibility(View.VISIBLE);
        }
        printAssist = new PrintAssist(this);
        // The watchers are attached here, before any data path below sets text, so the first
        // totals already flow through to the amount due and the points.
        bindView();
        initView();
        // Starts with the company's default points rate when one is configured. Otherwise the
        // label keeps the placeholder, and checkData rejects it unless isWhich is 0.
        if(!TextUtils.isEmpty(app.companyConfig.getINTEGRALTYPERATE())){//判断后台是否存在默认积分
            jfChoose = new JFChooseBean();
            jfChoose.setRATE(Utils.getContent(app.companyConfig.getINTEGRALTYPERATE()));
            mDataBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        }else{//没有默认积分
            mDataBinding.tvjfbl.setText("请选择");
        }
        // Held-bill path. The right button becomes "删除" (delete), and the progress stays up while
        // the detail request (flag 2) and then the member request (flag 3) run. The flag 3 handler
        // hides the progress.
        if (mGdBean != null) {
            // 说明是挂单过来的
            isHideProgress = false;
            mDataBinding.tab.setBtnRight("删除");
            showProgress();
            requestGDDetail(mGdBean);
        } else if(mExchangeGoodsBean!=null&&mExchangeGoodsBean.isExchangeGoodsBean()){
            mDataBinding.chooseHyFrame.setVisibility(TextUtils.isEmpty(mExchangeGoodsBean.getVIPID()) ? View.GONE : View.VISIBLE);//有会员信息就显示选择会员控件
            goodsResult = (List<GoodsBean1>) getIntent().getSerializableExtra("SPGLBean");
            mDataBinding.tvSeller.setText(mExchangeGoodsBean.getSALEEMPNAME());
            mDataBinding.llExchangeGoods.setVisibility(View.VISIBLE);
            mDataBinding.llAddGood.setVisibility(View.GONE);
            mDataBinding.btnGd.setVisibility(View.GONE);
            mDataBinding.btn.setText("换货");
            mDataBinding.tab.setTitle("退换货");
            beans = new ArrayList<>();
            if(!TextUtils.isEmpty(mExchangeGoodsBean.getSALEEMPLIST())){
                String[] sellerIds = mExchangeGoodsBean.getSALEEMPLIST().split(",");
                for (int i = 0; i < sellerIds.length; i++) {
                    StaffBean bean=new StaffBean();
                    bean.setID(sellerIds[i]);
                    beans.add(bean);
                }
            }
            requestHY(mExchangeGoodsBean.getVIPID());
        } else {
            mDataBinding.tab.setBtnRightVisible(View.INVISIBLE);
            jzBean = (HYListbean) getIntent().getSerializableExtra("HYListbean");
            goodsResult = (List<GoodsBean1>) getIntent().getSerializableExtra("SPGLBean");
            initHy();
            initFllv();
        }
        // Loads discount types now, so setZkDialog can open at the first tap without another
        // request.
        requestDiscountList();
        // Receives cart updates from the goods picker in onEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Draws the member header from jzBean: picture, name and balance line. With no member it shows
     * a "散客" (walk-in) placeholder with zero balances, but only for a held bill when the shop's
     * TradeType is "1". In every other case it shows the choose prompt.
     */
    public void initHy(){
        if (!isShowDeletedIcon) {
            mDataBinding.imgDelete.setVisibility(View.INVISIBLE);
        }
        if(jzBean!=null){
            mDataBinding.tvChoose.setVisibility(View.GONE);
            mDataBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mDataBinding.imgIcon, Utils.getOptions());
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mDataBinding.tvMoney.setText(Utils.getMemberHeadMoney(this, jzBean.getMONEY(), jzBean.getOWEMONEY()));
        }else {
            if(gdDetailBean!=null&&gdDetailBean.getObj()!=null&&app.shopInfo.getTradeType().equals("1")){//挂单带进来的商户是零售的散客
                mDataBinding.tvChoose.setVisibility(View.GONE);
                mDataBinding.llHyItem.setVisibility(View.VISIBLE);
                mDataBinding.tvName.setText("散客");
                mDataBinding.tvMoney.setText(Utils.getMemberHeadMoney(this, "0", "0"));
            }else{
                mDataBinding.tvChoose.setVisibility(View.VISIBLE);
                mDataBinding.llHyItem.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The sale-date row appears only when parameterSetting allows it. The date text starts at
     * today, and getMapHY parses it back into BillDate.
     */
    private void initView() {
        mDataBinding.tab.setTitle("商品消费");
        if (app.parameterSetting != null && app.parameterSetting.isALLOWSALEDATE()) {
            mDataBinding.llDate.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llDate.setVisibility(View.GONE);
        }
        String dateFromString1 = DateUtil.getDateFromString1(calendar.getTime());
        mDataBinding.tvDate.setText(Utils.getContent(dateFromString1));
    }

    /**
     * Wires the click listeners and the recalculation chain: total changes re-apply the discount
     * type and refresh the amount due, coupon and manual discount changes refresh the amount due,
     * and amount-due changes refresh the points.
     */
    private void bindView() {
        mDataBinding.llPtjz.setVisibility(View.VISIBLE);
        mTvzffs = ((TextView) findViewById(R.id.tvzffs));
        mDataBinding.chooseHyFrame.setOnClickListener(this);
        mDataBinding.llSeller.setOnClickListener(this);
        mDataBinding.llJfbl.setOnClickListener(this);
        mDataBinding.llYc15.setOnClickListener(this);
        // The print checkbox starts from the configured auto-print setting. getDelSubmit reads it
        // after a successful checkout.
        mDataBinding.checkPrint.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        // 优惠券
        findViewById(R.id.ll_yc1).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        mDataBinding.imgDelete.setOnClickListener(this);

        // Recalculates the amount due when the manual discount changes. A lone "-" is skipped so
        // typing a negative value does not recalculate on half-typed input.
        mDataBinding.edYhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("-"))
                    return;
                yfjeChange();
            }
        });
        // Recalculates the amount due when the coupon value changes. updateYHQ also calls
        // yfjeChange directly after setting this text.
        mDataBinding.tvYouhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("-"))
                    return;
                yfjeChange();
            }
        });
        // Every change to the amount due, including the held bill's PAYMONEY being set directly,
        // refreshes the points to earn.
        mDataBinding.tvYfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeJF();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The order matters. caculateZk may rewrite the manual discount from the new total, and
        // only then is the amount due recomputed.
        mDataBinding.tvhjprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                caculateZk();
                yfjeChange();
            }
        });
    }

    /**
     * 实收改变，积分改变
     */
    private void changeJF() {
        String s = mDataBinding.tvYfje.getText().toString();
        if (TextUtils.isEmpty(s))
            return;
        if(jfChoose==null)
            return;
        BigDecimal points = new BigDecimal("0.00");
        points = points.setScale(0);
        BigDecimal payAmount = new BigDecimal(Utils.getContentZ(s));
        BigDecimal pointRate = new BigDecimal(Utils.getContentZ(jfChoose.getRATE()));
        points = payAmount.multiply(pointRate);
        float money = Float.parseFloat(s);
        float RATE = Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
        points.setScale(0, BigDecimal.ROUND_DOWN);
        // Cutting the text at the dot truncates toward zero for both positive and negative
        // amounts.
        int i = points.toPlainString().lastIndexOf(".");
        if (i != -1) {
            mDataBinding.tvGetJf.setText(points.toPlainString().substring(0, i));
        } else {
            mDataBinding.tvGetJf.setText(points.toPlainString());
        }
    }

    /**
     * Checks in a fixed order, and each failure shows a toast and stops: goods present, points
     * rate chosen, salesperson present, coupon threshold met, member balance enough. After that it
     * either posts a hold or opens payment.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mDataBinding.tvhjprice.getText().toString().trim())) {
            Utils.toast("请选择商品");
            return;
        }
        String s = mDataBinding.tvjfbl.getText().toString().trim();
        // Screens with isWhich 0 have no points-rate row, so the placeholder is accepted for them.
        if (isWhich==0) {

        } else if ("请选择".equals(s)) {
            Utils.toast("请选择积分倍率");
            return;
        }
        // A salesperson is required when the setting demands it, but never in exchange mode.
        if (parameterSetting != null && parameterSetting.isISNEEDSALER()) {
            //退换货时没有销售员也能下单
            if (mExchangeGoodsBean==null&&(beans == null || beans.size() <= 0)) {
                Utils.toast("请选择销售员");
                return;
            }
        }
        // The coupon threshold is compared with the amount due plus the coupon value, which is the
        // amount after the manual discount but before the coupon. Example: due 80 with a 20 coupon
        // gives 100, which meets a LIMITMONEY of 100.
        if (jzBean != null) {
            if(yhBean!=null){
                if(BigDecimalUtils.add(mDataBinding.tvYfje.getText().toString(),mDataBinding.tvYouhui.getText().toString(),2)
                    <
                        Float.parseFloat(yhBean.getLIMITMONEY())){
                    Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                    return;
                }

            }
        }
        // When the chosen mode's ID is "-199", the member's MONEY must be at least the amount due.
        if(mode!=null&&mode.getID().equals("-199")&&jzBean!=null)
        {
            if(Float.parseFloat(jzBean.getMONEY())< Float.parseFloat(mDataBinding.tvYfje.getText().toString())){
                Toast.makeText(this,"会员卡余额不足",Toast.LENGTH_SHORT).show();
                return ;
            }
        }
        // A hold skips the payment flow and posts the order straight away as flag 1. If no mode
        // was chosen, getMapHY sends "-199" as PaytypeId.
        if (IsCheck == 0) {
            HashMap<String, String> mapHY = getMapHY(mode);
            showProgress();
            XUitlsHttp.http().post(mapHY, this, this, 1);
            return;
        }
        // Hands the amount due and the member to the payment flow of BasePayActivity. That flow
        // later calls requestSubmit with the chosen mode.
        initPay(Utils.getContent(mDataBinding.tvYfje), jzBean);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the cart is posted so the previous screen sees any
        // edited quantities or removed goods.
        super.onBackPressed();
        Log.i("SPJZ", "back");
        backData();
    }

    private void backData() {// 发送商品到结账界面
        EventBusMessage m = new EventBusMessage<>(Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY, goodsResult);
        EventBus.getDefault().post(m);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Removing the member resets the points rate to the company default, redraws the rows
            // without member prices, and clears the coupon.
            case R.id.img_delete:
                jzBean = null;
                mDataBinding.llHyItem.setVisibility(View.GONE);
                mDataBinding.tvChoose.setVisibility(View.VISIBLE);
                jfChoose = new JFChooseBean();
                jfChoose.setRATE(Utils.getContent(app.companyConfig.getINTEGRALTYPERATE()));
                mDataBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
                initFllv();
                updateYHQ(null);
                break;
            case R.id.img_add:
                // 添加商品-首页
                app.goHome();
                finish();
                break;
            // Opens the goods picker with the current cart. The updated cart comes back through
            // EventBus to onEvent, not through onActivityResult.
            case R.id.ll_add_good:
                // 添加商品-收银
                Intent intent1 = new Intent(this, New_CheckOutActivity4.class);
                // 在购物车有已选择的商品
                intent1.putExtra("ENTRY_SPGLBEAN1", (Serializable) goodsResult);
                intent1.putExtra("chooseGoods", Constant.KUCUN_CHOOSE_GOODS);
                intent1.putExtra("type", 3);
                startActivity(intent1);
                break;
            case R.id.ll_yc15:
                setZkDialog();
                break;
            // The member picker replies under request code 12345. The member frame can be locked
            // by the IS_CAN_CLICK_MEMBER extra.
            case R.id.choose_hy_frame:
                if(!isCanClickMember)
                    return;
                Intent intent = new Intent(this, ChooseHyActivity.class);
                intent.putExtra("pay", "pay");
                startActivityForResult(intent, 12345);
                break;
            // Returns the current member to the caller as the result and posts the cart back
            // before closing.
            case R.id.btn_left:
                this.intent.putExtra("HYListbean", jzBean);
                setResult(RESULT_OK, this.intent);
                backData();
                finish();
                break;
            case R.id.btn:
                // 结账
                IsCheck = 1;
                checkData();
                break;
            case R.id.ll_yc1:
                // 优惠券
                Intent intent4 = new Intent(this, New_YHQFileActivity.class);// 启动Activity
                if (jzBean != null)
                    intent4.putExtra("HYListbean", jzBean);
                // The coupon screen receives the amount due plus the current coupon value, which
                // is the amount before any coupon, so switching coupons is judged on the same
                // base.
                intent4.putExtra("MONEY", BigDecimalUtils.add(mDataBinding.tvYfje.getText().toString(),
                        mDataBinding.tvYouhui.getText().toString(), 2));
                intent4.putExtra("YHBEAN", yhBean);
                startActivityForResult(intent4, QUICK_YOUHUI);
                break;
            // Asks for confirmation, and only tv_submit sends the delete request (flag 4). Both
            // buttons dismiss the dialog first.
            case R.id.btn_right:
                // 删除挂单
                BaseDialog baseDialog = new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                        .setTextViewMsg(R.id.tv_title, "提示")
                        .setTextViewMsg(R.id.tv_describe, "是否删除当前挂单？")
                        .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                                int i = v.getId();
                                if (i == R.id.tv_submit) {
                                    showProgress();
                                    requestDeleted();

                                }
                            }
                        }, R.id.tv_submit, R.id.tv_cancel)
                        .build();
                baseDialog.show();
                break;
            case R.id.btn_gd:
                // Marks this as a hold, so checkData posts the order directly and the flag 1 reply
                // closes the screen without the success page.
                IsCheck = 0;
                checkData();
                break;
            case R.id.ll_Date:
                DatePopUtils.showDatePop(this, mDataBinding.llDate, mDataBinding.tvDate);
                break;
            case R.id.ll_seller:
                // In exchange mode the salespeople come from the original sale and cannot be
                // changed.
                if(mExchangeGoodsBean!=null&&mExchangeGoodsBean.isExchangeGoodsBean())
                    return;
                this.intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
                this.intent.putExtra("beans", (ArrayList) beans);
                startActivityForResult(this.intent, NORMAL_SELLER);
                break;
            case R.id.ll_jfbl:
                this.intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);
                startActivityForResult(this.intent, NORMAL_JFBL);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the picked rate as "MONEY元 = INTEGRAL积分" and recomputes the points for the current
        // amount due.
        if (requestCode == NORMAL_JFBL && resultCode == RESULT_OK) {
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mDataBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mDataBinding.tvjfbl.append("元 = ");
            mDataBinding.tvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mDataBinding.tvjfbl.append("积分");
            changeJF();
        } else if (requestCode == 12361 && resultCode == RESULT_OK) {
            // Passes the returned "result" string to requestSPFile.
            requestSPFile(data.getExtras().getString("result"));
        } else if (requestCode == CHOOSE_ZKTYPE && resultCode == RESULT_OK) {
            initFllv();
            yfjeChange();
        } else if (requestCode == NORMAL_SELLER && resultCode == RESULT_OK) {
            // The staff picker returns the full selection, which replaces the old one.
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            // A newly chosen member is broadcast to other screens. The header and the row prices
            // are redrawn, and the coupon is dropped.
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CONSUME_SELECT_VIP, jzBean));
            initHy();
            initFllv();
            updateYHQ(null);
        } else if (requestCode == FLAG_SPFILE && resultCode == RESULT_OK) {
            // Edited goods are matched by ID and by the exchange flag, so a returned item and a
            // newly added item with the same ID stay separate. A quantity of 0 removes the match,
            // and an empty cart closes the screen after posting the cart back.
            GoodsBean1 goodsBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (goodsBean.getSellerNum() == 0) {
                for (int i = 0; i < goodsResult.size(); i++) {
                    if (goodsResult.get(i).getID().equals(goodsBean.getID()) && goodsBean.isExchangeGoods() == goodsResult.get(i).isExchangeGoods()) {
                        goodsResult.get(i).setUpdate(false);
                        goodsResult.remove(i);
                    }
                }
                if (goodsResult.size() == 0) {
                    backData();
                    finish();
                }
            } else {
                for (int i = 0; i < goodsResult.size(); i++) {
                    if (goodsResult.get(i).getID().equals(goodsBean.getID()) && goodsBean.isExchangeGoods() == goodsResult.get(i).isExchangeGoods()) {
                        goodsResult.get(i).setSellerNum(goodsBean.getSellerNum());
                        goodsResult.get(i).setPRICE(goodsBean.getPRICE());
                        goodsResult.get(i).setTempPrice(goodsBean.getTempPrice());
                        // TrueMoney takes the edited TempPrice. With UpdatePrice set, initItem
                        // then uses that price over every other rule.
                        goodsResult.get(i).setTrueMoney(goodsBean.getTempPrice());
                        goodsResult.get(i).setUpdate(true);
                        goodsResult.get(i).setUpdatePrice(goodsBean.isUpdatePrice());
                        goodsResult.get(i).setGDGoods(goodsBean.isGDGoods());
                    }
                }
            }
            initFllv();
        } else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            updateYHQ(yhBean);
        }
    }

    /**
     * Single entry point for changing the coupon. Null clears the coupon value, and the amount due
     * is recomputed either way.
     */
    private void updateYHQ(YHQNewBean coupon) {
        yhBean = coupon;
        if (coupon == null)
            mDataBinding.tvYouhui.setText("");
        else {
            mDataBinding.tvYouhui.setText(Utils.getContent(coupon.getMONEY()));
        }
        yfjeChange();
    }

    /**
     * Rebuilds every row from the cart. Only the last row shows the full divider. countMoney has
     * to run after the rows, because initItem is what sets each DisFinalPrice.
     */
    private void initFllv() {
        mDataBinding.fllv.removeAllViews();
        if (goodsResult != null) {
            for (int i = 0; i < goodsResult.size(); i++) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.new_item_goods_show1, null);
                itemView.findViewById(R.id.divider15).setVisibility(i == goodsResult.size() - 1 ? View.GONE : View.VISIBLE);
                itemView.findViewById(R.id.divider).setVisibility(i == goodsResult.size() - 1 ? View.VISIBLE : View.GONE);
                mDataBinding.fllv.addView(itemView);
                initItem(itemView, goodsResult.get(i));
            }
            countMoney();
            // The compound assignment narrows each running sum to int, so quantities 1.5 and 1.5
            // are shown as 2 pieces.
            int i = 0;
            for (int j = 0; j < goodsResult.size(); j++) {
                i += goodsResult.get(j).getSellerNum();
            }
            mDataBinding.tvhjje.setText("共" + i + "件商品，合计");
        }
    }

    /**
     * Picks a row's final unit price and note, then stores them on the bean as DisFinalPrice and
     * REMARK. That REMARK is later sent as the line remark in GoodsDetail.
     */
    private void initItem(View v, final GoodsBean1 goodsBean1) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入商品修改界面
                Intent intent = new Intent(getApplication(), New_GoodsChangeActivity.class);
                // Tells the editor to show the price, and the bean is passed as is. Edits come
                // back under FLAG_SPFILE.
                goodsBean1.setGoodsChangeGetShowPrice(true);
                intent.putExtra("GoodsBean", goodsBean1);
                startActivityForResult(intent, FLAG_SPFILE);
            }
        });
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) v.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) v.findViewById(R.id.tv_num);
        ImageView img_icon = (ImageView) v.findViewById(R.id.img_icon);
        tv_name.setText(Utils.getContent(goodsBean1.getNAME()));
        tv_num.setText(Utils.getContentZ(goodsBean1.getSellerNum()));
        ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(goodsBean1.getID()), img_icon, Utils.getOptions(R.drawable.yhzq));
        TextView tv_limit_disprice = (TextView) v.findViewById(R.id.tv_limit_disprice);
        TextView tv_original_price = (TextView) v.findViewById(R.id.tv_original_price);
        // Marks the original-price text as struck through. It is blank whenever no reduction
        // applies.
        tv_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        double currentPrice = 0.00;
        String memo = "";
        // Returned goods in exchange mode keep their TrueMoney. The discount is shown as tenths
        // only when it is neither 0 nor 1; for example, 0.85 gives "(8.5折)".
        if (mExchangeGoodsBean!=null&&goodsBean1.isExchangeGoods()) {//退货的商品
            currentPrice = DataConvertUtil.convertDouble(goodsBean1.getTrueMoney());
            double discount=goodsBean1.getDISCOUNT();
            if(discount==0 || discount==1){
                tv_original_price.setText("");
            }else{
                memo = "(" + BigDecimalUtils.multi(discount, 10, 2) + "折)";
                tv_original_price.setText(goodsBean1.getPRICE());
            }
        } else if(goodsBean1.isGDGoods()){
            memo = Utils.getContent(goodsBean1.getREMARK());
            currentPrice =  DataConvertUtil.convertDouble(goodsBean1.getBALANCEPRICE());
            if (!TextUtils.isEmpty(memo)) {
                tv_original_price.setText(goodsBean1.getPRICE());
            }else {
                tv_original_price.setText("");
            }
        }else{
            currentPrice = DataConvertUtil.convertDouble(goodsBean1.getVIPPRICE());
            // With a special price, the special price is multiplied by the member RATE when the
            // item allows member discount and the RATE is neither 1 nor 0. Example: DISPRICE 80
            // with RATE 0.9 gives 72.
            if (!TextUtils.isEmpty(goodsBean1.getDISPRICE())) {
                tv_original_price.setText(goodsBean1.getPRICE());
                double specialPrice;
                if (jzBean != null && !TextUtils.isEmpty(jzBean.getRATE())
                        && (DataConvertUtil.convertDouble(jzBean.getRATE()) != 1.0)
                        && (DataConvertUtil.convertDouble(jzBean.getRATE()) != 0.00)
                        && goodsBean1.isISVIPDISCOUNT()) {
                    specialPrice = BigDecimalUtils.multi(goodsBean1.getDISPRICE(), jzBean.getRATE(), 2);
                    memo = "(限时特价" + goodsBean1.getDISPRICE() + "，会员折扣" + BigDecimalUtils.multi(jzBean.getRATE(), 10) + "折)";
                } else {
                    memo = "(限时特价" + goodsBean1.getDISPRICE() + ")";
                    specialPrice = DataConvertUtil.convertDouble(goodsBean1.getDISPRICE());
                }
                // A positive member price below the special price wins. Example: VIPPRICE 70 beats
                // 72, but VIPPRICE 75 leaves 72. With no member, the special price is always used.
                if (jzBean != null && currentPrice > 0 && currentPrice < specialPrice) {// 如果会员价大于0 且小于限时特价
                    memo = "(会员价" + currentPrice + ")";
                } else {
                    currentPrice = specialPrice;
                }
            } else {
                // Without a special price the order is: the member price if positive, then
                // TrueMoney × member RATE when the RATE is neither 1 nor 0, then plain TrueMoney.
                if (jzBean != null && currentPrice > 0) {
                    memo = "(会员价" + currentPrice + ")";
                    tv_original_price.setText(goodsBean1.getPRICE());
                } else {
                    if (jzBean != null && !TextUtils.isEmpty(jzBean.getRATE()) && (DataConvertUtil.convertDouble(jzBean.getRATE()) != 1.0)
                            && (DataConvertUtil.convertDouble(jzBean.getRATE()) != 0.00)) {
                        currentPrice = BigDecimalUtils.multi(goodsBean1.getTrueMoney(),
                                jzBean.getRATE(), 2);
                        memo = "(会员折扣" + BigDecimalUtils.multi(jzBean.getRATE(), 10) + "折)";
                        tv_original_price.setText(goodsBean1.getPRICE());
                    } else {
                        currentPrice = DataConvertUtil.convertDouble(goodsBean1.getTrueMoney());
                        tv_original_price.setText("");
                    }
                }
            }
        }
        // A price edited by hand overrides every rule above. The note shows TrueMoney / PRICE,
        // rounded to 2 places, times 10; for example, 85 of 100 gives "(商品折扣8.5折)".
        if (goodsBean1.isUpdatePrice()) {
            currentPrice = DataConvertUtil.convertDouble(goodsBean1.getTrueMoney());
            tv_original_price.setText(goodsBean1.getPRICE());
            String price =goodsBean1.getPRICE();
            double discount= BigDecimalUtils.multi(BigDecimalUtils.div(goodsBean1.getTrueMoney(),price,2),10,2);
            memo = "(商品折扣"+ DataConvertUtil.removeZeroOfDot(discount)+"折)";
        }
        tv_limit_disprice.setText(memo);
        tv_price.setText(Utils.getRMBUinit() + currentPrice);
        goodsBean1.setDisFinalPrice(currentPrice);
        goodsBean1.setREMARK(Utils.getContent(tv_limit_disprice.getText().toString().trim()));
    }

    /**
     * Total = the sum of DisFinalPrice × quantity. Setting tvhjprice fires its watcher, which
     * re-applies the discount type and recomputes the amount due.
     */
    public void countMoney() {
        double countMoney = 0.0;
        for (int i = 0; i < goodsResult.size(); i++) {
            GoodsBean1 goodsBean = goodsResult.get(i);
            double money = goodsBean.getDisFinalPrice();
            float sellerNum = goodsBean.getSellerNum();
            countMoney = BigDecimalUtils.add(countMoney, BigDecimalUtils.multi(money, sellerNum));
        }
        if (countMoney == 0.0)
            mDataBinding.tvhjprice.setText("0.00");
        else
            mDataBinding.tvhjprice.setText(Utils.getContent(countMoney));
    }

    private void changUI(List<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mDataBinding.tvSeller.setText("");
            mDataBinding.tvSeller.setText(Utils.getSaleEmpListName(beans));
        } else {
            mDataBinding.tvSeller.setText("");
        }
    }

    /**
     * Fetches on a worker through execute and posts the reply as a message under FLAG_SPFILE.
     */
    private void requestSPFile(final String file) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean httpBean = mHttpServer.getSPFile(app.user.CompanyID, app.user.ShopID, file);
                postMessage(httpBean, FLAG_SPFILE);
            }
        });
    }

    /**
     * 优惠金额改变时
     */
    private void yfjeChange() {
        String mje = mDataBinding.edYhje.getText().toString();
        String yhje = Utils.getContent(mDataBinding.tvYouhui);
        float favorMoney = 0;
        if (!TextUtils.isEmpty(mje) && DataConvertUtil.isNumber(mje))
            favorMoney = Float.parseFloat(mje);

        double countPrice = 0.0;
        for (int i = 0; i < goodsResult.size(); i++) {
            double finalPrice = DataConvertUtil.convertDouble(goodsResult.get(i).getDisFinalPrice());
            float sellerNum = goodsResult.get(i).getSellerNum();
            countPrice = BigDecimalUtils.add(countPrice, BigDecimalUtils.multi(finalPrice, sellerNum));
        }
        double mpri = 0.0;
        if (!TextUtils.isEmpty(yhje) && DataConvertUtil.isNumber(yhje))
            mpri = Float.parseFloat(yhje);

        double cpri = countPrice - mpri;
        // The floor applies only to the coupon step. A manual discount can still push the amount
        // below zero, and the exchange checks depend on that negative value to mean a refund.
        if (countPrice >= 0 && cpri < 0) {
            cpri = 0;
        }
        mDataBinding.tvYfje.setText(Utils.m2(cpri - favorMoney));
    }

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        // In exchange mode a negative amount due is a refund, and it is refused when no mode is
        // given or the mode's ID is "-199".
        if (mExchangeGoodsBean!=null&&mExchangeGoodsBean.isExchangeGoodsBean()){
            double payMoney =DataConvertUtil.convertDouble(mDataBinding.tvYfje.getText().toString().trim());
            if (payMoney<0&&(mode==null||mode.getID().equals("-199"))) {
                Utils.toast("此销售单收款时不是余额支付，退款不能使用余额支付");
                return;
            }
        }
        this.mode = mode;
        showProgress(false);
        HashMap<String, String> mapHY = getMapHY(mode);
        XUitlsHttp.http().post(mapHY, this, this, 1);
    }

    /**
     * Builds the order request used for both checkout and hold. Every value is read from the
     * current screen state, so it must be called after the amounts are final.
     */
    private HashMap<String, String> getMapHY(ChoosePayModeBean mode2) {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020516A");
        map.put("CompanyId", app.shopInfo.getCompanyID());
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("GoodsDetail", getGoodsJSON());
        // With a coupon, FavorMoney is the coupon value plus the manual discount; for example, 20
        // and 5.5 give "25.5". Without a coupon it is the manual discount text, or "0" when empty.
        if (yhBean != null) {
            String yhje = mDataBinding.tvYouhui.getText().toString();
            String s = mDataBinding.edYhje.getText().toString().trim();
            map.put("FavorMoney", (Float.parseFloat(Utils.getContentZ(yhje)) + Float.parseFloat(Utils.getContentZ(s))) + "");
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
        } else {
            map.put("CouponNo", "");
            String s = mDataBinding.edYhje.getText().toString().trim();
            map.put("FavorMoney", TextUtils.isEmpty(s) ? "0" : s);
        }

        map.put("VipId", ((jzBean == null) ? "" : Utils.getContent(jzBean.getID())));
        map.put("PaytypeId", (mode2 == null) ? "-199" : Utils.getContent(mode2.getID()));
        map.put("IsSms", (mDataBinding.checkMsg.isChecked()) ? "1" : "0");
        map.put("Remark", Utils.getContent(mDataBinding.dtRemark.getText().toString().trim()));


        moneyParameter = "";
        // When points are used, PayMoney is the amount left after the points deduction (ysje, two
        // places). Otherwise it is the displayed amount due.
        if(isUseJf){// 添加积分支付参数，使用积分的时候传参是除去积分抵扣的后金额
            moneyParameter = moneyParameter + Utils.get2Point(ysje);
        }else{
            moneyParameter = Utils.getContentZ(mDataBinding.tvYfje);
        }

        map.put("PayMoney" ,moneyParameter);
        map.put( "PayIntegral", isUseJf ? Utils.getContentZ(useJf) : "");// （积分开关）使用积分数
        map.put("IntegralMoney", isUseJf ? Utils.getContentZ(dxje) : "");// （积分开关）积分抵现


        // With points used, the points earned are recomputed as (int)(PayMoney × rate), so only
        // the cash part earns points. Without points, the shown tvGetJf is sent. With no member,
        // "0" is sent in either case.
        if(isUseJf){
            map.put("GetIntegral", jzBean!=null&&jfChoose!=null?(""+(int)BigDecimalUtils.multi(moneyParameter,jfChoose.getRATE())):"0");// （积分开关）抵扣后应到积分(=支付金额*倍率)
        }else{
            map.put("GetIntegral", !TextUtils.isEmpty(mDataBinding.tvGetJf.getText().toString()) && jzBean != null ? (mDataBinding.tvGetJf.getText().toString()) : "0");//(积分开关关闭时)本次可获得积分
        }
        map.put("IsCheck", "" + IsCheck);
        // Sending the held bill's ID ties this checkout or hold to that bill. An empty string is
        // sent for a new bill.
        map.put("BillId", (gdDetailBean!=null&&gdDetailBean.getObj()!=null) ? gdDetailBean.getObj().getBILLID() : "");
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        // The sale date label is parsed back into a time and sent in epoch milliseconds.
        map.put("BillDate", DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime() + "");
        map.put("CustomerName", Utils.getContent(mDataBinding.edtName.getText().toString()));
        map.put("CustomerPhone", Utils.getContent(mDataBinding.edtContact.getText().toString()));
        map.put("ReturnReason", mDataBinding.tvExchangeGoods.getText().toString().trim());
        return map;
    }


    /**
     * Runs only after a successful checkout. It refreshes New_SYActivity1 if that screen is open
     * and reads the bill ID from OutBillId, falling back to BillId. It prints when asked, then
     * opens the success screen and closes this one.
     */
    private void getDelSubmit(HttpBean httpBean) {
        Utils.toast(httpBean.getMessage());
        if (httpBean.success) {
            Activity activity = app.getActivityByName(New_SYActivity1.class.getName());
            if (activity != null) {
                ((NotifyData) activity).notifyData();// 通知首页刷新
            }
            BillBean astmodel = new BillBean();
            JSONObject jo = JSON.parseObject(httpBean.content);
            if (jo.containsKey("OutBillId"))
                astmodel.setBillId(jo.getString("OutBillId"));
            else if (jo.containsKey("BillId"))
                astmodel.setBillId(jo.getString("BillId"));
            // With a connected printer, PrintAssist prints directly. Otherwise the print screen is
            // opened with the same bill.
            if (mDataBinding.checkPrint.isChecked()) {
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(4, MyApplication.getmDemoApp(), astmodel);
                } else {
                    PrintNewActivity.start(this, astmodel, 4);
                }
            }
            PaySuccessActivity.start(this, 4, astmodel, jzBean, mode, moneyParameter, isWhich,(mExchangeGoodsBean!=null&&mExchangeGoodsBean.isExchangeGoodsBean())?1:-1);
            finish();
            if(mExchangeGoodsBean!=null)
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_EXCHANGE_GOODS_SUCCESS,null));

        }
    }

    /**
     * Builds GoodsDetail from a Gson deep copy of the cart. Each line sends Price = DisFinalPrice,
     * PayPrice = Price × quantity and Discount = the member RATE, or 1 with no member. Example: 72
     * × 2 gives PayPrice 144. A null cart gives "".
     */
    private String getGoodsJSON() {
        if (goodsResult == null) {
            return "";
        }
        List<GoodsBean1> goodsCopy = GsonUtil.copyListBean(goodsResult, new TypeToken<List<GoodsBean1>>() {
        }.getType());
        List<GoodsSendInfoBean1> mInfoBeans = new ArrayList<>();
        for (int i = 0; i < goodsCopy.size(); i++) {
            GoodsBean1 goodsBean = goodsCopy.get(i);
            GoodsSendInfoBean1 mGoodsSendInfoBean = new GoodsSendInfoBean1();
            mGoodsSendInfoBean.setGoodsId(goodsBean.getID());
            mGoodsSendInfoBean.setQty(goodsBean.getSellerNum());
            if (jzBean != null && !TextUtils.isEmpty(jzBean.getRATE())) {
                mGoodsSendInfoBean.setDiscount(Float.parseFloat(jzBean.getRATE()));
            } else {
                mGoodsSendInfoBean.setDiscount(1.0f);// 没有会员折扣时传1，表示不打折
            }
            mGoodsSendInfoBean.setPrice((float) goodsBean.getDisFinalPrice());
            mGoodsSendInfoBean.setPayPrice((float) (goodsBean.getDisFinalPrice() * goodsBean.getSellerNum()));
            mGoodsSendInfoBean.setRemark(goodsBean.getREMARK());
            mInfoBeans.add(mGoodsSendInfoBean);
        }
        // PascalNameFilter upper-cases the first letter of each property name in the output JSON.
        return JSON.toJSONString(mInfoBeans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    /**
     * Handles every server reply by flag: 1 is order or hold, 2 is held-bill detail, 3 is member,
     * 4 is hold delete, 12 is the discount list, 13 is discount save and 14 is discount delete.
     */
    @Override
    public void onSuccess(String result, int flag) {
        super.onSuccess(result, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 1:
                hideProgress();
                if (!httpBean.success) {
                    Utils.toast(httpBean.message);
                    return;
                }
                // A checkout goes on to printing and the success page. A hold only broadcasts,
                // refreshes the home screen and closes. Both cases then ask the held-bill list to
                // refresh.
                if (IsCheck == 1) {
                    getDelSubmit(httpBean);
                } else {
                    Utils.toast(httpBean.message);
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SUCCESS_PAY, null));
                    Activity activity = app.getActivityByName(New_SYActivity1.class.getName());
                    if (activity != null) {
                        ((NotifyData) activity).notifyData();// 通知首页刷新
                    }
                    finish();
                }
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_GDLISTACTIVITY));
                break;
            case 2:
                if (httpBean.success) {
                    // Turns each held line into a GoodsBean1 flagged as held, so initItem prices
                    // it from BALANCEPRICE. The member request (flag 3) is sent first, and its
                    // reply hides the progress and redraws the rows.
                    gdDetailBean = JSON.parseObject(httpBean.content, GDDetailBean.class);
                    if(gdDetailBean!=null&&gdDetailBean.getGoodsObj()!=null ){
                        requestHY(gdDetailBean.getObj().getVIPID()==null?"":gdDetailBean.getObj().getVIPID());
                        if(goodsResult==null)
                            goodsResult = new ArrayList<>();
                        List<GDDetailBean.GoodsObjBean> goodsObj = gdDetailBean.getGoodsObj();
                        for (GDDetailBean.GoodsObjBean goodsObjBean : goodsObj) {
                            GoodsBean1 goodsBean = new GoodsBean1();
                            goodsBean.setID(goodsObjBean.getGOODSID());
                            goodsBean.setCODE(goodsObjBean.getGOODSCODE());
                            goodsBean.setNAME(goodsObjBean.getGOODSNAME());
                            goodsBean.setUNITNAME(goodsObjBean.getUNITNAME());
                            goodsBean.setPRICE(goodsObjBean.getGOODSPRICE());
                            goodsBean.setTempPrice(goodsObjBean.getGOODSPRICE());
                            goodsBean.setTrueMoney(goodsObjBean.getGOODSPRICE());
                            // QTY is parsed as a float, so fractional quantities survive the
                            // conversion.
                            goodsBean.setSellerNum(Float.parseFloat(goodsObjBean.getQTY()));
                            goodsBean.setDISPRICE(goodsObjBean.getDISPRICE());
                            goodsBean.setISVIPDISCOUNT(goodsObjBean.isISVIPDISCOUNT());
                            goodsBean.setBALANCEPRICE(goodsObjBean.getPRICE());
                            goodsBean.setREMARK(goodsObjBean.getREMARK());
                            goodsBean.setUpdatePrice(false);
                            goodsBean.setGDGoods(true);//做个标记，让他的商品消费显示挂单的注释
                            goodsResult.add(goodsBean);
                        }
                        initFllv();
                    }else {
                        hideProgress();
                    }
                    if(gdDetailBean!=null&&gdDetailBean.getObj()!=null){
                        mDataBinding.dtRemark.setText(gdDetailBean.getObj().getREMARK());
                        mDataBinding.edYhje.setText(gdDetailBean.getObj().getFAVORMONEY());
                        // The saved PAYMONEY is shown as is, but the flag 3 reply redraws the
                        // rows, which recalculates the amount due from the goods, coupon and
                        // manual discount.
                        mDataBinding.tvYfje.setText(gdDetailBean.getObj().getPAYMONEY());
                        if (!TextUtils.isEmpty(gdDetailBean.getObj().getSALEEMPNAME()))
                            mDataBinding.tvSeller.setText(gdDetailBean.getObj().getSALEEMPNAME());
                        // Salespeople are rebuilt as ID-only beans from the comma-separated list,
                        // while the label shows the saved names.
                        if(!TextUtils.isEmpty(gdDetailBean.getObj().getSALEEMPLIST())){
                            String[] sellerIds = gdDetailBean.getObj().getSALEEMPLIST().split(",");
                            beans = new ArrayList<>();
                            for (int i = 0; i < sellerIds.length; i++) {
                                StaffBean bean=new StaffBean();
                                bean.setID(sellerIds[i]);
                                beans.add(bean);
                            }
                        }
                    }
                } else {
                    // A held bill that fails to load closes the screen with the server's message.
                    finish();
                    Utils.toast(httpBean.message);
                    hideProgress();
                }
                break;
            case 3:
                if (httpBean.success) {
                    // The member comes from the reply's "obj" field, and its discount name is
                    // copied into LEVELNAME. A reply with neither ID nor VIPID means no member,
                    // which is how an empty vipId ends up with a null jzBean.
                    HYListbean hyListbean = JSON.parseObject(JSON.parseObject(httpBean.content).getString("obj"), HYListbean.class);
                    jzBean = hyListbean;
                    jzBean.setLEVELNAME(hyListbean.getDISCOUNTNAME());
                    if (TextUtils.isEmpty(jzBean.getID())&&TextUtils.isEmpty(jzBean.getVIPID()))
                       jzBean =null;
                    initHy();
                    if (goodsResult!=null)
                        initFllv();
                } else {
                    Utils.toast(httpBean.message);
                }
                hideProgress();
                break;
            case 4:
                hideProgress();
                if(httpBean.success){
                    Utils.toast("删除成功");
                    finish();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_GDLISTACTIVITY));
                }else {
                    Utils.toast(httpBean.message);
                }
            default:
                break;
            case 12:
                JSONObject list = JSONObject.parseObject(httpBean.content);
                // The list gets the "+添加" entry with mode 1 appended last. When the list is null,
                // nothing is added.
                disBeans = JSON.parseArray(list.getString("List"), DiscountTypeBean.class);
                if(disBeans!=null){
                    DiscountTypeBean bean = new DiscountTypeBean();
                    bean.setNAME("+添加");
                    bean.setMode(1);
                    disBeans.add(bean);
                }
                break;
            case 13:
                hideProgress();
                if (httpBean.success) {
                    // A new type goes in just before the trailing "+添加" entry. When the list holds
                    // at most one entry, it is appended instead.
                    if (zkAdapter.getData().size() > 1)
                        zkAdapter.getData().add(zkAdapter.getData().size() - 1, mAddDiscountTypeBean);
                    else
                        zkAdapter.getData().add(mAddDiscountTypeBean);
                    zkAdapter.notifyDataSetChanged();
                    zkSettingDialog.dismiss();

                }
                Utils.toast(httpBean.message);
                break;
            case 14:
                hideProgress();
                if (httpBean.success) {
                    // Removes the entry at the adapter's remembered position, the one whose ID was
                    // sent for deletion.
                    int getposition = zkAdapter.getposition();
                    zkAdapter.getData().remove(getposition);
                    zkAdapter.notifyDataSetChanged();
                } else {
                    showToast(httpBean.message);
                }
                break;
        }
    }

    @Override
    protected void cashAccount() {
        super.cashAccount();
        if (mExchangeGoodsBean!=null&&mExchangeGoodsBean.isExchangeGoodsBean()){
            double payMoney =DataConvertUtil.convertDouble(mDataBinding.tvYfje.getText().toString().trim());
            if (payMoney==0) {
                for (int j = 0; j < netData.size(); j++) {
                    if (netData.get(j).getNAME().equals("现金")) {
                        requestSubmit(netData.get(j));
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void setDialog() {
        if (mExchangeGoodsBean!=null&&mExchangeGoodsBean.isExchangeGoodsBean()) {
            double payMoney =DataConvertUtil.convertDouble(mDataBinding.tvYfje.getText().toString().trim());
            if (payMoney==0) {
                return;
            }
        }
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        BottomDialog2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_dialog2, null, false);
        binding.frameSure.setOnClickListener(this);
        // With more than 8 modes, the dialog height is capped to the dialog_height dimension.
        if (netData.size() > 8) {//支付方式太多了进行高度处理
            binding.llHeight.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dialog_height);
        }
        binding.tvSk.setText(Utils.getContent(price));
        initJFDK(binding);//处理积分抵现
        binding.gridView.setAdapter(gridAdapter);
        //取消
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.cancel();
            }
        });
        mPayDialog.setContentView(binding.getRoot());
        Window dialogWindow = mPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) takes the content's natural size, and that height is used for the dialog
        // window.
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mPayDialog.show();
        // Closing the dialog turns points off again, so a reopened dialog and the next request
        // start without a points deduction.
        mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isInitPay = false;
                isUseJf = isApplyIntegral = false;// 支付dialog关闭时 重置积分开关
            }
        });
    }

    /**
     * Sets up the points-deduction panel. It is hidden when points payment is off, the company
     * rate is 0 or no member is chosen. Otherwise it previews the largest deduction the member's
     * points allow.
     */
    private void initJFDK(final BottomDialog2Binding mBinding) {
        if(!app.companyConfig.isISPAYINTEGRAL() || app.companyConfig.getINTEGRALRATE() == 0 || jzBean == null){
            mBinding.llDx.setVisibility(View.GONE);
            mBinding.llDxSetting.setVisibility(View.GONE);
            return;
        }
        // 后台积分开关是启用的 且 积分比例不为0
        mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
        final Float yfje = Float.parseFloat(Utils.getContentZ(price));
        final Float myJf = Float.parseFloat(Utils.getContentZ(jzBean.getINTEGRAL()));//我的积分
        // If due × rate is below the member's points, the whole amount can be covered. Example:
        // rate 100, due 20, 3000 points gives useJf 2000, dxje 20, ysje 0. With due 50, dkje =
        // 3000 / 100 = 30, so ysje is 20 and useJf is 3000.
        if (yfje * app.companyConfig.getINTEGRALRATE() < myJf) {// 实收*倍率( = 抵扣）小于我的积分（=全额抵扣金额）
            float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
            ysje = 0;//使用积分大写的余数
            useJf = (int) (app.companyConfig.getINTEGRALRATE() * sk);
            dxje = sk;
        } else {
            float dkje = Utils.get2Point(myJf / app.companyConfig.getINTEGRALRATE());
            ysje = Float.parseFloat(Utils.getContentZ(mBinding.tvSk)) - dkje;
            useJf = (int) (app.companyConfig.getINTEGRALRATE() * dkje);
            dxje = dkje;
        }
        mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
        mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf)));
        mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
        mBinding.imgUseJf.setSelected(isUseJf);// 积分开关选中状态   因为是可重复的dialog 所以必须每次onclick再重置一遍
        mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
        mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Turning points on goes through JFDXDialog. Its confirm sets useJf and dxje from
                // the dialog, with ysje = due − dxje, and sets actualPayment for the base class.
                // Turning off only flips the flags, and getMapHY then ignores the old numbers.
                if(!isUseJf){//不使用积分
                    mJfdxDialog = new JFDXDialog(New_SPJZActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            v.setSelected(!v.isSelected());// 打开关闭积分抵扣使用积分数
                            isUseJf = isApplyIntegral = v.isSelected();
                            mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
                            BigDecimal setScale = BigDecimalUtils.safeSubTract(true,new BigDecimal(Utils.getContentZ(yfje)) ,mJfdxDialog.getDxJE());
                            ysje = Float.valueOf(setScale.toPlainString());
                            actualPayment = ysje;
                            useJf = Integer.valueOf(mJfdxDialog.getUseJF().toPlainString());
                            dxje =  Float.valueOf( mJfdxDialog.getDxJE().toPlainString());// 积分抵扣金额
                            mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));//差额
                            mBinding.tvDes1.setText("使用");
                            mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf)));// 使用积分
                            mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));// 积分抵扣
                        }
                    });
                    mJfdxDialog.setYFJE(yfje);
                    mJfdxDialog.setUserJF(DataConvertUtil.removeZeroOfDot1(myJf));
                    mJfdxDialog.setRATE(app.companyConfig.getINTEGRALRATE());
                    mJfdxDialog.show();
                }else{//取消使用积分
                    v.setSelected(!v.isSelected());// 打开关闭积分抵扣使用积分数
                    isUseJf = isApplyIntegral = v.isSelected();
                    mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
                }

            }
        });
    }
    /* 防止多次解绑 */
    @Override
    protected void onDestroy() {
        // The isRegistered guard lets this run even when registration never happened.
        super.onDestroy();
        // 取消订阅
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(Object msg, int flag) {
        super.onFail(msg, flag);
    }

    /**
     * Gives the base class the SMS checkbox. getMapHY also reads it to send IsSms.
     */
    @Override
    public CheckBox getCheckMsg() {
        return mDataBinding.checkMsg;
    }

    /**
     * Member lookup, answered under flag 3. An empty ID is still sent, and a reply with no ID
     * clears the member.
     */
    private void requestHY(String vipId) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_2");
        map.put("ID", vipId);
        map.put("obj", "");
        map.put("objCount", "");
        map.put("objTime", "");
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * Held-bill detail, answered under flag 2.
     */
    private void requestGDDetail(GDListBean.BillListBean gdBean) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020531");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("BillId", Utils.getContent(gdBean.getBILLID()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * Deletes the loaded held bill, answered under flag 4. If the detail never loaded, an empty
     * BillId is sent.
     */
    private void requestDeleted() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020534");
        map.put("BillId", (gdDetailBean!=null&&gdDetailBean.getObj()!=null) ? Utils.getContent(gdDetailBean.getObj().getBILLID()) : "");
        XUitlsHttp.http().post(map, this, this, 4);
    }


    //# Event
    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() == Constant.KUCUN_CHOOSE_GOODS) {
            goodsResult = (List<GoodsBean1>) message.getMessage();
            initFllv();
        }
    }

    //折扣设置
    private void setZkDialog() {
        ischecked = false;
        if (disBeans == null) {
            requestDiscountList();
            return;
        }
        mZkDialog = new Dialog(this, R.style.BottomDialog);
        final UiDialogAccountWholeSingleDiscountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ui_dialog_account_whole_single_discount, null, false);

        //平铺框的初始化
        zkAdapter = new WholeSingleDiscountAdapter(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycler.setAdapter(zkAdapter);
        zkAdapter.setOnItemClickListener(zkAdapter);
        zkAdapter.setOnItemChildClickListener(zkAdapter);
        zkAdapter.setNewData(disBeans);

        zkAdapter.cleanTemp();
        zkAdapter.notifyDataSetChanged();
        //初始化完成 点击事件
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZkDialog.dismiss();
            }
        });
        // Switches between edit mode ("完成") and normal mode ("编辑"), and clears the adapter's
        // temporary choice each time so nothing stays selected by accident.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ischecked) {
                    ischecked = true;
                    binding.tvDelete.setText("完成");
                } else {
                    ischecked = false;
                    binding.tvDelete.setText("编辑");
                }
                zkAdapter.setCheck(ischecked);
                zkAdapter.cleanTemp();//置空以免误选中了某个选项
                zkAdapter.notifyDataSetChanged();
            }
        });

        //确认
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ischecked){
                    Utils.toast("请完成编辑！");
                }else{
                    mZkDialog.dismiss();
                    zkAdapter.cleanTemp();
                    caculateZk();
                }
            }
        });

        mZkDialog.setContentView(binding.getRoot());
        Window dialogWindow = mZkDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mZkDialog.show();
    }

    /**
     * The confirmation dialog is built once and reused. Its click sends the delete for the
     * adapter's getDeletezkid.
     */
    public void DeleteZkDialog() {
        if (zkdeletedialog == null) {
            zkdeletedialog = DialogUtils.getSubmitCancelDialog(this, "是否确认删除该折扣", new BaseDialog.Builder.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View v) {
                    reuqestDiscountDel();
                }
            });
        }
        zkdeletedialog.show();
    }

    /**
     * The input dialog is built once. The entered value is a fraction rate: 0 is rejected, 1 is
     * named "无折扣", and anything else is named by rate × 10 to two places; for example, 0.85
     * becomes "8.5折". The save request goes out as flag 13.
     */
    public void addDisCountType() {
        if (zkSettingDialog == null) {
            zkSettingDialog = new WholeSingleDiscountInputDialog(this,R.style.dialog_custom, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_sure_money) {
                        mAddDiscountTypeBean=new DiscountTypeBean();
                        double result = DataConvertUtil.convertDouble(zkSettingDialog.getResult());
                        double discount = new BigDecimal(result * 10).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        if (result == 0) {
                            Utils.toast("请输入折扣");
                            return;
                        }
                        if (result==1){
                            mAddDiscountTypeBean.setNAME("无折扣");
                        }else{
                            mAddDiscountTypeBean.setNAME(discount + "折");
                        }
                        mAddDiscountTypeBean.setRATE(String.valueOf(result));
                        requestDiscountSave(mAddDiscountTypeBean);
                    }
                }
            });
        }
        zkSettingDialog.show();
    }

    /**
     * Deletes the type the adapter marked, answered under flag 14.
     */
    public void reuqestDiscountDel() {
        showProgress();
        XUitlsHttp.http().post(ApiParamCommon.getDiscountTypeDel(zkAdapter.getDeletezkid()), this, this, 14);
    }

    /**
     * Loads discount types, answered under flag 12.
     */
    private void requestDiscountList() {
        showProgress();
        XUitlsHttp.http().post(ApiParamCommon.getDiscountTypeList(), this, this, 12);
    }

    /**
     * Saves a new type by name and rate, answered under flag 13.
     */
    private void requestDiscountSave(DiscountTypeBean bean) {
        showProgress();
        XUitlsHttp.http().post(ApiParamCommon.getDiscountTypeSave(bean.getNAME(),bean.getRATE()), this, this, 13);
    }

    /**
     * Manual discount = total − total × RATE, written into edYhje, whose watcher then recomputes
     * the amount due. Example: total 200 at 0.85 gives 170, so the discount is "30". Nothing
     * happens without a chosen type.
     */
    private void caculateZk() {
        if (zkAdapter!=null && zkAdapter.getTempTt()!=null){
            double totalPrice = DataConvertUtil.convertDouble(mDataBinding.tvhjprice.getText().toString().trim());
            mDataBinding.tvZKType.setText(Utils.getContentZ(zkAdapter.getTempTt().getNAME()));
            BigDecimal zks_b = new BigDecimal(Utils.getContentZ(zkAdapter.getTempTt().getRATE()));
            double favormoney = BigDecimalUtils.multi(totalPrice, zks_b, 2);
            mDataBinding.edYhje.setText(DataConvertUtil.removeZeroOfDot(BigDecimalUtils.sub(totalPrice, favormoney, 2)));
        }
    }

    /**
     * These overrides are required by the base class. This screen does nothing in them.
     */
    @Override
    public void handlerMessage(Message message) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

}
