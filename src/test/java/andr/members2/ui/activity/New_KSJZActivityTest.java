/*
 * Runs three quick-checkout tests on CashierSession, each paying 现金 and reading the last sale bill
 * from the store. The first keys an amount on KSXFFragment's keypad in 收银结账. The second does the
 * same for a walk-in through 消费结账, with the company's default points rate blanked in the store.
 * The third starts New_KSJZActivity1 directly with a total of 100 and a coupon. In the first two,
 * the count of sale bills taken beforehand proves exactly one bill was added.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.activity.New_KSJZActivity1;
import andr.members2.ui.fragment.sy.KSXFFragment;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Quick checkout by amount from 收银结账, without a member, paid in cash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_KSJZActivityTest {

    @Test
    public void checksOutAnAmount() throws Exception {
        CashierSession c = new CashierSession(true);
        // Counts the sale bills before checkout, so exactly one new bill is expected.
        int before = c.bills("sale").size();
        c.till();
        c.d.tap("快速消费");
        c.d.waitSeconds(1);
        c.tapIn(KSXFFragment.class, "btn");
        // The keypad's btn with no amount keyed is refused with a toast.
        assertEquals("请输入消费金额", c.d.latestToast());

        c.tapIn(KSXFFragment.class, "btn_5");
        // Keying 5 then 8 makes the amount 58.
        c.tapIn(KSXFFragment.class, "btn_8");
        c.d.screenshot(new File("target/screens/cashier-quick.png"));
        c.tapIn(KSXFFragment.class, "btn");
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);

        List<JSONObject> sales = c.bills("sale");
        assertEquals(before + 1, sales.size());
        JSONObject bill = sales.get(sales.size() - 1);
        // No member and no goods lines: this quick sale stores only the amount.
        assertEquals("", bill.getString("VIPID"));
        assertEquals("1", bill.getString("PAYTYPEID"));
        assertEquals(58, bill.getDoubleValue("MONEY"), 0.001);
        assertTrue(bill.toString(), bill.getJSONArray("GOODS") == null);
        // the cashier page clears its search after a sale: let its delayed reload run here
        c.pause();
    }

    @Test
    public void walkInConsumptionWithoutADefaultPointsRate() throws Exception {
        Backend backend = Backend.running();
        synchronized (backend.store) {
            // a company without a default points rate: the screen shows 请选择 in a row it hides for walk-ins
            backend.store.find("companies", "ID", "1").getJSONObject("CONFIG").put("INTEGRALTYPERATE", "");
        }
        CashierSession c = new CashierSession();
        int before = c.bills("sale").size();
        c.menu("消费结账");
        c.d.waitSeconds(1);
        c.d.tap("散客消费 (不选会员)");
        c.d.waitSeconds(1);
        c.d.tap("快速消费");
        c.d.waitSeconds(0.5);
        c.tapIn(KSXFFragment.class, "btn_3");
        // Keying 3 then 0 makes 30, checked as the bill's MONEY below.
        c.tapIn(KSXFFragment.class, "btn_0");
        c.tapIn(KSXFFragment.class, "btn");
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        List<JSONObject> sales = c.bills("sale");
        assertEquals(before + 1, sales.size());
        assertEquals(30, sales.get(sales.size() - 1).getDoubleValue("MONEY"), 0.001);
        c.pause();
    }

    /** The other quick checkout screen, with a coupon and a typed discount: both are the bill's discount. */
    @Test
    public void keepsTheCouponInTheDiscount() throws Exception {
        CashierSession c = new CashierSession();
        // Opens the screen directly, with the total of 100 passed as text under TOTAL_PRICE.
        c.d.top().startActivity(new Intent(c.d.top(), New_KSJZActivity1.class).putExtra(New_KSJZActivity1.TOTAL_PRICE, "100"));
        c.d.settle();
        c.d.tap("ll_yc1");
        c.d.waitSeconds(1);
        c.d.tap("优惠码");
        c.d.type("et_yhq", "YH90101");
        // btn_useyhq applies code YH90101, and the checkout screen must still be on top
        // afterwards.
        c.d.tap("btn_useyhq");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity1);
        c.d.type("ed_yhje", "5");
        c.pause();
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");

        List<JSONObject> sales = c.bills("sale");
        JSONObject bill = sales.get(sales.size() - 1);
        assertEquals("YH90101", bill.getString("COUPONNO"));
        // FAVORMONEY 15 is the coupon plus the typed 5, so the coupon counts for 10; 100 − 15 = 85
        // is charged.
        assertEquals(85, bill.getDoubleValue("MONEY"), 0.001);
        assertEquals(15, bill.getDoubleValue("FAVORMONEY"), 0.001);
        c.pause();
    }
}
