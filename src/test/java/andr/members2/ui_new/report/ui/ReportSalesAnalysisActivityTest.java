/*
 * These tests cover 销售分析 and 商品分析: the totals of two of today's sales, the goods filter confirmed
 * without picking a shop, and the filter applied after the goods list has loaded a second page.
 * sellGoods adds 21 goods and one bill selling one of each on a past day. filterDay narrows the
 * range to that single day through the filter screen. The paging test expects 20 goods per page,
 * so the 21st appears only after pulling up past the 20th.
 */
package andr.members2.ui_new.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ReportSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sales analysis totals today's sales, and the goods analysis ranks the goods sold. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReportSalesAnalysisActivityTest {

    @Test
    public void totalsSalesAndGoods() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "501", "1", 60, "601", 2, 30.0);
        r.bill("sale", "", "1", 20, "601", 1, 20.0);
        r.tile("销售分析");
        r.shot("sales-analysis");
        assertTrue(r.d.describe(), r.d.texts().contains("80.00"));
        // The analysis lists its rows by date in yyyy-MM-dd form, and tapping today's row opens
        // its details.
        r.d.tap(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        r.shot("sales-detail");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportSalesDetailsActivity);
        assertTrue(r.d.describe(), r.d.texts().contains("洗剪吹"));
        r.d.back();

        r.tile("商品分析");
        r.shot("goods-analysis");
        assertTrue(r.d.describe(), r.d.texts().contains("洗剪吹"));
        // textsFrom gives the label and the text after it, so the goods analysis must total 60 +
        // 20 = 80.00.
        assertEquals(r.d.describe(), java.util.Arrays.asList("销售金额", "80.00"), r.d.textsFrom("销售金额", 2));
    }

    /** 商品分析's filter, 确定 without picking a shop: the current shop's goods. */
    @Test
    public void goodsFilterKeepsTheCurrentShop() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "", "1", 60, "601", 2, 30.0);
        r.tile("商品分析");
        r.d.tap("iv_filter");
        r.d.tap("btn_sure");
        r.d.waitSeconds(1);
        assertTrue(r.d.describe(), r.d.top() instanceof ReportGoodsAnalysisActivity);
        assertTrue(r.d.describe(), r.d.texts().contains("洗剪吹"));
    }

    /** 商品分析's filter after paging to its second page: the new range shows from its first page. */
    @Test
    public void goodsFilterAfterPagingStartsAtPageOne() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        // 21 goods (two pages of 20) sold 50 days ago, 21 others sold 40 days ago
        sellGoods(r, "甲商品", 50);
        sellGoods(r, "乙商品", 40);
        r.tile("商品分析");
        filterDay(r, 50);
        r.d.scrollTo("甲商品01");
        r.d.scrollToEnd("甲商品01");
        r.d.pullUp("甲商品20");
        r.d.scrollTo("甲商品21");
        // Reaching 甲商品21 shows the second page loaded before the filter changes.
        assertTrue(r.d.describe(), r.d.find("甲商品21") != null);

        filterDay(r, 40);
        r.d.scrollTo("乙商品01");
        r.shot("goods-analysis-filter-paged");
        // 乙商品01 is first in the new range. Finding it shows the list starting over rather than
        // continuing from page two.
        assertTrue(r.d.describe(), r.d.find("乙商品01") != null);
    }

    private static void sellGoods(ReportSession r, String name, int daysAgo) {
        // Each goods line takes three entries in turn: the ID, quantity 1 and the price.
        Object[] lines = new Object[21 * 3];
        synchronized (r.backend.store) {
            for (int i = 1; i <= 21; i++) {
                com.alibaba.fastjson.JSONObject goods = new com.alibaba.fastjson.JSONObject();
                goods.put("COMPANYID", "1");
                goods.put("CODE", name + i);
                // Two-digit numbers give names from 01 to 21, which the scrolling steps search by.
                goods.put("NAME", name + String.format("%02d", i));
                goods.put("TYPENAME", "洗护用品");
                goods.put("UNITNAME", "瓶");
                goods.put("PRICE", 100.0 - i);
                goods.put("GOODSMODE", "0");
                r.backend.store.insert("goods", goods);
                // The ID is read after insert, because the bill line needs the stored goods' ID.
                lines[(i - 1) * 3] = goods.getString("ID");
                lines[(i - 1) * 3 + 1] = 1;
                lines[(i - 1) * 3 + 2] = 100.0 - i;
            }
        }
        // The bill total is the sum of the prices 99 down to 79: 21 × 100 − 231 = 1869.
        r.bill("sale", "", "1", 1869, lines).put("BILLDATE", System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000L);
    }

    /** The filter's start and end both set to the day, then 确定. */
    private static void filterDay(ReportSession r, int daysAgo) {
        r.d.tap("iv_filter");
        for (String field : new String[] {"tv_start", "tv_end"}) {
            r.d.tap(field);
            r.d.date(java.time.LocalDate.now().minusDays(daysAgo));
            r.d.tap("tv_sure");
        }
        r.d.tap("btn_sure");
        r.d.waitSeconds(1);
        // If a second window is still open after 确定, it is dismissed with 取消.
        if (r.d.roots().size() > 1) {
            r.d.tap("取消");
        }
    }
}
