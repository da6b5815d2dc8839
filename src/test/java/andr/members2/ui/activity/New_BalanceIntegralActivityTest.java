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
}
