/*
 * Lists the members of a shop with a debounced name search, paging and pull-to-refresh, and opens
 * Checkout for the member that is tapped. onCreate builds the views, creates the PublishSubject
 * that debounces keystrokes and registers with EventBus; initView itself starts the first request.
 * Each request goes through XUitlsHttp with this activity as the callback and type 1. onSuccess
 * parses VipCount and PageData, appends the rows to the adapter and calls changUI. The fields
 * searchStr and pn hold the query state: the text watcher, onRefresh, onLoadMore and onFail change
 * them, and requestData1 reads them when it builds the map.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Replies arrive through the NetCallBack methods onSuccess and onFail, which is why responseData1
 * and handlerMessage are left empty.
 */
@Deprecated
public class New_HYFile_NewActivity extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, NotifyData, NetCallBack {

    XListView lv;
    private LinearLayout llbottom;
    private EditText edtSearch;

    private Tab mTab;

    private HYListBeanAdapter hyAdapter;
    private boolean isEdit;
    /**
     * Raw VipCount string from the last successful reply; changUI shows it in tv2 through
     * Utils.getContentZ.
     */
    private String vipCount;

    private PageInfo pageInfo;
    private DataInfo dataInfo;

    private List<HYListbean> beans;

    private TextView tv2;
    private ImageView ivDelete;
    /**
     * Current search text and page number. requestData1 sends both, and pn is reset to 1 whenever
     * the text changes.
     */
    private String searchStr = "";
    private int pn = 1;

    // 搜索延迟处理
    private PublishSubject<String> mPublishSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);

        initView();
        initSubscribe();
        EventBus.getDefault().register(this);

    }

    private void initView() {
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);
        findViewById(R.id.re2).setVisibility(View.GONE);
        findViewById(R.id.re3).setVisibility(View.GONE);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("会员充值");
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);

        hyAdapter = new HYListBeanAdapter(this);
        lv.setAdapter(hyAdapter);
        lv.setOnItemClickListener(this);
        edtSearch = (EditText) findViewById(R.id.edt_Search);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke resets paging to the first page and pushes the text to the
                // subject; the request itself waits for the debounce set up in initSubscribe.
                searchStr = charSequence.toString();
                pn = 1;
                mPublishSubject.onNext(searchStr);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete button shows only while there is text. Clicking it sets empty text,
                // which fires this watcher again and leads to a debounced reload of the list
                // without a name filter.
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        // The first load starts here, before onCreate calls initSubscribe.
        showProgress();
        requestData1();
    }

    @SuppressWarnings({"unused", "unchecked", "rawtypes"})
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    // 处理接收到广播后的操作
    public void ononMoonStickyEvent(EventBusMessage eventBusMessage) {
        // Both an update notice and a member deletion reload the list from page 1.
        switch (eventBusMessage.getType()) {
            case Constant.REQUEST_UPDATE_DATE:
            case Constant.EVENT_DELETE_VIP:
                onRefresh();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posts the shop-header refresh before unregistering; posting does not require this
        // activity to be registered.
        EventBus.getDefault().post(new EventBusMessage<Integer>(Constant.EVENT_REFRESH_SHOP_HEAD));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                Intent iHy = new Intent(this, New_AddVipHYActivity.class);
                startActivity(iHy);
                break;
            // The scan result comes back in onActivityResult with request code 1.
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                break;
        }
    }


    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_1_1");
        map.put("Name", searchStr);
        map.put("PN", "" + pn);
        // With no search text the query is limited to the current shop, app.mMDInfoBean.ID; with
        // search text ShopId is sent empty.
        if(TextUtils.isEmpty(searchStr)){
            map.put("ShopId", app.mMDInfoBean.ID);
        }else{
            map.put("ShopId", "");
        }
        map.put("VipFlag", "");
        map.put("DiscountTypeName", "");
        map.put("birthday", "-1");
        map.put("PayCount", "-1");
        map.put("LossVip", "-1");
        // The final argument 1 is the type passed back to onSuccess and onFail, and case 1 in
        // onSuccess handles this reply.
        XUitlsHttp.http().post(map, this, this, 1);
    }


    @Override
    public void responseData1(HttpBean httpBean) {

    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Load-more stays on while fewer rows are shown than the server total. For example, 20
            // of 45 keeps it on, and 45 of 45 turns it off.
            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        tv2.setText(Utils.getContentZ(vipCount));
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared and redrawn before the request, so the list is empty until page 1
        // arrives.
        hyAdapter.clean();
        hyAdapter.notifyDataSetChanged();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // pn is raised before the request, and onFail lowers it again so a failed page can be
        // asked for with the same number.
        pn++;
        requestData1();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position counts header views, so it is shifted to index into the adapter's list; any
        // position past the last row is ignored.
        int pos = position - lv.getHeaderViewsCount();
        if (pos > hyAdapter.getBeans().size() - 1) {
            return;
        }
        // The chosen member is passed to Checkout as the "beans" extra.
        HYListbean beans = (HYListbean) hyAdapter.getBeans().get(pos);
        Intent i = new Intent(this.getApplicationContext(), Checkout.class);
        i.putExtra("beans", beans);
        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the QR scan. Putting the result into the search box runs the same
        // debounced search as typing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // 显示扫描到的内容
                String str = bundle.getString("result");
                edtSearch.setText(str);
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void notifyData() {
    }


    @Override
    public void onSuccess(String response, int type) {
        // The raw response string is wrapped as a successful HttpBean before it is parsed.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        hideProgress();
        switch (type) {
            case 1:
                if (httpBean.success) {
                    JSONObject object = JSONObject.parseObject(httpBean.content);
                    vipCount = object.getString("VipCount");
                    object = object.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(object.toString(), PageInfo.class);
                    beans = JSON.parseArray(object.getString("DataArr"), HYListbean.class);
                    hyAdapter.addData(beans);
                }
                // changUI runs whether or not the bean reports success, which stops the refresh
                // and load-more indicators in both cases.
                changUI();
                break;

        }
    }

    @Override
    public void onFail(Object t, int flag) {
        hideProgress();
        lv.stopLoadMore();
        lv.stopRefresh();
        // Undoes the increment made by onLoadMore, e.g. pn 3 goes back to 2; page 1 is never
        // lowered.
        if (pn > 1) {
            pn--;
        }
    }

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // debounce emits only after 800 ms with no new text, so a burst of keystrokes becomes one
        // request. observeOn moves the handling to the main thread, where the adapter is changed.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Both branches do the same thing: clear the adapter and request with the
                        // current searchStr and pn, which onTextChanged has already reset to 1.
                        if (TextUtils.isEmpty(searchStr)) {
                            hyAdapter.clean();
                            hyAdapter.notifyDataSetInvalidated();
                            requestData1();
                        } else {
                            hyAdapter.clean();
                            hyAdapter.notifyDataSetInvalidated();
                            requestData1();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
