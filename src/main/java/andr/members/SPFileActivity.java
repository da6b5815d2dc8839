/*
 * Shows the product archive as a paged, searchable list, and can also serve as a multi-select
 * picker that returns the chosen products to the caller. On start, two permission requests run in
 * turn, and only after the second succeeds is the first page loaded: requestCLimit2, then
 * requestCLimit3, then requestData1. Their responses set isPriv and isPriv2, which decide whether
 * the sale and cost prices are shown or masked. Paging state (PN, PageNumber) is shared between
 * responseData1 and the adapter's footer row, which asks for the next page on tap. In picker mode
 * the row checkboxes feed count and the add button, and getSPLPFileItemBeanList builds the result.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品档案
 */
public class SPFileActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Loaded rows, each wrapped with its own checked flag; a response for page 1 replaces the
	 * contents and later pages are appended.
	 */
	List<ItemBean> list2 = new ArrayList<ItemBean>();

	MyAdapter ada;
	View btnAddItems;
	TextView tvAddItems;
	SPLPFileItemBean splpFileItemBean;
	/**
	 * Taken from the "isChoseSP" intent extra; when true, rows toggle checkboxes instead of
	 * opening the detail screen.
	 */
	boolean isChoseSP = false;
	/**
	 * Number of currently checked rows, changed only by onCheckedChanged.
	 */
	int count = 0;
	/**
	 * Kept in step with the search box on every edit, but only sent to the server when a request
	 * runs.
	 */
	String FilterStr = "";
	/**
	 * Current 1-based page; responseData1 overwrites it with the page number the server reports.
	 */
	int PN = 1;
	int TotalNumber;
	/**
	 * Total page count from the server; the footer offers more data only while PN is below it.
	 */
	int PageNumber;
	int PageSize;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spfile);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		tvAddItems = (TextView) findViewById(R.id.tv_addItems);
		btnAddItems = findViewById(R.id.btn_addItems);
		btnAddItems.setOnClickListener(this);

		ada = new MyAdapter();
		((ListView) findViewById(R.id.listView)).setAdapter(ada);

		((ListView) findViewById(R.id.listView)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
				// Position list2.size() is the footer row, which handles its own clicks.
				if (arg2 >= list2.size()) {
					return;
				}
				if (isChoseSP) {
					CheckBox check = (CheckBox) view.findViewById(R.id.check1);
					// Toggling the box fires onCheckedChanged, which updates the row's flag and
					// the counter.
					check.setChecked(!check.isChecked());
				} else {
					// The tag is the SPLPFileItemBean that getView attached to the row.
					SPLPFileItemBean item = (SPLPFileItemBean) view.getTag();
					Intent intent = new Intent(getApplicationContext(), SPFileSettingActivity.class);
					intent.putExtra("SPFileItemBean", item);
                    intent.putExtra("isVisible",true);
					startActivityForResult(intent, FLAG_UPDATE);

				}
			}
		});
		((EditText) findViewById(R.id.edt_Search)).addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				} else {
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				FilterStr = s.toString();
			}
		});

		// In picker mode the consume radio group stays hidden and the title changes.
		isChoseSP = getIntent().getBooleanExtra("isChoseSP", false);
		if (!isChoseSP) {
			findViewById(R.id.v_line).setVisibility(View.VISIBLE);
			findViewById(R.id.rdg_consume).setVisibility(View.VISIBLE);
		} else {
			((Tab) findViewById(R.id.tab)).setTitle("选择商品");
		}


		// Both branches start the same permission chain, so this extra only hides the right button
		// and the radio group.
		boolean isVisible= getIntent().getBooleanExtra("isVisible",false);
		if (isVisible) {
			((Tab) findViewById(R.id.tab)).setBtnRightVisible(View.INVISIBLE);
			findViewById(R.id.v_line).setVisibility(View.GONE);
			findViewById(R.id.rdg_consume).setVisibility(View.GONE);
			requestCLimit2();
		}else{
			requestCLimit2();
		}


		((RadioGroup) findViewById(R.id.rdg_consume)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Choosing rd2 switches to LPFileActivity and closes this screen.
				if (checkedId == R.id.rd2) {
					gotoActivity(LPFileActivity.class);
					finish();
				}

			}
		});

	}

	final int FLAG_REQUESTCLIMIT = 1012;
	@Override
	protected void onDestroy(){
		System.out.println("-----finish1()");
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Delete:// 清空

			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			// Starting again at page 1 makes responseData1 clear the list instead of appending.
			PN = 1;
			requestData1();

			break;

		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			// Checks permission for module "70112"; on success, handlerMessage opens
			// SPFileSettingActivity to add a product.
			showProgress();
			execute(new Runnable() {

				@Override
				public void run() {
					HttpBean http = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70112", "0");
					postMessage(http, FLAG_REQUESTCLIMIT);
				}
			});

			break;
		case R.id.btn_addItems:
			ArrayList<SPLPFileItemBean> splpFileItemBeanList;
			splpFileItemBeanList = getSPLPFileItemBeanList();
			// With nothing selected the button does nothing and the screen stays open.
			if (splpFileItemBeanList == null || splpFileItemBeanList.size() == 0) {
			} else {
				Intent data = new Intent();
				data.putExtra("SPFileItemBeanList", splpFileItemBeanList);
				setResult(RESULT_OK, data);
				finish();
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == FLAG_UPDATE && resultCode == RESULT_OK){
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}

	@Override
	void requestData1() {
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean http = mHttpServer.getSPFile(app.user.CompanyID, FilterStr, PN, -1);
				postMessage(http);
			}
		});
	}

	@Override
	void responseData1(HttpBean http) {
		hideProgress();
		if (http.success) {

			try {
				// The response must carry a PageData object; if it is missing, jo is null and the
				// catch below shows the parse error toast.
				JSONObject jo = new JSONObject(http.content).optJSONObject("PageData") ;
				PN = jo.optInt("PN", 1);
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);

				JSONArray ja = jo.getJSONArray("DataArr");
				// For example, loading page 2 reports PN 2 and appends its rows below page 1.
				if (PN <= 1) {
					list2.clear();
				}
				for (int i = 0; i < ja.length(); i++) {
					SPLPFileItemBean item = new SPLPFileItemBean();
					item.init(ja.getString(i));
					if (isChoseSP) {
						// In picker mode, products with STATUS 0 (shown as delisted) are left out.
						if (item.STATUS != 0) { // 只显示有效商品
							list2.add(new ItemBean(item));
						}
					} else {
						list2.add(new ItemBean(item));
					}

				}
				ada.notifyDataSetChanged();
			} catch (Exception e) {
				showToast("数据解析异常!");
			}

		} else {
			showToast(http.getMessage());
		}
	}
	boolean isPriv = true;
	/**
	 * First step of the startup chain: asks for module "70407", and on success handlerMessage sets
	 * isPriv and goes on to requestCLimit3.
	 */
	void requestCLimit2(){
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean http = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70407", "2");
				postMessage(http, FLAG_REQUESTCLIMIT2);
			}
		});
	}
	boolean isPriv2 =true;
	/**
	 * Second step: asks for module "70406"; on success handlerMessage sets isPriv2 and loads the
	 * first page.
	 */
	void requestCLimit3(){

		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean http = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70406", "2");
				postMessage(http, FLAG_REQUESTCLIMIT3);
			}
		});
	}
	/**
	 * Posts the result under the caller's flag; the FLAG_CHECKLIMIT1 branch below shows or hides
	 * the radio group and then restarts the permission chain.
	 */
	void checkLimit(final String ModuleCode,final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean http = mHttpServer.checkLimit(ModuleCode, app.user.UserID);
				postMessage(http, flag);
			}
		});
	}

	final int FLAG_REQUESTCLIMIT2 = 1013;
	final int FLAG_REQUESTCLIMIT3 = 1014;
	@Override
	void handlerMessage(Message msg) {
		// Every message ends the progress indicator, whichever request sent it.
		hideProgress();
		if (msg.what == FLAG_REQUESTCLIMIT) {
			HttpBean http = (HttpBean) msg.obj;
			if (http.success) {
				Intent intent = new Intent(SPFileActivity.this,SPFileSettingActivity.class) ;
                intent.putExtra("isVisible",true);
				startActivityForResult(intent, FLAG_UPDATE);
			} else {
				showToast(http.getMessage());
			}
		}else if(msg.what ==FLAG_REQUESTCLIMIT2){
			HttpBean http = (HttpBean) msg.obj;
			if (http.success) {
				// The next step is started before parsing, so the chain goes on even if the
				// content cannot be parsed.
				requestCLimit3();
				try {
					JSONObject jo = new JSONObject(http.content);
					String OutPur = jo.optString("OutPur");
					// optString gives "" for a missing key, which is not "0", so a response
					// without OutPur leaves the sale price visible; only "0" masks it.
					if (OutPur!=null&&!OutPur.equals("0")) {
						isPriv = true;
					}else
					{
						isPriv = false;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				showToast(http.getMessage());
			}
		}else if(msg.what == FLAG_REQUESTCLIMIT3){
			HttpBean http = (HttpBean) msg.obj;
			if (http.success) {
				requestData1();
				try {
					JSONObject jo = new JSONObject(http.content);
					String OutPur = jo.optString("OutPur");
					if (OutPur!=null&&!OutPur.equals("0")) {
						isPriv2 = true;
					}else
					{
						isPriv2 = false;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				showToast(http.getMessage());
			}
		}
		else if (msg.what == FLAG_CHECKLIMIT1) {
			HttpBean http = (HttpBean) msg.obj;
			// The permission chain restarts whether or not this check succeeded.
			requestCLimit2();
			if (http.success) {
				findViewById(R.id.v_line).setVisibility(View.VISIBLE);
				findViewById(R.id.rdg_consume).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.v_line).setVisibility(View.GONE);
				findViewById(R.id.rdg_consume).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The tag is the row position that getView stored on the checkbox.
		int i = (Integer) buttonView.getTag();
		list2.get(i).isChecked = isChecked;
		if (isChecked) {
			count++;
		} else {
			count--;
		}
		setCount(count);
	}


	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One extra row for the load-more footer.
			return list2.size() + 1;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view ;
			if(position==list2.size()){
				view = View.inflate(getApplicationContext(), R.layout.list_page_load, null);
				final TextView lp_more_tv  = (TextView) view.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
				// For example, with PN 2 and PageNumber 3 the footer is tappable: a tap sets PN to
				// 3 and asks for page 3, and the next redraw hides the footer text.
				if(PN < PageNumber){
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Repeat taps on the same footer after PN has reached the last page
							// only show a toast.
							if(PN== PageNumber){
								showToast("没有更多数据！");
							}else{
								PN++;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);
								requestData1();
							}
						}
					});
				}else{
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			}else{
				// Each row is inflated fresh, so no state from an earlier row carries over.
				view = getLayoutInflater().inflate(R.layout.item_spfile, null);
				ItemBean item = list2.get(position);
				((TextView) view.findViewById(R.id.tv1)).setText(item.item.NAME);
				((TextView) view.findViewById(R.id.tv2)).setText("销售价:"+(isPriv? item.item.PRICE:"*****"));
				((TextView) view.findViewById(R.id.tv3)).setText("成本价:"+(isPriv2? item.item.PURPRICE:"*****"));
				if (item.item.STATUS == 0) {
					((TextView) view.findViewById(R.id.tv4)).setText("下架");
				}
				if (isChoseSP) {
					CheckBox check = (CheckBox) view.findViewById(R.id.check1);
					// The box is set before the listener is attached, so restoring the state does
					// not change count.
					check.setTag(Integer.valueOf(position));
					check.setChecked(item.isChecked);
					check.setOnCheckedChangeListener(SPFileActivity.this);
					check.setVisibility(View.VISIBLE);
					view.findViewById(R.id.img_arrow).setVisibility(View.GONE);
				}
				// Read back by the list's item click handler to open the detail screen.
				view.setTag(item.item);
			}
			return view;
		}
	}

	class ItemBean {
		public ItemBean(SPLPFileItemBean item) {
			super();
			this.item = item;
		}

		SPLPFileItemBean item;
		boolean isChecked = false;
	}

	void setCount(int c) {
		// At zero or below the add button is hidden; otherwise the label shows the count in red.
		if (c <= 0) {
			tvAddItems.setText("添加商品");
			btnAddItems.setVisibility(View.GONE);
		} else {
			btnAddItems.setVisibility(View.VISIBLE);
			tvAddItems.setText(Html.fromHtml("添加商品" + "<font color='red'>" + "(" + count + ")" + "</font>"));
		}

	}

	/**
	 * Returns checked products in list order; it is empty, not null, when none are checked, which
	 * onClick treats as nothing to add.
	 */
	ArrayList<SPLPFileItemBean> getSPLPFileItemBeanList() {
		ArrayList<SPLPFileItemBean> lists = new ArrayList<>();
		for (ItemBean i : list2) {
			if (i.isChecked) {
				lists.add(i.item);
			}
		}
		return lists;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回
			finish();
		}
		// Every key event is consumed, not only Back.
		return true;
	}

}
