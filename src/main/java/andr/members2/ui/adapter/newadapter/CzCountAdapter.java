/*
 * Shows a recharge statistics report in a list, one MemberCZCountBean per row. Callers append
 * pages with addData and empty the list with clean, and getCount and getView read that same list,
 * so the row count always matches the stored beans. Each row is inflated once from
 * item_total_vipcz and then reused. A ViewHolder kept in the view tag means the field lookups run
 * only on first inflation. addData and clean change only the list and do not refresh the view
 * themselves.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.MemberCZCountBean;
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
 * 充值统计
 */
public class CzCountAdapter extends MyBaseAdapter {

    /**
     * Rows shown by the list, in the order they were appended; addData adds to it and clean
     * empties it in place.
     */
    List<MemberCZCountBean> memberCZbeanList = new ArrayList<MemberCZCountBean>();

    public CzCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return memberCZbeanList.size();
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder in its tag, so findViewById runs
        // only when a new row is inflated; inflating with a null parent skips the root layout
        // parameters, which the lint suppression accepts.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipcz, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on every bind so a reused row never keeps text from the position it
        // showed before; the amount goes through getContentMoney, the rest through getContent.
        MemberCZCountBean item = memberCZbeanList.get(position);
        holder.tvName.setText(Utils.getContent(item.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(item.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(item.getADDMONEYTYPE()));
        holder.tvPayType.setText(Utils.getContent(item.getPAYTYPENAME()));
        holder.tvMoney.setText(Utils.getContentMoney(item.getADDMONEY()));
        holder.tvSendMoney.setText(Utils.getContent(item.getGIFTMONEY()));
        holder.tvDetails.setText(Utils.getContent(item.getSM()));
        holder.tvShop.setText(Utils.getContent(item.getSHOPNAME()));
        holder.tvTime.setText(Utils.getContent(item.getDATESTR()));

        // Visibility is forced on each bind, and the fixed label is prepended even when the remark
        // text is empty.
        holder.tv_remark.setVisibility(View.VISIBLE);
        holder.tv_remark.setText("备注:" + Utils.getContent(item.getREMARK()));
        return convertView;
    }

    /**
     * Holds the row's TextViews, looked up once; each id must exist in item_total_vipcz, since
     * findViewById returns null otherwise and the setText calls in getView would fail.
     */
    class ViewHolder {
        public TextView tv_remark;

        public TextView tvName;        //会员名称
        public TextView tvNum;     //卡号
        public TextView tvType;    //充值类型
        public TextView tvPayType;
        public TextView tvMoney;   //充值金额
        public TextView tvSendMoney;//赠送金额
        public TextView tvDetails;
        public TextView tvShop;    //分店名称
        public TextView tvTime;    //充值时间


        public ViewHolder(View convertView) {
            tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            tvType = (TextView) convertView.findViewById(R.id.tv_type);
            tvPayType = (TextView) convertView.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            tvSendMoney = (TextView) convertView.findViewById(R.id.tv_zsnum);
            tvDetails = (TextView) convertView.findViewById(R.id.tv_details);
            tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
            tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Appends without clearing, and a null list is ignored; the unchecked cast lets a list of
     * another element type through, which then fails only when getView reads an element as
     * MemberCZCountBean.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (memberCZbeanList != null && data != null)
            memberCZbeanList.addAll((List<MemberCZCountBean>) data);
    }

    /**
     * Empties the rows in place, after which getCount returns 0.
     */
    @Override
    public void clean() {
        if (memberCZbeanList != null) {
            memberCZbeanList.clear();
        }
    }
}
