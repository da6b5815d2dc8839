/*
 * Binds member records into rows showing name, code, balance, phone, points and avatar. In any
 * mode other than 1, an extra header row from a separate layout takes position 0, and every record
 * is shifted down by one row. Records are added through addData and cleared by clean, and setMode
 * changes the row count without refreshing.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 会员列表
 */
public class HYListBeanAdapter3 extends MyBaseAdapter {

	private List<HYListbean> beans = new ArrayList<HYListbean>();

	DisplayImageOptions ops = Utils.getOptions();

	/** 1 为普通模式，其他模式在列表首位多出一行 */
	private int mode = 1;
	public HYListBeanAdapter3(Context cxt) {
		super(cxt);
	}

	@Override
	public int getCount() {
		// With mode 1 the count equals the number of records; in any other mode it is one more, so
		// 3 records give 4 rows.
		if (mode == 1) {
			return beans == null ? 0 : beans.size();
		} else {
			return beans == null ? 1 : beans.size() + 1;
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// The header is inflated fresh each time and is returned without a tag.
		if (mode != 1 && position == 0) { //滑动模式
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ptxf1, null);
			return convertView;
		}
		// Because header views carry no tag, a recycled header is never reused as a data row and
		// gets replaced by a new inflation.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_b, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (mode != 1) {
			// Maps list positions to record indices in header mode, so row 1 reads record 0.
			position--;
		}
		HYListbean bean = beans.get(position);
		viewHolder.tv_name.setText(Utils.getContent(bean.getNAME()));
		viewHolder.tv_num.setText("("+bean.getCODE()+")");
		viewHolder.tv_ye.setText("余额:" + Utils.getContent(bean.getMONEY()));
		viewHolder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));
		viewHolder.tv_gift.setText("积分:" + Utils.getContent(bean.getINTEGRAL()));

		if (mode==1) {
			viewHolder.iv_arrow.setVisibility(View.VISIBLE);
		} else {
			viewHolder.iv_arrow.setVisibility(View.VISIBLE);
		}

		ImageLoader.getInstance().displayImage(
				Utils.getContent(bean.getIMAGEURL()), viewHolder.icon, ops);

		// Compares the shifted index, so the divider is hidden under the last record in both
		// modes.
		viewHolder.ll_divider.setVisibility(position == beans.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if(beans!=null && data!=null){
			// Does not refresh the list; the caller must call notifyDataSetChanged.
			beans.addAll((Collection<? extends HYListbean>) data);
		}
	}
	@Override
	public void clean() {
		if(beans!=null){
			beans.clear();
		}
	}
	class ViewHolder {
		public TextView tv_name, tv_num, tv_ye, tv_phone, tv_gift;
		public ImageView icon,iv_arrow;
		private LinearLayout ll_divider;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_ye = (TextView) view.findViewById(R.id.tv_ye);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			tv_gift = (TextView) view.findViewById(R.id.tv_gift);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
			ll_divider = (LinearLayout) view.findViewById(R.id.ll_divider);
		}
	}
	public List<HYListbean> getBeans(){
		// Returns the live backing list.
		return beans;
	}
	public int getMode() {
		return mode;
	}
	public void setMode(int mode) {
		// The new mode changes getCount and the position shift, but no refresh is triggered here.
		this.mode = mode;
	}
}
