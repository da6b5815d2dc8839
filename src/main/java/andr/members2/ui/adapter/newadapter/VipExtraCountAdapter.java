/*
 * RecyclerView adapter for member count-consumption records. Each card shows the bill type with
 * its quantity, the pay type, the remaining count, the shop and the bill date. It wraps the list
 * given to the constructor without copying it, so addData and clean change the caller's list as
 * well, and neither notifies the RecyclerView. getCount and getBean give list-style access to the
 * same data.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.VipExtraCountBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

/**
 * 描述:vip消费次数adapter
 */
public class VipExtraCountAdapter extends RecyclerView.Adapter<VipExtraCountAdapter.ViewHolder> {

    /**
     * Must be non-null for the RecyclerView callbacks, which call size() and get() without a
     * check; only addData, clean and getCount guard against null.
     */
    private List<VipExtraCountBean> beans;

    public VipExtraCountAdapter(List<VipExtraCountBean> beans) {
        this.beans = beans;
    }

    @Override
    public VipExtraCountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View hodler_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_vip_extra_count, null);
        return new ViewHolder(hodler_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VipExtraCountBean bean = beans.get(position);
        // A bill with QTY 5 reads as its type name, a colon, then 5 followed by 次.
        holder.tvProject.setText(Utils.getContent(bean.getBILLTYPENAME()) + ":" + Utils.getContent(bean.getQTY()) + "次");
        holder.tvType.setText(Utils.getContent(bean.getPAYTYPENAME()));
        // The remaining count CURQTY is shown with the same 次 suffix, after a fixed label.
        holder.tvData.setText("当前余次:" + Utils.getContent(bean.getCURQTY()) + "次");
        holder.tvShop.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));
        // BILLDATE is a long timestamp that DateUtil turns into display text.
        holder.tvDate.setText(Utils.getContent(DateUtil.getStringTimeFromLong(bean.getBILLDATE())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProject;
        TextView tvType;
        TextView tvData;
        TextView tvShop;
        TextView tvDate;
        TextView tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProject = (TextView) itemView.findViewById(R.id.tvProject);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvData = (TextView) itemView.findViewById(R.id.tvData);
            tvShop = (TextView) itemView.findViewById(R.id.tvShop);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvRemark = (TextView)itemView.findViewById(R.id.tvRemark);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> data) {
        if (beans != null) {
            if (data != null) {
                beans.addAll((Collection<? extends VipExtraCountBean>) data);
            }
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Unlike getItemCount, returns 0 for a null list instead of throwing.
     */
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    public VipExtraCountBean getBean(int position){
        return beans.get(position);
    }
}
