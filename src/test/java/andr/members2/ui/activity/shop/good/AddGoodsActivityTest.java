package andr.members2.ui.activity.shop.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andr.members2.ui.activity.GoodsSession;
import andr.members2.ui.activity.New_ShowPictureActivity;
import andr.members2.ui.fragment.kucun.InitialInventoryActivity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * A new goods item gets the next code from the backend, a category, a unit, a price and an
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
        g.save("btn");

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
        g.save("btn");
        assertEquals("商品编码已存在", g.d.latestToast());
    }

    /**
     * A service (服务项目) is stored with the name and price typed in its form, a code of its own and
     * 启用 on, and the goods list shows it once saved.
     */
    @Test
    public void addsAServiceTheListShows() throws Exception {
        GoodsSession g = new GoodsSession();
        g.d.tap("img_add");
        g.d.waitSeconds(1);
        g.d.swipe("vp");
        g.d.waitSeconds(1);
        g.d.type("edtProductName", "头皮护理");
        g.d.type("edtProductPrice", "128");
        g.save("btn");

        JSONObject service = g.goods("G005");
        assertEquals("头皮护理", service.getString("NAME"));
        assertEquals("1", service.getString("GOODSMODE"));
        assertEquals("1", service.getString("STATUS"));
        assertEquals(128.0, service.getDoubleValue("PRICE"), 0.001);
        g.d.scrollTo("头皮护理");
        assertTrue(g.d.describe(), g.d.texts().contains("头皮护理"));
    }

    /**
     * A goods item given a picture from the phone's gallery, cropped and saved, shows it in the
     * viewer its file's picture opens, and opens it again once the viewer is closed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void givesAGoodsItemAPicture() throws Exception {
        // the camera and storage, allowed when the app first started (InitActivity asks for them)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GoodsSession g = new GoodsSession();
        g.tapRow("洗发水");
        g.d.waitSeconds(1);
        g.d.tap("img_add");
        g.d.waitSeconds(1);
        g.d.tap("uploading_img");
        g.d.tap("从相册选择");
        g.d.photo(null);
        // the crop screen reads the picture and cuts it on background threads, in real time: its ✓
        // shows once the picture is in, and the screen closes once the crop is written
        g.pauseWhile(() -> g.d.find("menu_crop") == null);
        g.d.tap("menu_crop");
        g.pauseWhile(() -> g.d.top() instanceof UCropActivity);
        g.d.tap("btn");
        // the screen closes once the picture is compressed and sent, on the app's own threads
        g.pauseWhile(() -> g.d.top() instanceof AddGoodsActivity);
        g.d.tap("iv_imageID");
        g.d.back();
        g.d.tap("iv_imageID");
        assertTrue(g.d.describe(), g.d.top() instanceof New_ShowPictureActivity);
        // the viewer loads the stored picture from the backend, in real time: the square crop
        ImageView shown = (ImageView) g.d.find("imageView");
        g.pauseWhile(() -> centre(shown) != Color.rgb(0x33, 0x99, 0xCC));
        Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(picture.getWidth(), picture.getHeight());
        assertEquals(Color.rgb(0x33, 0x99, 0xCC), centre(shown));
    }

    private static int centre(ImageView v) {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
