/*
 * Holds one menu button's settings, which SwipeMenuLayout reads once when it builds that button's
 * ImageView.
 */
package andr.menu_listview.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a SwipeMenu: its icon, background and width in pixels.
 */
public class SwipeMenuItem {
    private final Context mContext;
    /**
     * A drawable resource id; 0 means no icon, and SwipeMenuLayout then sets no image.
     */
    private int icon;
    private Drawable background;
    /**
     * Becomes the button's layout width in pixels; left at 0, the button gets no width.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setIcon(int resId) {
        icon = resId;
    }

    public int getIcon() {
        return icon;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
