/*
 * Builds a dialog that edits one line of text. The builder fills a title label, a hint taken from
 * the title and the current text, then wires cancel and confirm. Confirm dismisses the dialog and
 * reports the trimmed text together with the id given to the Builder, so one listener can tell
 * several edited fields apart. The window is sized to 85% of the screen width.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 编辑一项文字资料: 标题, 原来的文字; 确定后把(调用者给的 view id, 新文字)交给 OnSubmitListener.
 * 由 Builder 建立.
 */
public class SMSSinJFDialog extends Dialog {

    private SMSSinJFDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    public static class Builder {
        private final Context context;
        /**
         * Passed back unchanged to OnSubmitListener; the dialog itself never looks this id up as a
         * view.
         */
        private final int resId;
        private String title;
        private String describe;
        private OnSubmitListener onSubmitListener;

        public interface OnSubmitListener {
            void onClick(int resId, String result);
        }

        public Builder(Context context, int resId) {
            this.context = context;
            this.resId = resId;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public Builder setOnSubmitListener(OnSubmitListener onSubmitListener) {
            this.onSubmitListener = onSubmitListener;
            return this;
        }

        public SMSSinJFDialog build() {
            final SMSSinJFDialog dialog = new SMSSinJFDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_sms_sin_jf, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            final EditText edContent = (EditText) view.findViewById(R.id.ed_content);
            if (title != null) {
                tvTitle.setText(title);
                // The hint is the prompt prefix plus the title, e.g. a title of 备注 gives 请输入备注.
                // With no title, both the label and the hint keep the layout's values.
                edContent.setHint("请输入" + title);
            }
            if (describe != null) {
                edContent.setText(describe);
                // Puts the cursor after the prefilled text so typing appends to it.
                edContent.setSelection(describe.length());
            }
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before reporting; with no listener set, the input is simply
                    // discarded.
                    dialog.dismiss();
                    if (onSubmitListener != null) {
                        onSubmitListener.onClick(resId, edContent.getText().toString().trim());
                    }
                }
            });
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Multiplies before dividing in int arithmetic, so a screen 1080 px wide gives
                // 1080 * 85 / 100 = 918 px.
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels * 85 / 100;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
            return dialog;
        }
    }
}
