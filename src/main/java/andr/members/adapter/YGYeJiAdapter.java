/*
 * Feeds an employee performance list, one list_item_ygyj row per entry of a shared List of
 * YGYeJiBean.Datas. The actiontype given at construction picks which of two tables in the row is
 * shown. A value of 2 shows table1, with goods, price and bill figures, while 0 and 1 show table0,
 * with bill, quantity and money figures; 1 also shows the bill date. The mutators edit the shared
 * list in place and call notifyDataSetChanged, and the list must be non-null before any of them
 * runs.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.YGYeJiBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class YGYeJiAdapter extends BaseAdapter {
	public Context context;
	public List<YGYeJiBean.Datas> list;
	/**
	 * Read on every getView call, so a change affects only rows built afterwards.
	 */
	public int actiontype = 0;

	public YGYeJiAdapter(Context context,List<YGYeJiBean.Datas> list,int actiontype) {
		super();
		this.context = context;
		this.list = list;
		this.actiontype = actiontype ;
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
	
	public void addItem(YGYeJiBean.Datas ygyj){
		if(ygyj != null){
			list.add(ygyj);
			notifyDataSetChanged();
		}
		
	}
	public void addDatas(List<YGYeJiBean.Datas> ygyj_list){
		if(ygyj_list != null){
			this.list.addAll(ygyj_list);
			notifyDataSetChanged();
		}
	}
	/**
	 * Skips -1; other out-of-range positions throw from List.remove.
	 */
	public void removeItem(int position){
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	/**
	 * Null input is ignored; otherwise the old entries are cleared before the new ones are copied
	 * in.
	 */
	public void setData(List<YGYeJiBean.Datas> ygyj_list){
		if(ygyj_list != null){
			this.list.clear();
			this.list.addAll(ygyj_list);
			notifyDataSetChanged();
		}
	}
	public void clearData(){
		list.clear();
		notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated each time, so the visibility settings below start from the
		// layout's defaults.
		LinearLayout itemView = (LinearLayout) View.inflate(context, R.layout.list_item_ygyj, null);
		YGYeJiBean.Datas datas = list.get(position);
		// Both tables live in one layout; each case sets both visibilities so only the chosen one
		// appears.
		switch (actiontype) {
		case 2:
			itemView.findViewById(R.id.table0).setVisibility(View.GONE);
			itemView.findViewById(R.id.table1).setVisibility(View.VISIBLE);
			TextView EMPNAME1_tv= (TextView) itemView.findViewById(R.id.EMPNAME1_tv);
			// Names are shown with their code in parentheses: an employee named "A" with code "01"
			// appears as "A(01)".
			EMPNAME1_tv.setText(datas.EMPNAME + "("+datas.EMPCODE+")");
			TextView GOODSNAME_tv = (TextView) itemView.findViewById(R.id.GOODSNAME_tv);
			GOODSNAME_tv.setText(datas.GOODSNAME + "("+datas.GOODSCODE+")");
			
			TextView GOODSTYPE_tv = (TextView) itemView.findViewById(R.id.GOODSTYPE_tv);
			GOODSTYPE_tv.setText(datas.GOODSTYPE);
			TextView PRICE_tv = (TextView) itemView.findViewById(R.id.PRICE_tv);
			PRICE_tv.setText(datas.PRICE + "");
			
			TextView PAYPRICE_tv = (TextView) itemView.findViewById(R.id.PAYPRICE_tv);
			PAYPRICE_tv.setText(datas.PAYPRICE + "");
			
			TextView BILLCOUNT1_tv = (TextView) itemView.findViewById(R.id.BILLCOUNT1_tv);
			BILLCOUNT1_tv.setText(datas.BILLCOUNT+"");
			
			TextView QTY1_tv = (TextView) itemView.findViewById(R.id.QTY1_tv);
			QTY1_tv.setText(datas.QTY+"");
			
			
			TextView FMONEY1_tv = (TextView) itemView.findViewById(R.id.FMONEY1_tv);
			FMONEY1_tv.setText(datas.FMONEY + "");
			break;
		case 1:
		case 0:
			itemView.findViewById(R.id.table0).setVisibility(View.VISIBLE);
			itemView.findViewById(R.id.table1).setVisibility(View.GONE);
			// Cases 1 and 0 share this branch and differ only here: the bill date row is hidden
			// for 0 and shown for 1.
			if(actiontype == 0){
				itemView.findViewById(R.id.BILLDATE_ll).setVisibility(View.GONE);
			}else{
				itemView.findViewById(R.id.BILLDATE_ll).setVisibility(View.VISIBLE);
			}
			TextView BILLDATE_tv= (TextView) itemView.findViewById(R.id.BILLDATE_tv);
			BILLDATE_tv.setText(datas.BILLDATE);
			TextView EMPNAME_tv= (TextView) itemView.findViewById(R.id.EMPNAME_tv);
			EMPNAME_tv.setText(datas.EMPNAME + "("+datas.EMPCODE+")");
			
			TextView BILLCOUNT_tv = (TextView) itemView.findViewById(R.id.BILLCOUNT_tv);
			BILLCOUNT_tv.setText(datas.BILLCOUNT+"");
			
			TextView QTY_tv = (TextView) itemView.findViewById(R.id.QTY_tv);
			QTY_tv.setText(datas.QTY+"");
			
			TextView GOODSMONEY_tv = (TextView) itemView.findViewById(R.id.GOODSMONEY_tv);
			GOODSMONEY_tv.setText(datas.GOODSMONEY + "");
			
			TextView FAVORMONEY_tv = (TextView) itemView.findViewById(R.id.FAVORMONEY_tv);
			FAVORMONEY_tv.setText(datas.FAVORMONEY + "");
			
			
			TextView FMONEY_tv = (TextView) itemView.findViewById(R.id.FMONEY_tv);
			FMONEY_tv.setText(datas.FMONEY + "");
			
			break;
		// Any other actiontype sets neither table's visibility and fills no fields, leaving the
		// layout's defaults.
		default:
			break;
		}
		// The bean is kept as the row's tag so handlers can read it back from the view.
		itemView.setTag(datas);
		return itemView;
	}
	
}
