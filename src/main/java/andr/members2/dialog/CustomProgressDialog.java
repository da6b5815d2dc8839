/*
 * Shows the dialog_progress layout in the dialog_custom style; touches outside do not close it,
 * while back-key cancelling keeps the Dialog default.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

public class CustomProgressDialog extends Dialog{

    public CustomProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
    }
}
