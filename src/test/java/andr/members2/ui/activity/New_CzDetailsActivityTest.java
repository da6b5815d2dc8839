/*
 * Clears the running backend's bills and inserts 21 of today's recharges, then opens 充值详情 directly
 * with a CzCount covering today from page 1. It makes one page load fail offline and loads that
 * page again. Finally it builds every row from the list's wrapped adapter and compares the remarks
 * shown with those inserted.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;

import andr.members1.AppDriver;
import andr.members2.bean.parambean.CzCount;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import members.backend.Backend;
import members.backend.Store;
import members.backend.SystemCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 充值详情 lists today's recharges a page at a time; a page that fails to load is loaded again, once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_CzDetailsActivityTest {

    @Test
    public void loadsAFailedPageAgainWithoutRepeatingRows() throws Exception {
        Store store = Backend.running().store;
        List<String> remarks = new ArrayList<>();
        synchronized (store) {
            // Clearing the bills leaves only the inserted recharges, so the expected list is
            // complete.
            store.rows("bills").clear();
            for (int i = 1; i <= 21; i++) {
                store.insert("bills", SystemCodes.map("COMPANYID", "1", "SHOPID", "11", "BILLTYPE", "recharge", "VIPID", "501",
                        "BILLDATE", System.currentTimeMillis() - i * 1000L, "PAYTYPEID", "1", "MONEY", 100 + i, "REMARK", "充值" + i, "USERID", "101"));
                remarks.add("备注:充值" + i);
            }
        }
        AppDriver d = new AppDriver().login();
        CzCount count = new CzCount();
        count.setBeginDate(Store.today());
        count.setEndDate(System.currentTimeMillis());
        count.setPN(1);
        // The screen reads its filter from the cCount extra: begin at today's start, end now, page
        // 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), New_CzDetailsActivity.class).putExtra("cCount", count);
        d.top().startActivity(intent);
        d.settle();
        d.waitSeconds(1);

        d.offline(() -> {
            d.scrollTo("查看更多");
            d.tap("查看更多");
            d.waitSeconds(1);
        });
        assertEquals("网络请求失败，请检查您的网络", d.latestToast());
        // Retries once after the failure; the remark list must then hold each of the 21 exactly
        // once.
        d.scrollTo("查看更多");
        d.tap("查看更多");
        d.waitSeconds(1);

        ListView lv = (ListView) d.find("listview");
        ListAdapter rows = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // getView with no recycled view builds each row afresh, so rows that are off screen
            // are read too.
            shown.add(((TextView) rows.getView(i, null, lv).findViewById(andr.members.R.id.tv_sm)).getText().toString());
        }
        // The order on screen need not match the insert order, so both sides are sorted.
        Collections.sort(remarks);
        Collections.sort(shown);
        assertEquals(remarks, shown);
    }
}
