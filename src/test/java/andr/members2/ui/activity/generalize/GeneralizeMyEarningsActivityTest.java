package andr.members2.ui.activity.generalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Job 5: the referral earnings from 推荐有礼, a withdrawal applied for (below the minimum refused), and the balance left. */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeMyEarningsActivityTest {

    @Test
    public void appliesForAWithdrawal() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("推荐有礼");
        assertTrue(d.describe(), d.top() instanceof GeneralizeMainActivity);
        d.screenshot(new File("target/screens/mine-generalize.png"));
        d.tap("btn_right");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof GeneralizeMyEarningsActivity);
        assertTrue(d.describe(), d.texts().contains("300"));
        d.tap("tv_request_withdrawal");
        assertTrue(d.describe(), d.top() instanceof GeneralizeApplyWithdrawActivity);
        d.type("etMoney", "100");
        Thread.sleep(1100);
        d.tap("tv_apply");
        assertEquals("最低提现金额200元", d.latestToast());
        d.type("etMoney", "250");
        Thread.sleep(1100);
        d.tap("tv_apply");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof GeneralizeMyEarningsActivity);
        d.back();
        d.tap("btn_right");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.texts().contains("50"));

        Backend b = Backend.running();
        synchronized (b.store) {
            List<JSONObject> cash = b.store.where("brokeragecash", "COMPANYID", "1");
            JSONObject last = cash.get(cash.size() - 1);
            assertEquals(250, last.getDoubleValue("MONEY"), 0.001);
            assertEquals(false, last.getBooleanValue("ISFLAG"));
        }
    }
}
