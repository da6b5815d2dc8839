/*
 * A RecyclerView adapter that shows ShopItemBean rows with an image, a name and an introduction,
 * all read from the bean. Clicking a row hands the bean and its position to an optional listener.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.ShopItemBean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopItemBean> datas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopItemAdapter(Context context, List<ShopItemBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // `getImg()` is used as a drawable resource id and resolved through the context's
        // resources.
        holder.img.setImageDrawable(mContext.getResources().getDrawable(datas.get(position).getImg()));
        holder.tvName.setText(datas.get(position).getName());
        holder.tvIntroduce.setText(datas.get(position).getIntroduce());
        // Reinstalled on every bind; the click reports the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null, since `size()` is called on it directly.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvIntroduce;
        ImageView img;


        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            tvIntroduce = itemView.findViewById(R.id.introduce);
            img = itemView.findViewById(R.id.img);
        }
    }

    /**
     * Callback carrying the clicked bean together with its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(ShopItemBean shopItemBean, int position);
    }
}
