/*
 * Drives the cashier app from the 我的 tab into 生意商城, through the two renewal screens and the shop
 * picker, then reads the backend store directly to check what the payment left behind. The expiry
 * of shop ID "11" is read before any tap and again after paying, and both readings must match.
 * Every read of b.store holds the store's monitor, the same lock taken around store reads
 * throughout these sessions.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Renewing a shop for two years from 生意商城, paid by WeChat: the order is made and stays unpaid, the expiry date stays. */
@RunWith(RobolectricTestRunner.class)
public class PurchDetailsActivityTest {

    /**
     * Holds the store's lock while it reads shop 11's INVALIDDATE; fastjson's getLongValue gives 0
     * when the column is absent.
     */
    private long expiry(Backend b) {
        synchronized (b.store) {
            return b.store.find("shops", "ID", "11").getLongValue("INVALIDDATE");
        }
    }

    @Test
    public void renewalOrderStaysUnpaid() throws Exception {
        CashierSession c = new CashierSession();
        Backend b = Backend.running();
        long before = expiry(b);
        c.d.tap("我的");
        c.d.waitSeconds(1);
        c.d.tap("生意商城");
        c.d.waitSeconds(1);
        c.d.screenshot(new File("target/screens/mine-mall.png"));
        c.d.tap("店铺续费(一年)");
        assertTrue(c.d.describe(), c.d.top() instanceof PurchDetailActivity);
        c.d.tap("btn");
        assertTrue(c.d.describe(), c.d.top() instanceof PurchDetailsActivity);
        // Tapping btn before any shop is chosen must only raise this toast and must not create an
        // order.
        c.d.tap("btn");
        assertEquals("请选择店铺", c.d.latestToast());

        c.d.tap("ll_shop");
        c.d.waitSeconds(1);
        c.tapRow("丽人美发人民路店");
        assertTrue(c.d.describe(), c.d.top() instanceof PurchDetailsActivity);
        // One tap on tv_add raises the quantity from the one year the tile names to the QTY of "2"
        // asserted below.
        c.d.tap("tv_add");
        c.d.tap("ll_wx");
        c.d.screenshot(new File("target/screens/mine-renew.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);

        List<JSONObject> orders;
        synchronized (b.store) {
            // Copies the rows while holding the lock, so the size and fields asserted below are
            // not read while the backend changes the list.
            orders = new ArrayList<>(b.store.rows("payorders"));
        }
        // Exactly one order: the earlier tap of btn without a shop stored none.
        assertEquals(1, orders.size());
        assertEquals("unpaid", orders.get(0).getString("STATUS"));
        assertEquals("11", orders.get(0).getString("SHOPID"));
        assertEquals("2", orders.get(0).getString("QTY"));
        assertEquals(before, expiry(b));
    }
}
