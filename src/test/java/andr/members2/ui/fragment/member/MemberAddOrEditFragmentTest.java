/*
 * Adds, edits and deletes a member through the members screen, then checks the add form's
 * refusals. The add form is expected to offer V0007 as the next card number. Edits reuse img_add
 * on the member's page, and every outcome is read back from the backend by card number through
 * vip.
 */
package andr.members2.ui.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import andr.members1.utils.MD5;
import andr.members2.ui.activity.MemberSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Adding a member (next card number from the backend), editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberAddOrEditFragmentTest {

    @Test
    public void addsEditsAndDeletes() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tap("img_add");
        m.tap("手动添加");
        m.d.screenshot(new File("target/screens/members-add.png"));
        assertTrue(m.d.describe(), m.d.texts().contains("V0007"));
        m.d.type("et_name", "周九");
        m.d.type("et_phone", "13900000007");
        m.d.type("edt_pwd", "123456");
        m.tap("bt_save");
        assertEquals("周九", m.vip("V0007").getString("NAME"));
        assertEquals("13900000007", m.vip("V0007").getString("MOBILENO"));
        m.d.type("edt_Search", "V0007");
        m.pause(1200);
        assertTrue(m.d.describe(), m.d.texts().contains("周九"));

        m.tapRow("周九");
        m.tap("img_add");
        m.d.type("et_name", "吴十");
        m.tap("bt_save");
        assertEquals("吴十", m.vip("V0007").getString("NAME"));
        // Only the name was retyped, so the stored password is still the MD5 of the first 123456.
        assertEquals(MD5.getMD5("123456"), m.vip("V0007").getString("PASSWORD"));
        // The name and title are shown together, with four spaces between them.
        assertTrue(m.d.describe(), m.d.texts().contains("吴十    先生"));

        m.tap("img_add");
        m.tap("btn_delete");
        m.tap("tv_sure_bh");
        // vip is expected to give null for a card number no longer stored.
        assertNull(m.vip("V0007"));
        assertTrue(m.d.describe(), m.d.top() instanceof andr.members2.ui.activity.VIPManagement1);
    }

    @Test
    public void refusesAnEmptyCardNumberOrNameAndATakenCardNumber() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tap("img_add");
        m.tap("手动添加");
        // The refusals come in this order: no card number, then no name, then a card number
        // already held. Each step fills in only the field the last one refused.
        m.d.type("et_cardNo", "");
        m.d.type("et_phone", "13900000007");
        m.tap("bt_save");
        assertEquals("请输入卡号", m.d.latestToast());

        m.pause(1100);
        m.d.type("et_cardNo", "V0001");
        m.tap("bt_save");
        assertEquals("请输入会员姓名", m.d.latestToast());

        m.pause(1100);
        m.d.type("et_name", "重复");
        m.tap("bt_save");
        assertEquals("会员卡号已存在", m.d.latestToast());
        assertNotNull(m.vip("V0001"));
        // The refused save leaves the existing V0001 row, 张三, untouched.
        assertEquals("张三", m.vip("V0001").getString("NAME"));
    }
}
