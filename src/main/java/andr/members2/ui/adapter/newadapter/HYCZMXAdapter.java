/*
 * Shows member top-up records in a ListView from the adapter's own list, one item_hyczmx row each,
 * reusing rows through a holder kept in the view's tag. The list is filled by the constructor and
 * addData and emptied by clean. None of these call notifyDataSetChanged, so callers refresh the
 * list themselves.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYczmxBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 会员充值明细: 每张充值单一行(类型, 金额, 支付方式, 操作员, 时间, 说明)
 */
public class HYCZMXAdapter extends MyBaseAdapter {

	/**
	 * The constructor and addData copy items in, so later additions to the caller's list do not
	 * appear here.
	 */
	private List<HYczmxBean> beans = new ArrayList<HYczmxBean>();

	public HYCZMXAdapter(Context context, List<HYczmxBean> list) {
		super(context);
		if (list != null) {
			beans.addAll(list);
		}
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		// A new row builds its holder once and stores it as the tag; a recycled row takes the
		// holder back from the tag and skips the view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hyczmx, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		HYczmxBean bean = beans.get(position);
		h.tv_type.setText(Utils.getContent(bean.getBILLTYPENAME()));
		// The amount is the currency prefix followed by ADDMONEY as returned, with no getContent
		// or number formatting.
		h.tv_money.setText(Utils.getRMBUinit() + bean.getADDMONEY());
		h.tv_pay_type.setText(Utils.getContent(bean.getPAYTYPENAME()));
		h.tv_user.setText("操作员：" + Utils.getContent(bean.getUSERNAME()));
		h.tv_date.setText(Utils.getContent(bean.getDATESTR()));
		h.tv_remark.setText(Utils.getContent(bean.getSM()));
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			// The cast is unchecked, so the list passed in must hold top-up records; getView reads
			// every element as one.
			beans.addAll((Collection<? extends HYczmxBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}

	class ViewHolder {
		TextView tv_type, tv_money, tv_pay_type, tv_user, tv_date, tv_remark;

		ViewHolder(View v) {
			tv_type = (TextView) v.findViewById(R.id.tv_type);
			tv_money = (TextView) v.findViewById(R.id.tv_money);
			tv_pay_type = (TextView) v.findViewById(R.id.tv_pay_type);
			tv_user = (TextView) v.findViewById(R.id.tv_user);
			tv_date = (TextView) v.findViewById(R.id.tv_date);
			tv_remark = (TextView) v.findViewById(R.id.tv_remark);
		}
	}
}
