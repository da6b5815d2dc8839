/*
 * Lists HYKKaBean.Datas records in the list_item_opc layout, showing each record's date and bill
 * count, and its money after a "合计：" prefix. The adapter keeps the caller's list, so add, set,
 * remove and clear change that same list and then call notifyDataSetChanged to make the list view
 * redraw. getView inflates a new row on every call and stores the record on it as its tag.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.HYKKaBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class HYKKaAdapter extends BaseAdapter{
	
	public Context context;
	public List<HYKKaBean.Datas> list;
	
	public HYKKaAdapter(Context context, List<HYKKaBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * 添加数据
	 * @param data
	 */
	public void addItem(HYKKaBean.Datas data){
		if(data != null){
			list.add(data);
			notifyDataSetChanged();
		}
	}
	/**
	 * 添加数据
	 * @param list
	 */
	public void addDatas(List<HYKKaBean.Datas> list){
		if(list != null){
			this.list.addAll(list);
			notifyDataSetChanged();
		}
	}
	/**
	 * 移除数据
	 * @param position
	 */
	public void removeItem(int position){
		// -1 means nothing to remove and is ignored; other indices go to List.remove(int), which
		// throws outside 0..size-1.
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * @param list
	 */
	public void setData(List<HYKKaBean.Datas> list){
		if(list != null){
			this.list.clear();
			this.list.addAll(list);
			notifyDataSetChanged();
		}
	}
	/**
	 * 清空数据
	 */
	public void clearData(){
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_opc, null);
		HYKKaBean.Datas info = list.get(position);
		((TextView)view.findViewById(R.id.opc_date_tv)).setText(info.BILLDATE);
		((TextView)view.findViewById(R.id.opc_count_tv)).setText(info.BILLCOUNT+"");
		((TextView)view.findViewById(R.id.opc_money_tv)).setText("合计："+info.MONEY);
		// Keeps the record on the row, so code holding the row can read it back with getTag().
		view.setTag(info);
		return view;
	}
}
