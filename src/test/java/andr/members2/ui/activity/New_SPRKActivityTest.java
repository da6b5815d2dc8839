package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * From a goods file, goods go into stock and out of it; the backend's stock follows the
 * moves and the goods item's stock record lists the latest move first.
 */
@RunWith(RobolectricTestRunner.class)
public class New_SPRKActivityTest {

    @Test
    public void putsInTakesOutAndListsMoves() throws Exception {
        GoodsSession g = new GoodsSession();
        g.tapRow("洗发水");
        g.d.waitSeconds(1);
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPDetailsActivity);

        g.d.tap("img_rk");
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPRKActivity);
        g.d.type("tv_num", "5");
        g.d.tap("btn_save");
        g.d.waitSeconds(1);
        assertEquals("入库成功", g.d.latestToast());
        assertEquals(29, g.stock("G003"), 0.001);

        g.d.tap("img_ck");
        g.d.type("tv_num", "2");
        g.d.tap("rb_ds");
        g.d.tap("btn_save");
        g.d.waitSeconds(1);
        assertEquals("出库成功", g.d.latestToast());
        assertEquals(27, g.stock("G003"), 0.001);

        g.d.tap("ll_kc");
        g.d.waitSeconds(1);
        g.d.screenshot(new File("target/screens/goods-stock-moves.png"));
        assertTrue(g.d.describe(), g.d.top() instanceof New_KCdetailActivity);
        assertTrue(g.d.describe(), g.d.texts().contains("报损出库:-2"));
    }
}
