/*
 * Shows a single-choice list in a `RecyclerView`, where each item's selected state follows its
 * record's checked flag. A tap checks every record sharing the tapped ID and clears the rest. It
 * then updates only the previously selected row and the tapped one instead of redrawing
 * everything. `mSelectedPos` remembers the adapter index of the last selection, and the
 * `RecyclerView` given at construction is searched for that row's holder.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.wode.HyBean;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HyChooseRecycleAdapter extends RecyclerView.Adapter<IViewHolder> implements AdapterInterface{

    private List<HyBean> beans = new ArrayList<HyBean>();
    /**
     * Starts at 0, so the first tap refreshes item 0 whether or not it was selected; the setter
     * lets a caller align it with a preselected record.
     */
    private int mSelectedPos = 0;
    /**
     * Used only to find the holder of the previously selected row.
     */
    private RecyclerView mRv;


    public HyChooseRecycleAdapter(RecyclerView rv){
        mRv = rv;
    }
    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hy_choose_item,parent,false);
        return new HyChooseRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, final int position) {
        final HyChooseRecycleAdapter.ViewHolder viewHolder = (HyChooseRecycleAdapter.ViewHolder)holder;
        HyBean bean = beans.get(position);
        // The index is written into the record so the click handler can read it back from the tag.
        bean.setPosition(position);
        viewHolder.cb.setText(bean.getNAME());
        viewHolder.cb.setTag(bean);
        if (bean.isChecked()){
            viewHolder.cb.setSelected(true);
        }else{
            viewHolder.cb.setSelected(false);
        }
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyBean hyBean = (HyBean) v.getTag();

                for (int i = 0; i < beans.size(); i++) {
                    // Matching by ID rather than identity means every record with the tapped ID
                    // becomes checked.
                    if (!hyBean.getID().equals(beans.get(i).getID())) {
                        beans.get(i).setChecked(false);
                    }else{
                        beans.get(i).setChecked(true);
                    }
                }
                // The layout position is taken as the adapter index plus two; for example,
                // previous index 3 looks up layout position 5. If that row is on screen its view
                // is updated directly; otherwise `notifyItemChanged` rebinds it when it returns.
                ViewHolder holder2 = (ViewHolder)mRv.findViewHolderForLayoutPosition(mSelectedPos+2);
                if (holder2 != null){
                    holder2.cb.setSelected(beans.get(mSelectedPos).isChecked());
                }else {
                    notifyItemChanged(mSelectedPos);
                }
                // The new index comes from the position stored in the record at bind time.
                mSelectedPos = hyBean.getPosition();
                viewHolder.cb.setSelected(true);
            }
        });
    }

    @Override
    public <T> void addData(List<T> t) {
        if (beans != null && t != null) {
            beans.addAll((Collection<? extends HyBean>) t);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
            // The notify empties the list on screen as well.
            notifyDataSetChanged();
        }
    }

    public HyBean getReturnBean() {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isChecked()) {
                return beans.get(i);
            }
        }
        return null;
    }

    public int getmSelectedPos() {
        return mSelectedPos;
    }

    public void setmSelectedPos(int mSelectedPos) {
        this.mSelectedPos = mSelectedPos;
    }

    public class ViewHolder extends IViewHolder{
        public TextView cb;
        public ViewHolder(View convertView) {
            super(convertView);
            cb = (TextView)convertView.findViewById(R.id.cb);
        }
    }
}
