/*
 * Shows IntegralBean.Datas member records as rows of list_item_ckjf: name with code, points, card
 * status and balance. getView turns the numeric status code into a fixed Chinese label before
 * filling the row. As with the other adapters, the caller's list is held by reference, and the
 * add, set, remove and clear methods edit it and then call notifyDataSetChanged.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.IntegralBean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

@SuppressLint("ViewHolder")
public class IntegralAdapter extends BaseAdapter{
	public Context context;
	public List<IntegralBean.Datas> list;
	
	public IntegralAdapter(Context context, List<IntegralBean.Datas> list) {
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
	
	public void addItem(IntegralBean.Datas item){
		if(item != null){
			list.add(item);
			notifyDataSetChanged();
		}
	}
	/**
	 * 添加数据
	 * @param list
	 */
	public void addDatas(List<IntegralBean.Datas> list){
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
		// -1 is ignored; any other index outside 0..size-1 makes List.remove(int) throw.
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * @param list
	 */
	public void setData(List<IntegralBean.Datas> list){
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
		LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_ckjf, null);
		IntegralBean.Datas item = list.get(position);
		String STATUS;
		// Codes 0 to 3 map to normal, disabled, reported lost and card replaced; any other value,
		// negative or above 3, falls to the "无效" (invalid) label.
		switch (item.STATUS) {
		case 0:
			STATUS = "正常";
			break;
		case 1:
			STATUS = "停用";
			break;
		case 2:
			STATUS = "挂失";
			break;
		case 3:
			STATUS = "换卡";
			break;
		default:
			STATUS = "无效";
			break;
		}
		((TextView)view.findViewById(R.id.ckjf_VIPNAME_tv)).setText(item.VIPNAME+"("+item.VIPCODE+")");
		((TextView)view.findViewById(R.id.ckjf_INTEGRAL_tv)).setText(item.INTEGRAL+"");
		((TextView)view.findViewById(R.id.ckjf_STATUS_tv)).setText(STATUS);
		((TextView)view.findViewById(R.id.ckjf_BALANCE_tv)).setText(item.MONEY+"");
		// The name cell reads as name then code in parentheses, e.g. "Name(0001)", and the balance
		// cell is filled from MONEY; the record is kept as the row's tag.
		view.setTag(item);
		return view;
	}
	
}
