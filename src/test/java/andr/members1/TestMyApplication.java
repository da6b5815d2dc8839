package andr.members1;

import members.backend.Backend;

/**
 * Robolectric creates this in place of MyApplication (its "Test" name): before the app starts, it
 * starts the backend replacement on a loopback port with fresh seed data, and MData reads the
 * address from the members.server property.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        Backend old = Backend.running();
        if (old == null) {
            System.clearProperty(Backend.SERVER_PROPERTY);
        } else {
            old.stop();
        }
        try {
            Backend.start();
        } catch (java.io.IOException e) {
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
