package andr.members2.ui.activity.kucun;

import andr.members1.AppDriver;

import members.backend.Backend;
import members.backend.GoodsCodes;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The inventory tests' start: the seeded company made a trading one (its main screen has the 库存
 * tab), its owner logged in (AppDriver.login()) on the main screen, the running backend's data at hand.
 */
public class InventorySession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;
    /** The logged-in company and shop (ids). */
    final String companyId, shopId;

    public InventorySession() throws Exception {
        backend = Backend.running();
        synchronized (backend.store) {
            // a trading company (not a service trade): its main screen's second tab is 库存
            backend.store.find("companies", "ID", "1").put("TRADETYPE", "0");
        }
        companyId = "1";
        shopId = "11";
        d.login();
    }

    /** The boss of the seeded retail company with that code, on the shop of that name. */
    public InventorySession(String company, String shop) throws Exception {
        backend = Backend.running();
        synchronized (backend.store) {
            companyId = backend.store.find("companies", "CODE", company).getString("ID");
            shopId = backend.store.find("shops", "NAME", shop).getString("ID");
        }
        d.login(company, shop);
    }

    /** Opens an entry of the 库存 tab as a finger on it does. */
    public void openEntry(String title) {
        d.tap("库存");
        d.waitSeconds(0.5);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) d.find("recycler_inventory");
        for (int i = 0; i < 20 && d.find(title) == null; i++) {
            list.scrollBy(0, 200); // the finger scrolls the list down to the entry
            d.settle();
        }
        d.tap(title);
        d.waitSeconds(1);
    }

    /** Taps an entry of the top screen's toolbar menu (by id name), as a finger on it does. */
    public void menu(String idName) {
        int id = d.top().getResources().getIdentifier(idName, "id", d.top().getPackageName());
        for (View root : d.roots()) {
            android.support.v7.widget.Toolbar bar = findToolbar(root);
            if (bar != null && bar.getMenu().findItem(id) != null) {
                bar.getMenu().performIdentifierAction(id, 0);
                d.settle();
                d.waitSeconds(1);
                return;
            }
        }
        throw new AssertionError("no menu entry " + idName + " on " + d.describe());
    }

    private static android.support.v7.widget.Toolbar findToolbar(View v) {
        if (v instanceof android.support.v7.widget.Toolbar && ((android.support.v7.widget.Toolbar) v).getMenu().size() > 0) {
            return (android.support.v7.widget.Toolbar) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.Toolbar bar = findToolbar(((ViewGroup) v).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /** A person's pause between taps: the app drops a tap within a second of the last (on the wall clock). */
    public void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** Taps the row of a list (ListView) that shows the text, as a finger on the row does. */
    public void tapRow(String text) {
        d.tapRow(text);
    }

    /** Adds goods to the bill being edited as the scan screen does: code typed on its keyboard, then 选好了. */
    public void scan(String barcode) {
        d.tap("rl_scan");
        d.waitSeconds(0.5);
        d.tap("iv_keyboard");
        d.type("etCode", barcode);
        d.tap("iv_submit");
        d.waitSeconds(1);
        d.tap("btn");
        d.waitSeconds(0.5);
    }

    /** Stores a checked bill of the kind (purchase or transfer) of today in shop 11, as its screen would save it. */
    public JSONObject bill(String kind, String supplierOrShop, String goodsId, double qty, double price) {
        JSONObject line = new JSONObject();
        line.put("GOODSID", goodsId);
        line.put("QTY", qty);
        line.put("PRICE", price);
        line.put("INQTY", 0);
        com.alibaba.fastjson.JSONArray lines = new com.alibaba.fastjson.JSONArray();
        lines.add(line);
        JSONObject bill = new JSONObject();
        bill.put("KIND", kind);
        bill.put("COMPANYID", "1");
        bill.put("SHOPID", "11");
        bill.put(kind.equals("purchase") ? "SUPPLIERID" : "INSHOPID", supplierOrShop);
        bill.put("BILLDATE", System.currentTimeMillis() - 60000);
        bill.put("USERID", "101");
        bill.put("ISCHECK", true);
        bill.put("LINES", lines);
        synchronized (backend.store) {
            backend.store.insert("stockbills", bill);
            bill.put("BILLNO", "T" + bill.getString("ID"));
            line.put("ID", bill.getString("ID") + "_1");
        }
        return bill;
    }

    /** The stock of the goods item (by code) in the shop logged in, summed from the stored moves. */
    public double stock(String code) {
        synchronized (backend.store) {
            return GoodsCodes.stock(backend.store, shopId, backend.store.find("goods", "CODE", code).getString("ID"));
        }
    }

    /** The stored rows of the company logged in of a table whose column holds the value. */
    public List<JSONObject> rows(String table, String column, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        synchronized (backend.store) {
            for (JSONObject row : backend.store.where(table, column, value)) {
                if (companyId.equals(row.getString("COMPANYID"))) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    public void shot(String name) throws Exception {
        d.screenshot(new File("target/screens/inventory-" + name + ".png"));
        System.out.println("[screen " + name + "] " + d.describe());
    }
}
