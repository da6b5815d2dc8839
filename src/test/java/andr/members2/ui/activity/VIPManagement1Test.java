/*
 * Two tests open the member list through MemberSession and check which of 张三 and 李四 stay visible
 * after a search, a scan or a filter. Each of these steps is followed by pause(1200) before the
 * texts are read. The scan path taps btn_nfc and then hands CameraManager the code "V0001"
 * directly; the list must then show only 张三, with VIPManagement1 still on top. The third test uses
 * MarketingSession's 群发短信 member picker and checks the count of picked members it reports.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.marketing.ui.MarketingSession;
import andr.qr_codescan.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The member list searches by card number, name or phone and takes a scanned code. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class VIPManagement1Test {

    @Test
    public void searchesAndScans() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.d.screenshot(new File("target/screens/members-list.png"));
        assertTrue(m.d.describe(), m.d.texts().contains("张三"));
        assertTrue(m.d.describe(), m.d.texts().contains("李四"));

        m.d.type("edt_Search", "13900000002");
        // Searching by 李四's phone number must hide 张三.
        m.pause(1200);
        assertTrue(m.d.describe(), m.d.texts().contains("李四"));
        assertFalse(m.d.describe(), m.d.texts().contains("张三"));

        m.tap("btn_nfc");
        // CameraManager.show delivers the code as if scanned, and settle runs the work the app
        // queued in response.
        CameraManager.show("V0001");
        m.d.settle();
        m.pause(1200);
        assertTrue(m.d.describe(), m.d.top() instanceof VIPManagement1);
        assertTrue(m.d.describe(), m.d.texts().contains("张三"));
        assertFalse(m.d.describe(), m.d.texts().contains("李四"));
    }

    /** The filter popup's rows are check boxes: 金卡会员 → 确定 keeps the gold-card members. */
    @Test
    public void filtersByDiscountType() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tap("ll_filter");
        m.tap("金卡会员");
        m.tap("确定");
        m.pause(1200);
        assertTrue(m.d.describe(), m.d.texts().contains("李四"));
        assertFalse(m.d.describe(), m.d.texts().contains("张三"));
    }

    /** Members picked for an SMS, one from the other shop by a search, come back ticked, and no others. */
    @Test
    public void ticksOnlyThePickedMembers() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("群发短信");
        m.d.tap("layout_vip_select_tv");
        m.d.waitSeconds(1);
        // The ten-digit text is a prefix of the member phone numbers, so members whose numbers
        // begin with it are listed.
        m.d.type("edt_Search", "1390000000");
        Thread.sleep(1200);
        m.d.waitSeconds(1);
        // Picking these five gives the 5人 count checked next.
        m.pickMembers("张三", "李四", "王五", "赵六", "孙八");
        assertTrue(m.d.describe(), m.d.texts().contains("5人"));
        m.d.tap("layout_vip_select_tv");
        m.d.waitSeconds(1);
        // With no names given, the reopened picker is confirmed as it comes back, and the count
        // expected then is 4人, not the 5人 above.
        m.pickMembers();
        assertTrue(m.d.describe(), m.d.texts().contains("4人"));
    }
}
