/*
 * Shows the detail rows of a recharge summary, holding XSDetailsBean items that addData appends
 * and clean removes. getCount and getView read the same list. Rows come from
 * new_activity_cz_detail and are reused through a ViewHolder kept in the view tag. Most fields are
 * shown as text, but the bill date is parsed as epoch milliseconds and formatted before display.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.XSDetailsBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 充值汇总 明细
 */
public class CzDetailsAdapter extends MyBaseAdapter {

    /**
     * Rows shown by the list in the order appended; emptied in place by clean.
     */
    List<XSDetailsBean> beans = new ArrayList<XSDetailsBean>();

    public CzDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder from a recycled view's tag so lookups happen only when a row is first
        // inflated.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_activity_cz_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        XSDetailsBean item = beans.get(position);
        // All fields are written on each bind so recycled rows show only the current bean's data.
        holder.tvName.setText(Utils.getContent(item.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(item.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(item.getBILLTYPENAME()));
        holder.tvMoney.setText(Utils.getContentMoney(item.getADDMONEY()));
        holder.tvPayType.setText(Utils.getContent(item.getPAYTYPENAME()));
        holder.tvDetails.setText(Utils.getContent(item.getREMARK()));
        holder.tvShop.setText(Utils.getContent(item.getSHOPNAME()));
        // BILLDATE must be a plain decimal count of milliseconds since the epoch, for example
        // 60000 is one minute after it, and is passed to DateUtil with the pattern yyyy-MM-dd
        // HH:mm; Long.parseLong throws NumberFormatException for any text that is not a number,
        // which stops the bind.
        holder.tv_time.setText(DateUtil.getStringFromDate(new Date(Long.parseLong(Utils.getContent(item.getBILLDATE()))), "yyyy-MM-dd HH:mm"));

        return convertView;
    }

    /**
     * Caches the row's TextViews from new_activity_cz_detail; a missing id leaves a field null and
     * the matching setText in getView fails.
     */
    class ViewHolder {
        public TextView tvName;        //会员名称
        public TextView tvNum;     //卡号
        public TextView tvType;    //充值类型
        public TextView tvPayType;
        public TextView tvMoney;   //充值金额
        public TextView tvDetails;
        public TextView tvShop;    //分店名称
        public TextView tv_time;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            tvType = (TextView) convertView.findViewById(R.id.tv_type);
            tvPayType = (TextView) convertView.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            tvDetails = (TextView) convertView.findViewById(R.id.tv_details);
            tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Appends the given rows; a null list is ignored, and elements must be XSDetailsBean or
     * getView fails on the cast when reading them.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null)
            beans.addAll((List<XSDetailsBean>) data);
    }

    /**
     * Clears the rows in place so getCount returns 0.
     */
    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
