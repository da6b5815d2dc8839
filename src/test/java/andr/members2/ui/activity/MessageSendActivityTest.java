package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.marketing.ui.MarketingSession;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 8: an SMS to two chosen members with the shop's sign; the backend keeps it and charges it. */
@RunWith(RobolectricTestRunner.class)
public class MessageSendActivityTest {

    @Test
    public void sendsSmsToChosenMembers() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("群发短信");
        assertTrue(m.d.describe(), m.d.texts().contains("剩余短信120条"));
        m.d.tap("btn_send");
        assertEquals("请选择要发送的会员", m.d.latestToast());
        m.d.tap("layout_vip_select_tv");
        m.pickMembers("张三", "李四");
        assertTrue(m.d.describe(), m.d.top() instanceof MessageSendActivity);
        m.d.type("edt_message", "本周末全场八折，欢迎光临");
        m.d.waitSeconds(1);
        m.d.tap("btn_send");
        m.d.waitSeconds(1);

        List<JSONObject> sent = m.rows("messages", "SOURCE", "message");
        assertEquals(2, sent.size());
        assertEquals("13900000001", sent.get(0).getString("MOBILENO"));
        assertTrue(sent.get(0).getString("CONTENT"), sent.get(0).getString("CONTENT").startsWith("【丽人美发】张三"));
        assertEquals(118, m.row("companies", "ID", "1").getIntValue("SMSNUMBER"));
        assertEquals(32, m.row("companies", "ID", "1").getIntValue("SMSSENDNUMBER"));
    }
}
