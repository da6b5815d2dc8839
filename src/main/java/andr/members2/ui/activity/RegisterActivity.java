/*
 * Registration screen that takes a mobile number, SMS verification code, shop name, industry and
 * contact number and submits them to the server. The code button runs requestData1, which disables
 * itself and starts a 60-second CountDownTimer whose ticks post messages to mHandler to relabel
 * it. The industry comes back either through onActivityResult from HyActivity or through
 * HyDialog's backData callback, and both store hyBean, whose ID becomes tradeid. Submitting is
 * checked in checkRegisterData and sent in requestRegister. isRegister then shows the reply and,
 * on success, returns the mobile number and company name to the caller before finishing.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.base.BaseActivity;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,HyDialog.HyDialogBack{
    private TextView ed_mobie;
    private TextView ed_check;
    private TextView tv_btn_check,ed_shop_name,tv_hy,ed_connecter,tv_register;
    /**
     * hyBeans holds the trade list parsed for HyDialog; hyBean is the chosen industry and stays
     * null until one is picked.
     */
    private List<HyBean> hyBeans;
    private HyBean hyBean;
    /**
     * Created on first display and reused for later ones.
     */
    private HyDialog hyDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_register);
        initView();
    }
    private void initView() {
        ed_mobie = findViewById(R.id.ed_mobie);
        ed_check = findViewById(R.id.ed_check);
        tv_btn_check = findViewById(R.id.tv_btn_check);
        ed_shop_name = findViewById(R.id.ed_shop_name);
        tv_hy = findViewById(R.id.tv_hy);
        ed_connecter = findViewById(R.id.ed_connecter);
        tv_register = findViewById(R.id.tv_register);
        tv_btn_check.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_hy.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_btn_check:
                checkPhoneNum(); //验证手机号
                break;
            case R.id.tv_hy:
                // Request code 0x111 is matched in onActivityResult to pick up the chosen
                // industry.
                Intent intent = new Intent(RegisterActivity.this,HyActivity.class);
                startActivityForResult(intent,0x111);
                break;
            case R.id.tv_register:
                checkRegisterData();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result and the request code must match; a cancelled pick leaves the earlier
        // hyBean and label unchanged.
        if(resultCode==RESULT_OK&&requestCode==0x111){
            hyBean = (HyBean) data.getSerializableExtra("result");
            tv_hy.setText(Utils.getContent(hyBean.getNAME()));
        }
    }

    private void requestHy() {
        // The trade list is fetched only while no industry has been chosen; otherwise the dialog
        // opens with whatever hyBeans already holds.
        if (hyBean == null) {
            showProgress();
            execute(new Runnable() {
                @Override
                public void run() {
                    String content = HttpServer.getInstance().getTradeList().content;
                    // The reply content is a JSON object whose list field holds the array mapped
                    // onto HyBean.
                    JSONObject jo = JSONObject.parseObject(content);
                    String result = jo.getString("list");
                    hyBeans = JSON.parseArray(result, HyBean.class);
                    showHyDialog();
                }
            });
        } else {
            showHyDialog();
        }
    }

    private void showHyDialog() {
        // Dialog work goes through runOnUiThread, so this method can be called from the runnable
        // given to execute.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                if (hyDialog == null) {
                    hyDialog = new HyDialog(RegisterActivity.this, R.style.dialog_custom, RegisterActivity.this);
                }
                // The list is handed over after show() on every display, so a reopened dialog gets
                // the current hyBeans.
                hyDialog.show();
                hyDialog.setData(hyBeans);
            }
        });

    }

    /**
     * 验证注册数据
     */
    private void checkRegisterData() {
        String phoneNum = Utils.getContent(ed_mobie);
        // The number must be exactly 11 characters, so an empty or 10-digit entry gets the phone
        // toast and nothing else is checked. Shop name is tested before industry, so only the
        // first missing field is reported. Contact and verification code are sent as entered.
        if (!TextUtils.isEmpty( phoneNum) && phoneNum.length() == 11) {
            if (TextUtils.isEmpty(Utils.getContent(ed_shop_name))) {
                Toast.makeText(this, "请输入商家名称", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(Utils.getContent(tv_hy))) {
                Toast.makeText(this, "请选择所在行业", Toast.LENGTH_SHORT).show();
            } else {
                requestRegister();
            }
        } else {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestRegister() {
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in insertion order; fields this form does not
                // collect go as empty strings.
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "2100101");
                params.put("mobileno", Utils.getContent(ed_mobie));
                params.put("companyname", Utils.getContent(ed_shop_name));
                // tradeid falls back to an empty string when no industry object was chosen.
                if (hyBean != null) {
                    params.put("tradeid", Utils.getContent(hyBean.getID()));
                } else {
                    params.put("tradeid", "");
                }
                params.put("licenseno","");
                params.put("linker","");
                params.put("phoneno",Utils.getContent(ed_connecter));
                params.put("address","");
                params.put("qq","");
                params.put("provinceid","");
                params.put("cityid","");
                params.put("districtid","");
                params.put("remark","");
                params.put("districtid","");
                params.put("errorcode","");
                params.put("verifycode",Utils.getContent(ed_check));
                params.put("password","");
                params.put("shareauthcode","");
                params.put("regversion","3");
                params.put("smssinger","发型屋");
                params.put("platform","4");



                // The response goes to isRegister, which moves to the UI thread before touching
                // views.
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                isRegister(httpBean);

            }
        });
    }
    private void isRegister(HttpBean httpBean){
        Log.e("devtag", httpBean.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The server message is shown whether or not registration succeeded; on failure
                // the screen stays open for another try.
                Toast.makeText(getSelf(),httpBean.getMessage(),Toast.LENGTH_SHORT).show();
                if(httpBean.success) {
                    Intent intent = new Intent();
                    //把返回数据存入Intent
                    intent.putExtra("MobileNo", ed_mobie.getText().toString().trim());
                    intent.putExtra("CompanyName", ed_shop_name.getText().toString().trim());
                    //设置返回数据
                    RegisterActivity.this.setResult(RESULT_OK, intent);
                    //关闭Activity
                    RegisterActivity.this.finish();
                }
            }
        });

    }


    /**
     * Left empty; the countdown uses its own mHandler.
     */
    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * 获取验证码倒计时
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // The timer runs 60,000 ms in 1,000 ms steps. The cast binds before the division, so
        // 45,300 ms left gives 45300 / 1000 = 45, and the label shows 45 followed by the resend
        // suffix.
        @Override
        public void onTick(long millisUntilFinished) {
            // mHandler is declared after this field, but it is only read when a tick fires after
            // timer.start(), by which time construction has set it.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onFinish() {
            // what = 1 carries the reset label and tells the handler to enable the button again.
            Message msg = new Message();
            msg.what = 1;
            msg.obj="重新获取验证码";
            mHandler.sendMessage(msg);
        }
    };
    /**
     * Created in a field initializer, so it uses the looper of the thread that constructs the
     * activity and updates tv_btn_check there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tv_btn_check.setText(msg.obj.toString()+"s后重发");
                    break;
                case 1:
                    tv_btn_check.setEnabled(true);
                    tv_btn_check.setText(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    private void checkPhoneNum() {
        String phoneNum = Utils.getContent(ed_mobie);
        // Same 11-character rule as checkRegisterData; only a passing number sends the code
        // request and starts the countdown.
        if (!TextUtils.isEmpty( phoneNum) && phoneNum.length() == 11) {
            requestData1();
        } else {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestData1() {
        // The countdown starts before the SMS request and runs whatever the response is. The button
        // stays disabled until its finish message (what == 1) enables it again.
        tv_btn_check.setEnabled(false);
        timer.start();
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "2100123");
                params.put("MobileNo", Utils.getContent(ed_mobie));
                params.put("verifycode","");
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        // Both branches show the server message. The button stays locked until the countdown ends,
        // whatever the outcome.
        hideProgress();
        Log.e("devtag", httpBean.toString());
        if (httpBean.success) {
            Toast.makeText(this,httpBean.getMessage(),Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, httpBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void backData(HyBean hyBean) {
        this.hyBean= hyBean;
        tv_hy.setText(Utils.getContent(hyBean.getNAME()));
    }
}
