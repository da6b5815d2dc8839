/*
 * Lists ChoosePayModeBean payment modes, each with its name and an icon picked by matching
 * substrings in that name. A click on a row sends the bean stored in the row view's tag to the
 * listener that is registered when the click happens. setDatas swaps the list without a notify
 * call, so the caller refreshes the adapter itself.
 */
package andr.members2.adapter.base;

import andr.members.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.callback.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.ViewHolder> {

    private Context mContext;
    private List<ChoosePayModeBean> datas;
    private OnItemClickListener<ChoosePayModeBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<ChoosePayModeBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself; nothing is notified here.
     */
    public void setDatas(List<ChoosePayModeBean> datas) {
        this.datas = datas;
    }

    public PayWayAdapter(Context mContext) {
        this.mContext = mContext;
        datas = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pay_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChoosePayModeBean mode = datas.get(position);
        // The name is read twice in this method, so a bean needs a non-null name.
        holder.tv.setText(datas.get(position).getNAME());
        // The checks run in order, and the first substring found sets the icon. A name that
        // matches two entries gets the earlier one, so reordering these branches changes which
        // icon is shown.
        if (mode.getNAME().contains("支付宝")) {
            ImageLoader.getInstance().displayImage("drawable://2130838118", holder.imageView);
        } else if (mode.getNAME().contains("微信")) {
            ImageLoader.getInstance().displayImage("drawable://2130838116", holder.imageView);
        } else if (mode.getNAME().contains("刷卡")) {
            ImageLoader.getInstance().displayImage("drawable://2130838115", holder.imageView);
        } else if (mode.getNAME().contains("现金")) {
            ImageLoader.getInstance().displayImage("drawable://2130838117", holder.imageView);
        } else if (mode.getNAME().contains("信用卡")) {
            ImageLoader.getInstance().displayImage("drawable://2130837800", holder.imageView);
        } else if (mode.getNAME().contains("余额支付")) {
            ImageLoader.getInstance().displayImage("drawable://2130837842", holder.imageView);
        } else {
            // Any name with none of the listed substrings falls back to this icon, so every row
            // gets an image even when it is recycled.
            ImageLoader.getInstance().displayImage("drawable://2130837841", holder.imageView);
        }

        // The tag holds the bound mode, which the click reads. A non-null tag also records that
        // this item view already has its click listener, so later binds of the same view skip
        // setting it again.
        if (holder.itemView.getTag() == null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((ChoosePayModeBean) v.getTag());
                    }
                }
            });
        }
        // Set after the listener check, so the first bind still sees a null tag and installs the
        // listener.
        holder.itemView.setTag(mode);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = ((ImageView) itemView.findViewById(R.id.iv));
            tv = ((TextView) itemView.findViewById(R.id.tv));
        }
    }
}
