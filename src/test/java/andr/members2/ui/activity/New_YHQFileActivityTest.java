/*
 * Opens a member's coupons at goods checkout through openCoupons and checks two ways of applying
 * one. Typing its code leads to a cash payment, after which the backend must mark the coupon used
 * and the latest sale must carry its code. Tapping it in the list must put the coupon's stored
 * MONEY into the checkout's discount field.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** A member's coupon taken by its code at goods checkout, which marks it used. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_YHQFileActivityTest {

    @Test
    public void usesACouponAtCheckout() throws Exception {
        CashierSession c = openCoupons();
        assertTrue(c.d.describe(), c.d.top() instanceof New_YHQFileActivity);
        c.d.screenshot(new File("target/screens/cashier-coupons.png"));
        assertTrue(c.d.describe(), c.shows("YH90101"));
        // Switches to entry by code; the code typed is the one the list was just checked to show.
        c.d.tap("优惠码");
        c.d.type("et_yhq", "YH90101");
        c.d.tap("btn_useyhq");
        c.d.waitSeconds(1);
        // Using the coupon must hand control back to the goods checkout screen.
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        JSONObject coupon;
        synchronized (c.backend.store) {
            coupon = c.backend.store.find("coupons", "COUPONCODE", "YH90101");
        }
        // An ISUSE of "1" is how the stored coupon records that it was spent.
        assertEquals("1", coupon.getString("ISUSE"));
        List<JSONObject> sales = c.bills("sale");
        // The sale just paid is taken as the last of the sale bills, so its COUPONNO must hold the
        // code used.
        assertEquals("YH90101", sales.get(sales.size() - 1).getString("COUPONNO"));
        c.pause();
    }

    /** A coupon tapped in the member's list is the one the checkout takes. */
    @Test
    public void choosesACouponByTappingIt() throws Exception {
        CashierSession c = openCoupons();
        c.d.tap("YH90101");
        c.d.screenshot(new File("target/screens/cashier-coupon-tapped.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);
        JSONObject coupon;
        synchronized (c.backend.store) {
            coupon = c.backend.store.find("coupons", "COUPONCODE", "YH90101");
        }
        // The discount field's text is parsed as a number and compared with MONEY within 0.001, so
        // a form such as "10.00" against 10.0 still passes.
        assertEquals(coupon.getDoubleValue("MONEY"),
                Double.parseDouble(((android.widget.TextView) c.d.find("tv_youhui")).getText().toString()), 0.001);
        c.pause();
    }

    /** At the till, 洗发水 into the cart, member 张三 chosen, then his coupons opened. */
    private CashierSession openCoupons() throws Exception {
        CashierSession c = new CashierSession(true);
        c.coupons("张三");
        return c;
    }
}
