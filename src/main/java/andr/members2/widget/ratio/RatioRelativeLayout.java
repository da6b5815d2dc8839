/*
 * Forces the layout's height to a fixed multiple of the width it is given, then lets
 * RelativeLayout measure and place its children within that exact height. The ratio comes from the
 * rrlHeightRatio attribute or from setHeightRatio. A ratio of 0 or below, or an UNSPECIFIED width,
 * leaves the incoming height spec untouched.
 */
package andr.members2.widget.ratio;

import andr.members.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height follows its width: height = width * rrlHeightRatio (attribute);
 * with no ratio it measures as a plain RelativeLayout.
 */
public class RatioRelativeLayout extends RelativeLayout {

    private float mHeightRatio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
        // Defaults to 0 when the attribute is absent, which turns the ratio off.
        mHeightRatio = a.getFloat(R.styleable.RatioRelativeLayout_rrlHeightRatio, 0);
        a.recycle();
    }

    public void setHeightRatio(float heightRatio) {
        mHeightRatio = heightRatio;
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width spec carries no usable size, so the ratio is skipped rather than
        // deriving a height from it.
        if (mHeightRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 and ratio 0.5 give an EXACTLY height of 540; the cast truncates,
            // so width 1081 also gives 540.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * mHeightRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
