/*
 * Backs a product-picking list in which each row shows an image, name, price, stock and an
 * editable quantity with plus and minus buttons. The quantity is kept as an int in each SPGLBean's
 * sellerNum. Plus and minus clicks and typed text update that value and pass the bean to the
 * OnClick callback's onDataChange, while a tap on the row goes to onItemBack. Recycled rows keep
 * their text watcher in the quantity field's tag so it can be detached before the field is
 * refilled. Rows are appended with addData and removed with clean, and numClean zeroes every
 * quantity and redraws.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class SPBeanNumAdapter extends MyBaseAdapter {
	/**
	 * Live backing list; getBeans hands out this same list, so callers read the quantities the
	 * rows write into it.
	 */
	private List<SPGLBean> beans = new ArrayList<SPGLBean>();
	DisplayImageOptions ops = Utils.getOptions();
	/**
	 * Reassigned on every getView call, so it only refers to the row currently being bound.
	 */
	ViewHolder holder = null;
	/**
	 * A value of 2 shows the gift-points price; any other value, including the default 1, shows
	 * the currency price.
	 */
	private int mode = 1;

	/**
	 * Set only by the two-argument constructor; every plus, minus, text change and row tap calls
	 * it.
	 */
	private OnClick onChange;

	public SPBeanNumAdapter(Context context) {
		super(context);
	}

	public SPBeanNumAdapter(Context context, OnClick onChange) {
		super(context);
		this.onChange = onChange;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A view is reused only if its tag holds a holder; otherwise a fresh row is inflated and
		// tagged.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_hyfile_f, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		final SPGLBean bean = beans.get(position);

		DisplayImageOptions option = Utils.getOptions(R.drawable.yhzq);
		ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(bean.getID()),
				holder.icon, option);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		if(mode==2)
		holder.tv_price.setText("积分:"+Utils.getContent(bean.getGIFTINTEGRAL())+"积分");
		else
		holder.tv_price.setText(Utils.getRMBUinit()
				+ Utils.getContent(bean.getPRICE()));
		holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));
		// The old watcher still refers to the bean this view showed before. Without removing it,
		// the setText below would fire it and write this row's number into that other bean.
		if (holder.tv_num.getTag() != null) {
			TextWatcher watcher = (TextWatcher) holder.tv_num.getTag();
			holder.tv_num.removeTextChangedListener(watcher);
		}
		holder.tv_num.setText(Utils.getContent(Integer.valueOf(bean.getSellerNum())));

		holder.img_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rebinding after the change lets the visibility rules below react. For example, 0
				// becomes 1, so the minus button and quantity field appear and the plus icon turns
				// active.
				bean.setSellerNum(bean.getSellerNum() + 1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		holder.img_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For example, 1 becomes 0, and the rebind hides the minus button and the field
				// and greys the plus icon.
				bean.setSellerNum(bean.getSellerNum() - 1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onChange.onItemBack(bean);
			}
		});

		TextWatcher watcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Empty text, a lone "-" or a lone "+" counts as 0. Any other text is parsed as an
				// int, so "12" sets 12. The list is not redrawn here, only reported to the
				// callback.
				String str = s.toString();
				if (!TextUtils.isEmpty(str) && !str.equals("-")
						&& !str.equals("+")) {
					int i = Integer.parseInt(str);
					bean.setSellerNum(i);
					onChange.onDataChange(bean);
				} else {
					bean.setSellerNum(0);
					onChange.onDataChange(bean);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
		// The tag keeps the watcher so the next bind of this view can find and remove it.
		holder.tv_num.setTag(watcher);
		holder.tv_num.addTextChangedListener(watcher);
		// INVISIBLE rather than GONE keeps the row layout the same width whether the quantity is
		// zero or not.
		if (bean.getSellerNum() != 0) {
			holder.img_sub.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
			holder.img_add.setImageResource(R.drawable.img_add);
		} else {
			holder.img_sub.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
			holder.img_add.setImageResource(R.drawable.img_add_gray);
		}

		return convertView;
	}

	class ViewHolder {
		public ImageView icon;
		public TextView tv_name;
		public TextView tv_price;
		public TextView tv_kc;
		public TextView tv_status;
		public ImageView img_add;
		public EditText tv_num;
		public ImageView img_sub;

		public ViewHolder(View v) {
			this.tv_name = (TextView) v.findViewById(R.id.tv_name);
			this.tv_price = (TextView) v.findViewById(R.id.tv_price);
			this.tv_kc = (TextView) v.findViewById(R.id.tv_kc);
			this.tv_status = (TextView) v.findViewById(R.id.tv_status);

			this.img_add = (ImageView) v.findViewById(R.id.img_add);
			this.tv_num = (EditText) v.findViewById(R.id.tv_num);
			this.img_sub = (ImageView) v.findViewById(R.id.img_sub);
			this.icon = (ImageView) v.findViewById(R.id.iv_ico);
		}
	}

	/**
	 * Appends through an unchecked cast without redrawing; the list only refreshes on a later
	 * notifyDataSetChanged.
	 */
	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((List<SPGLBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Resets every bean's quantity to 0 and rebinds, so all rows go back to the greyed plus icon.
	 */
	public void numClean() {
		for (int i = 0; i < beans.size(); i++) {
			beans.get(i).setSellerNum(0);
		}
		notifyDataSetChanged();
	}

	public interface OnClick {
		public void onDataChange(SPGLBean bean);

		public void onItemBack(SPGLBean bean);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SPGLBean> getBeans() {
		return beans;
	}
	/**
	 * Takes effect on the next bind, for example after notifyDataSetChanged.
	 */
	public void setMode(int mode){
		this.mode=mode;
	}
}
