/*
 * Text-entry dialog whose field stays in step with its listener. onCreate fills the field from
 * getYHQInfo, and every dismissal writes the field back through setYHQInfo. All three buttons go
 * to the same listener object. That object must implement both View.OnClickListener and YHQInfo,
 * or the casts throw ClassCastException.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class YHQDialog extends Dialog {

    private View.OnClickListener onClickListener;
    private EditText ed;

    public YHQDialog(Context context){
        this(context,0,null);
    }

    public YHQDialog(Context context, int theme, View.OnClickListener onClickListener){
        super(context,theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yhq);
        ed = (EditText)findViewById(R.id.et_yhq);
        YHQInfo yhqInfo = (YHQInfo)onClickListener;
        ed.setText(Utils.getContent(yhqInfo.getYHQInfo()));
        findViewById(R.id.btn_useyhq).setOnClickListener(onClickListener);
        findViewById(R.id.btn_back).setOnClickListener(onClickListener);
        findViewById(R.id.ivSaoMa2).setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        // Dialog.cancel also ends up here, so any way of closing stores the last edit in the
        // listener.
        super.dismiss();
        String yhq = Utils.getContent(ed.getText().toString());
        ((YHQInfo)onClickListener).setYHQInfo(yhq);
    }

    public interface YHQInfo{
        String getYHQInfo();
        void setYHQInfo(String yhq);
    }

    public String getEdText(){
        return Utils.getContent(ed.getText().toString());
    }

    public void setEdText(String content){
        this.ed.setText(Utils.getContent(content));
    }
}
