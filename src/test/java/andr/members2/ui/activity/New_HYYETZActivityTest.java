/*
 * Uses MemberSession to open 张三's page, adjusts the balance with 50 typed and saves, then reports
 * the card lost. It checks the stored member V0001 after the adjustment and the change records for
 * VIPID 501 at the end.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Adjusting a member's balance and reporting the card lost; each change keeps a record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_HYYETZActivityTest {

    @Test
    public void adjustsBalanceAndReportsLoss() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tapRow("张三");
        m.tapRow("余额调整");
        m.d.type("etPrice", "50");
        // The screen shows the resulting balance before saving, and it must equal what is stored
        // after the save.
        assertTrue(m.d.describe(), m.d.texts().contains("350.0"));
        m.d.screenshot(new File("target/screens/members-balance.png"));
        m.tap("bt_save");
        assertEquals(350.0, m.vip("V0001").getDoubleValue("MONEY"), 0.001);
        assertTrue(m.d.describe(), m.d.top() instanceof andr.members2.ui.activity.member.MemberDetailActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("350.00"));

        m.tapRow("会员挂失");
        m.tap("bt_save");
        m.tap("tv_submit");
        assertEquals("2", m.vip("V0001").getString("STATUS"));
        synchronized (m.backend.store) {
            // Two records are expected: one for the balance change and one for the loss report.
            assertEquals(2, m.backend.store.where("vipchanges", "VIPID", "501").size());
        }
    }
}
