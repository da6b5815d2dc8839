/*
 * Goods-picking screen hosted by a checkout activity, with paged categories on the left and paged
 * goods on the right. Goods come from request code 1, filtered by search text, category and page.
 * Categories come from request code 2 and load page by page. The chosen goods live in checkBeans,
 * and every path that changes a quantity ends in onDataChange, which keeps that list and
 * recomputes the total money and count at the bottom. Those paths are adapter callbacks, the edit
 * screen's result (request 12348), sticky EventBus messages and the cart dialog. The confirm
 * button either posts the selection back through EventBus and finishes, or opens New_SPJZActivity
 * with it. Search typing is debounced through a PublishSubject, so initSubscribe must create it
 * before any text change reaches the watcher.
 */
package andr.members2.ui.fragment.sy;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.NewActivitySearchListview4Binding;
import andr.members1.widget.Tab;
import andr.members2.base.MyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.callback.HyListBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_CheckOutActivity4;
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.activity.New_SPJZActivity;
import andr.members2.ui.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.ui.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.ui.adapter.newadapter.ShopCarAdapter;
import andr.members2.ui_new.report.bean.ReportExchangeGoodsBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * Acts as pull-refresh and load-more listener for the goods list, as the network callback for both
 * request codes, and as the goods adapter's callback for quantity changes (onDataChange) and item
 * taps (onItemBack).
 */
public class SPXFFragment1 extends MyFragment implements XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick {
    private EditText edtSearch;
    /**
     * Sent as the Filter parameter of every goods request. It is set by the text watcher and reset
     * to empty when a category is tapped while the first category is unchecked.
     */
    private String searchStr = "";
    View layout;
    private boolean isEditable;
    private ImageView ivDelete;
    /**
     * One-based page of the goods list. It is reset to 1 for a new search, category or refresh,
     * and incremented by onLoadMore.
     */
    private int pn = 1;
    private XListView lv;
    private SPBeanNumAdapter1 hyAdapter;
    private Tab mTab;
    private PageInfo pageInfo;
    private TextView tv_money;
    private SumTotalInfo sInfo;
    private Handler mHandler = new Handler();
    Dialog mCameraDialog;
    private Activity mContext;
    /**
     * Handle of the latest goods request, kept so a category switch can cancel it before a new
     * page 1 is requested.
     */
    Callback.Cancelable post1;
    private XListView lvLeft;
    private List<SPGLXMBean> mxBeans;
    private DataInfo dataInfo;
    private SPXMBeanAdapter lvAdapter;
    /**
     * Category sent as TypeID. It is set from a tapped category and set to null by typing, which
     * is why it passes through Utils.getContent.
     */
    private String typeID;
    private List<SPGLBean1> beans;
    /**
     * Entries stay only while their quantity is non-zero, unless both the bean and the screen
     * allow zero (see onDataChange).
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>(); // 点击的商品集合
    private List<GoodsBean1> exchangeGoods;
    private ReportExchangeGoodsBean mExchangeGoodsBean;
    /**
     * Read from the intent. 1 selects purchase price and adapter mode 3, and 3 makes onViewCreated
     * restore the preselected goods in temp.
     */
    private int type;
    boolean isShowDialog;
    /**
     * Compared with Constant.KUCUN_CHOOSE_GOODS to switch the screen into selection mode, which
     * relabels the button, changes the Mode parameter and sends the result back through EventBus.
     */
    private int chooseGoods;
    private NewActivitySearchListview4Binding mBinding;
    /**
     * Receives each search text and feeds the debounced stream built in initSubscribe.
     */
    private PublishSubject<String> mPublishSubject;
    private boolean isEdit;
    private boolean isResult = false;

    /**
     * Page of the category list, advanced by the left list's load-more.
     */
    private int menuPn = 1;
    /**
     * Evaluated when the fragment object is built, so shopInfo must already be loaded by then.
     */
    private boolean isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0") ? true : false;   // 是否隐藏进货价
    private boolean isCanZeroOrNegative = false;        //是否允许修改负数或0
    private boolean isCanClickMember = true;            //是否允许点击商品到新建单据

    @SuppressLint("ValidFragment")
    public SPXFFragment1() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for intent reads, dialogs and the host casts below; set before onCreateView needs
        // it.
        mContext = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached, so setup runs only on the first call. Later calls detach
        // the cached view from its old parent so the framework can attach it again.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            // Extras are read only under New_CheckOutActivity4. Otherwise type and chooseGoods
            // stay 0 and temp stays null.
            if (mContext instanceof New_CheckOutActivity4) {
                chooseGoods = mContext.getIntent().getIntExtra("chooseGoods", 0);           //是否进入选择商品界面
                type = mContext.getIntent().getIntExtra("type", 0);                         //type=1，进货模式；type=2，开单模式
                isEditable = mContext.getIntent().getBooleanExtra("BUNDLE_EDITTEXT_IS_EDITABLE", true);
                isCanZeroOrNegative = mContext.getIntent().getBooleanExtra("IS_CAN_ZERO_OR_NEGATIVE", false);
                isCanClickMember = mContext.getIntent().getBooleanExtra("IS_CAN_CLICK_MEMBER", true);

                temp = (ArrayList<GoodsBean1>) mContext.getIntent().getSerializableExtra("ENTRY_SPGLBEAN1");
                exchangeGoods = (List<GoodsBean1>) mContext.getIntent().getSerializableExtra("ReportExchangeGoodsBean1");
                mExchangeGoodsBean = (ReportExchangeGoodsBean) mContext.getIntent().getSerializableExtra("ExchangeGoodsBean");

                if (checkBeans == null) checkBeans = new ArrayList<>();
            }
            // initView creates the adapters and starts both requests, and initSubscribe must
            // follow it before any search text arrives.
            initData();
            initView();
            initSubscribe();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding wraps the already-inflated view. onDataChange writes tvNum through it, so
        // totals can only be shown after this point.
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);

        if (chooseGoods == Constant.KUCUN_CHOOSE_GOODS) {
            mBinding.btn.setText("选好了");
        }
        mBinding.rlCar.setOnClickListener(this);

        // In mode 3 the preselected GoodsBean1 list is copied into SPGLBean1 by a JSON round trip.
        // updateData is then called with the selection itself, so every bean matches itself,
        // nothing is copied and only the totals are recomputed.
        if (type == 3) {
            checkBeans = (ArrayList<SPGLBean1>) JSONArray.parseArray(JSONArray.toJSONString(temp), SPGLBean1.class);
            if (checkBeans != null && checkBeans.size() > 0) {
                updateData(checkBeans);
            }
        }

        // Registered here and unregistered in onDestroyView, which pairs with each creation of the
        // view even though the layout itself is reused.
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky delivery lets a message posted before registration still arrive when the view is
     * created. Afterwards the most recent sticky EventBusMessage is removed so it is not delivered
     * again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY://编辑更新价格
                // The payload is turned into SPGLBean1 by a JSON round trip whatever its runtime
                // type.
                List<SPGLBean1> beans = JSONArray.parseArray(JSONArray.toJSONString(message.getMessage()), SPGLBean1.class);
                updateData(beans);
                break;

            case Constant.EVENT_LIST:
                List<SPGLBean1> tsBeans = JSONArray.parseArray(JSONArray.toJSONString(message.getMessage()), SPGLBean1.class);
                // With an empty selection the incoming list becomes the selection, so updateData
                // matches each bean with itself. Otherwise only IDs already selected take the
                // incoming values, and incoming goods not yet selected are ignored.
                if (checkBeans.size() <= 0) {
                    checkBeans.addAll(tsBeans);
                    updateData(tsBeans);
                } else {
                    updateData(tsBeans);
                }
                break;
        }

        EventBusMessage stickyEvent = EventBus.getDefault().getStickyEvent(EventBusMessage.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    /**
     * Merges an incoming list into the selection by ID, then recomputes totals. Example: selection
     * {A qty 2, B qty 1}, incoming {A qty 5}. A gets the incoming price, temp price, quantity 5
     * and purchase price. B drops to 0, and onDataChange then removes B unless zero is allowed.
     */
    private void updateData(List<SPGLBean1> beans) {
        for (int i = 0; i < checkBeans.size(); i++) {
            // Each selected bean's allow-zero flag is reset to the screen setting before matching,
            // which decides whether a zeroed bean survives onDataChange.
            checkBeans.get(i).setAllowZero(isCanZeroOrNegative);
            SPGLBean1 bean = checkBeans.get(i);
            boolean isContain = false;
            SPGLBean1 incomingBean = null;
            for (int j = 0; j < beans.size(); j++) {
                if (bean.getID().equals(beans.get(j).getID())) {
                    isContain = true;
                    incomingBean = beans.get(j);
                    break;
                }
            }

            if (!isContain) {
                bean.setSellerNum(0f);
            } else {
                // The identity check skips copying when the incoming object is the selected object
                // itself, as in the mode-3 restore and the first EVENT_LIST.
                if (bean != incomingBean) {
                    bean.setUpdate(incomingBean.isUpdate());
                    bean.setPRICE(incomingBean.getPRICE());
                    bean.setTempPrice(incomingBean.getTempPrice());
                    bean.setSellerNum(incomingBean.getSellerNum());
                    bean.setPURPRICE(incomingBean.getPURPRICE());
                }
            }

        }

        // onDataChange recomputes the full totals on every call, so the figures left on screen
        // come from the last call.
        for (int i = 0; i < checkBeans.size(); i++) {
            isResult = true;
            onDataChange(checkBeans.get(i));
        }
        // Needs hyAdapter from initView, so this method cannot run before the view is set up.
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Views are found through the cached layout rather than mBinding, because the binding is
        // only created later in onViewCreated.
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = (XListView) layout.findViewById(R.id.listView);
        // Load-more starts off and is switched on by changUI once a response shows more goods than
        // are loaded.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvLeft.setDividerHeight(0);
        // Only load-more is used on the category list: it advances menuPn and appends the next
        // page.
        lvLeft.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                menuPn++;
                requestForMenu();
            }
        });
        tv_money = (TextView) layout.findViewById(R.id.tv_money);
        hyAdapter = new SPBeanNumAdapter1(getActivity(), this);
        hyAdapter.setCanZeroOrNegative(isCanZeroOrNegative);
        lv.setAdapter(hyAdapter);
        // Purchase mode puts the goods adapter in mode 3, matching the cart dialog's adapter in
        // setDialog.
        if (type == 1) {
            hyAdapter.setMode(3);
        }

        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // The first goods page is requested at once. The first category page is posted to the
        // handler, so it is sent after the current main-thread work finishes.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
    }

    /**
     * Wires category taps. Each tap empties the goods list, returns to page 1, takes the tapped
     * category's ID, cancels any goods request in flight and posts a fresh request.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                // Load-more stays off until changUI sees the new category's page count.
                lv.setPullLoadEnable(false);
                final SPGLXMBean tag = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // Reads the first entry of the last loaded category page. When it is unchecked,
                // the search box is cleared with the watcher detached, so clearing it does not
                // null typeID or fire a debounced search.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = tag.getID();
                // Cancelling stops a page for the old category from being appended into the list
                // that was just cleared.
                if (post1 != null) {
                    post1.cancel();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestData1();
                    }
                });
            }
        });

    }

    /**
     * Builds the goods request from searchStr, pn, typeID and the mode flags, keeping parameters
     * in insertion order. The handle is stored in post1 and the reply reaches onSuccess with code
     * 1.
     */
    void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030101_3");
        map.put("Filter", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", pn + "");
        // Mode is "0" only when chooseGoods is KUCUN_CHOOSE_GOODS, the shop trade type is not "1", and type is
        // 1 or 2. In every other case it is "-1".
        if (chooseGoods == Constant.KUCUN_CHOOSE_GOODS && !MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1") && (type == 1 || type == 2)) {
            map.put("Mode", "0");
        } else {
            map.put("Mode", "-1");
        }
        map.put("TypeID", Utils.getContent(typeID));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        post1 = XUitlsHttp.http().post(map, SPXFFragment1.this, this, 1);

    }

    /**
     * Requests the category page menuPn. The reply reaches onSuccess with code 2 and is appended
     * to the left list.
     */
    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("PN", menuPn + "");
        XUitlsHttp.http().post(map, SPXFFragment1.this, this, 2);
    }

    /**
     * Dispatches on the request code passed when posting: 1 is a goods page and 2 is a category
     * page.
     */
    @Override
    public void onSuccess(String Json, int next) {
        Log.e("SPXFTag", Json);
        if (next == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, Json);
            if (bean.success) {
                final String content = bean.content;
                JSONObject jsonObject = JSONObject.parseObject(content);
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                // pageInfo holds the total count that the load-more checks compare with the number
                // of loaded rows.
                pageInfo = JSON.parseObject(pageData.toString(),
                        PageInfo.class);
                sInfo = JSON.parseObject(jsonObject.getString("SumTotalInfo"),
                        SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);

                beans = JSON.parseArray(pageData.getString("DataArr"),
                        SPGLBean1.class);
                // 隐藏进货价
                for (SPGLBean1 sTempBean : beans) {

                    // The purchase price is masked when hiding is on or the server already sent
                    // "***": PURPRICE is replaced by PURPRICE1 passed through Utils.getContentZ.
                    if (isHidePurPrice || (sTempBean.getPURPRICE() != null && sTempBean.getPURPRICE().equals("***"))) {
                        sTempBean.setPURPRICE(Utils.getContentZ(sTempBean.getPURPRICE1()));
                    }
                    // Fresh rows start with zero not allowed. setDataNum then sets the screen flag
                    // on the rows that are already selected.
                    sTempBean.setAllowZero(false);
                }

                // Copies the chosen quantities onto the new page, so goods already picked show
                // their counts when they are loaded again.
                setDataNum();

                Logger.i("商品数据" + beans.toString());
                // Pages are appended. Callers clear the adapter before asking for page 1, so the
                // list holds pages 1..pn in order.
                hyAdapter.addData(beans);

            }

            // Runs even when the reply is not a success, so the refresh and load-more indicators
            // always stop.
            changUI();
        } else if (next == 2) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, Json);
            if (bean.success) {
                final String content = bean.content;
                JSONObject jsonObject = JSONObject.parseObject(content);
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                pageInfo = JSON.parseObject(pageData.toString(),
                        PageInfo.class);
                dataInfo = JSON.parseObject(content,
                        DataInfo.class);
                mxBeans = JSON.parseArray(pageData.getString("DataArr"),
                        SPGLXMBean.class);

                // Category pages accumulate. Example: total 25 with 20 shown enables load-more,
                // and after the next page 25 of 25 disables it.
                lvAdapter.addData(mxBeans);

                lvAdapter.notifyDataSetChanged();
                if (lvAdapter.getCount() < pageInfo
                        .getTotalNumber()) {
                    lvLeft.setPullLoadEnable(true);
                } else {
                    lvLeft.setPullLoadEnable(false);
                }
            }
        }
    }

    /**
     * Stops both indicators and decides whether the goods list shows and whether more pages can
     * load. Example: 20 rows loaded of a total of 45 leaves load-more on.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);

            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(Object Json, int next) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The scanner's result returns with request code 1 and is placed in the search box by
            // onActivityResult.
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(mContext, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                break;

            case R.id.btn:
                // The selection is converted to GoodsBean1 by a JSON round trip, and goods stays
                // an empty list when nothing is selected.
                ArrayList<SPGLBean1> result = filterGoods();
                ArrayList<GoodsBean1> goods = new ArrayList<>();
                if (result.size() > 0) {
                    goods = (ArrayList<GoodsBean1>) JSON.parseArray(JSON.toJSONString(result), GoodsBean1.class);
                }

                // In selection mode the chosen goods are posted as an EventBus message of type
                // KUCUN_CHOOSE_GOODS and the activity finishes. Nothing is posted when the list is empty.
                if (getActivity().getIntent().getIntExtra("chooseGoods", 0) == Constant.KUCUN_CHOOSE_GOODS) {//填写数量的选择商品
                    if (goods != null && goods.size() > 0) {
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_CHOOSE_GOODS, goods));
                    }
                    getActivity().finish();
                } else {

                    // Checkout path: the host must implement HyListBean to supply the member.
                    // Exchange goods, if any, are placed ahead of the selected goods. Because the
                    // activity starts it with 17476, the result goes to the activity, not to this
                    // fragment.
                    Intent intent2 = new Intent(mContext, New_SPJZActivity.class);
                    HYListbean hyListbean = ((HyListBean) mContext).getHyList();
                    intent2.putExtra("isWhich", 10);
                    intent2.putExtra("HYListbean", hyListbean);
                    intent2.putExtra("IS_CAN_CLICK_MEMBER", isCanClickMember);
                    intent2.putExtra("ExchangeGoodsBean", mExchangeGoodsBean);
                    if (goods.size() > 0) {
                        if (exchangeGoods != null && exchangeGoods.size() > 0) {
                            goods.addAll(0, exchangeGoods);
                        }
                        intent2.putExtra("SPGLBean", goods);
                        getActivity().startActivityForResult(intent2, 17476);
                    } else {
                        Utils.toast("请选择商品");
                    }
                }
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == mContext.RESULT_OK) {
                Bundle bundle = data.getExtras();
                // 显示扫描到的内容
                String s = bundle.getString("result");
                edtSearch.setText(s);
            }
        } else if (requestCode == 12348) {
            if (resultCode == mContext.RESULT_OK) {
                // The result of the edit screen opened by onItemBack with code 12348.
                GoodsBean1 bean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");

                if (bean != null) {
                    // Walks the selection. When the entry at index i has the edited ID, its
                    // quantity, price, price-changed flags and allow-zero flag are replaced,
                    // totals are recomputed and the method returns. For each entry that does not
                    // match, the adapter's rows are searched and the row with the edited ID is
                    // updated instead, and the walk continues.
                    if ((checkBeans != null) && (checkBeans.size() > 0)) {
                        for (int i = 0; i < checkBeans.size(); i++) {       //找到重复的商品数据
                            if (checkBeans.get(i).getID().equals(bean.getID())) {//重复
                                checkBeans.get(i).setSellerNum(bean.getSellerNum());//选择的数量
                                checkBeans.get(i).setTempPrice(bean.getTempPrice());//选择的价格
                                checkBeans.get(i).setUpdate(bean.isUpdate());//是否改价
                                // Allow-zero is set true on edited goods, so a zero entered on the
                                // edit screen is kept when the screen also allows zero.
                                checkBeans.get(i).setAllowZero(true);//是否允许为负数或0
                                checkBeans.get(i).setUpdatePrice(bean.isUpdatePrice());
                                onDataChange(checkBeans.get(i));
                                hyAdapter.notifyDataSetChanged();
                                return;
                            } else {//直接修改
                                for (int j = 0; j < hyAdapter.getBeans().size(); j++) {
                                    SPGLBean1 sbean = hyAdapter.getBeans().get(j);
                                    if (sbean.getID().equals(bean.getID())) {
                                        sbean.setSellerNum(bean.getSellerNum());
                                        sbean.setTempPrice(bean.getTempPrice());
                                        sbean.setUpdate(bean.isUpdate());
                                        sbean.setAllowZero(true);
                                        sbean.setUpdatePrice(bean.isUpdatePrice());
                                        onDataChange(sbean);
                                        hyAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {//直接修改
                        // With nothing selected, the matching row is updated and onDataChange adds
                        // it to the selection if its quantity is non-zero or zero is allowed.
                        for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                            SPGLBean1 sbean = hyAdapter.getBeans().get(i);
                            if (sbean.getID().equals(bean.getID())) {
                                sbean.setSellerNum(bean.getSellerNum());
                                sbean.setTempPrice(bean.getTempPrice());
                                sbean.setUpdate(bean.isUpdate());
                                sbean.setAllowZero(true);
                                sbean.setUpdatePrice(bean.isUpdatePrice());
                                onDataChange(sbean);
                                hyAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断要传入的数据
     */
    private ArrayList<SPGLBean1> filterGoods() {
        // Returns a new list holding the same bean objects as the selection, so later edits to the
        // beans show in both.
        ArrayList<SPGLBean1> goodsbeans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            goodsbeans.add(checkBeans.get(i));
        }
        return goodsbeans;

    }

    /**
     * Preselected goods from the intent, consumed only by the mode-3 restore in onViewCreated.
     */
    List<GoodsBean1> temp;

    /**
     * 设置已选择商品数量
     */
    public void setDataNum() {
        for (SPGLBean1 bean : checkBeans) {
            if (beans != null) {
                for (SPGLBean1 sgl : beans) {
                    if (bean.getID().equals(sgl.getID())) {
                        sgl.setSellerNum(bean.getSellerNum());
                        sgl.setAllowZero(isCanZeroOrNegative);
                    }
                }
            }
        }
    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
        if (bean == null) {
            return;
        }
        boolean isHave = false;
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(bean.getID())) {
                isHave = true;
                checkBeans.get(i).setSellerNum(bean.getSellerNum());
                // An entry is removed when its quantity is exactly 0 unless both the bean and the
                // screen allow zero. Its price-changed flag is cleared first, since the same
                // object may still be shown in the goods list.
                if (!(checkBeans.get(i).isAllowZero() && isCanZeroOrNegative) && checkBeans.get(i).getSellerNum() == 0) {
                    checkBeans.get(i).setUpdate(false);
                    checkBeans.remove(i);
                }
                break;
            }
        }
        if (!isHave) {
            // New goods are added when zero is allowed on both sides. Otherwise they are added
            // only with a non-zero quantity, negative quantities included.
            if (isCanZeroOrNegative && bean.isAllowZero()) {         //可以修改负数或0
                checkBeans.add(bean);
            } else if (bean.getSellerNum() != 0) {
                checkBeans.add(bean);
            }
        }
        BigDecimal money = new BigDecimal(BigInteger.ZERO);
        money.setScale(2);
        int sum = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            float price = 0;
            // Purchase mode prices by PURPRICE and every other mode by PRICE. A changed price in
            // tempPrice overrides either, and it must then hold a number or parseFloat throws.
            if (type == 1) {
                price = Float.parseFloat(Utils.getContentZ((checkBeans.get(i).getPURPRICE())));
            } else {
                // 普通出库价
                price = Float.parseFloat(Utils.getContentZ((checkBeans.get(i).getPRICE())));
            }
            if (checkBeans.get(i).isUpdate()) {          //是否商品改价
                price = Float.parseFloat(checkBeans.get(i).getTempPrice());
            }

            float num = checkBeans.get(i).getSellerNum();
            // The price used is written back as each bean's true money, so later screens see the
            // same figure.
            checkBeans.get(i).setTrueMoney(price + "");
            // The compound assignment truncates the running total to int after each add. Example:
            // quantities 1.5 and 1.5 give (int)1.5 = 1, then (int)2.5 = 2.
            sum += num;
            // Building the decimals from strings keeps the float's printed value, so 0.1f enters
            // as 0.1. Example: 2.5 × 3 plus 10 × 1 gives money 17.5 and count 4.
            BigDecimal sTemp = new BigDecimal(price + "");
            BigDecimal quantity = new BigDecimal(num + "");
            sTemp = sTemp.multiply(quantity);
            money = money.add(sTemp);
        }

        if (money == null) {
            tv_money.setText("0");
        } else {
            tv_money.setText(Utils.getContentZ(money.toString()));
        }
        mBinding.tvNum.setText(Utils.getContentZ(sum));
        // In purchase mode with hidden prices, the computed total is replaced by the mask.
        if (type == 1 && isHidePurPrice) {//隐藏进货价
            tv_money.setText("***");
        }

    }

    @Override
    public void onItemBack(SPGLBean1 bean) {
        GoodsBean1 goodsBean1 = JSON.parseObject(JSON.toJSONString(bean), GoodsBean1.class);
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", isCanZeroOrNegative);
        intent.putExtra("GoodsBean", goodsBean1);
        intent.putExtra("BUNDLE_EDITTEXT_IS_EDITABLE", isEditable);
        startActivityForResult(intent, 12348);
    }

    /**
     * Clears the selection, totals and adapter quantities. Clearing the search box also fires the
     * watcher, which resets the category and runs a debounced reload.
     */
    public void onPageClean() {
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    /**
     * Each change resets to page 1, drops the category and emits the text. Because of the
     * debounce, typing "abc" quickly sends one request, with Filter "abc", 800 ms after the last
     * key.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();

            typeID = null;
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon shows only while there is text, and its listener is set again on
            // every change.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        edtSearch.setText("");
                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Pull-to-refresh empties the goods list and reloads page 1 with the current search and
     * category.
     */
    @Override
    public void onRefresh() {
        hyAdapter.clean();
        pn = 1;
        requestData1();

    }

    /**
     * The next page is appended by onSuccess. changUI turns this off once every row is loaded.
     */
    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    /**
     * Opens a bottom dialog listing the selection. setDataNum runs first so the goods rows carry
     * the current quantities. Tapping an entry closes the dialog and opens the edit screen for
     * that entry.
     */
    private void setDialog() {
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        // The description joins the number of distinct goods with the total count already shown in
        // tvNum.
        binding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        binding.lv.setDividerHeight(0);
        final ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        if (type == 1) {
            adapterShop.setMode(3);
        }
        binding.lv.setAdapter(adapterShop);
        adapterShop.addData(checkBeans);
        adapterShop.notifyDataSetChanged();

        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position -= lv.getHeaderViewsCount();
                SPGLBean1 bean = adapterShop.getBeans().get(position);
                isShowDialog = true;
                mCameraDialog.cancel();
                onItemBack(bean);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPageClean empties the selection before the dialog's own list is cleared and
                // redrawn.
                onPageClean();
                adapterShop.clean();
                for (int i = 0; i < checkBeans.size(); i++) {
                    checkBeans.get(i).setUpdate(false);
                }
                adapterShop.notifyDataSetChanged();
            }
        });

        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The dialog spans the full screen width, and its height comes from
        // Utils.getCartDialogHeight rather than from the measured content.
        lp.width = widthPixels;
        binding.getRoot().measure(0, 0);
        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

    }

    /**
     * Public entry point that clears the selection the same way as the dialog's clear button.
     */
    public void dataClean() {
        onPageClean();
    }

    // 搜索输入防抖，停止输入后再请求
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Only text that stays unchanged for 800 ms passes, and it is handled on the main thread.
        Observable<String> observable = mPublishSubject.debounce(800L, TimeUnit.MILLISECONDS);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String filter) {
                        // The emitted text is not used, because searchStr was already set by the
                        // watcher. The goods list is cleared and page 1 is requested once the
                        // fragment has a host.
                        if (mContext != null) {
                            hyAdapter.clean();
                            hyAdapter.notifyDataSetInvalidated();
                            requestData1();
                            isEdit = false;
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

    @Override
    public void initDataPost() {
    }
}
