/*
 * Lets the user pick one employee as the seller from a searchable list and returns that employee
 * to the caller. initView wires the search box, the pull-to-refresh list and the adapter, then
 * requestData1 fetches employees filtered by searchStr on a worker thread, and responseData1
 * parses the returned List into the adapter before changeUI toggles the empty view. Typing only
 * records the text and raises isEdit. The polling loop started in onResume checks that flag every
 * 1.5 seconds and reloads on the UI thread, and onPause clears isTime to end the loop. Tapping a
 * row returns that EmployeeBean under the "seller" extra with RESULT_OK.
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
import andr.members2.ui.adapter.newadapter.SingleSellerAdapter;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 描述 销售员的单选
 */

public class New_ChooseSingleSellerActivity extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener {
    private XListView lv;
    private EditText edtSearch;
    private ImageView ivNFC;
    private ImageView ivDelete;
    private Tab tab;
    /**
     * Current search text, sent as the request's Condition; it stays an empty string until the
     * user types.
     */
    private String searchStr = "";
    private int PN = 1;
    /**
     * Last parsed list of employees; changeUI checks this field, not the adapter, to decide
     * whether to show the empty view.
     */
    private List<EmployeeBean> beans = new ArrayList<>();
    /**
     * When true, responseData1 clears the adapter before adding results; it is set only in
     * onActivityResult after the add-employee screen returns RESULT_OK.
     */
    private boolean isrefres = false;
    private SingleSellerAdapter adapter;
    private PageInfo pageInfo;
    /**
     * Keeps the polling loop in TimeTask running; onPause clears it, so the loop exits after its
     * current sleep.
     */
    private boolean isTime = true;
    /**
     * Request code for the add-employee screen, matched in onActivityResult.
     */
    private final static int UPDATESUCCESS = 6134;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview1);
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("销售员选择");
        findViewById(R.id.btn_Select).setVisibility(View.GONE);
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入员工姓名或员工编号");
        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Paging is off, and onLoadMore does nothing, so each request loads the whole list.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setDividerHeight(0);
        adapter = new SingleSellerAdapter(getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // The watcher only records the text and sets isEdit; the polling loop does the request, so
        // fast typing causes at most one reload per 1.5 second tick instead of one per keystroke.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchStr = s.toString();
                PN = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // First load, with searchStr still empty.
        requestData1();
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
            case R.id.btn_right:
                // Opens the add-employee screen; a RESULT_OK return triggers a reload through
                // onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), New_AddYGFileActivity.class), UPDATESUCCESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATESUCCESS && resultCode == RESULT_OK) {
            isrefres = true;
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        // runOnUiThread runs the progress display at once when already on the UI thread and posts
        // it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
        // The network call runs through execute so it stays off the UI thread, and the HttpBean is
        // handed on with postMessage.
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060701");
                map.put("Condition", searchStr);
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean data) {
        hideProgress();
        Log.e("fbr", data.toString());
        // Without this clear, results are appended to what the adapter already holds; onRefresh
        // and the polling loop clear the adapter themselves before requesting.
        if (isrefres) {
            adapter.clean();
        }
        // On failure beans keeps its previous list, so changeUI's empty check reflects the last
        // successful load.
        if (data.success) {
            JSONObject objects = JSONObject.parseObject(data.content);
            beans = JSONObject.parseArray(objects.getString("List"), EmployeeBean.class);
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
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
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {

        adapter.clean();
        PN = 1;
        requestData1();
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
        TimeTask();
    }

    /**
     * 定时检查搜索内容是否变化，变化后重新请求
     */
    private void TimeTask() {
        // A new loop task is submitted on every onResume and runs until isTime turns false.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // isEdit is written on the UI thread by the TextWatcher and read here on the
                    // pool thread.
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared before the new request because responseData1
                                // appends to the adapter.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requestData1();
                                // The flag is cleared only after the reload has been started, so
                                // an edit made during the wait triggers one more reload on the
                                // next tick.
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    private boolean isEdit;


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts the list's header rows. With one header, a tap on the first employee gives
        // position 1 and pos 0.
        int pos = position - lv.getHeaderViewsCount();
        EmployeeBean bean = (EmployeeBean) adapter.getBeans().get(pos);
        Intent intent = new Intent();
        // The bean travels as an Intent extra, so the caller reads it back from the result under
        // "seller".
        intent.putExtra("seller", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
