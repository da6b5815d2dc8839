/*
 * Lists discount types fetched from the server in a pull-to-refresh list and lets the user pick or
 * edit one. initView, initData and setListener must run in that order before the first request,
 * because the adapter and listeners are attached to views found in initView. requestData1 runs the
 * fetch through execute and hands the HttpBean to postMessage. responseData1 parses the List array
 * and appends it to the adapter. A row tap either returns the chosen bean to the caller or opens
 * the editor, depending on the isFromCheckOut extra, and a successful edit or add reloads the
 * list.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.ui.adapter.newadapter.DiscountTypeAdapter;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 折扣类型管理
 */
public class New_ZKTypeActivity extends BaseActivity implements XListView.XListViewListener {

    private DiscountTypeBean discountTypeBean;
    private XListView lv;
    private DiscountTypeAdapter disAdapter;
    private PageInfo pageInfo;
    private List<DiscountTypeBean> beans;
    private Button btnAdd;
    /**
     * Request code shared by the edit and add screens, so onActivityResult reloads after either
     * one returns RESULT_OK.
     */
    private static final int EDIT_ZKTYPE = 11121;
    private Tab mTab;
    private String isFromCheckOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_zktype);

        initView();
        initData();
        setListener();
        requestData1();
    }

    private void initData() {
        disAdapter = new DiscountTypeAdapter(this);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setAdapter(disAdapter);
        // Only null versus non-null matters for this extra; its content is never read.
        isFromCheckOut = getIntent().getStringExtra("isFromCheckOut");
    }

    private void setListener() {
        mTab.setBtnRightAddListener(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions include the list header views, so their count is subtracted; with
                // one header, tapped position 3 maps to bean index 2.
                discountTypeBean = (DiscountTypeBean) disAdapter.getBeans().get(position - lv.getHeaderViewsCount());
                //结账方式折扣的结账方式这里是去编辑
                if (isFromCheckOut == null) {
                    // A caller that did not pass isFromCheckOut gets the tapped bean back under
                    // the "zknum" extra, and this screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("zknum", discountTypeBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), New_EditZKTypeActivity.class);
                    intent.putExtra("zktype", discountTypeBean);
                    startActivityForResult(intent, EDIT_ZKTYPE);
                }
            }
        });
        lv.setHeaderDividersEnabled(false);
        /**
         * 禁用分隔线
         */
        lv.setDividerHeight(0);
        lv.setRefreshListViewListener(this);
    }

    private void initView() {
        btnAdd = (Button) findViewById(R.id.btn_add);
        lv = (XListView) findViewById(R.id.listview);
        mTab = (Tab) findViewById(R.id.tab);
        btnAdd.setVisibility(View.GONE);
        mTab.setBtnRightVisible(View.VISIBLE);
        mTab.setBtnRight("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_ZKTYPE && resultCode == RESULT_OK) {
            // 重新请求
            disAdapter = new DiscountTypeAdapter(this);
            lv.setAdapter(disAdapter);
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivityForResult(new Intent(getApplicationContext(), New_AddZKTypeActivity.class), EDIT_ZKTYPE);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> hcc = new LinkedHashMap<>();
                hcc.put("InterfaceCode", "21002060201");
                hcc.put("Name","");
                HttpBean bean = HttpServer.getInstance().getDt(hcc);
                postMessage(bean);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clearing first is needed because responseData1 appends to the list contents rather than
        // replacing them.
        disAdapter.clean();
        requestData1();
    }

    @Override
    public void onLoadMore() {
        requestData1();
    }

    @Override
    public void responseData1(HttpBean bean) {
        // Both loading indicators are stopped before the success check, so a failed response still
        // ends the pull-to-refresh animation.
        lv.stopRefresh();
        lv.stopLoadMore();
        if (bean.success) {
            beans = JSON.parseArray(JSONObject.parseObject(bean.content).getString("List"), DiscountTypeBean.class);
            disAdapter.addData(beans);
            disAdapter.notifyDataSetChanged();
        }
    }
}
