/*
 * Collects a written opinion and a contact phone number and submits them, and also offers ways to
 * reach support by phone, QQ or WeChat. On start it sends a direct HTTP request for the account's
 * details; its answer, handled in onSuccess, overwrites the phone field that was first filled from
 * the shop info, and the user can also replace the number through an edit dialog. Submitting hands
 * a parameter map to YJShareViewModel, whose LiveData result comes back to changeUI, which either
 * closes the screen and broadcasts an EventBus update or shows the error. Dialing goes through a
 * confirm dialog and a CALL_PHONE permission request before the dial intent starts.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYjShareBinding;
import andr.members2.api.ApiParamMine;
import andr.members2.base.BaseVMActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.CallPhoneDialog;
import andr.members2.dialog.EditSignDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.YJShareViewModel;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见上传
 */
public class YJShareActivity extends BaseVMActivity<ActivityYjShareBinding, YJShareViewModel> implements NetCallBack {
    /**
     * Kept as a field because the R.id.tv_sure_jf branch later reads its result and dismisses it.
     */
    private EditSignDialog dialog;
    /**
     * Read by requestData1; starting at "" gives its isEmpty check a non-null value before
     * anything is entered.
     */
    public ObservableField<String> opinion = new ObservableField<>("");
    public ObservableField<String> phone;//联系电话
    private AccountInfoBean infoBean;


    @Override
    public void initView() {
        // Starts the account lookup; its answer comes back in onSuccess with request code 2.
        requestMsgNumber();
        // Default contact number taken from the shop info, which a successful lookup or the edit
        // dialog may replace later.
        phone = new ObservableField<>(Utils.getContent(app.mMDInfoBean.PHONENO));
        mBinding.setOnClick(this);
        mBinding.setActivity(this);

        viewModel = ViewModelProviders.of(this).get(YJShareViewModel.class);
        // Every submit result, success or failure, is routed to changeUI.
        viewModel.getResponseBeanLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_yj_share;
    }

    private void requestMsgNumber() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // Only the interface code and the company id carry values; every other key is sent as an
        // empty string.
        map.put("InterfaceCode", "2100110");
        map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("SMSAddCount", "");
        map.put("SMSAddNumber", "");
        map.put("SMSSendNumber", "");
        map.put("SMSNumber", "");
        map.put("InvalidDate", "");
        map.put("ProductCode", "");
        map.put("ProductName", "");
        map.put("ProductRemark", "");

        map.put("ShopNumber", "");
        map.put("SmsSign", "");
        map.put("IsUseSign", "");
        map.put("CardMode", "");
        map.put("name", "");
        map.put("authcode", "");
        map.put("tradeid", "");
        map.put("shopnumber", "");
        map.put("tradename", "");
        map.put("phoneno", "");
        map.put("linker", "");
        map.put("address", "");
        // Request code echoed back to onSuccess as i; it must stay 2 to match the check there.
        int CODE_PHONENUM = 2;
        XUitlsHttp.http().post(
                map, YJShareActivity.this,
                YJShareActivity.this, CODE_PHONENUM);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.dh_kf://拨打电话
                callPhone();
                break;
            case R.id.iv:
                dialog = new EditSignDialog(this, this, "", "请输入联系电话", 3);
                dialog.show();
                break;
            case R.id.btn_save://提交
                requestData1();
                break;
            case R.id.qq_kf://复制QQ号
                // Copies only the text before the first '(', so a label like "12345(QQ)" puts
                // "12345" on the clipboard.
                copyText(mBinding.qqKf.getText().toString().substring(0, mBinding.qqKf.getText().toString().indexOf("(")));
                break;
            case R.id.wx_kf://复制微信号
                copyText(mBinding.wxKf.getText().toString().substring(0, mBinding.wxKf.getText().toString().indexOf("(")));
                break;
            case R.id.tv_sure_jf:
                String s = dialog.getResult();
                // An empty entry keeps the current phone number; the dialog is dismissed either
                // way.
                if (!s.isEmpty()) {
                    phone.set(s);
                }
                dialog.dismiss();
                break;
        }
    }


    public void callPhone() {
        CallPhoneDialog dialog = new CallPhoneDialog(this,
                mBinding.dhKf.getText().toString());
        dialog.setSureText("拨打");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialing continues in getPermissionSuccess, or stops with a toast in
                // getPermissionFail.
                getPermission(Manifest.permission.CALL_PHONE, "");
            }
        });
        dialog.show();
    }

    @Override
    public void getPermissionSuccess(Object o) {
        super.getPermissionSuccess(o);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Hyphens are stripped, so "400-123-4567" becomes tel:4001234567; ACTION_DIAL only opens
        // the dialer with that number and does not place the call.
        Uri data = Uri.parse("tel:" + Utils.getContent(mBinding.dhKf.getText().toString()).replace("-", ""));
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void getPermissionFail(String[] permissions, Object o) {
        super.getPermissionFail(permissions, o);
        Utils.toast("获取权限失败，请重试");
    }

    private void copyText(String s) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setPrimaryClip(ClipData.newPlainText(null, s));
        Utils.toast("复制成功：" + s);
    }

    @Override
    public void requestData1() {
        // Only an empty opinion is rejected; the phone number is sent as it stands.
        if (opinion.get().isEmpty()) {
            Utils.toast("请填写您的意见哟");
            return;
        }
        // Setting the map on the view model starts the submit; the outcome arrives through the
        // LiveData observed in initView.
        viewModel.setMap(ApiParamMine.getMapOpinionSubmit1(phone.get(), opinion.get()));
    }
    public void changeUI(ResponseBean responseBean) {
        if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
            // finish() only schedules closing, so this post still runs and lets other screens
            // refresh their feedback data.
            EventBus.getDefault().post(new EventBusMessage<String>(Constant.EVENT_UPDATE_DATA_OPINOIN_FEEDBACK));
        } else {
            Toast.makeText(this, responseBean.getValue("errormsg").toString(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onSuccess(String s, int i) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, s);
        if (i == 2) {
            //客户注册手机号
            if (!httpBean.success)
                return;

            // The response content is parsed straight into AccountInfoBean; a null result leaves
            // the phone unchanged.
            infoBean = JSON.parseObject(httpBean.content, AccountInfoBean.class);
            if (infoBean != null) {
                phone.set(infoBean.getPhoneno());
            }
        }
    }


    @Override
    public void onFail(Object o, int i) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
