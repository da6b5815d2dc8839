/*
 * Shows the store's employees in a pull-to-refresh list, fetched from the server with the search
 * box text as the condition. Opened with intent extra type 0, tapping a row returns that
 * EmployeeBean to the caller. Otherwise tapping a row opens New_AddYGFileActivity to edit it, and
 * the title bar's right button opens the same screen to add one; either screen returning RESULT_OK
 * triggers a reload. requestData1 runs the request through execute, and responseData1 fills the
 * adapter and switches between the list and the empty view. Typing only sets searchStr and isEdit;
 * a polling loop, started in onResume and stopped through isTime in onPause, does the actual
 * reload.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.EmployeeFileAdapter;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_YGFileActivity extends BaseActivity {
    private Tab tab;
    private EditText edtSearch;
    private ImageView ivDelete, ivNFC;
    private XListView lv;
    private Button btnAdd;
    private EmployeeFileAdapter adapter;
    private PageInfo pageInfo;
    private String searchStr = "", status;
    private int PN = 1;
    /**
     * Holds the last parsed employees; changeUI reads it to choose between the list and the empty
     * view, and onActivityResult empties it before a reload.
     */
    private List<EmployeeBean> beans = new ArrayList<>();
    private int type;// 0 为选择员工模式，选中后返回结果
    /**
     * Keeps the TimeTask loop running; onResume sets it true and onPause sets it false.
     */
    private boolean isTime = true;
    /**
     * Set on every keystroke and cleared by the polling loop once it has started a reload.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 1, so the screen opens in the edit-and-add mode unless the caller
        // passes 0.
        type = getIntent().getIntExtra("type", 1);
        setContentView(R.layout.new_activity_ygfile);
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        btnAdd = ((Button) findViewById(R.id.btn_add));
        tab.setBtnRight("");
        btnAdd.setVisibility(View.GONE);
        if (type == 0) {
            tab.setTitle("选择员工");
            tab.setBtnRightVisible(View.GONE);
        } else {
            tab.setTitle("员工档案");
            tab.setBtnRightVisible(View.VISIBLE);
            tab.setBtnRightAddListener(this);
        }
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入员工姓名或手机号");
        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivNFC.setVisibility(View.GONE);
        ivDelete = ((ImageView) findViewById(R.id.btn_Delete));
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setDividerHeight(0);
        lv.setHeaderDividersEnabled(false);
        // Load-more stays off, which is why onLoadMore can be empty.
        lv.setPullLoadEnable(false);
        adapter = new EmployeeFileAdapter(getApplicationContext(), type);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 0) {
                    Intent intent = new Intent();
                    // XListView counts its header rows in position, so they are subtracted to
                    // index the adapter's list; with one header, tapping position 1 picks bean 0.
                    intent.putExtra("employee", adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
                    // ActionType 2 plus the employee extra set this launch apart from the add
                    // launch in onClick, which passes neither.
                    intent.putExtra("ActionType", 2);
                    intent.putExtra("employee", adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                    startActivityForResult(intent, Constant.EDITEMP2);
                }
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // responseData1 appends through addData, so the adapter is cleared first or a
                // refresh would repeat every row.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only records the text and flags it; no request is made here, so fast typing
                // costs at most one reload per polling tick.
                searchStr = s.toString();
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivityForResult(new Intent(getApplicationContext(), New_AddYGFileActivity.class), Constant.EDITEMP2);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.EDITEMP2 && resultCode == RESULT_OK) {
            // The empty view shows until the reload's changeUI decides between the list and the
            // empty view.
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);

            // With beans cleared, a failed reload leaves the empty view showing rather than the
            // old list.
            beans.clear();
            adapter.clean();
            requestData1();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        // Progress is shown on the main thread while the request itself goes through execute,
        // keeping the network call off that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060701");
                // Condition carries whatever the search box holds, starting as the empty string.
                map.put("Condition", searchStr);
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });

    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // beans is replaced by the content's List array parsed into EmployeeBean objects; on
            // failure it keeps its previous value.
            beans = JSONObject.parseArray(JSONObject.parseObject(bean.content).getString("List"), EmployeeBean.class);
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        // Ends the pull-to-refresh header whether the request succeeded or not.
        lv.stopRefresh();

        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Each resume submits a new loop to the MPools pool, which keeps running while isTime is
        // true at the top of an iteration.
        TimeTask();
    }

    /**
     * 每 1.5 秒检查一次搜索框是否有改动，有改动则在 UI 线程重新加载列表
     */
    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // isTime is tested only before each sleep, so after onPause one more 1.5-second
                // tick can still check isEdit and reload.
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requestData1();
                                // Cleared after the reload has started, so the next tick reloads
                                // again only if more text was typed.
                                isEdit = false;
                            }
                        });

                    }
                }
            }
        });
    }
}
