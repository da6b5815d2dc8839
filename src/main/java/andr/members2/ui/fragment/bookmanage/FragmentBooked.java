/*
 * Shows the paged list of bookings fetched with a fixed Status of 1 for the current shop, with a
 * count of results and members, a search box and a QR scan that fills that box. Each request runs
 * on the MPools thread pool, where the JSON is parsed into fields shared with the UI thread;
 * changeUI then posts the list and count updates to the main thread. Typing does not request at
 * once: it sets isEdit, and a polling task started in onResume checks it every 1.5 seconds and
 * reloads page 1. A sticky EventBus booking-state event also clears the list and reloads it from
 * page 1.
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
import android.app.Activity;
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已到店界面
 */

public class FragmentBooked extends Fragment implements View.OnClickListener {

    private New_BookingManagement activity;
    private BookingAdapter adapter;
    /**
     * Sent as the "Filter" parameter and updated on every keystroke.
     */
    private String searchStr = "";
    private XListView lv;
    private List<BookManageBean> dataBean;
    private TextView tvEmpty;
    private TextView tvNum;
    private Tab tab;
    private RelativeLayout rlbottom;
    private TextView tvVipNum;
    private PageInfo pageInfo;
    //搜索内容是否编辑过
    private boolean isEdit;
    private EditText etSearch;
    private ImageView ivSearch;
    private ImageView ivDelete;
    private View view;

    //时间判断
    private boolean isTime = true;
    private Integer vipCount;

    @SuppressLint("ValidFragment")
    public FragmentBooked() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is New_BookingManagement; any other host makes this cast throw
        // ClassCastException.
        activity = (New_BookingManagement) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
        hideView();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    private void hideView() {
        // The shared layout's tab bar is hidden and the booking bottom bar is shown.
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setVisibility(View.GONE);
        rlbottom = (RelativeLayout) view.findViewById(R.id.rlBookBottom);
        rlbottom.setVisibility(View.VISIBLE);
    }


    /**
     * Page number sent as "PN"; refresh, search edits and state events reset it to 1.
     */
    private int pn = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because it creates the adapter that the request's results are
        // added to.
        initView();//初始化视图
        initData();//初始化数据
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(final EventBusMessage message) {
        // Runs on the posting thread; it resets to page 1, empties the adapter and reloads.
        if (message.getType() == Constant.EVENT_BOOKING_STATE_CHANGED) {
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

    private void initData() {

        requestData1();
    }

    private void initView() {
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

        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        adapter = new BookingAdapter(activity, 2);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                //重新下载
                pn = 1;
                // Refresh clears the adapter before requesting, so page 1 replaces the rows, while
                // onLoadMore keeps them and appends the next page.
                adapter.clean();
                requestData1();
                Log.i("fbr", adapter.getCount() + "");

            }

            @Override
            public void onLoadMore() {
                pn = pn + 1;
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
                // Only records the text, resets the page and sets isEdit; the reload happens in
                // the polling loop, so several keystrokes within 1.5 seconds lead to one request.
                searchStr = s.toString();
                pn = 1;
                isEdit=true;
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (etSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    // A new listener is set on each non-empty change; clearing the text fires the
                    // watcher again, which hides the icon.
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

    private void requestData1() {
        // searchStr and pn are read when the task runs, not when it is submitted.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> post = new LinkedHashMap<String, String>();
                post.put("InterfaceCode", "210020401");
                post.put("ShopID", activity.getApp().mMDInfoBean.ID);
                post.put("Filter", searchStr);
                post.put("PN", pn + "");
                post.put("Status", "1");

                // getDt blocks on the pool thread, and postMessage then runs on that same thread.
                HttpBean bean = HttpServer.getInstance().getDt(post);
                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        // On failure pageInfo, dataBean and vipCount keep their previous values, and changeUI
        // still runs.
        if (bean.success) {
            JSONObject result = JSONObject.parseObject(bean.content);
            JSONObject jsonObject = result.getJSONObject("PageData");
            // The PageData object is parsed as PageInfo, and its DataArr field becomes the row
            // list.
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            dataBean = JSON.parseArray(jsonObject.getString("DataArr"), BookManageBean.class);

            vipCount= result.getInteger("VipCount");
        }
        changeUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the scan started in onClick; putting the result into the search
        // box fires the watcher, so the next poll reloads with it.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("result");
                //把结果设置进搜索框
                etSearch.setText(result);
            }
        }
    }

    private void changeUI() {
        // Skipped when there is no activity; view updates must run on the main thread.
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Always appends; the refresh paths empty the adapter beforehand.
                    adapter.addData(dataBean);
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    //检查是否有数据
                    if (dataBean != null && dataBean.size() != 0) {
                        lv.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        // Load-more stays on while the rows shown are fewer than the server total;
                        // for example, a total of 25 with 20 shown keeps it on, and 25 shown turns
                        // it off.
                        if (adapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }

                    } else {
                        lv.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    // Both counts come from the latest successful response.
                    tvNum.setText("已到店：" + pageInfo.getTotalNumber() + "个");
                    tvVipNum.setText("会员数：" + String.valueOf(vipCount));

                }
            });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Delete:
                etSearch.setText("");
                break;
            case R.id.btn_nfc://扫描二维码或条形码
                Intent intent = new Intent();
                intent.setClass(getActivity(), QRScanActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing scan activity in the task instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The polling loop exits after its current sleep once this flag is false.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume submits a new polling task to the pool.
        isTime = true;
        //每隔几秒进行一次判断
        TimeTask();

    }

    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {

                // Checks isEdit every 1.5 seconds; the reload itself is posted to the main thread,
                // and requestData1 moves the network call back to the pool.
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // getActivity returns null once the fragment is detached, and the reload
                        // is skipped then.
                        FragmentActivity toFavriteAct = getActivity();
                        if (null !=toFavriteAct) {
                            toFavriteAct.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.clean();
                                    adapter.notifyDataSetInvalidated();
                                    //重新下载
                                    requestData1();
                                    // Cleared only after the reload has been queued, so later
                                    // edits set it again for the next poll.
                                    isEdit =false;
                                }
                            });
                        }

                    }
                }
            }
        });

    }


}
