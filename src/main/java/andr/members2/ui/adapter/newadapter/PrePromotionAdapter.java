/*
 * Lists promotion campaigns with caption, first remark line, date text and a status badge. When
 * the campaign is stopped or its valid flag is 0, the badge is shown with the expired label on a
 * dark background; otherwise it is hidden. Rows are recycled through a ViewHolder kept in the view
 * tag. addData appends data, clean clears it and getBean reads it.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PrePromotionAdapter extends MyBaseAdapter {
	
	private List<PrePromotionBean> beans=new ArrayList<>();
	DisplayImageOptions ops;
	
	public PrePromotionAdapter(Context context) {
		super(context);
		// Image options use one drawable for loading, an empty URL and a failure, cache images in
		// memory and on disk, and round corners by 10 pixels.
		ops=new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_hd2x) // resource or drawable
				.showImageForEmptyUri(R.drawable.ic_hd2x)// resource or drawable
				.showImageOnFail(R.drawable.ic_hd2x) // resource or drawable
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中  
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中  
                .considerExifParams(true) 
				.displayer(new RoundedBitmapDisplayer(10))// 设置成圆角图片  
                .build();
	}

	@Override
	public int getCount() {
		return beans!=null?beans.size():0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		if(convertView==null){
			convertView=LayoutInflater.from(mContext).inflate(R.layout.new_item_pre_promotion, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		
		PrePromotionBean bean = beans.get(position);
		holder.tvCaption.setText(Utils.getContent(bean.getCAPTION()));
		holder.tvRemark1.setText(Utils.getContent(bean.getREMARK1()));
		holder.tvDate.setText(Utils.getContent(bean.getDATENAME()));

		// Either condition alone marks the campaign expired: ISSTOP true with ISVALID 1 and ISSTOP
		// false with ISVALID 0 both show the badge. Only a campaign that is not stopped and has a
		// non-zero valid flag hides it.
		if (bean.getISSTOP() || bean.getISVALID() == 0) {
			holder.tvStatus.setVisibility(View.VISIBLE);
			holder.tvStatus.setText("已失效");
			holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_dark));
		} else {
			// Both branches set visibility, text and background, so a recycled row never keeps the
			// previous campaign's badge state.
			holder.tvStatus.setVisibility(View.GONE);
			holder.tvStatus.setText("进行中");
			holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn));
		}
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if(beans!=null && list!=null){
			// The cast is unchecked, so callers must pass PrePromotionBean elements.
			beans.addAll((Collection<? extends PrePromotionBean>) list);
		}
	}

	@Override
	public void clean() {
		// The size check only skips clearing a list that is already empty.
		if(beans!=null && beans.size()>0){
			beans.clear();
		}
	}

	public List<PrePromotionBean> getBean() {
		return beans;
	}
	
	class ViewHolder{
		private ImageView iv_ico;
		private TextView tvCaption,tvRemark1,tvDate,tvStatus;
		public ViewHolder(View view){
			iv_ico=(ImageView) view.findViewById(R.id.iv_ico);
			tvCaption=(TextView) view.findViewById(R.id.tvCaption);
			tvRemark1=(TextView) view.findViewById(R.id.tvRemark1);
			tvDate=(TextView) view.findViewById(R.id.tvDate);
			tvStatus=(TextView) view.findViewById(R.id.tvStatus);
		}
	}
}
