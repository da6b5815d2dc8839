/*
 * Checks that a coupon batch can be given to chosen members. First it checks that committing with
 * no member picked is refused with a toast. It then picks a coupon from CouponListActivity, ticks
 * two members in the member picker and commits. Finally it reads the stored coupon rows of the
 * batch back from the backend.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.xiaofei.CouponListActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A coupon batch in issue given to two chosen members. */
@RunWith(RobolectricTestRunner.class)
public class MarketingCouponBatchActivityTest {

    @Test
    public void givesBatchToChosenMembers() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("批量优惠券");
        m.d.tap("btnCommit");
        // The commit is tapped before any member is chosen, so the toast must be the validation
        // message and not a success.
        assertEquals("请选择会员", m.d.latestToast());

        m.d.tap("ll_select_service");
        assertTrue(m.d.describe(), m.d.top() instanceof CouponListActivity);
        m.tapItem("rv", null, "店庆满100减20");
        m.d.tap("btn_submit");
        m.d.tap("ll_hy_choose");
        m.pickMembers("张三", "李四");
        m.d.tap("btnCommit");
        // The commit's request is answered asynchronously, so the stored rows are read only after
        // a second has passed.
        m.d.waitSeconds(1);

        List<JSONObject> given = m.rows("coupons", "BATCHID", "93001");
        // Only indexes 1 and 2 are checked, and they must hold the members in the order they were
        // ticked. The value 20 matches the reduction in 店庆满100减20.
        assertEquals(3, given.size());
        assertEquals("501", given.get(1).getString("VIPID"));
        assertEquals("502", given.get(2).getString("VIPID"));
        assertEquals(20, given.get(2).getDoubleValue("MONEY"), 0.001);
    }
}
