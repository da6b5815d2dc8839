/*
 * Binds per-member count-card rows for a report screen. When `type` is 1, a row shows the goods
 * name with its remaining count, the expiry, and the top-up, consume and adjust totals. Any other
 * type hides that count block and shows the consume count with a date string in a bottom bar. Both
 * layouts show the name, code, tag, formatted last time and avatar. Rows come only from `addData`,
 * and `clean` empties them.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HYYCCountAdapter extends MyBaseAdapter {

	private List<HYYCCountBean> beans = new ArrayList<HYYCCountBean>();
	/**
	 * Fixed by the constructor, so every row of one adapter takes the same branch in `getView`.
	 */
	private int type =1;

	public HYYCCountAdapter(Context context,int type) {
		super(context);
		this.type=type;
	}

	@Override
	public int getCount() {
		return (beans == null) ? 0 : beans.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_a, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		HYYCCountBean hyListbean = beans.get(position);
		holder.tvName.setText(Utils.getContent(hyListbean.getNAME()));
		holder.tv_code.setText("("+Utils.getContent(hyListbean.getCODE())+")");
		holder.tvMark.setText(Utils.getContent(hyListbean.getVIPFLAG()));
		if (type==1){
		holder.tv_xf_name.setText(hyListbean.getGOODSNAME()+" * ");
		holder.tv_num.setText(Utils.getContent(hyListbean.getCALCCOUNT())+"次");
		// The invalid date is parsed with `Long.parseLong`, so it must be a numeric string, or a
		// `NumberFormatException` is thrown.
		holder.tv_sex.setText("有效期:"+DateUtil.getLongFromString(Long.parseLong(hyListbean.getINVALIDDATE())));
		holder.tvCc.setText("充次"+ ":"+Utils.getContent(hyListbean.getADDCALCCOUNT())+"次");
		holder.tvXf.setText("消费"+":"+Utils.getContent(hyListbean.getPAYCALCCOUNT())+"次");
		holder.tvTz.setText("调整"+ ":"+Utils.getContent(hyListbean.getCHANGECALCCOUNT())+"次");
		}else {
			// Visibility is changed in only one direction because `type` never changes after
			// construction, so a recycled row always comes from the same branch.
			holder.llcount.setVisibility(View.GONE);
			holder.tv_xf_name.setText(hyListbean.getGOODSNAME());
			holder.tv_sex.setText("消费"+Utils.getContent(hyListbean.getPAYCALCCOUNT())+"次");
			holder.ll_bottom.setVisibility(View.VISIBLE);
			holder.tv_time.setText(Utils.getContent(hyListbean.getDATESTR()));
		}
		String time=Utils.timedate(Utils.getContentZ(hyListbean.getLASTTIME()));
		holder.tv_shop.setText(Utils.getContent(time));
		String url=hyListbean.getIMAGEURL();
		ImageLoader.getInstance().displayImage(Utils.getContent(url),holder.icon, Utils.getOptions());
		return convertView;
	}

	@Override
	public <T> void addData(List<T> t) {
		// Elements must be `HYYCCountBean` for the unchecked cast and the later `get` calls to
		// work.
		if (beans != null && t != null) {
			beans.addAll((Collection<? extends HYYCCountBean>) t);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}
	/**
	 * Returns the live list, not a copy.
	 */
	public List<HYYCCountBean> getBeans(){
		return beans;
	}

	class ViewHolder {
		public TextView tv_phone,tvName,tvMark,tv_num,tv_xf_name,tvXf,tvTz,tvCc,tv_shop,tv_sex,tv_code,tv_time;
		public LinearLayout llcount,ll_bottom;
		public ImageView icon;
		public ViewHolder(View convertView) {
			tvName = (TextView) convertView.findViewById(R.id.tvName);
			tv_code= (TextView) convertView.findViewById(R.id.tv_code);
			tvMark = (TextView) convertView.findViewById(R.id.tvMark);
			tv_xf_name = (TextView) convertView.findViewById(R.id.tv_xf_name);
			tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
			tv_shop = (TextView) convertView.findViewById(R.id.tv_shop);
			tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
			tvCc = (TextView) convertView.findViewById(R.id.tvCc);
			tvXf  = (TextView) convertView.findViewById(R.id.tvXf);
			tvTz  = (TextView) convertView.findViewById(R.id.tvTz);
			tv_num  = (TextView) convertView.findViewById(R.id.tv_num);
			tv_time  = (TextView) convertView.findViewById(R.id.tv_time);
			llcount = (LinearLayout)convertView.findViewById(R.id.llcount);
			ll_bottom = (LinearLayout)convertView.findViewById(R.id.ll_bottom);
			icon = (ImageView)convertView.findViewById(R.id.iv_ico);

		}
	}
}
