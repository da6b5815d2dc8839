/*
 * Backs a choice dialog whose rows each hold a single-choice part with a radio button and a
 * multi-choice part with a check box, and isMultiChoice picks which part is shown. In single mode
 * a tap stores the row index in selectIndex and redraws, so only that radio button is checked; in
 * multi mode a tap toggles the check box, whose listener writes the state into the item's ISCHECK.
 * getNAMEs and getIDs read the result back from selectIndex or the ISCHECK flags.
 */
package andr.members.adapter;

import andr.members.R;
import andr.members.bean.DialogItemBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

public class ListDialogAdapter extends BaseAdapter{
	
	public Context context;
	public List<DialogItemBean> list;
	public boolean isMultiChoice;
	
	/**仅SingleChoice有效**/
	public int selectIndex = -1;
	public LayoutInflater mInflater;

	public ListDialogAdapter(Context context, List<DialogItemBean> list, boolean isMultiChoice) {
		super();
		this.context = context;
		this.list = list;
		this.isMultiChoice = isMultiChoice;
		mInflater = LayoutInflater.from(this.context);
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
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		Holder holder;
		// A null convertView means there is no row to recycle, so one is inflated and its child
		// views are looked up once and cached in a Holder kept as the row's tag.
		if (convertView == null) {
			holder = new Holder();
			convertView = mInflater.inflate(R.layout.list_item_dialog_select, null);
			holder.ds_SingleChoice_ll = (LinearLayout) convertView.findViewById(R.id.ds_SingleChoice_ll);
			holder.ds_shop_rb = (RadioButton) convertView.findViewById(R.id.ds_shop_rb);
			holder.ds_MultiChoice_ll = (LinearLayout) convertView.findViewById(R.id.ds_MultiChoice_ll);
			holder.ds_shop_cb = (CheckBox) convertView.findViewById(R.id.ds_shop_cb);
			holder.ds_shopName_tv0 = (TextView) convertView.findViewById(R.id.ds_shopName_tv0);
			holder.ds_shopName_tv1 = (TextView) convertView.findViewById(R.id.ds_shopName_tv1);
			convertView.setTag(holder);
		} else holder = (Holder) convertView.getTag();
		
		final DialogItemBean dialogItem = list.get(position);
		
		holder.ds_SingleChoice_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectIndex = position;
				notifyDataSetChanged();
			}
		});
		
		// This replaces the listener left by the row's previous item before setChecked below;
		// otherwise recycling a checked row for an unchecked item would fire the old listener and
		// clear the previous item's ISCHECK.
		holder.ds_shop_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				dialogItem.ISCHECK = isChecked;
			}
		});
		
		addListener(holder.ds_MultiChoice_ll, holder.ds_shop_cb, position);
		
		holder.ds_shop_cb.setChecked(dialogItem.ISCHECK);
		
		// Both name views get the same text, since only one of the two parts is visible.
		holder.ds_shopName_tv0.setText(dialogItem.NAME);
		holder.ds_shopName_tv1.setText(dialogItem.NAME);
		
		if(selectIndex == position) holder.ds_shop_rb.setChecked(true);
		else holder.ds_shop_rb.setChecked(false);
		
		if(isMultiChoice){
			holder.ds_SingleChoice_ll.setVisibility(View.GONE);
			holder.ds_MultiChoice_ll.setVisibility(View.VISIBLE);
		}else{
			holder.ds_SingleChoice_ll.setVisibility(View.VISIBLE);
			holder.ds_MultiChoice_ll.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	public class Holder{
		public LinearLayout ds_SingleChoice_ll;
		public RadioButton ds_shop_rb;
		public LinearLayout ds_MultiChoice_ll;
		public CheckBox ds_shop_cb;
		public TextView ds_shopName_tv0, ds_shopName_tv1;
	}
	
	public void addListener(LinearLayout ds_MultiChoice_ll, final CheckBox ds_shop_cb, final int position){
		ds_MultiChoice_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ds_shop_cb.toggle();
			}
		});
	}
	
	/**
	 * Multi mode joins checked names with commas, e.g. "A,B", or returns "" when none is checked;
	 * single mode returns the selected name, or "" while selectIndex is -1.
	 */
	public String getNAMEs(){
		String NAME = "";
		if(isMultiChoice){
			for (DialogItemBean itemInfo : list) {
				if(itemInfo.ISCHECK){
					if(NAME.equals("")) NAME += itemInfo.NAME;
					else NAME += ("," + itemInfo.NAME);
				}
			}
		}else{
			NAME = selectIndex == -1 ? NAME : list.get(selectIndex).NAME;
		}
		return NAME;
	}
	
	/**
	 * Multi mode returns the checked IDs each in single quotes, e.g. "'3','7'", or null when none
	 * is checked; single mode returns the selected ID unquoted, or null while nothing is selected.
	 */
	public String getIDs(){
		String ID = null;
		if(isMultiChoice){
			ID = "";
			for (DialogItemBean itemInfo : list) {
				if(itemInfo.ISCHECK){
					if(ID.equals("")) ID += "'" +itemInfo.ID +"'";
					else ID += (",'" + itemInfo.ID + "'");
				}
			}
			ID = ID.equals("")? null: ID;
		}else{
			ID = selectIndex == -1 ? ID : list.get(selectIndex).ID;
		}
		return ID;
	}
}
