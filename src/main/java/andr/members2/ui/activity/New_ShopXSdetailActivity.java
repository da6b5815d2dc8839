/*
 * Shows one of three detail lists chosen by the int extra "type": 1, 2 or 3. Each sets its own
 * title and row layout over Total.MOCK_DATAS. The date range comes from the serializable CzCount
 * extra, and initView ends by starting a background request. The response is only written to the
 * log, so the rows shown do not come from that request.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui.adapter.XfAdapter;
import andr.members2.ui.adapter.base.CommonAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_ShopXSdetailActivity extends BaseActivity {
    private Tab mTab;
    ListView lv;
    /**
     * Read from the "type" extra and defaults to 0. With 0, or any value other than 1 to 3, the
     * screen gets no title and no adapter.
     */
    private int type;
    /**
     * Holds the begin and end dates for the request. It must be set before initView, because
     * initView ends with requestData1.
     */
    CzCount cCount;

    @Override
    public void requestData1() {
        // Builds and sends the request on a worker through execute. postMessage hands the HttpBean
        // back, and responseData1 receives it.
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, Object> map = new LinkedHashMap<>();
                // Only types 1 and 3 set an InterfaceCode.
                if (type == 1) {
                    map.put("InterfaceCode", "21002070902");
                } else if (type == 3) {
                    map.put("InterfaceCode", "21002070904");
                }
                // Appending "" turns the dates into strings; a null date becomes the text "null".
                map.put("BeginDate", cCount.getBeginDate() + "");
                map.put("EndDate", cCount.getEndDate() + "");
                map.put("PageData", "");
                map.put("SaleEmpID", "");
                // Always asks for page 1; no later page is requested.
                map.put("PN", "1");
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }


    @Override
    public void responseData1(HttpBean mbean) {
        Log.e("shoplog", mbean.toString());
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        // Read before initView so the request at the end of initView has its dates.
        cCount = (CzCount) intent.getSerializableExtra("cCount");
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        lv = (ListView) findViewById(R.id.listview);
        if (type == 1) {
            mTab.setTitle("销售详情");
            lv.setAdapter(new XfAdapter(this, Total.MOCK_DATAS));
        } else if (type == 2) {
            mTab.setTitle("开卡详情");
            lv.setAdapter(new CommonAdapter<Total>(getApplicationContext(), R.layout.new_item_open_card, Total.MOCK_DATAS) {
                // The body is empty, so each row shows its layout without any item data bound to
                // it.
                @Override
                protected void convert(ViewHolder viewHolder, Total item, int position) {

                }
            });
        } else if (type == 3) {
            mTab.setTitle("充值详情");
            lv.setAdapter(new CommonAdapter<Total>(getApplicationContext(), R.layout.item_total_vipcz, Total.MOCK_DATAS) {
                @Override
                protected void convert(ViewHolder viewHolder, Total item, int position) {

                }
            });
        }
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
