/*
 * Shows a paged single-choice list of the current company's users and returns the chosen user's
 * NAME and ID to the caller. onCreate builds the views and requests the first page. getSelectList
 * runs the HTTP call on a pool thread and posts the result to mHandler, which passes it to
 * responseData on the main thread. responseData builds the adapter for the first page and appends
 * to it for each later page; the footer's more link raises PN before asking for the next page. The
 * OK button reads back the row recorded by the item click listener and packs its values into the
 * result Intent.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.HttpServer;
import andr.members1.utils.MPools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectUser extends Activity implements View.OnClickListener {
	public MyApplication app;
	public HttpServer mHttpServer;
	int textColor;
	private LinearLayout su_content_ll;
	private ProgressDialog mPb;

	private int screenWidth;
	private int screenHeigh;
	int themeID;
	private ListView su_users_lv;
	private TextView lp_more_tv;
	private LinearLayout lp_load_ll;
	private MyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_user);

		app = (MyApplication) getApplication();
		mHttpServer = app.mHttpServer;

		themeID=app.mConfig.themeID;

		// Screen size in pixels is read before initView runs, because initView uses screenWidth to
		// size the content panel.
		DisplayMetrics dm1 = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm1);
		screenWidth = dm1.widthPixels;
		screenHeigh = dm1.heightPixels;

		initView();
		// PN is still 1 here, so the first request fetches page one.
		getSelectList(flag_init);
	}

	private void initView() {
		su_content_ll = (LinearLayout) findViewById(R.id.su_content_ll);
		// The panel is 60 pixels narrower than the display; on a 1080-pixel-wide screen it is 1020
		// wide, and its height follows its content.
		LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(screenWidth - 60,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		su_content_ll.setLayoutParams(itemParam);

		findViewById(R.id.su_right_btn).setOnClickListener(this);
		findViewById(R.id.su_left_btn).setOnClickListener(this);

		su_users_lv = (ListView) findViewById(R.id.su_users_lv);
		su_users_lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		su_users_lv
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// This only records the clicked index. The OK button reads it back through
						// adapter.getItem. The load-more footer is not a row.
						if (arg2 < adapter.getCount()) {
							position = arg2;
						}
					}
				});

		// Only the title color and the divider color change per theme; any other themeID keeps the
		// colors set in the layout.
		switch (themeID) {
		case R.style.AppTheme_Blue:
			((TextView) findViewById(R.id.su_title_tv))
					.setTextColor(getColor(R.color.blue2));
			findViewById(R.id.su_line_tv).setBackgroundColor(
					getColor(R.color.blue3));
			break;

		case R.style.AppTheme_Red:
			((TextView) findViewById(R.id.su_title_tv))
					.setTextColor(getResources().getColor(R.color.red2));
			findViewById(R.id.su_line_tv).setBackgroundColor(
					getColor(R.color.red3));
			break;
		case R.style.AppTheme_Pink:
			((TextView) findViewById(R.id.su_title_tv))
					.setTextColor(getResources().getColor(R.color.pink2));
			findViewById(R.id.su_line_tv).setBackgroundColor(
					getColor(R.color.pink3));
			break;
		case R.style.AppTheme_Green:
			((TextView) findViewById(R.id.su_title_tv))
					.setTextColor(getColor(R.color.green2));
			findViewById(R.id.su_line_tv).setBackgroundColor(
					getColor(R.color.green3));
			break;
		}

		// Must run after su_users_lv is assigned, since the footer is attached to it; the footer
		// owns lp_more_tv and lp_load_ll, which responseData toggles.
		addPageMore();
	}

	private void addPageMore() {
		// 添加是否还有分页
		View view = LayoutInflater.from(this).inflate(R.layout.list_page_load,
				null);
		lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
		lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
		lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The more link is swapped for the loading row until responseData hides it again.
				// PN is raised before the request so the worker thread reads the next page number.
				lp_more_tv.setVisibility(View.GONE);
				lp_load_ll.setVisibility(View.VISIBLE);
				PN++;
				getSelectList(flag_addpage);
			}
		});
		su_users_lv.addFooterView(view);
	}

	/**
	 * PN is the page number sent to the server; it starts at 1 and is only ever increased.
	 * position is the chosen row index and stays -1 until a row is clicked.
	 */
	private int PN = 1;
	private int position = -1;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.su_right_btn) {
			Intent intent = null;
			// With no row clicked the result is still RESULT_OK, but it carries a null Intent, so
			// the caller gets no NAME or ID extras.
			if (position == -1) {
				setResult(RESULT_OK, intent);
				finish();
			} else {
				intent = new Intent();
				// The map holds the NAME and ID strings that responseData copied from USERNAME and
				// USERID.
				HashMap<String, String> map = (HashMap<String, String>) adapter
						.getItem(position);
				intent.putExtra("NAME", map.get("NAME"));
				intent.putExtra("ID", map.get("ID"));
				setResult(RESULT_OK, intent);
				finish();
			}
		} else if (v.getId() == R.id.su_left_btn) {
			finish();
		}
	}

	public void showProgress() {
		// A new dialog is created for each request, and mPb keeps only the latest one, which is
		// the one hideProgress dismisses.
		mPb = new ProgressDialog(SelectUser.this);
		mPb.setMessage("请稍等...");
		mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置进度条的形式为圆形转动的进度条
		mPb.setCanceledOnTouchOutside(false);
		mPb.show(); // 对话框弹出后，还需要用show()方法来显示出来
	}

	public void hideProgress() {
		if (mPb != null) {
			mPb.hide();
			mPb.dismiss();
		}
	}

	public void showToast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The Handler is created while the activity is constructed on the main thread, so
	 * handleMessage runs on the UI thread, where responseData may touch views.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == flag_init) {
				responseData((HttpBean) msg.obj, flag_init);
			} else if (msg.what == flag_addpage) {
				responseData((HttpBean) msg.obj, flag_addpage);
			}
		}
	};

	/**
	 * These values double as Message.what codes, which tell the reply handler whether to replace
	 * the list or append to it.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;

	private void getSelectList(int flag) {
		showProgress();
		MPools.getPools().execute(new Runnable() {

			@Override
			public void run() {
				// Runs on a pool thread. PN is read when the task runs, not when it is queued.
				HttpBean bean = mHttpServer.getUserList(
						app.user.CompanyID, PN);

				Message msg = mHandler.obtainMessage();
				msg.what = flag;
				msg.obj = bean;
				mHandler.sendMessage(msg);
			}
		});
	}

	private void responseData(HttpBean bean, int flag) {
		hideProgress();
		// The loading row is hidden on every reply, whether the request succeeded or failed.
		lp_load_ll.setVisibility(View.GONE);
		if (bean.success) {
			try {
				List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
				// Expects a body shaped like {PageData:{DataArr:[{USERNAME,USERID},...]}}. A
				// missing key or a non-JSON body throws and lands in the catch, which only shows a
				// toast.
				JSONArray ja = new JSONObject(bean.content).getJSONObject(
						"PageData").getJSONArray("DataArr");

				for (int i = 0; i < ja.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					JSONObject temp = ja.getJSONObject(i);

					map.put("NAME", temp.getString("USERNAME"));
					map.put("ID", temp.getString("USERID"));

					list.add(map);
				}
				if (flag == flag_init) {
					// An empty first page closes the screen instead of showing an empty list.
					if (list.size() == 0) {
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new MyAdapter(this, list);
					su_users_lv.setAdapter(adapter);
					// The more link appears after any non-empty first page, whatever its size; the
					// only end signal is an empty later page.
					lp_more_tv.setVisibility(View.VISIBLE);
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						// An empty later page hides the link; PN stays at that empty page's
						// number.
						lp_more_tv.setVisibility(View.GONE);
						showToast("没有更多数据了！");
						return;
					}
					lp_more_tv.setVisibility(View.VISIBLE);
					adapter.addDatas(list);
				}
			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		} else {
			// A failed request closes the screen, on the first page and on later pages alike.
			showToast(bean.getMessage());
			finish();
		}
	}

	/**
	 * The adapter keeps a reference to the list built in responseData, and addDatas appends to
	 * that same object, so the list must be mutable; the ArrayList from responseData is.
	 */
	public class MyAdapter extends BaseAdapter {
		public Context context;
		public LayoutInflater mInflater;
		public List<HashMap<String, String>> list;

		public MyAdapter(Context context, List<HashMap<String, String>> list) {
			this.context = context;
			this.list = list;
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

		public void addDatas(List<HashMap<String, String>> ls) {
			if (ls != null) {
				this.list.addAll(ls);
				notifyDataSetChanged();// 通知数组发送变化！
			}
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on each call; its tag is set to the row's data map.
			convertView = mInflater.inflate(R.layout.list_dialog_item1,
					null);

			HashMap<String, String> map = list.get(position);
			CheckedTextView ctv = (CheckedTextView) convertView
					.findViewById(R.id.text1);
			ctv.setTextColor(context.getResources().getColor(R.color.black));
			ctv.setText(map.get("NAME"));

			convertView.setTag(map);
			return convertView;
		}
	}

}
