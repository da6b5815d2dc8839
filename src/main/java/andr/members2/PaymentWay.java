/*
 * Runs a two-page ViewFlipper screen: page 0 lists four labelled payment options under a header
 * row, built from initItemDatas by initItemView, and page 1 is for adding one, with the tab title
 * and right button changing to match. The same class also holds a paged member search:
 * requestData1 reads edt_Search and fetches one page on a background Runnable, responseData1
 * parses it into list, and MyAdapter renders list with a load-more footer. requestHYInfo fetches a
 * member by Uid, and handlerMessage copies each returned CODE into the search box and re-runs the
 * search. PN, PageNumber, list and currentHYInfo are shared between these steps.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members.MyListItem;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({"InflateParams", "SimpleDateFormat"})
public class PaymentWay extends BaseActivity implements View.OnClickListener, TJConditionTab.CallBack {
	// Holds member records across pages. It is cleared only when a response reports page 1 or
	// lower, and later pages are appended.
	List<HYInfoBean> list = new ArrayList<HYInfoBean>();
	ViewFlipper tj_content_vf;
	HYInfoBean currentHYInfo = null;
	boolean isChoseHY = false;
	String Filterstr = "";
	// PN is the current 1-based page and PageNumber the total page count, both taken from the
	// response. selecttype is passed unchanged into the search query.
	int selecttype = 0, PN = 1, PageNumber, TotalNumber, PageSize;
	LinearLayout conTentView;
	Tab tab;
	ArrayList<MyListItem> listDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_paymentway);
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		tab = (Tab) findViewById(R.id.tab);
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		initItemDatas();
		initItemView();
		initDisplayedChild(0);
	}
	
	
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
		// The head entry has no image or name and becomes the header row. The four entries after
		// it are the selectable options.
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hykktj, "现金"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycztj, "刷卡"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hycctj, "微信支付"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hygstj, "支付宝"));
	}

	// 将数据显示到item上
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);
			// Header entries inflate item_mylisthead. Each other entry is wrapped in its own
			// vertical LinearLayout inside layoutContent.
			if (listItem.isHead) {
				ViewGroup headView = (ViewGroup) inflater.inflate(R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {
				LinearLayout headView = new LinearLayout(this);
				headView.setOrientation(LinearLayout.VERTICAL);
				conTentView.addView(headView);
				View view = inflater.inflate(R.layout.item_mylist, null);
				TextView tv_itemName = (TextView) view.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) view.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				// The view id is the entry's index in listDatas, so the first payment option gets
				// id 1 and the last gets id 4.
				view.setId(i);
				headView.addView(view);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	void requestHYInfo(final String Uid) {
		showProgress();
		// Runs off the UI thread, and the result is posted with what 12362, which handlerMessage
		// picks out.
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean httpBean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(httpBean, 12362);
			}
		});

	}

	// Only pages 0 and 1 set the title, button and animations. Moving to page 1 slides left and
	// returning to page 0 slides right; any other index just flips with the previous settings.
	private void initDisplayedChild(int DisplayedChild) {
		switch (DisplayedChild) {
			case 0 :
				tab.setTitle("支付方式");
				tab.setBtnRight("主界面");
				tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
				tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
				break;
			case 1 :
				tab.setTitle("新增支付方式");
				tab.setBtnRight("确定");
				tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
				tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
				break;
		}
		tj_content_vf.setDisplayedChild(DisplayedChild);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_nfc :
				checkNFC();
				break;
			case R.id.btn_Delete :
				((EditText) findViewById(R.id.edt_Search)).setText("");
				break;
			case R.id.btn_Search :
				PN = 1;
				requestData1();
				break;
			case R.id.btn_left :
				// Pages 0 and 2 close the screen, while page 1 steps back to page 0.
				switch (tj_content_vf.getDisplayedChild()) {
					case 0 :
					case 2 :
						finish();
						break;
					case 1 :
						initDisplayedChild(0);
						break;
				}
				break;
			case R.id.btn_right :
				// This always flips to page 1, including when page 1 is already shown.
				initDisplayedChild(1);
				break;
		}
	}

	private void selectTypeDialog(String Title, final String[] items, final int setTv_id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Title);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				((TextView) findViewById(setTv_id)).setTag(which - 1);
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful result for request 12346 clears the filter and reloads from page 1.
		if (requestCode == 12346 && resultCode == RESULT_OK) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		// An empty bean is created on first use so its typeid and birthdate range can be passed as
		// the default filters.
		if (currentHYInfo == null) {
			currentHYInfo = new HYInfoBean();
		}
		// The filter is read on the UI thread before the Runnable starts, so the background thread
		// does not touch views.
		Filterstr = ((EditText) findViewById(R.id.edt_Search)).getText().toString();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean httpBean = mHttpServer.getHYFile(app.user.CompanyID, currentHYInfo.typeid + "", app.mMDInfoBean.ID,
						Filterstr, PN, selecttype, app.user.UserID, currentHYInfo.beginbirthdate, currentHYInfo.endbirthdate);
				postMessage(httpBean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean httpBean) {
		hideProgress();
		if (httpBean.success) {
			try {
				JSONObject jo = new JSONObject(httpBean.content);
				JSONObject pageData = jo.optJSONObject("PageData");
				// The page number reported by the server replaces the requested one, and it
				// defaults to 1 when absent.
				PN = pageData.optInt("PN", 1);
				PageNumber = pageData.optInt("PageNumber", 0);
				TotalNumber = pageData.optInt("TotalNumber", 0);
				JSONArray ja = pageData.getJSONArray("DataArr");
				if (PN <= 1)
					list.clear();
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean bean = new HYInfoBean();
					bean.init(ja.getString(i));
					list.add(bean);
				}
				// In choose mode a search that yields exactly one member returns that member to
				// the caller and closes the screen.
				if (isChoseHY && list.size() == 1) {
					HYInfoBean bean = list.get(0);
					Intent data = new Intent();
					data.putExtra("HYInfoBean", bean);
					setResult(RESULT_OK, data);
					finish();
					return;
				}
			} catch (Exception e) {
				showToast("数据解析异常!");
			}
		} else {
			showToast(httpBean.getMessage());
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == 12362) {
			HttpBean httpBean = (HttpBean) msg.obj;
			if (httpBean.success) {
				try {
					JSONObject jo = new JSONObject(httpBean.content);
					JSONArray ja = jo.getJSONArray("list");
					// Each returned entry puts its CODE in the search box and starts a search, so
					// with several entries the box ends with the last code and several requests
					// run.
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jvo = ja.getJSONObject(i);
						String vipcode = jvo.getString("CODE");
						((EditText) findViewById(R.id.edt_Search)).setText(vipcode);
						requestData1();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(httpBean.getMessage());
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like btn_left. true is returned for every key, so other keys are consumed
		// as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			switch (tj_content_vf.getDisplayedChild()) {
				case 0 :
				case 2 :
					finish();
					break;
				case 1 :
					initDisplayedChild(0);
					break;
			}
		}
		return true;
	}

	class MyDatePickerDialog extends DatePickerDialog {
		public MyDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			setTitle("");
			((ViewGroup) ((ViewGroup) this.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int month, int day) {
			super.onDateChanged(view, year, month, day);
			setTitle("");
		}
	}

	class MyAdapter extends BaseAdapter {

		public MyAdapter() {
		}

		@Override
		public int getCount() {
			// One extra row is the load-more footer after the members.
			return list.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// The footer gets a click handler only while PN is below PageNumber. Otherwise both
			// footer views are hidden, so on the last page the footer shows neither text nor
			// loader.
			if (position == list.size()) {
				view = View.inflate(getApplicationContext(), R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
				if (PN < PageNumber)
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// This guard repeats the page check at click time, because PN may have
							// changed since the footer was bound.
							if (PN == PageNumber) {
								showToast("没有更多数据！");
								return;
							}
							// Advances PN before the request, so requestData1 asks for the next
							// page and responseData1 appends it.
							PN++;
							lp_more_tv.setVisibility(View.VISIBLE);
							lp_load_ll.setVisibility(View.GONE);
							requestData1();
						}
					});
				else {
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			} else {
				view = getLayoutInflater().inflate(R.layout.new_item_hyfile, null);
				HYInfoBean bean = list.get(position);
				((TextView) view.findViewById(R.id.tv1)).setText(bean.NAME);
				((TextView) view.findViewById(R.id.tv2)).setText(bean.CODE);
				((TextView) view.findViewById(R.id.tv_hytype)).setText(bean.LEVELNAME);
				((TextView) view.findViewById(R.id.tv3)).setText(bean.MOBILENO);
				((TextView) view.findViewById(R.id.tv4)).setText(bean.SEX == 0 ? "男" : "女");
				((TextView) view.findViewById(R.id.tv5)).setText(bean.getStatusStr());
				// The bean is stored as the row's tag so click handling can read the member
				// without going back to list.
				view.setTag(bean);
			}
			return view;
		}

	}

}
