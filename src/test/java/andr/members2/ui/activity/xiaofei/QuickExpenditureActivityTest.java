/*
 * Runs two quick expenses at the till on the KSXFFragment keypad. For 张三 (V0001), the keys 1 and 2
 * make an amount of 12, paid from the balance: MONEY must fall by 12 and INTEGRAL rise by 12. For
 * 王五 (V0003), whose balance is 0, an amount of 9 is refused with 会员卡余额不足. New_KSJZActivity must
 * stay on top and the balance must be unchanged.
 */
package andr.members2.ui.activity.xiaofei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.CashierSession;
import andr.members2.ui.activity.New_KSJZActivity;
import andr.members2.ui.activity.PaySuccessActivity;
import andr.members2.ui.fragment.sy.KSXFFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A quick expense at the till for a chosen member, paid from the member's balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickExpenditureActivityTest {

    @Test
    public void chargesTheMembersBalance() throws Exception {
        CashierSession c = new CashierSession();
        // Balance and points are read before the sale, so the checks hold whatever values they
        // start at.
        double money = c.vip("V0001").getDoubleValue("MONEY");
        int points = c.vip("V0001").getIntValue("INTEGRAL");
        c.menu("消费结账");
        c.d.waitSeconds(1);
        c.d.tap("张三");
        c.d.waitSeconds(1);
        c.d.tap("ll_ksjz");
        assertTrue(c.d.describe(), c.d.top() instanceof QuickExpenditureActivity);
        c.tapIn(KSXFFragment.class, "btn_1");
        c.tapIn(KSXFFragment.class, "btn_2");
        c.tapIn(KSXFFragment.class, "btn");
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity);
        c.d.screenshot(new File("target/screens/cashier-expense.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("余额支付");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        // A start of 100.00, for example, must end at 88.00.
        assertEquals(money - 12, c.vip("V0001").getDoubleValue("MONEY"), 0.001);
        assertEquals(points + 12, c.vip("V0001").getIntValue("INTEGRAL"));
    }

    @Test
    public void refusesAShortBalance() throws Exception {
        CashierSession c = new CashierSession();
        c.menu("消费结账");
        c.d.waitSeconds(1);
        c.d.tap("王五");
        c.d.waitSeconds(1);
        c.d.tap("ll_ksjz");
        c.tapIn(KSXFFragment.class, "btn_9");
        c.tapIn(KSXFFragment.class, "btn");
        // As in the first test, btn on New_KSJZActivity leads to payment; the refusal is checked
        // only after 余额支付 is picked.
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("余额支付");
        assertEquals("会员卡余额不足", c.d.latestToast());
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity);
        assertEquals(0, c.vip("V0003").getDoubleValue("MONEY"), 0.001);
    }
}
