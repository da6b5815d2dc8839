/*
 * Shows a paged, searchable list of goods loaded from the server, with a left-hand category list,
 * filter and sort controls, and a multi-row selection that feeds a cart dialog. The "which" extra
 * picks the mode: post the tapped item back over EventBus, open its details, return the checked
 * rows through setResult, or browse with add and print buttons. Every goods query goes through
 * requestData1, which builds its parameters from shared fields for search text, category, filters,
 * sort and page number. Both requests answer through onSuccess, told apart by flag 1 (goods) and
 * flag 2 (categories). Filter, sort, search and category changes all go back to page one and
 * re-request, and checkBeans keeps the selection across those reloads.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityCommodityListBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.SignBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnClickListener;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.CartDialog;
import andr.members2.dialog.MuchDialog;
import andr.members2.helper.CheckBoxManager;
import andr.members2.helper.SortViewManager;
import andr.members2.ui.activity.kucun.KcSearchActivity;
import andr.members2.ui.activity.shop.good.AddGoodsActivity;
import andr.members2.ui.adapter.MuchDialogTextAdapter;
import andr.members2.ui.adapter.newadapter.SPBeanAdapter;
import andr.members2.ui.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.PopWindowView;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pull-refresh and load-more listener for the goods list, as the network callback
 * for both requests, and as the row click listener.
 */
public class New_SPGLActivity extends BaseActivity implements XListView.XListViewListener, NetCallBack, AdapterView.OnItemClickListener {

    private UiActivityCommodityListBinding dataBinding;

    private XListView lv;
    private XListView lvLeft;
    private SPBeanAdapter hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    /**
     * Current search text, sent as Filter or FilterStr depending on which request form is used;
     * onTextChanged sets it and category taps can clear it.
     */
    private String searchStr = "";
    /**
     * Sort hint from the three exclusive checkboxes: cb1 gives "1", cb2 gives "3", cb3 gives "2",
     * and an empty string means none is checked.
     */
    private String descType = "";
    /**
     * Goods page number, starting at 1. onLoadMore increments it, every reset puts it back to 1,
     * and onSuccess empties the adapter only when it is 1, so page one replaces the list and later
     * pages append.
     */
    private int pn = 1;
    /**
     * False only in mode 3. It chooses which header changeTop writes: the selected count, or the
     * stock and cost totals.
     */
    private boolean isPrint = true;

    /**
     * Holds only the most recent page parsed in onSuccess, not the whole list; changUI tests it to
     * decide whether the list is shown.
     */
    private List<SPGLBean> beans;
    private List<SPGLXMBean> mxBeans;
    /**
     * Selection that outlives paging and searches. It is seeded from the "SPGLBEAN" extra,
     * totalled by updateMoneyNum and returned under RESULT_KEY.
     */
    private List<SPGLBean> checkBeans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private String totalNumber;
    private String typeID;

    /**
     * Category page number, advanced only by load-more on the left list.
     */
    private int pn1 = 1;
    private boolean isShowFilter = false;
    private CartDialog mCartDialog;
    private PopWindowView mPopWindowView;
    private SortViewManager mSortViewManager;
    private CheckBoxManager mCheckBoxManager;
    /**
     * Product state filter: -1 means no filter, 1 enabled, 0 disabled, as set from the popup.
     */
    private int status = -1;
    /**
     * Goods-or-service filter: -1 none, 0 goods, 1 services.
     */
    private int mode = -1;
    /**
     * Points-exchange filter: -1 none, 1 supported, 0 not supported.
     */
    private int isGift = -1;
    /**
     * Sort column: 0 default, 1 name, 2 price, 3 number, set by the sort row handler.
     */
    private int orderType = 0;
    /**
     * Sort direction sent with orderType: 1 when ascending, 0 when descending or for the default
     * column.
     */
    private int orderStatus = 0;

    /**
     * Entry mode from the intent; -1 when the extra is absent, which falls into the default
     * branches of both switches.
     */
    private int which;
    private String enterFlag;
    /**
     * Handle of the latest goods request. The filter, sort and category handlers cancel it before
     * issuing a new query, so a reply to the old criteria is not appended to the new list.
     */
    org.xutils.common.Callback.Cancelable post1;

    private List<String> dialogData;
    private MuchDialog muchDialog;
    private MuchDialogTextAdapter muchDialogTextAdapter;

    private SignBean selectSignBean;

    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_num)
    ImageView ivNum;

    /**
     * Null until the first goods reply; changeTop prints zeros for stock and cost while it is
     * null.
     */
    private SumTotalInfo sInfo; // 商品合计信息

    private EditText edtSearch;
    private TextView tv2;
    private ImageView ivDelete;

    private TextWatcher textWatcher;


    /**
     * Created in initSubscribe. onCreate calls that right after initView, which only registers the
     * watcher, so the subject exists before the first text change reaches onNext.
     */
    private PublishSubject<String> mPublishSubject;


    /**
     * The extras are read before initView, because the adapter mode, the visibility switch and the
     * item click routing all depend on "which", and checkBeans must be non-null before any
     * selection callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_commodity_list);
        ButterKnife.bind(this);
        isShowFilter = getIntent().getBooleanExtra("SPGLACTIVTY_IS_OPEN_FILTER", false);
        which = getIntent().getIntExtra("which", -1);
        enterFlag = getIntent().getStringExtra("FragmentIssuePreGoods");


        // Unchecked cast of the serializable extra; when the extra is missing, an empty list is
        // used, so later contains, add and removeAll calls never see null.
        checkBeans = (List<SPGLBean>) getIntent().getSerializableExtra("SPGLBEAN");
        if (checkBeans == null)
            checkBeans = new ArrayList();
        dataBinding.setListener(this);
        // The filter bar and the sort row are shown only when the caller asked for the filter via
        // SPGLACTIVTY_IS_OPEN_FILTER.
        dataBinding.layoutSx.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);
        dataBinding.rlSort.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);

        dataBinding.include.setOnClick(this);

        initView();
        initSubscribe();
        // The subscriber is sticky, so registering here delivers the last sticky EventBusMessage
        // at once, which can trigger a reload before the user does anything.
        EventBus.getDefault().register(this);
    }


    /**
     * Builds the dialogs, both lists, their adapters and the search box. It then queues the
     * category request, adjusts the views for the entry mode, shows progress and sends the first
     * goods request; the filter views and the cart dialog are built last.
     */
    private void initView() {
        muchDialog = new MuchDialog(this);
        muchDialogTextAdapter = new MuchDialogTextAdapter();
        muchDialog.setLayoutManager(new LinearLayoutManager(this));
        // The tapped index is not used: any item opens the barcode print screen with the adapter's
        // whole select map.
        muchDialog.setOnClickListener(new OnClickListener<View, Integer>() {
            @Override
            public void onClick(View view, Integer index) {
                startActivity(new Intent(New_SPGLActivity.this, Print_Tm_Activity.class)
                        .putExtra("beans", (Serializable) hyAdapter.getSelectMap()));
            }
        });
        muchDialog.setAdapter(muchDialogTextAdapter);
        tv2 = (TextView) findViewById(R.id.tv2);
        ivDelete = (ImageView) dataBinding.include.getRoot().findViewById(R.id.btn_Delete);
        lv = (XListView) findViewById(R.id.listView);
        // Load-more stays off until changUI finds that fewer rows are shown than the server's
        // TotalNumber.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);

        lv.setOnItemClickListener(this);
        lvLeft = (XListView) findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvLeft.setDividerHeight(0);
        // The category list never refreshes; load-more moves pn1 forward, and the flag 2 branch of
        // onSuccess appends the next page.
        lvLeft.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pn1++;
                requestForMenu();
            }
        });
        hyAdapter = new SPBeanAdapter(this);
        // Adapter mode 2 is used only for which 3, the mode that shows the bottom selection
        // layout; every other entry uses mode 1.
        hyAdapter.setMode(which == 3 ? 2 : 1);
        // Runs after a row's selection flips. The row is toggled in checkBeans using list
        // equality, then the totals are recomputed and the select-all box is synced: with 20 rows
        // loaded it is checked only when the select map also holds 20, and unchecked at 19 or at
        // 0.
        hyAdapter.setOnSelectStateChangedListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                changeTop();
                SPGLBean bean = (SPGLBean) item;
                if (checkBeans.contains(bean)) {
                    checkBeans.remove(bean);
                } else {
                    checkBeans.add(bean);
                }
                updateMoneyNum();
                if (hyAdapter.getSelectMap() == null || hyAdapter.getSelectMap().size() <= 0) {
                    dataBinding.selectAllCb.setChecked(false);
                } else {
                    if (hyAdapter.getBeans().size() == hyAdapter.getSelectMap().size()) {
                        dataBinding.selectAllCb.setChecked(true);
                    } else {
                        dataBinding.selectAllCb.setChecked(false);
                    }
                }
            }
        });
        lv.setAdapter(hyAdapter);
        lv.setDivider(ItemDecorationUtils.getDivider(this, 15));
        lvAdapter = new SPXMBeanAdapter(this);
        lvLeft.setAdapter(lvAdapter);
        edtSearch = (EditText) dataBinding.include.getRoot().findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入商品名称或编码");

        textWatcher = new TextWatcher() {

            // Each keystroke returns to page 1, drops the category filter so the search covers
            // every category, and pushes the text into the debounced subject; the request itself
            // waits for the debounce.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchStr = s.toString();
                pn = 1;
                lvAdapter.performClick();
                typeID = null;
                mPublishSubject.onNext(searchStr);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // The clear button appears only while there is text. Tapping it sets the text to "",
            // which runs onTextChanged again and so restarts an unfiltered search.
            @Override
            public void afterTextChanged(Editable s) {
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");

                        }
                    });
                } else
                    ivDelete.setVisibility(View.GONE);
            }
        };
        edtSearch.addTextChangedListener(textWatcher);
        // Posting defers the category request until after initView returns, rather than sending it
        // in the middle of view setup.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                requestForMenu();
            }
        });
        isPrint = true;
        initLeftAdapter();
        // 0 hides printing only. 1 and 2 show the title bar with an add button routed to onClick
        // and hide the back button, add image and bottom bar. 3 does the same without the add
        // button, shows the bottom selection layout and switches the header to selected counts.
        // Any other value, including -1, shows the back and add buttons.
        switch (which) {
            case 0:
                dataBinding.tvPrint.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                dataBinding.tab.setVisibility(View.VISIBLE);
                dataBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
                dataBinding.tab.setBtnRightAddListener(this);
                dataBinding.tvPrint.setVisibility(View.GONE);
                dataBinding.include.btnLeft.setVisibility(View.GONE);
                dataBinding.include.imgAdd.setVisibility(View.GONE);
                dataBinding.llBottom1.setVisibility(View.GONE);

                break;
            case 3:
                dataBinding.tab.setVisibility(View.VISIBLE);
                dataBinding.tvPrint.setVisibility(View.GONE);
                dataBinding.include.btnLeft.setVisibility(View.GONE);
                dataBinding.include.imgAdd.setVisibility(View.GONE);
                dataBinding.llBottom1.setVisibility(View.GONE);
                dataBinding.bottomLayout.setVisibility(View.VISIBLE);

                isPrint = false;
                break;
            default:
                dataBinding.include.btnLeft.setVisibility(View.VISIBLE);
                dataBinding.include.imgAdd.setVisibility(View.VISIBLE);
                break;
        }

        dataBinding.tvPrint.setText("打印条码");
        // With isShowRight false the add image is hidden in every mode; INVISIBLE keeps its space
        // in the layout.
        if (!getIntent().getBooleanExtra("isShowRight", true))
            dataBinding.include.imgAdd.setVisibility(View.INVISIBLE);
        // The progress indicator is hidden again by either the flag 1 branch of onSuccess or
        // onFail.
        showProgress();
        requestData1();
        initFilterView();
        initCartDialog();
    }

    /**
     * updateMoneyNum writes into this dialog, so it must exist before that method runs; the first
     * call comes from a later selection or response callback.
     */
    private void initCartDialog() {
        mCartDialog = new CartDialog(this, new CartDialog.OnItemClickListener() {
            @Override
            public void onClick(int index, SPGLBean1 data) {

            }

            @Override
            public void onClean() {
                // Clearing the cart empties the whole selection and unticks every loaded row, then
                // refreshes the totals, so the header, the list and the cart agree.
                checkBeans.clear();
                for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                    hyAdapter.getBeans().get(i).setSelect(false);
                }
                hyAdapter.notifyDataSetChanged();
                updateMoneyNum();
            }
        });


    }

    /**
     * Builds the three exclusive filter checkboxes, the popup filter list and the sort row. Each
     * of their handlers cancels the pending request, resets to page one and re-requests.
     */
    private void initFilterView() {
        mCheckBoxManager = new CheckBoxManager();
        mCheckBoxManager.addBox(dataBinding.cb1);
        mCheckBoxManager.addBox(dataBinding.cb2);
        mCheckBoxManager.addBox(dataBinding.cb3);
        mCheckBoxManager.setSingerSelect(true);
        mCheckBoxManager.setOnCheckBoxChangedListener(new CheckBoxManager.OnCheckBoxChangedListener() {
            // Checking a box hides the sort row and sets both descType and the adapter filter; for
            // example, checking cb2 sends DescType "3" and sets filter type 3. Unchecking restores
            // the default sort, which is 0/0, and shows the sort row again.
            @Override
            public void onSingleCheckBoxChanged(CheckBox checkBox, int groupId) {
                if (post1 != null)
                    post1.cancel();
                if (checkBox.isChecked()) {
                    dataBinding.rlSort.setVisibility(View.GONE);
                    switch (checkBox.getId()) {
                        case R.id.cb1:
                            descType = "1";
                            hyAdapter.setFilterType(1);
                            break;
                        case R.id.cb2:
                            descType = "3";
                            hyAdapter.setFilterType(3);
                            break;
                        case R.id.cb3:
                            descType = "2";
                            hyAdapter.setFilterType(2);
                            break;
                    }
                } else {
                    hyAdapter.setFilterType(-1);
                    descType = "";
                    orderType = 0;
                    orderStatus = 0;
                    dataBinding.rlSort.setVisibility(View.VISIBLE);
                    mSortViewManager.initStatus(false);
                }
                resetRequest();
                resetSelectState();
                requestData1();
            }

            @Override
            public void onCheckBoxChanged(CheckBox checkBox, Set<Integer> selectIds, int groupId) {

            }
        });


        // Rows whose value is "-1" are group headers. Each option row carries a group id: 0 for
        // type, 1 for status, 2 for points exchange. The popup returns indexes into this list.
        mPopWindowView = new PopWindowView(this);
        final List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(new FiltrateBean("商品类型", "-1"));
        filtrateBeans.add(new FiltrateBean("商品", "0").setSingle(true).setTypeId(0));
        filtrateBeans.add(new FiltrateBean("服务", "0").setSingle(true).setTypeId(0));
        filtrateBeans.add(new FiltrateBean("商品状态", "-1"));
        filtrateBeans.add(new FiltrateBean("启用", "0").setSingle(true).setTypeId(1));
        filtrateBeans.add(new FiltrateBean("停用", "0").setSingle(true).setTypeId(1));
        filtrateBeans.add(new FiltrateBean("是否支持积分兑换", "-1"));
        filtrateBeans.add(new FiltrateBean("支持", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("不支持", "0").setSingle(true).setTypeId(2));
        mPopWindowView.setFiltrateBeans(filtrateBeans);
        mPopWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
            // All three filters are reset to -1 first, so groups with nothing selected are sent
            // unfiltered. For example, indexes {1, 5} select 商品 and 停用, giving mode 0 and status 0
            // while isGift stays -1. If one group has two indexes, the set's iteration order
            // decides which one wins.
            @Override
            public void onPopWindowResult(Set<Integer> indexList) {
                if (post1 != null)
                    post1.cancel();
                status = -1;
                mode = -1;
                isGift = -1;
                if (indexList != null && indexList.size() > 0) {
                    for (int index : indexList) {
                        FiltrateBean bean = filtrateBeans.get(index);
                        switch (bean.getTypeId()) {
                            case 0:
                                mode = ("商品".equals(bean.getName())) ? 0 : 1;
                                break;
                            case 1:
                                status = ("启用".equals(bean.getName())) ? 1 : 0;
                                break;
                            case 2:
                                isGift = ("支持".equals(bean.getName())) ? 1 : 0;
                                break;
                        }
                    }
                }
                resetRequest();
                resetSelectState();
                requestData1();
            }
        });
        mPopWindowView.setOnDismissListener(new PopWindowView.OnDismissListener() {
            @Override
            public void onDismiss(boolean isManualDisMiss) {
                dataBinding.ivArrow.setImageResource(isManualDisMiss ? R.mipmap.ui_ic_arrow_down : R.mipmap.ui_ic_arrow_up);
            }
        });

        mSortViewManager = new SortViewManager(this);
        mSortViewManager.setTextColor(R.color.ui_commodity_sort_unselected, R.color.ui_commodity_sort_selected);
        mSortViewManager.setIcon(R.drawable.ic_sort_defalut, R.drawable.ic_asc, R.drawable.ic_desc);
        mSortViewManager.addView(rlDefault, tvDefault, ivDefault, R.mipmap.ui_ic_default_unselected, R.mipmap.ui_ic_default_selected, R.mipmap.ui_ic_default_selected);
        mSortViewManager.addView(rlName, tvName, ivName);
        mSortViewManager.addView(rlPrice, tvPrice, ivPrice);
        mSortViewManager.addView(rlNum, tvNum, ivNum);
        mSortViewManager.initStatus(false);
        mSortViewManager.setOnSelectedListener(new SortViewManager.OnSelectedListener() {
            // Maps the tapped sort row to orderType and its direction to orderStatus. Tapping
            // price in ascending order sends OrderType 2 and OrderStatus 1, while the default row
            // always sends 0/0.
            @Override
            public void onSelectedClick(int id, boolean isDes) {
                if (post1 != null)
                    post1.cancel();
                switch (id) {
                    case R.id.rl_default:
                        orderType = 0;
                        orderStatus = 0;
                        break;
                    case R.id.rl_name:
                        orderType = 1;
                        orderStatus = isDes ? 0 : 1;
                        break;
                    case R.id.rl_price:
                        orderType = 2;
                        orderStatus = isDes ? 0 : 1;
                        break;
                    case R.id.rl_num:
                        orderType = 3;
                        orderStatus = isDes ? 0 : 1;
                        break;
                }
                resetRequest();
                resetSelectState();
                requestData1();
            }
        });
    }

    /**
     * Delivered on the main thread. A goods update or delete reloads from page one and keeps the
     * current filters; a list reset runs a pull-refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> event) {
        switch (event.getType()) {
            case Constant.EVENT_GOODS_DATA_UPDATE:
            case Constant.EVENT_GOODS_DELETE:
                resetRequest();
                requestData1();
                break;
            case Constant.EVENT_RESET_SP_LIST:
                clearPrintState();
                break;
        }
    }

    /**
     * Delegates to onRefresh, which keeps the rows until the page-one reply clears them.
     */
    private void clearPrintState() {
        onRefresh();
    }

    /**
     * Unregisters the subscriber that onCreate registered, so the finished activity receives no
     * more events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A category tap empties the goods list, takes the category ID from the tapped view's tag and
     * reloads from page one, cancelling the pending request first.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {

            @Override
            public void onItemBack(View view) {
                resetSelectState();
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();

                // mxBeans holds the latest category page, so this looks at that page's first
                // entry. The watcher is detached while the text is cleared; otherwise
                // onTextChanged would null typeID and undo the category that was just tapped.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                if (post1 != null)
                    post1.cancel();
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        requestData1();
                    }
                });
            }
        });
    }


    // 某一项目的点击操作
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The position includes list header rows, so the header count is subtracted. A position
        // past the loaded rows, such as the load-more footer, is ignored.
        int index = arg2 - lv.getHeaderViewsCount();
        if (index > hyAdapter.getBeans().size() - 1)
            return;
        SPGLBean bean = hyAdapter.getBeans().get(index);
        switch (which) {
            case 0:
            case 1:
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_RETURN_PRODUCT, bean));
                finish();
                break;
            case 2:
                // Service-trade shops open the details screen; other shops go to stock search
                // through RouterUtil, which takes code 833 together with the intent.
                if (MyApplication.getmDemoApp().shopInfo.isServiceTrade()) {
                    Intent intent = new Intent(New_SPGLActivity.this, New_SPDetailsActivity.class);
                    intent.putExtra("SPGLBean", bean);
                    intent.putExtra("New_SPGLActivity", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, KcSearchActivity.class);
                    RouterUtil.skipActivityForQxCode(833, intent);
                }
                break;
            default:
                // Modes 3 and -1 also land here. The "FragmentIssuePreGoods" caller gets the row
                // back as a GoodsCZBean, copied by a fastjson round trip that keeps only fields
                // whose names match; every other caller opens the details screen.
                if (!TextUtils.isEmpty(enterFlag) && enterFlag.equals("FragmentIssuePreGoods")) {
                    Intent data = new Intent();
                    GoodsCZBean checkBean = JSON.parseObject(JSON.toJSONString(bean), GoodsCZBean.class);
                    data.putExtra("FragmentIssuePreGoods", checkBean);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Intent intent = new Intent(New_SPGLActivity.this, New_SPDetailsActivity.class);
                    intent.putExtra("SPGLBean", bean);
                    intent.putExtra("New_SPGLActivity", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Dispatcher for the views bound through the data-binding listener and the title bar.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                // Request code 12349 is matched in onActivityResult, which reloads the list after
                // a goods item is added.
                startActivityForResult(new Intent(this, AddGoodsActivity.class), 12349);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.tvSX:
                mPopWindowView.showOrDismiss(dataBinding.rlFilter);
                break;
            case R.id.layout_select_all:
                // The box is toggled by hand because the whole row, not just the checkbox,
                // receives the tap.
                dataBinding.selectAllCb.setChecked(!dataBinding.selectAllCb.isChecked());
                selectAllChange(dataBinding.selectAllCb.isChecked());
                break;
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 brings the scanned text back through onActivityResult, where it
                // is written into the search box.
                startActivityForResult(intent, 1);
                break;

            case R.id.btn:
                // Only a non-empty selection is returned; otherwise a toast asks the user to pick
                // goods and the screen stays open.
                if (checkBeans != null && checkBeans.size() > 0) {
                    Intent data = new Intent();
                    data.putExtra("RESULT_KEY", (Serializable) checkBeans);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Utils.toast("请选择商品");
                }
                break;

            case R.id.tv_print:
                startActivity(new Intent(this, New_SPDYGLActivity.class));
                break;
            case R.id.rl_car:
                mCartDialog.show();
                break;
        }
    }

    // 全选
    private void selectAllChange(boolean isChecked) {
        // Applies only to the rows loaded so far. Removing them before re-adding avoids
        // duplicates: with 10 rows loaded and 3 already in checkBeans, checking leaves each of the
        // 10 in the list exactly once.
        hyAdapter.selectAll(isChecked);
        // checkBeans, which 确定 hands back, takes or drops the loaded rows as row taps do.
        checkBeans.removeAll(hyAdapter.getBeans());
        if (isChecked)
            checkBeans.addAll(hyAdapter.getBeans());
        updateMoneyNum();
        // The selected count shown here is the number of loaded rows, not the server total.
        if (isChecked)
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size());
        else
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选0");
    }

    /**
     * Rebuilds the summary line. In mode 3 it shows the total and the select-map count; otherwise
     * it shows the total, stock quantity and stock cost.
     */
    private void changeTop() {
        if (!isPrint) {// 隐藏库存,成本
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选"
                    + hyAdapter.getSelectMap().size() + "");
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append("共" + Utils.getContentZ(totalNumber) + "种商品");
            sb.append(",库存数");
            // Cost is formatted through Utils.m2 only when it passes checkNumber; other text is
            // shown as returned.
            if (sInfo != null) {
                sb.append(Utils.getContentZ(sInfo.getSTOCKQTY()));
                sb.append(",总成本");
                String tempMoney = sInfo.getSTOCKCOSTAMOUNT();
                boolean checkNumber = Utils.checkNumber(tempMoney);
                if (checkNumber)
                    sb.append(Utils.m2(Double
                            .parseDouble(tempMoney)));
                else
                    sb.append(Utils.getContent(tempMoney));
            } else {
                sb.append("0");
                sb.append(",总成本");
                sb.append("0");
            }
            tv2.setText(sb.toString());

        }
    }

    private void updateMoneyNum() {
        double totalMoney = 0;
        // Sums PRICE over the whole selection, including rows not on screen. For prices 12.5 and
        // 7.5 the total is 20.0, and Java's double-to-string shows it as "20.0".
        for (SPGLBean bean : checkBeans) {
            totalMoney = BigDecimalUtils.add(bean.getPRICE(), totalMoney);
        }
        dataBinding.tvMoney.setText("" + totalMoney);
        dataBinding.tvCartNum.setText("" + checkBeans.size());
        // The cart works on SPGLBean1 copies made through Gson, each with a seller quantity of 1,
        // so changes in the dialog do not touch checkBeans.
        List<SPGLBean1> list = GsonUtil.copyListBean(checkBeans, new TypeToken<List<SPGLBean1>>() {
        }.getType());
        for (SPGLBean1 bean : list) {
            bean.setSellerNum(1f);
        }
        mCartDialog.setData(list);
        // Both counts passed to the cart are the selection size.
        mCartDialog.updateNum(checkBeans.size(), checkBeans.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Writing the scan into the search box goes through the text watcher, so it runs the same
        // debounced search as typing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
        } else if (requestCode == 12349 && resultCode == RESULT_OK) {
            //刷新页面使用
            resetRequest();
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // Mode 0 sends a short parameter set with fixed IsGift "-1" and GoodsMode "1", ignoring
        // the filter and sort fields; the other modes send all of them.
        if (which == 0) {
            map.put("InterfaceCode", "210020114");
            map.put("Filter", Utils.getContent(searchStr));
            map.put("IsGift", "-1");
            map.put("GoodsMode", "1");
        } else {
            map.put("InterfaceCode", "21002030101_v2");
            map.put("CompanyId", app.shopInfo.getCompanyID());
            map.put("FilterStr", Utils.getContent(searchStr));
            map.put("status", status + "");
            map.put("Mode", mode + "");// 0:商品 1:服务
            map.put("Isgift", isGift + "");// 0 不支持积分兑换1: 支持
            map.put("OrderType", orderType + "");
            map.put("OrderStatus", orderStatus + "");
            map.put("DescType", descType);
        }
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", pn + "");
        map.put("TypeID", Utils.getContent(typeID));
        // Both forms also share shop, page and category; flag 1 routes the reply to the goods
        // branch of onSuccess.
        map.put("SumTotalInfo", "");
        // The handle is kept so that filter, sort and category changes can cancel this request.
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        // Categories are paged on their own counter. This request's handle is not kept, so nothing
        // cancels it.
        map.put("PN", pn1 + "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onSuccess(String json, int flag) {
        Log.e("wangqin", json);
        // The goods reply: it reads PageData for TotalNumber and DataArr, and reads the totals
        // from the root SumTotalInfo.
        if (flag == 1) {
            hideProgress();
            // 查询商品信息成功
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, json);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject rootJson = JSONObject.parseObject(content);
                JSONObject jsonJson = rootJson
                        .getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonJson.toString(),
                        PageInfo.class);
                totalNumber = jsonJson.getString("TotalNumber");
                String sumToTalInfoJson = rootJson.getString("SumTotalInfo");
                sInfo = JSON.parseObject(sumToTalInfoJson, SumTotalInfo.class);

                dataInfo = JSON.parseObject(content, DataInfo.class);

                beans = JSON.parseArray(jsonJson.getString("DataArr"), SPGLBean.class);
                // Page one replaces the list, even if the caller had already cleared it; later
                // pages append.
                if (pn == 1) {
                    hyAdapter.clean();
                }
                // While select-all is checked, rows arriving on later pages are shown as selected.
                if (dataBinding.selectAllCb.isChecked()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                    }
                }

                //已做选择情况
                if (checkBeans != null && checkBeans.size() > 0) {
                    // Rows are matched by ID rather than equality, because each reply parses new
                    // objects, so earlier picks stay ticked after paging, searching or filtering.
                    for (SPGLBean bean : checkBeans) {
                        for (SPGLBean itemBean : beans) {
                            if (bean.getID().equals(itemBean.getID())) {
                                itemBean.setSelect(true);
                            }
                        }
                    }
                }
                hyAdapter.addData(beans);
                hyAdapter.notifyDataSetChanged();
                updateMoneyNum();
            }

            // Runs whether or not the reply succeeded; on failure, beans still holds the previous
            // page.
            changUI();
            // In mode 3 with select-all checked, the count of loaded rows replaces the select-map
            // count that changeTop wrote.
            if (!isPrint) {
                if (dataBinding.selectAllCb.isChecked())
                    dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size());
            }
        } else if (flag == 2) {
            // The category reply shares the pageInfo and dataInfo fields with the goods branch and
            // always appends.
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, json);
            if (bean.success) {
                String content = bean.content;
                JSONObject rootJson = JSONObject.parseObject(content);
                JSONObject jsonJson = rootJson
                        .getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonJson.toString(),
                        PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);

                mxBeans = JSON.parseArray(jsonJson.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();

                // Load-more stays on while fewer categories are shown than TotalNumber: 20 of 35
                // keeps it on, and after the next page 35 of 35 turns it off.
                if (lvAdapter.getCount() < pageInfo.getTotalNumber())
                    lvLeft.setPullLoadEnable(true);
                else
                    lvLeft.setPullLoadEnable(false);
            }
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    /**
     * Either request failing only hides the progress indicator; the list contents are left as they
     * were.
     */
    @Override
    public void onFail(Object error, int flag) {
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * Stops both list indicators and decides visibility from the latest page alone, then redraws
     * the header.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // For example, 40 rows shown out of a TotalNumber of 45 keeps load-more on, and 45 of
            // 45 turns it off.
            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        changeTop();
    }

    /**
     * Pull-to-refresh keeps the current search, category, filter and sort and reloads from page
     * one.
     */
    @Override
    public void onRefresh() {
        pn = 1;
        resetSelectState();
        requestData1();
    }

    /**
     * Empties the visible list at once and returns to page one; every caller follows this with
     * requestData1.
     */
    private void resetRequest() {
        hyAdapter.clean();
        hyAdapter.notifyDataSetChanged();
        pn = 1;
    }

    /**
     * Only redraws the header from the current adapter state; the selection itself is not touched.
     */
    private void resetSelectState() {
        changeTop();
    }

    /**
     * Asks for the next page; the reply is appended because pn is no longer 1.
     */
    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }


    /**
     * Search text goes through an RxJava debounce and is delivered on the main thread, so a burst
     * of keystrokes sends one request.
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();

        // 搜索输入防抖，800毫秒内无新输入才请求
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The watcher has already reset the page and the category, so this only clears
                    // the list, redraws the header and sends the query.
                    @Override
                    public void onNext(String s) {
                        Log.i("TAG", "接受:" + s);
                        hyAdapter.clean();
                        hyAdapter.notifyDataSetInvalidated();
                        resetSelectState();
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
