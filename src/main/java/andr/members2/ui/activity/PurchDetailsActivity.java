/*
 * Shows a purchasable item passed in as a PurchBean extra and lets the user set the quantity,
 * target shop and payment channel before starting a WeChat or Alipay payment. Every click goes
 * through onClick. The plus and minus buttons edit tvNum, whose TextWatcher recomputes the payable
 * amount in tvYfje. changeDate previews the new expiry once a shop has come back from the picker
 * started with startActivityForResult. The pay button runs checkData, which posts one of two
 * requests tagged 1 or 2, and onSuccess uses that tag to pass the reply either to the WeChat SDK
 * or to AliPayHelper, whose callback closes the screen on success.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchDetailsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.wode.PurchBean;
import andr.members2.callback.NetCallBack;
import andr.members2.helper.AliPayHelper;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class PurchDetailsActivity extends BaseActivity implements NetCallBack {

    private ActivityPurchDetailsBinding mBinding;
    /**
     * Item being bought, set from the intent in onCreate; the price, quantity, date and request
     * code all read it, so it has to be present before any click.
     */
    private PurchBean bean;
    /**
     * Shop chosen in the picker. It stays null until onActivityResult gets RESULT_OK; while it is
     * null, the date preview is skipped and both requests fall back to the logged-in shop ID.
     */
    private MDInfoBean mdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_details);
        // initView can run before bean is assigned because its listeners only touch bean later,
        // when the user taps or the quantity text changes.
        initView();

        bean = (PurchBean) getIntent().getSerializableExtra("PurchBean");

        mBinding.setBean(bean);

        // When a reference price exists, it is shown struck through as the crossed-out original
        // price.
        if(!TextUtils.isEmpty(bean.getREMARKPRICE())){
            mBinding.tvYj.setText("原价:" + Utils.getContent(bean.getREMARKPRICE()));
            mBinding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // For TYPE "0", DAYORQTY 365, 90 or 30 picks the year, season or month icon and label, and
        // any other value keeps the layout defaults. TYPE "1" gets the message icon and a plain
        // quantity label, and no unit price is written for it here.
        if(bean.getTYPE().equals("0")){
            if (bean.getDAYORQTY().equals("365")) {
                mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_year));
                mBinding.timeTv.setText("选择开通年数");
            }else if (bean.getDAYORQTY().equals("90")) {
                mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_season));
                mBinding.timeTv.setText("选择开通季数");
            } else if (bean.getDAYORQTY().equals("30")) {
                mBinding.timeTv.setText("选择开通月数");
                mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_month));
            }

            //商品价格
            mBinding.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
        }else if(bean.getTYPE().equals("1")){
            mBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_message));
            mBinding.timeTv.setText("数量");
        }
    }

    /**
     * Routes the payment rows, shop row, quantity buttons and pay button to onClick, where the two
     * payment rows are kept as a hand-managed pair of radio buttons.
     */
    private void initView() {

        mBinding.llWx.setOnClickListener(this);
        mBinding.llZfb.setOnClickListener(this);
        mBinding.llShop.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvSub.setOnClickListener(this);
        mBinding.btn.setOnClickListener(this);


        mBinding.tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Payable amount is the quantity times the unit price as a float: quantity "3" at
            // price "20" shows "60.0". Text that is not an integer makes parseInt throw.
            @Override
            public void afterTextChanged(Editable editable) {
                Integer num = Integer.parseInt(editable.toString());
                Float money = Float.parseFloat(bean.getPRICE());
                mBinding.tvYfje.setText(String.valueOf(num * money));
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Tapping a payment row checks its box and clears the other, so at most one channel is
            // marked; checkData reads only cbWx.
            case R.id.ll_wx:
                mBinding.cbWx.setChecked(true);
                mBinding.cbZfb.setChecked(false);
                break;
            case R.id.ll_zfb:
                mBinding.cbWx.setChecked(false);
                mBinding.cbZfb.setChecked(true);
                break;
            // Opens the shop list in choose mode; the same 12345 request code is matched in
            // onActivityResult.
            case R.id.ll_shop:
                Intent mdIntent = new Intent(PurchDetailsActivity.this, New_MDInfoActivity.class);
                mdIntent.putExtra("isChose", true);
                startActivityForResult(mdIntent, 12345);
                break;
            case R.id.btn:
                checkData();
                break;
            // For TYPE "0" the quantity cannot change until a shop is chosen; other types change
            // it freely.
            case R.id.tv_add:
                if(bean.getTYPE().equals("0") && mdBean == null){
                    Utils.toast("请选择要开通的店铺");
                    return;
                }

                int currentNum = Integer.parseInt(Utils.getContent(mBinding.tvNum));
                mBinding.tvNum.setText((currentNum + 1) + "");

                changeDate();
                break;
            case R.id.tv_sub:
                if(bean.getTYPE().equals("0") && mdBean == null){
                    Utils.toast("请选择要开通的店铺");
                    return;
                }

                int mcurrentNum = Integer.parseInt(Utils.getContent(mBinding.tvNum));
                // Quantity never drops below 1. At 1 a toast is shown and the text is left as is,
                // but changeDate still runs.
                if (mcurrentNum > 1) {
                    mBinding.tvNum.setText((mcurrentNum - 1) + "");
                } else {
                    Utils.toast("不能再少了");
                }

                changeDate();
                break;
        }
    }

    //动态改变到期时间
    private void changeDate() {
        // With no chosen shop there is no base expiry, so the preview keeps its previous text.
        if(mdBean == null){
            return;
        }

        // New expiry is the shop's INVALIDDATE in milliseconds plus DAYORQTY days times the
        // quantity. With DAYORQTY 30 and quantity 2 it adds 60 × 86,400,000 ms, i.e. 60 days; the
        // 1000L makes the millisecond product a long.
        long time = mdBean.getINVALIDDATE() + (24 * 60 * 60 * 1000L) * (Integer.parseInt(bean.getDAYORQTY()) * Integer.parseInt(Utils.getContent(mBinding.tvNum)));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        final String formatDate = sdf.format(time);
        String msg = "说明：续费成功之后，您的使用期限将延长至[" + formatDate + "]";
        mBinding.tvState.setText(msg);
    }

    /**
     * Experience accounts are refused, and TYPE "0" items need a shop. After that, a checked
     * WeChat box sends request 1; anything else, including neither box checked, sends the Alipay
     * request 2.
     */
    private void checkData() {
        if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
            showToast("当前为体验账号，请登录正式账号之后再付款购买");
            return;
        }

        if(bean.getTYPE().equals("0") && mdBean == null){
            Utils.toast("请选择店铺");
            return;
        }

        if (mBinding.cbWx.isChecked()) {
            requestData1();
        } else {
            initAliPay();
        }
    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps the parameters in insertion order. Here money comes from the
        // displayed payable amount, totalFee from the unit price and qty from tvNum.
        HashMap<String, String> params = new LinkedHashMap<>();

        params.put("InterfaceCode", "2100117");

        params.put("Companyid", app.shopInfo.getCompanyID());
        params.put("paytypeid", "213");
        params.put("money", Utils.getContent(mBinding.tvYfje));

        params.put("userid", app.shopInfo.getUserID()); //创建人id
        params.put("creater", "");//创建人名称,
        params.put("address", "");//收货地址,
        params.put("linker", "");//联系人,
        params.put("linkphone", "");//手机号,
        params.put("type", Utils.getContent(bean.getTYPE()));//账单类型
        params.put("remark", "");//摘要,
        params.put("billdate", "" + new Date().getTime());//账单日期

        params.put("productid", Utils.getContent(bean.getID()));
        params.put("qty", Utils.getContent(mBinding.tvNum));

        // The chosen shop takes priority; otherwise the order targets the logged-in shop.
        if(mdBean != null){
            params.put("shopid", mdBean.getSHOPID());
        }else{
            params.put("shopid", app.shopInfo.getShopID());
        }

        params.put("subject", Utils.getContent(bean.getNAME()));
        params.put("totalFee", Utils.getContent(bean.getPRICE()));//总金额
        params.put("openId", "");
        params.put("orderNo", "");
        params.put("tradeType", "APP");
        params.put("body", Utils.getContent(bean.getNAME()));
        params.put("authcode", "-1");
        params.put("newApp", "1");
        XUitlsHttp.http().post("http://203.0.113.10/weixin/PayService", params, this, this, 1);

    }

    private void initAliPay(){
        // Same order shape as requestData1, with these differences: no InterfaceCode, the unit
        // price goes in money, the payable amount goes in totalFee, and productName is added.
        HashMap<String, String> params = new LinkedHashMap<>();

        params.put("Companyid", app.shopInfo.getCompanyID());
        params.put("paytypeid", "199");
        params.put("money", Utils.getContent(bean.getPRICE()));

        params.put("userid", app.shopInfo.getUserID()); //创建人id
        params.put("creater", "");//创建人名称,
        params.put("address", "");//收货地址,
        params.put("linker", "");//联系人,
        params.put("linkphone", "");//手机号,
        params.put("type", Utils.getContent(bean.getTYPE()));//账单类型
        params.put("remark", "");//摘要,
        params.put("billdate", "" + new Date().getTime());//账单日期

        params.put("productid", Utils.getContent(bean.getID()));

        params.put("productName", Utils.getContent(bean.getNAME()));

        params.put("qty", Utils.getContent(mBinding.tvNum));

        if(mdBean != null){
            params.put("shopid", mdBean.getSHOPID());
        }else{
            params.put("shopid", app.shopInfo.getShopID());
        }
        params.put("subject", Utils.getContent(bean.getNAME()));
        params.put("totalFee", Utils.getContent(mBinding.tvYfje));//总金额
        params.put("openId", "");
        params.put("orderNo", "");
        params.put("tradeType", "APP");
        params.put("body", Utils.getContent(bean.getNAME()));

        XUitlsHttp.http().post("http://203.0.113.10:8080/mall/paylink", params, this, this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the shop picker's result is handled; a cancelled pick leaves mdBean as it was.
        if (requestCode == 12345) {
            if (resultCode == RESULT_OK) {
                mdBean = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
                mBinding.tvShop.setText(Utils.getContent(mdBean.getSHOPNAME()));
                changeDate();
            }
        }
    }

    @Override
    public void onSuccess(String response, int requestCodes) {
        Log.e("PurchDetailsActivity",response);
        // Code 1: the reply holds the WeChat payment parameters, which are copied field by field
        // into a PayReq and sent through the app's IWXAPI; if the reply parses to null, an error
        // toast is shown instead.
        if (1 == requestCodes) {
            JSONObject param = JSON.parseObject(response);

            if (param != null) {
                PayReq req = new PayReq();
                req.appId = param.getString("appId");
                req.partnerId = param.getString("partnerId");
                req.prepayId = param.getString("prepayId");
                req.nonceStr = param.getString("nonceStr");
                req.timeStamp = param.getString("timeStamp");
                req.packageValue = param.getString("packageValue");
                req.sign = param.getString("sign");
                req.extData = "app data";

                app.mIWXAPI.sendReq(req);
                //前往微信支付..
            }else {
                Utils.toast("返回错误");
            }
        } else if(2 == requestCodes){
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
            Utils.toast(httpBean.message);

            // UTF-8 is always supported, so this catch exists only to satisfy the checked
            // exception.
            try {
                String url = JSON.parseObject(httpBean.content).getString("payUrl");
                aliPay(URLDecoder.decode(url, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins the callback's success flag and message into one "flag;message" string that
     * aliPayResponse splits again.
     */
    private void aliPay(String url) {
        AliPayHelper aliPayHelper = new AliPayHelper(this, new AliPayHelper.AliPayCallBack() {
            @Override
            public void payBack(boolean success, String result) {
                String content = success + ";" + result;

                aliPayResponse(content);
            }
        });
        aliPayHelper.gotoAliPay(url);
    }

    //支付宝支付结果返回
    private void aliPayResponse(final String result) {
        // Posted to the UI thread so the toast and finish run there whatever thread the helper
        // calls back on. results[1] holds only the message text before any further semicolon, and
        // only "true" closes the page.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] results = result.split(";");

                Utils.toast(results[1]);
                if (results[0].equals("true")) {
                    finish();
                }
            }
        });
    }

    /**
     * These hooks are empty: replies arrive through onSuccess, and because onFail does nothing, a
     * failed request gives the user no feedback.
     */
    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onFail(Object response, int requestCode) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
