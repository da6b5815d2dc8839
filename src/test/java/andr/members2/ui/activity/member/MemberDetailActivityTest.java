/*
 * Opens a member's file from the member list through MemberSession and checks the balance, points
 * and card count. It then opens the recharge detail from the total-recharge row. Finally it adds a
 * follow-up record and checks that the backend stored it against that member.
 */
package andr.members2.ui.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.MemberSession;

import members.backend.Backend;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** A member's file: balance, points, cards, records and follow-up records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberDetailActivityTest {

    @Test
    public void showsTheFileAndKeepsAFollowUp() throws Exception {
        // The backend is fetched first so that the stored follow-up can be looked up under the
        // store's lock at the end.
        Backend backend = Backend.running();
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tapRow("李四");
        m.d.screenshot(new File("target/screens/members-detail.png"));
        List<String> texts = m.d.texts();
        assertTrue(m.d.describe(), texts.contains("1000.00"));
        assertTrue(m.d.describe(), texts.contains("40"));
        assertTrue(m.d.describe(), texts.contains("1张"));

        m.tap("ll_total_recharge");
        assertTrue(m.d.describe(), m.d.top() instanceof andr.members2.ui.activity.New_HYCZMXActivity);
        assertTrue(m.d.describe(), m.d.shownText().contains("500.00"));
        m.d.back();

        // The follow-up stores the typed text as REMARK, which is how the record is found, and
        // must belong to member 502.
        m.tap("llAddRecord");
        m.d.type("edt", "下周回访");
        m.tap("tv_ensure");
        assertTrue(m.d.describe(), m.d.texts().contains("下周回访"));
        synchronized (backend.store) {
            JSONObject visit = backend.store.find("vipvisits", "REMARK", "下周回访");
            assertEquals("502", visit.getString("VIPID"));
        }
    }
}
