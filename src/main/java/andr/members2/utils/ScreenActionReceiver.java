/*
 * Logs the screen turning on, turning off and being unlocked, through one shared receiver.
 * getInstance() hands out the single instance, and registerScreenActionReceiver and
 * unRegisterScreenActionReceiver register and unregister it with a context. The registered flag on
 * that instance makes a repeat call of either method do nothing. As a result the system never sees
 * the receiver registered twice or unregistered while it is not registered.
 */
package andr.members2.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Watches the screen going on, off and being unlocked while the main screen is alive. The main
 * screen registers it in onCreate and unregisters it in onDestroy; a second registration is
 * ignored.
 */
public class ScreenActionReceiver extends BroadcastReceiver {

    private static final String TAG = "ScreenActionReceiver";
    /**
     * Created lazily by the synchronized getInstance, so every caller shares this object and its
     * registered flag.
     */
    private static ScreenActionReceiver instance;
    /**
     * True between a registration and the matching unregistration. It is read and written without
     * locking, so both calls are expected on one thread.
     */
    private boolean registered;

    public static synchronized ScreenActionReceiver getInstance() {
        if (instance == null) {
            instance = new ScreenActionReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            Log.i(TAG, "屏幕打开");
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            Log.i(TAG, "屏幕关闭");
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            Log.i(TAG, "解锁");
        }
    }

    public void registerScreenActionReceiver(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(this, filter);
        // Set only after registerReceiver returns, so a failed registration leaves the flag false.
        registered = true;
    }

    public void unRegisterScreenActionReceiver(Context context) {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(this);
        registered = false;
    }
}
