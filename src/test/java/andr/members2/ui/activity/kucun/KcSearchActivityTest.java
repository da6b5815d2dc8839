package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the stock query lists the goods with the stock summed from the moves, and a goods item's stock per shop. */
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
    public void seededGoodsHaveStockInBothShops() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("库存查询");
        s.d.tap("可口可乐");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof KcCXDetailActivity);
        s.shot("stock-seeded");
        assertTrue(s.d.describe(), s.d.texts().contains("72"));
        assertTrue(s.d.describe(), s.d.texts().contains("96"));
    }
}
