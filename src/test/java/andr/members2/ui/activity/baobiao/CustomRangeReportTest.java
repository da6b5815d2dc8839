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

/** Issue 28 item 1: a report's 其它 tab opens the date-range dialog, whose 确定 shows the range's figures (today's). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CustomRangeReportTest {

    @Test
    public void confirmsTodaysRange() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 64, "601", 2, 32.0);
        r.tile("营业概况");
        r.d.tap("其它");
        r.d.tap("确定");
        ViewPager pager = (ViewPager) r.d.find("view_pager");
        assertEquals(r.d.describe(), 4, pager.getCurrentItem());
        ArrayList<View> shown = new ArrayList<>();
        ((MyFragmentAdapter) pager.getAdapter()).getItem(4).getView().findViewsWithText(shown, "¥64", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(r.d.describe(), shown.isEmpty());
    }
}
