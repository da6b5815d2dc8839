/*
 * One test checks the member analysis totals and then one member's detail page.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The member analysis sums what members spent and recharged today. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportVipAnalysisActivityTest {

    @Test
    public void sumsMembersSpending() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 60, "601", 2, 30.0);
        r.bill("sale", "501", "1", 15, "601", 1, 15.0);
        r.bill("sale", "", "1", 20, "601", 1, 20.0);
        r.bill("recharge", "501", "1", 100);
        r.tile("会员分析");
        r.shot("vip-analysis");
        // Only member 501's sales count, 60 + 15 = 75, because the 20 sale has no member;
        // substring(1) skips the first character.
        assertEquals(r.d.describe(), "75", r.text("tv_vip_consume").substring(1));
        // This is the single 100 recharge by member 501.
        assertEquals(r.d.describe(), "100", r.text("tv_vip_recharge").substring(1));
        assertEquals(r.d.describe(), "75", r.text("tv_money").substring(1));

        r.d.tap("张三");
        r.shot("vip-analysis-detail");
        org.junit.Assert.assertTrue(r.d.describe(), r.d.top() instanceof ReportVipAnalysisDetailsActivity);
        // The member's details must show the same 75.
        org.junit.Assert.assertTrue(r.d.describe(), r.d.texts().toString().contains("75"));
    }
}
