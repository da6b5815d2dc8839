/*
 * Creates or edits an expense project. When the launching intent carries a ZCProjectBean, the
 * screen is titled for editing, the name and remark are prefilled, and its ID is sent; otherwise
 * an empty Id is sent. Save checks the name, builds the request on a worker via execute and hands
 * the HttpBean to postMessage. responseData1 closes with RESULT_OK only when the reply succeeds
 * and its content contains OutId.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 新增支出项目
 */
public class New_AddZCProjectsActivity extends BaseActivity {
    private ZCProjectBean bean;
    private Tab mTab;
    private EditText mEtProject;
    private EditText mEtRemark;
    private Button mBt_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zc_project);
        // Null for a new project; a non-null bean switches initView into edit mode and its ID is
        // sent on save.
        bean = (ZCProjectBean) getIntent().getSerializableExtra("ZCProjectBean");
        initView();
    }

    private void initView() {
        mTab = findViewById(R.id.tab);
        mBt_save = findViewById(R.id.bt_save);
        mBt_save.setOnClickListener(this);
        mEtProject = findViewById(R.id.etProject);
        mEtRemark = findViewById(R.id.etRemark);
        if (bean != null) {
            mTab.setTitle("修改支出项目");
            mEtProject.setText(Utils.getContent(bean.getNAME()));
            mEtRemark.setText(Utils.getContent(bean.getREMARK()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                if (Utils.isFastClick()) return;
                requestData1();
                break;
            case R.id.btn_left:
                finish();
                break;

        }
    }

    @Override
    public void requestData1() {
        // The empty-name check sits inside requestData1 itself, so it runs before anything is
        // queued, whoever calls it.
        if (TextUtils.isEmpty(mEtProject.getText().toString().trim())) {
            showToast("请输入支出项目");
            return;
        }
        execute(new Runnable() {

            @Override
            public void run() {
                // Runs on the worker and reads the EditText values there.
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020803");
                if (bean != null) {
                    map.put("Id", Utils.getContent(bean.getID()));
                }else {
                    // A new project sends an empty Id, while an edit sends the existing bean's ID.
                    map.put("Id","");
                }
                map.put("Name", mEtProject.getText().toString().trim());
                map.put("Remark", mEtRemark.getText().toString().trim());
                map.put("OutId", "");

                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void responseData1(HttpBean result) {
        Log.i("fbr",result.toString());
        // Success also needs OutId in the raw content; otherwise nothing is shown and the screen
        // stays open. No progress was shown, so none is hidden here.
        if (result.success && result.content.contains("OutId")) {
            showToast("保存成功");
            setResult(RESULT_OK );
            finish();
        }
        
    }

    @Override
    public void handlerMessage(Message msg) {
        
    }
}
