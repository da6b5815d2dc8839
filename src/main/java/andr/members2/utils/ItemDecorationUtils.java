/*
 * Supplies list dividers. These are either plain drawables, optionally inset, or vertical
 * MyLinearItemDecoration instances built on ui_line_hint. DensityUtil converts the dp values to
 * pixels.
 */
package andr.members2.utils;

import andr.members.R;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v7.widget.LinearLayoutManager;

import org.xutils.common.util.DensityUtil;

public class ItemDecorationUtils {
    public static Drawable getDividerOfFreeWidth(Context context, int dp){
        // The left inset moves the start of the line dp in from the left edge, and the other sides
        // stay flush.
        return new InsetDrawable(context.getResources().getDrawable(R.drawable.ui_line_hint), DensityUtil.dip2px(dp), 0, 0, 0);
    }

    public static Drawable getDivider(Context context, int dp){
        // Only 70 and 50 have their own drawables; any other value, such as 30, falls back to the
        // _15 divider.
        if(dp == 70){
            return context.getResources().getDrawable(R.drawable.ui_line_divider_70);
        }else if(dp == 50){
            return context.getResources().getDrawable(R.drawable.ui_line_divider_50);
        }else {
            return context.getResources().getDrawable(R.drawable.ui_line_divider_15);
        }

    }
    public static MyLinearItemDecoration getItemDecoration15(Context context){
        return new MyLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0);
    }
    public static MyLinearItemDecoration getItemDecorationCustom(Context context, int dp){
        return new MyLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint, DensityUtil.dip2px(dp), 0);
    }
}
