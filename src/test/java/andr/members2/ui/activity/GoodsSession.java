package andr.members2.ui.activity;

import andr.members1.AppDriver;
import andr.members1.LoginActivity;

import members.backend.Backend;
import members.backend.GoodsCodes;


import com.alibaba.fastjson.JSONObject;

/**
 * The goods tests' start: the backend replacement running, the shop's owner logged in on the login
 * screen (in the first shop), and the goods list opened by its 商品管理 tile on the home page.
 */
public class GoodsSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public GoodsSession() throws Exception {
        backend = Backend.start();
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
        // the home page's tiles answer only once the user's rights have loaded
        d.waitSeconds(1);
        d.tile("商品管理");
        d.waitSeconds(1);
    }

    /** The stored goods row with the code. */
    public JSONObject goods(String code) {
        synchronized (backend.store) {
            return backend.store.find("goods", "CODE", code);
        }
    }

    /** The stock of the goods item in the shop the session works in, summed from its stored moves. */
    public double stock(String code) {
        synchronized (backend.store) {
            return GoodsCodes.stock(backend.store, "11", goods(code).getString("ID"));
        }
    }

    /** Taps the row of a list that shows the text, as a finger on that row does. */
    public void tapRow(String text) {
        d.scrollTo(text);
        d.tapRow(text);
    }

    /** Lets real time pass (searches wait 800 ms after the last key), then the app. */
    public void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
        d.waitSeconds(0.5);
    }

    /** Taps the save button once the app's 1 s double-tap guard (Utils.isFastClick) has passed, and lets its request come back. */
    public void save(String button) throws InterruptedException {
        pause(1100);
        d.tap(button);
        d.waitSeconds(1);
    }

    /** Pauses a quarter second at a time, ten seconds at most, while the app's own threads work on. */
    public void pauseWhile(java.util.function.BooleanSupplier working) throws InterruptedException {
        for (int i = 0; i < 40 && working.getAsBoolean(); i++) {
            pause(250);
        }
    }
}
