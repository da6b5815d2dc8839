/*
 * Spends one of 张三's count card uses on 洗剪吹 and checks the card lost exactly that one. Card row
 * 80101 is read before the visit. The path runs from the 消费结账 list through JCXFActivity,
 * JCXFCardActivity and JcChangeActivity, where the use count is set, to PaySuccessActivity.
 * Afterwards the newest countsale bill must name member 501.
 */
package andr.members2.ui.activity.shop.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.CashierSession;
import andr.members2.ui.activity.PaySuccessActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** A use of the member's count card from 消费结账, its uses set on the change screen: the card's count goes down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JCXFActivityTest {

    @Test
    public void usesACountCard() throws Exception {
        CashierSession c = new CashierSession();
        JSONObject card;
        synchronized (c.backend.store) {
            card = c.backend.store.find("vipcounts", "ID", "80101");
        }
        // The starting count is read first, so the check works for any seed: a card at 5 must end
        // at 4.
        double count = card.getDoubleValue("CALCCOUNT");
        c.menu("消费结账");
        c.d.waitSeconds(1);
        c.d.tap("张三");
        c.d.waitSeconds(1);
        c.d.tap("ll_jccard");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof JCXFActivity);
        c.tapInRow("洗剪吹", "img_add");
        c.d.screenshot(new File("target/screens/cashier-count-use.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof JCXFCardActivity);
        c.tapRow("洗剪吹");
        assertTrue(c.d.describe(), c.d.top() instanceof JcChangeActivity);
        c.d.type("ed_sell_num", "1");
        c.d.tap("btn");
        c.d.screenshot(new File("target/screens/cashier-count-use-pay.png"));
        c.d.tap("btn_submit");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        // card is the object fetched before the sale and is not fetched again, so this sees the
        // new count only if the store changes that row in place.
        assertEquals(count - 1, card.getDoubleValue("CALCCOUNT"), 0.001);
        List<JSONObject> bills = c.bills("countsale");
        assertEquals("501", bills.get(bills.size() - 1).getString("VIPID"));
    }
}
