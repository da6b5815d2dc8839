/*
 * Renders SaleDetailsBean sales records into item_sale_details rows. Each row shows the goods
 * name, paid amount, unit price times quantity, gross profit, member name and code, bill number,
 * payment type and bill date. Data is appended with addData and dropped with clean, and the caller
 * must refresh the list after either. Row views are cached in a ViewHolder kept in the row's tag.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.SaleDetailsBean;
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
 * 销售详情: 每笔销售一行(商品, 单价×数量, 金额, 毛利, 会员, 单号, 结算方式, 时间)
 */
public class SaleDetailsAdapter extends MyBaseAdapter {

	private List<SaleDetailsBean> beans = new ArrayList<SaleDetailsBean>();

	public SaleDetailsAdapter(Context context) {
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sale_details, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		SaleDetailsBean bean = beans.get(position);
		// The currency unit is read once per row and put in front of all three money fields.
		String rmb = Utils.getRMBUinit();
		h.tv_goods_name.setText(Utils.getContent(bean.getGOODSNAME()));
		h.tv_money.setText(rmb + Utils.getContent(bean.getPAYMONEY()));
		// For a price of 12.5 and a quantity of 2, this reads as the currency unit followed by
		// "12.5 x 2".
		h.tv_price_qty.setText(rmb + Utils.getContent(bean.getPAYPRICE()) + " x " + Utils.getContent(bean.getQTY()));
		h.tv_gross.setText("毛利：" + rmb + Utils.getContent(bean.getGPMONEY()));
		// Member name and code are joined with a single space after the 会员： label.
		h.tv_vip.setText("会员：" + Utils.getContent(bean.getVIPNAME()) + " " + Utils.getContent(bean.getVIPCODE()));
		h.tv_bill_no.setText("单号：" + Utils.getContent(bean.getBILLNO()));
		h.tv_pay_type.setText(Utils.getContent(bean.getPAYTYPENAME()));
		// The bill date goes through Utils.timedate1 rather than getContent.
		h.tv_date.setText(Utils.timedate1(bean.getBILLDATE()));
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			// The cast is unchecked, so elements that are not SaleDetailsBean only fail when their
			// row is bound.
			beans.addAll((Collection<? extends SaleDetailsBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}

	static class ViewHolder {
		/**
		 * Holds the eight text views, which are looked up once when a row is first inflated.
		 */
		TextView tv_goods_name, tv_money, tv_price_qty, tv_gross, tv_vip, tv_bill_no, tv_pay_type, tv_date;

		ViewHolder(View v) {
			tv_goods_name = (TextView) v.findViewById(R.id.tv_goods_name);
			tv_money = (TextView) v.findViewById(R.id.tv_money);
			tv_price_qty = (TextView) v.findViewById(R.id.tv_price_qty);
			tv_gross = (TextView) v.findViewById(R.id.tv_gross);
			tv_vip = (TextView) v.findViewById(R.id.tv_vip);
			tv_bill_no = (TextView) v.findViewById(R.id.tv_bill_no);
			tv_pay_type = (TextView) v.findViewById(R.id.tv_pay_type);
			tv_date = (TextView) v.findViewById(R.id.tv_date);
		}
	}
}
