/*
 * Binds AffectBean.Datas records, each carrying a shop name and code, to rows of
 * list_item_hyddpyx. Each row shows bill counts, quantities, money and average price for the
 * overall, VIP and GUEST figures side by side. The list methods change the held list and call
 * notifyDataSetChanged. getView inflates a fresh row each time and copies each field into its
 * TextView, turning numbers into text by string concatenation.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.AffectBean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Suppresses the ViewHolder lint warning that getView raises by inflating every row without
 * reusing convertView.
 */
@SuppressLint("ViewHolder")
public class AffectAdapter extends BaseAdapter {

	public Context context;
	public List<AffectBean.Datas> list;

	/**
	 * Keeps the caller's list itself, so every add, remove or clear below also changes it.
	 */
	public AffectAdapter(Context context, List<AffectBean.Datas> list) {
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

	public void addItem(AffectBean.Datas datas) {
		if (datas != null) {
			list.add(datas);
			notifyDataSetChanged();
		}
	}

	public void addDatas(List<AffectBean.Datas> ls) {
		if (ls != null) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}

	public void removeItem(int position) {
		// -1 means no row and is skipped; any other bad position throws from List.remove.
		if (position == -1) {
			return;
		}
		list.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Replaces all rows at once; null is ignored, whereas clearData empties the list.
	 */
	public void setData(List<AffectBean.Datas> ls) {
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
		item = (LinearLayout) View.inflate(context, R.layout.list_item_hyddpyx,
				null);

		AffectBean.Datas datas = list.get(position);

		((TextView) item.findViewById(R.id.SHOPNAME)).setText(datas.SHOPNAME);
		((TextView) item.findViewById(R.id.SHOPCODE)).setText(datas.SHOPCODE);
		((TextView) item.findViewById(R.id.BILLCOUNT))
				.setText(datas.BILLCOUNT + "");
		((TextView) item.findViewById(R.id.SALEQTY)).setText(datas.SALEQTY + "");
		((TextView) item.findViewById(R.id.SALEMONEY))
				.setText(datas.SALEMONEY + "");
		((TextView) item.findViewById(R.id.AVGPRICE)).setText(datas.AVGPRICE
				+ "");
		((TextView) item.findViewById(R.id.VIPSALEQTY)).setText(datas.VIPSALEQTY
				+ "");
		((TextView) item.findViewById(R.id.VIPBILLCOUNT))
				.setText(datas.VIPBILLCOUNT + "");
		((TextView) item.findViewById(R.id.VIPSALEMONEY))
				.setText(datas.VIPSALEMONEY + "");
		((TextView) item.findViewById(R.id.VIPAVGPRICE))
				.setText(datas.VIPAVGPRICE + "");
		((TextView) item.findViewById(R.id.GUESTSALEQTY))
				.setText(datas.GUESTSALEQTY + "");
		((TextView) item.findViewById(R.id.GUESTBILLCOUNT))
				.setText(datas.GUESTBILLCOUNT + "");
		((TextView) item.findViewById(R.id.GUESTSALEMONEY))
				.setText(datas.GUESTSALEMONEY + "");
		((TextView) item.findViewById(R.id.GUESTAVGPRICE))
				.setText(datas.GUESTAVGPRICE + "");

		// Rates are written only when nonzero, as the value followed by a percent sign; a zero
		// rate leaves the text the layout gives that view.
		if (datas.VIPSALERATE != 0)
			((TextView) item.findViewById(R.id.VIPSALERATE))
					.setText(datas.VIPSALERATE + "%");
		if (datas.GUESTSALERATE != 0)
			((TextView) item.findViewById(R.id.GUESTSALERATE))
					.setText(datas.GUESTSALERATE + "%");

		// Stores the record on the row so it can be retrieved later through getTag.
		item.setTag(datas);
		return item;
	}

}
