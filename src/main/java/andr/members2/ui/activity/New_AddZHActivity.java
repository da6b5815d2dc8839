/*
 * Adds or edits a payment account, and for an existing one can delete it or make it the default.
 * The ChoosePayModeBean from the launching intent, if present, switches the screen to edit mode;
 * an account whose remark contains the built-in marker has its name and remark locked. Save calls
 * checkData, which may queue the update request, the set-default request or both, each on a worker
 * via execute. The update reply goes to responseData1, while handlerMessage tells the set-default
 * and delete replies apart by msg.what. A successful set-default also copies the account's ID and
 * name into app.companyConfig.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_AddZHActivity extends BaseActivity {

    private Tab tab;
    private EditText ed_name,ed_bz;
    private CheckBox cbStatus;
    private Button btn, btn_delete;
    /**
     * Null when adding; otherwise the account being edited, whose ID the update, set-default and
     * delete requests send.
     */
    private ChoosePayModeBean netData;
    /**
     * msg.what for the set-default reply, matched by the FLAG_DEF case in handlerMessage.
     */
    private final static int FLAG_DEF = 21234;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zh);
        netData = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
        initView();
    }

    private void initView() {
        tab = findViewById(R.id.tab);
        ed_name = findViewById(R.id.ed_name);
        ed_bz = findViewById(R.id.ed_bz);
        cbStatus = findViewById(R.id.cbStatus);
        btn = findViewById(R.id.btn);
        btn_delete = findViewById(R.id.btn_delete);
        btn.setOnClickListener(this);
        btn_delete.setOnClickListener(this);

        // Picks the button style from the mode: 0 when adding, 1 when editing.
        TextTypeUtils.setTextClickStyle(this, btn,netData==null?0:1);
        if (netData != null) {
            tab.setTitle("编辑账户");
            btn.setText("保存");
            btn_delete.setVisibility(View.VISIBLE);

            // For built-in accounts both fields are disabled, the shown remark gets a suffix, and
            // the delete button stays visible but is made non-clickable.
            if (netData.getREMARK()!=null&&netData.getREMARK().contains("系统内置")){//系统内置value
                ed_name.setEnabled(false);
                ed_bz.setEnabled(false);
                btn_delete.setClickable(false);
                ed_bz.setText(netData.getREMARK()+"不可修改");

            }else{
                ed_bz.setText(netData.getREMARK());
            }
            ed_name.setText(netData.getNAME());
            // Only an ISDEF of 1 pre-checks the default box; any other value leaves it unchecked.
            if (netData.getISDEF().equals("1")) {
                cbStatus.setChecked(true);
            }

        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                if (Utils.isFastClick()) return;
                checkData();
                break;
            case R.id.btn_delete:
                // Delete goes straight to the request; for built-in accounts the button was made
                // non-clickable in initView.
                deleteData();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * The two requests are independent. A built-in account skips the update but can still be made
     * default, and an edited normal account with the box checked queues an update and then a
     * set-default.
     */
    private void checkData() {
        String name = ed_name.getText().toString().trim();
        String bz = ed_bz.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.toast("请输入名称");
            return;
        }
        if (netData==null||netData.getREMARK()==null||!netData.getREMARK().contains("系统内置")) {
            requestData1();
        }
        // Set-default needs an existing ID, so it is tried only in edit mode and only when the box
        // is checked.
        if (netData != null && cbStatus.isChecked()) {
            requestData2();
        }


    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            /*
             * InterfaceCode
             * ID
             * Name
             * Remark
             *
             * */
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060303");
                // Sends an empty ID when adding and the account's own ID when editing.
                map.put("ID", netData!=null?netData.getID():"");
                map.put("Name", ed_name.getText().toString().trim());
                map.put("Remark", Utils.getContent(ed_bz.getText().toString().trim()));

                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void responseData1(HttpBean result) {
        Log.e("wangqin", result.toString());
        hideProgress();
        // Shows the server message whatever the result; only a success closes with RESULT_OK.
        Utils.toast(result.message);
        if (result.success) {
            setResult(RESULT_OK);
            finish();
        }
    }


    private void requestData2() {
        execute(new Runnable() {
            /*
             * InterfaceCode
             * ID
             *
             * */
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060305");
                map.put("ID", Utils.getContent(netData.getID()));
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt, FLAG_DEF);
            }
        });
    }

    private void deleteData() {
        /*
         * InterfaceCode
         * ID
         *
         * */
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060304");
                // Reads netData with no null check; this path is reached from btn_delete, which
                // initView makes visible only in edit mode.
                map.put("ID", netData.getID());
                HttpBean dt = HttpServer.getInstance().getDt(map);
                // FLAG_DELETE tags the delete reply so handlerMessage can tell it apart from the
                // set-default reply.
                postMessage(dt, FLAG_DELETE);
            }
        });
    }


    @Override
    public void handlerMessage(Message msg) {
        // Hides the progress for both replies; requestData2 does not show one itself, but
        // checkData may have shown it through requestData1.
        hideProgress();
        switch (msg.what) {
            case FLAG_DELETE:
                HttpBean delData = (HttpBean) msg.obj;
                // The message is toasted here and, on failure, shown once more through getMessage.
                Utils.toast(delData.message);
                if (delData.success) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(delData.getMessage());
                }
                break;
            case FLAG_DEF:
                HttpBean defData = (HttpBean) msg.obj;
                Utils.toast(defData.message);
                if (defData.success) {
                    // Stores the new default payment type's ID and name in app.companyConfig
                    // before closing.
                    app.companyConfig.setPAYTYPEID(netData.getID());
                    app.companyConfig.setPAYTYPENAME(netData.getNAME());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(defData.getMessage());
                }
                break;
        }
    }
}
