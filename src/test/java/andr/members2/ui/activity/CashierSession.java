package andr.members2.ui.activity;

import andr.members1.AppDriver;

import members.backend.Backend;
import members.backend.GoodsCodes;

import andr.members2.ui.fragment.sy.SPXFFragment2;
import andr.members2.ui_new.common.entry.NavigationEntry;
import andr.members2.ui_new.main.ui.MainActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier tests' start: the shop's owner logged in (AppDriver.login) against the backend
 * replacement, with helpers to read what the backend stored and to tap inside lists and pages.
 */
public class CashierSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public CashierSession() {
        this(false);
    }

    /** Retail: the seeded company 800100 trades as a shop (TRADETYPE 0), whose home offers 收银结账 (the till). */
    public CashierSession(boolean retail) {
        backend = Backend.running();
        if (retail) {
            synchronized (backend.store) {
                backend.store.find("companies", "ID", "1").put("TRADETYPE", "0");
            }
        }
        d.login();
    }

    /** The boss of another seeded company logged in, on the shop named (800400 trades retail). */
    public CashierSession(String company, String shop) {
        backend = Backend.running();
        d.login(company, shop);
    }

    /** Taps the home menu's entry with the title (scrolling its list when the row is off screen). */
    public void menu(String title) {
        d.tile(title);
    }

    /** Goes back, as the back key does, until the main screen is on top. */
    public void home() {
        for (int i = 0; i < 8 && !(d.top() instanceof MainActivity); i++) {
            d.back();
        }
    }

    /** Opens 收银结账 from the main screen (going back to it first). */
    public void till() {
        home();
        d.waitSeconds(1);
        menu("收银结账");
        d.waitSeconds(1);
    }

    /** At the till, 洗发水 into the cart, the member chosen, then his coupons opened. */
    public void coupons(String member) {
        till();
        tapInRow("洗发水", "img_add");
        tapIn(SPXFFragment2.class, "btn");
        d.tap("choose_hy_frame");
        d.waitSeconds(1);
        tapRow(member);
        d.waitSeconds(1);
        d.tap("ll_yc1");
        d.waitSeconds(1);
    }

    /** Opens the settings (the home page's iv_setting) from the main screen. */
    public void settings() {
        home();
        d.tap("iv_setting");
    }

    /** Taps the main screen's bottom tab with the title (首页, 服务, 报表, 我的 ...). */
    public static void tab(AppDriver d, String title) {
        BaseQuickAdapter<?, ?> tabs = (BaseQuickAdapter<?, ?>) ((RecyclerView) d.find("recyclerNavigation")).getAdapter();
        for (int i = 0; i < tabs.getData().size(); i++) {
            if (title.equals(((NavigationEntry) tabs.getData().get(i)).getTitle())) {
                tabs.getOnItemClickListener().onItemClick(tabs, null, i);
                d.settle();
                return;
            }
        }
        throw new AssertionError("no tab " + title + " on " + d.describe());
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
        d.tapRow(text);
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
