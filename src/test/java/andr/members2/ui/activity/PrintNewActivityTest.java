/*
 * Prints through a paired Bluetooth printer and reads back what was sent as GBK text. One test
 * connects from the print settings, prints a member's checkout receipt and a test print with a new
 * title. The other sets a footnote, a hidden shop phone and a paper width, then checks a receipt,
 * and sets size, copies and fields for goods labels before printing them. A reset before each test
 * clears the printer singleton, and PosprinterService is cleared before each print so only that
 * print's bytes are checked.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;
import andr.members2.ui.fragment.sy.KSXFFragment;
import andr.members2.utils.SingletonPattern;

import com.alibaba.fastjson.JSONObject;

import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import net.posprinter.service.PosprinterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * A paired Bluetooth printer connected, a checkout's receipt printed on it; a title set in
 * 打印设置 on a test print. The receipt's footnote and fields set in 打印设置 change a checkout's
 * receipt; the copies and fields set for 商品标签 change the labels printed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintNewActivityTest {

    @Before
    public void forgetThePrinters() throws Exception {
        // the app keeps its printers in a process-wide singleton: each test starts as a new process does
        Field instance = SingletonPattern.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the first argument to set is null.
        instance.set(null, null);
    }

    @Test
    public void printsTheReceiptOfACheckout() throws Exception {
        AppDriver.pairPrinter();

        CashierSession c = new CashierSession(true);
        c.settings();
        c.d.tap("ll_print_set");
        c.d.tap("layout_select_print");
        c.d.waitSeconds(0.2);
        c.d.screenshot(new File("target/screens/mine-printers.png"));
        c.tapRow("BT-58");
        c.d.waitSeconds(1);
        // Tapping the printer's row must leave the service connected to the paired device's
        // address.
        assertEquals("00:11:22:AA:BB:CC", PosprinterService.getConnectedAddress());
        c.d.tap("btn_left");

        // Clearing the sent bytes here keeps the connect step out of the receipt checked below.
        PosprinterService.clearSent();
        c.till();
        c.d.tap("快速消费");
        c.tapIn(KSXFFragment.class, "btn_5");
        // The keys 5 then 8 enter the amount the receipt must show as "：58 ".
        c.tapIn(KSXFFragment.class, "btn_8");
        c.tapIn(KSXFFragment.class, "btn");
        c.d.tap("rl_choose_member");
        c.d.waitSeconds(1);
        c.tapRow("张三");
        c.d.waitSeconds(1);
        c.d.tap("check_print");
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);
        // The sleep and the wait give the printing that follows payment time to finish before the
        // sent bytes are read.
        Thread.sleep(500);
        c.d.waitSeconds(2);
        // The printer receives GBK bytes, so they are decoded that way before searching for
        // Chinese text.
        String receipt = new String(PosprinterService.getSentBytes(), "GBK");
        List<JSONObject> sales = c.bills("sale");
        assertTrue(receipt, receipt.contains("丽人美发"));
        assertTrue(receipt, receipt.contains(sales.get(sales.size() - 1).getString("BILLNO")));
        assertTrue(receipt, receipt.contains("：58 "));
        // the member's balance and points after the bill
        JSONObject vip = c.vip("V0001");
        // The balance prints with two decimals and a space after it, so 123.4 would have to show
        // as "储值余额：123.40 ".
        assertTrue(receipt, receipt.contains(String.format("储值余额：%.2f ", vip.getDoubleValue("MONEY"))));
        // The points print after a slash and before a space.
        assertTrue(receipt, receipt.contains("/" + vip.getIntValue("INTEGRAL") + " "));

        // the receipt's title set in 打印设置, on a test print
        PosprinterService.clearSent();
        c.settings();
        c.d.tap("ll_print_set");
        c.d.tap("tv_title");
        c.d.type("ed_sms", "丽人美发欢迎您");
        // Confirming the dialog saves the title; leaving and reopening the settings shows it
        // survives before the test print.
        c.d.tap("tv_sure_jf");
        c.d.back();
        c.d.tap("ll_print_set");
        c.d.waitSeconds(0.2);
        c.d.screenshot(new File("target/screens/mine-print-setting.png"));
        c.d.tap("tv_print_test");
        c.d.waitSeconds(1);
        receipt = new String(PosprinterService.getSentBytes(), "GBK");
        assertTrue(receipt, receipt.contains("丽人美发欢迎您"));
    }

    /** Drags the wheel on screen up by one row, as a finger does, so the next size is in the middle. */
    private static void dragWheelUp(View wheel) {
        long t = SystemClock.uptimeMillis();
        float rowHeight = 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 - rowHeight - 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100 - rowHeight - 5, 0));
    }

    /** Scrolls the screen's list of printed fields to the row at the position. */
    private static void showRow(CashierSession c, int position) {
        ((RecyclerView) c.d.find("recycler")).scrollToPosition(position);
        // The short wait lets the list lay out the row before it is searched for.
        c.d.waitSeconds(0.2);
    }

    /**
     * Each search starts one past the last match, so overlaps count: "aa" in "aaa" counts 2.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    @Test
    public void settingsChangeWhatIsPrinted() throws Exception {
        AppDriver.pairPrinter();
        CashierSession c = new CashierSession(true);
        // 打印设置, from the home page's settings: connect, then a footnote and no shop phone
        c.d.tap("iv_setting");
        c.d.tap("ll_print_set");
        assertTrue(c.d.describe(), c.d.top() instanceof PrintSettingActivity);
        c.d.tap("layout_select_print");
        c.tapRow("BT-58");
        c.d.waitSeconds(1);
        c.d.tap("btn_left");
        assertTrue(c.d.describe(), c.d.top() instanceof PrintSettingActivity);
        assertTrue(c.d.describe(), c.d.texts().contains("BT-58"));
        c.d.tap("tv_footnote");
        c.d.type("ed_sms", "谢谢惠顾 欢迎再来");
        c.d.tap("tv_sure_jf");
        // The shop phone switch sits in row 1 of the field list, scrolled into view before it is
        // tapped.
        showRow(c, 1);
        c.tapInRow("店铺电话", "iv_switch");
        c.d.tap("layout_specification");
        c.tapRow("58mm");
        c.d.waitSeconds(0.2);
        c.d.screenshot(new File("target/screens/print-setting.png"));
        c.d.tap("btn_left");
        c.d.tap("btn_left");

        // Cleared after the settings are saved, so only the checkout's receipt is read.
        PosprinterService.clearSent();
        c.till();
        c.d.tap("快速消费");
        // The keys 4 then 2 enter the amount the receipt must show as "：42 ".
        c.tapIn(KSXFFragment.class, "btn_4");
        c.tapIn(KSXFFragment.class, "btn_2");
        c.tapIn(KSXFFragment.class, "btn");
        c.d.tap("check_print");
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        Thread.sleep(500);
        c.d.waitSeconds(2);
        String receipt = new String(PosprinterService.getSentBytes(), "GBK");
        assertTrue(receipt, receipt.contains("：42 "));
        assertTrue(receipt, receipt.contains("谢谢惠顾 欢迎再来"));
        // The shop phone switched off is gone from the receipt while the shop address still
        // prints.
        assertFalse(receipt, receipt.contains("0571-88880001"));
        assertTrue(receipt, receipt.contains("人民路88号"));

        // 商品标签: the 40x50 size picked, two copies, without the description, for 洗剪吹
        c.home();
        c.menu("商品管理");
        c.d.waitSeconds(1);
        c.d.tap("tv_print");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPDYGLActivity);
        c.d.tap("btn_right");
        assertTrue(c.d.describe(), c.d.top() instanceof Print_Tm_Activity);
        c.d.tap("ll_specifications");
        dragWheelUp(c.d.find("wheelView"));
        c.d.tap("tv_ensure");
        assertTrue(c.d.describe(), c.d.texts().contains("40x50"));
        // Two copies, which is why each label line below must occur exactly twice.
        c.d.type("edt_fen_shu", "2");
        showRow(c, 4);
        // The description switch sits in row 4 of the field list.
        c.tapInRow("商品描述", "iv_switch");
        c.d.waitSeconds(0.2);
        c.d.screenshot(new File("target/screens/print-labels.png"));
        c.d.tap("tv_ensure");
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPDYGLActivity);
        c.d.tap("洗剪吹");
        c.d.tap("tv_print");
        // Cleared just before the print so the bytes hold only the labels.
        PosprinterService.clearSent();
        c.d.tap("tv_ensure");
        c.d.waitSeconds(1);
        // The label print may stop at the printer picker; if it does, the paired printer is chosen
        // there.
        if (c.d.top() instanceof PrintNewActivity) {
            c.tapRow("BT-58");
            c.d.waitSeconds(1);
        }
        String labels = new String(PosprinterService.getSentBytes(), "GBK");
        assertEquals(labels, 2, count(labels, "名称：洗剪吹"));
        assertFalse(labels, labels.contains("描述："));
        // Two labels at 40 by 50 mm and none at 40 by 30 mm.
        assertEquals(labels, 2, count(labels, "SIZE 40 mm,50 mm"));
        assertFalse(labels, labels.contains("SIZE 40 mm,30 mm"));
    }
}
