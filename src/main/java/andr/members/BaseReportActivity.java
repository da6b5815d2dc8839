/*
 * Shared helpers for report screens: filter TextViews keep a display name as text and an id as
 * tag, set by setTextView_Tag or the select dialog and read back by getTextView_Tag. Date
 * TextViews are prefilled with a month value when empty or filled from a date picker through the
 * listener classes. Their text is then parsed into a begin/end millisecond pair that is rejected
 * unless it increases. Each date helper has a ...2 twin that calls the ToolUtil ...2 methods
 * instead, and MyDateListener2 writes month-day text instead of year-month-day.
 */
package andr.members;

import andr.members.adapter.ListDialogAdapter;
import andr.members.bean.DialogItemBean;
import andr.members1.utils.ToolUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@SuppressLint("HandlerLeak")
public abstract class BaseReportActivity extends BaseActivity implements
		View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 条件选择控件id，返回数据Object,STRING or INTENT 抽取id;name
	 * 
	 * @param tv
	 * @param data
	 */
	public void setTextView_Tag(TextView tv, Object data) {
		// Data that is neither null, an Intent nor a String leaves the view untouched.
		if (data == null) {// 返回null
			tv.setText("");
			tv.setTag(null);
		} else if (data instanceof Intent) {// Intent
			// An Intent result supplies NAME as the shown text and ID as the tag; it must carry
			// extras, since getExtras() returns null otherwise.
			tv.setText(((Intent) data).getExtras().getString("NAME"));
			tv.setTag(((Intent) data).getExtras().getString("ID"));
		} else if (data instanceof String){//string
			// A plain String serves as both label and id.
			tv.setText((String) data);
			tv.setTag(data);
		}
		
	}

	public String getTextView_Tag(TextView tv) {
		// An unset tag reads as the empty string; a set tag must be a String or the cast throws
		// ClassCastException.
		Object obj = tv.getTag();
		if (obj == null) {
			obj = "";
		} else {
			obj = (String) obj;
		}
		return (String) obj;
	}

	/**
	 * 无返回值跳转
	 * 
	 * @param c
	 *            子类
	 * @param bundle
	 *            传入参数
	 */
	public void gotoActivity(Class<? extends Activity> c, Bundle bundle) {
		// Starts the target with the bundle's entries as intent extras; no result is requested.
		Intent intent = new Intent(getApplicationContext(), c);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 初始化时间控件
	 * 
	 * @param date_tv
	 * @param flag
	 *            0(上一月):1(本月)
	 */
	public void setDateTextView(TextView date_tv, int flag) {
		// Only an empty field is filled, so a date the user already chose survives; flags other
		// than 0 and 1 leave it empty.
		if (date_tv.getText().toString().equals("")) {
			if (flag == 0)
				date_tv.setText(ToolUtil.preOfMonth());
			else if (flag == 1)
				date_tv.setText(ToolUtil.currentOfMonth());
		}
	}

	/**
	 * Same as setDateTextView but with the ToolUtil ...2 month helpers.
	 */
	public void setDateTextView2(TextView date_tv, int flag) {
		if (date_tv.getText().toString().equals("")) {
			if (flag == 0)
				date_tv.setText(ToolUtil.preOfMonth2());
			else if (flag == 1)
				date_tv.setText(ToolUtil.currentOfMonth2());
		}
	}

	/**
	 * 时间校验
	 * 
	 * @param BeginDate_tv
	 *            开始时间控件
	 * @param EndDate_tv
	 *            结束时间控件
	 * @return
	 */
	public long[] isCorrectInitDate(TextView BeginDate_tv, TextView EndDate_tv) {
		// Begin text is parsed with second argument 0 and end text with 1; the result is null
		// unless begin is strictly earlier, e.g. equal millis give null, so callers must
		// null-check before indexing.
		long[] zoomTime = new long[2];
		long b = ToolUtil.StringTOLongDate(BeginDate_tv.getText().toString(),
				0);
		long e = ToolUtil.StringTOLongDate(EndDate_tv.getText().toString(), 1);
		if (b >= e) {
			zoomTime = null;
		} else {
			zoomTime[0] = b;
			zoomTime[1] = e;
		}
		return zoomTime;
	}
	public long[] isCorrectInitDate2(TextView BeginDate_tv, TextView EndDate_tv) {
		// Same check as isCorrectInitDate, parsed with StringTOLongDate2.
		long[] zoomTime = new long[2];
		long b = ToolUtil.StringTOLongDate2(BeginDate_tv.getText().toString(),
				0);
		long e = ToolUtil.StringTOLongDate2(EndDate_tv.getText().toString(), 1);
		if (b >= e) {
			zoomTime = null;
		} else {
			zoomTime[0] = b;
			zoomTime[1] = e;
		}
		return zoomTime;
	}
	public void ShowEditorDialog(String title, TextView setTv) {
		final TextView setTV = setTv;
		// The EditText is built in code and prefilled with the current label so the user edits
		// rather than retypes it.
		final EditText edit = new EditText(BaseReportActivity.this);
		edit.setText(setTV.getText().toString());
		edit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		edit.setLayoutParams(itemParam);

		// Not cancelable, so only the two buttons close the dialog.
		new AlertDialog.Builder(BaseReportActivity.this)
				.setTitle(title)
				.setView(edit)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Trimmed text replaces the label; the tag is left as it was.
						String text = edit.getText().toString().trim();
						setTV.setText(text);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				}).setCancelable(false).show();

	}

	public void showSelectDialog(String title, List<DialogItemBean> list,
			final int setTv_id, boolean isMultiChoice) {
		// An empty list shows a toast and no dialog.
		if (list.size() == 0) {
			showToast("没有可选数据！");
			return;
		}
		final ListDialogAdapter listAdapter = new ListDialogAdapter(this,
				list, isMultiChoice);
		AlertDialog.Builder builder = new AlertDialog.Builder(
				BaseReportActivity.this);
		builder.setTitle(title);
		// Item taps only log the index; the selection is kept by the adapter, which supplies the
		// result on confirm.
		builder.setAdapter(listAdapter,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.out.println("which:" + which);
					}

				});
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					// On confirm, the adapter's names become the label and its ids the tag of the
					// view found by setTv_id, the same text/tag pairing getTextView_Tag reads.
					public void onClick(DialogInterface dialog, int which) {
						// 显示所选项
						((TextView) findViewById(setTv_id))
								.setText(listAdapter.getNAMEs());
						((TextView) findViewById(setTv_id))
								.setTag(listAdapter.getIDs());
					}

				}).setNegativeButton("取消", null);
		// Cancel has a null listener, so it closes without changing the target view.
		builder.setCancelable(false);
		builder.create().show();

	}

	@SuppressLint("SimpleDateFormat")
	public class MyDateListener implements DatePickerDialog.OnDateSetListener {
		/**
		 * The calendar is reset to epoch in the constructor and reused across picks; only year,
		 * month and day are overwritten, so time-of-day fields keep their epoch values.
		 */
		Calendar tmp = Calendar.getInstance();
		private SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd");
		TextView date_tv;

		public MyDateListener(TextView date_tv) {
			tmp.setTimeInMillis(0);
			this.date_tv = date_tv;
		}

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// DatePicker months are zero-based like Calendar.MONTH, so monthOfYear 0 is formatted
			// as month 01.
			tmp.set(Calendar.YEAR, year);
			tmp.set(Calendar.MONTH, monthOfYear);
			tmp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			date_tv.setText(dateFmt.format(tmp.getTime()));
		}
	}

	public class MyDateListener2 implements DatePickerDialog.OnDateSetListener {
		/**
		 * Same as MyDateListener but the year is left out of the output text.
		 */
		Calendar tmp = Calendar.getInstance();
		private SimpleDateFormat dateFmt = new SimpleDateFormat("MM-dd");
		TextView date_tv;

		public MyDateListener2(TextView date_tv) {
			tmp.setTimeInMillis(0);
			this.date_tv = date_tv;
		}

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			tmp.set(Calendar.YEAR, year);
			tmp.set(Calendar.MONTH, monthOfYear);
			tmp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			date_tv.setText(dateFmt.format(tmp.getTime()));
		}
	}

}
