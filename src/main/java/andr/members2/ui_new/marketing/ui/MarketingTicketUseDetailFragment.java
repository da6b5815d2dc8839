/*
 * Loads the paginated ticket-use records of one month into a pull-to-refresh list, using the year
 * shown by its host activity. newInstance stores the month in the arguments. initView reads it
 * back, wires refresh and load-more to requestData1, starts an automatic refresh and registers for
 * EventBus. Each request posts the shop, a year-month string and the page number pn. onSuccess
 * replaces the list for page 1 or appends later pages, then sets whether more remain. A year
 * change arrives in onEvent, which resets to page 1 and reloads.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiFragmentMarketingTicketUseDetailBinding;
import andr.members2.base.BaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardUseBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui_new.marketing.adapter.MarketingTicketUseDetailAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketingTicketUseDetailFragment extends BaseFragment implements NetCallBack {


    private MarketingTicketUseDetailAdapter mAdapter;
    private UiFragmentMarketingTicketUseDetailBinding mBinding;
    /**
     * Set in onCreateView by casting the host; requestData1 reads the selected year from it.
     */
    private MarketingTicketUseDetailActivity mActivity;
    private View mView;
    /**
     * 1-based month from the "Month" argument; it stays 0 if no arguments were set.
     */
    private int month;
    /**
     * 1-based page number shared by refresh, load-more and the year-change reload; refresh and
     * reload reset it to 1, and load-more increments it before requesting.
     */
    private int pn = 1;
    private View mNoDataView;

    public static MarketingTicketUseDetailFragment newInstance(int month) {
        Bundle args = new Bundle();
        args.putInt("Month", month);
        MarketingTicketUseDetailFragment fragment = new MarketingTicketUseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_marketing_ticket_use_detail, container, false);
        mActivity = (MarketingTicketUseDetailActivity) getActivity();
        mView = mBinding.getRoot();
        initView();
        return mView;
    }

    private void initView() {
        if (getArguments() != null) {
            month = getArguments().getInt("Month");
        }
        Log.e("TAG", "onCreate:" + month);

        mAdapter = new MarketingTicketUseDetailAdapter(null);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before requesting, so onSuccess appends rather than
                // replaces.
                pn++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;

                requestData1();
            }
        });
        // Empty-state view, attached to the adapter only when the first page comes back with no
        // rows.
        mNoDataView = LayoutInflater.from(getActivity()).inflate(R.layout.ui_view_common_data_no, null, false);
        mBinding.smartRefreshLayout.autoRefresh();
        // initView runs on every onCreateView, so this check keeps a recreated view from
        // registering the same subscriber twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void requestData1() {
        HashMap<String, String> map =new LinkedHashMap<>();
        map.put("InterfaceCode","210021026");
        map.put("ShopId",MyApplication.getmDemoApp().mMDInfoBean.ID);
        // Builds the year-month with a zero-padded month: year Y with month 3 gives "Y-03", and
        // month 11 gives "Y-11".
        map.put("DateStr",month < 10 ?mActivity.getYear()+"-0"+month : mActivity.getYear()+"-"+month);
        map.put("UserName","");
        map.put("PN",pn+"");
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void onSuccess(String JsonData, int requestType) {
        // Both spinners stop first, whether the response ends a refresh or a load-more and
        // whatever its content.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,JsonData);
        if (requestType == 1){
            if (httpBean.success) {
                final PageInfo pageInfo;
                final List<PreCardUseBean> dataArr;
                JSONObject object = JSON.parseObject(httpBean.content);
                // PageData is read twice: once as the page info and once for its DataArr list of
                // records.
                pageInfo = JSON.parseObject(object.getString("PageData"), PageInfo.class);
                dataArr = JSON.parseArray(object.getJSONObject("PageData").getString("DataArr"),PreCardUseBean.class);
                // Page 1 replaces the whole list; an empty or missing first page clears the rows
                // and shows the empty view instead.
                if (pn == 1) {
                    if (dataArr != null && dataArr.size()  > 0) {
                        mAdapter.setNewData(dataArr);
                    }
                    else {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(mNoDataView);
                    }
                    //下拉刷新
                } else {
                    // Later pages are appended to the rows already shown.
                    mAdapter.addData(dataArr);
                }
                // More pages remain only while the page info's PN exceeds the current page: with
                // PN 3, pn 2 keeps load-more on and pn 3 sets no more data.
                mBinding.smartRefreshLayout.setNoMoreData(pageInfo.getPN() > pn ? false : true);
        }else{
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int requestType) {
        hideProgress();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {

        if (message.getType() == Constant.EVENT_UPDATE_DATA_YEAR_TICKETUSEDETAIL){
            // The payload is the activity's currentMonth; when 5 is posted, the fragments for
            // months 4, 5 and 6 reload and the others keep their rows.
            int month = (int) message.getMessage();
            if (month == this.month || (month - 1 == this.month) || (month + 1 == this.month)){
                Log.i("TAG","更新年份" + this.month);
                // Clearing the rows and resetting pn makes the reload a fresh page-1 load that
                // replaces the old year's rows.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                pn = 1;
                requestData1();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



}
