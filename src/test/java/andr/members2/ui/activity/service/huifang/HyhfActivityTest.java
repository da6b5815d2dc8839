/*
 * Checks two things on the 会员回访 tile. First, the return-visit days of goods 602 are changed
 * through the 设置 screen. Second, the visit 李四's sale calls for is saved. The goods row is switched
 * on with 3 days directly in the store before any screen opens, so 烫发 has a rule to change. The
 * saved 2 and the stored visit's member ID 502 and bill ID 705 are then read back from the store.
 */
package andr.members2.ui.activity.service.huifang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import members.backend.Backend;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Return visits: the rule on a goods is changed, and the visit a sale calls for is kept. */
@RunWith(RobolectricTestRunner.class)
public class HyhfActivityTest {

    @Test
    public void setsTheRuleAndRecordsAVisit() throws Exception {
        AppDriver d = new AppDriver().login();
        Backend backend = Backend.running();
        synchronized (backend.store) {
            JSONObject goods = backend.store.find("goods", "ID", "602");
            // The row from find is edited in place and not inserted again, so this reaches the
            // backend only if find hands back the stored object itself.
            goods.put("ISRETURNVISIT", "1");
            goods.put("RETURNVISITDAY", "3");
        }
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("会员回访");
        d.waitSeconds(1);
        d.tap("设置");
        d.waitSeconds(1);
        d.tap("烫发");
        d.type("edTime", "2");
        d.tap("tv_sure");
        d.waitSeconds(1);
        synchronized (backend.store) {
            assertEquals("2", backend.store.find("goods", "ID", "602").getString("RETURNVISITDAY"));
        }

        // saving closes the rule screen: the return visits are on top again
        assertTrue(d.describe(), d.top() instanceof HyhfActivity);
        d.screenshot(new File("target/screens/service-visits.png"));
        d.tap("李四");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.texts().contains("烫发"));
        d.type("ed_remarke", "效果满意");
        d.tap("tv_submit");
        d.waitSeconds(1);
        synchronized (backend.store) {
            JSONObject visit = backend.store.find("returnvisits", "REMARK", "效果满意");
            assertEquals("502", visit.getString("VIPID"));
            assertEquals("705", visit.getString("BILLID"));
        }
    }
}
