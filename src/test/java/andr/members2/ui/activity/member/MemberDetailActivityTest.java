package andr.members2.ui.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.MemberSession;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Job 3: a member's file: balance, points, cards, records and follow-up records. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailActivityTest {

    @Test
    public void showsTheFileAndKeepsAFollowUp() throws Exception {
        MemberSession m = new MemberSession();
        synchronized (m.backend.store) {
            m.backend.store.find("companies", "ID", "1").getJSONObject("CONFIG").put("ISVIPVISIT", true);
        }
        m.openMembers();
        m.d.tap("李四");
        m.d.waitSeconds(1);
        m.d.screenshot(new File("target/screens/members-detail.png"));
        List<String> texts = m.d.texts();
        assertTrue(m.d.describe(), texts.contains("1000.00"));
        assertTrue(m.d.describe(), texts.contains("40"));
        assertTrue(m.d.describe(), texts.contains("1张"));

        m.d.tap("ll_total_recharge");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.shownText().contains("500.00"));
        m.d.back();

        m.d.tap("llAddRecord");
        m.d.type("edt", "下周回访");
        m.d.tap("tv_ensure");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.texts().contains("下周回访"));
        synchronized (m.backend.store) {
            JSONObject visit = m.backend.store.find("vipvisits", "REMARK", "下周回访");
            assertEquals("502", visit.getString("VIPID"));
        }
    }
}
