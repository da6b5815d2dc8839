/*
 * Shows the gross-profit summary for one report as a compound view of eight text fields, split
 * into a walk-in customer group and a member group. The constructors inflate the layout into this
 * view and look up the fields once. After that, setView can be called any number of times. Each
 * call fills the fields from a list of GrossProfit rows.
 */
package andr.members2.ui.fragment.vipAnalysis.view;

import andr.members.R;
import andr.members2.bean.baobiao.GrossProfit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class DiscribeView extends FrameLayout {
    private TextView tv_vip_sell_num;
    private TextView tv_vip_sale;
    private TextView tv_vip_no;
    private TextView tv_vip_profit;
    private TextView tv_sell_num;
    private TextView tv_sale;
    private TextView tv_no;
    private TextView tv_profit;

    public DiscribeView(Context context) {
        this(context, null);
    }

    public DiscribeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the layout's children straight to this FrameLayout,
        // which is why initView can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.discribe_view, this);
        initView();
    }

    private void initView() {
        tv_vip_sell_num = (TextView) findViewById(R.id.tv_vip_sell_num);
        tv_vip_sale = (TextView) findViewById(R.id.tv_vip_sale);
        tv_vip_no = (TextView) findViewById(R.id.tv_vip_no);
        tv_vip_profit = (TextView) findViewById(R.id.tv_vip_profit);
        tv_sell_num = (TextView) findViewById(R.id.tv_sell_num);
        tv_sale = (TextView) findViewById(R.id.tv_sale);
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_profit = (TextView) findViewById(R.id.tv_profit);
    }

    /**
     * Each row overwrites all four fields of its group, so if several rows fall in one group, the
     * last one in the list is what stays shown. A null list leaves the fields unchanged.
     */
    public void setView(List<GrossProfit> list) {
        // The currency string from resources is placed before both money amounts, the sale total
        // and the gross profit.
        String rmb = getContext().getResources().getString(R.string.rmb);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                GrossProfit grossProfit = list.get(i);
                // A VIPTYPE containing "散客" goes to the walk-in fields and anything else goes to
                // the member fields. VIPTYPE must be non-null, because contains is called on it
                // directly.
                if (grossProfit.getVIPTYPE().contains("散客")) {
                    tv_sell_num.setText(grossProfit.getBILLCOUNT() + "");
                    tv_sale.setText(rmb + grossProfit.getSALEMONEY());
                    tv_no.setText(grossProfit.getDETAILQTY() + "");
                    tv_profit.setText(rmb + grossProfit.getGROSSPROFIT());
                } else {
                    tv_vip_sell_num.setText(grossProfit.getBILLCOUNT() + "");
                    tv_vip_sale.setText(rmb + grossProfit.getSALEMONEY());
                    tv_vip_no.setText(grossProfit.getDETAILQTY() + "");
                    tv_vip_profit.setText(rmb + grossProfit.getGROSSPROFIT());
                }
            }
        }
    }
}
