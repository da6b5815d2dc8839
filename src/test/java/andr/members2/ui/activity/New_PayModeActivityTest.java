/*
 * Drives 账户管理 through a SettingSession and checks each action in the backend: a transfer between
 * two accounts, an opening balance shown on the list, and a new account. Each test opens its own
 * session and reaches the list from the menu.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 账户管理 lists the accounts with their balances and moves money between two; it adds an account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_PayModeActivityTest {

    @Test
    public void transfersBetweenAccounts() throws Exception {
        SettingSession m = new SettingSession();
        m.menu("账户管理");
        assertTrue(m.d.describe(), m.waitFor("现金"));
        m.shot("paymode-list");
        m.tap("btnTransform");
        m.tap("llOut");
        m.tap("现金");
        m.tap("llIn");
        m.tap("微信");
        m.tap("btnSave");
        // Both accounts are chosen but no amount is given, so the save must be refused with this
        // toast.
        assertEquals("请输入金额", m.d.latestToast());

        m.d.type("etPrice", "100");
        m.tap("btnSave");
        // The move is found by shop 11; with 现金 out and 微信 in it must carry account ids 1 and 2
        // and a money value of 100.
        JSONObject move = m.row("accountmoves", "SHOPID", "11");
        assertNotNull(m.d.describe(), move);
        assertEquals("1", move.getString("OUTPAYTYPEID"));
        assertEquals("2", move.getString("INPAYTYPEID"));
        assertEquals(100.0, move.getDoubleValue("MONEY"), 0.001);
        // btnSave no longer being found shows the transfer page closed after a good save.
        assertNull(m.d.describe(), m.d.find("btnSave"));
    }

    /** 期初设置 saved: back on the account list, it shows the account's new balance. */
    @Test
    public void initialBalanceUpdatesTheList() throws Exception {
        SettingSession m = new SettingSession();
        m.menu("账户管理");
        assertTrue(m.d.describe(), m.waitFor("现金"));
        m.tap("btnInital");
        m.tap("llType");
        m.tap("现金");
        m.d.type("etPrice", "1234");
        // After the save the list must show 1458.00 for cash, which leaves 1458 − 1234 = 224 of
        // seeded takings.
        m.tap("btnSave");
        // 1234 to start with and the seeded cash takings
        assertTrue(m.d.describe(), m.d.texts().contains("1458.00"));
    }

    @Test
    public void addsAnAccountFromTheTitleBar() throws Exception {
        SettingSession m = new SettingSession();
        m.menu("账户管理");
        m.tap("新增");
        m.d.type("etType", "银行卡");
        m.tap("btnSave");
        assertEquals("创建成功", m.d.latestToast());
        // Besides the success toast, the new account must be stored in paytypes under its name.
        assertNotNull(m.row("paytypes", "NAME", "银行卡"));
    }
}
