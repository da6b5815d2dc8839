/*
 * A single test walks through three report screens in turn, going back with r.home() between them:
 * the exchange list, one staff member's sales list, and a return made from a bill in 销售查询. The
 * return is checked twice: in the bill the backend stores, and in the sales total shown
 * afterwards.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ReportSession;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the 报表 tab, the points exchanges, a staff member's sales, and a return of goods from a bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReportRefundExchangeGoodsActivityTest {

    @Test
    public void exchangesStaffSalesAndReturn() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 60, "601", 2, 30.0).put("SALEEMPLIST", "301");
        r.bill("exchange", "501", "1", 0, "601", 2, 0.0).put("PAYINTEGRAL", 40);

        r.tile("兑换礼品");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportIntegralExchangeListActivity);
        assertEquals(r.d.describe(), "40", r.text("tv_money"));
        r.home();

        r.tile("员工业绩");
        r.d.tapRow("李娜");
        r.shot("staff-performance-list");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportStaffPerformanceListActivity);
        // The staff list shows the 60 sale tagged with SALEEMPLIST 301.
        assertEquals(r.d.describe(), "60.00", r.text("tv_money"));
        r.home();

        r.tile("销售查询");
        r.d.tap("洗剪吹");
        r.d.tap("btn_invalid");
        r.d.tap("退货");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportRefundExchangeGoodsActivity);
        assertEquals(r.d.describe(), "60", r.text("tv_money"));
        r.d.tap("img_sub");
        // img_sub drops the returned quantity from 2 to 1, so the refund falls from 2 × 30 = 60 to
        // 30.
        assertEquals(r.d.describe(), "30", r.text("tv_money"));
        r.d.type("tv_tkyy", "不满意");
        r.d.tap("tv_tkfs");
        r.d.tap("现金");
        r.shot("refund");
        r.d.tap("tvqrth");
        r.d.waitSeconds(1);
        JSONObject refund;
        synchronized (r.backend.store) {
            // The last row of "bills" is taken to be the refund just stored, and it is read under
            // the store's lock.
            refund = r.backend.store.rows("bills").get(r.backend.store.rows("bills").size() - 1);
        }
        assertEquals(r.d.describe() + refund, -30, refund.getDoubleValue("MONEY"), 0.001);
        r.home();
        r.tile("销售查询");
        // After the return, the query nets 60 − 30 = 30.00.
        assertEquals(r.d.describe(), "30.00", r.text("tv_money"));
    }
}
