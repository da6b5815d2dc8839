/*
 * Shows a product picking screen with a category list on the left, a pageable product list on the
 * right and a running cart of chosen goods. Product pages come back through onSuccess with request
 * type 1 and categories with type 2, and both requests go through XUitlsHttp with this fragment as
 * the callback. The product list can be filtered by the tapped category or by search text that is
 * debounced for 800 ms. The shared list checkBeans holds every picked product with a nonzero
 * quantity, and onDataChange adds, updates or removes its entries and recomputes the money and
 * quantity labels. Quantity changes arrive from the row adapter, from the goods-editing screen,
 * from EventBus messages and from the bottom cart dialog, and the cart is then sent to checkout.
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
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.activity.New_HYConSumeActivity1;
import andr.members2.ui.activity.New_SPJZActivity;
import andr.members2.ui.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.ui.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.ui.adapter.newadapter.ShopCarAdapter;
import andr.members2.utils.DataConvertUtil;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * Acts as its own pull-refresh and load-more listener, HTTP callback, click listener and
 * row-adapter callback, so all of these paths end in methods of this class.
 */
public class SPXFFragment extends MyFragment implements XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick {


    private XListView lv;
    private XListView lvLeft;
    private Activity mContext;
    private SPBeanNumAdapter1 hyAdapter;
    /**
     * Search text sent as the Filter parameter of every product request; onTextChanged writes it.
     */
    private String searchStr = "";
    private PageInfo pageInfo;
    private SumTotalInfo sInfo;
    /**
     * Category ID sent as TypeID; a category tap sets it to that category's ID, and typing in the
     * search box sets it back to null.
     */
    private String typeID;
    /**
     * 1-based page number for product requests; refresh, a new search or a category tap reset it
     * to 1, and onLoadMore increments it.
     */
    private int pn = 1;
    /**
     * Rows of the most recently received product page only, not every row shown; changUI checks it
     * to decide whether the list is visible.
     */
    private List<SPGLBean1> beans;
    /**
     * Category rows from the type 2 response; initLeftAdapter reads element 0 on each category
     * tap.
     */
    private List<SPGLXMBean> mxBeans;
    private TextView tv_money;
    /**
     * Root view inflated once and reused by onCreateView when the fragment's view is recreated.
     */
    View layout;
    private Handler mHandler = new Handler();
    boolean isShowDialog;
    Dialog mCameraDialog;
    private DataInfo dataInfo;
    private SPXMBeanAdapter lvAdapter;

    private Tab mTab;

    @SuppressLint("ValidFragment")
    public SPXFFragment() {
        // Required empty public constructor
    }

    /**
     * The cart: picked products with a nonzero quantity, matched by ID; onDataChange maintains it
     * and filterGoods copies it for checkout.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();
    /**
     * -1 by default; when a caller sets it to 0, the checkout intent carries the extra isWhich=0.
     */
    private int isWhich = -1;

    public void setIsWhich(int isWhich) {
        this.isWhich = isWhich;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for intents, dialogs and the HyListBean cast; the debounced search skips its
        // request while this is null.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and initialise only on the first call, so the adapters, the search subscription
        // and the first requests are set up only once.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initData();
            initView();
            initSubscribe();
        } else {
            // A reused view may still be attached to the old container, and Android will not add a
            // view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    private NewActivitySearchListview4Binding mBinding;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is rebuilt for each view; onDataChange and onPageClean write the quantity
        // label through it.
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);
        // Paired with the unregister in onDestroyView, so each view lifetime registers this
        // subscriber once; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so updateData can touch adapters and labels directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> event) {
        if (event.getType() == Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY) {
            // Only type EVENT_CHANGED_PRODUCT_NUM_OR_MONEY is handled. The payload is round-tripped through JSON so it arrives
            // as typed SPGLBean1 items whatever form the sender posted.
            updateData(JSONArray.parseArray(JSONArray.toJSONString(event.getMessage()), SPGLBean1.class));
        }
    }

    /**
     * Syncs the cart with a list posted by another screen, matching entries by ID. Entries missing
     * from the incoming list get quantity 0, and matched ones take its update flag, price, temp
     * price and quantity. Each entry is then passed to onDataChange, which drops zero-quantity
     * entries and recomputes the totals, and the product list is redrawn.
     */
    private void updateData(List<SPGLBean1> list) {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 bean = checkBeans.get(i);
            SPGLBean1 incomingBean = null;
            boolean isContains = false;
            for (int j = 0; j < list.size(); j++) {
                if (bean.getID().equals(list.get(j).getID())) {
                    incomingBean = list.get(j);
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                bean.setSellerNum(0.0F);
                continue;
            }
            bean.setUpdate(incomingBean.isUpdate());
            bean.setPRICE(incomingBean.getPRICE());
            bean.setTempPrice(incomingBean.getTempPrice());
            bean.setSellerNum(incomingBean.getSellerNum());
        }
        for (int i = 0; i < checkBeans.size(); i++) {
            isResult = true;
            onDataChange(checkBeans.get(i));
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires both lists and the search box, then starts the first product request at once and posts
     * the category request to the handler, so it runs after this setup returns.
     */
    @Override
    public void initView() {
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = (XListView) layout.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load more stays off until changUI sees fewer rows than the server's total.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);

        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvLeft.setDividerHeight(0);


        tv_money = (TextView) layout.findViewById(R.id.tv_money);

        hyAdapter = new SPBeanNumAdapter1(getActivity(), this);

        lv.setAdapter(hyAdapter);

        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);

        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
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
     * A category tap restarts the product list from page 1, filtered by that category.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View view) {
                lv.setPullLoadEnable(false);
                SPGLXMBean tag = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // When the first category is not checked, the search text is cleared as well. The
                // watcher is removed around setText, so clearing does not start a debounced search
                // or reset typeID.
                if (mxBeans.get(0).isChecked()) {

                } else {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = tag.getID();
                // Any product request still running for the old filter is cancelled before the new
                // one starts.
                if (post1 != null) {
                    post1.cancel();
                }
                // Posted, so the request runs after the current click handling finishes.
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
     * Handle of the latest product request, kept so that a category tap can cancel it.
     */
    Callback.Cancelable post1;

    /**
     * Builds a product-page request from the current searchStr, pn and typeID plus the shop and
     * company held by MyApplication; the response arrives in onSuccess with type 1.
     */
    void requestData1() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("InterfaceCode", "21002030101_3");
        hashMap.put("Filter", searchStr);
        hashMap.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        hashMap.put("PN", pn + "");
        hashMap.put("Mode", "-1");
        hashMap.put("TypeID", Utils.getContent(typeID));
        hashMap.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        hashMap.put("SumTotalInfo", "");
        post1 = XUitlsHttp.http().post(hashMap, this, this, 1);
    }

    /**
     * Requests the category list; the response arrives in onSuccess with type 2.
     */
    public void requestForMenu() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
        hashMap.put("InterfaceCode", "21002030104");
        hashMap.put("PageData", "");
        hashMap.put("PID", "");
        XUitlsHttp.http().post(hashMap, this, this, 2);
    }

    /**
     * Dispatches on the type number passed to XUitlsHttp.post: 1 for a product page and 2 for
     * categories.
     */
    @Override
    public void onSuccess(String result, int type) {
        Log.e("tester", result);
        HttpBean b = null;
        if (type == 1) {
            b = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (b.success) {
                String json = b.content;
                JSONObject obj = JSONObject.parseObject(json);
                JSONObject jsonObject = obj.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                sInfo = JSON.parseObject(obj.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(json, DataInfo.class);
                beans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLBean1.class);
                // Quantities already in the cart are copied onto the new rows before they are
                // shown, so a product picked earlier keeps its count after paging or searching.
                setDataNum();
                hyAdapter.addData(beans);
            }
            // Called even when the response is not a success, so the refresh and load-more
            // indicators still stop.
            changUI();
        } else if (type == 2) {
            b = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (b.success) {
                String json = b.content;
                JSONObject obj = JSONObject.parseObject(json);
                JSONObject jsonObject = obj.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(json, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(Object payload, int type) {

    }


    /**
     * Stops both pull indicators and decides on load more. With 20 rows shown and a TotalNumber of
     * 45, load more is enabled; at 45 of 45 it is disabled. An empty latest page hides the list.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_car:
                setDialog();
                break;
            case R.id.btn:
                Intent intent = new Intent(mContext, New_SPJZActivity.class);
                // The host activity must implement HyListBean; its chosen member is handed on to
                // checkout.
                HYListbean hyList = ((HyListBean) mContext).getHyList();
                if (isWhich == 0) {
                    intent.putExtra("isWhich", 0);
                }
                intent.putExtra("HYListbean", hyList);
                // Inside New_HYConSumeActivity1 the checkout intent also carries
                // IS_CAN_CLICK_MEMBER=false.
                if (mContext instanceof New_HYConSumeActivity1) {
                    intent.putExtra("IS_CAN_CLICK_MEMBER", false);
                }
                ArrayList<SPGLBean1> filterGoods = filterGoods();
                // Checkout needs at least one cart entry; with none, a toast asks the user to
                // choose goods.
                if (filterGoods.size() <= 0) {
                    Utils.toast("请选择商品");
                    return;
                }
                // A JSON round trip turns the cart entries into new GoodsBean1 objects for the
                // intent.
                intent.putExtra("SPGLBean", (ArrayList<GoodsBean1>) JSON.parseArray(JSON.toJSONString(filterGoods), GoodsBean1.class));
                // Started from the activity, so the 17476 result goes to the activity's
                // onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent, 17476);
                break;
            case R.id.btn_nfc:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, QRScanActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the fragment with request code 1, so the scan result is handled
                // below.
                startActivityForResult(intent1, 1);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拿到扫描框扫出来的数据
        if (requestCode == 1 && mContext.RESULT_OK == resultCode) {
            // The scanned code is written into the search box, which fires the text watcher and so
            // starts a debounced search.
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
        }

        // Result of the goods-editing screen opened by onItemBack.
        if (requestCode == 12348 && mContext.RESULT_OK == resultCode) {
            GoodsBean1 bean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (bean == null) {
                return;
            }
            // If the edited product is in the cart, that entry takes the new quantity, temp price
            // and flags, the totals are recomputed and the method returns. While it scans, each
            // cart entry with another ID also triggers a scan of the shown rows for the edited ID.
            if (checkBeans != null && checkBeans.size() > 0) {
                for (int j = 0; j < checkBeans.size(); j++) {
                    if (checkBeans.get(j).getID().equals(bean.getID())) {
                        checkBeans.get(j).setSellerNum(bean.getSellerNum());
                        checkBeans.get(j).setTempPrice(bean.getTempPrice());
                        checkBeans.get(j).setUpdate(bean.isUpdate());
                        checkBeans.get(j).setUpdatePrice(bean.isUpdatePrice());
                        onDataChange(checkBeans.get(j));
                        hyAdapter.notifyDataSetChanged();
                        return;
                    }
                    for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                        SPGLBean1 rowBean = hyAdapter.getBeans().get(i);
                        if (rowBean.getID().equals(bean.getID())) {
                            rowBean.setSellerNum(bean.getSellerNum());
                            rowBean.setTempPrice(bean.getTempPrice());
                            rowBean.setUpdate(bean.isUpdate());
                            rowBean.setUpdatePrice(bean.isUpdatePrice());
                            onDataChange(rowBean);
                            hyAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            } else {
                // With an empty cart, only the shown row with the same ID is updated; onDataChange
                // then adds it to the cart if its quantity is nonzero.
                for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                    SPGLBean1 rowBean = hyAdapter.getBeans().get(i);
                    if (rowBean.getID().equals(bean.getID())) {
                        rowBean.setSellerNum(bean.getSellerNum());
                        rowBean.setTempPrice(bean.getTempPrice());
                        rowBean.setUpdate(bean.isUpdate());
                        rowBean.setUpdatePrice(bean.isUpdatePrice());
                        onDataChange(rowBean);
                        hyAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        }
    }


    private EditText edtSearch;
    private boolean isEdit;
    private ImageView ivDelete;
    private PublishSubject<String> mPublishSubject;


    /**
     * Returns a new list of the same cart entries, so checkout gets its own list while the entries
     * stay shared.
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> goodsBeans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            goodsBeans.add(checkBeans.get(i));
        }
        return goodsBeans;
    }

    /**
     * For each cart entry, copies its quantity onto every row of the latest page with the same ID;
     * rows that are not in the cart keep their quantity.
     */
    public void setDataNum() {
        for (int j = 0; j < checkBeans.size(); j++) {
            SPGLBean1 checkedBean = checkBeans.get(j);
            for (int i = 0; i < beans.size(); i++) {
                SPGLBean1 rowBean = beans.get(i);
                if (checkedBean.getID().equals(rowBean.getID())) {   //有选中了的东西 那么就把选中的选项加到 rowBean
                    rowBean.setSellerNum(checkedBean.getSellerNum());
                }
            }
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit resets paging and, through typeID = null below, drops the category filter
            // before the text is queued for the debounced search.
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            // 搜索请求经防抖后再发出
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon shows only while there is text, and tapping it clears the box.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text fires the watcher again, which queues a request with
                        // an empty filter.
                        edtSearch.setText("");
                    }
                });

            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }

    };
    private boolean isResult = false;

    @Override
    public void onDataChange(SPGLBean1 bean) {
        if (bean == null) {
            return;
        }
        int index = -1;
        boolean isContain = false;
        for (int i = 0; i < checkBeans.size(); i++) {  //如果在集合中存在
            if (checkBeans.get(i).getID().equals(bean.getID())) {
                checkBeans.get(i).setSellerNum(bean.getSellerNum());
                // A quantity of zero removes the entry from the cart and clears its update flag.
                if (checkBeans.get(i).getSellerNum() == 0) {
                    checkBeans.get(i).setUpdate(false);
                    index = i;
                }
                isContain = true;
                break;
            }
        }
        if (index != -1) {
            checkBeans.remove(index);
        }
        // The row object itself is stored, so later changes to that row object also show in the
        // cart.
        if (!isContain && bean.getSellerNum() != 0) {  //如果集合中没有，那么就需要加入集合。
            checkBeans.add(bean);
        }


        BigDecimal sum = new BigDecimal(BigInteger.ZERO);
        sum.setScale(2);
        int len = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            Double price = DataConvertUtil.convertDouble(checkBeans.get(i).getPRICE());
            // TempPrice replaces PRICE when the entry's update flag is set, and the chosen price
            // is stored as TrueMoney.
            if (checkBeans.get(i).isUpdate()) {
                price = DataConvertUtil.convertDouble(checkBeans.get(i).getTempPrice());
            }
            checkBeans.get(i).setTrueMoney(price + "");
            float sellerNum = checkBeans.get(i).getSellerNum();
            // len is an int, so each compound addition truncates: quantities 1.5 and 2.5 give
            // (int)1.5 = 1, then (int)(1 + 2.5) = 3.
            len += sellerNum;
            // Price and quantity become decimals through their strings, so price 12.5 with
            // quantity 2 gives 12.5 × 2.0 = 25.00.
            sum = sum.add(new BigDecimal(price + "").multiply(new BigDecimal(sellerNum + "")));
        }

        if (sum == null) {
            tv_money.setText("0");
        } else {
            tv_money.setText(Utils.getContentZ(sum.toString()));
        }

        mBinding.tvNum.setText(Utils.getContentZ(len));
    }

    @Override
    public void onItemBack(SPGLBean1 bean) {
        GoodsBean1 goodsBean = JSON.parseObject(JSON.toJSONString(bean), GoodsBean1.class);
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        startActivityForResult(intent, 12348);
    }

    /**
     * Empties the cart and resets both labels; clearing the search text also fires the watcher and
     * so a new debounced product request.
     */
    public void onPageClean() {
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    /**
     * Pull-to-refresh drops the shown rows and reloads page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    /**
     * Asks for the next page; onSuccess adds its rows to the adapter.
     */
    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    /**
     * Shows the cart in a bottom dialog where an entry can be opened for editing or the whole cart
     * cleared.
     */
    private void setDialog() {
        // Copies the cart quantities onto the latest page's rows before the dialog opens.
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        // The text reads the number of distinct products, then the total quantity taken from the
        // main quantity label.
        dialogBinding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        dialogBinding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        dialogBinding.lv.setPullLoadEnable(false);
        dialogBinding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        adapterShop.addData(checkBeans);
        dialogBinding.lv.setAdapter(adapterShop);
        dialogBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int the_position, long id) {
                // The tapped position is shifted by the header count of the main list lv before it
                // indexes the dialog's adapter.
                int position = the_position - lv.getHeaderViewsCount();
                SPGLBean1 item = adapterShop.getBeans().get(position);
                isShowDialog = true;
                // The dialog is cancelled before the editor for the tapped entry opens.
                mCameraDialog.cancel();
                onItemBack(item);
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });
        dialogBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPageClean empties checkBeans, then the dialog's own adapter is cleared and
                // redrawn.
                onPageClean();
                adapterShop.clean();
                for (int i = 0; i < checkBeans.size(); i++) {
                    checkBeans.get(i).setUpdate(false);
                }
                adapterShop.notifyDataSetChanged();
            }
        });
        mCameraDialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog spans the full screen width and sits at the bottom, with its height taken
        // from Utils.getCartDialogHeight.
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        dialogBinding.getRoot().measure(0, 0);

        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }


    /**
     * Public entry that empties the cart and search for callers outside this fragment.
     */
    public void dataClean() {
        onPageClean();
    }

    @Override
    public void initDataPost() {

    }

    /**
     * Builds the debounced search pipeline; onTextChanged feeds it through mPublishSubject, so it
     * must exist before any text is typed.
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // A request goes out only after the text has stayed unchanged for 800 ms; three keystrokes
        // 300 ms apart give one request 800 ms after the last. debounce emits on a background
        // scheduler, so observeOn returns the work to the main thread.
        mPublishSubject
                .debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String q) {
                        if (mContext == null) {
                            return;
                        }
                        hyAdapter.clean();
                        hyAdapter.notifyDataSetInvalidated();
                        // Reads the field searchStr rather than q; both come from the same
                        // onTextChanged call.
                        requestData1();
                        isEdit = false;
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
