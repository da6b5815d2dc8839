/*
 * Shows one points-clearing bill, named by the "BillId" extra, with its header data, SMS and
 * WeChat notice flags and a paged member list, and lets the user delete it. Refresh and load-more
 * each send a REQUEST3 query with the bill id and a LoadState through the view model. The detail
 * LiveData observer fills the binding, closes the pending spinner and decides whether more pages
 * remain. A tv_sure_bh click sends a REQUEST4 delete; on success the screen posts a refresh event
 * on EventBus and closes. The first load starts from autoRefresh at the end of initView.
 */
package andr.members2.ui.activity.shop.marketing;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityIntegralClearDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ClearParameteBean;
import andr.members2.bean.dianpu.IntegralDetailBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.IntegralClearVipAdapter;
import andr.members2.ui.viewmodel.shop.IntegralClearViewModel;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralClearDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityIntegralClearDetailBinding mDataBinding;
    private IntegralClearViewModel mViewModel;
    private IntegralClearVipAdapter mAdapter;
    private String mBillId;
    private DeleteGoodsDialog deleteDialog;

    /**
     * Launch helper; the id travels under the "BillId" key that onCreate reads back, and a null or
     * empty id makes the new screen close at once.
     */
    public static void start(Context context, String billId) {
        context.startActivity(new Intent(context, IntegralClearDetailActivity.class).putExtra("BillId", billId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_clear_detail);
        // Must be read before initView, which closes the screen when the id is null or empty.
        mBillId = getIntent().getStringExtra("BillId");
        initView();
    }


    private void initView() {
        // Without a bill id nothing can be requested, so the screen closes before the view model
        // or any observer is set up.
        if (TextUtils.isEmpty(mBillId)) {
            finish();
            return;
        }
        setTitle("积分清零");
        inflateToolbar(R.menu.menu_text);
        mDataBinding.recycler.setNestedScrollingEnabled(false);
        // The delete control is inside the action view of the action_edit item from menu_text, so
        // inflateToolbar must run first; its clicks reach onClick as tvDelete.
        View actionView = mDataBinding.toolbar.toolbar.getMenu().findItem(R.id.action_edit).getActionView();
        View viewById = actionView.findViewById(R.id.tvDelete);
        viewById.setOnClickListener(this);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        mAdapter = new IntegralClearVipAdapter(this);
        mDataBinding.setAdapter(mAdapter);
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnClick(this);
        // The notice checkboxes only mirror the bill's flags here; their checked state is later
        // sent with the delete request.
        mDataBinding.cbWx.setEnabled(false);
        mDataBinding.cbMsg.setEnabled(false);
        mViewModel = ViewModelProviders.of(this).get(IntegralClearViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
        mViewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState value = (LoadState) responseBean.getValue("response");
                // Both finish calls run on every result, so whichever of refresh or load-more is
                // pending stops, marked as failed when the state is not LOADSUCCESS.
                mDataBinding.smartLayout.finishLoadMore(value == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishRefresh(value == LoadState.LOADSUCCESS);
                if (value == LoadState.LOADSUCCESS) {
                    IntegralDetailBean detailBean = (IntegralDetailBean) responseBean.getValue("values");
                    PageInfo values1 = (PageInfo) responseBean.getValue("values1");
                    List values2 = responseBean.getValues("values2");
                    // Missing parts become an empty bean, page info and list, so the binding and
                    // the page check below never see null.
                    if (detailBean == null) detailBean = new IntegralDetailBean();
                    mDataBinding.setBean(detailBean);
                    mDataBinding.cbMsg.setChecked(detailBean.isISSMS());
                    mDataBinding.cbWx.setChecked(detailBean.isISWACHAT());
                    if (values1 == null) values1 = new PageInfo();
                    if (values2 == null) values2 = new ArrayList<>();
                    // The adapter's data is replaced, not appended, so values2.size() is taken as
                    // the full loaded count: a total of 25 with 20 rows keeps load-more on, and 20
                    // with 20 turns it off.
                    if (values1.getTotalNumber() <= values2.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    mAdapter.replaceData(values2);
                }
            }
        });
        mViewModel.getDeleteLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Pairs with showProgress in requestDelete; if the result is not LOADSUCCESS the
                // screen stays open with no message.
                hideProgress();
                LoadState value = (LoadState) responseBean.getValue("response");
                if (value == LoadState.LOADSUCCESS) {
                    Utils.toast("成功删除");
                    // Tells any screen listening for EVENT_REFRESH_CLEAR_INTEGRAL to reload before
                    // this one closes.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_CLEAR_INTEGRAL));
                    finish();
                }

            }
        });
        // Starts the refresh on the layout, which calls the bound refresh listener, onRefresh, for
        // the first request.
        mDataBinding.smartLayout.autoRefresh();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Runs the delete request, which uses the current notice flags.
            case R.id.tv_sure_bh:
                requestDelete();
                break;
            case R.id.tvDelete:
                // A new dialog is built on each tap with this activity as its listener; the
                // message is set after show.
                deleteDialog = new DeleteGoodsDialog(this, this);
                deleteDialog.show();
                deleteDialog.setMessage("是否确认删除？");
                break;
        }
    }

    private void requestDelete() {
        showProgress();
        ClearParameteBean parameteBean = new ClearParameteBean();
        // Flags are sent as the strings "1" or "0".
        parameteBean.setIsSms(mDataBinding.cbMsg.isChecked() ? "1" : "0");
        parameteBean.setIsWeChat(mDataBinding.cbWx.isChecked() ? "1" : "0");
        parameteBean.setBillId(Utils.getContent(mBillId));
        RequestBean requestBean = new RequestBean();
        // REQUEST4 marks a delete; its result arrives on the delete LiveData, not the detail one.
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("values", parameteBean);
        mViewModel.loadData(requestBean);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values", Utils.getContent(mBillId));
        mViewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values", Utils.getContent(mBillId));
        mViewModel.loadData(requestBean);
    }
}
