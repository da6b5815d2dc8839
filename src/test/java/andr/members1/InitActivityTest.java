package andr.members1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.WelcomeGuideActivity;
import andr.members2.ui_new.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting: the first start shows the guide pages, then the login screen; the next start goes straight to it. */
@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    @Test
    public void firstStartShowsGuideThenLogin() {
        LoginSession s = new LoginSession();
        s.d.start(InitActivity.class);
        s.waitFor(WelcomeGuideActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof WelcomeGuideActivity);
        s.d.swipe("vp");
        s.d.swipe("vp");
        s.d.swipe("vp");
        s.d.tap("立即体验");
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);

        s.d.start(InitActivity.class);
        s.waitFor(LoginActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);
    }

    /** "记住密码": at the next start InitActivity logs in by itself with the saved account and goes on to the main screen. */
    @Test
    public void rememberedPasswordLogsInAtNextStart() {
        LoginSession s = new LoginSession();
        s.d.start(InitActivity.class);
        s.waitFor(WelcomeGuideActivity.class);
        s.d.swipe("vp");
        s.d.swipe("vp");
        s.d.swipe("vp");
        s.d.tap("立即体验");
        s.d.tap("记住密码");
        s.login("800200", "boss", "123456").waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);

        MyApplication app = MyApplication.getmDemoApp();
        app.isLogin = false;
        app.user = null;
        s.d.start(InitActivity.class);
        s.waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
        assertTrue(app.isLogin);
        assertEquals("201", app.user.UserID);
        assertTrue(s.d.describe(), s.d.texts().contains("晨光便利店"));
    }
}
