/*
 * Checks 收支详情 against the backend store. Tests insert expense bills for shop 11 under the store's
 * lock, log in with an AppDriver and tap 今日支出 in the home header. Expected rows and totals are
 * recomputed from every stored expense bill of shop 11 dated today and not cancelled, so seeded
 * bills count along with the inserted ones. Other tests cover the page surviving recreation and a
 * next-page load that fails offline and is tried again.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;
import andr.members2.utils.Utils;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;
import members.backend.Store;
import members.backend.SystemCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * 今日支出 in the home header opens 收支详情 on its expense page, which shows
 * today's expenses and their total as stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_SZDetailsActivityTest {

    @Test
    public void showsTodaysExpenses() throws Exception {
        // Bills go straight into the running backend's store, which the page's rows are later
        // checked against.
        Store store = Backend.running().store;
        synchronized (store) {
            // Each row holds an item id, money and remark; the money mixes an int 30 and a double
            // 1200.5.
            for (Object[] expense : new Object[][] {{"801", 30, "六月水费"}, {"802", 1200.5, "六月房租"}}) {
                JSONObject bill = store.insert("bills", SystemCodes.map("COMPANYID", "1", "SHOPID", "11", "BILLTYPE", "expense",
                        "BILLDATE", System.currentTimeMillis(), "ITEMID", expense[0], "PAYTYPEID", "1", "MONEY", expense[1], "EMPID", "301",
                        "REMARK", expense[2], "USERID", "101", "WRITETIME", System.currentTimeMillis(), "ISCANCEL", false));
                // BILLNO is built from the ID found on the inserted row, so it can only be set
                // after the insert.
                bill.put("BILLNO", "ZC" + bill.getString("ID"));
            }
        }
        AppDriver d = new AppDriver().login();
        d.tap("ll_today_zc");
        d.waitSeconds(1);
        d.screenshot(new File("target/screens/settings-sz-details.png"));

        assertTrue(d.describe(), d.top() instanceof New_SZDetailsActivity);
        // Page 1 of the pager must be current: the header link opens on the expense page.
        assertTrue(d.describe(), ((android.support.v4.view.ViewPager) d.find("vp")).getCurrentItem() == 1);
        double spent = 0;
        java.util.List<String> remarks = new java.util.ArrayList<>();
        synchronized (store) {
            for (JSONObject bill : store.where("bills", "BILLTYPE", "expense")) {
                // Only today's uncancelled expense bills of shop 11 are counted; Store.today() is
                // the lower bound on BILLDATE.
                if ("11".equals(bill.getString("SHOPID")) && bill.getLongValue("BILLDATE") >= Store.today() && !bill.getBooleanValue("ISCANCEL")) {
                    spent += bill.getDoubleValue("MONEY");
                    remarks.add(bill.getString("REMARK"));
                }
            }
        }
        // each stored bill shows once on the expense page
        android.support.v4.view.ViewPager vp = (android.support.v4.view.ViewPager) d.find("vp");
        android.widget.ListView lv = ((andr.members2.base.MyFragmentAdapter) vp.getAdapter()).getItem(1).getView().findViewById(andr.members.R.id.lv);
        // The adapter count less header and footer views gives the data rows, which must equal the
        // matching bills.
        assertEquals(d.describe(), remarks.size(), lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        for (String remark : remarks) {
            int shown = 0;
            // Only child views, the rows laid out on screen, are searched, and each remark must be
            // found exactly once.
            for (int i = 0; i < lv.getChildCount(); i++) {
                android.widget.TextView details = lv.getChildAt(i).findViewById(andr.members.R.id.tv_details);
                shown += details != null && remark.contentEquals(details.getText()) ? 1 : 0;
            }
            assertEquals(d.describe(), 1, shown);
        }
        // The total line joins the label with Utils.m2 of the summed money, so 30 and 1200.5 count
        // along with any seeded bills.
        assertTrue(d.describe(), d.texts().contains("今日支出:" + Utils.m2(spent)));
        assertTrue(d.describe(), d.texts().contains("房租"));
        // 1200.5 must show with the currency sign and two decimals.
        assertTrue(d.describe(), d.texts().contains("¥1200.50"));
    }

    /** The system recreates 收支详情 (state restore): each page keeps its account and total. */
    @Test
    public void keepsItsPagesWhenRecreated() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("ll_today_zc");
        d.waitSeconds(1);
        java.util.List<String> totals = new java.util.ArrayList<>();
        // Every text starting with 今日 is taken as a page total; three pages means three totals.
        for (String text : d.texts()) {
            if (text.startsWith("今日")) {
                totals.add(text);
            }
        }
        assertEquals(d.describe(), 3, totals.size());

        org.robolectric.android.controller.ActivityController<New_SZDetailsActivity> again =
                org.robolectric.Robolectric.buildActivity(New_SZDetailsActivity.class, d.top().getIntent()).setup();
        again.recreate();
        d.waitSeconds(1);
        for (String total : totals) {
            java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
            // Each total must appear exactly once in the recreated window, so no page lost its
            // total or showed it twice.
            again.get().getWindow().getDecorView().findViewsWithText(shown, total, android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(total, 1, shown.size());
        }
    }

    /** Loading the next page fails (the network is down): the list can load it again, and no page is skipped. */
    @Test
    public void loadsTheNextPageAgainAfterAFailure() throws Exception {
        Store store = Backend.running().store;
        synchronized (store) {
            // 41 bills are dated one second apart back from now so each has its own time; each
            // carries its index as money and in its remark.
            for (int i = 1; i <= 41; i++) {
                JSONObject bill = store.insert("bills", SystemCodes.map("COMPANYID", "1", "SHOPID", "11", "BILLTYPE", "expense",
                        "BILLDATE", System.currentTimeMillis() - i * 1000L, "ITEMID", "801", "PAYTYPEID", "1", "MONEY", i, "EMPID", "301",
                        "REMARK", "支出" + i, "USERID", "101", "WRITETIME", System.currentTimeMillis(), "ISCANCEL", false));
                bill.put("BILLNO", "ZC" + bill.getString("ID"));
            }
        }
        AppDriver d = new AppDriver().login();
        d.tap("ll_today_zc");
        d.waitSeconds(1);
        // The first 查看更多 runs offline, so that load must fail with the network toast.
        d.offline(() -> {
            d.scrollTo("查看更多");
            d.tap("查看更多");
            d.waitSeconds(1);
        });
        assertEquals("网络请求失败，请检查您的网络", d.latestToast());
        // Two more loads then run online; the list must end up holding every bill with none
        // skipped or repeated.
        d.scrollTo("查看更多");
        d.tap("查看更多");
        d.waitSeconds(1);
        d.scrollTo("查看更多");
        d.tap("查看更多");
        d.waitSeconds(1);

        java.util.List<String> remarks = new java.util.ArrayList<>();
        synchronized (store) {
            for (JSONObject bill : store.where("bills", "BILLTYPE", "expense")) {
                if ("11".equals(bill.getString("SHOPID")) && bill.getLongValue("BILLDATE") >= Store.today() && !bill.getBooleanValue("ISCANCEL")) {
                    remarks.add(bill.getString("REMARK"));
                }
            }
        }
        android.support.v4.view.ViewPager vp = (android.support.v4.view.ViewPager) d.find("vp");
        android.widget.ListView lv = ((andr.members2.base.MyFragmentAdapter) vp.getAdapter()).getItem(1).getView().findViewById(andr.members.R.id.lv);
        // The wrapped adapter holds only data rows, and getView with a null convert view builds
        // each row, on screen or not, to read its remark.
        android.widget.ListAdapter rows = ((android.widget.HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(((android.widget.TextView) rows.getView(i, null, lv).findViewById(andr.members.R.id.tv_details)).getText().toString());
        }
        // Both lists are sorted before the compare, so order is not checked, only that each bill's
        // remark appears exactly once.
        java.util.Collections.sort(remarks);
        java.util.Collections.sort(shown);
        assertEquals(remarks, shown);
    }
}
