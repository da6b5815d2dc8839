/*
 * Shows one member's paged list of extra-time records for a single goods item, fetched from
 * interface "21002070603_01" with the VipID and GoodsId of the HYYCCountBean passed as the "bean"
 * extra. onCreate reads that bean before initView starts the first request. requestData1 sends the
 * request on a background task and passes the HttpBean to postMessage. responseData1 appends each
 * parsed page and, only on success, calls changeUI to pick list or no-data view and set load-more.
 * The page counter pn is shared by refresh, load-more and the response handler.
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
import andr.members2.bean.baobiao.VipExtraTimeBean;
import andr.members2.ui.adapter.newadapter.VipExtraTimeAdapter;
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

public class New_VipExtraTimeActivity extends BaseActivity {
    private NewFragmentListviewBinding mBinding;
    /**
     * Replaced in responseData1 by each parsed page, so the empty check in changeUI sees only the
     * latest page, not all rows loaded.
     */
    private List<VipExtraTimeBean> beans = new ArrayList<>();
    private VipExtraTimeAdapter adapter;
    /**
     * One-based page number sent as "PN"; raised by load-more, reset by refresh, lowered again
     * when a raised page fails.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private HYYCCountBean hyycCountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be read before initView, since the first requestData1 call reads its ID and
        // GOODSID.
        hyycCountBean = (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    private void initView() {
        mBinding.rvHead.setVisibility(View.GONE);
        mBinding.tab.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint));
        adapter = new VipExtraTimeAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }


    private void setPullRefresher() {
        // With auto load-more off, later pages load only when the user pulls up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                // The adapter's own list is cleared before page 1 is requested, so the new
                // response is appended to an empty list.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                requestData1();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pn is raised first; on failure responseData1 lowers it, so a failed page 4
                // leaves pn at 3 and the next pull-up retries page 4.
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
                // LinkedHashMap keeps the order InterfaceCode, VipID, PN, GoodsId in the request.
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "21002070603_01");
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
            JSONObject jsonObject = JSONObject.parseObject(string);
            // The PageData object is parsed into PageInfo for the totals, and its DataArr array
            // into this page's rows.
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(string, DataInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), VipExtraTimeBean.class);
            adapter.addData(beans);
            // The list and no-data views change only on success; after a failure they stay as they
            // were.
            changeUI();
        } else if (pn > 1) {
            // Only a raised page number is undone, keeping pn at 1 or above.
            pn--;
        }
        // Called after both success and failure, although the refresh listener has already closed
        // the indicator.
        mBinding.refreshLayout.finishRefresh();
    }

    private void changeUI() {
        if (beans == null || beans.size() <= 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // The row count is read from the adapter's data list; e.g. 30 rows of a TotalNumber of
            // 50 keeps load-more on, 50 of 50 turns it off.
            if (adapter.getData().size() < pageInfo.getTotalNumber()) {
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
        // Only the left title button is handled, and it finishes the screen.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
