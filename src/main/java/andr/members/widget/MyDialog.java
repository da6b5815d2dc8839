/*
 * Shows a dialog with the dialog_custom style, whose whole content is the view the caller passes.
 */
package andr.members.widget;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以调用者传入的 View 为内容的对话框
 */
public class MyDialog extends Dialog {

	public MyDialog(Context context, View layout) {
		super(context, R.style.dialog_custom);
		setContentView(layout);
	}
}
