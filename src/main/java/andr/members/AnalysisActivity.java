/*
 * Builds a menu of seven report entries, each preceded by a header row, and opens the matching
 * report screen only after a permission check. initItemDatas fills listDatas in display order,
 * initItemView inflates one view per entry and gives each item view its list index as id, and
 * onClick maps that id back to an entry and its target class. checkLimit runs on the base class's
 * thread pool and looks the class up in classMap. When access is allowed it posts
 * FLAG_GOTOACTIVITY to mHandler, whose handlerMessage starts the activity on the UI thread.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members1.widget.Tab;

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

/**
 * 数据统计/分析界面
 */
public class AnalysisActivity extends BaseActivity {
	/**
	 * Container that initItemView appends every header and item view to, in listDatas order.
	 */
	LinearLayout conTentView;
	Tab tab;
	/**
	 * Value 1 matches none of the four codes handled in the base handler's switch, so this message
	 * falls through to handlerMessage below.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Header and item entries alternate, so items sit at the odd indices 1, 3, ..., 13, and these
	 * indices double as view ids.
	 */
	ArrayList<MyListItem> listDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylistitem);
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("数据分析");
		tab.setBtnRightVisible(View.INVISIBLE);
		findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		initItemDatas();
		initItemView();
		// checkLimit reads classMap on a worker thread, so it has to be assigned before the first
		// click reaches checkLimit.
		classMap = MData.getLimitMap();
	}

	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
		// Header entries carry no icon (0) and an empty name; initItemView only checks isHead for
		// them.
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_sjfx_hyczph,
				"会员充值排行"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_sjfx_hyxfph,
				"会员消费排行"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_sjfx_spxsph,
				"商品销售排行"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_sjfx_ygyjtj,
				"员工业绩统计表"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas
				.add(new MyListItem(false, R.drawable.ic_sjfx_hyzcdfx, "会员忠诚度分析"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_sjfx_dpzhrbb,
				"店铺综合日报表"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_sjfx_hyddpyx,
				"会员对店铺影响"));

	}

	private void initItemView() {
		// 构造view
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);
			if (listItem.isHead) {// head item
				ViewGroup headView = (ViewGroup) inflater.inflate(
						R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {
				// normal item
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);
				ViewGroup headView = layout;
				conTentView.addView(headView);
				View itemView = inflater.inflate(R.layout.item_mylist, null);
				TextView tv_itemName = (TextView) itemView
						.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) itemView
						.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				// The id is the list index so onClick can recover the entry with
				// listDatas.get(v.getId()); for example "员工业绩统计表" sits at index 7.
				itemView.setId(i);
				headView.addView(itemView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Works only because every item view's id was set to its listDatas index in initItemView.
		MyListItem item = listDatas.get(id);
		// Dispatch is by display text, so renaming a label in initItemDatas needs the same change
		// here or the click does nothing.
		if (item.itemName.equals("会员充值排行")) {
			checkLimit(TJ_VIPRechargeRanking.class);
		} else if (item.itemName.equals("会员消费排行")) {
			checkLimit(TJ_VIPConsumeRanking.class);
		} else if (item.itemName.equals("商品销售排行")) {
			checkLimit(TJ_MerchandiseSaleRanking.class);
		} else if (item.itemName.equals("员工业绩统计表")) {
			checkLimit(TJ_EmployeePerformance.class);
		} else if (item.itemName.equals("会员忠诚度分析")) {
			checkLimit(TJ_HyLoyalty.class);
		} else if (item.itemName.equals("店铺综合日报表")) {
			checkLimit(TJ_Comprehensive.class);
		} else if (item.itemName.equals("会员对店铺影响")) {
			checkLimit(TJ_HyAffect.class);
		}
	}

	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {
	}

	boolean isCheckLimiting = false;
	HashMap<Class<? extends Activity>, String> classMap;

	void checkLimit(Class<? extends Activity> mclass) {
		if (isCheckLimiting)
			return;
		execute(new Runnable() {
			@Override
			public void run() {
				// A class with no module code in classMap needs no server check and is opened
				// directly.
				String modelucode = classMap.get(mclass);
				if (modelucode == null) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {
					// Progress show and hide are posted to the UI thread because this runs on a
					// pool thread; the blocking server call sits between them.
					showProgressAsyn();
					HttpBean bean = mHttpServer.checkLimit(modelucode,
							app.user.UserID);
					hideProgressAsyn();
					if (bean.success) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					} else {
						// If the request reached the server but was refused, a fixed no-permission
						// text is shown; otherwise the bean's own error message is shown.
						if (bean.isHttpSuccess()) {
							showToastAsyn("您没有权限访问该内容!");
						} else {
							showToastAsyn(bean.getMessage());
						}
					}
				}
			}
		});
	}

	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}

	@Override
	void handlerMessage(Message msg) {
		// Dismisses any dialog left by checkLimit before starting the next screen.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for every key marks all key presses as handled here; only back has an
		// action, which closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}

}
