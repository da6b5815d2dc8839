/*
 * Shows a searchable, paged list of users fetched from the server, with pull-to-refresh and
 * load-more. Each fetch goes through requestData1, which posts the page number PN and the current
 * search text, and responseData1, which appends the returned page to the adapter and calls
 * changeUI to switch between the list and the empty view. Typing does not fetch directly: the text
 * watcher only sets searchStr and isEdit, and a polling loop started in onResume picks that flag
 * up and restarts from page one. Returning from the editor with RESULT_OK, or a user-deleted
 * event, also clears the list and reloads page one.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.UserManagerAdapter;
import andr.members2.utils.EventBusUtil;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户管理列表
 */
public class New_UserManagerActivity extends BaseActivity {
    private XListView lv;
    private UserManagerAdapter adapter;
    private EditText edtSearch;
    private ImageView ivNFC, ivDelete;
    private Tab tab;
    /**
     * Sent as the "filter" parameter, so an empty string asks for an unfiltered list.
     */
    private String searchStr = "";
    private PageInfo pageInfo;
    /**
     * One-based page number sent as "PN"; reset to 1 whenever the list is rebuilt and incremented
     * by load-more.
     */
    private int PN = 1;
    /**
     * Holds only the most recently received page, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<UserManagerBean> beans = new ArrayList<>();
    /**
     * Set by the search box and cleared by the polling loop once it has started a new search.
     */
    private boolean isEdit;
    /**
     * Keeps the polling loop in TimeTask running; onPause clears it so the loop ends after its
     * current sleep.
     */
    private boolean isTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_usermanager);
        // Registered here and unregistered in onDestroy, so onEvent receives messages for the
        // activity's whole lifetime.
        EventBusUtil.register(this);
        initView();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.VISIBLE);
        tab.setBtnRight("");
        tab.setBtnRightAddListener(this);
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入用户编号或名称");
        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivNFC.setVisibility(View.INVISIBLE);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setDividerHeight(0);
        lv.setHeaderDividersEnabled(false);
        lv.setPullLoadEnable(true);
        adapter = new UserManagerAdapter(getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), New_EditUserManageActivity.class);
                // XListView positions include header rows, so the header count is subtracted to
                // index the adapter's beans; with one header, tapping position 1 opens bean 0.
                intent.putExtra("UserManagerBean", adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                startActivityForResult(intent, Constant.EDITEMP);
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh discards the loaded rows before asking again for page one, so the rows
                // are not appended twice.
                adapter.clean();
                PN = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                // The next page is appended by responseData1, so the adapter is not cleared here.
                PN++;
                requestData1();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only records the text; the fetch happens up to 1.5 seconds later in TimeTask, so
                // fast typing leads to one request rather than one per keystroke.
                searchStr = s.toString();
                isEdit = true;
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
                startActivityForResult(new Intent(getApplicationContext(), New_EditUserManageActivity.class), Constant.EDITEMP);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the editor means a user was added or changed, so the list is rebuilt
        // from page one.
        if (requestCode == Constant.EDITEMP && resultCode == RESULT_OK) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
            beans.clear();
            adapter.clean();
            adapter.notifyDataSetChanged();
            PN = 1;
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        // The progress indicator must be shown on the UI thread, because this method is also
        // called from listeners.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
        // The HTTP call runs through execute, off the calling thread, and its HttpBean is handed
        // to postMessage; responseData1 below parses a result of this shape.
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> paraMap = new LinkedHashMap<>();
                paraMap.put("InterfaceCode", "2100106");
                paraMap.put("Companyid", app.shopInfo.getCompanyID());
                paraMap.put("isstop", "false");
                paraMap.put("PN", "" + PN);
                paraMap.put("isall", "-1");
                paraMap.put("filter", searchStr);
                HttpBean httpBean = HttpServer.getInstance().getDt(paraMap);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            // The payload is read from "PageData": PageInfo holds the totals and "DataArr" holds
            // this page's rows.
            JSONObject object = JSONObject.parseObject(httpBean.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(object.toString(), PageInfo.class);
            beans = JSON.parseArray(object.getString("DataArr"), UserManagerBean.class);
            adapter.addData(beans);
        }
        changeUI();
    }

    /**
     * 根据查询结果显示或隐藏
     */
    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans != null && beans.size() != 0) {
            //查到数据
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Load-more stays enabled while fewer rows are loaded than the server total: with 40
            // of 45 loaded it stays on, and at 45 of 45 it is turned off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        } else {
            //没查到数据
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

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

    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Polls every 1500 ms instead of reacting to each keystroke.
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // Adapter changes and the request must start on the UI thread, so the work
                        // is posted there. isEdit is cleared inside that runnable, so a search
                        // typed before it runs is covered by the same request.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                PN = 1;
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter can be cleared directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage msg) {
        if (msg.getType() == Constant.EVENT_USER_MANAGE_DELETED) {
            adapter.clean();
            PN = 1;
            requestData1();
        }
    }
}
