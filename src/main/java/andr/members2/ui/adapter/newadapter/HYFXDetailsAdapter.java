/*
 * Lists purchase-detail lines from HYFXDetailsBean entries. Each row shows the goods name and
 * code, the amount paid, unit price times quantity, and the date. Both amounts are prefixed with
 * the currency text from Utils.getRMBUinit. The row list can be swapped as a whole through
 * setBeans or appended to through addData.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.HYFXDetailsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HYFXDetailsAdapter extends MyBaseAdapter {

    private List<HYFXDetailsBean> beans = new ArrayList<>();

    public HYFXDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler = null;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hyfx_details, null);
            // The holder looks up all five text views once, when the row is first inflated.
            hodler = new ViewHodler(view);

            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
            view = convertView;
        }
        // The prefix is fetched once per bind and reused for both amounts.
        String rmb = Utils.getRMBUinit();

        HYFXDetailsBean bean = beans.get(position);
        hodler.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
        hodler.tv_num.setText("(" + Utils.getContent(bean.getGOODSCODE()) + ")");
        hodler.tv_price.setText(rmb + Utils.getContent(bean.getPAYMONEY()));
        hodler.tv_unitprice.setText(rmb + Utils.getContent(bean.getDETAILPRICE()));
        // Appends the quantity after the unit price: price 12 and quantity 3 read as the prefix
        // followed by 12*3.
        hodler.tv_unitprice.append("*" + Utils.getContent(bean.getDETAILQTY()));
        hodler.tv_time.setText(Utils.getContent(bean.getDATESTR()));
        return view;

    }

    class ViewHodler {

        private TextView tv_type;
        private TextView tv_num;
        private TextView tv_price;
        private TextView tv_unitprice;
        private TextView tv_time;

        public ViewHodler(View v) {
            tv_type = (TextView) v.findViewById(R.id.tv_type);
            tv_num = (TextView) v.findViewById(R.id.tv_num);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_unitprice = (TextView) v.findViewById(R.id.tv_unitprice);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
        }
    }

    /**
     * Replaces the list reference, so the list is shared with the caller. Later addData and clean
     * calls act on the list passed here.
     */
    public void setBeans(List<HYFXDetailsBean> beans) {
        this.beans = beans;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // Unchecked cast: each element must be an HYFXDetailsBean.
            beans.addAll((Collection<? extends HYFXDetailsBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
