/*
 * Shows SPGLXMBean categories as a menu in which the checked item gets highlight colours and the
 * rest plain ones. A row click marks only that bean checked, redraws the list, then hands the
 * clicked row view to the OnItemClickBack. The view's tag holds the bean, so the receiver reads
 * the category from v.getTag(). performClick moves the check back to the first item without any
 * callback.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品类别菜单(左侧列表): 点中的类别高亮, 并通过 OnItemClickBack 把该行(tag 为类别)交给页面
 */
public class SPXMBeanAdapter extends MyBaseAdapter {

	private List<SPGLXMBean> beans = new ArrayList<SPGLXMBean>();
	private OnItemClickBack back;

	public SPXMBeanAdapter(Context context) {
		super(context);
	}

	public interface OnItemClickBack {
		void onItemBack(View v);
	}

	public void setBack(OnItemClickBack back) {
		this.back = back;
	}

	/**
	 * 选中第一个类别(不回调), 用于搜索时把菜单恢复到第一项
	 */
	public void performClick() {
		// Index 0 becomes checked and every other item unchecked; on an empty list nothing changes
		// beyond the redraw.
		for (int i = 0; i < beans.size(); i++) {
			beans.get(i).setChecked(i == 0);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spxm_menu, null);
		}
		// No holder is cached, so the name view is looked up on every bind.
		tv = (TextView) convertView.findViewById(R.id.tv_name);
		final SPGLXMBean bean = beans.get(position);
		tv.setText(Utils.getContent(bean.getNAME()));
		if (bean.isChecked()) {
			convertView.setBackgroundColor(Color.WHITE);
			tv.setTextColor(Color.parseColor("#F15A24"));
		} else {
			convertView.setBackgroundColor(Color.parseColor("#F2F2F2"));
			tv.setTextColor(Color.parseColor("#333333"));
		}
		// The tag is rewritten on every bind so a recycled row always carries its current bean.
		convertView.setTag(bean);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (SPGLXMBean b : beans) {
					// Beans are compared by identity, so exactly one ends up checked even if two
					// hold equal data.
					b.setChecked(b == bean);
				}
				// The checks are updated and redrawn before the callback, so the receiver already
				// sees the new selection.
				notifyDataSetChanged();
				if (back != null) {
					back.onItemBack(v);
				}
			}
		});
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			beans.addAll((Collection<? extends SPGLXMBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}
}
