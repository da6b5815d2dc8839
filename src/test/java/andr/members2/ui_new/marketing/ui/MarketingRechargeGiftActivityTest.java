/*
 * Covers recharge gifts from both ends. The first test opens the seeded rule 充值有礼 and deletes it
 * through a confirm dialog. The second test goes through the cashier's member recharge and checks
 * that the rule's gift is added to the stored balance along with the amount paid.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.CashierSession;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recharge gift rule opened and deleted, and the cashier's recharge giving what the rule in force says. */
@RunWith(RobolectricTestRunner.class)
public class MarketingRechargeGiftActivityTest {

    @Test
    public void opensRuleAndDeletesIt() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("充值赠送");
        assertTrue(m.d.describe(), m.d.texts().contains("充值有礼"));
        m.d.tap("充值有礼");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingRechargeGiftDetailActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("80"));
        // Deleting asks for confirmation, so 确定 must be tapped after the dialog has had time to
        // show.
        m.d.tap("tv_delete");
        m.d.waitSeconds(1);
        m.d.tap("确定");
        m.d.waitSeconds(1);
        // The rule's row is still found after deleting, with ISCANCEL set, so deleting marks the
        // rule rather than removing the row.
        assertEquals(true, m.row("rechargegifts", "ID", "93501").getBooleanValue("ISCANCEL"));
    }

    @Test
    public void cashierRechargeGivesWhatTheRuleSays() throws Exception {
        CashierSession c = new CashierSession();
        // The balance is read before recharging, so the check is relative to whatever the seed
        // holds.
        double money = c.vip("V0002").getDoubleValue("MONEY");
        c.d.tap("会员充值");
        c.d.waitSeconds(1);
        c.d.tap("李四");
        c.d.waitSeconds(1);
        c.d.tap("储值充值");
        c.d.waitSeconds(1);
        c.d.type("etPrice1", "300");
        // Typing 300 must fill in 80 in etPrice2 before anything is submitted, so the gift is
        // computed on screen from the amount typed.
        assertEquals(80, Double.parseDouble(((TextView) c.d.find("etPrice2")).getText().toString()), 0.001);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        // The expected balance is 300 paid plus 80 given, which is 380 on top of the earlier
        // balance.
        assertEquals(money + 380, c.vip("V0002").getDoubleValue("MONEY"), 0.001);
    }
}
