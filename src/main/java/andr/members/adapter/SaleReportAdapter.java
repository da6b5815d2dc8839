/*
 * Feeds a sales report list, one list_item_sr row per entry of a shared List of
 * SaleReportBean.Datas, showing the bill date, visitor counts, money split by payment method, and
 * the total. The mutators change the shared list in place and call notifyDataSetChanged. getCount
 * returns 0 for a null list, while the mutators need a non-null one.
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
 * 营业报表 adapter 
 */
public class SaleReportAdapter extends BaseAdapter {

	public Context context;
	public List<SaleReportBean.Datas> list;

	public SaleReportAdapter(Context context, List<SaleReportBean.Datas> list) {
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

	public void addItem(SaleReportBean.Datas datas) {
		if (datas != null) {
			list.add(datas);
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
	 * Skips -1; other invalid positions throw from List.remove.
	 */
	public void removeItem(int position) {
		if (position != -1) {
			list.remove(position);
			notifyDataSetChanged();
		}
	}

	/**
	 * Null input is ignored; otherwise the contents are replaced in place, not appended to.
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
		// Each call inflates a fresh row and fills every field from the entry at this position.
		LinearLayout itemView = (LinearLayout) View.inflate(context,
				R.layout.list_item_sr, null);
		SaleReportBean.Datas datas = list.get(position);
		
		TextView BILLDATE_tv = (TextView) itemView.findViewById(R.id.sr_BILLDATE_tv);
		BILLDATE_tv.setText(datas.BILLDATE);
		
		TextView VIPCOUNT_tv0 = (TextView) itemView.findViewById(R.id.sr_VIPCOUNT_tv0);
	    // The count labels are made bold through their Paint.
	    VIPCOUNT_tv0.getPaint().setFakeBoldText(true);
		TextView VIPCOUNT_tv = (TextView) itemView.findViewById(R.id.sr_VIPCOUNT_tv);
		VIPCOUNT_tv.setText(datas.VIPCOUNT + "");
		
		TextView GUESTCOUNT_tv0 = (TextView) itemView.findViewById(R.id.sr_GUESTCOUNT_tv0);
		GUESTCOUNT_tv0.getPaint().setFakeBoldText(true);
		TextView  GUESTCOUNT_tv= (TextView) itemView.findViewById(R.id.sr_GUESTCOUNT_tv);
		GUESTCOUNT_tv.setText(datas.GUESTCOUNT + "");
		
		TextView PAYMONEY_tv = (TextView) itemView.findViewById(R.id.sr_PAYMONEY_tv);
		// Each payment-method amount is blank when it equals 0.00, so a zero amount leaves an
		// empty cell, while 12.5 shows as "12.5".
		PAYMONEY_tv.setText(datas.PAYMONEY == 0.00 ? "":datas.PAYMONEY + "");
		
		TextView BANKPAYMONEY_tv = (TextView) itemView.findViewById(R.id.sr_BANKPAYMONEY_tv);
		BANKPAYMONEY_tv.setText(datas.BANKPAYMONEY == 0.00 ? "":datas.BANKPAYMONEY + "");
		
		TextView CREDITPAYMONEY_tv = (TextView) itemView.findViewById(R.id.sr_CREDITPAYMONEY_tv);
		CREDITPAYMONEY_tv.setText(datas.CREDITPAYMONEY == 0.00 ? "":datas.CREDITPAYMONEY + "");
		
		TextView VIPPAYMONEY_tv = (TextView) itemView.findViewById(R.id.sr_VIPPAYMONEY_tv);
		VIPPAYMONEY_tv.setText(datas.VIPPAYMONEY == 0.00 ? "":datas.VIPPAYMONEY + "");
		
		TextView BILLPAYMONEY_tv = (TextView) itemView.findViewById(R.id.sr_BILLPAYMONEY_tv);
		BILLPAYMONEY_tv.setText(datas.BILLPAYMONEY == 0.00 ? "":datas.BILLPAYMONEY + "");
		
		TextView TOTALMONEY_tv = (TextView) itemView.findViewById(R.id.sr_TOTALMONEY_tv);
		// TOTALMONEY is written even when zero, unlike the per-method amounts above.
		TOTALMONEY_tv.setText(datas.TOTALMONEY + "");
		
		// The bean is stored as the row's tag for retrieval from the view.
		itemView.setTag(datas);
		return itemView;
	}

}
