/*
 * Shows one member's balance and points change records as a paged list. The activity supplies the
 * member bean, and `requestData1` posts a request for page `pn`. The NetCallBack `onSuccess` sends
 * the reply on to `postMessage`, which appends the page to the adapter. `changeUI` then decides
 * between the list and the empty view, and whether more pages can be loaded. Pull-to-refresh
 * starts again from page 1, and load-more asks for the next page.
 */
package andr.members2.ui.fragment.vipyecx;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipYEJFchangeBean;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_YEJFChangeActivity;
import andr.members2.ui.adapter.newadapter.VipYEAdapter;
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
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员余额/积分changeFragment
 */
public class FragmentVipIntYE extends MyBaseFragment implements NetCallBack {

    private New_YEJFChangeActivity activity;
    private VipYEAdapter adapter;

    private List<VipYEJFchangeBean> beans = new ArrayList<>();
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private int pn = 1;

    private YEJFCountBean yejfCountBean;

    private NewFragmentListviewBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a `New_YEJFChangeActivity`, or this cast throws. `initData` later reads
        // the member bean from it.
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
        // `requestData1` reads this bean's ID, so the bean must be set before `initView` fires the
        // first request.
        yejfCountBean = activity.getBean();
    }

    @Override
    protected void initView() {
        mBinding.rvHead.setVisibility(View.GONE);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addItemDecoration(new MyLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));
        // The adapter is built on this list. After the first response, `beans` only points at the
        // latest page, and rows reach the adapter through `addData`.
        adapter = new VipYEAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);

        setPullRefresher();
        requestData1();
    }

    public void setPullRefresher() {
        // Load-more is only enabled by `changeUI`, once the row count is known to be below the
        // server's total.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pn = 1;
                // The adapter is cleared before page 1 is requested. Without this, `postMessage`
                // would append the new first page after the old rows.
                adapter.clean();
                requestData1();
                // Both indicators are closed right after the request is sent, not when the reply
                // arrives.
                refreshlayout.finishRefresh();
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pn++;
                requestData1();
                refreshlayout.finishLoadMore();
            }
        });
    }


    private void requestData1() {
        showProgress();
        LinkedHashMap<String, String> linkmap = new LinkedHashMap<>();
        // The server reads the page number from `PN`. Replies come back through this fragment's
        // `onSuccess` with request code 0x01.
        linkmap.put("InterfaceCode", "21002070601_01");
        linkmap.put("VipID", Utils.getContent(yejfCountBean.getID()));
        linkmap.put("PN", pn + "");

        XUitlsHttp.http().post(linkmap, this, this, 0x01);
    }

    /**
     * 会员余额/积分变化记录
     */
    private void postMessage(HttpBean httpBean) {
        hideProgress();
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            String json = httpBean.content;
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONObject datas = jsonObject.getJSONObject("PageData");
            // `PageData` holds the paging totals and the `DataArr` rows. `DataInfo` is parsed from
            // the whole reply.
            pageInfo = JSON.parseObject(datas.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(json, DataInfo.class);

            String dataPacks = datas.getString("DataArr");
            // `beans` now holds only this page. `addData` appends it to the rows already shown.
            beans = JSON.parseArray(dataPacks, VipYEJFchangeBean.class);
            adapter.addData(beans);
            changeUI();
        } else {
            Utils.toast(httpBean.message);
        }
    }

    private void changeUI() {
        // This tests the page just received, not the whole list. An empty page hides the list and
        // shows the no-data view.
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // For example, with 25 records in total and 20 rows shown, load-more stays on. Once 25
            // rows are shown, it is turned off.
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
    public void onSuccess(String resultInfo, int requestCode) {
        // Every reply that reaches this method is wrapped with the success flag. `postMessage`
        // then checks `success` before parsing.
        HttpBean message = new HttpBean(HttpBean.FLAGSUCCESS, resultInfo);
        switch (requestCode) {
            case 0x01:
                postMessage(message);
                break;
        }
    }

    @Override
    public void onFail(Object message, int requestCode) {

    }


}
