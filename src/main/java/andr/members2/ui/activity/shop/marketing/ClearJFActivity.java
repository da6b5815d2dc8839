/*
 * Lets the user choose members, either a list or all of them, enter a remark and pick SMS or
 * WeChat notice, then sends a points-clear request through IntegralClearViewModel. The member
 * choice arrives as sticky EventBus messages, EVENT_SELECT_VIP or EVENT_SELECT_ALL_VIP, which
 * onEvent stores as a list or an all-members flag. The submit button validates the input and opens
 * a confirmation dialog; the tv_sure_bh click calls clear, which builds a ClearParameteBean and
 * loads REQUEST2. On a successful response the activity posts EVENT_REFRESH_CLEAR_INTEGRAL so the
 * record list can reload, then closes.
 */
package andr.members2.ui.activity.shop.marketing;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityClearJfBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ClearParameteBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.constant.Constant;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.VIPManagement1;
import andr.members2.ui.viewmodel.shop.IntegralClearViewModel;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClearJFActivity extends BaseActivity {

    private ActivityClearJfBinding mDataBinding;
    /**
     * Null until an EVENT_SELECT_VIP message arrives; it is handed to VIPManagement1.start each
     * time the picker is reopened.
     */
    private List<HYListbean> selectBeans;
    /**
     * Set to true only by an all-members message with a non-empty count; a later specific
     * selection sets it back to false.
     */
    private boolean isSelectAll = false;
    private ClearParameteBean clearParameteBean;
    private IntegralClearViewModel mViewModel;
    private DeleteGoodsDialog msgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_clear_jf);
        initView();


    }

    private void initView() {
        setTitle("积分清零");
        mDataBinding.setOnClick(this);

        mViewModel = ViewModelProviders.of(this).get(IntegralClearViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true)
                .setRepository(mViewModel.getRepository()));
        mViewModel.getClearLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Only LOADSUCCESS closes the screen. Any other state just hides the progress
                // indicator and leaves the form open for another try.
                LoadState state = (LoadState) responseBean.getValue("response");
                if(state == LoadState.LOADSUCCESS){
                    Utils.toast("积分清零成功");
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_REFRESH_CLEAR_INTEGRAL));
                    finish();
                }
            }
        });
    }

    /**
     * Sticky, so a selection posted before this activity is registered is still delivered when it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            case Constant.EVENT_SELECT_VIP:
                // The message must be a List of HYListbean; the shown count is simply its size,
                // for example "3人" for three members.
                selectBeans = (List<HYListbean>) msg.getMessage();
                mDataBinding.vipSelectTv.setText(selectBeans.size()+"人");
                isSelectAll = false;
                break;

            case Constant.EVENT_SELECT_ALL_VIP:
                String allVip = (String) msg.getMessage();
                // Empties the previous specific selection so that a switch to all members leaves
                // no stale IDs behind.
                if(selectBeans != null && selectBeans.size() > 0){
                    selectBeans.clear();
                }
                // An empty count string leaves isSelectAll unchanged, although the label is still
                // rewritten.
                if(!TextUtils.isEmpty(allVip)){
                    isSelectAll  = true;
                }
                mDataBinding.vipSelectTv.setText("全部店铺会员("+ Utils.getContent(allVip)+"人)");
                break;


        }

        // Removes the sticky EventBusMessage so the same selection is not delivered again the next
        // time a subscriber registers.
        EventBusMessage stickyEvent = EventBus.getDefault().getStickyEvent(EventBusMessage.class);
        if(stickyEvent!=null){
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_vip_select_tv:
                VIPManagement1.start(this,selectBeans,1);
                break;
            case R.id.btn:
                // A non-empty member list is required only when all members is not chosen; the
                // remark is always required.
                if(!isSelectAll){
                    if(selectBeans == null || selectBeans.size() <= 0){
                        Utils.toast("请选择会员");
                        return;
                    }
                }
                if(TextUtils.isEmpty(mDataBinding.edtMessage.getText().toString())){
                    Utils.toast("请输入备注");
                    return;
                }
                // A new dialog is created on each press, and its tv_sure_bh click comes back into
                // this onClick.
                msgDialog = new DeleteGoodsDialog(this,this);
                msgDialog.show();
                msgDialog.setMessage("是否确认将会员积分清零？");

                break;
            case R.id.tv_sure_bh:
                clear();
                break;
        }

    }

    private void clear() {
        showProgress();
        RequestBean requestBean = new RequestBean();

        setParameteBean();

        // REQUEST2 selects the clear call in the view model; the list screen uses REQUEST1 with
        // the same view model class.
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", clearParameteBean);
        mViewModel.loadData(requestBean);
    }

    private void setParameteBean() {
        clearParameteBean = new ClearParameteBean();
        List<ClearParameteBean.VipIdBean> vids = new ArrayList<>();

        // All members: the ID JSON is blank and AllVip is "1". Otherwise every selected member's
        // ID is serialized and AllVip is "0".
        if(isSelectAll){
            clearParameteBean.setVipIDJSON("");
            clearParameteBean.setAllVip("1");
        }else{
            for (HYListbean bean : selectBeans) {
                ClearParameteBean.VipIdBean vipIdBean = new ClearParameteBean.VipIdBean(bean.getID());
                vids.add(vipIdBean);
            }
            // PascalNameFilter upper-cases the first letter of each property name, so a field
            // named vipId would be written as VipId in the JSON array.
            String s = JSON.toJSONString(vids, new PascalNameFilter(), new SerializerFeature[0]);//将List转换为json

            clearParameteBean.setVipIDJSON(s);
            clearParameteBean.setAllVip("0");
        }

        clearParameteBean.setRemark(Utils.getContent(mDataBinding.edtMessage.getText().toString()));
        // Each checkbox is sent as the string "1" when checked and "0" when not.
        clearParameteBean.setIsSms(mDataBinding.cbMsg.isChecked() ? "1" : "0");
        clearParameteBean.setIsWeChat(mDataBinding.cbWx.isChecked() ? "1" : "0");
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
}
