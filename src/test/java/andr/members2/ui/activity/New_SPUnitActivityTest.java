package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A goods unit is added (an empty name is refused) and shows in the unit list. */
@RunWith(RobolectricTestRunner.class)
public class New_SPUnitActivityTest {

    @Test
    public void addsUnit() throws Exception {
        GoodsSession g = new GoodsSession();
        // the unit list opens from a new goods item's unit field
        g.d.tap("img_add");
        g.d.waitSeconds(1);
        g.d.tap("ll_SPUnit");
        g.d.waitSeconds(1);
        assertTrue(g.d.describe(), g.d.texts().contains("瓶"));

        g.d.tap("btn_right");
        g.d.tap("btn_right");
        assertEquals("单位名称不能为空!", g.d.latestToast());
        g.d.type("edt_Name", "支");
        g.save("btn_right");
        assertEquals("添加成功!", g.d.latestToast());
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPUnitActivity);
        assertTrue(g.d.describe(), g.d.texts().contains("支"));
    }
}
