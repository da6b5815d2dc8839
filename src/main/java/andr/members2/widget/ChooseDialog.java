/*
 * Filter dialog that slides in at the top of the screen and shows only the filter rows that suit
 * one report view. The caller sets the view type and the search listener, then shows the dialog.
 * onCreate sizes the window, binds the views, hides every row, and shows the rows chosen for the
 * current type. Date rows open a picker that displays only month and day and writes "MM-dd" text
 * back to the tapped TextView. Search hands the start date to the listener, but only for view type
 * 1, and then closes the dialog.
 */
package andr.members2.widget;

import andr.members.R;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The constructor's context is also used as an Activity in initView, so it must be one.
 */
public class ChooseDialog extends Dialog implements View.OnClickListener {


    private LinearLayout mDialog_choose;
    private LinearLayout mLl1;
    private TextView mTv_from;
    private TextView mTv_to;
    private LinearLayout mLl2;
    private TextView mTv_code;
    private EditText mEt_code;
    private LinearLayout mLl3;
    private TextView mTv_shop;
    private LinearLayout mLl4;
    private TextView mTv_xfType;
    private LinearLayout mLl5;
    private TextView mTv_djType;
    private LinearLayout mLl6;
    private EditText mEt_vipName;
    private LinearLayout mLl7;
    private TextView mTv_vipType;
    private LinearLayout mLl8;
    private TextView mTv_yc;
    private LinearLayout mLl9;
    private TextView mTv_xf;
    private LinearLayout mLl10;
    private EditText mEt_name1;
    private LinearLayout mLl11;
    private TextView mTv_paytype;
    private LinearLayout mLlAccount;
    private TextView mTv_account_name;
    private Button mBtn_clear;
    private Button mBtn_search;

    private Context mContext;

    /**
     * View type that selects the visible rows. It is read only in onCreate, so setViewType has to
     * be called before the first show.
     */
    private int position;
    /**
     * May be null; search then just closes the dialog.
     */
    private OnSearchListener listener;
    private String code;
    private String shop, payType, fromData, toData;//门店/支付方式/起始日期/终止日期

    /**
     * Receives the start-date text exactly as shown, in "MM-dd" form, or an empty string if
     * cleared.
     */
    public interface OnSearchListener {
        void onSearch(String data);
    }

    public ChooseDialog(Context context) {
        super(context, R.style.dialog_custom);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views must be bound and all hidden before setView reveals the subset
        // for the current position.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);


        initView();

        bindViews();

        setView();

        // Tapping outside the dialog or pressing back closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    private void initView() {
        //dialog placed at the top of the screen
        final Window window = this.getWindow();
        // Throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.TOP);
        Display display = windowManager.getDefaultDisplay();
        // Full display width and 60% of its height; a 1080×1920 display, for example, gives a
        // 1080×1152 window.
        layoutParams.width = (int) (display.getWidth() * 1.0);
        layoutParams.height = (int) (display.getHeight() * 0.6);
        window.setAttributes(layoutParams);

        window.setWindowAnimations(R.style.bottom_menu_animation);
    }

    /**
     * Binds every row and control, then hides all twelve rows so that only setView decides what
     * shows.
     */
    private void bindViews() {
        mDialog_choose = (LinearLayout) findViewById(R.id.dialog_choose);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mTv_from = (TextView) findViewById(R.id.tv_from);
        mTv_to = (TextView) findViewById(R.id.tv_to);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mTv_code = (TextView) findViewById(R.id.tv_code);
        mEt_code = (EditText) findViewById(R.id.et_code);
        mLl3 = (LinearLayout) findViewById(R.id.ll3);
        mTv_shop = (TextView) findViewById(R.id.tv_shop);
        mLl4 = (LinearLayout) findViewById(R.id.ll4);
        mTv_xfType = (TextView) findViewById(R.id.tv_xfType);
        mLl5 = (LinearLayout) findViewById(R.id.ll5);
        mTv_djType = (TextView) findViewById(R.id.tv_djType);
        mLl6 = (LinearLayout) findViewById(R.id.ll6);
        mEt_vipName = (EditText) findViewById(R.id.et_vipName);
        mLl7 = (LinearLayout) findViewById(R.id.ll7);
        mTv_vipType = (TextView) findViewById(R.id.tv_vipType);
        mLl8 = (LinearLayout) findViewById(R.id.ll8);
        mTv_yc = (TextView) findViewById(R.id.tv_yc);
        mLl9 = (LinearLayout) findViewById(R.id.ll9);
        mTv_xf = (TextView) findViewById(R.id.tv_xf);
        mLl10 = (LinearLayout) findViewById(R.id.ll10);
        mEt_name1 = (EditText) findViewById(R.id.et_name1);
        mLl11 = (LinearLayout) findViewById(R.id.ll11);
        mTv_paytype = (TextView) findViewById(R.id.tv_paytype);
        mLlAccount = (LinearLayout) findViewById(R.id.llAccount);
        mTv_account_name = (TextView) findViewById(R.id.tv_account_name);
        mBtn_clear = (Button) findViewById(R.id.btn_clear);
        mBtn_search = (Button) findViewById(R.id.btn_search);
        mLl1.setVisibility(View.GONE);
        mLl2.setVisibility(View.GONE);
        mLl3.setVisibility(View.GONE);
        mLl4.setVisibility(View.GONE);
        mLl5.setVisibility(View.GONE);
        mLl6.setVisibility(View.GONE);
        mLl7.setVisibility(View.GONE);
        mLl8.setVisibility(View.GONE);
        mLl9.setVisibility(View.GONE);
        mLl10.setVisibility(View.GONE);
        mLl11.setVisibility(View.GONE);
        mLlAccount.setVisibility(View.GONE);

        // Only these views are clickable. The shop and pay-type rows are wired here but have no
        // case in onClick, so tapping them does nothing.
        findViewById(R.id.btn_left).setOnClickListener(this);
        mTv_from.setOnClickListener(this);
        mTv_to.setOnClickListener(this);
        mTv_code.setOnClickListener(this);
        mTv_shop.setOnClickListener(this);
        mTv_paytype.setOnClickListener(this);
        mBtn_clear.setOnClickListener(this);
        mBtn_search.setOnClickListener(this);

        Tab ytab = (Tab) (findViewById(R.id.tab));//tab切换控件
        ytab.initNewUiStyle();

    }

    private void setView() {
        // 按视图类型显示对应的筛选行
        switch (position) {

            // Row 1 holds the date range and row 3 is the shop row, which most types show. Types
            // 5, 7 and 8 show the same rows. A position of 0, the default, or any value above 12
            // leaves every row hidden.
            case 1:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl11.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl4.setVisibility(View.VISIBLE);
                mLl11.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl5.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 6:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl10.setVisibility(View.VISIBLE);
                break;
            case 7:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 8:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 9:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                break;
            case 10:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                mLl8.setVisibility(View.VISIBLE);
                break;
            case 11:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                mLl9.setVisibility(View.VISIBLE);
                break;
            case 12:
                mLl1.setVisibility(View.VISIBLE);
                mLlAccount.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each date row parses its current text into a Calendar to seed the picker. The picker
        // then writes the chosen date back to that same TextView.
        switch (v.getId()) {
            case R.id.tv_from://起始日期
                // Parses the shown text with an empty pattern argument; the picker starts from the
                // year, month and day of the resulting Calendar.
                Calendar fromCalendar = ToolUtil.StringTOCalendar(mTv_from.getText().toString(), "");
                MyDatePickerDialog fromPicker = new MyDatePickerDialog(mContext, new MyDateListener2(mTv_from), fromCalendar.get(Calendar.YEAR), fromCalendar
                        .get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
                fromPicker.setTitle("设置起始日期");
                fromPicker.show();
                break;
            case R.id.tv_to://结束日期
                Calendar toCalendar = ToolUtil.StringTOCalendar(mTv_to.getText().toString(), "");
                MyDatePickerDialog toPicker = new MyDatePickerDialog(mContext, new MyDateListener2(mTv_to), toCalendar.get(Calendar.YEAR), toCalendar
                        .get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
                toPicker.setTitle("设置起始日期");
                toPicker.show();
                break;
            case R.id.btn_left://返回
                dismiss();
                break;
            // Resets the dates and the three text inputs only; the shop, pay-type and account
            // labels keep their text.
            case R.id.btn_clear://清空
                mTv_from.setText("");
                mTv_to.setText("");
                mEt_code.setText("");
                mEt_vipName.setText("");
                mEt_name1.setText("");
                break;
            case R.id.btn_search://查询
                // Reads only the start date; the end date and the text inputs are not passed on.
                fromData = mTv_from.getText().toString();

                if (listener != null) {
                    // The listener fires only when position is 1. Every other type just dismisses,
                    // with no callback.
                    if (position == 1)
                        listener.onSearch(fromData);
                }
                dismiss();
                break;
            default:
                break;
        }

    }

    /**
     * Writes the chosen date as "MM-dd" into the TextView it was built for; a picker result of
     * year 2020, month 2, day 5 becomes "03-05", because the month is zero-based.
     */
    public class MyDateListener2 implements DatePickerDialog.OnDateSetListener {
        /**
         * The Calendar starts at epoch millis 0, and each callback overwrites only year, month and
         * day, so the time-of-day fields stay as set at epoch millis 0.
         */
        Calendar tmp = Calendar.getInstance();
        private SimpleDateFormat dateFmt = new SimpleDateFormat(
                "MM-dd");

        TextView date_tv;

        public MyDateListener2(TextView v) {
            tmp.setTimeInMillis(0);
            date_tv = v;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            tmp.set(Calendar.YEAR, year);
            tmp.set(Calendar.MONTH, month);
            tmp.set(Calendar.DAY_OF_MONTH, day);
            // The year is set but dropped by the format, so the text never carries a year.
            date_tv.setText(dateFmt.format(tmp.getTime()));
        }
    }

    /**
     * 修改日期选择对话框,隐藏年份只剩月日
     */
    class MyDatePickerDialog extends DatePickerDialog {

        /**
         * Hides the first child of the nested spinner container. This relies on the DatePicker's
         * first child and grandchild both being ViewGroups. With any other layout the casts fail
         * or a different field disappears.
         */
        public MyDatePickerDialog(Context context,
                                  OnDateSetListener callBack, int year, int monthOfYear,
                                  int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
            setTitle("");

            ViewGroup mSpinners = (ViewGroup) ((ViewGroup) this
                    .getDatePicker().getChildAt(0)).getChildAt(0);
            mSpinners.getChildAt(0).setVisibility(View.GONE);
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            super.onDateChanged(view, year, month, day);
            setTitle("");
        }
    }

    /**
     * Has an effect only if called before the dialog is first shown, because setView runs once in
     * onCreate.
     */
    public void setViewType(int position) {
        this.position = position;
    }

    /**
     * The listener is called only for view type 1.
     */
    public void setOnSearchClickListener(OnSearchListener searchListener) {
        this.listener = searchListener;
    }
}
