/*
 * Shows HYRechargeBean.Datas records as rows of list_item_hycz: date, bill count, three payment
 * amounts and a total. The caller's list is held by reference, so the add, set, remove and clear
 * methods change the caller's list too, and then call notifyDataSetChanged to have the list
 * redraw. getView inflates a new row for each position and tags it with its record.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.HYRechargeBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class HYRechargeAdapter extends BaseAdapter{
	
	public Context context;
	public List<HYRechargeBean.Datas> list;
	
	public HYRechargeAdapter(Context context, List<HYRechargeBean.Datas> list) {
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
	public void addItem(HYRechargeBean.Datas data){
		if(data != null){
			list.add(data);
			notifyDataSetChanged();
		}
	}
	/**
	 * 添加数据
	 * @param list
	 */
	public void addDatas(List<HYRechargeBean.Datas> list){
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
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * @param list
	 */
	public void setData(List<HYRechargeBean.Datas> list){
		// Replaces the contents rather than the reference, so the list keeps its identity for
		// anything else holding it.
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
		LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_hycz, null);
		// Each of the three payment cells is left blank when its amount is exactly 0.0, so amounts
		// 0.0, 20.0 and 0.0 show only the middle cell as "20.0"; the total is shown even when
		// zero.
		HYRechargeBean.Datas info = list.get(position);
		((TextView)view.findViewById(R.id.hycz_BILLDATE_tv)).setText(info.BILLDATE);
		((TextView)view.findViewById(R.id.hycz_BILLCOUNT_tv)).setText(info.BILLCOUNT+"");
		((TextView)view.findViewById(R.id.hycz_PAYMONEY_tv)).setText(info.PAYMONEY==0.0?"":info.PAYMONEY+"");
		((TextView)view.findViewById(R.id.hycz_BANKPAYMONEY_tv)).setText(info.BANKPAYMONEY==0.0?"":info.BANKPAYMONEY+"");
		((TextView)view.findViewById(R.id.hycz_CREDITPAYMONEY_tv)).setText(info.CREDITPAYMONEY==0.0?"":info.CREDITPAYMONEY+"");
		((TextView)view.findViewById(R.id.hycz_TOTALMONEY_tv)).setText(info.TOTALMONEY+"");
		view.setTag(info);
		return view;
	}
}
