/*
 * Runs a goods-consumption checkout screen. It takes the chosen goods list and an optional member
 * from the launching intent, lists the goods, and keeps a chain of derived labels current: the
 * goods total sets the amount due, and the amount due sets the points earned. Picker screens
 * return a discount level, points ratio, salespeople, coupon, member or payment mode through
 * onActivityResult, which updates the shared fields and recalculates. The submit button runs
 * checkData and then initPay; requestSubmit builds and posts the request, onSuccess passes the
 * reply to getDelSubmit, and the edited goods list is broadcast on EventBus when the screen is
 * left.
 */
package andr.members2;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members1.databinding.NewActivityCheckoutBase6Binding;
import andr.members1.widget.Tab;
import andr.members2.activity.New_SYActivity1;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.callback.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import andr.members2.ui.activity.ChooseHyActivity;
import andr.members2.ui.activity.New_ChooseJFActivity;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.New_YHQFileActivity;
import andr.members2.ui.activity.New_ZKTypeActivity;
import andr.members2.ui.activity.PrintNewActivity;

// 消费方式：商品消费
public class New_SPJZActivity extends BasePayActivity {

    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult. The member
     * picker, goods list and scanner use the literal codes 12345, 12348 and 12361 inline instead.
     */
    private static final int CHOOSE_ZKTYPE = 11124;
    private static final int NORMAL_JFBL = 11122;
    private static final int NORMAL_SELLER = 11123;
    private static final int NORMAL_ZFFS = 11121;
    private static final int QUICK_YOUHUI = 11114;

    private Tab mTab;
    private TextView mTvSeller;
    private TextView mTvzffs;
    private TextView mTvjfbl;
    private ImageView mIvSaoMa;
    private TextView mTvZKType;
    private CheckBox cb;

    private TextView tv122;

    private LinearLayout ll_hy_item;
    private ImageView img_delete;

    //商品流动大区
    private LinearLayout fllv;
    /**
     * Serves two purposes: it is the request code for editing one goods row, and requestSPFile
     * uses it as the message flag for a scanned-code lookup.
     */
    public static final int FLAG_SPFILE = 133; //获取商品档案

    // 优惠券面板
    private TextView tv_youhui;
    private EditText ed_yhje;
    private TextView tv_yfje;
    private TextView tv_get_jf;

    private LinearLayout mLl_ptjz;
    private LinearLayout mLl_yc15;
    private LinearLayout mLl_seller;
    private LinearLayout mLl_jfbl;

    private EditText dt_remark;
    private CheckBox check_msg;
    private CheckBox check_print;


    private YHQNewBean yhBean; //选择优惠券Bean
    private List<StaffBean> beans; //选择营业员的Bean
    /**
     * Payment mode, set by requestSubmit or by the mode picker. checkData compares its ID with
     * "-199" to decide whether to check the member-card balance.
     */
    private ChoosePayModeBean mode;
    /**
     * Points ratio. changeJF multiplies its RATE by the amount due; while this is null, no points
     * are shown.
     */
    private JFChooseBean jfChoose;
    /**
     * Selected member, null when there is none. Its presence decides the interface code, the
     * member discount, the coupon threshold check and whether points deduction is offered.
     */
    private HYListbean jzBean;
    HYInfoBean mHYInfoBean;
    private PrintAssist printAssist;
    private String project;
    //商品数据
    private List<GoodsBean1> goodsResult;

    //页面路由：0 = 散客进入
    private int isWhich = -1;
    SPLPFileItemBean item1 = new SPLPFileItemBean();
    /**
     * Discount level. Its RATE multiplies the goods total in yfjeChange and each line price in
     * getGoodsJSON. It starts non-null and is replaced by the discount-type picker.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    /**
     * A single Intent reused for several pickers and for the back result. setClass only changes
     * the target, so extras added earlier, such as HYListbean or beans, stay on it for later
     * launches.
     */
    Intent intent = new Intent();
    private NewActivityCheckoutBase6Binding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before bindView and initView, because both look up views in this
        // layout.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base6);
        // An isWhich of 0 means a walk-in customer: member choice, SMS and points ratio are
        // hidden, and the name and phone fields that requestSubmit sends are shown.
        isWhich = getIntent().getIntExtra("isWhich", -1);
        if (isWhich == 0) {//散客进入
            mDataBinding.chooseHyFrame.setVisibility(View.GONE);
            mDataBinding.checkMsg.setVisibility(View.GONE);
            mDataBinding.llJfbl.setVisibility(View.GONE);
            mDataBinding.llSkxm.setVisibility(View.VISIBLE);
            mDataBinding.llSkdh.setVisibility(View.VISIBLE);
        }
        printAssist = new PrintAssist(this);
        // bindView must run before initView, because initView uses mTab, and the config lines
        // below use mTvjfbl and mTvZKType, all of which bindView assigns.
        bindView();
        initView();
        // Uses the company's default points ratio. If it is empty, the label stays "请选择", and
        // checkData rejects that for anyone who is not a walk-in.
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose = new JFChooseBean();
            jfChoose.setRATE(Utils.getContent(app.companyConfig.getINTEGRALTYPERATE()));
            mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mTvjfbl.setText("请选择");
        }
        // Both branches here only set up a starting label. initHy, called below, then overwrites
        // the discount name and rate in both of its own branches.
        String discounttypename = app.companyConfig.getDISCOUNTTYPENAME();
        if (!TextUtils.isEmpty(discounttypename)) {
            mTvZKType.setText(disBean.getNAME());
        } else {
            disBean.setRATE("1");
            mTvZKType.setText("请选择");
        }
        // Member handed over by the caller; it may be absent, in which case initHy takes its
        // no-member branch.
        jzBean = (HYListbean) getIntent().getSerializableExtra("HYListbean");
        initHy();
        // countMoney and getGoodsJSON loop over this list directly, so they expect it to be
        // non-null. Only initFllv checks for null.
        goodsResult = (List<GoodsBean1>) getIntent().getSerializableExtra("SPGLBean");
        initFllv();
    }

    /**
     * Copies the member's level into disBean so that the level rate becomes the checkout discount,
     * then shows the member card. With a member RATE of "0.9", yfjeChange turns a total of 100
     * into 90. Without a member it resets to "无折扣" with rate 1.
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

            // The delete icon stays visible only when the caller passes isDeleteHy as true;
            // otherwise the member cannot be removed on this screen.
            boolean isDeleteHy = getIntent().getBooleanExtra("isDeleteHy", false);
            if (!isDeleteHy) {
                mDataBinding.imgDelete.setVisibility(View.INVISIBLE);
            }
            mDataBinding.tvChoose.setVisibility(View.GONE);
            mDataBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mDataBinding.imgIcon, Utils.getOptions());
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mDataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
            mDataBinding.tvZKType.setText(jzBean.getLEVELNAME());
        } else {
            mDataBinding.tvChoose.setVisibility(View.VISIBLE);
            mDataBinding.llHyItem.setVisibility(View.GONE);
            mDataBinding.tvZKType.setText("无折扣");
            if (disBean == null) {
                disBean = new DiscountTypeBean();
            }
            disBean.setNAME("无折扣");
            disBean.setRATE("1");
        }
    }

    private void initView() {
        mTab.setTitle("商品消费");
    }

    // 绑定控件并设置监听
    private void bindView() {
        mLl_yc15 = (LinearLayout) findViewById(R.id.ll_yc15);
        mLl_ptjz = (LinearLayout) findViewById(R.id.ll_ptjz);
        // Shows the regular-checkout section of the shared layout.
        mLl_ptjz.setVisibility(View.VISIBLE);
        mTab = (Tab) findViewById(R.id.tab);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvSeller = (TextView) findViewById(R.id.tvSeller);
        mTvzffs = (TextView) findViewById(R.id.tvzffs);
        mLl_jfbl = (LinearLayout) findViewById(R.id.ll_jfbl);
        mTvjfbl = (TextView) findViewById(R.id.tvjfbl);
        mIvSaoMa = (ImageView) findViewById(R.id.ivSaoMa);
        mTvZKType = (TextView) findViewById(R.id.tvZKType);
        cb = (CheckBox) findViewById(R.id.cb);
        icon = (ImageView) findViewById(R.id.icon);
        mDataBinding.chooseHyFrame.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        mLl_jfbl.setOnClickListener(this);
        mLl_yc15.setOnClickListener(this);
        fllv = (LinearLayout) findViewById(R.id.fllv);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tvhjprice = (TextView) findViewById(R.id.tvhjprice);
        ed_yhje = (EditText) findViewById(R.id.ed_yhje);
        tv_yfje = (TextView) findViewById(R.id.tv_yfje);
        tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);
        tvhjprice = (TextView) findViewById(R.id.tvhjprice);
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        // The print box starts from the app's auto-print setting; getDelSubmit reads it after a
        // successful submit.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        ll_hy_item = (LinearLayout) findViewById(R.id.ll_hy_item);
        img_delete = (ImageView) findViewById(R.id.img_delete);
        findViewById(R.id.ll_yc1).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        img_delete.setOnClickListener(this);
        // Editing the manual discount recalculates the amount due. A lone "-" is skipped because
        // Float.parseFloat would throw on it while a negative number is still being typed.
        ed_yhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (!e.toString().equals("-")) {
                    yfjeChange();
                }
            }
        });
        // The coupon label is filled from onActivityResult, and each change recalculates the
        // amount due.
        tv_youhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (!e.toString().equals("-")) {
                    yfjeChange();
                }
            }
        });
        // onTextChanged already sees the new text, so changeJF reads the updated amount due and
        // refreshes the points earned.
        tv_yfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeJF();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });
        // countMoney writes the total here, which sets off the chain: total changes the amount
        // due, and the amount due changes the points.
        tvhjprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                yfjeChange();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back button returns the current member as the result, broadcasts the goods list
            // and closes.
            case R.id.btn_left:
                intent.putExtra("HYListbean", jzBean);
                setResult(RESULT_OK, intent);
                backData();
                finish();
                break;
            // Opens the coupon picker, passing the member when one is selected.
            case R.id.ll_yc1:
                Intent it = new Intent(this, New_YHQFileActivity.class);
                if (jzBean != null)
                    it.putExtra("HYListbean", jzBean);
                startActivityForResult(it, QUICK_YOUHUI);
                break;
            case R.id.ivSaoMa:
                intent.setClass(getApplicationContext(), QRScanActivity.class);
                startActivityForResult(intent, 12361);
                break;
            case R.id.img_add:
                app.goHome();
                finish();
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_seller:
                intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
                // Passes the current salesperson selection to the staff picker.
                intent.putExtra("beans", (ArrayList) beans);
                startActivityForResult(intent, NORMAL_SELLER);
                break;
            case R.id.ll_zffs:
                intent.setClass(getApplicationContext(),
                        New_ChoosePayModeActivity.class);
                // Opens the payment-mode picker with payMode set to 1; the choice comes back under
                // NORMAL_ZFFS.
                intent.putExtra("payMode", 1);
                startActivityForResult(intent, NORMAL_ZFFS);
                break;
            case R.id.ll_jfbl:
                intent.setClass(getApplicationContext(),
                        New_ChooseJFActivity.class);
                startActivityForResult(intent, NORMAL_JFBL);
                break;
            case R.id.ll_yc15:
                intent.setClass(getApplicationContext(),
                        New_ZKTypeActivity.class);
                startActivityForResult(intent, CHOOSE_ZKTYPE);
                break;
            case R.id.choose_hy_frame:
                Intent it3 = new Intent(this, ChooseHyActivity.class);
                it3.putExtra("pay", "pay");
                startActivityForResult(it3, 12345);
                break;
            // Clearing the member sets the discount to rate 1 with the label "请选择", restores the
            // company's default points ratio, and recalculates the amount due.
            case R.id.img_delete:
                jzBean = null;
                ll_hy_item.setVisibility(View.GONE);
                mDataBinding.tvChoose.setVisibility(View.VISIBLE);
                disBean.setNAME(Utils.getContent("请选择"));
                disBean.setRATE(Utils.getContent(1f));
                mTvZKType.setText(disBean.getNAME());

                jfChoose = new JFChooseBean();
                jfChoose.setRATE(Utils.getContent(app.companyConfig.getINTEGRALTYPERATE()));
                mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));

                yfjeChange();
                break;
            default:
                break;
        }
    }

    //判定输入是否完整
    //验证上上传前的数据     商品消费逻辑验证数据
    private void checkData() {
        if (TextUtils.isEmpty(tvhjprice.getText().toString().trim())) {
            Utils.toast("请选择商品");
        } else {
            String jfbl = mTvjfbl.getText().toString().trim();
            if (isWhich != 0) {//散客进入不需要选择
                if ("请选择".equals(jfbl)) {
                    Utils.toast("请选择积分倍率");
                    return;
                }
            }
            if (parameterSetting != null) {
                if (parameterSetting.isISNEEDSALER()) {
                    if ((beans == null) || (beans.size() <= 0)) {
                        Utils.toast("请选择销售员");
                        return;
                    }
                }
            }
            if (jzBean != null) {
                if ((yhBean != null)) {
                    //说明选择了优惠券 判定优惠券的 使用条件
                    String priceStr = tvhjprice.getText().toString();
                    // The coupon threshold is checked against the total before discount. For
                    // example, a total of 80 with a LIMITMONEY of 100 is rejected.
                    if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                        //不符合使用条件
                        Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                        return;
                    }
                }
            }
            // The balance is compared with the amount due after all deductions. A balance of 50
            // against 60 due shows "会员卡余额不足".
            if (mode != null) { //会员卡支付方式中判定会员卡余额是否充足
                if (mode.getID().equals("-199") && jzBean != null) {
                    float money = Float.parseFloat(jzBean.getMONEY());
                    float yfje = Float.parseFloat(tv_yfje.getText().toString());
                    if (money < yfje) {
                        Toast.makeText(this, "会员卡余额不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // Passes control to the base class; requestSubmit, overridden below, builds the actual
            // request.
            initPay(Utils.getContent(mDataBinding.tvYfje), jzBean);
        }
    }

    //消费成功
    private void getDelSubmit(HttpBean bean) {
        Utils.toast(bean.getMessage());
        if (bean.success) {
            Activity activity = app.getActivityByName(New_SYActivity1.class.getName());
            if (activity != null) {
                ((NotifyData) activity).notifyData();
            }
            BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
            if (check_print.isChecked()) {
                // With a printer connected, printAssist prints directly; otherwise
                // PrintNewActivity opens with the same bill and the same type value 4.
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(4, MyApplication.getmDemoApp(), billBean);
                } else {
                    PrintNewActivity.start(this, billBean, 4);
                }
            }

            String s = TextUtils.isEmpty(tv_yfje.getText().toString().trim()) ? "0" : tv_yfje.getText().toString().trim();
            PaySuccessActivity.start(this, 4, billBean, jzBean, mode, s, isWhich);
            finish();
        }
    }

    /**
     * Every branch requires RESULT_OK, so a cancelled picker leaves the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == NORMAL_ZFFS && resultCode == RESULT_OK) {
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvzffs.setText(mode.getNAME());
        } else if (requestCode == NORMAL_JFBL && resultCode == RESULT_OK) {
            // The label reads as MONEY元 = INTEGRAL积分, for example "1元 = 2积分". changeJF then
            // recalculates with the new RATE.
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mTvjfbl.append("元 = ");
            mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mTvjfbl.append("积分");
            changeJF();
        } else if (requestCode == 12361 && resultCode == RESULT_OK) {
            // The scanned text is looked up on the server in the background by requestSPFile.
            String scanResult = data.getExtras().getString(
                    "result");
            requestSPFile(scanResult);
        } else if (requestCode == 12348 && resultCode == RESULT_OK) {
            // Replaces the whole goods list, redraws the rows and retotals them.
            goodsResult = (ArrayList<GoodsBean1>) data.getSerializableExtra("GoodsBean1");
            initFllv();
            countMoney();
        } else if (requestCode == CHOOSE_ZKTYPE && resultCode == RESULT_OK) {
            // Only the discount changes here; the member stays selected. yfjeChange applies the
            // new rate.
            disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mTvZKType.setText(Utils.getContent(disBean.getNAME()));
            yfjeChange();
        } else if (requestCode == NORMAL_SELLER && resultCode == RESULT_OK) {
            /**
             *      * 针对分销业绩归属人员 多选
             */
            //说明做了多选
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            // For a newly picked member, the rate and level name are copied and the choice is
            // broadcast as EVENT_CONSUME_SELECT_VIP. initHy then refreshes the member card, and
            // yfjeChange recalculates.
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            disBean.setRATE(jzBean.getRATE());
            disBean.setNAME(jzBean.getLEVELNAME());
            EventBus.getDefault().post(new EventBusMessage<HYListbean>(Constant.EVENT_CONSUME_SELECT_VIP, jzBean));
            initHy();
            yfjeChange();
        } else if (requestCode == FLAG_SPFILE && resultCode == RESULT_OK) {
            // A quantity of 0 from the row editor means the row is removed, and an empty list
            // sends the list back and closes the screen. Otherwise the quantity and prices are
            // copied onto the row with the same ID. TrueMoney takes the edited temp price, so
            // countMoney uses it.
            GoodsBean1 gBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (gBean.getSellerNum() == 0) {
                //需要删除
                for (int i = 0; i < goodsResult.size(); i++) {
                    if (goodsResult.get(i).getID().equals(gBean.getID())) {
                        goodsResult.get(i).setUpdate(false);
                        goodsResult.remove(goodsResult.get(i));
                    }
                }
                if (0 == goodsResult.size()) {
                    backData();
                    finish();
                }
            } else {
                for (int i = 0; i < goodsResult.size(); i++) {
                    if (goodsResult.get(i).getID().equals(gBean.getID())) {
                        goodsResult.get(i).setSellerNum(gBean.getSellerNum());
                        goodsResult.get(i).setPRICE(gBean.getPRICE());
                        goodsResult.get(i).setTempPrice(gBean.getTempPrice());
                        goodsResult.get(i).setTrueMoney(gBean.getTempPrice());
                        goodsResult.get(i).setUpdate(true);
                    }
                }
            }
            // Redrawing runs countMoney once per row, which rewrites tvhjprice and so recalculates
            // the amount due.
            initFllv();
        } else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {
            // Setting the coupon label already triggers yfjeChange through its watcher; the
            // explicit call afterwards runs the same calculation again.
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            tv_youhui.setText(Utils.getContent(yhBean.getMONEY()));
            yfjeChange();
        }

    }

    /**
     * Removes all rows before adding them again, so repeated calls never duplicate rows. A null
     * list leaves the area empty.
     */
    private void initFllv() {
        fllv.removeAllViews();
        if (goodsResult == null) {
            return;
        }
        if (goodsResult == null) {
            return;
        }
        for (int i = 0; i < goodsResult.size(); i++) {
            View v = LayoutInflater.from(this).inflate(
                    R.layout.new_item_goods_show1, null);
            fllv.addView(v);
            initItem(v, goodsResult.get(i));
        }
    }

    // 初始化 商品选择 item条目 包括数据的录入
    private void initItem(View view, final GoodsBean1 bean) {
        // Tapping a row opens the editor with this bean; the edited copy comes back under
        // FLAG_SPFILE.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getApplication(),New_GoodsChangeActivity.class);
                it.putExtra("GoodsBean", bean);
                startActivityForResult(it, FLAG_SPFILE);
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);
        tv_name.setText(Utils.getContent(bean.getNAME()));
        // The price shown is TrueMoney with the currency unit in front, not the original price.
        tv_price.setText(Utils.getRMBUinit() + Utils.getContentMoney(bean.getTrueMoney()));
        tv_num.setText(Utils.getContentZ(bean.getSellerNum()));
        // The image is fetched by the goods ID, with R.drawable.yhzq as the fallback options.
        ImageLoader.getInstance().displayImage(
                "http://203.0.113.10:8080/resources/goodsimage/" + bean.getID() + ".png",
                img_icon, Utils.getOptions(R.drawable.yhzq));
        // Each row recalculates the full total, so after the last row the total covers every goods
        // line.
        countMoney();
    }

    /**
     * Adds up TrueMoney × SellerNum over all rows. For 2 × 12.5 + 1 × 3 it writes 28 through
     * Utils.m2. A zero sum, including an empty list, is written as "0.00". A TrueMoney that is not
     * numeric makes parseFloat throw.
     */
    public void countMoney() {
        float money = 0;
        for (int i = 0; i < goodsResult.size(); i++) {
            GoodsBean1 goodsBean = goodsResult.get(i);
            float price = Float.parseFloat(goodsBean.getTrueMoney());
            float num = goodsBean.getSellerNum();
            money += price * num;
        }
        if (money == 0f) {
            tvhjprice.setText("0.00");
        } else {
            tvhjprice.setText(Utils.m2(money));
        }
    }

    /**
     * Broadcasts the current goods list as EVENT_CHANGED_PRODUCT_NUM_OR_MONEY, so the screen that
     * launched this one can pick up the quantities and prices edited here.
     */
    private void backData() {
        EventBusMessage<List<GoodsBean1>> message = new EventBusMessage<List<GoodsBean1>>(Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY,
                goodsResult);
        EventBus.getDefault().post(message);
    }

    @Override
    public void onBackPressed() {//返回键按下
        // The base call closes the screen, and the goods list is still broadcast afterwards.
        super.onBackPressed();
        Log.i("lt", "back");
        backData();
    }

    //更换营业员UI
    private void changUI(List<StaffBean> beans) {
        // An empty or null selection shows the "可多选" hint instead of names.
        if (null != beans && beans.size() > 0) {
            mTvSeller.setText("");
            mTvSeller.setText(Utils.getSaleEmpListName(beans));
        } else {
            mTvSeller.setText("可多选");
        }
    }

    //请求网络获取商品数据
    private void requestSPFile(final String scanResult) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID,
                        app.user.ShopID, scanResult);
                postMessage(bean, FLAG_SPFILE);
            }
        });
    }

    // 计算应收金额
    private void yfjeChange() {
        // Computes due = total × discount rate − manual discount − coupon. For example, 100 × 0.9
        // − 5 − 10 gives "75.00". An empty or lone "." manual discount counts as 0.
        String priceStr = tvhjprice.getText().toString();
        String yhStr = ed_yhje.getText().toString();
        String yhq = Utils.getContent(tv_youhui);
        float price = 0;
        float yh = 0;
        if (!TextUtils.isEmpty(priceStr)) {
            price = Float.parseFloat(priceStr);
        }
        if (TextUtils.isEmpty(yhStr) || ".".equals(yhStr)) {
            yh = 0;
        } else {
            yh = Float.parseFloat(yhStr);
        }

        float disCount = 1;
        // A null disBean or an empty rate counts as 1, meaning no discount.
        if ((disBean != null) && !TextUtils.isEmpty(disBean.getRATE())) {
            disCount = Float.parseFloat(disBean.getRATE());
        }
        price = price * disCount;

        float yhqF = 0;
        if (!TextUtils.isEmpty(yhq)) {
            yhqF = Float.parseFloat(yhq);
        }

        // When the discounted total is 0, the deductions are ignored and "0.00" is shown.
        if (price != 0) {
            tv_yfje.setText(Utils.m2(price - yh - yhqF));
        } else {
            tv_yfje.setText("0.00");
        }

    }

    /**
     * Points earned = amount due × RATE, multiplied with BigDecimal and then cut at the decimal
     * point, so the fraction is dropped instead of rounded. For example, 75.00 × 2 = 150.0000
     * gives "150", and 33.33 × 1.5 = 49.9950 gives "49". Nothing changes while the ratio is null
     * or the amount due is empty.
     */
    private void changeJF() {
        String yfje = tv_yfje.getText().toString();
        if (!TextUtils.isEmpty(yfje) && jfChoose != null) {
            BigDecimal sum = new BigDecimal(BigInteger.ZERO);
            sum.setScale(0);
            BigDecimal jfDecimal = new BigDecimal(Utils.getContentZ(yfje));
            BigDecimal rate = new BigDecimal(Utils.getContentZ(jfChoose.getRATE()));
            sum = jfDecimal.multiply(rate);
            Float.parseFloat(yfje);
            Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
            sum.setScale(0, BigDecimal.ROUND_DOWN);
            // Keeps only the digits before the last "." of the plain string, which is how the
            // whole-number points value is produced.
            int index = sum.toPlainString().lastIndexOf(".");
            if (index != -1) {
                tv_get_jf.setText(sum.toPlainString().substring(0, index));
            } else {
                tv_get_jf.setText(sum.toPlainString());
            }

        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }


    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        this.mode = mode;
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        if (jzBean != null) {
            map.put("InterfaceCode", "210020505_V1");
        } else {
            map.put("InterfaceCode", "210020502");
        }
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        if (jzBean != null) {
            map.put("VipId", Utils.getContent(jzBean.getID()));
        }
        // With a coupon, DiscountMoney is the coupon amount plus the manual discount; 10 + 5 is
        // sent as "15.0" because a float is joined to a string. Without a coupon, only the manual
        // discount is sent ("0" when it is empty), and CouponNo is empty.
        if (yhBean != null) {
            String s = tv_youhui.getText().toString();
            String yhje = ed_yhje.getText().toString().trim();
            float sumMoney = Float.parseFloat(Utils.getContentZ(s))
                    + Float.parseFloat(Utils.getContentZ(yhje));

            map.put("DiscountMoney", sumMoney + "");
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
        } else {
            map.put("CouponNo", "");
            String yhje = ed_yhje.getText().toString().trim();
            if (TextUtils.isEmpty(yhje)) {
                yhje = "0";
            }
            map.put("DiscountMoney", yhje);
        }

        // When points deduction is switched on in the pay dialog, Money is the remaining ysje
        // rounded to two decimals; otherwise it is the amount due.
        map.put("Money", isUseJf ? String.valueOf(Utils.get2Point(ysje)) :Utils.getContentZ(tv_yfje));//抵现问题
        // With no mode, "-199" is sent with IsPayVipMoney set to "1". Otherwise IsPayVipMoney is
        // "1" only when the mode ID is "-199". The ID is sent under both spellings of the key.
        if ( mode== null) {
            map.put("PaytypeId", Utils.getContent("-199"));
            map.put("Paytypeid", Utils.getContent("-199"));
            map.put("IsPayVipMoney", "1");
        } else {
            map.put("PaytypeId", Utils.getContent(mode.getID()));
            map.put("Paytypeid", Utils.getContent(mode.getID()));
            if (Utils.getContent(mode.getID()).equals("-199")) {
                map.put("IsPayVipMoney", "1");
            } else {
                map.put("IsPayVipMoney", "0");
            }
        }
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        // Sends the points computed by changeJF, or "0" when the label is empty.
        if (!TextUtils.isEmpty(tv_get_jf.getText().toString())) {
            map.put("GetIntegral", tv_get_jf.getText().toString());
        } else {
            map.put("GetIntegral", "0");
        }
        map.put("Remark", Utils.getContent(dt_remark.getText().toString()
                .trim()));
        // A walk-in never gets an SMS and sends the typed customer name and phone. For members,
        // the SMS checkbox decides.
        if (isWhich == 0) {
            map.put("IsSms", "0");
            map.put("CustomerName", Utils.getContent(mDataBinding.edtName.getText().toString()));
            map.put("CustomerPhone", Utils.getContent(mDataBinding.edtContact.getText().toString()));
        } else {
            map.put("IsSms", check_msg.isChecked() ? "1" : "0");
        }

        map.put("BillId", "");
        map.put("goodsdetail", getGoodsJSON());
        // The three points-deduction fields are empty strings unless deduction was switched on.
        map.put("PayIntegral", isUseJf ? Utils.getContentZ(useJf) : "");
        map.put("IntegralMoney", isUseJf ? Utils.getContentZ(dxje) : "");

        XUitlsHttp.http().post(map, this, this, 1);
    }

    private String getGoodsJSON() {
        // Builds one entry per row: Price is TempPrice, Discount is the disBean rate (1 when
        // empty), and PayPrice = TempPrice × quantity × discount, so 20 × 3 × 0.9 gives 54.
        // PascalNameFilter writes the property names with a capital first letter. This method
        // expects disBean to be non-null.
        List<GoodsBean1> returnBeans = goodsResult;
        List<GoodsSendInfoBean1> sendBean = new ArrayList<>();
        for (int i = 0; i < returnBeans.size(); i++) {
            GoodsBean1 goodsBean = returnBeans.get(i);
            GoodsSendInfoBean1 bean = new GoodsSendInfoBean1();
            bean.setGoodsId(goodsBean.getID());
            bean.setQty(goodsBean.getSellerNum());
            bean.setPrice(Float.parseFloat(goodsBean.getTempPrice()));
            if (TextUtils.isEmpty(disBean.getRATE())) {
                bean.setDiscount(1f);
            } else {
                bean.setDiscount(Float.parseFloat(disBean.getRATE()));
            }
            bean.setPayPrice(Float.parseFloat(goodsBean.getTempPrice())
                    * goodsBean.getSellerNum() * bean.getDiscount());
            sendBean.add(bean);
        }
        return JSON.toJSONString(sendBean, new PascalNameFilter());
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                hideProgress();
                if (httpBean.success) {
                    getDelSubmit(httpBean);
                } else {
                    Utils.toast(httpBean.message);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    private ImageView icon;
    private TextView tvhjprice;//合计金额

    @Override
    public void setDialog() {
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        final BottomDialog2Binding mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_dialog2, null, false);
        mBinding.frameSure.setOnClickListener(this);
        // More than eight payment entries fix the list area at the dialog_height dimension.
        if (netData.size() > 8) {
            View v = mBinding.llHeight;
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.dialog_height);
        }

        mBinding.tvSk.setText(Utils.getContent(price));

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
        // measure(0, 0) passes unspecified size specs, so the measured height is the content's
        // natural height.
        mBinding.getRoot().measure(0, 0);
        lp.height = mBinding.getRoot().getMeasuredHeight();
        lp.alpha = 9f;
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
     * Follows the selected state of the dialog's points button; requestSubmit reads it to choose
     * the amount and fill the deduction fields.
     */
    private boolean isUseJf;
    private float ysje, dxje; //初始化的待支付金额  和 抵现金额
    private int useJf;

    /**
     * Hides deduction when the company does not allow paying with points, the points rate is 0, or
     * there is no member. Otherwise it checks whether the member's points cover the whole amount.
     * For example, with a rate of 100 and 30 due, 5000 points use 3000 points, deduct 30 and leave
     * 0; 1000 points deduct 10, use 1000 points and leave 20.
     */
    private void initJFDK(final BottomDialog2Binding mBinding) {
        if (!app.companyConfig.isISPAYINTEGRAL() || app.companyConfig.getINTEGRALRATE() == 0||jzBean == null) { //不抵现或者散客进入
            mBinding.llDx.setVisibility(View.GONE);
            mBinding.llDxSetting.setVisibility(View.GONE);
            return;
        }
        mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
        Float yfje = Float.parseFloat(Utils.getContentZ(price));
        Integer myJf = Integer.parseInt(Utils.getContentZ(jzBean.getINTEGRAL()));
        // The test is strictly less-than, so exactly enough points go to the second branch, which
        // with exact values gives the same full deduction.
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
        mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
        mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
        // Each tap flips the selected state, copies it into isUseJf, and shows or hides the
        // deduction details to match.
        mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                isUseJf = v.isSelected();
                mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        // Failures are only logged here, after the base handler has run.
        Log.e("main", e.toString());
    }
    @Override
    public CheckBox getCheckMsg() {
        return mDataBinding.checkMsg;
    }
}
