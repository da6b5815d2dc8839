/*
 * Edits the payment password and its on/off switch for the record passed in as jzBean, then sends
 * both to the server in one request. A stored password appears as a six-asterisk placeholder.
 * requestData1 resends the stored value while that placeholder is untouched and sends an MD5 of
 * the new entry otherwise. On a successful reply, an EVENT_SET_PWD message is posted on the
 * default EventBus and the screen closes.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPwdSetBinding;
import andr.members1.utils.MD5;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PwdSetActivity extends BaseActivity implements NetCallBack {

    private ActivityPwdSetBinding dataBinding;
    private JZFSBean jzBean;
    private String pwd;     //记录老密码....
    /**
     * Switch state sent as IsUsePasswd; the iv_switch click keeps it in step with jzBean.
     */
    private boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_set);
        dataBinding.setListener(this);

        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        // Without a jzBean extra, initView is skipped, so the text, field and switch keep their
        // layout defaults.
        if (jzBean == null)
            return;

        initView();

    }

    private void initView() {
        //部分字体变色
        String str = dataBinding.tvState.getText().toString();
        SpannableString msp = new SpannableString(str);
        // Colours characters 4 to 7 of the layout's tvState text red; that text must be at least
        // eight characters long or setSpan throws.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red2)), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.tvState.setText(msp);

        // The stored value goes into pwd and the field shows six asterisks, which both passes the
        // length check in onClick and marks the password as unchanged.
        if (!TextUtils.isEmpty(jzBean.getPASSWORD())) {
            dataBinding.edt.setText("******");
            pwd = jzBean.getPASSWORD();
        }

        isSelect = jzBean.isISUSEPASSWD();
        initSwichStatus();
    }

    private void initSwichStatus() {
        dataBinding.ivSwitch.setSelected(jzBean.isISUSEPASSWD());
    }

    @Override
    public void requestData1() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210020124_01");
        params.put("VipId", Utils.getContent(jzBean.getID()));
        // Typing exactly six asterisks cannot be told apart from the untouched placeholder, so it
        // sends pwd as stored. IsUsePasswd goes out as the text "true" or "false".
        params.put("Md5Pass", dataBinding.edt.getText().toString().equals("******") ? pwd : MD5.getMD5(Utils.getContent(dataBinding.edt.getText().toString())));
        params.put("IsUsePasswd", "" + isSelect);
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn:
                //确定
                //需要判断密码符合6位数..
                if (TextUtils.isEmpty(dataBinding.edt.getText().toString()) || dataBinding.edt.getText().toString().length() != 6) {
                    Utils.toast("请输入六位数数字");
                    return;
                }
                requestData1();
                break;
            case R.id.iv_switch:
                // The toggled value is written into jzBean because initSwichStatus reads jzBean,
                // not isSelect.
                isSelect = !isSelect;
                jzBean.setISUSEPASSWD(isSelect);
                initSwichStatus();
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestCodes) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        if (requestCodes == 1) {
            Utils.toast(httpBean.message);
            // On failure the server message is still shown and the page stays open for another
            // try.
            if (httpBean.success) {
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD, null));
                finish();
            }
        }
    }

    @Override
    public void responseData1(HttpBean httpBean) { }
    @Override
    public void onFail(Object response, int requestCode) { }
    @Override
    public void handlerMessage(Message msg) { }
}
