/*
 * Shows a paged list of points change records for one member, who is taken from the host activity
 * through getBean. initView sets up the RecyclerView and pull listeners and asks for page 1.
 * requestData1 posts the query through XUitlsHttp with this fragment as callback and request code
 * 1. onSuccess sends the reply to postMessage, which appends the parsed rows, and changeUI then
 * toggles the empty view and load-more.
 */
package andr.members2.ui.fragment.vipyecx;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipJFchangeBean;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_YEJFChangeActivity;
import andr.members2.ui.adapter.newadapter.VipJFAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * pn is the 1-based page sent with each request; beans starts as an empty list handed to the
 * adapter and is later reassigned to each parsed page.
 */
public class FragmentVipIntJF extends MyBaseFragment implements NetCallBack {
    private NewFragmentListviewBinding mBinding;
    private YEJFCountBean yejfCountBean;
    private VipJFAdapter adapter;
    private List<VipJFchangeBean> beans = new ArrayList<>();
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private New_YEJFChangeActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_YEJFChangeActivity, since initData reads the member from it.
        activity = (New_YEJFChangeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        yejfCountBean = activity.getBean();
    }

    @Override
    protected void initView() {
        mBinding.rvHead.setVisibility(View.GONE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addItemDecoration(new MyLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));

        adapter = new VipJFAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();

        requestData1();
    }

    //上拉加载下拉刷新
    public void setPullRefresher() {
        // With auto load-more off, a further page is fetched only when the user pulls up, and only
        // while changeUI keeps load-more enabled.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                // Refresh empties the adapter before asking for page 1, so the reply is always
                // appended to an empty list.
                adapter.clean();
                requestData1();
                // The spinner is closed as soon as the request is sent, and rows appear later when
                // onSuccess runs.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they are added.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "21002070601_02");
        params.put("VipId", Utils.getContent(yejfCountBean.getID()));
        params.put("PN", pn + "");
        // The final 1 is the request code that onSuccess matches to route the reply to
        // postMessage.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    private void postMessage(HttpBean httpBean) {
        hideProgress();
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            String content = httpBean.content;
            // Rows and paging info come from the PageData object; DataInfo is parsed from the top
            // level of the reply.
            JSONObject PageData = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(PageData.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(PageData.getString("DataArr"), VipJFchangeBean.class);
            adapter.addData(beans);

        }
        changeUI();
    }

    private void changeUI() {

        //处理列表UI
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays on while the adapter holds fewer rows than the reported total, for
            // example 10 of 25 keeps it on and 25 of 25 turns it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every response that reaches this callback is wrapped as a successful HttpBean.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
    }
}
