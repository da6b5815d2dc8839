/*
 * Checks stock transfers between a company's two shops. The first test sends one scanned unit to
 * the other shop. The second receives a seeded transfer at the seeded company's receiving shop.
 * The third checks the transfer screen's search filter. Sending lowers this shop's stock at once
 * and stores a checked bill that is not yet flagged; receiving flags the bill and raises the
 * receiving shop's stock.
 */
package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A transfer to the other shop takes the goods out of this shop's stock and waits there to be received. */
@RunWith(RobolectricTestRunner.class)
public class KCmanageActivityTest {

    @Test
    public void transferLeavesThisShop() throws Exception {
        InventorySession s = new InventorySession();
        double before = s.stock("G003");
        // The expiry is set 30 days ahead, 30 × 24 × 3600 × 1000 = 2,592,000,000 ms; the L suffix
        // keeps the product in long, since it is larger than an int can hold.
        synchronized (s.backend.store) {
            // the other shop has been renewed: a transfer can only go to a shop in force
            s.backend.store.find("shops", "ID", "12").put("INVALIDDATE", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        }
        s.openEntry("库存调拨");
        assertTrue(s.d.describe(), s.d.top() instanceof KCmanageActivity);
        s.menu("action_add");
        assertTrue(s.d.describe(), s.d.top() instanceof KcEditActivity);

        s.d.tap("ll_in");
        s.d.waitSeconds(1);
        // tapRow taps the ListView row of the shop picker that ll_in opened, by its text.
        s.tapRow("丽人美发解放路店");
        s.d.waitSeconds(0.5);
        s.scan("6900000000035");
        s.shot("transfer-edit");
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertEquals("操作成功", s.d.latestToast());

        // The stock falls by one as soon as the bill is saved, before the other shop receives
        // anything.
        assertEquals(before - 1, s.stock("G003"), 0.001);
        JSONObject bill = s.rows("stockbills", "KIND", "transfer").get(0);
        assertEquals("12", bill.getString("INSHOPID"));
        assertTrue(bill.getBooleanValue("ISCHECK"));
        // ISCHECK true with ISFLAG false marks a transfer sent but not yet received; the receiving
        // test below sees ISFLAG turn true.
        assertFalse(bill.getBooleanValue("ISFLAG"));
        s.d.waitSeconds(1);
        s.shot("transfer-list");
        // The bill number comes from the stored row, so the list must show the number the backend
        // assigned.
        assertTrue(s.d.describe(), s.d.texts().contains(bill.getString("BILLNO")));
    }

    @Test
    public void receivesTheSeededTransfer() throws Exception {
        // The login is at the seeded company's other shop, the one the seeded transfer enters.
        InventorySession s = new InventorySession("800400", "百佳超市延安路店");
        double before = s.stock("B004");
        s.openEntry("库存调拨");
        s.d.tap("待调入");
        s.d.waitSeconds(1);
        s.d.tap("DB_4803");
        s.d.waitSeconds(1);
        s.shot("transfer-receive");
        s.d.tap("调入");
        s.d.waitSeconds(1);
        assertEquals("入库成功", s.d.latestToast());
        // Receiving the seeded transfer adds its five units to this shop's stock and flags the
        // stored bill.
        assertEquals(before + 5, s.stock("B004"), 0.001);
        assertTrue(s.rows("stockbills", "BILLNO", "DB_4803").get(0).getBooleanValue("ISFLAG"));
    }

    /** 库存调拨 → 搜索 opens the transfer filter, by the shops a transfer leaves and enters, not 库存盘点's one shop. */
    @Test
    public void searchOpensTheFilter() throws Exception {
        InventorySession s = new InventorySession();
        s.openEntry("库存调拨");
        s.menu("action_search");
        assertTrue(s.d.describe(), s.d.top() instanceof KcDBFilterActivity);
        s.shot("transfer-filter");
        assertTrue(s.d.describe(), s.d.texts().contains("查询"));
        // The transfer filter shows the out-shop row and has no single-shop row at all, so find
        // returns null for ll_shop.
        assertEquals(View.VISIBLE, s.d.find("ll_out_shop").getVisibility());
        assertNull(s.d.describe(), s.d.find("ll_shop"));
    }
}
