/*
 * Walks prospects through the 意向会员 tile. Adding 吴小姐 is refused until a following employee is
 * picked; she is then stored with that employee's SALEEMPID, 301 for 李娜. A search finds 陈小姐 and
 * opens her detail. Converting her with a level and card code V0100 must create a member row with
 * her name and set prospect row 90301's STATUS to 1. Each backend check reads the store while
 * holding its monitor.
 */
package andr.members2.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import members.backend.Backend;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Prospective members: one is added, followed up and made a member. */
@RunWith(RobolectricTestRunner.class)
public class YxhyActivityTest {

    @Test
    public void addsFollowsUpAndConvertsAProspect() throws Exception {
        AppDriver d = new AppDriver().login();
        Backend backend = Backend.running();
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("意向会员");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.texts().contains("刘先生"));

        d.tap("添加");
        d.type("edt_Name", "吴小姐");
        d.type("edt_Phone", "13500000003");
        d.tap("tv_save");
        // Name and phone alone are not enough: the save checks for a following employee first.
        assertEquals("请选择跟踪员工", d.latestToast());
        d.tap("tv_gzyg");
        d.waitSeconds(1);
        d.tapRow("李娜");
        d.tap("tv_save");
        d.waitSeconds(1);
        synchronized (backend.store) {
            JSONObject added = backend.store.find("prospects", "NAME", "吴小姐");
            assertEquals("301", added.getString("SALEEMPID"));
        }
        assertTrue(d.describe(), d.texts().contains("吴小姐"));

        d.type("edt_Search", "陈");
        // A real pause after typing the search text and before the filtered list is read;
        // waitSeconds follows it.
        Thread.sleep(1700);
        d.waitSeconds(1);
        d.tap("陈小姐");
        d.waitSeconds(1);
        d.screenshot(new File("target/screens/service-prospect.png"));
        assertTrue(d.describe(), d.texts().contains("想办储值卡"));
        // the prospect's name and phone stand beside their labels
        assertEquals(d.describe(), java.util.Arrays.asList("姓名", "陈小姐", "女士", "No.-", "手机号", "13500000001"), d.textsFrom("姓名", 6));
        d.tap("tv1");
        d.tap("ll_level");
        d.waitSeconds(1);
        d.tapRow("普通会员");
        // V0100 is the card code the new member must carry, and the store is searched by it
        // afterwards.
        d.type("edt_Code", "V0100");
        d.tap("tv_ensure");
        d.waitSeconds(1);
        synchronized (backend.store) {
            JSONObject vip = backend.store.find("vips", "CODE", "V0100");
            assertNotNull(vip);
            assertEquals("陈小姐", vip.getString("NAME"));
            assertEquals("1", backend.store.find("prospects", "ID", "90301").getString("STATUS"));
        }
    }
}
