/*
 * Lets the user pick a member from a paged, searchable list and returns that member to the caller.
 * Each keystroke sets searchStr and resets the page to 1, then pushes the text into a
 * PublishSubject. After 800 ms without further typing, the subject clears the adapter and
 * re-requests. Pull-to-refresh restarts from page 1, and load-more requests the next page; each
 * reply appends its rows. A tap returns the chosen row through setResult. When the screen was
 * started with "pay", members whose STATUS is "2" are refused.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseHyActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.XListViewListener, NetCallBack {

    /**
     * This is both the intent extra key and the value that onItemClick compares against to turn on
     * the lost-card check.
     */
    public static final String EXTRA_PARAM = "pay";
    private Tab mTab;
    XListView lv;
    private HYListBeanAdapter hyAdapter;
    private TextView tv2;
    private TextView tv_price;
    private TextView tv_price2;
    private LinearLayout llbottom;
    private EditText edtSearch;
    private boolean isEdit;
    private String searchStr = "";
    private List<HYListbean> beans;
    /**
     * A 1-based page number, sent as PN. Searches and refreshes reset it to 1, and load-more
     * increments it.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private NewActivitySearchListview3Binding mBinding;
    private String type;
    private ImageView ivDelete;
    private PublishSubject<String> mPublishSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview3);
        initView();
        // The text watcher set up in initView calls mPublishSubject.onNext, so this subject must
        // exist before any text change reaches the watcher.
        initSubscribe();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initView() {
        mBinding.include.setOnClick(this);
        mBinding.tvPrint.setVisibility(View.GONE);
        type = getIntent().getStringExtra(EXTRA_PARAM);
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.GONE);
        tv2 = (TextView) findViewById(R.id.tv2);
        ivDelete = (ImageView) mBinding.include.getRoot().findViewById(R.id.btn_Delete);
        mTab = findViewById(R.id.tab);
        mTab.setTitle("会员选择");
        mTab.setBtnRightAddListener(this);
        lv = findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setDivider(ItemDecorationUtils.getDivider(this, 70));
        lv.setRefreshListViewListener(this);
        findViewById(R.id.lv_left).setVisibility(View.GONE);
        hyAdapter = new HYListBeanAdapter(this);
        lv.setAdapter(hyAdapter);
        lv.setOnItemClickListener(this);
        edtSearch = (EditText) mBinding.include.getRoot().findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searchStr and the page number change at once, but the request itself waits for
                // the debounced subject.
                searchStr = s.toString();
                pn = 1;
                mPublishSubject.onNext(searchStr);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The delete button shows only while there is text. Clearing the text fires the
                // watcher again, which starts a new, empty search.
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

            }
        });
        // The first load uses the empty search string and page 1.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);// 设置跳转的目的文件
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 matches the case in onActivityResult that puts the scanned code
                // into the search box.
                startActivityForResult(intent, 1);
                break;
            case R.id.img_add:
                showdialog();
                break;
        }
    }

    private void showdialog() {
        Intent intent = new Intent(this, New_AddVipHYActivity.class);
        startActivity(intent);
    }

    @Override
    public void requestData1() {
        LinkedHashMap<String, String> linkedMap = new LinkedHashMap<>();
        linkedMap.put("InterfaceCode", "210020104_1_1");
        linkedMap.put("Name", searchStr);
        // The current shop's ID is sent only when there is no search text; a search sends an empty
        // ShopId. The remaining filters are fixed values.
        if (TextUtils.isEmpty(searchStr)) {
            linkedMap.put("ShopId", app.mMDInfoBean.ID);
        } else {
            linkedMap.put("ShopId", "");
        }
        linkedMap.put("PN", pn + "");
        linkedMap.put("VipFlag", "");
        linkedMap.put("DiscountTypeName", "");
        linkedMap.put("birthday", "-1");
        linkedMap.put("PayCount", "-1");
        linkedMap.put("LossVip", "-1");
        linkedMap.put("Status", "-1");
        XUitlsHttp.http().post(linkedMap, this, this, 1);
    }

    /**
     * PageData gives the paging totals, the whole content gives DataInfo, and PageData.DataArr
     * gives this page's members, which are appended to the adapter.
     */
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("debug", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            JSONObject pageData = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), HYListbean.class);
            hyAdapter.addData(beans);
            changUI();

        } else {
            Utils.toast(bean.message);
        }

    }

    /**
     * Stops both the refresh and load-more indicators. List visibility follows the page just
     * received, not the adapter's total.
     */
    private void changUI() {

        lv.stopLoadMore();
        lv.stopRefresh();

        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Load-more stays enabled while the adapter holds fewer rows than the server total.
            // For example, 40 of 45 rows keeps it on, and 45 of 45 turns it off.
            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        hyAdapter.notifyDataSetChanged();
        // The total is read from pageInfo, but only when the whole reply also parsed into
        // DataInfo; otherwise 0 is shown.
        if (dataInfo != null) {
            tv2.setText(Utils.getContent("合计会员数:" + pageInfo.getTotalNumber()));
        } else {
            tv2.setText("合计会员数:" + 0);
        }

    }

    @Override
    public void onRefresh() {
        // The adapter is cleared first, because responses append to it rather than replace it.
        hyAdapter.clean();

        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count header views, so they are subtracted. A position past the last
        // member, such as a footer, is ignored.
        int index = position - lv.getHeaderViewsCount();
        if (index > hyAdapter.getBeans().size() - 1) {
            return;
        }
        HYListbean bean = (HYListbean) hyAdapter.getBeans().get(index);
        // Only in pay mode is a member with STATUS "2" refused, with a toast; in any other mode
        // the member is returned.
        if (type != null && type.equals("pay")) {
            if (bean.getSTATUS().equals("2")) {
                Utils.toast("此会员卡已挂失");
                return;
            }
        }

        Intent intent = new Intent();
        // The caller reads the chosen member from the "HYListbean" extra.
        intent.putExtra("HYListbean", bean);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    // =================================================implements events

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // 扫描二维码/条码回传
                if (requestCode == 1 && resultCode == RESULT_OK) {
                    // The scanner returns its text in the "result" extra. Setting that text in the
                    // search box sends it through the watcher and the debounced search.
                    Bundle bundle = data.getExtras();
                    // 显示扫描到的内容
                    String codes = bundle.getString("result");
                    edtSearch.setText(codes);
                }
                break;

        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // On failure the error object's text is shown as a toast; the list is left as it was.
        Utils.toast(result.toString());
    }

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Each new text restarts the 800 ms timer, so typing "138" quickly produces one request.
        // Results are observed on the main thread because the handler touches the adapter and the
        // views.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String keyword) {
                // The request reads searchStr, which the watcher has already set, rather than the
                // emitted keyword. The adapter is cleared first so the new results replace the old
                // ones.
                hyAdapter.clean();
                hyAdapter.notifyDataSetChanged();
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
