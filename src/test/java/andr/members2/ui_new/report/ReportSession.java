package andr.members2.ui_new.report;

import andr.members1.AppDriver;

import android.app.Activity;

import members.backend.Backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

/**
 * The report tests' start: the shop's owner logged in on the login screen, and bills of today stored as the cashier would store them.
 */
public class ReportSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public ReportSession() throws Exception {
        // a kept-alive connection would reach the backend of an earlier test in this JVM
        System.setProperty("http.keepAlive", "false");
        backend = Backend.running();
        d.login();
        d.waitSeconds(1);
        if (andr.members1.MyApplication.getmDemoApp().shopInfo == null) {
            throw new AssertionError("not logged in: " + d.describe() + " toast " + d.latestToast());
        }
    }

    /** Drops the stored bills, so that the figures come from the test's bills alone. */
    public void noBills() {
        synchronized (backend.store) {
            backend.store.rows("bills").clear();
        }
    }

    /** Stores a bill of today in shop 11 (BILLTYPE as the cashier writes it), goods as id,qty,price triples. */
    public JSONObject bill(String type, String vipId, String payTypeId, double money, Object... goods) {
        JSONObject bill = new JSONObject();
        bill.put("COMPANYID", "1");
        bill.put("SHOPID", "11");
        bill.put("BILLTYPE", type);
        bill.put("BILLDATE", System.currentTimeMillis() - 60000);
        bill.put("VIPID", vipId);
        bill.put("PAYTYPEID", payTypeId);
        bill.put("MONEY", money);
        bill.put("USERID", "101");
        JSONArray lines = new JSONArray();
        for (int i = 0; i < goods.length; i += 3) {
            JSONObject line = new JSONObject();
            line.put("GOODSID", goods[i]);
            line.put("QTY", goods[i + 1]);
            line.put("PRICE", goods[i + 2]);
            lines.add(line);
        }
        bill.put("GOODS", lines);
        synchronized (backend.store) {
            backend.store.insert("bills", bill);
            bill.put("BILLNO", "T" + bill.getString("ID"));
        }
        return bill;
    }

    /** Opens a report as a person does: the 报表 tab, then the report's tile. */
    public Activity tile(String title) {
        home();
        d.tap("报表");
        d.tap(title);
        d.waitSeconds(1);
        return d.top();
    }

    /** Goes back until the main screen is on top. */
    public void home() {
        while (!(d.top() instanceof andr.members2.ui_new.main.ui.MainActivity)) {
            d.back();
        }
    }

    /** The text shown right after the label (a figure beside its title). */
    public String after(String label) {
        java.util.List<String> texts = d.texts();
        int i = texts.indexOf(label);
        return i < 0 || i + 1 >= texts.size() ? null : texts.get(i + 1);
    }

    /** The text of the view with that id name. */
    public String text(String id) {
        android.view.View v = d.find(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : null;
    }

    public void shot(String name) throws Exception {
        d.screenshot(new File("target/screens/report-" + name + ".png"));
    }
}
