/*
 * A quick-sale checkout form: the user enters an amount, optionally a manual discount, a coupon
 * and sellers, and the net payable and earned points update live. Edits to the price or discount
 * recompute the net in tv_yfje through yfjeChange, and that text change triggers changeJF for the
 * points. The submit button runs checkData, which passes the net amount to initPay. requestSubmit,
 * given the chosen pay mode, builds the form map and posts it with request code 1. onSuccess for
 * that code clears the form, prints if asked and opens the success screen. The coupon and seller
 * pickers report back through onActivityResult into the shared fields yhBean and beans.
 */
package andr.members2.fragment.sy;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.New_YHQFileActivity;
import andr.members2.ui.activity.PaySuccessActivity;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.base.BasePayFragment;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.callback.HyListBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The host activity must be both a BaseActivity and a HyListBean, because onCreate and several
 * methods cast it to each; whether a member is selected on the host decides how the sale is
 * submitted.
 */
public class SYKSFragment1 extends BasePayFragment implements New_SYActivity1.Resume {

    /**
     * Set once in onCreate; the cast throws ClassCastException if the fragment is attached to any
     * other kind of activity.
     */
    private BaseActivity mContext;

    private LinearLayout mLl_YHQ;//优惠券

    private CheckBox check_print;

    private TextView mTvzffs;//支付方式
    private LinearLayout mLl_jfbl;//积分比例
    private TextView mTvjfbl;//积分比例
    private TextView mTvSeller;//销售员
    private LinearLayout mLl_seller;//销售员

    private EditText ed_yhje;//优惠金额
    private EditText tvPrice;//原价
    private TextView tv_yfje;//现价
    private TextView tv_get_jf;//积分
    private TextView tv_yhq;
    private EditText dt_remark;//备注

    private JFChooseBean jfChoose;//积分比例

    /**
     * Request codes matched in onActivityResult to tell which picker screen is returning.
     */
    private static final int QUICK_ZFFS = 11111;            //支付方式
    private static final int QUICK_SELLER = 11112;          //销售员
    private static final int QUICK_YOUHUI = 11114;          //优惠券

    private ParameterSetting parameterSetting;
    private String yhqInfo;
    private String project;

    private String auth_no;

    private YHQNewBean yhBean;
    /**
     * Sellers chosen in the staff picker; null or empty means none, which checkData rejects when
     * the parameter setting requires a seller.
     */
    private List<StaffBean> beans;
    /**
     * Root view cached across onCreateView calls, so field references and listeners survive view
     * recreation.
     */
    private View layout;
    private ChoosePayModeBean mode;

    @SuppressLint("ValidFragment")
    public SYKSFragment1() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (BaseActivity) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // init runs only on the first inflation, so listeners are never added twice. On later
        // calls the cached view is detached from its old parent first, because a view with a
        // parent cannot be added to a new container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.syks_fragment1, null);
            init();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;

    }

    /**
     * 初始化数据
     */
    private void init() {
        bindView();
    }

    private void bindView() {
        mLl_seller = (LinearLayout) layout.findViewById(R.id.ll_seller);
        mLl_YHQ = (LinearLayout)layout.findViewById(R.id.ll_YHQ);
        mTvzffs = (TextView) layout.findViewById(R.id.tvzffs);
        mLl_jfbl = (LinearLayout) layout.findViewById(R.id.ll_jfbl);
        mLl_jfbl.setVisibility(View.GONE);
        mTvjfbl = (TextView) layout.findViewById(R.id.tvjfbl);
        mTvSeller = (TextView) layout.findViewById(R.id.tvSeller);
        mLl_seller.setOnClickListener(this);

        ed_yhje = (EditText) layout.findViewById(R.id.ed_yhje);
        tvPrice = (EditText) layout.findViewById(R.id.tvPrice);
        tv_yfje = (TextView) layout.findViewById(R.id.tv_yfje);
        tv_get_jf = (TextView) layout.findViewById(R.id.tv_get_jf);
        dt_remark = (EditText) layout.findViewById(R.id.dt_remark);

        check_print = (CheckBox) layout.findViewById(R.id.check_print);
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        tv_yhq = (TextView) layout.findViewById(R.id.tv_yhq);


        // A lone "-" is skipped because new BigDecimal("-") throws NumberFormatException.
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                if (!arg0.toString().equals("-")) {
                    yfjeChange();
                }

            }

        });
        ed_yhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            public void afterTextChanged(Editable arg0) {
                if (!arg0.toString().equals("-")) {
                    yfjeChange();
                }

            }
        });

        // Fires whenever yfjeChange writes a new net amount, so the points display always follows
        // the net.
        tv_yfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                changeJF();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        layout.findViewById(R.id.btn).setOnClickListener(this);

        // With an empty configured rate, RATE stays unset and changeJF returns early, leaving the
        // points text unchanged.
        jfChoose = new JFChooseBean();
        String integraltyperate = mContext.app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(Utils.getContent(integraltyperate));
            mTvjfbl.setText(Utils.getContent(mContext.app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mTvjfbl.setText("请选择");
        }

        layout.findViewById(R.id.ll_yc1).setOnClickListener(this);

    }

    /**
     * 原价变化
     */
    private void yfjeChange() {
        // Net = price − manual discount − coupon amount, rounded half-up to two decimals; for
        // example, 100 − 5.5 − 10 gives "84.50". An empty, "-" or "." price or discount counts as
        // zero.
        String priceStr = tvPrice.getText().toString();
        String yhStr = ed_yhje.getText().toString();
        String tvyhq = tv_yhq.getText().toString();

        BigDecimal price = new BigDecimal(BigInteger.ZERO);
        if (!TextUtils.isEmpty(priceStr) && !priceStr.equals("-") && !priceStr.equals(".")) {
            price = new BigDecimal(priceStr);
        }

        BigDecimal yhq = new BigDecimal(Utils.getContentZ(tvyhq));
        BigDecimal yh = new BigDecimal(BigInteger.ZERO);
        if (TextUtils.isEmpty(yhStr) || yhStr.equals("-") || yhStr.equals(".")) {
            yh = new BigDecimal(BigInteger.ZERO);
        } else {
            yh = new BigDecimal(Utils.getContentZ(yhStr));
        }

        // The string form is compared, so only a price whose BigDecimal prints as "0" (such as "0"
        // or "00") takes the "0.00" branch; "0.0" prints as "0.0" and goes through the
        // subtraction.
        if (!price.toString().equals("0")) {
            tv_yfje.setText(price.subtract(yh).subtract(yhq).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            tv_yfje.setText("0.00");
        }
    }

    /**
     * 改变积分
     */

    private void changeJF() {
        // Points = net × rate, rounded half-up to a whole number; for example, net 84.50 × rate
        // 0.1 = 8.45, which gives "8". An empty net or a missing rate leaves the previous value
        // shown.
        String yfje = tv_yfje.getText().toString();

        if (TextUtils.isEmpty(yfje)) {
            return;
        }

        if (jfChoose == null || TextUtils.isEmpty(jfChoose.getRATE())) {
            return;
        }

        BigDecimal yf = new BigDecimal(yfje);
        BigDecimal bl = new BigDecimal(jfChoose.getRATE());

        tv_get_jf.setText(yf.multiply(bl).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private void checkData() {
        // Blank price stops the sale with a toast. The seller requirement is checked only when
        // parameterSetting is non-null.
        if (TextUtils.isEmpty(tvPrice.getText().toString().trim())) {
            Utils.toast("请输入消费金额");
            return;
        }

        if (parameterSetting != null) {
            if (parameterSetting.isISNEEDSALER()) {
                if (beans == null || beans.size() <= 0) {
                    Utils.toast("请选择销售员");
                    return;
                }
            }
        }

        // The displayed net amount, not the typed price, is what goes to payment.
        initPay(Utils.getContent(tv_yfje), null);
    }

    private String moneyParameter;
    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        this.mode = mode;
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        if (((HyListBean) mContext).getHyList() != null) {
            map.put("InterfaceCode", "210020503");
        } else {
            map.put("InterfaceCode", "210020501");
        }
        map.put("ShopId", Utils.getContent(mContext.app.mMDInfoBean.ID));
        if (((HyListBean) mContext).getHyList() != null) {
            map.put("VipId", ((HyListBean) mContext).getHyList().getID());


            String s = tv_yhq.getText().toString();
            String yhje = ed_yhje.getText().toString().trim();


            // For a member, the discount sent is the manual discount plus the coupon amount, added
            // as floats; for example, 5.5 + 10 is sent as "15.5", and two zeros as "0.0".
            float sumMoney = Float.parseFloat(Utils.getContentZ(yhje))
                    + Float.parseFloat(Utils.getContentZ(s));
            //折扣金额
            map.put("DiscountMoney", sumMoney + "");

        } else {
            map.put("VipId", "");
            String yhje = ed_yhje.getText().toString().trim();
            // A walk-in sale sends only the manual discount, with blank turned into "0".
            if (TextUtils.isEmpty(yhje)) yhje = "0";
            map.put("DiscountMoney", yhje);
        }


        if (yhBean != null) {
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
        } else {
            map.put("CouponNo", "");
        }


        map.put("Money", Utils.getContent(tv_yfje));
        // Snapshot of the net text, needed because dataClean later clears the inputs and the
        // watchers reset tv_yfje to "0.00" before the success screen opens.
        moneyParameter=tv_yfje.getText().toString();

        // With no pay mode chosen, PaytypeId falls back to "-199".
        if (mode==null){
            map.put("PaytypeId", Utils.getContent("-199"));
        }else {
            map.put("PaytypeId",  Utils.getContent(mode.getID()));
        }

        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));

        // The points are sent as displayed; an empty display is sent as "0".
        if (!TextUtils.isEmpty(tv_get_jf.getText().toString())) {
            map.put("GetIntegral", tv_get_jf.getText().toString());
        } else {
            map.put("GetIntegral", "0");
        }
        map.put("IsPayVipMoney", "0");
        map.put("Remark",  Utils.getContent(dt_remark.getText().toString().trim()));
        map.put("IsSms", "0");
        map.put("BillId", "");
        map.put("CustomerName", "");
        map.put("CustomerPhone", "");

        // Request code 1 routes the reply into the requestCode == 1 branch of onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);

    }

    private List<ChoosePayModeBean> netData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The switch then submits, opens the coupon picker
        // (passing the current member if any), or opens the staff picker with the current
        // selection, which may be null.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_yc1:
                Intent it = new Intent(mContext, New_YHQFileActivity.class);
                if (((HyListBean) mContext).getHyList() != null)
                    it.putExtra("HYListbean", ((HyListBean) mContext).getHyList());
                startActivityForResult(it, QUICK_YOUHUI);
                break;
            case R.id.ll_seller:
                Intent intent2 = new Intent(mContext, New_StaffFileActivity.class);
                intent2.putExtra("beans", (ArrayList) beans);
                startActivityForResult(intent2, QUICK_SELLER);

                break;
        }
    }


    private PrintAssist printAssist;
    private String scanPayBillID;

    @Override
    public CheckBox getCheckMsg() {
        return null;
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            // The server message is toasted whether or not the sale succeeded.
            Utils.toast(bean.message);
            hideProgress();
            if (bean.success) {//消费成功
                // The form is cleared before the bill is parsed, so a new sale can start right
                // away; moneyParameter keeps the paid amount.
                dataClean();
                BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
                if (check_print.isChecked()) {
                    // If the host is not a BaseActivity, this return also skips opening the
                    // success screen.
                    if (!(getActivity() instanceof BaseActivity)) {
                        Toast.makeText(mContext, "打印机开小差了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    printAssist = new PrintAssist((BaseActivity) getActivity());

                    // When the printer is connected the bill is printed directly; otherwise the
                    // print screen opens with the same bill and type 5.
                    if (MyApplication.getmDemoApp().isConnect())
                        printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
                    else
                        PrintNewActivity.start(getContext(), billBean, 5);
                }
                PaySuccessActivity.start(getActivity(), 5, billBean, ((HyListBean) mContext).getHyList(), mode, moneyParameter, 0);
            }
        }

    }

    /**
     * Resets the coupon, sellers and all inputs, reloads the points rate from the company config,
     * and restores the seller placeholder. Clearing the price and discount fires their watchers,
     * so the net becomes "0.00" and the points are recomputed.
     */
    public void dataClean(){
        yhBean = null;
        beans = null;
        ed_yhje.setText("");
        tv_yhq.setText("");
        tvPrice.setText("");
        dt_remark.setText("");

        jfChoose = new JFChooseBean();
        String integraltyperate = mContext.app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(Utils.getContent(integraltyperate));
            mTvjfbl.setText(Utils.getContent(mContext.app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mTvjfbl.setText("请选择");
        }

        changUI(beans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled picker leaves the current selection
        // untouched.
        if (requestCode == QUICK_ZFFS && resultCode == (mContext.RESULT_OK)) {
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvzffs.setText(mode.getNAME());
        } else if (requestCode == QUICK_SELLER && resultCode == (mContext.RESULT_OK)) {
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == QUICK_YOUHUI && resultCode == (mContext.RESULT_OK)) {
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            // tv_yhq has no watcher of its own, so yfjeChange is called explicitly to apply the
            // new coupon amount.
            tv_yhq.setText(Utils.getContent(yhBean.getMONEY()));
            yfjeChange();
        }
    }

    private void changUI(List<StaffBean> beans) {
        // Each seller name is followed by a comma, so two sellers A and B show as "A,B,". A null
        // or empty list shows the "可多选" placeholder.
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            for (int i = 0; i < beans.size(); i++) {
                mTvSeller.append(Utils.getContent(beans.get(i).getNAME()));
                mTvSeller.append(",");
            }
        } else {
            mTvSeller.setText("可多选");
        }

    }

    @Override
    public void resume() {

    }


    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
    }
}
