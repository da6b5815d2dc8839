/*
 * Dropdown menu of PopBean entries, each shown as a name with its image above it, that reports the
 * tapped entry to an OnClickListener. The PopupWindow and the adapter are built once in the
 * constructor, and show only anchors the popup below a view. The adapter reads the datas field
 * whenever it binds, so setDatas can swap the list at any time and just notify.
 */
package andr.members2.widget;

import andr.members.R;
import andr.members2.bean.PopBean;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow {

    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private View view;
    private Context mContext;
    private List<PopBean> datas;
    private PopAdapter adapter;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SelectPopWindow(Context context) {
        // Starts empty, so the adapter has zero rows until setDatas is called.
        datas = new ArrayList<>();
        mContext = context;
        initView();
    }

    public void setDatas(List<PopBean> datas) {
        this.datas = datas;
        // Because the adapter reads datas directly, this notify is enough for it to see the new
        // list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        view = View.inflate(mContext, R.layout.pop_select, null);
        recyclerView = view.findViewById(R.id.recycler);
        adapter = new PopAdapter();
        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));


    }


    public void show(View view) {
        popupWindow.showAsDropDown(view);
    }

    public interface OnClickListener {
        void onClick(PopBean bean);
    }

    class PopAdapter extends RecyclerView.Adapter<PopAdapter.ViewHolder> {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.pop_select_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // getImage is used as a drawable resource id.
            Drawable drawable = mContext.getResources().getDrawable(datas.get(position).getImage());
            // setCompoundDrawables draws by the drawable's bounds, so they are set here to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv.setText(datas.get(position).getName());
            holder.tv.setCompoundDrawables(null, drawable, null, null);
            if(position==datas.size()-1){//尾部去除分割线
                // 0 shows no dividers in a LinearLayoutCompat.
                holder.layout.setShowDividers(0);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClickListener!=null){
                        // The final position captured at bind time picks the entry that is passed
                        // to the listener.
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
                layout = itemView.findViewById(R.id.layout);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }
}
