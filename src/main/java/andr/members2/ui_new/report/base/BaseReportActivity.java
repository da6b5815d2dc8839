/*
 * Base for data-binding report screens: onCreate inflates the subclass's layout through
 * DataBindingUtil, runs init, initListener and initData in that order, then registers with
 * EventBus, which onDestroy undoes. Subclasses must supply setLayoutId and init. The other hooks
 * and the inherited BaseActivity callbacks have empty bodies, so subclasses override only what
 * they need.
 */
package andr.members2.ui_new.report.base;

import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.EventBusMessage;
import andr.members2.utils.EventBusUtil;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mvvm报表activity封装
 * 1.管理mBinding和mViewModel
 * 2.自动在onCreate()中执行init()、initListener()、initData()这3个方法
 * 3.统一管理EventBus
 */

public abstract class BaseReportActivity<VD extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected VD mBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is assigned before init runs, so init and the later hooks can use it;
        // mViewModel is never assigned here and is left to subclasses.
        mBinding = DataBindingUtil.setContentView(this, setLayoutId());
        init();
        initListener();
        initData();
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    public abstract int setLayoutId();

    public abstract void init();

    protected void initListener() {

    }

    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Empty main-thread subscriber; subclasses override it to react to posted EventBusMessage
     * objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public

    <T> void onEvent(EventBusMessage<T> message) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean h) {

    }
}
