/*
 * Takes a complaint from waiting to answered. It opens the list from the service tab's 意见受理 tile
 * and then the detail of one complaint. An empty reply is refused, and then a reply is saved. The
 * outcome is read from the backend's store while holding the store's monitor, and the complaints
 * screen must be on top again afterwards.
 */
package andr.members2.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import members.backend.Backend;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Complaints: a waiting complaint is answered and moves to the answered ones. */
@RunWith(RobolectricTestRunner.class)
public class YjslActivityTest {

    @Test
    public void answersAComplaint() throws Exception {
        AppDriver d = new AppDriver().login();
        Backend backend = Backend.running();
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("意见受理");
        d.waitSeconds(1);
        d.screenshot(new File("target/screens/service-complaints.png"));
        d.tap("周末等候时间太长");
        d.waitSeconds(1);
        // the member's points and visits are counts: only money takes the ¥ sign
        for (String count : new String[] {"tvIntegral", "tv_total_times"}) {
            // charAt(0) throws if either field is empty, so both fields must hold text by now.
            assertTrue(d.describe(), Character.isDigit(((TextView) d.find(count)).getText().charAt(0)));
        }
        d.tap("tv_commit");
        assertEquals("请输入答复", d.latestToast());
        d.type("edt", "已增加周末人手");
        // A real wall-clock pause of just over a second between the refused commit and the next
        // one.
        Thread.sleep(1100);
        d.tap("tv_commit");
        d.waitSeconds(1);
        synchronized (backend.store) {
            JSONObject complaint = backend.store.find("complaints", "ID", "90501");
            assertEquals("1", complaint.getString("STATUS"));
            assertEquals("已增加周末人手", complaint.getString("CHECKREMARK"));
        }
        assertTrue(d.describe(), d.top() instanceof YjslActivity);
    }
}
