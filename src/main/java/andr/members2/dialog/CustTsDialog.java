/*
 * Confirmation dialog built from dialog_ts that forwards a tap on its confirm button to the
 * LeaveMyDialogListener given at construction, leaving the reaction and the dismissal to that
 * listener.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class CustTsDialog extends Dialog implements android.view.View.OnClickListener {
	private Context context;

	private Button btn_ts_queren;
	private Button btn_ts_quxiao;
	private LeaveMyDialogListener listener;

	public CustTsDialog(Context context, int dialog, LeaveMyDialogListener listener) {
		super(context, dialog);
		this.listener = listener;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_ts);

		btn_ts_queren = (Button) findViewById(R.id.btn_ts_queren);

		// Only btn_ts_queren is given this dialog as click handler, so it is the one view whose
		// taps reach the listener.
		btn_ts_queren.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		listener.onClick(v);
	}

	public interface LeaveMyDialogListener {
		public void onClick(android.view.View view);
	}

}
