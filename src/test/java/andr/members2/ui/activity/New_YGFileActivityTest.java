/*
 * Adds an employee from the settings' staff file in a cashier session, checks the row the backend
 * stored, then goes to quick checkout and picks that employee as seller. The local waitFor polls
 * the screen's texts until a name shows, because the list may fill in after a save or a tap. Each
 * test here reads the store inside a block synchronized on it.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.fragment.sy.KSXFFragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An employee is added in 员工档案 (in the shop chosen from the shop list) and is
 * then offered by the staff picker at checkout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_YGFileActivityTest {

    /**
     * Polls at most 20 times, each a 150 ms sleep plus 0.3 s of driver time, and stops as soon as
     * the text shows. It returns a fresh check, so false means the text never appeared in that
     * time.
     */
    private boolean waitFor(CashierSession c, String text) throws InterruptedException {
        for (int i = 0; i < 20 && !c.shows(text); i++) {
            Thread.sleep(150);
            c.d.waitSeconds(0.3);
        }
        return c.shows(text);
    }

    @Test
    public void addsAnEmployeeThenPicksHimAtCheckout() throws Exception {
        CashierSession c = new CashierSession(true);
        c.d.tap("iv_setting");
        c.d.tap("ll_YGfile");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.shows("李娜"));
        c.d.tap("btn_right");
        c.d.type("et_staffname", "王芳");
        c.d.type("et_staffno", "003");
        c.d.type("et_phone", "13700000003");
        // The female choice is what the SEX value of "2" below is checked against.
        c.d.tap("rb_famale");
        c.d.tap("ll_shop");
        c.d.waitSeconds(1);
        c.tapRow("丽人美发解放路店");
        assertTrue(c.d.describe(), c.shows("丽人美发解放路店"));
        c.pause();
        c.d.tap("bt_save");
        c.d.waitSeconds(1);
        JSONObject employee;
        // Reads the store under its lock, as every store access in these tests does.
        synchronized (c.backend.store) {
            employee = c.backend.store.find("employees", "NAME", "王芳");
        }
        assertNotNull(c.d.describe(), employee);
        assertEquals("003", employee.getString("CODE"));
        assertEquals("2", employee.getString("SEX"));
        // 12 is the id the test expects for the shop picked from the list by name.
        assertEquals("12", employee.getString("SHOPID"));
        assertTrue(c.d.describe(), c.d.top() instanceof New_YGFileActivity);
        assertTrue(c.d.describe(), waitFor(c, "王芳"));

        // Two backs leave the staff list and the settings before the till is opened.
        c.d.back();
        c.d.back();
        c.till();
        c.d.tap("快速消费");
        c.d.waitSeconds(1);
        c.tapIn(KSXFFragment.class, "btn_5");
        c.tapIn(KSXFFragment.class, "btn");
        c.d.tap("ll_seller");
        // The result is ignored: this only waits for the picker's list before the top activity is
        // checked.
        waitFor(c, "王芳");
        assertTrue(c.d.describe(), c.d.top() instanceof New_StaffFileActivity);
        c.d.tap("王芳");
        c.d.tap("btn_Select");
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity);
        assertTrue(c.d.describe(), c.shows("王芳"));
    }
}
