/*
 * Renders ComprehendBean.Datas records as rows of list_item_zhrb, each with a shop name, a bill
 * date and thirteen money or count totals. The list methods edit the shared list and call
 * notifyDataSetChanged. getView inflates a new row on every call, writes the name and date
 * directly, and writes each total only when it is nonzero.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.ComprehendBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ComprehendAdapter extends BaseAdapter {

	public Context context;
	public List<ComprehendBean.Datas> list;

	/**
	 * The list is held by reference, so the caller and this adapter see the same edits.
	 */
	public ComprehendAdapter(Context context, List<ComprehendBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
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

	public void addItem(ComprehendBean.Datas datas) {
		if (datas != null) {
			list.add(datas);
			notifyDataSetChanged();
		}
	}

	public void addDatas(List<ComprehendBean.Datas> ls) {
		if (ls != null) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}

	public void removeItem(int position) {
		// -1 returns early; any other out-of-range position makes List.remove throw.
		if (position == -1) {
			return;
		}
		list.remove(position);
		notifyDataSetChanged();
	}

	public void setData(List<ComprehendBean.Datas> ls) {
		// Null input keeps the present rows.
		if (ls != null) {
			list.clear();
			list.addAll(ls);
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LinearLayout item;
		item = (LinearLayout) View.inflate(context, R.layout.list_item_zhrb,
				null);

		ComprehendBean.Datas datas = list.get(position);

		((TextView) item.findViewById(R.id.SHOPNAME)).setText(datas.SHOPNAME);
		((TextView) item.findViewById(R.id.BILLDATE)).setText(datas.BILLDATE);

		// Each total is set only when nonzero, so a zero leaves the layout's default text. For
		// example, a PAYMONEY of 0 skips this view, while any other value is written through
		// string concatenation.
		if (datas.PAYMONEY!=0)
			((TextView) item.findViewById(R.id.PAYMONEY)).setText(datas.PAYMONEY+"");
		if (datas.BANKPAYMONEY!=0)
			((TextView) item.findViewById(R.id.BANKPAYMONEY)).setText(datas.BANKPAYMONEY+"");
		if (datas.CREDITPAYMONEY!=0)
			((TextView) item.findViewById(R.id.CREDITPAYMONEY)).setText(datas.CREDITPAYMONEY+"");
		if (datas.VIPPAYMONEY!=0)
			((TextView) item.findViewById(R.id.VIPPAYMONEY)).setText(datas.VIPPAYMONEY+"");
		if (datas.BILLPAYMONEY!=0)
			((TextView) item.findViewById(R.id.BILLPAYMONEY)).setText(datas.BILLPAYMONEY+"");
		if (datas.REGCOUNT!=0)
			((TextView) item.findViewById(R.id.REGCOUNT)).setText(datas.REGCOUNT+"");
		if (datas.REGMONEY!=0)
			((TextView) item.findViewById(R.id.REGMONEY)).setText(datas.REGMONEY+"");
		if (datas.ADDCOUNT!=0)
			((TextView) item.findViewById(R.id.ADDCOUNT)).setText(datas.ADDCOUNT+"");
		if (datas.ADDMONEY!=0)
			((TextView) item.findViewById(R.id.ADDMONEY)).setText(datas.ADDMONEY+"");
		if (datas.SALECOUNT!=0)
			((TextView) item.findViewById(R.id.SALECOUNT)).setText(datas.SALECOUNT+"");
		if (datas.SALEMONEY!=0)
			((TextView) item.findViewById(R.id.SALEMONEY)).setText(datas.SALEMONEY+"");
		if (datas.EXCHANGECOUNT!=0)
			((TextView) item.findViewById(R.id.EXCHANGECOUNT)).setText(datas.EXCHANGECOUNT+"");
		if (datas.EXCHANGEMONEY!=0)
			((TextView) item.findViewById(R.id.EXCHANGEMONEY)).setText(datas.EXCHANGEMONEY+"");
		// The record is attached so that getTag on the row returns it.
		item.setTag(datas);
		return item;
	}

}
