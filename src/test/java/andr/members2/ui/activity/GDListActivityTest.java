/*
 * Runs a held order through the retail till. 洗剪吹 goes into the cart, and btn_gd holds it as a bill
 * of type held. btn_right lists the held orders, and tapping the bill's number reopens it in
 * New_SPJZActivity. Paying cash must leave that same bill read as a checked sale.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.fragment.sy.SPXFFragment2;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** An order held at the cashier, then taken up again from the held orders and paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GDListActivityTest {

    @Test
    public void holdsAnOrderAndTakesItUp() throws Exception {
        CashierSession c = new CashierSession(true);
        c.till();
        c.tapInRow("洗剪吹", "img_add");
        c.tapIn(SPXFFragment2.class, "btn");
        c.d.tap("btn_gd");
        c.d.waitSeconds(1);
        // bills returns them oldest first, so the last held bill is the one just made; its first
        // goods line must be item 601.
        List<JSONObject> held = c.bills("held");
        JSONObject bill = held.get(held.size() - 1);
        assertEquals("601", bill.getJSONArray("GOODS").getJSONObject(0).getString("GOODSID"));

        c.d.tap("btn_right");
        c.d.waitSeconds(1);
        c.d.screenshot(new File("target/screens/cashier-held.png"));
        assertTrue(c.d.describe(), c.shows("XF76101"));
        c.d.tap(bill.getString("BILLNO"));
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);
        assertTrue(c.d.describe(), c.shows("洗剪吹"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        // The bill fetched before paying must now read BILLTYPE sale and ISCHECK 1, so paying it
        // changed the held bill into the sale.
        assertEquals("sale", bill.getString("BILLTYPE"));
        assertEquals("1", bill.getString("ISCHECK"));
        // the cashier page clears its search after a sale: let its delayed reload run here
        c.pause();
    }
}
