/*
 * Shows template strings in a RecyclerView, one item_message_send_select row each, and hands the
 * tapped string to an optional OnItemClickListener. Rows are inflated from the stored context and
 * bound by position. Each click reads the listener field when it fires, so the listener can be set
 * or replaced at any time.
 */
package andr.members2.ui.adapter.base;

import andr.members.R;
import andr.members2.callback.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 短信模版列表: 每行一条模版文字, 点击把该文字交给监听者
 */
public class MessageSendSelectAdapter extends RecyclerView.Adapter<MessageSendSelectAdapter.Holder> {

    private final Context mContext;
    private final List<String> mDatas;
    /**
     * Null until setOnItemClickListener is called, and taps do nothing until then.
     */
    private OnItemClickListener<String> mListener;

    public MessageSendSelectAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_message_send_select, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String text = mDatas.get(position);
        holder.tvContent.setText(text);
        // A new click listener is attached on every bind, so a recycled row reports the text of
        // its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvContent;

        Holder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
