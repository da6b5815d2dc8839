/*
 * At the retail till, a quick sale of 800 is paid from member 张三's balance, which is too small.
 * The app must toast, store no new sale and leave card V0001 at 300. Member 孙八's coupon YH90103 is
 * then chosen for a bill that misses its condition, and the coupon screen must stay open with a
 * toast.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.fragment.sy.KSXFFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Bad input at the till: a balance short of the amount, a coupon whose threshold the bill misses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashierBadInputTest {

    @Test
    public void refusesAShortBalanceAndAnUnmetCoupon() throws Exception {
        CashierSession c = new CashierSession(true);
        // Sale bills are counted first, so the refusal can be checked as adding none.
        int sales = c.bills("sale").size();
        c.till();
        c.d.tap("快速消费");
        c.d.waitSeconds(1);
        // Keys 8, 0, 0 on KSXFFragment's pad enter 800. The taps stay inside that fragment because
        // the pages share view ids.
        c.tapIn(KSXFFragment.class, "btn_8");
        c.tapIn(KSXFFragment.class, "btn_0");
        c.tapIn(KSXFFragment.class, "btn_0");
        c.tapIn(KSXFFragment.class, "btn");
        c.d.tap("rl_choose_member");
        c.d.waitSeconds(1);
        c.tapRow("张三");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_KSJZActivity);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        // pay taps 余额支付, waits past the pay screen's one-second guard against a second tap, then
        // confirms with frame_sure.
        c.pay("余额支付");
        assertEquals("会员卡余额不足", c.d.latestToast());
        assertEquals(sales, c.bills("sale").size());
        assertEquals(300, c.vip("V0001").getDoubleValue("MONEY"), 0.001);

        c.coupons("孙八");
        // ll_item in the YH90103 row selects the coupon, and btn confirms the choice.
        c.tapInRow("YH90103", "ll_item");
        c.d.tap("btn");
        assertEquals("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件", c.d.latestToast());
        assertTrue(c.d.describe(), c.d.top() instanceof New_YHQFileActivity);
        c.pause();
    }
}
