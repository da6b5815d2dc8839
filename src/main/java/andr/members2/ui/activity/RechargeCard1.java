/*
 * Lets staff recharge a member's card by hand. The member passed in the launching intent fills the
 * header, and the amount and gift fields feed a live total. The confirm button checks the input
 * and then hands off to the base pay activity's initPay. The requestSubmit override receives the
 * chosen pay mode and posts the recharge with request code 1; onSuccess wraps the reply and routes
 * it to responseData1. On success, responseData1 refreshes two other open screens, optionally
 * prints the bill, and closes. The pay mode and the picked sellers live in fields shared by the
 * pickers and the submit.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members1.bean.StaffBean;
import andr.members2.callback.NotifyData;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MoneyEditText;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 手工充值(充值到卡)
 */
@Deprecated
public class RechargeCard1 extends BasePayActivity {
    /**
     * Amount actually added to the card. Its text is sent as AddMoney, and the watcher also copies
     * it into tv_money.
     */
    private MoneyEditText etPrice1;
    /**
     * Gift amount; an empty field is sent as 0 and counts as 0 in the total.
     */
    private MoneyEditText etPrice2;

    private Tab mTab;
    private LinearLayout mLl_zffs;
    private LinearLayout mLl_seller;
    private TextView mTvPayMode;
    private TextView mTvSeller;
    private TextView mTv1;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv_hytype;
    private TextView mTvPrice;

    private TextView tv_money;
    private CheckBox check_msg;
    private CheckBox check_print;
    private EditText dt_remark;
    private PrintAssist printAssist;
    /**
     * Request codes matched in onActivityResult. onClick only launches the seller picker, with
     * RECHARGECARD_SELLER.
     */
    private static final int RECHARGECARD_ZFFS = 0x7b;//充值到卡的支付方式
    private static final int RECHARGECARD_SELLER = 0x7c;//充值到卡的销售员

    private ArrayList<ObjCount> objCounts;
    /**
     * Starts empty and is filled from the company default in onCreate. It is replaced by a picker
     * result and replaced again by the mode handed to requestSubmit.
     */
    private ChoosePayModeBean mode = new ChoosePayModeBean();
    /**
     * Sellers picked on the staff screen. It stays null until a pick returns, and is passed back
     * to the picker on each launch.
     */
    private ArrayList<StaffBean> beans;
    /**
     * Member being recharged, read from the intent; when it is null, initCard fills nothing.
     */
    private JZFSBean jzBean;

    // 余额
    private TextView tv_balance_money;
    // 姓名
    private TextView tv_name;
    private ImageView icon;
    // 头像
    private ImageView iv_icon;
    // 积分 积分数
    private TextView tv_jf;
    // 余额 余额数
    private TextView tv_yu_er;
    // 卡券
    private TextView tv_youhui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_rechargecard1);
        objCounts = (ArrayList<ObjCount>) getIntent().getSerializableExtra("objCounts");
        initView();
        printAssist = new PrintAssist(this);
        // initCard reads jzBean and writes into views found by initView, so both must run before
        // it.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        initCard();

        //默认支付方式
        if (app.companyConfig != null) {
            // The name is copied either way, but it is shown only when the default ID is
            // non-empty.
            mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
            mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
            if (!TextUtils.isEmpty(mode.getID())) {
                mTvPayMode.setText(Utils.getContent(mode.getNAME()));
            }
        }

        if (MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint()) {
            check_print.setChecked(true);
        }
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
        mTvSeller = (TextView) findViewById(R.id.tvSeller);

        etPrice1 = (MoneyEditText) findViewById(R.id.etPrice1);
        // Signed decimal input allows a negative amount to be typed; getTotalPrice tolerates a
        // field holding only a sign.
        etPrice1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        etPrice2 = (MoneyEditText) findViewById(R.id.etPrice2);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);

        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);

        icon = (ImageView) findViewById(R.id.icon);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        tv_money = (TextView) findViewById(R.id.tv_money);

        mLl_zffs.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);

        findViewById(R.id.btn).setOnClickListener(this);

        etPrice1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit recomputes the total and mirrors the raw amount text into tv_money.
            @Override
            public void afterTextChanged(Editable s) {
                getTotalPrice();
                tv_money.setText(Utils.getContent(s));
            }
        });

        etPrice2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalPrice();
            }
        });
    }

    private void initCard() {
        if (jzBean != null) {
            // A SEX of 0 maps to the male title, and any other value maps to the female one.
            String sex = jzBean.getSEX() == 0 ? "先生" : "女士";
            String str = Utils.getContent(jzBean.getNAME()) + "    " + sex;
            // The title is appended last, so lastIndexOf finds it even if the name contains the
            // same characters. The span shrinks it to 85%: for the name "Li", the text is "Li
            // 先生" and the span covers the last two characters.
            int index = str.lastIndexOf(sex);
            SpannableString ss = new SpannableString(str);
            RelativeSizeSpan ass = new RelativeSizeSpan(0.85F);
            if (index != -1) {
                ss.setSpan(ass, index, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(ss);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }

            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            // The same avatar URL is loaded twice, into icon here and into iv_icon in the header
            // block below.
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });
            findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getSelf(), MemberDetailActivity.class);
                    intent.putExtra("jzBean", jzBean);
                    intent.putExtra("objCount", objCounts);
                    // Member details open through a permission-code check using code 562 rather
                    // than a plain startActivity.
                    RouterUtil.skipActivityForQxCode(562, intent);
                }
            });

            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));

            tv_name = (TextView) findViewById(R.id.tv_name);
            tv_balance_money = (TextView) findViewById(R.id.tv_balance_money);


            iv_icon = (ImageView) findViewById(R.id.iv_icon);

            // The header balance is built from both the balance and the owed amount.
            tv_balance_money.setText(Utils.getMemberHeadMoney(this, jzBean.getMONEY(), jzBean.getOWEMONEY()));
            tv_name.setText(Utils.getContent(jzBean.getNAME()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), iv_icon, Utils.getOptions());
        }
    }

    /**
     * Writes amount plus gift into mTvPrice with two decimals. A field holding only a sign is
     * skipped because Float.parseFloat would throw on it, and an empty field counts as 0. For
     * example, amount "100" and gift "" give 100 + 0, shown as 100.00; an amount of "-" leaves the
     * previous total on screen.
     */
    private void getTotalPrice() {
        String p1 = etPrice1.getText().toString().trim();
        String p2 = etPrice2.getText().toString().trim();
        if (p1.equals("-") || p1.equals("+") || p2.equals("-") || p2.equals("+")) return;
        if (p1.length() == 0) p1 = "0";
        if (p2.length() == 0) p2 = "0";
        float t = Float.parseFloat(p1) + Float.parseFloat(p2);
        mTvPrice.setText(String.format("%.2f", t));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the seller branch uses this intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                app.goHome();
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_seller:
                intent.setClass(this, New_StaffFileActivity.class);
                intent.putExtra("beans", beans);
                startActivityForResult(intent, RECHARGECARD_SELLER);
                break;
        }
    }

    /**
     * The amount is required. A seller is also required when parameterSetting asks for one, while
     * the gift may stay empty.
     */
    private void checkData() {
        if (TextUtils.isEmpty(etPrice1.getText().toString())) {
            Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }

        if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
            Utils.toast("请选择销售员");
            return;
        }

        // initPay takes a HYListbean, so the member is converted by a JSON round trip that carries
        // over fields with matching names.
        HYListbean listbean = JSON.parseObject(JSON.toJSONString(jzBean), HYListbean.class);
        initPay(Utils.getContent(etPrice1), listbean, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a non-OK result is ignored, so cancelling a picker keeps the
        // previous mode and sellers.
        if (requestCode == RECHARGECARD_ZFFS && resultCode == RESULT_OK) {
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvPayMode.setText(mode.getNAME());
        } else if (requestCode == RECHARGECARD_SELLER && resultCode == RESULT_OK) {
            beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        }
    }

    /**
     * Stores the chosen mode first so that PayTypeID uses it, then posts with request code 1,
     * which onSuccess matches. A LinkedHashMap keeps the parameters in insertion order.
     */
    @Override
    public void requestSubmit(ChoosePayModeBean payModeBean) {
        mode = payModeBean;
        showProgress(false);
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210020111");
        params.put("ID", Utils.getContent(jzBean.getID()));//会员ID
        params.put("AddMoney", Utils.getContent(etPrice1.getText().toString()));//原价
        String GiftMoney = etPrice2.getText().toString();
        // The gift falls back to "0" when empty, while the amount is sent exactly as typed.
        params.put("GiftMoney", TextUtils.isEmpty(GiftMoney) ? "0" : GiftMoney);//赠送金额
        params.put("shopid", ((MyApplication) getApplication()).mMDInfoBean.ID);//门店ID
        params.put("IsSmd", check_msg.isChecked() ? "1" : "0");//是否发送宣传短信（0：否 1：是）
        params.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));//备注
        params.put("PayTypeID", mode.getID());//支付方式id
        params.put("SaleEmpList", Utils.getSaleEmpListId(beans));//销售员ID列表，以英文逗号隔开（非必填）
        params.put("BillId", "");//销售单ID（需要传给支付宝、微信返回的订单号）
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public CheckBox getCheckMsg() {
        return check_msg;
    }

    /**
     * Shows the picked sellers' names, and clears the label when the list is null or empty.
     */
    private void changUI(ArrayList<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            String s = Utils.getSaleEmpListName(beans);
            mTvSeller.setText(s);
        } else {
            mTvSeller.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The server message is toasted before the outcome is checked; on failure it is toasted a
     * second time through Utils.toast.
     */
    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("RechargeCard1", httpBean.toString());
        hideProgress();
        Toast.makeText(this, httpBean.getMessage(), Toast.LENGTH_SHORT).show();
        if (httpBean.success) {
            //刷新最近来访.收银机页面
            Activity activity = app.getActivityByName(New_ConsumDetailActivity.class.getName());
            if (activity != null) {
                ((NotifyData) activity).notifyData();
            }
            Activity checkoutActivity = app.getActivityByName(Checkout.class.getName());
            if (checkoutActivity != null) {
                ((NotifyData) checkoutActivity).notifyData();
            }
            // The reply content is parsed as a bill. With a printer connected it prints in place;
            // otherwise the print screen is opened. The recharge screen then closes in either
            // case.
            if (check_print.isChecked()) {
                BillBean billBean2 = JSON.parseObject(httpBean.content, BillBean.class);
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(1, MyApplication.getmDemoApp(), billBean2);
                } else {
                    PrintNewActivity.start(this, billBean2, 1);
                }
            }
            finish();
        } else {
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Only request code 1 is routed, with the raw result wrapped in a HttpBean built with
     * FLAGSUCCESS.
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) responseData1(httpBean);
    }

    @Override
    public void onFail(Object obj, int requestCode) {
        super.onFail(obj, requestCode);
    }
}
