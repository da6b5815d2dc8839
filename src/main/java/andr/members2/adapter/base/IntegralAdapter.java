package andr.members2.adapter.base;

import andr.members.R;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.callback.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each JFChooseBean's name and its rate in a one-line row, with a divider under every row
 * except the last. A click on a row passes the bean stored in the row view's tag to the registered
 * listener. The listener is read when the click happens, so it can be set before or after binding.
 */
public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder>{
    private Context mContext;
    private List<JFChooseBean> datas;
    private OnItemClickListener<JFChooseBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<JFChooseBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference without any notify call, so the caller must refresh the adapter
     * after swapping data.
     */
    public void setDatas(List<JFChooseBean> datas) {
        this.datas = datas;
    }

    public IntegralAdapter(Context mContext) {
        this.mContext =mContext;
        datas = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_integral, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean goes into the view tag further down, so a click gets whatever bean the view is
        // showing at that moment.
        final JFChooseBean mode = datas.get(position);
        holder.tv.setText(datas.get(position).getNAME());
        holder.tv1.setText("倍率："+mode.getRATE());

        // The tag holds the bound row's bean; a non-null tag also records that this item view
        // already has its click listener, so later binds of the same view skip setting it again.
        if (holder.itemView.getTag() == null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick((JFChooseBean) v.getTag());
                    }
                }
            });
        }
        holder.itemView.setTag(mode);
        // With 3 rows, positions 0 and 1 show the divider and position 2 hides it. Views are
        // recycled, so both branches must set the visibility.
        if (position<getItemCount()-1){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv,tv1;
        View view;
        public ViewHolder(View itemView) {
            super(itemView);
            tv = ((TextView) itemView.findViewById(R.id.tv));
            tv1 = ((TextView) itemView.findViewById(R.id.tv1));
            view = itemView.findViewById(R.id.line);

        }
    }

}
