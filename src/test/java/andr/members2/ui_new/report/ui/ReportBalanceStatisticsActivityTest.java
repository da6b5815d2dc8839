/*
 * Stores two sales and one recharge and checks the turnover split on 收支结余. It then opens the
 * consumption detail and, after going back, the cash pay type's bill list. The stored bills are
 * cleared first, so every figure comes from the three bills alone.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The balance statistics split today's turnover into members' sales and recharges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReportBalanceStatisticsActivityTest {

    @Test
    public void splitsTurnover() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        // Member 501 buys two at 30.0, for 60. A non-member sale of 20 and a recharge of 100
        // follow, all with pay type 1.
        r.bill("sale", "501", "1", 60, "601", 2, 30.0);
        r.bill("sale", "", "1", 20, "601", 1, 20.0);
        r.bill("recharge", "501", "1", 100);
        r.tile("收支结余");
        r.shot("balance-statistics");
        // The turnover of 80 is the two sales (60 + 20), and the recharge is not counted in it.
        assertEquals(r.d.describe(), "80", r.text("tvTurnover"));
        // Consumption counts only the member's sale, so the non-member's 20 is left out.
        assertEquals(r.d.describe(), "60", r.text("tvConsumption"));
        assertEquals(r.d.describe(), "100", r.text("tvRecharge"));

        r.d.tap("tvConsumption");
        r.shot("balance-statistics-detail");
        org.junit.Assert.assertTrue(r.d.describe(), r.d.top() instanceof ReportBalanceStatisticsDetailActivity);
        org.junit.Assert.assertTrue(r.d.describe(), r.d.texts().toString().contains("60"));

        // the pay-type row under the totals opens that pay type's bills: all three were paid in cash
        r.d.back();
        r.d.tap("tvPrice");
        r.shot("balance-statistics-pay-list");
        org.junit.Assert.assertTrue(r.d.describe(), r.d.top() instanceof ReportBalanceStatisticsPayListActivity);
        // The pay-type list covers every bill paid with pay type 1: 60 + 20 + 100 = 180.00, from 3
        // bills.
        assertEquals(r.d.describe(), "180.00", r.text("tv_money"));
        assertEquals(r.d.describe(), "3", r.text("tv_num"));
    }
}
