package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stock query lists the goods with the stock summed from the moves, and a goods item's stock per shop. */
@RunWith(RobolectricTestRunner.class)
public class KcSearchActivityTest {

    @Test
    public void listsStockPerGoodsAndShop() throws Exception {
        InventorySession s = new InventorySession();
        String stock = String.valueOf((int) s.stock("G003"));
        s.openEntry("库存查询");
        assertTrue(s.d.describe(), s.d.top() instanceof KcSearchActivity);
        s.shot("stock-query");
        assertTrue(s.d.describe(), s.d.texts().contains("洗发水"));
        assertTrue(s.d.describe(), s.d.shownText().contains(stock));

        s.d.tap("洗发水");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof KcCXDetailActivity);
        s.shot("stock-detail");
        assertTrue(s.d.describe(), s.d.texts().contains("丽人美发人民路店"));
        assertTrue(s.d.describe(), s.d.shownText().contains(stock));
    }

    @Test
    public void seededGoodsSortByStockAndHaveStockInBothShops() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("库存查询");
        // the head: 4 goods, 184 in stock (72+84+18+10), worth 388
        assertEquals(s.d.describe(), Arrays.asList("商品数", "4", "总库存", "184", "库存金额", "388"), s.d.textsFrom("商品数", 6));
        s.d.tap("可口可乐");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof KcCXDetailActivity);
        s.shot("stock-seeded");
        assertTrue(s.d.describe(), s.d.texts().contains("72"));
        // the total stock stands beside its label
        assertEquals(s.d.describe(), Arrays.asList("库存", "96"), s.d.textsFrom("库存", 2));

        s.d.back();
        // 库存 sorts the most stock first: 农夫山泉's 84 above 可口可乐's 72, the first by code, heads the rows under the totals
        s.d.tap("ll_stock");
        s.d.waitSeconds(1);
        List<String> texts = s.d.texts();
        assertEquals(s.d.describe(), "农夫山泉", texts.get(texts.indexOf("库存金额") + 2));
    }
}
