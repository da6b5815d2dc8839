package andr.members2.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Text styles shared by the screens: the action button look, the shop-name typeface and
 * gradient text.
 */
public class TextTypeUtils {

    private static final int MAIN_COLOR = Color.parseColor("#2C8CF4");
    private static final int GRADIENT_END = Color.parseColor("#6FB3FF");
    private static Typeface charaterFont;

    /** Loads the shop-name typeface once, at start. */
    public static void initTypeface() {
        if (charaterFont == null) {
            charaterFont = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        }
    }

    public static Typeface getCharaterFont() {
        initTypeface();
        return charaterFont;
    }

    /**
     * Styles an action button: 0 a filled main button (creating), 1 a filled button beside a
     * second action (editing), 2 an outlined button.
     */
    public static void setTextClickStyle(Context context, TextView view, int type) {
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(type == 1 ? radius : radius * 2);
        if (type == 2) {
            bg.setColor(Color.WHITE);
            bg.setStroke((int) (context.getResources().getDisplayMetrics().density), MAIN_COLOR);
            view.setTextColor(MAIN_COLOR);
        } else {
            bg.setColor(MAIN_COLOR);
            view.setTextColor(Color.WHITE);
        }
        view.setBackground(bg);
    }

    /** Fills the text with a gradient from the colour resource to the light end colour. */
    public static void setTextViewGradient(int colorRes, TextView textView) {
        shade(textView, ContextCompat.getColor(textView.getContext(), colorRes), GRADIENT_END);
    }

    /** Fills the text with the main gradient. */
    public static void setTextViewGradient(TextView textView) {
        shade(textView, MAIN_COLOR, GRADIENT_END);
    }

    private static void shade(TextView textView, int start, int end) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, start, end, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
