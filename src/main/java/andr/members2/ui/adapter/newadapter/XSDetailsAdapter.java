/*
 * Fills a ListView-style list with sales detail rows through MyBaseAdapter: goods name, amount
 * paid, unit price, quantity, bill type, cost, gross profit and bill time. Rows reuse convertView
 * and keep a ViewHolder in the view's tag, so the findViewById lookups run once per inflated row.
 * The adapter owns its list, which starts empty, is filled by addData and is emptied by clean.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.XSDetailsBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class XSDetailsAdapter extends MyBaseAdapter {

    /**
     * The list is owned by the adapter and never reassigned, so getCount can call size() on it
     * directly.
     */
    private List<XSDetailsBean> beans = new ArrayList<>();
    public XSDetailsAdapter(Context context){
        super(context);
    };
    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a fresh one is inflated and
        // its holder tagged; otherwise the holder from the earlier inflation is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xf_details1_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        XSDetailsBean bean = beans.get(position);

        String ruby = Utils.getRMBUinit();
        holder.name_tv.setText(Utils.getContent(bean.getGOODSNAME()));
        holder.money_tv.setText(Utils.getContent("￥"+bean.getPAYMONEY()));
        holder.sell_money_tv.setText(Utils.getContent(bean.getPAYPRICE()));
        holder.number_tv.setText(Utils.getContent(bean.getQTY()));
        holder.common_consume.setText(Utils.getContent(bean.getBILLTYPENAME()));

        holder.cost_tv.setText(Utils.getContent(bean.getPURPRICE()));
        holder.gross_tv.setText(Utils.getContent(bean.getGPMONEY()));
        // BILLDATE is a string of epoch milliseconds; Long.parseLong throws NumberFormatException
        // if it is null or not numeric, and the Date is formatted as year-month-day hour:minute.
        holder.date_tv.setText(DateUtil.getStringFromDate(new Date(Long.parseLong(bean.getBILLDATE())),"yyyy-MM-dd HH:mm"));

        return convertView;
    }
    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // The cast is unchecked, so the elements must already be XSDetailsBean.
            beans.addAll((Collection<? extends XSDetailsBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
    class ViewHolder{
        public TextView common_consume;
        public TextView cost_tv;
        public TextView date_tv;
        public TextView gross_tv;
        public TextView name_tv;
        public TextView money_tv;
        public TextView sell_money_tv;
        public TextView number_tv;
        public ViewHolder(View convertView){
            common_consume = (TextView)convertView.findViewById(R.id.common_consume);
            cost_tv = (TextView)convertView.findViewById(R.id.cost_tv);
            date_tv = (TextView)convertView.findViewById(R.id.date_tv);
            gross_tv = (TextView)convertView.findViewById(R.id.gross_tv);
            name_tv = (TextView)convertView.findViewById(R.id.name_tv);
            money_tv = (TextView)convertView.findViewById(R.id.money_tv);
            sell_money_tv = (TextView)convertView.findViewById(R.id.sell_money_tv);
            number_tv = (TextView)convertView.findViewById(R.id.number_tv);
        }
    }
}
