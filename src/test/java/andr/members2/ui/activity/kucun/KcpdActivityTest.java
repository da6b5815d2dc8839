/*
 * Covers stocktaking. In the first test a new count of one scanned unit passes through the edit
 * screen, the preview and the submit, then lands on the counted list. Confirming it overwrites the
 * stock with the counted quantity rather than adding to it. The other tests read the seeded
 * company's stored count and use its count dialog for goods not yet counted.
 */
package andr.members2.ui.activity.kucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A confirmed stocktaking sets the counted goods' stock to the count. */
@RunWith(RobolectricTestRunner.class)
public class KcpdActivityTest {

    @Test
    public void countSetsStock() throws Exception {
        InventorySession s = new InventorySession();
        // The starting stock must differ from 1, or the final check could pass without the count
        // changing anything.
        assertTrue(s.stock("G003") != 1);
        s.openEntry("库存盘点");
        assertTrue(s.d.describe(), s.d.top() instanceof KcpdActivity);
        s.menu("action_add");
        assertTrue(s.d.describe(), s.d.top() instanceof KcpdEditActivity);

        s.scan("6900000000035");
        s.shot("count-edit");
        s.d.tap("btn");
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.top() instanceof KcpdEditPreViewActivity);
        s.shot("count-preview");
        // Both taps come before the single wait; the submit is then judged by the toast and the
        // move to the counted list.
        s.d.tap("btn");
        s.d.tap("tv_submit");
        s.d.waitSeconds(1);
        assertEquals("操作成功", s.d.latestToast());
        assertTrue(s.d.describe(), s.d.top() instanceof KcpdYpdActivity);
        s.shot("count-done");
        // One scan counts one unit, so the stock becomes exactly 1 whatever it was before.
        assertEquals(1, s.stock("G003"), 0.001);
    }

    @Test
    public void showsTheSeededCount() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("库存盘点");
        // The seeded count's summary shows a shortfall of 2 units worth 10 in all.
        assertTrue(s.d.describe(), s.d.texts().contains("盈亏合计数量-2,金额-10"));
        s.d.tap("PD_4802");
        s.d.waitSeconds(1);
        s.shot("count-seeded");
        // The detail's profit-and-loss quantity is counted minus book, 18 − 20 = −2.
        assertTrue(s.d.describe(), s.d.texts().contains("盈亏数量:-2"));
        // 盘点合计 is the counted total (book 20, counted 18)
        assertEquals("18", ((android.widget.TextView) s.d.find("tvPdhj")).getText().toString());
    }

    @Test
    public void countDialogNamesTheGoods() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("库存盘点");
        s.menu("action_add");
        // The link's label carries the number of goods not yet counted, four for the seeded
        // company, so the tap text must match it exactly.
        s.d.tap("查看未盘点商品(4)");
        s.d.waitSeconds(1);
        s.tapRow("可口可乐");
        s.d.waitSeconds(0.5);
        s.shot("count-dialog");
        // the dialog names the goods and its stock, with 取消 and 确定 as its buttons
        assertEquals(java.util.Arrays.asList("可口可乐", "库存数量:72", "取消", "确定"), s.d.texts().subList(0, 4));
        // Typing 70 against a book stock of 72 records the count, which the edit screen then
        // lists.
        s.d.type("etNum", "70");
        s.d.tap("确定");
        s.d.waitSeconds(1);
        // Back closes the uncounted-goods list so that the edit screen's counted rows are read.
        s.d.back();
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.texts().contains("盘点数量:70"));
    }

    /** A count typed with a trailing space is taken as that count. */
    @Test
    public void countDialogTakesACountWithATrailingSpace() throws Exception {
        InventorySession s = new InventorySession("800400", "百佳超市中山路店");
        s.openEntry("库存盘点");
        s.menu("action_add");
        s.d.tap("查看未盘点商品(4)");
        s.d.waitSeconds(1);
        s.tapRow("可口可乐");
        s.d.waitSeconds(0.5);
        // The entry with a trailing space must give the same listed count of 70 as the plain entry
        // above.
        s.d.type("etNum", "70 ");
        s.d.tap("确定");
        s.d.waitSeconds(1);
        s.d.back();
        s.d.waitSeconds(1);
        assertTrue(s.d.describe(), s.d.texts().contains("盘点数量:70"));
    }
}
