/*
 * RecyclerView adapter for member points-change records. Each card shows two caption lines, the
 * shop, a date string and a remark, and its bottom section is hidden. The constructor list is not
 * copied, so addData and clean change the caller's list, and neither notifies the RecyclerView.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.VipJFchangeBean;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

/**
 * 描述:会员积分变更adapter
 */
public class VipJFAdapter extends RecyclerView.Adapter<VipJFAdapter.ViewHolder> {

    /**
     * Must be non-null for getItemCount and onBindViewHolder, which use it without a check;
     * addData, clean and getCount tolerate null.
     */
    private List<VipJFchangeBean> beans;

    public VipJFAdapter(List<VipJFchangeBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View hodler_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_yejf_change, null);
        return new ViewHolder(hodler_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VipJFchangeBean bean = beans.get(position);
        holder.tvProject.setText(Utils.getContent(bean.getCAPTION()));
        holder.tvData.setText(Utils.getContent(bean.getCAPTION1()));
        holder.tvShop.setText("店铺:"+Utils.getContent(bean.getSHOPNAME()));
        // DATESTR is shown in tvPayMode and, on the next line, the remark SM in tvDate.
        holder.tvPayMode.setText(Utils.getContent(bean.getDATESTR()));
        holder.tvDate.setText(Utils.getContent(bean.getSM()));
        // Hidden on every bind, so no card shows the bottom section, fresh or recycled.
        holder.llBottom.setVisibility(View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProject;
        TextView tvData;
        TextView tvShop;
        TextView tvPayMode;
        TextView tvDate;
        TextView tvTips;
        LinearLayout llBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProject = (TextView) itemView.findViewById(R.id.tvProject);
            tvData = (TextView) itemView.findViewById(R.id.tvData);
            tvShop = (TextView) itemView.findViewById(R.id.tvShop);
            tvPayMode = (TextView) itemView.findViewById(R.id.tvPayMode);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvTips = (TextView) itemView.findViewById(R.id.tvTips);
            llBottom = (LinearLayout) itemView.findViewById(R.id.llBottom);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> data) {
        if (beans != null) {
            if (data != null) {
                beans.addAll((Collection<? extends VipJFchangeBean>) data);
            }
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

   /**
    * Reads the list directly, so an out-of-range position throws just as List.get does.
    */
   public VipJFchangeBean getBean(int position){
        return beans.get(position);
    }
}
