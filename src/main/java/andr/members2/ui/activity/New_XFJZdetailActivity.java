/*
 * Shows the detail rows of one bill, identified by the "csBean" extra, as a single list that has
 * no paging and supports pull-to-refresh only. requestData1 runs the HTTP query on a worker
 * through execute and hands the result to postMessage. responseData1 parses the "List" array into
 * csCountList, appends it to the adapter and calls changeUI to choose between the list and the
 * no-data view. onRefresh clears the adapter first, so each response replaces the rows instead of
 * adding to them.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.CSCountDetailsBean;
import andr.members2.bean.baobiao.MemberCSCountBean;
import andr.members2.ui.adapter.newadapter.CsCountDetailsAdapter;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_XFJZdetailActivity extends BaseActivity implements XListView.XListViewListener {
    XListView lv;
    private Tab mTab;
    /**
     * Stays null until a response is parsed. requestData1 uses null to decide on the progress
     * dialog, and changeUI uses null to choose the empty view.
     */
    private List<CSCountDetailsBean> csCountList;
    private MemberCSCountBean csBean;
    private CsCountDetailsAdapter csCountDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        lv = (XListView) findViewById(R.id.listview);
        lv.setRefreshListViewListener(this);
        csCountDetailsAdapter = new CsCountDetailsAdapter(this);
        // Loading more is switched off because the request sends no page number, so the whole list
        // comes back in one call.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setAdapter(csCountDetailsAdapter);
        // Must be present. The worker in requestData1 reads its BILLID.
        csBean = (MemberCSCountBean)getIntent().getSerializableExtra("csBean");
        requestData1();
    }

    private void initView(){
        mTab = (Tab)findViewById(R.id.tab);
        mTab.setTitle("消费详情");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_left){
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        // The dialog appears only before the first list arrives. Later refreshes still hold the
        // earlier list, so none is shown.
        if(csCountList == null){
            showProgress();
        }
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070202");
                map.put("BillID",csBean.getBILLID());
                map.put("List","");
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("alexlee",httpBean.toString());
        if(httpBean.success){
            // 解析消费记录
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            // When the response is not a success, csCountList keeps whatever it held before, and
            // the next lines add that value.
            csCountList = JSON.parseArray(jsonObject.getString("List"), CSCountDetailsBean.class);
        }
        csCountDetailsAdapter.addData(csCountList);
        csCountDetailsAdapter.notifyDataSetChanged();
        changeUI();
    }
    private void changeUI(){
        // Ends the refresh indicator whatever the outcome.
        lv.stopRefresh();
        // Only null counts as no data. An empty parsed array still shows the list.
        if (csCountList == null){
            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else {
            findViewById(R.id.tv_no_data).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared before the request because responseData1 appends with addData.
        csCountDetailsAdapter.clean();
        requestData1();
    }

    @Override
    public void onLoadMore() {

    }
}
