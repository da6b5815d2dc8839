/*
 * Lists booking projects page by page, and either returns the tapped one to the caller or opens it
 * for editing, depending on the type extra. requestData1 posts through XUitlsHttp with tag 1, and
 * onSuccess wraps the raw result and routes it to responseData1. That method parses the page, and
 * changeUI appends it and toggles pull-up loading. Three paths clear the adapter and reload from
 * page 1: pull-to-refresh, a successful return from the edit screen, and an EventBus release
 * event. When which is service, a button that opens the publish screen is shown.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityListviewBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.BookProjectAdapter;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** 预约项目列表 */
public class New_BookProjectsActivity extends BaseActivity implements
	NetCallBack {
    /**
     * Request code for the edit screen; a RESULT_OK from it triggers a reload from page 1.
     */
    public static final int REQUEST_CODE = 2012;
    private XListView lv;
    private Tab tab;
    private BookProjectAdapter adapter;
    private int pn = 1;
    private List<BookProjectBean> dataBean;
    private PageInfo pageInfo;
    private TextView tvEmpty;
    private NewActivityListviewBinding mBinding;
    private int type;
    private String which;// 微信预约和销售端的预约区分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	mBinding = DataBindingUtil.setContentView(this,
		R.layout.new_activity_listview);
	type = getIntent().getIntExtra("type", 0);// 预约项目列表类型 若type =
						  // 1：编辑，0：选择
	which = getIntent().getStringExtra("which");
	// Registered here and unregistered in onDestroy, so onEvent receives messages for the whole
	// life of the activity.
	EventBus.getDefault().register(this);
	initView();
	requestData1();
    }

    private void initView() {
	tab = (Tab) findViewById(R.id.tab);
	tab.setTitle("预约项目列表");
	mBinding.setOnClick(this);
	if (!TextUtils.isEmpty(which) && which.equals("service")) {
	    mBinding.btn.setVisibility(View.VISIBLE);
	    mBinding.btn.setText("发布预约");
	    tab.setTitle("微信预约管理");
	}
	lv = (XListView) findViewById(R.id.listview);
	tvEmpty = (TextView) findViewById(R.id.tv_no_data);
	lv.setPullLoadEnable(true);
	lv.setPullRefreshEnable(true);
	lv.setDividerHeight(0);
	adapter = new BookProjectAdapter(getApplicationContext());
	lv.setAdapter(adapter);
	lv.setRefreshListViewListener(new XListView.XListViewListener() {
	    @Override
	    public void onRefresh() {
		pn = 1;
		adapter.clean();
		requestData1();
	    }

	    @Override
	    public void onLoadMore() {
		pn++;
		requestData1();
	    }
	});
	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    @Override
	    public void onItemClick(AdapterView<?> parent, View view,
		    int position, long id) {
		// XListView rows come after its header views, so the header count is subtracted; for
		// example, with one header, tapping position 1 picks bean 0.
		int position1 = position
			- lv.getHeaderViewsCount();
		if (type != 1) {// 为1时直接编辑，其他情况设置返回值预约选择
		    Intent intent = new Intent();
		    intent.putExtra("project", adapter
			    .getBeans().get(position1));
		    // The caller reads the chosen bean from the project extra.
		    setResult(RESULT_OK, intent);
		    finish();
		} else {// 编辑预约
		    Intent intent = new Intent(New_BookProjectsActivity.this,
			    New_EditBookActivity.class);
		    intent.putExtra("BookProjectBean",
			    adapter.getBeans().get(position1));
		    startActivityForResult(intent, REQUEST_CODE);
		}
	    }
	});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
	    pn = 1;
	    adapter.clean();
	    adapter.notifyDataSetChanged();
	    requestData1();
	}
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
	// Only the release event reloads the list; other message types are ignored.
	if (msg.getType() == Constant.EVENT_RELEASE_BOOK) {
	    pn = 1;
	    adapter.clean();
	    adapter.notifyDataSetChanged();
	    requestData1();
	}
    }
    @Override
    protected void onDestroy() {
	super.onDestroy();
	EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.btn_left:
	    finish();
	    break;
	case R.id.btn:
	    startActivity(new Intent(this,New_ReleaseBookActivity.class));
	    break;
	default:
	    break;
	}
    }

    @Override
    public void requestData1() {
	Map<String, String> map = new HashMap<>();
	map.put("InterfaceCode", "210020405");
	map.put("ShopId", app.mMDInfoBean.ID);
	map.put("PN", "" + pn);
	// Tag 1 is the only tag onSuccess routes, and it goes to responseData1.
	XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
	Log.i("fbr", bean.toString());
	if (bean.success) {
	    String data = bean.content;
	    JSONObject jsonObject = JSONObject.parseObject(data);
	    JSONObject pageData = jsonObject.getJSONObject("PageData");
	    pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
	    dataBean = JSON.parseArray(pageData.getString("DataArr"),
		    BookProjectBean.class);
	} else {
	    // A failed later page returns early and leaves the list untouched, keeping the rows
	    // already shown; a failed first page falls through with null, and changeUI shows the empty
	    // view.
	    dataBean = null;
	    if (pn > 1) {
		pn--;
		lv.stopLoadMore();
		return;
	    }
	}
	changeUI();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void changeUI() {
	adapter.addData(dataBean);
	lv.stopLoadMore();
	lv.stopRefresh();
	if (dataBean == null || dataBean.size() == 0) {
	    lv.setVisibility(View.GONE);
	    tvEmpty.setVisibility(View.VISIBLE);
	} else {
	    lv.setVisibility(View.VISIBLE);
	    tvEmpty.setVisibility(View.GONE);
	    // Pull-up stays on while fewer rows are shown than TotalNumber; for example, 10 rows shown
	    // out of 25 keeps it on.
	    if (adapter.getCount() < pageInfo.getTotalNumber()) {
		lv.setPullLoadEnable(true);
	    } else {
		lv.setPullLoadEnable(false);
	    }
	}
	adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String result, int tag) {
	// The raw result is wrapped with HttpBean.FLAGSUCCESS before responseData1 parses it.
	HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
	switch (tag) {
	case 1:
	    responseData1(bean);
	    break;
	}
    }

    @Override
    public void onFail(Object result, int tag) {
	// Network failures arrive here instead of in responseData1. The page counter is rolled back so
	// the next pull-up asks for the same page, and the list is left as it was.
	if (pn > 1) {
	    pn--;
	}
	lv.stopLoadMore();
	lv.stopRefresh();
	Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
