/*
 * Seeds a paid cash sale of one 护发素 into the running backend and records the stock of goods 604
 * and 603. It then walks 报表 → 销售查询 → the bill → 换货, swaps the item for 洗发水 and pays the difference
 * in cash. The checks read the last return bill and the stock of both goods, so the order is:
 * seed, read stock, exchange, read again.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Exchanging goods on a bill, from 报表 → 销售查询 → the bill → 退/换货 → 换货, through the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_CheckOutActivity4Test {

    @Test
    public void exchangesOneItemForAnother() throws Exception {
        CashierSession c = new CashierSession();
        // today's cash sale of one 护发素 (58) without a member
        JSONObject sale = new JSONObject();
        sale.put("COMPANYID", "1");
        sale.put("SHOPID", "11");
        sale.put("BILLTYPE", "sale");
        // Dated a minute back, so the sale falls within today's 销售查询 list.
        sale.put("BILLDATE", System.currentTimeMillis() - 60000);
        sale.put("VIPID", "");
        sale.put("PAYTYPEID", "1");
        sale.put("MONEY", 58.0);
        sale.put("PAYMONEY", 58.0);
        sale.put("USERID", "101");
        sale.put("ISCHECK", "1");
        JSONObject line = new JSONObject();
        line.put("GOODSID", "604");
        line.put("QTY", 1);
        line.put("PRICE", 58.0);
        line.put("MONEY", 58.0);
        JSONArray lines = new JSONArray();
        lines.add(line);
        sale.put("GOODS", lines);
        synchronized (c.backend.store) {
            c.backend.store.insert("bills", sale);
            // BILLNO is built from the ID the insert gave the row, and it is set inside the same
            // lock as the insert.
            sale.put("BILLNO", "XF" + sale.getString("ID"));
        }
        // kept is the returned item's stock and taken is the new item's; the exchange must move
        // each by one.
        double kept = c.stock("604"), taken = c.stock("603");

        c.d.tap("报表");
        c.d.tap("销售查询");
        c.d.waitSeconds(1);
        c.d.tap("护发素");
        c.d.tap("btn_invalid");
        c.d.tap("换货");
        c.d.screenshot(new File("target/screens/cashier-exchange-lines.png"));
        c.d.tap("tvqrth");
        c.d.waitSeconds(1);
        assertTrue(c.d.describe(), c.d.top() instanceof New_CheckOutActivity4);
        c.d.tap("洗发水");
        assertTrue(c.d.describe(), c.d.top() instanceof New_GoodsChangeActivity);
        c.d.tap("img_add");
        c.d.tap("btn");
        c.d.screenshot(new File("target/screens/cashier-exchange-goods.png"));
        c.d.tap("btn");
        assertTrue(c.d.describe(), c.d.top() instanceof New_SPJZActivity);
        c.d.screenshot(new File("target/screens/cashier-exchange-bill.png"));
        c.d.tap("btn");
        c.d.waitSeconds(1);
        c.pay("现金");
        assertTrue(c.d.describe(), c.d.top() instanceof PaySuccessActivity);

        List<JSONObject> returns = c.bills("return");
        JSONObject bill = returns.get(returns.size() - 1);
        // The customer pays only the 10 difference, in cash. The bill lists two lines: the goods
        // returned and the goods taken.
        assertEquals(bill.toString(), 10, bill.getDoubleValue("PAYMONEY"), 0.001);
        assertEquals(bill.toString(), "1", bill.getString("PAYTYPEID"));
        assertEquals(bill.toString(), 2, bill.getJSONArray("GOODS").size());
        // The 护发素 comes back into stock and the 洗发水 goes out.
        assertEquals(kept + 1, c.stock("604"), 0.001);
        assertEquals(taken - 1, c.stock("603"), 0.001);
        c.pause();
    }
}
