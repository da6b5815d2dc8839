/*
 * Drives the purchase-in and purchase-return screens through an InventorySession and checks both
 * the screens and the backend store. Each test reads a stock figure first. It then builds a bill
 * by scanning a barcode and picking the seeded supplier from the list that ll_gys opens, and saves
 * the bill with btn. Finally it compares the shop's stock and the stored stockbills row with the
 * starting figure. One scan adds one unit, so a saved purchase raises the stock by one and a saved
 * return lowers it by one.
 */
package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A purchase bill with a supplier and scanned goods goes into stock; a bill without a supplier is refused. */
@RunWith(RobolectricTestRunner.class)
public class CgrkActivityTest {

    @Test
    public void purchaseGoesIntoStock() throws Exception {
        InventorySession s = new InventorySession();
        double before = s.stock("G003");
        s.openEntry("采购入库");
        assertTrue(s.d.describe(), s.d.top() instanceof CgrkActivity);
        s.menu("action_add");
        assertTrue(s.d.describe(), s.d.top() instanceof CgrkAddActivity);

        s.scan("6900000000035");
        s.d.tap("btn");
        // Saving before a supplier is chosen is refused with a toast and stores no bill, which the
        // single purchase bill counted at the end depends on.
        assertEquals("请选择供应商", s.d.latestToast());

        // The sleep puts the next tap more than a second after the last one; the app drops faster
        // taps, so without it the supplier row could be ignored.
        s.pause();
        s.d.tap("ll_gys");
        s.d.waitSeconds(1);
        s.d.tap("杭州美发用品批发");
        s.d.waitSeconds(0.5);
        s.shot("purchase-add");
        s.pause();
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertEquals("操作成功", s.d.latestToast());
        assertTrue(s.d.describe(), s.d.top() instanceof CgrkDetailActivity);
        s.shot("purchase-detail");
        assertTrue(s.d.describe(), s.d.texts().contains("杭州美发用品批发"));

        // Stock is summed from the stored moves of the logged-in shop, so the one scanned unit
        // gives before + 1; the delta absorbs double rounding.
        assertEquals(before + 1, s.stock("G003"), 0.001);
        List<JSONObject> bills = s.rows("stockbills", "KIND", "purchase");
        // rows() keeps only rows of the logged-in company, so exactly one purchase bill also
        // proves the refused first save wrote nothing.
        assertEquals(1, bills.size());
        assertEquals("701", bills.get(0).getString("SUPPLIERID"));
    }

    @Test
    public void discountOnALineTakesThePurchasePrice() throws Exception {
        InventorySession s = new InventorySession();
        s.openEntry("采购入库");
        s.menu("action_add");
        s.scan("6900000000035");
        s.pause();
        s.d.tap("ll_gys");
        s.d.waitSeconds(1);
        s.d.tap("杭州美发用品批发");
        s.d.waitSeconds(0.5);
        s.pause();
        // Tapping the bill's goods line opens the goods change screen, where ed_zk takes the
        // discount factor applied to that line.
        s.d.tap("洗发水");
        s.d.waitSeconds(0.5);
        assertTrue(s.d.describe(), s.d.top() instanceof andr.members2.ui.activity.New_GoodsChangeActivity);
        s.d.type("ed_zk", "0.5");
        s.d.tap("btn");
        s.d.waitSeconds(0.5);
        s.pause();
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertEquals("操作成功", s.d.latestToast());
        // purchase price 35 at 0.5 is 17.5 (not half the sale price 68)
        JSONObject line = s.rows("stockbills", "KIND", "purchase").get(0).getJSONArray("LINES").getJSONObject(0);
        assertEquals(17.5, line.getDoubleValue("PRICE"), 0.001);
    }

    @Test
    public void returnGoesBackToTheSeededSupplier() throws Exception {
        // The two-argument session logs in as the seeded retail company's boss at the named shop,
        // so stock() and rows() read that company's data.
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        double before = s.stock("B001");
        s.openEntry("采购退货");
        s.menu("action_add");
        s.scan("6920000000012");
        s.pause();
        s.d.tap("ll_gys");
        s.d.waitSeconds(1);
        s.d.tap("华东饮料批发");
        s.d.waitSeconds(0.5);
        s.pause();
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertEquals("操作成功", s.d.latestToast());
        assertEquals(before - 1, s.stock("B001"), 0.001);
        // A return is stored with KIND preturn and carries the chosen supplier's id like a
        // purchase does.
        assertEquals("4701", s.rows("stockbills", "KIND", "preturn").get(0).getString("SUPPLIERID"));
    }
}
