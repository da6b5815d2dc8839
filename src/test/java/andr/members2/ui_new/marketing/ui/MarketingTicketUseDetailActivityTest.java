/*
 * Checks that a used coupon appears in the coupons' use details on the page of the month it was
 * used. The month comes from the stored coupon's USETIME, which is read before any screen is
 * opened.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** A used coupon shown in the coupons' use details, on the page of the month it was used. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTicketUseDetailActivityTest {

    @Test
    public void usedCouponShowsInUseDetails() throws Exception {
        MarketingSession m = new MarketingSession();
        // The calendar uses the default time zone, so the month page is worked out the same way
        // the device clock would show it.
        Calendar used = Calendar.getInstance();
        used.setTimeInMillis(m.row("coupons", "ID", "93101").getLongValue("USETIME"));
        m.open("优惠券");
        m.d.tap("img_second");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingTicketUseDetailActivity);
        // Calendar.MONTH counts from zero, so one is added. A coupon used in June has MONTH 5, and
        // the page tapped is 6月.
        m.d.tap((used.get(Calendar.MONTH) + 1) + "月");
        m.d.waitSeconds(1);
        m.shot("ticket-use");
        assertTrue(m.d.describe(), m.d.texts().contains("使用会员：李四"));
        assertTrue(m.d.describe(), m.d.texts().contains("满100.00减20.00元"));
    }
}
