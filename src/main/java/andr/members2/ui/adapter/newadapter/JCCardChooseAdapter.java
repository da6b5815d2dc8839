/*
 * Lists a member's count cards, one item_card_choose row each, showing the item name, remaining
 * count and validity. Rows reuse a holder stored in the view's tag. Data arrives through addData
 * and clean empties it. The check mark in the layout is hidden on every row.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选择会员的计次卡: 每张卡一行(项目, 剩余次数, 有效期)
 */
public class JCCardChooseAdapter extends MyBaseAdapter {

	private List<ObjCount> beans = new ArrayList<ObjCount>();

	public JCCardChooseAdapter(Context context) {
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_choose, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		ObjCount bean = beans.get(position);
		h.tv_name.setText(Utils.getContent(bean.getGOODSNAME()));
		// The count is wrapped as 剩余 + count + 次, so a count of 5 shows 剩余5次.
		h.tv_content.setText("剩余" + Utils.getContent(bean.getCALCCOUNT()) + "次");
		// An expiry date appears only for a time-limited card with a non-empty date. A limited
		// card without a date falls back to the unlimited text.
		if (bean.isLimitTime() && !TextUtils.isEmpty(Utils.getContent(bean.getINVALIDDATE()))) {
			h.tv_time.setText("有效期至：" + Utils.getContent(bean.getINVALIDDATE()));
		} else {
			h.tv_time.setText("有效期：不限期限");
		}
		// Set on every bind, so even a recycled row never shows the check mark.
		h.iv_check.setVisibility(View.GONE);
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			beans.addAll((Collection<? extends ObjCount>) list);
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
