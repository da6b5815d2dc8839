/*
 * Lists payment methods to choose from, each row showing the method's name and an icon. addData
 * appends the new methods and then sets an icon on every bean by looking for known substrings in
 * its name, taking the first match and otherwise a default icon; getView only reads the stored
 * icon id. The first row hides its divider. payMode is held for callers through its getter and
 * setter, and no other shown code here reads it.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 */
public class ChoosePayModeAdapter extends MyBaseAdapter {
	private List<ChoosePayModeBean> beans = new ArrayList<>();
	/**
	 * Starts at 2 until setPayMode changes it.
	 */
	private int payMode = 2;

	public ChoosePayModeAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose3, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		ChoosePayModeBean bean = beans.get(position);
		hodler.tvName.setText(Utils.getContent(bean.getNAME()));
		// IMG is always set before any bind, because addData is the only way beans enter the list
		// and it assigns an icon to each.
		hodler.img_icon.setImageResource(bean.getIMG());
		// The top row hides its divider; both states are set because rows are recycled.
		hodler.view_divider.setVisibility(position ==0?View.GONE:View.VISIBLE);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			beans.addAll((List<ChoosePayModeBean>) list);
		}
		// pick an icon by the pay mode's name
		for(int i=0;i<beans.size();i++){
			// Walks the whole list, not just the new items, so earlier beans are matched again
			// with the same result; every name must be non-null or contains throws a
			// NullPointerException.
			ChoosePayModeBean bean = beans.get(i);
			// Order matters: a name containing both 微信 and 现金 gets ic_zhgl_wxzf, because the
			// earlier check wins.
			if(bean.getNAME().contains("支付宝")){
				bean.setIMG(R.drawable.ic_zhgl_zfbzf);
			}else if(bean.getNAME().contains("微信")){
				bean.setIMG(R.drawable.ic_zhgl_wxzf);
			}else if(bean.getNAME().contains("刷卡")){
				bean.setIMG(R.drawable.ic_zhgl_skzf);
			}else if(bean.getNAME().contains("现金")){
				bean.setIMG(R.drawable.ic_zhgl_xjzf);
			}else if(bean.getNAME().contains("信用卡")){
				bean.setIMG(R.drawable.ic_bbcx_jfbd);
			}else if(bean.getNAME().contains("余额支付")){
				bean.setIMG(R.drawable.ic_cz_yue);
			}else{
				// Any name matching none of the six substrings falls back to ic_cz_default.
				bean.setIMG(R.drawable.ic_cz_default);
			}
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}

	}

	class ViewHodler {
		private TextView tvName;
		private ImageView img_icon;
		private View view_divider;

		public ViewHodler(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			img_icon = (ImageView) view.findViewById(R.id.img_icon);
			view_divider = view.findViewById(R.id.view_divider);
		}
	}

	public int getPayMode() {
		return payMode;
	}

	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}

}
