/*
 * Shows the list of points settings and, depending on whether the edit extra was passed, either
 * opens the tapped entry for editing or returns it to the caller. requestData1 sends one fixed
 * interface code through HttpServer on a Runnable given to execute. responseData1 parses the
 * reply's List into beans and appends them to jfAdapter, and changeUI switches between the list
 * and the no-data text. Editing and adding open New_EditJFBLActivity or New_AddJFActivity with the
 * same request code. A RESULT_OK from either screen clears beans and the adapter before fetching
 * again, and pull-to-refresh likewise clears the adapter and reloads.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.ui.adapter.newadapter.JFChooseAdapter;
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

public class New_ChooseJFActivity extends BaseActivity implements XListView.XListViewListener {


    private XListView lv;
    private TextView tvNoData;
    private Tab mTab;
    private Button mBtnAdd;
    private String type;
    private JFChooseAdapter jfAdapter;
    private List<JFChooseBean> beans;
    /**
     * Both the edit and the add screens use this request code, so onActivityResult reloads after
     * either one returns RESULT_OK.
     */
    private static final int EDITJF = 15123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        // Any non-null edit extra, whatever its text, switches row taps to edit mode; null means
        // pick mode.
        type = getIntent().getStringExtra("edit");
        mBtnAdd = (Button) findViewById(R.id.btn);
        mTab = (Tab) findViewById(R.id.tab);
        lv = (XListView) findViewById(R.id.listview);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        mBtnAdd.setVisibility(View.GONE);
        mTab.setTitle("积分设置");
        mTab.setBtnRight("");
        mTab.setBtnRightVisible(View.VISIBLE);
        // This activity is registered for the right tab button, which onClick handles as btn_right
        // by opening the add screen.
        mTab.setBtnRightAddListener(this);
        mTab.setLineShowHide(false);
        lv.setPullLoadEnable(false);
        // Only pull-to-refresh is on, and it reaches onRefresh through the listener registered
        // below.
        lv.setPullRefreshEnable(true);
        jfAdapter = new JFChooseAdapter(New_ChooseJFActivity.this);
        lv.setAdapter(jfAdapter);
        lv.setRefreshListViewListener(this);
        lv.setHeaderDividersEnabled(false);//设置listView 顶部和底部分割线消失
        lv.setDividerHeight(0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //从编辑入口进入时编辑积分，否则返回所选积分
                if (type != null) {
                    Intent intent = new Intent(getApplicationContext(), New_EditJFBLActivity.class);
                    // Subtracting the header views maps the tapped row to its index in beans; the
                    // pick branch uses the same offset.
                    intent.putExtra("jfbl", beans.get(position - lv.getHeaderViewsCount()));
                    startActivityForResult(intent, EDITJF);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("jfbl", beans.get(position - lv.getHeaderViewsCount()));
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        requestData1();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivityForResult(new Intent(New_ChooseJFActivity.this, New_AddJFActivity.class), EDITJF);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDITJF && resultCode == RESULT_OK) {//编辑积分后，刷新界面
            // The list is hidden and the empty view shown first; then both beans and the adapter
            // are cleared, so the reload below does not append to stale rows.
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            if (beans != null) {
                beans.clear();
            }
            jfAdapter.clean();
            requestData1();
        }

    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                showProgress();
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "21002060401");
                params.put("List", "");
                HttpBean httpBean = HttpServer.getInstance().getDt(params);

                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("jdoe", httpBean.toString());
        if (httpBean.success) {
            JSONObject object = JSONObject.parseObject(httpBean.content);

            beans = JSON.parseArray(object.getString("List"), JFChooseBean.class);
            // addData appends, which is why each reload path calls jfAdapter.clean() before
            // requestData1.
            jfAdapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        // The refresh indicator is stopped whether or not the request succeeded.
        lv.stopRefresh();
        // A null list, as after a failed first load, or an empty one shows the no-data text
        // instead of the list.
        if (beans != null && beans.size() > 0) {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        jfAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        // The adapter is cleared first because responseData1 appends to it rather than replacing
        // its rows.
        jfAdapter.clean();
        requestData1();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void handlerMessage(Message message) {

    }
}
