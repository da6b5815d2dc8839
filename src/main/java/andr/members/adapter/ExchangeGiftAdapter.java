/*
 * Lists gift exchange records from GiftBean.Datas as rows of list_item_dhlp, showing bill date and
 * number, member, level, shop, goods, price, quantity and PAYINTEGRAL. The edit methods change the
 * held list and call notifyDataSetChanged. getView inflates a new row, formats the date and copies
 * the remaining fields as text.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.GiftBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExchangeGiftAdapter extends BaseAdapter {

	public Context context;
	public List<GiftBean.Datas> list;

	/**
	 * Stores the caller's list by reference, so edits here change it too.
	 */
	public ExchangeGiftAdapter(Context context, List<GiftBean.Datas> list) {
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

	public void addItem(GiftBean.Datas datas) {
		if (datas != null) {
			list.add(datas);
			notifyDataSetChanged();
		}
	}

	public void addDatas(List<GiftBean.Datas> ls) {
		if (ls != null) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}

	public void removeItem(int position) {
		// Only -1 is skipped; any other invalid position throws from List.remove.
		if (position == -1) {
			return;
		}
		list.remove(position);
		notifyDataSetChanged();
	}

	public void setData(List<GiftBean.Datas> ls) {
		// A null list is ignored, leaving the current rows in place.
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
		item = (LinearLayout) View
				.inflate(context, R.layout.list_item_dhlp, null);

		// A new formatter is created for each row, and it formats in the device's default time
		// zone.
		SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");

		// BILLDATE is passed to Date(long), so it is read as milliseconds since the epoch; for
		// example, 86400000 formats as 1970-01-02 when the zone is UTC.
		GiftBean.Datas datas = list.get(position);

		((TextView) item.findViewById(R.id.dhlp_BILLDATE_tv))
				.setText(ft.format(new Date(datas.BILLDATE)));
		((TextView) item.findViewById(R.id.dhlp_BILLNO_tv0)).getPaint()
				.setFakeBoldText(true);
		((TextView) item.findViewById(R.id.dhlp_BILLNO_tv))
				.setText(datas.BILLID);
		((TextView) item.findViewById(R.id.dhlp_VIPNAME_tv)).setText(datas.VIPNAME
				+ "(" + datas.VIPCODE + ")");
		((TextView) item.findViewById(R.id.dhlp_LEVELNAME_tv))
				.setText(datas.LEVELNAME);
		((TextView) item.findViewById(R.id.dhlp_SHOPNAME_tv))
				.setText(datas.SHOPNAME);
		((TextView) item.findViewById(R.id.dhlp_GOODSNAME_tv))
				.setText(datas.GOODSNAME);
		((TextView) item.findViewById(R.id.dhlp_PRICE_tv)).setText(datas.PRICE
				+ "");
		((TextView) item.findViewById(R.id.dhlp_QTY_tv)).setText(datas.QTY + "");
		((TextView) item.findViewById(R.id.dhlp_PAYINTEGRAL_tv))
				.setText(datas.PAYINTEGRAL + "");

		// Keeps the record on the row so that getTag returns it.
		item.setTag(datas);
		return item;
	}

}
