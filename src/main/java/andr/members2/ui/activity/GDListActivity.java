/*
 * Lists the shop's held bills, fetched in a single request, and opens the tapped one in
 * New_SPJZActivity. onCreate reads the source type, sets up the list, shows progress, requests the
 * data and registers for EventBus events. onSuccess replaces the list content with the returned
 * bills. Pull-to-refresh and an EVENT_UPDATE_DATA_GDLISTACTIVITY event both re-run the request,
 * and onDestroy removes the subscription.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGdlistBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.guadan.GDListBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.GDListAdapter;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 挂单列表
 */
public class GDListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, NetCallBack {
    private ActivityGdlistBinding dataBinding;
    private GDListAdapter adapter;
    private GDListBean gdListBean;
    /**
     * Read from ROUTER_SOURCE_TYPE with 0 as the default. Only 0 turns on the two flags passed to
     * New_SPJZActivity.
     */
    private int sourceType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gdlist);
        dataBinding.setListener(this);

        sourceType = this.getIntent().getIntExtra("ROUTER_SOURCE_TYPE",0);
        initView();
        showProgress();
        requestData1();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.executePendingBindings();
        adapter = new GDListAdapter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
        dataBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        // Everything comes back in one response, so load-more is switched off and onLoadMore only
        // closes the footer.
        dataBinding.smartLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GDListActivity.this, New_SPJZActivity.class);
                // The listener's adapter parameter shadows the field, hence
                // GDListActivity.this.adapter. The bill object at the tapped position is passed
                // whole as the gdBean extra.
                intent.putExtra("gdBean",GDListActivity.this.adapter.getData().get(position));
                intent.putExtra("IS_CAN_CLICK_MEMBER",sourceType == 0);
                intent.putExtra("isDeleteHy",sourceType == 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData1() {
        // There is no page number: the request covers the whole shop, identified by company ID and
        // shop ID.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020517");
        map.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        dataBinding.smartLayout.finishLoadMore();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes at once rather than when the reply arrives. The list
        // updates later, in onSuccess.
        dataBinding.smartLayout.finishRefresh();
        requestData1();
    }

    @Override
    public void onSuccess(String result, int tag) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (tag == 1) {
            if (httpBean.success) {
                gdListBean = JSON.parseObject(httpBean.content, GDListBean.class);
                // A null bean or a null bill list leaves the previous rows on screen. Otherwise
                // replaceData swaps in the whole list, so repeated refreshes never duplicate rows.
                if (gdListBean != null && gdListBean.getBillList() != null) {
                    adapter.replaceData(gdListBean.getBillList());
                }
            } else {
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        // The progress shown in onCreate is hidden on failure too, and the error appears as its
        // toString text.
        hideProgress();
        Utils.toast(error.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_UPDATE_DATA_GDLISTACTIVITY:
                // Scrolls to the top, then autoRefresh drives the refresh listener, whose
                // onRefresh calls requestData1.
                dataBinding.recycler.smoothScrollToPosition(0);
                dataBinding.smartLayout.autoRefresh();
                break;
        }
    }
}
