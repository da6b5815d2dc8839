/*
 * Shows a dialog-styled screen after the login session lapses, where the user can log in again or
 * go back to the login screen. Requests that failed meanwhile arrive as sticky EventBus messages
 * of type EVENT_RECONNECTION_DATA and are appended to mList. Confirm runs the login on the MPools
 * pool; on success it posts each queued request again and closes. The static mInstance points at
 * the live screen between onCreate and onDestroy. The static reset clears the shared HttpServer
 * and XUitlsHttp state when the screen is destroyed.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.LoginActivity;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityReconnectionBinding;
import andr.members1.utils.MPools;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.parambean.XUtilsBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.CustomProgressDialog;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReconnectionActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TYPE = "TYPE";//区分进数据的类型
    public static final String TAG = "ReconnectionLogin  ";

    /**
     * Non-null only while this screen is alive: set in onCreate and cleared in onDestroy.
     */
    public static ReconnectionActivity mInstance;
    private ActivityReconnectionBinding mBinding;
    private CustomProgressDialog mDialog;
    private List<XUtilsBean> mList;
    /**
     * Read from the TYPE extra. A value of 1 hides the confirm button and its divider, leaving
     * only cancel.
     */
    private int type = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reconnection);
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            mBinding.line2.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.GONE);
        }
        mBinding.setOnClick(this);
        mList = new ArrayList<>();

        mInstance = this;
        // Sticky events can arrive as soon as the screen registers. onEvent creates the list
        // itself if it is still null.
        EventBusUtil.register(this);

        setFinishOnTouchOutside(false); //点击窗口外Activity不消失
        setTheme(R.style.dialog_activity);
        mDialog = new CustomProgressDialog(this);
    }

    /**
     * A down press outside the window is consumed, so touching outside neither closes the screen
     * nor reaches it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(this, event)) {
                return true;//拦截
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A touch counts as outside when it lies more than the window touch slop beyond the decor
     * view. For example, with a slop of 16 px, x = -10 is still inside and x = -20 is outside.
     */
    private boolean isOutOfBounds(Activity context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = context.getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel opens the login screen, then closes this screen and every other activity.
            case R.id.tv_cancel:
                mDialog.dismiss();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                RouterUtil.finishAllActivity();
                break;
            case R.id.tv_confirm:
                // With no network the tap does nothing, and the progress dialog is not shown.
                if (Utils.isNetWorkError()) {
                    return;
                }
                mDialog.show();
                MPools.getPools().execute(new Runnable() {
                    @Override
                    public void run() {
                        // HttpServer.login returns its result directly, so it runs on the pool
                        // thread rather than the main thread.
                        final HttpBean mHttpBean = HttpServer.getInstance().login();
                        if (mHttpBean.success) {
                            mDialog.dismiss();
                            Logger.i(TAG + "重新登录成功了" + String.valueOf(mList));
                            HttpServer.isReust = false;
                            if (mList == null) {
                                mList = new ArrayList<>();
                            }
                            // 重新发送登录失效期间缓存的请求
                            for (int i = 0; i < mList.size(); i++) {
                                // Null entries are skipped. Each request is posted again with its
                                // own URL, params, callbacks and request code.
                                XUtilsBean mBean = mList.get(i);
                                if (mBean != null) {
                                    XUitlsHttp.http().post(mBean.getUrl(), mBean.getParams(), mBean.getBack(), mBean.getC(), mBean.getRequestCode());
                                }
                            }
                            finish();
                        } else {
                            // The failure path switches to the main thread to dismiss the dialog
                            // and show the server message.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mDialog.dismiss();
                                    Utils.toast(mHttpBean.message);
                                    Logger.i(TAG + "重新登录失败了");
                                }
                            });

                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared counters and the cached requests whether the user logged in again or
        // cancelled.
        reset();
        mInstance = null;
        EventBusUtil.unregister(this);
    }

    /**
     * Static so that the shared reconnection state can be cleared without an instance.
     * mXUtilsBeans is emptied only when it exists.
     */
    public static void reset() {
        XUitlsHttp.contendFieldCount = 0;
        HttpServer.isReust = false;
        if (HttpServer.mXUtilsBeans != null) {
            HttpServer.mXUtilsBeans.clear();
        }
    }

    /**
     * Sticky delivery on the main thread, so messages posted before registration are still
     * received. Event types other than EVENT_RECONNECTION_DATA are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage mEventBusMessage) {
        switch (mEventBusMessage.getType()) {
            case Constant.EVENT_RECONNECTION_DATA:
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                Logger.d(TAG + "接受请求" + mEventBusMessage);
                XUtilsBean mMessage = (XUtilsBean) mEventBusMessage.getMessage();
                mList.add(mMessage);
                break;
        }
    }
}
