/*
 * Bottom sheet dialog that opens fully expanded instead of at its peek height. Each setContentView
 * override records the view and looks up the BottomSheetBehavior attached to that view's parent
 * FrameLayout. onStart later uses that behavior to force STATE_EXPANDED. Content must therefore be
 * set before the dialog starts; otherwise the behavior is still null and the sheet keeps its
 * default state.
 */
package andr.members2.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Bottom底部Dialog
 *
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    /**
     * Behavior of the sheet container; null until a content view has been set.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private View mContentView;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();

        //通过代码控制显示状态
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.mContentView = view;
        // Runs after super.setContentView, which places the view inside the sheet's FrameLayout;
        // the cast in fixHeight relies on that parent being present.
        fixHeight();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.mContentView = view;
        fixHeight();
    }

    private void fixHeight() {
        if (mContentView == null) {
            return;
        }

        //获取当前contentView的父布局
        FrameLayout frameLayout = (FrameLayout) mContentView.getParent();
        mBehavior = BottomSheetBehavior.from(frameLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
