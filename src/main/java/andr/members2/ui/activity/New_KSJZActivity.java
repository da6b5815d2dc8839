/*
 * Quick-checkout screen that turns a total price, an optional member and the user's choices of
 * discount type, manual deduction, coupon, points rate, sellers and bill date into a payable
 * amount, the points the sale earns, and a submit request. Typing a manual deduction runs
 * yfjeChange, which rewrites the payable text, and that text's watcher runs changeJF, so payable
 * and earned points stay in step. Each picker screen returns through onActivityResult, which
 * updates the shared fields (disBean, jfChoose, beans, yhBean, jzBean) and recalculates. checkData
 * validates and hands off to the inherited initPay. setDialog builds the pay-mode sheet, whose
 * points-offset state (isUseJf, useJf, dxje, ysje) requestSubmit reads before posting, and
 * onSuccess routes the reply to getDelSubmit.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.dialog.JFDXDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.xiaofei.QuickExpenditureActivity;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 快速记账 界面
 *
 */
public class New_KSJZActivity extends BasePayActivity {
    /**
     * Request codes for the picker screens; onActivityResult dispatches on them, while the member
     * picker uses the literal 12345 instead of a constant.
     */
    private static final int QUICK_SELLER = 11512;
    private static final int QUICK_JFBL = 11513;
    private static final int QUICK_YOUHUI = 11514;
    public static final int RESULT_DISCOUNT = 11515;
    /**
     * Intent extra key for the original total; it is shown in tvhjprice and parsed again in
     * requestSubmit as the pre-discount price.
     */
    public static final String TOTAL_PRICE = "totalPrice";
    private String totalPrice;
    private String sourceType;
    private ActivityNewKsjzBinding mBinding;
    /**
     * Holds the current discount name and rate string; it starts empty, so a rate of 1 is assumed
     * until initDiscount fills it.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    private JFChooseBean jfChoose;
    //会员储值卡
    private HYListbean jzBean;
    private Calendar calendar = Calendar.getInstance();
    private EasyPopup jfPop;
    //销售员
    private List<StaffBean> beans;
    private YHQNewBean yhBean;
    /**
     * moneyParameter is the Money value sent to the server and also passed to the success screen;
     * the points-offset fields below are written by the pay sheet and read by requestSubmit.
     */
    private String moneyParameter; //支付的money
    private boolean isUseJf; //是否使用积分抵现
    private int useJf;//使用积分
    private float dxje;//抵现金额
    private float ysje;//使用积分后的应收金额
    private PrintAssist printAssist;
    private JFDXDialog mJfdxDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_new__ksjz);
        initView();
    }


    private void initView() {

        // sourceType decides the layout below and is compared with equals, so the caller must
        // always supply it; jzBean is present only when a member was chosen beforehand.
        totalPrice = getIntent().getStringExtra(TOTAL_PRICE);
        sourceType = getIntent().getStringExtra("BUNDLE_QUICK_EXPENDITURE_TYPE");
        jzBean = (HYListbean) getIntent().getSerializableExtra("BUNDLE_BEAN_HYLISTBEAN");

        mBinding.setOnClick(this);

        // 有票据日期就显示日期
        if (app.parameterSetting.isALLOWSALEDATE()) {
            mBinding.llDate.setVisibility(View.VISIBLE);
        } else {
            mBinding.llDate.setVisibility(View.GONE);
        }

        // 显示日期
        String currentTime = DateUtil.getDateFromString1(calendar.getTime());
        // Defaults to today; requestSubmit parses this text back into BillDate, so whatever
        // DatePopUtils writes here must stay in a format DateUtil.getDateTime accepts.
        mBinding.tvDate.setText(Utils.getContent(currentTime));

        mBinding.tab.setBtnLeftListener(this);
        jfChoose = new JFChooseBean();

        // With a company default rate, jfChoose takes that rate and its name is shown; without
        // one, jfChoose keeps no rate and the label becomes the placeholder that checkData checks
        // for.
        String rate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(rate)) {
            jfChoose.setRATE(Utils.getContent(rate));
            mBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mBinding.tvjfbl.setText("请选择");
        }

        mBinding.tvhjprice.setText(TextUtils.isEmpty(totalPrice) ? "0.00" : totalPrice);

        // Retail shows the member-chooser row with no member; member-exists shows the member item
        // and hides the delete icon so the member cannot be removed; member-not hides the member
        // bar, the SMS box and the points-rate row. Any other value leaves the layout's defaults.
        if (sourceType.equals("QUICK_EXPENDITURE_RETAIL")) {
            // 散客未选会员
            showHintMemberBar(true, false);
            mBinding.tab.setTitle("快速结账");
        } else if (sourceType.equals("QUICK_EXPENDITURE_SERVICE_MEMBER_EXITS")) {
            // 已选会员
            mBinding.imgDelete.setVisibility(View.GONE);
            // 已选会员
            mBinding.tab.setTitle("快速消费");
            showHintMemberBar(true, true);
        } else if (sourceType.equals("QUICK_EXPENDITURE_SERVICE_MEMBER_NOT")) {
            showHintMemberBar(false, false);
            mBinding.checkMsg.setVisibility(View.INVISIBLE);
            mBinding.tab.setTitle("散客消费");
            mBinding.line.setVisibility(View.VISIBLE);
            mBinding.llJfbl.setVisibility(View.GONE);
        }

        // Order matters: initHyData puts the member's rate into disBean before yfjeChange uses it.
        // changeJF is called directly because the tvYfje watcher is not attached yet.
        initHyData();
        yfjeChange();
        changeJF();
        mBinding.checkPrint.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());

        // Recalculates the payable amount after every edit, except while the field holds only a
        // sign, which Float.parseFloat would reject.
        mBinding.edYhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("-") && !s.toString().equals("+")) {
                    yfjeChange();
                }
            }
        });

        // Any rewrite of the payable text, whether from yfjeChange or anywhere else, refreshes the
        // earned points.
        mBinding.tvYfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeJF();
            }
        });
    }

    /**
     * 计算应付金额
     */
    private void yfjeChange() {
        // Payable = total × discount rate − manual deduction − coupon value. For example, total
        // 100, rate 0.9, deduction 5 and coupon 10 give 100 × 0.9 − 5 − 10 = 75. The result goes
        // to tvYfje through Utils.m2.
        String dprice = mBinding.tvhjprice.getText().toString();
        String yhje = mBinding.edYhje.getText().toString();
        String yhq = mBinding.tvYhq.getText().toString();

        // 总金额
        float hj = 0f;
        // An empty total, or a total of just "-", counts as 0.
        if (TextUtils.isEmpty(dprice) || dprice.equals("-")) {
        } else {
            hj = Float.parseFloat(dprice);
        }
        // 折扣率
        float zkRate = 1f;
        if (disBean != null && !TextUtils.isEmpty(disBean.getRATE())) {
            zkRate = Float.parseFloat(disBean.getRATE());
        }
        // 应付金额 = 总价 * 折扣率
        hj *= zkRate;
        // 优惠券价格
        float yhqdou = Float.parseFloat(Utils.getContentZ(yhq));
        // 优惠金额
        float yhjedou = 0f;
        // An empty manual deduction counts as 0.
        if (TextUtils.isEmpty(yhje)) {
        } else {
            yhjedou = Float.parseFloat(yhje);
        }
        // 应收金额 = 总金额 - 优惠金额 - 抵扣金额（优惠券，为方便抵扣与优惠一起算）
        hj = hj - yhjedou - yhqdou;
        mBinding.tvYfje.setText(Utils.m2(hj));

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Removing the member returns the screen to its no-member state: the chooser row, no
            // discount and no member. The coupon is then cleared because coupons are fetched for a
            // member, and updateYHQ recalculates the payable amount, which in turn refreshes the
            // points again.
            case R.id.img_delete:
                showHintMemberBar(true, false);
                initDiscount("无折扣", "1");
                if (jzBean != null) {
                    jzBean = null;
                }
                changeJF();
                updateYHQ(null);

                break;
            case R.id.img_add:
                app.goHome();
                break;
            case R.id.rl_choose_member:
                // 跳转到选择会员界面
                Intent intent = new Intent(this, ChooseHyActivity.class);
                intent.putExtra("pay", "pay");
                startActivityForResult(intent, 12345);
                break;
            case R.id.ll_Date:
                // 调取选择日期
                DatePopUtils.showDatePop(this, mBinding.llDate, mBinding.tvDate);
                break;
            case R.id.ll_discount:
                intent = new Intent();
                intent.setClass(this.getApplicationContext(), New_ZKTypeActivity.class);
                startActivityForResult(intent, RESULT_DISCOUNT);
                break;
            case R.id.ll_jfbl:
                startActivityForResult(new Intent(this, New_ChooseJFActivity.class), QUICK_JFBL);
                break;
            case R.id.ll_seller:// 销售人员
                // The current seller list is passed along as the "beans" extra.
                intent = new Intent(this, New_StaffFileActivity.class);
                intent.putExtra("beans", (ArrayList) beans);
                startActivityForResult(intent, QUICK_SELLER);
                break;

            case R.id.ll_yc1:
                // MONEY is the payable amount plus the currently applied coupon, which is the
                // amount before any coupon. With payable 75 and a coupon of 10, the picker
                // receives 85, so the coupon's threshold is judged without the coupon's own
                // effect.
                intent = new Intent(this, New_YHQFileActivity.class);
                // 是会员才有券
                if (jzBean != null) {
                    intent.putExtra("HYListbean", jzBean);
                }

                intent.putExtra("MONEY", BigDecimalUtils.add(mBinding.tvYfje.getText().toString(),
                        mBinding.tvYhq.getText().toString(), 2));
                intent.putExtra("YHBEAN", yhBean);
                startActivityForResult(intent, QUICK_YOUHUI);
                break;
            case R.id.btn:
                checkData();
                break;
        }
    }

    /**
     * Three checks run in order: a points rate is picked (if its row is shown), a seller is picked
     * (if the settings require one), and the coupon's threshold is met. Only then are the payable
     * text and member passed to initPay.
     */
    private void checkData() {
        // "请选择" is the placeholder initView sets when the company has no default points rate.
        // Submitting is blocked until a rate is picked, unless the rate row is hidden.
        if (mBinding.llJfbl.getVisibility() == View.VISIBLE
                && "请选择".equals(mBinding.tvjfbl.getText().toString().trim())) {
            Utils.toast("请选择积分倍率");
            return;
        }

        if (parameterSetting != null
                && parameterSetting.isISNEEDSALER()// 是否必须选择销售员
                && (beans == null || beans.size() <= 0)) {
            Utils.toast("请选择销售员");
            return;
        }

        // The same pre-coupon amount as in the coupon picker is compared with LIMITMONEY. For
        // example, payable 40 with a 10 coupon gives 50; a limit of 60 blocks submission. This
        // check runs only when both a member and a coupon are set.
        if (jzBean != null // 会员
                && yhBean != null // 优惠券
                && BigDecimalUtils.add(mBinding.tvYfje.getText().toString(),// 应收金额
                mBinding.tvYhq.getText().toString(),// 优惠券金额
                2)
                < Float.parseFloat(yhBean.getLIMITMONEY())) {
            Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
            return;
        }
        // 应付金额、会员
        initPay(mBinding.tvYfje.getText().toString().trim(), jzBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned rate replaces the placeholder with a label like "MONEY元 = INTEGRAL积分",
        // which also lets checkData's placeholder test pass; the earned points are then
        // recomputed.
        if (requestCode == QUICK_JFBL && resultCode == RESULT_OK) {
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mBinding.tvjfbl.append("元 = ");
            mBinding.tvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mBinding.tvjfbl.append("积分");

            changeJF();

        } else if (requestCode == QUICK_SELLER && resultCode == RESULT_OK) { // 销售员
            // Replaces the seller list wholesale with the picker's result.
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {// 优惠券
            // updateYHQ stores the coupon and recalculates the payable amount.
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            updateYHQ(yhBean);

        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            // A newly picked member is broadcast on EventBus and shown in the member item. The
            // member's discount is then applied, and the coupon is cleared because it was chosen
            // for the previous member.
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            EventBus.getDefault().post(new EventBusMessage<Object>(Constant.EVENT_CONSUME_SELECT_VIP, jzBean));
            showHintMemberBar(true, true);

            initHyData();
            // 更换会员后清空已选优惠券
            updateYHQ(null);
            changeJF();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_DISCOUNT) {
            // The picker returns a fresh bean; initDiscount re-sets its name and rate and updates
            // the label before the payable amount is recalculated.
            disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            initDiscount(disBean.getNAME(), disBean.getRATE());
            yfjeChange();
        }
    }

    /**
     * 刷新优惠券信息
     *
     * @param yhBean
     */
    private void updateYHQ(YHQNewBean yhBean) {
        // A null coupon blanks tvYhq, which yfjeChange then counts as 0; either way the payable
        // amount is recalculated.
        this.yhBean = yhBean;
        if (this.yhBean == null) {
            mBinding.tvYhq.setText("");
        } else {
            mBinding.tvYhq.setText(Utils.getContent(this.yhBean.getMONEY()));
        }
        yfjeChange();
    }

    // 会员折扣
    public void initHyData() {
        // 有会员
        if (jzBean != null) {
            // 折扣
            initDiscount(TextUtils.isEmpty(jzBean.getLEVELNAME()) ? jzBean.getDISCOUNTNAME() : jzBean.getLEVELNAME(),
                    jzBean.getRATE());

            // The member's level id and company id are also written onto disBean, alongside the
            // name and rate that initDiscount set. The level name is preferred, with the discount
            // name as a fallback.
            disBean.setID(jzBean.getLEVELID());
            disBean.setCOMPANYID(jzBean.getCOMPANYID());
            Utils.ImageLoader(this, jzBean.getIMAGEURL(), mBinding.imgIcon);
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getMemberHeadMoney(this, jzBean.getMONEY(), jzBean.getOWEMONEY()));
        } else {
            // 散客
            initDiscount("无折扣", "1");
            if (jzBean != null) {
                jzBean = null;
            }
        }
    }

    /**
     * 显示提示会员工具栏
     *
     * @param show
     * @param choose
     */
    private void showHintMemberBar(boolean show, boolean choose) {
        // show=false hides the whole member frame; show=true shows either the chooser row
        // (choose=false) or the selected-member item (choose=true), never both.
        if (show) {
            // 1.show 是否显示
            mBinding.chooseHyFrame.setVisibility(View.VISIBLE);
            mBinding.rlChooseMember.setVisibility(choose ? View.GONE : View.VISIBLE);
            mBinding.llHyItem.setVisibility(choose ? View.VISIBLE : View.GONE);
        } else {
            mBinding.chooseHyFrame.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化折扣类型
     *
     * @param discountName
     * @param rate
     */
    private void initDiscount(String discountName, String rate) {
        // Recreates disBean if it was nulled, so the discount label always reflects the given name
        // and rate.
        if (disBean == null) {
            disBean = new DiscountTypeBean();
        }
        disBean.setNAME(discountName);
        disBean.setRATE(rate);
        mBinding.tvDiscount.setText(Utils.getContent(disBean.getNAME()));
    }

    /**
     * 显示/刷新销售员
     *
     * @param list
     */
    private void changUI(List<StaffBean> list) {
        // Sellers appear comma-joined, e.g. "A,B"; a null or empty list blanks the label.
        if (list != null && list.size() > 0) {
            mBinding.tvSeller.setText("");
            for (int i = 0; i < list.size(); i++) {
                mBinding.tvSeller.append(Utils.getContent(list.get(i).getNAME()));
                if (i < list.size() - 1) {
                    mBinding.tvSeller.append(",");
                }
            }
        } else {
            mBinding.tvSeller.setText("");
        }
    }

    /**
     * 获得积分
     */
    private void changeJF() {
        // Leaves tvGetJf untouched when the payable text is empty or no rate bean exists.
        // Otherwise points = (int)(payable × rate), truncated: 75 × 1.5 = 112.5 gives 112. Walk-in
        // sources and sales without a member earn 0.
        if (TextUtils.isEmpty(mBinding.tvYfje.getText().toString())) {

        } else {
            if (jfChoose == null) {
                return;
            }
            // 应付金额
            float yfje = Float.parseFloat(mBinding.tvYfje.getText().toString());
            // 积分倍率
            float rate = Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
            // 获得积分
            if (sourceType.equals("QUICK_EXPENDITURE_SERVICE_MEMBER_NOT")) {
                mBinding.tvGetJf.setText("0");
            } else {
                // 散客消费不加积分
                // 有会员
                if (jzBean != null) {
                    mBinding.tvGetJf.setText((int) (yfje * rate) + "");
                } else {
                    mBinding.tvGetJf.setText("0");
                }
            }
        }
    }

    /**
     * 请求提交
     *
     * @param mode
     */
    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        // The chosen pay mode is kept for the success screen. The interface code and VipId depend
        // on whether a member is attached; a walk-in sale sends an empty VipId.
        this.mode = mode;
        showProgress(false);
        HashMap<String, String> map = new LinkedHashMap<>();
        //有会员
        if (jzBean != null) {
            map.put("InterfaceCode", "210020503_V1");
            map.put("VipId", jzBean.getID());
        } else {
            map.put("InterfaceCode", "210020501");
            map.put("VipId", "");
        }
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        // 优惠金额
        String yhje = mBinding.edYhje.getText().toString().trim();
        // 优惠券金额
        String dkje = mBinding.tvYhq.getText().toString().trim();
        // 打折
        float discountRate = 1;
        // DiscountMoney sums the coupon value, the manual deduction and the discount-rate saving
        // (original − original × rate). With original 100, rate 0.9, deduction 5 and coupon 10,
        // that is 10 + 5 + 10 = 25.
        if (disBean != null
                && !TextUtils.isEmpty(disBean.getRATE())) {
            discountRate = Float.parseFloat(disBean.getRATE());
        }
        // 原价
        float rateMoney = Float.parseFloat(totalPrice);
        // 折后价
        float rateYuanJia = rateMoney * discountRate;
        // 实际折扣金额
        float rate = rateMoney - rateYuanJia;

        // 总折扣金额 优惠券+折扣+优惠
        map.put("DiscountMoney",
                (Float.parseFloat(Utils.getContentZ(dkje)) +
                        Float.parseFloat(Utils.getContentZ(yhje))
                        + rate) + "");
        // 优惠券编号
        map.put("CouponNo", Utils.getContent(
                yhBean != null
                        ? Utils.getContent(yhBean.getCOUPONCODE())
                        : ""));
        // 支付金额
        moneyParameter = isUseJf ? "" + Utils.get2Point(ysje) : Utils.getContentZ(mBinding.tvYfje);
        // With a points offset active, Money is the remainder after points (ysje, rounded by
        // Utils.get2Point); otherwise it is the payable text.
        map.put("Money", moneyParameter);
        // A null mode sends PaytypeId "-199", while IsPayVipMoney is "1" only when a non-null mode
        // has id "-199".
        map.put("PaytypeId", Utils.getContent(mode == null ? "-199" : mode.getID()));
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));

        // An empty points label is sent as "0".
        if (!TextUtils.isEmpty(mBinding.tvGetJf.getText().toString())) {
            map.put("GetIntegral", mBinding.tvGetJf.getText().toString());
        } else {
            map.put("GetIntegral", "0");
        }
        map.put("IsPayVipMoney", mode != null && Utils.getContent(mode.getID()).equals("-199") ? "1" : "0");

        map.put("Remark", Utils.getContent(mBinding.dtRemark.getText().toString().trim()));
        map.put("IsSms", mBinding.checkMsg.isChecked() ? "1" : "0");

        map.put("BillId", "");// 小票号
        map.put("CustomerName", "");//散客姓名
        map.put("CustomerPhone", "");//散客手机号
        // Points used and the cash they offset are sent only while the offset is switched on, and
        // are empty strings otherwise.
        map.put("PayIntegral", isUseJf ? Utils.getContentZ(Integer.valueOf(useJf)) : "");
        map.put("IntegralMoney", isUseJf ? Utils.getContentZ(Float.valueOf(dxje)) : "");
        // The displayed bill date is parsed back into a Date and sent as epoch milliseconds.
        map.put("BillDate", "" + DateUtil.getDateTime(Utils.getContent(mBinding.tvDate)).getTime());

        // Tag 1 lets onSuccess route the reply to getDelSubmit.
        XUitlsHttp.http().post(map, this, this, 1);

    }


    @Override
    public void setDialog() {
        // Builds the bottom pay-mode sheet. It gets a fixed taller height when there are more than
        // 8 pay options, is anchored to the bottom at full screen width, and takes its measured
        // height.
        if (isFinishing())return;
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        BottomDialog2Binding bottomDialog2Binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.bottom_dialog2, null, false);
        bottomDialog2Binding.frameSure.setOnClickListener(this);
//        改写界面高度
        if (netData.size() > 8){ //选项数量超过8Item调整弹窗高度
            bottomDialog2Binding.llHeight.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dialog_height);
        }
        // price is the inherited amount to collect; initJFDK reads the same value and the tvSk
        // text set here.
        bottomDialog2Binding.tvSk.setText(Utils.getContent(price));
        initJFDK(bottomDialog2Binding);
        bottomDialog2Binding.gridView.setAdapter(gridAdapter);
        bottomDialog2Binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.cancel();
            }
        });
        mPayDialog.setContentView(bottomDialog2Binding.getRoot());
        Window window = mPayDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        bottomDialog2Binding.getRoot().measure(0, 0);
        lp.height = bottomDialog2Binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
        mPayDialog.show();
        // Closing the sheet clears isInitPay and switches the points offset off, so reopening
        // starts without an offset; isApplyIntegral mirrors isUseJf.
        mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isInitPay = false;
                isUseJf = false;
                isApplyIntegral = isUseJf;
            }
        });
    }

    /**
     * The parameter named mBinding is the sheet's binding, not the screen's. The offset is offered
     * only when the company allows points payment with a non-zero INTEGRALRATE and a member is
     * attached.
     */
    private void initJFDK(final andr.members1.databinding.BottomDialog2Binding mBinding) {
        //是否使用积分抵现

        if (app.companyConfig.isISPAYINTEGRAL()
                && app.companyConfig.getINTEGRALRATE() != 0
                && jzBean != null) {
            mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            //应付金额
            final Float yfje = Float.parseFloat(Utils.getContentZ(price));
            final Float myJf = Float.parseFloat(Utils.getContentZ(jzBean.getINTEGRAL()));
            // Points needed to cover everything = payable × INTEGRALRATE. With payable 50 and rate
            // 100, 5000 points are needed: a member with 8000 points gets a full offset (useJf
            // 5000, dxje 50, ysje 0). A member with 3000 gets dxje 30, useJf 3000 and ysje 20.
            final Float kdxjf = yfje * app.companyConfig.getINTEGRALRATE();
            if (kdxjf < myJf) {//所有应付金额都可以用积分抵现
                float kdxje = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
                ysje = 0;
                useJf = (int) (kdxje * app.companyConfig.getINTEGRALRATE());
                dxje = kdxje;
            } else {
                //积分不足，按全部积分抵现
                float kdxje = Utils.get2Point(myJf / app.companyConfig.getINTEGRALRATE());
                ysje = Float.parseFloat(Utils.getContentZ(mBinding.tvSk)) - kdxje;
                useJf = (int) (kdxje * app.companyConfig.getINTEGRALRATE());
                dxje = kdxje;
            }
            mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
            mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
            mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
            mBinding.imgUseJf.setSelected(isUseJf);
            mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
            // Switching the offset on opens JFDXDialog seeded with the payable amount, the
            // member's points and the rate, and the switch flips only when that dialog confirms.
            // Switching it off just flips the flag; the figures stay, but requestSubmit ignores
            // them while isUseJf is false.
            mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!isUseJf) {//选择使用积分抵现
                        mJfdxDialog = new JFDXDialog(New_KSJZActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                v.setSelected(!v.isSelected());
                                isUseJf = v.isSelected();
                                isApplyIntegral = isUseJf;
                                mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
                                // The remainder is payable minus the dialog's cash offset, e.g. 50
                                // − 12.5 = 37.5. It becomes both ysje and the inherited
                                // actualPayment, and the dialog's points and cash values replace
                                // useJf and dxje.
                                BigDecimal rmbje = BigDecimalUtils.safeSubTract(true,
                                        new BigDecimal(Utils.getContentZ(yfje)),
                                        mJfdxDialog.getDxJE()
                                );
                                ysje = Float.valueOf(rmbje.toPlainString());
                                actualPayment = ysje;
                                useJf = Integer.valueOf(mJfdxDialog.getUseJF().toPlainString());
                                dxje = Float.valueOf(mJfdxDialog.getDxJE().toPlainString());
                                mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
                                mBinding.tvDes1.setText("使用");
                                mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()) );
                                mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
                            }
                        });
                        mJfdxDialog.setYFJE(yfje);
                        mJfdxDialog.setUserJF(DataConvertUtil.removeZeroOfDot1(myJf));
                        mJfdxDialog.setRATE(app.companyConfig.getINTEGRALRATE());
                        mJfdxDialog.show();
                    } else {
                        v.setSelected(!v.isSelected());
                        isUseJf = v.isSelected();
                        isApplyIntegral = isUseJf;
                        mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
                    }
                }
            });
        } else {
            // Without points payment, both the offset summary and its settings row are hidden.
            mBinding.llDx.setVisibility(View.GONE);
            mBinding.llDxSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public CheckBox getCheckMsg() {
        // Exposes this screen's SMS checkbox to the payment base class.
        return mBinding.checkMsg;
    }

    @Override
    public void onSuccess(String t, int what) {
        // The raw response is wrapped with the success flag before being handled; only tag 1, the
        // submit, is processed here.
        super.onSuccess(t, what);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        if (what == 1) {
            getDelSubmit(bean);
        }
    }

    @Override
    public void onFail(Object t, int what) {
        super.onFail(t, what);
    }

    /**
     * 提交结果
     *
     * @param bean
     */
    private void getDelSubmit(HttpBean bean) {
        // On success this refreshes the cashier screen if it is still open and parses the bill.
        // When printing is checked, it prints directly if a printer is connected and otherwise
        // opens the printer screen. It then opens the success screen (type 5), closes the
        // quick-expenditure screen when arriving from it with a member, and finishes. On failure
        // only the server message is shown.
        hideProgress();
        Utils.toast(bean.getMessage());
        if (bean.success) {
            // 通知收银界面刷新
            NotifyData notifyData = (NotifyData) app.getActivityByName(New_SYActivity1.class.getName());
            if (notifyData != null) {
                notifyData.notifyData();
            }

            // 解析账单
            BillBean bundle = JSON.parseObject(bean.content, BillBean.class);
            if (mBinding.checkPrint.isChecked()) {
                if (this instanceof BaseActivity) {
                    printAssist = new PrintAssist(this);
                    if (MyApplication.getmDemoApp().isConnect()) {
                        printAssist.loadData(5, MyApplication.getmDemoApp(), bundle);
                    } else {
                        // 跳转到打印机界面
                        PrintNewActivity.start(this, bundle, 5);
                    }
                } else {
                    Toast.makeText(New_KSJZActivity.this, "打印机开小差了", Toast.LENGTH_SHORT).show();
                    return;
                }

            }


            // 跳转支付成功界面
            PaySuccessActivity.start(this, 5, bundle, jzBean, mode, moneyParameter);

            if ("QUICK_EXPENDITURE_SERVICE_MEMBER_EXITS".equals(sourceType)) {
                // 如果是从QuickExpenditureActivity跳转过来,就将其销毁
                if (QuickExpenditureActivity.mInstance != null) {
                    QuickExpenditureActivity.mInstance.finish();
                }
            }

            finish();
        }
        hideProgress();
    }

    /**
     * Left empty, as are requestData1 and responseData1 below; this screen's requests go through
     * requestSubmit and onSuccess instead.
     */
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
