/*
 * Logs in, opens the service tab and taps ll_add, then checks three things: ServiceVipListActivity
 * is on top, the member 李四 is listed, and tapping btn with no member picked shows 请选择会员.
 */
package andr.members2.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The service member list: this month's new members, from the service tab. */
@RunWith(RobolectricTestRunner.class)
public class ServiceVipListActivityTest {

    @Test
    public void listsNewMembers() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("服务");
        d.waitSeconds(1);
        d.tap("ll_add");
        d.waitSeconds(1);
        d.screenshot(new File("target/screens/service-new-members.png"));
        assertTrue(d.describe(), d.top() instanceof ServiceVipListActivity);
        assertTrue(d.describe(), d.texts().contains("李四"));
        // No member has been picked at this point, so btn meets the empty-selection check.
        d.tap("btn");
        assertEquals("请选择会员", d.latestToast());
    }
}
