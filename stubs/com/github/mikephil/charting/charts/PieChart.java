// Stand-in for MPAndroidChart's PieChart (library not served by any registry): draws the pie data
// set's slices on a Canvas, with the hole, the centre text, the values and the entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Lays out the slices from the rotation angle, each in proportion to its entry's absolute value,
 * then draws the hole, the centre text and each slice's value and label, inside or outside the
 * slice. Unlike MPAndroidChart, which lets the user turn the pie by dragging, it responds to no
 * touch, so the rotation-enabled flag is only stored.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private float mEntryLabelTextSize = 13f;
    private int mEntryLabelColor = Color.WHITE;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** When on, each slice's value is drawn as its share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Size in sp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        RectF content = contentRect();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (outside) {
            radius /= 1f + set.getValueLinePart1Length() + 0.15f;
        }
        if (radius <= 0) return;
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        for (PieEntry e : set.getValues()) total += Math.abs(e.getValue());
        if (total == 0) return;

        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, mPaint);
            angle += sweep;
        }

        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(sp(12f));
            paint.setColor(Color.BLACK);
            int width = (int) Math.max(1f, radius * (mDrawHole ? mHoleRadius / 100f : 1f) * 1.4f);
            StaticLayout layout = new StaticLayout(mCenterText, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        drawValues(canvas, set, cx, cy, radius, total);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float total) {
        float angle = mRotationAngle;
        float valueSize = sp(mData.getValueTextSize());
        float labelSize = sp(mEntryLabelTextSize);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float value = mUsePercentValues ? e.getValue() / total * 100f : e.getValue();
            String valueText = set.isDrawValuesEnabled() ? formatValue(value, e) : null;
            String label = mDrawEntryLabels ? e.getLabel() : null;
            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;

            if ((valueOut && valueText != null) || (labelOut && label != null)) {
                // a line from inside the slice outwards, then sideways, with the text at its end
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float x0 = cx + cos * r0, y0 = cy + sin * r0;
                float x1 = cx + cos * r1, y1 = cy + sin * r1;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length() * 0.5f;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                canvas.drawLine(x0, y0, x1, y1, mPaint);
                canvas.drawLine(x1, y1, x2, y1, mPaint);
                mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x2 + (cos >= 0 ? dp(2f) : -dp(2f));
                if (valueOut && valueText != null) {
                    mTextPaint.setTextSize(valueSize);
                    mTextPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(valueText, tx, y1 + valueSize / 3f, mTextPaint);
                }
                if (labelOut && label != null) {
                    mTextPaint.setTextSize(labelSize);
                    mTextPaint.setColor(mEntryLabelColor);
                    canvas.drawText(label, tx, y1 + valueSize / 3f + labelSize + dp(2f), mTextPaint);
                }
            }
            // text placed inside the slice, between the hole and the edge
            float inner = mDrawHole ? radius * mHoleRadius / 100f : 0f;
            float rIn = inner + (radius - inner) / 2f;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (!valueOut && valueText != null) {
                mTextPaint.setTextSize(valueSize);
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(valueText, cx + cos * rIn, cy + sin * rIn, mTextPaint);
            }
            if (!labelOut && label != null) {
                mTextPaint.setTextSize(labelSize);
                mTextPaint.setColor(mEntryLabelColor);
                canvas.drawText(label, cx + cos * rIn, cy + sin * rIn + labelSize + dp(2f), mTextPaint);
            }
        }
    }
}
