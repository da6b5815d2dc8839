/*
 * Checks that 营业概况 adds a newly stored recharge to its 储值充值 figure and that the figure's list
 * shows the same total. Existing bills are kept, so the test compares against the figure read
 * before the recharge.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Today's business situation sums the stored recharges, and its list totals them. */
@RunWith(RobolectricTestRunner.class)
public class ReportBusinessSituationActivityTest {

    @Test
    public void sumsTodaysRecharges() throws Exception {
        ReportSession r = new ReportSession();
        r.tile("营业概况");
        // The figure shown right after the label 储值充值 is read, and its ¥ sign is stripped before
        // parsing.
        double before = Double.parseDouble(r.after("储值充值").replace("¥", ""));
        r.bill("recharge", "501", "1", 123.45);
        // The report is left and opened again, because the figure is loaded when the page opens.
        r.d.back();
        r.tile("营业概况");
        r.shot("business-situation");
        assertEquals(r.d.describe(), before + 123.45, Double.parseDouble(r.after("储值充值").replace("¥", "")), 0.001);

        r.d.tap("储值充值");
        r.shot("business-situation-list");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportBusinessSituationListActivity);
        // The list total must equal the earlier figure plus 123.45, the same as on the summary
        // page.
        assertEquals(r.d.describe(), before + 123.45, Double.parseDouble(r.text("tv_money")), 0.001);
    }
}
