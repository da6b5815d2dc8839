/*
 * Works from CashierSession's 会员充值 menu: picks 李四, opens 储值充值, types an amount and a gift, pays
 * 现金, and then checks the member page, the last recharge bill and the stored MONEY. The second
 * test opens the 销售员 picker from the same screen and reads each staff row's sex text.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members.R;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Recharging a member's stored value from 会员充值, paid in cash, with a gift. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_CZActivityTest {

    @Test
    public void rechargesStoredValue() throws Exception {
        CashierSession c = new CashierSession();
        // Reads the balance before the recharge, so the check does not hang on the seeded value.
        double money = c.vip("V0002").getDoubleValue("MONEY");
        c.menu("会员充值");
        c.d.waitSeconds(1);
        c.d.tap("李四");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof Checkout);
        c.d.tap("储值充值");
        c.d.waitSeconds(1);
        c.d.tap("btn");
        // With no amount typed, the submit is refused with a toast.
        assertEquals("请输入金额", c.d.latestToast());
        c.d.type("etPrice1", "200");
        c.d.type("etPrice2", "20");
        // Reads the gift back from the field, so the expected sum uses what the screen holds.
        double gift = Double.parseDouble(((TextView) c.d.find("etPrice2")).getText().toString());
        c.d.screenshot(new File("target/screens/cashier-recharge.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        // the recharge screen closes on success and the member's page shows the new balance
        assertTrue(c.d.describe(), c.d.top() instanceof Checkout);
        // The balance grows by amount plus gift: with 200 and 20, by 220.
        assertTrue(c.d.describe(), c.shows(String.format("%.2f", money + 200 + gift)));

        List<JSONObject> recharges = c.bills("recharge");
        JSONObject bill = recharges.get(recharges.size() - 1);
        assertEquals("502", bill.getString("VIPID"));
        // The bill carries only the paid 200; the gift shows in the balance but not in the bill's
        // MONEY.
        assertEquals(200, bill.getDoubleValue("MONEY"), 0.001);
        assertEquals(money + 200 + gift, c.vip("V0002").getDoubleValue("MONEY"), 0.001);
    }

    /** 销售员: the staff picker shows each one's sex as saved (1 男, 2 女). */
    @Test
    public void sellerPickerShowsStaffSex() throws Exception {
        CashierSession c = new CashierSession();
        c.menu("会员充值");
        c.d.waitSeconds(1);
        c.d.tap("李四");
        c.d.waitSeconds(1);
        c.d.tap("储值充值");
        c.d.waitSeconds(1);
        c.d.tap("ll_seller");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_StaffFileActivity);
        assertEquals("女", sexOf(c, "李娜"));
        assertEquals("男", sexOf(c, "赵强"));
    }

    /**
     * Climbs from the view showing the name up through its parents to the first one that holds a
     * tv_sex view, which is that person's row. It then returns that row's sex text.
     */
    private static String sexOf(CashierSession c, String name) {
        View row = c.d.find(name);
        while (row.findViewById(R.id.tv_sex) == null) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(R.id.tv_sex)).getText().toString();
    }
}
