/*
 * Works the parameter and pay-mode settings through a CashierSession, reading the saved rows with
 * stored. One test saves a required salesman and a points rule and finds scan to pay shut. One
 * saves without touching anything and checks that the stored SMS switches survive. One leaves
 * without saving and finds its change gone. The last adds a pay mode, hides another, then checks
 * what quick checkout offers.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.fragment.sy.KSXFFragment;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parameters (a salesman required, the default points rule) are saved; scan
 * to pay stays shut without a merchant; a pay mode added in the BaseInputDialog and one hidden in
 * 支付方式 are what checkout then offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ParameterSettingActivityTest {

    /**
     * Looks up one row of a table under the store's lock; the tests treat a null result as no such
     * row.
     */
    private JSONObject stored(CashierSession c, String table, String column, Object value) {
        synchronized (c.backend.store) {
            return c.backend.store.find(table, column, value);
        }
    }

    @Test
    public void savesTheParameters() throws Exception {
        CashierSession c = new CashierSession();
        c.d.tap("iv_setting");
        c.d.tap("ll_parameter_set");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof ParameterSettingActivity);
        c.d.tap("iv_salesman");
        c.d.tap("iv_integral");
        c.d.waitSeconds(1);
        // The rule picked here is the one stored below as INTEGRALTYPEID "2", and shown as the
        // rule text checked next.
        c.tapRow("10元 = 5积分");
        assertTrue(c.d.describe(), c.shows("消费10元积5分"));
        c.d.tap("iv_scan_pay");
        c.d.waitSeconds(1);
        // Switching scan to pay on without a merchant brings up this notice instead; back closes
        // it before saving.
        assertTrue(c.d.describe(), c.shows("您还未成功申请微信支付宝扫码支付，请联系客服"));
        c.d.back();
        c.d.tap("reserve_tv");
        c.d.waitSeconds(1);
        JSONObject params = stored(c, "params", "COMPANYID", "1");
        // The salesman switch tapped above must be stored as true.
        assertTrue(params.toString(), params.getBooleanValue("ISNEEDSALER"));
        assertEquals("2", params.getString("INTEGRALTYPEID"));
        assertTrue(c.d.describe(), c.d.top() instanceof New_SystemSettings);

        // The settings entry for scan to pay refuses it the same way, this time by toast.
        c.d.tap("ll_scan_pay");
        c.d.tap("开通扫码支付");
        c.d.waitSeconds(1);
        assertEquals("该店铺未开通扫码支付，请联系客服", c.d.latestToast());
    }

    @Test
    public void savingKeepsTheSmsSwitchesAsStored() throws Exception {
        CashierSession c = new CashierSession();
        synchronized (c.backend.store) {
            // The switch is set in the store before the screen opens, so the screen loads it as
            // its starting state.
            c.backend.store.find("params", "COMPANYID", "1").put("AUTOSENDPAYSMS", true);
        }
        c.d.tap("iv_setting");
        c.d.tap("ll_parameter_set");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof ParameterSettingActivity);
        c.d.tap("reserve_tv");
        c.d.waitSeconds(1);
        JSONObject params = stored(c, "params", "COMPANYID", "1");
        // A save with nothing touched must write back the loaded switches: the one set stays true
        // and the other two stay false.
        assertTrue(params.toString(), params.getBooleanValue("AUTOSENDPAYSMS"));
        assertFalse(params.toString(), params.getBooleanValue("AUTOSENDADDSMS"));
        assertFalse(params.toString(), params.getBooleanValue("AUTOSENDCHANAGESMS"));
    }

    @Test
    public void leavingUnsavedKeepsIntegralExchange() throws Exception {
        CashierSession c = new CashierSession();
        c.d.tap("iv_setting");
        c.d.tap("ll_parameter_set");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.shows("多少积分抵扣1元"));
        c.d.tap("iv_jfdx");
        // Turning the switch off hides the points-to-money row.
        assertFalse(c.d.describe(), c.shows("多少积分抵扣1元"));
        // Leaving by back skips the save, so on reopening the row must show again from the stored
        // value.
        c.d.back();
        c.d.tap("ll_parameter_set");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.shows("多少积分抵扣1元"));
    }

    @Test
    public void checkoutOffersThePayModesChosen() throws Exception {
        CashierSession c = new CashierSession(true);
        c.d.tap("iv_setting");
        c.d.tap("ll_PayMode");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_ChoosePayModeActivity);
        // The add button opens a dialog whose text, once confirmed, becomes the name of a new pay
        // mode.
        c.d.tap("img_add");
        c.d.type("et_describe", "银联");
        c.d.tap("tv_sure");
        c.d.waitSeconds(1);
        assertNotNull(stored(c, "paytypes", "NAME", "银联"));
        assertTrue(c.d.describe(), c.shows("银联"));
        c.tapInRow("微信", "iv_dx");
        c.d.waitSeconds(1);
        // Hiding the pay mode with ID 2 records "1" under key "1" of its ISHIDES object.
        assertEquals("1", stored(c, "paytypes", "ID", "2").getJSONObject("ISHIDES").getString("1"));

        c.d.back();
        c.d.back();
        c.till();
        c.d.tap("快速消费");
        c.d.waitSeconds(1);
        c.tapIn(KSXFFragment.class, "btn_5");
        c.tapIn(KSXFFragment.class, "btn");
        c.d.tap("btn");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.shows("银联"));
        assertTrue(c.d.describe(), c.shows("现金"));
        // Checkout must offer the added mode and cash, and no longer the hidden one.
        assertFalse(c.d.describe(), c.shows("微信"));
    }
}
