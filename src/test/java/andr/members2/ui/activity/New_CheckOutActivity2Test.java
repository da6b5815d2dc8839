/*
 * Reads time card 81101 from the store, goes through 消费结账 to 张三's consumption screen, and uses the
 * card for 烫发. It then checks the card's use count and the last timesale bill.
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

/** Member consumption from 消费结账: a use of the member's time card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_CheckOutActivity2Test {

    @Test
    public void usesATimeCard() throws Exception {
        CashierSession c = new CashierSession();
        JSONObject card;
        synchronized (c.backend.store) {
            card = c.backend.store.find("viptimes", "ID", "81101");
        }
        // The use count before the sale; the check after the sale reads the same card object
        // fetched here.
        int uses = card.getIntValue("PAYCALCCOUNT");
        c.menu("消费结账");
        c.d.waitSeconds(1);
        c.d.tap("张三");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_ConsumDetailActivity);
        c.d.screenshot(new File("target/screens/cashier-member.png"));
        c.d.tap("ll_sdcard");
        // Paying by card with no project chosen must be refused.
        c.d.tap("btn");
        assertEquals("请选择消费项目", c.d.latestToast());
        c.d.tap("ll_xfxm");
        c.d.waitSeconds(1);
        c.tapRow("烫发");
        c.d.tap("btn");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        // One use of the card adds exactly one to PAYCALCCOUNT.
        assertEquals(uses + 1, card.getIntValue("PAYCALCCOUNT"));
        List<JSONObject> bills = c.bills("timesale");
        assertEquals("501", bills.get(bills.size() - 1).getString("VIPID"));
    }
}
