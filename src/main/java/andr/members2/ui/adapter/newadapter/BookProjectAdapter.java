/*
 * Feeds a list view of booked project rows: each row shows a goods name, a price with a currency
 * sign in red, a goods image found by goods id, and a date string. All rows come from one backing
 * list, which addData appends to and clean empties, and which getCount and getView both read
 * through getBeans. Row views are recycled through a ViewHolder kept in each row's tag, so every
 * bind has to set again each field it uses.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BookProjectAdapter extends MyBaseAdapter {
	/**
	 * Starts empty and no method here replaces it, so getBeans never returns null and the null
	 * checks in addData and clean always pass.
	 */
	private List<BookProjectBean> beans = new ArrayList<>();
	/**
	 * Kept on its own for resources and image loading; inflation in getView uses mContext from the
	 * base class instead.
	 */
	private Context context;

	public BookProjectAdapter(Context context) {
		super(context);
		this.context = context;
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
			// Inflating with a null parent means the root layout parameters of new_item_kcdetail1
			// are not applied to the row; the SuppressLint above silences the lint warning for
			// this.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_kcdetail1, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvEmplay.setVisibility(View.GONE);
		// Set on every bind, so a recycled row always shows the price in ui_price_red.
		holder.tvType.setTextColor(context.getResources().getColor(R.color.ui_price_red));
		BookProjectBean bean = getBeans().get(position);
		holder.tvName.setText(Utils.getContent(bean.getGOODSNAME()));
		holder.tvType.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		Utils.ImageLoader(context,ImgUtils.getImageGoodsUrl(bean.getGOODSID()),holder.good_img,R.drawable.yhzq);
		if (TextUtils.isEmpty(bean.getREMARK())) {
			holder.tvEmplay.setVisibility(View.GONE);
		} else {
			holder.tvEmplay.setVisibility(View.GONE);
			holder.tvEmplay.setText((bean.getREMARK()));
		}
		holder.tvDate.setText(Utils.getContent(bean.getDATESTR()));
		// The first row hides its divider so no line sits above the top item; both states are set
		// because a recycled row may come from either position.
		holder.ll_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			// The cast is unchecked: elements of another type are accepted here and fail with a
			// ClassCastException only when getView reads them.
			getBeans().addAll((List<BookProjectBean>) list);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<BookProjectBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public TextView tvName, tvType, tvEmplay, tvDate;
		public ImageView good_img;
		private LinearLayout ll_divider;

		public ViewHolder(View view) {
			this.tvName = (TextView) view.findViewById(R.id.tvName);
			this.tvType = (TextView) view.findViewById(R.id.tvType);
			this.tvEmplay = (TextView) view.findViewById(R.id.tvEmplay);
			this.tvDate = (TextView) view.findViewById(R.id.tvDate);
			this.good_img = (ImageView) view.findViewById(R.id.good_img);
			this.ll_divider = (LinearLayout) view.findViewById(R.id.ll_divider);
		}
	}
}
