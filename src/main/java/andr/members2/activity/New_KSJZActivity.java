/*
 * Runs a quick checkout screen that starts from a total price passed in the launching intent. The
 * cashier can pick a member, coupon, sellers, points-earning rate and a manual discount, and the
 * screen works out the amount payable and the points earned. Submission goes through the pay flow
 * inherited from BasePayActivity, which this class feeds through its setDialog and requestSubmit
 * overrides. A successful server reply refreshes New_SYActivity1, may print the bill, and opens
 * the success screen.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members2.base.BaseActivity;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.ChooseHyActivity;
import andr.members2.ui.activity.New_ChooseJFActivity;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.New_YHQFileActivity;
import andr.members2.PaySuccessActivity;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_KSJZActivity extends BasePayActivity {

    /**
     * Intent extra key for the total, read once in initView.
     */
    public static final String TOTAL_PRICE = "totalPrice";
    /**
     * Request codes for the pickers started with startActivityForResult; the member picker uses
     * the literal 12345 instead.
     */
    private static final int QUICK_SELLER = 11512;
    private static final int QUICK_JFBL = 11513;
    private static final int QUICK_YOUHUI = 11514;
    private ActivityNewKsjzBinding mBinding;
    private String totalPrice;
    private PrintAssist printAssist;
    /**
     * Filled from the chosen member's level and reset by deleteHy to rate "1" named 无折扣.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();//折扣信息
    /**
     * Stays null until the staff picker returns; checkData treats null and empty alike.
     */
    private List<StaffBean> beans;//销售人员

    private HYListbean jzBean;//会员信息
    private YHQNewBean yhBean;//优惠券信息

    /**
     * Set only by the toggle in the pay dialog; requestSubmit sends the deduction fields and ysje
     * only while it is true.
     */
    private boolean isUseJf;
    /**
     * useJf, dxje and ysje are recomputed by initJFDK each time the pay dialog opens.
     */
    private int useJf;//积分抵扣
    private float dxje;//积分抵扣金额
    private float ysje;//积分抵扣后的金额
    private JFChooseBean jfChoose;//积分单位


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__ksjz);
        initView();
    }

    private void initView() {

        // May be null when the caller sends no total; the branch below then shows 0.00.
        totalPrice = getIntent().getStringExtra(TOTAL_PRICE);

        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);

        // Default points-earning rate comes from company config; without one the label stays
        // "请选择", which checkData treats as not chosen.
        jfChoose = new JFChooseBean();
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(Utils.getContent(integraltyperate));
            mBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mBinding.tvjfbl.setText("请选择");
        }

        // Both branches call changeJF explicitly because the tvYfje watcher that would trigger it
        // is only registered further down.
        if (!TextUtils.isEmpty(totalPrice)) {
            mBinding.tvhjprice.setText(totalPrice);
            yfjeChange();
            changeJF();
        } else {
            mBinding.tvhjprice.setText("0.00");
            yfjeChange();
            changeJF();
        }


        // The print checkbox starts from the global auto-print setting.
        mBinding.checkPrint.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        mBinding.edYhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // A lone "-" is skipped because Float.parseFloat("-") throws NumberFormatException
                // while the user is still typing a number.
                if (!e.toString().equals("-")) {
                    yfjeChange();
                }
            }
        });
        // Chains the two calculations: any change to the payable amount recomputes the points
        // earned.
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
     * Payable = total − manual discount − coupon amount, formatted by Utils.m2; for example 100 −
     * 10 − 5 gives 85.
     */
    private void yfjeChange() {
        String priceStr = mBinding.tvhjprice.getText().toString();
        String yhStr = mBinding.edYhje.getText().toString();
        String tvyhq = mBinding.tvYhq.getText().toString();

        // An empty total or a bare "-" counts as 0.
        float price = !TextUtils.isEmpty(priceStr) && !priceStr.equals("-") ? Float.parseFloat(priceStr) : 0;
        // The coupon text goes through Utils.getContentZ before parsing, unlike the discount
        // field.
        float yhq = Float.parseFloat(Utils.getContentZ(tvyhq));
        float yh = TextUtils.isEmpty(yhStr) ? 0 : Float.parseFloat(yhStr);

        mBinding.tvYfje.setText(Utils.m2(price - yh - yhq));

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_seller:
                Intent intent2 = new Intent(this, New_StaffFileActivity.class);
                // Passes the current selection so the staff picker can start from it; the cast
                // needs beans to be an ArrayList.
                intent2.putExtra("beans", (ArrayList<StaffBean>) beans);
                startActivityForResult(intent2, QUICK_SELLER);
                break;
            case R.id.choose_hy_frame:
                Intent it3 = new Intent(this, ChooseHyActivity.class);
                it3.putExtra("pay", "pay");
                startActivityForResult(it3, 12345);
                break;
            case R.id.ll_jfbl:
                Intent intent3 = new Intent(this, New_ChooseJFActivity.class);
                startActivityForResult(intent3, QUICK_JFBL);
                break;
            case R.id.ll_yc1:
                Intent it = new Intent(this, New_YHQFileActivity.class);// 跳转优惠券
                // The member is passed only if one is chosen, so the coupon picker also opens
                // without one.
                if (jzBean != null) {
                    it.putExtra("HYListbean", jzBean);
                }
                startActivityForResult(it, QUICK_YOUHUI);
                break;
            case R.id.img_delete:
                deleteHy();
                break;
            case R.id.btn:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Validates in order (points rate, then seller if parameterSetting requires one, then coupon
     * threshold), stops at the first failure with a toast, and otherwise hands the payable text
     * and the member (possibly null) to initPay.
     */
    private void checkData() {
        String jfbl = mBinding.tvjfbl.getText().toString().trim();
        if ("请选择".equals(jfbl)) {
            Utils.toast("请选择积分倍率");
            return;
        }
        if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
            Utils.toast("请选择销售员");
            return;
        }

        // The coupon threshold is checked only when both a member and a coupon are set. It
        // compares the total before discounts with LIMITMONEY, so a total of 80 against a limit of
        // 100 is rejected.
        if (jzBean != null && yhBean != null) {
            String priceStr = mBinding.tvhjprice.getText().toString();
            if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                return;
            }
        }
        initPay(mBinding.tvYfje.getText().toString().trim(), jzBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, because a cancelled picker returns no data to read.
        if (requestCode == QUICK_JFBL && resultCode == RESULT_OK) {
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            // Builds a label such as "10元 = 1积分", which also replaces "请选择" so checkData passes.
            mBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mBinding.tvjfbl.append("元 = ");
            mBinding.tvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mBinding.tvjfbl.append("积分");
            changeJF();
        } else if (requestCode == QUICK_SELLER && resultCode == RESULT_OK) {
            // An empty or null list makes changUI show the "可多选" prompt again.
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            // The coupon amount is shown in tvYhq, which yfjeChange then reads to recompute the
            // payable amount.
            mBinding.tvYhq.setText(Utils.getContent(yhBean.getMONEY()));
            yfjeChange();

        } else if (requestCode == 12345 && resultCode == RESULT_OK) {

            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");

            // initHy below sets these fields again along with the level ID and company.
            disBean.setRATE(jzBean.getRATE());
            disBean.setNAME(jzBean.getLEVELNAME());

            // Broadcasts the chosen member on the default EventBus under EVENT_CONSUME_SELECT_VIP.
            EventBus.getDefault().post(new EventBusMessage<HYListbean>(Constant.EVENT_CONSUME_SELECT_VIP, jzBean));

            initHy();
            yfjeChange();
        }
    }


    /**
     * Fills the discount from the member's level and swaps the "choose" prompt for the member
     * card; with no member it falls back to deleteHy.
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
            // Glide shows ico_vip while the avatar loads and when loading fails.
            Glide.with(this)
                    .load(jzBean.getIMAGEURL())
                    .asBitmap()
                    .placeholder(R.drawable.ico_vip)
                    .error(R.drawable.ico_vip)
                    .into(mBinding.imgIcon);
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
        } else {
            deleteHy();
        }

    }

    /**
     * Restores the choose prompt, resets the discount to rate "1" named 无折扣, and drops the member,
     * so the next submit uses the non-member interface code.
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
     * Joins seller names with a comma after each one, so A and B display as "A,B,"; a null or
     * empty list shows "可多选".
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
     * Points earned = payable × rate, truncated toward zero by the int cast; for example 85.50 × 2
     * gives 171. Nothing changes when the payable text is empty or no rate object exists.
     */
    private void changeJF() {
        String yfje = mBinding.tvYfje.getText().toString();
        if (!TextUtils.isEmpty(yfje) && jfChoose != null) {
            float yf = Float.parseFloat(yfje);
            float bl = Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
            mBinding.tvGetJf.setText((int) (yf * bl) + "");
        }
    }


    /**
     * Holds the Money value sent with the submit; getDelSubmit overwrites it with the payable text
     * before opening the success screen.
     */
    private String moneyParameter;

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        this.mode = mode;
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        if (jzBean != null) {
            map.put("InterfaceCode", "210020503_V1");
            map.put("VipId", jzBean.getID());
        } else {
            map.put("InterfaceCode", "210020501");
            map.put("VipId", "");
        }
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));

        // With a coupon, DiscountMoney is the coupon plus the manual discount as a float string; 5
        // + 10 is sent as "15.0".
        if (yhBean != null) {
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
            String yhje = mBinding.edYhje.getText().toString().trim();
            String s = mBinding.tvYhq.getText().toString().trim();
            float sumMoney = Float.parseFloat(Utils.getContentZ(s)) +
                    Float.parseFloat(Utils.getContentZ(yhje));
            map.put("DiscountMoney", sumMoney + "");
        } else {
            map.put("CouponNo", "");
            String yhje = mBinding.edYhje.getText().toString().trim();
            map.put("DiscountMoney", TextUtils.isEmpty(yhje) ? "0" : yhje);
        }
        // Money is the amount left after the points deduction when it is switched on, otherwise
        // the payable amount shown.
        moneyParameter = isUseJf ? Utils.get2Point(ysje) + "" : Utils.getContentZ(mBinding.tvYfje);
        map.put("Money", moneyParameter);
        String yhje = mBinding.edYhje.getText().toString().trim();
        if (TextUtils.isEmpty(yhje)) {
            yhje = "0";
        }
        // Without a coupon this puts the same value again; re-putting a key in a LinkedHashMap
        // keeps its original position.
        if (yhBean == null) {
            map.put("DiscountMoney", yhje);
        }
        // With no pay mode chosen, "-199" is sent as the pay type.
        if (mode == null) {
            map.put("PaytypeId", Utils.getContent("-199"));
        } else {
            map.put("PaytypeId", Utils.getContent(mode.getID()));
        }
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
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
        // The points-payment fields are empty strings unless the deduction toggle is on.
        map.put("PayIntegral", isUseJf ? Utils.getContentZ(useJf) : "");
        map.put("IntegralMoney", isUseJf ? Utils.getContentZ(dxje) : "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Builds the bottom pay dialog, with the pay-mode grid, the amount due and the points
     * deduction section. isUseJf is reset each time the dialog opens, so the deduction must be
     * switched on again. Dismissing the dialog clears isInitPay.
     */
    @Override
    public void setDialog() {

        mPayDialog = new Dialog(this, R.style.BottomDialog);
        // This local binding shadows the activity's mBinding for the rest of the method.
        final BottomDialog2Binding mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_dialog2, null, false);
        mBinding.frameSure.setOnClickListener(this);
        // With more than 8 pay modes the list area is capped at dialog_height; the layout params
        // are edited in place.
        if (netData.size() > 8) {
            View v = mBinding.llHeight;
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.dialog_height);
        }

        mBinding.tvSk.setText(Utils.getContent(price));
        isUseJf = false;
        initJFDK(mBinding);

        mBinding.gridView.setAdapter(gridAdapter);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.cancel();
            }
        });

        mPayDialog.setContentView(mBinding.getRoot());
        Window dialogWindow = mPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measuring with unspecified specs sizes the window height to its content; the width is
        // set to the full screen.
        mBinding.getRoot().measure(0, 0);
        lp.height = mBinding.getRoot().getMeasuredHeight();
        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        mPayDialog.show();
        mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isInitPay = false;
            }
        });
    }

    /**
     * Applies only when the company allows paying with points, INTEGRALRATE is nonzero and a
     * member is chosen. INTEGRALRATE is points per unit of money: with rate 100 and 20 due, a
     * member with 5000 points uses 2000 points, 20 is deducted and 0 is left to pay.
     */
    private void initJFDK(final BottomDialog2Binding mBinding) {
        if (app.companyConfig.isISPAYINTEGRAL() && app.companyConfig.getINTEGRALRATE() != 0 && jzBean != null) {
            mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            Float yfje = Float.parseFloat(Utils.getContentZ(price));
            Integer myJf = Integer.parseInt(Utils.getContentZ(jzBean.getINTEGRAL()));
            if (yfje * app.companyConfig.getINTEGRALRATE() < myJf) {
                float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
                ysje = 0;
                useJf = (int) (app.companyConfig.getINTEGRALRATE() * sk);
                dxje = sk;
            } else {
                float temp = Utils.get2Point(myJf / app.companyConfig.getINTEGRALRATE());
                float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
                ysje = sk - temp;
                useJf = (int) (app.companyConfig.getINTEGRALRATE() * temp);
                dxje = temp;
            }

            mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
            mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf)));
            mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
            // The toggle shows or hides the deduction detail and sets isUseJf, which requestSubmit
            // reads.
            mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    isUseJf = v.isSelected();
                    mBinding.llDx.setVisibility(!isUseJf ? View.GONE : View.VISIBLE);
                }
            });
        } else {
            // Hides both deduction rows, so isUseJf stays false for this dialog.
            mBinding.llDx.setVisibility(View.GONE);
            mBinding.llDxSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public CheckBox getCheckMsg() {
        return mBinding.checkMsg;
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);

        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                getDelSubmit(httpBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
    }

    /**
     * Hides the progress and toasts the server message. On success it refreshes New_SYActivity1 if
     * it is open and parses the bill from the response content. If printing is checked, it prints
     * directly when a printer is connected or opens PrintNewActivity otherwise. It then opens the
     * success screen and closes this one.
     */
    private void getDelSubmit(HttpBean bean) {
        hideProgress();
        Utils.toast(bean.getMessage());
        if (bean.success) {
            Activity activity = app.getActivityByName(New_SYActivity1.class.getName());
            // The cast requires the found activity to implement NotifyData.
            if (activity != null) ((NotifyData) activity).notifyData();

            BillBean billBean = JSON.parseObject(bean.content, BillBean.class);

            if (mBinding.checkPrint.isChecked()) {
                if (!(this instanceof BaseActivity)) {
                    Toast.makeText(this, "打印机开小差了", Toast.LENGTH_SHORT).show();
                    return;
                }
                printAssist = new PrintAssist(this);
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
                } else {
                    PrintNewActivity.start(this, billBean, 5);
                }
            }
            // The success screen receives the payable text shown here, not the post-deduction
            // Money that was sent.
            moneyParameter = mBinding.tvYfje.getText().toString();
            PaySuccessActivity.start(this, 5, billBean, jzBean, mode, moneyParameter);
            finish();
        }
        hideProgress();
    }
}
