/*
 * Logs in through SettingSession and counts company 1's shops and employees before anything else.
 * Each form is then saved incomplete, and the counts or lookups are checked again afterwards. Each
 * section ends with enough back presses to return to where the next one starts: two after shops
 * and after staff, three after discount types. The expense screen then opens from the home menu.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Bad input the settings and expense screens check shows its message and
 * stores nothing: a shop, an employee, a discount type and an expense item without a name, an
 * employee without a number, an expense without an item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingBadInputTest {

    @Test
    public void refusesBadInput() throws Exception {
        SettingSession m = new SettingSession();
        int shops = m.rows("shops", "COMPANYID", "1").size();
        int staff = m.rows("employees", "COMPANYID", "1").size();
        m.tap("iv_setting");
        m.tap("ll_ShopManage");
        m.tap("btn_right");
        m.tap("bt_save");
        assertEquals("店名不能为空!", m.d.latestToast());
        assertEquals(shops, m.rows("shops", "COMPANYID", "1").size());
        m.d.back();
        m.d.back();

        m.tap("ll_YGfile");
        m.tap("btn_right");
        m.tap("bt_save");
        assertEquals("姓名不能为空!", m.d.latestToast());
        m.d.type("et_staffname", "王芳");
        // Waits over a second of real time between the two bt_save taps on the staff form.
        Thread.sleep(1100);
        m.tap("bt_save");
        assertEquals("请输入员工工号", m.d.latestToast());
        assertEquals(staff, m.rows("employees", "COMPANYID", "1").size());
        m.d.back();
        m.d.back();

        m.tap("ll_ZKType");
        m.tap("btn_right");
        m.d.type("et_zknum", "0.8");
        m.tap("btn_add");
        assertEquals("请填写折扣类型", m.d.latestToast());
        // No discount type with rate 0.8 may exist, since the one entered had no name.
        assertNull(m.row("discounttypes", "RATE", "0.8"));
        m.d.back();
        m.d.back();
        m.d.back();

        m.menu("支出管理");
        m.tap("rlMark");
        m.d.type("etPrice", "88");
        m.tap("bt_save");
        assertEquals("请选择支出项目", m.d.latestToast());
        // Bills are matched on the number 88.0, not the text typed.
        assertTrue(m.rows("bills", "MONEY", 88.0).isEmpty());
        m.tap("ll_Project");
        m.tap("btn");
        m.tap("bt_save");
        assertEquals("请输入支出项目", m.d.latestToast());
        // The item list still holds three rows, so the unnamed item submitted through btn was not
        // added.
        assertEquals(3, m.rows("expenseitems", "COMPANYID", "1").size());
    }
}
