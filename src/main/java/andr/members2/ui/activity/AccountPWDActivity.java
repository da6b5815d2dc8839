/*
 * Checks two password fields and posts the new password for the logged-in user. requestData1
 * validates the input, shows progress and sends the request. The network callback hides progress,
 * shows the server's message and closes the page only on success. A failure leaves the page open
 * for another try.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 修改登录密码: 为当前登录的账号设置新密码(输入两次须一致), 与员工管理的改密码同一接口.
 */
public class AccountPWDActivity extends BaseActivity implements NetCallBack {

    private EditText etNewPwd;
    private EditText etConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_pwd);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("修改密码");
        tab.setBtnLeft(null);
        tab.setBtnLeftListener(this);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_confirm_pwd);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                requestData1();
                break;
        }
    }

    @Override
    public void requestData1() {
        // Both inputs are trimmed, so surrounding spaces never reach the password and an entry of
        // only spaces counts as empty.
        String pwd = etNewPwd.getText().toString().trim();
        String pwd2 = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            Utils.toast("请输入新密码");
            return;
        }
        // An empty confirmation fails here, because pwd is already known to be non-empty.
        if (!pwd.equals(pwd2)) {
            Utils.toast("两次输入的密码不一致");
            return;
        }
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "20660617");
        map.put("Companyid", app.shopInfo.getCompanyID());
        map.put("UserID", Utils.getContent(app.shopInfo.getUserID()));
        // Only the MD5 digest of the trimmed password is sent.
        map.put("Password", MD5.getMD5(pwd));
        // Request code 1 is passed, but both callbacks ignore it, since this page makes one kind
        // of request.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // The reply text is wrapped as an HttpBean. Its success flag and message drive the toast
        // and decide whether the page finishes.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(bean.message);
        if (bean.success) {
            finish();
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        hideProgress();
    }

    @Override
    public void responseData1(HttpBean result) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
