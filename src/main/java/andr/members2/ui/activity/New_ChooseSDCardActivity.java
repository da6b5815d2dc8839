/*
 * Lists a member's time-period cards, returns the tapped one, and marks the card the caller
 * already had. onCreate reads CardType, the previously chosen ObjTime and the jzBean member, sets
 * the title by cardType, and calls requestData1. requestData1 sends one fixed interface code with
 * the member's ID through HttpServer on a Runnable given to execute. responseData1 parses the
 * reply's List into objs. changUI then flags the entry whose GOODSID matches the passed ObjTime
 * and hands the list to the adapter. A row tap returns that ObjTime under xfxm with RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.ui.adapter.newadapter.SDCardChooseAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_ChooseSDCardActivity extends BaseActivity implements XListView.XListViewListener {
    private Tab tab;
    private TextView tvNoData;
    private XListView lv;
    private List<ObjTime> objs;
    private SDCardChooseAdapter adapter;
    private int cardType;
    private Button mBtnSave;
    private ArrayList<String> list;
    private JZFSBean jzBean;
    private ObjTime mObjTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        // Only the title and the hidden button label depend on CardType here; requestData1 does
        // not read it.
        cardType = getIntent().getIntExtra("CardType", 1);
        // This extra is null when the caller passes no current card, and in that case changUI
        // marks nothing.
        mObjTime=(ObjTime)getIntent().getSerializableExtra("objTime");
        tab = (Tab) findViewById(R.id.tab);
        mBtnSave = (Button) findViewById(R.id.btn);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        lv = (XListView) findViewById(R.id.listview);
        mBtnSave.setVisibility(View.GONE);
        initView();

        if (cardType == 1) {//显示计次卡
            showJCCard();
        } else {//显示时段卡
            showSDCard();
        }
        //获得上一届面传过来的会员实体类。用将会员id传给服务器。获取对应的卡的列表
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        // jzBean is read just above, before this call, because the request's Runnable calls
        // jzBean.getID().
        requestData1();
    }

    private void showSDCard() {
        tab.setTitle("时段卡选择");
        mBtnSave.setText("充值时段卡");

    }

    private void showJCCard() {
        tab.setTitle("计次卡选择");
        mBtnSave.setText("充值计次卡");
    }


    private void initView() {
        // 加载更多禁用
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        lv.setDividerHeight(0);
        adapter = new SDCardChooseAdapter(New_ChooseSDCardActivity.this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Header views are counted in position; with one header, the first card row
                // arrives as 1 and maps to objs.get(0).
                position = position - lv.getHeaderViewsCount();
                ObjTime objTime = objs.get(position);

                Intent intent = new Intent();
                intent.putExtra("xfxm", objTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void onLoad() {
        lv.stopRefresh();
        lv.stopLoadMore();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn:

                break;
        }
    }


    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            public void run() {

                HashMap<String, Object> params = new LinkedHashMap<String, Object>();

                // The interface code is the same for every cardType, unlike the card picker that
                // switches codes.
                params.put("InterfaceCode", "210020510");
                params.put("VipId", jzBean.getID());
                params.put("List", "");
                HttpBean httpBean = HttpServer.getInstance().getDt(params);

                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("jdoe", httpBean.toString());
        // A failed reply leaves objs unchanged, so changUI sees the earlier list or null.
        if (httpBean.success) {
            JSONObject object = JSONObject.parseObject(httpBean.content);
            objs = JSON.parseArray(object.getString("List"), ObjTime.class);
        }

        changUI();
        hideProgress();

    }

    private void changUI() {
        if (objs != null && objs.size() > 0) {
            if (mObjTime != null) {
                // The linear scan stops at the first matching GOODSID, so at most one entry is
                // flagged; with GOODSIDs A, B, B and a passed B, only index 1 is marked.
                for (int i = 0; i < objs.size(); i++) {
                    if (mObjTime.getGOODSID().equals(objs.get(i).getGOODSID())) {
                        objs.get(i).setChose(true);
                        break;
                    }
                }
            }
            // Flags are set before addData, so the adapter already holds the preselected entry
            // when notifyDataSetChanged runs.
            adapter.addData(objs);
            lv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
