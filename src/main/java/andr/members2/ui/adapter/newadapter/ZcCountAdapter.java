/*
 * Displays expense records (ZCManageBean) with item name, amount prefixed by the currency unit,
 * shop, payment type, employee, date and remark. Rows come from addData, which appends to the
 * adapter's own list, and clean empties that list. getCount and getView read the same list by
 * position.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ZcCountAdapter extends MyBaseAdapter { 
	List<ZCManageBean> zcManageBeanList =  new ArrayList<>();
	/**
	 * The adapter starts with an empty list, and the list argument is not read here; rows must be
	 * added through addData.
	 */
	public ZcCountAdapter(Context context,List<ZCManageBean> list) {
		super(context);
	}

	@Override
	public int getCount() {
		return zcManageBeanList.size();
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Holder-tag pattern: inflate and look up views only when no recycled view is given.
		ViewHolder mViewHolder;
		if( convertView ==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_zc_manage, null);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		}else{
			mViewHolder = (ViewHolder) convertView.getTag();
		} 
		 ZCManageBean bean=zcManageBeanList.get(position); 
		 mViewHolder.tvName.setText(Utils.getContent(bean.getITEMNAME()));
		 // Amount is the currency unit followed by EXPENDMONEY as given, with no number
		 // formatting.
		 mViewHolder.tvPrice.setText(Utils.getRMBUinit()+Utils.getContent(bean.getEXPENDMONEY()) );
		 mViewHolder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
		 mViewHolder.tvPayMode.setText(Utils.getContent(bean.getPAYTYPENAME()));
		 mViewHolder.tvEmpName.setText(Utils.getContent(bean.getEMPNAME()));
		 mViewHolder.tvDate.setText(Utils.getContent(bean.getDATESTR()));
		 // A null REMARK is turned into an empty string before Utils.getContent sees it.
		 mViewHolder.tvRemark.setText(Utils.getContent(bean.getREMARK() != null ?bean.getREMARK():""));
		 return convertView;
	}

 
	@Override
	public <I> void addData(List<I> list) {
		// Unchecked cast to ZCManageBean; a null list adds nothing.
		if(zcManageBeanList!= null && list!=null)
			zcManageBeanList.addAll((List<ZCManageBean>)list);
	}
 
 	@Override
	public void clean() {
		if(zcManageBeanList!=null)
			zcManageBeanList.clear();
	}

	/**
	 * Caches the seven TextViews so each recycled item skips findViewById.
	 */
	class ViewHolder {
		public TextView tvName, tvPrice, tvShop,tvPayMode,tvEmpName,tvDate,tvRemark;
		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvPrice = (TextView) view.findViewById(R.id.tvPrice); 
			tvShop = (TextView) view.findViewById(R.id.tvShop);
			tvPayMode = (TextView) view.findViewById(R.id.tvPayMode);
			tvEmpName = (TextView) view.findViewById(R.id.tvEmpName);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvRemark = (TextView) view.findViewById(R.id.tvRemark); 
		}
	} 
 
}
