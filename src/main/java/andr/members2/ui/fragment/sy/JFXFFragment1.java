/*
 * Shows a paged, searchable list of gift goods, filtered by a category list on the left, and keeps
 * a selection of goods with quantities whose point total and item count appear in the bottom bar.
 * Every request goes through XUitlsHttp with this fragment as the callback, and onSuccess uses the
 * flag to tell a goods page (1) from the category list (2). Typing in the search box only sets
 * isEdit; a background loop started in onResume checks that flag every 1.5 seconds and reloads the
 * first page on the UI thread. Quantity changes from the list adapter or from the detail screen go
 * through onDataChange into checkBeans, and setDataNum copies those quantities onto each newly
 * loaded page. The checkout button sends the selection and the host activity's member list to the
 * next screen.
 */
package andr.members2.ui.fragment.sy;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.NewActivitySearchListview4Binding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.callback.HyListBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_CheckOutActivity5;
import andr.members2.ui.activity.New_GoodsJFChangeActivity;
import andr.members2.ui.activity.New_SPDHActivity;
import andr.members2.ui.adapter.newadapter.SPBeanNumAdapter;
import andr.members2.ui.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.ui.adapter.newadapter.ShopCarAdapter1;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * The host activity must implement HyListBean, because the checkout click casts mContext to it
 * without a check.
 */
@SuppressLint("ValidFragment")
public class JFXFFragment1 extends MyFragment implements XListView.XListViewListener,
        NetCallBack, AdapterView.OnItemClickListener, View.OnClickListener, SPBeanNumAdapter.OnClick {
    private SumTotalInfo sInfo;
    private DataInfo dataInfo;
    /**
     * Paging info from the latest response; changUI compares its total with the adapter count to
     * enable load-more. A category response also overwrites it.
     */
    private PageInfo pageInfo;
    private String searchStr = "";
    private Tab mTab;
    private SPXMBeanAdapter lvAdapter;
    private SPBeanNumAdapter hyAdapter;
    /**
     * Holds only the most recently received page; the adapter accumulates pages through addData.
     */
    private List<SPGLBean> beans;
    /**
     * Category list from the flag 2 response; entry 0 is checked on every category click.
     */
    private List<SPGLXMBean> mxBeans;
    private Activity mContext;
    /**
     * Cached so onCreateView inflates and initialises the view only once per fragment instance.
     */
    View layout;

    private XListView lv;
    private XListView lvLeft;
    private ImageView ivDelete;
    private EditText edtSearch;
    private TextView add_tv;
    private Dialog mCameraDialog;
    /**
     * Set when a cart dialog row opens the detail screen, so onResume shows the dialog again on
     * return.
     */
    private boolean isShowDialog;

    /**
     * Selected category ID, sent through Utils.getContent as TypeID; typing in the search box sets
     * it back to null.
     */
    private String typeID;
    /**
     * One-based page number; reset to 1 whenever the filter changes and incremented by onLoadMore.
     */
    private int pn = 1;
    private NewActivitySearchListview4Binding mBinding;
    private Handler mHandler = new Handler();
    /**
     * Handle of the latest goods request, cancelled before a category switch so an older page is
     * not appended to the new list.
     */
    Callback.Cancelable post1;
    /**
     * Written by the text watcher and read by the TimeTask loop, which reloads once and clears it.
     */
    private boolean isEdit;
    /**
     * Current selection: each ID appears at most once and, through onDataChange, no entry keeps a
     * quantity of zero.
     */
    private ArrayList<SPGLBean> checkBeans = new ArrayList<>();
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher also fires on setText calls made in code (scan result, onPageClean), so
            // those also reset paging and schedule a reload.
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            // No request is made here; the TimeTask loop performs it on its next tick.
            isEdit = true;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon is shown only while the box has text; clearing it goes through the
            // watcher again.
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
    private TextView tv_money;
    private LinearLayout llbottom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is reused, so it is detached from its old parent first, because a view
        // may have only one parent.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initData();
            initView();
        } else {
            ViewGroup viewParent = (ViewGroup) layout.getParent();
            if (viewParent != null)
                viewParent.removeView(layout);
        }

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);
    }

    @Override
    public void initDataPost() {
    }

    @Override
    public void initView() {
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);

        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);

        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = (XListView) layout.findViewById(R.id.listView);
        // Pull-to-refresh is on, but load-more stays off until changUI sees that the server holds
        // more rows than are shown.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);

        add_tv = (TextView) layout.findViewById(R.id.add_tv);
        add_tv.setText(add_tv.getText().toString() + "积分:");

        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        tv_money = (TextView) layout.findViewById(R.id.tv_money);

        hyAdapter = new SPBeanNumAdapter(getActivity(), this);
        lv.setAdapter(hyAdapter);
        hyAdapter.setMode(2);
        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        lvLeft.setDividerHeight(0);

        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");

        // Goods are requested at once, while the category request is posted to the handler and
        // runs after initView returns.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });

        initLeftAdapter();

        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.tv_rmb).setVisibility(View.GONE);
        layout.findViewById(R.id.btn_nfc);
        layout.findViewById(R.id.tv_integral).setVisibility(View.VISIBLE);
        tv_money.setText("0");


    }

    /**
     * Wires category clicks: clear the list, set the new typeID, cancel any pending goods request
     * and post a fresh first-page request.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) v.getTag();
                hyAdapter.clean();

                hyAdapter.notifyDataSetInvalidated();
                // 第一个分类未选中时清除搜索框内容
                if (mxBeans.get(0).isChecked() != true) {
                    searchStr = "";
                    // The watcher is detached around setText so that clearing the box neither
                    // nulls typeID nor sets isEdit for a second reload.
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                // Cancelling prevents a slower response for the previous category from landing in
                // the list after it was cleared.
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // XListView positions count header rows, so they are subtracted before indexing the page
        // list.
        position -= lv.getHeaderViewsCount();
        SPGLBean bean = beans.get(position);
        // A JSON round trip converts SPGLBean into GoodsBean, copying the fields whose names
        // match.
        GoodsBean bean1 = JSON.parseObject(JSON.toJSONString(bean), GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", bean1);
        startActivity(intent);
    }

    //商品列表
    void requestData1() {
        // Builds the goods-page parameters from searchStr, pn and typeID plus the current shop ID,
        // and posts them with flag 1; the returned handle is kept in post1.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        map.put("InterfaceCode", "210020114");
        map.put("Filter", searchStr);//搜索关键字
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", "" + pn);
        map.put("TypeID", Utils.getContent(typeID));
        map.put("IsGift", "1");//是否只显示礼品 1表示是
        map.put("GoodsMode", "-1");

        post1 = XUitlsHttp.http().post(map, this, this, 1);

    }
    //商品 一级分类

    public void requestForMenu() {

        // Posts the category query with flag 2; its handle is not kept, so nothing cancels it.
        HashMap<String, String> hashMap = new LinkedHashMap<>();

        hashMap.put("InterfaceCode", "21002030104");//商品类别查询
        hashMap.put("PageData", "");
        hashMap.put("PID", "");

        XUitlsHttp.http().post(hashMap, this, this, 2);

    }

    @Override
    public void onSuccess(String result, int flag) {
        Log.e("wangqin", result);
        if (flag == 1) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject contentJson = JSONObject.parseObject(content);
                JSONObject jsonObject = contentJson.getJSONObject("PagaData");
                pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                sInfo = JSON.parseObject(contentJson.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLBean.class);
                // Selected quantities are copied onto the new rows before they reach the adapter,
                // so goods already chosen show their count.
                setDataNum();
                hyAdapter.addData(beans);
            }
            // Called even when the response is not a success, so the refresh and load-more
            // indicators stop.
            changUI();
        } else if (flag == 2) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject jsonObject = JSONObject.parseObject(content);
                jsonObject = jsonObject.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops both list indicators and decides whether more pages exist: with 45 total rows and 40
     * in the adapter, load-more stays on; at 45 it turns off. Visibility depends on the latest
     * page alone.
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
    public void onFail(Object result, int flag) {

    }

    /**
     * btn opens checkout with the selection and member list, btn_nfc opens the QR scanner with
     * request code 1, and rl_car opens the cart dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                Intent intent = new Intent(mContext, New_SPDHActivity.class);
                HYListbean hyListbean = ((HyListBean) mContext).getHyList();
                if (mContext instanceof New_CheckOutActivity5) {
                    // When the host came from payment, which=0 is added for the next screen.
                    if (((New_CheckOutActivity5) mContext).isFromPay) {
                        intent.putExtra("which", 0);
                    }
                }
                intent.putExtra("HYListbean", hyListbean);
                ArrayList<SPGLBean> list = filterGoods();//如果没有商品，提示
                if (list.size() > 0) {
                    intent.putExtra("SPGLBean", (ArrayList<GoodsBean>) JSON.parseArray(JSON.toJSONString(list), GoodsBean.class));
                    // Started from the activity with 0x4444, so that result goes to the activity
                    // rather than to this fragment's onActivityResult.
                    getActivity().startActivityForResult(intent, 0x4444);
                } else {
                    Utils.toast("请选择商品");
                }
                break;

            case R.id.btn_nfc:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, QRScanActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent1, 1);
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }

    /**
     * Request 1 writes the scanned text into the search box, which through the watcher triggers a
     * search; request 12348 brings back a quantity from the detail screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理扫描结果（在界面上显示）
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                edtSearch.setText(scanResult);
            }
        }
        if (requestCode == 12348) {
            if (resultCode == Activity.RESULT_OK) {
                GoodsBean spglBean = (GoodsBean) data.getSerializableExtra("GoodsBean");
                if (spglBean != null) {
                    // Only rows of the current page are searched; the first matching ID takes the
                    // new quantity, goes through onDataChange to update the selection and totals,
                    // and the method returns.
                    for (int j = 0; j < beans.size(); j++) {
                        if (beans.get(j).getID().equals(spglBean.getID())) {
                            beans.get(j).setSellerNum(spglBean.getSellerNum());
                            onDataChange(beans.get(j));
                            hyAdapter.notifyDataSetChanged();
                            return;
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns a new list holding the same bean objects as checkBeans, so callers can hold it while
     * the selection changes.
     */
    private ArrayList<SPGLBean> filterGoods() {
        ArrayList<SPGLBean> list = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            list.add(checkBeans.get(i));
        }
        return list;
    }

    /**
     * For each selected bean, every row of the current page with the same ID takes its quantity;
     * for example, a selected ID with quantity 3 makes that page row show 3.
     */
    public void setDataNum() {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean spglBean = checkBeans.get(i);
            for (int j = 0; j < beans.size(); j++) {
                SPGLBean spglBean1 = beans.get(j);
                if (spglBean.getID().equals(spglBean1.getID())) {
                    spglBean1.setSellerNum(spglBean.getSellerNum());
                }
            }
        }

    }

    /*****************************
     * 商品数量改变
     *****************************/
    @Override
    public void onDataChange(SPGLBean spBean) {
        // Updates an existing entry by ID, removing it when the quantity drops to 0, or adds the
        // bean when it is new and nonzero; then recomputes both totals from the whole selection.
        if (spBean == null) return;
        boolean notFind = true;
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(spBean.getID())) {
                checkBeans.get(i).setSellerNum(spBean.getSellerNum());
                notFind = false;
                if (checkBeans.get(i).getSellerNum() == 0) {
                    checkBeans.remove(i);
                }
                // The loop stops right after a possible remove, so the shifted index is never read
                // again.
                break;
            }
        }
        if (notFind && spBean.getSellerNum() != 0) {
            checkBeans.add(spBean);
        }

        float money = 0;
        int count = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            // Each selected bean's GIFTINTEGRAL must be a numeric string, or parseFloat throws.
            Float aFloat = Float.parseFloat(checkBeans.get(i).getGIFTINTEGRAL());
            int sellerNum = checkBeans.get(i).getSellerNum();
            count += sellerNum;
            // Points are price times quantity summed: items at 10 points x3 and 2.5 points x2 give
            // 35 points and a count of 5.
            money += aFloat * sellerNum;
        }
        tv_money.setText(DataConvertUtil.removeZeroOfDot(money));
        mBinding.tvNum.setText(Utils.getContentZ(count));
    }

    /**
     * Row callback from the list adapter; opens the detail screen with request code 12348 so the
     * chosen quantity comes back to onActivityResult.
     */
    @Override
    public void onItemBack(SPGLBean bean) {
        GoodsBean bean1 = JSON.parseObject(JSON.toJSONString(bean), GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", bean1);
        startActivityForResult(intent, 12348);
    }

    /**
     * Clearing the search box also schedules a reload through the watcher; the selection, both
     * totals and the adapter's quantities are reset.
     */
    public void onPageClean() {
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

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

    /**
     * Keeps the polling loop alive; onPause sets it false and the loop ends on its next tick.
     */
    private boolean isTime = true;

    /**
     * Runs a loop on the MPools pool that sleeps 1.5 seconds, skips the tick unless isEdit is set,
     * then on the UI thread clears the list, requests page 1 and clears isEdit. Several keystrokes
     * within one tick cause a single reload.
     */
    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isEdit) continue;
                    // Work that touches views is posted with runOnUiThread because this loop runs
                    // off the main thread.
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hyAdapter.clean();
                                hyAdapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds a bottom-sheet dialog listing the selection with its kind count and total quantity; a
     * row reopens the detail screen, and Clean empties the selection.
     */
    private void setDialog() {
        // Syncs selected quantities onto the current page before the dialog shows them.
        setDataNum();
        final ShopCarAdapter1 adapterShop;
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        final BottomDialog1Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        dialogBinding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        dialogBinding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        XListView lv = dialogBinding.lv;
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapterShop = new ShopCarAdapter1(mContext);
        adapterShop.setMode(2);
        adapterShop.addData(checkBeans);
        lv.setAdapter(adapterShop);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position -= JFXFFragment1.this.lv.getHeaderViewsCount();
                SPGLBean bean = adapterShop.getBeans().get(position);
                // The dialog is closed before the detail screen opens, and this flag makes
                // onResume show it again afterwards.
                isShowDialog = true;
                mCameraDialog.cancel();
                onItemBack(bean);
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
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
                mCameraDialog.cancel();
            }
        });
        mCameraDialog.setContentView(dialogBinding.getRoot());
        //获得dialog的window窗口
        Window window = mCameraDialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog spans the full screen width at the bottom, with its height taken from
        // Utils.getCartDialogHeight.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        dialogBinding.getRoot().measure(0, 0);
        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9.0f;


        //将属性设置给窗口
        window.setAttributes(lp);

        mCameraDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    /**
     * Starts a new polling loop on every resume and shows the cart dialog again if a dialog row
     * opened the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
        if (isShowDialog) {
            mCameraDialog.show();
        }
    }

    /**
     * Public reset for the host; it does the same as onPageClean.
     */
    public void dataClean() {

        onPageClean();

    }
}
