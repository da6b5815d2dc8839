/*
 * Feeds a ListView with goods sales figures, one list_item_mc row per entry of a shared List of
 * MerchandiseBean.Datas. The mutators edit that list in place and call notifyDataSetChanged.
 * getCount treats a null list as empty, while the mutators need it to be non-null.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.MerchandiseBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 超销商品 adapter
 */
public class MerchandiseAdapter extends BaseAdapter {

	public Context context;
	public List<MerchandiseBean.Datas> list;

	public MerchandiseAdapter(Context context,
			List<MerchandiseBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addItem(MerchandiseBean.Datas Merchandise){
		if(Merchandise != null){
			list.add(Merchandise);
			notifyDataSetChanged();
		}
		
	}
	
	public void addDatas(List<MerchandiseBean.Datas> Merchandise_list){
		if(Merchandise_list != null){
			this.list.addAll(Merchandise_list);
			notifyDataSetChanged();
		}
	}
	/**
	 * Skips -1; other out-of-range positions throw from List.remove.
	 */
	public void removeItem(int position){
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	/**
	 * Null input is ignored; otherwise the existing entries are replaced, not appended to.
	 */
	public void setData(List<MerchandiseBean.Datas> Merchandise_list){
		if(null != Merchandise_list){
			this.list.clear();;
			this.list.addAll(Merchandise_list);
			notifyDataSetChanged();
		}
	}
	public void clearData(){
		list.clear();
		notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row, so nothing from an earlier position carries over.
		LinearLayout itemView = (LinearLayout) View.inflate(context, R.layout.list_item_mc, null);
		MerchandiseBean.Datas Merchandise = list.get(position);
		TextView GOODSNAME_tv0 = (TextView)itemView.findViewById(R.id.mc_GOODSNAME_tv);
		// Bold is faked through the TextView's Paint; the same is done for the VIPCOUNT label
		// below.
		GOODSNAME_tv0.getPaint().setFakeBoldText(true);
		GOODSNAME_tv0.setText(Merchandise.GOODSNAME);
		
		TextView VIPCOUNT_tv0 = (TextView)itemView.findViewById(R.id.mc_VIPCOUNT_tv0);
	    VIPCOUNT_tv0.getPaint().setFakeBoldText(true);
	    TextView VIPCOUNT_tv = (TextView)itemView.findViewById(R.id.mc_VIPCOUNT_tv);
	    // Numbers are shown by string concatenation with zero included, so a QTY of 0 shows as
	    // "0".
	    VIPCOUNT_tv.setText(Merchandise.VIPCOUNT+"");
	    
	    TextView PRICE_tv = (TextView)itemView.findViewById(R.id.mc_PRICE_tv);
	    PRICE_tv.setText(Merchandise.PRICE+"");
	    
	    TextView QTY_tv = (TextView)itemView.findViewById(R.id.mc_QTY_tv);
	    QTY_tv.setText(Merchandise.QTY+"");
	    
	    TextView TOTALMONEY_tv = (TextView)itemView.findViewById(R.id.mc_TOTALMONEY_tv);
	    TOTALMONEY_tv.setText(Merchandise.TOTALMONEY+"");
		// Tagging the row with its bean lets listeners recover the record from the clicked view.
		itemView.setTag(Merchandise);
		return itemView;
	}
}
