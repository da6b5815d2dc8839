/*
 * Shows a titled text-input dialog with cancel and confirm buttons, configured through a nested
 * Builder. The Builder's title, hint and initial text are applied once, when the dialog is
 * constructed. show() puts the cursor at the end of the text and opens the soft keyboard.
 * Confirming dismisses the dialog and, if a submit listener was set, hands it an InputBean. That
 * bean holds the trimmed text and whatever object was stored through setData, so one dialog
 * instance can carry context along with the input.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.utils.KeyboardUtil;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框Dialog
 */

public class BaseInputDialog extends Dialog implements View.OnClickListener {

    private Builder mBuilder;
    private EditText mEtDescribe;
    private TextView mTvTitle;
    /**
     * Caller-supplied payload copied into the InputBean on confirm; it must be set before the user
     * confirms to arrive there.
     */
    private Object data;


    public void setData(Object data) {
        this.data = data;
    }

    public BaseInputDialog(Builder builder, int style_custom) {
        super(builder.mContext, style_custom);
        this.mBuilder = builder;
        init();
    }

    /**
     * Unlike the Builder setters, this and setDescribe update the views that are already inflated,
     * so they work after build().
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setDescribe(String describe) {
        mEtDescribe.setText(describe);
    }

    private void init() {
        View view = LayoutInflater.from(mBuilder.mContext)
                .inflate(R.layout.dialog_base_input, null, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);

        mEtDescribe = (EditText) view.findViewById(R.id.et_describe);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        // Empty Builder values are skipped, so the layout's own text and hint stay in place.
        if (!TextUtils.isEmpty(mBuilder.title))
            mTvTitle.setText(mBuilder.title);

        if (!TextUtils.isEmpty(mBuilder.describeHint))
            mEtDescribe.setHint(mBuilder.describeHint);

        if (!TextUtils.isEmpty(mBuilder.describe))
            mEtDescribe.setText(mBuilder.describe);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // Puts the cursor after the last character; for the text "abc" the selection index is 3.
        mEtDescribe.setSelection(mEtDescribe.getText().toString().length());//让光标保持在文字末端
        KeyboardUtil.showKeyboard(mBuilder.mContext, mEtDescribe);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_sure:
                // Dismissing comes first, then the listener runs. With no listener set, confirm
                // behaves like cancel.
                this.dismiss();
                if (mBuilder.mOnSubmitListener != null) {
                    InputBean bean = new InputBean();
                    bean.setData(data);
                    // Trimmed before further processing, so the input "  note " reaches the
                    // listener as "note".
                    bean.setDescribe(Utils.getContent(mEtDescribe.getText().toString().trim()));
                    mBuilder.mOnSubmitListener.onClick(bean);
                }
                break;
        }
    }

    /**
     * Reads the field's current text on demand, without waiting for confirm, through the
     * Utils.getContent overload that takes the EditText.
     */
    public String getResult(){
        return Utils.getContent(mEtDescribe);
    }

    /**
     * Result passed to OnSubmitListener. onClick fills only data and describe, so title stays null
     * and tag stays 0. As an inner class, each bean keeps a reference to its dialog.
     */
    public class InputBean{
        private String title;
        private int tag;
        private Object data;
        private String describe;

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

    /**
     * Collects options only; nothing is shown until build() creates the dialog, and init() reads
     * these fields once.
     */
    public static class Builder {
        private Context mContext;
        private String title;
        private String describe;
        private String describeHint;
        private OnSubmitListener mOnSubmitListener;

        public Builder(Context context) {
            this.mContext = context;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public Builder setDescribeHint(String describeHint) {
            this.describeHint = describeHint;
            return this;
        }


        public Builder setOnSubmitListener(OnSubmitListener mOnSubmitListener) {
            this.mOnSubmitListener = mOnSubmitListener;
            return this;
        }

        public BaseInputDialog build() {
            return new BaseInputDialog(this, R.style.dialog_custom);
        }

        public interface OnSubmitListener {
            void onClick(InputBean bean);
        }

    }


}
