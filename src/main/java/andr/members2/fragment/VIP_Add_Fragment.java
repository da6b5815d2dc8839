/*
 * Form fragment for registering a new member. Creating the view posts a settings request (code 2).
 * Its reply starts a background fetch of discount levels that preselects the first level, and,
 * when the settings ask for it, a request (code 3) that fills in a generated card number. Taps
 * open a date picker or start pickers for the discount level (28912) and the member flag (28913),
 * whose picks come back through onActivityResult. Save checks card number, name and phone, then
 * posts the member record (code 1); on success it posts a sticky update event and finishes the
 * host activity with RESULT_OK.
 */
package andr.members2.fragment;

import andr.members2.base.BaseFragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.FragmentAddVipBinding;
import andr.members1.utils.MD5;
import andr.members1.utils.MPools;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_VipLogoActivity;
import andr.members2.ui.activity.New_ZKTypeActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.utils.DatePopUtils;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VIP_Add_Fragment extends BaseFragment implements View.OnClickListener, NetCallBack {
    private EditText mEt_cardNo;
    private EditText mEt_name;
    private EditText mEt_phone;
    private RadioGroup mRg_sex;
    private RadioButton mRb_male;
    private RadioButton mRb_famale;
    private LinearLayout mLl_brithday;
    private TextView mTv_brithday;
    private LinearLayout mLl_zk;
    private TextView mTv_zk;
    private EditText mEt_yj;
    private LinearLayout mLl_Remark;
    private EditText mEt_Remark;
    private Button mBt_save;
    private int year;
    private int month;
    private int day;
    private String zk;
    private String cardno;
    private String name;
    private String phone;
    private String brithday;
    private String remark;
    private String weixin;
    private String qq;
    private String yjprice; //预存款
    private List<DiscountTypeBean> beans;
    private DiscountTypeBean discountTypeBean;
    private String levelID;
    private ParameterSetting parameterSetting;
    private View view;
    private VipLogoBean vipLogo;
    private EditText mEt_qq;
    private EditText mEt_weixin;
    private EditText et_address;
    private EditText edt_pwd;
    private LinearLayout layout_pwd;

    private FragmentAddVipBinding mBinding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 28912 is the request code used when the level picker is started in onClick; the picked
        // level replaces the one preselected by handlerMessage, because levelID is what the save
        // request sends as LevelID.
        if (requestCode == 28912 && resultCode == Activity.RESULT_OK) {
            discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mTv_zk.setText(discountTypeBean.getNAME());
            levelID = discountTypeBean.getID();
            Log.i("fbrlevelID", levelID);
        } else if (requestCode == 28913 && resultCode == Activity.RESULT_OK) {
            // The picked flag text goes into mEt_Remark, which the save request sends as VipFlag;
            // the separate Remark field is read from mBinding.etMark.
            vipLogo = (VipLogoBean) data.getSerializableExtra("VIPLOGO");
            mEt_Remark.setText(vipLogo.getVIPFLAG());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the data binding is attached to that same
        // view, so mBinding.etMark and the findViewById lookups refer to one hierarchy.
        view = View.inflate(getContext(), R.layout.fragment_add_vip, null);
        mBinding = DataBindingUtil.bind(view);

        // bindViews must run before initView, because initView attaches listeners to the fields
        // that bindViews assigns.
        bindViews();
        initView();
        return view;
    }

    private void bindViews() {
        // The reply is handled in onSuccess under request code 2, and that handler is what starts
        // the level fetch and the card-number generation.
        requestParames();
        mEt_cardNo = view.findViewById(R.id.et_cardNo);
        mEt_name = view.findViewById(R.id.et_name);
        mEt_phone = view.findViewById(R.id.et_phone);
        mRg_sex = view.findViewById(R.id.rg_sex);
        mRb_male = view.findViewById(R.id.rb_male);
        mRb_famale = view.findViewById(R.id.rb_famale);
        mLl_brithday = view.findViewById(R.id.ll_brithday);
        mTv_brithday = view.findViewById(R.id.tv_brithday);
        mLl_zk = view.findViewById(R.id.ll_zk);
        mTv_zk = view.findViewById(R.id.tv_zk);
        mLl_Remark = view.findViewById(R.id.ll_Remark);
        mEt_Remark = view.findViewById(R.id.et_Remark);
        mEt_yj = view.findViewById(R.id.et_yj);
        mEt_qq = view.findViewById(R.id.et_qq);
        et_address = ((EditText) view.findViewById(R.id.et_address));
        mEt_weixin = view.findViewById(R.id.et_weixin);
        mBt_save = view.findViewById(R.id.bt_save);
        edt_pwd = ((EditText) view.findViewById(R.id.edt_pwd));
        layout_pwd = ((LinearLayout) view.findViewById(R.id.ll_pwd));
    }

    private void requestParames() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void initView() {
        mLl_brithday.setOnClickListener(this);
        mLl_zk.setOnClickListener(this);
        mLl_Remark.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
    }

    /**
     * Runs on an MPools worker thread because HttpServer.getDt returns its result directly rather
     * than through a callback; the empty Name is sent as the filter.
     */
    void requestData2() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060201");
                map.put("Name", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                handlerMessage(bean);
            }
        });
    }

    /**
     * Runs on the worker thread. beans, discountTypeBean and levelID are set there, and only the
     * TextView update is sent to the UI thread. A null or empty list returns early and leaves
     * levelID as it was. The UI update is skipped if the fragment is no longer attached.
     */
    private void handlerMessage(HttpBean bean) {
        if (bean.success) {
            String content = bean.content;
            // The reply content must be a JSON object whose "List" member holds the level array.
            beans = JSON.parseArray(JSONObject.parseObject(content).getString("List"), DiscountTypeBean.class);
            if (beans == null || beans.isEmpty()) {
                return;
            }
            discountTypeBean = beans.get(0);
            levelID = discountTypeBean.getID();
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTv_zk.setText(discountTypeBean.getNAME());

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_brithday:
                showDateDialog();
                break;
            case R.id.ll_zk:
                Intent intent = new Intent(getActivity(), New_ZKTypeActivity.class);
                startActivityForResult(intent, 28912);
                break;
            case R.id.ll_Remark:
                Intent intent1 = new Intent(getActivity(), New_VipLogoActivity.class);
                startActivityForResult(intent1, 28913);
                break;
            case R.id.bt_save:
                requestAddVip();
                break;
        }
    }

    /**
     * Copies every input into fields that requestData1 then reads. The checks run in order (card
     * number, name, phone), and a toast is shown only for the first empty one. Only card number,
     * name, phone and WeChat are trimmed, so a card number made of spaces counts as empty.
     */
    private void requestAddVip() {
        cardno = mEt_cardNo.getText().toString().trim();
        name = mEt_name.getText().toString().trim();
        phone = mEt_phone.getText().toString().trim();
        brithday = mTv_brithday.getText().toString();
        zk = mTv_zk.getText().toString();
        remark = mEt_Remark.getText().toString();
        yjprice = mEt_yj.getText().toString();
        qq = mEt_qq.getText().toString();
        weixin = mEt_weixin.getText().toString().trim();

        if (cardno == null || cardno.length() <= 0) {
            Toast.makeText(getActivity(), "请输入卡号", Toast.LENGTH_SHORT).show();
        } else if (name == null || name.length() <= 0) {
            Toast.makeText(getActivity(), "请输入会员姓名", Toast.LENGTH_SHORT).show();
        } else if (phone == null || phone.length() <= 0) {
            Toast.makeText(getActivity(), "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else {
            requestData1();
        }
    }

    /**
     * Builds the save request from the fields set by requestAddVip; LinkedHashMap keeps the keys
     * in insertion order.
     */
    void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020102");
        map.put("Code", Utils.getContent(cardno));
        map.put("Name", Utils.getContent(name));
        // Finds the checked sex button; Sex is "0" when its text equals "男" and "1" for any other
        // text.
        RadioButton rb = (RadioButton) view.findViewById(mRg_sex.getCheckedRadioButtonId());
        map.put("Sex", Utils.getContent(rb.getText().toString().equals("男") ? "0" : "1"));
        map.put("PhoneNo", Utils.getContent(phone));
        map.put("LevelID", Utils.getContent(levelID));
        //生日
        if (brithday != null && brithday.length() > 0) {
            map.put("BirthDate", Utils.getContent(Utils.datefortime(brithday)));
        } else {
            map.put("BirthDate", Utils.getContent("0"));
        }
        map.put("QQ", Utils.getContent(qq));
        map.put("WeChat", Utils.getContent(weixin));
        map.put("EXFIELD1", "");
        map.put("EXFIELD2", "");
        map.put("EXFIELD3", "");
        map.put("EXFIELD4", "");
        map.put("VipFlag", Utils.getContent(remark));
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        // The password is sent only as its MD5 hash.
        map.put("Passwd", MD5.getMD5(edt_pwd.getText().toString()));
        map.put("Address", Utils.getContent(et_address.getText().toString()));

        map.put("EMail", "");
        map.put("Remark", Utils.getContent(mBinding.etMark.getText().toString()));
        // An empty deposit field is sent as "0".
        map.put("DepositMoney", Utils.getContent(yjprice.length() <= 0 ? "0" : yjprice));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * The event is posted sticky, so a subscriber that registers after this post still receives
     * it. The server message is shown as a toast in both branches.
     */
    private void postMessage(HttpBean bean) {
        Log.i("fbr", bean.toString());
        Utils.toast(bean.message);
        if (bean.success) {
            EventBusMessage message = new EventBusMessage(Constant.REQUEST_UPDATE_DATE, "");
            EventBus.getDefault().postSticky(message);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            Utils.toast(bean.message);
        }
    }

    private void showDateDialog() {
        DatePopUtils.showDatePop(getActivity(), mTv_brithday, mTv_brithday);
    }

    /**
     * Fills year, month and day from the current calendar; Calendar.MONTH is zero-based, so
     * January gives 0.
     */
    private void getDate() {
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped the same way; the request code decides the handling: 1 is save, 2
        // is settings, 3 is the generated card number.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                switch (requestCode) {
                    case 1:
                        postMessage(httpBean);
                        break;
                }
            }
        } else if (requestCode == 2) {
            if (httpBean.success) {
                // The level fetch starts before the settings are parsed.
                requestData2();
                String content = httpBean.content;
                // The settings object is read from the "obj" member of the reply content.
                parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"), ParameterSetting.class);
                if (parameterSetting.isAUTOGENVIPCODE()) {
                    //自动生成会员
                    requestGetVipCode();
                }

            }
        } else if (requestCode == 3) {
            if (httpBean.success) {
                String content = httpBean.content;
                // The generated number is read from "Code" and overwrites whatever is in the
                // card-number field.
                String code = JSONObject.parseObject(content).getString("Code");
                mEt_cardNo.setText(code);
            }
        }

    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    /**
     * 获取自动生成会员卡号
     */
    private void requestGetVipCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_12");
        XUitlsHttp.http().post(map, this, this, 3);
    }
}
