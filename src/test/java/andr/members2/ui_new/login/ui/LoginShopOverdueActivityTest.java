/*
 * Logs in as 800300, whose single shop has expired, and expects the login to stop on
 * LoginShopOverdueActivity showing 店铺已过期. Pressing back from there must not reach MainActivity.
 */
package andr.members2.ui_new.login.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andr.members1.LoginActivity;
import andr.members1.LoginSession;
import andr.members2.ui_new.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The only shop has expired: the login ends on the overdue screen, the main screen stays shut. */
@RunWith(RobolectricTestRunner.class)
public class LoginShopOverdueActivityTest {

    @Test
    public void expiredShopShowsOverdue() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.login("800300", "boss", "123456").waitFor(LoginShopOverdueActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof LoginShopOverdueActivity);
        assertTrue(s.d.describe(), s.d.texts().contains("店铺已过期"));
        s.d.back();
        // Only MainActivity is ruled out; the test does not fix which screen back leads to.
        assertFalse(s.d.describe(), s.d.top() instanceof MainActivity);
    }
}
