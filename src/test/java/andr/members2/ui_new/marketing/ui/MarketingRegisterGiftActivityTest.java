/*
 * Releases a 注册有礼 rule of 30 points and 10 in balance, after checking that an empty activity name
 * is refused. It then backs out to the home screen and adds member 王五 through 会员管理. The stored
 * member row must carry the points and balance and no coupon rows.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.New_AddVipHYActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A registration gift released, and a member added in the app getting its points and balance. */
@RunWith(RobolectricTestRunner.class)
public class MarketingRegisterGiftActivityTest {

    @Test
    public void newMemberGetsTheRegistrationGift() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("注册有礼");
        assertTrue(m.d.describe(), m.d.texts().contains("注册送积分"));
        m.d.tap("img_add");
        m.d.waitSeconds(1);
        m.d.tap("tv_sure");
        assertEquals("请输入活动名称", m.d.latestToast());
        m.d.type("etHd", "开卡礼");
        m.d.type("edIntegral", "30");
        m.d.type("edSendMoney", "10");
        m.d.tap("iv_card_ticket");
        m.shot("register-gift");
        m.d.tap("tv_sure");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingRegisterGiftActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("开卡礼"));

        // Back is pressed until MainActivity is on top; the loop ends only once the back stack
        // reaches it.
        while (!(m.d.top() instanceof andr.members2.ui_new.main.ui.MainActivity)) {
            m.d.back();
        }
        m.d.tile("会员管理");
        m.d.waitSeconds(1);
        m.d.tap("img_add");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof New_AddVipHYActivity);
        // The tap on rb2 comes before the name and phone are typed, and the wait lets the form
        // update first.
        m.d.tap("rb2");
        m.d.waitSeconds(1);
        m.d.type("et_name", "王五");
        m.d.type("et_phone", "13900000009");
        m.d.tap("bt_save");
        m.d.waitSeconds(1);

        // row returns the last matching row or null. A member that was never stored would
        // therefore fail on the next line with a NullPointerException rather than an assertion.
        JSONObject vip = m.row("vips", "NAME", "王五");
        assertEquals(30, vip.getIntValue("INTEGRAL"));
        assertEquals(10, vip.getDoubleValue("MONEY"), 0.001);
        assertTrue(m.rows("coupons", "VIPID", vip.getString("ID")).isEmpty());
    }
}
