/*
 * Walks RegisterActivity1 from the login screen: the agreement link, the mobile and password, and
 * an SMS code read from the backend store through SetPassWordActivityTest.smsCode. codes() uses
 * reflection to reach the backend's handler map, so the handler for InterfaceCode "2100120" can be
 * swapped for one that throws and then put back in a finally block. The rest fills the shop form,
 * picks a trade in HyActivity and finishes registration. It then logs in with the new mobile and
 * checks the company row the backend stored.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import andr.members1.LoginActivity;
import andr.members1.LoginSession;
import andr.members2.ui_new.main.ui.MainActivity;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

import members.backend.Backend;
import members.backend.Req;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registering a shop: SMS code, the agreement, shop details with the trade, success, then logging in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivity1Test {
    /**
     * MOBILE is used four ways: the registration number, the key smsCode looks up, the text
     * expected on the login screen, and the CODE of the stored company.
     */
    static final String MOBILE = "13911112222";

    @Test
    public void registersAndLogsIn() throws Exception {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.d.tap("注册");
        assertTrue(s.d.describe(), s.d.top() instanceof RegisterActivity1);
        s.d.tap("《用户协议》");
        assertTrue(s.d.describe(), s.d.top() instanceof UserProtocolActivity);
        s.d.back();

        s.d.type("ed_mobie", MOBILE);
        s.d.type("ed_pwd", "654321");
        s.d.tap("获取验证码");
        String code = SetPassWordActivityTest.smsCode(s, MOBILE);
        assertNotNull(code);
        s.d.type("ed_check", code);
        s.d.tap("下一步");
        // The code check stays blocked until check_protocol is ticked.
        assertEquals("请阅读用户协议，同意后勾选进行注册", s.d.latestToast());
        s.d.tap("check_protocol");
        // the code check's connection drops: its progress goes, and 下一步 is tapped again
        Map<String, Backend.Handler> codes = codes();
        // Keeps the real handler so the finally block can put it back; without that restore, every
        // later call with this code would keep throwing.
        Backend.Handler check = codes.get("2100120");
        codes.put("2100120", new Backend.Handler() {
            public Object handle(Req r) {
                // The handler throws instead of answering, so the app's request with this code
                // gets no reply.
                throw new Error("connection lost");
            }
        });
        try {
            s.d.tap("下一步");
            s.waitSeconds(1);
        } finally {
            codes.put("2100120", check);
        }
        // No ProgressDialog may still be showing after the failed request.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog && d.isShowing());
        }
        // This second 下一步 runs against the restored handler and must reach the shop form that is
        // typed into next.
        s.d.tap("下一步");
        s.waitSeconds(1);

        s.d.type("ed_company", "新华书店");
        s.d.type("ed_conn", "张三");
        s.d.tap("tv_hy");
        assertTrue(s.d.describe(), s.d.top() instanceof HyActivity);
        s.waitSeconds(1);
        s.d.tap("零售类");
        s.waitSeconds(1);
        s.d.tap("零售");
        s.d.tap("确定");
        // After 确定 the chosen trade name appears on the registration form.
        assertTrue(s.d.describe(), s.d.texts().contains("零售"));
        s.d.tap("完成注册");
        s.waitForText("立即登录");
        assertEquals("注册成功", s.d.latestToast());

        s.d.tap("立即登录");
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);
        assertTrue(s.d.describe(), s.d.texts().contains(MOBILE));
        s.d.tap("btn_Login");
        s.waitFor(MainActivity.class);
        assertTrue(s.d.describe(), s.d.top() instanceof MainActivity);
        synchronized (Backend.running().store) {
            JSONObject company = Backend.running().store.find("companies", "CODE", MOBILE);
            assertEquals("新华书店", company.getString("NAME"));
            // The company stored for the 零售 pick has a TRADETYPE of "0".
            assertEquals("0", company.getString("TRADETYPE"));
        }
    }

    /** The backend's handlers by InterfaceCode. */
    @SuppressWarnings("unchecked")
    static Map<String, Backend.Handler> codes() throws ReflectiveOperationException {
        // getDeclaredField reaches the private codes map. The map returned is the backend's live
        // one, so a put changes what the running backend answers.
        Field field = Backend.class.getDeclaredField("codes");
        field.setAccessible(true);
        return (Map<String, Backend.Handler>) field.get(Backend.running());
    }
}
