package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job 2: the shop's account details edited from 我的 and saved; an empty shop name is refused. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsActivityTest {

    private JSONObject company() {
        Backend b = Backend.running();
        synchronized (b.store) {
            return (JSONObject) b.store.find("companies", "ID", "1").clone();
        }
    }

    private void edit(AppDriver d, String field, String text) {
        d.tap(field);
        d.type("ed_content", text);
        d.tap("tv_sure");
    }

    @Test
    public void savesTheShopDetails() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("ll_person");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof AccountDetailsActivity);
        assertTrue(d.describe(), d.texts().contains("丽人美发"));

        edit(d, "tv_shopName", "");
        d.tap("btn_save");
        d.waitSeconds(1);
        assertEquals("商家名称不能为空", d.latestToast());

        edit(d, "tv_shopName", "丽人美发沙龙");
        edit(d, "tv_addr", "人民路99号");
        d.screenshot(new File("target/screens/mine-account.png"));
        d.tap("btn_save");
        d.waitSeconds(1);
        assertEquals("丽人美发沙龙", company().getString("NAME"));
        assertEquals("人民路99号", company().getString("ADDRESS"));
        assertEquals("王丽", company().getString("LINKER"));
    }
}
