/*
 * Opens the points-exchange page directly with a one-gift list in the SPGLBean extra, picks member
 * 张三 and pays. The exchange bill and the member's points are then read from the backend, with the
 * bill count taken before.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.bean.dianpu.GoodsBean;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** 积分兑换礼品: a member pays for gifts with points. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_SPDHActivityTest {

    @Test
    public void exchangesAGiftWorthPartOfAPoint() throws Exception {
        CashierSession c = new CashierSession();
        int before = c.bills("exchange").size();
        GoodsBean gift = new GoodsBean();
        gift.setID("604");
        gift.setNAME("护发素");
        // 12.5 points each times 3 gives 37.5; the bill below must charge 37, so the half point is
        // dropped, not rounded up.
        gift.setGIFTINTEGRAL("12.5");
        gift.setSellerNum(3);
        ArrayList<GoodsBean> gifts = new ArrayList<>();
        gifts.add(gift);
        c.d.top().startActivity(new Intent(c.d.top(), New_SPDHActivity.class).putExtra("SPGLBean", gifts));
        c.d.settle();
        c.d.tap("choose_hy_frame");
        c.d.waitSeconds(1);
        c.tapRow("张三");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPDHActivity);
        c.pause();
        c.d.tap("btn");
        c.d.waitSeconds(1);

        List<JSONObject> bills = c.bills("exchange");
        // Exactly one exchange bill must be added by the tap.
        assertEquals(c.d.describe(), before + 1, bills.size());
        JSONObject bill = bills.get(bills.size() - 1);
        assertEquals("501", bill.getString("VIPID"));
        assertEquals(37, bill.getIntValue("PAYINTEGRAL"));
        assertEquals(37, bill.getJSONArray("GOODS").getJSONObject(0).getIntValue("PAYINTEGRAL"));
        // Member V0001's points must end at 120 − 37 = 83, the same 37 charged on the bill and its
        // goods line.
        assertEquals(120 - 37, c.vip("V0001").getIntValue("INTEGRAL"));
    }
}
