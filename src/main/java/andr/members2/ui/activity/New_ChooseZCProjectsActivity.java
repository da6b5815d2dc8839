/*
 * Lists expense projects for selection, lets the user add and delete projects, and returns the
 * tapped ZCProjectBean under the "project" extra. requestData1 fetches the list on a worker
 * thread, responseData1 parses its List into dataBean, and changeUI appends that to the adapter
 * and toggles the empty text. For deletion, a tv_delete click whose view tag holds the bean opens
 * a confirm dialog, built once and reused, that calls deleteMsg. On success deleteMsg clears the
 * adapter and reloads. A RESULT_OK return from the add screen also clears and reloads.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.callback.NetCallBack;
import andr.members2.dialog.BaseDialog;
import andr.members2.ui.adapter.newadapter.ChooseZCProjectAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 描述 选择支出项目
 */

public class New_ChooseZCProjectsActivity extends BaseActivity {
    private Button btn;
    private XListView lv;
    private ChooseZCProjectAdapter adapter;
    private List<ZCProjectBean> dataBean;
    private Tab tab;
    private TextView tvEmpty;
    /**
     * Confirm dialog, built on the first delete tap and reused afterwards.
     */
    BaseDialog dialog;
    /**
     * Project awaiting deletion, taken from the tag of the tapped delete view.
     */
    ZCProjectBean bean;
    /**
     * Request code for the add-project screen, checked in onActivityResult.
     */
    private final static int ADDSUCCESS = 7671;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        requestData1();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("选择支出项目");
        lv = (XListView) findViewById(R.id.listview);
        tvEmpty = (TextView) findViewById(R.id.tv_no_data);
        btn = (Button) findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setText("新增支出项目");
        // The add button's clicks go to this activity's onClick under R.id.btn.
        btn.setOnClickListener(this);
        lv.setPullLoadEnable(false);
        // Both pull gestures are off, so the list is reloaded only after an add or a successful
        // delete.
        lv.setPullRefreshEnable(false);
        adapter = new ChooseZCProjectAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int pos = position - lv.getHeaderViewsCount();
                Intent intent = new Intent();
                intent.putExtra("project", adapter.getBeans().get(pos));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // The clicked view's tag is expected to hold a ZCProjectBean.
            case R.id.tv_delete:
                if (dialog == null) {
                    dialog = new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                            .setTextViewMsg(R.id.tv_title, "提示")
                            .setTextViewMsg(R.id.tv_describe, "确定要删除么？")
                            .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                                @Override
                                public void onClick(BaseDialog baseDialog, View v) {
                                    // Either button closes the dialog, but only tv_submit deletes.
                                    baseDialog.dismiss();
                                    switch (v.getId()) {
                                        case R.id.tv_submit:
                                            deleteMsg(bean);
                                            break;
                                    }
                                }
                            }, R.id.tv_submit, R.id.tv_cancel).build();
                }
                dialog.show();
                // bean is set right after show() and before any dialog button can be tapped; the
                // listener reads the field when tapped, so it deletes the latest tagged project.
                bean = (ZCProjectBean) v.getTag();
                break;
            case R.id.btn:
                startActivityForResult(new Intent(this, New_AddZCProjectsActivity.class), ADDSUCCESS);
                break;
            case R.id.tv_sure:
                // Assumes the dialog already exists, that is, a tv_delete click has already
                // happened.
                dialog.dismiss();
                deleteMsg(bean);
                break;
        }
    }

    public void deleteMsg(ZCProjectBean bean) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210020804");
        params.put("Id",bean.getID() );

        XUitlsHttp.http().post(params, new NetCallBack(){

            @Override
            public void onSuccess(String result,int result_code) {
                // The raw response is wrapped in an HttpBean with FLAGSUCCESS, and its message and
                // success then decide the toast and the reload.
                HttpBean data = new HttpBean(HttpBean.FLAGSUCCESS, result);
                Utils.toast(data.message);
                if (data.success) {
                    adapter.clean();
                    // The adapter is cleared before reloading because changeUI appends the new
                    // list to it.
                    adapter.notifyDataSetInvalidated();

                    requestData1();
                }
            }

            // Failures are ignored here, and the list keeps showing the project.
            @Override
            public void onFail(Object ex,int result_code) {

            }
        }, this, 1);
    }

    /**
     * 网络请求
     */
    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020801");
                map.put("Name", "");
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void responseData1(HttpBean data) {
        Log.i("fbr", data.toString());
        // On failure dataBean keeps its previous value.
        if (data.success) {
            JSONObject json = JSONObject.parseObject(data.content);
            dataBean = JSON.parseArray(json.getString("List"), ZCProjectBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // Appends to the adapter; clearing it beforehand is the caller's job.
        adapter.addData(dataBean);
        if (dataBean == null || dataBean.size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDSUCCESS && resultCode == RESULT_OK) {
            // The old list is emptied first, so if the reload fails changeUI sees an empty list
            // and shows the empty text instead of adding stale rows again.
            if (dataBean != null) {
                dataBean.clear();
            }
            adapter.clean();
            adapter.notifyDataSetChanged();
            requestData1();
        }
    }
}
