/*
 * Feeds a ListView with card loss-and-reissue summaries, one list_item_gs row per entry of a
 * shared List of LossAndReissueBean.Datas. The mutators change that list in place and then call
 * notifyDataSetChanged. A null list counts as empty, but it must be non-null before any mutator
 * runs.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.LossAndReissueBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 挂失补办 adapter
 */
public class ReissueAdapter extends BaseAdapter {

	public Context context;
	public List<LossAndReissueBean.Datas> list;

	public ReissueAdapter(Context context,
			List<LossAndReissueBean.Datas> list) {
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
	public void addItem(LossAndReissueBean.Datas gs){
		if(gs != null){
			list.add(gs);
			notifyDataSetChanged();
		}
		
	}
	public void addDatas(List<LossAndReissueBean.Datas> gs_list){
		if(gs_list != null){
			this.list.addAll(gs_list);
			notifyDataSetChanged();
		}
	}
	/**
	 * Skips -1; any other invalid position throws from List.remove.
	 */
	public void removeItem(int position){
		if(position != -1){
			list.remove(position);
			notifyDataSetChanged();
		}
	}
	/**
	 * Replaces the contents; because it clears first, passing this adapter's own list would empty
	 * it.
	 */
	public void setData(List<LossAndReissueBean.Datas> gs_list){
		if(gs_list != null){
			this.list.clear();;
			this.list.addAll(gs_list);
			notifyDataSetChanged();
		}
	}
	public void clearData(){
		list.clear();
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A fresh row is inflated for each position.
		LinearLayout  gsitemView = (LinearLayout) View.inflate(context, R.layout.list_item_gs, null);
		LossAndReissueBean.Datas gsdatas = list.get(position);
		TextView SHOPNAME_tv= (TextView) gsitemView.findViewById(R.id.gs_SHOPNAME_tv);
		SHOPNAME_tv.setText(gsdatas.SHOPNAME);
		TextView BILLDATE_tv = (TextView) gsitemView.findViewById(R.id.gs_BILLDATE_tv);
		BILLDATE_tv.setText(gsdatas.BILLDATE);
		TextView LEVELTYPE0_tv = (TextView) gsitemView.findViewById(R.id.gs_LEVELTYPE0_tv);
		// Each level-type count is blank when zero, so 0 becomes "" and 3 becomes "3".
		LEVELTYPE0_tv.setText(gsdatas.LEVELTYPE0 == 0 ? "":gsdatas.LEVELTYPE0+"");
		TextView LEVELTYPE1_tv = (TextView) gsitemView.findViewById(R.id.gs_LEVELTYPE1_tv);
		LEVELTYPE1_tv.setText(gsdatas.LEVELTYPE1 == 0 ? "":gsdatas.LEVELTYPE1+"");
		TextView LEVELTYPE2_tv = (TextView) gsitemView.findViewById(R.id.gs_LEVELTYPE2_tv);
		LEVELTYPE2_tv.setText(gsdatas.LEVELTYPE2 == 0 ? "":gsdatas.LEVELTYPE2+"");
		TextView TOTALLEVELTYPE_tv0 = (TextView) gsitemView.findViewById(R.id.gs_TOTALLEVELTYPE_tv0);
		// The total's label is set here in code rather than taken from the layout.
		TOTALLEVELTYPE_tv0.setText("换卡总数");
		TextView TOTALLEVELTYPE_tv = (TextView) gsitemView.findViewById(R.id.gs_TOTALLEVELTYPE_tv);
		// Unlike the per-level counts, the total is shown even when zero.
		TOTALLEVELTYPE_tv.setText(gsdatas.TOTALLEVELTYPE+"");
		// The bean is kept as the row's tag so handlers can read it back from the view.
		gsitemView.setTag(gsdatas);
		return gsitemView;
		
		
	}

}
