/*
 * Builds the filter panel in code: the constructor adds six numbered rows and, inside sx_Date_ll,
 * a begin-date row and an end-date row. Every row comes from addRow, which sends taps to the
 * shared callBack field, so setCallBack may be called at any time. openItems toggles only the six
 * numbered rows, so the date rows stay visible. Callers fill the value text views through the
 * public date fields or by looking up the value ids.
 */
package andr.members.widget;

import andr.members.R;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The filter panel of the statistics screens. Its rows: 0 shop, 1 member level, 2 member card,
 * 3 goods, 4 goods type, 5 operator, then the begin and end dates (always shown, inside
 * sx_Date_ll). openItems("0,2") shows only those numbered rows; a tap on a row goes to the
 * CallBack set with setCallBack.
 */
public class TJConditionTab extends LinearLayout {

    /** Told of a tap on a filter row (the row's sx_..._ll view). */
    public interface CallBack {
        /**
         * Receives the tapped row itself, so an implementation tells the rows apart by the
         * sx_..._ll id.
         */
        void onClick(View v);
    }

    /**
     * Row number i uses ITEMS[i] (the row id, then the value text id) and LABELS[i], so both
     * arrays must stay the same length and in the same order.
     */
    private static final int[][] ITEMS = {
            {R.id.sx_ShopID_ll, R.id.sx_ShopID_tv},
            {R.id.sx_LevelID_ll, R.id.sx_LevelID_tv},
            {R.id.sx_VipCode_ll, R.id.sx_VipCode_tv},
            {R.id.sx_GoodsID_ll, R.id.sx_GoodsID_tv},
            {R.id.sx_GoodsType_ll, R.id.sx_GoodsType_tv},
            {R.id.sx_Writer_ll, R.id.sx_Writer_tv},
    };
    private static final String[] LABELS = {"门店", "会员级别", "会员卡号", "商品", "商品类别", "操作员"};

    public TextView sx_BeginDate_tv;
    public TextView sx_EndDate_tv;
    /**
     * Holds the numbered rows by their row number, which is what openItems indexes.
     */
    private final LinearLayout[] rows = new LinearLayout[ITEMS.length];
    private final LinearLayout beginRow;
    private final LinearLayout endRow;
    private CallBack callBack;

    public TJConditionTab(Context context) {
        this(context, null);
    }

    public TJConditionTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < ITEMS.length; i++) {
            rows[i] = addRow(this, ITEMS[i][0], ITEMS[i][1], LABELS[i]);
        }
        LinearLayout dates = new LinearLayout(context);
        dates.setId(R.id.sx_Date_ll);
        dates.setOrientation(VERTICAL);
        addView(dates, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        beginRow = addRow(dates, R.id.sx_BeginDate_ll, R.id.sx_BeginDate_tv, "起始日期");
        endRow = addRow(dates, R.id.sx_EndDate_ll, R.id.sx_EndDate_tv, "截至日期");
        sx_BeginDate_tv = (TextView) beginRow.findViewById(R.id.sx_BeginDate_tv);
        sx_EndDate_tv = (TextView) endRow.findViewById(R.id.sx_EndDate_tv);
    }

    private LinearLayout addRow(LinearLayout parent, int rowId, int valueId, String label) {
        Context context = getContext();
        // 12 dp converted to pixels: at density 2.0 the padding is 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setId(rowId);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(Color.WHITE);
        TextView name = new TextView(context);
        name.setText(label);
        name.setTextColor(Color.parseColor("#333333"));
        TextView value = new TextView(context);
        value.setId(valueId);
        value.setGravity(Gravity.END);
        value.setTextColor(Color.parseColor("#666666"));
        row.addView(name);
        // With zero width and weight 1, the value text takes all the space the label leaves, so
        // its END gravity pushes the value to the right edge.
        row.addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClick(v);
                }
            }
        });
        parent.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the numbered rows listed, comma separated, and hides the other numbered rows. */
    public void openItems(String items) {
        // Hides every numbered row first, so each call replaces the previous choice.
        // openItems("0,2") leaves only the shop and member-card rows, and null leaves none.
        for (LinearLayout row : rows) {
            row.setVisibility(GONE);
        }
        if (items == null) {
            return;
        }
        for (String item : items.split(",")) {
            item = item.trim();
            // Parts that are not plain digits or are 6 or more are skipped, so " 3 " shows row 3
            // while "x" and "9" change nothing.
            if (item.matches("\\d+") && Integer.parseInt(item) < rows.length) {
                rows[Integer.parseInt(item)].setVisibility(VISIBLE);
            }
        }
    }
}
