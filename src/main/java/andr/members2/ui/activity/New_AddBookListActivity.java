/*
 * Shows a searchable, paged list of members to choose from before creating a booking. The first
 * row after any list headers opens the booking screen as a walk-in, and every other row opens it
 * with that member. Typing in the search box only records the text and sets a flag. A background
 * loop that runs while the screen is resumed checks the flag every 1.5 seconds and reloads from
 * page 1. Pull to refresh and load more move the page number, and a failed request rolls it back.
 * The screen finishes when a booking is saved, which it learns through EVENT_YYFW_UPDATE.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter3;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择预约对象
 */
public class New_AddBookListActivity extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, View.OnClickListener, NetCallBack {
    private HYListBeanAdapter3 hyAdapter;
    private DataInfo dataInfo;  //其他信息
    private EditText edtSearch;
    private PageInfo pageInfo;
    /**
     * Holds only the last page received, while the adapter accumulates every page.
     */
    private List<HYListbean> beans;
    private XListView lv;
    private String searchStr = "";
    /**
     * The one-based page sent as PN.
     */
    private int pn = 1;
    /**
     * Set by the search watcher and cleared by the polling loop once it has reloaded.
     */
    private boolean isEdit;
    /**
     * Keeps the polling loop alive. onPause clears it and onResume sets it again.
     */
    private boolean isTime = true;
    private Tab mTab;
    private LinearLayout llbottom;


    //初始化数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        initView();
        EventBus.getDefault().register(this);

    }

    private void initView() {
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.GONE);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("选择会员");
        mTab.setBtnRightVisible(View.INVISIBLE);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load more stays off until changUI finds there are more members than are shown.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);


        hyAdapter = new HYListBeanAdapter3(this);
        hyAdapter.setMode(2);
        lv.setAdapter(hyAdapter);
        lv.setDividerHeight(0);
        lv.setOnItemClickListener(this);
        // Image loading continues while scrolling but pauses during a fling.
        lv.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));

        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is made here. The polling loop picks up the new text, and resetting
                // pn makes the search start from the first page.
                New_AddBookListActivity.this.searchStr = s.toString();
                New_AddBookListActivity.this.pn = 1;
                New_AddBookListActivity.this.isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Hidden again in onSuccess or onFail.
        showProgress();
        requestData1();
    }


    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void showdialog() {
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setViewType(9);
        dialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener() {
            @Override
            public void onSearch(String s) {
                Toast.makeText(New_AddBookListActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    //请求数据
    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_1");
        // Overwritten below in both branches.
        map.put("Name", "");
        String str = searchStr;
        // 纯数字按 ShopId 搜索，否则按名字搜索
        if(str.matches("\\d+")) {
            map.put("Name","");
            map.put("ShopId",searchStr);
        }else {
            map.put("Name",searchStr);
            map.put("ShopId","");
        }
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    //设置数据
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String result = bean.content;
            // PageData carries both the paging fields and the DataArr rows, and DataInfo is read
            // from the whole response.
            JSONObject objects = JSONObject.parseObject(result).getJSONObject("PageData");
            pageInfo = JSON.parseObject(objects.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(result, DataInfo.class);
            beans = JSON.parseArray(objects.getString("DataArr"), HYListbean.class);
            // Appends rather than replaces, so pages accumulate until a refresh or new search
            // cleans the adapter.
            hyAdapter.addData(beans);
        } else {
            Utils.toast(bean.message);
        }
        changUI();

    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        lv.setVisibility(View.VISIBLE);
        // Subtracts one because the adapter's first row is not a member, which is why onItemClick
        // reads beans at i - 1. For example, 20 members plus that row against a total of 25 gives
        // 20 < 25, so load more is enabled.
        if (pageInfo != null && hyAdapter.getCount() - 1 < pageInfo.getTotalNumber()) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
        hyAdapter.notifyDataSetChanged();
    }


    //刷新数据
    @Override
    public void onRefresh() {
        // Clears the old rows so the first page is not appended after them.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // onFail undoes this increment if the request fails.
        pn++;
        requestData1();
    }

    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps 1.5 seconds and then checks isEdit. Quick typing therefore
                // triggers at most one reload per pass, using the latest searchStr.
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (New_AddBookListActivity.this.isEdit)
                        New_AddBookListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread because it touches the adapter. isEdit is
                                // cleared only after the request is sent.
                                New_AddBookListActivity.this.hyAdapter.clean();
                                New_AddBookListActivity.this.hyAdapter.notifyDataSetInvalidated();
                                New_AddBookListActivity.this.requestData1();
                                New_AddBookListActivity.this.isEdit = false;
                            }
                        });
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the polling loop exit after its current sleep.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Starts a new polling loop on every resume.
        TimeTask();
    }

    @Override
    public void handlerMessage(Message message) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts the list position into the adapter index by removing the XListView header rows.
        int i = position - lv.getHeaderViewsCount();
        Intent intent = new Intent(this, New_AddBookActivity.class);
        //点击标头部局以后进入无MemberId的AddbookActivity
        if (i==0){
            intent.putExtra("type", 0);
            startActivity(intent);
            return;
        }
        // Index i - 1 skips the walk-in row at index 0.
        HYListbean bean = (HYListbean) hyAdapter.getBeans().get(i - 1);
        intent.putExtra("type", 1);
        intent.putExtra("beans", bean);
        startActivity(intent);
    }

    //网络请求回调
    @Override
    public void onSuccess(String response, int tag) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (tag) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        hideProgress();
        lv.stopLoadMore();
        lv.stopRefresh();
        // Restores the page number so the next load more asks for the same page again.
        if (pn > 1) {
            pn--;
        }
    }

    /**
     * 接受信息
     *
     * @param eventBusMessage
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> eventBusMessage) {
        // A saved booking closes this screen, which the booking screen triggers just before
        // finishing.
        if (eventBusMessage.getType() == Constant.EVENT_YYFW_UPDATE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
