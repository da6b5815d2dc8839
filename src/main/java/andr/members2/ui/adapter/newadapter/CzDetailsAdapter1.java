/*
 * Shows recharge detail rows, one CZDetailsBean each, inflated from new_activity_cz_detail1 and
 * reused through a ViewHolder in the view tag. addData appends beans and clean empties them, while
 * getCount and getView read the same list. Several views show other fields than their names
 * suggest. The pay type and amount share one field, and the bill date is formatted only when
 * present.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.CZDetailsBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 充值明细
 */
public class CzDetailsAdapter1 extends MyBaseAdapter {

    /**
     * Rows shown by the list in the order appended.
     */
    List<CZDetailsBean> beans = new ArrayList<CZDetailsBean>();

    public CzDetailsAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created once per inflated view and read back from the tag when the view is
        // recycled.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_activity_cz_detail1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CZDetailsBean item = beans.get(position);

        // tv_xm shows the bill type, tvType joins pay type and amount, tvMoney shows the remark
        // and tvDetails shows the formatted bill time.
        holder.tvName.setText(Utils.getContent(item.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(item.getVIPCODE()));
        holder.tv_xm.setText(Utils.getContent(item.getBILLTYPENAME()));
        // Joins pay type and amount with a colon and a yuan suffix: pay type X with amount 100
        // shows as X:100 followed by the suffix.
        holder.tvType.setText(Utils.getContent(item.getPAYTYPENAME()) + ":" + Utils.getContent(item.getADDMONEY()) + "元");
        holder.tvMoney.setText(Utils.getContent(item.getREMARK()));
        // Formats only a non-empty BILLDATE; when it is empty tvDetails is not touched on this
        // bind, and a non-numeric value makes Long.parseLong throw.
        if (!TextUtils.isEmpty(item.getBILLDATE())) {
            long lcc_time = Long.parseLong(item.getBILLDATE());
            Date d = new Date(lcc_time);
            // A new formatter per bound row, using the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = sdf.format(d);
            holder.tvDetails.setText(time);
        }

        holder.tvShop.setText(Utils.getContent(item.getSHOPNAME()));

        // The remark line is made visible on each bind and always shows the fixed label, with the
        // SM field as its text.
        holder.tv_sm.setVisibility(View.VISIBLE);
        holder.tv_sm.setText("备注:" + Utils.getContent(item.getSM()));
        return convertView;
    }

    /**
     * Holds the row's views; tvPayType and tv_zftype both look up R.id.tv_zftype, so they refer to
     * the same view.
     */
    class ViewHolder {
        public TextView tv_sm;
        public TextView tvName;        //会员名称
        public TextView tvNum;     //卡号
        public TextView tvType;    //充值方式
        public TextView tvPayType;
        public TextView tvMoney;   //充值金额
        public TextView tvDetails;   //充值时间
        public TextView tvShop;    //分店名称
        public TextView tv_zftype; //支付类型
        public TextView tv_xm;

        public ViewHolder(View convertView) {
            tv_sm = (TextView) convertView.findViewById(R.id.tv_sm);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            tvType = (TextView) convertView.findViewById(R.id.tv_type);
            tvPayType = (TextView) convertView.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            tvDetails = (TextView) convertView.findViewById(R.id.tv_details);
            tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
            //支付类型
            tv_zftype = (TextView) convertView.findViewById(R.id.tv_zftype);
            tv_xm = (TextView) convertView.findViewById(R.id.tv_xm);
        }
    }

    /**
     * Appends the given rows; a null list is ignored and elements must be CZDetailsBean.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null)
            beans.addAll((List<CZDetailsBean>) data);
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
