/*
 * Shows employees as list rows of name and code, backed by one list that addData appends to and
 * clean empties. Neither method refreshes the list, so the caller must call notifyDataSetChanged
 * afterwards. getBeans hands out that same live list, so changes made through it appear at the
 * next refresh.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.EmployeeBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单店模式的导购员adapter
 */
public class SingleSellerAdapter extends MyBaseAdapter {

    /**
     * Created here and never reassigned, so it stays non-null; it is only appended to or cleared.
     */
    private List<EmployeeBean> beans = new ArrayList<>();

    public SingleSellerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder hodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_single_seller, null);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        EmployeeBean bean = beans.get(i);
        hodler.tvName.setText(bean.getNAME());
        hodler.tvNO.setText(bean.getCODE());
        // The divider sits above every row but the first. A recycled view may still carry GONE
        // from row 0, so each other position must set it VISIBLE again.
        hodler.ll_divider.setVisibility(((i == 0) ? View.GONE : View.VISIBLE));
        return convertView;
    }

    class ViewHolder{
        public TextView tvName;
        public TextView tvNO;
        private LinearLayout ll_divider;


        public ViewHolder(View convertView) {
            tvName = convertView.findViewById(R.id.tvName);
            tvNO = convertView.findViewById(R.id.tvNo);
            ll_divider = (LinearLayout) convertView.findViewById(R.id.ll_divider);
        }
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null) {
            if (data != null) {
                beans.addAll((Collection<? extends EmployeeBean>) data);
            }
        }
    }

    @Override
    public void clean(){
        if (beans != null) {
            beans.clear();
        }
    }

    public List<EmployeeBean> getBeans() {
        return beans;
    }
}
