/*
 * Lists intended members with pull-to-refresh, paging and a search box, and opens a detail screen
 * for a tapped row. Every load goes through YxhyModel with REQUEST1, the current search text and a
 * REFRESH or LOADMORE state, and one observer applies the result and sets whether more pages can
 * load. Typing does not load right away: the text watcher sets isEdit, and a background loop
 * started in onResume checks it every 1.5 seconds and runs a refresh on the UI thread. The loop
 * runs until onPause clears isTime. A change event or a QR scan result also leads back to a
 * refresh.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleYxhyBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.service.YxhyAdapter;
import andr.members2.ui.viewmodel.service.YxhyModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.x;

/**
 * 意向会员
 */

public class YxhyActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private YxhyAdapter yxhyAdapter;
    private int pn;
    private YxhyModel viewModel;
    private ServicemoduleYxhyBinding mDataBinding;
    /**
     * isEdit marks unsent search input; isTime keeps the polling loop alive and is true only
     * between onResume and onPause.
     */
    private boolean isEdit = false, isTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_yxhy);

        initView();
    }

    private void initView() {
        mDataBinding.include.btnNfc.setVisibility(View.INVISIBLE);
        inflateToolbar(R.menu.menu_add);
        setTitle("意向会员");

        yxhyAdapter = new YxhyAdapter(this);
        mDataBinding.setAdapter(yxhyAdapter);
        yxhyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(YxhyActivity.this, YxhyDetailActivity.class);
                intent.putExtra("value", (HYListbean) adapter.getData().get(position));
                startActivity(intent);
            }
        });

        mDataBinding.setListener(this);
        mDataBinding.include.setOnClick(this);
        mDataBinding.setItemDecoration(ItemDecorationUtils.getItemDecorationCustom(this, 70));
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        mDataBinding.include.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only flags the change; the request is made later by the polling loop.
                pn = 1;
                isEdit = true;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds text.
                if (TextUtils.isEmpty(Utils.getContent(s.toString()))) {
                    mDataBinding.include.btnDelete.setVisibility(View.GONE);
                } else {
                    mDataBinding.include.btnDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        mDataBinding.include.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, so the emptied search is reloaded on
                // the next poll.
                mDataBinding.include.edtSearch.setText("");
            }
        });


        viewModel = ViewModelProviders.of(this).get(YxhyModel.class);
        // setRegister(true) is passed to the lifecycle observer; onEvent below only receives
        // messages if this activity is registered with EventBus.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));

        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // Both indicators are stopped whichever kind of load produced the result and
                // whatever its state.
                mDataBinding.smratLayout.finishRefresh();
                mDataBinding.smratLayout.finishLoadMore();

                LoadState loadState = (LoadState) bean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) bean.getValue("values");
                    List<HYListbean> list = (List<HYListbean>) bean.getValue("values1");

                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }

                    // Runs before replaceData, so it compares the total against the rows currently
                    // shown; with TotalNumber 25 and 20 rows shown, 25 > 20 keeps load more on,
                    // while 20 shown of 20 turns it off.
                    if (pageInfo.getTotalNumber() <= yxhyAdapter.getData().size()) {
                        mDataBinding.smratLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smratLayout.setEnableLoadMore(true);
                    }

                    yxhyAdapter.replaceData(list);
                }
            }
        });

        // Starts the first load through the refresh listener bound above.
        mDataBinding.smratLayout.autoRefresh();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item opens the add screen; the menu inflated here is menu_add.
        startActivity(new Intent(this, YxhyAddActivity.class));
        return super.onMenuItemClick(item);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_YXHY_CHANGED:
                // onRefresh ignores its argument, so null is passed when no refresh layout is
                // involved.
                onRefresh(null);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // A new loop is started on each resume; the old one stops once it wakes and sees isTime
        // false after pause.
        timeTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    private void timeTask() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        // With a 1.5 second sleep, typing within that window is batched into one
                        // refresh.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(null);
                                // Reset after the refresh is issued, so further typing after this
                                // point triggers the next poll.
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 启动二维码扫描页面
     */
    @Override
    public void onClick(View v) {
        // Handles the QR button even though initView hides it.
        if (v.getId() == R.id.btn_nfc) {
            Intent intent = new Intent();
            intent.setClass(this, QRScanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 获取二维码扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the scan launched in onClick.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle b = data.getExtras();
                String code = b.getString("result");
                // Setting the text goes through the watcher, so the scanned code is searched on
                // the next poll.
                mDataBinding.include.edtSearch.setText(code);
            }
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        // The LOADMORE state tells the model this is a next-page request; onRefresh sends REFRESH
        // with the same search text.
        bean.addValue("response", LoadState.LOADMORE);
        bean.addValue("values", Utils.getContent(mDataBinding.include.edtSearch.getText().toString()));
        viewModel.loadData(bean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("values", Utils.getContent(mDataBinding.include.edtSearch.getText().toString()));
        viewModel.loadData(bean);

    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void requestData1() {

    }
}
