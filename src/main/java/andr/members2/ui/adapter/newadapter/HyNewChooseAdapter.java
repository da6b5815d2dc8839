/*
 * Renders member names as tappable items in a dialog list. The item whose ID matches `selectBean`
 * gets the selected background and white text. A tap makes that record the selection, reports it
 * through `HyDialogBack` if one is set, and redraws every item so the highlight moves. `setDatas`
 * swaps the list by reference without notifying.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HyNewChooseAdapter extends RecyclerView.Adapter<HyNewChooseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty and is replaced as a whole by `setDatas`.
     */
    private List<HyBean> datas;
    /**
     * Null means no item is highlighted; matching is by ID, so a separate copy of a record still
     * highlights.
     */
    private HyBean selectBean;

    public void setSelectBean(HyBean selectBean) {
        this.selectBean = selectBean;
    }

    private HyDialog.HyDialogBack hyDialogBack;

    public void setHyDialogBack(HyDialog.HyDialogBack hyDialogBack) {
        this.hyDialogBack = hyDialogBack;
    }

    public HyNewChooseAdapter(Context context) {
        this.mContext = context;
        datas = new ArrayList<>();
    }

    /**
     * Does not notify, so a list already on screen must be refreshed by the caller.
     */
    public void setDatas(List<HyBean> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.dialog_hy_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv.setText(datas.get(position).getNAME());

        // Both branches set the background and colour so recycled views do not keep an old
        // highlight.
        if(selectBean != null && selectBean.getID().equals(datas.get(position).getID())){
            holder.tv.setBackgroundResource(R.drawable.adapter_item_selected);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.tv.setBackgroundResource(R.drawable.adapter_item_unselected);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time; `notifyDataSetChanged` below rebinds
                // every item and refreshes these captured positions.
                selectBean = datas.get(position);
                if (hyDialogBack != null) {
                    hyDialogBack.backData(selectBean);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
