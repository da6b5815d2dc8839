/*
 * Shows a menu of report entries and opens the chosen report screen once access is allowed.
 * initItemDatas builds a fixed list of section markers and entries, and initItemView inflates it
 * into the content container, giving each entry view its list index as its id. A click reads that
 * index back, maps the entry's label to a report activity class, and passes the class to
 * checkLimit. checkLimit decides, inside a Runnable given to execute, whether to open it. When
 * access is allowed, it posts a FLAG_GOTOACTIVITY message to mHandler, and handlerMessage starts
 * the activity.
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

public class ReportActivity extends BaseActivity {

	LinearLayout conTentView;
	ArrayList<MyListItem> listDatas;
	Tab tab;
	/**
	 * Message code meaning "open the Activity class carried in msg.obj"; checkLimit sends it and
	 * handlerMessage acts on it.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Maps a report activity class to the module code that checkLimit sends for the permission
	 * check; a class with no entry here opens without a check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylistitem);

		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("报表查询");
		tab.setBtnRightVisible(View.INVISIBLE);
		findViewById(R.id.btn_left).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});

		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		initItemDatas();
		initItemView();

		classMap = MData.getLimitMap();
	}

	/**
	 * Entries with isHead true and an empty name mark section breaks. Order matters because each
	 * entry's index becomes its view id: with the first marker at index 0, the first report entry
	 * sits at index 1 and its view gets id 1.
	 */
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();

		// 会员统计
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hykktj, "会员开卡统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycztj, "会员充值统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycctj, "会员充次统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hygstj, "会员挂失统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hyhktj, "会员换卡统计"));

		// 余额统计
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yejfcx, "积分余额查询"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yetztj, "余额调整统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hydzqd, "会员对账清单"));

		// 消费/销售统计
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_xfjztj, "消费结账统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_lpdhtj, "礼品兑换统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_spcctj, "商品充次统计"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yyxftj, "预约消费统计"));
		listDatas.add(new MyListItem(true, 0, ""));
	}

	/**
	 * Markers become inflated header rows. Each report entry gets its own vertical LinearLayout,
	 * which is added to the content container before the row is inflated into it.
	 */
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);
			if (listItem.isHead) {
				ViewGroup headView = (ViewGroup) inflater.inflate(
						R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);
				ViewGroup group = layout;
				conTentView.addView(group);

				View itemView = inflater.inflate(R.layout.item_mylist, null);
				TextView tv_itemName = (TextView) itemView
						.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) itemView
						.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				// the view id is the index into listDatas, read back in onClick
				itemView.setId(i);
				group.addView(itemView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// The id is the listDatas index set in initItemView. Labels must match the strings in
		// initItemDatas exactly; a label that matches none of them does nothing.
		MyListItem item = listDatas.get(id);

		// 会员开卡统计
		if (item.itemName.equals("会员开卡统计"))
			checkLimit(TJ_VIPOpenCard.class);
		// 会员充值统计
		else if (item.itemName.equals("会员充值统计"))
			checkLimit(TJ_VIPAddMoney.class);
		// 会员充次统计
		else if (item.itemName.equals("会员充次统计"))
			checkLimit(TJ_VIPAddCount.class);
		// 会员挂失统计
		else if (item.itemName.equals("会员挂失统计"))
			checkLimit(TJ_VIPLoss.class);
		// 会员换卡统计
		else if (item.itemName.equals("会员换卡统计"))
			checkLimit(TJ_VIPReissue.class);

		// 积分余额查询
		else if (item.itemName.equals("积分余额查询"))
			checkLimit(TJ_QueryIntegral.class);
		// 余额调整统计
		else if (item.itemName.equals("余额调整统计"))
			checkLimit(TJ_Adjust.class);
		// 会员对账清单
		else if (item.itemName.equals("会员对账清单"))
			checkLimit(TJ_VIPDuiZhang.class);

		// 消费结账统计
		else if (item.itemName.equals("消费结账统计"))
			checkLimit(TJ_SaleReport.class);
		// 礼品兑换统计
		else if (item.itemName.equals("礼品兑换统计"))
			checkLimit(TJ_GiftExchange.class);
		// 商品充次统计
		else if (item.itemName.equals("商品充次统计"))
			checkLimit(TJ_MerchandiseAddCount.class);
		// 预约消费统计
		else if (item.itemName.equals("预约消费统计"))
			checkLimit(TJ_HyOrders.class);
	}

	@Override
	void requestData1() {
	}

	boolean isCheckLimiting = false;

	@Override
	void responseData1(HttpBean bean) {
	}

	/**
	 * Clicks are ignored while isCheckLimiting is true. All three ways of allowing access send the
	 * same message, so navigation always happens through handlerMessage.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting)
			return;

		execute(new Runnable() {
			@Override
			public void run() {
				// With the location-limit flag set, the per-module check is skipped and the report
				// opens at once.
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
					return;
				}

				String modelucode = classMap.get(mclass);

				// no module code registered: no permission check needed
				if (modelucode == null) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
					return;
				}

				// The progress indicator stays up only around the blocking permission request for
				// the logged-in user.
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
					// When the request itself went through but was refused, the user sees the
					// no-permission text; otherwise the toast shows the bean's own error message.
					if (bean.isHttpSuccess())
						showToastAsyn("您没有权限访问该内容!");
					else
						showToastAsyn(bean.getMessage());
				}

			}
		});
	}

	/**
	 * The activity is started from the application context rather than from this activity.
	 */
	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}

	@Override
	void handlerMessage(Message msg) {
		// Clears any progress indicator before acting, whatever the message code.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}

	/**
	 * Returns true for every key, so all keys are consumed here; only Back does anything, and it
	 * closes the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}

}
