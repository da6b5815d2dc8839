/*
 * Adds a discount type from a name and a rate. The add button checks that both fields are
 * non-empty, then requestData1 sends them on a worker with an empty ID. responseData1 toasts the
 * server message and closes with RESULT_OK on success.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 新增折扣类型
 */
public class New_AddZKTypeActivity extends BaseActivity {
    private Tab tab;
    private EditText et_zkname, et_zknum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zktype);

        initView();
    }

    private void initView() {
        tab = findViewById(R.id.tab);
        tab.setTitle("新增折扣类型");
        et_zkname = findViewById(R.id.et_zkname);
        et_zknum = findViewById(R.id.et_zknum);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    private void checkData() {
        // The fields are checked untrimmed, so input of only spaces passes; the rate is sent as
        // typed, without parsing.
        if (TextUtils.isEmpty(et_zkname.getText().toString())) {
            Toast.makeText(this, "请填写折扣类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_zknum.getText().toString())) {
            Toast.makeText(this, "请填写折扣系数", Toast.LENGTH_SHORT).show();
            return;
        }
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Ignores a quick second tap so one type is not added twice.
                if (Utils.isFastClick()) return;
                checkData();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060203");
                // The ID and remark are sent empty, since this screen only creates.
                map.put("ID", "");
                map.put("Name", et_zkname.getText().toString());
                map.put("Rate", et_zknum.getText().toString());
                map.put("Remark", "");
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean result) {
        // The server message is shown on success and failure alike; on failure the form stays open
        // for another try.
        Utils.toast(result.message);
        hideProgress();
        if (result.success) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
