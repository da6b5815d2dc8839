/*
 * Three tests drive the 推荐有礼 pages from the 我的 tab with AppDriver. The first reads 300 in earnings
 * and has 100 refused as under the 200 minimum. It then applies for 250, expects 50 left, and
 * checks company 1's last brokeragecash row. The second logs in with authority code 13900000001,
 * whose company 901 has no withdrawal account. Applying for 220 of its 260 detours to
 * GeneralizeAccountActivity, where a wrong code is refused and the stored code saves the bank
 * details. The third follows 分享 and 生成海报 to GeneralizePosterActivity.
 */
package andr.members2.ui.activity.generalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;
import andr.members1.LoginActivity;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The referral earnings from 推荐有礼, a withdrawal applied for (below the minimum refused),
 * and the balance left; a referred shop without a withdrawal account sets one up (its mobile's
 * verification code checked) on its way to its first withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeMyEarningsActivityTest {

    @Test
    public void appliesForAWithdrawal() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("推荐有礼");
        assertTrue(d.describe(), d.top() instanceof GeneralizeMainActivity);
        d.waitSeconds(0.2);
        d.screenshot(new File("target/screens/mine-generalize.png"));
        d.tap("btn_right");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof GeneralizeMyEarningsActivity);
        // 300 is the balance before withdrawing, and 300 − 250 leaves the 50 checked later.
        assertTrue(d.describe(), d.texts().contains("300"));
        d.tap("tv_request_withdrawal");
        assertTrue(d.describe(), d.top() instanceof GeneralizeApplyWithdrawActivity);
        d.type("etMoney", "100");
        // Waits over a second of real time after typing the amount, before tapping tv_apply.
        Thread.sleep(1100);
        d.tap("tv_apply");
        assertEquals("最低提现金额200元", d.latestToast());
        d.type("etMoney", "250");
        Thread.sleep(1100);
        d.tap("tv_apply");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof GeneralizeMyEarningsActivity);
        // the earnings page reloads on the withdrawal's event, without being opened again
        assertTrue(d.describe(), d.texts().contains("50"));

        Backend b = Backend.running();
        synchronized (b.store) {
            List<JSONObject> cash = b.store.where("brokeragecash", "COMPANYID", "1");
            // Takes the company's last brokeragecash row as the withdrawal just applied for.
            JSONObject last = cash.get(cash.size() - 1);
            assertEquals(250, last.getDoubleValue("MONEY"), 0.001);
            // The new row's ISFLAG is false right after applying.
            assertEquals(false, last.getBooleanValue("ISFLAG"));
        }
    }

    @Test
    public void setsUpTheWithdrawalAccount() throws Exception {
        AppDriver d = new AppDriver();
        d.start(LoginActivity.class);
        d.type("edt_AuthCode", "13900000001");
        d.type("edt_UserCode", "boss");
        d.type("edt_Password", "123456");
        d.tap("btn_Login");
        d.waitSeconds(1);
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("推荐有礼");
        d.tap("btn_right");
        d.waitSeconds(1);
        // Company 901 shows 260, and the 220 applied for is above the 200 minimum.
        assertTrue(d.describe(), d.texts().contains("260"));
        d.tap("tv_request_withdrawal");
        d.type("etMoney", "220");
        // With no account stored yet, tv_apply opens GeneralizeAccountActivity instead of
        // submitting.
        d.tap("tv_apply");
        assertTrue(d.describe(), d.top() instanceof GeneralizeAccountActivity);
        // The account page shows the login's mobile, the number the backend stores the code under.
        assertTrue(d.describe(), d.texts().contains("13900000001"));
        d.type("et_bank_name", "工商银行");
        d.type("et_bank_code", "6222000011112222");
        d.type("et_bank_people", "赵敏");
        d.tap("tv_get_auth_code");
        d.waitSeconds(1);
        // A made-up code comes first and must be refused with 验证码错误.
        d.type("et_auth_code", "000000");
        d.tap("tv_save");
        d.waitSeconds(1);
        assertEquals("验证码错误", d.latestToast());
        Backend b = Backend.running();
        String code;
        synchronized (b.store) {
            // the code the text message brought to the shop's mobile
            code = b.store.smsCode("13900000001");
        }
        d.type("et_auth_code", code);
        d.waitSeconds(0.2);
        d.screenshot(new File("target/screens/mine-generalize-account.png"));
        d.tap("tv_save");
        d.waitSeconds(1);
        // Saving returns to the withdrawal form, and the next tv_apply submits the 220 asserted
        // below.
        assertTrue(d.describe(), d.top() instanceof GeneralizeApplyWithdrawActivity);
        Thread.sleep(1100);
        d.tap("tv_apply");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof GeneralizeMyEarningsActivity);

        synchronized (b.store) {
            JSONObject account = b.store.find("brokerageaccounts", "COMPANYID", "901");
            assertEquals("6222000011112222", account.getString("BANKCODE"));
            assertEquals("工商银行", account.getString("BANKNAME"));
            assertEquals("赵敏", account.getString("BANKPEOPLE"));
            List<JSONObject> cash = b.store.where("brokeragecash", "COMPANYID", "901");
            // Exactly one withdrawal: the first tv_apply went to the account page and stored none.
            assertEquals(1, cash.size());
            assertEquals(220, cash.get(0).getDoubleValue("MONEY"), 0.001);
            // The withdrawal carries the bank name of the account just saved as its PAYTYPENAME.
            assertEquals("工商银行", cash.get(0).getString("PAYTYPENAME"));
        }
    }

    /** 推荐有礼 → 分享 opens the share dialog; its 生成海报 opens the poster. */
    @Test
    public void sharesThroughThePoster() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("推荐有礼");
        d.waitSeconds(1);
        d.tap("tv_share");
        d.screenshot(new File("target/screens/mine-generalize-share.png"));
        // 生成海报 is the share dialog's button, tapped after tv_share opened it.
        d.tap("生成海报");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof GeneralizePosterActivity);
    }
}
