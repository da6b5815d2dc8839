/*
 * Shows member spending records from HYConsumeBean.Datas as rows of list_item_hycr, each with the
 * name and code, level, bill count, quantity, average price and total. The edit methods change the
 * held list and call notifyDataSetChanged. getView builds a new row on each call, bolds the name
 * and level labels and fills in the values.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.HYConsumeBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class HYCRankingAdapter extends BaseAdapter {


	public Context context;
	public List<HYConsumeBean.Datas> list;

	/**
	 * The list is kept by reference, so edits here reach the caller's list.
	 */
	public HYCRankingAdapter(Context context, List<HYConsumeBean.Datas> list) {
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

	public  void addItem(HYConsumeBean.Datas datas){
		if (datas!= null) {
			list.add(datas);
			notifyDataSetChanged();
		}
	}
	public  void addDatas(List<HYConsumeBean.Datas> ls){
		if (ls!= null) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}
	public void removeItem(int position) {
		// -1 is a no-op; any other out-of-range position throws from List.remove.
		if (position==-1){
			return;
		}
		list.remove(position);
		notifyDataSetChanged();
	}
	public  void setData(List<HYConsumeBean.Datas> ls){
		// Null input leaves the rows as they are.
		if (ls!= null) {
			list.clear();
			list.addAll(ls);
			notifyDataSetChanged();
		}
	}
	public  void clearData(){
		list.clear();
		notifyDataSetChanged();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LinearLayout item;
		item = (LinearLayout)View.inflate(context, R.layout.list_item_hycr, null);
		 // The average price goes through String.format("%.2f"), so 3.14159 shows as 3.14, using
		 // the decimal separator of the default locale; other numbers go through plain
		 // concatenation.
		 HYConsumeBean.Datas  datas = list.get(position);
		((TextView) item.findViewById(R.id.hycr_VIPCODENAME_tv)).getPaint().setFakeBoldText(true);
		((TextView) item.findViewById(R.id.hycr_VIPCODENAME_tv)).setText(datas.VIPNAME + "(" + datas.VIPCODE + ")");
		((TextView) item.findViewById(R.id.hycr_LEVELNAME_tv0)).getPaint().setFakeBoldText(true);//等级
		((TextView) item.findViewById(R.id.hycr_LEVELNAME_tv)).getPaint().setFakeBoldText(true);
		((TextView) item.findViewById(R.id.hycr_LEVELNAME_tv)).setText(datas.LEVELNAME);//等级
		((TextView) item.findViewById(R.id.hycr_BILLCOUNT_tv)).setText(datas.BILLCOUNT + "");//单数
		((TextView) item.findViewById(R.id.hycr_QTY_tv)).setText(datas.QTY + "");//数量
		((TextView) item.findViewById(R.id.hycr_AVGPRICE_tv)).setText(String.format("%.2f",datas.AVGPRICE));//平均售价
		((TextView) item.findViewById(R.id.hycr_TOTALMONEY_tv)).setText(datas.TOTALMONEY + "");//消费总额

		// Attaches the record so that getTag on the row returns it.
		item.setTag(datas);
		return item;
	}

}
