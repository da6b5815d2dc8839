/*
 * Shows account records from BalanceBean.Datas as rows of list_item_ckye, each with the member
 * name and code, a status label and the money amount. Edits to the held list go through the add,
 * remove, set and clear methods, and each one calls notifyDataSetChanged.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.BalanceBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BalanceAdapter extends BaseAdapter {

	public Context context;
	public List<BalanceBean.Datas> list;

	/**
	 * The given list is stored by reference and changed in place by the edit methods.
	 */
	public BalanceAdapter(Context context, List<BalanceBean.Datas> list) {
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

	public void addItem(BalanceBean.Datas datas) {
		if (datas != null) {
			list.add(datas);
			notifyDataSetChanged();
		}
	}

	public void addDatas(List<BalanceBean.Datas> ls) {
		if (ls != null) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}

	public void removeItem(int position) {
		// Only -1 is screened out; positions past the end still throw from List.remove.
		if (position == -1) {
			return;
		}
		list.remove(position);
		notifyDataSetChanged();
	}

	public void setData(List<BalanceBean.Datas> ls) {
		if (ls != null) {
			list.clear();
			list.addAll(ls);
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LinearLayout item;
		item = (LinearLayout) View.inflate(context, R.layout.list_item_ckye,
				null);

		BalanceBean.Datas datas = list.get(position);

		// Status codes 0 to 3 map to the four labels below; any other code, such as 4 or -1, keeps
		// the default "无效".
		String STATUS="无效";
		switch (datas.STATUS) {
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
		}
		
		((TextView) item.findViewById(R.id.ckye_VIPNAME_tv)).setText(datas.VIPNAME + "("
				+ datas.VIPCODE + ")");
		((TextView) item.findViewById(R.id.ckye_STATUS_tv)).setText(STATUS);
		
		// A zero amount is not written, so the field shows the layout's own text.
		if (datas.MONEY!=0)
			((TextView) item.findViewById(R.id.ckye_MONEY_tv)).setText(datas.MONEY+"");
		item.setTag(datas);
		return item;
	}

}
