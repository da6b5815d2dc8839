// Replacement for EasyPopup (com.zyyoona7.popup), which no registry serves: a PopupWindow built by a
// fluent chain from a layout, shown against an anchor view, optionally dimming the window behind it.
// Written from the project's callers.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup implements PopupWindow.OnDismissListener {
    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private ColorDrawable mDimDrawable;
    private ViewGroup mDimRoot;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusable = enable;
        mOutsideTouchable = enable;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        mFocusable = focusable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        mHeight = height;
        return this;
    }

    /** Builds the PopupWindow from the settings given so far. */
    public EasyPopup apply() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, mFocusable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /** Shows the popup against the anchor, placed by the gravities, then moved by the offsets. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = mWidth > 0 ? mWidth : mWidth == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getRootView().getWidth() : mContentView.getMeasuredWidth();
        int h = mHeight > 0 ? mHeight : mContentView.getMeasuredHeight();
        int aw = anchor.getWidth(), ah = anchor.getHeight();
        switch (yGravity) {
            case YGravity.ABOVE: y -= ah + h; break;
            case YGravity.ALIGN_BOTTOM: y -= h; break;
            case YGravity.CENTER: y -= ah / 2 + h / 2; break;
            case YGravity.ALIGN_TOP: y -= ah; break;
            default: break;
        }
        switch (xGravity) {
            case XGravity.LEFT: x -= w; break;
            case XGravity.ALIGN_RIGHT: x -= w - aw; break;
            case XGravity.CENTER: x += (aw - w) / 2; break;
            case XGravity.RIGHT: x += aw; break;
            default: break;
        }
        dimBehind(anchor);
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    private void dimBehind(View anchor) {
        if (!mBackgroundDimEnable) return;
        Context context = mContext;
        View root = context instanceof Activity ? ((Activity) context).getWindow().getDecorView().getRootView() : anchor.getRootView();
        if (root instanceof ViewGroup) {
            mDimRoot = (ViewGroup) root;
            // The dim colour is always black and the dimmed view is picked here, whereas the
            // library lets callers choose both with setDimColor and setDimView.
            mDimDrawable = new ColorDrawable(Color.BLACK);
            mDimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            mDimDrawable.setAlpha((int) (255 * mDimValue));
            mDimRoot.getOverlay().add(mDimDrawable);
        }
    }

    @Override
    public void onDismiss() {
        if (mDimRoot != null) {
            mDimRoot.getOverlay().remove(mDimDrawable);
            mDimRoot = null;
        }
    }
}
