/*
 * Records a time-period recharge for the member passed in the intent as jzBean. It shows the
 * member header and any ObjTime rows, then collects an amount, start and end dates, an integral
 * rate, sellers, a payment mode and a service item, and submits them as one form post. onCreate
 * reads the intent extras and runs bindView before initView and initCard, because those two use
 * the views and beans set there. Pressing btn runs checkData, which passes the amount to initPay
 * from BasePayActivity. requestSubmit builds the request map and posts it with request id 1, and
 * onSuccess sends that reply to responseData1, which refreshes other open screens, optionally
 * prints, and closes.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjTime;
import andr.members1.bean.StaffBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 时段充值
 */

public class New_SDRechargeCard extends BasePayActivity {

    private TextView tv_jf;
    private TextView tv_yu_er;
    private TextView tv_youhui;

    private TextView tv_begin;
    private TextView tv_end;
    private TextView tv_money;

    private Tab mTab;
    private TextView mTvCzxm;
    private TextView mTvPrice;
    private LinearLayout mLl_zffs;
    private TextView mTvzffs;
    private JZFSBean jzBean;
    private ChoosePayModeBean mode;
    private EditText ed_money;
    private List<StaffBean> beans;
    private EditText dt_remark;
    private ImageView icon;
    private TextView mTvSeller;
    private LinearLayout mLl_seller;
    private CheckBox check_msg;
    private CheckBox check_print;

    /**
     * Request codes for pickers; onActivityResult tells the replies apart by these values, each
     * paired with RESULT_OK.
     */
    private static final int JCRECHARGE_CZXM = 331;
    private static final int JCRECHARGE_ZFFS = 332;
    private static final int JCRECHARGE_SELLER = 333;
    private static final int JCRECHARGE_JFBL = 334;
    private JFChooseBean jfChoose;
    private TextView mTvjfbl;
    private LinearLayout mLl_jfbl;
    private TextView tv_get_jf;


    private PrintAssist printAssist;
    private LinearLayout mLl_lv;
    private ListView lv;
    private HYCZDetailsAdapter adapter;
    /**
     * Rows taken from the "objTimes" extra. When null or empty, the list area is hidden.
     */
    private ArrayList<ObjTime> objTimes;
    private LinearLayout mLl_czxm;
    private String project;
    /**
     * The service item picked through the event bus. While it is null, requestSubmit sends GoodsID
     * "-1".
     */
    private SPGLBean spglBean;
    private TextView mTv1;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv_hytype;


    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_jcrechargecard1);
        mode = new ChoosePayModeBean();
        // The extras are read first because initView and initCard, called below, depend on
        // objTimes and jzBean.
        objTimes = (ArrayList<ObjTime>) getIntent().getSerializableExtra("objTimes");
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        printAssist = new PrintAssist(this);
        bindView();
        initView();
        setListener();
        initCard();
        //处理积分部分 - 先设置默认值
        jfChoose = new JFChooseBean();
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(integraltyperate);
            mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mTvjfbl.setText("请选择");
        }

        if (app.companyConfig != null) {
            // Preselects the company's default pay type. The label is only overwritten when that
            // ID is non-empty, so otherwise the pay-mode placeholder check in checkData still
            // applies.
            mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
            mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
            if (!TextUtils.isEmpty(mode.getID())) {
                mTvzffs.setText(Utils.getContent(mode.getNAME()));
            }
        }

        if (MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint()) {
            check_print.setChecked(true);
        }

        // Registered last so onEvent can deliver the chosen product. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setListener() {
        mLl_czxm.setOnClickListener(this);
    }

    private TextView mTvCount;
    private TextView mTvName;
    private TextView mTvMark;
    private TextView mTvSex;
    private TextView mTvPhone;
    private TextView mTvNo;
    private TextView mTvIntegral;
    private TextView mTvCouponNum;

    private void initView() {
        // mTab is already assigned here because onCreate calls bindView before initView.
        mTab.setTitle("时段充值");
        mTab = (Tab) findViewById(R.id.tab);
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

        if (objTimes != null && objTimes.size() > 0) {
            mLl_lv.setVisibility(View.VISIBLE);
        } else {
            mLl_lv.setVisibility(View.GONE);
        }

        adapter = new HYCZDetailsAdapter(this);
        adapter.addData(objTimes);
        lv.setAdapter(adapter);
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // The service-item picker is opened with startActivity, not for a result. A product posted
        // with EVENT_RETURN_PRODUCT becomes the selected item and its name fills the row.
        if (message.getType() == Constant.EVENT_RETURN_PRODUCT) {
            spglBean = (SPGLBean) message.getMessage();
            mTvCzxm.setText(spglBean.getNAME());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initCard() {
        if (jzBean != null) {
            String sex = "";
            // A SEX of 0 gives "先生"; any other value gives "女士".
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String text = Utils.getContent(jzBean.getNAME()) + "    " + sex;
            // Only the title suffix is shrunk to 85% size. For example, name "王" gives "王    先生",
            // i = 5, and the span covers indices 5 to 7.
            int i = text.lastIndexOf(sex);
            SpannableString sp = new SpannableString(text);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
            if (i != -1) {
                sp.setSpan(sizeSpan, i, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(sp);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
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
                    Intent mIntent = new Intent(getSelf(), MemberDetailActivity.class);
                    mIntent.putExtra("jzBean", jzBean);
                    mIntent.putExtra("objTime", objTimes);
                    // Opens the member detail with the member and time rows, routed through
                    // RouterUtil with code 562.
                    RouterUtil.skipActivityForQxCode(562, mIntent);
                }
            });
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
        }
    }

    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTvCzxm = (TextView) findViewById(R.id.tv_czxm);
        mTvName = (TextView) findViewById(R.id.tv1);
        mTvMark = (TextView) findViewById(R.id.tv2);
        mTvSex = (TextView) findViewById(R.id.tv_hytype);
        mTvPhone = (TextView) findViewById(R.id.tv3);
        mTvCount = (TextView) findViewById(R.id.tv4);
        mTvNo = (TextView) findViewById(R.id.tv5);
        mTvIntegral = (TextView) findViewById(R.id.tvIntegral);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);
        mLl_czxm = (LinearLayout) findViewById(R.id.ll_czxm);
        mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvzffs = (TextView) findViewById(R.id.tvzffs);
        mLl_jfbl = (LinearLayout) findViewById(R.id.ll_jfbl);
        mTvjfbl = (TextView) findViewById(R.id.tvjfbl);
        mLl_lv = (LinearLayout) findViewById(R.id.ll_lv);
        lv = (ListView) findViewById(R.id.lv);
        mTvSeller = (TextView) findViewById(R.id.tvSeller);
        ed_money = (EditText) findViewById(R.id.ed_money);
        // Signed decimal input lets a lone "-" or "+" appear while typing, which changeJF ignores.
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);

        tv_begin = (TextView) findViewById(R.id.tv_begin);
        // The start defaults to today and the end to Utils.getOneMonthAgo(). Both can be changed
        // through the date pop-ups.
        tv_begin.setText(Utils.getNowDate(new Date()));
        tv_end = (TextView) findViewById(R.id.tv_end);
        tv_end.setText(Utils.getOneMonthAgo());
        findViewById(R.id.ll_begin).setOnClickListener(this);
        findViewById(R.id.ll_end).setOnClickListener(this);
        mLl_zffs.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        mLl_jfbl.setOnClickListener(this);
        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes the earned points and mirrors the raw text into tv_money.
                changeJF();
                tv_money.setText(Utils.getContent(s));
            }
        });
        findViewById(R.id.btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_begin:
                // The pop-up writes the chosen date back into the same TextView that checkData and
                // requestSubmit read.
                DatePopUtils.showDatePop(this, tv_begin, tv_begin);
                break;
            case R.id.ll_end:
                DatePopUtils.showDatePop(this, tv_end, tv_end);
                break;
            case R.id.ll_jfbl:
                intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);
                startActivityForResult(intent, JCRECHARGE_JFBL);
                break;
            case R.id.ll_seller:
                intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
                // Passes the current selection, which stays null until a seller has been picked.
                // The cast makes it Serializable for the extra.
                intent.putExtra("beans", (ArrayList<StaffBean>) beans);
                startActivityForResult(intent, JCRECHARGE_SELLER);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                app.goHome();
                break;
            case R.id.ll_czxm:
                Intent intent1 = new Intent(this, New_SPGLActivity.class);
                intent1.putExtra("which", 0);
                // Permission 549 decides the isShowRight flag for the product list. The choice
                // comes back through onEvent.
                if (SYSQXConfig.getInstance().checkQX(549)) {
                    intent1.putExtra("isShowRight", true);
                } else {
                    intent1.putExtra("isShowRight", false);
                }
                startActivity(intent1);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JCRECHARGE_CZXM && resultCode == RESULT_OK) {

        } else if (requestCode == JCRECHARGE_ZFFS && resultCode == RESULT_OK) {
            // Replaces the whole mode with the picker's, so requestSubmit sends its ID.
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvzffs.setText(mode.getNAME());
        } else if (requestCode == JCRECHARGE_JFBL && resultCode == RESULT_OK) {
            // The label becomes "<money>元 = <integral>积分", for example "1元 = 2积分". Because the
            // label no longer reads "请选择", the rate check in checkData passes. The points are then
            // recomputed with the new rate.
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mTvjfbl.append("元 = ");
            mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mTvjfbl.append("积分");

            changeJF();
        } else if (requestCode == JCRECHARGE_SELLER && resultCode == RESULT_OK) {
            // The returned list replaces the previous selection entirely. changUI then shows the
            // names.
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        }
    }

    /**
     * Earned points are the amount times the rate, truncated toward zero by the int cast. An empty
     * amount shows 0, while a missing jfChoose or unparsable text leaves the last value shown.
     */
    private void changeJF() {
        String money = ed_money.getText().toString();
        // A lone sign is the start of a signed number, so the display is left as it is.
        if (money.equals("-") || money.equals("+")) return;
        if (!TextUtils.isEmpty(money)) {
            if (jfChoose == null) return;
            float money_f;
            try {
                money_f = Float.parseFloat(money);
            } catch (NumberFormatException e) {
                // incomplete input such as "." is not a number yet
                return;
            }
            // The rate string goes through Utils.getContentZ before parsing. A value getContentZ
            // cannot turn into a float would throw here.
            String contentZ = Utils.getContentZ(jfChoose.getRATE());
            float rate_f = Float.parseFloat(contentZ);
            // For example, 100.5 × 1.5 = 150.75 gives 150, and -10.5 × 1 gives -10.
            int i = (int) (money_f * rate_f);
            tv_get_jf.setText(i + "");
        } else {
            tv_get_jf.setText("0");
        }
    }

    /**
     * Shows the joined seller names, or clears the field for a null or empty list.
     */
    private void changUI(List<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            String saleEmpListName = Utils.getSaleEmpListName(beans);
            mTvSeller.setText(saleEmpListName);

        } else {
            mTvSeller.setText("");
        }
    }

    @SuppressLint("ShowToast")
    private void checkData() {
        if (TextUtils.isEmpty(ed_money.getText().toString().trim())) {
            Toast.makeText(this, "请输入支付金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_begin.getText().toString().trim())) {
            Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_end.getText().toString().trim())) {
            Toast.makeText(this, "请选择截止日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("请选择".equals(mTvjfbl.getText().toString().trim())) {
            Toast.makeText(this, "请选择积分倍率", Toast.LENGTH_SHORT).show();
            return;
        }
        //如果开始时间大于了截至时间
        if (DateUtil.getLongFromString(tv_begin.getText().toString().trim()) > DateUtil.getLongFromString(tv_end.getText().toString().trim())) {
            Toast.makeText(this, "起始日期不能大于截至日期", Toast.LENGTH_SHORT).show();
            return;
        }
        // 是否强制必须选择销售人员
        if (null != parameterSetting) {
            boolean isNeedStaff = parameterSetting.isISNEEDSALER();
            if (isNeedStaff && (null == beans || beans.size() <= 0)) {
                Utils.toast("请选择销售员");
                return;
            }
        }
        // 必须选择支付方式
        if ("请选择".equals(mTvzffs.getText().toString().trim())) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // 会员信息转换为 HYListbean 后发起支付
        HYListbean listbean = JSON.parseObject(JSON.toJSONString(jzBean),
                HYListbean.class);
        // The trimmed amount and converted member go to the base class with flags false and true.
        initPay(Utils.getContent(ed_money.getText().toString().trim()), listbean, false, true);

    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("wangqin", httpBean.toString());
        Toast.makeText(this, httpBean.getMessage(), Toast.LENGTH_SHORT).show();
        // Only a successful reply refreshes other screens, prints and closes. On failure the toast
        // shows and the form stays open for a retry.
        if (httpBean.success) {
            // Other open screens are refreshed through NotifyData so they pick up the new
            // recharge.
            Activity activityByName = app.getActivityByName(New_ConsumDetailActivity.class.getName());
            if (activityByName != null) {
                ((NotifyData) activityByName).notifyData();
            }
            Activity activityByName1 = app.getActivityByName(Checkout.class.getName());
            if (activityByName1 != null) {
                ((NotifyData) activityByName1).notifyData();
            }

            if (check_print.isChecked()) {
                BillBean bean = JSON.parseObject(httpBean.content, BillBean.class);
                // With a connected printer the bill is printed directly as type 3. Otherwise
                // PrintNewActivity is opened with the same bill and type.
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(3,MyApplication.getmDemoApp(), bean);
                } else {
                    PrintNewActivity.start(this, bean, 3);
                }
            }
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void onSuccess(String result, int requestId) {
        super.onSuccess(result, requestId);
        // Request id 1 is the id requestSubmit posts with, so only that reply reaches
        // responseData1.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        if (requestId == 1) {
            hideProgress();
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object result, int requestId) {
        super.onFail(result, requestId);
    }

    @Override
    public CheckBox getCheckMsg() {
        return check_msg;
    }

    /**
     * Builds the recharge form from the current screen state and posts it. The mode argument also
     * replaces the stored mode.
     */
    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        this.mode = mode;
        showProgress(false);
        // A LinkedHashMap keeps the parameters in insertion order, starting with InterfaceCode.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020113");
        // A null member sends the content of a null ID rather than throwing.
        map.put("VipId", Utils.getContent(jzBean == null ? null : jzBean.getID()));
        map.put("shopid", Utils.getContent(app.mMDInfoBean.ID));
        map.put("AddMoney", Utils.getContent(ed_money.getText().toString().trim()));
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        //支付方式为空时
        if (mode == null) {
            // A null payment mode is sent as PayTypeID "-199".
            map.put("PayTypeID", Utils.getContent("-199"));
        } else {
            map.put("PayTypeID", Utils.getContent(mode.getID()));
        }

        // 未选择服务项目时传 "-1"
        if (spglBean == null) {
            map.put("GoodsID", "-1");
        } else {
            map.put("GoodsID", spglBean.getID());
        }

        // The points sent are the ones shown, as last computed by changeJF.
        map.put("GetIntegral", Utils.getContent(tv_get_jf.getText().toString().trim()));
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        // Both dates are sent as the millisecond values from DateUtil, the same conversion
        // checkData compares.
        map.put("BeginDate", String.valueOf(DateUtil.getLongFromString(tv_begin.getText().toString().trim())));
        map.put("Invaliddate", String.valueOf(DateUtil.getLongFromString(tv_end.getText().toString().trim())));
        // "1" when the message checkbox is ticked, otherwise "0".
        map.put("IsSmd", check_msg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }
}
