/*
 * Two tests open SetPassWordActivity through 忘记密码 with the mobile 13800000002, and both read the
 * sent code back from the backend store with smsCode, a helper that RegisterActivity1Test also
 * calls. The first test submits a code that differs from the real one and expects 验证码错误. It then
 * submits the real code and logs in to authority code 800200 as boss with the new password. The
 * second test taps btn1 a second time during the countdown and checks that the code read earlier
 * still resets the password.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.LoginActivity;
import andr.members1.LoginSession;
import andr.members2.ui_new.main.ui.MainActivity;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resetting the password by SMS code: the owner then logs in with the new one; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class SetPassWordActivityTest {

    @Test
    public void resetsPasswordBySmsCode() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.d.tap("忘记密码");
        assertTrue(s.d.describe(), s.d.top() instanceof SetPassWordActivity);
        s.d.type("edt1", "13800000002");
        s.d.tap("获取验证码");
        String code = smsCode(s, "13800000002");
        // Picks a code that cannot match: "111111" when the real one is "000000", and "000000"
        // otherwise.
        s.d.type("edt2", code.equals("000000") ? "111111" : "000000");
        s.d.type("edt3", "888888");
        s.d.type("edt4", "888888");
        s.d.tap("确定");
        s.waitSeconds(1);
        assertEquals("验证码错误", s.d.latestToast());

        s.d.type("edt2", code);
        s.d.tap("确定");
        s.waitFor(LoginActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);
        s.login("800200", "boss", "888888").waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
    }

    @Test
    public void secondTapWhileCountingDownKeepsTheSentCode() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.d.tap("忘记密码");
        s.d.type("edt1", "13800000002");
        s.d.tap("获取验证码");
        String code = smsCode(s, "13800000002");
        // A second tap while the countdown runs must leave the code read above valid, since that
        // code is typed in next.
        s.d.tap("btn1");
        s.waitSeconds(1);
        LoginSession.pause(300);
        s.waitSeconds(1);
        s.d.type("edt2", code);
        s.d.type("edt3", "888888");
        s.d.type("edt4", "888888");
        s.d.tap("确定");
        s.waitFor(LoginActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);
    }

    /** The SMS code the backend sent to the number (the message itself goes nowhere). */
    static String smsCode(LoginSession s, String mobile) {
        // Polls up to 20 times, each round running half a second of app time and then pausing 50
        // ms, and returns null if no code appears. RegisterActivity1Test asserts the result is not
        // null, while resetsPasswordBySmsCode would fail on code.equals.
        for (int i = 0; i < 20; i++) {
            synchronized (Backend.running().store) {
                // The check and the read happen under one lock, so the value found non-null is the
                // value returned.
                if (Backend.running().store.smsCode(mobile) != null) {
                    return Backend.running().store.smsCode(mobile);
                }
            }
            s.waitSeconds(0.5);
            LoginSession.pause(50);
        }
        return null;
    }
}
