/*
 * Shows coupon cards through data binding. Each row's binding receives its PreCardBean under the
 * variable id given to the constructor. getView then fills in the spend threshold and the issued,
 * received and used counts, and picks one status label and one background. Rows are recycled by
 * fetching the binding already attached to convertView. addData appends data, clean clears it and
 * getBean reads it back.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members1.databinding.NewItemPreCard1Binding;
import andr.members2.bean.dianpu.PreCardBean;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PreCardAdapter extends MyBaseAdapter {
	private List<PreCardBean> beans=new ArrayList<>();
	/**
	 * Overwritten on every getView call, so it holds the row bound most recently, not a selection.
	 */
	private PreCardBean bean;
	DisplayImageOptions ops;
	private int variableId;

	public PreCardAdapter(Context context,int variableId) {
		super(context);
		this.variableId=variableId;
		ops = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_kq) // resource or drawable
				.showImageForEmptyUri(R.drawable.ic_kq)// resource or drawable
				.showImageOnFail(R.drawable.ic_kq) // resource or drawable
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisk(false)// 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true).displayer(new RoundedBitmapDisplayer(0)).build();
	}
	
	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewItemPreCard1Binding binding=null;
		if (convertView == null) {
			binding=DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.new_item_pre_card1,parent,false);
		}else{
			// convertView came from an earlier inflate in this method, so it already carries its
			// binding.
			binding=DataBindingUtil.getBinding(convertView);
		}
		bean = beans.get(position);
		// All three labels are hidden first because a recycled row keeps the previous card's
		// visibility.
		binding.tvState1.setVisibility(View.GONE);
		binding.tvState2.setVisibility(View.GONE);
		binding.tvState3.setVisibility(View.GONE);
		binding.setVariable(variableId, bean);
		binding.tvLimit.setText("满" + bean.getLIMITMONEY() + "元可用");
		// setText replaces any recycled text before the appends. For example, QTY 100, RECEQTY 40
		// and USEQTY 10 give 共发行100张,已领取40张,已使用10张.
		binding.tvDetail.setText("共发行");
		binding.tvDetail.append(bean.getQTY()+"张,");
		binding.tvDetail.append("已领取");
		binding.tvDetail.append(bean.getRECEQTY()+"张,");
		binding.tvDetail.append("已使用");
		binding.tvDetail.append(bean.getUSEQTY()+"张");

		// ISVALID 0 shows tvState2 with the gray background. Otherwise tvState3 is shown for a
		// member-limited card and tvState1 for any other card, so exactly one label is visible.
		if (bean.getISVALID() == 0) {
			binding.tvState2.setVisibility(View.VISIBLE);
			binding.llLeft.setBackground(mContext.getResources().getDrawable(R.drawable.ui_draw_discount_coupon_left_gray));
		} else {
			binding.llLeft.setBackground(mContext.getResources().getDrawable(R.drawable.ui_draw_discount_coupon_left));
			if (bean.isISLITMITVIP()) {
				binding.tvState3.setVisibility(View.VISIBLE);
			} else {
				binding.tvState1.setVisibility(View.VISIBLE);
			}
		}
		return binding.getRoot();
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			beans.addAll((Collection<? extends PreCardBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public List<PreCardBean> getBean() {
		return beans;
	}
}
