/*
 * Shows the dialog_kcwpd_ts layout with two buttons and passes every click on them to the listener
 * given to the constructor, which tells them apart by view id. Unlike CustomDialog, it inflates
 * its layout in onCreate, so no view exists before the dialog is shown.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class CustomTsDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private Button btn_ts_quxiao;
    private Button btn_ts_queren;
    private LeaveMyDialogListener listener;

    public CustomTsDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kcwpd_ts);
        btn_ts_quxiao= (Button) findViewById(R.id.btn_ts_quxiao);
        btn_ts_queren= (Button) findViewById(R.id.btn_ts_queren);

        btn_ts_quxiao.setOnClickListener(this);
        btn_ts_queren.setOnClickListener(this);
        
    }

    @Override
    public void onClick(View v) {
        // The listener must not be null.
        listener.onClick(v);
    }

    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }
}
