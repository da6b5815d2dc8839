/*
 * Lists bookings queried with Status 2 in a paged, searchable list and sets no item listeners on
 * its adapter. requestData1 queries on an MPools worker, postMessage parses the page into fields,
 * and changeUI appends it on the UI thread, while a 1.5-second polling loop running between
 * onResume and onPause reloads after search edits. It registers with EventBus in onCreateView and
 * unregisters in onDestroy, reloading from page 1 when a sticky EVENT_BOOKING_STATE_CHANGED
 * message arrives.
 */
package andr.members2.ui.fragment.bookmanage;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.BookManageBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_BookingManagement;
import andr.members2.ui.adapter.newadapter.BookingAdapter;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCancel extends Fragment implements View.OnClickListener{
	private BookingAdapter adapter;
	private XListView lv;
	private TextView tvEmpty, tvNum, tvVipNum;
	private EditText etSearch;
	private ImageView ivSearch, ivDelete;
	private New_BookingManagement activity;
	private Tab tab;
	private PageInfo pageInfo;
	private List<BookManageBean> dataBean;
	private Integer vipCount;
	private View view;
	/**
	 * One-based page number sent as PN; reset by refresh, search edits and booking-state events,
	 * incremented by load-more.
	 */
	private int pn = 1;
	private String searchStr = "";
	private RelativeLayout rlbottom;
	/**
	 * isEdit starts false and is set by the search watcher; isTime keeps the polling loop alive
	 * between onResume and onPause.
	 */
	private boolean isEdit, isTime = true;

	@SuppressLint("ValidFragment")
	public FragmentCancel() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (New_BookingManagement) getActivity();

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
		hideView();
		// Paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		Log.i("main", "fdfd");
	}

	private void hideView() {
		tab = (Tab) view.findViewById(R.id.tab);
		tab.setVisibility(View.GONE);
		rlbottom = (RelativeLayout) view.findViewById(R.id.rlBookBottom);
		rlbottom.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		initView();
	}

	private void initData() {
		requestData1();
	}

	/**
	 * Sticky subscription, so a message posted before this fragment registers is still delivered;
	 * POSTING runs the handler on whichever thread posts it.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
	public void onEvent(EventBusMessage msg) {
		if (msg.getType() == Constant.EVENT_BOOKING_STATE_CHANGED) {
			// Resetting the page and clearing the rows first makes the reload replace the list
			// rather than append to it.
			pn = 1;
			adapter.clean();
			adapter.notifyDataSetChanged();
			requestData1();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void initView() {
		lv = (XListView) view.findViewById(R.id.listView);
		tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
		tvNum = (TextView) view.findViewById(R.id.tvNum);
		tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);
		etSearch = (EditText) view.findViewById(R.id.edt_Search);
		ivSearch = (ImageView) view.findViewById(R.id.btn_Search);

		ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
		ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);
		tvNum = (TextView) view.findViewById(R.id.tvNum);
		tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);

		// Enabled at first; changeUI turns load-more on or off by comparing the rows shown with
		// TotalNumber.
		lv.setPullLoadEnable(true);
		lv.setPullRefreshEnable(true);

		adapter = new BookingAdapter(activity, 3);
		lv.setAdapter(adapter);

		lv.setRefreshListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				// Clearing the adapter makes page 1 replace the rows instead of being appended.
				pn = 1;
				adapter.clean();
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}

			@Override
			public void onLoadMore() {
				pn++;
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only records the search; the polling loop does the reload on its next tick.
				searchStr = s.toString();
				pn = 1;
				isEdit = true;
			}

			@Override
			public void afterTextChanged(Editable s) {

				if (etSearch.getText().toString().length() > 0) {
					ivDelete.setVisibility(View.VISIBLE);
					// The clear listener is set here, again each time the text is non-empty,
					// instead of in initView; clearing the text runs this watcher again and hides
					// the button.
					ivDelete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							etSearch.setText("");
						}
					});
				} else {
					ivDelete.setVisibility(View.GONE);
				}
			}
		});

		view.findViewById(R.id.btn_nfc).setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 matches the scan button in onClick; the result fills the search box and
		// triggers a reload through the watcher.
		if (requestCode == 1) {
			if (getActivity().RESULT_OK == resultCode) {
				Bundle bundle = data.getExtras();
				String result = bundle.getString("result");
				etSearch.setText(result);
			}
		}

	}

	private void requestData1() {
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> map = new LinkedHashMap<String, String>();
				map.put("InterfaceCode", "210020401");
				map.put("ShopID", activity.getApp().mMDInfoBean.ID);
				map.put("Filter", searchStr);
				map.put("PN", pn + "");
				// Same interface and parameters as FragmentBooking's list query, differing only in
				// this Status value.
				map.put("Status", "2");
				HttpBean dt = HttpServer.getInstance().getDt(map);
				postMessage(dt);
			}
		});
	}

	/**
	 * Called on the worker thread; it only fills pageInfo, dataBean and vipCount and calls
	 * changeUI whether or not the request succeeded.
	 */
	private void postMessage(final HttpBean bean) {
		Log.e("fbr", bean.toString());
		if (bean.success) {
			JSONObject jsonObject = JSONObject.parseObject(bean.content);
			JSONObject pageData = jsonObject.getJSONObject("PageData");
			pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
			dataBean = JSON.parseArray(pageData.getString("DataArr"), BookManageBean.class);

			vipCount = jsonObject.getInteger("VipCount");
		}
		changeUI();
	}

	private void changeUI() {
		// Uses the activity captured in onCreate to reach the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.addData(dataBean);

				lv.stopLoadMore();
				lv.stopRefresh();

				if (dataBean == null || dataBean.size() == 0) {
					lv.setVisibility(View.GONE);
					tvEmpty.setVisibility(View.VISIBLE);
				} else {
					lv.setVisibility(View.VISIBLE);
					tvEmpty.setVisibility(View.GONE);
					// Example: 10 rows shown and TotalNumber 12 keep pull-up loading on; at 12
					// rows it is turned off.
					if (adapter.getCount() < pageInfo.getTotalNumber()) {
						lv.setPullLoadEnable(true);
					} else {
						lv.setPullLoadEnable(false);
					}
				}
				adapter.notifyDataSetChanged();
				// The counter shows the server's TotalNumber, not the number of rows loaded so
				// far.
				tvNum.setText("已取消：" + pageInfo.getTotalNumber() + "个");
				tvVipNum.setText("会员数：" + vipCount);
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Delete:
			etSearch.setText("");
			break;

		case R.id.btn_nfc:
			//从软件启动相机进行二维码扫描识别
			Intent intent = new Intent();
			intent.setClass(getActivity(), QRScanActivity.class);
			// 设置Activity Flag
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 1);
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The polling loop exits after its current sleep once it sees isTime false.
		isTime = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		isTime = true;
		TimeTask();
	}

	/**
	 * Every 1.5 seconds the worker checks isEdit and, when set, clears the list and requests page
	 * 1 on the UI thread, then clears the flag.
	 */
	private void TimeTask() {
		MPools.getPools().execute(new Runnable() {

			@Override
			public void run() {
				while (isTime) {
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (isEdit) {
						FragmentActivity act = getActivity();
						if (act != null) {
							act.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									adapter.clean();
									adapter.notifyDataSetInvalidated();
									requestData1();
									isEdit = false;
								}
							});
						}
					}
				}
			}
		});

	}
}
