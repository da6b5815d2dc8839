/*
 * Backs a list view with the rows of an OCStatistics result. The constructor takes the DataArr
 * list of the bean's pageData, and the add, remove, set and clear methods change that same list in
 * place before calling notifyDataSetChanged so the view redraws. getView builds one list_item_opc
 * row per position and fills its date, bill count and total money from the matching Datas.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.OCStatistics;
import andr.members.bean.OCStatistics.Datas;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class OCStatisticsAdapter extends BaseAdapter {
	public OCStatistics ocBean;
	public List<Datas> list;
	public Context context;

	public OCStatisticsAdapter(Context context, OCStatistics ocBean) {
		this.context = context;
		this.ocBean = ocBean;
		// The field refers to the bean's own list, not a copy, so changes made through this
		// adapter also show in ocBean; a null pageData throws here.
		list = ocBean.pageData.DataArr;
	}

	@Override
	public int getCount() {
		// A null DataArr is reported as an empty list.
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

	public void addItem(Datas item) {
		if (null != item) {
			list.add(item);
			notifyDataSetChanged();
		}

	}

	public void addDatas(List<Datas> ls) {
		if (null != ls) {
			list.addAll(ls);
			notifyDataSetChanged();
		}

	}

	public void removeItem(int position) {
		// Only -1 is filtered out; any other index outside the list goes straight to List.remove.
		if (position != -1) {
			list.remove(position);
			notifyDataSetChanged();
		}

	}

	/**
	 * 设置数据
	 * 
	 * @param ls
	 */
	public void setData(List<Datas> ls) {
		if (null != ls) {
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
		// The passed convertView is replaced by a newly inflated row on every call.
		convertView = (LinearLayout) View.inflate(context,
				R.layout.list_item_opc, null);
		Datas data = list.get(position);
		TextView tvDate = (TextView) convertView
				.findViewById(R.id.opc_date_tv);
		tvDate.setText(data.BILLDATE);
		TextView tvCount = (TextView) convertView
				.findViewById(R.id.opc_count_tv);
		tvCount.setText(data.BILLCOUNT + "");
		TextView tvAmount = (TextView) convertView
				.findViewById(R.id.opc_money_tv);
		tvAmount.setText(data.TOTALMONEY + "");
		// The row's tag holds its Datas, so code holding the row view can get the item back from
		// it.
		convertView.setTag(data);
		return convertView;
	}

}
