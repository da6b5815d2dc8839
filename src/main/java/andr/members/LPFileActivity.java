/*
 * Lists gift records fetched page by page from the server, in one of two modes chosen by the
 * isChoseLP extra. In browse mode a permission check runs first and its reply always triggers the
 * first page load. Tapping a row opens LPFileSettingActivity, and its OK result clears the search
 * and reloads from page 1. In choose mode rows get checkboxes, gifts over maxScore or with STATUS
 * 0 are left out, and each checked row adds its GiftIntegral to a running total shown against
 * maxScore. The checked items go back to the caller as LPFileItemBeanList.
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

public class LPFileActivity extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	MyAdapter adapter;
	/**
	 * Wrapper list behind the adapter; index i here is adapter row i, and the position tags on
	 * checkboxes rely on that.
	 */
	List<ItemBean> itemBeans = new ArrayList<LPFileActivity.ItemBean>();
	
	int PageSize;
	int PageNumber;
	int TotalNumber;
	/**
	 * Number of rows currently checked; raised and lowered only in onCheckedChanged.
	 */
	int count = 0;
	boolean isChoseLP = false;
	/**
	 * Upper bound on the selection total. It stays at Double.MAX_VALUE, so nothing is filtered or
	 * disabled, unless the caller passes maxScore in choose mode.
	 */
	double maxScore = Double.MAX_VALUE;
	double currentScore = 0;
	TextView tvAddItems;
	View btnAddItems;
	TextView tvCurrentScore;
	/**
	 * Search text sent with each page request. The text watcher keeps it in step with the search
	 * box, but it is only read when a request is made.
	 */
	String FilterStr = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lpfile);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		tvAddItems = ((TextView) findViewById(R.id.tv_addItems));
		btnAddItems = findViewById(R.id.btn_addItems);
		btnAddItems.setOnClickListener(this);
		adapter = new MyAdapter();
		((ListView) findViewById(R.id.listView)).setAdapter(adapter);
		((ListView) findViewById(R.id.listView))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// In choose mode a row tap flips the checkbox, which runs onCheckedChanged
						// and updates count and score.
						if (isChoseLP) {
							CheckBox check = (CheckBox) view
									.findViewById(R.id.check1);
							if (check != null) {
								check.setChecked(!check.isChecked());
							}
						} else {
							// The tag is the SPLPFileItemBean set in getView, so the settings
							// screen opens in edit mode for that record.
							SPLPFileItemBean item = (SPLPFileItemBean) view
									.getTag();
							Intent intent = new Intent(getApplicationContext(),
									LPFileSettingActivity.class);
							intent.putExtra("LPFileItemBean", item);
							startActivityForResult(intent, FLAG_UPDATE);
						}
					}
				});

		((EditText) findViewById(R.id.edt_Search))
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						if (s.length() == 0) {
							findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
						} else {
							findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
						}
						String text = s.toString();
						FilterStr = text;
					}
				});

		// Choose mode fetches data at once; browse mode first checks the permission for the module
		// code and loads in handlerMessage.
		isChoseLP = getIntent().getBooleanExtra("isChoseLP", false);
		if (isChoseLP) {
			((Tab) findViewById(R.id.tab)).setTitle("选择礼品");
			findViewById(R.id.layout_ListHead).setVisibility(View.VISIBLE);
			maxScore = getIntent().getDoubleExtra("maxScore", Double.MAX_VALUE);
			System.out.println(maxScore);
			((TextView) findViewById(R.id.tv_MaxScore)).setText(String.format(
					"%.2f", maxScore));
			// tvCurrentScore is only assigned here, in choose mode; onCheckedChanged uses it and
			// fires only from checkboxes that choose mode makes visible.
			tvCurrentScore = ((TextView) findViewById(R.id.tv_CurrentScore));
			findViewById(R.id.v_line).setVisibility(View.GONE);
			findViewById(R.id.rdg_consume).setVisibility(View.GONE);
			requestData1();
		} else {
			findViewById(R.id.layout_ListHead).setVisibility(View.GONE);
			checkLimit("70105",FLAG_CHECKLIMIT1);
		}

		((RadioGroup) findViewById(R.id.rdg_consume))
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Picking the other radio option replaces this screen with SPFileActivity.
						if(checkedId == R.id.rd1){
							gotoActivity(SPFileActivity.class);
							finish();
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		System.out.println("-----finish2()");
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			startActivityForResult(new Intent(this,
					LPFileSettingActivity.class), FLAG_UPDATE);
			break;
		case R.id.btn_addItems: {
			ArrayList<SPLPFileItemBean> list = getLPFileItemBeanList();
			// With nothing checked the tap is ignored and the screen stays open.
			if (list == null || list.size() == 0) {
				return;
			}
			Intent data = new Intent();
			data.putExtra("LPFileItemBeanList", list);
			setResult(RESULT_OK, data);
			finish();
		}
			break;
		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			// A new search starts from page 1, so responseData1 clears the old rows before adding.
			PN = 1;
			requestData1();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}

	/**
	 * Current page, starting at 1. The footer raises it, a new search or reload resets it to 1,
	 * and a successful reply overwrites it with the server's PN.
	 */
	int PN = 1;

	@Override
	void requestData1() {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getLPFile(app.user.CompanyID,
						FilterStr, PN);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject obj = new JSONObject(bean.content)
						.optJSONObject("PageData");
				// The server echoes the page. For example, PN 2 of PageNumber 3 appends rows,
				// while PN 1 replaces them.
				PN = obj.optInt("PN", 1);
				PageNumber = obj.optInt("PageNumber", 0);
				TotalNumber = obj.optInt("TotalNumber", 0);
				JSONArray array = obj.getJSONArray("DataArr");
				if (PN <= 1) {
					itemBeans.clear();
				}
				for (int i = 0; i < array.length(); i++) {
					SPLPFileItemBean item = new SPLPFileItemBean();
					item.init(array.getString(i));
					// In choose mode an item whose Integral exceeds maxScore, or whose STATUS is
					// 0, is skipped, so the visible list can be shorter than the server page.
					if(isChoseLP && item.Integral>maxScore){
						continue;
					}
					if(isChoseLP && item.STATUS==0){
						continue;
					}
					itemBeans.add(new ItemBean(item));
				}
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				// The list is refreshed even on a parse failure, so rows already added are shown.
				adapter.notifyDataSetChanged();
				showToast("数据解析异常!");
			}
		} else {
			// Only a footer tap moves PN past 1; a failed page leaves it on the last page shown.
			if (PN > 1) {
				PN--;
			}
			showToast(bean.getMessage());
		}
	}

	void checkLimit(final String ModuleCode, final int flag) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.checkLimit(ModuleCode,
						app.user.UserID);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		// The permission reply always leads to a data load; only success reveals the divider and
		// the radio group that leads to SPFileActivity.
		if (msg.what == FLAG_CHECKLIMIT1) {
			HttpBean bean = (HttpBean) msg.obj;
			requestData1();
			if (bean.success) {
				findViewById(R.id.v_line).setVisibility(View.VISIBLE);
				findViewById(R.id.rdg_consume).setVisibility(
						View.VISIBLE);
			}
		}
	}

	class MyAdapter extends BaseAdapter {

		public MyAdapter() {

		}

		/** One extra row at the end for the "load more" footer */
		@Override
		public int getCount() {
			return itemBeans.size() + 1;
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
			// Footer row. With PN 1 and PageNumber 3 it is tappable, and a tap sets PN to 2 and
			// requests more. Once PN reaches PageNumber, both of its parts are hidden.
			if (position == itemBeans.size()) {
				view = View.inflate(getApplicationContext(),
						R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view
						.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view
						.findViewById(R.id.lp_load_ll);
				if (PN < PageNumber) {
					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (PN == PageNumber) {
								showToast("没有更多数据！");
							} else {
								PN++;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);
								requestData1();
							}
						}
					});
				} else {
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
				return view;
			} else {
				// Rows are inflated fresh each time rather than reusing convertView.
				view = getLayoutInflater().inflate(R.layout.item_spfile, null);
				ItemBean item = itemBeans.get(position);
				((TextView) view.findViewById(R.id.tv1))
						.setText(item.item.NAME);
				((TextView) view.findViewById(R.id.tv2)).setText("单价:"
						+ item.item.PRICE);
				((TextView) view.findViewById(R.id.tv3)).setText("所需积分:"
						+ item.item.GiftIntegral);
				if(item.item.STATUS == 0){
					((TextView) view.findViewById(R.id.tv4)).setText("下架");
				}
				if (isChoseLP) {
					CheckBox check = (CheckBox) view
							.findViewById(R.id.check1);
					// The tag holds the row index so onCheckedChanged can find its ItemBean.
					// setChecked runs before the listener is attached, so restoring the saved
					// state does not count the row again.
					check.setTag(position);
					check.setChecked(item.isChecked);
					check.setOnCheckedChangeListener(LPFileActivity.this);
					check.setVisibility(View.VISIBLE);
					view.findViewById(R.id.img_arrow).setVisibility(View.GONE);
				}
				view.setTag(item.item);
			}
			return view;
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int i = (Integer) buttonView.getTag();
		ItemBean item = itemBeans.get(i);
		item.isChecked = isChecked;
		// Example with maxScore 100: checking a 60-point gift shows 60 in green with the add
		// button enabled. Then checking a 50-point gift gives 110, which turns the total red and
		// disables the button until a box is cleared.
		if (isChecked) {
			count++;
			currentScore = twoDoubleJiaFa(currentScore, item.item.GiftIntegral);
		} else {
			count--;
			currentScore = twoDoubleJiaFa(currentScore, -item.item.GiftIntegral);
		}
		setCount(count);
		tvCurrentScore.setText(String.format("%.2f", currentScore));
		if (currentScore > maxScore) {
			btnAddItems.setEnabled(false);
			tvCurrentScore.setTextColor(getResources().getColor(R.color.red2));
		} else {
			btnAddItems.setEnabled(true);
			tvCurrentScore
					.setTextColor(getResources().getColor(R.color.green1));
		}
	}

	void setCount(int c) {
		// Zero or fewer checked rows hides the add button; otherwise the label shows the count in
		// red via Html.fromHtml.
		if (c <= 0) {
			tvAddItems.setText("添加商品");
			btnAddItems.setVisibility(View.GONE);
		} else {
			btnAddItems.setVisibility(View.VISIBLE);
			tvAddItems.setText(Html
					.fromHtml("添加礼品<font color='red'>(" + count + ")</font>"));
		}
	}

	/**
	 * Collects checked items in list order; the result is empty, never null, when nothing is
	 * checked.
	 */
	ArrayList<SPLPFileItemBean> getLPFileItemBeanList() {
		ArrayList<SPLPFileItemBean> lists = new ArrayList<SPLPFileItemBean>();
		for (ItemBean item : itemBeans) {
			if (item.isChecked) {
				lists.add(item.item);
			}
		}
		return lists;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true for every key code, so key events are consumed here; back also finishes the
		// screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}

	/**
	 * Pairs a fetched item with its checked state, which getView reads back so the state survives
	 * re-inflation.
	 */
	class ItemBean {
		SPLPFileItemBean item;
		boolean isChecked = false;

		public ItemBean(SPLPFileItemBean item) {
			this.item = item;
		}
	}
}
