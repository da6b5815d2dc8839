/*
 * Fills a ListView with JFChooseBean options that convert money into points, reusing row views
 * through a ViewHolder kept in the view's tag. Rows are appended through addData and emptied
 * through clean; neither calls notifyDataSetChanged here.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ruffian.library.widget.RTextView;

public class JFChooseAdapter extends MyBaseAdapter {
   private List<JFChooseBean> beans = new ArrayList<>();

    public JFChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when no view is offered for reuse; otherwise the holder saved
        // in its tag is taken back.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_jf_choose, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        JFChooseBean data = beans.get(i);
        holder.tv_name.setText(Utils.getContent(data.getMONEY()));
        // The text is built in order: money, then "元 = ", then points, then "积分".
        holder.tv_name.append("元 = ");
        holder.tv_name.append(Utils.getContent(data.getINTEGRAL()));
        holder.tv_name.append("积分");
        holder.tv_pl.setText("倍率 = " + DataConvertUtil.keepTwoDecimal2(data.getRATE()));
        // The default badge shows only when ISDEF equals 1, and the divider is hidden on the first
        // row alone.
        holder.tv_default.setVisibility(data.getISDEF()==1?View.VISIBLE:View.GONE);
        holder.ll_divider15.setVisibility(i==0?View.GONE:View.VISIBLE);
        return view;
    }

    @Override
    public <T> void addData(List<T> rows) {
        if (beans != null && rows != null) {
            // Unchecked cast: wrong element types surface as ClassCastException at beans.get in
            // getView.
            beans.addAll((List<JFChooseBean>)rows);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView tv_pl;
        private RTextView tv_default;
        private LinearLayout ll_divider15;

        public ViewHolder(View view) {
            tv_name =  view.findViewById(R.id.tv_name);
            tv_pl =  view.findViewById(R.id.tv_pl);
            tv_default =  view.findViewById(R.id.tv_default);
            ll_divider15 =  view.findViewById(R.id.ll_divider15);
        }
    }
}
