/*
 * Lists ShopBean shops, each with a checkbox showing whether the shop's ISPURVIEW value counts as
 * granted. Clicking a row flips that value on the bean itself and updates the checkbox in place.
 * getReturnBeans collects every granted shop, in list order, for the caller.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ShopBean;
import andr.members2.utils.Utils;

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
 * 员工的店铺权限: 每个店铺一行, 勾选表示有权查看(ISPURVIEW)
 */
public class ShopChooseAdapter extends MyBaseAdapter {

	private List<ShopBean> beans = new ArrayList<ShopBean>();

	public ShopChooseAdapter(Context context) {
		super(context);
	}

	/**
	 * A shop counts as granted when the value is "1", "true" in any letter case, or 是; any other
	 * value counts as not granted.
	 */
	private static boolean isPurview(ShopBean bean) {
		String v = Utils.getContent(bean.getISPURVIEW());
		return "1".equals(v) || "true".equalsIgnoreCase(v) || "是".equals(v);
	}

	/**
	 * 勾选(有权查看)的店铺
	 */
	public ArrayList<ShopBean> getReturnBeans() {
		// Builds a new list on each call, but the beans in it are the adapter's own objects.
		ArrayList<ShopBean> list = new ArrayList<ShopBean>();
		for (ShopBean bean : beans) {
			if (isPurview(bean)) {
				list.add(bean);
			}
		}
		return list;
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
		final ShopBean bean = beans.get(position);
		TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
		final CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_check);
		tvName.setText(Utils.getContent(bean.getSHOPNAME()));
		cb.setChecked(isPurview(bean));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flip always writes "0" or "1": a shop holding "TRUE" becomes "0" on the
				// first click and "1" on the second.
				bean.setISPURVIEW(isPurview(bean) ? "0" : "1");
				// The checkbox is captured from this bind, so the row updates without a full
				// redraw.
				cb.setChecked(isPurview(bean));
			}
		});
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			beans.addAll((Collection<? extends ShopBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}
}
