/*
 * A custom title bar that inflates widget_tab into itself: a back arrow, a title, a text button
 * and two image buttons on the right, a divider line and a background. The constructor first hides
 * the buttons and images and sets white title text and a back arrow. It then applies only the XML
 * attributes that are present, so anything not set keeps those defaults. Public setters then
 * change text, images, visibility, colours and click listeners. Each setter overrides what XML or
 * an earlier call set, so the last call wins.
 */
package andr.members1.widget;

import andr.members1.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Tab extends LinearLayout {

    private ImageView btnLeft;

    Button btnRight;

    TextView tvTitle;

    RelativeLayout btn_bg;

    private ImageView img_add;

    private ImageView img_second;

    private View line;
    /**
     * Kept so initNewUiStyle can read colours through it.
     */
    private Context context;

    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_tab, this);
        btnLeft = (ImageView) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        img_add = (ImageView) findViewById(R.id.img_add);
        img_second = (ImageView) findViewById(R.id.img_second);
        line = findViewById(R.id.line);

        // Defaults before attributes: INVISIBLE keeps the side buttons' space in the layout, while
        // GONE removes the images entirely.
        btnLeft.setVisibility(View.INVISIBLE);
        btnRight.setVisibility(View.INVISIBLE);
        img_add.setVisibility(View.GONE);
        img_second.setVisibility(View.GONE);
        this.context = context;
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        btnLeft.setImageResource(R.drawable.ic_arrow_back);
        btn_bg = (RelativeLayout) findViewById(R.id.btn_bg);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.Tab);
        // getIndexCount covers only the attributes actually given in XML, so unset ones never
        // reach the switch and keep their defaults.
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.Tab_tab0Background:
                    // Read as a resource id and resolved with getColor, so the attribute must
                    // reference a color resource; a literal colour yields id 0, which getColor
                    // cannot resolve.
                    int bg_color = a.getResourceId(R.styleable.Tab_tab0Background, 0);
                    btn_bg.setBackgroundColor(getResources().getColor(bg_color));
                    break;
                case R.styleable.Tab_tab1LineShow:
                    boolean line_show = a.getBoolean(R.styleable.Tab_tab1LineShow, false);
                    line.setVisibility(line_show ? View.VISIBLE : View.GONE);
                    break;
                case R.styleable.Tab_tab2ImgShow:
                    // This attribute can only turn the image on; false leaves it GONE from the
                    // defaults.
                    boolean img_show = a.getBoolean(R.styleable.Tab_tab2ImgShow, false);
                    if (img_show) {
                        img_add.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.Tab_tab4Img:

                    // Sets the image without making it visible; tab2ImgShow or a later setter is
                    // needed to show it.
                    img_add.setImageResource(a.getResourceId(R.styleable.Tab_tab4Img, 0));
                    break;

                case R.styleable.Tab_tab7Title:
                    // getResourceId returns 0 when the value is a literal string rather than a
                    // reference, so the text is then read directly.
                    int tvTitleID = a.getResourceId(R.styleable.Tab_tab7Title, 0);
                    if (tvTitleID == 0) {
                        tvTitle.setText(a.getString(R.styleable.Tab_tab7Title));
                    } else {
                        tvTitle.setText(tvTitleID);
                    }
                    break;
                case R.styleable.Tab_tab5BtnLeft:
                    // Both branches end in setBtnLeft, which ignores its argument, so this
                    // attribute only makes the back arrow visible.
                    int btnLeftID = a.getResourceId(R.styleable.Tab_tab5BtnLeft, 0);
                    if (btnLeftID == 0) {
                        setBtnLeft(a.getString(R.styleable.Tab_tab5BtnLeft));
                    } else {
                        setBtnLeft(btnLeftID);
                    }
                    break;
                case R.styleable.Tab_tab6BtnRight:
                    int btnRightID = a.getResourceId(R.styleable.Tab_tab6BtnRight, 0);
                    // A reference is resolved to text first because setBtnRight shows the value's
                    // toString, and an Integer id would display as digits.
                    if (btnRightID == 0)
                        setBtnRight(a.getString(R.styleable.Tab_tab6BtnRight));
                    else {
                        setBtnRight(getResources().getString(btnRightID));
                    }
                    break;
            }
        }
        a.recycle();

    }

    /**
     * 分隔线的显示和隐藏
     *
     * @param ishow false:隐藏 true:显示
     */
    public void setLineShowHide(boolean ishow) {
        line.setVisibility(ishow ? View.VISIBLE : View.GONE);
    }


    /**
     * The argument is not read; the call only shows the left image, which keeps the arrow set
     * earlier.
     */
    public void setBtnLeft(Object obj) {
        btnLeft.setVisibility(View.VISIBLE);
    }

    public Button getBtnRight() {
        return btnRight;
    }

    public void setTitle(String string) {
        tvTitle.setText(string);
    }

    public void setBtnRight(Object obj) {
        // null becomes empty text, so the button still turns visible but shows nothing.
        if (obj == null) {
            obj = "";
        }
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(obj.toString());

    }

    public void setRightImage(int resid) {
        img_add.setVisibility(View.VISIBLE);
        img_add.setImageResource(resid);
        // mutate() gives this view its own drawable state, so the black tint does not spread to
        // other uses of the same resource; wrapping lets DrawableCompat apply the tint on older
        // platforms.
        Drawable compatDrawable = DrawableCompat.wrap(img_add.getDrawable().mutate());
        int color = img_add.getResources().getColor(R.color.black);
        DrawableCompat.setTintList(compatDrawable, ColorStateList.valueOf(color));
        img_add.setImageDrawable(compatDrawable);
    }

    /**
     * Unlike setRightImage, this image is shown as it is, without a tint.
     */
    public void setRightSecondImage(int resid) {
        img_second.setVisibility(View.VISIBLE);
        img_second.setImageResource(resid);
    }

    /**
     * Same steps as setRightImage: it shows img_add with the image tinted black.
     */
    public void setRigthImageFiling(int imgid) {
        img_add.setVisibility(View.VISIBLE);
        img_add.setImageResource(imgid);
        Drawable compatDrawable = DrawableCompat.wrap(img_add.getDrawable().mutate());
        int color = img_add.getResources().getColor(R.color.black);
        DrawableCompat.setTintList(compatDrawable, ColorStateList.valueOf(color));
        img_add.setImageDrawable(compatDrawable);
    }

    /**
     * The views come from findViewById in the constructor, so they are null only when the layout
     * lacks the id, and the listener is then dropped.
     */
    public void setBtnLeftListener(android.view.View.OnClickListener listener) {
        if (btnLeft != null)
            btnLeft.setOnClickListener(listener);
    }

    public void setBtnRigthListener(android.view.View.OnClickListener listener) {
        if (btnRight != null)
            btnRight.setOnClickListener(listener);
    }

    public void setBtnRightAddListener(android.view.View.OnClickListener listener) {
        if (img_add != null)
            img_add.setOnClickListener(listener);
    }

    public void setBtnRightSecondImgListener(android.view.View.OnClickListener listener) {
        if (img_second != null) {
            img_second.setOnClickListener(listener);
        }
    }


    /**
     * 設置左邊按鈕是否显示
     */
    public void setBtnLeftVisible(int visibility) {
        btnLeft.setVisibility(visibility);
    }

    /**
     * 設置右邊按鈕是否显示
     */
    public void setBtnRightVisible(int visibility) {
        // Changes both right-side controls together, the text button and img_add, but leaves
        // img_second alone.
        btnRight.setVisibility(visibility);
        img_add.setVisibility(visibility);
    }

    /**
     * Switches to a light scheme with a white background, dark back icon, bold title and separate
     * text colours; it overwrites XML and earlier setter values, and later setters change it
     * again.
     */
    public void initNewUiStyle() {
        btnRight.setTextColor(context.getResources().getColor(R.color.ui_title_bar_font_color_corner));
        tvTitle.setTextColor(context.getResources().getColor(R.color.ui_title_bar_font_color_title));
        tvTitle.getPaint().setFakeBoldText(true);
        btn_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        btnLeft.setImageResource(R.mipmap.ui_title_bar_back_dark);

    }

    /**
     * Takes a colour value rather than a resource id, unlike the tab0Background attribute.
     */
    public void setBgColor(int color) {
        btn_bg.setBackgroundColor(color);
    }
}
