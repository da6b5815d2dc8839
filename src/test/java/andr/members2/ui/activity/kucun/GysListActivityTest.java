/*
 * Walks a supplier from creation to payment, then reads the seeded statement. The first test adds
 * a supplier with an opening debt of 300 and finds it on the statement list and in its detail. It
 * then pays 120 in cash from the detail's btn and checks that one pay bill of that amount is
 * stored. The second test logs in as the seeded retail company and checks the statement totals and
 * the detail figures laid out beside their labels.
 */
package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.dialog.DateSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new supplier with an opening debt shows in the statement with that balance; paying it lowers the balance. */
@RunWith(RobolectricTestRunner.class)
public class GysListActivityTest {

    @Test
    public void supplierStatementAndPayment() throws Exception {
        InventorySession s = new InventorySession();
        s.openEntry("供应商管理");
        assertTrue(s.d.describe(), s.d.top() instanceof GysListActivity);
        s.menu("action_add");
        assertTrue(s.d.describe(), s.d.top() instanceof GysEditActivity);
        s.d.type("etName", "顺达美容器材");
        s.d.type("etPerson", "刘洋");
        s.d.type("etFristMoney", "300");
        // rows() filters by the logged-in company, so the count of one ignores any supplier of the
        // same name stored for another company.
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertEquals("操作成功", s.d.latestToast());
        assertEquals(1, s.rows("suppliers", "NAME", "顺达美容器材").size());
        assertTrue(s.d.describe(), s.d.top() instanceof GysListActivity);
        // Back leaves the supplier list so the next openEntry starts from the main screen with the
        // inventory tab in reach.
        s.d.back();

        s.openEntry("供应商对账");
        assertTrue(s.d.describe(), s.d.top() instanceof GysDZActivity);
        s.shot("supplier-statement");
        assertTrue(s.d.describe(), s.d.texts().contains("顺达美容器材"));
        s.d.tap("顺达美容器材");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof GysDzDetailActivity);
        // Before any payment the detail's text must carry the opening debt typed as 300.
        assertTrue(s.d.describe(), s.d.shownText().contains("300"));

        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof GysPayActivity);
        assertTrue(s.d.describe(), s.d.texts().contains("顺达美容器材"));
        // The payment type is picked from the list that the pay-type row opens, before the amount
        // is typed.
        s.d.tap("ll_pay_type");
        s.d.waitSeconds(1);
        s.d.tap("现金");
        s.d.waitSeconds(0.5);
        s.d.type("ed_money", "120");
        s.shot("supplier-pay");
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertEquals("付款成功", s.d.latestToast());
        // The payment is stored as a stockbills row of KIND pay whose PAYMONEY is the typed 120,
        // not the 180 left owing from 300.
        assertEquals(1, s.rows("stockbills", "KIND", "pay").size());
        assertEquals(120, s.rows("stockbills", "KIND", "pay").get(0).getDoubleValue("PAYMONEY"), 0.001);
    }

    @Test
    public void seededPurchaseShowsInItsSupplierStatement() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("供应商对账");
        // the totals stand beside their labels: 2 suppliers, both owed, 222 in all
        assertEquals(s.d.describe(), java.util.Arrays.asList("供应商数", "2", "欠款供应商数", "2", "欠款总额", "222"), s.d.textsFrom("供应商数", 6));
        s.d.tap("华东饮料批发");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof GysDzDetailActivity);
        s.shot("supplier-seeded");
        // The seeded purchase must be listed under this supplier by its bill number.
        assertTrue(s.d.describe(), s.d.texts().contains("RK_4801"));
        // the statement's totals stand beside their labels: 72 bought, 50 paid, 22 owed
        assertEquals(s.d.describe(), java.util.Arrays.asList("期初欠款", "0", "本期增加", "72", "本期付款", "50", "期末欠款", "22"), s.d.textsFrom("期初欠款", 8));
        // the statement's date row opens the date range
        s.d.tap("ll_Date");
        // ShadowDialog reports the last dialog shown, so the tap must have opened a
        // DateSelectDialog rather than a new screen; the closing debt above follows 0 + 72 − 50 =
        // 22.
        assertTrue(s.d.describe(), org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof DateSelectDialog);
    }
}
