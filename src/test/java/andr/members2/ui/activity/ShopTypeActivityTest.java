package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A goods category is added from the category list (an empty name is refused) and shows in it. */
@RunWith(RobolectricTestRunner.class)
public class ShopTypeActivityTest {

    @Test
    public void addsCategory() throws Exception {
        GoodsSession g = new GoodsSession();
        // the category list opens from a new goods item's category field
        g.d.tap("img_add");
        g.d.waitSeconds(1);
        g.d.tap("layout_goods_type");
        g.d.waitSeconds(1);
        assertTrue(g.d.describe(), g.d.texts().contains("洗护用品"));

        g.d.tap("img_add");
        g.d.tap("btn_right");
        assertEquals("请输入分类名", g.d.latestToast());
        g.d.type("typeName", "染发产品");
        g.d.type("edtOrder", "5");
        g.save("btn_right");
        g.d.screenshot(new File("target/screens/goods-types.png"));
        assertTrue(g.d.describe(), g.d.top() instanceof ShopTypeActivity);
        assertTrue(g.d.describe(), g.d.texts().contains("染发产品"));
        synchronized (g.backend.store) {
            assertNotNull(g.backend.store.find("goodstypes", "NAME", "染发产品"));
        }
    }
}
