/*
 * Checks how HttpBean reads a server reply: a JSON body's success, message and data become its
 * fields, while a body that is not JSON, or a network failure flag, gives no success and a fixed
 * message. The plain Application in the Config replaces TestMyApplication, so no backend
 * replacement starts for these tests.
 */
package andr.members1.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpBeanTest {

    @Test
    public void readsTheServerReply() {
        HttpBean ok = new HttpBean(HttpBean.FLAGSUCCESS, "{\"success\":true,\"message\":\"done\",\"data\":{\"a\":1}}");
        assertTrue(ok.isHttpSuccess());
        assertTrue(ok.success);
        assertEquals("done", ok.getMessage());
        // content holds the data object as JSON text, here {"a":1}.
        assertEquals("{\"a\":1}", ok.content);

        HttpBean refused = new HttpBean(HttpBean.FLAGSUCCESS, "{\"success\":false,\"message\":\"密码错误\"}");
        assertFalse(refused.success);
        assertEquals("密码错误", refused.getMessage());
    }

    @Test
    public void aBrokenBodyOrANetworkErrorIsNoSuccess() {
        HttpBean garbled = new HttpBean(HttpBean.FLAGSUCCESS, "<html>");
        // The body is not JSON, so isHttpSuccess is false even though FLAGSUCCESS was passed.
        assertFalse(garbled.isHttpSuccess());
        assertFalse(garbled.success);
        assertEquals("数据异常,请重试!", garbled.getMessage());

        // The one-argument constructor carries only the flag and no body.
        HttpBean down = new HttpBean(HttpBean.FLAGNETERROR);
        assertFalse(down.isHttpSuccess());
        assertEquals("网络请求失败，请检查您的网络", down.getMessage());
    }
}
