/*
 * Checks 收银对账, which sums today's bills per cashier and per pay type, and its pay type detail. The
 * second test chooses one cashier, swipes away and back to 今天, and expects the cash detail to
 * cover every cashier again.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cash reconciliation sums today's bills by cashier and by pay type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportCashierCheckActivityTest {

    @Test
    public void sumsBillsByPayType() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        // Pay type 1 receives a sale of 30.5 and a recharge of 100, and pay type 2 receives a
        // recharge of 50.
        r.bill("sale", "501", "1", 30.5, "601", 1, 30.5);
        r.bill("recharge", "501", "1", 100);
        r.bill("recharge", "501", "2", 50);
        r.tile("收银对账");
        r.shot("cashier-check");
        // ¥180.50 is the sum of all three bills, and ¥130.50 is the sum of the pay type 1 bills
        // (30.5 + 100).
        assertTrue(r.d.describe(), r.d.texts().contains("¥180.50"));
        assertTrue(r.d.describe(), r.d.texts().contains("¥130.50"));

        r.d.tap("现金");
        r.shot("cashier-check-detail");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportCashierCheckDetailActivity);
        // The cash detail shows the pay type 1 total, so 现金 here is pay type 1.
        assertTrue(r.d.describe(), r.d.texts().contains("130.50"));
    }

    @Test
    public void reloadForAllCashiersDropsTheChosenCashiersName() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 30, "601", 1, 30.0);
        // The second sale's USERID is set to 102 after the bill is stored, giving a different
        // cashier from the first sale's 101.
        r.bill("sale", "501", "1", 20, "601", 1, 20.0).put("USERID", "102");
        r.tile("收银对账");
        // The tile 体验用户 picks a single cashier before the pages are swiped.
        r.d.tile("体验用户");
        // two pages away and back: 今天 is shown again and reloaded for all cashiers
        r.d.swipe("view_pager");
        r.d.swipe("view_pager");
        r.d.tap("今天");
        r.d.tap("现金");
        r.shot("cashier-check-detail-all");
        // 50.00 is 30 + 20, the total of both cashiers. The title must be plain 现金详情, without a
        // cashier's name.
        assertTrue(r.d.describe(), r.d.texts().contains("50.00"));
        assertTrue(r.d.describe(), r.d.texts().contains("现金详情"));
    }
}
