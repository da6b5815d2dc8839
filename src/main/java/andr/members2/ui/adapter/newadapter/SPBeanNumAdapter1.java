/*
 * Backs a product-picking list like the int version, but stores each row's quantity as a float in
 * SPGLBean1. Mode 2 shows gift points, and mode 3 shows the purchase price, masked as "***" when
 * the shop's IsPurPrice setting is "0". isCanZeroOrNegative switches how typed text is handled and
 * when the minus button and quantity field are shown. In that mode, visibility follows each bean's
 * allowZero flag, which the plus and minus clicks set. Changes go to the OnClick callback, and
 * numClean zeroes all quantities and redraws.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.bean.lingshou.SPGLBean1;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class SPBeanNumAdapter1 extends MyBaseAdapter {
	private List<SPGLBean1> beans = new ArrayList<SPGLBean1>();
	DisplayImageOptions ops = Utils.getOptions();
	ViewHolder holder = null;
	private int mode = 1;

	private OnClick onChange;

	public SPBeanNumAdapter1(Context context, OnClick onChange) {
		super(context);
		this.onChange = onChange;
	}

	/**
	 * Read on every bind and by each text watcher, so changing it needs a rebind to update what is
	 * shown.
	 */
	private boolean isCanZeroOrNegative = false; // 为true时数量可以为0或负数

	public void setCanZeroOrNegative(boolean isCanZeroOrNegative) {
		this.isCanZeroOrNegative = isCanZeroOrNegative;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_hyfile_g, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		final SPGLBean1 bean = beans.get(position);

		DisplayImageOptions option = Utils.getOptions(R.drawable.yhzq);
		ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(bean.getID()),
				holder.icon, option);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		// mode 2 shows points, mode 3 the purchase price, otherwise the price
		if (mode == 2)
			holder.tv_price.setText("积分:"
					+ Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		else if (mode == 3) {
			// 显示采购价
			holder.tv_price.setText(Utils.getRMBUinit()
					+ Utils.getContent(bean.getPURPRICE()));
			// The purchase price is first written and then replaced with "***" when the shop
			// setting is "0".
			if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice()
					.equals("0")) {
				holder.tv_price.setText(Utils.getRMBUinit() + "***");

			}
		} else
			holder.tv_price.setText(Utils.getRMBUinit()
					+ Utils.getContent(bean.getPRICE()));
		if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {// 商品模式不为"0"时显示备注信息
			holder.tv_kc.setText("库存:" + Utils.getContent(bean.getSTOCKQTY()));
		} else {
			holder.tv_kc.setText(Utils.getContent(bean.getREMARK()));
		}
		if (holder.tv_num.getTag() != null) {
			TextWatcher watcher = (TextWatcher) holder.tv_num.getTag();
			holder.tv_num.removeTextChangedListener(watcher);
		}
		// 小数点后如果无数字则不需要显示小数点,
		float num = bean.getSellerNum();
		// A whole value such as 3.0 is shown through the int form as "3", while 2.5 goes through
		// the float form unchanged.
		if (bean.getSellerNum() == (int) num) {
			holder.tv_num.setText(Utils.getContent(Integer.valueOf((int) num)));
		} else {
			holder.tv_num.setText(Utils.getContent(bean.getSellerNum()));
		}

		holder.img_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bean.setSellerNum(bean.getSellerNum() + 1);
				// Marking allowZero keeps the minus button and field visible in the
				// zero-or-negative mode, even if this click brings the quantity to 0.
				bean.setAllowZero(true);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		holder.img_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bean.setSellerNum(bean.getSellerNum() - 1);
				bean.setAllowZero(true);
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
				String str = s.toString();
				// Empty text and a lone "-" leave the stored quantity untouched, so a user can
				// start typing a negative number. Any other text is parsed as a float, for example
				// "1.5" sets 1.5.
				if (TextUtils.isEmpty(str) || "-".equals(str)) {
					return;
				}
				if (isCanZeroOrNegative) { // 可以为0或负数
					Float f = Float.parseFloat(str);
					bean.setSellerNum(f);
					onChange.onDataChange(bean);
				} else {
					// Since "" and "-" already returned above, only a lone "+" can reach the else
					// branch and set 0.
					if (!TextUtils.isEmpty(str) && !str.equals("-")
							&& !str.equals("+")) {
						Float f = Float.parseFloat(str);
						bean.setSellerNum(f);
						onChange.onDataChange(bean);
					} else {
						bean.setSellerNum((float) (0));
						onChange.onDataChange(bean);
					}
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
		holder.tv_num.setTag(watcher);
		holder.tv_num.addTextChangedListener(watcher);
		// Reset to the active icon first, because a recycled row may still show the grey icon from
		// an earlier bind.
		holder.iv_add.setImageResource(R.drawable.img_add);
		if (!isCanZeroOrNegative) { // 数量为0时隐藏减号与数量
			if (bean.getSellerNum() != 0) {
				holder.img_sub.setVisibility(View.VISIBLE);
				holder.tv_num.setVisibility(View.VISIBLE);
			} else {
				holder.img_sub.setVisibility(View.INVISIBLE);
				holder.tv_num.setVisibility(View.INVISIBLE);
				holder.iv_add.setImageResource(R.drawable.img_add_gray);
			}
		} else { // 允许出现0或负数
			if (bean.isAllowZero()) { // 点过加减后显示减号与数量
				holder.img_sub.setVisibility(View.VISIBLE);
				holder.tv_num.setVisibility(View.VISIBLE);
			} else {
				holder.img_sub.setVisibility(View.INVISIBLE);
				holder.tv_num.setVisibility(View.INVISIBLE);
				holder.iv_add.setImageResource(R.drawable.img_add_gray);
			}
		}

		return convertView;
	}

	/**
	 * img_add and img_sub are layouts that take the taps, while iv_add is the image whose icon is
	 * swapped.
	 */
	class ViewHolder {
		public ImageView icon;
		public TextView tv_name;
		public TextView tv_price;
		public TextView tv_kc;
		public TextView tv_status;
		public RelativeLayout img_add;
		public EditText tv_num;
		public RelativeLayout img_sub;
		public ImageView iv_add;

		public ViewHolder(View v) {
			this.tv_name = (TextView) v.findViewById(R.id.tv_name);
			this.tv_price = (TextView) v.findViewById(R.id.tv_price);
			this.tv_kc = (TextView) v.findViewById(R.id.tv_kc);
			this.tv_status = (TextView) v.findViewById(R.id.tv_status);

			this.img_add = (RelativeLayout) v.findViewById(R.id.img_add);
			this.tv_num = (EditText) v.findViewById(R.id.tv_num);
			this.img_sub = (RelativeLayout) v.findViewById(R.id.img_sub);
			this.iv_add = (ImageView) v.findViewById(R.id.iv_add);
			this.icon = (ImageView) v.findViewById(R.id.iv_ico);
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((List<SPGLBean1>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Zeroes the quantities but leaves each bean's allowZero flag set. In the zero-or-negative
	 * mode, rows that were touched therefore stay visible showing 0.
	 */
	public void numClean() {
		for (int i = 0; i < beans.size(); i++) {
			beans.get(i).setSellerNum((float) (0));
		}
		notifyDataSetChanged();
	}

	public interface OnClick {
		public void onDataChange(SPGLBean1 bean);

		public void onItemBack(SPGLBean1 bean);
	}

	public List<SPGLBean1> getBeans() {
		return beans;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
