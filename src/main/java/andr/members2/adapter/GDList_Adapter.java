package andr.members2.adapter;

import andr.members2.ui.adapter.GDListAdapter;

import android.content.Context;

/**
 * The held orders of GDList_Activity: the rows the running program's GDListAdapter shows.
 */
public class GDList_Adapter extends GDListAdapter {

    public GDList_Adapter(Context context) {
        super(context);
    }
}
