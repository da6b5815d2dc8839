/*
 * A RecyclerView adapter for printer field settings. Each TmPrinterField's `getType()` is used as
 * the view type: -1 gives a title row, and anything else gives a switch row with an optional
 * divider. Tapping a switch passes the field to the listener and then redraws the switch from the
 * field's check flag. The list is held by reference, so flag changes made by the listener show up
 * on the redraw.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.TmPrinterField;
import andr.members2.callback.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PrinterTmSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TmPrinterField> printerFields;
    private Context mContext;
    private OnItemClickListener<TmPrinterField> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<TmPrinterField> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PrinterTmSettingAdapter(List<TmPrinterField> printerFields, Context context) {

        this.printerFields = printerFields;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the title type straight from `getType()` via `getItemViewType`.
        if (viewType == -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_parent, parent, false);
            return new FatherHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_son, parent, false);
        return new SonHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) != -1) {
            final SonHolder sonHolder = (SonHolder) holder;
            sonHolder.tv.setText(printerFields.get(position).getValue());
            initState(position, sonHolder);
            // The divider shows only when the next row is another switch row. Example: types [-1,
            // 0, 0, -1, 0] give position 1 a line, while positions 2 and 4 hide it (2 is before a
            // title row, 4 is last).
            if (position >= getItemCount() - 1) {
                sonHolder.line.setVisibility(View.GONE);
            } else {
                if (getItemViewType(position + 1) != -1) {
                    sonHolder.line.setVisibility(View.VISIBLE);
                } else {
                    sonHolder.line.setVisibility(View.GONE);
                }
            }
            // The listener runs first and `initState` after it. The icon therefore shows whatever
            // check value the listener left on the field, and it stays the same if the listener
            // changes nothing.
            sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(printerFields.get(position));
                    }
                    initState(position, sonHolder);
                }
            });
        } else {
            ((FatherHolder) holder).tv.setText(printerFields.get(position).getValue());
        }

    }

    /**
     * The switch's selected state mirrors `isCheck()` of the field at this position.
     */
    private void initState(int position, SonHolder sonHolder) {
        sonHolder.iv.setSelected(printerFields.get(position).isCheck());
    }

    @Override
    public int getItemViewType(int position) {
        return printerFields.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no bind or type lookup runs.
        return printerFields == null ? 0:printerFields.size();
    }

    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public FatherHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.configurable_title);
        }
    }

    class SonHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        View line;

        public SonHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.title);
            iv = itemView.findViewById(R.id.iv_switch);
            line = itemView.findViewById(R.id.line);
        }
    }
}
