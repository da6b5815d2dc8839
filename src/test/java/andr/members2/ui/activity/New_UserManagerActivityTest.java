/*
 * Adds a user through the user manager in the default session and checks the stored row. A second
 * SettingSession then logs in as that user and tries the discount-type entry. The second half
 * depends on the code and password saved in the first.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The owner adds a user; the new user, lacking the right, can't open 折扣类型. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_UserManagerActivityTest {

    @Test
    public void addsAUserWithoutRights() throws Exception {
        SettingSession m = new SettingSession();
        m.settings();
        m.tap("ll_YHManage");
        assertTrue(m.d.describe(), m.waitFor("王丽"));
        m.tap("btn_right");
        m.tap("bt_save");
        // A save with an empty name must stop at this toast.
        assertEquals("请输入姓名", m.d.latestToast());
        m.d.type("et_Name", "收银员");
        m.d.type("et_No", "cashier1");
        m.d.type("et_PassWord", "654321");
        m.tap("bt_save");
        JSONObject user = m.row("users", "USERCODE", "cashier1");
        assertNotNull(m.d.describe(), user);
        // No rights were ticked, so the stored RIGHTS array is empty, which is why the later
        // refusal is expected.
        assertEquals(0, user.getJSONArray("RIGHTS").size());

        // These credentials must match the values typed into the form above.
        SettingSession c = new SettingSession("cashier1", "654321");
        c.settings();
        c.tap("ll_ZKType");
        assertEquals("您没有权限访问该内容!", c.d.latestToast());
        assertTrue(c.d.describe(), c.d.top() instanceof New_SystemSettings);
    }
}
