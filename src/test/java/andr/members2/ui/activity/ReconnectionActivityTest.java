/*
 * Logs in, waits for MainActivity, and only then has the running backend expire the sessions, so
 * the login itself is not refused. The next request, made from the 服务 tab, must bring up
 * ReconnectionActivity. After 重新连接 the app must reach MainActivity again and show "1位", the reply
 * to the request that was held.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertTrue;

import andr.members1.LoginSession;
import andr.members2.ui_new.main.ui.MainActivity;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lapsed session opens ReconnectionActivity, which logs in again and sends the held request. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectionActivityTest {

    @Test
    public void lapsedSessionReconnectsAndResends() {
        LoginSession s = new LoginSession();
        s.d.login();
        s.waitFor(MainActivity.class);
        // Expires every session on the backend, so the app's next call comes back as a lapsed
        // login.
        Backend.running().expireSessions();

        s.d.tap("服务");
        s.waitFor(ReconnectionActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof ReconnectionActivity);
        s.d.tap("重新连接");
        s.waitFor(MainActivity.class);
        s.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
        assertTrue(s.d.describe(), s.d.texts().contains("1位"));
    }
}
