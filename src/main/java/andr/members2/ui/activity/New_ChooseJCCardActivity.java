/*
 * Lists a member's cards of one kind and returns the tapped card to the caller. onCreate reads the
 * CardType and jzBean extras, titles the screen for one of two card kinds, and calls requestData1.
 * requestData1 builds the member's request on a Runnable given to execute, using one of two
 * interface codes chosen by cardType, and posts the HttpBean it gets from HttpServer.
 * responseData1 parses the List field of a successful reply into objs, and changUI hands a
 * non-empty list to the adapter. A row tap maps the row to objs and finishes with RESULT_OK,
 * carrying that ObjCount under the key xfxm.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.ui.adapter.newadapter.JCCardChooseAdapter;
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

public class New_ChooseJCCardActivity extends BaseActivity implements XListView.XListViewListener {
    private Tab tab;
    private TextView tvNoData;
    private XListView lv;
    private List<ObjCount> objs;
    private JCCardChooseAdapter adapter;
    private int cardType;
    private Button mBtnSave;
    private ArrayList<String> list;
    private JZFSBean jzBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        // A missing CardType extra counts as 1, so a caller that passes nothing gets the first
        // branch below and the first interface code in requestData1.
        cardType = getIntent().getIntExtra("CardType", 1);
        tab = (Tab) findViewById(R.id.tab);
        mBtnSave = (Button) findViewById(R.id.btn);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        lv = (XListView) findViewById(R.id.listview);
        // The save button stays hidden, but showJCCard and showSDCard still set its label for the
        // chosen card kind.
        mBtnSave.setVisibility(View.GONE);
        initView();

        if (cardType == 1) {//显示计次卡
            showJCCard();
        } else {//显示时段卡
            showSDCard();
        }
        //获得上一届面传过来的会员实体类。用将会员id传给服务器。获取对应的卡的列表
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        // jzBean must be read before this call, because the Runnable in requestData1 calls
        // jzBean.getID() when it builds the request.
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
        adapter = new JCCardChooseAdapter(New_ChooseJCCardActivity.this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row position includes header views, so they are subtracted to index objs;
                // with one header, the first card row arrives as 1 and maps to objs.get(0).
                position = position - lv.getHeaderViewsCount();
                ObjCount objCount = objs.get(position);

                Intent intent=new Intent();
                intent.putExtra("xfxm",objCount);
                setResult(RESULT_OK,intent);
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

                // A cardType of 1 selects the first interface code; any other value selects the
                // second.
                if (cardType == 1) {//显示计次
                    params.put("InterfaceCode", "210020506");
                } else {
                    params.put("InterfaceCode", "210020510");
                }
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
        // On failure objs is left as it was, so changUI below sees the previous list or null.
        if (httpBean.success) {
            JSONObject object = JSONObject.parseObject(httpBean.content);
            objs = JSON.parseArray(object.getString("List"), ObjCount.class);
        }

        changUI();
        hideProgress();

    }

    private void changUI() {
        // A null or empty list adds nothing to the adapter, but notifyDataSetChanged still runs.
        if (objs != null && objs.size() > 0) {
            adapter.addData(objs);
            lv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
