/*
 * Shows a grid of QXBean permission modules that can be ticked independently. getView looks up
 * each module's icon in the QXMaps map by MODULEID, falls back to the launcher icon, and takes the
 * label from QXMaps.getReportQxName. Each tap flips that bean's check flag and redraws. addData
 * appends beans and setAllCheck ticks them all.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.QXBean;
import andr.members2.utils.QXMaps;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GridAdapter1 extends BaseAdapter {

    private Context mContext;
    private List<QXBean> beans = new ArrayList<>();
    /**
     * Icon table keyed by MODULEID, fetched once when the adapter is created.
     */
    Map<String, Integer> maps = QXMaps.getMaps();

    public GridAdapter1(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_main1, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.img_check = (ImageView) convertView.findViewById(R.id.img_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final QXBean bean = beans.get(position);
        // A module id that is absent from the map yields null, which is handled below with the
        // launcher icon.
        Integer integer = maps.get(bean.getMODULEID());
        if (integer != null) {
            holder.image.setImageResource(integer);
        } else {
            holder.image.setImageResource(R.mipmap.ic_launcher);
        }
        holder.title.setText(Utils.getContent(QXMaps.getReportQxName(bean.getMODULEID(), bean.getMODULENAME())));
        if (bean.isCheck()) {
            holder.img_check.setVisibility(View.VISIBLE);
        } else {
            holder.img_check.setVisibility(View.GONE);
        }
        // Multi-select: each tap flips only its own bean, so any number can be checked at once.
        // The state lives on the beans, not on the recycled views.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.setCheck(!bean.isCheck());
                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    /**
     * Appends through an unchecked cast, so elements must be QXBean. It then sets the default
     * drawable as IMG on every bean in the list, earlier ones included.
     */
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends QXBean>) list);
        }
        for (int i = 0; i < beans.size(); i++) {
            QXBean bean = beans.get(i);
            bean.setIMG(R.drawable.ic_cz_default);

        }
    }

    public class ViewHolder {
        public ImageView image;
        public TextView title;
        public ImageView img_check;
    }

    /**
     * Empties the list without notifying, so the caller must call notifyDataSetChanged for the
     * grid to update.
     */
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Marks every bean checked, then redraws once after the loop.
     */
    public void setAllCheck() {
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setCheck(true);
        }
        notifyDataSetChanged();
    }
}
