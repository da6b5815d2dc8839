/*
 * Shows a wrap-content dropdown list of PopBean entries, each drawn as an icon above its name, and
 * reports the tapped entry through OnClickListener. The inner adapter reads the outer datas field
 * on every bind and count, so setDatas changes what the list shows. The window is built once in
 * the constructor and show only anchors it below a view.
 */
package andr.members2.custom;

import andr.members.R;
import andr.members2.bean.PopBean;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow {
    private Context mContext;
    private View view;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private RecyclerView recyclerView;

    private PopAdapter adapter;

    private PopupWindow popupWindow;

    /**
     * Empty by default, so the list has no rows until setDatas is called.
     */
    private List<PopBean> datas = new ArrayList<>();


    public SelectPopWindow(Context context) {
        this.mContext = context;
        initView();
    }

    /**
     * Only the reference is kept, so later changes to the caller's list appear on the next
     * refresh.
     */
    public void setDatas(List<PopBean> datas) {
        this.datas = datas;
        if (adapter !=null){
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        view = View.inflate(mContext, R.layout.pop_select, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        adapter = new PopAdapter();
        recyclerView.setAdapter(adapter);
        // Focusable, so it takes key and touch input until dismissed.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));
    }

    public void show(View content) {
        popupWindow.showAsDropDown(content);
    }

    class PopAdapter extends RecyclerView.Adapter<PopAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = View.inflate(mContext, R.layout.pop_select_item, null);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // getImage is used as a drawable resource id and getName as the label.
            Drawable drawable = mContext.getResources().getDrawable(datas.get(position).getImage());
            // setCompoundDrawables draws with the drawable's existing bounds, which start at zero
            // size, so they are set to its minimum size here or the icon would not show.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.tv.setText(datas.get(position).getName());
            holder.tv.setCompoundDrawables(null,drawable,null,null);
            // The last row hides its divider: with three items, position 2 passes 0, which turns
            // dividers off for that row's layout.
            if (position == datas.size()-1){
                holder.layout.setShowDividers(0);
            }
            // position is captured when the row is bound, so the click reports the entry at that
            // index in the current datas.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener !=null){
                        onClickListener.onClick(datas.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout;
            TextView tv;

            public ViewHolder(View itemView) {
                super(itemView);
                layout = (LinearLayoutCompat) itemView.findViewById(R.id.layout);
                tv = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }
    public interface OnClickListener{
        void onClick(PopBean popBean);
    }
}
