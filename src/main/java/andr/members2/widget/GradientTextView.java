/*
 * Text view that draws its own text centred in the view, filled with a vertical gradient between
 * two color resources; onDraw does not call the superclass, so only this single drawText call
 * appears.
 */
package andr.members2.widget;

import andr.members.R;
import andr.members1.MyApplication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class GradientTextView extends AppCompatTextView {
    private int mViewHeight = 0;
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Rect mTextBound = new Rect(); // 存放字符边框信息


    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewHeight = getMeasuredHeight();
        mPaint = getPaint();
        String text = getText().toString();
        // 返回包围整个字符串(文本)的最小的一个矩形
        mPaint.getTextBounds(text, 0, text.length(), mTextBound);

        // Built once and reused, so the gradient keeps the height measured at the first draw.
        if (mLinearGradient == null) {
            // 字体渐变色
            mLinearGradient = new LinearGradient(0, 0, 0, mViewHeight, ContextCompat.getColor(MyApplication.getContext(), R.color.ui_gradient_color_tint)
                    , ContextCompat.getColor(MyApplication.getContext(),R.color.ui_gradient_color_dark), Shader.TileMode.CLAMP);
        }
        mPaint.setShader(mLinearGradient);
        // 最好还是在wrap_content或者specified size 下设置shader为好
        canvas.drawText(text,
                getMeasuredWidth() / 2 - mTextBound.width() / 2, getMeasuredHeight()
                        / 2 + mTextBound.height() / 2, mPaint);
    }

}
