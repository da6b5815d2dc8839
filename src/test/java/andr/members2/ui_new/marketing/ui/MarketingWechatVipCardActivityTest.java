package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat member card designed and saved. */
@RunWith(RobolectricTestRunner.class)
public class MarketingWechatVipCardActivityTest {

    @Test
    public void savesCard() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("微信会员卡");
        m.d.waitSeconds(1);
        m.d.tap("tv_ensure");
        assertEquals("请输入会员名称!", m.d.latestToast());
        m.d.type("edt_name", "丽人会员卡");
        m.d.tap("tv_level");
        m.tapListRow("普通会员");
        m.d.waitSeconds(1);
        m.tapLastRow("recycleImage");
        m.tapLastRow("recycleColor");
        m.d.type("edt_message", "凭卡享受会员价");
        m.d.tap("tv_ensure");
        m.d.waitSeconds(1);
        JSONObject card = m.row("wxcards", "COMPANYID", "1");
        assertEquals("丽人会员卡", card.getString("NAME"));
        assertEquals("1", card.getString("LEVELID"));
        assertEquals("凭卡享受会员价", card.getString("Explain"));
    }
}
