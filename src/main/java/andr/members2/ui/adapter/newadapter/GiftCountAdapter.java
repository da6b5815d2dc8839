/*
 * Shows gift-exchange records in a list, one GiftCountBean per row with member, exchange type,
 * points, memo, time and shop. Rows reach the adapter through addData and are removed by clean,
 * and getCount and getView read the same list. Each row is inflated once from item_total_vipjf1
 * and reused through a ViewHolder stored in the view tag. The remark container is hidden on every
 * bind.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.GiftCountBean;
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
 * 礼品兑换记录统计
 */
public class GiftCountAdapter extends MyBaseAdapter {

    /**
     * Rows shown by the list, in the order appended by addData.
     */
    List<GiftCountBean> beans = new ArrayList<GiftCountBean>();

    public GiftCountAdapter(Context context, List<GiftCountBean> giftCountBeanList) {
        super(context);
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list so no rows are requested.
        return beans == null ? 0 : beans.size();
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On recycling, the holder comes back from the tag instead of repeating the lookups.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipjf1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GiftCountBean item = beans.get(position);
        // Each bind writes every shown field so a recycled row shows only the current bean.
        holder.tvName.setText(Utils.getContent(item.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(item.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(item.getEXCHANGETYPENAME()));
        // The points value is shown as text through getContent, not reformatted.
        holder.tvJifen.setText(Utils.getContent(item.getGETINTEGRAL()));
        holder.tvDetail.setText(Utils.getContent(item.getEXCHANGEMEMO()));
        holder.tvTime.setText(Utils.getContent(item.getDATESTR()));
        holder.tvShop.setText(Utils.getContent(item.getSHOPNAME()));
        // Set to GONE on each bind, so the remark area stays hidden in every row even though
        // tv_remark is filled below.
        holder.layout_remark.setVisibility(View.GONE);
        holder.tv_remark.setText(Utils.getContent(item.getREMARK()));

        return convertView;
    }

    /**
     * Holds the remark container and the row's TextViews from item_total_vipjf1.
     */
    class ViewHolder {
        public LinearLayout layout_remark;
        public TextView tv_remark;

        public TextView tvName; //会员名称
        public TextView tvNum;  //会员卡号
        public TextView tvType; //兑换方式
        public TextView tvJifen;//兑换积分
        public TextView tvDetail;//兑换详情
        public TextView tvTime;//兑换时间
        public TextView tvShop;//兑换分店


        public ViewHolder(View convertView) {
            layout_remark = (LinearLayout) convertView.findViewById(R.id.layout_remark);
            tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);

            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            tvType = (TextView) convertView.findViewById(R.id.tv_type);
            tvJifen = (TextView) convertView.findViewById(R.id.tv_jifen);
            tvDetail = (TextView) convertView.findViewById(R.id.tv_detail);
            tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
        }
    }

    /**
     * Appends the given rows; a null list is ignored and elements must be GiftCountBean.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null)
            beans.addAll((List<GiftCountBean>) data);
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
