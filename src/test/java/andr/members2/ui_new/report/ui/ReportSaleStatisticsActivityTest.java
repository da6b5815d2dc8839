/*
 * One test checks the totals on 销售统计 and then the detail page reached from 洗剪吹.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sales statistics add up the goods lines of today's sales. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportSaleStatisticsActivityTest {

    @Test
    public void sumsGoodsSold() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 60, "601", 2, 30.0);
        r.bill("sale", "", "1", 20, "601", 1, 20.0);
        r.tile("销售统计");
        r.shot("sales-statistics");
        assertEquals(r.d.describe(), "3", r.after("销售数量"));
        // The two sales give 60 + 20 = 80 as 3 units (2 + 1); substring(1) drops the character
        // before the amount.
        assertEquals(r.d.describe(), "80.00", r.after("销售金额").substring(1));

        r.d.tap("洗剪吹");
        r.shot("sales-statistics-detail");
        org.junit.Assert.assertTrue(r.d.describe(), r.d.top() instanceof ReportSalesStatisticsDetailsActivity);
        org.junit.Assert.assertTrue(r.d.describe(), r.d.texts().contains("80.00"));
        // The detail page counts both sales' bills, 2 in all, along with their 80.00.
        assertEquals(r.d.describe(), "2", r.after("单数"));
    }
}
