/*
 * Lists the member identifier (会员标识) options returned by interface "210020103" and hands the
 * tapped one back to the calling screen. onCreate builds the list, then requests the data;
 * requestData1 sends the request on a background task and passes the HttpBean to postMessage.
 * responseData1 reads the "List" array into logos and either fills the adapter or shows the empty
 * view. onItemClick maps the tapped row to logos and returns it as the "VIPLOGO" extra with
 * RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.ui.adapter.newadapter.VipLogoAdapter;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员标识
 */
public class New_VipLogoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private VipLogoAdapter adapter;
    private XListView lv;
    private VipLogoBean vipLogoBean;
    /**
     * Replaced by each response and used by onItemClick to find the tapped entry, so it must match
     * what the adapter shows.
     */
    private List<VipLogoBean> logos = new ArrayList<>();
    private TextView tvEmpty;
    private Tab tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        requestData1();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        lv = (XListView) findViewById(R.id.listview);
        tvEmpty = (TextView) findViewById(R.id.tv_no_data);
        tab.setTitle("会员标识");
        // Only pull-to-refresh is offered; all entries arrive in a single response with no pages.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new VipLogoAdapter(getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is emptied before reloading, so the new response does not add
                // duplicate rows.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "210020103");
                HttpBean bean = HttpServer.getInstance().getDt(params);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.i("fbr", bean.toString());
        if (bean.success) {
            String string = bean.content;
            JSONObject jsonObject = JSON.parseObject(string);
            // The entries come from the "List" array of the content object.
            String data = jsonObject.getString("List");
            logos = JSON.parseArray(data, VipLogoBean.class);
            // An empty or missing array hides the list and shows the empty text.
            if (logos == null || logos.size() <= 0) {
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                lv.stopLoadMore();
                lv.stopRefresh();
                adapter.addData(logos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count header rows, so the header count is subtracted; e.g. with one header and
        // 5 entries, position 6 gives index 5, beyond the last index 4, and is ignored.
        if (position - lv.getHeaderViewsCount() > logos.size() - 1) {
            return;
        }
        vipLogoBean = logos.get(position - lv.getHeaderViewsCount());
        Intent i = new Intent();
        i.putExtra("VIPLOGO", vipLogoBean);
        // RESULT_OK with the chosen entry lets the caller read it from the "VIPLOGO" extra.
        setResult(RESULT_OK, i);
        finish();
    }
}
