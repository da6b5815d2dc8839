/*
 * Runs the screen that creates a booking for a member or a walk-in customer. onCreate reads the
 * launch extras, binds the views and requests the member's details, which fill the member card and
 * prefill name and phone. The service item comes back from New_SPGLActivity through an EventBus
 * event, and the employee comes back through onActivityResult. Every change to the item or the
 * count recomputes the total. Saving checks the form and posts the booking, and a success
 * broadcasts EVENT_YYFW_UPDATE and closes the screen. Responses for both requests are dispatched
 * by tag in onSuccess.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.TimePickerDialog;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增预约
 */
public class New_AddBookActivity extends BaseActivity implements View.OnClickListener, TimePickerDialog.TimePickerDialogInterface, NetCallBack {
    private static final int BOOKPROJECT = 0X457;
    /**
     * BOOKEMPLOYEE keys the employee picker result in onActivityResult, and ADDBOOK is the message
     * code that handlerMessage routes to responseData2.
     */
    private static final int BOOKEMPLOYEE = 2222;
    private static final int ADDBOOK = 3333;
    private Tab mTab;
    private ScrollView mSv;
    private LinearLayout mLl_Card;
    private ImageView mIcon;
    private TextView mTv1;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv22;
    private TextView mTv4;
    private TextView mTv5;
    private ImageView mImg_pay_phone;
    private ImageView mImg_detail;
    private TextView mTv_jf;
    private TextView mTv_yu_er;
    private TextView mTv_youhui;
    private MyListView1 mLv;
    private LinearLayout mLl_Project;
    private TextView mTvProject;
    private ImageView mIv_img;
    private LinearLayout mLl_Time;
    private TextView mTvTime;
    private ImageView mIv_img1;
    private TextView mTvNum1;
    private EditText mEtNum;
    private TextView mTvTotalPrice;
    private LinearLayout mLl_Employee;
    private TextView mTvEmployee;
    private ImageView mIv_img2;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtRemark;
    private Button btnSave;//保存
    private TimePickerDialog mTimePickerDialog;
    private HYListbean hyListbean;
    /**
     * Decides in initView whether the member card and the list area start visible.
     */
    private int type;//0新客/散客  1会员
    private EmployeeBean employee;
    /**
     * Set only by onEvent when an item is picked, and read by changePrice and requestData2.
     */
    private SPGLBean project;
    /**
     * Parsed from the "obj" field of the details response. It stays null until that response
     * succeeds, and requestData2 then sends an empty VipId.
     */
    private JZFSBean jzBean;
    private ArrayList<ObjCount> objCounts;
    private ArrayList<ObjTime> objTimes;
    /**
     * Holds objTimes first and then objCounts for the detail list adapter. It is cleared at the
     * start of each details response, so repeated responses never stack entries.
     */
    private ArrayList<Object> list = new ArrayList<>();
    private LinearLayout ll_lv;
    private LinearLayout ll_num;
    /**
     * Stays null until an employee is picked, and Utils.getContent wraps it when it is sent as
     * EmpId.
     */
    private String empId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_book);
        // Registered before the item picker can be opened, so its EVENT_RETURN_PRODUCT reply is
        // not missed. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Null when the list screen opens this for its first row, because that path passes only
        // type 0. requestData1 then sends an empty ID.
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        // Falls back to 0 (walk-in) when no type extra is given.
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.btn_left).setOnClickListener(this);
        bindViews();
        initView();
        // Runs for both types. The response also controls ll_lv visibility afterwards, overriding
        // initView.
        requestData1();
    }

    private void initView() {
        // Any type other than 0 or 1 leaves both areas as the layout defines them.
        if (type == 0) {
            mLl_Card.setVisibility(View.GONE);
            ll_lv.setVisibility(View.GONE);
        } else if (type == 1) {
            mLl_Card.setVisibility(View.VISIBLE);
            ll_lv.setVisibility(View.VISIBLE);

        }
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mSv = (ScrollView) findViewById(R.id.sv);
        mLl_Card = (LinearLayout) findViewById(R.id.ll_Card);
        mIcon = (ImageView) findViewById(R.id.icon);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv22 = (TextView) findViewById(R.id.tv22);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        mImg_pay_phone = (ImageView) findViewById(R.id.img_pay_phone);
        mImg_detail = (ImageView) findViewById(R.id.img_detail);
        mTv_jf = (TextView) findViewById(R.id.tvIntegral);
        mTv_yu_er = (TextView) findViewById(R.id.tvCard);
        mTv_youhui = (TextView) findViewById(R.id.tv_youhui);
        mLv = (MyListView1) findViewById(R.id.lv);
        mLl_Project = (LinearLayout) findViewById(R.id.ll_Project);
        mTvProject = (TextView) findViewById(R.id.tvProject);
        mIv_img = (ImageView) findViewById(R.id.iv_img);
        mLl_Time = (LinearLayout) findViewById(R.id.ll_Time);
        ll_lv = (LinearLayout) findViewById(R.id.ll_lv);
        mTvTime = (TextView) findViewById(R.id.tvTime);
        mIv_img1 = (ImageView) findViewById(R.id.iv_img1);
        mTvNum1 = (TextView) findViewById(R.id.tvNum1);
        mEtNum = (EditText) findViewById(R.id.etNum);
        mTvTotalPrice = (TextView) findViewById(R.id.tvTotalPrice);
        mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
        mTvEmployee = (TextView) findViewById(R.id.tvEmployee);
        mIv_img2 = (ImageView) findViewById(R.id.iv_img2);
        mEtName = (EditText) findViewById(R.id.etName);
        mEtPhone = (EditText) findViewById(R.id.etPhone);
        mEtRemark = (EditText) findViewById(R.id.etRemark);
        btnSave = (Button) findViewById(R.id.bt_save);
        ll_num = (LinearLayout) findViewById(R.id.ll_num);
        mLl_Project.setOnClickListener(this);
        mImg_detail.setOnClickListener(this);
        mLl_Employee.setOnClickListener(this);
        mLl_Time.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        findViewById(R.id.img_pay_phone).setOnClickListener(this);
        // Only afterTextChanged is used, so the total refreshes after every edit of the count.
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePrice();
            }
        });
    }

    //改变价格
    private void changePrice() {
        // An empty or non-numeric count becomes 0 rather than failing. For example, "abc" gives a
        // total of 0.
        String trim = mEtNum.getText().toString().trim();
        float count;
        try {
            count = TextUtils.isEmpty(trim) ? 0 : Float.parseFloat(trim);
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Without a chosen item the price is "0". For example, a price of "12.5" with a count of
        // "3" shows 37.5.
        String priceStr = project != null ? project.getPRICE() : "0";
        float price = TextUtils.isEmpty(priceStr) ? 0 : Float.parseFloat(priceStr);
        mTvTotalPrice.setText(String.valueOf(price * count));

    }

    @Override
    public void onClick(View view) {
        // One Intent is shared by the branches that use the class set below, and the member detail
        // branch builds its own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_Project:
                // Uses startActivity rather than startActivityForResult because the chosen item
                // returns through onEvent.
                intent.putExtra("which", 1);
                intent.setClass(getApplicationContext(), New_SPGLActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_Employee:
                intent.setClass(getApplicationContext(), New_YGFileActivity.class);
                intent.putExtra("type", 0);
                // The picked employee is read back in onActivityResult under BOOKEMPLOYEE.
                startActivityForResult(intent, BOOKEMPLOYEE);
                break;
            case R.id.ll_Time:
                chooseTime();
                break;
            case R.id.bt_save:
                checkData();//保存数据
                break;
            case R.id.img_pay_phone:
                // Dials only when member details have loaded and the mobile number is non-empty.
                if (jzBean != null && !TextUtils.isEmpty(jzBean.getMOBILENO()))
                    Utils.call(New_AddBookActivity.this, jzBean.getMOBILENO());
                break;
            case R.id.img_detail:
                Intent intent1 = new Intent(this, MemberDetailActivity.class);
                intent1.putExtra("jzBean", jzBean);
                intent1.putExtra("objCounts", objCounts);
                // Passes the loaded member and its count list, and goes through RouterUtil with
                // code 562 instead of starting the activity directly.
                RouterUtil.skipActivityForQxCode(562, intent1);
                break;
            default:
                break;
        }
    }

    /**
     * 接受信息
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // Sets the label as "name,price元", so an item named Wash priced 30 shows "Wash,30元". It
        // then recomputes the total with the count already typed. Items whose GOODSMODE is "1"
        // hide the count row.
        if (message.getType() == Constant.EVENT_RETURN_PRODUCT) {
            project = (SPGLBean) message.getMessage();
            mTvProject.setText(project.getNAME() + "," + project.getPRICE() + "元");
            changePrice();
            ll_num.setVisibility("1".equals(project.getGOODSMODE()) ? View.GONE : View.VISIBLE);
        }
    }

    private void chooseTime() {
        // The popup writes the chosen date text into mTvTime, and requestData2 later parses that
        // same text back into a time.
        DatePopUtils.showDatePopWithTime(this, mSv, mTvTime);
    }

    /**
     * 校验数据
     */

    private void checkData() {
        // Checks run in order, and the first failure shows a toast and stops. The item check reads
        // the label text, which onEvent fills.
        if (TextUtils.isEmpty(mTvProject.getText().toString().trim())) {
            showToast("请选择预约项目");
            return;
        }
        if (TextUtils.isEmpty(mTvTime.getText().toString().trim())) {
            showToast("请选择预约时间");
            return;
        }
        int num;
        try {
            // The count must parse as a whole number, so "2.5" is rejected here even though
            // changePrice accepts it.
            num = Integer.parseInt(mEtNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            showToast("请输入正确的次数");
            return;
        }
        if (num <= 0) {
            showToast("次数不能小于0");
            return;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            showToast("请输入手机号码");
            return;
        }
        // Reached only when every check passes.
        requestData2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when the picker is closed without choosing, changes nothing.
        if (data != null)
            switch (requestCode) {
                case BOOKEMPLOYEE:
                    if (resultCode == RESULT_OK) {
                        employee = (EmployeeBean) data.getSerializableExtra("employee");
                        // empId is copied out so it can be sent even though employee itself is not
                        // read again.
                        empId = employee.getID();
                        mTvEmployee.setText(employee.getNAME());

                    }
                    break;
                default:
                    break;
            }
    }

    @Override
    public void requestData1() {
        showProgress();
        // Tag 1 routes the reply to responseData1. The obj, objCount and objTime keys are sent as
        // empty strings.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_2");
        map.put("ID", hyListbean==null?"":hyListbean.getID());
        map.put("obj", "");
        map.put("objCount", "");
        map.put("objTime", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    //设置数据
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        // On failure only changUI runs, which keeps any earlier data and still hides the progress
        // indicator.
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            jzBean = JSON.parseObject(jsonObject.getString("obj"), JZFSBean.class);
            objTimes = (ArrayList<ObjTime>) JSON.parseArray(jsonObject.getString("objTime"), ObjTime.class);
            objCounts = (ArrayList<ObjCount>) JSON.parseArray(jsonObject.getString("objCount"), ObjCount.class);
            list.clear();
            if (objTimes != null && objTimes.size() > 0)
                list.addAll(objTimes);
            if (objCounts != null && objCounts.size() > 0)
                list.addAll(objCounts);
            // Shows the detail list area only when at least one time or count entry arrived.
            if (list.size() > 0)
                ll_lv.setVisibility(View.VISIBLE);
            else
                ll_lv.setVisibility(View.GONE);
        }
        // Called on both success and failure, so the progress shown in requestData1 is always
        // hidden.
        changUI();

    }

    //预约
    private void requestData2() {
        showProgress();
        // Tag 2 routes the reply to responseData2. Company and shop ids come from the shared app
        // state.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020408");
        map.put("CompanyId", app.shopInfo.getCompanyID());
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        // An empty VipId marks a booking without loaded member details.
        map.put("VipId", Utils.getContent(jzBean == null ? "" : jzBean.getID()));
        map.put("Name", Utils.getContent(mEtName.getText().toString().trim()));
        map.put("PhoneNo", Utils.getContent(mEtPhone.getText().toString().trim()));
        map.put("GoodsId", project.getID());
        // The displayed time text is parsed by DateUtil and sent as its getTime() value in string
        // form.
        map.put("Servicetime", DateUtil.getMothDateFromString(mTvTime.getText().toString()).getTime() + "");
        // Sends the raw count text that checkData has already confirmed is a positive integer.
        map.put("Qty", Utils.getContent(mEtNum.getText().toString().trim()));
        map.put("EmpId", Utils.getContent(empId));
        map.put("Remark", Utils.getContent(mEtRemark.getText().toString().trim()));
      XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * On failure the screen stays open with no message. On success EVENT_YYFW_UPDATE also makes
     * the member list screen finish itself.
     */
    private void responseData2(HttpBean bean) {
        hideProgress();
        Log.i("fbr", bean.toString());
        if (bean.success) {
            Utils.toast("预约成功");
            EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_YYFW_UPDATE));
            finish();
        }
    }

    /**
     * Overwrites the name and phone fields with the member's data, replacing anything already
     * typed.
     */
    private void changUI() {
        if (this.jzBean != null) {
            mTv1.setText(Utils.getContent(this.jzBean.getNAME()));
            mTv_hytype.setText("NO:" + Utils.getContent(this.jzBean.getCODE()));
            mTv3.setText(Utils.getContent(this.jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(this.jzBean.getPAYCOUNT()));
            mTv5.setText(Utils.getContent(this.jzBean.getVIPFLAG()));
            ImageLoader.getInstance().displayImage(this.jzBean.getIMAGEURL(), this.mIcon, Utils.getOptions());
            mTv_jf.setText(Utils.getContent(this.jzBean.getINTEGRAL()));
            mTv_yu_er.setText(Utils.getContent(this.jzBean.getMONEY()));
            mTv_youhui.setText(Utils.getContent(this.jzBean.getCOUPONNUM()));
            mEtName.setText(Utils.getContent(this.jzBean.getNAME()));
            mEtPhone.setText(Utils.getContent(this.jzBean.getMOBILENO()));
            TextView tv_discount = (TextView) findViewById(R.id.tv_discount);
            // The discount label is shown only for a non-empty discount name and is hidden
            // otherwise.
            if (this.jzBean.getDISCOUNTNAME()!=null && this.jzBean.getDISCOUNTNAME().length()>0) {
                tv_discount.setText(Utils.getContent(this.jzBean.getDISCOUNTNAME()));
                tv_discount.setVisibility(View.VISIBLE);
            } else {
                tv_discount.setVisibility(View.GONE);
            }
        }
        // A fresh adapter is built on each response that has entries, and an empty list leaves the
        // previous adapter in place.
        if (list != null && list.size() > 0) {
            HYCZDetailsAdapter adapter = new HYCZDetailsAdapter(this);
            adapter.addData(list);
            mLv.setAdapter(adapter);
        }
        hideProgress();
    }


    @Override
    protected void onDestroy() {
        // Checked first so unregistering never runs for an object that is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void handlerMessage(Message msg) {
        // Only ADDBOOK is handled, and other message codes are ignored.
        switch (msg.what) {
            case ADDBOOK:
                responseData2((HttpBean) msg.obj);
                break;
            default:
                break;
        }
    }


    @Override
    public void negativeListener() {
    }

    @Override
    public void positiveListener() {
        mTvTime.setText(mTimePickerDialog.getYear() + "-" +
                mTimePickerDialog.getMonth() + "-" +
                mTimePickerDialog.getDay() + " " +
                mTimePickerDialog.getHour() + ":" +
                mTimePickerDialog.getMinute());
    }

    @Override
    public void onSuccess(String response, int tag) {
        // Tag 1 is the member details request and tag 2 is the booking request.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (tag) {
            case 1:
                responseData1(bean);
                break;
            case 2:
                responseData2(bean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        // Either request failing hides the progress indicator and shows the same toast.
        hideProgress();
        showToast("网络请求失败");
    }
}
