/*
 * Shows a company's member types in three tabbed, paged, swipeable lists, and lets the user pick
 * one, edit it or delete it. Each tab has a request method that fetches one page of one type
 * category on a background task. The result comes back through handlerMessage, which routes it by
 * flag to that tab's response method. The response method parses the JSON and either replaces the
 * tab's adapter or appends to it. The search text, the page counter PN and the footer views are
 * shared by all three tabs, so a tab switch, a search or a return from the settings screen resets
 * PN to 1 before it requests.
 */
package andr.members;

import andr.members.bean.HYTypeBean;
import andr.members.bean.HttpBean;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts three SwipeMenuListViews inside a ViewFlipper, one per member-type category, and a
 * RadioGroup that switches between them.
 */
public class HYTypeActivity extends BaseActivity {
	SwipeMenuListView listView,listView2,listView3;
	ViewFlipper flipper;
	MyAdapter ada;
	MyAdapter2 ada2;
	MyAdapter3 ada3;
	RadioGroup rgpGuider;
	/**
	 * Set from the launching intent; when true, tapping a row returns that member type to the
	 * caller instead of doing nothing.
	 */
	boolean isChoseType = false;
	/**
	 * Holds the member type whose deletion was last confirmed, so that the adapters' remove()
	 * knows which element to drop when the delete succeeds.
	 */
	HYTypeBean typeBean;
	int[] rgpIds = new int[]{
			R.id.rbtn_1,R.id.rbtn_2,R.id.rbtn_3,
	};
	/**
	 * Kept in step with the search box on every edit, but editing it does not start a request; the
	 * next request of any tab reads it.
	 */
	String Filterstr = "";
	/**
	 * One page counter for all three tabs, starting at 1; the footer's "more" click increments it,
	 * and every fresh load resets it to 1.
	 */
	int PN = 1;
	LinearLayout lp_load_ll;
	TextView lp_more_tv;
	/**
	 * One footer per list, indexed like the flipper children: 0, 1 and 2.
	 */
	View[] footerViews = new View[3];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hytype);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		EditText edtSearch = (EditText)findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(s.length() == 0){
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				}else{
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				
				String str = s.toString();
				Filterstr = str;
				
			}
		});
		initFliper();
		initSwipeMenuListView();
		initSwipeMenuListView2();
		initSwipeMenuListView3();
		// Read before the first request so that item clicks on the lists already know whether the
		// screen works as a picker.
		isChoseType = getIntent().getBooleanExtra("isChoseHYType", false);
		// Loads page 1 of the first tab, which is the child the flipper shows at start.
		getSelectList(flag_init);
	
		addPageMore();
	}
	
	/**
	 * Wires the tab radio buttons so that each one flips to its child, resets PN and reloads that
	 * tab from page 1 with its init flag.
	 */
	private void initFliper(){
		flipper = (ViewFlipper)findViewById(R.id.viewFlipper);
		rgpGuider = (RadioGroup)findViewById(R.id.rgp_Guider);
		rgpGuider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Index of the child shown before the switch, used to choose the slide direction.
				int index= flipper.getDisplayedChild();
				switch (checkedId) {
				case R.id.rbtn_1:
					flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
					flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.push_right_out));
					flipper.setDisplayedChild(0);
					PN = 1;
					getSelectList(flag_init);
					break;
				case R.id.rbtn_2:
					if(index == 0){
						flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
						flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.push_left_out));
					}else{
						flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
						flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.push_left_out));
						flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
						flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.push_right_out));
					}
					flipper.setDisplayedChild(1);
					PN=1;
					getSelectList2(flag_init2);
					break;
				case R.id.rbtn_3:
					if(index == 3){
						flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
						flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.push_right_out));
					}else{
						flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
						flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.push_left_out));
					}
					flipper.setDisplayedChild(2);
					PN=1;
					getSelectList3(flag_init3);
					break;
				}
			}
		});
	}
	
	/**
	 * Sets up the first tab's list: row tap for picking, and a two-item swipe menu for edit and
	 * delete.
	 */
	private void initSwipeMenuListView(){
		listView = (SwipeMenuListView)findViewById(R.id.listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The footer also counts as a list position, so this guard keeps footer taps out;
				// with 5 rows the footer is position 5, and 5 < 5 is false.
				if(isChoseType && position < ada.getCount()){
					HYTypeBean hyTypeBean = (HYTypeBean)ada.getItem(position);
					Intent data = new Intent();
					data.putExtra("HYTypeBean", hyTypeBean);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
		// Menu items get their index from the order they are added: the edit item is index 0 and
		// the delete item is index 1, which onMenuItemClick relies on.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {

				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				openItem.setIcon(R.drawable.ic_tree_edit);
				openItem.setBackground(new ColorDrawable(Color.rgb(201, 201,
								206)));
				// set item width
				openItem.setWidth((int)(90*getResources().getDisplayMetrics().density));
				// add to menu
				menu.addMenuItem(openItem);
			
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				deleteItem.setIcon(R.drawable.ic_tree_delete);
				// set item width
				deleteItem.setWidth((int)(90*getResources().getDisplayMetrics().density));
				deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63,37)));
				menu.addMenuItem(deleteItem);
			}
		};
		// The creator runs for each row, so every row gets the same pair of 90dp-wide items, e.g.
		// 180 px each at density 2.0.
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				final HYTypeBean hyTypeBean = (HYTypeBean)ada.getItem(position);
				
				// Edit opens the settings screen with the bean; onActivityResult reloads the
				// current tab from page 1 when it returns RESULT_OK.
				if(index == 0){
					Intent intent = new Intent(getApplicationContext(), HYTypeSettingActivity.class);
					intent.putExtra("HYTypeBean", hyTypeBean);
					startActivityForResult(intent, FLAG_UPDATE);
				}else if(index == 1){
					AlertDialog.Builder builder = new AlertDialog.Builder(HYTypeActivity.this);
					builder.setTitle("提示");
					builder.setMessage("是否删除该会员品类型");
					builder.setNegativeButton("取消", null);
					// The delete request is sent only after the user confirms; cancelling sends
					// nothing and leaves typeBean unchanged.
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Starts the background delete, then records the bean so that
							// handlerMessage can remove it from the visible adapter once the
							// server reports success.
							requestDelete(hyTypeBean.ID);
							typeBean = hyTypeBean;
						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			}
		});
	}

	/**
	 * Same wiring as the first tab, but reads rows from ada2.
	 */
	private void initSwipeMenuListView2(){
		listView2 = (SwipeMenuListView)findViewById(R.id.listView2);
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(isChoseType && position < ada2.getCount()){
					HYTypeBean hyTypeBean = (HYTypeBean)ada2.getItem(position);
					Intent data = new Intent();
					data.putExtra("HYTypeBean", hyTypeBean);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {

				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				openItem.setIcon(R.drawable.ic_tree_edit);
				openItem.setBackground(new ColorDrawable(Color.rgb(201, 201,
								206)));
				// set item width
				openItem.setWidth((int)(90*getResources().getDisplayMetrics().density));
				// add to menu
				menu.addMenuItem(openItem);
			
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				deleteItem.setIcon(R.drawable.ic_tree_delete);
				// set item width
				deleteItem.setWidth((int)(90*getResources().getDisplayMetrics().density));
				deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63,37)));
				menu.addMenuItem(deleteItem);
			}
		};
		listView2.setMenuCreator(creator);
		listView2.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				final HYTypeBean hyTypeBean = (HYTypeBean)ada2.getItem(position);
				
				if(index == 0){
					Intent intent = new Intent(getApplicationContext(), HYTypeSettingActivity.class);
					intent.putExtra("HYTypeBean", hyTypeBean);
					startActivityForResult(intent, FLAG_UPDATE);
				}else if(index == 1){
					AlertDialog.Builder builder = new AlertDialog.Builder(HYTypeActivity.this);
					builder.setTitle("提示");
					builder.setMessage("是否删除该会员品类型");
					builder.setNegativeButton("取消", null);
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							requestDelete(hyTypeBean.ID);
							typeBean = hyTypeBean;
						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			}
		});
	}
	
	/**
	 * Same wiring as the first tab, but reads rows from ada3.
	 */
	private void initSwipeMenuListView3(){
		listView3 = (SwipeMenuListView)findViewById(R.id.listView3);
		listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(isChoseType && position < ada3.getCount()){
					HYTypeBean hyTypeBean = (HYTypeBean)ada3.getItem(position);
					Intent data = new Intent();
					data.putExtra("HYTypeBean", hyTypeBean);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {

				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				openItem.setIcon(R.drawable.ic_tree_edit);
				openItem.setBackground(new ColorDrawable(Color.rgb(201, 201,
								206)));
				// set item width
				openItem.setWidth((int)(90*getResources().getDisplayMetrics().density));
				// add to menu
				menu.addMenuItem(openItem);
			
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				deleteItem.setIcon(R.drawable.ic_tree_delete);
				// set item width
				deleteItem.setWidth((int)(90*getResources().getDisplayMetrics().density));
				deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63,37)));
				menu.addMenuItem(deleteItem);
			}
		};
		listView3.setMenuCreator(creator);
		listView3.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				final HYTypeBean hyTypeBean = (HYTypeBean)ada3.getItem(position);
				
				if(index == 0){
					Intent intent = new Intent(getApplicationContext(), HYTypeSettingActivity.class);
					intent.putExtra("HYTypeBean", hyTypeBean);
					startActivityForResult(intent, FLAG_UPDATE);
				}else if(index == 1){
					AlertDialog.Builder builder = new AlertDialog.Builder(HYTypeActivity.this);
					builder.setTitle("提示");
					builder.setMessage("是否删除该会员品类型");
					builder.setNegativeButton("取消", null);
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							requestDelete(hyTypeBean.ID);
							typeBean = hyTypeBean;
						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			}
		});
	}
	
	/**
	 * Each list has its own footer view; lp_more_tv and lp_load_ll point to the footer of the
	 * tab whose response was handled last.
	 */
	private void addPageMore() {
		// Footers are added in list order, so footerViews[i] belongs to the list of flipper child
		// i.
		SwipeMenuListView[] lists = new SwipeMenuListView[]{listView, listView2, listView3};
		for (int i = 0; i < lists.length; i++) {
		View view = LayoutInflater.from(this).inflate(R.layout.list_page_load,
				null);
		footerViews[i] = view;
		final TextView moreTv = (TextView) view.findViewById(R.id.lp_more_tv);
		final LinearLayout loadLl = (LinearLayout) view.findViewById(R.id.lp_load_ll);
		moreTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				moreTv.setVisibility(View.GONE);
				loadLl.setVisibility(View.VISIBLE);
				// Advances the shared page counter, then asks for the next page of whichever tab
				// is showing, using that tab's add-page flag so the response appends rows.
				PN++;
				// The click handler looks at the flipper at click time, not at the footer's own
				// list, so it asks for the tab that is showing.
				if(flipper.getDisplayedChild() == 0){
					getSelectList(flag_addpage);
				}else if(flipper.getDisplayedChild() == 1){
					getSelectList2(flag_addpage2 );
				}else{
					getSelectList3(flag_addpage3);
				}
			}
		});
		// Each list owns its footer, so the "more" button scrolls with that list's rows.
		lists[i].addFooterView(view);
		}
		// Points the shared footer fields at the first tab's footer to start with.
		useFooter(0);
	}
	
	/**
	 * Repoints lp_more_tv and lp_load_ll at the footer of tab index, so the visibility changes
	 * that follow hit that tab's footer.
	 */
	private void useFooter(int index) {
		lp_more_tv = (TextView) footerViews[index].findViewById(R.id.lp_more_tv);
		lp_load_ll = (LinearLayout) footerViews[index].findViewById(R.id.lp_load_ll);
	}
	
	@Override
	void requestData1() {}

	@Override
	void responseData1(HttpBean bean) {}

	/**
	 * Flags for the first tab; each tab has its own init/add-page pair (0/1, 2/3, 4/5), so
	 * handlerMessage can tell which tab and mode a response is for.
	 */
	private final int flag_init = 0,flag_addpage = 1;
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The second argument is the category code, 0 here and 1 and 2 for the other tabs,
				// matching the flipper child index.
				HttpBean bean = mHttpServer.getHYType(app.user.CompanyID,0, Filterstr, PN);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Handles the first tab's page response: hides the loading row, parses PageData, updates the
	 * "more" button and then replaces or appends the adapter data by flag.
	 */
	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		// Must come before the visibility changes below, since lp_more_tv and lp_load_ll may still
		// point at another tab's footer.
		useFooter(0);
		lp_load_ll.setVisibility(View.GONE);
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				List<HYTypeBean> list = new ArrayList<HYTypeBean>();
				// Any missing key or a malformed body throws here or below and ends in the
				// parse-error toast, and the adapter is left unchanged.
				JSONObject jo1 = new JSONObject(bean.content).getJSONObject("PageData");
				JSONArray ja = jo1.getJSONArray("DataArr");
				// Read as the number of pages available; when the key is absent it is 0, so the
				// "more" button hides.
				int PageNumber = jo1.optInt("PageNumber", 0);
				for (int i = 0; i < ja.length(); i++) {
					HYTypeBean typeBean = new HYTypeBean();
					typeBean.init(ja.getString(i));
					list.add(typeBean);
				}
				System.out.println("-------"+list.size()+PN+PageNumber);
				// Shows "more" only while pages remain: with PageNumber 3, PN 1 and 2 show it and
				// PN 3 hides it.
				if (PN < PageNumber) {
					lp_more_tv.setVisibility(View.VISIBLE);
				} else {
					lp_more_tv.setVisibility(View.GONE);
				}
				// An init response always installs a new adapter, even an empty one, which clears
				// rows from any earlier search.
				if( flag == flag_init){
					if (list.size() == 0)
						showToast("暂无数据！");
					ada = new MyAdapter(this,list);
					listView.setAdapter(ada);
				} else if(flag == flag_addpage){
					if (list.size() == 0) {
						showToast("没有更多数据了！");
					}else {
						ada.addDatas(list);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	/**
	 * Flags for the second tab.
	 */
	private final int flag_init2 = 2,flag_addpage2 = 3;
	private void getSelectList2(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Category code 1 for the second tab.
				HttpBean bean = mHttpServer.getHYType(app.user.CompanyID,1, Filterstr, PN);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Same as responseSelectList, but for the second tab's footer, adapter and list.
	 */
	private void responseSelectList2(HttpBean bean, int flag) {
		hideProgress();
		useFooter(1);
		lp_load_ll.setVisibility(View.GONE);
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				List<HYTypeBean> list = new ArrayList<HYTypeBean>();
				JSONObject jo1 = new JSONObject(bean.content).getJSONObject("PageData");
				JSONArray ja = jo1.getJSONArray("DataArr");
				int PageNumber = jo1.optInt("PageNumber", 0);
				for (int i = 0; i < ja.length(); i++) {
					HYTypeBean typeBean = new HYTypeBean();
					typeBean.init(ja.getString(i));
					list.add(typeBean);
				}
				System.out.println("-------"+list.size()+PN+PageNumber);
				if (PN < PageNumber) {
					lp_more_tv.setVisibility(View.VISIBLE);
				} else {
					lp_more_tv.setVisibility(View.GONE);
				}
				if( flag == flag_init2){
					if (list.size() == 0)
						showToast("暂无数据！");
					ada2 = new MyAdapter2(this,list);
					listView2.setAdapter(ada2);
				} else if(flag == flag_addpage2){
					if (list.size() == 0) {
						showToast("没有更多数据了！");
					}else {
						ada2.addDatas(list);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	/**
	 * Flags for the third tab.
	 */
	private final int flag_init3 = 4,flag_addpage3 = 5;
	private void getSelectList3(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Category code 2 for the third tab.
				HttpBean bean = mHttpServer.getHYType(app.user.CompanyID,2, Filterstr, PN);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Same as responseSelectList, but for the third tab's footer, adapter and list.
	 */
	private void responseSelectList3(HttpBean bean, int flag) {
		hideProgress();
		useFooter(2);
		lp_load_ll.setVisibility(View.GONE);
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				List<HYTypeBean> list = new ArrayList<HYTypeBean>();
				JSONObject jo1 = new JSONObject(bean.content).getJSONObject("PageData");
				JSONArray ja = jo1.getJSONArray("DataArr");
				int PageNumber = jo1.optInt("PageNumber", 0);
				for (int i = 0; i < ja.length(); i++) {
					HYTypeBean typeBean = new HYTypeBean();
					typeBean.init(ja.getString(i));
					list.add(typeBean);
				}
				System.out.println("-------"+list.size()+PN+PageNumber);
				if (PN < PageNumber) {
					lp_more_tv.setVisibility(View.VISIBLE);
				} else {
					lp_more_tv.setVisibility(View.GONE);
				}
				if( flag == flag_init3){
					if (list.size() == 0)
						showToast("暂无数据！");
					ada3 = new MyAdapter3(this, list);
					listView3.setAdapter(ada3);
				} else if(flag == flag_addpage3){
					if (list.size() == 0) {
						showToast("没有更多数据了！");
					}else {
						ada3.addDatas(list);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	/**
	 * Deletes a member type by ID on a background task and posts the result with FLAG_DELETE.
	 */
	void requestDelete(final String typeID) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.deleteHyType(app.user.CompanyID,typeID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		// FLAG_DELETE is checked before the list flags, so a delete result is never treated as a
		// page response.
		if(msg.what == FLAG_DELETE){
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				showToast("删除成功!");
				// Removes from the adapter of the tab that is showing now; the bean dropped is the
				// one held in typeBean.
				if(flipper.getDisplayedChild() == 0 ){
					ada.remove();
				}else if(flipper.getDisplayedChild() == 1){
					ada2.remove();
				}else{
					ada3.remove();
				}
			}else{
				showToast(bean.getMessage());
			}
		}else if(msg.what == flag_init){
			responseSelectList((HttpBean)msg.obj, flag_init);
		}else if(msg.what == flag_addpage){
			responseSelectList((HttpBean)msg.obj, flag_addpage);
		}else if(msg.what == flag_init2){
			responseSelectList2((HttpBean)msg.obj, flag_init2);
		}else if(msg.what == flag_addpage2){
			responseSelectList2((HttpBean)msg.obj, flag_addpage2);
		}else if(msg.what == flag_init3){
			responseSelectList3((HttpBean)msg.obj, flag_init3);
		}else if(msg.what == flag_addpage3){
			responseSelectList3((HttpBean)msg.obj, flag_addpage3);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		// Opens the settings screen to add a type to the current tab, passing the flipper index as
		// a string, e.g. "1" for the second tab.
		case R.id.btn_right:
			Intent intent = new Intent(getApplicationContext(), HYTypeSettingActivity.class);
			intent.putExtra("TYPEID", flipper.getDisplayedChild()+"");
			startActivityForResult(intent, FLAG_UPDATE);
			break;
		// Starts a new search of the current tab: PN back to 1 and the init flag, so the result
		// replaces the rows.
		case R.id.btn_Search:
			PN = 1;
			if(flipper.getDisplayedChild() == 0){
				getSelectList(flag_init);
			}else if(flipper.getDisplayedChild() == 1){
				getSelectList2(flag_init2);
			}else{
				getSelectList3(flag_init3);
			}
			break;
		// Clearing the text fires the watcher, which hides this button and empties Filterstr.
		case R.id.btn_Delete:
			((EditText)findViewById(R.id.edt_Search)).setText("");
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with any other request code or resultCode are ignored and the lists stay as they
		// are.
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			((EditText)findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			if(flipper.getDisplayedChild() == 0){
				getSelectList(flag_init);
			}else if(flipper.getDisplayedChild() == 1){
				getSelectList2(flag_init2);
			}else{
				getSelectList3(flag_init3);
			}
		}
	}
	
	/**
	 * Adapter for the first tab; it works on the list it was given, so addDatas and remove change
	 * that list in place.
	 */
	public class MyAdapter extends BaseAdapter {
		public Context context;
		public List<HYTypeBean> list;
		public LayoutInflater mInflater;

		public MyAdapter(Context context,List<HYTypeBean> list) {
			this.context = context;
			this.list = list;
			mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows.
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

		/**
		 * Appends a page and redraws; a null page is ignored.
		 */
		public void addDatas(List<HYTypeBean> ls){
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		
		/**
		 * Removes the first element equal to the activity's typeBean; if none matches, the list is
		 * unchanged but the view is still redrawn.
		 */
		public void remove(){
			list.remove(typeBean);
			notifyDataSetChanged();
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.item_hytype1, null);
			// Recycled rows are rewritten field by field below, so no text from an earlier bean
			// remains.
			HYTypeBean bean = list.get(position);

			TextView tvName = (TextView)convertView.findViewById(R.id.tv_Name);
			
			TextView tv1 = (TextView)convertView.findViewById(R.id.tv1);
			TextView tv2 = (TextView)convertView.findViewById(R.id.tv2);
			TextView tv3 = (TextView)convertView.findViewById(R.id.tv3);
			TextView tv4 = (TextView)convertView.findViewById(R.id.tv4);
			TextView tv5 = (TextView)convertView.findViewById(R.id.tv5);
			
			tvName.setText(bean.NAME);
			
			// Shows the discount as a rounded percentage: 0.85 gives "85%".
			tv1.setText(String.format("%.0f",bean.DISCOUNT*100)+"%");
			tv2.setText(String.format("%.0f",bean.INTEGRAL));
			// Shows "永久" (permanent) for types that never expire, or the day count otherwise.
			tv3.setText((bean.ISFOREVER )?"永久":bean.DAYCOUNT+"");
			tv4.setText((bean.ISPAYPASSWORD )?"是":"否");
			tv5.setText((bean.ISAUTOUP )?"是":"否");
			
			// The row carries its bean as a tag.
			convertView.setTag(bean);
			return convertView;
		}
	}
	
	/**
	 * Adapter for the second tab, with a shorter row that shows only the password and
	 * limit-service flags.
	 */
	public class MyAdapter2 extends BaseAdapter {
		public Context context;
		public List<HYTypeBean> list2;
		public LayoutInflater mInflater;

		public MyAdapter2(Context context, List<HYTypeBean> list2) {
			this.context = context;
			this.list2 = list2;
			mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return list2 == null ? 0 : list2.size();
		}

		@Override
		public Object getItem(int position) {
			return list2.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void addDatas(List<HYTypeBean> ls){
			if (ls != null) {
				list2.addAll(ls);
				notifyDataSetChanged();
			}
		}
		
		public void remove(){
			list2.remove(typeBean);
			notifyDataSetChanged();
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.item_hytype2, null);
			HYTypeBean bean = list2.get(position);
			TextView tvName = (TextView)convertView.findViewById(R.id.tv_Name);
			TextView tv1= (TextView)convertView.findViewById(R.id.tv1);
			TextView tv2 = (TextView)convertView.findViewById(R.id.tv2);
			tvName.setText(bean.NAME);
			// Yes/no text: "是" when the flag is true, "否" otherwise.
			tv1.setText((bean.ISPAYPASSWORD)?"是":"否");
			tv2.setText((bean.ISLIMITSERVICE )?"是":"否");
			convertView.setTag(bean);
			return convertView;
		}
	}
	
	/**
	 * Adapter for the third tab, whose row shows the password flag, a sale amount and a validity
	 * period.
	 */
	public class MyAdapter3 extends BaseAdapter {
		public Context context;
		public List<HYTypeBean> list3;
		public LayoutInflater mInflater;

		public MyAdapter3(Context context, List<HYTypeBean> list3) {
			this.context = context;
			this.list3 = list3;
			mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return list3 == null ? 0 : list3.size();
		}

		@Override
		public Object getItem(int position) {
			return list3.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void addDatas(List<HYTypeBean> ls){
			if (ls != null) {
				list3.addAll(ls);
				notifyDataSetChanged();
			}
		}
		public void remove(){
			list3.remove(typeBean);
			notifyDataSetChanged();
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null)
				convertView = getLayoutInflater().inflate( R.layout.item_hytype3, null);
			HYTypeBean bean = list3.get(position);

			TextView tvName = (TextView)convertView.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView)convertView.findViewById(R.id.tv1);
			TextView tv2 = (TextView)convertView.findViewById(R.id.tv2);
			TextView tv3 = (TextView)convertView.findViewById(R.id.tv3);
			
			tvName.setText(bean.NAME);
			
			tv1.setText((bean.ISPAYPASSWORD )?"是":"否");
			// Same permanent-or-day-count rule as the first tab.
			tv3.setText((bean.ISFOREVER )?"永久":bean.DAYCOUNT+"");
			// Two decimal places: 12.5 shows as "12.50".
			tv2.setText(String.format("%.2f",bean.SALEMONEY));
			
			convertView.setTag(bean);
			return convertView;
		}
	}
}
