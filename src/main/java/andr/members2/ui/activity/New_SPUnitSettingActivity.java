/*
 * Adds or edits a product unit. When an SPUnitBean2 arrives in the intent, the form is prefilled
 * and the delete button stays visible; otherwise a blank bean with an empty ID is made and the
 * delete button is hidden. Saving copies both text fields into the bean, refuses an empty name,
 * and sends interface 2100206102 from a background runnable. The empty ID is what later lets
 * responseData1 tell an add from an edit. Deleting posts with FLAG_DELETE, so its result arrives
 * in handlerMessage, and any success sets RESULT_OK and closes the screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**商品单位设置*/

public class New_SPUnitSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Unit being edited. After onCreate it is never null, and an ID of "" marks a unit not yet
     * saved.
     */
    SPUnitBean2  spUnitBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_spunitsetting);

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn1).setOnClickListener(this);

        // Null when the caller passed no unit, which puts the screen in add mode.
        spUnitBean = (SPUnitBean2) getIntent().getSerializableExtra("SPUnitBean");
        if (spUnitBean == null){
            ((Tab)findViewById(R.id.tab)).setTitle("新增商品单位");
        }

        if (spUnitBean != null){
            ((EditText)findViewById(R.id.edt_Name)).setText(spUnitBean.getNAME());
            ((EditText)findViewById(R.id.edt_Content)).setText(spUnitBean.getREMARK());
        }else {
            spUnitBean = new SPUnitBean2();
            // The empty ID is the marker that requestData1 and responseData1 compare against to
            // choose the add path.
            spUnitBean.setID("");
            // A new unit has nothing on the server to delete, so deletion is only offered in edit
            // mode.
            findViewById(R.id.btn1).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right://保存
                // Returns early when Utils.isFastClick reports true, so a quick repeat tap does
                // not send the save again.
                if (Utils.isFastClick())return;
                requestData1();
                break;
            case R.id.btn1:
                requestDelete();
                break;
        }
    }

    @Override
    public void requestData1() {
        // The fields are copied into the shared bean before validation, so the runnable later
        // reads the text as it was at tap time.
        spUnitBean.setNAME(((EditText)findViewById(R.id.edt_Name)).getText().toString());
        spUnitBean.setREMARK(((EditText)findViewById(R.id.edt_Content)).getText().toString());
        // Only an exactly empty name is refused; a name made of spaces passes.
        if (spUnitBean.getNAME().equals("")){
            showToast("单位名称不能为空!");
            return;
        }
        // Both branches build the same map with interface code 2100206102. The only difference is
        // the id value: "" when adding, the existing ID when editing.
        if (spUnitBean.getID().equals("")){ //新增的
            this.execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "2100206102");
                    map.put("id", spUnitBean.getID()+"");
                    map.put("Name", spUnitBean.getNAME()+"");
                    map.put("Remark", spUnitBean.getREMARK()+"");
                    // Runs on the worker thread started by execute. getDt returns the reply, which
                    // is posted back to be handled by responseData1.
                    HttpBean hb = HttpServer.getInstance().getDt(map);
                    postMessage(hb);
                }
            });
        }else { //编辑的
            this.execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "2100206102");
                    map.put("id", spUnitBean.getID()+"");
                    map.put("Name", spUnitBean.getNAME()+"");
                    map.put("Remark", spUnitBean.getREMARK()+"");
                    HttpBean hb = HttpServer.getInstance().getDt(map);
                    postMessage(hb);
                }
            });
        }

    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        // The same empty-ID test as in requestData1 picks the toast text: an empty ID means the
        // unit was added, any other ID means it was changed.
        if (hb.success && spUnitBean.getID().equals("")){
            showToast("添加成功!");
            setResult(RESULT_OK);
            finish();
        }else
        if (hb.success && !spUnitBean.getID().equals("") ){
            showToast("修改成功!");
            setResult(RESULT_OK);
            finish();
        }else if (!hb.success){
            showToast(hb.getMessage());
        }
    }

    /**
     * Shows progress and sends interface 2100206103 with the unit's ID. It is reachable only in
     * edit mode, since btn1 is hidden for new units.
     */
    void requestDelete() {
        showProgress();
        this.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode","2100206103");
                map.put("id",spUnitBean.getID()+"");
                HttpBean hb = HttpServer.getInstance().getDt(map);
                // Code FLAG_DELETE sends the delete result to handlerMessage instead of responseData1.
                postMessage(hb,FLAG_DELETE);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Progress is hidden for every message, before the what code is checked.
        hideProgress();
        switch (msg.what){
            case FLAG_DELETE:
                HttpBean hb = (HttpBean) msg.obj;
                if (hb.success){
                    showToast("删除成功!");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    showToast(hb.getMessage());
                }
                break;
        }
    }
}
