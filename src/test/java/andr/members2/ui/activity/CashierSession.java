package andr.members2.ui.activity;

import andr.members1.AppDriver;
import andr.members1.LoginActivity;

import members.backend.Backend;
import members.backend.GoodsCodes;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier tests' start: the backend replacement running and the shop's owner logged in on the
 * login screen (in the first shop when the app asks which one).
 */
public class CashierSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public CashierSession() throws Exception {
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

    /** The stored member with the card number. */
    public JSONObject vip(String code) {
        synchronized (backend.store) {
            return backend.store.find("vips", "CODE", code);
        }
    }

    /** The stored bills of the type, oldest first. */
    public List<JSONObject> bills(String type) {
        synchronized (backend.store) {
            return new ArrayList<>(backend.store.where("bills", "BILLTYPE", type));
        }
    }

    /** The stock of the goods item in shop 11, summed from its stored moves. */
    public double stock(String goodsId) {
        synchronized (backend.store) {
            return GoodsCodes.stock(backend.store, "11", goodsId);
        }
    }

    /** Taps the view with the id inside the view of the screen's fragment of the class (pages share ids). */
    public void tapIn(Class<? extends Fragment> page, String id) {
        tapIn(fragment(page).getView(), id);
    }

    public Fragment fragment(Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " on " + d.describe());
    }

    /** Taps the view with the id inside the row that shows the text. */
    public void tapInRow(String text, String id) {
        View row = d.find(text);
        if (row == null) {
            throw new AssertionError("no row " + text + " on " + d.describe());
        }
        int viewId = row.getResources().getIdentifier(id, "id", "andr.members");
        while (row.findViewById(viewId) == null) {
            row = (View) row.getParent();
        }
        tapIn(row, id);
    }

    private void tapIn(View root, String id) {
        View v = root.findViewById(root.getResources().getIdentifier(id, "id", "andr.members"));
        if (v == null) {
            throw new AssertionError("nothing to tap: " + id + " on " + d.describe());
        }
        v.performClick();
        d.settle();
    }

    /** Taps the row of a list that shows the text, as a finger on that row does. */
    public void tapRow(String text) {
        View v = d.find(text);
        if (v == null) {
            throw new AssertionError("no row " + text + " on " + d.describe());
        }
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        d.settle();
    }

    /** Lets a second of real time pass (the pay screens ignore a second tap within one), then the app. */
    public void pause() throws InterruptedException {
        Thread.sleep(1100);
        d.waitSeconds(0.5);
    }

    /** Pays in the open pay dialog with the mode shown by the name. */
    public void pay(String mode) throws InterruptedException {
        d.tap(mode);
        pause();
        d.tap("frame_sure");
        d.waitSeconds(1);
    }

    /** Whether a text shows on screen (in a dialog, popup or the screen itself). */
    public boolean shows(String text) {
        return d.texts().contains(text);
    }

}
