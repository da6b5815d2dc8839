/*
 * A PopupWindow subclass that shows a caller-supplied adapter and layout manager in a RecyclerView
 * and drops down below an anchor view, sized from the screen. All setup happens in the
 * constructor; show only anchors it.
 */
package andr.members2.custom;

import andr.members.R;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class RecyclerPopWindowView extends PopupWindow {

    private Activity mContext;

    private View contentView;


    private RecyclerView recyclerView;

    private View desView;

    private RecyclerView.Adapter adapter;

    private RecyclerView.LayoutManager layoutManager;

    private int width, height;

    public RecyclerPopWindowView(Activity context, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.mContext = context;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_recycler, null);
        // Screen size is read once at construction, so a later rotation does not resize the
        // window.
        width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        height = context.getWindowManager().getDefaultDisplay().getHeight();
        initView();
        initPopWindow();
    }
    private void initPopWindow() {
        setOutsideTouchable(true);
        setContentView(contentView);
        // The colour 0xffffff has a zero alpha byte, so the background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);
        // Half the screen wide and two fifths of it high: a 1080x1920 screen gives a 540x768 pixel
        // window.
        setWidth(width/2);
        setHeight(height*2/5);
    }
    private void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void show(View desView) {
        showAsDropDown(desView);
    }
}
