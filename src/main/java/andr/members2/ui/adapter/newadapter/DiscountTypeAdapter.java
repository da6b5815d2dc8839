/*
 * Lists discount types, each row showing a type name and its rate label from a DiscountTypeBean.
 * Every read and write goes through getBeans, which returns the live list rather than a copy, so a
 * caller that edits it changes what the adapter shows. Rows are inflated from item_zktype and
 * reused through a ViewHolder in the tag. The divider is hidden only on the first row.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 折扣类型
 */
public class DiscountTypeAdapter extends MyBaseAdapter {

    /**
     * The only store of rows, reached through getBeans.
     */
    private List<DiscountTypeBean> beans = new ArrayList<DiscountTypeBean>();

    public DiscountTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans().size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zktype, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions come from getCount, so they fall in the range 0 to size minus 1.
        DiscountTypeBean bean = getBeans().get(position);
        holder.tv_zktype.setText(Utils.getContent(bean.getNAME()));
        // The rate is shown after a fixed label prefix.
        holder.tv_zknum.setText("折扣系数：" + Utils.getContent(bean.getRATE()));
        // Hidden at position 0 and shown at every other position; both branches are set because a
        // recycled view may come from either case.
        holder.ll_divider15.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Caches the name, rate and divider views from item_zktype.
     */
    class ViewHolder {

        public TextView tv_zktype;  //折扣类型
        public TextView tv_zknum;   //折扣系数
        private LinearLayout ll_divider15;

        public ViewHolder(View convertView) {
            tv_zktype = (TextView) convertView.findViewById(R.id.tv_zktype);
            tv_zknum = (TextView) convertView.findViewById(R.id.tv_zknum);
            ll_divider15 = (LinearLayout) convertView.findViewById(R.id.ll_divider15);
        }
    }

    /**
     * Appends to the live list; a null list is ignored.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (getBeans() != null && data != null)
            getBeans().addAll((List<DiscountTypeBean>) data);
    }

    /**
     * Clears the live list in place, which also empties any reference a caller got from getBeans.
     */
    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<DiscountTypeBean> getBeans() {
        return beans;
    }
}
