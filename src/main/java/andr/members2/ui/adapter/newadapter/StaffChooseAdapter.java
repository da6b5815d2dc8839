/*
 * Lists staff with name, code and sex and lets the user tick several of them. The ticked state
 * lives on each StaffBean, not in the view, so it survives scrolling and view reuse; a row click
 * flips it and swaps the tick image at once. setCheckItem pre-ticks staff matched by ID, and
 * getReturnBeans collects the ticked ones in sorted order. Like addData and clean, setCheckItem
 * does not refresh the list, so call notifyDataSetChanged after it.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members1.bean.StaffBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StaffChooseAdapter extends MyBaseAdapter {
	private List<StaffBean> beans = new ArrayList<>();
	/**
	 * Reused as the result of getReturnBeans rather than built anew on each call.
	 */
	private List<StaffBean> returnBeans = new ArrayList<>();

	public StaffChooseAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup) {
		ViewHolder hodler;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_staff_choose,null);
			hodler = new ViewHolder(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHolder) convertView.getTag();
		}
		StaffBean bean = beans.get(i);
		// Writes the bean's current row position onto it each time the row is shown.
		bean.setLocal(i);
		hodler.tv_name.setText(Utils.getContent(bean.getNAME()));
		hodler.tv_no.setText(Utils.getContent(bean.getCODE()));
		hodler.tv_sex.setText(Utils.getSex(bean.getSEX()));
		// The tag ties the tick image to the bean for this position. The click listener reads the
		// bean from it, so a recycled row toggles whichever bean it currently shows.
		hodler.check.setTag(bean);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageView checkView = (ImageView) v.findViewById(R.id.check);
				StaffBean bean = (StaffBean) checkView.getTag();
				if (bean.isChecked()) {
					bean.setChecked(false);
					checkView.setImageResource(R.drawable.blank);
				} else {
					bean.setChecked(true);
					checkView.setImageResource(R.drawable.right);
				}
			}
		});
		// Redraws the tick from the bean, because a recycled view may still show the image of the
		// bean it held before.
		if (bean.isChecked()) {
			hodler.check.setImageResource(R.drawable.right);
		} else {
			hodler.check.setImageResource(R.drawable.blank);
		}
		hodler.view_divider.setVisibility(((i == 0) ? View.GONE : View.VISIBLE));
		return convertView;
	}

	class ViewHolder {
		public TextView tv_name;

		public TextView tv_no;
		public TextView tv_sex;
		public ImageView check;
		private View view_divider;

		public ViewHolder(View convertView) {
			tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			tv_no = (TextView) convertView.findViewById(R.id.tv_no);
			tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
			check = (ImageView) convertView.findViewById(R.id.check);
			view_divider = convertView.findViewById(R.id.view_divider);

		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null) {
			if (data != null) {
				beans.addAll((Collection<? extends StaffBean>) data);
			}
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Rebuilds the result from the current checked flags on each call and sorts it, so StaffBean
	 * must be Comparable. The same list instance is returned every time, so a list kept from an
	 * earlier call is cleared and refilled by the next one.
	 */
	public List<StaffBean> getReturnBeans() {
		returnBeans.clear();
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isChecked()) {
				returnBeans.add(beans.get(i));
			}
		}
		Collections.sort(returnBeans);
		return returnBeans;
	}
	/**
	 * For each entry in checkedBeans, ticks the first loaded bean with an equal ID. Beans not
	 * matched keep their current state. Call it after the data is loaded, since only beans already
	 * in the list can match. Each checked bean's ID must be non-null.
	 */
	public void setCheckItem(List<StaffBean> checkedBeans){
		for (int i = 0; i < checkedBeans.size(); i++) {
			for (int j = 0; j < beans.size(); j++) {
				if(checkedBeans.get(i).getID().equals(beans.get(j).getID())){
					beans.get(j).setChecked(true);
					break;
				}
			}
		}

	}
}
