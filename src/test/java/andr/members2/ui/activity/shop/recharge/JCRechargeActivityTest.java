/*
 * Recharges 李四's count card with two uses of 洗发水, paid in cash. The path runs from the 会员充值 list
 * through Checkout, then JCRechargeActivity (which refuses an empty order), then
 * JCRechargeCardActivity, to PaySuccessActivity. It then reads the newest rechargecount bill and
 * the member's card rows from the store.
 */
package andr.members2.ui.activity.shop.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.CashierSession;
import andr.members2.ui.activity.Checkout;
import andr.members2.ui.activity.PaySuccessActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Recharging a count card from 会员充值: the member gets the uses bought, paid in cash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JCRechargeActivityTest {

    @Test
    public void rechargesACountCard() throws Exception {
        CashierSession c = new CashierSession();
        c.menu("会员充值");
        c.d.waitSeconds(1);
        c.d.tap("李四");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof Checkout);
        c.d.tap("计次充值");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof JCRechargeActivity);
        c.d.tap("btn_submit");
        assertEquals("请选择商品", c.d.latestToast());
        c.tapInRow("洗发水", "img_add");
        // Two taps on the row's add button make the two uses the card must end with.
        c.tapInRow("洗发水", "img_add");
        c.d.screenshot(new File("target/screens/cashier-count-goods.png"));
        c.d.tap("btn_submit");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof JCRechargeCardActivity);
        c.d.screenshot(new File("target/screens/cashier-count-pay.png"));
        c.d.tap("btn_submit");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);

        List<JSONObject> bills = c.bills("rechargecount");
        // The last bill in the list is taken as the one just made.
        JSONObject bill = bills.get(bills.size() - 1);
        assertEquals("502", bill.getString("VIPID"));
        JSONObject card = null;
        synchronized (c.backend.store) {
            for (JSONObject row : c.backend.store.where("vipcounts", "VIPID", "502")) {
                // Only a row for goods 603 that is still valid now counts. If several match, the
                // last one wins; if none does, card stays null and the CALCCOUNT read throws
                // NullPointerException.
                if ("603".equals(row.getString("GOODSID")) && row.getLongValue("INVALIDDATE") > System.currentTimeMillis()) {
                    card = row;
                }
            }
        }
        assertEquals(2, card.getDoubleValue("CALCCOUNT"), 0.001);
    }
}
