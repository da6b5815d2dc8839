package andr.members2.ui_new.marketing.ui;

import andr.members1.AppDriver;

import members.backend.Backend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The marketing tests' start: the backend replacement running, the shop's owner logged in and the
 * marketing menu (营销管理 on the home screen) open.
 */
public class MarketingSession {
    public final AppDriver d = new AppDriver();
    public final Backend backend;

    public MarketingSession() throws Exception {
        backend = Backend.start();
        d.login();
        // the home page's tiles answer only once the user's rights have loaded
        d.waitSeconds(1);
        d.tile("营销管理");
        d.waitSeconds(1);
    }

    /** Opens the entry of the marketing menu with the title (a tool cell of its grid). */
    public void open(String title) {
        tapItem("recycler", "tv_detail_title", title);
        d.waitSeconds(1);
    }

    /** Taps the row of the list (id name) whose view (id name, or any) shows the text, scrolling the list to it. */
    public void tapItem(String list, String view, String text) {
        RecyclerView recycler = (RecyclerView) d.find(list);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            d.settle();
            for (int c = 0; c < recycler.getChildCount(); c++) {
                View row = recycler.getChildAt(c);
                if (has(row, view == null ? 0 : row.getResources().getIdentifier(view, "id", "andr.members"), text)) {
                    row.performClick();
                    d.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + list + " on " + d.describe());
    }

    private static boolean has(View v, int id, String text) {
        if (v instanceof TextView && (id == 0 || v.getId() == id) && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), id, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A copy of the stored rows of the table whose column has the value (all rows when column is null). */
    public List<JSONObject> rows(String table, String column, Object value) {
        synchronized (backend.store) {
            return new ArrayList<>(column == null ? backend.store.rows(table) : backend.store.where(table, column, value));
        }
    }

    public JSONObject row(String table, String column, Object value) {
        List<JSONObject> rows = rows(table, column, value);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    public void shot(String name) throws Exception {
        d.screenshot(new File("target/screens/marketing-" + name + ".png"));
    }

    /** Taps the view (id name) in the list row that shows the text (as a person ticks a row's box). */
    public void tapInRow(String text, String view) {
        View row = d.find(text);
        if (row == null) {
            throw new AssertionError("no row " + text + " on " + d.describe());
        }
        while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)
                && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(row.getResources().getIdentifier(view, "id", "andr.members")).performClick();
        d.settle();
    }

    /** Shows the date in the date field, as the app's date picker does. */
    public void date(String field, String date) {
        ((TextView) d.find(field)).setText(date);
        d.settle();
    }

    /** Taps the last row of the list (id name). */
    public void tapLastRow(String list) {
        RecyclerView recycler = (RecyclerView) d.find(list);
        int last = recycler.getAdapter().getItemCount() - 1;
        recycler.scrollToPosition(last);
        d.settle();
        recycler.findViewHolderForAdapterPosition(last).itemView.performClick();
        d.settle();
    }

    /** Ticks the members with the names in the member picker (VIPManagement1) and confirms. */
    public void pickMembers(String... names) {
        for (String name : names) {
            tapInRow(name, "layout_check");
        }
        d.tap(d.find("btn_select_vip") != null ? "btn_select_vip" : "btn_send");
        d.waitSeconds(1);
    }

    /** Taps the row of a list view (ListView) that shows the text. */
    public void tapListRow(String text) {
        View row = d.find(text);
        if (row == null) {
            throw new AssertionError("no row " + text + " on " + d.describe());
        }
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        d.settle();
    }
}
