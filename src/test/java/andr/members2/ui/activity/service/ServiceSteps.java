package andr.members2.ui.activity.service;

import andr.members1.AppDriver;

import android.view.View;
import android.widget.AdapterView;

/** Steps the service tests share. */
public class ServiceSteps {

    /** Taps the row showing the text: a list row as its list does it, any other view as a tap. */
    public static void tapRow(AppDriver d, String text) {
        View v = d.find(text);
        if (v == null) {
            throw new AssertionError("no row " + text + " on " + d.describe());
        }
        while (v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (!(v.getParent() instanceof AdapterView)) {
            d.tap(text);
            return;
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        d.waitSeconds(1);
    }
}
