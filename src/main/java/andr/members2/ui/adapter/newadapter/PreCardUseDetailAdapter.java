/*
 * Shows voucher use records, one row per PreCardUseBean. Each row gives the amount, a fixed
 * operator text, the description, the member who received the voucher and when, and the member who
 * used it and when. Rows are recycled through a ViewHodler stored as the view tag. addData fills
 * the list and clean empties it.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.PreCardUseBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 预制金券使用详情适配
 * 已作废
 */
@Deprecated
public class PreCardUseDetailAdapter extends MyBaseAdapter {
	private List<PreCardUseBean> beans = new ArrayList<>();

	public PreCardUseDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler = null;
		if (convertView == null) {
			// The row is inflated without a parent, so the layout parameters on the layout's root
			// are not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_precard_use_detail, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		PreCardUseBean bean = beans.get(position);
		// The amount follows the 代金券： prefix, so MONEY 20 shows as 代金券：20.
		hodler.tvPrice.setText(Utils.getContent("代金券：" + bean.getMONEY()));
		// The operator text is fixed and does not come from the bean.
		hodler.tvOperator.setText(Utils.getContent("操作员：" + "无"));
		hodler.tvDetail.setText(Utils.getContent(bean.getSM()));

		hodler.tvVipGet.setText(Utils.getContent(bean.getVIPNAME()));
		hodler.tvGetTime.setText(Utils.getContent(bean.getRECEIVETIME()));

		hodler.tvVipUser.setText(Utils.getContent(bean.getUSEVIPNAME()));
		hodler.tvUseTime.setText(Utils.getContent(bean.getUSETIME()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			// The cast is unchecked, so callers must pass PreCardUseBean elements, or getView
			// fails when it reads them.
			beans.addAll((Collection<? extends PreCardUseBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHodler {
		private TextView tvPrice, tvOperator, tvDetail, tvVipGet, tvGetTime, tvVipUser, tvUseTime;

		public ViewHodler(View view) {
			tvPrice = (TextView) view.findViewById(R.id.tvPrice);
			tvOperator = (TextView) view.findViewById(R.id.tvOperator);
			tvDetail = (TextView) view.findViewById(R.id.tvDetail);
			tvVipGet = (TextView) view.findViewById(R.id.tvVipGet);
			tvGetTime = (TextView) view.findViewById(R.id.tvGetTime);
			tvVipUser = (TextView) view.findViewById(R.id.tvVipUser);
			tvUseTime = (TextView) view.findViewById(R.id.tvUseTime);
		}
	}
}
