/*
 * Shows a paged, searchable member list for consumption checkout and opens a consumption-detail
 * screen for a tapped member. Search text, whether typed or scanned from a QR code, goes into a
 * PublishSubject that waits for an 800 ms pause, then clears the adapter and calls requestData1.
 * Pull-to-refresh and load-more call the same request, with pn reset or incremented. Responses
 * arrive in onSuccess, are parsed in responseData1 and appended to the adapter, and changUI then
 * decides whether load-more stays enabled. Every request reads the shared fields searchStr and pn,
 * so they must be set before requestData1 runs.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListviewBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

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
 * 会员消费结算
 */
@Deprecated
public class ServiceExpenditureCheckoutActivity extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, View.OnClickListener, NetCallBack {

    private NewActivitySearchListviewBinding dataBinding;
    private XListView lv;
    /**
     * Holds only the rows of the most recent page; the adapter keeps the accumulated list.
     */
    private List<HYListbean> beans;
    private HYListBeanAdapter hyAdapter;
    /**
     * Paging metadata from the last successful response; changUI compares its total against the
     * adapter count.
     */
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    /**
     * Current search text, sent as Name; when it is empty the request is filtered by the current
     * shop instead.
     */
    private String searchStr="";
    private LinearLayout llbottom;
    private TextView tv2;
    private ImageView ivDelete;
    private EditText edtSearch;
    /**
     * Raw VipCount string from the last response, shown in tv2 after it passes through
     * Utils.getContentZ.
     */
    private String vipCount;
    private boolean isEdit;
    /**
     * Page number sent as PN; it starts at 1, is reset by refresh and by every text change, and is
     * incremented by load-more.
     */
    private int pn=1;

    /**流处理*/
    private PublishSubject<String> mPublishSubject;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, ServiceExpenditureCheckoutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview);
        // initSubscribe runs after initView, which is fine because the watcher only calls
        // mPublishSubject.onNext on user input, and that cannot arrive before onCreate returns.
        initView();
        initSubscribe();
        // Registered here and unregistered in onDestroy, so onEvent receives posts only while the
        // screen exists.
        EventBus.getDefault().register(this);
    }

    private void initView() {

        dataBinding.setListener(this);
        dataBinding.tab.setVisibility(View.GONE);
        dataBinding.layoutTab.setVisibility(View.VISIBLE);
        dataBinding.layoutRight.setVisibility(View.VISIBLE);
        dataBinding.ivPoint.setVisibility(View.GONE);


        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);

        tv2 = (TextView) findViewById(R.id.tv2);
        findViewById(R.id.re2).setVisibility(View.GONE);
        findViewById(R.id.re3).setVisibility(View.GONE);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        lv = (XListView) findViewById(R.id.listView);
        // Load-more stays off until changUI sees that more rows remain.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        hyAdapter = new HYListBeanAdapter(this);
        hyAdapter.setMode(2);
        lv.setAdapter(hyAdapter);
        lv.setOnItemClickListener(this);
        lv.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));

        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke resets paging to page 1 and pushes the text into the debounced
                // stream; the request itself waits until typing pauses.
                searchStr=s.toString();
                pn=1;
                mPublishSubject.onNext(searchStr);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ServiceExpenditureCheckoutActivity.this.edtSearch.getText().toString().length() > 0) {
                    ServiceExpenditureCheckoutActivity.this.ivDelete.setVisibility(View.VISIBLE);
                    // The clear button's listener is reinstalled on each non-empty change;
                    // clearing the text fires this watcher again, which emits an empty search and
                    // so reloads the shop-filtered list.
                    ServiceExpenditureCheckoutActivity.this.ivDelete.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            ServiceExpenditureCheckoutActivity.this.edtSearch.setText("");
                        }
                    });
                } else {
                    ServiceExpenditureCheckoutActivity.this.ivDelete.setVisibility(View.GONE);
                }
            }
        });

        showProgress();
        // Initial load of page 1 with an empty search; responseData1 hides the progress shown
        // here.
        requestData1();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        // A member deleted elsewhere makes this list reload from page 1.
        if (message.getType() == Constant.EVENT_DELETE_VIP) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted before unregistering, so other subscribers can refresh shop header data when this
        // screen closes.
        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_REFRESH_SHOP_HEAD));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_right:
                Intent in=new Intent(this,GDListActivity.class);
                in.putExtra("ROUTER_SOURCE_TYPE",1);
                startActivity(in);
                break;
            case R.id.btn_back:
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, New_AddVipHYActivity.class));
                break;
            case R.id.btn_nfc://二维码扫描
                Intent intent = new Intent();
                intent.setClass(ServiceExpenditureCheckoutActivity.this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 is matched in onActivityResult to read the scanned text.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void requestData1() {
        HashMap<String, String> par = new LinkedHashMap<>();
        par.put("InterfaceCode", "210020104_1_1");
        par.put("Name", searchStr);
        par.put("PN", pn+"");
        // An empty search limits results to the current shop (app.mMDInfoBean.ID); a non-empty
        // search sends an empty ShopId.
        if(TextUtils.isEmpty(searchStr))
            par.put("ShopId", app.mMDInfoBean.ID);
        else
            par.put("ShopId", "");
        par.put("VipFlag", "");
        par.put("DiscountTypeName", "");
        par.put("birthday",  "-1");
        par.put("PayCount",  "-1");
        par.put("LossVip",  "-1");
        // The response is delivered to onSuccess with what = 1.
        XUitlsHttp.http().post(par, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("wangqin",httpBean.toString());
        // A successful page is appended rather than replaced, so any path that starts a new list
        // must clean the adapter first, as onRefresh and the debounce subscriber do.
        if (httpBean.success) {
            JSONObject json = JSONObject.parseObject(httpBean.content);
                    vipCount = json.getString("VipCount");
            JSONObject object = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(object.toString(), PageInfo.class);
            beans= JSON.parseArray(object.getString("DataArr"), HYListbean.class);
            hyAdapter.addData(beans);
        }
        // Runs even when the response is unsuccessful, so the refresh and load-more spinners stop.
        changUI();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        lv.setVisibility(View.VISIBLE);
        // One is subtracted from the adapter count before it is compared with TotalNumber,
        // consistent with the extra first row that onItemClick treats as position 0. For example,
        // with 20 members loaded (count 21) and TotalNumber 25, 20 < 25 enables load-more; with 25
        // loaded (count 26) it is disabled.
        if (pageInfo != null && hyAdapter.getCount()-1 < pageInfo.getTotalNumber()) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
        hyAdapter.notifyDataSetChanged();
        tv2.setText(Utils.getContentZ(vipCount));
    }

    @Override
    public void onRefresh() {
        // Clears the accumulated rows before asking for page 1 again, since responseData1 appends.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; responseData1 appends it to the rows already shown.
        pn++;
        requestData1();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //去除headerView
        position -= lv.getHeaderViewsCount();

        // Once header views are removed, position 0 is a fixed entry that opens
        // New_HYConSumeActivity1 rather than a member.
        if(position==0){
            Intent intent = new Intent(this, New_HYConSumeActivity1.class);
            startActivity(intent);
            return ;
        }
        //去除第一项
        position -= 1;
        // Positions are shifted by one more to index getBeans(), so with one header a tap at 3
        // becomes index 1; taps past the last member are ignored.
        if(position > hyAdapter.getBeans().size()-1){
            return ;
        }
        HYListbean beans=(HYListbean) hyAdapter.getBeans().get(position);

        // Status "2" (card reported lost) blocks the tap with a toast; any other status opens
        // New_ConsumDetailActivity with the member passed as the "beans" extra.
        if(beans.getSTATUS().equals("2"))
            Utils.toast("此会员卡已挂失");
        else{
            Intent intent=new Intent(getApplicationContext(),New_ConsumDetailActivity.class);
            intent.putExtra("beans",beans);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan started with request code 1 is handled; the
        // result goes into the search box, and the text watcher turns it into a debounced search.
        if(requestCode==1&&resultCode==RESULT_OK){
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            edtSearch.setText(scanResult);
             }
    }


    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onSuccess(String str, int what) {
        // The raw response string is wrapped as a success-flagged HttpBean; responseData1 still
        // checks httpBean.success before parsing.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
        responseData1(httpBean);
    }

    @Override
    public void onFail(Object str, int what) {

    }

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // debounce emits a value only after 800 ms with no newer text, so rapid typing produces
        // one request for the final text; observeOn moves that emission to the main thread because
        // the adapter is touched.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Clears the rows and invalidates the list before requesting page 1 (the
                        // watcher already reset pn), since the response is appended.
                        hyAdapter.clean();
                        hyAdapter.notifyDataSetInvalidated();

                        requestData1();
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
