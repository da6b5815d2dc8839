/*
 * Shop parameter screen that loads settings from the server in onCreate (request code 3), shows
 * them as selectable switches, lets the user flip them locally and posts them all back on save
 * (request code 4). Every response arrives in onSuccess and is routed by its request code, and any
 * failure reaches onFail. The scan-pay switch is not flipped on tap; it changes only after a
 * server check (request code 5) reports the feature as enabled. The master SMS switch is derived
 * from its three sub-switches, and the points-exchange switch lives only on the view until a
 * successful save copies it into app.companyConfig.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityParameterSettingBinding;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import andr.members2.ui.activity.New_ChooseJFActivity;

/**
 * 参数设置
 */
public class ParameterSettingActivity extends BaseActivity implements NetCallBack {

    /**
     * Bound from activity_parameter_setting; this activity is set as its listener, so layout
     * clicks arrive in onClick.
     */
    private ActivityParameterSettingBinding dataBinding;

    /**
     * Stays null until the code 3 response parses; onClick ignores the setting switches while it
     * is null, and later edits are kept here until requestData1 sends them.
     */
    private ParameterSetting parameterSetting;
    /**
     * Last integral type picked in New_ChooseJFActivity; its id, name and rate are copied into
     * parameterSetting so the next save sends them.
     */
    private JFChooseBean defaultIntegral;
    /**
     * A new popup is built on every showTip call, replacing the previous reference.
     */
    private PopupWindow tipsPop;
    /**
     * Built in showCallDialog with this activity as its click listener, which is how the
     * tv_sure_bh case in onClick receives the dialog's button.
     */
    private InvaliDateDialog invalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_parameter_setting);
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        // The title bar's right button is hidden; only its left button (btn_left) is wired, and it
        // closes the screen.
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        // The reply comes back asynchronously in onSuccess under code 3, which fills
        // parameterSetting and then draws the switches.
        requestParames();
    }

    /**
     * 数据初始化
     */
    private void requestParames(){
        // LinkedHashMap keeps the parameters in insertion order, with InterfaceCode first.
        Map<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","2100127_01");
        // The last argument, 3, is the request code that onSuccess switches on.
        XUitlsHttp.http().post(map,this,this,3);
    }

    /**
     * The master SMS switch is shown from its derived value without changing the three SMS
     * sub-switches, so the sub-switch values returned by the server are kept.
     */
    private void initView(){
        initAutoProduct();
        initAutoVip();
        dataBinding.ivSendMsgAuto.setSelected(parameterSetting.isAUTOSENDSMS());
        dataBinding.layoutMsg.setVisibility(parameterSetting.isAUTOSENDSMS()?View.VISIBLE:View.GONE);
        initAutoRechargeMsg();
        initAutoConsumeMsg();
        initAutoAdjustMsg();
        initSaleMan();
        initScanPay();
        initJFDX();
    }

    private void initJFDX(){
        // The click listener is attached on every load, but the switch state comes from
        // app.companyConfig rather than from the settings response.
        dataBinding.ivJfdx.setOnClickListener(this);
        // When points exchange is off, edJf stays empty, ivJfdx stays unselected and llJf keeps
        // the visibility set by the layout.
        if (app.companyConfig.isISPAYINTEGRAL()){
            dataBinding.edJf.setText(Utils.getContent(app.companyConfig.getINTEGRALRATE()));
            dataBinding.llJf.setVisibility(View.VISIBLE);
            dataBinding.ivJfdx.setSelected(app.companyConfig.isISPAYINTEGRAL());
        }
    }

    /**
     * 是否支持扫呗支付
     */
    private void initScanPay(){
        dataBinding.ivScanPay.setSelected(parameterSetting.isISSAOBEIPAY());
    }

    /**
     * 商品是否关联营业员
     */
    private void initSaleMan(){
        dataBinding.ivSalesman.setSelected(parameterSetting.isISNEEDSALER());
    }


    /**
     * 自动发送调整会员余额短信
     */
    private void initAutoAdjustMsg(){
        dataBinding.ivAdjustMsg.setSelected(parameterSetting.isAUTOSENDCHANAGESMS());
    }

    /**
     * 自动发送会员消费短信
     */
    private void initAutoConsumeMsg(){
        dataBinding.ivConsumeMsg.setSelected(parameterSetting.isAUTOSENDPAYSMS());
    }

    /**
     * 自动发送会员充值短信
     */
    private void initAutoRechargeMsg(){
        dataBinding.ivRechargeMsg.setSelected(parameterSetting.isAUTOSENDADDSMS());
    }

    /**
     * 自动发送短信
     */
    private void initAutoSendMsg(){
        dataBinding.ivSendMsgAuto.setSelected(parameterSetting.isAUTOSENDSMS());
        // Forces all three SMS sub-switches to the master's value and shows or hides their
        // container, so switching the master on re-enables recharge, consumption and
        // balance-adjust messages together.
        if (parameterSetting.isAUTOSENDSMS()){
            parameterSetting.setAUTOSENDADDSMS(true);
            initAutoRechargeMsg();
            parameterSetting.setAUTOSENDPAYSMS(true);
            initAutoConsumeMsg();
            parameterSetting.setAUTOSENDCHANAGESMS(true);
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.VISIBLE);
        }else{
            parameterSetting.setAUTOSENDADDSMS(false);
            initAutoRechargeMsg();
            parameterSetting.setAUTOSENDPAYSMS(false);
            initAutoConsumeMsg();
            parameterSetting.setAUTOSENDCHANAGESMS(false);
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 自动生成会员编号
     */
    private void initAutoVip(){
        dataBinding.ivVipnoAuto.setSelected(parameterSetting.isAUTOGENVIPCODE());
    }

    /**
     * 自动生成商品编号
     */
    private void initAutoProduct(){
        dataBinding.ivProductnoAuto.setSelected(parameterSetting.isAUTOGENGOODSCODE());
    }

    @Override
    public void requestData1() {
        // The progress indicator is hidden again in onSuccess or onFail.
        showProgress();
        Map<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","2100127_02");
        map.put("paytypeid", Utils.getContent(parameterSetting.getPAYTYPEID()));
        map.put("discounttypeid",parameterSetting.getDISCOUNTTYPEID());
        map.put("integraltypeid",parameterSetting.getINTEGRALTYPEID());
        map.put("autogengoodscode",parameterSetting.isAUTOGENGOODSCODE()+"");
        map.put("autogenvipcode",parameterSetting.isAUTOGENVIPCODE()+"");
        map.put("isneedsaler",parameterSetting.isISNEEDSALER()+"");
        // While the master SMS switch is off each sub-flag is sent as "false" whatever is stored;
        // e.g. master false with AUTOSENDADDSMS true still sends autosendaddsms=false.
        map.put("autosendaddsms",parameterSetting.isAUTOSENDSMS()?parameterSetting.isAUTOSENDADDSMS()+"":"false");
        map.put("autosendpaysms",parameterSetting.isAUTOSENDSMS()?parameterSetting.isAUTOSENDPAYSMS()+"":"false");
        map.put("autosendsms",parameterSetting.isAUTOSENDSMS()+"");
        map.put("autosendchanagesms",parameterSetting.isAUTOSENDSMS()?parameterSetting.isAUTOSENDCHANAGESMS()+"":"false");
        map.put("issaobeipay",parameterSetting.isISSAOBEIPAY()+"");
        // Read from the switch, because companyConfig takes the iv_jfdx toggle only after the save.
        map.put("IsPayIntegral", dataBinding.ivJfdx.isSelected()+"");
        // checkData has already refused a zero value here while the points-exchange switch is on.
        map.put("IntegralRate", Utils.getContentZ(dataBinding.edJf));
        // Request code 4 makes onSuccess treat the reply as the save result.
        XUitlsHttp.http().post(map, ParameterSettingActivity.this, ParameterSettingActivity.this,4);
    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Dims the whole window to 0.8 alpha while the popup is up and restores it to 1 when the popup
     * is dismissed, including by an outside touch.
     */
    private void showTip(View deView, String str) {
        tipsPop = new PopupWindow(this);
        setBackgroundAlpha(0.8f);  //透明度
        tipsPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(this).inflate(
                R.layout.new_popupwindow_step, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv1.setText(str);
        tv2.setVisibility(View.GONE);
        tipsPop.setContentView(view);
        tipsPop.showAsDropDown(deView);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Until the settings have loaded, only the back button, the tip icon and the
        // points-exchange switch respond, because every other case reads or writes
        // parameterSetting.
        if (parameterSetting == null && v.getId() != R.id.btn_left && v.getId() != R.id.iv_Tips && v.getId() != R.id.iv_jfdx) {
            return;
        }
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_productno_auto:
                // Each tap inverts the stored flag and then repaints that one switch from it.
                parameterSetting.setAUTOGENGOODSCODE(parameterSetting.isAUTOGENGOODSCODE()?false:true);
                initAutoProduct();
                break;
            case R.id.iv_vipno_auto:
                parameterSetting.setAUTOGENVIPCODE(parameterSetting.isAUTOGENVIPCODE()?false:true);
                initAutoVip();
                break;
            case R.id.iv_Tips:
                showTip(dataBinding.ivTips,"启用之后默认勾选发送功能");
                break;
            case R.id.iv_send_msg_auto:
                parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDSMS()?false:true);
                initAutoSendMsg();
                break;
            case R.id.iv_recharge_msg:
                parameterSetting.setAUTOSENDADDSMS(parameterSetting.isAUTOSENDADDSMS()?false:true);
                initAutoRechargeMsg();
                // If this tap leaves all three sub-switches off, the master switch is turned off
                // too and initAutoSendMsg hides the message group; e.g. turning off recharge while
                // consumption and adjust are already off clears the master.
                if (!parameterSetting.isAUTOSENDADDSMS()&&!parameterSetting.isAUTOSENDPAYSMS()&&!parameterSetting.isAUTOSENDCHANAGESMS()) {
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_consume_msg:
                parameterSetting.setAUTOSENDPAYSMS(parameterSetting.isAUTOSENDPAYSMS()?false:true);
                initAutoConsumeMsg();
                if (!parameterSetting.isAUTOSENDADDSMS()&&!parameterSetting.isAUTOSENDPAYSMS()&&!parameterSetting.isAUTOSENDCHANAGESMS()) {
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_adjust_msg:
                parameterSetting.setAUTOSENDCHANAGESMS(parameterSetting.isAUTOSENDCHANAGESMS()?false:true);
                initAutoAdjustMsg();
                if (!parameterSetting.isAUTOSENDADDSMS()&&!parameterSetting.isAUTOSENDPAYSMS()&&!parameterSetting.isAUTOSENDCHANAGESMS()) {
                    parameterSetting.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_salesman:
                parameterSetting.setISNEEDSALER(parameterSetting.isISNEEDSALER()?false:true);
                initSaleMan();
                break;
            case R.id.iv_integral:
                Intent intent = new Intent(ParameterSettingActivity.this, New_ChooseJFActivity.class);
                // 555 is the request code that onActivityResult checks for the chosen integral
                // type.
                startActivityForResult(intent, 555);
                break;
            case R.id.iv_scan_pay:
                // The switch is not flipped here; it changes only when the code 5 check in
                // onSuccess reports IsCheck true.
                requestScanPay();
                break;
            case R.id.iv_jfdx:
                // Only the switch flips here; app.companyConfig takes the value once a save succeeds.
                dataBinding.ivJfdx.setSelected(dataBinding.ivJfdx.isSelected()?false:true);
                dataBinding.llJf.setVisibility(dataBinding.ivJfdx.isSelected()?View.VISIBLE:View.GONE);
                break;
            case R.id.reserve_tv:
                // For shops whose code is 889 or 888 the save is refused with a toast and no
                // request is sent.
                if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889")||MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")){
                    showToast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                checkData();
                break;
            case R.id.tv_sure_bh:
                // Hands the dialog's result to Utils.call and then closes the dialog.
                Utils.call(ParameterSettingActivity.this,invalDialog.getResult());
                invalDialog.dismiss();
                break;
        }
    }

    private void checkData() {
        // Saving is blocked only when the switch is on and the field parses to zero; e.g. "0" or
        // "0.0" gives a toast, while "5" goes on to requestData1.
        if (dataBinding.ivJfdx.isSelected()&&Float.parseFloat(Utils.getContentZ(dataBinding.edJf))==0){
            Utils.toast("积分兑换不能为0");
        }else{
            requestData1();
        }
    }

    private void requestScanPay(){
        Map<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","000304_06");
        map.put("CompanyCode", Utils.getContent(app.shopInfo.getCompanyCode()));
        XUitlsHttp.http().post(map, this,this,5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 555:
                if (resultCode==RESULT_OK){
                    // The choice comes back as the serializable "jfbl" extra and is ignored when
                    // absent or when the chooser was cancelled.
                    defaultIntegral = (JFChooseBean) data.getSerializableExtra("jfbl");
                    if (defaultIntegral!=null) {
                        String name = defaultIntegral.getNAME() + "    ";
                        String rate = "倍率:" + defaultIntegral.getRATE();
                        SpannableString sb = new SpannableString(name + rate);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tvblue));
                        // The colour starts right after the name and its four spaces; e.g. name
                        // "A" gives "A    " of length 5, so characters from index 5 to the end,
                        // the rate label, are drawn in tvblue.
                        sb.setSpan(colorSpan, name.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.ivIntegral.setText(sb);
                        // Only parameterSetting changes here; app.companyConfig gets the new type
                        // only after a successful save.
                        parameterSetting.setINTEGRALTYPEID(defaultIntegral.getID());
                        parameterSetting.setINTEGRALTYPENAME(defaultIntegral.getNAME());
                        parameterSetting.setINTEGRALTYPERATE(defaultIntegral.getRATE());
                    }
                }
                break;

        }
    }

    @Override
    public void onSuccess(String t, int requestCode) {
        hideProgress();
        switch (requestCode){
            case 3:
                HttpBean settingBean = new HttpBean(HttpBean.FLAGSUCCESS,t);
                if (settingBean.success){
                    String content=settingBean.content;
                    // The settings object is read from the "obj" field of the response content.
                    parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"),ParameterSetting.class);
                    // On a null result the screen stays blank, and onClick keeps ignoring the
                    // setting switches.
                    if (parameterSetting==null){
                        return;
                    }
                    // The master flag is true when any sub-flag is true; e.g. recharge false,
                    // consumption true, adjust false gives true.
                    parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS()?true:parameterSetting.isAUTOSENDPAYSMS()?true:parameterSetting.isAUTOSENDCHANAGESMS()?true:false);
                    initView();
                    // Same name-plus-rate label as in onActivityResult, built here from the loaded
                    // integral type.
                    String name = parameterSetting.getINTEGRALTYPENAME() + "    ";
                    String rate = "倍率:" + parameterSetting.getINTEGRALTYPERATE();
                    SpannableString sb = new SpannableString(name + rate);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tvblue));
                    sb.setSpan(colorSpan, name.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    dataBinding.ivIntegral.setText(sb);
                }
                break;
            case 4:
                hideProgress();
                HttpBean saveBean = new HttpBean(HttpBean.FLAGSUCCESS,t);
                Utils.toast(saveBean.message);
                // After a successful save the integral type and the points-exchange switch and
                // rate are copied into the shared company config before the screen closes.
                if (saveBean.success){
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPENAME(parameterSetting.getINTEGRALTYPENAME());
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPEID(parameterSetting.getINTEGRALTYPEID());
                    MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPERATE(parameterSetting.getINTEGRALTYPERATE());
                    app.companyConfig.setISPAYINTEGRAL(dataBinding.ivJfdx.isSelected());
                    app.companyConfig.setINTEGRALRATE(Integer.parseInt(Utils.getContentZ(dataBinding.edJf)));
                    finish();
                }else{
                    Utils.toast(saveBean.message);
                }
                break;
            case 5:
                HttpBean checkBean = new HttpBean(HttpBean.FLAGSUCCESS,t);
                if (checkBean.success){
                    String checkContent=checkBean.content;
                    Boolean isCheck =JSONObject.parseObject(checkContent).getBoolean("IsCheck");
                    // IsCheck false means the feature is not yet enabled for the company, so the
                    // call dialog is shown and the switch is left as it is.
                    if (!isCheck){
                        showCallDialog();
                    }else{
                        // Only a positive check flips the stored flag and repaints the switch.
                        parameterSetting.setISSAOBEIPAY(!parameterSetting.isISSAOBEIPAY());
                        initScanPay();
                    }
                }else{
                    Utils.toast(checkBean.message);
                }
                break;
        }

    }

    /**
     * 显示拨打电话对话框
     */
    private void showCallDialog() {
        // Passing this as the listener routes the dialog's tv_sure_bh button back to onClick.
        invalDialog = new InvaliDateDialog(this,R.style.dialog_custom,this);
        invalDialog.show();
        invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Every failed request, whatever its code, only hides the progress indicator and shows a
        // generic toast, leaving the loaded and edited settings as they were.
        hideProgress();
        Utils.toast("网络请求失败");
    }
}
