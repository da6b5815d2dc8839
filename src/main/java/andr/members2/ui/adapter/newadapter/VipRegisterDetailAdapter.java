/*
 * Lists registration records in a RecyclerView like the summary adapter, but sets each row's
 * progress bar straight from the record's count instead of scaling it against a list maximum. The
 * adapter holds the caller's list by reference. addData appends to it and clean empties it, and
 * neither tells the RecyclerView, so the caller has to refresh it afterwards.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.VipRegisterBean;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public class VipRegisterDetailAdapter extends RecyclerView.Adapter<VipRegisterDetailAdapter.ViewHolder> {


    private List<VipRegisterBean> beans;
    private onItemClickListener itemClickListener;

    public VipRegisterDetailAdapter(List<VipRegisterBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_progress, null);

        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final VipRegisterBean bean = beans.get(position);

        holder.tvDate.setText(bean.getBILLDATE());
        holder.tvNum.setText(bean.getVIPCOUNT());
        // The count string is parsed as a raw progress value: with a max of 100, "30" fills 30%,
        // and ProgressBar clamps values above its max. A count that is not numeric throws
        // NumberFormatException during bind.
        holder.progressBar.setProgress(Integer.parseInt(bean.getVIPCOUNT()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position reported is the one captured at bind time.
                    itemClickListener.onclick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // The cast is unchecked, so the elements must already be VipRegisterBean.
            beans.addAll((Collection<? extends VipRegisterBean>) list);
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

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvNum;
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        }
    }

    public interface onItemClickListener {

        void onclick(View v, int position);
    }
}
