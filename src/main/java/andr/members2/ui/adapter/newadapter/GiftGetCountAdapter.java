/*
 * Shows gift redemption statistics in a list, one GiftGetCountBean per row with member, bill
 * number, gift, quantity, points, shop and time. addData appends beans, clean empties them, and
 * getCount and getView read that same list. Rows are inflated from item_total_vipgift and reused
 * through a ViewHolder kept in the view tag. The remark line is made visible on every bind.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.GiftGetCountBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品兑换统计
 */
public class GiftGetCountAdapter extends MyBaseAdapter {

    /**
     * Rows shown by the list, in the order appended.
     */
    List<GiftGetCountBean> beans = new ArrayList<GiftGetCountBean>();

    public GiftGetCountAdapter(Context context, List<GiftGetCountBean> giftCountBeanList) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built once per inflated view and read back from the tag on reuse.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipgift, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GiftGetCountBean item = beans.get(position);
        // All fields are written on each bind so a reused row never shows an earlier row's text.
        holder.tvName.setText(Utils.getContent(item.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(item.getVIPCODE()));
        holder.tv_orderno.setText(Utils.getContent(item.getBILLNO()));
        holder.tv_gift.setText(Utils.getContent(item.getGOODSNAME()));
        // Quantity and points are shown as text through getContent, not reformatted.
        holder.tv_giftnum.setText(Utils.getContent(item.getQTY()));
        holder.tv_jfnum.setText(Utils.getContent(item.getPAYINTEGRAL()));
        holder.tv_shop.setText(Utils.getContent(item.getSHOPNAME()));
        holder.tv_time.setText(Utils.getContent(item.getDATESTR()));
        // Forced visible on every bind, so a recycled row shows the remark line too.
        holder.tv_remark.setVisibility(View.VISIBLE);
        // Unlike the other fields, the remark is passed as returned by getREMARK, without going
        // through Utils.getContent.
        holder.tv_remark.setText(item.getREMARK());
        return convertView;
    }

    /**
     * Caches the row's TextViews from item_total_vipgift; a missing id leaves a field null and its
     * setText fails.
     */
    class ViewHolder {

        public TextView tv_remark;

        public TextView tvName;
        public TextView tvNum;
        public TextView tv_orderno;     //单号
        public TextView tv_gift;        //礼品
        public TextView tv_giftnum;        //兑换数量
        public TextView tv_jfnum;   //兑换积分
        public TextView tv_shop;     //兑换分店
        public TextView tv_time;     //兑换时间

        public ViewHolder(View convertView) {

            tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);

            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            tv_orderno = (TextView) convertView.findViewById(R.id.tv_orderno);
            tv_gift = (TextView) convertView.findViewById(R.id.tv_gift);
            tv_giftnum = (TextView) convertView.findViewById(R.id.tv_giftnum);
            tv_jfnum = (TextView) convertView.findViewById(R.id.tv_jfnum);
            tv_shop = (TextView) convertView.findViewById(R.id.tv_shop);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Appends without clearing; a null list is ignored and elements must be GiftGetCountBean.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null)
            beans.addAll((List<GiftGetCountBean>) data);
    }

    /**
     * Empties the rows in place so getCount returns 0.
     */
    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
