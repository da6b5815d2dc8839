/*
 * Ties the fragment's data binding and EventBus registration to the lifetime of its view.
 * onCreateView fills mBinding from setLayoutId, onViewCreated runs init and then registers, and
 * onDestroyView unregisters. A subclass therefore gets events only while its view exists, and
 * mBinding is set before init runs.
 */
package andr.members2.base;

import andr.members2.bean.EventBusMessage;
import andr.members2.utils.EventBusUtil;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment counterpart of NewBaseActivity: binds the layout from setLayoutId, calls init once
 * the view exists and receives EventBus messages in onEvent while it lives.
 */
public abstract class NewBaseFragment<VD extends ViewDataBinding> extends BaseFragment {

    protected VD mBinding;

    protected abstract int setLayoutId();

    public abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before registration, so no event reaches onEvent while the subclass is still
        // setting up.
        init();
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    /**
     * Empty default for subclasses to override; it also gives every subclass a subscriber method
     * for EventBus to find.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
    }
}
