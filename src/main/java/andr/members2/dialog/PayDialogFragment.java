/*
 * Shows a bottom payment dialog holding a grid of options, a cancel button, a confirm button and a
 * price line. Builder setters write only static fields, and create() returns a bare fragment that
 * reads them when its view is built. One configuration is therefore shared by every instance and
 * carries over into later dialogs unless it is overwritten. onCreateView inflates the layout and
 * wires the grid, listeners and price. onStart then sizes and places the window, and show() posts
 * the fragment through the stored manager and tag.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.ui.adapter.newadapter.GridAdapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class PayDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so the last Builder created decides which manager show() uses.
     */
    private static FragmentManager mFragmentManager;
    private static int mLayoutRes, listLayoutRes;
    private static int mWidth, mHeight;    // 宽高
    private static float mDimAmount; // 灰度深浅
    private static int mGravity; // 显示位置
    private static String mTag;
    private static boolean mIsCancelableOutside;
    private static GridAdapter mAdapter;
    private static AdapterView.OnItemClickListener adapterItemClickListener;
    private static DialogInterface.OnDismissListener mOnDismissListener;
    private static View.OnClickListener btnOnClickListener;

    private static String mPrice;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Asks for no title bar before the content view is built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = null;
        // A layout id of 0 means none was set, so the default bottom_dialog layout is used.
        if (mLayoutRes != 0) {
            view = inflater.inflate(mLayoutRes, container);
        } else {
            view = inflater.inflate(R.layout.bottom_dialog, container);
        }
        slideToUp(view);
        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        // The adapter must have been set through the Builder; the grid uses whatever static
        // adapter is current.
        gridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        if (adapterItemClickListener != null) {
            gridView.setOnItemClickListener(adapterItemClickListener);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The confirm listener is attached only when one was set. It does not close the dialog.
        if (btnOnClickListener != null) {
            view.findViewById(R.id.frame_sure).setOnClickListener(btnOnClickListener);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_sk);
        // Without a price the label keeps the text from the layout.
        if (mPrice != null) {
            textView.setText(mPrice);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            //去掉圆角的关键
            window.setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams params = window.getAttributes();
            //设置dialog位置
            params.gravity = mGravity;
            // Values of zero or below fall back to WRAP_CONTENT, and the same holds for the
            // height.
            if (mWidth > 0)
                params.width = mWidth;
            else
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (mHeight > 0)
                params.height = mHeight;
            else
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void slideToUp(View view) {
        // Moves the view from one full height below its place (fromY 1.0) up to its place over 100
        // ms. Fill-after keeps it at the end position.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(100);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public PayDialogFragment show() {
        // When neither size was set, the width is set to MATCH_PARENT before showing. Because the
        // field is static, that value stays for later dialogs.
        if (mWidth <= 0 && mHeight <= 0) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Relies on the static manager and tag, so a Builder must have been constructed first.
        show(mFragmentManager, mTag);
        return this;
    }

    /**
     * dialog builder 类
     */
    public static class Builder {
        /**
         * The Builder has no state of its own; this constructor and every setter write the outer
         * class's static fields.
         */
        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        /**
         * 设置布局
         */
        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder setListLayoutRes(@LayoutRes int contentLayoutRes, int itemCount) {
            listLayoutRes = contentLayoutRes;
            return this;
        }

        /**
         * 设置宽度占屏幕百分比
         */
        public Builder setScreenWidthAspect(Activity activity, float widthAspect) {
            DisplayMetrics display = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(display);
            // Scales the screen width in pixels; an aspect of 0.8 on 1080 px gives 864.
            mWidth = (int) (display.widthPixels * widthAspect);
            return this;
        }

        /**
         * 设置具体的宽度
         */
        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        /**
         * 设置高度占屏幕百分比
         */
        public Builder setScreenHeightAspect(Activity activity, float heightAspect) {
            // Scales the display height; 0.5 on 1920 px gives 960.
            mHeight = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * heightAspect);
            return this;
        }

        /**
         * 设置高度
         */
        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /**
         * 设置dialog显示位置
         */
        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * 设置外部是否可点击
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            mIsCancelableOutside = isCancelOutside;
            return this;
        }

        /**
         * 设置灰色背景藏深
         */
        public Builder setDimAmount(float dimAmount) {
            mDimAmount = dimAmount;
            return this;
        }

        /**
         * 设置tag
         */
        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * 设置adapter
         */
        public <A extends GridAdapter> Builder setAdapter(A adapter) {
            mAdapter = adapter;
            return this;
        }

        //监听adapter item点击事件
        public Builder setOnAdapterItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
            adapterItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * 不做任何处理
         */
        public Builder addOnClickListener(int... viewIds) {
            return this;
        }

        /**
         * 监听确定按钮点击事件
         */
        public Builder setOnBtnClickListener(View.OnClickListener onClickListener) {
            btnOnClickListener = onClickListener;
            return this;
        }

        /**
         * 监听dialog dismiss事件
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setPrice(String price) {
            mPrice = price;
            return this;
        }

        public PayDialogFragment create() {
            // The config is read only when the view is created and the window is started, so
            // setters called after create() but before show() still take effect.
            return new PayDialogFragment();
        }
    }

}
