/*
 * Base for data-binding report fragments that keep one binding across view recreation.
 * onCreateView inflates only once. On that first pass it records the host activity, reads the page
 * number argument, runs initViews then dataMonitor, and registers with EventBus. Later passes
 * detach the kept root from its old parent and return it again. initDataPost from MyFragment
 * forwards to initDatas, and onDestroy unregisters from EventBus.
 */
package andr.members2.ui_new.report.base;

import andr.members2.base.BaseViewModel;
import andr.members2.base.MyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.utils.EventBusUtil;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mvvm风格fragment基类
 */

public abstract class BaseReportFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends MyFragment {
    public static final String PageNo = "PageNo";
    protected T mViewDataBinding;
    protected VM mViewModel;
    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mViewDataBinding == null) {
            // Inflated with attachToRoot false, so the fragment manager attaches the returned root
            // itself.
            mViewDataBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
            mActivity = getActivity();
            if (getArguments() != null) {
                // pageNo is not declared here, so it belongs to MyFragment; if the arguments exist
                // but lack the PageNo key, Bundle.getInt yields 0.
                pageNo = getArguments().getInt(PageNo);
            }

            initViews();
            dataMonitor();
            // Registration happens only on the pass that creates the binding, so a reused view is
            // never registered twice.
            EventBusUtil.register(this);
        } else if (mViewDataBinding.getRoot().getParent() != null) {
            // 复用已有视图前先从旧父布局移除
            ((ViewGroup) mViewDataBinding.getRoot().getParent()).removeView(mViewDataBinding.getRoot());
        }
        return mViewDataBinding.getRoot();
    }

    protected abstract int setLayoutId();

    public abstract void initViews();

    @Override
    public void initDataPost() {
        initDatas();
    }

    public abstract void initDatas();

    public abstract void dataMonitor();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public

    <T> void onEvent(EventBusMessage<T> message) {

    }
}
