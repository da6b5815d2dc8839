/*
 * Builds the service tab from fixed list entries, header shortcut views and a header block that is
 * filled from a server response. onViewCreated sets up the adapter, its click listener and its
 * data, then registers with EventBus. onDestroy unregisters it. requestTopData posts with this
 * fragment as callback and tag 1, and onSuccess binds the parsed HeadBean into the header. Each
 * screen is opened through RouterUtil.skipActivityForQxCode with a numeric code for its target,
 * and the shortcuts reuse the codes and targets of the matching list entries.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiFragmentHomeServiceBinding;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.service.HeadBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_BookProjectsActivity;
import andr.members2.ui.activity.New_BookingManagement1;
import andr.members2.ui.activity.service.HygqtxActivity;
import andr.members2.ui.activity.service.ServiceVipListActivity;
import andr.members2.ui.activity.service.YjslActivity;
import andr.members2.ui.activity.service.YxhyActivity;
import andr.members2.ui.activity.service.huifang.HyhfActivity;
import andr.members2.ui_new.common.adapter.IconTextAdapter;
import andr.members2.ui_new.common.entry.IconTextEntry;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Service tab of the home screen. It shows a fixed list of entries that open other screens, plus a
 * header that is reloaded whenever the tab becomes visible or an event of type
 * EVENT_UPDATE_DATA_MAIN arrives.
 */
public class HomeServiceFragment extends BaseLazyFragment implements View.OnClickListener, NetCallBack {

    private IconTextAdapter mAdapter;
    /**
     * Set in onCreateView and used later by initView and onSuccess to reach the recycler and the
     * header.
     */
    private UiFragmentHomeServiceBinding mBinding;
    /**
     * Replaced on each successful header response.
     */
    private HeadBean headBean;
    /**
     * Requires hosting by MainActivity, because the cast in onAttach throws otherwise. onClick
     * uses it as the context for ServiceVipListActivity.
     */
    private MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_service, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates mAdapter, and both initListener and initListData
        // dereference it.
        initView();
        initListener();
        initListData();
        // Stays registered until onDestroy, so events are handled even while the tab is hidden.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        // Sends clicks on the header shortcut views declared in the layout to onClick.
        mBinding.setOnClick(this);
        mAdapter = new IconTextAdapter(null);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Runs only when the tab becomes visible, so every return to the tab reloads the header.
        // Becoming hidden does nothing.
        if(isVisible){
            requestTopData();
        }
    }

    /**
     * Each titled entry (icon, title, 0) is preceded by an entry built from the single int 1 or 2,
     * in alternation. Only the titled entries react to clicks, and they are matched by their
     * titles.
     */
    private void initListData() {
        List<IconTextEntry> mData = new ArrayList<>();
        mData.add(new IconTextEntry(1));
        mData.add(new IconTextEntry(R.mipmap.service_ic_member_return_visit, "会员回访", 0));
        mData.add(new IconTextEntry(2));
        mData.add(new IconTextEntry(R.mipmap.service_ic_intention_member, "意向会员", 0));
        mData.add(new IconTextEntry(1));
        mData.add(new IconTextEntry(R.mipmap.service_ic_reservation_service, "预约服务", 0));
        mData.add(new IconTextEntry(2));
        mData.add(new IconTextEntry(R.mipmap.service_ic_reservation_manage, "预约管理", 0));
        mData.add(new IconTextEntry(1));
        mData.add(new IconTextEntry(R.mipmap.service_ic_opinion_acceptance, "意见受理", 0));
        mData.add(new IconTextEntry(2));
        mData.add(new IconTextEntry(R.mipmap.service_ic_member_past_remind, "会员过期提醒", 0));
        mAdapter.setNewData(mData);

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of any other view type are ignored.
                if(adapter.getItemViewType(position)== 0){
                  IconTextEntry bean = (IconTextEntry) adapter.getData().get(position);
                  // These labels must stay identical to the titles set in initListData. If a title
                  // changes without a matching change here, the click does nothing.
                  switch (bean.getTitle()){
                      case "会员回访":
                          RouterUtil.skipActivityForQxCode(835,new Intent(getActivity(), HyhfActivity.class));
                          break;
                      case "意向会员":
                          RouterUtil.skipActivityForQxCode(836,new Intent(getActivity(), YxhyActivity.class));
                          break;
                      case "预约服务":
                          RouterUtil.skipActivityForQxCode(904,new Intent(getActivity(), New_BookingManagement1.class).putExtra("type", 1));
                          break;
                      case "预约管理":
                          // Sends extras type 1 and which "service" to New_BookProjectsActivity
                          // under code 559.
                          Intent intent11 = new Intent();
                          intent11.putExtra("type", 1);
                          intent11.putExtra("which", "service");
                          intent11.setClass(getActivity(), New_BookProjectsActivity.class);
                          RouterUtil.skipActivityForQxCode(559,intent11);
                          break;
                      case "意见受理":
                          RouterUtil.skipActivityForQxCode(837,new Intent(getActivity(), YjslActivity.class));
                          break;
                      case "会员过期提醒":
                          RouterUtil.skipActivityForQxCode(838,new Intent(getActivity(), HygqtxActivity.class));
                          break;
                  }
                }
            }
        });

    }


    /**
     * The request is tagged 1, and onSuccess acts only on that tag. The shop ID is read from the
     * application-wide shopInfo on every call.
     */
    private void requestTopData(){
        Map<String,String> parmas = new HashMap<>();
        parmas.put("InterfaceCode", "2100211");
        parmas.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID()));
        XUitlsHttp.http().post(parmas,this,this,1);

    }

    @Override
    public void onClick(View view) {
        // A new ParameterBean is made for each click, but only the two ServiceVipListActivity
        // branches fill it and send it as extra "value".
        ParameterBean parameterBean = new ParameterBean();
        switch (view.getId()){
            case R.id.ll_add:
                // The new-member and birthday shortcuts open the same screen and differ only in
                // the type constant.
                parameterBean.setType(Constant.SERVICE_NEW_ADD_VIP);
                ServiceVipListActivity.start(activity, new Intent(activity, ServiceVipListActivity.class).putExtra("value",parameterBean));
                break;
            case R.id.ll_birthday:
                parameterBean.setType(Constant.SERVICE_BRITHDAY_REMIND);
                ServiceVipListActivity.start(activity, new Intent(activity, ServiceVipListActivity.class).putExtra("value",parameterBean));
                break;
            case R.id.ll_book_remind:
                // Mirrors the list entry with code 904 and extra type 1. ll_out_remind mirrors the
                // entry with code 838.
                RouterUtil.skipActivityForQxCode(904,new Intent(getActivity(), New_BookingManagement1.class).putExtra("type", 1));
                break;
            case R.id.ll_out_remind:
                RouterUtil.skipActivityForQxCode(838,new Intent(getActivity(), HygqtxActivity.class));
                break;
        }

    }



    @Override
    public void onSuccess(String result, int type) {
        // Wraps the response with FLAGSUCCESS. HttpBean then supplies success, content and
        // message.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        if(type==1){
            if(httpBean.success){
                headBean = JSON.parseObject(httpBean.content,HeadBean.class);
                mBinding.clHeadService.setBean(headBean);
            }else{
                // On failure the header keeps its previous data and the server message is shown.
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object result, int type) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With POSTING, the handler runs on the thread that posted the event, so the request starts
     * from that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage msg){
        // Only type EVENT_UPDATE_DATA_MAIN refreshes the header. All other messages are ignored.
        if(msg.getType()==Constant.EVENT_UPDATE_DATA_MAIN){
            requestTopData();
        }
    }
}
