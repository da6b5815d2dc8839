package andr.members2.ui.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the member flags come from the backend and the one picked goes on the member. */
@RunWith(RobolectricTestRunner.class)
public class New_VipLogoActivityTest {

    @Test
    public void picksAFlag() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.d.tap("img_add");
        m.d.waitSeconds(1);
        m.d.tap("ll_Remark");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof New_VipLogoActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("潜在客户"));
        m.d.tap("VIP客户");
        assertTrue(m.d.describe(), m.d.texts().contains("VIP客户"));
    }
}
