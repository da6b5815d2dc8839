/*
 * Lists HYRechargeBean.Datas records as ranking rows in list_item_hyczr, showing member code, bill
 * count, level, name, sex, added money and gift money. It uses the same record type as
 * HYRechargeAdapter but binds a different set of its fields. The caller's list is kept by
 * reference; the add, set, remove and clear methods edit it in place and then call
 * notifyDataSetChanged. getView inflates a fresh row per call and tags it with the record.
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

public class HYRechargeRankingAdapter extends BaseAdapter{
	
	public Context context;
	public List<HYRechargeBean.Datas> list;
	
	public HYRechargeRankingAdapter(Context context, List<HYRechargeBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		// Returns 0 for a null list, so an adapter built without data shows nothing; the mutating
		// methods still need a real list.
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
		LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_hyczr, null);
		// The sex text is wrapped in parentheses, so "M" shows as "(M)"; the numbers become text
		// by string concatenation.
		HYRechargeBean.Datas info = list.get(position);
		((TextView)view.findViewById(R.id.hyczr_VIPCODE_tv)).setText(info.VIPCODE);
		((TextView)view.findViewById(R.id.hyczr_BILLCOUNT_tv)).setText(info.BILLCOUNT+"");
		((TextView)view.findViewById(R.id.hyczr_LEVELNAME_tv)).setText(info.LEVELNAME);
		((TextView)view.findViewById(R.id.hyczr_VIPNAME_tv)).setText(info.VIPNAME);
		((TextView)view.findViewById(R.id.hyczr_SEXTEXT_tv)).setText("("+info.SEXTEXT+")");
		((TextView)view.findViewById(R.id.hyczr_ADDMONEY_tv)).setText(info.ADDMONEY+"");
		((TextView)view.findViewById(R.id.hyczr_GIFTMONEY_tv)).setText(info.GIFTMONEY+"");
		view.setTag(info);
		return view;
	}
}
