package andr.members2.ui_new.report;

import andr.members1.AppDriver;
import andr.members1.LoginActivity;

import android.app.Activity;

import members.backend.Backend;
import members.backend.ReportCodes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

/**
 * The report tests' start: the backend replacement running with the report codes, the shop's owner
 * logged in on the login screen, and bills of today stored as the cashier would store them.
 */
public class ReportSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public ReportSession() throws Exception {
        backend = Backend.start();
        ReportCodes.register(backend);
        d.start(LoginActivity.class);
        d.type("edt_AuthCode", "800100");
        d.type("edt_UserCode", "boss");
        d.type("edt_Password", "123456");
        d.tap("btn_Login");
        d.waitSeconds(1);
        if (d.find("丽人美发人民路店") != null) {
            d.tap("丽人美发人民路店");
            d.waitSeconds(1);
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

    public Activity open(Class<? extends Activity> screen) {
        d.start(screen);
        d.waitSeconds(1);
        return d.top();
    }

    /** The text shown right after the label (a figure beside its title). */
    public String after(String label) {
        java.util.List<String> texts = d.texts();
        int i = texts.indexOf(label);
        return i < 0 || i + 1 >= texts.size() ? null : texts.get(i + 1);
    }

    public void shot(String name) throws Exception {
        d.screenshot(new File("target/screens/report-" + name + ".png"));
    }
}
