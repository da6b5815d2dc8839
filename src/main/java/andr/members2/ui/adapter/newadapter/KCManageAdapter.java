/*
 * Lists KCmanageBean stock entries in a ListView, showing the goods name, a price line and the
 * stock quantity, with views reused through a ViewHolder kept in the tag. getBeans hands out the
 * live list that getCount, getView, addData and clean all read, so changes made through it show on
 * the next refresh.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KCManageAdapter extends MyBaseAdapter {

    private 		List<KCmanageBean> 			beans 	 							= new ArrayList<>();

    public KCManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans().size();
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_kcfile, null);
            holder 				= new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KCmanageBean data = getBeans().get(position);

        holder.tvName.setText(Utils.getContent(data.getGOODSNAME()));

        // With a unit name, the price is followed by "/unit" and only that suffix is coloured
        // dark1: for price 12 and unit 件 the span runs from priceData.length() to style.length(),
        // covering "/件".
        if(data.getUNITNAME()!=null&&data.getUNITNAME().length()>0){
            String ks="/"+data.getUNITNAME();
            String priceData=mContext.getResources().getString(R.string.rmb) + data.getPRICE();
            final SpannableStringBuilder style=new SpannableStringBuilder();
            style.append(priceData);
            style.append(ks);
            // SPAN_EXCLUSIVE_INCLUSIVE makes any text later added at the end take the same colour.
            style.setSpan(new ForegroundColorSpan(mContext
                            .getResources().getColor(R.color.dark1)),
                    priceData.length(),
                    style.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvNum.setText(style);
        }else{
            // Without a unit, the sign is the literal "￥" rather than the R.string.rmb resource.
            holder.tvNum.setText(Utils.getContent("￥"+data.getPRICE()));
        }

        // The quantity is shown after the 库存 label, with no unit.
        holder.tvStatu.setText(Utils.getContent("库存"+data.getQTY()));

        return convertView;
    }

    @Override
    public <T> void addData(List<T> rows) {
        if (getBeans() != null && rows != null) {
            // Unchecked cast: elements of another type fail with ClassCastException only when
            // getView reads them.
            getBeans().addAll((List<KCmanageBean>) rows);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<KCmanageBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tvNum;
        public TextView tvStatu;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            tvStatu = (TextView) convertView.findViewById(R.id.tvStatu);
        }
    }

}
