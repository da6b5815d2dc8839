/*
 * Lists the shop's goods of the type given by "intRage", page by page, and returns the tapped item
 * to the caller. requestData1 runs the request off the main thread with the current pn and posts
 * the reply. responseData1 parses the page and hands it to changeUI, which appends the rows and
 * updates the load-more switch. Refresh clears the rows and restarts at page 1, while load-more
 * advances pn before requesting.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.ui.adapter.newadapter.GoodsCZAdapter;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择项目: 分页列出本店的商品, 点一行把该商品(GoodsCZBean)以 "project" 返回(RESULT_OK).
 * "intRage" 为商品类型(GoodsMode), 0 为商品.
 */
public class New_CZProjectsActivity extends BaseActivity implements XListView.XListViewListener {

    private XListView lv;
    private TextView tvNoData;
    private GoodsCZAdapter adapter;
    private List<GoodsCZBean> beans;
    private PageInfo pageInfo;
    /**
     * A 1-based page number sent as PN. onLoadMore raises it before requesting, and a failed page
     * lowers it again.
     */
    private int pn = 1;
    private int intRage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        intRage = getIntent().getIntExtra("intRage", 0);
        initView();
        showProgress();
        requestData1();
    }

    private void initView() {
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("选择项目");
        tab.setBtnLeft(null);
        tab.setBtnLeftListener(this);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        lv = (XListView) findViewById(R.id.listview);
        lv.setPullRefreshEnable(true);
        // Load-more starts off; changeUI turns it on once a reply shows that more pages remain.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        adapter = new GoodsCZAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift the list positions, so the index is converted first. Taps on
                // headers or the footer fall outside the bean range and are ignored.
                int pos = position - lv.getHeaderViewsCount();
                if (pos < 0 || pos >= adapter.getBeans().size()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("project", adapter.getBeans().get(pos));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020114");
                map.put("Filter", "");
                map.put("IsGift", "-1");
                map.put("GoodsMode", String.valueOf(intRage));
                map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
                map.put("PN", pn + "");
                map.put("TypeID", "");
                map.put("SumTotalInfo", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                // The reply is only posted from this background thread; the list is updated in
                // responseData1.
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        // Cleared first so that a failed reply does not append the previous page again.
        beans = null;
        if (hb.success) {
            JSONObject pageData = JSONObject.parseObject(hb.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), GoodsCZBean.class);
        } else {
            // Undoes the load-more increment so the next attempt asks for the same page; page 1 is
            // never lowered.
            if (pn > 1) {
                pn--;
            }
            Utils.toast(hb.message);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        // pageInfo keeps the last successful reply. With PN 2 and PageNumber 3, load-more stays
        // on; at PN 3 it turns off, and before any reply it stays off.
        lv.setPullLoadEnable(pageInfo != null && pageInfo.getPN() < pageInfo.getPageNumber());
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before the request, so the list stays empty until page 1 arrives.
        adapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }
}
