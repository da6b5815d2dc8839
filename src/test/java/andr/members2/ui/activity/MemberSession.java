package andr.members2.ui.activity;

import andr.members1.AppDriver;


import members.backend.Backend;

import com.alibaba.fastjson.JSONObject;

/**
 * The members tests' start: the shop's owner logged in (AppDriver.login) against the running
 * backend replacement, with the member list a tap away.
 */
public class MemberSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend = Backend.running();

    public MemberSession() throws Exception {
        d.login();
        // the home page's tiles answer only once the user's rights have loaded
        d.waitSeconds(1);
        pause(300);
    }

    /** Opens the member list as a person does: the 会员管理 tile of the home page. */
    public void openMembers() throws InterruptedException {
        d.tile("会员管理");
        pause(300);
    }

    /** Taps the row of a list that shows the text, as a finger on that row does. */
    public void tapRow(String text) throws InterruptedException {
        d.tapRow(text);
        pause(300);
    }

    /** Taps and lets the requests it makes come back. */
    public void tap(String target) throws InterruptedException {
        d.tap(target);
        pause(300);
    }

    /** The stored member with the card number. */
    public JSONObject vip(String code) {
        synchronized (backend.store) {
            return backend.store.find("vips", "CODE", code);
        }
    }

    /** Lets real time pass (requests run on other threads; the list's search waits 800 ms), then the app. */
    public void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
        d.waitSeconds(0.5);
    }
}
