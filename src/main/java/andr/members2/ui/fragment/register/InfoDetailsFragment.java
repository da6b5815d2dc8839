/*
 * Second step of shop registration: collects a shop name, a contact and an industry, then
 * registers the account. The mobile number, password and verify code come in through setInfo from
 * the earlier step. Tapping register validates the input, then fetches the server time; only a
 * successful time reply triggers the register request, which carries that time. Install parameters
 * that OpenInstall reports are merged into the register request. A successful registration reports
 * to OpenInstall and hands the mobile number and password back to RegisterActivity1. The chosen
 * industry can arrive from HyActivity or from the HyDialog callback, and both update hyBean and
 * its label.
 */
package andr.members2.ui.fragment.register;

import andr.members.R;
import andr.members1.DaBaoConfig;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MD5;
import andr.members1.utils.MPools;
import andr.members2.base.MyFragment;
import andr.members2.bean.wode.HyBean;
import andr.members2.callback.NetCallBack;
import andr.members2.dialog.HyDialog;
import andr.members2.ui.activity.HyActivity;
import andr.members2.ui.activity.RegisterActivity1;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InfoDetailsFragment extends MyFragment implements View.OnClickListener, HyDialog.HyDialogBack, NetCallBack {

    private RegisterActivity1 mContext;
    private EditText ed_company;
    private TextView ed_conn;
    private TextView tv_hy;
    private HyBean hyBean;
    private HyDialog hyDialog;
    private List<HyBean> hyBeans;
    private TextView tv_register;
    private String mobile;
    /**
     * Credentials from the earlier step; they stay null until setInfo is called, and a null mobile
     * fails validation.
     */
    private String pwd, check;
    /**
     * Parsed install data from OpenInstall; it stays null until that callback runs, and then its
     * extra keys are added to the register request.
     */
    private JSONObject webJson;

    @SuppressLint("ValidFragment")
    public InfoDetailsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (RegisterActivity1) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_info_details, null);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ed_company = (EditText) view.findViewById(R.id.ed_company);
        Utils.setEditTextInhibitInputSpeChat(ed_company);
        ed_conn = (TextView) view.findViewById(R.id.ed_conn);
        tv_hy = (TextView) view.findViewById(R.id.tv_hy);
        tv_register = (TextView) view.findViewById(R.id.tv_register);
        tv_register.setOnClickListener(this);
        tv_hy.setOnClickListener(this);
        // The callback arrives asynchronously, so webJson may still be null when register is
        // tapped; in that case the request simply carries no extra keys.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                appData.getChannel();
                String data = appData.getData();
                Logger.i("OpenInstall:" + appData);
                webJson = JSON.parseObject(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                checkRegisterData();
                break;
            case R.id.tv_hy:
                Intent intent = new Intent(getContext(), HyActivity.class);
                // Passes the current choice so the industry screen can show it; the request code
                // 273 is matched in onActivityResult.
                intent.putExtra("hybean", hyBean);
                startActivityForResult(intent, 273);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an accepted result with code 273 replaces the industry; a cancelled one keeps the
        // earlier choice.
        if (resultCode == mContext.RESULT_OK && requestCode == 273) {
            hyBean = (HyBean) data.getSerializableExtra("result");
            tv_hy.setText(Utils.getContent(hyBean.getNAME()));
        }
    }

    /**
     * With no industry chosen, loads the industry list on the worker pool before opening the
     * dialog; otherwise it opens the dialog at once. In both cases showHyDialog moves to the UI
     * thread.
     */
    private void requestHy() {
        if (hyBean == null) {
            mContext.showProgress();
            MPools.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    HttpBean tradeList = HttpServer.getInstance().getTradeList();
                    String content = tradeList.content;
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    String list = jsonObject.getString("list");
                    hyBeans = JSON.parseArray(list, HyBean.class);
                    showHyDialog();
                }
            });
            return;
        } else {
            showHyDialog();
        }
    }

    private void checkRegisterData() {
        // The mobile number must be exactly 11 characters, so a 10- or 12-character number is
        // rejected before any request is sent.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(ed_company.getText().toString()))) {
            Toast.makeText(getActivity(), "请输入商家名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(tv_hy.getText().toString()))) {
            Toast.makeText(getActivity(), "请选择所在行业", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration is not sent here: the server time is fetched first, and onSuccess case 2
        // calls requestRegister with it.
        requestServiceTime();
    }


    private void requestRegister(long time) {
        // Fixed fields the backend expects are sent as empty strings when this screen collects no
        // value for them.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100101");
        map.put("mobileno", Utils.getContent(mobile));
        map.put("companyname", Utils.getContent(ed_company));
        // An empty trade ID is sent when the industry label was filled without an industry being
        // chosen.
        if (hyBean != null) {
            map.put("tradeid", Utils.getContent(hyBean.getID()));
        } else {
            map.put("tradeid", "");
        }
        map.put("licenseno", "");//营业执照
        map.put("linker", Utils.getContent(ed_conn));
        map.put("phoneno", Utils.getContent(mobile));
        map.put("address", "");
        map.put("qq", "");
        map.put("provinceid", "");
        map.put("cityid", "");
        map.put("districtid", "");
        map.put("remark", "");
        map.put("districtid", "");
        map.put("errorcode", "");
        map.put("verifycode", Utils.getContent(check));
        // Only the MD5 hash of the password is sent, never the plain text.
        map.put("password", MD5.getMD5(Utils.getContent(pwd)));
        map.put("shareauthcode", ""); //推荐码
        map.put("regversion", "3");
        map.put("smssinger", "发型屋");
        map.put("platform", DaBaoConfig.getPlatform());
        // Install parameters can only add keys: any key the map already holds is skipped, so they
        // never replace the fixed registration fields.
        if (webJson != null) {
            Set<String> strings = webJson.getInnerMap().keySet();
            Iterator<String> iterator = strings.iterator();
            while (iterator.hasNext()) {
                String keyDt = iterator.next();
                Object value = webJson.getInnerMap().get(keyDt);
                if (map.containsKey(Utils.getContent(keyDt))) {
                    continue;
                }
                map.put(keyDt, Utils.getContent(value));
            }
        }
        // Request code 1 routes the reply to onSuccess case 1, and the server time travels with
        // the post.
        XUitlsHttp.http().post(map, this, this, 1, time);
    }

    private void showHyDialog() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContext.hideProgress();
                // The dialog is created once and reused on later opens.
                if (hyDialog == null) {
                    hyDialog = new HyDialog(mContext, R.style.dialog_custom, InfoDetailsFragment.this);
                }
                hyDialog.show();
            }
        });
    }

    /**
     * 弹出行业的对话框返回数据
     *
     * @param hyBean
     */
    @Override
    public void backData(HyBean hyBean) {
        this.hyBean = hyBean;
        tv_hy.setText(Utils.getContent(hyBean.getNAME()));

    }

    /**
     * Must be called before the user taps register, since checkRegisterData and requestRegister
     * read these values.
     */
    public void setInfo(String mobile, String pwd, String check) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.check = check;
    }

    /**
     * 获取服务器中的时间
     */
    private void requestServiceTime() {
        // The progress shown here is hidden only after the register reply, in onSuccess case 1.
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100100");
        XUitlsHttp.http().post(map, this, this, 2);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped with the success flag, and HttpBean decides success and message
        // from the body itself.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                Log.e("register", httpBean.toString());
                hideProgress();
                Toast.makeText(mContext, httpBean.getMessage(), Toast.LENGTH_SHORT).show();
                // Only a confirmed registration is reported to OpenInstall and moves the flow on,
                // logging in as the boss role with the step-one password.
                if (httpBean.success) {
                    OpenInstall.reportRegister();
                    mContext.secondNext(mobile, "boss", pwd);
                }
                break;
            case 2:
                // The server time is read from the ServerTime field and must be present, or
                // reading it as a long fails. The register request runs only when the time reply
                // succeeded.
                if (httpBean.success) {
                    String content = httpBean.content;
                    JSONObject j = com.alibaba.fastjson.JSON.parseObject(content);
                    long serviceTime = j.getLong("ServerTime");
                    requestRegister(serviceTime);
                    Log.i("time", serviceTime + "");
                }
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        // A failed time request gets its own retry message; any other failure shows the error
        // object's text.
        if (requestCode != 2) {
            Toast.makeText(mContext, o.toString(), Toast.LENGTH_SHORT).show();
        } else {
            Utils.toast("同步服务器时间失败，请重试");
        }
    }

    @Override
    public void initDataPost() {

    }
}
