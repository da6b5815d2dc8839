/*
 * Edits an existing product type or creates a new one, depending on whether the caller passed an
 * SPTypeBean extra, and can also delete an existing type. An empty ID marks the create case; it
 * decides which server call requestData1 makes and which message responseData1 shows. Each
 * successful save or delete sets RESULT_OK and closes the screen, which SPTypeActivity's
 * onActivityResult uses to reload its list.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPTypeBean;
import andr.members1.widget.Tab;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

public class SPTypeSettingActivity extends BaseActivity implements View.OnClickListener {
    SPTypeBean spTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sptypesetting);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn1).setOnClickListener(this);
        spTypeBean = (SPTypeBean) getIntent().getSerializableExtra("SPTypeBean");
        // Without an extra the screen is in create mode: the title changes, a blank bean with an
        // empty ID is made, and the delete button btn1 is hidden.
        if (spTypeBean == null) {
            ((Tab) findViewById(R.id.tab)).setTitle("新增商品类型");
        }
        if (spTypeBean != null) {
            ((EditText) findViewById(R.id.edt_Name)).setText(spTypeBean.NAME);
            ((EditText) findViewById(R.id.edt_Content)).setText(spTypeBean.REMARK);
        } else {
            spTypeBean = new SPTypeBean();
            spTypeBean.ID = "";
            findViewById(R.id.btn1).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                requestData1();
                break;
            case R.id.btn1:
                requestDelete();
                break;
        }
    }

    @Override
    void requestData1() {
        // The form fields are read on the UI thread before any background task starts, so the task
        // sends the values shown at the moment save was pressed.
        spTypeBean.NAME = ((EditText) findViewById(R.id.edt_Name)).getText().toString();
        spTypeBean.REMARK = ((EditText) findViewById(R.id.edt_Content)).getText().toString();
        // Only an exactly empty name is rejected; a name made of spaces passes this check.
        if (spTypeBean.NAME.equals("")) {
            showToast("类型名称不能为空!");
        } else if (spTypeBean.ID.equals("")) {
            execute(new Runnable() {
                @Override
                public void run() {
                    String Companyid = app.user.CompanyID;
                    HttpBean b = mHttpServer.addSPType(Companyid, spTypeBean.ID, spTypeBean.NAME, spTypeBean.REMARK, app.user.UserID);
                    postMessage(b);
                }
            });
        } else {
            execute(new Runnable() {
                @Override
                public void run() {
                    String Companyid = app.user.CompanyID;
                    HttpBean b = mHttpServer.alterSPType(Companyid, spTypeBean.ID, spTypeBean.NAME, spTypeBean.REMARK,
                            app.user.UserID);
                    postMessage(b);
                }
            });
        }
    }

    @Override
    void responseData1(HttpBean bean) {
        // The ID is not changed after a successful add, so it still tells a create apart from an
        // edit here.
        if (bean.success && spTypeBean.ID.equals("")) {
            showToast("添加成功!");
            this.setResult(RESULT_OK);
            finish();
        } else if (bean.success && !spTypeBean.ID.equals("")) {
            showToast("修改成功!");
            this.setResult(RESULT_OK);
            finish();
        } else if (!bean.success) {
            // On failure the server's message is shown and the form stays open so the user can
            // retry.
            showToast(bean.getMessage());
        }
    }

    /**
     * Deletes by the bean's ID. btn1 is hidden in create mode, so this only runs for an existing
     * type.
     */
    void requestDelete() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                String Companyid = app.user.CompanyID;
                HttpBean b = mHttpServer.deleteSPType(Companyid, spTypeBean.ID);
                postMessage(b, FLAG_DELETE);

            }
        });

    }

    @Override
    void handlerMessage(Message msg) {
        // The progress indicator is hidden for every message before the delete code is checked.
        hideProgress();
        if (msg.what == FLAG_DELETE) {
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                showToast("删除成功!");
                this.setResult(RESULT_OK);
                finish();
            } else {
                showToast(bean.getMessage());
            }
        }
    }

}
