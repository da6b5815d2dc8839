/*
 * A single-choice list of MDInfoBean stores in item_shop_choose rows, with the name taken from
 * getSpannedName and the checkbox from isChecked. Tapping a row checks that store, unchecks all
 * the others and redraws the list. getReturnBeans then gives back the checked store.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members1.bean.MDInfoBean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 门店单选: 点一行即选中该门店(其它门店取消)
 */
public class ShopChooseAdapter1 extends MyBaseAdapter {

	private List<MDInfoBean> beans = new ArrayList<MDInfoBean>();

	public ShopChooseAdapter1(Context context) {
		super(context);
	}

	/**
	 * 选中的门店, 没有选中时为 null
	 */
	public MDInfoBean getReturnBeans() {
		// Returns the first checked store in list order, or null when none is checked or the list
		// is empty.
		for (MDInfoBean bean : beans) {
			if (bean.isChecked()) {
				return bean;
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_choose, null);
		}
		final MDInfoBean bean = beans.get(position);
		TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
		CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_check);
		tvName.setText(bean.getSpannedName());
		cb.setChecked(bean.isChecked());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (MDInfoBean b : beans) {
					// Identity comparison leaves only the tapped bean checked.
					b.setChecked(b == bean);
				}
				// The checkbox is never set directly here; the redraw rebinds every row from the
				// updated flags.
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			beans.addAll((Collection<? extends MDInfoBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}
}
