// Stand-in for MPAndroidChart's LineChart (library not served by any registry): draws each line
// data set on a Canvas, with its axes, labels, fill, points and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Recomputes the ranges, the room for labels and the scale on every draw, then draws the axes and
 * each data set clipped to the content area. Unlike MPAndroidChart, it offers no dragging, zooming
 * or pinching, so those flags are only stored.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        float yRange = yMax - yMin == 0 ? Math.max(1f, Math.abs(yMax)) : yMax - yMin;
        yMin -= yRange * mAxisLeft.getSpaceBottom() / 100f;
        yMax += yRange * 0.1f;
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }

        // room for the labels outside the data area
        mTextPaint.setTextSize(sp(10f));
        RectF r = contentRect();
        YAxis left = mAxisLeft;
        int yCount = Math.max(2, left.getLabelCount());
        if (left.isEnabled() && left.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            float w = 0;
            for (int i = 0; i < yCount; i++) {
                w = Math.max(w, mTextPaint.measureText(left.getFormattedLabel(yMin + (yMax - yMin) * i / (yCount - 1))));
            }
            r.left += w + dp(6f);
        }
        float labelHeight = mTextPaint.getTextSize() + dp(6f);
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) r.bottom -= labelHeight;
            else r.top += labelHeight;
        }
        r.top += dp(10f);
        r.right -= dp(10f);
        if (r.width() <= 0 || r.height() <= 0) return;
        float sx = r.width() / (xMax - xMin);
        float sy = r.height() / (yMax - yMin);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));

        // y axis: labels, grid lines and axis line
        if (left.isEnabled()) {
            mTextPaint.setColor(left.getTextColor());
            mTextPaint.setTextAlign(left.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float tx = left.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? r.left - dp(4f) : r.left + dp(4f);
            for (int i = 0; i < yCount; i++) {
                // The labels divide the padded range into label-count minus one equal steps, with
                // no rounding to round intervals as MPAndroidChart does.
                float v = yMin + (yMax - yMin) * i / (yCount - 1);
                float y = r.bottom - (v - yMin) * sy;
                canvas.drawText(left.getFormattedLabel(v), tx, y + mTextPaint.getTextSize() / 3f, mTextPaint);
                if (left.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(r.left, y, r.right, y, mPaint);
                }
            }
            mPaint.setColor(left.getAxisLineColor());
            canvas.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
        }
        // Only the right axis line is drawn here, and its labels and grid lines, which
        // MPAndroidChart draws when the right axis is enabled, never appear.
        if (mAxisRight.isEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(r.right, r.top, r.right, r.bottom, mPaint);
        }

        // x axis: labels at whole steps, grid lines and axis line
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? r.bottom : r.top;
            float step = (float) Math.max(1, Math.ceil((xMax - xMin) / Math.max(1, mXAxis.getLabelCount() - 1)));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(xMin); v <= xMax; v += step) {
                float x = r.left + (v - xMin) * sx;
                String label = mXAxis.getFormattedLabel(v);
                if (label != null) {
                    canvas.drawText(label, x, bottom ? axisY + labelHeight - dp(4f) : axisY - dp(4f), mTextPaint);
                }
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, r.top, x, r.bottom, mPaint);
                }
            }
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(r.left, axisY, r.right, axisY, mPaint);
        }

        canvas.save();
        canvas.clipRect(r.left, r.top - dp(10f), r.right + dp(10f), r.bottom);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, r, xMin, yMin, sx, sy);
        }
        canvas.restore();
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF r, float xMin, float yMin, float sx, float sy) {
        int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        if (count == 0) return;
        float[] px = new float[count];
        float[] py = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = r.left + (e.getX() - xMin) * sx;
            py[i] = r.bottom - (e.getY() - yMin) * mPhaseY * sy;
        }
        Path line = new Path();
        line.moveTo(px[0], py[0]);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mx = px[i - 1] + (px[i] - px[i - 1]) / 2f;
                line.cubicTo(mx, py[i - 1], mx, py[i], px[i], py[i]);
            } else {
                line.lineTo(px[i], py[i]);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(line);
            fill.lineTo(px[count - 1], r.bottom);
            fill.lineTo(px[0], r.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mPaint);
        mPaint.setStrokeWidth(dp(1f));

        mTextPaint.setTextSize(sp(mData.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float radius = dp(set.getCircleRadius());
        for (int i = 0; i < count; i++) {
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px[i], py[i], radius / 2f, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                Entry e = set.getEntryForIndex(i);
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(formatValue(e.getY(), e), px[i], py[i] - radius - dp(3f), mTextPaint);
            }
        }
    }
}
