/*
 * Drives the marketing screens through a MarketingSession opened on a named entry: coupons in
 * issue and a new batch, then the WeChat goods offers with one offer's details, publish form and
 * edit. Results are read from the couponbatches rows or from the screen after a wait.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.marketing.ui.MarketingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupons in issue, a new coupon batch issued from them, and the goods offers. */
@RunWith(RobolectricTestRunner.class)
public class New_PreferentialActivityTest {

    @Test
    public void issuesCouponBatch() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("优惠券");
        assertTrue(m.d.describe(), m.d.texts().contains("店庆满100减20"));
        m.d.tap("img_add");
        // Committing the empty form must be refused with the amount toast before any field is
        // filled.
        m.d.tap("btnCommit");
        assertEquals("请输入优惠金额", m.d.latestToast());
        m.d.type("etPrice", "30");
        m.d.type("etLimitPrice", "200");
        m.d.type("etNum", "100");
        m.date("tvStartDate", "2026-01-01");
        m.date("tvEndStartDate", "2099-12-31");
        m.d.tap("btnCommit");
        m.d.waitSeconds(1);
        // The batch row is read with a null key and value; only MONEY 30 and QTY 100 are checked,
        // not the 200 limit.
        assertEquals(30, m.row("couponbatches", null, null).getDoubleValue("MONEY"), 0.001);
        assertEquals(100, m.row("couponbatches", null, null).getIntValue("QTY"));
    }

    @Test
    public void listsGoodsOffers() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("微信优惠商品");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.texts().contains("烫发"));
        m.tapListRow("烫发");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.texts().contains("烫发季特惠"));
        m.d.back();
        // The publish entry must open a form that has the discount price field.
        m.d.tap("发布微信优惠商品");
        assertTrue(m.d.describe(), m.d.find("etDisprice") != null);
    }

    @Test
    public void editsGoodsOffer() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("微信优惠商品");
        m.d.waitSeconds(1);
        m.tapListRow("烫发");
        m.d.waitSeconds(1);
        m.d.tap("img_add");
        assertTrue(m.d.describe(), m.d.texts().contains("编辑微信优惠商品"));
        m.d.type("etDisprice", "148");
        Thread.sleep(1100); // the app's 1 s double-tap guard
        m.d.tap("btnCommit");
        m.d.waitSeconds(1);
        assertEquals("修改成功", m.d.latestToast());
        // The list row must now show the new price with the currency sign and two decimals.
        assertTrue(m.d.describe(), m.d.texts().contains("￥148.00"));
    }
}
