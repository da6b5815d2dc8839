/*
 * Shows a paged, checkable list of members for the service member-list screen and tracks which
 * rows the user has ticked. The type taken from the ParameterBean chooses the request interface
 * code, the adapter type and the date flags. Pull-to-refresh resets PN to 1 and load-more
 * increments it; both go through initDataPost and XUitlsHttp. The reply reaches onSuccess with
 * request code 1 and then responseData1, which replaces or appends adapter data. After each data
 * change or tick, checkAllBtn and changeTop bring the select-all box, the selected list and the
 * count label back in line with the rows.
 */
package andr.members2.ui.fragment.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.FragmentVipListBinding;
import andr.members2.base.MyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.activity.service.ServiceVipListActivity;
import andr.members2.ui.adapter.service.HyListAdapter;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNewVipFragment extends MyFragment implements OnRefreshListener, OnLoadMoreListener, NetCallBack {


    private HyListAdapter adapter;
    private FragmentVipListBinding mBinding;
    private List<HYListbean> mHYListbeans = new ArrayList<HYListbean>();
    private int PN = 1;
    private boolean isRefresh = true;
    private boolean isEnterFirst = true;
    private ParameterBean bean;
    private PageInfo pageInfo;
    private int type;
    /**
     * Set in onAttach by casting the host activity, so this fragment can only be attached to a
     * ServiceVipListActivity; any other host throws ClassCastException.
     */
    private ServiceVipListActivity mContext;
    /**
     * Kept across view re-creation so the inflated layout and its already loaded rows are reused
     * rather than rebuilt.
     */
    private View view;
    private int selectNumber;
    /**
     * Rebuilt as a new list on every changeTop call, and stays null until the first call.
     */
    private ArrayList<HYListbean> selectBeans;
    private List<HYListbean> tempSelectedBeans;

    @SuppressLint("ValidFragment")
    private AddNewVipFragment() {
        bean = new ParameterBean();
    }

    @SuppressLint("ValidFragment")
    private AddNewVipFragment(ParameterBean parameterBean) {
        // The type and pageNo copied here must be in place before onViewCreated and initDataPost
        // read them.
        bean = parameterBean;
        type = bean.getType();
        pageNo = bean.getPageNo();//界面类型
    }

    /**
     * Instances can only come from this factory, because both constructors are private.
     */
    public static AddNewVipFragment getInstant(ParameterBean parameterBean) {

        return new AddNewVipFragment(parameterBean);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (ServiceVipListActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vip_list, null);
        } else {
            // A second pass reuses the old view, so onViewCreated skips initView and does not
            // re-register listeners or start another load.
            isEnterFirst = false;
            // A View can have only one parent, so it is detached from the old container before
            // being returned for the new one.
            ViewGroup viewParent = (ViewGroup) view.getParent();
            if (viewParent != null) {
                viewParent.removeView(view);
            }
        }


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only type SERVICE_NEW_ADD_VIP leaves the inherited isFutureDay and isSubEndDate flags unset.
        // These flags are set before initView starts the first load.
        if (this.type != Constant.SERVICE_NEW_ADD_VIP) {
            isFutureDay = true;
            isSubEndDate = true;
        }
        // On later passes this rebinds the same reused view; the adapter and listeners set up on
        // the first pass still apply.
        mBinding = DataBindingUtil.bind(view);
        if (isEnterFirst) {
            initView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage messageEvent) {
        if (messageEvent.getType() == Constant.EVENT_UPDATE_VIP) {
            // autoRefresh triggers onRefresh, which reloads from page 1 and replaces the list.
            mBinding.smartLayout.autoRefresh();
        }
    }


    @Override
    public void initView() {
        mBinding.setManager(new LinearLayoutManager(mContext));
        mBinding.setItemDivider(ItemDecorationUtils.getItemDecorationCustom(getContext(), 70));
        adapter = new HyListAdapter(mHYListbeans);
        adapter.setType(type);
        mBinding.setAdapter(adapter);
        mBinding.setRefresh(this);
        mBinding.setOnload(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HYListbean hyListbean = (HYListbean) adapter.getData().get(position);
                hyListbean.setChecked(!hyListbean.isChecked());
                adapter.notifyDataSetChanged();
                checkAllBtn();
                changeTop();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HYListbean hyListbean = (HYListbean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, MemberDetailActivity.class);
                intent.putExtra("beans", hyListbean);
                startActivity(intent);
            }
        });
        // initData2 runs before the first load, and runs again in initDataPost before cCount
        // supplies the dates.
        initData2();
        mBinding.smartLayout.autoRefresh();

        initCheckBoxAllSelect();
    }

    /*
     * 全选、不选
     * */
    private void initCheckBoxAllSelect() {
        // 全选、不选
        mBinding.selectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows already loaded are affected; later pages arrive unticked unless
                // initBeansSelectState marks them.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    HYListbean hyListbean = adapter.getData().get(i);
                    hyListbean.setChecked(mBinding.selectAllCb.isChecked());
                }
                adapter.notifyDataSetChanged();
                changeTop();
            }
        });
    }

    private void changeTop() {
        // Recounts from scratch over every loaded row. For example, with 3 of 20 loaded rows
        // ticked, selectNumber becomes 3 and selectBeans holds those 3 beans.
        selectBeans = new ArrayList<>();
        selectNumber = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                selectNumber++;
                selectBeans.add(adapter.getData().get(i));
            }
        }

        changeSelectNumber();
    }

    private void changeSelectNumber() {
        // Before the first successful response pageInfo is null, so the label is left unchanged.
        if (pageInfo != null) {
            String allVipNumber = Utils.getContent(pageInfo.getTotalNumber());
            // The first number is the server's total count, not the number of loaded rows. For
            // example, a total of 45 with 3 ticked shows 45 and 3.
            mBinding.selectVipTotalNumberTv.setText("共筛选" + allVipNumber + "，已选" + selectNumber);
        }
    }

    private void checkAllBtn() {
        // On an empty list the loop does not run, so checkAll stays true and the select-all box
        // ends up ticked.
        boolean checkAll = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                checkAll = false;
                break;
            }
        }
        mBinding.selectAllCb.setChecked(checkAll);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Refresh is disabled while a page loads; onSuccess re-enables it.
        mBinding.smartLayout.setEnableRefresh(false);
        PN++;
        initDataPost();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Load-more stays off during a refresh until responseData1 decides again from the totals.
        mBinding.smartLayout.setEnableLoadMore(false);
        PN = 1;
        initDataPost();
    }

    @Override
    public void initDataPost() {
        initData2();
        String interfaceCode;
        // Type SERVICE_NEW_ADD_VIP uses interface 2100211_01. Every other type uses 2100211_02.
        if (type == Constant.SERVICE_NEW_ADD_VIP) {
            interfaceCode = "2100211_01";
        } else {
            interfaceCode = "2100211_02";
        }
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("InterfaceCode", interfaceCode);
        maps.put("PN", PN + "");
        maps.put("ShopId", mContext.getApp().mMDInfoBean.ID);
        maps.put("BeginDate", cCount.getBeginDate() + "");
        maps.put("EndDate", cCount.getEndDate() + "");

        // Request code 1 is what onSuccess uses to route the reply to responseData1.
        XUitlsHttp.http().post(maps, this, this, 1);
    }

    private void responseData1(HttpBean httpBean) {
        if (httpBean.success) {
            JSONObject jsStr = JSON.parseObject(httpBean.content);
            JSONObject jsonPageData = jsStr.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonPageData.toString(), PageInfo.class);
            String arr = jsonPageData.getString("DataArr");
            // mHYListbeans now holds only the latest page, so initBeansSelectState acts on the new
            // rows alone.
            mHYListbeans = JSON.parseArray(arr, HYListbean.class);
            if (isRefresh) {
                adapter.setNewData(mHYListbeans);
            } else {
                adapter.addData(mHYListbeans);
            }
            initBeansSelectState();
            // Load-more stays enabled while the server total exceeds the loaded rows. For example,
            // a total of 45 with 40 loaded keeps it on, and 45 loaded turns it off.
            if (pageInfo.getTotalNumber() > adapter.getData().size()) {
                mBinding.smartLayout.setEnableLoadMore(true);
            } else {
                mBinding.smartLayout.setEnableLoadMore(false);
            }
            checkAllBtn();
            changeTop();
        } else {
            Utils.toast(httpBean.message);
        }
    }


    /**
     * 第一次选过，返回后再选的应当是之前的状态
     */
    private void initBeansSelectState() {
        // Matching uses contains, so it depends on HYListbean equality; with a null or empty
        // tempSelectedBeans no row changes.
        if (tempSelectedBeans != null && tempSelectedBeans.size() > 0) {
            for (int i = 0; i < mHYListbeans.size(); i++) {
                HYListbean temp = mHYListbeans.get(i);
                if (tempSelectedBeans.contains(temp)) {
                    mHYListbeans.get(i).setChecked(true);
                }
            }
        }

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Both animations end whether the request was a refresh or a load-more, because only one
        // of them can be running.
        mBinding.smartLayout.setEnableRefresh(true);
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            responseData1(httpBean);
        }
    }


    @Override
    public void onFail(Object error, int requestCode) {
        // On failure only the animations stop; PN and the list are left as they are.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
    }


    /**
     * Returns the list built by the latest changeTop, or null if changeTop has not run yet.
     */
    public ArrayList<HYListbean> getSelectBeans() {
        return selectBeans;
    }

    @Override
    protected void dateChanged() {
        // The RefreshLayout argument is not used by onRefresh, so passing null is enough to reload
        // from page 1.
        onRefresh(null);

    }
}
