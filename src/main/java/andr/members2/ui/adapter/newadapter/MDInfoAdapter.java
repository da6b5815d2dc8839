/*
 * Shows a list of shops, with name, expiry date and phone, from a list of MDInfoBean that the
 * adapter owns; addData fills the list and clean empties it. getView reuses rows through a
 * ViewHolder kept in the view tag. Depending on setShowCheckBox, every row shows either a check
 * box or an arrow, and getCheckBean then collects the beans whose check flag is set. Call
 * notifyDataSetChanged after changing the data or the check box mode so that visible rows are
 * redrawn.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 门店管理(列表适配)
 */
public class MDInfoAdapter extends MyBaseAdapter {
	public MDInfoAdapter(Context context) {
		super(context);
	}

	/**
	 * Backing list. getBeans hands out this same list, so any change made through it is what
	 * getCount and getView then see.
	 */
	private List<MDInfoBean> beans=new ArrayList<>();
	private boolean isShowCheckBox;
	/**
	 * One formatter is shared by all rows. It prints INVALIDDATE, read as epoch milliseconds, as
	 * year-month-day in the device's default time zone.
	 */
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
	
	public void setShowCheckBox(boolean isShowCheckBox) {
		this.isShowCheckBox = isShowCheckBox;
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_item_md, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		MDInfoBean bean = beans.get(position);
		holder.tv_name.setText(Utils.getContent(bean.getSHOPNAME()));
		long invaliddate = bean.getINVALIDDATE();
		holder.tv_end_date.setText(format.format(invaliddate));
		holder.tv_phone_no.setText(Utils.getContent(bean.getPHONENO()));
		
		// 如果是第0就隐藏分割线，否则显示分割线
		holder.ll_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
		// The check box and the arrow are exclusive, so the mode flag shows exactly one of them on
		// every row.
		holder.cb.setVisibility(isShowCheckBox?View.VISIBLE:View.GONE);
		holder.iv_arrow.setVisibility(isShowCheckBox?View.GONE:View.VISIBLE);
		// This is set on each bind because a recycled row still carries the previous bean's
		// checked state.
		holder.cb.setChecked(bean.isCheck());
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			// The cast is unchecked, so callers must pass MDInfoBean elements; any other type only
			// fails later, when getView reads it.
			beans.addAll((Collection<? extends MDInfoBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}

	public List<MDInfoBean> getBeans() {
		return beans;
	}
	/**
	 * 获取选择的门店bean
	 */
	public List<MDInfoBean> getCheckBean() {
		// Builds a new list in adapter order, which is empty when nothing is checked.
		List<MDInfoBean> list=new ArrayList<MDInfoBean>();
		for (int i = 0; i < beans.size(); i++) {
			if(beans.get(i).isCheck()){
				list.add(beans.get(i));
			}
		}
		return list;
	}

	class ViewHolder {
		public TextView tv_name;
		public TextView tv_end_date;
		public TextView tv_phone_no;
		private LinearLayout ll_divider;
		private CheckBox cb;
		public ImageView iv_arrow;
		public ImageView img_icon;
		public ViewHolder( View root){
			tv_name = (TextView) root.findViewById(R.id.tv_name);
			tv_end_date = (TextView) root.findViewById(R.id.tv_end_date);
			tv_phone_no = (TextView) root.findViewById(R.id.tv_phone_no);
			ll_divider = (LinearLayout) root.findViewById(R.id.ll_divider);
			cb = (CheckBox) root.findViewById(R.id.cb);
			iv_arrow = (ImageView) root.findViewById(R.id.iv_arrow);
		}
	}
}
