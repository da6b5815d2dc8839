/*
 * Draws a 1-pixel dashed line under each visible RecyclerView child, over the items and across the
 * parent's padded width. Dashes are 15 pixels long with 12-pixel gaps, in the dark1 color.
 */
package andr.members2.widget;

import andr.members.R;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DashlineItemDivider extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        int pLeft = parent.getPaddingLeft();
        int pRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {//遍历每个Item，分别获取它们的位置信息
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line sits at the child's bottom plus its bottom margin, so a margin moves it
            // below the item rather than through it.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top;

            Paint p = new Paint();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(parent.getContext().getResources().getColor(R.color.dark1));
            p.setStrokeWidth(1);//线宽
            //画虚线
            Path path = new Path();
            path.moveTo(pLeft, bottom);
            path.lineTo(pRight, bottom);
            // The intervals alternate 15 pixels on and 12 pixels off. The phase of 5 starts the
            // first dash partway through, so the line begins with a 10-pixel dash.
            p.setPathEffect(new DashPathEffect(new float[]{15, 12, 15, 12}, 5));
            c.drawPath(path, p);
        }
    }
}
