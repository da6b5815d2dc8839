package andr.members1;

import andr.members1.data.HttpServer;
import andr.members2.ui.activity.ReconnectionActivity;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.XUitlsHttp;

import members.backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

/**
 * Robolectric creates this in place of MyApplication (its "Test" name) for each test: before the
 * app starts, it starts the backend replacement on a loopback port (MData reads the address from
 * the members.server property) or, in the same sandbox, starts its data over from the seed.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Backend running = Backend.running();
            if (running == null) {
                // another sandbox's backend may have set the property: this one takes its own port
                System.clearProperty(Backend.SERVER_PROPERTY);
                Backend.start();
            } else {
                running.reset();
                // each sandbox (test configuration) has its own backend: the app talks to this one's
                System.setProperty(Backend.SERVER_PROPERTY, running.url());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // what the last test's screens left in the app's statics
        RouterUtil.finishAllActivity();
        setStatic(EventBus.class, "defaultInstance", null);
        // x.Ext.init keeps the first Application of the JVM: x.app() (where XUitlsHttp opens
        // ReconnectionActivity and watches it) must be this test's one
        setStatic(x.Ext.class, "app", this);
        // a lapsed session of an earlier test: its held requests, its count and the screen it watched
        ReconnectionActivity.reset();
        ReconnectionActivity.mInstance = null;
        setStatic(XUitlsHttp.class, "reconnection", null);
        setStatic(XUitlsHttp.class, "watching", false);
        setStatic(HttpServer.class, "mInstance", null);
        // the last test's top screen was never paused, so its polling loops (which stop in onPause)
        // still hold threads of the shared pool's five: this test's app gets a pool of its own
        setStatic(andr.members1.utils.MPools.class, "pools", null);
        // Bugly's crash handler ends the process on an uncaught exception in any thread: on a device
        // that is the app, here the JVM running every test; the exception is printed instead
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(host);
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Robolectric ends each test with onTerminate, which a device never calls; MyApplication's
     *  drops a receiver only MainActivity registered (on its own context). */
    @Override
    public void onTerminate() {
        try {
            super.onTerminate();
        } catch (IllegalArgumentException receiverNotRegistered) {
            // the device never gets here
        }
    }
}
