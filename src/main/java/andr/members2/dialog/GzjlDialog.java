/*
 * A centered dialog with a text field for entering a tracking record. Confirm hands the entered
 * text to the OnItemClickListener, and cancel closes the dialog. The layout is bound once in the
 * constructor, and the dialog itself is set as the binding's click listener, so onClick chooses
 * its action by view id.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.ServicemoduleGzjlDialogBinding;
import andr.members2.callback.OnItemClickListener;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class GzjlDialog extends Dialog implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;
    private ServicemoduleGzjlDialogBinding dataBinding;

    public GzjlDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        init();
    }

    /**
     * Pre-fills the text field, and does nothing if the binding or its edt is absent.
     */
    public void initData(String string) {
        if (dataBinding != null && dataBinding.edt != null) {
            dataBinding.edt.setText(string);
        }
    }

    private void init() {
        dataBinding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.servicemodule_gzjl_dialog, null, false));
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is four fifths of the display width, multiplied before the integer division.
        // For example, 1080 px gives 864 px.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ensure) {
            // Empty input shows a toast and returns here, so the listener never receives an empty
            // record.
            if (TextUtils.isEmpty(Utils.getContent(dataBinding.edt))) {
                Utils.toast("请输入跟踪记录");
                return;
            }
            // Confirming does not dismiss the dialog, so closing it is left to the listener or the
            // cancel button.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(Utils.getContent(dataBinding.edt));
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
