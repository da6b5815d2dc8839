/*
 * A ListView adapter over a list of Total records that uses two row layouts, chosen by each item's
 * getMsg(): 0 gives a date row and any other value gives a detail row. getView asks
 * getItemViewType for the row kind, then inflates a new row and caches its holder in the view tag,
 * or reuses the holder from a recycled view. It then binds the date text for date rows and the
 * name text for detail rows.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members2.bean.baobiao.Total;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MyAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<Total> list;
	/**
	 * BaseAdapter requires view types to run from 0 to getViewTypeCount() - 1, so these two codes
	 * match the count of 2.
	 */
	private final int TYPE1=0;
	private final int TYPE2=1;


    public MyAdapter(Context context, List<Total> list){
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return list.size();
	}

	public Total getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

    class ViewHolder1{
        TextView tv_date;
        TextView tv_week;
        TextView tv_money;
    }
	class ViewHolder2 {
        TextView tv_name;
		TextView tv_num;
		TextView tv_type;
		TextView tv_money;
		TextView tv_shop;
		TextView tv_zsnum;
		TextView tv_time;
		TextView tv_details;

	}
@Override
	public int getItemViewType(int position) {
		// For example, getMsg() of 0 selects the date layout, while 1 or 5 selects the detail
		// layout.
		if(list.get(position).getMsg()==0){
			return TYPE1;
		}
		return TYPE2;
	}

	@Override
	public int getViewTypeCount() {
		return 2;// 两种布局
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder1 hold1=null;
		ViewHolder2 hold2=null;
		// ListView only hands back a recycled view of the same view type, so the tag cast below
		// finds the holder class that matches the type.
		if (convertView == null) {
			switch (type) {
				case TYPE1:
					convertView = inflater.inflate(R.layout.item_total_date, null);
					hold1 = new ViewHolder1();
					hold1.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
					hold1.tv_week = (TextView) convertView.findViewById(R.id.tv_week);
					hold1.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
					convertView.setTag(hold1);
					break;
				case TYPE2:
					convertView = inflater.inflate(R.layout.item_total_vipcz, null);
					hold2 = new ViewHolder2();
                    hold2.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
					hold2.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
					hold2.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
					convertView.setTag(hold2);
					break;
			}

		}else{
			switch (type){
				case TYPE1:
					hold1=(ViewHolder1)convertView.getTag();
					break;
				case TYPE2:
					hold2=(ViewHolder2)convertView.getTag();
					break;
			}
		}
		// Exactly one holder is non-null here, the one matching type, so each case only touches
		// its own holder.
		switch (type){
			case TYPE1:
				hold1.tv_date.setText(list.get(position).getData());
				break;
			case TYPE2:
                hold2.tv_name.setText(list.get(position).getName());
				break;
		}
		return convertView;
	}

}
