/*
 * Checks the purchase and transfer statistics screens against stored bills. The first test stores
 * two purchases and one transfer of goods 603 through InventorySession.bill; the second reads the
 * seeded company's figures.
 */
package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ui.ReportAllotStatisticsActivity;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase and the transfer statistics sum today's stored bills by goods. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReportActivityTest {

    @Test
    public void sumsPurchasesAndTransfers() throws Exception {
        InventorySession s = new InventorySession();
        // The two purchases, 12 at 35 and 8 at 30, sum to quantity 20 and amount 12 × 35 + 8 × 30
        // = 420 + 240 = 660.
        s.bill("purchase", "701", "603", 12, 35);
        s.bill("purchase", "702", "603", 8, 30);
        // The transfer's five units are what the transfer statistics must show.
        s.bill("transfer", "12", "603", 5, 35);

        s.openEntry("采购统计");
        assertTrue(s.d.describe(), s.d.top() instanceof PurchaseReportActivity);
        s.shot("purchase-report");
        assertTrue(s.d.describe(), s.d.texts().contains("洗发水"));
        assertTrue(s.d.describe(), s.d.shownText().contains("20"));
        assertTrue(s.d.describe(), s.d.shownText().contains("660"));
        // Back returns to the inventory tab so that the next entry can be opened.
        s.d.back();

        s.openEntry("调拨统计");
        assertTrue(s.d.describe(), s.d.top() instanceof ReportAllotStatisticsActivity);
        s.shot("allot-report");
        assertTrue(s.d.describe(), s.d.texts().contains("洗发水"));
        assertTrue(s.d.describe(), s.d.shownText().contains("5"));
    }

    @Test
    public void sumsTheSeededPurchaseAndTransfer() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("采购统计");
        s.shot("purchase-seeded");
        assertTrue(s.d.describe(), s.d.texts().contains("可口可乐"));
        // the head's figures stand beside their labels: 1 bill, 48 bought, ¥72
        assertEquals(s.d.describe(), java.util.Arrays.asList("单据数", "1", "数量", "48", "金额", "¥72"), s.d.textsFrom("单据数", 6));
        s.d.back();
        s.openEntry("调拨统计");
        assertTrue(s.d.describe(), s.d.texts().contains("奥利奥饼干"));
        // its detail sums what went out of the shop and what came in
        s.d.tap("奥利奥饼干");
        s.d.waitSeconds(1);
        // The seeded transfer only moved goods one way for this shop, so one of the two figures is
        // 5 and the other 0.
        assertEquals(s.d.describe(), "5", ((TextView) s.d.find("tv_dcsl")).getText().toString());
        assertEquals(s.d.describe(), "0", ((TextView) s.d.find("tv_drsl")).getText().toString());
    }
}
