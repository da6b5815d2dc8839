/*
 * One test adds two recharges and a points exchange, then reads the totals on 充值查询 and 兑换礼品.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The recharge query and the points exchange list total their bills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportRechargeQueryListActivityTest {

    @Test
    public void totalsRechargesAndExchanges() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("recharge", "501", "1", 100);
        r.bill("recharge", "501", "2", 50.5);
        r.bill("exchange", "501", "1", 0, "601", 2, 0.0).put("PAYINTEGRAL", 40);
        r.tile("充值查询");
        r.shot("recharge-query");
        // This is 100 + 50.5 from the two recharges, with tv_num counting the 2 bills; the
        // exchange is not part of this total.
        assertEquals(r.d.describe(), "150.5", r.text("tv_money"));
        assertEquals(r.d.describe(), "2", r.text("tv_num"));

        r.tile("兑换礼品");
        r.shot("integral-exchange");
        assertEquals(r.d.describe(), "40", r.text("tv_money"));
        // tv_money shows the 40 points paid, and tv_goods_num shows the 2 units of goods 601 in
        // that exchange.
        assertEquals(r.d.describe(), "2", r.text("tv_goods_num"));
    }
}
