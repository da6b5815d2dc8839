/*
 * Drives goods checkout through a CashierSession: goods are added on the till's goods fragment,
 * checked out on New_SPJZActivity, and paid in cash or from a member's balance behind a password.
 * Each test reads the effect from the backend: the newest sale bill, the member's money and
 * points, and the stock, with before values taken first. Two tests use a second seeded shop, one
 * adding goods by tapping and one by feeding drawn EAN-13 barcodes to the scanner view.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members.R;
import andr.members2.ui.fragment.sy.SMXFFragment;
import andr.members2.ui.fragment.sy.SPXFFragment2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import com.alibaba.fastjson.JSONObject;

import members.backend.GoodsCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Goods checkout from 收银结账, paid from a member's balance behind the member's password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_SPJZActivityTest {

    @Test
    public void sellsGoodsFromTheMembersBalance() throws Exception {
        CashierSession c = new CashierSession(true);
        // Stock, balance and points are read before the sale so the checks below work from
        // differences, not seed values.
        double stock = c.stock("603");
        double money = c.vip("V0006").getDoubleValue("MONEY");
        int points = c.vip("V0006").getIntValue("INTEGRAL");
        c.till();
        c.tapIn(SPXFFragment2.class, "btn");
        // Checking out with nothing added must be refused on the till itself.
        assertEquals("请选择商品", c.d.latestToast());
        c.tapInRow("洗发水", "img_add");
        c.d.screenshot(new File("target/screens/cashier-goods.png"));
        c.tapIn(SPXFFragment2.class, "btn");
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);

        c.d.tap("choose_hy_frame");
        c.d.waitSeconds(1);
        c.tapRow("孙八");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.shows("孙八"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.d.screenshot(new File("target/screens/cashier-pay.png"));
        c.d.tap("余额支付");
        c.pause();
        c.d.tap("frame_sure");
        // A wrong password comes first and must be refused; the single balance drop checked below
        // shows it charged nothing.
        c.d.type("ed_sms", "654321");
        c.pause();
        c.d.tap("tv_sure_jf");
        assertEquals("密码错误", c.d.latestToast());

        c.d.type("ed_sms", "123456");
        c.pause();
        c.d.tap("tv_sure_jf");
        c.d.waitSeconds(1);
        c.d.screenshot(new File("target/screens/cashier-paid.png"));
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);

        List<JSONObject> sales = c.bills("sale");
        JSONObject bill = sales.get(sales.size() - 1);
        assertEquals("506", bill.getString("VIPID"));
        double paid = bill.getDoubleValue("PAYMONEY");
        assertTrue(bill.toString(), paid > 0);
        assertEquals(money - paid, c.vip("V0006").getDoubleValue("MONEY"), 0.001);
        // Points must rise by the bill's own GETINTEGRAL, so the check holds for any earning rule
        // in the seed.
        assertEquals(points + bill.getIntValue("GETINTEGRAL"), c.vip("V0006").getIntValue("INTEGRAL"));
        // One 洗发水 was added, so goods 603's stock must drop by one.
        assertEquals(stock - 1, c.stock("603"), 0.001);
        // the cashier page clears its search after a sale: let its delayed reload run here
        c.pause();
    }

    @Test
    public void checksOutAfterTheMemberIsRemoved() throws Exception {
        CashierSession c = new CashierSession(true);
        // The balance is cut to 1.0 under the store lock before the till opens, so the balance
        // payment below must fail.
        synchronized (c.backend.store) {
            c.backend.store.find("vips", "CODE", "V0006").put("MONEY", 1.0);
        }
        c.till();
        c.tapInRow("洗发水", "img_add");
        c.tapIn(SPXFFragment2.class, "btn");
        c.d.tap("choose_hy_frame");
        c.d.waitSeconds(1);
        c.tapRow("孙八");
        c.d.waitSeconds(1);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.d.tap("余额支付");
        c.pause();
        c.d.tap("frame_sure");
        c.d.type("ed_sms", "123456");
        c.pause();
        c.d.tap("tv_sure_jf");
        c.d.waitSeconds(1);
        // With only 1.0 left the balance payment must be refused with this toast.
        assertEquals("会员卡余额不足", c.d.latestToast());
        c.d.tap("取消");
        // After 取消, img_delete is tapped and checkout is retried; the payment page must open again
        // and offer 现金.
        c.d.tap("img_delete");
        c.d.tap("btn");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);
        assertTrue(c.d.describe(), c.shows("现金"));
        c.pause();
    }

    @Test
    public void sellsTwoGoodsInTheSeededRetailShop() throws Exception {
        // The session is built for another seeded shop, so the bill must carry SHOPID 41.
        CashierSession c = new CashierSession("800400", "百佳超市中山路店");
        c.till();
        c.tapInRow("可口可乐", "img_add");
        c.tapInRow("乐事薯片", "img_add");
        c.tapIn(SPXFFragment2.class, "btn");
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);

        List<JSONObject> sales = c.bills("sale");
        JSONObject bill = sales.get(sales.size() - 1);
        assertEquals("41", bill.getString("SHOPID"));
        // The two tapped goods must give a bill of 12.0 in all.
        assertEquals(12.0, bill.getDoubleValue("MONEY"), 0.001);
        synchronized (c.backend.store) {
            // GoodsCodes.stock reads stock by shop 41 and goods id, under the same store lock.
            assertEquals(71, GoodsCodes.stock(c.backend.store, "41", "4601"), 0.001);
            assertEquals(17, GoodsCodes.stock(c.backend.store, "41", "4603"), 0.001);
        }
        c.pause();
    }

    @Test
    public void scansGoodsInTheSeededRetailShop() throws Exception {
        CashierSession c = new CashierSession("800400", "百佳超市中山路店");
        c.till();
        c.d.tap("扫码消费");
        c.d.waitSeconds(1);
        QRCodeView camera = (QRCodeView) c.d.find("zxingview");
        for (String code : new String[]{"6920000000012", "6920000000036"}) {
            // Each code is drawn as a 300 by 120 EAN-13 matrix and copied pixel by pixel into a
            // bitmap, black where set and white otherwise, then handed to the scanner as a preview
            // frame.
            BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 300, 120);
            Bitmap frame = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bars.getWidth(); x++) {
                for (int y = 0; y < bars.getHeight(); y++) {
                    frame.setPixel(x, y, bars.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            camera.onPreviewFrame(frame);
            // A one-second wait after each frame lets that scan be handled before the next.
            c.d.waitSeconds(1);
        }
        View page = c.fragment(SMXFFragment.class).getView();
        // The scan page's own text views must count 2 goods and 12.0 in money.
        assertEquals("2", ((TextView) page.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("12.0", ((TextView) page.findViewById(R.id.tvMoney)).getText().toString());
    }
}
