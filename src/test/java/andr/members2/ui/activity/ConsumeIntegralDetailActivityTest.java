/*
 * In 消费结账, member 孙八's page leads to two lists. tv_jf opens the points records, which must include
 * the +300 from a 充值. After going back, tv_youhui opens the coupons, which must show YH90103 with
 * its 满100.00元可用 condition.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A member's points records and coupons, from the member's page at 消费结账. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsumeIntegralDetailActivityTest {

    @Test
    public void showsPointsAndCoupons() throws Exception {
        CashierSession c = new CashierSession();
        c.menu("消费结账");
        c.d.waitSeconds(1);
        c.d.tap("孙八");
        c.d.waitSeconds(1);
        c.d.tap("tv_jf");
        c.d.waitSeconds(1);
        c.d.screenshot(new File("target/screens/cashier-points.png"));
        assertTrue(c.d.describe(), c.d.top() instanceof ConsumeIntegralDetailActivity);
        assertTrue(c.d.describe(), c.shows("+300"));
        assertTrue(c.d.describe(), c.shows("充值"));
        c.d.back();
        c.d.tap("tv_youhui");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.shows("No.YH90103"));
        assertTrue(c.d.describe(), c.shows("满100.00元可用"));
    }
}
