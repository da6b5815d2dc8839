/*
 * Drives a time-card recharge through a CashierSession: member 李四 is picked on 会员充值, 烫发 is chosen
 * as the item and 300 is paid in cash. The result is read from the backend: the newest
 * rechargetime bill and the member's viptimes row. A second test opens the recharge page with no
 * member and expects the payment refused with no bill written.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Recharging a time card from 会员充值: the member gets the service for the term chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_SDRechargeCardTest {

    @Test
    public void rechargesATimeCard() throws Exception {
        CashierSession c = new CashierSession();
        c.menu("会员充值");
        c.d.waitSeconds(1);
        c.d.tap("李四");
        c.d.waitSeconds(1);
        c.d.tap("时段充值");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_SDRechargeCard);
        c.d.tap("btn");
        // Paying before any item or amount is chosen must give this toast.
        assertEquals("请输入支付金额", c.d.latestToast());
        c.d.tap("ll_czxm");
        c.d.waitSeconds(1);
        c.tapRow("烫发");
        c.d.waitSeconds(1);
        // Choosing the item must return to the recharge page rather than leave it.
        assertTrue(c.d.describe(), c.d.top() instanceof New_SDRechargeCard);
        c.d.type("ed_money", "300");
        c.d.screenshot(new File("target/screens/cashier-time-card.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");

        List<JSONObject> bills = c.bills("rechargetime");
        // The newest bill is the last one listed; it must belong to member 502 with 300 as money.
        JSONObject bill = bills.get(bills.size() - 1);
        assertEquals("502", bill.getString("VIPID"));
        assertEquals(300, bill.getDoubleValue("MONEY"), 0.001);
        JSONObject card;
        // Store reads are made under the store's lock, as every store access in these tests is.
        synchronized (c.backend.store) {
            card = c.backend.store.find("viptimes", "VIPID", "502");
        }
        assertEquals("602", card.getString("GOODSID"));
        // 20L * 86400000 is 20 days in milliseconds (1,728,000,000), so the card must expire more
        // than 20 days from now; the L makes the product a long.
        assertTrue(card.toString(), card.getLongValue("INVALIDDATE") > System.currentTimeMillis() + 20L * 86400000);
    }

    @Test
    public void refusesARechargeOpenedWithoutAMember() throws Exception {
        CashierSession c = new CashierSession();
        // The count is taken first so the end can prove no rechargetime bill was added.
        int before = c.bills("rechargetime").size();
        // The intent carries no extras, so the page opens with no member chosen; settle() lets it
        // start before the taps.
        c.d.top().startActivity(new Intent(c.d.top(), New_SDRechargeCard.class));
        c.d.settle();
        assertTrue(c.d.describe(), c.d.top() instanceof New_SDRechargeCard);
        c.d.tap("ll_czxm");
        c.d.waitSeconds(1);
        c.tapRow("烫发");
        c.d.waitSeconds(1);
        c.d.type("ed_money", "300");
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");

        // The refusal must come only at payment, after the item and the amount were accepted, and
        // the page must stay open.
        assertEquals("会员不存在", c.d.latestToast());
        assertTrue(c.d.describe(), c.d.top() instanceof New_SDRechargeCard);
        assertEquals(before, c.bills("rechargetime").size());
    }
}
