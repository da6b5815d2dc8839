/*
 * Runs a form for adding or editing an employee record, backed by three server interfaces called
 * through HttpServer.getInstance().getDt. The ActionType extra, which defaults to 1, decides
 * between add and edit: it sets the title, whether the delete button shows, and the save button
 * style. An "employee" extra triggers a detail request, and its result, tagged 12346, refills
 * mEmployee and the form. Save first validates name and staff number, then sends the form with an
 * empty ID for a new employee or the existing ID for an edit. Network calls run inside execute and
 * report back through postMessage. A successful save or delete ends the screen with RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 类说明：添加、编辑员工档案
 */
public class New_AddYGFileActivity extends BaseActivity {
    private Tab mTab;
    private EditText mEt_staffname;//员工名称
    private EditText mEt_phone;//电话
    private EditText mEt_staffno;//员工工号
    private RadioGroup mRg_sex;
    private RadioButton mRb_male;
    private RadioButton mRb_famale;
    private EditText mEt_goodsunit;//职位
    private LinearLayout mLl_shop;
    private TextView mTv_shop;
    private LinearLayout mLl_birthdate;
    private TextView mTv_birthdate;
    private EditText mEt_idCard;
    private EditText mEt_describe;//备注
    private Button mBt_save;
    private Button mBt_delect;//删除

    /**
     * Keeps the last date picked. It starts at the current time in bindView, so the picker first
     * opens on today and later on the previous choice.
     */
    Calendar birthdayCalenday;
    /**
     * Shared by display and prefill, so dates appear like 1990-05-03.
     */
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Snapshots of the form taken in requestData1 on the UI thread, then read by the background
     * save runnable.
     */
    private String code;
    private String name;
    private String phone;
    private String sex;
    private String position;
    /**
     * Set either from the loaded employee or from the shop picker result; sent as ShopID, and
     * stays null if neither happened.
     */
    private String shopid;
    private String shopname;
    private String idcardno;
    private String remark;


    /**
     * Only the value 1 means add; any other value switches the screen to edit mode.
     */
    int ActionType = 1;//1新增员工   其他为编辑员工   默认为1
    /**
     * First comes from the intent, then is replaced by the server detail. Its ID decides between
     * add and edit on save, and it supplies the ID for delete.
     */
    private EmployeeBean mEmployee;//为编辑员工而准备


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_ygfile1);
        bindView();
    }

    /**
     * 绑定ID
     */
    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mEt_staffname = (EditText) findViewById(R.id.et_staffname);
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mEt_staffno = (EditText) findViewById(R.id.et_staffno);
        mRg_sex = (RadioGroup) findViewById(R.id.rg_sex);
        mRb_male = (RadioButton) findViewById(R.id.rb_male);
        mRb_famale = (RadioButton) findViewById(R.id.rb_famale);
        mEt_goodsunit = (EditText) findViewById(R.id.et_goodsunit);
        mLl_shop = (LinearLayout) findViewById(R.id.ll_shop);
        mTv_shop = (TextView) findViewById(R.id.tv_shop);
        mLl_birthdate = (LinearLayout) findViewById(R.id.ll_birthdate);
        mTv_birthdate = (TextView) findViewById(R.id.tv_birthdate);
        mEt_idCard = (EditText) findViewById(R.id.et_idCard);
        mEt_describe = (EditText) findViewById(R.id.et_describe);
        mBt_save = (Button) findViewById(R.id.bt_save);
        mBt_delect = findViewById(R.id.bt_delect);

        // Read before the title, delete button visibility and save style are set, since all three
        // depend on it.
        ActionType = getIntent().getIntExtra("ActionType", 1);

        //编辑  修改标题  显示删除按钮
        if (ActionType != 1) {
            mTab.setTitle("编辑员工档案");
            mBt_delect.setVisibility(View.VISIBLE);
        }

        /**
         * 设置保存按钮样式
         */
        TextTypeUtils.setTextClickStyle(this, mBt_save, ActionType == 1 ? 0 : 1);

        mLl_shop.setOnClickListener(this);
        mLl_birthdate.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        mBt_delect.setOnClickListener(this);

        birthdayCalenday = Calendar.getInstance();
        // The detail request is only made when a bean was passed; otherwise the form stays empty
        // for a new entry.
        mEmployee = (EmployeeBean) getIntent().getSerializableExtra("employee");
        if (mEmployee != null) {
            requestYGData();
        }
    }

    //填充数据
    private void initYGView() {
        // Called only from the detail response, after mEmployee has been replaced by the server
        // copy.
        mEt_staffname.setText(mEmployee.getNAME());//员工名字
        mEt_staffno.setText(mEmployee.getCODE());//员工工号
        mEt_phone.setText(mEmployee.getMOBILENO());//手机号
        // "1" checks male, and any other value checks female.
        mRg_sex.check(mEmployee.getSEX().equals("1") ? R.id.rb_male : R.id.rb_famale);//性别选择

        // BIRTHDATE is treated as epoch milliseconds. A value of 0 or less leaves the date text
        // empty, which a later save sends back as "0".
        if (mEmployee.getBIRTHDATE() > 0) {
            mTv_birthdate.setText(fmt.format(new Date(mEmployee.getBIRTHDATE())));//生日
        }

        mEt_goodsunit.setText(mEmployee.getPOSITION());//职位
        mEt_describe.setText(mEmployee.getREMARK());//备注
        mEt_idCard.setText(mEmployee.getIDCARDNO());//身份证号
        mTv_shop.setText(mEmployee.getSHOPNAME());//所属门店
        // Kept so an unchanged shop is sent again on save.
        shopid = mEmployee.getSHOPID();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.bt_delect:
                //删除员工
                requestDelete();
                break;
            case R.id.bt_save:
                //保存员工
                if (Utils.isFastClick()) return;

                // Reached only when Utils.isFastClick reports false, so a quick second tap does
                // not send a second save.
                requestData1();
                break;
            case R.id.ll_shop:
                //所属门店
                Intent intents = new Intent(getApplicationContext(), New_MDInfoActivity.class);
                intents.putExtra("isChose", true);
                // 12348 is the request code that onActivityResult checks to read the chosen shop.
                startActivityForResult(intents, 12348);

                break;
            case R.id.ll_birthdate:
                //生日
                showDateDialog();
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 12348 && resultCode == RESULT_OK) {
            MDInfoBean mMDInfoBean = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
            // The id is kept for the request, and only the name is displayed.
            shopid = mMDInfoBean.getSHOPID();
            mTv_shop.setText(mMDInfoBean.getSHOPNAME());
        }
    }

    /**
     * 选择日期dialog
     */
    void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear and Calendar.MONTH are both zero-based, so the value passes straight
                // through. For example, picking May gives 4 and formats as 05.
                birthdayCalenday.set(Calendar.YEAR, year);
                birthdayCalenday.set(Calendar.MONTH, monthOfYear);
                birthdayCalenday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                mTv_birthdate.setText(fmt.format(birthdayCalenday.getTime()));
            }
        }, birthdayCalenday.get(Calendar.YEAR), birthdayCalenday.get(Calendar.MONTH), birthdayCalenday.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 获取员工数据详情
     */
    private void requestYGData() {
        // The request runs off the UI thread, and the result is posted with tag 12346 for
        // handlerMessage.
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> TerminalParams = new LinkedHashMap<>();
                //获取员工详情
                TerminalParams.put("InterfaceCode", "21002060702");//接口号
                // Uses the ID of the bean passed in the intent, since the server copy has not
                // arrived yet.
                TerminalParams.put("ID", mEmployee.getID());//员工id
                HttpBean HttpBean = HttpServer.getInstance().getDt(TerminalParams);
                postMessage(HttpBean, 12346);
            }
        });
    }

    @Override
    public void requestData1() {

        // All text is trimmed first, so input of only spaces counts as empty in the checks below.
        name = mEt_staffname.getText().toString().trim();
        code = mEt_staffno.getText().toString().trim();
        phone = mEt_phone.getText().toString().trim();
        position = mEt_goodsunit.getText().toString().trim();
        remark = mEt_describe.getText().toString().trim();
        idcardno = mEt_idCard.getText().toString().trim();
        shopname = mTv_shop.getText().toString().trim();

        // The server value is "1" when male is checked, and "2" otherwise, including when nothing
        // is checked.
        sex = (mRg_sex.getCheckedRadioButtonId() == R.id.rb_male) ? "1" : "2";

        // Name is checked before staff number, so with both blank only the name toast shows and
        // nothing is sent.
        if (name.equals("")) {
            showToast("姓名不能为空!");
            return;
        }

        if (code.equals("")) {
            showToast("请输入员工工号");
            return;
        }

        // Shown only after validation passes; responseData1 hides it again.
        showProgress();

        // A null mEmployee means a new employee, so an empty ID is sent and the same save
        // interface creates the record.
        if (mEmployee == null) {
            getParamsForRequest("");//新增员工 员工id为空
        } else {
            getParamsForRequest(mEmployee.getID());//编辑员工，
        }
    }

    private void getParamsForRequest(final String id) {
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, Object> TerminalParams = new LinkedHashMap<>();
                //保存员工档案
                TerminalParams.put("InterfaceCode", "21002060703");//接口号
                TerminalParams.put("ID", id);//员工id
                TerminalParams.put("Code", code);//员工工号
                TerminalParams.put("Name", name);//姓名
                TerminalParams.put("Sex", sex);//性别  1：男; 2：女;
                TerminalParams.put("Position", position);//职位
                TerminalParams.put("ShopID", shopid);//门店

                //生日(时间戳)

                if (mTv_birthdate.getText().toString().trim().length() <= 0) {
                    // An empty birthday text is sent as "0". Otherwise the yyyy-MM-dd text is
                    // converted by DateUtil.getLongFromString and sent as a string.
                    TerminalParams.put("BirthDate", "0");
                } else {
                    TerminalParams.put("BirthDate", DateUtil.getLongFromString(mTv_birthdate.getText().toString().trim())+"");
                }

                TerminalParams.put("IDCardNo", idcardno);//身份证号
                TerminalParams.put("Remark", remark);//备注
                TerminalParams.put("MobileNo", phone);//电话
                HttpBean HttpBean = HttpServer.getInstance().getDt(TerminalParams);
                // Posted without a tag, unlike the detail and delete results, and handlerMessage
                // does not handle it.
                postMessage(HttpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean HttpBean) {
        // Progress is hidden first, so it also disappears when saving fails and the form stays
        // open.
        hideProgress();
        Log.e("devlog", HttpBean.toString());
        if (HttpBean.success) {
            showToast("操作成功!");
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void handlerMessage(Message msg) {

        // FLAG_DELETE results come from requestDelete; success closes with RESULT_OK, and failure
        // shows the server's message.
        if (msg.what == FLAG_DELETE) {
            /*
            删除员工
             */
            HttpBean HttpBean = (HttpBean) msg.obj;
            hideProgress();
            if (HttpBean.success) {
                showToast("删除成功!");
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(HttpBean.getMessage());
            }
        } else if (msg.what == 12346) {
            //获取员工详情
            HttpBean HttpBean = (HttpBean) msg.obj;

            // A failed detail request is ignored silently, leaving the form empty.
            if (HttpBean.success) {
                JSONObject JObject = JSONObject.parseObject(HttpBean.content);
                //填充数据
                mEmployee = JSON.parseObject(JObject.getString("obj"), EmployeeBean.class);
                if (mEmployee != null) {
                    initYGView();
                }
            }
        }

    }

    //删除员工档案
    void requestDelete() {
        // The delete button is only shown in edit mode, and the request uses the ID of the current
        // mEmployee.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> TerminalParams = new LinkedHashMap<String, Object>();
                TerminalParams.put("InterfaceCode", "21002060704");//接口号
                TerminalParams.put("ID", mEmployee.getID());//员工id

                HttpBean HttpBean = HttpServer.getInstance().getDt(TerminalParams);
                postMessage(HttpBean, FLAG_DELETE);
            }
        });
    }

}
