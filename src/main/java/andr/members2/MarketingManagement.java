/*
 * Builds a menu of marketing entries and sends each tap to the matching screen. onCreate sets up
 * the title bar, then initItemDatas fills listDatas and initItemView renders it. Each row gets its
 * list index as its view id, so onClick can look the entry back up and branch on its label.
 * checkLimit runs on a background task through execute, can ask mHttpServer for a permission
 * check, and posts FLAG_GOTOACTIVITY to mHandler. handlerMessage then hides the progress indicator
 * and starts the requested activity from the message handler.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members.MyListItem;
import andr.members1.bean.HttpBean;
import andr.members.data.MData;
import andr.members1.widget.Tab;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import andr.members2.ui.activity.New_DxYhqActivity;
import andr.members2.ui.activity.New_PreferentialActivity;

public class MarketingManagement  extends BaseActivity{
	/**
	 * Message 'what' value shared by checkLimit, which sends it, and handlerMessage, which opens
	 * the activity class carried in obj.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	LinearLayout conTentView;
	Tab tab;
	ArrayList<MyListItem> listDatas;
	/**
	 * checkLimit only starts its background work while this is false.
	 */
	boolean isCheckLimiting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylistitem);
		
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("营销管理");
		
		tab.setBtnRightVisible(View.INVISIBLE);
		tab.setBtnLeftVisible(View.VISIBLE);
		tab.setBtnLeft("");
		findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		initItemDatas();
		initItemView();
	}
	
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
		listDatas.add(new MyListItem(true, 0, ""));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_yxkq3x, "优惠卡券"));
		listDatas.add(new MyListItem(true, 0, ""));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_dxyhq3x, "定向优惠券"));
		listDatas.add(new MyListItem(true, 0, "",false));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_yxsp3x, "优惠商品"));
		listDatas.add(new MyListItem(true, 0, ""));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_yxhd3x, "优惠活动"));
		listDatas.add(new MyListItem(true, 0, "",false));// 分隔线
		listDatas.add(new MyListItem(false, R.drawable.ic_send_msg, "群发短信"));
	}
	
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		for(int i=0;i<listDatas.size();i++) {
			final MyListItem listItem = listDatas.get(i);
			if(listItem.isHead)
			{
				// isGounp picks the divider style: when set, view_divider is added as inflated;
				// otherwise view_divider_height gets an explicit match-parent width and the
				// height_line dimension as its height.
				if (listItem.isGounp) {
					conTentView.addView(inflater.inflate(R.layout.view_divider, null));
				} else {
					View view = LayoutInflater.from(this).inflate(R.layout.view_divider_height, null);
					// The params are built by hand because inflating with a null parent drops the
					// root's layout attributes; the same params are set on the view and passed to
					// addView.
					ViewGroup.LayoutParams layoutParams  = new ViewGroup.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							getResources().getDimensionPixelSize(R.dimen.height_line));
					view.setLayoutParams(layoutParams);
					conTentView.addView(view,layoutParams);
				}
			}
			else
			{
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);//设置排列方式  VERTICAL竖列 HORIZONTAL横列
				ViewGroup subView = layout;
				conTentView.addView(subView);
				View itemView = inflater.inflate(R.layout.item_mylist, null);
				TextView tv_itemName = (TextView) itemView.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) itemView.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				// This id is what onClick uses to index listDatas, e.g. '优惠商品' gets id 5
				// (separators at 0, 2, 4, items at 1 and 3 before it).
				itemView.setId(i);
				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Forwards to the activity's onClick rather than handling the tap here, so
						// all routing by label happens in one method.
						MarketingManagement.this.onClick(v);
					}
				});
				subView.addView(itemView);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The view's id must be a valid listDatas index; an id beyond the list size would throw
		// IndexOutOfBoundsException.
		MyListItem item = listDatas.get(id);
		Intent intent = new Intent(this,New_PreferentialActivity.class);
			// Branches on the label text, so renaming an entry in initItemDatas without changing
			// the matching string here makes its tap do nothing.
			if (item.itemName.equals("优惠卡券")){
				// The three entries that lead to New_PreferentialActivity differ only by the
				// 'type' extra (1, 2 or 3) and the numeric code passed to Utils.startActivity.
				intent.putExtra("type", 1);
				Utils.startActivity(558, intent);
			} else if (item.itemName.equals("优惠商品")) {
				intent.putExtra("type", 2);
				Utils.startActivity(561, intent);
			}else if (item.itemName.equals("优惠活动")) {
				intent.putExtra("type", 3);
				Utils.startActivity(560, intent);
			} else if (item.itemName.equals("群发短信")) {
				// The SMS and targeted-coupon entries start their screens directly instead of
				// going through Utils.startActivity.
				Intent intent1 = new Intent(this,MessageSendActivity.class);
				startActivity(intent1);
			}else if (item.itemName.equals("定向优惠券")){

				Intent intent1 = new Intent(this,New_DxYhqActivity.class);
				startActivity(intent1);
			}
	}
	@Override
	public void requestData1() {
		
	}
	@Override
	public void responseData1(HttpBean bean) {
		
	}
	
	
	/**
	 * Runs off the calling thread through execute; every outcome that grants access posts
	 * FLAG_GOTOACTIVITY with the class as obj instead of starting the activity here.
	 */
	void checkLimit(final Class<? extends Activity> mclass){
		if(!isCheckLimiting){
			 execute(new Runnable() {
					
					@Override
					public void run() {
						// When MData.isLimitedLocation is set, or the class has no entry in
						// classMap, the server check is skipped and the screen opens directly.
						if(MData.isLimitedLocation){
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						}else{
							String modelucode = classMap.get(mclass);
							if(modelucode == null){
								Message msg = mHandler.obtainMessage();
								msg.what = FLAG_GOTOACTIVITY;
								msg.obj = mclass;
								mHandler.sendMessage(msg);
							}else{
								
								// The async variants are used for progress and toasts because this
								// code runs on the background task.
								showProgressAsyn();
								HttpBean bean = mHttpServer.checkLimit(modelucode, app.user.UserID);
								hideProgressAsyn();
								if(bean.success == true){
									Message msg = mHandler.obtainMessage();
									msg.what = FLAG_GOTOACTIVITY;
									msg.obj = mclass;
									mHandler.sendMessage(msg);
								}else{
									// When isHttpSuccess is true, the denial gets a fixed
									// no-permission toast; otherwise the bean's own message is
									// shown.
									if(bean.isHttpSuccess()){
										showToastAsyn("您没有权限访问该内容!");
									}else{
										showToastAsyn(bean.getMessage());
									}
								}
							}
					}
				}
				});
		}
		
	}
	void gotoActivityByModeleCode(Class<? extends Activity> c){
		// Starts the activity from the application context with a plain intent and no extras.
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}
	@Override
	public void handlerMessage(Message msg) {
		// Hides progress for every message before checking its 'what', not only for
		// FLAG_GOTOACTIVITY.
		hideProgress();
		if(msg.what == FLAG_GOTOACTIVITY){
			// Unchecked cast; in this class only checkLimit posts this 'what' value, always with
			// an activity Class in obj.
			Class<? extends Activity> c = (Class<? extends Activity>)msg.obj;
			gotoActivityByModeleCode(c);
		}
		
		
	}
	
	/**
	 * Maps activity classes to module codes for checkLimit; a class with no entry opens without a
	 * server check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, and returning true consumes every key, not only back.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
		}
		return true;
	}
	
	

}
