/*
 * Lets the user pick products for a sale: a category list on the left, a paged product list on the
 * right, a running total and count, and a bottom cart dialog. Two HTTP posts share the onSuccess
 * callback and are told apart by flag 1 (product page) and flag 2 (categories). Quantity changes
 * from the list adapter, the goods-change screen and EventBus messages all go through
 * onDataChange. onDataChange keeps checkBeans as the cart and recomputes the money and count
 * labels from it. Search text is debounced through a PublishSubject before the list is reloaded,
 * and checkout hands the cart to New_SPJZActivity.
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
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.activity.New_SPJZActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.ui.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.ui.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.ui.adapter.newadapter.ShopCarAdapter;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;

/**
 * 商品列表
 */

public class SPXFFragment2 extends MyFragment implements XListView.XListViewListener, NetCallBack,
        View.OnClickListener, SPBeanNumAdapter1.OnClick, New_SYActivity1.Resume {


    /**
     * Root view, inflated once and reused whenever the fragment's view is created again.
     */
    View layout;
    private TextView tv_money;
    /**
     * Rows of the most recent list response only, not the whole accumulated list; setDataNum and
     * changUI read it.
     */
    private List<SPGLBean1> beans;
    private NewActivitySearchListview4Binding mBinding;
    private PageInfo pageInfo;
    private SumTotalInfo sInfo;
    private DataInfo dataInfo;
    private EditText edtSearch;
    private ImageView ivDelete;
    private Tab mTab;
    private XListView lv;
    private XListView lvLeft;
    private SPBeanNumAdapter1 hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    /**
     * Categories from the flag 2 response; the category click handler reads element 0's checked
     * state, so this must be filled before a category can be tapped.
     */
    private List<SPGLXMBean> mxBeans;
    /**
     * Search filter, page number (starting at 1) and category id, all sent with every list
     * request.
     */
    private String searchStr = "";
    private int pn = 1;
    private String typeID;
    private Handler mHandler = new Handler();
    private Activity mContext;

    /**
     * The cart: beans with a nonzero seller number, at most one per ID, maintained by
     * onDataChange; total money and count are always recomputed from it.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();
    private boolean isResult = false;

    @SuppressLint("ValidFragment")
    public SPXFFragment2() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept because later callbacks, dialogs and intents use the host activity as their
        // context.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only the first creation inflates and initialises; later calls detach the cached view
        // from its old parent, because a view with a parent cannot be added again.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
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
        // Binding is made on the returned view each time, then the include and cart bar clicks are
        // routed to onClick.
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);

        // Receives EventBusMessage events until onDestroy unregisters this fragment.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> event) {
        if (event.getType() == Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY) {//更新数据
            // The payload is serialised and parsed again so that whatever object type arrives
            // becomes a typed list of SPGLBean1.
            List<SPGLBean1> beanArr = JSONArray.parseArray(JSONArray.toJSONString(event.getMessage()), SPGLBean1.class);
            updateData(beanArr);
        }
    }

    /**
     * For each cart item, finds the incoming bean with the same ID; with no match its quantity is
     * set to 0, otherwise update flag, price, temp price and quantity are copied across.
     */
    private void updateData(List<SPGLBean1> beanArr) {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 bean = checkBeans.get(i);
            boolean isEx = false;
            SPGLBean1 incomingBean = null;
            for (int j = 0; j < beanArr.size(); j++) {
                if (bean.getID().equals(beanArr.get(j).getID())) {
                    incomingBean = beanArr.get(j);
                    isEx = true;
                    break;
                }
            }
            if (!isEx) {
                bean.setSellerNum(0.0F);
            } else {
                bean.setUpdate(incomingBean.isUpdate());
                bean.setPRICE(incomingBean.getPRICE());
                bean.setTempPrice(incomingBean.getTempPrice());
                bean.setSellerNum(incomingBean.getSellerNum());
            }
        }


        // Each cart item then goes through onDataChange, which removes zero-quantity entries and
        // refreshes the money and count labels.
        for (int i = 0; i < checkBeans.size(); i++) {
            isResult = true;
            onDataChange(checkBeans.get(i));
        }

        hyAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {

        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);

        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = (XListView) layout.findViewById(R.id.listView);
        // Pull-to-refresh is on; load-more stays off until changUI sees that fewer rows are shown
        // than the server total.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);

        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvLeft.setDividerHeight(0);
        tv_money = ((TextView) layout.findViewById(R.id.tv_money));

        hyAdapter = new SPBeanNumAdapter1(getActivity(), this);
        lv.setAdapter(hyAdapter);
        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);

        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");

        // The first page is requested at once, while the category request is posted to the handler
        // so it runs after the current message finishes.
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
     * Wires the category tap: it clears the product list, resets paging to page 1, sets typeID to
     * the tapped category, and requests that category's first page.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                lv.setPullLoadEnable(false);
                SPGLXMBean sp = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();

                if (!(mxBeans.get(0).isChecked())) {
                    searchStr = "";
                    // The watcher is removed around setText so that clearing the box does not run
                    // onTextChanged, which would null typeID and queue a debounced search.
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = sp.getID();
                // Cancels the list request still in flight so its response cannot append rows into
                // the list just cleared for the new category.
                if (post1 != null) {
                    post1.cancel();
                }
                // Posted to the handler, so the request starts after this click callback returns.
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
     * Handle of the latest product-list request, used only to cancel it.
     */
    Callback.Cancelable post1;

    /**
     * Posts the product-list query with flag 1; the response arrives in onSuccess. LinkedHashMap
     * keeps the parameters in insertion order.
     */
    void requestData1() {
        HashMap map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002030101_3");
        map.put("Filter", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", "" + pn);
        map.put("Mode", "-1");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    //商品分类列表
    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * Both requests arrive here; flag picks the parser. Non-success responses are ignored apart
     * from changUI for flag 1.
     */
    @Override
    public void onSuccess(String data, int flag) {
        Log.e("debuglog", data);
        JSONObject jsonObject;
        if (flag == 1) {// 获取列表
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject json = JSONObject.parseObject(content);
                // PageData carries the page info and the DataArr rows; SumTotalInfo is a sibling
                // field of PageData.
                jsonObject = json.getJSONObject("PageData");
                pageInfo =
                        com.alibaba.fastjson.JSON.parseObject(jsonObject.toString(), PageInfo.class);
                sInfo = com.alibaba.fastjson.JSON.parseObject(json.getString("SumTotalInfo"),
                        SumTotalInfo.class);
                dataInfo = com.alibaba.fastjson.JSON.parseObject(content, DataInfo.class);
                beans = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("DataArr"),
                        SPGLBean1.class);
                // Cart quantities are copied onto the new rows before they are appended, so
                // already chosen items show their counts. addData appends, so pages accumulate
                // until something calls clean.
                setDataNum();
                hyAdapter.addData(beans);
            }
            // Runs even when the response is not a success, so the refresh and load-more
            // indicators are always stopped.
            changUI();
        } else if (flag == 2) {// 获取商品分类

            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject j = JSONObject.parseObject(content);
                jsonObject = j.getJSONObject("PageData");
                pageInfo =
                        com.alibaba.fastjson.JSON.parseObject(jsonObject.toString(), PageInfo.class);

                dataInfo = com.alibaba.fastjson.JSON.parseObject(content, DataInfo.class);

                mxBeans = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("DataArr"),
                        SPGLXMBean.class);
                // Category rows are appended to the left adapter and shown.
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Stops both list indicators and decides whether more pages can load. Example: total 45 with
     * 20 rows per page gives 20 < 45 after page 1, so load-more is enabled; after page 3 the count
     * is 45, so it is disabled.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Visibility is judged from the last response alone, not from the whole adapter.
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
    public void onFail(Object error, int flag) {
    }

    @Override
    public void onClick(View v) {
        // btn checks out, rl_car opens the cart dialog, btn_nfc opens the QR scanner.
        switch (v.getId()) {
            case R.id.btn:
                Intent intent1 = new Intent(mContext,
                        New_SPJZActivity.class);
                // The extra is added only when the host is New_SYActivity1.
                if (mContext instanceof New_SYActivity1) {
                    intent1.putExtra("isDeleteHy", true);
                }

                ArrayList<SPGLBean1> goodsArr = filterGoods();
                // An empty cart shows a toast and stops here.
                if (goodsArr.size() <= 0) {
                    Utils.toast("请选择商品");
                    return;
                }
                // The cart is converted to GoodsBean1 through a JSON round trip. It is started
                // from the activity, so request 0x4444 comes back to the activity and not to this
                // fragment.
                intent1.putExtra("SPGLBean", (ArrayList<GoodsBean1>) JSON.parseArray(JSON.toJSONString(goodsArr), GoodsBean1.class));
                getActivity().startActivityForResult(intent1, 0x4444);
                break;
            case R.id.rl_car:
                setDialog();
                break;
            case R.id.btn_nfc:

                Intent intent = new Intent();
                intent.setClass(mContext, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The literal 001 is octal, i.e. 1, which matches the check in onActivityResult.
                startActivityForResult(intent, 001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A scan result is written into the search box, which fires the text watcher and so a
        // debounced search.
        if (requestCode == 001 && resultCode == mContext.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            edtSearch.setText(scanResult);
        } else if (requestCode == 12348 && resultCode == Activity.RESULT_OK) {
            GoodsBean1 goodsBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (goodsBean == null) return;
            //更新商品数据
            if (checkBeans != null && checkBeans.size() > 0) {
                for (int i = 0; i < checkBeans.size(); i++) {
                    if (checkBeans.get(i).getID().equals(goodsBean.getID())) {
                        checkBeans.get(i).setSellerNum(goodsBean.getSellerNum());
                        checkBeans.get(i).setTempPrice(goodsBean.getTempPrice());
                        checkBeans.get(i).setUpdate(goodsBean.isUpdate());
                        checkBeans.get(i).setUpdatePrice(goodsBean.isUpdatePrice());
                        onDataChange(checkBeans.get(i));
                        hyAdapter.notifyDataSetChanged();
                        return;
                    }
                    // 不在 checkBeans 中时,在列表数据中查找
                    for (int j = 0; j < hyAdapter.getBeans().size(); j++) {
                        SPGLBean1 mSpbean = hyAdapter.getBeans().get(j);
                        if (mSpbean.getID().equals(goodsBean.getID())) {
                            mSpbean.setSellerNum(goodsBean.getSellerNum());
                            mSpbean.setTempPrice(goodsBean.getTempPrice());
                            mSpbean.setUpdate(goodsBean.isUpdate());
                            mSpbean.setUpdatePrice(goodsBean.isUpdatePrice());
                            onDataChange(mSpbean);
                            hyAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            } else {
                // With an empty cart only the loaded rows are searched, and the first match ends
                // the method.
                for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                    SPGLBean1 mSpbean = hyAdapter.getBeans().get(i);
                    if (mSpbean.getID().equals(goodsBean.getID())) {
                        mSpbean.setSellerNum(goodsBean.getSellerNum());
                        mSpbean.setTempPrice(goodsBean.getTempPrice());
                        mSpbean.setUpdate(goodsBean.isUpdate());
                        mSpbean.setUpdatePrice(goodsBean.isUpdatePrice());
                        onDataChange(mSpbean);
                        hyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns a new list holding the same bean objects as the cart, so the caller's list is
     * separate from checkBeans.
     */
    private ArrayList<SPGLBean1> filterGoods() {

        ArrayList<SPGLBean1> doubleList = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            doubleList.add(checkBeans.get(i));
        }
        return doubleList;

    }

    /**
     * For each cart item, sets the quantity of every row in the last page that has the same ID;
     * beans must already be set by a list response.
     */
    public void setDataNum() {//把checkBeans中商品的数量同步到当前列表
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 pBean = checkBeans.get(i);
            for (int j = 0; j < beans.size(); j++) {
                SPGLBean1 mbean = beans.get(j);
                if (pBean.getID().equals(mbean.getID())) {
                    mbean.setSellerNum(pBean.getSellerNum());
                }
            }
        }
    }

    /**
     * Adapter callback for a quantity change. It merges the bean into the cart, then recomputes
     * total money and item count over the whole cart.
     */
    @Override
    public void onDataChange(SPGLBean1 mSpbean) {
        if (mSpbean == null) return;
        boolean isEx = false;
        for (int i = 0; i < checkBeans.size(); i++) { //本地数据与新数据对比
            // An existing entry takes the new quantity. At 0 its update flag is cleared and it is
            // removed, and the break stops the loop straight after the removal.
            if (checkBeans.get(i).getID().equals(mSpbean.getID())) {//checkBeans中存在,在做替换操作
                isEx = true;
                checkBeans.get(i).setSellerNum(mSpbean.getSellerNum());
                if (checkBeans.get(i).getSellerNum() == 0) {//为0的话,就直接删除
                    checkBeans.get(i).setUpdate(false);
                    checkBeans.remove(i);
                }
                break;
            }
        }
        // A bean not yet in the cart is added as the same object, not a copy, unless its quantity
        // is 0.
        if (!isEx && mSpbean.getSellerNum() != 0) {//checkBeans没有此数据,直接添加
            checkBeans.add(mSpbean);
        }

        BigDecimal money = new BigDecimal(BigInteger.ZERO);
        money.setScale(2);
        int number = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            // Unit price is PRICE, or the temp price when the item was edited; it is stored as
            // trueMoney and multiplied by the quantity in BigDecimal. Example: price 2.5 and
            // quantity 2 add 5.0 to the total.
            Float PRICE = Float.parseFloat(Utils.getContentZ(checkBeans.get(i).getPRICE()));
            if (checkBeans.get(i).isUpdate()) {//改变后的价格
                PRICE = Float.parseFloat(checkBeans.get(i).getTempPrice());
            }
            checkBeans.get(i).setTrueMoney("" + PRICE);
            float sellerNum = checkBeans.get(i).getSellerNum();
            // number is an int, so the compound add casts after each step: quantities 1.5 then 2.5
            // give 1, then 3.
            number += sellerNum;

            BigDecimal price = new BigDecimal("" + PRICE);
            BigDecimal numREG = new BigDecimal(sellerNum);
            BigDecimal m = price.multiply(numREG);
            money = money.add(m);
        }
        if (money == null) {
            tv_money.setText("0");
        } else {
            tv_money.setText(Utils.getContentZ(money.toString()));

        }
        mBinding.tvNum.setText(Utils.getContentZ(number));

    }


    /**
     * Opens the goods-change screen for one row, passing a GoodsBean1 built by a JSON round trip;
     * the result comes back under 12348.
     */
    @Override
    public void onItemBack(SPGLBean1 sp) {
        GoodsBean1 bean = JSON.parseObject(JSON.toJSONString(sp), GoodsBean1.class);
        Intent i = new Intent(getActivity(), New_GoodsChangeActivity.class);
        i.putExtra("GoodsBean", bean);
        startActivityForResult(i, 12348);

    }

    /**
     * Clears the search box (which triggers a debounced reload), empties the cart, resets both
     * labels, and asks the adapter to reset row counts.
     */
    public void onPageClean() {//清空
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Every keystroke resets to page 1, performs a click on the category adapter, drops the
        // category and pushes the text to the subject. The request itself waits for 800 ms without
        // edits.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;

            mPublishSubject.onNext(searchStr);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete button shows only while the box has text, and tapping it clears the box.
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
    };

    /**
     * Pull-to-refresh clears the rows and reloads page 1 with the current filter and category.
     */
    @Override
    public void onRefresh() {
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    Dialog mCameraDialog;
    /**
     * Set when a dialog row opens the goods-change screen, so resume() shows the dialog again
     * after the user comes back.
     */
    boolean isShowDialog;
    /**
     * Builds a new cart dialog each time it is called, after copying cart quantities onto the
     * current page.
     */
    private void setDialog() {
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding mDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1,
                        null, false);
        // The description joins the number of distinct cart items with the count label's text.
        mDialogBinding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        mDialogBinding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        mDialogBinding.lv.setHeaderDividersEnabled(false);
        mDialogBinding.lv.setPullLoadEnable(false);
        mDialogBinding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        adapterShop.addData(checkBeans);
        mDialogBinding.lv.setAdapter(adapterShop);
        mDialogBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by the main list's header count before it indexes the
                // cart adapter.
                position = position - lv.getHeaderViewsCount();
                SPGLBean1 mSpbean = adapterShop.getBeans().get(position);
                isShowDialog = true;
                // The dialog is cancelled before the change screen opens, and the flag above
                // brings it back later.
                mCameraDialog.cancel();
                onItemBack(mSpbean);
            }
        });
        mDialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });
        mDialogBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the cart and labels through onPageClean, then clears the dialog's own
                // list.
                onPageClean();
                adapterShop.clean();
                for (int i = 0; i < checkBeans.size(); i++) {
                    checkBeans.get(i).setUpdate(false);
                }
                adapterShop.notifyDataSetChanged();
            }
        });
        mCameraDialog.setContentView(mDialogBinding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        // The dialog sits at the bottom, as wide as the screen, with its height from
        // Utils.getCartDialogHeight.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        mDialogBinding.getRoot().measure(0, 0);
        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);

        mCameraDialog.show();
    }

    @Override
    public void initDataPost() {

    }

    public void dataClean() {//清空界面商品数据
        onPageClean();
    }

    /**
     * Called by the host through New_SYActivity1.Resume; it shows the cart dialog again once, only
     * after a dialog row opened the change screen.
     */
    @Override
    public void resume() {
        if(isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }


    private PublishSubject<String> mPublishSubject;
    private boolean isEdit;

    /**
     * Debounce emits only the last text once 800 ms pass with no new text, so fast typing sends
     * one request. The result is moved to the main thread before the adapter is touched.
     */
    private void initSubscribe() {

        mPublishSubject = PublishSubject.create();
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String keyword) {
                        // The request reads the searchStr field and not keyword; the mContext
                        // check skips the reload when no activity was captured.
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
}
