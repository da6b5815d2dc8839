/*
 * Binds ObjTime items to item_card_choose rows, one per item, each showing its goods name and a
 * begin-to-invalid date range. A check icon appears only on items whose isChose() is true. Callers
 * fill the list with addData and empty it with clean, and neither call refreshes the list, so
 * notifyDataSetChanged must follow.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选择会员的时段卡: 每张卡一行(项目, 起止日期); 已选中的卡打勾
 */
public class SDCardChooseAdapter extends MyBaseAdapter {

	private List<ObjTime> beans = new ArrayList<ObjTime>();

	public SDCardChooseAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			// A freshly inflated row keeps its looked-up views in a ViewHolder tag, so a recycled
			// row skips the lookups.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_choose, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		ObjTime bean = beans.get(position);
		h.tv_name.setText(Utils.getContent(bean.getGOODSNAME()));
		// Cleared on every bind so a recycled row never keeps text from an earlier item.
		h.tv_content.setText("");
		h.tv_time.setText(Utils.getContent(bean.getBEGINDATE()) + "  -  " + Utils.getContent(bean.getINVALIDDATE()));
		// Both branches set the visibility because a recycled row still carries the previous
		// item's icon state.
		h.iv_check.setVisibility(bean.isChose() ? View.VISIBLE : View.GONE);
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			// The cast is unchecked, so a list holding anything but ObjTime is accepted here and
			// only throws ClassCastException when getView reads that element.
			beans.addAll((Collection<? extends ObjTime>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}

	static class ViewHolder {
		TextView tv_name, tv_content, tv_time;
		ImageView iv_check;

		ViewHolder(View v) {
			tv_name = (TextView) v.findViewById(R.id.tv_name);
			tv_content = (TextView) v.findViewById(R.id.tv_content);
			tv_time = (TextView) v.findViewById(R.id.tv_time);
			iv_check = (ImageView) v.findViewById(R.id.iv_check);
		}
	}
}
