/*
 * Lists KCdetailBean stock movements in a ListView, one row per entry, showing goods and price,
 * bill type with quantity, operator and date. Rows reuse views through a ViewHolder in the tag,
 * and getBeans exposes the live list that addData and clean change.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.KCdetailBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KCdetailAdapter extends MyBaseAdapter {

    private 		List<KCdetailBean> 			beans 	 							= new ArrayList<>();

    public KCdetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans().size();
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, which the InflateParams suppression covers; the root's
            // layout parameters from the XML are therefore not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_kcdetail, null);
            holder 				= new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KCdetailBean data = getBeans().get(position);

        // Fields are joined before Utils.getContent runs, so a null field appears as the text
        // "null" inside the line, e.g. "null(5元)".
        holder.tvName.setText(Utils.getContent(data.getGOODSNAME()+"("+data.getPRICE()+"元)"));
        holder.tvType.setText(Utils.getContent(data.getBILLTYPENAME()+":"+data.getQTY()));
        // USERNAME goes through Utils.getContent on its own first, then the whole line goes
        // through it again with the 操作员 label.
        holder.tvEmplay.setText(Utils.getContent("操作员："+Utils.getContent(data.getUSERNAME())));
        holder.tvDate.setText(Utils.getContent("日期："+data.getDATESTR()));

        return convertView;
    }

    @Override
    public <T> void addData(List<T> rows) {
        if (getBeans() != null && rows != null) {
            // Unchecked cast: elements of another type fail with ClassCastException at
            // getBeans().get in getView.
            getBeans().addAll((List<KCdetailBean>) rows);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<KCdetailBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tvType;
        public TextView tvEmplay;
        public TextView tvDate;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvType = (TextView) convertView.findViewById(R.id.tvType);
            tvEmplay = (TextView) convertView.findViewById(R.id.tvEmplay);
            tvDate = (TextView) convertView.findViewById(R.id.tvDate);
        }
    }

}
