/*
 * Records a new expense from a project, amount, payment method, handler and date, then posts it to
 * the server and closes with RESULT_OK on success. Clicking the project, payment or handler row
 * opens a picker activity for a result. onActivityResult stores the returned bean in goodsBean,
 * mode or seller and shows its name, and requestData1 later reads those beans for the IDs it
 * sends. The date row opens a date-time popup that writes into mTvDate, which starts at the
 * current time. Save runs checkData, which checks the shown texts before requestData1 posts
 * asynchronously, and onSuccess or onFail then ends the progress and reports.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 新增支出
 */
public class New_AddZCActivity extends BaseActivity implements NetCallBack{
    /**
     * Replaced by the bean returned from the project picker; its ID is sent as ItemId.
     */
    private ZCProjectBean goodsBean = new ZCProjectBean();
    /**
     * Set only from the handler picker's result; requestData1 reads its ID and relies on checkData
     * having found a non-empty handler text first.
     */
    private EmployeeBean seller;
    /**
     * Request codes that onActivityResult uses to tell which picker returned, so each must differ
     * from the others.
     */
    private static final int CHOOSEPROJECT = 1234; //选择支出项目
    private static final int NORMAL_ZFFS = 11121;//支付方式
    private static final int CHOOSESELLER = 11122;//选择经办人
    private Tab mTab;
    private LinearLayout mLl_Project;
    private TextView mTvProject;
    private EditText mEtPrice;
    private LinearLayout mLl_PayMode;
    private TextView mTvPayMode;
    private LinearLayout mLl_Employee;
    private TextView mTvEmployee;
    private LinearLayout mLl_Date;
    private TextView mTvDate;
    private EditText mEtRemark;
    private Button mBt_save;
    /**
     * Replaced by the bean returned from the payment picker; its ID is sent as PayTypeId.
     */
    private ChoosePayModeBean mode = new ChoosePayModeBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zc);
        bindViews();
        initView();
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mLl_Project = (LinearLayout) findViewById(R.id.ll_Project);
        mTvProject = (TextView) findViewById(R.id.tvProject);
        mEtPrice = (EditText) findViewById(R.id.etPrice);
        mLl_PayMode = (LinearLayout) findViewById(R.id.ll_PayMode);
        mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
        mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
        mTvEmployee = (TextView) findViewById(R.id.tvEmployee);
        mLl_Date = (LinearLayout) findViewById(R.id.ll_Date);
        mTvDate = (TextView) findViewById(R.id.tvDate);
        mEtRemark = (EditText) findViewById(R.id.etRemark);
        mBt_save = (Button) findViewById(R.id.bt_save);
    }

    private void initView() {
        // The date defaults to now in the yyyy-MM-dd HH:mm pattern, the same pattern requestData1
        // parses back, so the two must stay in step.
        String stringFromDate = DateUtil.getStringFromDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        mTvDate.setText(stringFromDate);
        mLl_Project.setOnClickListener(this);
        mLl_PayMode.setOnClickListener(this);
        mLl_Employee.setOnClickListener(this);
        mLl_Date.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
    }

    /**
     * One handler serves every listener set in initView; the picker rows use
     * startActivityForResult so the choice comes back through onActivityResult.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_Project://支出项目
                intent.setClass(this,New_ChooseZCProjectsActivity.class);
                startActivityForResult(intent, CHOOSEPROJECT);
                break;
            case R.id.ll_PayMode://支付方式
                intent.setClass(getApplicationContext(), New_ChoosePayModeActivity.class);
                startActivityForResult(intent, NORMAL_ZFFS);
                break;
            case R.id.ll_Employee://经办人
                intent.setClass(this,New_ChooseSingleSellerActivity.class);
                startActivityForResult(intent, CHOOSESELLER);
                break;
            case R.id.ll_Date://日期
                DatePopUtils.showDatePopWithTime(this, mLl_Date,mTvDate);
                break;
            case R.id.bt_save://保存
                // Drops a second quick tap so one save does not send two records.
                if (Utils.isFastClick())return;
                checkData();
                break;
            // Leaves without setting a result, so the caller gets no RESULT_OK.
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled picker, whose data may be null, leaves
        // the earlier choice and its text unchanged.
        if (requestCode == CHOOSEPROJECT && resultCode == RESULT_OK) {//选择支出项目
            goodsBean = (ZCProjectBean) data.getSerializableExtra("project");
            mTvProject.setText(goodsBean.getNAME());
        }else if(requestCode ==NORMAL_ZFFS && resultCode == RESULT_OK){//选择支付方式
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvPayMode.setText(mode.getNAME());
        }else if (requestCode == CHOOSESELLER && resultCode == RESULT_OK) {//选择经办人
            seller = (EmployeeBean) data.getSerializableExtra("seller");
            mTvEmployee.setText(seller.getNAME());
        }

    }

    /**
     * Validates the shown texts rather than the beans, in form order, and stops at the first empty
     * one with its own toast; the amount is only checked for being non-empty, not parsed.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mTvProject.getText().toString().trim())){
            showToast("请选择支出项目");
            return;
        }
        if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())){
            showToast("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(mTvPayMode.getText().toString().trim())){
            showToast("请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(mTvEmployee.getText().toString().trim())){
            showToast("请选择经办人");
            return;
        }
        if (TextUtils.isEmpty(mTvDate.getText().toString().trim())){
            showToast("请选择日期");
            return;
        }
        requestData1();
    }
    //新增支出
    @Override
    public void requestData1() {
        // The progress shown here is hidden again in onFail or responseData1.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020810");
        map.put("ShopId", app.mMDInfoBean.ID);
        // BillDate is sent as epoch milliseconds: the date text is parsed with the pattern it was
        // written in, and getTime() is turned into a string.
        map.put("BillDate", DateUtil.getDateFromString(mTvDate.getText().toString().trim(),"yyyy-MM-dd HH:mm")
                .getTime()+"");
        // IDs and the amount pass through Utils.getContent, while the remark is sent raw and
        // untrimmed.
        map.put("ItemId", Utils.getContent(goodsBean.getID()));
        map.put("Money", Utils.getContent(mEtPrice.getText().toString().trim()));
        map.put("PayTypeId", Utils.getContent(mode.getID()));
        map.put("EmpId",Utils.getContent(seller.getID()));
        map.put("Remark",mEtRemark.getText().toString());
        // Posts with flag 1 and this activity as callback, so the reply arrives in onSuccess or
        // onFail.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String data, int flag) {
        // Wraps the raw reply in a HttpBean and passes it on; responseData1 decides success from
        // the parsed bean, not from this callback.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        responseData1(httpBean);


    }

    @Override
    public void onFail(Object message, int flag) {
        hideProgress();
        // Falls back to a fixed save-failed message when the error object is null.
        showToast(message == null ? "保存失败" : message.toString());
    }

    @Override
    public void handlerMessage(Message msg) {

    }
    @Override
    public void responseData1(HttpBean result) {
        hideProgress();
        Utils.toast(result.message);
        // Only a successful reply returns RESULT_OK and closes; on failure the form stays filled
        // so the user can try again.
        if (result.success) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
