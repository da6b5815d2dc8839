/*
 * Builds confirm dialogs from the ui_dialog_submit_cancel layout. The message goes into
 * tv_describe, and clicks on tv_submit and tv_cancel are routed through one listener. Both
 * variants dismiss the dialog before anything else runs. getSubmitDialog hides the cancel button.
 */
package andr.members2.utils;

import andr.members.R;
import andr.members2.dialog.BaseDialog;

import android.content.Context;
import android.view.View;

public class DialogUtils {
    /**
     * 获取 commonDialog
     *
     * @param context 上下文
     * @param msg     消息内容
     * @return
     */
    public static BaseDialog getSubmitCancelDialog(Context context, String msg, final BaseDialog.Builder.OnDialogClickListener onSubmit) {
        BaseDialog dialog = new BaseDialog.Builder(context, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_describe, msg)
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        // Dismissal comes first, so the caller's callback runs with the dialog
                        // already closed; a cancel click does nothing more than this.
                        dialog.dismiss();
                        switch (v.getId()){
                            case R.id.tv_submit:
                                // onSubmit is not checked for null here, so a submit click with a
                                // null callback throws NullPointerException.
                                onSubmit.onClick(dialog,v);
                                break;
                            case R.id.tv_cancel:
                                break;
                        }
                    }
                }, R.id.tv_submit, R.id.tv_cancel)
                .build();

        return dialog;
    }

    /**
     * 获取单个按钮的 commonDialog
     * @param context
     * @param msg
     * @param onSubmit
     * @return
     */
    public static BaseDialog getSubmitDialog(Context context, String msg, final BaseDialog.Builder.OnDialogClickListener onSubmit) {
        BaseDialog dialog = new BaseDialog.Builder(context, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_describe, msg)
                .setViewVisibility(R.id.tv_cancel, View.GONE)
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        // tv_cancel is hidden but still wired, so any click that reaches this
                        // listener is forwarded. A null onSubmit just closes the dialog.
                        if(onSubmit != null)
                            onSubmit.onClick(dialog,v);
                    }
                }, R.id.tv_submit, R.id.tv_cancel)
                .build();

        return dialog;
    }
}
