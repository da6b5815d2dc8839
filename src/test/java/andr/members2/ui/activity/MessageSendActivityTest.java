/*
 * Drives the marketing screens through MarketingSession, whose driver taps views by id or text and
 * whose row and rows helpers read the backend's store. The first test picks two members, then a
 * template, then typed text for 群发短信, and checks the stored messages and the company's SMS
 * counters. The second saves a sign in the account page, walks back to 首页, and checks that the SMS
 * screen shows that sign and lets it be edited.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.ui_new.marketing.ui.MarketingSession;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * An SMS to two chosen members with the shop's sign; the backend keeps it and charges it.
 * The sign saved in the account details (SMSSinJFDialog) shows on the SMS screen, where EditSignDialog
 * changes it for the count, and the notice opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSendActivityTest {

    @Test
    public void sendsSmsToChosenMembers() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("群发短信");
        // The company starts with 120 SMS left; the send below must bring that to 118, one per
        // member.
        assertTrue(m.d.describe(), m.d.texts().contains("剩余短信120条"));
        // Sending before any member is chosen must be refused with a toast.
        m.d.tap("btn_send");
        assertEquals("请选择要发送的会员", m.d.latestToast());
        m.d.tap("layout_vip_select_tv");
        m.pickMembers("张三", "李四");
        assertTrue(m.d.describe(), m.d.top() instanceof MessageSendActivity);
        m.d.tap("select_msg_tv");
        m.d.tap("layout2");
        m.d.waitSeconds(1);
        String template = "亲！告诉您一个好消息！当季新品上架，现在进店选购即享X折新品优惠！新款新货，不容错过！";
        // Choosing the template fills edt_message with it and returns to the send screen. The text
        // is then replaced, so the stored content is what was typed.
        m.tapItem("recycler", null, template);
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof MessageSendActivity);
        assertEquals(template, ((android.widget.TextView) m.d.find("edt_message")).getText().toString());
        m.d.type("edt_message", "本周末全场八折，欢迎光临");
        m.d.waitSeconds(1);
        m.d.tap("btn_send");
        m.d.waitSeconds(1);

        List<JSONObject> sent = m.rows("messages", "SOURCE", "message");
        assertEquals(2, sent.size());
        // There is one row per chosen member, with 张三 first and his phone. His content starts with
        // the sign in 【】 followed by his name.
        assertEquals("13900000001", sent.get(0).getString("MOBILENO"));
        assertTrue(sent.get(0).getString("CONTENT"), sent.get(0).getString("CONTENT").startsWith("【丽人美发】张三"));
        // 120 left before, minus 2 sent, leaves 118.
        assertEquals(118, m.row("companies", "ID", "1").getIntValue("SMSNUMBER"));
        assertEquals(32, m.row("companies", "ID", "1").getIntValue("SMSSENDNUMBER"));
    }

    @Test
    public void signFromAccountShowsAndIsEdited() throws Exception {
        MarketingSession m = new MarketingSession();
        m.d.back();
        m.d.tap("我的");
        m.d.waitSeconds(1);
        m.d.tap("ll_person");
        m.d.waitSeconds(1);
        m.d.tap("tvSms");
        m.d.type("ed_content", "丽人沙龙");
        m.d.tap("tv_sure");
        m.d.tap("btn_save");
        m.d.waitSeconds(1);
        assertEquals("丽人沙龙", m.row("companies", "ID", "1").getString("SMSSIGN"));

        // Backs out at most five screens until the main page is on top, so the walk cannot go on
        // forever if that page never appears.
        for (int i = 0; i < 5 && !(m.d.top() instanceof MainActivity); i++) {
            m.d.back();
        }
        CashierSession.tab(m.d, "首页");
        m.d.waitSeconds(1);
        m.d.tile("营销管理");
        m.d.waitSeconds(1);
        m.open("群发短信");
        // The sign saved on the company just above must be the one shown here.
        assertEquals("丽人沙龙", ((android.widget.TextView) m.d.find("tv_sign")).getText().toString());
        m.d.tap("msg_sign_iv");
        m.d.type("ed_sms", "丽人");
        // The dialog changes only this screen's sign; the count text checked below reflects the
        // shorter sign.
        m.d.tap("tv_sure_jf");
        assertEquals("丽人", ((android.widget.TextView) m.d.find("tv_sign")).getText().toString());
        assertTrue(m.d.describe(), m.d.texts().contains("当前已输入11个字（含退订回T、会员名和【短信签名】）"));
        m.shot("message-send");
        m.d.tap("btn_right");
        assertTrue(m.d.describe(), m.d.top() instanceof NoticeActivity);
        m.shot("notice");
    }
}
