/*
 * Edits a text value in a dialog, reading and writing it through the listener given to the
 * constructor, which must also implement YHQInfo1. onCreate fills the field from getYHQInfo,
 * dismiss writes the text back through setYHQInfo after passing it through Utils.getContent, and
 * both buttons forward their clicks to the same listener.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class YHQDialog1 extends Dialog {

    private View.OnClickListener onClickListener;
    private EditText ed;


    public YHQDialog1(Context context) {
        this(context, 0, null);
    }

    public YHQDialog1(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yhq);
        ed = (EditText) findViewById(R.id.et_yhq);
        ed.setText(Utils.getContent(((YHQInfo1) onClickListener).getYHQInfo()));
        findViewById(R.id.btn_back).setOnClickListener(onClickListener);
        findViewById(R.id.ivSaoMa2).setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        // The EditText still holds its text after the window closes, so every dismissal, cancels
        // included, saves the current value.
        super.dismiss();
        String yhq = Utils.getContent(ed.getText().toString());
        ((YHQInfo1) onClickListener).setYHQInfo(yhq);
    }

    public interface YHQInfo1 {
        String getYHQInfo();

        void setYHQInfo(String data);
    }

    /**
     * Like setEdText, this needs onCreate to have run, since ed is assigned there.
     */
    public String getEdText() {
        return Utils.getContent(ed.getText().toString());
    }

    public void setEdText(String s) {
        ed.setText(Utils.getContent(s));
    }
}
