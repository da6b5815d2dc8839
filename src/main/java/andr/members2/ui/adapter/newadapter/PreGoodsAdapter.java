/*
 * Lists discounted goods with name, discount price, struck-through original price, date text and a
 * product image loaded by URL. Images go through Universal Image Loader with options built once in
 * the constructor, so every row uses the same placeholder and cache settings. Rows are recycled
 * through a ViewHodler kept in the view tag. addData appends data, clean clears it and getBean
 * reads it.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.PreGoodsBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PreGoodsAdapter extends MyBaseAdapter {
	private List<PreGoodsBean> beans = new ArrayList<>();
	DisplayImageOptions ops ;
	
	public PreGoodsAdapter(Context context) {
		super(context);
		// One drawable covers loading, an empty URL and a failed load. Images are cached in memory
		// and on disk and drawn with corners rounded by 10 pixels.
		ops=new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_yhsp) // resource or drawable
				.showImageForEmptyUri(R.drawable.ic_yhsp)// resource or drawable
				.showImageOnFail(R.drawable.ic_yhsp) // resource or drawable
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中  
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中  
                .considerExifParams(true) 
				.displayer(new RoundedBitmapDisplayer(10))// 设置成圆角图片  
                .build();
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_pre_goods, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		// setFlags replaces all paint flags, so anti-aliasing is set here along with the
		// strike-through. This runs on every bind, so recycled rows keep the style.
		hodler.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
		PreGoodsBean bean = beans.get(position);
		hodler.tvGoodsName.setText(Utils.getContent(bean.getGOODSNAME()));
		// For example, DISPRICE 9.9 shows as ￥9.9, and PRICE 19.9 shows as 原价：19.9 struck through.
		hodler.tvDisprice.setText(Utils.getContent("￥"+bean.getDISPRICE()));
		hodler.tvPrice.setText(Utils.getContent("原价："+bean.getPRICE()));
		hodler.tvDate.setText(Utils.getContent(bean.getDATENAME()));
		String imageGoodsUrl = ImgUtils.getImageGoodsUrl(bean.getGOODSID());
		// Runs on every bind, so a recycled row starts loading its own product's image with the
		// placeholder shown first.
		ImageLoader.getInstance().displayImage(imageGoodsUrl, hodler.iv_ico, ops);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if(beans!=null && list!=null){
			// The cast is unchecked, so callers must pass PreGoodsBean elements.
			beans.addAll((Collection<? extends PreGoodsBean>) list);
		}
	}

	@Override
	public void clean() {
		if(beans!=null){
			beans.clear();
		}
	}

	public List<PreGoodsBean> getBean() {
		return beans;
	}

	class ViewHodler {
		private TextView tvGoodsName, tvDisprice, tvPrice, tvDate;
		private ImageView iv_ico;

		public ViewHodler(View view) {
			tvGoodsName = (TextView) view.findViewById(R.id.tvGoodsName);
			tvDisprice = (TextView) view.findViewById(R.id.tvDisprice);
			tvPrice = (TextView) view.findViewById(R.id.tvPrice);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			iv_ico = (ImageView) view.findViewById(R.id.iv_ico);
		}
	}
}
