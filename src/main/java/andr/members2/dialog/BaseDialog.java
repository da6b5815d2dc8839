/*
 * Builds app dialogs from a layout resource through a nested Builder. The Builder inflates the
 * layout at construction, lets callers set text, visibility and click handlers on views inside it,
 * and records the gravity, outside-touch and animation options. build() constructs the dialog with
 * the dialog_custom style, and its initView attaches the inflated view and applies those options
 * to the window. Click listeners registered before build() read the Builder's dialog field only
 * when a click happens, so they receive the dialog that build() created.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 所有对话框的父类
 *
 */
public class BaseDialog extends Dialog {
    /**
     * Source of every setting applied in initView; kept for the dialog's lifetime.
     */
    private BaseDialog.Builder mBuilder;
    public static final int AnimUpDown = R.style.DialogAnimation;
    public static final int StyleCustom = R.style.dialog_custom;

    private BaseDialog(BaseDialog.Builder builder, int styleCustom) {
        super(builder.mContext, styleCustom);
        this.mBuilder = builder;
        initView();
    }

    private void initView() {
        View rootView;
        if (mBuilder.mView != null) {
            rootView = mBuilder.mView;
            // A view can have only one parent, and Android throws if it is added to a second one.
            // Detaching it first lets the same Builder view be shown again after an earlier dialog
            // used it.
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            setContentView(rootView);
        } else {
            rootView = LayoutInflater.from(mBuilder.mContext).inflate(R.layout.dialog_base_common, null);
        }

        //设置是否相应window以外点击事件
        setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside);

        //通过window 对对话框进行设置
        Window window = getWindow();

        //设置对话框出现的位置
        WindowManager.LayoutParams params = window.getAttributes();
        // The Builder's gravity defaults to CENTER, so the dialog is centred unless setGravity was
        // called.
        params.gravity = mBuilder.gravity;
        window.setAttributes(params);

        //是否设置了动画
        if (mBuilder.anim != -1) {
            // Any anim value other than the default -1 enables the window animation from the
            // DialogAnimation style.
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    public static final class Builder {
        /**
         * Assigned by build() and handed to each click listener when a click happens.
         */
        private BaseDialog dialog;
        private Context mContext;
        private View mView;
        private int height = WindowManager.LayoutParams.MATCH_PARENT;
        private int width = WindowManager.LayoutParams.MATCH_PARENT;
        private boolean canceledOnTouchOutside = true;//是否允许点击window以外的区域让此Dialog弹出消失
        /**
         * -1 means no window animation; see initView.
         */
        private int anim = -1;
        private int gravity = Gravity.CENTER;

        public Builder(Context context, int layoutID) {
            this.mContext = context;
            // Inflating with a null parent yields a detached view, which initView later sets as
            // the content view.
            this.mView = LayoutInflater.from(context).inflate(layoutID, null);
        }

        public BaseDialog.Builder setWidthHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public BaseDialog.Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BaseDialog.Builder setAnimetion(int anim) {
            this.anim = anim;
            return this;
        }

        public BaseDialog.Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BaseDialog.Builder setTextViewMsg(int resID, CharSequence msg) {
            // Casts to TextView, so resID must name a TextView inside the inflated layout. An id
            // that is not found makes findViewById return null and the setText call fail.
            TextView tvInfo = (TextView) mView.findViewById(resID);
            tvInfo.setText(msg);
            return this;
        }

        public BaseDialog.Builder setViewVisibility(int resID, int visibility) {
            View view = mView.findViewById(resID);
            view.setVisibility(visibility);
            return this;
        }

        /**
         * Registers one shared listener on each id given, so several buttons can use the same
         * handler and tell themselves apart by view id.
         */
        public BaseDialog.Builder setViewOnClick(final OnDialogClickListener listener, int... resIDs) {
            for (int i = 0; i < resIDs.length; i++) {
                View view = mView.findViewById(resIDs[i]);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(dialog, v);
                    }
                });
            }
            return this;
        }

        /**
         * 创建Dialog
         *
         * @return
         */
        public BaseDialog build() {
            dialog = new BaseDialog(this, R.style.dialog_custom);
            return dialog;
        }

        public interface OnDialogClickListener {
            void onClick(BaseDialog dialog, View view);
        }
    }

}
