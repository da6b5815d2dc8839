package andr.members2.ui.activity;

import andr.members1.AppDriver;
import andr.members1.LoginActivity;

import android.view.View;
import android.widget.AdapterView;

import members.backend.Backend;
import members.backend.Store;
import members.backend.SystemCodes;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings and expense tests' start: the backend replacement running and the shop's owner
 * logged in on the login screen (in the first shop when the app asks which one).
 */
public class SettingSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public SettingSession() throws Exception {
        this("boss", "123456");
    }

    public SettingSession(String user, String password) throws Exception {
        backend = Backend.start();
        d.start(LoginActivity.class);
        d.type("edt_AuthCode", "800100");
        d.type("edt_UserCode", user);
        d.type("edt_Password", password);
        d.tap("btn_Login");
        for (int i = 0; i < 40 && !"MainActivity".equals(d.top().getClass().getSimpleName()); i++) {
            pause();
            if (d.find("丽人美发人民路店") != null) {
                d.tap("丽人美发人民路店");
            }
        }
        pause();
    }

    /** Lets the app's requests come back (they run on other threads), then the app. */
    public void pause() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(150);
            d.waitSeconds(0.3);
        }
    }

    /** Taps the home menu's entry with the title (支出管理, 账户管理 ...). */
    public void menu(String title) throws InterruptedException {
        d.tile(title);
        pause();
    }

    /** Opens the settings from the home page's iv_setting. */
    public void settings() throws InterruptedException {
        tap("iv_setting");
    }

    public void tap(String target) throws InterruptedException {
        d.tap(target);
        pause();
    }

    /** Taps the row of a list (a ListView item click) that shows the text. */
    public void tapItem(String text) throws InterruptedException {
        View v = d.find(text);
        if (v == null) {
            throw new AssertionError("no row " + text + " on " + d.describe());
        }
        while (!(v.getParent() instanceof AdapterView)) {
            if (!(v.getParent() instanceof View)) {
                tap(text);
                return;
            }
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        d.settle();
        pause();
    }

    /** Waits (at most some seconds) until the screen shows the text. */
    public boolean waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 20 && d.find(text) == null; i++) {
            pause();
        }
        return d.find(text) != null;
    }

    public void shot(String name) throws Exception {
        d.screenshot(new File("target/screens/settings-" + name + ".png"));
    }

    /** The stored rows of the table whose column has the value. */
    public List<JSONObject> rows(String table, String column, Object value) {
        synchronized (backend.store) {
            return new ArrayList<>(backend.store.where(table, column, value));
        }
    }

    /** Stores an expense of shop 11 paid in cash today (what 支出管理 would have stored). */
    public JSONObject expense(String itemId, double money, String remark) {
        synchronized (backend.store) {
            JSONObject bill = backend.store.insert("bills", SystemCodes.map("COMPANYID", "1", "SHOPID", "11", "BILLTYPE", "expense",
                    "BILLDATE", System.currentTimeMillis(), "ITEMID", itemId, "PAYTYPEID", "1", "MONEY", money, "EMPID", "301",
                    "REMARK", remark, "USERID", "101", "WRITETIME", System.currentTimeMillis(), "ISCANCEL", false));
            bill.put("BILLNO", "ZC" + bill.getString("ID"));
            return bill;
        }
    }

    /** The sum of shop 11's stored expenses since the start of today (of one item, or all when null). */
    public double expensesToday(String itemId) {
        double sum = 0;
        for (JSONObject bill : rows("bills", "BILLTYPE", "expense")) {
            if ("11".equals(bill.getString("SHOPID")) && bill.getLongValue("BILLDATE") >= Store.today()
                    && !bill.getBooleanValue("ISCANCEL") && (itemId == null || itemId.equals(bill.getString("ITEMID")))) {
                sum += bill.getDoubleValue("MONEY");
            }
        }
        return sum;
    }

    public JSONObject row(String table, String column, Object value) {
        List<JSONObject> rows = rows(table, column, value);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }
}
