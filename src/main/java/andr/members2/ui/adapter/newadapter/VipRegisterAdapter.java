/*
 * Shows one row per registration record in a RecyclerView, each with its date, its count and a
 * progress bar sized against the biggest record. The list passed in is kept by reference and grown
 * by addData. addData also recomputes the shared max record that every bind reads, so it has to
 * run at least once before rows are bound. Taps are passed to an optional listener with the bound
 * position.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.VipRegisterBean;
import andr.members2.utils.ProgressBarUtils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class VipRegisterAdapter extends RecyclerView.Adapter<VipRegisterAdapter.ViewHolder> {


    private List<VipRegisterBean> beans;
    private onItemClickListener itemClickListener;

    /**
     * Largest record by the bean's own ordering, used as the full-bar reference for every row; it
     * becomes an empty bean when the list is empty.
     */
    private VipRegisterBean max;

    public VipRegisterAdapter(List<VipRegisterBean> beans) {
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

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position was captured when the row was bound, not read at click time.
                    itemClickListener.onclick(v, position);
                }
            }
        });
        // progress is scaled against the largest count in the list
        ProgressBarUtils.setProgressBar(holder.progressBar, max.getVIPCOUNT(), bean.getVIPCOUNT());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // The cast is unchecked, so any element that is not a VipRegisterBean only fails
            // later, when a row or Collections.max reads it.
            beans.addAll((Collection<? extends VipRegisterBean>) list);
        }
        if (beans != null) {
            // Collections.max throws on an empty collection, hence the isEmpty guard; the null
            // result then falls through to the empty-bean default below.
            max = beans.isEmpty() ? null : Collections.max(beans);
            if (max == null) {
                max = new VipRegisterBean();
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

    public VipRegisterBean getBean(int position) {
        return beans.get(position);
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
