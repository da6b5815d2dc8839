/*
 * Renders a goods-management list. Each row shows the name with its code, a price line, whether
 * the entry is a service or a product, an optional points-exchange line and a status marker.
 * getView builds styled text with SpannableStringBuilder so that parts of one line take different
 * colours. The list is appended through addData and emptied by clean, and every read goes through
 * getBeans.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodsManageAdapter extends MyBaseAdapter {
	
	private List<GoodsManageBean> beans = new ArrayList<GoodsManageBean>();
	
	public List<GoodsManageBean> getBeans() {
		return beans;
	}

	public GoodsManageAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getCount() {
		return getBeans().size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_spfile, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		// Hidden first, so a recycled row never shows the previous item's points line. The ISGIFT
		// branch below sets visibility again.
		h.tvIntegral.setVisibility(View.GONE);
		GoodsManageBean bean = getBeans().get(position);
		h.tvName.setText(Utils.getContent(bean.getNAME()) + "(" + bean.getCODE() + ")");
			
    		// With a non-empty unit, the text is the currency-prefixed price followed by "/unit".
    		// Only the "/unit" part gets the dark1 colour, because the span runs from the end of
    		// the price text to the end of the builder. Without a unit, the plain price with a ￥
    		// prefix is shown.
    		if (bean.getUNITNAME()!= null&&bean.getUNITNAME().length()>0) {
    			String unitname = "/"+bean.getUNITNAME();
    			String price = mContext.getResources().getString(R.string.rmb)+bean.getPRICE();
    			SpannableStringBuilder builder = new SpannableStringBuilder();
    			builder.append(price);
    			builder.append(unitname);
            ForegroundColorSpan grayspan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.dark1));
            builder.setSpan(grayspan2, price.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);    			
    			h.tvNum.setText(builder);
    			
    		}else{
    			h.tvNum.setText(Utils.getContent("￥" + bean.getPRICE()));
    		}

		// GOODSMODE "1" is shown as a service and any other value as a product. equals is called
		// on the value, so it must not be null.
		String type = bean.getGOODSMODE().equals("1") ? "服务" : "商品";
		h.tvType.setText(Utils.getContent(type));
		
		if(bean.isISGIFT()) {
		    h.tvIntegral.setVisibility(View.VISIBLE);
			// 支持积分兑换：30积分
    		SpannableStringBuilder builder = new SpannableStringBuilder();
    		String content = String.valueOf(bean.getGIFTINTEGRAL());
    		builder.append("支持积分兑换："); 
    		builder.append(content); 
			builder.append("积分");
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.tvblue));
            // Offset 7 is the length of the prefix 支持积分兑换：, and the last two characters are 积分, so
            // the colour covers only the number. For 30 points the text has 11 characters and the
            // span runs from 7 to 9.
            builder.setSpan(orangeSpan, 7, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            h.tvIntegral.setText(builder);
		}else {
		    h.tvIntegral.setVisibility(View.GONE);
		}
		
		// A STATUS of "0" shows the status marker, and any other value hides it. equals is called
		// on STATUS, so it must not be null.
		if (bean.getSTATUS().equals("0")) {
			h.tvStatus.setVisibility(View.VISIBLE);
		} else {
			h.tvStatus.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			// Unchecked cast: elements must be GoodsManageBean, or a ClassCastException appears
			// later in getView.
			getBeans().addAll((Collection<? extends GoodsManageBean>) list);
		}
	}
	
	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}
	
	class ViewHolder {
		public TextView tvName;
		public TextView tvType;
		public TextView tvNum;
		public TextView tvStatus;
		public TextView tvIntegral;

		public ViewHolder(View item) {
			tvName = (TextView) item.findViewById(R.id.tvName);
			tvNum = (TextView) item.findViewById(R.id.tvNum);
			tvType = (TextView) item.findViewById(R.id.tvType);
			tvIntegral = (TextView) item.findViewById(R.id.tvIntegral);
			tvStatus = (TextView) item.findViewById(R.id.tvStatus);
		}

	}
}
