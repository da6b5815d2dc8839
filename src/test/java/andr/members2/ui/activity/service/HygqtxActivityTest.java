package andr.members2.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import members.backend.Backend;
import members.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Cards running out: a member's count card is extended by a month. */
@RunWith(RobolectricTestRunner.class)
public class HygqtxActivityTest {

    @Test
    public void extendsACountCard() throws Exception {
        AppDriver d = new AppDriver().login();
        Backend backend = Backend.running();
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("会员过期提醒");
        d.waitSeconds(1);
        d.screenshot(new File("target/screens/service-expiring.png"));
        d.tap("洗剪吹 x3");
        d.waitSeconds(1);
        // never used: the card shows its sale day as its last use
        assertTrue(d.describe(), d.texts().contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Store.today() - 90 * 24 * 3600 * 1000L))));
        // the member and the card stand beside their labels
        assertEquals(d.describe(), java.util.Arrays.asList("姓名", "王五", "手机号", "13900000003", "卡项", "洗剪吹"), d.textsFrom("姓名", 6));
        d.tap("tv_yq");
        d.tap("1个月");
        d.tap("tv_ensure");
        d.waitSeconds(1);
        long end = Store.today() + 21 * 3600 * 1000L + 30 * 24 * 3600 * 1000L;
        synchronized (backend.store) {
            assertEquals(end, backend.store.find("vipcounts", "ID", "90601").getLongValue("INVALIDDATE"));
        }
    }
}
