/*
 * Recharges a member's stored balance, adding a gift amount that can come from the shop's
 * recharge-gift tiers. The member is either passed in through the intent or picked on another
 * screen, and the gift tiers are loaded once through the view model into czzsBean and
 * giftListBeans. Each edit of the recharge amount works out the matched tier, the gift money, the
 * points and the total. The pay button runs the checks and then initPay in the base class.
 * requestSubmit then posts the recharge, and responseData1 handles the reply: it refreshes other
 * open screens, prints if asked and closes. The watcher and requestSubmit share position and
 * GetIntegral, so the submitted points and gift goods are whatever the last amount edit chose.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityCzBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.paramete.GoodsSendBean;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui_new.marketing.adapter.RechargeTimesAdapter;
import andr.members2.ui_new.marketing.bean.CzzsBean;
import andr.members2.ui_new.marketing.bean.CzzsCountBean;
import andr.members2.ui_new.marketing.bean.CzzsGiftListBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingRechargeGiftViewModel;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MoneyEditText;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_CZActivity extends BasePayActivity {
    private NewActivityCzBinding mBinding;
    private EditText dt_remark;
    private CheckBox check_msg, check_print;
    private TextView mTvSeller, mTvPayMode, mTvPrice;
    private MoneyEditText etPrice1, etPrice2;
    /**
     * Pay mode sent as PayTypeID. It starts from the company config in onCreate and is replaced by
     * the picker result or by the bean handed to requestSubmit.
     */
    private ChoosePayModeBean mode = new ChoosePayModeBean();
    private PrintAssist printAssist;
    /**
     * Request codes that onActivityResult matches to the pay-mode and sales-staff pickers; the
     * member picker uses the literal 12345 instead.
     */
    private static final int RECHARGECARD_ZFFS = 123;
    private static final int RECHARGECARD_SELLER = 124;
    private LinearLayout mLl_seller;
    /**
     * Sales staff currently chosen. It is sent to the staff picker so the picker can show it, and
     * its IDs are submitted as SaleEmpList.
     */
    private ArrayList<StaffBean> beans;
    private List<ChoosePayModeBean> netData;
    private HYListbean jzBean;                      //会员信息
    private int type = 0;    //0 可选择会员  其他 使用传入的会员
    private MarketingRechargeGiftViewModel mViewModel;
    RechargeTimesAdapter czzsAdapter;
    private List<CzzsGiftListBean> giftListBeans = new ArrayList<>();
    private CzzsBean czzsBean;
    /**
     * Index into giftListBeans of the tier reached in the non-double branch, or -1 for none;
     * getList reads it to build the gift goods.
     */
    int position = -1;
    /**
     * Points of the matched tier, kept as text. They are sent only for service-trade shops and
     * reset to "0" when no tier is reached.
     */
    String GetIntegral = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_cz);
        // Both extras are read before initVipInfo, which needs type and jzBean to decide whether
        // the member can be changed.
        jzBean = (HYListbean) getIntent().getSerializableExtra("jzBean");
        type = getIntent().getIntExtra("TYPE", 0);
        initView();
        initVipInfo();
        initCzzs();
        printAssist = new PrintAssist(this);
        mBinding.imgDelete.setOnClickListener(this);

        // Default pay mode from the company config. The label only changes when an ID is present,
        // so an empty config leaves the layout's text.
        if (app.companyConfig != null) {
            mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
            mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
            if (!TextUtils.isEmpty(mode.getID())) {
                mTvPayMode.setText(Utils.getContent(mode.getNAME()));
            }
        }
    }

    private void initView() {
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
        mTvSeller = (TextView) findViewById(R.id.tvSeller);
        etPrice1 = (MoneyEditText) findViewById(R.id.etPrice1);
        // The signed flag lets a lone "-" or "+" be typed, which is why getTotalPrice skips such
        // text.
        etPrice1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        etPrice2 = (MoneyEditText) findViewById(R.id.etPrice2);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        mLl_seller.setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        etPrice1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three cases follow: double mode (non-service-trade shop with ISDOUBLE "true"),
                // highest reached tier, or no tiers, where the gift is typed by hand. Rules that
                // arrive from the view model are only applied on the next edit of this field.
                BigDecimal addMoney = new BigDecimal(Utils.getContentN(s));
                //判断充值达标送是否双倍
                if (!MyApplication.getmDemoApp().shopInfo.isServiceTrade() && czzsBean != null && (czzsBean.getISDOUBLE().equals("true"))) {
                    //双倍计算方式  除  相乘  赠送
                    if (giftListBeans == null || giftListBeans.size() == 0) {
                        mBinding.llCzzs.setVisibility(View.GONE);
                    } else {
                        // Double mode uses only the first tier. The amount is divided by its
                        // ADDMONEY at scale 0 and multiplied by its MONEY. For example, tier
                        // 100/10 and an amount of 300 give 3 × 10 = 30.
                        BigDecimal multiple = BigDecimalUtils.safeDivide1(addMoney, new BigDecimal(Utils.getContent(giftListBeans.get(0).getADDMONEY())), BigDecimal.ZERO, 0);
                        BigDecimal giftMoney = BigDecimalUtils.safeMultiply(multiple, new BigDecimal(Utils.getContent(giftListBeans.get(0).getMONEY())), 0);
                        //双倍时判断充值金额是否达标  然后赠送金额
                        if (DataConvertUtil.convertDouble(addMoney.toString()) >= DataConvertUtil.convertDouble(giftListBeans.get(0).getADDMONEY())) {
                            etPrice2.setText(giftMoney.toString());
                            mBinding.llCzzs.setVisibility(View.VISIBLE);
                            mBinding.tvZsje.setText("1、赠送金额" + Utils.getContent(giftMoney) + "元;");
                        } else {
                            etPrice2.setText("");
                            mBinding.llCzzs.setVisibility(View.GONE);
                        }
                        mTvPrice.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(BigDecimalUtils.add(addMoney, giftMoney, 2))));

                    }
                    // This label is overwritten a few lines later with the trimmed raw text of the
                    // field.
                    mBinding.tvMoney1.setText(etPrice1.getMoneyText());

                } else if (giftListBeans != null && giftListBeans.size() != 0) {
                    //非双倍计算方法  取达标的最高档  赠送
                    Double retultNumber = 0.0;
                    // Reset on every edit, so a tier reached by an earlier amount is never
                    // submitted after the amount drops.
                    position = -1;
                    // Picks the tier with the largest ADDMONEY not above the amount. With tiers
                    // 100, 200 and 500 and an amount of 350, the tier at 200 wins. The strict >
                    // keeps the first of equal thresholds and never picks a tier at 0.
                    for (int i = 0; i < giftListBeans.size(); i++) {
                        CzzsGiftListBean bean = giftListBeans.get(i);
                        //达标送是根据充值金额进行赠送的
                        if (Double.valueOf(bean.getADDMONEY()) > retultNumber && (Double.valueOf(addMoney.toString()) >= Double.valueOf(bean.getADDMONEY()))) {
                            retultNumber = Double.valueOf(bean.getADDMONEY());
                            position = i;
                        }
                    }
                    BigDecimal giftMoney;
                    if (position == -1) {
                        etPrice2.setText("");
                        // The gift field was just cleared, so the gift is read back from it
                        // instead of being taken from a tier.
                        giftMoney = new BigDecimal(Utils.getContentZ(etPrice2));
                        mBinding.llCzzs.setVisibility(View.GONE);
                        GetIntegral = "0";

                    } else {
                        // Points of the reached tier, held for requestSubmit.
                        GetIntegral = Utils.getContentZ(giftListBeans.get(position).getINTEGRAL());                //积分需要提交
                        giftMoney = new BigDecimal(Utils.getContentZ(giftListBeans.get(position).getMONEY()));
                        // Setting the gift text also fires the gift field's watcher, which
                        // recalculates the total.
                        etPrice2.setText(giftMoney.toString());
                        mBinding.llCzzs.setVisibility(View.VISIBLE);
                        ChangeUI(position);
                    }
                    mTvPrice.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(BigDecimalUtils.add(addMoney, giftMoney))));
                    mBinding.tvMoney1.setText(etPrice1.getMoneyText());
                } else {
                    // No tiers are loaded, so the gift is whatever was typed into the second field
                    // and no points are sent.
                    GetIntegral = "0";
                    BigDecimal giftMoney = new BigDecimal(Utils.getContentZ(etPrice2));
                    mTvPrice.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(BigDecimalUtils.add(addMoney, giftMoney))));
                    mBinding.tvMoney1.setText(etPrice1.getMoneyText());
                }
                // Recomputes the total from both fields' text, so it replaces the total set by
                // whichever branch ran above.
                getTotalPrice();

                mBinding.tvMoney1.setText(etPrice1.getText().toString().trim());

            }
        });
        // Any change to the gift field, whether typed or set by the amount watcher, refreshes the
        // total.
        etPrice2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //赠送金额改变 计算合计金额
                getTotalPrice();
            }
        });

    }

    /**
     * With type 0 the member frame opens the member picker. Any other type fixes the passed
     * member, hides the delete icon and shows that member at once.
     */
    private void initVipInfo() {
        if (type == 0) {
            mBinding.chooseHyFrame.setOnClickListener(this);
        } else {
            mBinding.imgDelete.setVisibility(View.GONE);
            updateVipInfo();
        }
    }

    //初始化充值赠送活动
    private void initCzzs() {
        // Loads the recharge-gift rules once. The observer stores the rule and its tier list only
        // on LOADSUCCESS, and any other state leaves the earlier values in place.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        czzsAdapter = new RechargeTimesAdapter();
        mBinding.recycler.setAdapter(czzsAdapter);
        mViewModel = ViewModelProviders.of(this).get(MarketingRechargeGiftViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this)
                .setRepository(mViewModel.getRepository()));
        mViewModel.getStateData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                hideProgress();
                // The state is read without a null check, so every posted ResponseBean must carry
                // a "response" entry.
                LoadState state = (LoadState) data.getValue("response");
                switch (state) {
                    case LOADSUCCESS:
                        czzsBean = (CzzsBean) data.getValue("values1");
                        giftListBeans = data.getValues("values2");
                        break;
                    default:
                        break;
                }
            }
        });
        // Clears the base class's isHideProgress flag before showing the progress view, which the
        // observer hides when the first state arrives.
        isHideProgress = false;
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST5);
        mViewModel.loadData(requestBean);
    }


    /**
     * Returns early while either field holds only a sign, and treats a blank field as "0". The two
     * are added at 2 decimals, so "12.5" and "" show 12.5.
     */
    private void getTotalPrice() {
        String sPrice1 = etPrice1.getText().toString().trim();
        if (sPrice1.equals("-") || sPrice1.equals("+")) {
            return;
        }
        String sPrice2 = etPrice2.getText().toString().trim();
        if (sPrice2.equals("-") || sPrice2.equals("+")) {
            return;
        }

        sPrice1 = sPrice1.length() == 0 ? "0" : sPrice1;
        sPrice2 = sPrice2.length() == 0 ? "0" : sPrice2;
        mTvPrice.setText(BigDecimalUtils.toPlainString(Double.valueOf(BigDecimalUtils.add(sPrice1, sPrice2, 2))));
    }

    //显示赠送金额、积分和次卡
    private void ChangeUI(int position) {
        // Gift money is always shown. Points and count cards are only shown for service-trade
        // shops; other shops clear them and empty the card list.
        mBinding.tvZsje.setText("1、赠送金额" + giftListBeans.get(position).getMONEY() + "元;");
        if (!MyApplication.getmDemoApp().shopInfo.isServiceTrade()) {
            mBinding.tvZsjf.setText("");
            mBinding.tvZsck.setText("");
            czzsAdapter.setNewData(null);
        } else {
            mBinding.tvZsjf.setText("2、赠送" + giftListBeans.get(position).getINTEGRAL() + "积分;");
            // The card list is replaced only when the tier has count cards; otherwise only footer
            // views are removed before refreshing.
            if (giftListBeans.get(position).getList() != null && giftListBeans.get(position).getList().size() > 0) {
                mBinding.tvZsck.setText("3、赠送次卡");
                mBinding.tvZsck.setVisibility(View.VISIBLE);
                czzsAdapter.setNewData(giftListBeans.get(position).getList());
                czzsAdapter.notifyDataSetChanged();
            } else {
                czzsAdapter.removeAllFooterView();
                czzsAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; the intent built here is only used for the staff
        // picker.
        super.onClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_seller:
                intent.setClass(this, New_StaffFileActivity.class);
                intent.putExtra("beans", beans);
                startActivityForResult(intent, RECHARGECARD_SELLER);
                break;
            case R.id.choose_hy_frame:
                startActivityForResult(new Intent(this, ChooseHyActivity.class), 12345);
                break;
            case R.id.img_add:
                app.goHome();
                break;
            case R.id.img_delete:
                // Removing the member hides its row and clears jzBean, so checkData blocks payment
                // until another member is chosen.
                mBinding.llHyItem.setVisibility(View.GONE);
                mBinding.tvChoose.setVisibility(View.VISIBLE);
                if (null != jzBean)
                    jzBean = null;
                break;
        }
    }

    //点击付款按钮
    private void checkData() {
        // Checks run in order: a member is chosen, the amount is not empty, and a seller is chosen
        // when parameterSetting requires one. Only then does the base class start payment, which
        // leads to requestSubmit.
        if (jzBean == null) {
            Utils.toast("请选择会员");
            return;
        }
        if (TextUtils.isEmpty(etPrice1.getText().toString())) {
            Toast.makeText(New_CZActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
            Utils.toast("请选择销售员");
            return;
        }
       //初始化支付
        initPay( Utils.getContent(etPrice1.getText().toString()), jzBean,false,true);
    }

    @Override
    public CheckBox getCheckMsg() {
        return check_msg;
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void requestData1() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECHARGECARD_ZFFS && resultCode == RESULT_OK) {
            // The pay-mode picker returns its choice under "mode", which replaces the current pay
            // mode and its label.
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvPayMode.setText(mode.getNAME());
        } else if (requestCode == RECHARGECARD_SELLER && resultCode == RESULT_OK) {
            beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            // changUI tests the field beans, which was just assigned, so here it checks the same
            // list it formats.
            changUI(beans);
        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            updateVipInfo();
        }
    }

    private void updateVipInfo() {
        // A null member leaves the "choose" prompt as it is.
        if (jzBean != null) {
            mBinding.tvChoose.setVisibility(View.GONE);
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getMemberHeadMoney(this, jzBean.getMONEY(), jzBean.getOWEMONEY()));
        }
    }

    private void changUI(ArrayList<StaffBean> beans2) {
        if( beans!=null&&beans.size()>0){
            mTvSeller.setText("");
            String NAMES = Utils.getSaleEmpListName(beans2);
            mTvSeller.setText(NAMES);
        }else {
            mTvSeller.setText("");
        }

    }

    //提交充值请求
    @Override
    public void requestSubmit(ChoosePayModeBean bean){
        // The pay mode chosen during payment replaces the one shown on screen. jzBean is non-null
        // here because checkData refuses to start payment without it.
        this.mode = bean;
        showProgress(false);
        // A LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> params = new LinkedHashMap<>();  //键值对
        params.put("InterfaceCode", "210020111A");
        params.put("ID", Utils.getContent(jzBean.getID()));
        params.put("AddMoney", Utils.getContent(etPrice1.getText().toString()));
        String giftMoney = etPrice2.getText().toString();
        // A blank gift field is sent as "0", but the amount is sent as typed.
        params.put("GiftMoney", TextUtils.isEmpty(giftMoney) ? "0" : giftMoney);
        params.put("shopid", ((MyApplication) getApplication()).mMDInfoBean.ID);
        params.put("IsSmd", check_msg.isChecked() ? "1" : "0");
        params.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        params.put("PayTypeID", mode.getID());
        params.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        params.put("BillId", "");
        // Points and gift goods are only filled for service-trade shops; other shops send empty
        // strings.
        params.put("GetIntegral", MyApplication.getmDemoApp().shopInfo.isServiceTrade() ? GetIntegral : "");        //积分  有积分功能传  无积分功能不传
        params.put("GoodsList", MyApplication.getmDemoApp().shopInfo.isServiceTrade() ?getList():"");             //赠送商品   有积分赠送功能传  无积分赠送功能不传
        // Tag 1 makes onSuccess send the reply to responseData1.
        XUitlsHttp.http().post(params, this, this, 1);
    }


    @Override
    public void responseData1(HttpBean responseBean) {
        hideProgress();
        if (responseBean.success) {
            // Open consume-detail and checkout screens are cast to NotifyData and told to refresh,
            // so both must implement it.
            Activity activity = app.getActivityByName(New_ConsumDetailActivity.class.getName());
            if (activity != null)
                ((NotifyData) activity).notifyData();
            Activity checkoutActivity = app.getActivityByName(Checkout.class.getName());
            if (checkoutActivity != null)
                ((NotifyData) checkoutActivity).notifyData();
            if (check_print.isChecked()){
                // Printing uses the bill parsed from the reply. It prints directly when a printer
                // is connected and otherwise opens the print screen. The screen then finishes
                // either way.
                BillBean mBillBean = JSON.parseObject(responseBean.content, BillBean.class);
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(1, MyApplication.getmDemoApp(), mBillBean);
                } else {
                    PrintNewActivity.start(this, mBillBean, 1);
                }
            }
            finish();
        } else
            Utils.toast(responseBean.message);
    }

    @Override
    public void onSuccess(String result, int type) {
        super.onSuccess(result, type);
        // Every reply is wrapped with the success flag, and only tag 1, the recharge post, is
        // handled.
        HttpBean responseBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (type) {
            case 1:
                responseData1(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int type) {
        super.onFail(error, type);
    }

    //创建赠送商品传值数据
    private String getList() {
        // Builds the gift goods of the matched tier. position must be set and within the list;
        // otherwise the result is "" and no goods are sent.
        List<GoodsSendBean> list=new ArrayList<>();
        if(position!=-1&&giftListBeans.size()>0&&giftListBeans.size()>position){
            List<CzzsCountBean> listC=giftListBeans.get(position).getList();
            for(int i=0;listC!=null&&i<listC.size();i++){
                GoodsSendBean bean=new GoodsSendBean();
                bean.setGoodsId(listC.get(i).getGOODSID());
                bean.setPrice(listC.get(i).getGOODSPRICE());
                bean.setIsInvalid("0");
                //有效天数换算为毫秒
                Long invaleDate= System.currentTimeMillis()+DataConvertUtil.convertNumber(listC.get(i).getDAY(),0L).longValue()*24L*60L*60L*1000L;
                long time=Utils.getLongHudredTime();
                // An expiry later than Utils.getLongHudredTime() is replaced by the fixed string,
                // and earlier ones keep the computed millisecond value.
                if(invaleDate>time){
                    bean.setInvalidDate("9999999999999");
                }else {
                    bean.setInvalidDate(invaleDate+"");
                }
                bean.setQty(listC.get(i).getQTY());
                list.add(bean);
            }
        }
        // PascalNameFilter capitalises the first letter of each JSON key. An empty list gives ""
        // rather than "[]".
        return list.size() > 0 ? JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]) : "";
    }
}
