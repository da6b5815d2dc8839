package andr.members2.ui.activity;

import andr.members1.AppDriver;
import andr.members1.LoginActivity;

import members.backend.Backend;

import com.alibaba.fastjson.JSONObject;

/**
 * The members tests' start: the backend replacement running, and the shop's owner logged in as a
 * person does it on the login screen (in the first shop when the app asks which one).
 */
public class MemberSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public MemberSession() throws Exception {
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
    }

    /** Opens the member list as the member management entry does. */
    public void openMembers() {
        d.start(VIPManagement1.class);
        d.waitSeconds(1);
    }

    /** The stored member with the card number. */
    public JSONObject vip(String code) {
        synchronized (backend.store) {
            return backend.store.find("vips", "CODE", code);
        }
    }

    /** Lets real time pass (the list's search waits 800 ms after the last key), then the app. */
    public void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
        d.waitSeconds(0.5);
    }
}
