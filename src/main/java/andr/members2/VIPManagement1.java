/*
 * Displays a paged, searchable list of member records loaded from a server and lets the user
 * filter, select and forward them. onCreate reads the "datas" extra of preselected IDs, and
 * initView wires the views and issues the first requests. All responses return through onSuccess,
 * which routes them by request code: 1 and 4 carry list pages, 2 carries flags and 3 carries
 * discount types. requestData1 builds its parameters from shared filter fields that resetData, the
 * popup listener and the four quick checkboxes rewrite. Selection is kept as row indices in
 * selectIndexSet and mirrored into the adapter. A background poll started in onResume reloads the
 * list after the search text changes.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MPools;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter2;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.helper.CheckBoxManager;
import andr.members2.custom.PopWindowView;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnCheckedChangeListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import andr.members2.ui.activity.New_AddVipHYActivity;

/**
 * The list view's callbacks arrive in onRefresh and onLoadMore, row taps in onItemClick,
 * quick-filter boxes in onSingleCheckBoxChanged, and network results in onSuccess and onFail.
 */
public class VIPManagement1 extends BaseActivity implements
		XListView.XListViewListener, AdapterView.OnItemClickListener,
		CheckBoxManager.OnCheckBoxChangedListener, NetCallBack {
	private TextView tvSX;
	private Button btn_send;
	private ImageView img_add;
	private ImageView btn_left;
	private EditText edtSearch;
	private XListView lv;
	private ImageView ivNFC;
	private ImageView ivDelete;
	private HYListBeanAdapter2 adapter = null;
	private List<HYListbean> beans;
	private String searchStr = "";
	private int type;
	/**
	 * Reset to 1 whenever the query changes; only onLoadMore increments it.
	 */
	private int PN = 1; // current page



	/**
	 * Holds positions in adapter.getBeans(), not member IDs, so it only means something for the
	 * rows currently loaded.
	 */
	private Set<Integer> selectIndexSet = new HashSet<>();
	private PageInfo pageInfo;
	/**
	 * Set when the add-member screen returns OK; responseData1 consumes it and clears it.
	 */
	private boolean isRefres = false;
	/**
	 * Request code for the add-member screen, matched in onActivityResult.
	 */
	private static final int ADDVIPSUCCESS = 6734;
	private CheckBox cb1;
	private CheckBox cb2;
	private CheckBox cb3;
	private CheckBox cb4;
	private CheckBox select_all_cb;
	/**
	 * True makes the next changeUI replace the list and reset the selection; only onLoadMore sets
	 * it false so the next page is appended instead.
	 */
	private boolean pull_to_refresh = true;
	/**
	 * IDs passed in through the "datas" extra; getSelectIndexFromSelectedBeansId uses them once
	 * and then clears the list.
	 */
	private List<String> selectedBeanIds;
	private DataInfo dataInfo;
	private TextView select_vip_total_number_tv;

	/**
	 * The ID list is cast to ArrayList, so callers must pass an ArrayList or null; any other List
	 * type throws ClassCastException here.
	 */
	public static void start(Context context, int type, String class_name, List<String> selectedBeanIds){
		Intent intent = new Intent(context, VIPManagement1.class).putExtra("type", type).putExtra("class", class_name)
				.putStringArrayListExtra("datas", (ArrayList<String>) selectedBeanIds);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so no events reach a destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview_new);
		type = getIntent().getIntExtra("type", -1);
		selectedBeanIds = getIntent().getStringArrayListExtra("datas");
		// Both builders must exist before initView, because initView ends by calling requestData1,
		// which reads them.
		VipFlag=new StringBuilder();
		DiscountTypeName=new StringBuilder();
		initView();
		// Registered after initView, so any event handler that arrives finds the adapter and
		// checkboxes already built.
		EventBus.getDefault().register(this);
	}

	private void initView() {
		// popWindowView must exist before initPopData hands it entries. requestPopData is
		// asynchronous, so this first initPopData call has only the fixed entries; the popup is
		// rebuilt when the flag and discount responses arrive.
		popWindowView = new PopWindowView(this);
		requestPopData();
		initPopData();
		tvSX = (TextView) findViewById(R.id.tvSX);
		img_add = (ImageView) findViewById(R.id.img_add);
		btn_left = (ImageView) findViewById(R.id.btn_left);
		img_add.setOnClickListener(this);
		btn_left.setOnClickListener(this);
		select_vip_total_number_tv = (TextView) findViewById(R.id.select_vip_total_number_tv);

		btn_send = (Button) findViewById(R.id.btn_send);
		btn_send.setOnClickListener(this);

		tvSX.setOnClickListener(this);
		cb1 = (CheckBox) findViewById(R.id.cb1);
		cb2 = (CheckBox) findViewById(R.id.cb2);
		cb3 = (CheckBox) findViewById(R.id.cb3);
		cb4 = (CheckBox) findViewById(R.id.cb4);
		checkBoxManager=new CheckBoxManager();
		select_all_cb = (CheckBox) findViewById(R.id.select_all_cb);
		select_all_cb.setOnClickListener(this);
		checkBoxManager.addBox(cb1);
		checkBoxManager.addBox(cb2);
		checkBoxManager.addBox(cb3);
		checkBoxManager.addBox(cb4);
		// Changes then reach onSingleCheckBoxChanged, which resets every filter before applying
		// the box's own, so at most one quick filter drives a request.
		checkBoxManager.setSingerSelect(true);
		checkBoxManager.setOnCheckBoxChangedListener(this);


		edtSearch = (EditText) findViewById(R.id.edt_Search);

		ivNFC = (ImageView) findViewById(R.id.btn_nfc);


		ivDelete = (ImageView) findViewById(R.id.btn_Delete);
		lv = (XListView) findViewById(R.id.listView);
		lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		lv.setDivider(getResources().getDrawable(R.drawable.listview_point_line));
		lv.setDividerHeight(5);
		lv.setHeaderDividersEnabled(false);

		lv.setPullRefreshEnable(true);
		lv.setPullLoadEnable(true);
		lv.setRefreshListViewListener(this);



		// beans is still null here; rows reach the adapter later through addData.
		adapter = new HYListBeanAdapter2(getApplicationContext(), beans);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(this);

		findViewById(R.id.btn_nfc).setOnClickListener(this);

		// toggles the clicked row in the selection set
		adapter.setOnCheckedChangeListener(new OnCheckedChangeListener<CompoundButton, Boolean, Integer>() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, Boolean
					isChecked, Integer pos) {
				// The toggle is decided by set membership, not by isChecked. Removing any row
				// clears select-all; adding one may set it through checkIsSelectAll.
				if(selectIndexSet.contains(pos)){
					selectIndexSet.remove(pos);
					adapter.setSelectAll(false);
					select_all_cb.setChecked(false);
				}else{
					selectIndexSet.add(pos);
					checkIsSelectAll();
				}
				adapter.setSelectIndexSet(selectIndexSet);
				changeSelectNumber();
			}
		});

		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
				// No request is sent here; setting isEdit lets the TimeTask poll reload within
				// about 1.5 s, so fast typing causes one request per tick rather than one per key.
				searchStr = c.toString();
				PN = 1;
				isEdit=true;
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				if (edtSearch.getText().toString().length() > 0) {
					ivDelete.setVisibility(View.VISIBLE);
					ivDelete.setOnClickListener(new View.OnClickListener() {// clears the search text
						@Override
						public void onClick(View arg0) {
							// Emptying the text fires onTextChanged again, so the list reloads
							// with no search term.
							edtSearch.setText("");
						}
					});
				} else {
					ivDelete.setVisibility(View.GONE);
				}
			}
		});
		// The progress shown here is hidden in responseData1.
		showProgress();
		requestData1();

	}

	@Subscribe
	public void onEvent(EventBusMessage message) {
		// Delete and password events reload from page 1. REQUEST_UPDATE_DATE does the same and
		// forces a replacing refresh. CLEAR_CHECK_STATE only drops the selection and the passed
		// IDs, without a reload.
		switch (message.getType()) {
			case Constant.EVENT_DELETE_VIP:
			case Constant.EVENT_SET_PWD:
				adapter.clean();
				adapter.notifyDataSetChanged();
				PN=1;
				requestData1();
				break;
			case Constant.EVENT_CLEAR_CHECK_STATE:
				select_all_cb.setChecked(false);
				if(selectedBeanIds!=null){
					selectedBeanIds.clear();
				}
				saveAllIndex(false);
				break;
			case Constant.REQUEST_UPDATE_DATE:
				pull_to_refresh=true;
				adapter.clean();
				adapter.notifyDataSetChanged();
				PN=1;
				requestData1();
				break;

		}
	}

	private PopWindowView popWindowView;
	// filter parameters; -1, "0" and empty mean no filter
	private int birthday = -1;
	private int PayCount = -1;
	private int LossVip = -1;
	private String OweMoney = "0";
	/**
	 * Filled by the popup listener with quoted, comma-separated names, e.g. names A and B give
	 * 'A','B'; empty means no filter.
	 */
	private StringBuilder DiscountTypeName;
	private StringBuilder VipFlag;
	private StringBuilder vipFlagSb;
	private List<VipFlagBean> netData;
	private List<DiscountTypeBean> discountTypeBeans;

	private CheckBoxManager checkBoxManager;

	/**
	 * The success path for request code 2 stores the flags and then issues requestDiscount (code
	 * 3), so discount types are only fetched after the flags succeed.
	 */
	private void requestPopData() {
		Map<String ,String > map=new LinkedHashMap<>();
		map.put("InterfaceCode","210020140");
		XUitlsHttp.http().post(map, this, this, 2);
	}

	/**
	 * Select-all covers rows 0..n-1 of what is loaded now. Rows appended later are added only when
	 * changeUI sees the box still checked. Both paths refresh the count label.
	 */
	private void saveAllIndex(boolean isSelectAll) {
		if (isSelectAll) {
			List<HYListbean> beans = adapter.getBeans();
			for (int i = 0; i < beans.size(); i++) {
				selectIndexSet.add(i);
			}
			adapter.setSelectAll(true);
		} else {
			selectIndexSet.clear();
			adapter.setSelectAll(false);
		}
		changeSelectNumber();
	}

	/**
	 * Builds one flat list in which each group header has the value "-1" and its members carry
	 * typeId 0 to 4. The popup reports positions in this list, and each call installs a new
	 * listener that captures this exact list, so positions always match the entries shown.
	 */
	private void initPopData() {
		List<FiltrateBean> filtrateBeans = new ArrayList<>();
		filtrateBeans.add(new FiltrateBean("\u6298\u6263\u7c7b\u578b", "-1"));
		if(discountTypeBeans!=null){
			for (int i = 0; i < discountTypeBeans.size(); i++) {
				DiscountTypeBean discountTypeBean = discountTypeBeans.get(i);
				filtrateBeans.add(new FiltrateBean(Utils.getContent(discountTypeBean.getNAME()), "0").setTypeId(0));
			}
		}




		// Flag entries (typeId 1) follow this header only after the flag response has filled
		// netData.
		filtrateBeans.add(new FiltrateBean("\u6807\u8bc6", "-1"));

		if(netData!=null){
			for (int i = 0; i < netData.size(); i++) {
				filtrateBeans.add(new FiltrateBean(Utils.getContent(netData.get(i).getVIPFLAG()), "1").setTypeId(1));
			}
		}


		filtrateBeans.add(new FiltrateBean("\u751f\u65e5", "-1"));
		filtrateBeans.add(new FiltrateBean("\u4eca\u5929", "0").setSingle(true).setTypeId(2));
		filtrateBeans.add(new FiltrateBean("\u660e\u5929", "0").setSingle(true).setTypeId(2));
		filtrateBeans.add(new FiltrateBean("\u8fd17\u5929", "0").setSingle(true).setTypeId(2));
		filtrateBeans.add(new FiltrateBean("\u8fd130\u5929", "0").setSingle(true).setTypeId(2));

		filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u6b21\u6570", "-1"));
		filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u524d10", "0").setSingle(true).setTypeId(3));
		filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u524d50", "0").setSingle(true).setTypeId(3));
		filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u524d100", "0").setSingle(true).setTypeId(3));
		filtrateBeans.add(new FiltrateBean("\u6709\u8fc7\u6d88\u8d39", "0").setSingle(true).setTypeId(3));

		filtrateBeans.add(new FiltrateBean("\u6d41\u5931\u7528\u6237", "-1"));
		filtrateBeans.add(new FiltrateBean("\u8fd130\u5929", "0").setSingle(true).setTypeId(4));
		filtrateBeans.add(new FiltrateBean("\u8fd1\u4e09\u4e2a\u6708", "0").setSingle(true).setTypeId(4));
		filtrateBeans.add(new FiltrateBean("\u8fd1\u516d\u4e2a\u6708", "0").setSingle(true).setTypeId(4));
		filtrateBeans.add(new FiltrateBean("\u8fd1\u4e00\u5e74", "0").setSingle(true).setTypeId(4));


		popWindowView.setFiltrateBeans(filtrateBeans);

		popWindowView
				.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
					@Override
					public void onPopWindowResult(Set<Integer> booleans) {
						Iterator<Integer> iterator = booleans.iterator();
						// A non-empty popup choice clears the four quick checkboxes, so the two
						// filter sources are not combined.
						if(booleans!=null&&booleans.size()>0){
							checkBoxManager.clear();
						}

						// Previous filters are cleared, so the request reflects only the entries
						// chosen now.
						resetData();
						List<String> disList = new ArrayList<>();
						List<String> vipList = new ArrayList<>();
						while (iterator.hasNext()) {
							Integer next = iterator.next();
							FiltrateBean filtrateBean = filtrateBeans.get(next);
							// Names of typeIds 0 and 1 are collected into lists. The other groups
							// set one scalar each, so if several entries of the same group arrive,
							// the last one iterated wins.
							switch (filtrateBean.getTypeId()) {
								case 0: // discount type

									disList.add(filtrateBean.getName());
									break;
								case 1: // vip flag
									vipList.add(filtrateBean.getName());
									break;
								case 2: // birthday
									if (filtrateBean.getName().contains("\u4eca\u5929")) {
										birthday = 0;
									} else if (filtrateBean.getName().contains("\u660e\u5929")) {
										birthday = 1;
									} else if (filtrateBean.getName().contains("\u8fd17\u5929")) {
										birthday = 7;
									} else if (filtrateBean.getName().contains("\u8fd130\u5929")) {
										birthday = 30;
									}
									break;
								case 3: // pay count
									// The longer label is tested first because the "10" label is a
									// substring of the "100" label; with the order reversed, a
									// "100" choice would set 10. The remaining entry of the group
									// gives 0.
									if (filtrateBean.getName().contains("\u6d88\u8d39\u524d100")) {
										PayCount = 100;
									} else if (filtrateBean.getName().contains("\u6d88\u8d39\u524d50")) {
										PayCount = 50;
									} else if (filtrateBean.getName().contains("\u6d88\u8d39\u524d10")) {
										PayCount = 10;
									} else {
										PayCount = 0;
									}
									break;
								case 4: // lost members
									// This label text is the same as one birthday label; it is
									// told apart only by the typeId switch.
									if (filtrateBean.getName().contains("\u8fd130\u5929")) {
										LossVip = 30;
									} else if (filtrateBean.getName().contains("\u8fd1\u4e09\u4e2a\u6708")) {
										LossVip = 90;
									} else if (filtrateBean.getName().contains("\u8fd1\u516d\u4e2a\u6708")) {
										LossVip = 180;
									} else if (filtrateBean.getName().contains("\u8fd1\u4e00\u5e74")) {
										LossVip = 365;
									}
									break;
								default:
									break;
							}
						}
						// Joins the names with quotes and commas, e.g. ["A","B"] becomes 'A','B',
						// with no trailing comma.
						for (int i1 = 0; i1 < vipList.size(); i1++) {
							VipFlag.append("'" + vipList.get(i1) + "'");
							if (i1 != vipList.size() - 1) {
								VipFlag.append(",");
							}
						}

						for (int i1 = 0; i1 < disList.size(); i1++) {
							DiscountTypeName.append("'" + disList.get(i1) + "'");
							if (i1 != disList.size() - 1) {
								DiscountTypeName.append(",");
							}
						}

						adapter.clean();
						// Clears the adapter's quick-filter mode that onSingleCheckBoxChanged may
						// have set.
						adapter.setType(-1);
						adapter.notifyDataSetChanged();
						PN = 1;
						requestData1();
					}
				});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_nfc:
				Intent it2 = new Intent();
				it2.setClass(this, QRScanActivity.class);
				it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The scanned text lands in the search box via onActivityResult, and the text
				// watcher then triggers the search.
				startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
				break;
			case R.id.btn_send:
				// If a MessageSendActivity instance is alive, the selection indices and loaded
				// rows go straight to it and this screen closes. Otherwise the rows are posted as
				// a sticky event before starting a new one, so it can receive them on registering.
				// The indices refer to positions in those rows.
				Activity activityByName = MyApplication.getmDemoApp().getActivityByName(MessageSendActivity.class.getName());
				if(activityByName!=null){
					if (activityByName instanceof MessageSendActivity) {
						MessageSendActivity messageSendActivity = (MessageSendActivity) activityByName;
						messageSendActivity.onResultData(selectIndexSet,adapter.getBeans());
					}
					finish();
					return;
				}
				List<Integer> list=new ArrayList<>();
				list.addAll(selectIndexSet);
				EventBusMessage<List<HYListbean>> msgs=new EventBusMessage<>(Constant.EVENT_SELECT_VIP,adapter.getBeans());
				EventBus.getDefault().postSticky(msgs);
				MessageSendActivity.start(this,list);
				break;
			case R.id.btn_left:
				finish();
				break;
			case R.id.img_add:
				Intent intent = new Intent(VIPManagement1.this, New_AddVipHYActivity.class);
				startActivityForResult(intent, ADDVIPSUCCESS);
				break;
			case R.id.tvSX:
				popWindowView.show(tvSX);
				break;
			case R.id.select_all_cb:
				if(select_all_cb.isChecked()){
					saveAllIndex(true);
					adapter.setSelectAll(true);
				}else{
					saveAllIndex(false);
					adapter.setSelectAll(false);
				}
				break;
			default:
				break;
		}
	}

	private String totalMenber;
	/**
	 * Shows nothing until the first page response sets pageInfo. The label combines VipCount, the
	 * filtered total and the number of selected indices.
	 */
	private void changeSelectNumber(){
		if(pageInfo!=null){
			String total = Utils.getContent(Integer.valueOf(pageInfo.getTotalNumber()));
			select_vip_total_number_tv.setText("\u4f1a\u5458\u603b\u6570"+totalMenber+"\uff0c\u5171\u7b5b\u9009"+total+"\uff0c\u5df2\u9009"+selectIndexSet.size());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// isRefres makes the next response clear the adapter before appending, so the list
		// restarts from page 1.
		if (requestCode == ADDVIPSUCCESS && resultCode == RESULT_OK) {
			isRefres = true;
			PN = 1;
			requestData1();
		} else if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			String result = bundle.getString("result");
			edtSearch.setText(result);
		}
	}

	@Override
	public void requestData1() {
		String methodID = "210020104_1_1";
		String InterfaceCode = "InterfaceCode";
		HashMap<String, String> params = new LinkedHashMap<String, String>();

		params.put(InterfaceCode, methodID);
		params.put("Name", searchStr);
		params.put("PN", PN + "");
		if (TextUtils.isEmpty(searchStr)) {
			params.put("ShopId", app.mMDInfoBean.ID);
		} else {
			params.put("ShopId", "");
		}

		params.put("VipFlag", Utils.getContent(VipFlag.toString()));
		params.put("DiscountTypeName", Utils.getContent(DiscountTypeName.toString()));

		params.put("birthday", birthday+"");
		params.put("PayCount", PayCount+"");
		params.put("LossVip", LossVip+"");
		params.put("Status", "-1");
		params.put("OweMoney", OweMoney);
		XUitlsHttp.http().post(params, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		// After a member was added, the next response clears the list before appending.
		if (isRefres)
			adapter.clean();
		isRefres = false;
		if (bean.success) {
			String content = bean.content;
			JSONObject json = JSONObject.parseObject(content);

			totalMenber = json.getString("VipCount");
			JSONObject pageData = json.getJSONObject("PageData");
			pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);

			// beans now holds only this page, not the whole list; changeUI's empty check looks at
			// this page alone.
			beans = JSON.parseArray(pageData.getString("DataArr"), HYListbean.class);

			adapter.addData(beans);

		} else
			Utils.toast(bean.message);
		changeUI();
	}

	private boolean isEdit;

	private void changeUI() {
		// Both spinners stop so neither keeps spinning whichever gesture started the request.
		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tvEmpty).setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);

			// Load-more stays on while fewer rows are loaded than the server total, e.g. 20 of 45
			// keeps it on and 45 of 45 turns it off.
			if (adapter.getCount() < pageInfo.getTotalNumber())
				lv.setPullLoadEnable(true);
			else
				lv.setPullLoadEnable(false);
		}
		changeSelectNumber();
		if(pull_to_refresh){
			// responseData1 already appended this page, so the adapter is cleaned first and
			// refilled with the page, leaving one copy. The selection is then rebuilt from any
			// passed IDs.
			adapter.clean();
			adapter.notifyDataSetChanged();
			adapter.addData(beans);
			select_all_cb.setChecked(false);
			saveAllIndex(false);
			getSelectIndexFromSelectedBeansId();
			adapter.notifyDataSetInvalidated();
		}else{
			// After an appended page, a still-checked select-all is reapplied so the new rows are
			// included.
			if (select_all_cb.isChecked()) {
				saveAllIndex(true);
			}
			adapter.notifyDataSetChanged();
		}
		// Reset so only an explicit onLoadMore makes the next response append.
		pull_to_refresh=true;
	}

	// restores the selection passed in through the "datas" extra
	private void getSelectIndexFromSelectedBeansId() {
		if(selectedBeanIds!=null&&selectedBeanIds.size()>0){
			// Everything is selected only when each loaded row's ID came in. Otherwise each id
			// selects the first row with that ID; unmatched ids are ignored.
			int passedRows=0;
			for (HYListbean row : adapter.getBeans()) {
				if(selectedBeanIds.contains(row.getID())){
					passedRows++;
				}
			}
			// passedRows counts loaded rows, so it reaches the row count only when every row
			// matched. With no rows, 0 >= 0 still checks select-all.
			if(passedRows>=adapter.getBeans().size()){
				select_all_cb.setChecked(true);
				saveAllIndex(true);
			}else{
				if(selectedBeanIds!=null&&adapter.getBeans()!=null){
					List<HYListbean> beans = adapter.getBeans();
					for (int i = 0; i < selectedBeanIds.size(); i++) {
						for (int j = 0; j < beans.size(); j++) {
							if(selectedBeanIds.get(i).equals(beans.get(j).getID())){
								selectIndexSet.add(j);
								break;
							}
						}
					}
					adapter.setSelectIndexSet(selectIndexSet);
				}
			}
			// Cleared so the passed IDs only affect the first load.
			selectedBeanIds.clear();
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onRefresh() {
		pull_to_refresh = true;
		adapter.clean();

		PN = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		pull_to_refresh=false;
		PN++;
		requestData1();
	}


	@Override
	public void onPause() {
		super.onPause();
		// The poll loop exits after its current 1.5 s sleep.
		isTime = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isTime = true;
		// Each resume starts a new loop on the MPools.pools executor.
		TimeTask();
	}


	private boolean isTime = true;

	// polls every 1.5 s and reloads the list once the search text has changed
	private void TimeTask() {
		MPools.pools.execute(new Runnable() {

			@Override
			public void run() {
				while (isTime) {
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// UI work is posted with runOnUiThread because this loop runs on a pool
					// thread.
					if (isEdit) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (TextUtils.isEmpty(searchStr)) {
									adapter.clean();
									adapter.notifyDataSetInvalidated();
									requestData1();
								} else {
									adapter.clean();
									adapter.notifyDataSetInvalidated();
									requestData1();
								}
								// Cleared only after the request is issued, so the next edit
								// triggers a new reload.
								isEdit = false;
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Uses request code 4, which onSuccess routes like code 1. It sends only the search text, the
	 * current shop and the page, with no filters; the second "Name" put replaces the first.
	 */
	private void requestData2() {
		Map<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "210020104_1");
		map.put("Name", "");
		map.put("Name", searchStr);
		map.put("ShopId", app.mMDInfoBean.ID);
		map.put("PN", PN + "");
		XUitlsHttp.http().post(map, this, this, 4);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The list position counts header views, e.g. with one header, position 3 maps to row 2.
		int trP = position - lv.getHeaderViewsCount();
		HYListbean hyListbean = adapter.getBeans().get(trP);

		Intent it = new Intent(getApplicationContext(),  New_HYdetailActivity.class);
		it.putExtra("beans", hyListbean);
		startActivity(it);
	}


	/**
	 * Only ever checks the box; unchecking happens in the row listener's remove branch.
	 */
	private void checkIsSelectAll(){
		if(selectIndexSet.size()==adapter.getBeans().size()){
			select_all_cb.setChecked(true);
		}
	}
	@Override
	public void onCheckBoxChanged(CheckBox box, Set<Integer> set, int deleteIndex) {
	}

	@Override
	public void onSingleCheckBoxChanged(CheckBox box, int childIndex) {
		resetData();
		switch (box.getId()) {
			case R.id.cb1:
				if (box.isChecked()) {
					birthday = 30;
					adapter.setType(1);
				}else{
					adapter.setType(-1);
				}
				break;
			case R.id.cb2:
				if (box.isChecked()) {
					PayCount = 100;
					adapter.setType(2);
				}else{
					adapter.setType(-1);
				}
				break;
			case R.id.cb3:
				if (box.isChecked()) {
					LossVip = 30;
					adapter.setType(3);
				}else{
					adapter.setType(-1);
				}
				break;
			case R.id.cb4:
				if (box.isChecked()) {
					OweMoney = "1";
					adapter.setType(4);
				}else{
					OweMoney = "0";
					adapter.setType(-1);
				}
				break;

		}
		adapter.clean();
		adapter.notifyDataSetChanged();
		PN = 1;
		requestData1();
	}

	/**
	 * The builders are emptied in place, so requestData1 keeps reading the same objects.
	 */
	private void resetData(){
		VipFlag.delete(0,VipFlag.length());
		DiscountTypeName.delete(0,DiscountTypeName.length());
		birthday = -1;
		PayCount = -1;
		LossVip = -1;
		OweMoney = "0";

	}

	@Override
	public void onSuccess(String result, int requestCode) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
		switch (requestCode) {
			case 1:
			case 4:
				responseData1(bean);
					break;
			case 2:
				if(bean.success){
					String content = bean.content;
					netData = JSON.parseArray(JSONObject.parseObject(content).getString("List"), VipFlagBean.class);
					initVipFlag();
					requestDiscount();
				}
				break;
			case 3:
				if(bean.success){
					String content=bean.content;
					discountTypeBeans = JSON.parseArray(JSONObject.parseObject(content).getString("List"), DiscountTypeBean.class);
					initPopData();
				}
				break;

		}

	}

	/**
	 * Joins every flag into vipFlagSb as quoted, comma-separated text, e.g. 'X','Y'.
	 */
	private void initVipFlag() {
		vipFlagSb = new StringBuilder();
		if(netData!=null){
			for (int i = 0; i < netData.size(); i++) {
				vipFlagSb.append("'"+netData.get(i).getVIPFLAG()+"'");
				if(i<netData.size()-1){
					vipFlagSb.append(",");
				}
			}
		}
	}


	/**
	 * Request code 3, with an empty name.
	 */
	private void requestDiscount() {
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode","21002060201");
		map.put("Name", "");
		XUitlsHttp.http().post(map,this,this,3);
	}
	@Override
	public void onFail(Object e, int requestCode) {

	}
}
