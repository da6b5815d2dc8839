/*
 * Shows a paged, searchable list of product categories from which one can be picked, edited,
 * deleted or added. Pages are fetched with request code 1 and appended to the adapter; a delete
 * uses request code 2 and reloads the list on success. Search text goes through a debounced
 * subject, so a reload starts 800 ms after typing stops. Adds and edits happen in
 * ShopTypeEditAddActivity, which posts an EventBus message that makes this screen reset to page 1
 * and reload. Tapping an item returns it to the caller and closes the screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityShopTypeBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyData;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.ShopTypeAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品分类界面
 */

public class ShopTypeActivity extends BaseActivity implements NetCallBack, NotifyData, OnLoadMoreListener,
        OnRefreshListener, OnItemClickListener<SPGLXMBean> {
    private ActivityShopTypeBinding binding;
    private ShopTypeAdapter lvAdapter;
    /**
     * Holds only the rows from the most recently parsed page; the adapter keeps the full list
     * across pages.
     */
    private List<SPGLXMBean> mxBeans;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    /**
     * One-based page number sent as PN; reset to 1 on every refresh or new search and raised by
     * one for each load-more.
     */
    private int pn = 1;
    /**
     * Toggled by the second title-bar image and handed to the adapter each time it flips.
     */
    private boolean isShow = false;
    /**
     * Sent as the Filter field, so every page request, including load-more, uses the current
     * search text.
     */
    private String searchStr = "";

    /**
     * Receives each search-text change; the subscriber set up in initSubscribe reloads the list
     * once changes stop arriving.
     */
    private PublishSubject<String> mPublishSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_type);
        binding.includeTitleSearch.setOnClick(this);
        // The watcher pushes into mPublishSubject, so initSubscribe must run before the user can
        // change the text; setting only the hint here does not fire the watcher.
        binding.includeTitleSearch.edtSearch.addTextChangedListener(textWatcher);
        binding.includeTitleSearch.edtSearch.setHint("请输入分类名称");
        binding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        binding.tab.setRightSecondImage(R.mipmap.ui_title_bar_detail);
        binding.tab.setBtnRightAddListener(this);
        binding.tab.setBtnRightSecondImgListener(this);

        initData();
        initSubscribe();
        // Registration lets onEvent receive the refresh message posted by the add/edit screen; it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        lvAdapter = new ShopTypeAdapter(this);
        lvAdapter.setOnItemClickListener(this);
        lvAdapter.setOnItemEditOrDeleteListener(new ShopTypeAdapter.OnItemEditOrDeleteListener() {
            @Override
            public void itemEdit(SPGLXMBean bean, int position) {
                Log.i("main", position + "");

                Intent intent = new Intent(ShopTypeActivity.this, ShopTypeEditAddActivity.class);
                // Type 1 tells the edit screen to prefill from the passed bean and send an update
                // rather than an add.
                intent.putExtra("type", 1);
                intent.putExtra("value", bean);
                startActivityForResult(intent, Constant.REQUEST_EDIT_SHOP_TYPE);
            }

            @Override
            public void itemDelete(SPGLXMBean bean, int position) {
                Log.i("main", position + "");
                // The delete request goes out directly; onSuccess case 2 shows the server message
                // and reloads on success.
                requestDeleteData(bean);
            }
        });
        binding.setListener(this);
        binding.setItemDecoration(Utils.setHorizontalDivider(this));
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(lvAdapter);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        // Loads page 1 with an empty filter as soon as the adapter is bound.
        requestData1();
    }

    /**
     * Any message of type REQUEST_UPDATE_TYPE_DATE, such as the one the add/edit screen posts
     * after a successful save, clears the list and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void onEvent(EventBusMessage msg) {
        if (msg.getType() == Constant.REQUEST_UPDATE_TYPE_DATE) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void requestDeleteData(SPGLXMBean bean) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030108");
        map.put("ID", bean.getID());

        // Request code 2 routes the reply to the delete branch of onSuccess.
        XUitlsHttp.http().post(map,
                this,
                this,
                2);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void requestData1() {
        Map map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030104");
        // PID is left empty, so only top-level categories are requested.
        map.put("PID", "");//	上级分类id，为空时默认顶级ID
        map.put("Filter", searchStr);//	过滤条件，根据名称过滤
        map.put("PN", pn + "");//	页码

        XUitlsHttp.http().post(map,
                this, this,
                1);
    }

    @Override
    public void onFail(Object error, int requestCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left://返回
                this.finish();
                break;
            case R.id.btn_Delete://删除
                // Clearing the box fires the text watcher, which resets to page 1 and, after the
                // debounce, reloads without a filter.
                binding.includeTitleSearch.edtSearch.setText("");
                break;
            case R.id.img_add://添加
                Intent intent = new Intent(this, ShopTypeEditAddActivity.class);
                // Type 2 opens the screen in add mode; it is not started for a result because the
                // new row arrives through the EventBus refresh.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.img_second:
                isShow = !isShow;
                lvAdapter.setShow(isShow);
                break;
            case R.id.btn_nfc:
                Intent intent1 = new Intent();

                intent1.setClass(this, QRScanActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 is matched in onActivityResult to take the scanned text.
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // Both loading indicators are stopped whether or not the reply succeeded, so the
                // pull-to-refresh and load-more spinners never stay stuck.
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
                if (bean.success) {

                    String s = bean.content;
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    // The rows sit in PageData.DataArr, while the paging info is parsed from
                    // PageData itself and DataInfo from the whole reply.
                    JSONObject pageData = jsonObject.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(s, DataInfo.class);
                    //解析
                    mxBeans = JSON.parseArray(pageData.getString("DataArr"), SPGLXMBean.class);
                    // Appends rather than replaces: with pn at 2, the new rows are added after
                    // page 1's rows, and a refresh must clean the adapter first.
                    lvAdapter.addData(mxBeans);
                }

                break;
            case 2:
                // The server message is shown on success and on failure; the list reloads only on
                // success.
                Utils.toast(bean.message);
                if (bean.success)
                    refresh();
                break;
        }
    }

    @Override
    public void notifyData() {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with pages 1 and 2 loaded, pn becomes 3 and page 3's rows are appended by
        // onSuccess.
        pn++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        // The page number and the adapter's contents must be reset together; otherwise page 1
        // would be appended after rows already shown.
        pn = 1;
        lvAdapter.clean();
        requestData1();
    }

    @Override
    public void onItemClick(SPGLXMBean item) {
        Intent intent = new Intent();
        // Sends the chosen category back to the caller under "result" with RESULT_OK, so a caller
        // can use this screen as a picker.
        intent.putExtra("result", item);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scanner's result is handled here; results from the edit screen reach this
        // screen through the EventBus refresh instead.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result");
            // Putting the scanned text in the search box starts the same debounced search as
            // typing it.
            binding.includeTitleSearch.edtSearch.setText(result);
        }
    }

    /**
     * 在这里注册监听
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // debounce drops values that are followed by another within 800 ms; typing "ab" quickly
        // triggers one reload for "ab" and none for "a".
        mPublishSubject
                .debounce(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//返回主线程
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        // Clears the old rows so the filtered page 1 replaces the list instead of
                        // being appended to it.
                        pn = 1;
                        lvAdapter.clean();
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

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // searchStr is updated at once, but the request goes out only after the debounce, and
            // it reads the newest value.
            searchStr = s.toString();
            pn = 1;
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear button only while the box has text.
            String string = binding.includeTitleSearch.edtSearch.getText().toString();
            if (string.length() > 0) {
                binding.includeTitleSearch.btnDelete.setVisibility(View.VISIBLE);
            } else {
                binding.includeTitleSearch.btnDelete.setVisibility(View.GONE);
            }
        }
    };
}
