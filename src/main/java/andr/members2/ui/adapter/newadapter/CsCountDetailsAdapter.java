/*
 * Lists the line items of one consumption record: goods name, goods id, pay price and a money
 * string, each passed through Utils.getContent. Data either comes in through addData appends or is
 * swapped in whole by setBeans.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.CSCountDetailsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CsCountDetailsAdapter extends MyBaseAdapter{

	private List<CSCountDetailsBean> beans = new ArrayList<>();
	/**
	 * Keeps the caller's list itself rather than a copy, so later addData and clean change that
	 * list; a null list makes getCount return 0 and addData and clean do nothing.
	 */
	public void setBeans(List<CSCountDetailsBean> beans){
		this.beans = beans;
	}
	
	public CsCountDetailsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null?0:beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xf_details2, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		}else{
			hodler = (ViewHodler) convertView.getTag();
		}
		CSCountDetailsBean bean = beans.get(position);
		hodler.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
		// tv_num shows the goods id, and tv_unitprice shows MONEYSTR as given rather than a
		// computed unit price.
		hodler.tv_num.setText(Utils.getContent(bean.getGOODSID()));
		hodler.tv_price.setText(Utils.getContent(bean.getPAYPRICE()));
		hodler.tv_unitprice.setText(Utils.getContent(bean.getMONEYSTR()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if(beans != null && list!= null){
			// Unchecked cast: a list of another type fails only when getView reads an element.
			beans.addAll((List<CSCountDetailsBean>) list);
		}
	}

	@Override
	public void clean() {
		if(beans != null){
			beans.clear();
		}
	}
	
	class ViewHodler{
		private TextView tv_type,tv_num,tv_price,tv_unitprice;
		public ViewHodler(View view) {
			tv_type = (TextView) view.findViewById(R.id.tv_type);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_unitprice = (TextView) view.findViewById(R.id.tv_unitprice);
		}
	}
	
	

}
