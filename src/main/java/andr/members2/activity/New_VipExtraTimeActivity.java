/*
 * Shows the same paged list as the extra-count screen, but for time records, using
 * VipExtraTimeAdapter and its own interface code. Refresh clears adapter.getData() in place and
 * restarts at page 1, and load-more raises pn. responseData1 appends each successful page and then
 * runs changeUI. Here changeUI runs only on success, so a failed reply leaves the list and
 * empty-view visibility as they were. finishRefresh is called after every reply.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.base.BaseActivity;
import andr.members2.ui.adapter.newadapter.VipExtraTimeAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipExtraTimeBean;
import andr.members2.utils.Utils;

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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_VipExtraTimeActivity extends BaseActivity {

    private VipExtraTimeAdapter adapter;
    private NewFragmentListviewBinding mBinding;
    private List<VipExtraTimeBean> beans = new ArrayList<>();
    /**
     * Read from the "bean" extra. Each page request reads its ID and GOODSID, so the extra must be
     * present.
     */
    private HYYCCountBean hyycCountBean;
    /**
     * The current 1-based page, sent as PN.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hyycCountBean = (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    private void initView() {
        mBinding.tab.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .build());
        adapter = new VipExtraTimeAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }

    private void setPullRefresher() {
        // Pull-up must be done by hand, because automatic load-more at the end of the list is off.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                // Empties the adapter's own list in place before the page-1 request, so the reply
                // is not appended to stale rows.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                requestData1();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++;
                requestData1();
                // The load-more spinner is stopped as soon as the request is started, not when its
                // reply arrives.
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
                // LinkedHashMap keeps the keys in insertion order. pn is sent as text, for example
                // page 2 as "2".
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070603_01");
                map.put("VipID", Utils.getContent(hyycCountBean.getID()));
                map.put("PN", pn + "");
                map.put("GoodsId", Utils.getContent(hyycCountBean.getGOODSID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject contentJson = JSONObject.parseObject(content);
            JSONObject jsonObj = contentJson.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            // beans now holds only this page's rows, and changeUI uses it to choose between the
            // list and tvNoData.
            beans = JSON.parseArray(jsonObj.getString("DataArr"), VipExtraTimeBean.class);
            adapter.addData(beans);
            changeUI();
        } else if (pn > 1) {
            pn--;
        }
        // Runs after both success and failure, closing any refresh indicator still shown.
        mBinding.refreshLayout.finishRefresh();
    }


    private void changeUI() {
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // More pages are allowed while the adapter holds fewer rows than TotalNumber. For
            // example, 30 of 31 keeps pull-up on and 31 of 31 turns it off.
            if (adapter.getData().size() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }


}
