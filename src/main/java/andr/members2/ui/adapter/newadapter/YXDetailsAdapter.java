/*
 * Lists SRBean payment records, each row showing pay name, amount with currency unit, remark,
 * operator and bill time. addData appends rows, clean empties them, and getView reads them by
 * position.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.SRBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YXDetailsAdapter extends MyBaseAdapter {

	/**
	 * Package-private backing list read by getCount and getView.
	 */
	List<SRBean> beans = new ArrayList<>();

	public YXDetailsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the holder tagged on a recycled view; only a new view is inflated and looked up.
		ViewHolder mViewHolder;
		if( convertView ==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_activity_sr, null);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		}else{
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		SRBean bean=beans.get(position);
		mViewHolder.tvName.setText(Utils.getContent(bean.getPAYNAME()));

		String rmbUinit = Utils.getRMBUinit();
		// PAYMONEY passes through getContentZ and Float.parseFloat before Utils.m2 formats it, so
		// that text must parse as a float or binding throws NumberFormatException.
		mViewHolder.tv_money.setText(  rmbUinit+ Utils.m2(Float.parseFloat(Utils.getContentZ(bean.getPAYMONEY()))));
		mViewHolder.tv_details.setText(Utils.getContent(bean.getREMARK()));
		mViewHolder.tv_oprator.setText(Utils.getContent(bean.getUSERNAME()));

		// BILLDATE must be a numeric string; Long.parseLong throws on anything else, including
		// null, before DateUtil turns the value into display text.
		mViewHolder.tv_time.setText(DateUtil.getLongFromString(Long.parseLong(bean.getBILLDATE())));

		return convertView;
	}

	@Override
	public <I> void addData(List<I> list) {
		// Unchecked cast to SRBean; a null list is ignored.
		if(beans!= null && list!=null)
			beans.addAll((List<SRBean>)list);		
	}

	@Override
	public void clean() {
		if(beans!=null)
			beans.clear();		
	}

	class ViewHolder {
		public TextView tvName, tv_money, tv_details,tv_oprator,tv_time;
		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tv_money=(TextView) view.findViewById(R.id.tv_money);
			tv_details=(TextView) view.findViewById(R.id.tv_details);
			tv_oprator=(TextView) view.findViewById(R.id.tv_oprator);
			tv_time=(TextView) view.findViewById(R.id.tv_time);
		}
	}

}
