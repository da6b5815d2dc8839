/*
 * Lets the user pick staff members from a list that can be searched by name. The list is fetched
 * from the server with the search text as the condition. Staff passed in through the "beans" extra
 * are checked again after each load. Typing does not start a request directly: it sets a flag that
 * a background loop checks every 1.5 seconds, and the loop runs only while the screen is resumed.
 * The chosen staff go back to the caller as "ListStaff" with RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members1.bean.StaffBean;
import andr.members2.ui.adapter.newadapter.StaffChooseAdapter;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_StaffFileActivity extends BaseActivity implements XListView.XListViewListener, View.OnClickListener {
    private TextView tv2;
    private LinearLayout llbottom;
    private TextView tv_price2;
    private TextView tv_price;
    /**
     * Set by the text watcher when the search text changes, and cleared on the UI thread once the
     * polling loop has started a reload.
     */
    private boolean isEdit;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    XListView lv;
    private StaffChooseAdapter staffAdapter;
    private Tab mTab;
    private EditText edtSearch;
    /**
     * Sent as the request Condition; the empty string is the starting value.
     */
    private String searchStr = "";

    private int pn = 1;
    /**
     * Keeps the polling loop in TimeTask running. onPause clears it and onResume sets it again.
     */
    private boolean isTime = true;
    /**
     * Staff from the last successful response; changUI hides the list when this is null or empty.
     */
    private List<StaffBean> beans;
    /**
     * Staff that come in already chosen; they are checked again after every load.
     */
    private List<StaffBean> acceptStaff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview1);
        initView();
        // Read after initView. It is first used only in changUI, after a response arrives.
        acceptStaff = (List<StaffBean>) getIntent().getSerializableExtra("beans");
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("操作员选择");
        mTab.setBtnRight("");
        mTab.setBtnRightAddListener(this);
        lv = (XListView) findViewById(R.id.listView);
        lv.setRefreshListViewListener(this);
        staffAdapter = new StaffChooseAdapter(this);
        lv.setAdapter(staffAdapter);
        // Only pull-to-refresh is on; loading more pages by pulling up is turned off.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setDividerHeight(0);
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入员工姓名");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only records the text, resets the page and raises isEdit. The polling loop sends
                // the request, so several keystrokes within one 1.5 second tick lead to a single
                // request.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.btn_Select).setOnClickListener(this);
        mTab.setBtnRightAddListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Opens the add-staff screen with ActionType 1 for a result under request code 12346.
            case R.id.btn_right://增加员工
                intent = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
                intent.putExtra("ActionType", 1);
                startActivityForResult(intent, 12346);
                break;
            case R.id.fit:
                startActivity(new Intent(this, New_HYConSumeActivity1.class));
                break;
            case R.id.btn_Select:
                //把选择的操作员返回
                Intent intent1 = new Intent();
                // Takes the checked staff from the adapter and returns them to the caller as
                // "ListStaff".
                ArrayList<StaffBean> Returns = (ArrayList<StaffBean>) staffAdapter.getReturnBeans();
                if (Returns.size() == 0) {
                    Toast.makeText(this, "请选择至少一个员工", Toast.LENGTH_SHORT).show();
                }
                intent1.putExtra("ListStaff", Returns);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }

    }


    private void showdialog() {
        ChooseDialog chooseDialog = new ChooseDialog(this);
        chooseDialog.setViewType(9);
        chooseDialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The search callback only shows the keyword in a toast.
                Toast.makeText(New_StaffFileActivity.this, keyword, Toast.LENGTH_SHORT).show();
            }
        });
        chooseDialog.show();
    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                // LinkedHashMap keeps the parameters in put order; List is sent empty and
                // Condition carries the current search text.
                map.put("InterfaceCode", "21002060701");
                map.put("List", "");
                map.put("Condition", searchStr);
                HttpBean mbean = HttpServer.getInstance().getDt(map);
                postMessage(mbean);

            }
        });
    }

    @Override
    public void responseData1(HttpBean mbean) {
        if (mbean.success) {
            JSONObject jsonObject = JSONObject.parseObject(mbean.content);
            // Reads the "List" field of the response content as an array of StaffBean.
            List<StaffBean> list = JSON.parseArray(jsonObject.getString("List"), StaffBean.class);
            beans = list;
            if (staffAdapter != null) {
                // Clears the old rows first so the new response replaces the list instead of being
                // added to it.
                staffAdapter.clean();
            }
            staffAdapter.addData(list);//设置数据
            staffAdapter.notifyDataSetChanged();
        }
        // Runs on failure too, so the refresh indicators stop even when no data arrived. On
        // failure the earlier beans stay as they were.
        changUI();
    }

    private void changUI() {
        // Stops both loading indicators whichever one started the request.
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
        }
        if (acceptStaff != null && acceptStaff.size() > 0) {
            // Runs after every load because the adapter's data was just replaced, so the incoming
            // staff are checked again among the new rows.
            staffAdapter.setCheckItem(acceptStaff);
        }
        staffAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    /**
     * Starts a loop on the MPools pool that wakes every 1.5 seconds while isTime is true. For
     * example, typing "a" at 0.2s and "ab" at 0.9s sets isEdit twice, and the next wake-up sends
     * one request for "ab". The loop ends at the first check after isTime turns false.
     */
    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // Does the adapter work and the request on the UI thread. isEdit is
                        // cleared there after the request is started.
                        runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        staffAdapter.clean();
                                        staffAdapter.notifyDataSetInvalidated();
                                        requestData1();
                                        isEdit=false;
                                    }
                                }
                        );
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling loop; it ends at its next check.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with the current search text, and then starts a new polling
        // loop.
        requestData1();
        isTime = true;
        TimeTask();
    }
}
