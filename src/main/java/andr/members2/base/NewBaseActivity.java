/*
 * Data-binding base activity: it sets the layout from setLayoutId, runs the subclass's init and
 * then registers with the event bus, unregistering in onDestroy. It gives BaseActivity's callbacks
 * empty defaults and closes the screen when the view with id btn_left is clicked.
 */
package andr.members2.base;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.bean.EventBusMessage;
import andr.members2.utils.EventBusUtil;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NewBaseActivity<VD extends ViewDataBinding> extends BaseActivity {

    protected VD mBinding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists before init runs, so init can use mBinding, and registration comes
        // after init.
        mBinding = DataBindingUtil.setContentView(this,setLayoutId());
        init();
        EventBusUtil.register(this);
    }

    @Override public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.btn_left) {
            finish();
        }
    }

    @Override public void handlerMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override public void requestData1() {

    }

    @Override public void responseData1(HttpBean bean) {

    }

    /**
     * Delivered on the main thread; the body is empty, so subclasses override it to act on
     * messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(EventBusMessage<T> message) {

    }

    public abstract void init();

    public abstract int setLayoutId();
}
