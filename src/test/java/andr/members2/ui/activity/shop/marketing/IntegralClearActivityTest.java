/*
 * Clears 张三's points through 积分清零, then cancels the clearing from its detail screen. The add form
 * first refuses a save with no member. After the clearing, member 501's INTEGRAL is 0 and the
 * clearing row carries the remark. After the cancel, INTEGRAL is back to 120 and the row's
 * ISCANCEL is 1.
 */
package andr.members2.ui.activity.shop.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.marketing.ui.MarketingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's points cleared, the clearing listed, and cancelled again. */
@RunWith(RobolectricTestRunner.class)
public class IntegralClearActivityTest {

    @Test
    public void clearsPointsAndCancelsTheClearing() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("积分清零");
        assertTrue(m.d.describe(), m.d.top() instanceof IntegralClearActivity);
        m.d.tap("action_add");
        m.d.tap("btn");
        assertEquals("请选择会员", m.d.latestToast());
        m.d.tap("layout_vip_select_tv");
        m.pickMembers("张三");
        m.d.type("edt_message", "年末清零");
        m.d.tap("btn");
        // The clearing is confirmed here, before the store is read.
        m.d.tap("tv_sure_bh");
        m.d.waitSeconds(1);
        assertEquals(0, m.row("vips", "ID", "501").getIntValue("INTEGRAL"));
        assertEquals("年末清零", m.row("pointclears", null, null).getString("REMARK"));

        assertTrue(m.d.describe(), m.d.top() instanceof IntegralClearActivity);
        m.d.tap("年末清零");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof IntegralClearDetailActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("张三"));
        m.d.tap("tvDelete");
        m.d.tap("tv_sure_bh");
        m.d.waitSeconds(1);
        // The cancel must give back the 120 points the member held before the clearing.
        assertEquals(120, m.row("vips", "ID", "501").getIntValue("INTEGRAL"));
        assertEquals("1", m.row("pointclears", null, null).getString("ISCANCEL"));
    }
}
