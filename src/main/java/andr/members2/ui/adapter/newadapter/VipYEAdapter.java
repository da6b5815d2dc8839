/*
 * Shows balance change records in a RecyclerView as a block of text per record: the change type
 * with its amount, the resulting balance, the shop, the payment method, the date and the remark.
 * Each label is joined to its value after getContent has run on the value. The list belongs to the
 * caller. addData appends to it, clean empties it, and getBean returns the record at a position.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.VipYEJFchangeBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public class VipYEAdapter extends RecyclerView.Adapter<VipYEAdapter.ViewHolder> {


    private List<VipYEJFchangeBean> beans;
    private onItemClickListener itemClickListener;

    public VipYEAdapter(List<VipYEJFchangeBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_yejf_change, null);

        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        VipYEJFchangeBean bean = beans.get(position);

        // Here getContent runs on the type name and on the amount separately, with the currency
        // unit from Utils placed between them.
        holder.tvProject.setText(Utils.getContent(bean.getBILLTYPENAME()) + ":" + Utils.getRMBUinit() +  Utils.getContent(bean.getMONEY()));
        holder.tvData.setText("余额:" + Utils.getContent(bean.getCURRMONEY()));
        holder.tvShop.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));
        holder.tvPayMode.setText("支付方式:" + Utils.getContent(bean.getPAYTYPENAME()));
        // getBILLDATE is passed to DateUtil.getStringTimeFromLong, so it holds a time value rather
        // than formatted text; getContent then runs on the converted string.
        holder.tvDate.setText("日期:" + Utils.getContent(DateUtil.getStringTimeFromLong(bean.getBILLDATE())));
        holder.tvTips.setText("说明:" + Utils.getContent(bean.getPAYREMARK()));


    }

    @Override
    public int getItemCount() {
        // This dereferences the list directly, while getCount returns 0 for null, so the list must
        // be non-null by the time the RecyclerView asks for its size.
        return beans.size();
    }

    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // The cast is unchecked, so the elements must already be VipYEJFchangeBean.
            beans.addAll((Collection<? extends VipYEJFchangeBean>) list);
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

    public VipYEJFchangeBean getBean(int position) {
        return beans.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProject;
        TextView tvData;
        TextView tvShop;
        TextView tvPayMode;
        TextView tvDate;
        TextView tvTips;

        public ViewHolder(View view) {
            super(view);
            tvProject = (TextView) view.findViewById(R.id.tvProject);
            tvData = (TextView) view.findViewById(R.id.tvData);
            tvShop = (TextView) view.findViewById(R.id.tvShop);
            tvPayMode = (TextView) view.findViewById(R.id.tvPayMode);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvTips = (TextView) view.findViewById(R.id.tvTips);
        }
    }

    public interface onItemClickListener {

        void onclick(View v, int position);
    }
}
