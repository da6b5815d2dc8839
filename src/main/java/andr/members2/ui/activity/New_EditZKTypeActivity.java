/*
 * Edits one discount type passed in as the extra "zktype". A type that is not fixed can be renamed
 * and given a new rate; any type can be marked as default or deleted. Each server call runs on a
 * worker thread through HttpServer.getDt and reports back through postMessage. The update result
 * lands in responseData1, while set-default and delete results land in handlerMessage, keyed by
 * FLAG_DEF and FLAG_DELETE. Setting the default also copies the id, name and rate into the app's
 * companyConfig.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_EditZKTypeActivity extends BaseActivity {

    private CheckBox cbStatus;
    private EditText mEt_zkname;
    private EditText mEt_zknum;
    private DiscountTypeBean disBean;
    private TextView btn_save;
    private TextView btn_delete;
    /**
     * "true" keeps name and rate locked; only a bean with ISSYS "false" unlocks them, and the
     * value also picks the path the save button takes.
     */
    private String issys = "true";//是否固定折扣，默认是固定
    /**
     * Message code that marks a set-default reply in handlerMessage.
     */
    private static final int FLAG_DEF = 31234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_zktype);
        bindView();
        initView();
    }

    private void initView() {
        // Without this extra, issys stays "true"; the save and delete calls still read disBean's
        // id.
        disBean = (DiscountTypeBean) getIntent().getSerializableExtra("zktype");
        if (disBean != null) {
            mEt_zkname.setText(disBean.getNAME());
            mEt_zknum.setText(disBean.getRATE());
            issys = disBean.getISSYS();
            // Pre-checks the default box when ISDEF is "1"; the box only affects the save path of
            // editable types.
            if (disBean.getISDEF().equals("1")) {
                cbStatus.setChecked(true);
            }
        }
        if (issys.equals("false")) {
            mEt_zkname.setEnabled(true);
            mEt_zknum.setEnabled(true);
        } else {
            mEt_zkname.setEnabled(false);
            mEt_zknum.setEnabled(false);
        }
    }

    private void bindView() {
        mEt_zkname = (EditText) findViewById(R.id.et_zkname);
        mEt_zknum = (EditText) findViewById(R.id.et_zknum);
        cbStatus = (CheckBox) findViewById(R.id.cbStatus);
        btn_save = (TextView) findViewById(R.id.btn_save);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // Editable types are validated and updated first; fixed types go straight to the
                // set-default call, whatever the checkbox says.
                if (issys.equals("false")) {
                    checkData();
                } else {
                    requestData2();
                }
                break;
            case R.id.btn_delete:
                deleteData();
                break;
        }
    }

    private void checkData() {
        String name = mEt_zkname.getText().toString().trim();
        String num = mEt_zknum.getText().toString().trim();
        // Stops at the first empty field, name before rate, showing one message.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入折扣类型");
            return;
        } else if (TextUtils.isEmpty(num)) {
            showToast("请输入折扣系数");
            return;
        } else {
            requestData1();
        }
    }

    //1.修改折扣类型
    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060203");
                map.put("ID", disBean.getID());
                map.put("Name", mEt_zkname.getText().toString().trim());
                map.put("Rate", mEt_zknum.getText().toString().trim());
                // Remark is always sent empty.
                map.put("Remark", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                // postMessage without a flag delivers the result to responseData1.
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // After a successful update, a checked default box chains into requestData2; otherwise
            // the screen closes with RESULT_OK.
            if (cbStatus.isChecked()) {
                requestData2();
            } else {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        } else {
            Toast.makeText(this, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置默认
     */
    private void requestData2() {
        // Shows no progress of its own; handlerMessage still hides progress when the reply
        // arrives.
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060205");
                map.put("ID", Utils.getContent(disBean.getID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean, FLAG_DEF);
            }
        });
    }

    private void deleteData() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060204");
                map.put("ID", disBean.getID());
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean, FLAG_DELETE);

            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Progress is hidden first for every message, whichever request it answers.
        hideProgress();
        switch (msg.what) {
            case FLAG_DELETE:  //删除
                HttpBean bean = (HttpBean) msg.obj;
                if (bean.success) {
                    showToast("删除成功!");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
                break;
            case FLAG_DEF:
                HttpBean b = (HttpBean) msg.obj;
                if(b.success){
                    // On success the app-wide default discount is set to this type, with the rate
                    // parsed by Float.parseFloat from the field text after Utils.getContentZ.
                    MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPEID(disBean.getID());
                    MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPENAME(mEt_zkname.getText().toString().trim());
                    MyApplication.getmDemoApp().companyConfig.setDISCOUNTTYPERATE(Float.parseFloat(Utils.getContentZ(mEt_zknum.getText().toString().trim())));

                    showToast("设置默认成功!");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    showToast(b.getMessage());
                }
                break;
        }
    }
}
