/*
 * Shows one member form that either creates a member or edits one, depending on whether a JZFSBean
 * arrived in the fragment arguments. onCreateView fills the widgets from that bean, or, when there
 * is none, fetches the discount levels and the parameter settings that decide whether a card
 * number is generated. Picker screens opened with startActivityForResult send the discount type,
 * flag label and seller back through onActivityResult, and the save button checks the input before
 * posting an add or an edit. Every request goes through XUitlsHttp with this fragment as callback,
 * and onSuccess routes each reply by its action code, 1 to 6, to the matching handler.
 */
package andr.members2.ui.fragment.member;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.FragmentAddVipBinding;
import andr.members1.utils.MD5;
import andr.members2.base.BaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.ui.activity.New_ChooseSingleSellerActivity;
import andr.members2.ui.activity.New_VipLogoActivity;
import andr.members2.ui.activity.New_ZKTypeActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemberAddOrEditFragment extends BaseFragment implements View.OnClickListener, NetCallBack {
    /**
     * Discount levels from the action-4 reply; only the first entry is read, as the default level
     * in add mode.
     */
    private List<DiscountTypeBean> beans;
    private JZFSBean jzBean;
    private FragmentAddVipBinding mBinding;
    private View view;
    /**
     * Input snapshots taken by requestAddVip just before saving; requestData1 reads them, while
     * requestSubmit reads the widgets again.
     */
    private String cardno;
    /**
     * Filled only by getDate; Calendar.MONTH makes month zero-based.
     */
    private int year;
    private int month;
    private int day;
    private String qq;
    private String weixin;
    private String name;
    private String phone;
    private String brithday;
    private String zk;
    /**
     * Discount level sent as LevelID. initView sets it from the edited member, handlerMessage sets
     * it to the first fetched level, and the discount picker result overrides either.
     */
    private String levelID;
    private String remark;
    private String yjprice;
    private DeleteGoodsDialog deleteGoodsDialog;
    /**
     * Starts as an empty string so SaleEmpId has a value before any seller is chosen; the edited
     * member or the seller picker replaces it.
     */
    private String saleEmpId = "";
    /**
     * Set only by the add-mode default load or by the discount picker, so in edit mode it stays
     * null unless the user picks a level; getDelSubmit relies on that null check.
     */
    private DiscountTypeBean discountTypeBean;

    /**
     * A null bean puts the fragment in add mode, because every later branch tests jzBean for null.
     */
    public static MemberAddOrEditFragment newInstance(JZFSBean jzfsBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("JZFSBEAN", jzfsBean);
        MemberAddOrEditFragment memberAddFragment = new MemberAddOrEditFragment();
        memberAddFragment.setArguments(bundle);
        return memberAddFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in view because the save methods look up the checked sex
        // RadioButton through it.
        view = View.inflate(getContext(), R.layout.fragment_add_vip, null);
        mBinding = DataBindingUtil.bind(view);
        if (getArguments() != null) {
            jzBean = (JZFSBean) getArguments().getSerializable("JZFSBEAN");
        }
        // initView must run after jzBean is read, since it branches on it. The two requests run
        // only in add mode, so an edited member keeps its own level and card number rather than
        // the fetched defaults.
        initView();
        initListener();
        initSale();
        if (jzBean == null) {
            requestData2();
            requestParames();
        }
        return view;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择折扣类型
        if (requestCode == 28912 && resultCode == Activity.RESULT_OK) {
            discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mBinding.tvZk.setText(discountTypeBean.getNAME());
            levelID = discountTypeBean.getID();
            Log.i("fbrlevelID", levelID);
            //会员备注
        } else if (requestCode == 28913 && resultCode == Activity.RESULT_OK) {
            VipLogoBean bean = (VipLogoBean) data.getSerializableExtra("VIPLOGO");
            mBinding.etRemark.setText(bean.getVIPFLAG());
        } else if (requestCode == Constant.REQUEST2 && resultCode == Activity.RESULT_OK) {
            EmployeeBean bean = (EmployeeBean) data.getSerializableExtra("seller");
            mBinding.tvXsy.setText(Utils.getContent(bean.getNAME()));
            saleEmpId = bean.getID();

        }

    }


    private void initView() {
        if (jzBean != null) {
            mBinding.btnDelete.setVisibility(View.VISIBLE);
            mBinding.etCardNo.setText(Utils.getContent(jzBean.getCODE()));
            mBinding.etName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.etPhone.setText(Utils.getContent(jzBean.getMOBILENO()));
            // SEX 0 checks male and any other value checks female, the same 0/1 mapping the save
            // methods send back.
            if (jzBean.getSEX() == 0) {
                mBinding.rgSex.check(R.id.rb_male);
            } else {
                mBinding.rgSex.check(R.id.rb_famale);
            }
            // A null or "0" birth date shows as blank, and both save methods send "0" for a blank
            // field, so an unset birthday stays "0" after an edit.
            mBinding.tvBrithday.setText(Utils.getContent(jzBean.getBIRTHDATE() == null || jzBean.getBIRTHDATE().equals("0") ? "" : Utils.timedate(jzBean.getBIRTHDATE())));
            // A member with no discount name shows the fixed no-discount label, while levelID
            // still takes whatever the bean holds.
            mBinding.tvZk.setText(Utils.getContent(jzBean.getDISCOUNTNAME() != null ? jzBean.getDISCOUNTNAME() : "无折扣"));
            levelID = jzBean.getLEVELID();
            mBinding.etMark.setText(Utils.getContent(jzBean.getREMARK()));
            mBinding.etRemark.setText(Utils.getContent(jzBean.getVIPFLAG()));
            mBinding.etYj.setText(Utils.getContent(jzBean.getDEPOSITMONEY()));
            mBinding.etQq.setText(Utils.getContent(jzBean.getQQ()));
            mBinding.etWeixin.setText(Utils.getContent(jzBean.getWECHAT()));
            mBinding.etAddress.setText(Utils.getContent(jzBean.getADDRESS()));
            // The stored password value is placed in the field; requestSubmit compares the field
            // against it to decide whether to hash.
            mBinding.edtPwd.setText(Utils.getContent(jzBean.getPASSWORD()));
            saleEmpId = Utils.getContent(jzBean.getSALEEMPID());
            mBinding.tvXsy.setText(jzBean.getSALEEMPNAME());

            String registerTime = Utils.timedate(jzBean.getCREATEDATE());
            mBinding.tvRegisterDate.setText(registerTime);
        } else {
            mBinding.btnDelete.setVisibility(View.GONE);
            String currentDate = Utils.timedate(System.currentTimeMillis());
            mBinding.tvRegisterDate.setText(currentDate);
        }
        // Passes 1 for edit mode and 0 for add mode.
        TextTypeUtils.setTextClickStyle(getContext(), mBinding.btSave, jzBean != null ? 1 : 0);
    }


    /**
     * The sex group, password field and seller row are not wired here; the seller row gets its own
     * listener in initSale.
     */
    private void initListener() {
        mBinding.llBrithday.setOnClickListener(this);
        mBinding.llZk.setOnClickListener(this);
        mBinding.llRemark.setOnClickListener(this);
        mBinding.btSave.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.imgTip.setOnClickListener(this);
        mBinding.llRegisterDate.setOnClickListener(this);
    }
    //获取折扣等级

    void requestData2() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "21002060201");
        linkedHashMap.put("Name", "");
        XUitlsHttp.http().post(linkedHashMap, this, this, 4);
    }

    //获取参数设置，判断是否自动生成会员编码
    private void requestParames() {
        HashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(linkedHashMap, this, this, 2);
    }

    //获取会员编码
    private void requestGetVipCode() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "2100127_12");
        XUitlsHttp.http().post(linkedHashMap, this, this, 3);
    }

    /**
     * On success, the first level in the reply's List becomes the default, setting
     * discountTypeBean and levelID together. An empty or missing list changes nothing. A failed
     * reply only shows its message.
     */
    private void handlerMessage(HttpBean httpBean) {
        if (httpBean.success) {
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            beans = JSON.parseArray(jsonObject.getString("List"), DiscountTypeBean.class);
            if (beans != null && beans.size() > 0) {
                discountTypeBean = beans.get(0);
                levelID = discountTypeBean.getID();
                if (getActivity() != null) {
                    // The view update runs through runOnUiThread and is skipped when the fragment
                    // is detached, though the fields above are already set.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tvZk.setText(discountTypeBean.getNAME());
                        }
                    });
                }
            }
        } else {
            Utils.toast(httpBean.message);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only shows the confirmation dialog; nothing is deleted until the tv_sure_bh case
            // runs.
            case R.id.btn_delete:
                deleteGoodsDialog = new DeleteGoodsDialog(getActivity(), this);
                deleteGoodsDialog.show();
                deleteGoodsDialog.setMessage("是否确认删除会员？");
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(getActivity(), mBinding.imgTip, "会员设置密码后到店消费，需要向收银人员提供会员密码才能结账");
                break;
            // tv_sure_bh is not among the views wired in initListener. It is the only case that
            // starts requestDelete, so deletion waits for that confirm click.
            case R.id.tv_sure_bh:
                requestDelete();
                break;
            case R.id.ll_brithday:
                showDateDialog();
                break;
            case R.id.ll_register_date:
                DatePopUtils.showDatePop(getActivity(), mBinding.llRegisterDate, mBinding.tvRegisterDate);
                break;
            case R.id.ll_zk://选择折扣类型
                Intent intent2 = new Intent(getActivity(), New_ZKTypeActivity.class);
                startActivityForResult(intent2, 28912);
                break;
            case R.id.bt_save:
                // isFastClick returns early on a rapid repeat tap, so one burst of taps sends at
                // most one save.
                if (Utils.isFastClick()) return;
                requestAddVip();
                break;
            case R.id.ll_Remark:
                Intent intent3 = new Intent(getActivity(), New_VipLogoActivity.class);
                startActivityForResult(intent3, 28913);
                break;
        }
    }

    /**
     * Reads the form into the snapshot fields, requires card number, name and phone in that order,
     * then dispatches on mode.
     */
    private void requestAddVip() {
        cardno = mBinding.etCardNo.getText().toString().trim();
        name = mBinding.etName.getText().toString().trim();
        phone = mBinding.etPhone.getText().toString().trim();
        brithday = mBinding.tvBrithday.getText().toString();
        zk = mBinding.tvZk.getText().toString();
        remark = mBinding.etRemark.getText().toString();
        yjprice = mBinding.etYj.getText().toString();
        qq = mBinding.etQq.getText().toString();
        weixin = mBinding.etWeixin.getText().toString().trim();


        // The first empty field stops the save with its own toast. With card and name both empty,
        // only the card toast appears.
        if (cardno == null || cardno.length() <= 0) {
            Toast.makeText(getActivity(), "请输入卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (name == null || name.length() <= 0) {
            Toast.makeText(getActivity(), "请输入会员姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone == null || phone.length() <= 0) {
            Toast.makeText(getActivity(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        //保存操作
        showProgress();
        // A null jzBean means add (action 1), otherwise edit (action 5). Both replies end with
        // hideProgress in their handlers.
        if (jzBean == null) {
            requestData1();
        } else {
            requestSubmit();
        }
    }

    //添加会员
    void requestData1() {
        // Must run after requestAddVip has filled the snapshot fields it reads.
        String registerTime = mBinding.tvRegisterDate.getText().toString();
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "210020102A");
        linkedHashMap.put("Code", Utils.getContent(cardno));
        linkedHashMap.put("Name", Utils.getContent(name));
        // Needs a checked button in rgSex. Its label is compared with the male label to send "0",
        // and any other label sends "1".
        RadioButton rabtsex = (RadioButton) view.findViewById(mBinding.rgSex.getCheckedRadioButtonId());
        linkedHashMap.put("Sex", Utils.getContent(rabtsex.getText().toString().equals("男") ? "0" : "1"));
        linkedHashMap.put("PhoneNo", Utils.getContent(phone));
        linkedHashMap.put("LevelID", Utils.getContent(levelID));
        // A picked birthday is turned into a timestamp by Utils.datefortime; a blank one is sent
        // as "0", matching what initView treats as unset.
        if (brithday != null && brithday.length() > 0) {
            linkedHashMap.put("BirthDate", Utils.getContent(Utils.datefortime(brithday)));
        } else {
            linkedHashMap.put("BirthDate", Utils.getContent("0"));
        }
        linkedHashMap.put("QQ", Utils.getContent(qq));
        linkedHashMap.put("WeChat", Utils.getContent(weixin));
        linkedHashMap.put("EXFIELD1", "");
        linkedHashMap.put("EXFIELD2", "");
        linkedHashMap.put("EXFIELD3", "");
        linkedHashMap.put("EXFIELD4", "");
        linkedHashMap.put("VipFlag", Utils.getContent(remark));
        linkedHashMap.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        // An empty password is sent as an empty string, and anything else is sent as its MD5
        // digest, never as plain text.
        linkedHashMap.put("Passwd", TextUtils.isEmpty(mBinding.edtPwd.getText().toString()) ? "" : MD5.getMD5(mBinding.edtPwd.getText().toString()));
        linkedHashMap.put("Address", Utils.getContent(mBinding.etAddress.getText().toString()));
        linkedHashMap.put("EMail", "");
        linkedHashMap.put("Remark", Utils.getContent(mBinding.etMark.getText().toString()));
        // An empty deposit field becomes "0"; typed text is sent unchanged.
        linkedHashMap.put("DepositMoney", Utils.getContent(yjprice.length() <= 0 ? "0" : yjprice));
        linkedHashMap.put("SaleEmpId", saleEmpId);
        // The register date text is parsed back through DateUtil.getDateTime, so it has to stay in
        // the format Utils.timedate or the date popup writes.
        long timestamp = DateUtil.getDateTime(registerTime).getTime();
        linkedHashMap.put("CreateDate", timestamp + "");
        XUitlsHttp.http().post(linkedHashMap, this, this, 1);
    }

    /**
     * Handles the add reply. On success it posts a sticky update event, so a subscriber
     * registering later still receives it, then returns RESULT_OK and closes the host activity.
     * The message is shown in both branches.
     */
    private void postMessage(HttpBean httpBean) {
        if (httpBean.success) {
            EventBusMessage messageObj = new EventBusMessage<String>(Constant.REQUEST_UPDATE_DATE, "");
            EventBus.getDefault().postSticky(messageObj);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            Utils.toast(httpBean.message);
        } else {
            Utils.toast(httpBean.message);
        }
    }

    private void showDateDialog() {
        DatePopUtils.showDatePop(getActivity(), mBinding.tvBrithday, mBinding.tvBrithday);
    }

    /**
     * Calendar.MONTH is zero-based, so a date in March stores month as 2.
     */
    private void getDate() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR); //获取当前年份
        Log.i("wxy", "year" + year);
        month = c.get(Calendar.MONTH);  //获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);   //获取当前月份的日期号码

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Each reply is wrapped in an HttpBean, and its success flag and content steer the branch
     * chosen by action code. Only codes 1 and 5 hide the progress shown by saving; code 6 leaves
     * it to the finishing activity.
     */
    @Override
    public void onSuccess(String t, int actionCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        if (actionCode == 1) {
            hideProgress();
            postMessage(httpBean);
        } else if (actionCode == 2) {
            if (httpBean.success) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                ParameterSetting parameterSetting = JSON.parseObject(jsonObject.getString("obj"), ParameterSetting.class);
                if (parameterSetting.isAUTOGENVIPCODE()) {
                    requestGetVipCode();
                }
            }
        } else if (actionCode == 3) {
            if (httpBean.success) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                String code = jsonObject.getString("Code");
                // setText replaces whatever the user may already have typed into the card field.
                mBinding.etCardNo.setText(code);
            }
        } else if (actionCode == 4) {
            handlerMessage(httpBean);
        } else if (actionCode == 5) {
            getDelSubmit(httpBean);
        } else if (actionCode == 6) {
            if (httpBean.success) {
                getActivity().finish();
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_DELETE_VIP));
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_MEMBERDETAILACTIVITY_FINISH));
            } else {
                Utils.toast(httpBean.message);
            }
        }

    }

    /**
     * Sends the company, shop and member IDs with action code 6. VipId is empty without jzBean,
     * but the delete button is hidden in that mode.
     */
    private void requestDelete() {
        showProgress();
        HashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "210020104_3");
        linkedHashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID())); //商家ID
        linkedHashMap.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));//店铺ID
        linkedHashMap.put("VipId", jzBean != null ? jzBean.getID() : "");
        XUitlsHttp.http().post(linkedHashMap, this, this, 6);
    }

    @Override
    public void onFail(Object t, int actionCode) {

    }

    //修改会员

    private void requestSubmit() {
        // Checks the card number again, though requestAddVip already required it, and calls
        // showProgress a second time.
        String cardno = mBinding.etCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(cardno)) {
            Utils.toast("请输入卡号");
            return;
        }
        showProgress();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "210020110A");
        linkedHashMap.put("VipID", Utils.getContent(jzBean.getID()));
        linkedHashMap.put("VipCode", Utils.getContent(mBinding.etCardNo.getText().toString().trim()));
        linkedHashMap.put("VipName", Utils.getContent(mBinding.etName.getText().toString().trim()));
        linkedHashMap.put("MobileNo", Utils.getContent(mBinding.etPhone.getText().toString().trim()));
        RadioButton rabtsex = (RadioButton) view.findViewById(mBinding.rgSex.getCheckedRadioButtonId());
        String sex = rabtsex.getText().toString();
        linkedHashMap.put("Sex", sex.equals("男") ? "0" : "1");
        linkedHashMap.put("ShopID", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        linkedHashMap.put("IDCardNo", "");//身份证
        String birthday = mBinding.tvBrithday.getText().toString();
        if (!TextUtils.isEmpty(birthday) && birthday.length() > 0) {
            linkedHashMap.put("BirthDate", Utils.getContent(Utils.datefortime(birthday)));
        } else {
            linkedHashMap.put("BirthDate", Utils.getContent("0"));
        }
        linkedHashMap.put("InvalidDate", Utils.getContent(jzBean.getINVALIDDATE()));
        linkedHashMap.put("LevelID", Utils.getContent(levelID));
        // The field shows the stored digest until a new password is typed; the digest goes back as it is.
        String pwd = mBinding.edtPwd.getText().toString();
        // An emptied field sends an empty string. A newly typed password, for example one
        // different from the stored value, is hashed with MD5.
        linkedHashMap.put("Password", TextUtils.isEmpty(pwd) || pwd.equals(jzBean.getPASSWORD()) ? pwd : MD5.getMD5(pwd));
        linkedHashMap.put("Status", Utils.getContent(jzBean.getSTATUS()));
        linkedHashMap.put("ShareVipID", "");
        linkedHashMap.put("SaleEmpID", saleEmpId);
        linkedHashMap.put("address", "");
        linkedHashMap.put("EMail", "");
        linkedHashMap.put("Remark", Utils.getContent(mBinding.etMark.getText().toString().trim()));
        linkedHashMap.put("PayType", "");
        // IsForever falls back to "false" when the member's value is null or empty.
        if (!TextUtils.isEmpty(jzBean.getISFOREVER())) {//是否永久
            linkedHashMap.put("IsForever", Utils.getContent(jzBean.getISFOREVER()));
        } else {
            linkedHashMap.put("IsForever", "false");
        }
        linkedHashMap.put("VipFlag", Utils.getContent(mBinding.etRemark.getText().toString()));
        linkedHashMap.put("ExField1", "");
        linkedHashMap.put("ExField2", "");
        linkedHashMap.put("ExField3", "");
        linkedHashMap.put("QQ", Utils.getContent(mBinding.etQq.getText().toString().trim()));
        linkedHashMap.put("WeChat", Utils.getContent(mBinding.etWeixin.getText().toString().trim()));
        linkedHashMap.put("DepositMoney", Utils.getContent(mBinding.etYj.getText().toString().trim()));
        // The second "address" put replaces the earlier empty value. The key keeps its first place
        // in the LinkedHashMap's order.
        linkedHashMap.put("address", Utils.getContent(mBinding.etAddress.getText().toString().trim()));
        String registerTime = mBinding.tvRegisterDate.getText().toString();
        long timestamp = DateUtil.getDateTime(registerTime).getTime();
        linkedHashMap.put("CreateDate", timestamp + "");
        XUitlsHttp.http().post(linkedHashMap, this, this, 5);
    }


    /**
     * Handles the edit reply (action 5). Success needs a VipID key in the reply and no value equal
     * to the literal string "null". A reply without VipID shows nothing and leaves the screen
     * open.
     */
    private void getDelSubmit(HttpBean httpBeans) {
        hideProgress();
        if (httpBeans.success) {
            JSONObject jsonObject = JSON.parseObject(httpBeans.content);
            if (jsonObject.containsKey("VipID")) {
                if (jsonObject.containsValue("null")) {
                    Toast.makeText(MyApplication.getContext(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_VIP));
                    MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPENAME(Utils.getContent(mBinding.etName));
                    if (discountTypeBean != null) {
                        // Only runs when a level was picked in this session. Float.parseFloat
                        // throws NumberFormatException if RATE is not numeric.
                        MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPERATE(Float.parseFloat(discountTypeBean.getRATE()));
                    }
                    // The activity is finished before EVENT_SET_PWD is posted, after the update
                    // event above.
                    getActivity().finish();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD));

                }

            }
        } else {
            Toast.makeText(MyApplication.getContext(), Utils.getContent(httpBeans.message), Toast.LENGTH_SHORT).show();
        }
    }

    private void initSale() {
        // The seller picker returns through onActivityResult under Constant.REQUEST2.
        mBinding.llXzXsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), New_ChooseSingleSellerActivity.class);
                startActivityForResult(intent, Constant.REQUEST2);
            }
        });
    }
}
