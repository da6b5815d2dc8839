/*
 * Lists the goods still expected to be uninventoried for the current shop, lets the user pick
 * single goods or a whole batch, and passes those choices on through EventBus. onCreate triggers a
 * refresh that calls requestData1, which fetches on a pool thread. postMessage parses the reply
 * into the full list and the totals, then changeUI shows the first page on the UI thread. Paging
 * is done locally: getCurrentPageData slices the full list into pages of pageSize, and load-more
 * appends the next slice. Picking a good removes its row, adds its ID to chooseGood for later
 * requests and lowers the on-screen counters.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcwpdBean;
import andr.members2.bean.kucun.SumTotalInfoBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.CustomDialog;
import andr.members2.dialog.InventoryTaskingCommodityDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.KcwpdAdapter;
import andr.members2.ui.viewmodel.kucun.KcpdModel;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

public class KcwpdActivity extends BaseActivity {
    private SmartRefreshLayout layout_swipe_refresh;
    private InventoryTaskingCommodityDialog mCommodityDialog;
    private KcpdModel viewModel;
    private SumTotalInfoBean sumTotalInfoBean;
    private PageInfo mPageInfo;
    private KcManageBean kcManageBean;
    /**
     * Running counters are seeded from the server totals in changeUI and lowered locally each time
     * a single good is confirmed, so the labels change without a new request.
     */
    private int currentSKUQTY;
    private int currentSTOCKQTY;
    private boolean isEdit;

    public void intiview() {
        setTitle("预计未盘点商品");
        layout_swipe_refresh = findViewById(R.id.layout_swipe_refresh);
        ivDelete = findViewById(R.id.btn_Delete);
        edtSearch = findViewById(R.id.edt_Search);
        btn_nfc = findViewById(R.id.btn_nfc);
        recycler = findViewById(R.id.recycler);
        tv_wpd_sku = findViewById(R.id.tv_wpd_sku);
        tv_wpd_kc = findViewById(R.id.tv_wpd_kc);
        btn_plpd = (Button) findViewById(R.id.btn_plpd);
        edtSearch.setHint(" 请输入商品名称或编码");
        kcwpdBeanAll = new ArrayList<>();
        kcwpdBeanPage = new ArrayList<>();

        btn_nfc.setOnClickListener(this);
        edtSearch.addTextChangedListener(textWatcher);
        btn_plpd.setOnClickListener(this);
        /**
         * 批量盘点数量输入框
         */
        dialogpd = new CustomDialog(this, R.style.dialog, new CustomDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                // Handles both buttons of the batch-quantity dialog. Confirm needs a non-empty
                // quantity, then at least one and at most 100 rows in the adapter.
                switch (view.getId()) {
                    case R.id.btn_queren:
                        // The text is read and then cleared, so the box is empty the next time the
                        // dialog opens, even when a later check rejects the batch.
                        editText = dialogpd.ReturnView().findViewById(R.id.edt_text);
                        editStr = editText.getText().toString().trim();
                        editText.setText("");
                        if (TextUtils.isEmpty(editStr)) {
                            Utils.toast("请输入盘点数量");
                            return;
                        } else {
                            // The dialog closes once a quantity is given, before the row-count
                            // checks, so a rejected batch has to be started again from the button.
                            dialogpd.dismiss();
                        }
                        // Counts only rows loaded into the adapter, that is pages already shown,
                        // not the full fetched list. With 45 goods and one page loaded, this is
                        // 20.
                        if (kcwpdAdapter.getData().size() <= 0) {
                            Utils.toast("当前未选择批量盘点的商品");
                            return;
                        }
                        if (kcwpdAdapter.getData().size() > 100) {
                            Utils.toast("未盘商品数大于100，不可以进行批量盘点");
                            return;
                        }
                        // Works on a copy converted to GoodsBean1, so the quantity is set without
                        // touching the adapter's KcwpdBean rows.
                        List<GoodsBean1> list = GsonUtil.copyListBean(kcwpdAdapter.getData(), new TypeToken<List<GoodsBean1>>() {
                        }.getType());
                        for (GoodsBean1 goodsBean1 : list) {
                            // editStr must be numeric text: "5" gives 5.0, while text
                            // Float.valueOf cannot parse makes it throw NumberFormatException.
                            goodsBean1.setSellerNum(Float.valueOf(editStr));
                        }
                        // Hands the whole list on under the batch event constant, then closes this
                        // screen.
                        EventBus.getDefault().post(new EventBusMessage<List<GoodsBean1>>(Constant.EVENT_KCWPD_LIST_KCWPDBEAN, list));
                        finish();
                        break;
                    case R.id.btn_quxiao:
                        dialogpd.dismiss();
                        break;
                }
            }
        });
        /**
         * 提示批量盘点dialog
         */
        dialogts = new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_title, "提示")
                .setTextViewMsg(R.id.tv_describe, "确认将列表中所有未盘点商品添加到盘点名单中？")
                .setViewOnClick((dialog, view) -> {
                    dialog.dismiss();
                    // Both buttons close the confirmation first. Only submit moves on to the
                    // quantity dialog, so the order is button, then confirmation, then quantity.
                    if (view.getId() == R.id.tv_submit) {
                        dialogpd.show();
                    }
                }, R.id.tv_submit, R.id.tv_cancel)
                .build();
    }

    /**
     * 初始化弹框
     */
    private void initDialog() {
        mCommodityDialog = new InventoryTaskingCommodityDialog(this);
        mCommodityDialog.setOnDialogListener(new InventoryTaskingCommodityDialog.OnDialogListener() {
            @Override
            public void onConfigClick(GoodsBean1 bean) {

                // Linear search by ID. Only the first match is removed before the loop stops, so
                // any duplicate of the same ID stays in the list.
                for (int i = 0; i < kcwpdAdapter.getData().size(); i++) {
                    if (kcwpdAdapter.getData().get(i).getID().equals(bean.getID())) {
                        kcwpdAdapter.getData().remove(i);
                        kcwpdAdapter.notifyDataSetChanged();
                        // chooseGood is a comma-joined ID list that requestData1 sends as
                        // Goodsids, so the next fetch carries the picked IDs too.
                        chooseGood = chooseGood + "," + bean.getID();
                        currentSKUQTY = --currentSKUQTY;
                        // Worked example: 12 uninventoried SKUs with 300 stock, minus a good
                        // holding 7, gives 11 and 293.
                        currentSTOCKQTY = currentSTOCKQTY - Integer.valueOf(bean.getSTOCKQTY());
                        tv_wpd_sku.setText("未盘点数量：" + currentSKUQTY);
                        tv_wpd_kc.setText("未盘点库存：" + currentSTOCKQTY);
                        break;
                    }
                }
                // The event is posted even when no row with that ID was found. In that case the
                // counters and chooseGood stay unchanged.
                EventBus.getDefault().post(new EventBusMessage<GoodsBean1>(Constant.EVENT_KCWPD_GOODSBEAN, bean));
            }
        });
    }

    private EditText editText;
    /**
     * Zero-based index of the last page appended from kcwpdBeanAll. getCurrentPageData(0) in
     * changeUI resets it to 0.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private String Goodsids;
    private String content;
    private KcwpdAdapter kcwpdAdapter;
    private KcwpdBean kcwpdBean;
    /**
     * kcwpdBeanAll holds the whole top-level List array from the last reply and feeds every local
     * page and GetGoodsList. kcwpdBeanPage holds PageData.DataArr.
     */
    private List<KcwpdBean> kcwpdBeanAll;
    private List<KcwpdBean> kcwpdBeanPage;
    private ImageView btn_nfc;
    private EditText edtSearch;
    private ImageView ivDelete;
    private RecyclerView recycler;
    private TextView tv_wpd_sku;
    private TextView tv_wpd_kc;
    private CustomDialog dialogpd;
    private BaseDialog dialogts;
    private Button btn_plpd;
    private Button btn_ts_queren;
    private Button btn_ts_quxiao;
    private String editStr = "";

    /**
     * Starts as the GOODS_ID_LIST intent extra and grows with each confirmed good.
     */
    private String chooseGood;
    private String searchStr = "";
    /**
     * SubmitData sends both flags as strings, in the ISCHECK and ISALL fields.
     */
    private int IsCheck = 1;
    private int IsAll = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcwpd);
        // Read before the first refresh, so the first request already carries it.
        chooseGood = this.getIntent().getStringExtra("GOODS_ID_LIST");
        intiview();
        initDialog();
        initRecyclerView();
        // autoRefresh fires onRefresh, which starts the first request. The views and adapter must
        // exist by then, which is why this call comes last.
        layout_swipe_refresh.autoRefresh();
    }

    private void initRecyclerView() {
        kcwpdAdapter = new KcwpdAdapter(null);

        recycler.addItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(kcwpdAdapter);
        layout_swipe_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                KcwpdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is taken from the list already held, with no new fetch.
                        // Past the end it returns an empty list.
                        kcwpdAdapter.addData(getCurrentPageData(++pageIndex));
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData1();
            }
        });
        kcwpdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are KcwpdBean objects set by this activity, so the cast matches the adapter
                // data.
                mCommodityDialog.setData((KcwpdBean) adapter.getData().get(position));
                mCommodityDialog.show();
            }
        });
    }

    /**
     * 提交批量盘点单
     */
    public void SubmitData() {

        // Builds a stock-take bill from the whole fetched list and saves it through KcpdModel.
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        if (kcManageBean == null) {
            kcManageBean = new KcManageBean();
        }
        // The bill keeps its own BILLID, MANUALNO and REMARK when set. Company, shop and server
        // time are refreshed on every call.
        kcManageBean.setBILLID(Utils.getContent(kcManageBean.getBILLID()));
        kcManageBean.setCOMPANYID(Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        kcManageBean.setSHOPID(Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        kcManageBean.setBILLDATE(MyApplication.getmDemoApp().getServerTimeHelper().getTime() + "");
        kcManageBean.setMANUALNO(Utils.getContent(kcManageBean.getMANUALNO()));
        kcManageBean.setISALL(IsAll + "");
        kcManageBean.setREMARK(Utils.getContent(kcManageBean.getREMARK()));
        // The goods JSON uses editStr as its quantity, so the batch quantity must be entered
        // before this runs.
        kcManageBean.setGoodsJson(GetGoodsList());
        kcManageBean.setISCHECK(IsCheck + "");
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", kcManageBean);
        showProgress();
        viewModel.loadData(requestBean);
        Logger.i("提交批量");
        // On success it shows a toast, asks other screens to refresh through KUCUN_KCDB_REFRESH,
        // and closes KcpdEditActivity when its static instance is set, then this screen. Other
        // states only hide the progress.
        viewModel.getSaveLiveData().observe(this, responseBean -> {
            hideProgress();
            if ((LoadState) responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                Utils.toast("操作成功");
                EventBus.getDefault().post(new EventBusMessage(Constant.KUCUN_KCDB_REFRESH));
                if (KcpdEditActivity.instance != null) {
                    KcpdEditActivity.instance.finish();
                }
                finish();
            }
        });
    }

    /**
     * 生成商品列表JSON（数量为批量盘点数量）
     */
    public String GetGoodsList() {
        // With no list, null is serialized instead of an empty array.
        if (kcwpdBeanAll == null) {
            return JSON.toJSONString(null, new PascalNameFilter());
        } else {
            List<GoodsSendInfoBean1> goodsSendInfoList = new ArrayList<>();

            // Covers every fetched good, not only the loaded pages. Each gets the same quantity
            // and an empty remark.
            for (KcwpdBean goodsBean1 : kcwpdBeanAll) {
                GoodsSendInfoBean1 goodsSendInfoBean = new GoodsSendInfoBean1();
                goodsSendInfoBean.setGoodsId(goodsBean1.getID());
                goodsSendInfoBean.setQty(Float.valueOf(editStr));
                goodsSendInfoBean.setPrice((float) goodsBean1.getPRICE());
                goodsSendInfoBean.setRemark("");
                goodsSendInfoList.add(goodsSendInfoBean);
            }
            // PascalNameFilter writes property names with a capital first letter, so goodsId
            // becomes GoodsId.
            return com.alibaba.fastjson.JSON.toJSONString(goodsSendInfoList, new PascalNameFilter());
        }
    }

    /**
     * 文本监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke starts a new request with the text as FilterStr. Pull-to-refresh
            // stays off while a search is active.
            searchStr = s.toString();
            requestData1();
            layout_swipe_refresh.setEnableRefresh(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear button only while there is text. Its listener is set again on each
            // change.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setText("") fires onTextChanged first, which reloads the unfiltered list
                        // and turns refresh off. The next line then turns refresh back on.
                        edtSearch.setText("");
                        layout_swipe_refresh.setEnableRefresh(true);
                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void requestData1() {
        // Runs the blocking call on the MPools pool, so postMessage also runs off the UI thread
        // and changeUI must switch back to it.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap hashMap = new LinkedHashMap();
                hashMap.put("InterfaceCode", "210021230_1");
                hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
                hashMap.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                hashMap.put("status", "-1");
                hashMap.put("FilterStr", searchStr+"");
                hashMap.put("Goodsids", chooseGood);
                // PN is always "1". Paging happens locally over the List array.
                hashMap.put("PN", "1");
                HttpBean httpBean = HttpServer.getInstance().getDt(hashMap);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void postMessage(HttpBean httpBean) {
        hideProgress();
        Logger.d("返回数据:" + httpBean.toString());
        // A successful reply holds SumTotalInfo, PageData with DataArr, and a top-level List, and
        // each part is parsed separately. On failure only the message is shown and the old data
        // stays.
        if (httpBean.success == true) {
            content = httpBean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            sumTotalInfoBean = JSON.parseObject(jsonObject.getJSONObject("SumTotalInfo").toString(), SumTotalInfoBean.class);
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            mPageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            kcwpdBeanPage = GsonUtil.toJavaListBean(new JsonParser().parse(pageData.toString()).getAsJsonObject().getAsJsonArray("DataArr"), KcwpdBean.class);

            kcwpdBeanAll = GsonUtil.toJavaListBean(new JsonParser().parse(content).getAsJsonObject().getAsJsonArray("List"), KcwpdBean.class);
            changeUI();
        } else {
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void handlerMessage(Message message) {

    }

    /**
     * Returns items x up to but not including y of kcwpdBeanAll for the given page, and ends the
     * refresh or load-more animation. With 45 goods, index 0 gives items 0 to 19, and index 2
     * gives 40 to 44 with no-more-data set. Index 3 gives x = y = 45 and an empty list.
     */
    private List<KcwpdBean> getCurrentPageData(int index) {
        Logger.d("商品列表：" + kcwpdBeanAll.size());
        this.pageIndex = index;
        List<KcwpdBean> list = new ArrayList<>();
        // The start is clamped to the list size, so a page past the end yields an empty slice
        // instead of reading beyond the list.
        int x = this.pageIndex * pageSize;
        if (kcwpdBeanAll.size() < ((this.pageIndex) * pageSize)) {//商品列表商品数 < 当前页码 * 每页条目数
            x = kcwpdBeanAll.size();//起始显示x
        } else {
            x = this.pageIndex * pageSize;
        }
        int y = ((this.pageIndex + 1) * pageSize);//结束显示y
        // No-more-data is cleared first and set again only when this page reaches the end, so a
        // fresh page 0 turns loading back on.
        layout_swipe_refresh.setNoMoreData(false);
        if (kcwpdBeanAll.size() < y) {//商品列表商品数 < 要终止长度的结束显示的y
            y = kcwpdBeanAll.size();
            layout_swipe_refresh.setNoMoreData(true);
        }
        // Index 0 comes from a refresh and any higher index from load-more, so the matching
        // animation is ended.
        if (index > 0) {
            layout_swipe_refresh.finishLoadMore();
        } else {
            layout_swipe_refresh.finishRefresh();
        }
        for (int i = x; i < y; i++) {
            list.add(kcwpdBeanAll.get(i));
        }
        Logger.i("KcwpdBean:" + list.toString());
        return list;
    }

    private void changeUI() {
        if (this != null) {
            // The adapter and TextViews are changed on the UI thread. The server totals replace
            // the counters, which drops any local decrements.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KcwpdActivity.this.kcwpdAdapter.setNewData(getCurrentPageData(0));
                    currentSKUQTY = sumTotalInfoBean.getSKUQTY();
                    currentSTOCKQTY = sumTotalInfoBean.getSTOCKQTY();
                    tv_wpd_sku.setText("未盘点数量："+currentSKUQTY);
                    tv_wpd_kc.setText("未盘点库存："+currentSTOCKQTY);
                }
            });
        }
    }

    public void onFail(Object data, int status) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The scanned text goes into the search box, and textWatcher then starts a filtered
            // request.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            edtSearch.setText(scanResult);
        } else {
            // Any other result, including a cancelled scan or another request code, shows this
            // toast.
            Toast.makeText(this, "扫描信息失败！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nfc:
                Intent intent1 = new Intent();
                intent1.setClass(this, QRScanActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(intent1, 1);
                break;
            case R.id.btn_plpd:
                // Batch picking starts with the confirmation dialog, not the quantity dialog.
                dialogts.show();
                break;

        }
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
