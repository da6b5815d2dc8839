/*
 * Fills a list with one row per bill from SPFXDetailsBean. Each row shows the bill number, a
 * discount label, amount, sale price, quantity, gross profit, member name and date, with labels
 * and the currency unit put in front. Rows are appended with addData and removed with clean. Views
 * are recycled through a holder stored in each row's tag.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SPFXDetailsAdapter extends MyBaseAdapter {
	private List<SPFXDetailsBean> beans = new ArrayList<SPFXDetailsBean>();

	/**
	 * Starts with an empty list; rows arrive only through addData.
	 */
	public SPFXDetailsAdapter(Context context,List<SPFXDetailsBean> datas) {
		super(context);
		

	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_total_consumption_detail1, null);

			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}

		SPFXDetailsBean bean = beans.get(position);
		hodler.tv_billno.setText("单号:"+Utils.getContent(bean.getBILLNO()));
		// The raw discount is compared before any formatting. "1" shows the no-discount text, and
		// any other value such as "0.8" is shown followed by the 折 suffix.
		if(bean.getDISCOUNT().equals("1")){
			hodler.tv_discount.setText("无折扣");
		}else{
		hodler.tv_discount
				.setText(Utils.getContent(bean.getDISCOUNT())+"折");
		}
		hodler.tv_price.setText("金额:"+Utils.getRMBUinit()
				+Utils.getContent(bean.getSALEMONEY()));
		hodler.tv_purprice.setText("售价:"+Utils.getRMBUinit()
				+Utils.getContent(bean.getSALEPRICE()));
		hodler.tv_qty.setText("数量:"+Utils.getContent(bean.getQTY()));
		hodler.tv_gromoney.setText("毛利:"+Utils.getRMBUinit()
				+ Utils.getContent(bean.getGROSSPROFITMONEY()));
		hodler.tv_vipname.setText(Utils.getContent(bean.getVIPNAME()));
		hodler.tv_datestr
				.setText(Utils.getContent(bean.getDATESTR()));
		return convertView;
	}

	/**
	 * Caches the eight text views of a row so binding skips repeated lookups.
	 */
	class ViewHodler {
		private TextView tv_billno;
		private TextView tv_discount;
		private TextView tv_price;
		private TextView tv_purprice;
		private TextView tv_qty;
		private TextView tv_gromoney;
		private TextView tv_vipname;
		private TextView tv_datestr;

		public ViewHodler(View v) {
			this.tv_billno = (TextView) v.findViewById(R.id.tv_billno);
			this.tv_discount = (TextView) v.findViewById(R.id.tv_discount);
			this.tv_price = (TextView) v.findViewById(R.id.tv_price);
			this.tv_purprice = (TextView) v.findViewById(R.id.tv_purprice);
			this.tv_qty = (TextView) v.findViewById(R.id.tv_qty);
			this.tv_gromoney = (TextView) v.findViewById(R.id.tv_gromoney);
			this.tv_vipname = (TextView) v.findViewById(R.id.tv_vipname);
			this.tv_datestr = (TextView) v.findViewById(R.id.tv_datestr);
		}
	}

	/**
	 * Appends through an unchecked cast and leaves redrawing to the caller.
	 */
	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((List<SPFXDetailsBean>) data);
		}
	}

	/**
	 * Empties the list without redrawing.
	 */
	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

}
