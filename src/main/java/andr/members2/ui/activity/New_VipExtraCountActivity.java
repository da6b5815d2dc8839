/*
 * Shows one member's paged list of extra-count records for a single goods item, fetched from
 * interface "21002070602_01". onCreate reads the HYYCCountBean passed as the "bean" extra, then
 * initView builds the list and asks for page 1. requestData1 sends the request on a background
 * task and hands the HttpBean to postMessage. responseData1 appends each parsed page to the
 * adapter, and changeUI switches between list and no-data view and turns load-more on or off. The
 * page number pn is shared by both pull gestures and the response handler.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipExtraCountBean;
import andr.members2.ui.adapter.newadapter.VipExtraCountAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_VipExtraCountActivity extends BaseActivity {
    private NewFragmentListviewBinding mBinding;
    /**
     * Starts as the list given to the adapter, but responseData1 replaces it with each newly
     * parsed page, so changeUI's emptiness test looks only at the most recent page.
     */
    private List<VipExtraCountBean> beans = new ArrayList<>();
    private VipExtraCountAdapter adapter;
    /**
     * One-based page number sent as "PN"; load-more raises it, refresh resets it to 1, and a
     * failed response undoes a raise.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private HYYCCountBean hyycCountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initView, because initView calls requestData1, whose task reads the
        // ID and GOODSID from this bean.
        hyycCountBean = (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    private void initView() {
        mBinding.rvHead.setVisibility(View.GONE);
        mBinding.tab.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint));
        adapter = new VipExtraCountAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }


    private void setPullRefresher() {
        // Auto load-more is turned off, so a further page is only requested on an explicit
        // pull-up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 is requested only after the adapter is emptied, so the response starts a
                // fresh list rather than appending to the old rows.
                pn = 1;
                adapter.clean();
                adapter.notifyDataSetChanged();
                requestData1();
                // The refresh indicator is closed at once, before the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pn is raised before the request; if it fails, responseData1 lowers it again, so
                // a failed page 3 leaves pn at 2 and the next pull asks for page 3 again.
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps insertion order, so the parameters go out as InterfaceCode,
                // VipID, PN, GoodsId.
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "21002070602_01");
                params.put("VipID", Utils.getContent(hyycCountBean.getID()));
                params.put("PN", pn + "");
                params.put("GoodsId", Utils.getContent(hyycCountBean.getGOODSID()));
                HttpBean bean = HttpServer.getInstance().getDt(params);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String string = bean.content;
            // PageData is read twice: once whole into PageInfo for the paging totals, and once for
            // its DataArr array holding this page's rows.
            JSONObject jsonObject = JSONObject.parseObject(string);
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(string, DataInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), VipExtraCountBean.class);
            adapter.addData(beans);
        } else if (pn > 1) {
            pn--;
        }
        // Runs after a failure too, judging by the beans of the last successful page.
        changeUI();
    }

    private void changeUI() {
        if (beans == null || beans.size() <= 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are shown than the server's TotalNumber, e.g. 20
            // of 45 enables it and 45 of 45 disables it.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        // Only the left title button is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
