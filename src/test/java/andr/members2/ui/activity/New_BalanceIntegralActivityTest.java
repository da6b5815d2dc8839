/*
 * Seeds extra members straight into the running backend's store under its lock, logs in with
 * AppDriver and opens 余额积分统计. Each test reads the list's rows from the adapter wrapped inside the
 * ListView's header adapter. One test filters by name and loads a second page. The other makes one
 * page load fail offline and keeps tapping 查看更多 until every member of shop 11 is listed once.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.ui.adapter.newadapter.YEJFCountAdapter;

import members.backend.Backend;
import members.backend.Store;
import members.backend.SystemCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 余额积分统计 filtered by member: every page of the list keeps to the filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_BalanceIntegralActivityTest {

    @Test
    public void nextPageKeepsTheFilter() throws Exception {
        Store store = Backend.running().store;
        synchronized (store) {
            // Adds twenty-five members named 筛选会员1 to 筛选会员25. For i = 1 the card is V9101 and the
            // phone 13900001001, so no two of them clash.
            for (int i = 1; i <= 25; i++) {
                store.insert("vips", SystemCodes.map("COMPANYID", "1", "SHOPID", "11", "CODE", "V9" + (100 + i),
                        "NAME", "筛选会员" + i, "MOBILENO", "1390000" + (1000 + i), "MONEY", 1000 + i, "INTEGRAL", i));
            }
        }
        AppDriver d = new AppDriver().login();
        d.start(New_BalanceIntegralActivity.class);
        d.tap("img_add");
        d.type("et_vip", "筛选会员");
        d.tap("btn_sure");
        d.passSeconds(2);
        // The page after the first must still bring only filtered members; 25 rows means both
        // pages together hold all of them.
        d.scrollTo("查看更多");
        d.tap("查看更多");
        d.passSeconds(1);

        android.widget.ListView lv = (android.widget.ListView) d.find("listView");
        java.util.List<YEJFCountBean> rows = ((YEJFCountAdapter) ((android.widget.HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter()).getBeans();
        assertEquals(d.describe(), 25, rows.size());
        for (YEJFCountBean row : rows) {
            assertTrue(row.getNAME(), row.getNAME().startsWith("筛选会员"));
        }
    }

    /** Loading the next page fails (the network is down): the list loads it again later, skipping none. */
    @Test
    public void loadsAFailedPageAgain() throws Exception {
        Store store = Backend.running().store;
        java.util.List<String> ids = new java.util.ArrayList<>();
        synchronized (store) {
            for (int i = 1; i <= 45; i++) {
                store.insert("vips", SystemCodes.map("COMPANYID", "1", "SHOPID", "11", "CODE", "V9" + (100 + i),
                        "NAME", "会员" + i, "MOBILENO", "1390000" + (1000 + i), "MONEY", 1000 + i, "INTEGRAL", i));
            }
            // The expected ids are every member of company 1 in shop 11: the 45 added plus those
            // already stored. They are taken under the same lock as the inserts.
            for (com.alibaba.fastjson.JSONObject vip : store.where("vips", "COMPANYID", "1")) {
                if ("11".equals(vip.getString("SHOPID"))) {
                    ids.add(vip.getString("ID"));
                }
            }
        }
        AppDriver d = new AppDriver().login();
        d.start(New_BalanceIntegralActivity.class);
        // Inside offline the tap's request fails, so that page must not count as loaded.
        d.offline(() -> {
            d.scrollTo("查看更多");
            d.tap("查看更多");
            d.passSeconds(1);
        });
        assertEquals("网络请求失败，请检查您的网络", d.latestToast());
        // Loads at most five more pages; the loop stops once 查看更多 is gone.
        for (int i = 0; i < 5; i++) {
            d.scrollTo("查看更多");
            if (d.find("查看更多") == null) {
                break;
            }
            d.tap("查看更多");
            d.passSeconds(1);
        }

        android.widget.ListView lv = (android.widget.ListView) d.find("listView");
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (YEJFCountBean row : ((YEJFCountAdapter) ((android.widget.HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter()).getBeans()) {
            shown.add(row.getID());
        }
        // The list's order need not match the store's, so both lists are sorted. Equal lists mean
        // no member is missing or shown twice.
        java.util.Collections.sort(ids);
        java.util.Collections.sort(shown);
        assertEquals(ids, shown);
    }
}
