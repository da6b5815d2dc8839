/*
 * Adds a member by hand, opening the flag picker from the remark row on the way, then reads the
 * saved member back from the backend by code.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member flags come from the backend and the one picked goes on the new member. */
@RunWith(RobolectricTestRunner.class)
public class New_VipLogoActivityTest {

    @Test
    public void picksAFlag() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tap("img_add");
        m.tap("手动添加");
        m.tap("ll_Remark");
        assertTrue(m.d.describe(), m.d.top() instanceof New_VipLogoActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("潜在客户"));
        // After the pick, the flag's text is checked on screen and then in the VIPFLAG of V0007,
        // the code the test expects for the new member.
        m.tapRow("VIP客户");
        assertTrue(m.d.describe(), m.d.texts().contains("VIP客户"));
        m.d.type("et_name", "周九");
        m.d.type("et_phone", "13900000007");
        m.tap("bt_save");
        assertEquals("VIP客户", m.vip("V0007").getString("VIPFLAG"));
    }
}
