/*
 * Dims the host activity's window while the popup shows and undims it when the popup goes away.
 * Both overridden show methods lower the window alpha to mShowAlpha before showing. A listener
 * fixed in the constructor sets the alpha back to 1 on dismiss, then calls whatever listener the
 * caller gave. The public setOnDismissListener only stores that listener, so callers cannot
 * displace the restoring one. Dimming happens only when the context is an Activity.
 */
package andr.members2.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A focusable popup that closes on an outside tap and dims the window behind it while shown (to
 * the show alpha, 0.7 unless set).
 */
public class BasePopupWindow extends PopupWindow {

    private final Context mContext;
    private float mShowAlpha = 0.7f;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registered through super because the overridden setter below only stores the caller's
        // listener.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restore full opacity first, so the window is undimmed even if the caller's
                // listener throws.
                setWindowAlpha(1.0f);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /** How much of the window behind stays visible while the popup shows, 1 for no dimming. */
    public void setShowAlpha(float showAlpha) {
        mShowAlpha = showAlpha;
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // A later call replaces the earlier listener; passing null just stops the forwarding.
        mOnDismissListener = onDismissListener;
    }

    private void setWindowAlpha(float alpha) {
        // Without an Activity there is no window to dim; the popup still shows, just undimmed.
        if (!(mContext instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setWindowAlpha(mShowAlpha);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mShowAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }
}
