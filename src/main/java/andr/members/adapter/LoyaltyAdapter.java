/*
 * Feeds a ListView with member loyalty records, building one list_item_hyzcd row per entry of a
 * caller-supplied List of LoyaltyBean.Datas. The adapter keeps that list by reference and edits it
 * in place: addItem, addDatas, removeItem, setData and clearData each change it and then call
 * notifyDataSetChanged so the view redraws. getCount reports zero for a null list, but every
 * mutator dereferences the list, so it must be non-null before any of them runs.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.LoyaltyBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 忠诚度查询适配器
 *
 */
public class LoyaltyAdapter extends BaseAdapter {

	public Context context;
	/**
	 * Assigned by reference in the constructor, so the caller and the adapter work on the same
	 * entries.
	 */
	public List<LoyaltyBean.Datas> list;
	public LoyaltyAdapter(Context context,
			List<LoyaltyBean.Datas> list) {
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
	
	public void addItem(LoyaltyBean.Datas loyalty){
		if(loyalty != null){
			list.add(loyalty);
			notifyDataSetChanged();
		}
	}
	
	public void addDatas(List<LoyaltyBean.Datas> list){
		if(list != null){
			this.list.addAll(list);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * A position of -1 is ignored; any other index outside 0..size-1 throws from List.remove.
	 */
	public void removeItem(int position){
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * A null argument leaves the contents unchanged; otherwise they are cleared first, so passing
	 * the adapter's own list object would leave it empty.
	 */
	public void setData(List<LoyaltyBean.Datas> list){
		if(list != null){
			this.list.clear();;
			this.list.addAll(list);
			notifyDataSetChanged();
		}
	}
	
	public void clearData(){
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so no value from another position can carry over.
		LinearLayout itemView = (LinearLayout) View.inflate(context, R.layout.list_item_hyzcd, null);
		LoyaltyBean.Datas datas = list.get(position);
		TextView VIPNAME_tv = (TextView) itemView.findViewById(R.id.VIPNAME);
		VIPNAME_tv.setText(datas.VIPNAME);
		TextView VIPCODE_tv = (TextView) itemView.findViewById(R.id.VIPCODE);
		VIPCODE_tv.setText(datas.VIPCODE);
		TextView CREATEDATE_tv = (TextView) itemView.findViewById(R.id.CREATEDATE);
		CREATEDATE_tv.setText(datas.CREATEDATE);
		TextView SEXTEXT_tv = (TextView) itemView.findViewById(R.id.SEXTEXT);
		SEXTEXT_tv.setText(datas.SEXTEXT);
		TextView MOBILENO_tv = (TextView) itemView.findViewById(R.id.MOBILENO);
		MOBILENO_tv.setText(datas.MOBILENO);
		TextView LEVELNAME_tv =(TextView) itemView.findViewById(R.id.LEVELNAME);
		LEVELNAME_tv.setText(datas.LEVELNAME);
		// Count and money fields are written only when non-zero: a TOTALPAYCOUNT of 0 keeps
		// whatever text the layout defines, while 5 shows as "5".
		if(datas.TOTALPAYCOUNT != 0){
			TextView TOTALPAYCOUNT_tv =(TextView) itemView.findViewById(R.id.TOTALPAYCOUNT);
			TOTALPAYCOUNT_tv.setText(datas.TOTALPAYCOUNT+"");	
		}
		if(datas.TOTALPAYMONEY != 0){
			TextView TOTALPAYMONEY_tv =(TextView) itemView.findViewById(R.id.TOTALPAYMONEY);
			TOTALPAYMONEY_tv.setText(datas.TOTALPAYMONEY+"");	
		}
		TextView LASTDATE_tv =(TextView) itemView.findViewById(R.id.LASTDATE);
		LASTDATE_tv.setText(datas.LASTDATE+"");
		
		TextView NOPAYDAY_tv =(TextView) itemView.findViewById(R.id.NOPAYDAY);
		NOPAYDAY_tv.setText(datas.NOPAYDAY+"");	
		
		if(datas.M3PayCount != 0){
			TextView M3PayCount_tv =(TextView) itemView.findViewById(R.id.M3PayCount);
			M3PayCount_tv.setText(datas.M3PayCount+"");	
		}
		if(datas.M3PayMoney != 0){
			TextView M3PayMoney_tv =(TextView) itemView.findViewById(R.id.M3PayMoney);
			M3PayMoney_tv.setText(datas.M3PayMoney+"");	
		}
		
		if(datas.CurrPayCount != 0){
			TextView CurrPayCount_tv =(TextView) itemView.findViewById(R.id.CurrPayCount);
			CurrPayCount_tv.setText(datas.CurrPayCount+"");	
		}
		
		if(datas.CurrPayMoney != 0){
			TextView CurrPayMoney_tv =(TextView) itemView.findViewById(R.id.CurrPayMoney);
			CurrPayMoney_tv.setText(datas.CurrPayMoney+"");	
		}
		
		// Storing the bean as the row's tag lets click handlers read the record back from the
		// view.
		itemView.setTag(datas);
		return itemView;
	}

}
