/*
 * Drives the 我的 tab after AppDriver.login and checks the results against the backend replacement's
 * stored rows: company ID 1 for the shop details and user ID 101 for the password.
 * savesTheShopDetails edits fields through a dialog and saves. changesThePassword first opens and
 * cancels the call offer on 关于我们. It then changes the password, logs out, and shows that
 * 800100/boss logs in with the new password and not the old one.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import andr.members1.AppDriver;
import andr.members1.LoginActivity;
import andr.members1.utils.MD5;
import andr.members2.ui_new.main.ui.MainActivity;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The shop's account details edited from 我的 and saved (an empty shop name is refused);
 * the login password changed there, so the next login needs the new one; 关于我们 offers to call.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsActivityTest {

    /**
     * Takes the store's lock, as the other helpers do, so the read does not overlap the backend
     * writing the row while it serves the app. The clone is taken inside the lock.
     */
    private JSONObject company() {
        Backend b = Backend.running();
        synchronized (b.store) {
            return b.store.find("companies", "ID", "1").clone();
        }
    }

    /**
     * Each field is edited through a dialog: tap the field, type into ed_content, confirm with
     * tv_sure.
     */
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
        // INVALIDDATE is stored as epoch milliseconds; the screen must show its yyyy-MM-dd date in
        // the JVM's default zone.
        assertTrue(d.describe(), d.texts().contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(company().getLongValue("INVALIDDATE")))));

        // An empty shop name must be refused on save with a toast.
        edit(d, "tv_shopName", "");
        d.tap("btn_save");
        d.waitSeconds(1);
        assertEquals("商家名称不能为空", d.latestToast());

        edit(d, "tv_shopName", "丽人美发沙龙");
        edit(d, "tv_addr", "人民路99号");
        d.waitSeconds(0.2);
        d.screenshot(new File("target/screens/mine-account.png"));
        d.tap("btn_save");
        d.waitSeconds(1);
        assertEquals("丽人美发沙龙", company().getString("NAME"));
        assertEquals("人民路99号", company().getString("ADDRESS"));
        // LINKER was not edited, so its seeded value must survive the save of the other fields.
        assertEquals("王丽", company().getString("LINKER"));
    }

    @Test
    public void changesThePassword() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("关于我们");
        assertTrue(d.describe(), d.top() instanceof AccountAboutActivity);
        d.waitSeconds(0.2);
        d.screenshot(new File("target/screens/mine-about.png"));
        // On the about screen, tv_shop_name asks to confirm a call; tv_cancel closes that without
        // calling, and btn_left leaves the screen.
        d.tap("tv_shop_name");
        assertTrue(d.describe(), d.texts().contains("确认拨打以下号码？"));
        d.tap("tv_cancel");
        d.tap("btn_left");

        d.tap("ll_person");
        d.waitSeconds(1);
        d.tap("tv_user_account_pwd");
        assertTrue(d.describe(), d.top() instanceof AccountPWDActivity);
        d.type("et_new_pwd", "654321");
        // The confirmation differs in its last digit, so the save must be refused.
        d.type("et_confirm_pwd", "654320");
        d.tap("btn_save");
        assertEquals("两次输入的密码不一致", d.latestToast());
        d.type("et_confirm_pwd", "654321");
        d.waitSeconds(0.2);
        d.screenshot(new File("target/screens/mine-password.png"));
        d.tap("btn_save");
        d.waitSeconds(1);
        assertEquals("密码修改成功", d.latestToast());
        Backend b = Backend.running();
        synchronized (b.store) {
            // The store keeps the MD5 of the password, so the hash of 654321 is compared.
            assertEquals(MD5.getMD5("654321"), b.store.find("users", "ID", "101").getString("PASSWORD"));
        }

        d.tap("btn_left");
        d.tap("我的");
        // 退出登录 lies below 关于我们, so the list is scrolled to its end first; tv_submit confirms the
        // logout dialog.
        d.scrollToEnd("关于我们");
        d.tapRow("退出登录");
        d.tap("tv_submit");
        assertTrue(d.describe(), d.top() instanceof LoginActivity);
        d.type("edt_AuthCode", "800100");
        d.type("edt_UserCode", "boss");
        d.type("edt_Password", "123456");
        d.tap("btn_Login");
        d.waitSeconds(1);
        assertEquals("用户名或密码错误", d.latestToast());
        d.type("edt_Password", "654321");
        d.tap("btn_Login");
        d.waitSeconds(1);
        // If a shop list appears after login, the shop is chosen; otherwise the app goes straight
        // to the main screen.
        if (d.find("丽人美发人民路店") != null) {
            d.tap("丽人美发人民路店");
            d.waitSeconds(1);
        }
        assertTrue(d.describe(), d.top() instanceof MainActivity);
    }
}
