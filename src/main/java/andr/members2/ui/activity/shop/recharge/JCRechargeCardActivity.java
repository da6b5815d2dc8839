/*
 * Runs a count-based recharge for one member: it reads the member (as JSON) and the goods list
 * from the launching intent, totals price × quantity into the amount shown, and takes a gift
 * amount off that total to get the amount charged. Points are that charged amount times the chosen
 * rate. Edits to goods, the gift field and the rate each re-run the totals and points. Submitting
 * checks the salesperson and rate, hands off to the base pay flow, and that flow calls
 * requestSubmit. The response, with request code 2, may print the bill, then opens the success
 * screen. A pay-success event on EventBus also closes the screen.
 */
package andr.members2.ui.activity.shop.recharge;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyczmoduleActivityJcCardBinding;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.paramete.GoodsSendBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.MoneyInputDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.New_ChooseJFActivity;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.PaySuccessActivity;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.ui.adapter.JCListCheckedAdapter;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JCRechargeCardActivity extends BasePayActivity implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private HyczmoduleActivityJcCardBinding mBinding;
    /**
     * Sum of price × quantity over spBeans, kept at two decimals; reset and rebuilt by
     * caculateMoney.
     */
    private BigDecimal allMoney = new BigDecimal(0);
    /**
     * Salespeople returned by the staff chooser; null until one is picked, and sent back to the
     * chooser when it is opened again.
     */
    private ArrayList<StaffBean> beans;
    private HYListbean hyListbean;
    /**
     * Points rate; starts as the company default and is replaced by the chooser result. Its RATE
     * may stay empty, and then no points are computed.
     */
    private JFChooseBean jfChoose;
    private MoneyInputDialog mDialog;
    /**
     * Goods from the intent; both the totals and the submitted GoodsList are built from this list.
     */
    private List<SPGLBean> spBeans;
    private JCListCheckedAdapter adapter;
    //打印
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: the member must be parsed before initPerson reads it, and
        // spBeans must be loaded before caculateMoney and initRecycle use it. The gift-field
        // watcher is attached first, so later text changes recompute the charge. The default rate
        // must exist before changeJF runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.hyczmodule_activity_jc_card);
        printAssist = new PrintAssist(this);
        setTitle("计次充值");
        initTextChangeListener();
        initHyListBean();
        initPerson();
        initStaff();
        initSPList();
        caculateMoney();
        initRecycle();
        initDefaultJf();
        changeJF();
        mDialog = new MoneyInputDialog(this, R.style.dialog_custom, this);
        mBinding.imgEditMoney.setOnClickListener(this);
        EventBus.getDefault().register(this);

        // Pre-ticks the print box when the printer settings ask for auto print; onSuccess reads
        // this box.
        if (MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint()) {
            mBinding.checkPrint.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a closed activity no longer gets events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage message){
        // Closes this screen when any pay flow reports success, not only this one's own request.
        if (message.getType() == Constant.EVENT_SUCCESS_PAY){
            finish();
        }
    }

    private void initRecycle() {
        adapter = new JCListCheckedAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setNewData(spBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        Intent intent = new Intent();
        if (id == R.id.ll_choose_staff) {
            intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
            intent.putExtra("beans", beans);
            startActivityForResult(intent, Constant.REQUEST1);

        } else if (id == R.id.btn_submit) {
            checkData();

        } else if (id == R.id.tv_sure_money) {
            // Confirm in the money dialog: the typed figure is the amount to charge. The gift
            // field is set to total minus that figure, and the watcher then sets tvJe back to it.
            // For example, total 100 and typed 80 give a gift of 20 and a charge of 80.
            String result = mDialog.getResult();
            if (TextUtils.isEmpty(result)) {
                Utils.toast("请输入金额");
                return;
            }
            BigDecimal decimal = new BigDecimal(result);
            mBinding.edZs.setText(Utils.getContentZ(BigDecimalUtils.safeSubTract(false, allMoney, decimal)));
            mDialog.dismiss();

        } else if (id == R.id.img_edit_money) {
            mDialog.show();

        } else if (id == R.id.ll_jf_choose) {
            intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);
            startActivityForResult(intent, Constant.REQUEST4);
        }
    }

    private void checkData() {
        // A salesperson is required only when the shop parameters demand it.
        if (parameterSetting != null && parameterSetting.isISNEEDSALER()
                && (beans == null || beans.size() <= 0)) {
            Utils.toast("请选择销售员");
            return;
        }
        // "请选择" is the placeholder set by initDefaultJf when the company has no default rate, so
        // submitting is blocked until a rate is chosen.
        if ("请选择".equals(mBinding.tvJfbl.getText().toString().trim())) {
            Toast.makeText(this, "请选择积分倍率", Toast.LENGTH_SHORT).show();
            return;
        }
        initPay(Utils.getContent(mBinding.tvJe.getText().toString()), hyListbean, false, true);
    }

    private void initStaff() {
        mBinding.llChooseStaff.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.llJfChoose.setOnClickListener(this);
    }

    public void initHyListBean() {
        hyListbean = JSON.parseObject(getIntent().getStringExtra("hyListbean"), HYListbean.class);
    }

    //计次充值的商品列表
    private void initSPList() {
        spBeans = (ArrayList<SPGLBean>) getIntent().getSerializableExtra("spList");
    }

    private void caculateMoney() {
        // Starts from zero so that repeated calls after goods edits do not add onto the old total.
        allMoney = new BigDecimal(0);
        if (spBeans != null) {
            for (int i = 0; i < spBeans.size(); i++) {
                SPGLBean bean = spBeans.get(i);
                // Price is parsed as a double, multiplied by quantity at two decimals, and added
                // in. For example, 12.5 × 3 = 37.50 plus 20 × 1 gives 57.50.
                allMoney = BigDecimalUtils.safeAdd(2, BigDecimalUtils.safeMultiply(Double.parseDouble(Utils.getContentZ(bean.getPRICE())), bean.getSellerNum(), 2), allMoney);
            }
        }
        //总金额
        mBinding.tvCount.setText(Utils.getNoPointDate(allMoney));
        // The gift is taken off again so the charged amount follows the new total.
        changeMoney();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, JCDetailsActivity.class);
        // Opens the detail editor for the tapped item; the edited copy comes back under REQUEST3.
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST3);
    }

    /**
     * Builds the GoodsList JSON from spBeans; an empty or null list sends an empty string.
     */
    private String initGoodsSend() {
        if (spBeans == null || spBeans.size() == 0)
            return "";
        List<GoodsSendBean> sendBeans = new ArrayList<>();
        for (int i = 0; i < spBeans.size(); i++) {
            GoodsSendBean bean = new GoodsSendBean();
            bean.setGoodsId(spBeans.get(i).getID());
            bean.setPrice(Utils.getContentZ(spBeans.get(i).getPRICE()));
            bean.setQty(Utils.getContentZ(spBeans.get(i).getSellerNum()));
            // "0" marks a time-limited item and "1" an unlimited one, matching the date chosen on
            // the next line.
            bean.setIsInvalid(spBeans.get(i).isLimitTime() ? "0" : "1");
            bean.setInvalidDate(spBeans.get(i).isLimitTime() ? Utils.getContentZ(spBeans.get(i).getLimitTime().getTime()) : "9999999999999");//有时间就传时间，不限时间传9999999999999
            sendBeans.add(bean);
        }
        // PascalNameFilter upper-cases the first letter of each JSON key, so goodsId is sent as
        // GoodsId.
        return JSON.toJSONString(sendBeans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    private void initPerson() {
        Utils.ImageLoader(this, hyListbean.getIMAGEURL(), mBinding.imgIcon, R.drawable.vip_icon);
        mBinding.tvName.setText(Utils.getContent(hyListbean.getNAME()));
        mBinding.tvYuEr.setText(Utils.getMemberHeadMoney(this, hyListbean.getMONEY(), hyListbean.getOWEMONEY()));
    }

    //接受返回处理。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST1 && resultCode == RESULT_OK) {
            beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI();
        } else if (requestCode == Constant.REQUEST3 && resultCode == RESULT_OK) {
            // Edited values are matched back by ID and copied onto the list item. The loop does
            // not stop at the first match, so every item with that ID is updated. The totals and
            // points are then recalculated.
            SPGLBean bean = (SPGLBean) data.getSerializableExtra("spList");
            for (int i = 0; i < adapter.getData().size(); i++) {
                SPGLBean spgBean = (SPGLBean) adapter.getData().get(i);
                if (bean.getID().equals(spgBean.getID())) {
                    spgBean.setSellerNum(bean.getSellerNum());
                    spgBean.setPRICE(bean.getPRICE());
                    spgBean.setEdZk(bean.getEdZk());
                    spgBean.setIsLimitTime(bean.isLimitTime());
                    spgBean.setLimitTime(bean.getLimitTime());
                }
            }
            adapter.notifyDataSetChanged();
            caculateMoney();
            changeJF();
        } else if (requestCode == Constant.REQUEST4 && resultCode == RESULT_OK) {
            // Shows the rate as "money 元 = points 积分"; this replaces the placeholder that
            // checkData tests for.
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            mBinding.tvJfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mBinding.tvJfbl.append("元 = ");
            mBinding.tvJfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mBinding.tvJfbl.append("积分");
            changeJF();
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
        showProgress(false);
        Map<String, String> map = new HashMap<>();

        // The parameters for the count recharge call. AddMoney is the charged amount, GiftMoney is
        // the gift field and GetIntegral is the points shown.
        map.put("InterfaceCode", "210020112_1");
        map.put("VipId", Utils.getContent(hyListbean.getID()));
        map.put("AddMoney", Utils.getContentZ(mBinding.tvJe.getText().toString()));
        map.put("GiftMoney", Utils.getContentZ(mBinding.edZs));
        map.put("shopid", Utils.getContent(app.mMDInfoBean.ID));
        map.put("IsSmd", mBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("Remark", Utils.getContent(mBinding.tvRemarke));

        // Without a chosen pay mode, a fixed PayTypeID code is sent.
        if (mode == null) {
            map.put("PayTypeID", Utils.getContent("-199"));
        } else {
            map.put("PayTypeID", Utils.getContent(mode.getID()));
        }
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        map.put("GoodsList", initGoodsSend());
        map.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("BillId", "");
        //积分
        map.put("GetIntegral", Utils.getContentZ(mBinding.tvJf));

        // Request code 2 is what onSuccess matches on.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public CheckBox getCheckMsg() {
        return mBinding.checkMsg;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        super.onSuccess(response, requestCode);
        // The body is wrapped as a success HttpBean; its own success flag then decides between the
        // bill flow and a toast of the server message.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        if (requestCode == 2) {
            if (bean.success) {
                BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
                if (mBinding.checkPrint.isChecked()) {
                    // Prints directly when a printer is connected; otherwise it opens the print
                    // screen with the bill.
                    if (MyApplication.getmDemoApp().isConnect()) {
                        printAssist.loadData(2, MyApplication.getmDemoApp(), billBean);
                    } else {
                        PrintNewActivity.start(JCRechargeCardActivity.this, billBean, 2);
                    }
                }
                PaySuccessActivity.start(this, 2, billBean, hyListbean
                        , mode, Utils.getContentZ(mBinding.tvJe.getText().toString()), 3);
                // The success screen is started before finish, so the user lands on it.
                finish();
            } else {
                Utils.toast(bean.message);
            }

        }
    }

    @Override
    public void onFail(Object response, int requestCode) {
        super.onFail(response, requestCode);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initDefaultJf() {
        //加载默认积分倍率。
        jfChoose = new JFChooseBean();
        // An empty company rate leaves jfChoose without a RATE, so changeJF skips points until a
        // rate is chosen.
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(integraltyperate);
            mBinding.tvJfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mBinding.tvJfbl.setText("请选择");
        }
    }

    private void changeJF() {
        String content = Utils.getContent(mBinding.tvJe);
        // A lone sign is skipped because new BigDecimal would throw on it.
        if (content.equals("-") || content.equals("+")) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            if (jfChoose == null || TextUtils.isEmpty(jfChoose.getRATE())) {
                return;
            }
            BigDecimal decimal = new BigDecimal(content);
            BigDecimal decimal2 = new BigDecimal(jfChoose.getRATE());
            // Points are the amount × rate, rounded half up to whole points. For example, 81 × 0.5
            // = 40.5 gives 41.
            mBinding.tvJf.setText(decimal.multiply(decimal2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    private void changUI() {
        // Updates only when at least one salesperson was returned; an empty result keeps the names
        // already shown.
        if (beans == null || beans.size() == 0)
            return;
        if (beans != null && beans.size() > 0) {
            String saleEmpListName = Utils.getSaleEmpListName(beans);
            mBinding.tvStaffList.setText(saleEmpListName);
        } else {
            mBinding.tvStaffList.setText("");
        }
    }

    private TextWatcher tvChangeMoniter = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text and a lone "-" are skipped so changeMoney does not parse a half-typed
            // number.
            if (TextUtils.isEmpty(s.toString()))
                return;
            if (s.toString().equals("-"))
                return;
            changeMoney();
            changeJF();
        }
    };
    private void initTextChangeListener() {
        mBinding.edZs.addTextChangedListener(tvChangeMoniter);
    }

    private void changeMoney() {
        // The charged amount tvJe is the shown total minus the gift field. For example, a total of
        // 100 with a gift of 20 gives 80.
        BigDecimal decimal = new BigDecimal(Utils.getContentZ(mBinding.tvCount));
        BigDecimal big2 = new BigDecimal(Utils.getContentZ(mBinding.edZs.getMoneyText()));
        mBinding.tvJe.setText(Utils.getNoPointDate(BigDecimalUtils.safeSubTract(false, decimal, big2)));
    }

}
