/*
 * Lists the user's feedback entries in pages, with pull-to-refresh, load-more and a button that
 * opens the feedback submission screen. Every reload path sets or advances the page counter pn and
 * then calls requestList: onCreate, refresh, load-more, a returning activity result and the
 * EventBus update event. requestList posts request code 1 with this activity as the callback.
 * onSuccess parses the page info and rows, sets the no-more-data flag, and replaces the rows on
 * page 1 or appends them otherwise.
 */
package andr.members2.ui_new.mine.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityMineOpinionFeedbackListBinding;
import andr.members2.api.ApiParamMine;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.YJShareActivity;
import andr.members2.ui_new.mine.adapter.MineOpinionFeedbackAdatper;
import andr.members2.ui_new.mine.bean.YjfkBean;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【我的】-》【意见反馈】
 */
public class MineOpinionFeedbackActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, NetCallBack {

    private UiActivityMineOpinionFeedbackListBinding dataBinding;
    private MineOpinionFeedbackAdatper mMineOpinionFeedbackAdatper;
    /**
     * Current 1-based page. onSuccess reads the value it holds when the response arrives, not the
     * page that was requested, to choose between replacing and appending.
     */
    private int pn = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_mine_opinion_feedback_list);
        setTitle("意见反馈");
        // The layout's click handling is bound to this activity, whose onClick acts only on
        // tv_ensure.
        dataBinding.setListener(this);
        initView();
        requestList();
        // Registered here and unregistered in onDestroy. Events of type
        // EVENT_UPDATE_DATA_OPINOIN_FEEDBACK are only received between the two.
        EventBus.getDefault().register(MineOpinionFeedbackActivity.this);
    }

    private void initView() {
        // Starts with an empty list that onSuccess fills.
        mMineOpinionFeedbackAdatper = new MineOpinionFeedbackAdatper(this, new ArrayList<>());
        mMineOpinionFeedbackAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setAdapter(mMineOpinionFeedbackAdatper);
        // This activity serves as both the load-more and the refresh listener, handed to the
        // layout through data binding.
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a launched activity, whatever its codes, reloads from page 1. onRefresh
        // does not use its layout argument.
        onRefresh(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ensure) {
            RouterUtil.skipActivity(YJShareActivity.class);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pn is advanced before the request, so onSuccess sees the new page and appends.
        pn++;
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        requestList();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void requestList() {
        // The page is sent as text built from pn. Request code 1 is the only code onSuccess
        // handles.
        XUitlsHttp.http().post(ApiParamMine.getMapOpinionList1("" + pn), this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            dataBinding.smartLayout.finishRefresh();
            dataBinding.smartLayout.finishLoadMore();
            // "PageData" is read twice: once as a whole PageInfo, and once for its "DataArr" array
            // of YjfkBean rows.
            JSONObject jsonObjectAll = JSON.parseObject(httpBean.content);
            PageInfo pageInfo = JSON.parseObject(jsonObjectAll.getString("PageData"), PageInfo.class);
            List<YjfkBean> tempList = JSONArray.parseArray(jsonObjectAll.getJSONObject("PageData").getString("DataArr"), YjfkBean.class);
            // A missing page info or row array falls back to an empty object or list, so the steps
            // below always have values to work with.
            if (pageInfo == null) {
                pageInfo = new PageInfo();
            }
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            // More data is allowed only while the reported page count is greater than the local
            // pn. For example, local 2 with a page count of 2 marks no more data.
            if (pageInfo.getPageNumber() > pn) {
                dataBinding.smartLayout.setNoMoreData(false);
            } else {
                dataBinding.smartLayout.setNoMoreData(true);
            }
            // Page 1 replaces every row, so a refresh drops entries already shown; later pages are
            // added after them.
            if (pn == 1) {
                mMineOpinionFeedbackAdatper.setNewData(tempList);
            } else {
                mMineOpinionFeedbackAdatper.addData(tempList);
            }
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    /**
     * Receives events only while registered. Only EVENT_UPDATE_DATA_OPINOIN_FEEDBACK triggers a
     * reload, from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        if (event.getType() == Constant.EVENT_UPDATE_DATA_OPINOIN_FEEDBACK) {
            pn = 1;
            requestList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events are delivered after destruction.
        EventBus.getDefault().unregister(MineOpinionFeedbackActivity.this);
    }
}
