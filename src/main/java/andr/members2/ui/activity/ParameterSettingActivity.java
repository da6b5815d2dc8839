/*
 * Loads the shop's parameter settings, lets the user toggle them on screen and saves them back.
 * The load request (id 3) fills parameterSetting, sets the master SMS flag to true when any of the
 * three SMS sub-flags is set, and draws every switch through initView. Each switch click flips one
 * field in parameterSetting and redraws just that switch; nothing is sent until save, which checks
 * the cash-out rate in checkData and posts everything from requestData1 (id 4). A successful save
 * updates app.companyConfig, reloads the settings (id 6) into app.parameterSetting and closes the
 * screen. Scan-pay is toggled only after a server check (id 5) allows it.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityParameterSettingBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.callback.NetCallBack;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 参数设置
 */
public class ParameterSettingActivity extends BaseActivity implements NetCallBack {

    /**
     * Null until the load response arrives; every toggle edits this object and requestData1 sends
     * its fields, so it is the working copy between load and save.
     */
    private ParameterSetting parameterSetting;
    private ActivityParameterSettingBinding dataBinding;
    private PopupWindow tipsPop;
    /**
     * Last integral type returned by New_ChooseJFActivity; its id, name and rate are copied into
     * parameterSetting when chosen.
     */
    private JFChooseBean defaultIntegral;
    /**
     * Created only in showCallDialog; the tv_sure_bh click reads its result, so that click relies
     * on the dialog having been shown.
     */
    private InvaliDateDialog invalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_setting);
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);

        // Switches cannot be drawn yet; initView runs only after the response for request id 3 has
        // filled parameterSetting.
        requestParames();


    }

    private void requestParames() {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("InterfaceCode", "2100127_01");
        // Request id 3 routes the response to the matching case in onSuccess.
        XUitlsHttp.http().post(param, this, this, 3);
    }

    /**
     * The master SMS switch is shown from the flag derived at load without changing the three SMS
     * sub-switches, so the sub-switch values returned by the server are kept.
     */
    private void initView() {
        initAutoProduct();
        initAutoVip();
        dataBinding.ivSendMsgAuto.setSelected(parameterSetting.isAUTOSENDSMS());
        dataBinding.layoutMsg.setVisibility(parameterSetting.isAUTOSENDSMS() ? View.VISIBLE : View.GONE);
        initAutoRechargeMsg();
        initAutoConsumeMsg();
        initAutoAdjustMsg();
        initSaleMan();
        initScanPay();
        initJFDX();
        initSalesDate();
    }

    private void initSalesDate() {
        dataBinding.ivSalesDate.setSelected(parameterSetting.isALLOWSALEDATE());
    }

    private void initJFDX() {
        // The cash-out switch gets its listener here; its click still works while parameterSetting
        // is null, because onClick lets iv_jfdx through.
        dataBinding.ivJfdx.setOnClickListener(this);
        // The rate text, row and switch are set only when the company config already enables
        // cash-out; otherwise they stay as the layout defines them.
        if (app.companyConfig.isISPAYINTEGRAL()) {
            dataBinding.edJf.setText(Utils.getContent(app.companyConfig.getINTEGRALRATE()));
            dataBinding.llJf.setVisibility(View.VISIBLE);
            dataBinding.ivJfdx.setSelected(app.companyConfig.isISPAYINTEGRAL());
        }
    }

    private void initScanPay() {
        dataBinding.ivScanPay.setSelected(parameterSetting.isISSAOBEIPAY());
    }

    private void initSaleMan() {
        dataBinding.ivSalesman.setSelected(parameterSetting.isISNEEDSALER());
    }

    private void initAutoAdjustMsg() {
        dataBinding.ivAdjustMsg.setSelected(parameterSetting.isAUTOSENDCHANAGESMS());
    }

    private void initAutoConsumeMsg() {
        dataBinding.ivConsumeMsg.setSelected(parameterSetting.isAUTOSENDPAYSMS());
    }

    private void initAutoRechargeMsg() {
        dataBinding.ivRechargeMsg.setSelected(parameterSetting.isAUTOSENDADDSMS());
    }

    /**
     * Redraws the master SMS switch and forces all three sub-switches to its value, showing the
     * sub-switch section only when it is on. Example: turning the master on sets recharge, consume
     * and adjust all to true, even if only one was on before.
     */
    private void initAutoSendMsg() {
        dataBinding.ivSendMsgAuto.setSelected(parameterSetting.isAUTOSENDSMS());
        if (parameterSetting.isAUTOSENDSMS()) {
            parameterSetting.setAUTOSENDADDSMS(true);
            initAutoRechargeMsg();
            parameterSetting.setAUTOSENDPAYSMS(true);
            initAutoConsumeMsg();
            parameterSetting.setAUTOSENDCHANAGESMS(true);
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.VISIBLE);
        } else {
            parameterSetting.setAUTOSENDADDSMS(false);
            initAutoRechargeMsg();
            parameterSetting.setAUTOSENDPAYSMS(false);
            initAutoConsumeMsg();
            parameterSetting.setAUTOSENDCHANAGESMS(false);
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.GONE);
        }
    }

    private void initAutoVip() {
        dataBinding.ivVipnoAuto.setSelected(parameterSetting.isAUTOGENVIPCODE());
    }

    private void initAutoProduct() {
        dataBinding.ivProductnoAuto.setSelected(parameterSetting.isAUTOGENGOODSCODE());
    }

    @Override
    public void requestData1() {
        // Progress stays visible until onSuccess calls hideProgress for id 4.
        showProgress();
        Map<String, String> param = new LinkedHashMap<>();
        param.put("InterfaceCode", "2100127_02");
        param.put("paytypeid", Utils.getContent(parameterSetting.getPAYTYPEID()));
        param.put("discounttypeid", parameterSetting.getDISCOUNTTYPEID());
        param.put("integraltypeid", parameterSetting.getINTEGRALTYPEID());
        param.put("autogengoodscode", parameterSetting.isAUTOGENGOODSCODE() + "");
        param.put("autogenvipcode", parameterSetting.isAUTOGENVIPCODE() + "");
        param.put("isneedsaler", parameterSetting.isISNEEDSALER() + "");
        // While the master SMS switch is off, each sub-flag is sent as "false" regardless of its
        // stored value; with the master on, the stored value goes out as is.
        param.put("autosendaddsms", parameterSetting.isAUTOSENDSMS() ? parameterSetting.isAUTOSENDADDSMS() + "" : "false");
        param.put("autosendpaysms", parameterSetting.isAUTOSENDSMS() ? parameterSetting.isAUTOSENDPAYSMS() + "" : "false");
        param.put("autosendsms", parameterSetting.isAUTOSENDSMS() + "");
        param.put("autosendchanagesms", parameterSetting.isAUTOSENDSMS() ? parameterSetting.isAUTOSENDCHANAGESMS() + "" : "false");
        param.put("issaobeipay", parameterSetting.isISSAOBEIPAY() + "");
        // Cash-out and its rate come from the switch and text field, not from parameterSetting, so
        // what is on screen is what gets sent.
        param.put("IsPayIntegral", dataBinding.ivJfdx.isSelected() + "");
        param.put("IntegralRate", "" + Utils.getContentZ(dataBinding.edJf));
        param.put("AllowSaleDate", parameterSetting.isALLOWSALEDATE() + "");
        // Request id 4 is the save; its reply is handled in onSuccess.
        XUitlsHttp.http().post(param, this, this, 4);
    }

    private void showTip(View v, String tips) {
        tipsPop = new PopupWindow(this);
        // The window is dimmed to 0.8 alpha while the tip shows, and the dismiss listener below
        // restores full opacity.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        // Focusable plus outside-touchable, with a background set, lets a tap outside the popup
        // dismiss it, which triggers the alpha reset.
        tipsPop.setOutsideTouchable(true);
        View bottom_view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);
        TextView tv1 = (TextView) bottom_view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) bottom_view.findViewById(R.id.tv2);
        tv1.setText(tips);
        tv2.setVisibility(View.GONE);
        tipsPop.setContentView(bottom_view);
        tipsPop.showAsDropDown(v);

        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Until the load succeeds, parameterSetting is null, so only the three clicks that never
        // touch it get through; any other click returns early.
        if (parameterSetting == null && v.getId() != R.id.btn_left && v.getId() != R.id.iv_Tips && v.getId() != R.id.iv_jfdx) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_Tips://提示
                showTip(dataBinding.ivTips, "启用之后默认勾选发送功能");
                break;
            case R.id.iv_salesman://是否需要营业员
                parameterSetting.setISNEEDSALER(!parameterSetting.isISNEEDSALER());
                initSaleMan();
                break;
            case R.id.iv_sales_date:
                parameterSetting.setALLOWSALEDATE(!parameterSetting.isALLOWSALEDATE());
                initSalesDate();
                break;
            case R.id.iv_scan_pay://扫码支付
                // Scan-pay is not flipped here; the flag changes only when the server check for
                // request id 5 returns IsCheck true.
                requestScanPay();
                break;
            case R.id.iv_send_msg_auto://短信提醒默认勾选
                parameterSetting.setAUTOSENDSMS(!parameterSetting.isAUTOSENDSMS());
                initAutoSendMsg();
                break;
            case R.id.iv_recharge_msg://充值发送短信
                parameterSetting.setAUTOSENDADDSMS(!parameterSetting.isAUTOSENDADDSMS());
                initAutoRechargeMsg();
                // If this leaves all three sub-switches off, the master switch is turned off too,
                // which also hides the sub-switch section. Example: recharge on, consume off,
                // adjust off; tapping recharge makes all three false, so the master becomes false.
                if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) {
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_consume_msg://消费发送短信
                parameterSetting.setAUTOSENDPAYSMS(!parameterSetting.isAUTOSENDPAYSMS());
                initAutoConsumeMsg();
                // Same rule as for recharge: turning off the last sub-switch also turns the master
                // off.
                if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) {
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_adjust_msg://调整积分发送短信
                parameterSetting.setAUTOSENDCHANAGESMS(!parameterSetting.isAUTOSENDCHANAGESMS());
                initAutoAdjustMsg();
                // Same rule again: the master follows once all three sub-switches are off.
                if (!parameterSetting.isAUTOSENDADDSMS() && !parameterSetting.isAUTOSENDPAYSMS() && !parameterSetting.isAUTOSENDCHANAGESMS()) {
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_vipno_auto://会员卡号自动生成
                parameterSetting.setAUTOGENVIPCODE(!parameterSetting.isAUTOGENVIPCODE());
                initAutoVip();
                break;
            case R.id.iv_productno_auto://商品卡号自动生成
                parameterSetting.setAUTOGENGOODSCODE(!parameterSetting.isAUTOGENGOODSCODE());
                initAutoProduct();
                break;
            case R.id.iv_integral://选择积分类型
                Intent intent1 = new Intent(this, New_ChooseJFActivity.class);
                // Request code 555 is matched in onActivityResult to take the chosen integral
                // type.
                startActivityForResult(intent1, 555);
                break;
            case R.id.iv_jfdx://积分兑现
                // Only the switch flips here; app.companyConfig takes the value once a save succeeds.
                dataBinding.ivJfdx.setSelected(!dataBinding.ivJfdx.isSelected());
                dataBinding.llJf.setVisibility(dataBinding.ivJfdx.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.reserve_tv://保存
                // Experience accounts are stopped before validation, so no save request is sent
                // for them.
                if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                    showToast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                checkData();
                break;
            case R.id.tv_sure_bh:
                // Passes the dialog's result to Utils.call, then closes the dialog.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
        }
    }

    private void checkData() {
        // This check applies only while cash-out is on: the rate text is parsed as a float, and a
        // value of 0 blocks the save. Example: "0.0" parses to 0 and is rejected, while "5" passes
        // and requestData1 runs.
        if (dataBinding.ivJfdx.isSelected() && Float.parseFloat(Utils.getContentZ(dataBinding.edJf)) == 0) {
            Utils.toast("积分兑换不能为0");
            return;
        }

        requestData1();
    }

    private void requestScanPay() {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("InterfaceCode", "000304_06");
        // The company code from app.shopInfo is sent, and id 5 routes the reply to the scan-pay
        // case.
        param.put("CompanyCode", Utils.getContent(app.shopInfo.getCompanyCode()));
        XUitlsHttp.http().post(param, this, this, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 555:
                    // The chosen type is copied into parameterSetting but reaches the server only
                    // when the user saves; the button shows just its name.
                    defaultIntegral = (JFChooseBean) data.getSerializableExtra("jfbl");
                    if (defaultIntegral != null) {
                        String namePart = defaultIntegral.getNAME() + "    ";
                        String ratePart = "倍率:" + defaultIntegral.getRATE();
                        SpannableString wordtoSpan = new SpannableString(namePart + ratePart);
                        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tvblue)), namePart.length(), wordtoSpan.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.ivIntegral.setText(defaultIntegral.getNAME());
                        parameterSetting.setINTEGRALTYPEID(defaultIntegral.getID());
                        parameterSetting.setINTEGRALTYPENAME(defaultIntegral.getNAME());
                        parameterSetting.setINTEGRALTYPERATE(defaultIntegral.getRATE());
                    }

                    break;
            }
        }
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int id) {
        hideProgress();
        switch (id) {
            case 3: {// 3请求所有数据
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (bean.success) {
                    JSONObject jo = JSONObject.parseObject(bean.content);
                    // 解析数据
                    parameterSetting = JSON.parseObject(jo.getString("obj"), ParameterSetting.class);

                    if (parameterSetting != null) {
                        // The master SMS flag is not taken from the server; it is true when any of
                        // the three sub-flags is true, so the master switch matches the
                        // sub-switches. Example: add false, pay true, change false gives true.
                        parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS() || parameterSetting.isAUTOSENDPAYSMS() || parameterSetting.isAUTOSENDCHANAGESMS());
                        initView();
                        String namePart = parameterSetting.getINTEGRALTYPENAME() + "    ";
                        String ratePart = "倍率:" + parameterSetting.getINTEGRALTYPERATE();
                        SpannableString wordtoSpan = new SpannableString(namePart + ratePart);
                        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tvblue)), namePart.length(), wordtoSpan.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.ivIntegral.setText(parameterSetting.getINTEGRALTYPENAME());
                    }


                }
                break;
            }
            case 4:
                hideProgress();
                HttpBean bean4 = new HttpBean(HttpBean.FLAGSUCCESS, result);
                Utils.toast(bean4.message);
                if (bean4.success) {

                    // After a successful save the integral type, cash-out and rate are copied into
                    // the shared company config.
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPENAME(parameterSetting.getINTEGRALTYPENAME());
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPEID(parameterSetting.getINTEGRALTYPEID());
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPERATE(parameterSetting.getINTEGRALTYPERATE());
                    app.companyConfig.setISPAYINTEGRAL(dataBinding.ivJfdx.isSelected());
                    // The rate is stored as an integer parsed from the text field.
                    app.companyConfig.setINTEGRALRATE(Integer.parseInt(Utils.getContentZ(dataBinding.edJf)));

                    // Settings are fetched again with the same interface code as the first load,
                    // and this anonymous callback, not onSuccess, handles the reply for id 6.
                    Map<String, String> param = new LinkedHashMap<>();
                    param.put("InterfaceCode", "2100127_01");
                    XUitlsHttp.http().post(param, new NetCallBack() {
                        @Override
                        public void onSuccess(String result, int id) {
                            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                            if (bean.success) {
                                JSONObject jo = JSONObject.parseObject(bean.content);
                                // 解析数据
                                parameterSetting = JSON.parseObject(jo.getString("obj"), ParameterSetting.class);

                                if (parameterSetting != null) {
                                    parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS() || parameterSetting.isAUTOSENDPAYSMS() || parameterSetting.isAUTOSENDCHANAGESMS());
                                    // The reloaded settings replace the shared copy in
                                    // app.parameterSetting before the screen closes; if the parse
                                    // yields null, the screen stays open.
                                    app.parameterSetting = parameterSetting;
                                    finish();
                                }
                            } else {
                                Utils.toast(bean.message);
                            }
                        }

                        @Override
                        public void onFail(Object error, int id) {

                        }
                    }, this, 6);
                } else {
                    Utils.toast(bean4.message);
                }
                break;

            case 5:
                HttpBean bean5 = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (bean5.success) {
                    JSONObject jo = JSONObject.parseObject(bean5.content);
                    // IsCheck true means the toggle is allowed, so the local flag flips; it is
                    // saved only with everything else on save. False opens the call dialog
                    // instead.
                    boolean isCheck = jo.getBoolean("IsCheck");
                    if (isCheck) {
                        parameterSetting.setISSAOBEIPAY(!parameterSetting.isISSAOBEIPAY());
                        initScanPay();
                    } else {
                        showCallDialog();
                    }
                } else {
                    Utils.toast(bean5.message);
                }
                break;
        }
    }

    private void showCallDialog() {
        // This instance is the one the tv_sure_bh case in onClick reads and dismisses.
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        invalDialog.show();
        invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
    }

    @Override
    public void onFail(Object error, int id) {

    }
}
