/*
 * Quick checkout screen: it takes a total from the launching intent and lets the user pick a
 * member, a coupon, an integral rate and salespeople through child screens. It keeps the payable
 * amount and earned integral in step. Editing the discount field reruns yfjeChange, and every
 * rewrite of the payable field then fires changeJF, so the two watchers form a chain. checkData
 * checks the choices before calling initPay with the payable text and member. requestSubmit posts
 * the bill for a given pay mode, and onSuccess routes the reply to getDelSubmit, which refreshes
 * another screen, may print, and opens the success screen.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members2.base.BaseActivity;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.ChooseHyActivity;
import andr.members2.ui.activity.New_ChooseJFActivity;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.New_YHQFileActivity;
import andr.members2.ui.activity.PaySuccessActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.callback.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_KSJZActivity1 extends BasePayActivity {
    private ActivityNewKsjzBinding mBinding;
    /**
     * Discount level tied to the member. Picking a member fills it from the member's level;
     * removing the member resets it to rate 1 with the no-discount name.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    /**
     * Request codes that tell apart the salesperson, integral-rate and coupon picker results in
     * onActivityResult; the member picker uses the literal 12345.
     */
    private static final int QUICK_SELLER = 11512;
    private static final int QUICK_JFBL = 11513;
    private static final int QUICK_YOUHUI = 11514;
    /**
     * Selected member, or null for a walk-in sale. It decides the interface code and VipId in
     * requestSubmit and is passed to the coupon picker and the success screen.
     */
    private HYListbean jzBean;
    /**
     * Chosen integral rule; changeJF multiplies the payable amount by its RATE.
     */
    private JFChooseBean jfChoose;
    public static final String TOTAL_PRICE = "totalPrice";
    /**
     * Raw total from the TOTAL_PRICE extra, shown as-is in the total field, so it must parse as a
     * float for yfjeChange.
     */
    private String totalPrice;
    /**
     * Chosen coupon. Its MONEY fills the coupon field, and checkData uses its LIMITMONEY as the
     * minimum total.
     */
    private YHQNewBean yhBean;
    /**
     * Salespeople returned by the staff picker. They are sent back to that picker and turned into
     * SaleEmpList on submit; null until the first pick.
     */
    private List<StaffBean> beans;
    private PrintAssist printAssist;
    /**
     * Payable amount read at submit and again on success, then handed to the success screen.
     */
    private String moneyParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__ksjz);
        initView();
    }

    private void initView() {
        totalPrice = getIntent().getStringExtra(TOTAL_PRICE);
        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        jfChoose = new JFChooseBean();
        // The default integral rate comes from company config. When it is empty the label keeps
        // the placeholder, and checkData refuses to pay until a rate is picked.
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(Utils.getContent(integraltyperate));
            mBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mBinding.tvjfbl.setText("请选择");
        }
        // Both branches seed the total field and run both recalculations once, so the payable and
        // integral fields start filled. With no total, the payable starts at 0 minus any
        // discounts.
        if (!TextUtils.isEmpty(totalPrice)) {
            mBinding.tvhjprice.setText(totalPrice);
            yfjeChange();
            changeJF();
        } else {
            mBinding.tvhjprice.setText("0.00");
            yfjeChange();
            changeJF();
        }
        // The print checkbox starts from the app-wide auto-print setting.
        mBinding.checkPrint.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        // 优惠金额
        mBinding.edYhje.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // A lone minus sign is skipped because Float.parseFloat cannot read it while the
                // user is still typing a value.
                if (!e.toString().equals("-")) {
                    yfjeChange();
                }
            }
        });
        // 实付金额改变
        mBinding.tvYfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every rewrite of the payable text, including rewrites by yfjeChange, so
                // the integral follows each price change.
                changeJF();
            }
        });
    }

    /**
     * Payable equals total minus manual discount minus coupon amount, written through Utils.m2.
     * For example, total 100 with discount 5 and coupon 10 gives 85. An empty total or a lone
     * minus counts as 0, and so does an empty discount.
     */
    private void yfjeChange() {
        String priceStr = mBinding.tvhjprice.getText().toString();
        String yhStr = mBinding.edYhje.getText().toString();
        String tvyhq = mBinding.tvYhq.getText().toString();
        float price = 0;
        if (TextUtils.isEmpty(priceStr) || priceStr.equals("-")) {
            price = 0;
        } else {
            price = Float.parseFloat(priceStr);
        }
        float yhq = Float.parseFloat(Utils.getContentZ(tvyhq));
        float yh = 0;
        if (TextUtils.isEmpty(yhStr)) {
            yh = 0;
        } else {
            yh = Float.parseFloat(yhStr);
        }
        mBinding.tvYfje.setText(Utils.m2(price - yh - yhq));
    }

    /**
     * Left empty; this screen loads nothing on open, and its only request is the one built in
     * requestSubmit.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * The base class sees the click first. The ids below open the pickers, and each result comes
     * back to onActivityResult under its request code.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.choose_hy_frame:// 选择会员
                Intent it3 = new Intent(this, ChooseHyActivity.class);
                it3.putExtra("pay", "pay");
                // 12345 is the member picker's request code, matched in onActivityResult.
                startActivityForResult(it3, 12345);
                break;
            case R.id.img_delete:
                deleteHy();
                break;
            case R.id.ll_yc1:
                Intent it = new Intent(this, New_YHQFileActivity.class);
                // The coupon picker receives the member only when one is selected.
                if (jzBean != null) {
                    it.putExtra("HYListbean", jzBean);
                }
                startActivityForResult(it, QUICK_YOUHUI);
                break;
            case R.id.ll_jfbl:
                Intent intent3 = new Intent(this, New_ChooseJFActivity.class);
                startActivityForResult(intent3, QUICK_JFBL);
                break;
            case R.id.ll_seller:
                Intent intent2 = new Intent(this, New_StaffFileActivity.class);
                // Current salespeople go along to the picker; this is null before any pick.
                intent2.putExtra("beans", (ArrayList<StaffBean>) beans);
                startActivityForResult(intent2, QUICK_SELLER);
                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order. An integral rate must be chosen. Then, if shop settings require a
     * salesperson, at least one must be picked. Then, when both a member and a coupon are set, the
     * total must reach LIMITMONEY. Example: total 80 against a limit of 100 shows a toast and
     * stops, while total 100 passes because only a strictly lower total blocks.
     */
    private void checkData() {
        String jfbl = mBinding.tvjfbl.getText().toString().trim();
        if ("请选择".equals(jfbl)) {
            Utils.toast("请选择积分倍率");
        } else if (parameterSetting != null && parameterSetting.isISNEEDSALER()) {
            if (beans == null || beans.size() <= 0) {
                Utils.toast("请选择销售员");
            } else {
                // The coupon limit is checked only when a member is also selected; a coupon with
                // no member goes straight to initPay.
                if (jzBean != null && yhBean != null) {
                    String priceStr = mBinding.tvhjprice.getText().toString();
                    if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                        Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                    } else {
                        initPay(Utils.getContent(mBinding.tvYfje), jzBean);
                    }
                } else {
                    initPay(Utils.getContent(mBinding.tvYfje), jzBean);
                }
            }
        } else if (jzBean != null && yhBean != null) {
            String priceStr = mBinding.tvhjprice.getText().toString();
            if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
            } else {
                initPay(Utils.getContent(mBinding.tvYfje), jzBean);
            }
        } else {
            initPay(Utils.getContent(mBinding.tvYfje), jzBean);
        }
    }

    @Override
    public CheckBox getCheckMsg() {
        return mBinding.checkMsg;
    }

    /**
     * Each branch requires RESULT_OK, so backing out of a picker keeps the earlier choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QUICK_JFBL && resultCode == RESULT_OK) {
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            // The label becomes money, then yuan equals, then integral, for example 10元 = 1积分.
            // This replaces the placeholder that checkData tests for.
            mBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mBinding.tvjfbl.append("元 = ");
            mBinding.tvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mBinding.tvjfbl.append("积分");
            changeJF();
        } else if (requestCode == QUICK_SELLER && resultCode == RESULT_OK) {
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {
            // The coupon value fills the coupon field and the payable is recalculated, which then
            // updates the integral through the watcher.
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            mBinding.tvYhq.setText(Utils.getContent(yhBean.getMONEY()));
            yfjeChange();
        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            // Copies the discount from the member's level and broadcasts the member on EventBus
            // before initHy shows the member card.
            disBean.setRATE(jzBean.getRATE());
            disBean.setNAME(jzBean.getLEVELNAME());
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CONSUME_SELECT_VIP, jzBean));
            initHy();
            yfjeChange();
        }
    }

    /**
     * Shows the member card and copies the member's level id, company, name and rate into disBean.
     * With no member, it falls back to deleteHy.
     */
    public void initHy() {
        if (jzBean != null) {
            if (disBean == null) {
                disBean = new DiscountTypeBean();
            }
            disBean.setID(jzBean.getLEVELID());
            disBean.setCOMPANYID(jzBean.getCOMPANYID());
            disBean.setNAME(jzBean.getLEVELNAME());
            disBean.setRATE(jzBean.getRATE());
            mBinding.tvChoose.setVisibility(View.GONE);
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap().load(jzBean.getIMAGEURL()).placeholder(R.drawable.ico_vip).error(R.drawable.ico_vip).into(mBinding.imgIcon);
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
        } else {
            deleteHy();
        }
    }

    /**
     * Hides the member card, clears the member and resets the discount to rate 1. The coupon stays
     * selected, and the payable is not recalculated here.
     */
    private void deleteHy() {
        mBinding.tvChoose.setVisibility(View.VISIBLE);
        mBinding.llHyItem.setVisibility(View.GONE);
        if (disBean == null) {
            disBean = new DiscountTypeBean();
        }
        disBean.setNAME("无折扣");
        disBean.setRATE("1");
        if (jzBean != null) {
            jzBean = null;
        }
    }

    /**
     * Writes each salesperson's name followed by a comma, so two picks show as A,B, . A null or
     * empty list restores the multi-select hint.
     */
    private void changUI(List<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mBinding.tvSeller.setText("");
            for (int i = 0; i < beans.size(); i++) {
                mBinding.tvSeller.append(Utils.getContent(beans.get(i).getNAME()));
                mBinding.tvSeller.append(",");
            }
        } else {
            mBinding.tvSeller.setText("可多选");
        }
    }

    /**
     * Integral equals payable times rate, truncated by the int cast. For example, payable 85.5 at
     * rate 0.5 gives 42. Nothing changes when the payable text is empty or no rule is set.
     */
    private void changeJF() {
        String yfje = mBinding.tvYfje.getText().toString();
        if (TextUtils.isEmpty(yfje) || jfChoose == null) return;
        float yf = Float.parseFloat(yfje);
        float bl = Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
        mBinding.tvGetJf.setText("" + (int) (yf * bl));
    }

    /**
     * Builds the ordered parameter map for the payment post and stores the mode for the success
     * screen.
     */
    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        this.mode = mode;
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        // Member sales and walk-in sales use different interface codes, and walk-ins send an empty
        // VipId.
        if (jzBean != null) {
            map.put("InterfaceCode", "210020503");
            map.put("VipId", jzBean.getID());
        } else {
            map.put("InterfaceCode", "210020501");
            map.put("VipId", "");
        }
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        // With a coupon, DiscountMoney is the coupon amount plus the manual discount, sent as
        // float text; for example 10 plus 5 sends 15.0.
        if (yhBean != null) {
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
            String yhje = mBinding.edYhje.getText().toString().trim();
            String s = mBinding.tvYhq.getText().toString().trim();
            float sumMoney = Float.parseFloat(Utils.getContentZ(s)) + Float.parseFloat(Utils.getContentZ(yhje));
            map.put("DiscountMoney", "" + sumMoney);
        } else {
            map.put("CouponNo", "");
            String yhje = mBinding.edYhje.getText().toString().trim();
            map.put("DiscountMoney", TextUtils.isEmpty(yhje) ? "0" : yhje);
        }
        map.put("Money", Utils.getContent(mBinding.tvYfje));
        moneyParameter = (mBinding.tvYfje.getText().toString());
        String yhje = mBinding.edYhje.getText().toString().trim();
        if (TextUtils.isEmpty(yhje))
            yhje = "0";
        // Without a coupon, this puts the same key again, so it holds the manual discount or 0.
        if (yhBean == null) map.put("DiscountMoney", yhje);
        // With no mode, -199 is sent as PaytypeId.
        if (mode == null) {
            map.put("PaytypeId", Utils.getContent("-199"));
        } else {
            map.put("PaytypeId", Utils.getContent(mode.getID()));
        }
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        // Integral comes from the computed label, or 0 when that label is empty.
        if (!TextUtils.isEmpty(mBinding.tvGetJf.getText().toString())) {
            map.put("GetIntegral", mBinding.tvGetJf.getText().toString());
        } else {
            map.put("GetIntegral", "0");
        }
        map.put("IsPayVipMoney", "0");
        map.put("Remark", Utils.getContent(mBinding.dtRemark.getText().toString().trim()));
        map.put("IsSms", mBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        map.put("CustomerName", "");
        map.put("CustomerPhone", "");
        // Request code 1 ties the reply to the payment branch in onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Every reply is wrapped as a success bean; only request code 1 is acted on.
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:// 提交支付
                hideProgress();
                getDelSubmit(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        hideProgress();
    }

    /**
     * The message toast shows either way. On success, an open New_SYActivity1 is told to refresh
     * through NotifyData and the reply is parsed into a bill. If the print box is checked, the
     * bill prints directly when a printer is connected, or through PrintNewActivity otherwise.
     * Then the success screen opens and this screen closes.
     */
    private void getDelSubmit(HttpBean bean) {
        Utils.toast(bean.getMessage());
        if (bean.success) {
            Activity activity = app.getActivityByName(New_SYActivity1.class.getName());
            if (activity != null) {
                ((NotifyData) activity).notifyData();
            }
            BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
            if (mBinding.checkPrint.isChecked()) {
                if (this instanceof BaseActivity) {
                    printAssist = new PrintAssist(this);
                    if (MyApplication.getmDemoApp().isConnect()) {
                        printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
                    } else {
                        PrintNewActivity.start(this, billBean, 5);
                    }
                } else {
                    Toast.makeText(this, "打印机开小差了", Toast.LENGTH_SHORT).show();
                    // Returning here skips the success screen and leaves this activity open.
                    return;
                }
            }
            // Read again so the success screen gets the amount currently shown.
            moneyParameter = (mBinding.tvYfje.getText().toString());
            PaySuccessActivity.start(this, 5, billBean, jzBean, mode, moneyParameter);
            finish();
        } else {
            Utils.toast(bean.message);
        }
    }



}
