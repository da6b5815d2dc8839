/*
 * Shows a fixed list of rate options as tappable rows. onCreate inflates the layout and wires the
 * back button to onClick. It then calls initItemDatas to fill listDatas before initItemView turns
 * each entry into a view inside layoutContent, so the data step has to run first. Every
 * non-separator row opens New_EditJFBLActivity when tapped, and the three network and message
 * hooks inherited from BaseActivity are left empty.
 */
package andr.members2;

import andr.members.R;
import andr.members.MyListItem;
import andr.members1.bean.HttpBean;
import andr.members.widget.TJConditionTab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import andr.members2.ui.activity.New_EditJFBLActivity;
import andr.members2.ui.activity.New_AddJFActivity;
import andr.members2.base.BaseActivity;

// 积分比例
public class IntegratingRate extends BaseActivity implements View.OnClickListener, TJConditionTab.CallBack{
	/**
	 * Container that initItemView appends every separator and row to, in list order.
	 */
	LinearLayout conTentView;
	/**
	 * Entries in display order; an entry's index here becomes its row's view id, so reordering
	 * entries changes the ids.
	 */
	ArrayList<MyListItem> listDatas;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_integrating_rate);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		initItemDatas();
		initItemView();
	}
	
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
		// Entries whose first constructor flag is true are separators: initItemView inflates
		// item_mylisthead for them and ignores the icon and label.
		listDatas.add(new MyListItem(true, 0, ""));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hykktj, "1元=1积分"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "2元=1积分"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "10元=1积分"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "100元=1积分"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "无积分"));
		
		listDatas.add(new MyListItem(true, 0, ""));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yejfcx, "1元=2积分"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yetztj, "1元=10积分"));
		
		listDatas.add(new MyListItem(true, 0, ""));// 分隔线
	}
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		for(int i=0;i<listDatas.size();i++) {
			MyListItem listItem = listDatas.get(i);
			if(listItem.isHead)
			{
				ViewGroup headView = (ViewGroup) inflater.inflate(R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			}
			else
			{
				// Each row gets its own vertical LinearLayout wrapper, which is added to the
				// container before the row view is inflated into it.
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);//设置排列方式  VERTICAL竖列 HORIZONTAL横列
				ViewGroup headView = layout;
				conTentView.addView(headView);
				View itemView = inflater.inflate(R.layout.item_mylist, null);
				TextView tv_itemName = (TextView) itemView.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) itemView.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				// Uses the list index as the id, e.g. the '2元=1积分' row gets id 2 because a
				// separator sits at index 0 and '1元=1积分' at index 1; the row's own click handler
				// does not read it.
				itemView.setId(i);
				headView.addView(itemView);
				// 积分比例编辑
				itemView.setOnClickListener(new  View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Every row starts the same edit screen, and the intent carries no extras
						// identifying which rate was tapped.
						startActivity(new Intent(IntegratingRate.this, New_EditJFBLActivity.class));
					}
				});
			}
		}
	}

	@Override
	public void requestData1() {
		
	}

	@Override
	public void responseData1(HttpBean bean) {
		
	}

	@Override
	public void handlerMessage(Message msg) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		// Opens the add-rate screen with no extras.
		case R.id.btn_add:
			// 新增积分比例
			startActivity(new Intent(this,New_AddJFActivity.class));
			break;
		default:
			break;
		}
	}

}
