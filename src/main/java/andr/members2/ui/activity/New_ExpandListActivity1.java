/*
 * Lets the user review and tick permission modules for one user, grouped into five categories
 * shown as a left list and a grid. onCreate reads the user bean and any earlier selection from the
 * intent, then requestData1 fetches the user's module list on a worker. responseData1 parses that
 * list's "List" field into qxList, and setData sorts the entries into five groups by module ID,
 * sets each entry's check state and fills both adapters. Tapping a category in the left list swaps
 * the grid's contents to that group through onItemBack. The confirm button returns every checked
 * bean from all five groups as the result.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.QXBean;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.ui.adapter.newadapter.GridAdapter1;
import andr.members2.ui.adapter.newadapter.QXBeanAdapter;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class New_ExpandListActivity1 extends BaseActivity implements QXBeanAdapter.OnItemClickBack {

    private QXBeanAdapter qxLeftAdapter;
    private List<QXBean> parentBeans = new LinkedList<>();
    private List<List<QXBean>> childBeans = new LinkedList<>();
    private GridAdapter1 adapter;
    private UserManagerBean userBean;
    private GridView gridView;
    private List<QXBean> qxList;
    /**
     * Module ID groups for the first three categories. They depend on the shop's trade type, so
     * setData fills them instead of a field initialiser.
     */
    private String[] dpgl, kcgl, yxgl;
    /**
     * Module IDs for the fourth category. Their order here is the order the grid shows them in,
     * because srotByArr sorts by this array.
     */
    private String[] yysz = new String[]{
            "574", "576", "577", "584", "551", "585", "898", "950"};
    private String[] bbcx = new String[]{
            "570", "582", "943", "940", "563", "942", "941", "568",
            "567", "899", "569", "586", "583", "566", "565", "900"};
    /**
     * Selection handed in by the caller. When present, its check states override the server's
     * ISPURVIEW values in setData.
     */
    List<QXBean> qxBeans;
    private XListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_expand1);
        userBean = (UserManagerBean) getIntent()
                .getSerializableExtra("UserManagerBean");
        qxBeans = (List<QXBean>) getIntent()
                .getSerializableExtra("qxList");

        lv = (XListView) findViewById(R.id.lv_left);
        gridView = (GridView) findViewById(R.id.gridView);
        qxLeftAdapter = new QXBeanAdapter(this);
        qxLeftAdapter.setBack(this);
        lv.setAdapter(qxLeftAdapter);
        lv.setDividerHeight(0);
        // Pull-to-refresh and load-more are both turned off, so the left list shows only the
        // category rows added in setData.
        lv.setPullRefreshEnable(false);
        lv.setPullLoadEnable(false);
        adapter = new GridAdapter1(this);
        gridView.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        findViewById(R.id.btn_all).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        // The request starts right after the adapters are attached, so the grid stays empty until
        // the response arrives.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            this.finish();
        } else if (id == R.id.btn_sure) {
            Intent intent = new Intent();
            // ArrayList is Serializable, so the cast lets the whole checked list travel in the
            // intent under the key "QXBean".
            intent.putExtra("QXBean", (Serializable) getBackData());
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.btn_all) {
            adapter.setAllCheck();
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
                // A LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, Object> maps = new LinkedHashMap<String, Object>();
                maps.put("InterfaceCode", "2100104");
                // Without a user bean, an empty UserID is sent rather than null.
                maps.put("UserID", userBean == null ? "" : userBean.getUSERID());
                maps.put("List", "");
                maps.put("ShopList", "");
                HttpBean dt = HttpServer.getInstance().getDt(maps);
                // The result is handed to postMessage instead of being handled on this worker
                // thread.
                postMessage(dt);
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {
        Log.e("wangqin", hb.toString());
        if (hb.success) {
            LinkedHashMap<String, Object> map = JSONObject.parseObject(hb.content,
                    new TypeReference<LinkedHashMap<String, Object>>() {
                    });
            // If the content has no "List" entry or it parses to an empty list, setData is skipped
            // and both adapters stay empty.
            Object listObj = map.get("List");
            String str = listObj == null ? null : listObj.toString();
            qxList = str == null ? null : JSON.parseArray(str, QXBean.class);
            if (qxList != null && qxList.size() > 0) {
                setData();
            }
        }
    }

    private void setData() {
        String gl = "";
        // Trade type "1" selects the first set of ID groups. Any other value, including null,
        // selects the second set, whose second category title also differs.
        if ("1".equals(app.shopInfo.getTradeType())) {//服务行业
            dpgl = new String[]{
                    "556", "557", "562",
                    "549", "811", "554", "617", "620"};
            kcgl = new String[]{
                    "835", "836", "904",
                    "559", "837", "838"};
            yxgl = new String[]{
                    "558", "896", "561",
                    "560", "839", "897", "945", "946", "947", "948", "949"};
            gl = "服务管理";
        } else {//零售行业
            dpgl = new String[]{
                    "556", "557", "562",
                    "549", "811", "559", "554", "617", "620"};
            kcgl = new String[]{
                    "813", "814", "816", "817",
                    "830", "831", "832", "833", "944"};
            yxgl = new String[]{
                    "558", "896", "561",
                    "560", "839", "897", "945", "946", "947", "948", "949", "837"};
            gl = "库存管理";
        }

        // The five parent rows are added in the same order as the five groups appended to
        // childBeans below, so row index i and group index i refer to the same category.
        parentBeans.add(new QXBean("店铺管理", true));
        parentBeans.add(new QXBean(gl, false));
        parentBeans.add(new QXBean("营销管理", false));
        parentBeans.add(new QXBean("营业设置", false));
        parentBeans.add(new QXBean("报表查询", false));
        List<String> dpStr = Arrays.asList(dpgl);
        List<String> kcStr = Arrays.asList(kcgl);
        List<String> yxStr = Arrays.asList(yxgl);
        List<String> yysStr = Arrays.asList(yysz);
        List<String> bbcxStr = Arrays.asList(bbcx);
        List<QXBean> dpList = new ArrayList<>();
        List<QXBean> kcList = new ArrayList<>();
        List<QXBean> yxList = new ArrayList<>();
        List<QXBean> yysList = new ArrayList<>();
        List<QXBean> bbcxList = new ArrayList<>();

        // Each server entry is tested against every group's ID list. An entry whose ID is in none
        // of them lands in no group and is never returned by getBackData.
        for (int i = 0; i < qxList.size(); i++) {
            if (dpStr.contains(qxList.get(i).getMODULEID())) {
                dpList.add(qxList.get(i));
            }
            if (kcStr.contains(qxList.get(i).getMODULEID())) {
                kcList.add(qxList.get(i));
            }
            if (yysStr.contains(qxList.get(i).getMODULEID())) {
                yysList.add(qxList.get(i));
            }
            if (bbcxStr.contains(qxList.get(i).getMODULEID())) {
                bbcxList.add(qxList.get(i));
            }
            if (yxStr.contains(qxList.get(i).getMODULEID())) {
                yxList.add(qxList.get(i));
            }
            // With a previous selection, an entry takes the check state of any bean there with the
            // same MODULEID and keeps its own when none matches. Without a previous selection, it
            // is checked whenever ISPURVIEW is anything but "0".
            if (qxBeans != null) {
                for (int j = 0; j < qxBeans.size(); j++) {
                    if (qxList.get(i).getMODULEID().equals(qxBeans.get(j).getMODULEID())) {
                        qxList.get(i).setCheck(qxBeans.get(j).isCheck());
                    }
                }

            } else {
                if (!qxList.get(i).getISPURVIEW().equals("0")) {
                    qxList.get(i).setCheck(true);
                }
            }
        }

        // The groups are reordered to follow their ID arrays, so the grid order comes from the
        // arrays, not from the server response.
        childBeans.add(srotByArr(dpgl, dpList));
        childBeans.add(srotByArr(kcgl, kcList));
        childBeans.add(srotByArr(yxgl, yxList));
        childBeans.add(srotByArr(yysz, yysList));
        childBeans.add(srotByArr(bbcx, bbcxList));
        qxLeftAdapter.addData(parentBeans);
        qxLeftAdapter.notifyDataSetChanged();
        // The grid opens on the first group.
        adapter.addData(childBeans.get(0));
        adapter.notifyDataSetChanged();

    }

    /**
     * 获取权限列表
     */
    private List<QXBean> getBackData() {
        // Walks the groups in category order, so the result lists checked beans group by group,
        // each in grid order.
        List<QXBean> back = new ArrayList<>();
        for (List<QXBean> list : childBeans) {
            for (int i = 0; i < list.size(); i++) {
                QXBean qx = list.get(i);
                if (qx.isCheck()) {
                    back.add(qx);
                }
            }
        }
        return back;
    }

    @Override
    public void onItemBack(View view) {
        QXBean qx = (QXBean) view.getTag();
        // A position of -1 leaves the grid unchanged. Any other value is used as an index into
        // childBeans.
        if (qx.getPosition() != -1) {
            // Clearing first means the grid holds only the chosen group rather than having it
            // appended to the previous one.
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(childBeans.get(qx.getPosition()));
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the beans of src in the order their IDs appear in list. For each ID only the first
     * matching bean is taken, and IDs with no bean are skipped. For example, list ["574","576"]
     * with src holding beans for 576 and 574 in that order gives [574 bean, 576 bean].
     */
    private List<QXBean> srotByArr(String[] list, List<QXBean> src) {
        List<QXBean> arr = new ArrayList<QXBean>();
        for (int i = 0; i < list.length; i++) {
            for (int j = 0; j < src.size(); j++) {
                if (list[i].equals(src.get(j).getMODULEID())) {
                    arr.add(src.get(j));
                    break;
                }
            }
        }
        return arr;
    }
}
