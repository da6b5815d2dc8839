/*
 * Shows a paged, searchable list of bookings queried with Status 0 and lets the user cancel or
 * confirm each one. requestData1 sends the list query on an MPools worker, postMessage parses
 * PageData and VipCount into fields, and changeUI appends the page to the adapter on the UI thread
 * and updates the counters. Typing only marks the search as changed; a polling loop started in
 * onResume picks this up every 1.5 seconds and reloads page 1 until onPause clears isTime. Cancel
 * and confirm post an update through XUitlsHttp, and on success the list reloads and a sticky
 * EventBus message announces that the booking state changed.
 */
package andr.members2.ui.fragment.bookmanage;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.BookManageBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.ui.activity.New_BookingManagement;
import andr.members2.ui.adapter.newadapter.BookingAdapter;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentBooking extends BaseFragment
implements View.OnClickListener,NetCallBack{
	private BookingAdapter adapter;
	private XListView lv;
	private TextView tvEmpty, tvNum, tvVipNum;
	private EditText etSearch;
	private ImageView ivSearch, ivDelete;
	private New_BookingManagement activity;
	private Tab tab;
	private PageInfo pageInfo;
	/**
	 * Holds the most recent page parsed by postMessage; changeUI appends whatever it holds to the
	 * adapter.
	 */
	private List<BookManageBean> dataBean;
	private int totalNumber;
	private Integer vipCount;
	private View view;
	/**
	 * One-based page number sent as PN: reset to 1 on pull-to-refresh, search edits and successful
	 * updates, and incremented by load-more.
	 */
	private int pn = 1;
	private BookManageBean bookManageBean;
	private List<BookManageBean> adapterBeans;
	/**
	 * Last update requested: 1 sends Status 2 (cancel) and 2 sends Status 1 (confirm);
	 * postMessage2 reads it to choose the toast.
	 */
	private int type = 1;
	private String searchStr = "";
	private RelativeLayout rlbottom;
	/**
	 * isEdit starts false and is set by the search watcher, then cleared by the polling loop after
	 * it reloads; isTime keeps that loop running between onResume and onPause.
	 */
	private boolean isEdit,isTime = true;
	@SuppressLint("ValidFragment") public FragmentBooking() {

	}
	@Override public void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The host must be New_BookingManagement, because requestData1 takes the shop ID from its
		// getApp().
		activity = (New_BookingManagement) getActivity();
		
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState){
		// The layout is shared with other screens; hideView hides its tab strip and shows the
		// booking bottom bar.
		view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
		hideView();
		return view;
	}

	private void hideView(){
		tab = (Tab) view.findViewById(R.id.tab);
		tab.setVisibility(View.GONE);
		rlbottom = (RelativeLayout) view.findViewById(R.id.rlBookBottom);
		rlbottom.setVisibility(View.VISIBLE);
	}

	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		// initView runs first so the adapter and list exist before the asynchronous reply reaches
		// changeUI.
		initView();
		initData();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);



		// Request code 1 matches the scan button; the scanned text goes into the search box, so
		// the watcher flags an edit and the next poll reloads with it as Filter.
		if(requestCode==1){
			if(getActivity().RESULT_OK==resultCode){
				Bundle bundle=data.getExtras();
				String result=bundle.getString("result");
				etSearch.setText(result);
			}
		}

	}

	private void initData(){
		requestData1();
	}

	public void initView(){
		lv = (XListView) view.findViewById(R.id.listView);
		tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
		tvNum = (TextView) view.findViewById(R.id.tvNum);
		tvVipNum =(TextView) view.findViewById(R.id.tvVipNum);
		etSearch = (EditText) view.findViewById(R.id.edt_Search);
		ivSearch = (ImageView) view.findViewById(R.id.btn_Search);

		ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
		ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);
		ivDelete.setOnClickListener(this);
		tvNum = (TextView) view.findViewById(R.id.tvNum);

		lv.setPullLoadEnable(true);
		lv.setPullRefreshEnable(true);

		adapter = new BookingAdapter(activity, 1);
		lv.setAdapter(adapter);

		lv.setRefreshListViewListener(new XListView.XListViewListener(){
			@Override public void onRefresh(){
				// Clearing the adapter makes page 1 replace the rows instead of being appended
				// after them.
				pn = 1;
				adapter.clean();
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}

			@Override public void onLoadMore(){
				// changeUI appends the next page to what is already shown.
				pn++;
				requestData1();
				Log.i("fbr", adapter.getCount() + "");
			}
		});

		adapter.setOnItemCancelListener(new BookingAdapter.onItemCancelListener(){
			@Override public void onCancelClick(int position){
				showCancelDialog(position);
			}
		});
		adapter.setOnItemConfirmListener(new BookingAdapter.onItemConfirmListener(){
			@Override public void onConfirmClick(int position){
				// Confirm sends the update at once, without the dialog that cancel uses.
				bookManageBean = adapter.getBeans().get(position);
				type = 2;
				requestData2(type, bookManageBean);
			}
		});

		etSearch.addTextChangedListener(new TextWatcher(){
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){

			}

			// No request is made here; the polling loop reloads at most once per 1.5-second tick,
			// however fast the user types.
			@Override public void onTextChanged(CharSequence s, int start, int before, int count){
				searchStr = s.toString();
				pn = 1;
				isEdit = true;
			}

			@Override
			public void afterTextChanged(Editable s){

				if(etSearch.getText().toString().length() > 0){
					ivDelete.setVisibility(View.VISIBLE);
				}else{
					ivDelete.setVisibility(View.GONE);
				}
			}
		});
		
		view.findViewById(R.id.btn_nfc).setOnClickListener(this);
	}

	private void showCancelDialog(final int position){
		new BaseDialog.Builder(getActivity(), R.layout.ui_dialog_submit_cancel)
				.setTextViewMsg(R.id.tv_title, "提示")
				.setTextViewMsg(R.id.tv_describe, "是否确认取消预约？")
				.setViewOnClick(new BaseDialog.Builder.OnDialogClickListener(){
					@Override public void onClick(BaseDialog dialog, View view){
						dialog.dismiss();
						// Only the submit button sends the cancel; the other button just closes
						// the dialog.
						if(view.getId() == R.id.tv_submit){
							type = 1;
							adapterBeans = adapter.getBeans();
							bookManageBean = adapterBeans.get(position);
							requestData2(type, bookManageBean);
						}
					}
				}, R.id.tv_submit, R.id.tv_cancel)
				.build()
				.show();
	}

	/**
	 * searchStr and pn are read when the worker runs, not when this is called, and postMessage is
	 * called on that same worker.
	 */
	private void requestData1(){
		MPools.getPools().execute(new Runnable(){
			@Override public void run(){
				HashMap<String, String> map = new LinkedHashMap<String, String>();
				map.put("InterfaceCode", "210020401");
				map.put("ShopID", activity.getApp().mMDInfoBean.ID);
				map.put("Filter", searchStr);
				map.put("PN", pn + "");
				map.put("Status", "0");
				HttpBean dt = HttpServer.getInstance().getDt(map);
				postMessage(dt);
			}
		});
	}

	/**
	 * Runs on the worker thread, so it only parses into fields and leaves all view work to
	 * changeUI, which it calls whether or not the request succeeded.
	 */
	private void postMessage(final HttpBean bean){
		hideProgress();
		Log.e("fbr", bean.toString());
		if(bean.success){
			JSONObject jsonObject = JSONObject.parseObject(bean.content);
			JSONObject pageData = jsonObject.getJSONObject("PageData");
			pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
			dataBean = JSON.parseArray(pageData.getString("DataArr"),
					BookManageBean.class);

			vipCount = jsonObject.getInteger("VipCount");
		}
		changeUI();
	}
	/**
	 * A type other than 1 or 2 sends no Status; the reply arrives in onSuccess with request ID 1.
	 */
	private void requestData2(final int type,BookManageBean bean){
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "210020402");
		map.put("ID", bean.getID());
		if(type == 1){
			map.put("Status", "2");
		}else if(type == 2){
			map.put("Status", "1");
		}
		
		XUitlsHttp.http().post(map, this, this, 1);
	}
	
	/**
	 * showProgress is matched by the hideProgress at the start of postMessage when the reload
	 * returns; the sticky message also reaches subscribers that register after it is posted.
	 */
	private void postMessage2(final HttpBean bean){
		Log.e("fbr", bean.toString());
		if(bean.success){
			showProgress();
			pn = 1;
			adapter.clean();
			requestData1();
			EventBus.getDefault().postSticky(new EventBusMessage(Constant.EVENT_BOOKING_STATE_CHANGED, ""));
			if(type == 1){
				Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getActivity(), "确认成功", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(getActivity(), "操作失败：" + bean.message, Toast.LENGTH_SHORT).show();
		}
	}
	
	
	@Override
	public void onSuccess(String str, int RequestID){
		// The raw reply string is wrapped as a successful HttpBean, so postMessage2 takes its
		// success branch for every reply delivered here.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
		switch(RequestID){
			case 1 :
				postMessage2(httpBean);
				break;

		}
	}

	@Override
	public void onFail(Object o, int RequestID){
		
	}
	
	private void changeUI(){
		// The worker can finish after the fragment is detached, when getActivity() returns null.
		if(getActivity() == null){
			return;
		}
		getActivity().runOnUiThread(new Runnable(){
			@Override public void run(){
				adapter.addData(dataBean);

				lv.stopLoadMore();
				lv.stopRefresh();

				if(dataBean == null || dataBean.size() == 0){
					lv.setVisibility(View.GONE);
					tvEmpty.setVisibility(View.VISIBLE);
				}else{
					lv.setVisibility(View.VISIBLE);
					tvEmpty.setVisibility(View.GONE);
					// Example: 20 rows shown and TotalNumber 35 keep pull-up loading on; once 35
					// rows are shown it is turned off.
					if(adapter.getCount() < pageInfo.getTotalNumber()){
						lv.setPullLoadEnable(true);
					}else{
						lv.setPullLoadEnable(false);
					}
				}
				adapter.notifyDataSetChanged();
				totalNumber = pageInfo.getTotalNumber();

				tvNum.setText("预约中：" + totalNumber + "个");
				tvVipNum.setText("会员数：" + vipCount);
			}
		});
	}

	@Override
	public void onPause(){
		super.onPause();
		// The polling loop stops after its current sleep once it sees isTime false.
		isTime = false;
	}
	
	@Override public void onResume(){
		super.onResume();
		isTime = true;
		TimeTask();
	}

	/**
	 * Every 1.5 seconds the worker checks isEdit; when set, the list is cleared and page 1 is
	 * requested on the UI thread, using the pn the watcher already reset.
	 */
	private void TimeTask(){
		MPools.getPools().execute(new Runnable(){
			@Override public void run(){
				while(isTime){
					try{
						Thread.sleep(1500);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
					if(isEdit){
						FragmentActivity act = getActivity();
						if(act != null){
							act.runOnUiThread(new Runnable(){
								@Override public void run(){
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
	
	@Override
	public void onClick(View v) {
		// Clearing the text runs the watcher, which hides the delete button and schedules a reload
		// with an empty Filter.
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
			// Request code 1 is what onActivityResult checks for.
			startActivityForResult(intent, 1);

			break;
		}
	}
	/**
	 * Reloads with the current pn and searchStr without resetting the page number.
	 */
	public void refresh(){
		adapter.clean();
		adapter.notifyDataSetInvalidated();
		initData();
	}
}
