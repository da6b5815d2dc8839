/*
 * Shows a member's consumption records, one row per bill, filling ten text fields from a
 * MemberCSCountBean: member name and code, bill type, pay type, paid amount, integral gained,
 * date, bill number, shop and remark. Items arrive through addData and are removed by clean. No
 * method here replaces the list, so it never becomes null. Row views are recycled through
 * ViewHolder tags.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.MemberCSCountBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员消费情况
 */
public class CsCountAdapter extends MyBaseAdapter {
	private List<MemberCSCountBean> beans = new ArrayList<>();

	public CsCountAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// A null parent leaves the root layout parameters of item_total_vipxf unapplied; the
			// SuppressLint covers the lint warning.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipxf, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MemberCSCountBean bean = getBeans().get(position);
		holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
		holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
		holder.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
		holder.tvPayType.setText(Utils.getContent(bean.getPAYTYPENAME()));
		// The paid amount is the only field formatted by getContentMoney; every other field goes
		// through getContent.
		holder.tvMoney.setText(Utils.getContentMoney(bean.getPAYMONEY()));
		holder.tvSendMoney.setText(Utils.getContent(bean.getGETINTEGRAL()));
		holder.tvDetails.setText(Utils.getContent(bean.getDATESTR()));
		// The holder names do not match what they show: tvShop gets BILLNO and tvTime gets the
		// shop label plus SHOPNAME, so follow these calls rather than the names when changing the
		// layout.
		holder.tvShop.setText(Utils.getContent(bean.getBILLNO()));
		holder.tvTime.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));
		// Made visible on every bind, so the remark line with its label always shows.
		holder.tv_remark.setVisibility(View.VISIBLE);
		holder.tv_remark.setText("备注:"+ Utils.getContent(bean.getREMARK()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			// Unchecked cast: elements of the wrong type only fail with a ClassCastException when
			// getView reads them.
			getBeans().addAll((List<MemberCSCountBean>) list);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<MemberCSCountBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public TextView tvName, tvNum, tvType, tvPayType, tvMoney, tvSendMoney, tvDetails, tvShop, tvTime,tv_remark;

		public ViewHolder(View view) {
			// Some ids differ from the field names, such as tv_zftype for tvPayType and tv_zsnum
			// for tvSendMoney.
			this.tv_remark = (TextView)view.findViewById(R.id.tv_remark);
			this.tvName = (TextView) view.findViewById(R.id.tv_name);
			this.tvNum = (TextView) view.findViewById(R.id.tv_num);
			this.tvType = (TextView) view.findViewById(R.id.tv_type);
			this.tvPayType = (TextView) view.findViewById(R.id.tv_zftype);
			this.tvMoney = (TextView) view.findViewById(R.id.tv_money);
			this.tvSendMoney = (TextView) view.findViewById(R.id.tv_zsnum);
			this.tvDetails = (TextView) view.findViewById(R.id.tv_details);
			this.tvShop = (TextView) view.findViewById(R.id.tv_shop);
			this.tvTime = (TextView) view.findViewById(R.id.tv_time);
		}
	}
}
