/*
 * Keeps the on-screen list of chosen gifts and the running points total in step with ItemList and
 * ItemsSumPrice. The constructor finds the add button, the row container and the total label in
 * the activity, then empties them with clearInfo. addItem checks the new total against maxScore
 * before it changes anything, then either raises the count on an existing row or builds a new
 * clickable row. setSum is the one place that writes the total and its label. maxScore starts at
 * 0, so setMaxScore has to come before any addItem, or every gift with positive points is refused.
 */
package andr.members.mode;

import andr.members.R;
import andr.members.bean.SPLPFileItemBean;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The gifts chosen for a points exchange: one row a gift with its quantity and the points it
 * takes. ItemsSumPrice is the points of all rows, which may not pass the member's points set with
 * setMaxScore. A tap on a row takes that gift off.
 */
public class ModeSellsForExchange {

    Activity activity;
    public TextView btnAddItem;
    LinearLayout layoutItems;
    TextView tvSum;
    public double ItemsSumPrice = 0;
    public List<ItemBean> ItemList = new ArrayList<ItemBean>();
    double maxScore = 0;

    public class ItemBean {
        public SPLPFileItemBean spItem;
        public double count = 0;
        TextView view;

        ItemBean(SPLPFileItemBean spItem) {
            this.spItem = spItem;
        }

        void show() {
            view.setText(spItem.NAME + "  x" + count + "  积分:" + add(0, spItem.GiftIntegral * count));
        }
    }

    public ModeSellsForExchange(Activity activity) {
        this.activity = activity;
        btnAddItem = (TextView) activity.findViewById(R.id.btn_AddItem);
        layoutItems = (LinearLayout) activity.findViewById(R.id.layout_ExchangeItems);
        tvSum = (TextView) activity.findViewById(R.id.tv_ExchangeSum);
        clearInfo();
    }

    public TextView getTvAddItem() {
        return btnAddItem;
    }

    public void setMaxScore(double maxScore) {
        this.maxScore = maxScore;
    }

    public void clearInfo() {
        ItemList.clear();
        layoutItems.removeAllViews();
        setSum(0);
    }

    public void addItems(List<SPLPFileItemBean> items) {
        for (SPLPFileItemBean item : items) {
            addItem(item);
        }
    }

    /** Adds one of the gift (or one more of a gift already chosen), if the points reach. */
    public void addItem(SPLPFileItemBean item) {
        // A count of zero or less is taken as 1; for example, count 3 with GiftIntegral 50 adds
        // 150 points.
        double count = item.count > 0 ? item.count : 1;
        double sum = add(ItemsSumPrice, item.GiftIntegral * count);
        // Runs before the list is touched, so a refused gift leaves rows and total unchanged; a
        // total equal to maxScore is allowed (e.g. 100 held + 150 against 250 passes, against 200
        // is refused).
        if (sum > maxScore) {
            Toast.makeText(activity, "积分不足!", Toast.LENGTH_SHORT).show();
            return;
        }
        for (ItemBean bean : ItemList) {
            // Rows merge on ID, and the row keeps its first SPLPFileItemBean, so that object's
            // NAME and GiftIntegral are the ones shown.
            if (bean.spItem.ID.equals(item.ID)) {
                bean.count = add(bean.count, count);
                bean.show();
                setSum(sum);
                return;
            }
        }
        final ItemBean bean = new ItemBean(item);
        bean.count = count;
        bean.view = new TextView(activity);
        bean.view.setPadding(16, 16, 16, 16);
        bean.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemList.remove(bean);
                layoutItems.removeView(bean.view);
                // Takes off the row's whole current count times its points, so a merged row gives
                // back everything it added.
                setSum(add(ItemsSumPrice, -bean.spItem.GiftIntegral * bean.count));
            }
        });
        bean.show();
        layoutItems.addView(bean.view);
        ItemList.add(bean);
        setSum(sum);
    }

    void setSum(double sum) {
        ItemsSumPrice = sum;
        tvSum.setText("合计积分:" + sum);
    }

    /**
     * Goes through decimal strings so sums such as 0.1 + 0.2 come out as 0.3 instead of carrying
     * binary rounding error.
     */
    static double add(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }
}
