/*
 * Shows member consumption records in the same row layout as top-up records, with the goods and
 * quantity in the pay-type slot. Rows start empty, are filled by addData and emptied by clean.
 * getView looks up each child view by id on every call instead of caching a holder.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYxfmxBean;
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
 * 会员消费明细: 每张单据一行(类型, 金额, 项目×数量, 操作员, 时间, 说明)
 */
public class HYXFMXAdapter extends MyBaseAdapter {

	private List<HYxfmxBean> beans = new ArrayList<HYxfmxBean>();

	public HYXFMXAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hyczmx, null);
		}
		HYxfmxBean bean = beans.get(position);
		((TextView) convertView.findViewById(R.id.tv_type)).setText(Utils.getContent(bean.getBILLTYPENAME()));
		((TextView) convertView.findViewById(R.id.tv_money)).setText(Utils.getRMBUinit() + Utils.get2Point(bean.getCURRMONEY()));
		String goods = Utils.getContent(bean.getGOODSNAME());
		((TextView) convertView.findViewById(R.id.tv_pay_type)).setText(goods.length() > 0 ? goods + " x" + bean.getQTY() : "");
		((TextView) convertView.findViewById(R.id.tv_user)).setText("操作员：" + Utils.getContent(bean.getUSERNAME()));
		((TextView) convertView.findViewById(R.id.tv_date)).setText(Utils.getContent(bean.getDATESTR()));
		((TextView) convertView.findViewById(R.id.tv_remark)).setText(Utils.getContent(bean.getSM()));
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			beans.addAll((Collection<? extends HYxfmxBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}
}
