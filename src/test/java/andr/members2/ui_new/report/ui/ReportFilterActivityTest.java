/*
 * Each test builds a ReportSession, clears its bills with noBills, adds its own bills and opens a
 * report tile. It then changes the date range or the shop and checks the figure that follows.
 * Bills are moved into the past by writing BILLDATE straight into the backend's "bills" rows while
 * holding the store's lock.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.New_FilterActivity;
import andr.members2.ui_new.report.ReportSession;

import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The date tabs, the report filter's shop and the older filter's dates change the figures shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReportFilterActivityTest {

    /**
     * One day in milliseconds, 86,400,000; the trailing L makes the last product a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** ReportDateSelectFragment: 昨天 shows yesterday's exchanges instead of today's. */
    @Test
    public void dateTabsPickTheRange() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("exchange", "501", "1", 0, "601", 1, 0.0).put("PAYINTEGRAL", 40);
        r.bill("exchange", "501", "1", 0, "601", 2, 0.0).put("PAYINTEGRAL", 80);
        // Row index 1 is the second bill added after noBills, the 80-point exchange. It now dates
        // from yesterday, so only the 40-point one counts as today.
        synchronized (r.backend.store) {
            r.backend.store.rows("bills").get(1).put("BILLDATE", System.currentTimeMillis() - DAY);
        }
        r.tile("兑换礼品");
        assertEquals(r.d.describe(), "40", r.text("tv_money"));
        r.d.tap("ll_date");
        r.d.tap("昨天");
        r.shot("date-select");
        assertEquals(r.d.describe(), "80", r.text("tv_money"));
    }

    /** ReportFilterActivity: picking the other shop shows that shop's sales. */
    @Test
    public void shopPickedInFilter() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 80, "601", 2, 40.0);
        // This sale belongs to shop 12, so before filtering only the first sale's 2 units show.
        r.bill("sale", "", "1", 198, "602", 1, 198.0).put("SHOPID", "12");
        r.tile("销售统计");
        assertEquals(r.d.describe(), "2", r.after("销售数量"));
        r.d.tap("img_add");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportFilterActivity);
        r.d.tap("丽人美发人民路店");
        r.d.tapRow("丽人美发解放路店");
        r.shot("report-filter");
        r.d.tap("tv_ensure");
        // the filtered range shows on the 其它 page, after today's
        java.util.List<String> texts = r.d.texts();
        // lastIndexOf takes the later 销售数量 label, the one for the filtered range, where only the
        // picked shop's one-unit 198 sale remains.
        assertEquals(r.d.describe(), "1", texts.get(texts.lastIndexOf("销售数量") + 1));
        assertEquals(r.d.describe(), "¥198.00", texts.get(texts.lastIndexOf("销售金额") + 1));
    }

    /** New_FilterActivity: a start date of yesterday adds yesterday's sales to the staff figures. */
    @Test
    public void datesPickedInOldFilter() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "", "1", 60, "601", 2, 30.0).put("SALEEMPLIST", "301");
        r.bill("sale", "", "1", 50, "601", 1, 50.0).put("SALEEMPLIST", "301");
        synchronized (r.backend.store) {
            // The 50 sale moves to yesterday, so the staff figure starts at 60. With the start
            // date set to yesterday it reaches 60 + 50 = 110.
            r.backend.store.rows("bills").get(1).put("BILLDATE", System.currentTimeMillis() - DAY);
        }
        r.tile("员工业绩");
        assertTrue(r.d.describe(), r.d.texts().contains("¥60"));
        r.d.tap("iv_filter");
        assertTrue(r.d.describe(), r.d.top() instanceof New_FilterActivity);
        r.d.tap("tv_start");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        ((DatePicker) r.d.find("dp_date")).updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        r.d.tap("tv_sure");
        r.shot("new-filter");
        r.d.tap("btn_sure");
        r.d.waitSeconds(1);
        assertTrue(r.d.describe(), r.d.texts().contains("¥110"));
    }
}
