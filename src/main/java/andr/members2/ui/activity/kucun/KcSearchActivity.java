/*
 * Shows a paged stock list for one shop, narrowed by goods category, search text, filter-screen
 * options and a sort column, and lets the user switch shop or category through popups. Each change
 * of a criterion (category pick, shop pick, sort click, filter event, typed text) ends in
 * onRefresh, which rebuilds the request map from the activity's fields in getMap and asks
 * KcSearchModel to load data. Load-more sends the same map with a different load state. Results
 * come back through three LiveData streams observed in initView: categories, the stock list with
 * its summary header, and shops. Typing only sets a flag; a background loop started in onResume
 * checks it every 1.5 seconds and runs the refresh on the UI thread, and onPause ends that loop.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivitySearchKcBinding;
import andr.members1.databinding.ItemTextBinding;
import andr.members1.databinding.PopwindowRecycleBinding;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.KcSearchHeadBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.OnClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.GoodsStylePopWindow;
import andr.members2.enumeration.LoadState;
import andr.members2.helper.SortViewManager;
import andr.members2.ui.adapter.kucun.KcSearchListAdapter;
import andr.members2.ui.viewmodel.kucun.KcSearchModel;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * Serves as the refresh and load-more listener of the list's SmartRefresh layout, registered in
 * initView, and as the click handler bound through data binding.
 */
public class KcSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private GoodsStylePopWindow goodsStylePopWindow;
    /**
     * Last filter received from an EVENT_FILTER message; while null, getMap sends the defaults
     * "-1" for Satus and "1" for ZeroQty.
     */
    private FilterBean fBean;
    /**
     * Selected category; while null, getMap sends an empty CategoryId.
     */
    private SPGLXMBean mSPGLXMBean;
    /**
     * Rows from the latest list response; each response replaces the whole list instead of
     * appending to it.
     */
    private List<SPFXDetailsBean> beans;
    private ActivitySearchKcBinding dataBinding;
    private KcSearchListAdapter hyAdapter;
    private KcSearchModel viewModel;
    private EditText edtSearch;
    /**
     * Updated on every keystroke and sent as Filter on the next request.
     */
    private String searchStr = ""; // 搜索框
    /**
     * Rebuilt from scratch by getMap before every list request.
     */
    private HashMap<String, String> map;
    private SortViewManager mSortViewManager;
    private boolean isDesc = true;
    /**
     * Holds "0" to "3", set by the sort header listener from the clicked view.
     */
    private String OrderType = "0"; // 排序字段
    /**
     * Starts as the app's current shop ID and is changed by the shop popup or a filter event.
     */
    private String shopID;
    private MDInfoBean shopBean;
    private List<MDInfoBean> shopBeans;
    private EasyPopup shopPopWindow;
    /**
     * Set by the text watcher and cleared by the polling loop once it has queued a refresh.
     */
    private boolean isEdit;
    /**
     * Loop condition of TimeTask; true while the activity is resumed.
     */
    private boolean isTime = true; // 定时器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every view lookup there goes through
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_kc);
        initView();
    }

    private void initView() {
        dataBinding.setOnClick(this);
        dataBinding.search.setOnClick(this);
        // Title and shopID default to the shop stored on the application object.
        dataBinding.tvTitle.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
        shopID = Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID);
        dataBinding.search.edtSearch.setHint("请输入商品名称/编码");
        // menu设置titlebar
        dataBinding.toolbar.inflateMenu(R.menu.menu_search);
        dataBinding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The filter screen gets the current fBean so it can show earlier choices; its
                // result returns through EventBus as EVENT_FILTER, not through onActivityResult.
                Intent intent = new Intent(KcSearchActivity.this, KcSearchFilterActivity.class);
                if (fBean != null) {
                    intent.putExtra("fBean", fBean);
                }
                startActivity(intent);
                return true;
            }
        });
        //商品类型
        goodsStylePopWindow = new GoodsStylePopWindow(this);
        goodsStylePopWindow.setOnClickListener(new OnClickListener<View, SPGLXMBean>() {
            @Override
            public void onClick(View view, SPGLXMBean t) {
                // Choosing a category stores it, shows its name and reloads the list from the
                // start.
                mSPGLXMBean = t;
                dataBinding.tvGoodsStyle.setText(t.getNAME());
                onRefresh(null);
            }
        });
        // The category popup has its own paging: load-more asks for the next category page with
        // REQUEST4 and LOADMORE, and the answer arrives in the classify observer.
        goodsStylePopWindow.getDataBinding().smratLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RequestBean bean = new RequestBean();
                bean.addValue("request", Constant.REQUEST4);
                bean.addValue("response", LoadState.LOADMORE);
                viewModel.loadData(bean);
            }
        });
        // beans is still null here, so the adapter starts empty.
        hyAdapter = new KcSearchListAdapter(beans);
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        // Load-more stays off until the first list response decides whether more rows exist.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        dataBinding.recycler.setItemDecoration(new MyLinearItemDecoration(this, 1,
                R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));
        // item点击事件
        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stamped with the current shopID before it is passed on, so the detail
                // screen works on the shop being viewed.
                SPFXDetailsBean bean = hyAdapter.getData().get(position);
                bean.setSHOPID(shopID);
                Intent intent = new Intent(KcSearchActivity.this, KcCXDetailActivity.class);
                intent.putExtra("SPFXDetailsBean", bean);
                startActivity(intent);
            }
        });

        viewModel = ViewModelProviders.of(this).get(KcSearchModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository())
                .setRegister(true));
        // Each successful category response rebuilds the popup list and shows it under the
        // category label.
        viewModel.getClassifyLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    List<SPGLXMBean> values = (List<SPGLXMBean>) responseBean.getValue("values");
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    // A synthetic "全部" entry is put at index 0 so the user can pick all
                    // categories; a null list still yields this single entry.
                    SPGLXMBean sPGLXMBean = new SPGLXMBean("", "全部", true);
                    if (values == null) {
                        values = new ArrayList<>();
                    }
                    values.add(0, sPGLXMBean);
                    goodsStylePopWindow.setData(values);
                    if (pageInfo.getTotalNumber() <= beans.size()) {
                        goodsStylePopWindow.getDataBinding().smratLayout.setEnableLoadMore(false);
                    } else {
                        goodsStylePopWindow.getDataBinding().smratLayout.setEnableLoadMore(true);
                    }
                    // The window is dimmed to 0.8 alpha only if the popup is not yet showing, so a
                    // second response for an open popup does not dim again.
                    if (!goodsStylePopWindow.isShowing()) {
                        Utils.setBackgroundAlpha(0.8f, KcSearchActivity.this);
                    }
                    goodsStylePopWindow.showAsDropDown(dataBinding.tvGoodsStyle, 10, 10);
                }
            }
        });
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The spinner is hidden and both refresh and load-more are finished on any result;
                // the boolean passed tells the layout whether it succeeded.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                dataBinding.recycler.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS); //结束加载更多
                dataBinding.recycler.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS); //结束刷新
                dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                if (loadState == LoadState.LOADSUCCESS) {
                    KcSearchHeadBean kcSearchHeadBean = (KcSearchHeadBean) responseBean.getValue("values2");
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");// 分页信息
                    beans = responseBean.getValues("values1");// 数据

                    // When the shop's IsPurPrice setting is "0", the stock money total is masked
                    // as "***" before the header is bound.
                    if (app.shopInfo.getIsPurPrice().equals("0")) {
                        kcSearchHeadBean.setSTOCKMONEY("***");
                    }
                    dataBinding.setBean(kcSearchHeadBean);
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }

                    // Load-more stays on only while the reported total exceeds the rows in this
                    // response: a total of 45 with 20 rows keeps it on, a total of 20 with 20 rows
                    // turns it off. A null page info is replaced by a new PageInfo first.
                    if (pageInfo.getTotalNumber() <= beans.size()) {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                    }
                    // Pushes the header values to the views at once, before the list is replaced.
                    dataBinding.executePendingBindings();
                    hyAdapter.replaceData(beans); // 用新数据替换旧数据
                }
            }
        });
        viewModel.getShopLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // The shop list is kept in a field and the shop popup is built from it on each
                    // successful response.
                    shopBeans = (List<MDInfoBean>) responseBean.getValue("values");
                    showShopPopWindow(shopBeans);
                }
            }
        });
        edtSearch = dataBinding.search.edtSearch;
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent here; the polling loop in TimeTask sees isEdit and refreshes,
                // so quick typing is batched into one request per 1.5 s pass.
                searchStr = s.toString();
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button appears only while there is text; clearing it goes through
                // this same watcher, so it also sets isEdit.
                if (edtSearch.getText().toString().length() > 0) {
                    dataBinding.search.btnDelete.setVisibility(View.VISIBLE);
                    dataBinding.search.btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    dataBinding.search.btnDelete.setVisibility(View.GONE);
                }
            }
        });

        // Four sort columns are registered; only the default column has icons, the others change
        // text colour only.
        mSortViewManager = new SortViewManager(this);
        mSortViewManager.setTextColor(R.color.ui_kcsearch_sort_unselected, R.color.ui_kcsearch_sort_selected);
        mSortViewManager.addView(dataBinding.llDefault, dataBinding.tvDefault, dataBinding.ivDefault, R.mipmap
                .ui_ic_default_unselected, R.mipmap.ui_ic_default_selected, R.mipmap.ui_ic_default_selected);
        mSortViewManager.addView(dataBinding.llGoodsCode, dataBinding.tvGoodsCode, null);
        mSortViewManager.addView(dataBinding.llName, dataBinding.tvName, null);
        mSortViewManager.addView(dataBinding.llStore, dataBinding.tvStore, null);
        mSortViewManager.initStatus(false);
        mSortViewManager.setOnSelectedListener(new SortViewManager.OnSelectedListener() {
            @Override
            public void onSelectedClick(int viewId, boolean isClickCurrent) {
                // Maps the clicked column to an OrderType code; an id not listed leaves OrderType
                // as it was.
                switch (viewId) {
                    case R.id.ll_default:
                        OrderType = "0";
                        break;
                    case R.id.ll_goods_code:
                        OrderType = "1";
                        break;
                    case R.id.ll_name:
                        OrderType = "2";
                        break;
                    case R.id.ll_stock:
                        OrderType = "3";
                        break;
                }
                // Visible rows are cleared first so the old order is not shown while the new
                // request runs.
                hyAdapter.getData().clear();
                hyAdapter.notifyDataSetChanged();
                onRefresh(null);
            }
        });

        // First load on opening the screen, with the progress spinner shown.
        showProgress();
        onRefresh(null);
    }

    private void changeSortStatus(ImageView v) {
        dataBinding.ivDefault.setVisibility(View.GONE);
        dataBinding.ivGoodsCode.setVisibility(View.GONE);
        dataBinding.ivName.setVisibility(View.GONE);
        dataBinding.ivStore.setVisibility(View.GONE);

        v.setVisibility(View.VISIBLE);
        v.setSelected(isDesc);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean res) {

    }

    /**
     * Adapter for the shop popup; each row shows the shop name through the item_text binding.
     */
    class GoodsItemAdapter extends BaseQuickAdapter<MDInfoBean, BaseViewHolder> {
        private ItemTextBinding bind;

        public GoodsItemAdapter(@Nullable List<MDInfoBean> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MDInfoBean item) {
            // Binds the row view on each convert call and sets the shop name as its value.
            bind = DataBindingUtil.bind(helper.itemView);
            bind.setBean(item.getSHOPNAME());
        }
    }

    /**
     * EventBus handler for filter results from the filter screen and for goods-data change
     * notices.
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            case Constant.EVENT_FILTER:  // 搜索栏筛选条件具体选项
                // Shop and category from the filter are each applied only if non-null; the search
                // text is cleared, which also sets isEdit through the watcher.
                fBean = (FilterBean) msg.getMessage();
                if (fBean != null) {
                    shopBean = fBean.getShopId();
                    mSPGLXMBean = fBean.getSPGLXMBean();
                    if (shopBean != null) {
                        dataBinding.tvTitle.setText(shopBean.getSHOPNAME());
                        shopID = shopBean.getSHOPID();
                    }
                    if (mSPGLXMBean != null) {
                        dataBinding.tvGoodsStyle.setText(mSPGLXMBean.getNAME());
                    }
                    edtSearch.setText("");
                }
                // The refresh runs even when the message carries no filter, in which case getMap
                // uses its defaults.
                onRefresh(null);
                break;

            case Constant.EVENT_GOODS_DATA_UPDATE:
                // autoRefresh plays the layout's refresh animation and calls back into onRefresh.
                dataBinding.recycler.smratLayout.autoRefresh();
                break;
        }
    }

    /**
     * Runs on a pool thread: sleeps 1.5 s, and if text changed, posts a refresh to the UI thread.
     * isTime is read after each sleep, so one last pass can run after onPause.
     */
    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        // An interrupt is only logged; the loop carries on.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The refresh and the clearing of isEdit run on the UI thread,
                                // where the text watcher also writes isEdit.
                                onRefresh(null);
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    public void showShopPopWindow(final List<MDInfoBean> shopBeans) {
        // Popup is half the screen width, dims the background to 0.4 and closes on an outside
        // touch.
        shopPopWindow = EasyPopup.create().setContentView(this, R.layout.popwindow_recycle)
                .setFocusAndOutsideEnable(true).setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(Utils.getScreenWidth(this) / 2)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply();
        PopwindowRecycleBinding binding = DataBindingUtil.bind(shopPopWindow.getContentView());
        binding.setManager(new LinearLayoutManager(this));
        binding.setItemDecoration(Utils.setHorizontalDivider(this));
        GoodsItemAdapter adapter = new GoodsItemAdapter(shopBeans);
        binding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a shop switches shopID and title, clears the search text, reloads the
                // list and closes the popup.
                shopBean = shopBeans.get(position);
                shopID = shopBean.getSHOPID();
                dataBinding.tvTitle.setText(shopBeans.get(position).getSHOPNAME());
                edtSearch.setText("");
                onRefresh(null);
                if (shopPopWindow != null && shopPopWindow.isShowing()) {
                    shopPopWindow.dismiss();
                }
            }
        });
        // 2: below the anchor view
        shopPopWindow.showAtAnchorView(dataBinding.frameTitleContainer, 2, 0, 0, 10);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the polling loop once its current sleep is over.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new polling loop is started on every resume.
        isTime = true;
        TimeTask();
    }

    @Override
    public void onClick(View v) {
        // The title area asks for the shop list (REQUEST3), the category label for the first
        // category page (REQUEST4), and the scan button opens the QR scanner.
        RequestBean bean = new RequestBean();
        switch (v.getId()) {
            case R.id.frame_title_container:
                bean.addValue("request", Constant.REQUEST3);
                viewModel.loadData(bean);
                break;
            case R.id.tv_goods_style:
                bean.addValue("response", LoadState.REFRESH);
                bean.addValue("request", Constant.REQUEST4);
                viewModel.loadData(bean);
                break;
            case R.id.btn_nfc:
                Intent intent1 = new Intent();
                intent1.setClass(this, QRScanActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text from the "result" extra is written to the search box; the watcher sets
        // isEdit, so the polling loop runs the search.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean bean = new RequestBean();
        getMap();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("response", LoadState.LOADMORE);
        bean.addValue("values1", map);
        viewModel.loadData(bean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned off while a refresh runs; the list observer turns it back on.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        RequestBean bean = new RequestBean();
        getMap();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("values1", map);
        viewModel.loadData(bean);
    }

    private void getMap() {
        // A new map is built on each call, so each request holds its own criteria.
        map = new HashMap<>();
        map.put("InterfaceCode", "210021241");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", shopID);
        // CategoryId is empty when no category has been chosen.
        map.put("CategoryId", mSPGLXMBean != null ? Utils.getContent(mSPGLXMBean.getID()) : "");
        // Without a filter, Satus defaults to "-1" and ZeroQty to "1".
        map.put("Satus", fBean != null ? fBean.getSatus() : "-1");
        map.put("ZeroQty", fBean != null ? fBean.getZeroQty() : "1");
        map.put("Filter", searchStr);
        map.put("OrderType", OrderType);
        // OrderMode is always sent as "1"; only OrderType changes with the sort column.
        map.put("OrderMode", "1");
    }
}
