/*
 * Binds a list of AdjustBean.Datas records to list rows, and shows one of three detail sections
 * chosen by the type passed to the constructor. The add, remove, set and clear methods edit the
 * held list in place and then call notifyDataSetChanged so the attached list view redraws. getView
 * inflates list_item_adjust for each row, toggles section visibility by adjustType and fills every
 * text field from the record.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.AdjustBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class AdjustAdapter extends BaseAdapter {

	/**
	 * Codes compared against adjustType in getView: 0 shows the adj_blance_ll section, 1 shows the
	 * adj_integral_ll section and 2 shows the two adj_addcount rows.
	 */
	private final int adjust_blance = 0x0;
	private final int adjust_integral = 0x1;
	private final int adjust_addcount = 0x2;
	public int adjustType = 0x0;
	public Context context;
	public List<AdjustBean.Datas> list;

	/**
	 * The list reference is kept, not copied, so the methods below also change the caller's list;
	 * selecttype fixes which section each row shows.
	 */
	public AdjustAdapter(Context context, List<AdjustBean.Datas> list,
			int selecttype) {

		super();
		this.context = context;
		this.list = list;
		this.adjustType = selecttype;
	}

	@Override
	public int getCount() {
		// Reports zero rows when no list was given.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the ID, so IDs shift after removeItem.
		return position;
	}

	public void addItem(AdjustBean.Datas datas) {
		if (datas != null) {
			list.add(datas);
			notifyDataSetChanged();
		}
	}

	public void addDatas(List<AdjustBean.Datas> ls) {
		if (ls != null) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}

	public void removeItem(int position) {
		// -1 is ignored; any other position outside 0 to size-1 makes List.remove throw
		// IndexOutOfBoundsException.
		if (position == -1) {
			return;
		}
		list.remove(position);
		notifyDataSetChanged();
	}

	public void setData(List<AdjustBean.Datas> ls) {
		// A null argument leaves the current rows untouched rather than clearing them.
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
		// A new row is inflated on each call with no parent, and convertView is not reused.
		item = (LinearLayout) View.inflate(context, R.layout.list_item_adjust,
				null);

		AdjustBean.Datas datas = list.get(position);

		// For example, adjustType 1 shows adj_integral_ll and hides the other three views; a value
		// outside 0 to 2 leaves each section as the layout declares it.
		if (adjustType == adjust_blance) {
			item.findViewById(R.id.adj_blance_ll).setVisibility(View.VISIBLE);
			item.findViewById(R.id.adj_integral_ll).setVisibility(View.GONE);
			item.findViewById(R.id.adj_addcount_tr0).setVisibility(View.GONE);
			item.findViewById(R.id.adj_addcount_tr1).setVisibility(View.GONE);

		} else if (adjustType == adjust_integral) {
			item.findViewById(R.id.adj_blance_ll).setVisibility(View.GONE);
			item.findViewById(R.id.adj_integral_ll).setVisibility(View.VISIBLE);
			item.findViewById(R.id.adj_addcount_tr0).setVisibility(View.GONE);
			item.findViewById(R.id.adj_addcount_tr1).setVisibility(View.GONE);

		} else if (adjustType == adjust_addcount) {
			item.findViewById(R.id.adj_blance_ll).setVisibility(View.GONE);
			item.findViewById(R.id.adj_integral_ll).setVisibility(View.GONE);
			item.findViewById(R.id.adj_addcount_tr0).setVisibility(View.VISIBLE);
			item.findViewById(R.id.adj_addcount_tr1).setVisibility(View.VISIBLE);

		}
		((TextView) item.findViewById(R.id.adj_BILLDATE_tv))
				.setText(datas.BILLDATE);
		((TextView) item.findViewById(R.id.adj_BILLNO_tv0)).getPaint()
				.setFakeBoldText(true);
		((TextView) item.findViewById(R.id.adj_BILLNO_tv)).setText(datas.BILLID);
		((TextView) item.findViewById(R.id.adj_SHOPNAME_tv))
				.setText(datas.SHOPNAME);
		((TextView) item.findViewById(R.id.adj_VIPNAME_tv)).setText(datas.VIPNAME + "("
				+ datas.VIPCODE + ")");
		((TextView) item.findViewById(R.id.adj_LEVELNAME_tv))
				.setText(datas.LEVELNAME);

		((TextView) item.findViewById(R.id.adj_OLDMONEY_tv)).setText(datas.OLDMONEY
				+ "");
		((TextView) item.findViewById(R.id.adj_MONEY_tv)).setText(datas.MONEY + "");
		((TextView) item.findViewById(R.id.adj_OLDINTEGRAL_tv))
				.setText(datas.OLDINTEGRAL + "");
		((TextView) item.findViewById(R.id.adj_INTEGRAL_tv))
				.setText(datas.INTEGRAL + "");
		((TextView) item.findViewById(R.id.adj_GOODSNAME_tv))
				.setText(datas.GOODSNAME);
		((TextView) item.findViewById(R.id.adj_PRICE_tv)).setText(datas.PRICE + "");
		((TextView) item.findViewById(R.id.adj_QTY_tv)).setText(datas.QTY + "");

		// The record is attached to the row so that code holding the view can read it back with
		// getTag.
		item.setTag(datas);
		return item;
	}

}
