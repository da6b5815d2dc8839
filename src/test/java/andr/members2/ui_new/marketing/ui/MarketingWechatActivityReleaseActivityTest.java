/*
 * The first test writes a WeChat activity poster, is refused while the subject is empty, previews
 * it in MarketingWechatActivityDetailActivity and publishes it. The stored promotion is then
 * looked up by its caption. The second test opens the seeded poster, changes its subject and
 * recommits, expecting 修改成功 and the new subject on screen.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A WeChat activity poster written, previewed and published, and the seeded one edited. */
@RunWith(RobolectricTestRunner.class)
public class MarketingWechatActivityReleaseActivityTest {

    @Test
    public void publishesPoster() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("微信活动海报");
        m.d.tap("发布微信活动海报");
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingWechatActivityReleaseActivity);
        m.d.tap("tv_ensure");
        assertEquals("请输入活动主题", m.d.latestToast());
        m.d.type("edtSubject", "圣诞特惠");
        m.d.type("edtContent1", "烫发七折");
        // The dates are written straight into the fields, as the date picker would write them, so
        // no picker dialog is driven.
        m.date("tv_start", "2026-12-20");
        m.date("tv_end", "2026-12-26");
        m.d.waitSeconds(1);
        // The last image and the last colour are picked so the form is complete before 确定 is
        // tapped.
        m.tapLastRow("recycleImage");
        m.tapLastRow("recycleColor");
        m.d.tap("tv_ensure");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingWechatActivityDetailActivity);
        assertEquals("圣诞特惠", ((TextView) m.d.find("tvCaption")).getText().toString());
        m.d.tap("btnCommit");
        m.d.waitSeconds(1);
        JSONObject promotion = m.row("promotions", "CAPTION", "圣诞特惠");
        // The first content line is stored in the promotion's REMARK1 column.
        assertEquals("烫发七折", promotion.getString("REMARK1"));
    }

    @Test
    public void editsSeededPoster() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("微信活动海报");
        m.d.tapRow("周年庆全场八折");
        m.d.waitSeconds(1);
        // From the opened poster, img_add leads to the editing form used here.
        m.d.tap("img_add");
        m.d.waitSeconds(1);
        m.d.type("edtSubject", "周年庆全场七折");
        m.d.tap("tv_ensure");
        m.d.waitSeconds(1);
        m.d.tap("btnCommit");
        m.d.waitSeconds(1);
        assertEquals("修改成功", m.d.latestToast());
        assertTrue(m.d.describe(), m.d.texts().contains("周年庆全场七折"));
    }
}
