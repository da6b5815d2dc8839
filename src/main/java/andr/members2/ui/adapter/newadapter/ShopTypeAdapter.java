/*
 * A RecyclerView adapter for SPGLXMBean product categories shown in item_shop_type rows. A row tap
 * passes its bean to the OnItemClickListener. After setShow(true), each row also shows edit and
 * delete labels, whose taps pass the bean and its current adapter position to
 * OnItemEditOrDeleteListener. addData, clean and setShow each redraw the whole list themselves.
 * Listeners are read at click time, so they may be set at any point.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.OnItemClickListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类别列表. 点一行选中该类别; 打开编辑状态(setShow(true))后每行显示 编辑/删除.
 */
public class ShopTypeAdapter extends RecyclerView.Adapter<ShopTypeAdapter.Holder> {

    private final Context mContext;
    private final List<SPGLXMBean> beans = new ArrayList<SPGLXMBean>();
    private OnItemClickListener<SPGLXMBean> onItemClickListener;
    private OnItemEditOrDeleteListener onItemEditOrDeleteListener;
    /**
     * Controls whether the edit and delete labels show; it starts false, so they stay hidden until
     * setShow(true).
     */
    private boolean show;

    public interface OnItemEditOrDeleteListener {
        void itemEdit(SPGLXMBean bean, int position);

        void itemDelete(SPGLXMBean bean, int position);
    }

    public ShopTypeAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<SPGLXMBean> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemEditOrDeleteListener(OnItemEditOrDeleteListener listener) {
        this.onItemEditOrDeleteListener = listener;
    }

    /**
     * 显示或隐藏每行的 编辑/删除
     */
    public void setShow(boolean show) {
        this.show = show;
        // A full redraw is needed because every bound row has to rebind its label visibility.
        notifyDataSetChanged();
    }

    public void addData(List<SPGLXMBean> list) {
        if (list != null) {
            beans.addAll(list);
        }
        // Redraws even when the list is null, in which case the data stays unchanged.
        notifyDataSetChanged();
    }

    public void clean() {
        beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final SPGLXMBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        // Both visibilities are set on each bind because a recycled holder carries the last row's
        // state.
        holder.tvEdit.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives it, and a null listener means the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemEditOrDeleteListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after inserts or removals; it is RecyclerView.NO_POSITION (-1) while
                    // the item is being removed.
                    onItemEditOrDeleteListener.itemEdit(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemEditOrDeleteListener != null) {
                    onItemEditOrDeleteListener.itemDelete(bean, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Caches a row's three text views once per holder.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName, tvEdit, tvDelete;

        Holder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
