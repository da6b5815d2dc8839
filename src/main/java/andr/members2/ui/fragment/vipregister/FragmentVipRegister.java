/*
 * Shows a paged list of member-registration records for one type, which is fixed when the fragment
 * is constructed. Each page is requested from interface 210020710 with the type and the page
 * number PN. Pull-to-refresh goes back to page 1 and replaces the list, while load-more asks for
 * the next page and appends it. Responses come back through onSuccess with request code 1.
 * postMessage parses them into PageInfo and rows, and changeUI then sets the empty state, whether
 * more pages can be loaded, and the adapter contents. Tapping a row opens the detail screen with
 * that row and the type.
 */
package andr.members2.ui.fragment.vipregister;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.VipRegisterBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_VipRegisterDetailActivity;
import andr.members2.ui.adapter.newadapter.VipRegisterAdapter;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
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

//会员统计-会员登记里面所有的页面

public class FragmentVipRegister extends MyBaseFragment implements NetCallBack{


    @SuppressLint("ValidFragment")
    public FragmentVipRegister() {
    }
    @SuppressLint("ValidFragment")
    public FragmentVipRegister(int type) {
        // type is sent as the "Type" parameter on every request and is also passed to the detail
        // screen. The no-argument constructor leaves it at 0.
        this.type=type;
    }

    View view;
    private NewFragmentListviewBinding mBinding;
    private PageInfo pageInfo;
    private List<VipRegisterBean> dataBean;
    private VipRegisterAdapter adapter;
    private int type=0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, container, false);
        view=mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    protected void initData() {
        // Loads the page that pn currently holds, which is 1 on first use, for this fragment's
        // type.
        requestData1(type+"");
    }
    /**
     * pn is the current page number. Refresh resets it to 1 and load-more increments it before the
     * request is sent.
     */
    private int pn=1;
    private ArrayList<VipRegisterBean> list=new ArrayList<>();
    @Override
    protected void initView() {
        // The list has no header row here, so the shared layout's header is hidden.
        mBinding.rvHead.setVisibility(View.GONE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setNestedScrollingEnabled(false);
        adapter=new VipRegisterAdapter(list);
        mBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipRegisterAdapter.onItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                Intent intent=new Intent(getActivity(), New_VipRegisterDetailActivity.class);
                // The row object at the tapped position goes to the detail activity under the
                // "bean" extra, and the type under "type".
                intent.putExtra("bean",adapter.getBean(position));
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        setPullRefresher();
    }
    /**
     * isRefresh tells changeUI whether the response replaces the list (true) or is appended to it
     * (false). It starts true so that the first load replaces.
     */
    private boolean isRefresh=true;
    public void setPullRefresher() {
        // With auto load-more turned off, the next page is only requested when the user explicitly
        // pulls up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                pn=1;
                requestData1(type+"");
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                pn++;
                requestData1(type+"");
            }
        });
    }
    private void requestData1(String type) {
        // LinkedHashMap sends the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020710");
        map.put("Type",type);
        map.put("PN",pn+"");
        // Request code 1 is the only code onSuccess passes on to postMessage.
        XUitlsHttp.http().post(map,this, this,1);
    }
    private void postMessage(HttpBean bean){
        // Both indicators are finished because this method does not know whether a refresh or a
        // load-more started the request.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The response must be a JSON object with a "PageData" object that holds the paging
            // fields and a "DataArr" array of rows.
            JSONObject jsonObject = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            dataBean = JSON.parseArray(jsonObject.getString("DataArr"), VipRegisterBean.class);
            changeUI();
        }else{
            showToast(bean.message);
        }

    }
    private void changeUI() {
        // The empty view is only shown on a refresh whose PN is 0. A load-more response never
        // switches to it.
        if (isRefresh && pageInfo.getPN()==0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }else{
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
        }
        // The count is taken before this page is cleaned or added, so it is the adapter's previous
        // size. For example, if the adapter holds 20 rows and TotalNumber is 30, load-more stays
        // enabled.
        if (adapter.getCount() < pageInfo.getTotalNumber()) {
            mBinding.refreshLayout.setEnableLoadMore(true);
        }else{
            mBinding.refreshLayout.setEnableLoadMore(false);
        }
        if (isRefresh) {
            adapter.clean();
            adapter.addData(dataBean);
        }else{
            adapter.addData(dataBean);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(String content, int requestCode) {
        // The raw response is wrapped as a success-flagged HttpBean, and postMessage then reads
        // its success, content and message.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        if (requestCode == 1) {
            postMessage(bean);
        }

    }

    @Override
    public void onFail(Object error, int requestCode) {

    }

}
