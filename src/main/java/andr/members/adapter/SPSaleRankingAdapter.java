/*
 * Feeds a sales ranking list, one list_item_msr row per entry of a shared List of
 * SaleReportBean.Datas. A row shows either a single goods item with its price or, when the entry
 * has no goods name, its TYPENAME with the price block hidden. The mutators edit the shared list
 * in place and call notifyDataSetChanged. A null list counts as empty, but the mutators need it to
 * be non-null.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.SaleReportBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 货品销售排行榜 adapter
 * 
 */
public class SPSaleRankingAdapter extends BaseAdapter {

	public Context context;
	public List<SaleReportBean.Datas> list;

	public SPSaleRankingAdapter(Context context,
			List<SaleReportBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addItem(SaleReportBean.Datas sr) {
		if (sr != null) {
			list.add(sr);
			notifyDataSetChanged();
		}

	}

	public void addDatas(List<SaleReportBean.Datas> srList) {
		if (srList != null) {
			this.list.addAll(srList);
			notifyDataSetChanged();
		}
	}

	/**
	 * Skips -1; other out-of-range positions throw from List.remove.
	 */
	public void removeItem(int position) {
		if (position != -1) {
			list.remove(position);
			notifyDataSetChanged();
		}
	}

	/**
	 * Null input is ignored; otherwise the old entries are cleared before the new ones are copied
	 * in.
	 */
	public void setData(List<SaleReportBean.Datas> srList) {
		if (srList != null) {
			this.list.clear();
			this.list.addAll(srList);
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated on every call, so visibility changes made for one position never
		// reach another.
		LinearLayout eyeView = (LinearLayout) View.inflate(context, R.layout.list_item_msr, null);
		final SaleReportBean.Datas datas = list.get(position);
		TextView TYPE_GOODS_NAME_tv = (TextView) eyeView.findViewById(R.id.msr_TYPE_GOODS_NAME_tv);
		TYPE_GOODS_NAME_tv.getPaint().setFakeBoldText(true);
		// A null or empty GOODSNAME selects the type-level display: TYPENAME is shown and the
		// price block is set INVISIBLE, which keeps its space so the row's layout matches goods
		// rows.
		if((datas.GOODSNAME == null)||(datas.GOODSNAME.equals(""))){
			TYPE_GOODS_NAME_tv.setText(datas.TYPENAME);
			eyeView.findViewById(R.id.msr_PRICE_ll).setVisibility(View.INVISIBLE);
		}else{
			TextView msr_PRICE_tv0 = (TextView) eyeView.findViewById(R.id.msr_PRICE_tv0);
			msr_PRICE_tv0.getPaint().setFakeBoldText(true);
			TYPE_GOODS_NAME_tv.setText(datas.GOODSNAME + "");
			TextView msr_PRICE_tv = (TextView) eyeView.findViewById(R.id.msr_PRICE_tv);
			msr_PRICE_tv.setText(datas.PRICE + "");
		}
		// The money and quantity totals are written for both kinds of row, zero included.
		TextView msr_VIPTOTALMONEY_tv = (TextView) eyeView.findViewById(R.id.msr_VIPTOTALMONEY_tv);
		msr_VIPTOTALMONEY_tv.setText(datas.VIPTOTALMONEY+"");
		
		TextView msr_GUESTTOTALMONEY_tv = (TextView) eyeView.findViewById(R.id.msr_GUESTTOTALMONEY_tv);
		msr_GUESTTOTALMONEY_tv.setText(datas.GUESTTOTALMONEY+"");
		
		TextView msr_QTY_tv = (TextView) eyeView.findViewById(R.id.msr_QTY_tv);
		msr_QTY_tv.setText(datas.QTY+"");
		
		TextView msr_TOTALMONEY_tv = (TextView) eyeView.findViewById(R.id.msr_TOTALMONEY_tv);
		msr_TOTALMONEY_tv.setText(datas.TOTALMONEY+"");
		// Tagging the row with its bean lets listeners recover the record from the view.
		eyeView.setTag(datas);
		return eyeView;
		

	}

}
