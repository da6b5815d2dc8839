/*
 * Shows a single-choice list of members. Tapping any row marks that record checked, unchecks every
 * other record, and redraws so that one row shows the tick image. `getReturnBeans` reports the
 * first checked record, or null if none is checked.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.wode.HyBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HyChooseAdapter extends MyBaseAdapter {

    /**
     * Starts empty and is never set to null here, which `getCount` relies on.
     */
    private List<HyBean> beans = new ArrayList<HyBean>();

    public HyChooseAdapter(Context context){
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hy_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        HyBean hyBean = beans.get(position);
        holder.tv_name.setText(Utils.getContent(hyBean.getNAME()));

        // The record is stored in the check image's tag so the row-wide click handler reads it
        // from the view that was clicked, which stays correct when rows are recycled.
        holder.check.setTag(hyBean);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView imageView = (ImageView) view.findViewById(R.id.check);
                HyBean tag = (HyBean) imageView.getTag();
                tag.setChecked(true);
                // Records are compared by identity, so only the tapped object stays checked, even
                // if another record holds equal data.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i) != tag)
                    beans.get(i).setChecked(false);
                }
                notifyDataSetChanged();
            }
        });
        // The image is set in both branches so a recycled row does not keep an earlier tick.
        if (hyBean.isChecked()){
            holder.check.setImageResource(R.drawable.right);
        }else {
            holder.check.setImageResource(R.drawable.blank);
        }

        return convertView;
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
        }
    }

    /**
     * Returns the first checked record in list order. If records arrive with flags already set,
     * several may be checked and the earliest one wins.
     */
    public HyBean getReturnBeans() {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isChecked()) {
                return beans.get(i);
            }
        }
        return null;
    }
    class ViewHolder{
        public TextView tv_name;
        public ImageView check;
        public ViewHolder(View convertView) {
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            check = (ImageView)convertView.findViewById(R.id.check);
        }
    }


}
