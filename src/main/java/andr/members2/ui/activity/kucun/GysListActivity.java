/*
 * Lists suppliers in a pull-to-refresh list with a search box, in two modes chosen by the int
 * extra "ReturnObject". With 9 it is a picker that sends the tapped supplier back over EventBus
 * and closes; otherwise it opens the tapped supplier in GysEditActivity. Every load goes through
 * requestData1, and the reply reaches onSuccess, which replaces or appends the list depending on
 * isRefresh. Typing only sets isEdit. A background loop started in onResume and stopped in onPause
 * checks that flag every 1.5 seconds and turns it into a refresh on the UI thread.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYxvipBinding;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.kucun.GysListAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * 供应商管理
 */
public class GysListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, NotifyData ,NetCallBack {
    private ActivityYxvipBinding mBinding;
    private GysListAdapter hyAdapter;
    /**
     * Mode read from the intent, -1 when the extra is absent; 9 switches both the item tap
     * behaviour and the IsStop filter sent in requestData1.
     */
    private int type;
    private PageInfo pageInfo;

    private String vipCount;
    private String searchStr = "";
    private EditText edtSearch;
    /**
     * Pending-search flag shared between the UI thread and the pooled polling thread; the text
     * watcher sets it and the polling loop clears it after starting a refresh.
     */
    private boolean isEdit;
    /**
     * Page number, reset to 1 by a refresh or a new search and incremented by load more.
     */
    private int pn = 1;
    /**
     * Tells onSuccess whether to replace (true) or append (false) the adapter data; onRefresh and
     * onLoadMore set it before each request.
     */
    private boolean isRefresh = true;
    private List<GysListBean> beans;
    /**
     * Keeps the polling loop in TimeTask running; onPause clears it, so the loop ends after its
     * current sleep.
     */
    private boolean isTime = true;


    /**
     * Stores the mode under "ReturnObject"; GysPayActivity passes 9 to use this screen as a
     * supplier picker.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, GysListActivity.class).putExtra("ReturnObject", type);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yxvip);
        type = getIntent().getIntExtra("ReturnObject", -1);
        initView();
    }

    private void initView() {

        if (type != 9) {
            setTitle("供应商管理");
        } else {
            setTitle("选择供应商");
        }
        mBinding.search.btnNfc.setVisibility(View.INVISIBLE);

        mBinding.search.edtSearch.setHint("请输入供应商名称或手机号");

        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        // The add item opens GysEditActivity with no supplier extra, unlike an item tap, and does
        // so in both modes.
        mBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        mBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent intent = new Intent(GysListActivity.this, GysEditActivity.class);
                startActivity(intent);

                return true;
            }
        });
        mBinding.search.setOnClick(this);

        // beans has not been loaded yet at this point; the rows arrive later through setNewData in
        // onSuccess.
        hyAdapter = new GysListAdapter(beans, type);
        mBinding.recycler.setAdapter(hyAdapter);
        mBinding.recycler.setManager(new LinearLayoutManager(this));
        mBinding.recycler.setOnRefresh(this);
        mBinding.recycler.setOnLoadMore(this);

        // Load more stays off until onSuccess finds that the server has more records than the
        // adapter holds.
        mBinding.recycler.smratLayout.setEnableLoadMore(false);

        mBinding.recycler.setItemDecoration(new MyLinearItemDecoration(this, LinearLayout.VERTICAL, R.drawable.ui_line_hint,
                //dp转为px
                DensityUtil.dip2px(15), 0));

        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GysListBean listBean = hyAdapter.getData().get(position);
                // In picking mode the tapped supplier goes out as a KUCUN_CHOOSE_GYS event, which
                // GysPayActivity handles, and this screen closes; otherwise the supplier is handed
                // to GysEditActivity.
                if (type == 9) {
                    EventBus.getDefault().post(new EventBusMessage<GysListBean>(Constant.KUCUN_CHOOSE_GYS, listBean));
                    finish();
                } else {
                    Intent intent = new Intent(GysListActivity.this, GysEditActivity.class);
                    intent.putExtra("GysListBean", listBean);
                    startActivity(intent);

                }
            }
        });

        edtSearch = mBinding.search.edtSearch;
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchStr = s.toString();//获取输入框的内容
                // A changed query starts again from the first page. The request itself is left to
                // the polling loop through isEdit, so fast typing does not fire one request per
                // keystroke.
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) { //读取输入框的内容并进行判断
                // The clear button shows only while there is text. Its listener is reassigned on
                // each change and empties the field, which itself counts as an edit and reloads
                // the unfiltered list.
                if (edtSearch.getText().toString().length() > 0) {
                    mBinding.search.btnDelete.setVisibility(View.VISIBLE);
                    mBinding.search.btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    mBinding.search.btnDelete.setVisibility(View.GONE);
                }
            }
        });


        // The first load runs at once instead of waiting for the polling loop.
        showProgress();
        requestData1();
    }

    /**
     * Reloads from page 1 when KUCUN_CGRK_CHANGE arrives, which GysPayActivity posts after a
     * successful payment; null is passed because onRefresh never reads its argument.
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.KUCUN_CGRK_CHANGE:
                onRefresh(null);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only the left button is handled, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }


    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void notifyData() {

    }

    /**
     * Builds the query in insertion order: the company from the shop info, the search box text as
     * Filter, and IsStop "-1" in management mode or "0" in picking mode. The reply comes back to
     * onSuccess with tag 1.
     */
    @Override
    public void requestData1() {

        HashMap<String,String> values = new LinkedHashMap<>();
        values.put("InterfaceCode", "21002061101");
        values.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        values.put("Filter", Utils.getContent(edtSearch));
        values.put("IsCurr", "0");
        if (type != 9) {
            values.put("IsStop", "-1");
        } else {
            values.put("IsStop", "0");
        }


        XUitlsHttp.http().post(values, this , this,1);
    }

    /**
     * Checks isEdit every 1500 ms on a pooled thread while isTime holds. When the flag is set, it
     * refreshes on the UI thread and clears the flag there. A burst of keystrokes within one
     * interval therefore produces a single request; for example, four letters typed in one second
     * give one reload.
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
                                isEdit = false;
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
        // Stops the polling loop so no refresh fires while the screen is hidden.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Starts a new polling loop each time the screen returns to the foreground.
        TimeTask();
    }

    @Override
    public void onSuccess(String result, int tag) {
        // Turns pull-to-refresh back on and stops both spinners before parsing, since onLoadMore
        // disabled refresh for the duration of its request.
        mBinding.recycler.smratLayout.setEnableRefresh(true);
        mBinding.recycler.smratLayout.finishRefresh();
        mBinding.recycler.smratLayout.finishLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        hideProgress();

        if (tag==1) {
            if (httpBean.success) {
                JSONObject object = JSON.parseObject(httpBean.content);
                // The reply content is a JSON object, and its "List" array is parsed into
                // GysListBean rows.
                beans = JSON.parseArray(object.getJSONArray("List").toString(), GysListBean.class);
                if (isRefresh) {
                    hyAdapter.setNewData(beans);
                } else {
                    hyAdapter.addData(beans);
                }


                // Load more is enabled only when pageInfo exists and reports more records than the
                // adapter holds. For example, a total of 45 with 20 shown enables it, and a total
                // of 20 with 20 shown disables it.
                if (pageInfo != null && pageInfo.getTotalNumber() > hyAdapter.getData().size()) {
                    mBinding.recycler.smratLayout.setEnableLoadMore(true);
                } else {
                    mBinding.recycler.smratLayout.setEnableLoadMore(false);
                }

            }
        }
    }

    @Override
    public void onFail(Object error, int tag) {

    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh is disabled while the next page loads so the two results can't mix;
        // onSuccess re-enables it.
        isRefresh = false;
        mBinding.recycler.smratLayout.setEnableRefresh(false);
        pn++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load more is switched off during a refresh and decided again in onSuccess.
        isRefresh = true;
        mBinding.recycler.smratLayout.setEnableLoadMore(false);
        pn = 1;
        requestData1();
    }
}
