/*
 * Logs in as 800100, an account with several shops, and expects the shop picker with one shop
 * marked 已过期. Picking the expired 解放路店 leads to LoginShopOverdueActivity. Back on the picker, 人民路店
 * opens MainActivity, and the app's current shop ID becomes 11.
 */
package andr.members2.ui_new.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.LoginActivity;
import andr.members1.LoginSession;
import andr.members1.MyApplication;
import andr.members2.ui_new.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user with several shops picks one; an expired shop leads to the overdue screen, not in. */
@RunWith(RobolectricTestRunner.class)
public class LoginShopChoseActivityTest {

    @Test
    public void severalShopsAskWhichOne() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.login("800100", "boss", "123456").waitFor(LoginShopChoseActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof LoginShopChoseActivity);
        assertTrue(s.d.describe(), s.d.texts().contains("已过期"));

        s.d.tap("丽人美发解放路店");
        assertTrue(s.d.describe(), s.d.top() instanceof LoginShopOverdueActivity);
        // back returns to the picker, so a second shop can be chosen.
        s.d.back();
        s.d.tap("丽人美发人民路店");
        s.waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
        assertEquals("11", MyApplication.getmDemoApp().mMDInfoBean.ID);
    }
}
