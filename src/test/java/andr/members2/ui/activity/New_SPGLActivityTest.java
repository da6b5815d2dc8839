/*
 * Covers the goods list in two roles. Through a GoodsSession it is browsed by category, searched
 * by code and given a scanned code. Opened from a new 限时特价, it picks goods to hand back. Each
 * filter is checked by a name that must appear and a name that must vanish.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.marketing.ui.MarketingLimitSpecialsReleaseActivity;
import andr.members2.ui_new.marketing.ui.MarketingSession;
import andr.qr_codescan.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The goods list shows the goods by category, finds them by name or code and takes a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class New_SPGLActivityTest {

    @Test
    public void listsByCategorySearchAndScan() throws Exception {
        GoodsSession g = new GoodsSession();
        g.d.screenshot(new File("target/screens/goods-list.png"));
        assertTrue(g.d.describe(), g.d.texts().contains("洗剪吹"));
        // 洗发水 is scrolled to before it is looked for among the shown texts.
        g.d.scrollTo("洗发水");
        assertTrue(g.d.describe(), g.d.texts().contains("洗发水"));

        g.d.tap("洗护用品");
        assertTrue(g.d.describe(), g.d.texts().contains("护发素"));
        assertFalse(g.d.describe(), g.d.texts().contains("洗剪吹"));

        // Searching G002 must show 烫发 and drop 洗发水, so the search matches codes and not only
        // names.
        g.d.type("edt_Search", "G002");
        g.pause(1200);
        assertTrue(g.d.describe(), g.d.texts().contains("烫发"));
        assertFalse(g.d.describe(), g.d.texts().contains("洗发水"));

        g.d.tap("btn_nfc");
        // The scanner is handed a code directly; after settle the list must stay on top and show
        // only the scanned goods.
        CameraManager.show("6900000000035");
        g.d.settle();
        g.pause(1200);
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPGLActivity);
        assertTrue(g.d.describe(), g.d.texts().contains("洗发水"));
        assertFalse(g.d.describe(), g.d.texts().contains("烫发"));
    }

    /** Picking goods for a new 限时特价: 全选 then 确定 hands back the loaded goods. */
    @Test
    public void selectAllHandsBackTheLoadedGoods() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("限时特价");
        m.d.tap("img_add");
        m.d.tap("ll_add");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof New_SPGLActivity);
        // 全选 then btn must return to the release page with 洗剪吹 and 护发素, which the category filter
        // above shows are in different categories.
        m.d.tap("layout_select_all");
        m.d.tap("btn");
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingLimitSpecialsReleaseActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("洗剪吹"));
        assertTrue(m.d.describe(), m.d.texts().contains("护发素"));
    }
}
