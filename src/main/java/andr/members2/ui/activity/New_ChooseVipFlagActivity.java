/*
 * Shows the member flag list from one request and returns the tapped VipFlagBean to the caller
 * under the "VipFlagBean" extra. onCreate binds the views, initView sets up the row click and the
 * refresh listener, and requestData1 runs the request on a worker thread. responseData1 stores the
 * parsed List in netData, and changeUI then fills the adapter or shows the no-data text.
 * Pull-to-refresh clears the adapter and repeats the request.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.ui.adapter.newadapter.VipFlagAdapter;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 描述 选择会员标识
 */

public class New_ChooseVipFlagActivity extends BaseActivity implements XListView.XListViewListener {
    private XListView lv;
    private VipFlagAdapter adapter;
    private Tab tab;
    private List<VipFlagBean> netData;
    private Button mBtnSave;
    private TextView tvNoData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        mBtnSave = (Button) findViewById(R.id.btn);
        // The save button from the shared layout is hidden because a tap on a row is the
        // selection.
        mBtnSave.setVisibility(View.GONE);
        lv = (XListView) findViewById(R.id.listview);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tab = (Tab) findViewById(R.id.tab);
        initView();
        tab.setTitle("会员标识");
        requestData1();
        // The request is asynchronous, so netData is still null here and the no-data text shows
        // until a response arrives.
        changeUI();
    }

    private void initView() {
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has header rows, so the offset is removed before indexing the adapter's
                // beans.
                int pos = position - lv.getHeaderViewsCount();
                Intent intent = new Intent();
                intent.putExtra("VipFlagBean", adapter.getBeans().get(pos));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter = new VipFlagAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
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
            case R.id.img_add:
                // The add screen is started without a result, so the list is not reloaded on
                // return unless the user pulls to refresh.
                startActivity(new Intent(this, New_AddZHActivity.class));
                break;
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared first because changeUI appends netData to it.
        adapter.clean();
        requestData1();
    }

    /**
     * 网络请求
     */
    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020140");
                map.put("List", "");
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }


    @Override
    public void responseData1(HttpBean data) {
        hideProgress();
        Log.e("wangqin", data.toString());
        // On failure netData keeps its previous list, so after a failed refresh changeUI refills
        // the cleared adapter with the last successful data.
        if (data.success) {
            JSONObject json = JSONObject.parseObject(data.content);
            netData = JSON.parseArray(json.getString("List"), VipFlagBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // Both pull indicators are stopped whatever the outcome, so a refresh spinner never stays
        // stuck.
        lv.stopLoadMore();
        lv.stopRefresh();
        if (netData == null || netData.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // addData appends, so callers clear the adapter first, as onRefresh does.
            adapter.addData(netData);
            adapter.notifyDataSetChanged();
        }
    }
}
