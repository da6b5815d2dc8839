/*
 * Shows one supplier's reconciliation detail: a totals header and a paged record list for a date
 * range. The supplier bean arrives in the launching intent. Every reload goes through onRefresh or
 * onLoadMore, which send a REQUEST2 to GysDZModel carrying the shared FilterBean and the supplier
 * ID. The detail LiveData observer then writes back the totals, the list and the load-more switch.
 * The filter changes in three places: the defaults set in initView, the date dialog, and the
 * filter screen's reply delivered as an EVENT_FILTER message. Each of these changes is followed by
 * a refresh.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGysDzDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.bean.kucun.GysDzDetailBean;
import andr.members2.bean.kucun.GysDzDetailTotalBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.DateSelectDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.GysDzDetailAdapter;
import andr.members2.ui.viewmodel.kucun.GysDZModel;
import andr.members2.utils.Utils;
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
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * 供应商对账详情
 */
public class GysDzDetailActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener {

    private ActivityGysDzDetailBinding dataBinding;
    private GysDZModel viewModel;
    private List<GysDzDetailBean> beans;
    private GysDzDetailAdapter hyAdapter;

    /**
     * Current filter; its begin and end dates mirror tvStartDate and tvEndDate, and it is sent
     * with every request, so it has to be set before the first onRefresh.
     */
    private FilterBean fBean;
    /**
     * Created on first use and reused afterwards, so its select listener is attached only once.
     */
    private DateSelectDialog dateSelectDialog;

    /**
     * Supplier passed in under the "GysDZListBean" extra; its ID keys every request and the whole
     * bean is forwarded to GysPayActivity.
     */
    private GysDZListBean gysDZListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gys_dz_detail);
        gysDZListBean= (GysDZListBean) getIntent().getSerializableExtra("GysDZListBean");
        initView();
    }

    private void initView() {
        if(gysDZListBean!=null){
            setTitle(Utils.getContent(gysDZListBean.getNAME()));
        }

        dataBinding.setOnClick(this);

        //搜索
        dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_search);
        dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                showdialog();
                return true;
            }
        });
        // The default range runs from Utils.get30DaysLong() to now. The filter reads the dates
        // back from the text views, so if formatting throws ParseException the filter takes
        // whatever text the layout already held.
        fBean = new FilterBean();
        try {
            dataBinding.tvStartDate.setText(Utils.timedate(Utils.get30DaysLong()));
            dataBinding.tvEndDate.setText(Utils.timedate(new Date().getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        fBean.setBeginDate(dataBinding.tvStartDate.getText().toString().trim());
        fBean.setEndDate(dataBinding.tvEndDate.getText().toString().trim());

        hyAdapter = new GysDzDetailAdapter(beans);
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        // Load more stays off until the first response arrives; from then on the observer decides
        // whether it should be on.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        dataBinding.recycler.setItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL,
                R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));
        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).
                setRepository(viewModel.getRepository()).setRegister(true));

        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                hideProgress();
                // Both finish calls run whichever action started the request, each reporting
                // success only for LOADSUCCESS, so the active spinner stops on failure too.
                LoadState loadState = (LoadState) bean.getValue("response");
                dataBinding.recycler.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.recycler.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                if (loadState == LoadState.LOADSUCCESS) {
                    GysDzDetailTotalBean totalBean= (GysDzDetailTotalBean) bean.getValue("values");
                    PageInfo info = (PageInfo) bean.getValue("values1");
                    List dataList = bean.getValues("values2");
                    dataBinding.setBean(totalBean);
                    // A missing PageInfo is replaced by a fresh one and a missing list by an empty
                    // one, so the checks below never see null.
                    if (info == null) {
                        info = new PageInfo();
                    }
                    if(dataList == null){
                        dataList = new ArrayList<>();
                    }
                    // Load more stays enabled only while the server total exceeds the rows
                    // received: a total of 25 with 20 rows keeps it on, and a total of 25 with 25
                    // rows turns it off.
                    if (info.getTotalNumber() <= dataList.size()) {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                    }
                    // The adapter shows exactly this response's list after both a refresh and a
                    // load more; rows are replaced, not appended here.
                    hyAdapter.replaceData(dataList);
                }
            }
        });
        requestFirstData();

    }

    /**
     * The progress dialog is hidden by the observer on any response. The refresh layout argument
     * is not read, so null is passed.
     */
    private void requestFirstData() {
        showProgress();
        onRefresh(null);
    }

    /**
     * 弹出日期选择
     */
    public void showDateDialog() {
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateSelectDialog(this);
            dateSelectDialog.setOnDateDialogSelectListener(new DateSelectDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long start_time, long end_time) {
                    if (fBean == null) {
                        fBean = new FilterBean();
                    }
                    fBean.setBeginDate(Utils.timedate(start_time));
                    fBean.setEndDate(Utils.timedate(end_time));
                    dataBinding.tvStartDate.setText(fBean.getBeginDate());
                    dataBinding.tvEndDate.setText(fBean.getEndDate());
                    onRefresh(null);
                }
            });
        }
        dateSelectDialog.show();
    }

    /**
     * 打开过滤条件界面
     */
    private void showdialog() {
        // Sends the current filter with TYPE 2 to KcFilterActivity. The chosen filter comes back
        // not as an activity result but as an EVENT_FILTER message handled in onEvent.
        Intent intent = new Intent(this, KcFilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("TYPE", 2);
        startActivity(intent);
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        // KUCUN_CGRK_CHANGE, which GysEditActivity posts after a save, reloads with the same
        // filter. EVENT_FILTER replaces the whole filter object, updates the labels and reloads.
        int type = message.getType();
        switch (type) {
            case Constant.KUCUN_CGRK_CHANGE:
                onRefresh(null);
                break;

            case Constant.EVENT_FILTER:
                fBean = (FilterBean) message.getMessage();
                dataBinding.tvStartDate.setText(fBean.getBeginDate());
                dataBinding.tvEndDate.setText(fBean.getEndDate());
                onRefresh(null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Opens the payment screen for this same supplier.
                Intent intent = new Intent(this, GysPayActivity.class);
                intent.putExtra("GysDZListBean", gysDZListBean);
                startActivity(intent);
                break;
            case R.id.ll_Date:
                showDateDialog();
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same request as onRefresh but tagged LOADMORE; the tag is the only difference the model
        // sees between the two.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values1", fBean);
        requestBean.addValue("values2", gysDZListBean.getID());
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load more is switched off until the response arrives, so a load-more cannot start while
        // the refresh is in flight; the observer turns it back on.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values1", fBean);
        requestBean.addValue("values2", gysDZListBean.getID());
        viewModel.loadData(requestBean);
    }
}
