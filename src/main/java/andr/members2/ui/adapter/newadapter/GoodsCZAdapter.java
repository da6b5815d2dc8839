/*
 * Shows a read-only list of goods rows with name, stock, price per unit and a description, reusing
 * row views through a view holder. Items are appended through addData or addOne and cleared all at
 * once by clean. No selection state is kept.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodsCZAdapter extends MyBaseAdapter {

	private List<GoodsCZBean> beans = new ArrayList<GoodsCZBean>();

	public GoodsCZAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_cz, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		GoodsCZBean bean = beans.get(position);
		h.tv_name.setText(Utils.getContent(bean.getNAME()));
		h.tv_store.setText(Utils.getContent(bean.getSTOCKQTY()));
		// setText first replaces any text left over from a recycled row, ending with a slash.
		// append then adds the unit name after it.
		h.tv_price.setText(Utils.getContent(bean.getPRICE()) + "/");
		h.tv_price.append(Utils.getContent(bean.getUNITNAME()));
		h.tv_discribe.setText(Utils.getContent(bean.getSM()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			// Unchecked cast: elements must be GoodsCZBean, or getView fails with a
			// ClassCastException when it reads one.
			beans.addAll((Collection<? extends GoodsCZBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Caches the row's text views so findViewById runs only when a row is first inflated, not on
	 * every bind.
	 */
	class ViewHolder {
		public TextView                   tv_name;
		public TextView                   tv_num;
		public TextView                   tv_store;
		public TextView                   tv_price;
		public TextView                   tv_discribe;

		public ViewHolder(View item) {
			tv_name = (TextView) item.findViewById(R.id.tv_name);
			tv_num = (TextView) item.findViewById(R.id.tv_num);
			tv_store = (TextView) item.findViewById(R.id.tv_store);
			tv_price = (TextView) item.findViewById(R.id.tv_price);
			tv_discribe = (TextView) item.findViewById(R.id.tv_discribe);
		}
	}

	public void addOne(GoodsCZBean bean) {
		// Null items are ignored, so getCount never counts an empty slot.
		if (beans != null && bean != null) {
			beans.add(bean);
		}
	}

	public List<GoodsCZBean> getBeans() {
		return beans;
	}

}
