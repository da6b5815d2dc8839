package andr.members1;

import andr.members2.utils.RouterUtil;

import members.backend.Backend;

import org.greenrobot.eventbus.EventBus;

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
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // what the last test's screens left in the app's statics
        RouterUtil.finishAllActivity();
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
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
