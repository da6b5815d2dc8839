/*
 * Lets the user pick an industry and returns it to the caller. onCreate reads a preselected HyBean
 * from the "hybean" extra, builds the views and fetches the list for the current type. The segment
 * tabs and the radio group both switch type between 1 and 2 and fetch again. requestData1 runs the
 * query through execute and hands the HttpBean to postMessage, while responseData1 parses a
 * HttpBean's List field into the grid adapter. The adapter's callback keeps bean current, and the
 * ensure button sends it back under the "result" extra with RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;
import andr.members2.ui.adapter.newadapter.HyNewChooseAdapter;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行业选择
 */
public class HyActivity extends BaseActivity {
    private Tab mTab;//上标题
    private SegmentTabLayout mTabLayout;//滑动选择服务零售标题
    /**
     * Industry category sent as the Type request parameter: 1 for the service tab or radio button,
     * 2 for retail; it starts at 1, so the first fetch in onCreate asks for the service list.
     */
    private int type=1;
    private RecyclerView recyclerView;
    private RadioGroup rg;
    private HyNewChooseAdapter chooseAdapter;
    /**
     * Current choice: starts as the caller's extra, which may be null, and is replaced whenever
     * the adapter reports a pick.
     */
    private HyBean bean;
    private Button btn;//确定按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hy);
        bean= (HyBean) getIntent().getSerializableExtra("hybean");

        initView();

        requestData1();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        // The Tab's left button is routed to this activity's onClick, where the btn_left case
        // finishes the activity.
        mTab.setBtnLeftListener(this);
        mTabLayout= (SegmentTabLayout) findViewById(R.id.tab_layout);
        mTabLayout.setTabData(new String[]{"服务类","零售类"});
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the first label, so it maps to type 1 and every other position
                // maps to 2; reselecting the current tab does not reload.
                if (position==0){
                    type=1;
                    requestData1();
                }else{
                    type=2;
                    requestData1();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        recyclerView= (RecyclerView) findViewById(R.id.recycler);
        rg= (RadioGroup) findViewById(R.id.radioGroup);
        btn= (Button) findViewById(R.id.btnEnsure);

        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        chooseAdapter=new HyNewChooseAdapter(this);
        // The adapter gets the preselected bean before it has any data, so the selection is
        // already set when the first list arrives.
        chooseAdapter.setSelectBean(bean);
        recyclerView.setAdapter(chooseAdapter);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.fwRb:
                        type=1;
                        requestData1();
                        break;
                    case R.id.lsRb:
                        type=2;
                        requestData1();
                        break;
                }
            }
        });

        chooseAdapter.setHyDialogBack(new HyDialog.HyDialogBack() {
            @Override
            public void backData(HyBean bean) {
                HyActivity.this.bean=bean;
            }
        });
        btn.setOnClickListener(this);
    }

    //请求网络--按类型获取行业
    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                // type is read when the task runs, not when it is queued, so two quick switches
                // can both send the newer value.
                HashMap<String, String> map = new HashMap<>();
                map.put("InterfaceCode", "2100122");
                map.put("Type", type+"");
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {
        if (httpBean.success){
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            String list = jsonObject.getString("List");
            List<HyBean> typeData = JSON.parseArray(list, HyBean.class);
            // parseArray can return null, for example when the List field is missing; an empty
            // list then clears the grid instead of handing null to the adapter. When success is
            // false the grid keeps its old data.
            if (typeData == null)typeData=new ArrayList<HyBean>();
            chooseAdapter.setDatas(typeData);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_left://上导航
                finish();
                break;
            case R.id.btnEnsure://确认
                // Without a choice the user is asked to pick one and the activity stays open.
                if(bean==null){
                    Utils.toast("请选择行业");
                    return;
                }
                    Intent intent=new Intent();
                    if(bean==null){
                        Utils.toast("请选择行业");
                        return;
                    }

                    intent.putExtra("result",bean);
                    setResult(RESULT_OK,intent);
                    finish();
              break;
        }
    }
}
