/*
 * Fills a sales-analysis list with one row per product from SPFXCountBean, showing the name, the
 * code in parentheses, sales money, unit price, purchase price, quantity and gross profit. Rows
 * come from addData appending to an internal list, and clean empties it. getView reuses tagged
 * rows and sets every field on each bind.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.SPFXCountBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SPFXAdapter extends MyBaseAdapter {
	private List<SPFXCountBean> beans = new ArrayList<SPFXCountBean>();
	/**
	 * Starts with an empty list; rows are supplied through addData.
	 */
	public SPFXAdapter(Context context,List<SPFXCountBean> datas) {
		super(context);
		

	}

	@Override
	public int getCount() {
		return getBeans() == null ? 0 : getBeans().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Every inflated view is tagged with its holder here, so a recycled view always carries
		// one.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_sell_analysis, null);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SPFXCountBean bean = getBeans().get(position);
		holder.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
		// A code such as "A01" is shown as "(A01)", and a null code gives empty text.
		holder.tvCode.setText(bean.getGOODSCODE()!=null?Utils.getContent("("+bean.getGOODSCODE()+")"):"");
		holder.tv_money.setText(Utils.getContent(bean.getSALEMONEY()));
		holder.tv_unitprice.setText(Utils.getContent(bean.getDETAILPRICE()));
		holder.tv_purPrice.setText(Utils.getContent(bean.getPURPRICE()));
		holder.tvNum.setText(Utils.getContent(bean.getDETAILQTY()));
		holder.tv_profit.setText(Utils
				.getContent(bean.getGROSSPROFITMONEY()));
		
		return convertView;
	}

	class ViewHolder {
		public TextView tv_type;
		public TextView tvCode;
		public TextView tv_money;
		public TextView tv_unitprice;
		public TextView tv_profit;
		public TextView tv_purPrice;
		public TextView tvNum;

		public ViewHolder(View v) {
			this.tv_type = (TextView) v.findViewById(R.id.tv_type);
			this.tvCode = (TextView) v.findViewById(R.id.tvCode);
			this.tv_money = (TextView) v.findViewById(R.id.tv_money);
			this.tv_unitprice = (TextView) v.findViewById(R.id.tv_unitprice);
			this.tv_profit = (TextView) v.findViewById(R.id.tv_profit);
			this.tv_purPrice = (TextView) v.findViewById(R.id.tv_purPrice);
			this.tvNum = (TextView) v.findViewById(R.id.tvNum);
		}
	}

	/**
	 * Appends through an unchecked cast without redrawing.
	 */
	@Override
	public <T> void addData(List<T> data) {
		if (getBeans()!= null && data != null) {
			getBeans().addAll((List<SPFXCountBean>) data);
		}
	}

	@Override
	public void clean() {
		if (getBeans()!= null) {
			getBeans().clear();
		}
	}
	/**
	 * Returns the live list that getCount and getView read.
	 */
	public List<SPFXCountBean> getBeans() {
		return beans;
	}
}
