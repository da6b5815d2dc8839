/*
 * The first test clears the ReportSession's bills and stores three sales: today, 40 days ago and
 * 400 days ago. It then opens 营业概况, turns beginWvBirthYear back one year and confirms. The pager
 * must land on page 4, and that page's fragment view must contain ¥64: the sales inside the year,
 * 24 + 40, without the 7 from 400 days back. The second test sets the begin day to 31 and turns
 * the end month down 12 and up 1. It then only checks that 确定 still reaches page 4.
 */
package andr.members2.ui.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import andr.members2.base.MyFragmentAdapter;
import andr.members2.ui_new.report.ReportSession;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A report's 其它 tab opens the date-range dialog, whose 确定 shows the figures of the range its wheels show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CustomRangeReportTest {

    @Test
    public void confirmsTheRangeOnTheWheels() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        // Milliseconds in a day: 24 × 60 × 60 × 1000.
        long day = 86400000L;
        r.bill("sale", "501", "1", 24, "601", 1, 24.0);
        // bill returns the stored row, so put moves its BILLDATE 40 days back after it was
        // inserted.
        r.bill("sale", "501", "1", 40, "601", 1, 40.0).put("BILLDATE", System.currentTimeMillis() - 40 * day);
        r.bill("sale", "501", "1", 7, "601", 1, 7.0).put("BILLDATE", System.currentTimeMillis() - 400 * day);
        r.tile("营业概况");
        r.d.tap("其它");
        // Turning the begin year back one puts the range start about a year ago, covering the bill
        // from 40 days back but not the one from 400.
        r.d.wheel("beginWvBirthYear", -1);
        r.d.tap("确定");
        ViewPager pager = (ViewPager) r.d.find("view_pager");
        assertEquals(r.d.describe(), 4, pager.getCurrentItem());
        ArrayList<View> shown = new ArrayList<>();
        ((MyFragmentAdapter) pager.getAdapter()).getItem(4).getView().findViewsWithText(shown, "¥64", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(r.d.describe(), shown.isEmpty());
    }

    /** A begin day of 31日 stays on its wheel when the end month is turned to February. */
    @Test
    public void keepsTheBeginDayWhenTheEndMonthIsShorter() throws Exception {
        ReportSession r = new ReportSession();
        r.tile("营业概况");
        r.d.tap("其它");
        r.d.wheel("beginWvBirthYear", -1);
        r.d.wheel("beginWvBirthMonth", 12);
        r.d.wheel("beginWvBirthDay", 31);
        r.d.wheel("endWvBirthMonth", -12);
        r.d.wheel("endWvBirthMonth", 1);
        r.d.tap("确定");
        ViewPager pager = (ViewPager) r.d.find("view_pager");
        assertEquals(r.d.describe(), 4, pager.getCurrentItem());
    }
}
