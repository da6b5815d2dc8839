package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: adjusting a member's balance and reporting the card lost; each change keeps a record. */
@RunWith(RobolectricTestRunner.class)
public class New_HYYETZActivityTest {

    @Test
    public void adjustsBalanceAndReportsLoss() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.d.tap("张三");
        m.d.waitSeconds(1);
        m.d.tap("余额调整");
        m.d.waitSeconds(1);
        m.d.type("etPrice", "50");
        m.d.tap("bt_save");
        m.d.waitSeconds(1);
        assertEquals(350.0, m.vip("V0001").getDoubleValue("MONEY"), 0.001);
        assertTrue(m.d.describe(), m.d.texts().contains("350.00"));

        m.d.tap("会员挂失");
        m.d.waitSeconds(1);
        m.d.tap("bt_save");
        m.d.waitSeconds(1);
        assertEquals("2", m.vip("V0001").getString("STATUS"));
        synchronized (m.backend.store) {
            assertEquals(2, m.backend.store.where("vipchanges", "VIPID", "501").size());
        }
    }
}
