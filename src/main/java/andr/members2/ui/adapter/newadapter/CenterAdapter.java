/*
 * Shows a member's held items in one list that mixes two kinds of record. Count-based items
 * (ObjCount) show a name, a count after a localized prefix and an expiry line; time-based items
 * (ObjTime) show a name and a begin-to-end date range. getView tells them apart with instanceof on
 * each element. The backing list is filled by addData or swapped whole by setBeans, and getCount
 * treats a null list as empty.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 中心adapter
 */
public class CenterAdapter extends MyBaseAdapter {
	/**
	 * Meant to hold ObjCount and ObjTime objects; the element type is Object so both kinds fit in
	 * one list.
	 */
	private List<Object> beans = new ArrayList<>();
	private boolean witharrow = false;
	private boolean isWhite;

	public CenterAdapter(Context context) {
		super(context);
	}
	public void setIsWhite(){
		this.isWhite = true;
	}
	@Override
	public int getCount() {
		return getBeans() == null ? 0 : getBeans().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_center_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Object object = getBeans().get(position);
		// An element of any other type sets no text, so a recycled row keeps whatever it last
		// showed.
		if(	object instanceof ObjCount) {
			ObjCount objCount = (ObjCount) object;
			holder.tvType.setText(Utils.getContent(objCount.getGOODSNAME()));
			// Example: with the multiple string as prefix and CALCCOUNT 5, the count reads that
			// prefix followed by "5".
			holder.tv_num.setText(mContext.getResources().getString(R.string.multiple)+Utils.getContent(objCount.getCALCCOUNT()));

			// Items without a time limit show a fixed no-limit label instead of INVALIDDATE.
			if (objCount.isLimitTime()) {
				holder.tv_time.setText("有效期至:" + Utils.getContent(objCount.getINVALIDDATE()));
			} else {
				holder.tv_time.setText("有效期至:不限期限");
			}
		} else if(object instanceof ObjTime){
			ObjTime objTime = (ObjTime) object;
			holder.tvType.setText(Utils.getContent(objTime.getGOODSNAME()));
			holder.tv_time.setText(Utils.getContent(objTime.getBEGINDATE()) +"  -  "+Utils.getContent(objTime.getINVALIDDATE()));
			// Cleared because a recycled row may still show a count from an ObjCount item.
			holder.tv_num.setText("");
		}
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			getBeans().addAll((List<Object>) list);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<Object> getBeans() {
		return beans;
	}


	/**
	 * Keeps the caller's list itself rather than a copy, so later addData and clean change that
	 * list; a null list makes getCount return 0 and addData and clean do nothing.
	 */
	public void setBeans(List<Object> beans){
		this.beans = beans;
	}

	public void withArrow(boolean witharrow) {
		this.witharrow = witharrow;
	}

	class ViewHolder {
		public TextView tvType, tv_num, tv_time,tvArrow;

		public ViewHolder(View view) {
			this.tvType = (TextView) view.findViewById(R.id.tvType);
			this.tv_num = (TextView) view.findViewById(R.id.tv_num);
			this.tv_time = (TextView) view.findViewById(R.id.tv_time);
			this.tvArrow = (TextView) view.findViewById(R.id.tv_Arrow);
		}
	}
}
