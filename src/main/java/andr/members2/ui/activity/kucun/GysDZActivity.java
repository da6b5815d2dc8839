/*
 * Lists supplier reconciliation entries, filtered by a search box for supplier name or phone.
 * Typing copies the text into searchStr and sets isEdit. A pooled background loop started in
 * onResume wakes every 1.5 s and, if isEdit is set, refreshes on the UI thread, so bursts of
 * typing produce one request. onPause clears isTime to end that loop. Each refresh sends REQUEST1
 * with the search text, and the list observer sets the summary bean and replaces the adapter data.
 * A scan result or a KUCUN_CGRK_CHANGE event feeds the same refresh path.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGysDzBinding;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.GysDZBean;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.GysDZListAdapter;
import andr.members2.ui.viewmodel.kucun.GysDZModel;
import andr.members2.utils.recycle.MyLinearItemDecoration;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

public class GysDZActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Null until the first successful load; the adapter is built with it and its data is replaced
     * on each success.
     */
    private List<GysDZListBean> beans;
    private ActivityGysDzBinding dataBinding;
    private GysDZModel viewModel;
    private GysDZListAdapter hyAdapter;
    private String searchStr = "";
    private EditText edtSearch;
    /**
     * isTime keeps the polling loop alive; isEdit is set by the text watcher and cleared by the
     * loop after it refreshes.
     */
    private boolean isTime = true;
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gys_dz);
        initView();
    }

    private void initView(){
        setTitle("供应商对账");
        dataBinding.search.btnNfc.setOnClickListener(this);
        dataBinding.search.setOnClick(this);
        dataBinding.search.edtSearch.setHint("请输入供应商名称/手机号");

        dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent=new Intent(GysDZActivity.this,GysPayActivity.class);
                GysDZActivity.this.startActivity(intent);
                return true;
            }
        });
        hyAdapter = new GysDZListAdapter(beans);
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        // Paging is off; onLoadMore does nothing and the whole list comes from one request.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        dataBinding.recycler.setItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint, DensityUtil.dip2px(15),0));
        // Passes the clicked entry itself as an intent extra to the detail screen.
        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GysDZListBean bean = hyAdapter.getData().get(position);
                Intent intent=new Intent(GysDZActivity.this,GysDzDetailActivity.class);
                intent.putExtra("GysDZListBean",bean);
                GysDZActivity.this.startActivity(intent);
            }
        });

        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // Both the refresh and load-more indicators are stopped for any response, while
                // data changes only on success.
                hideProgress();
                dataBinding.recycler.smratLayout.finishRefresh();
                dataBinding.recycler.smratLayout.finishLoadMore();
                LoadState response = bean.getValue("response");
                if(response==LoadState.LOADSUCCESS){
                    GysDZBean value = bean.getValue("values");
                    beans = bean.getValue("values1");
                    dataBinding.setBean(value);
                    hyAdapter.setNewData(beans);
                }
            }
        });
        edtSearch = dataBinding.search.edtSearch;
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent here; the polling loop picks up isEdit on its next tick.
                searchStr = s.toString();
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button appears only for non-empty text. Clearing the text fires this
                // watcher again, which schedules a refresh with an empty search.
                if (edtSearch.getText().toString().length() > 0) {
                    dataBinding.search.btnDelete.setVisibility(View.VISIBLE);
                    dataBinding.search.btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    dataBinding.search.btnDelete.setVisibility(View.GONE);
                }
            }
        });

        showProgress();
        // Initial load; null is passed because onRefresh never uses its argument.
        onRefresh(null);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        // Only the KUCUN_CGRK_CHANGE message type triggers a reload.
        if (msg.getType() == Constant.KUCUN_CGRK_CHANGE) {
           onRefresh(null);
        }
    }

    /**
     * The loop sleeps 1500 ms, then refreshes if text changed since the last check. Typing "a"
     * then "b" within one interval yields a single request for "ab". The loop ends on the first
     * check after isTime turns false, up to 1.5 s after onPause.
     */
    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(null);
                                // Cleared after the refresh so the next tick waits for new typing.
                                isEdit=false;
                            }
                        });

                    }
                }
            }
        });


    }


    @Override
    public void onPause() {
        super.onPause();
        this.isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime= true;
        // Each resume starts a fresh loop because onPause stopped the previous one.
        TimeTask();
    }

    @Override
    public void requestData1() {
        // The search string goes in "values"; an empty string is sent as is when nothing was
        // typed.
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("values", searchStr);
        bean.addValue("values1", "0");
        viewModel.loadData(bean);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 1 is the one onActivityResult checks for the scanned code.
            case R.id.btn_nfc:
                Intent intent=new Intent();
                intent.setClass(GysDZActivity.this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                /**
                 * 打开扫描界面扫描条形码或二维码
                 */
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request code 1 is used. Setting the text fires the watcher,
        // so the search refresh runs on the next timer tick.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            Bundle bundle = data.getExtras();
            String code = bundle.getString("result");
            edtSearch.setText(code);
        }
    }

}
