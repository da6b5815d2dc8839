/*
 * Stores three expenses directly through SettingSession.expense, two for item 801 and one for 802,
 * then opens 支出分析 from 报表. The total shown for item 801 must equal expensesToday("801") formatted
 * by Utils.m2. That sum counts every uncancelled expense of that item in shop 11 since the start
 * of today, not just the two stored here.
 */
package andr.members2.ui.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.SettingSession;
import andr.members2.ui_new.report.ui.ReportExpendListActivity;
import andr.members2.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 报表 / 支出分析 sums today's stored expenses by item; an item opens the list of
 * its expenses with their total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpendReportActivityTest {

    @Test
    public void sumsExpensesByItem() throws Exception {
        SettingSession m = new SettingSession();
        m.expense("801", 30, "六月水费");
        m.expense("801", 12.5, "六月电费");
        m.expense("802", 1200, "六月房租");
        m.tap("报表");
        m.tap("支出分析");
        assertTrue(m.d.describe(), m.d.top() instanceof ExpendReportActivity);
        assertTrue(m.d.describe(), m.waitFor("水电费"));
        m.shot("expend-report");
        assertTrue(m.d.describe(), m.d.texts().contains("¥" + Utils.m2(m.expensesToday("801"))));
        // 2笔 is the count of item 801's two bills.
        assertTrue(m.d.describe(), m.d.texts().contains("2笔"));
        assertTrue(m.d.describe(), m.d.texts().contains("¥1200.00"));

        m.tap("水电费");
        assertTrue(m.d.describe(), m.d.top() instanceof ReportExpendListActivity);
        assertTrue(m.d.describe(), m.waitFor("六月电费"));
        m.shot("expend-list");
        // The list's tv_money shows 30 + 12.5 with two decimals.
        assertEquals(m.d.describe(), "42.50", ((android.widget.TextView) m.d.find("tv_money")).getText().toString());
        assertTrue(m.d.describe(), m.d.texts().contains("六月水费"));
    }
}
