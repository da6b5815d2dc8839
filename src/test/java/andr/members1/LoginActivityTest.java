package andr.members1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in: one shop goes to the main screen, a wrong password shows the server's message, the demo login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void oneShopOpensMainScreen() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.login("800200", "boss", "123456").waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
        assertEquals("21", MyApplication.getmDemoApp().mMDInfoBean.ID);
        assertTrue(s.d.describe(), s.d.texts().contains("晨光便利店"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.login("800200", "boss", "654321").waitSeconds(1);
        assertEquals("用户名或密码错误", s.d.latestToast());
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);
    }

    /** 免费体验: the industry dialog picks the demo account of the trade, which the app then logs in with. */
    @Test
    public void demoLoginByIndustry() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.d.tap("免费体验");
        s.d.tap("retail_iv");
        s.waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
        assertEquals("889", MyApplication.getmDemoApp().user.CompanyCode);
        assertTrue(MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount());
        assertTrue(s.d.describe(), s.d.texts().contains("库存"));
    }

    /** 联系客服 shows the customer service number in InvaliDateDialog. */
    @Test
    public void contactShowsServicePhone() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.d.tap("联系客服");
        assertTrue(s.d.describe(), s.d.texts().contains("联系客服"));
        assertTrue(s.d.describe(), s.d.texts().contains(s.d.top().getString(R.string.customer_service_phone)));
    }
}
