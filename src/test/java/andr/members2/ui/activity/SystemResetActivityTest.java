/*
 * Starts from a SettingSession where sale bills and company-1 members exist. Opens 系统重置 in the
 * settings and ticks the member option and the acknowledgment switch; the typed-phrase check
 * passes only with 确认清除. The SMS code stored for authority code 800100 is read from the backend
 * and typed in, which enables ensure_clear_tv. After the clear, the store is checked for what went
 * and what stayed, and New_SystemSettings must be on top.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 系统重置 behind its typed confirmation and the SMS code clears the shop's
 * business data and members in the backend; the expenses, not chosen, stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemResetActivityTest {

    @Test
    public void clearsTheShopsData() throws Exception {
        SettingSession m = new SettingSession();
        assertFalse(m.rows("bills", "BILLTYPE", "sale").isEmpty());
        assertFalse(m.rows("vips", "COMPANYID", "1").isEmpty());
        m.tap("iv_setting");
        m.tap("ll_system_reset");
        m.tap("iv_clear_vip");
        m.tap("iv_clear_ensure");
        m.d.type("edt", "确认");
        m.tap("tv_ensure");
        // Typing only 确认 is refused with this toast.
        assertEquals("请正确输入“确认清除”", m.d.latestToast());
        m.d.type("edt", "确认清除");
        m.tap("tv_ensure");
        // the 我已知晓 switch shows on (the code's drawable://2131165960, green)
        android.widget.ImageView ensure = (android.widget.ImageView) m.d.find("iv_clear_ensure");
        // The cast needs the switch's drawable to be a BitmapDrawable. Its centre pixel is
        // compared with a fixed ARGB value, and the native graphics mode set on the class is what
        // gives real pixels here.
        android.graphics.Bitmap on = ((android.graphics.drawable.BitmapDrawable) ensure.getDrawable()).getBitmap();
        assertEquals(0xFF2E7D32, on.getPixel(on.getWidth() / 2, on.getHeight() / 2));
        m.tap("tv_btn_check");
        String code;
        synchronized (m.backend.store) {
            code = m.backend.store.smsCode("800100");
        }
        m.d.type("ed_check", code);
        // The code is checked without any tap, so pause lets that request come back before the
        // toast is read.
        m.pause();
        assertEquals("验证成功", m.d.latestToast());
        assertTrue(m.d.find("ensure_clear_tv").isEnabled());
        m.shot("reset");
        m.tap("ensure_clear_tv");
        assertEquals("清除成功", m.d.latestToast());
        assertTrue(m.rows("bills", "BILLTYPE", "sale").isEmpty());
        assertTrue(m.rows("vips", "COMPANYID", "1").isEmpty());
        // Expense bills were not chosen for clearing, so some must remain.
        assertFalse(m.rows("bills", "BILLTYPE", "expense").isEmpty());
        assertTrue(m.d.describe(), m.d.top() instanceof New_SystemSettings);
    }
}
