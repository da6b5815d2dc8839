/*
 * Shows a list of HYDZBean.Datas records as rows of the list_item_hydz layout, one row per element
 * of a list the caller hands in and keeps sharing. The add, set, remove and clear methods change
 * that shared list in place and then call notifyDataSetChanged, so the attached list view asks
 * getCount and getView again. getView builds a fresh row each time and copies four fields of the
 * record into it.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.HYDZBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class HYDZhAdapter extends BaseAdapter{
	
	public Context context;
	public List<HYDZBean.Datas> list;
	
	public HYDZhAdapter(Context context, List<HYDZBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}
	@Override
	public int getCount() {
		// A null list reads as empty here, but the methods below write to the list directly and
		// need it non-null.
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
	public void addItem(HYDZBean.Datas data){
		if(data != null){
			list.add(data);
			notifyDataSetChanged();
		}
	}
	/**
	 * 添加数据
	 * @param list
	 */
	public void addDatas(List<HYDZBean.Datas> list){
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
		// Only -1 is skipped as "no position"; List.remove(int) removes by index, so any other
		// index outside 0..size-1 throws.
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * @param list
	 */
	public void setData(List<HYDZBean.Datas> list){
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
		LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_hydz, null);
		// The date loses its first two characters ("abcdef" shows as "cdef"), so a shorter string
		// throws; the total is fixed to two decimals, so 12.5 shows as "12.50".
		HYDZBean.Datas info = list.get(position);
		((TextView)view.findViewById(R.id.hydz_BILLDATE_tv)).setText(info.BILLDATE.substring(2));
		((TextView)view.findViewById(R.id.hydz_TYPENAME_tv)).setText(info.TYPENAME);
		((TextView)view.findViewById(R.id.hydz_MONEY_tv)).setText(info.MONEY+"");
		((TextView)view.findViewById(R.id.hydz_TotalMoney_tv)).setText(String.format("%.2f", info.TotalMoney));
		view.setTag(info);
		return view;
	}
	
}
