package andr.members2.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andr.qr_codescan.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job 1: the goods list shows the goods by category, finds them by name or code and takes a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class New_SPGLActivityTest {

    @Test
    public void listsByCategorySearchAndScan() throws Exception {
        GoodsSession g = new GoodsSession();
        g.d.screenshot(new File("target/screens/goods-list.png"));
        assertTrue(g.d.describe(), g.d.texts().contains("洗剪吹"));
        g.d.scrollTo("洗发水");
        assertTrue(g.d.describe(), g.d.texts().contains("洗发水"));

        g.d.tap("洗护用品");
        assertTrue(g.d.describe(), g.d.texts().contains("护发素"));
        assertFalse(g.d.describe(), g.d.texts().contains("洗剪吹"));

        g.d.type("edt_Search", "G002");
        g.pause(1200);
        assertTrue(g.d.describe(), g.d.texts().contains("烫发"));
        assertFalse(g.d.describe(), g.d.texts().contains("洗发水"));

        g.d.tap("btn_nfc");
        CameraManager.show("6900000000035");
        g.d.settle();
        g.pause(1200);
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPGLActivity);
        assertTrue(g.d.describe(), g.d.texts().contains("洗发水"));
        assertFalse(g.d.describe(), g.d.texts().contains("烫发"));
    }
}
