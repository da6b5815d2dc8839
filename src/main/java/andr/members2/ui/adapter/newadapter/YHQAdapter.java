/*
 * Shows coupon rows (YHQNewBean) whose check state the user can toggle by tapping. A tap flips the
 * tapped row, clears every row whose ID differs, and refreshes the list. getReturnBean then
 * returns the first checked row. The mode passed to the second constructor decides whether the
 * check image is visible.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YHQAdapter extends MyBaseAdapter {

	private List<YHQNewBean> beans = new ArrayList<>();
 
	
	private YHQNewBean tempBean;
	
	/**
	 * Stays 0 when the one-argument constructor is used.
	 */
	private int mode;
	
	public YHQAdapter(Context context) {
		super(context);
	}
	
	public YHQAdapter(Context context,int mode) {
		this(context);
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if( convertView ==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_yhq, null);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		}else{
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		final YHQNewBean bean = beans.get(position);
		// Name field shows MONEY, date field COUPONCODE, issue field BILLREMARK, and detail shows
		// the range as "BEGINDATE-ENDDATE".
		mViewHolder.tvName.setText(Utils.getContent(bean.getMONEY()));
		mViewHolder.tvDate.setText(Utils.getContent(bean.getCOUPONCODE()));
		mViewHolder.tvIssueNum.setText(Utils.getContent(bean.getBILLREMARK()));
		mViewHolder.tvDetail.setText(Utils.getContent(bean.getBEGINDATE())+"-"+Utils.getContent(bean.getENDDATE()));
		// Rows are matched by getID().equals, so the tapped bean needs a non-null ID. Example:
		// with A checked, tapping B checks B and unchecks A; tapping B again unchecks it, leaving
		// nothing checked.
		mViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i = 0;i<beans.size();i++){
					if(beans.get(i).getID().equals(bean.getID())){
						bean.setCheck(!bean.isCheck());
					}else{
						beans.get(i).setCheck(false);
					}
				} 
				notifyDataSetChanged();
			}
		});
		mViewHolder.tvLimit.setText(Utils.getContentZ(bean.getLIMITMONEY()));
		// Selected state is set on every bind so a recycled view never keeps another row's tick.
		if(bean.isCheck()){
			mViewHolder.img_check.setSelected(true);
		}else{
			mViewHolder.img_check.setSelected(false);
		}
		// Any mode other than 1 hides the check image.
		if(mode!=1){
			mViewHolder.img_check.setVisibility(View.GONE);
		} 
		return convertView;
	}

	@Override
	public <I> void addData(List<I> list) {
		if(beans!= null && list!=null)
			beans.addAll((List<YHQNewBean>)list);
	}
	
	/**
	 * Scans in list order and returns the first checked coupon, or null when the list is empty or
	 * nothing is checked.
	 */
	public YHQNewBean getReturnBean(){
		for(int i = 0;i<beans.size();i++){
			if(beans.get(i).isCheck()){
				return beans.get(i);
			}
		}
		return null;
	}
	
	@Override
	public void clean() {
		if(beans!=null)
			beans.clear();
	}
  
	class ViewHolder {
		public TextView tvName, tvDate, tvIssueNum,tvDetail,tvLimit;
		public ImageView img_check ;
		private LinearLayout ll_item;
		public ViewHolder(View view) {
			ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvIssueNum = (TextView) view.findViewById(R.id.tvIssueNum);
			tvDetail = (TextView) view.findViewById(R.id.tvDetail);
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvLimit = (TextView) view.findViewById(R.id.tvLimit);
			img_check = (ImageView) view.findViewById(R.id.img_check);
		}
	}
	 
}
