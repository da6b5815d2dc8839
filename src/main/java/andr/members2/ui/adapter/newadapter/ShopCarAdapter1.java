/*
 * Shows SPGLBean cart items in item_shop_car rows: the name, a price line picked by mode, and the
 * seller count after an "x". Mode 2 shows the gift points, mode 3 the purchase price, and any
 * other value, 1 by default, the sale price. The list returned by getBeans is the one the rows
 * read, so callers can change it in place and then refresh.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean;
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
 * 购物车列表: 已选商品一行(名称, 单价, 数量).
 * mode 1 按售价, 2 按兑换积分, 3 按进价(进货模式)
 */
public class ShopCarAdapter1 extends MyBaseAdapter {

	private List<SPGLBean> beans = new ArrayList<SPGLBean>();
	/**
	 * Checked only on bind, so after setMode the caller must call notifyDataSetChanged for visible
	 * rows to change.
	 */
	private int mode = 1;

	public ShopCarAdapter1(Context context) {
		super(context);
	}

	public List<SPGLBean> getBeans() {
		return beans;
	}

	public void setMode(int mode) {
		this.mode = mode;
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_car, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		SPGLBean bean = beans.get(position);
		h.tv_name.setText(Utils.getContent(bean.getNAME()));
		if (mode == 2) {
			h.tv_price.setText("积分:" + Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		} else if (mode == 3) {
			// Mode 3 shows the purchase price after the currency unit.
			h.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPURPRICE()));
		} else {
			h.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		}
		// getSellerNum is appended by string concatenation, so its result is shown in its string
		// form.
		h.tv_num.setText("x" + bean.getSellerNum());
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (list != null) {
			// The cast is unchecked, so only lists of SPGLBean belong here; other elements throw
			// when a row reads them.
			beans.addAll((Collection<? extends SPGLBean>) list);
		}
	}

	@Override
	public void clean() {
		beans.clear();
	}

	static class ViewHolder {
		TextView tv_name, tv_price, tv_num;

		ViewHolder(View v) {
			tv_name = (TextView) v.findViewById(R.id.tv_name);
			tv_price = (TextView) v.findViewById(R.id.tv_price);
			tv_num = (TextView) v.findViewById(R.id.tv_num);
		}
	}
}
