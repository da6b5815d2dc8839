/*
 * Backs a goods list of GoodsBean1 items whose rows show name, stock, price per unit, a
 * description and a tappable check mark. getView binds each row and records the row's position on
 * its item. A tap on the row flips the item's check flag and image. setCheckedItem relies on the
 * recorded positions to restore a prior selection, and getReturnBeans collects every checked item
 * into a sorted list. addData and addOne append items, and clean empties the list.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GoodsAdapter1 extends MyBaseAdapter {

	/**
	 * Backing list for the rows. getBeans hands out this same instance, so changes made by callers
	 * show after the next refresh.
	 */
	private List<GoodsBean1> beans = new ArrayList<GoodsBean1>();

	public List<GoodsBean1> getBeans() {
		return beans;
	}

	public GoodsAdapter1(Context context) {
		super(context);
	}

	/**
	 * 列表展示模式
	 */
	private int mode = 1;
	
	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	private List<GoodsBean1> returnBeans = new ArrayList<GoodsBean1>();
	
	/**
	 * Rebuilt on every call: beans is scanned in order, only items with the check flag set are
	 * kept, and the result is sorted by GoodsBean1's natural ordering. Returns an empty list when
	 * no item is checked.
	 */
	public List<GoodsBean1> getReturnBeans() {
		returnBeans.clear();
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isCheck()) {
				returnBeans.add(beans.get(i));
			}
		}
		Collections.sort(returnBeans);
		return returnBeans;
	}

	/**
	 * <添加选中状态>
	 */
	public void setCheckedItem(List<GoodsBean1> checkedItem) {
		// Each item's local value has to be a valid index into beans, as recorded by getView, or
		// get throws IndexOutOfBoundsException. The check flag, seller count and pay flag are
		// copied onto the adapter's item at that index.
		for (int i = 0; i < checkedItem.size(); i++) {//选中的商品
			int checked = checkedItem.get(i).getLocal();//选中商品的位置
			beans.get(checked).setCheck(true);//设置为选中
			beans.get(checked).setSellerNum(checkedItem.get(i).getSellerNum());//数量也一并设置上
			beans.get(checked).setPay(checkedItem.get(i).isPay());//设置此商品的支付状态
			returnBeans.add(beans.get(checked));
		}
		
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_goods, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		final GoodsBean1 bean = beans.get(position);
		// Stores the row index on the item, which is how setCheckedItem maps a selected item back
		// to its position.
		bean.setLocal(position);
		h.tv_name.setText(Utils.getContent(bean.getNAME()));
		h.tv_store.setText(Utils.getContent(bean.getSTOCKQTY()));
		h.tv_price.setText(Utils.getContent(bean.getPRICE()) + "元/" + Utils.getContent(bean.getUNITNAME()));
		h.tv_details.setText(Utils.getContent(bean.getSM()));
		h.check.setTag(bean);//将选中的数据放入其中（这样确保了每一项数据不一样）
		// The handler takes the item from the check image's tag, not from the enclosing variable.
		// Because the tag is set again on each bind, a recycled row acts on the item it now
		// displays.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView im = (ImageView)v.findViewById(R.id.check);
				GoodsBean1 bean = (GoodsBean1)im.getTag();
				if(bean.isCheck()){
					bean.setCheck(false);
					im.setImageResource(R.drawable.blank);
				} 
				else{
					bean.setCheck(true);
					im.setImageResource(R.drawable.right);
				}
			}
		});
		
		// Set on every bind, so a reused view does not keep the previous item's check image.
		if (bean.isCheck()) {
			h.check.setImageResource(R.drawable.right);
		} else {
			h.check.setImageResource(R.drawable.blank);
		}
		return convertView;
	}
	
	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			// Unchecked cast: elements must be GoodsBean1. A wrong type is only detected later, as
			// a ClassCastException in getView.
			beans.addAll((Collection<? extends GoodsBean1>) list);
		}
	}
	
	public void addOne(GoodsBean1 bean) {
		if (beans != null && bean != null) {
			beans.add(bean);
		}
	}
	
	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}
	
	DisplayImageOptions ops = Utils.getOptions();

	class ViewHolder {
		public TextView tv_name;
		public TextView tv_store;
		public TextView tv_price;
		public TextView tv_details;
		public ImageView check;

		public ViewHolder(View item) {
			tv_name = (TextView) item.findViewById(R.id.tv_name);
			tv_store = (TextView) item.findViewById(R.id.tv_store);
			tv_price = (TextView) item.findViewById(R.id.tv_price);
			tv_details = (TextView) item.findViewById(R.id.tv_details);
			check = (ImageView) item.findViewById(R.id.check);
		}

	}
	
}
