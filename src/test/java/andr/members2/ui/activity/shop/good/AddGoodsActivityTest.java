package andr.members2.ui.activity.shop.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.GoodsSession;
import andr.members2.ui.fragment.kucun.InitialInventoryActivity;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Job 2: a new goods item gets the next code from the backend, a category, a unit, a price and an
 * opening stock per shop, and is stored; an empty name and a code already taken show their message.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGoodsActivityTest {

    @Test
    public void addsGoodsWithCategoryUnitAndOpeningStock() throws Exception {
        GoodsSession g = new GoodsSession();
        g.d.tap("img_add");
        g.d.waitSeconds(1);
        assertTrue(g.d.describe(), g.d.top() instanceof AddGoodsActivity);
        assertEquals("G005", ((TextView) g.d.find("tvCode")).getText().toString());

        g.d.tap("btn");
        assertEquals("商品名称不能为空", g.d.latestToast());

        g.d.type("et_goodsname", "发膜");
        g.d.type("et_sellprice", "88");
        g.d.tap("layout_goods_type");
        g.d.waitSeconds(1);
        g.d.tap("洗护用品");
        g.d.tap("ll_SPUnit");
        g.d.waitSeconds(1);
        g.tapRow("盒");
        g.d.tap("tv_add_initial_inventory");
        assertTrue(g.d.describe(), g.d.top() instanceof InitialInventoryActivity);
        g.d.type("edt_qty", "8");
        g.d.tap("btn_right");
        g.d.screenshot(new File("target/screens/goods-add.png"));
        g.pause(1100);
        g.d.tap("btn");
        g.d.waitSeconds(1);

        JSONObject goods = g.goods("G005");
        assertEquals("发膜", goods.getString("NAME"));
        assertEquals("2", goods.getString("TYPEID"));
        assertEquals("盒", goods.getString("UNITNAME"));
        assertEquals(88.0, goods.getDoubleValue("PRICE"), 0.001);
        assertEquals(8.0, g.stock("G005"), 0.001);

        g.d.tap("img_add");
        g.d.waitSeconds(1);
        g.d.type("et_goodsname", "洗发水二代");
        g.d.type("tvCode", "G001");
        g.pause(1100);
        g.d.tap("btn");
        g.d.waitSeconds(1);
        assertEquals("商品编码已存在", g.d.latestToast());
    }
}
