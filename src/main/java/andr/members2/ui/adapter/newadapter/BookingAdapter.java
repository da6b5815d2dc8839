/*
 * Binds booking records to list rows in one of three display modes chosen once in the constructor.
 * Every mode fills the same fields: member name with the code in brackets, goods name, quantity,
 * remark, service time converted by DateUtil, and employee name. Only mode 1 shows the confirm and
 * cancel controls, and a tap on either passes the row position to the listener set through
 * setOnItemConfirmListener or setOnItemCancelListener. Callers can then drop that row with
 * removeData, while addData appends and clean empties the list.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.BookManageBean;
import andr.members2.utils.DateUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BookingAdapter extends MyBaseAdapter {
	private List<BookManageBean> beans = new ArrayList<>();
	private Context context;
	/**
	 * Expected to be 1, 2 or 3; any other value makes getView skip all binding, so a recycled row
	 * keeps its old text and a new row shows the layout's defaults.
	 */
	private int type = 1;

	public BookingAdapter(Context context,int type) {
		super(context);
		this.context = context;
		this.type = type;
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// A null parent leaves the root layout parameters of new_item_book_manange unapplied;
			// the SuppressLint hides the lint warning for it.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_book_manange, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BookManageBean bean = getBeans().get(position);
		// Modes 2 and 3 currently bind the same way; mode 1 differs only in showing the two
		// controls and attaching their listeners.
		switch (type){
			case 1:
				// Example: NAME "A" and VIPCODE "001" show as "A(001)"; a null value is printed as
				// "null" by string concatenation.
				holder.tvVipName.setText(bean.getNAME()+"("+bean.getVIPCODE()+")");
				holder.tvName.setText(bean.getGOODSNAME());
				// Appending "" turns whatever getQTY returns into a String, so the CharSequence
				// overload of setText is the one called.
				holder.tvNum.setText(bean.getQTY()+"");
				holder.tvRemark.setText(bean.getREMARK());
				holder.tvDate.setText(DateUtil.getLongMinuteFromString(bean.getSERVICETIME()));
				// Null and empty names both become empty text, which also clears a name left on a
				// recycled row.
				holder.tvEmployee.setText(TextUtils.isEmpty(bean.getEMPNAME()) ? "" : bean.getEMPNAME());
				holder.tvConfirm.setVisibility(View.VISIBLE);
				holder.tvCancel.setVisibility(View.VISIBLE);
				// A new listener is made on every bind and captures this bind's position, so a
				// recycled row reports the item it now shows, not the one it was first built for.
				holder.tvCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Called without a null check, so setOnItemCancelListener must be called
						// before the user can tap cancel.
						mOnItemCancelListener.onCancelClick(position);
					}
				});
				holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Likewise needs setOnItemConfirmListener to have been called before the
						// first confirm tap.
						mOnItemConfirmListener.onConfirmClick(position);
					}
				});
				break;
			case 2:
				holder.tvVipName.setText(bean.getNAME()+"("+bean.getVIPCODE()+")");
				holder.tvName.setText(bean.getGOODSNAME());
				holder.tvNum.setText(bean.getQTY()+"");
				holder.tvRemark.setText(bean.getREMARK());
				holder.tvDate.setText(DateUtil.getLongMinuteFromString(bean.getSERVICETIME()));
				holder.tvEmployee.setText(TextUtils.isEmpty(bean.getEMPNAME()) ? "" : bean.getEMPNAME());
				// Hidden, so no confirm or cancel tap can reach the listeners in this mode.
				holder.tvConfirm.setVisibility(View.GONE);
				holder.tvCancel.setVisibility(View.GONE);
				break;
			case 3:
				holder.tvVipName.setText(bean.getNAME()+"("+bean.getVIPCODE()+")");
				holder.tvName.setText(bean.getGOODSNAME());
				holder.tvNum.setText(bean.getQTY()+"");
				holder.tvRemark.setText(bean.getREMARK());
				holder.tvDate.setText(DateUtil.getLongMinuteFromString(bean.getSERVICETIME()));
				holder.tvEmployee.setText(TextUtils.isEmpty(bean.getEMPNAME()) ? "" : bean.getEMPNAME());
				holder.tvConfirm.setVisibility(View.GONE);
				holder.tvCancel.setVisibility(View.GONE);
				break;
		}
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			getBeans().addAll((List<BookManageBean>) list);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<BookManageBean> getBeans() {
		return beans;
	}

	/**
	 * Removes by index only from the backing list and does not redraw anything itself; an index
	 * outside 0 to size minus one throws IndexOutOfBoundsException.
	 */
	public void removeData(int position) {
		beans.remove(position);
	}

	class ViewHolder {
		public TextView tvVipName,tvCancel,tvConfirm,
		tvName,tvNum,tvRemark,tvDate,tvEmployee;

		public ViewHolder(View view) {
			this.tvVipName = (TextView) view.findViewById(R.id.tvVipName);
			this.tvCancel = (TextView) view.findViewById(R.id.tvCancel);
			this.tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
			this.tvName = (TextView) view.findViewById(R.id.tvName);
			this.tvNum = (TextView) view.findViewById(R.id.tvNum);
			this.tvRemark = (TextView) view.findViewById(R.id.tvRemark);
			this.tvDate = (TextView) view.findViewById(R.id.tvDate);
			this.tvEmployee = (TextView) view.findViewById(R.id.tvEmployee);
		}
	}

	/**
	 * Both stay null until their setters run, and only the mode-1 click handlers read them.
	 */
	private onItemCancelListener mOnItemCancelListener;
	private onItemConfirmListener mOnItemConfirmListener;

	public void setOnItemCancelListener(onItemCancelListener onItemLongClickListener) {
		this.mOnItemCancelListener = onItemLongClickListener;
	}
	public void setOnItemConfirmListener(onItemConfirmListener onItemLongClickListener) {
		this.mOnItemConfirmListener = onItemLongClickListener;
	}
	public interface onItemCancelListener {
		void onCancelClick(int position);
	}
	public interface onItemConfirmListener {
		void onConfirmClick(int position);
	}
}
