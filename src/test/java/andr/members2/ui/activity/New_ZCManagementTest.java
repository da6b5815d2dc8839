/*
 * Adds an expense from the expense management screen. The form first refuses a save with no
 * amount, then saves one with item, pay mode, employee and remark. The stored bill is found by its
 * remark and checked field by field, then the list is checked for the new row and the day's count.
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

/** An expense is added from 支出管理 and shows in the day's list and total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_ZCManagementTest {

    @Test
    public void addsAnExpense() throws Exception {
        SettingSession m = new SettingSession();
        m.menu("支出管理");
        m.shot("zc-list");
        m.tap("rlMark");
        assertTrue(m.d.describe(), m.d.top() instanceof New_AddZCActivity);

        m.tap("ll_Project");
        assertTrue(m.d.describe(), m.waitFor("水电费"));
        m.tapItem("水电费");
        m.tap("bt_save");
        // With only the item chosen, the save must stop at the missing-amount toast.
        assertEquals("请输入金额", m.d.latestToast());

        m.d.type("etPrice", "88");
        m.tap("ll_PayMode");
        m.tapItem("现金");
        m.tap("ll_Employee");
        m.tapItem("李娜");
        m.d.type("etRemark", "五月电费");
        m.shot("zc-add");
        m.tap("bt_save");
        JSONObject bill = m.row("bills", "REMARK", "五月电费");
        assertNotNull(m.d.describe(), bill);
        assertEquals(88.0, bill.getDoubleValue("MONEY"), 0.001);
        // 801 and 301 are the ids the test expects for the item and the employee picked by name.
        assertEquals("801", bill.getString("ITEMID"));
        assertEquals("301", bill.getString("EMPID"));

        assertTrue(m.d.describe(), m.d.top() instanceof New_ZCManagement);
        m.shot("zc-after");
        // The count of 2 takes in the new expense and one the list already held.
        assertTrue(m.d.describe(), m.d.texts().contains("共2笔"));
        assertTrue(m.d.describe(), m.d.texts().contains("五月电费"));
    }
}
