/*
 * Uses MarketingSession to open 定向优惠券, choose 李四 in VIPManagement2, fill price, limit and dates,
 * and commit. It then checks the stored coupon, the coupon SMS and the company's SMS count, and
 * opens the coupon's details from 优惠券.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.marketing.ui.MarketingSession;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A coupon sent to a chosen member, with an SMS that the backend keeps and charges, then its details. */
@RunWith(RobolectricTestRunner.class)
public class New_DxYhqActivityTest {

    @Test
    public void sendsCouponToChosenMemberBySms() throws Exception {
        MarketingSession m = new MarketingSession();
        // Reads the SMS left before the send; the coupon's message must take its parts from this
        // count.
        int sms = m.row("companies", "ID", "1").getIntValue("SMSNUMBER");
        m.open("定向优惠券");
        m.d.tap("btnCommit");
        // Committing with no member chosen is refused with a toast.
        assertEquals("请选择会员", m.d.latestToast());

        m.d.tap("ll_hy_choose");
        assertTrue(m.d.describe(), m.d.top() instanceof VIPManagement2);
        m.tapInRow("李四", "layout_check");
        m.d.tap("btn_send");
        assertTrue(m.d.describe(), m.d.top() instanceof New_DxYhqActivity);
        // Reopening the picker checks that the choice was kept: its count ends in 已选1位.
        m.d.tap("ll_hy_choose");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), ((TextView) m.d.find("select_vip_total_number_tv")).getText().toString().endsWith("已选1位"));
        m.d.tap("btn_send");
        m.d.type("ed_price", "15");
        m.d.type("edLimit", "60");
        m.date("tvStartDate", "2026-01-01");
        m.date("tvEndStartDate", "2099-12-31");
        m.d.tap("tvPhone");
        m.shot("dxyhq");
        m.d.waitSeconds(1);
        m.d.tap("btnCommit");
        m.d.waitSeconds(1);

        List<JSONObject> coupons = m.rows("coupons", "VIPID", "502");
        JSONObject coupon = coupons.get(coupons.size() - 1);
        assertEquals(15, coupon.getDoubleValue("MONEY"), 0.001);
        assertEquals(60, coupon.getDoubleValue("LIMITMONEY"), 0.001);
        JSONObject message = m.row("messages", "SOURCE", "coupon");
        assertEquals("13900000002", message.getString("MOBILENO"));
        // The limit 60 and price 15 show in the SMS as 满60.00减15.00元.
        assertTrue(message.getString("CONTENT"), message.getString("CONTENT").contains("满60.00减15.00元"));
        // The count drops by the message's PARTS: for example, 100 before with a 1-part message
        // leaves 99.
        assertEquals(sms - message.getIntValue("PARTS"), m.row("companies", "ID", "1").getIntValue("SMSNUMBER"));

        m.open("优惠券");
        // The coupon list labels the row by its limit, 满60.00元可用.
        m.tapListRow("满60.00元可用");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof andr.members2.ui.fragment.CouponDxDetailActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("李四"));
        assertTrue(m.d.describe(), m.d.texts().contains("发行中"));
        m.shot("coupondx-detail");
    }
}
