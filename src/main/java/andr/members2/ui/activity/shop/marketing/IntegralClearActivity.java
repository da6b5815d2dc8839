/*
 * Shows a paged list of past points-clear records with pull-to-refresh. Tapping a record opens its
 * detail, and the toolbar menu opens the clear screen. Refresh and load-more both send REQUEST1 to
 * IntegralClearViewModel and differ only in the LoadState passed under "response". The list
 * LiveData then returns a PageInfo and the records, which replace the adapter's data. The list
 * refreshes automatically on creation and again whenever EVENT_REFRESH_CLEAR_INTEGRAL arrives,
 * which ClearJFActivity posts after a successful clear.
 */
package andr.members2.ui.activity.shop.marketing;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityIntegralClearBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.IntegralClearBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.IntegralClearListAdapter;
import andr.members2.ui.viewmodel.shop.IntegralClearViewModel;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

public class IntegralClearActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityIntegralClearBinding mDataBinding;
    private IntegralClearViewModel viewModel;
    private IntegralClearListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_clear);

        initView();
    }

    private void initView() {
        setTitle("积分清零");
        inflateToolbar(R.menu.menu_add);

        adapter = new IntegralClearListAdapter();
        mDataBinding.setAdapter(adapter);
        // Row divider drawn with ui_line_hint, using a 15dp inset converted to pixels.
        mDataBinding.setItemDecoration(new MyLinearItemDecoration(this,1, R.drawable.ui_line_hint, DensityUtil.dip2px(15),0));
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position indexes the adapter's current data, and only that record's
                // BILLID is passed to the detail screen.
                IntegralClearDetailActivity.start(IntegralClearActivity.this,
                        adapter.getData().get(i).getBILLID());
            }
        });

        viewModel = ViewModelProviders.of(this).get(IntegralClearViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));

        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                // One observer serves both refresh and load-more, so both indicators are finished
                // each time; the flag tells the layout whether the load succeeded.
                mDataBinding.smartLayout.finishRefresh(state == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
                if(state == LoadState.LOADSUCCESS){
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    List<IntegralClearBean> beans = (List<IntegralClearBean>) responseBean.getValues("values1");

                    // A missing page info or list is replaced with empty defaults so the
                    // comparison and replaceData below do not receive null.
                    if(pageInfo == null){
                        pageInfo = new PageInfo();
                    }
                    if(beans == null){
                        beans = new ArrayList<>();
                    }
                    // Load-more is switched off once the rows held reach the total. For example, a
                    // total of 25 with 25 rows disables it, while 20 of 25 keeps it on.
                    if(pageInfo.getTotalNumber() <= beans.size()){
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }else{
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }

                    // The whole adapter list is replaced rather than appended to, so after a
                    // load-more the rows shown are exactly the list the view model delivered.
                    adapter.replaceData(beans);
                }
            }
        });
        // Triggers onRefresh through the layout's listener, which makes the first load of the
        // screen.
        mDataBinding.smartLayout.autoRefresh();

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        startActivity(new Intent(this, ClearJFActivity.class));
        return super.onMenuItemClick(menuItem);
    }

    /**
     * Non-sticky, so this screen only reloads when the event is posted while it is registered.
     */
    @Subscribe
    public void onEvent(EventBusMessage msg) {

        switch (msg.getType()) {
            case Constant.EVENT_REFRESH_CLEAR_INTEGRAL:

                mDataBinding.smartLayout.autoRefresh();
                break;

        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("request", Constant.REQUEST1);
        // The list request carries no filter values.
        requestBean.addValue("values", null);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        // This LoadState is the only difference from onLoadMore and is the signal the view model
        // receives to tell the two apart.
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("values", null);
        viewModel.loadData(requestBean);
    }
}
