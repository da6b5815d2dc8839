package andr.members2.ui.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.MemberSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: adding a member (next card number from the backend), editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MemberAddOrEditFragmentTest {

    @Test
    public void addsEditsAndDeletes() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.d.tap("img_add");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.texts().contains("V0006"));
        m.d.type("et_name", "孙八");
        m.d.type("et_phone", "13900000006");
        m.d.tap("bt_save");
        m.d.waitSeconds(1);
        assertEquals("孙八", m.vip("V0006").getString("NAME"));
        assertTrue(m.d.describe(), m.d.texts().contains("孙八"));

        m.d.tap("孙八");
        m.d.tap("img_add");
        m.d.type("et_name", "孙九");
        m.d.tap("bt_save");
        m.d.waitSeconds(1);
        assertEquals("孙九", m.vip("V0006").getString("NAME"));

        m.d.back();
        m.d.tap("孙九");
        m.d.tap("img_add");
        m.d.tap("btn_delete");
        m.d.tap("tv_sure_bh");
        m.d.waitSeconds(1);
        assertNull(m.vip("V0006"));
    }

    @Test
    public void refusesAnEmptyNameAndATakenCardNumber() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.d.tap("img_add");
        m.d.waitSeconds(1);
        m.d.type("et_phone", "13900000007");
        m.d.tap("bt_save");
        assertEquals("请输入会员姓名", m.d.latestToast());

        m.d.type("et_cardNo", "V0001");
        m.d.type("et_name", "重复");
        m.d.tap("bt_save");
        m.d.waitSeconds(1);
        assertEquals("会员卡号已存在", m.d.latestToast());
        assertNotNull(m.vip("V0001"));
        assertEquals("张三", m.vip("V0001").getString("NAME"));
    }
}
