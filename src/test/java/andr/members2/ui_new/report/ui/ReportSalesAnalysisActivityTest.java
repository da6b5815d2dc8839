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
        r.d.tap(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        r.shot("sales-detail");
        assertTrue(r.d.describe(), r.d.top() instanceof ReportSalesDetailsActivity);
        assertTrue(r.d.describe(), r.d.texts().contains("洗剪吹"));
        r.d.back();

        r.tile("商品分析");
        r.shot("goods-analysis");
        assertTrue(r.d.describe(), r.d.texts().contains("洗剪吹"));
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
}
