/*
 * Two tests cover 销售查询: one with two added sales, which also opens a bill's details, and one with
 * the bills the session starts with.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sales query totals this month's bills and opens a bill's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportSalesQueryActivityTest {

    @Test
    public void totalsBillsAndOpensOne() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 60, "601", 2, 30.0);
        r.bill("sale", "", "1", 20, "601", 1, 20.0);
        r.tile("销售查询");
        r.shot("sales-query");
        assertEquals(r.d.describe(), "80.00", r.text("tv_money"));
        assertEquals(r.d.describe(), "2", r.text("tv_num"));
        // The query shows 2 bills totalling 60 + 20 = 80.00, holding 2 + 1 = 3 goods.
        assertEquals(r.d.describe(), "3", r.text("tv_goods_num"));

        r.d.tap("洗剪吹");
        r.shot("bill-detail");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportBillsDetailActivity);
    }

    @Test
    public void todayCountsTheSeededBills() throws Exception {
        // There is no noBills here, so the figures come from the session's own starting bills.
        ReportSession r = new ReportSession();
        r.tile("销售查询");
        assertEquals(r.d.describe(), "136.00", r.text("tv_money"));
        assertEquals(r.d.describe(), "2", r.text("tv_num"));
    }
}
