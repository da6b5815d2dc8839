/*
 * Shows the app version, then the pre-sales and after-sales contact numbers and QR images taken
 * from the application's shop info, and turns taps into actions. Those actions are copying text to
 * the clipboard, opening WeChat, or dialing the number shown in the shop-name view. Dialing first
 * shows a confirmation dialog, then asks the base class for CALL_PHONE; the base class reports
 * back through getPermissionSuccess or getPermissionFail. requestData1 builds a request inside
 * execute and hands the response to postMessage; responseData1 logs a response and redraws the
 * contact section from app.shopInfo.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityAccountAboutBinding;
import andr.members1.utils.ToolUtil;
import andr.members2.base.BaseActivity;
import andr.members2.dialog.CallPhoneDialog;
import andr.members2.utils.GlideUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AccountAboutActivity extends BaseActivity {

    private ActivityAccountAboutBinding mBinding;
    private TextView tv_shop_name, tv_bb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_about);
        // Registering this activity as the binding's click handler routes layout-bound clicks,
        // such as btn_left and the copy buttons, to onClick below.
        mBinding.setOnClick(this);

        initView();

        // changeUI reads views through mBinding, so it must run after setContentView has created
        // the binding.
        changeUI();
    }

    private void initView() {

        // 版本号
        tv_bb = findViewById(R.id.tv_bb);
        // append keeps whatever label text the layout already holds and adds the version after it.
        tv_bb.append(ToolUtil.getVersionText(getApplicationContext()));

        // 商家名称
        tv_shop_name = findViewById(R.id.tv_shop_name);
        // 拨打电话
        tv_shop_name.setOnClickListener(this);

        findViewById(R.id.tv_copy_official).setOnClickListener(this);
    }

    private void changeUI() {
        // Each contact pairs a number shown as text with a QR image that GlideUtil loads into the
        // matching ImageView.
        mBinding.tvAfterSalesPhone.setText(app.shopInfo.getWechatSaleMobileNo());
        GlideUtil.loadImage(this, app.shopInfo.getWechatSaleImage(), mBinding.ivAfterSalesQrCode);

        mBinding.tvPreSalesPhone.setText(Utils.getContent(app.shopInfo.getWechatMobileNo()));
        GlideUtil.loadImage(this, app.shopInfo.getWechatImage(), mBinding.ivPreSalesQrCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shop_name:
                callPhone();
                break;
            // 返回
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_copy_official:
                // Every copy case trims the view's current text before putting it on the
                // clipboard.
                Utils.copyClipboard(mBinding.tvWechatOfficial.getText().toString().trim());
                break;
            case R.id.tv_copy_qq:
                Utils.copyClipboard(mBinding.tvQq.getText().toString().trim());
                break;
            case R.id.btn_after_sales_phone:
                // The number is on the clipboard before WeChat is opened.
                Utils.copyClipboard(mBinding.tvAfterSalesPhone.getText().toString().trim());
                RouterUtil.skipWechatApp(this);
                break;
            case R.id.btn_pre_sales_phone:
                Utils.copyClipboard(mBinding.tvPreSalesPhone.getText().toString().trim());
                RouterUtil.skipWechatApp(this);
                break;
        }
    }

    /**
     * 提示拨打电话
     */
    public void callPhone() {
        // The dialog is given the shop-name view's text as the number to offer.
        final CallPhoneDialog dialog = new CallPhoneDialog(this, Utils.getContent(tv_shop_name.getText().toString()));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming does not dial here; it requests CALL_PHONE, and the dial intent is
                // only built in getPermissionSuccess once the permission is granted.
                getPermission(Manifest.permission.CALL_PHONE, "");
            }
        });
        dialog.show();
    }

    @Override
    public void getPermissionFail(String[] permissionsArr, Object result) {
        super.getPermissionFail(permissionsArr, result);
        // Only a toast is shown; the call can be retried by tapping the shop name again.
        Utils.toast("获取权限失败，请重试");
    }


    @Override
    public void getPermissionSuccess(Object result) {
        super.getPermissionSuccess(result);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Hyphens are removed before building the tel URI, so "021-1234" becomes "tel:0211234";
        // ACTION_DIAL opens the dialer with that number filled in, without placing the call.
        Uri data = Uri.parse("tel:" + Utils.getContent(tv_shop_name.getText().toString()).replace("-", ""));
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                // A LinkedHashMap keeps the parameters in insertion order; apart from the
                // interface code and company id, every value is an empty string.
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "2100112");
                params.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
                params.put("SMSAddCount", "");
                params.put("SMSAddNumber", "");
                params.put("SMSSendNumber", "");
                params.put("SMSNumber", "");
                params.put("InvalidDate", "");
                params.put("ProductCode", "");
                params.put("ProductName", "");
                params.put("ProductRemark", "");
                params.put("ShopNumber", "");
                params.put("SmsSign", "");
                params.put("IsUseSign", "");
                params.put("CardMode", "");
                params.put("name", "");
                params.put("authcode", "");
                params.put("tradeid", "");
                params.put("shopnumber", "");
                params.put("tradename", "");
                params.put("phoneno", "");
                params.put("linker", "");
                params.put("address", "");
                // getDt returns the response directly, so it is called inside the Runnable given
                // to execute, and postMessage passes the result on.
                HttpBean responseEntity = HttpServer.getInstance().getDt(params);
                postMessage(responseEntity);
            }
        });
    }

    @Override
    public void responseData1(HttpBean responseEntity) {
        Log.e("wangqin", responseEntity.toString());
        if (responseEntity.success) {
            String json = responseEntity.content;
        }
        // changeUI runs whether or not the request succeeded and re-reads app.shopInfo.
        changeUI();
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
