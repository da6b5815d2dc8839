/*
 * Lists LossAndReissueBean.Datas records as rows of list_item_gs, each with shop name, date, three
 * level-type counts and their total. The caller's list is kept by reference and edited in place by
 * the add, set, remove and clear methods, each of which ends with notifyDataSetChanged so the list
 * redraws. getView inflates a new row per call and tags it with its record.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.LossAndReissueBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LossAdapter extends BaseAdapter{
	
	public Context context;
	public List<LossAndReissueBean.Datas> list;
	
	public LossAdapter(Context context, List<LossAndReissueBean.Datas> list) {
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
	public void addItem(LossAndReissueBean.Datas data){
		if(data != null){
			list.add(data);
			notifyDataSetChanged();
		}
	}
	/**
	 * 添加数据
	 * @param list
	 */
	public void addDatas(List<LossAndReissueBean.Datas> list){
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
		// -1 is skipped; any other index is handed to List.remove(int), which throws outside
		// 0..size-1.
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置数据
	 * @param list
	 */
	public void setData(List<LossAndReissueBean.Datas> list){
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
		LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_gs, null);
		// Each of the three level-type cells is blank when its value is 0, so values 0, 2 and 1
		// show as "", "2" and "1"; the total cell always shows a number, including 0.
		LossAndReissueBean.Datas info = list.get(position);
		((TextView)view.findViewById(R.id.gs_SHOPNAME_tv)).setText(info.SHOPNAME);
		((TextView)view.findViewById(R.id.gs_BILLDATE_tv)).setText(info.BILLDATE);
		((TextView)view.findViewById(R.id.gs_LEVELTYPE0_tv)).setText(info.LEVELTYPE0==0?"":info.LEVELTYPE0+"");
		((TextView)view.findViewById(R.id.gs_LEVELTYPE1_tv)).setText(info.LEVELTYPE1==0?"":info.LEVELTYPE1+"");
		((TextView)view.findViewById(R.id.gs_LEVELTYPE2_tv)).setText(info.LEVELTYPE2==0?"":info.LEVELTYPE2+"");
		((TextView)view.findViewById(R.id.gs_TOTALLEVELTYPE_tv)).setText(info.TOTALLEVELTYPE+"");
		view.setTag(info);
		return view;
	}
}
