/*
 * Shows a paged, searchable list of goods beside a list of goods categories, and lets the user
 * select goods for label printing, open one goods item, or hand one back to the caller. onCreate
 * reads the entry mode, builds the views through initView, starts a debounced search stream and
 * registers on EventBus. initView queues the category request (type 2) and fires the first goods
 * page request (type 1). onSuccess routes both responses by request type into the right-hand and
 * left-hand adapters. The fields pn, searchStr and typeID feed every requestData1 call, so the
 * paths that change a filter reset pn to 1 and empty the goods adapter before requesting.
 * Selection lives in the goods adapter's select map and drives both the summary text and the print
 * dialog.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityCommodityListBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SignBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnClickListener;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.MuchDialog;
import andr.members2.ui.adapter.MuchDialogTextAdapter;
import andr.members2.ui.adapter.newadapter.SPBeanAdapter;
import andr.members2.ui.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 *商品管理界面
 */
public class New_SPDYGLActivity extends BaseActivity implements XListView.XListViewListener, NetCallBack, AdapterView.OnItemClickListener {
    /**
     * Written by both response types, so changUI compares against whichever PageData arrived last.
     */
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private UiActivityCommodityListBinding dataBinding;
    /**
     * Sent as FilterStr or Filter depending on the entry mode.
     */
    private String searchStr = "";
    private SPBeanAdapter hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    // 清除搜索内容图标
    private ImageView ivDelete;
    private XListView lvLeft, lv;
    private EditText edtSearch;
    private List<SPGLBean> beans;
    /**
     * One-based page number; onLoadMore increments it and every filter change sets it back to 1.
     */
    private int pn = 1;
    private List<SPGLXMBean> mxBeans;
    /**
     * Starts true. initView flips it to false right after enabling print-select mode, so later
     * summaries take the selected-count branch of changeTop.
     */
    private boolean isPrint = true;
    private boolean isEdit;
    private LinearLayout llbottom;
    /**
     * Raw TotalNumber string from the last goods page, passed through Utils.getContentZ for
     * display.
     */
    private String totalNumber;
    private SumTotalInfo sInfo;
    private TextView tv2;
    private Tab mTab;
    private int which;// 0 选择商品，其他 查看商品详情
    private SignBean selectSignBean;
    private List<String> dialogData;
    private MuchDialog muchDialog;
    private MuchDialogTextAdapter muchDialogTextAdapter;
    /**
     * Carries search text from the text watcher into the debounced stream built in initSubscribe.
     */
    private PublishSubject<String> mPublishSubject;
    /**
     * When equal to "FragmentIssuePreGoods", an item click returns the goods as the activity
     * result.
     */
    private String enterFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gets this activity as its listener, so layout clicks arrive in onClick.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_commodity_list);
        dataBinding.setListener(this);
        dataBinding.include.setOnClick(this);
        // 进入方式标志
        which = getIntent().getIntExtra("which", -1);
        enterFlag = getIntent().getStringExtra("FragmentIssuePreGoods");
        // initView runs before initSubscribe, so the subject does not exist yet while initView
        // executes.
        initView();
        initSubscribe();
        // Balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        dataBinding.tvPrint.setVisibility(View.VISIBLE);
        // 打印
        muchDialog = new MuchDialog(this);
        muchDialogTextAdapter = new MuchDialogTextAdapter();
        muchDialog.setLayoutManager(new LinearLayoutManager(this));
        // Print confirmation: a connected label printer receives the select map directly.
        // Otherwise PrintNewActivity opens with type 10 and the map as a Serializable extra.
        muchDialog.setOnClickListener(new OnClickListener<View, Integer>() {
            @Override
            public void onClick(View v, Integer integer) {
                if (SingletonPattern.getInstance().getTmPrinter().isConnect()) {
                    SingletonPattern.getInstance().getTmPrinter().handle(hyAdapter.getSelectMap());
                } else {
                    startActivity(new Intent(New_SPDYGLActivity.this, PrintNewActivity.class).putExtra("type", 10).putExtra("selectMap", (Serializable) hyAdapter.getSelectMap()));
                }
            }
        });
        muchDialog.setAdapter(muchDialogTextAdapter);

        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);
        ivDelete = (ImageView) dataBinding.include.getRoot().findViewById(R.id.btn_Delete);
        mTab = (Tab) findViewById(R.id.tab);
        dataBinding.include.imgAdd.setVisibility(View.GONE);// 添加图标
        dataBinding.include.btnRight.setVisibility(View.VISIBLE);//设置
        dataBinding.include.btnRight.setText("设置");
        dataBinding.include.btnLeft.setVisibility(View.VISIBLE);
        lv = (XListView) findViewById(R.id.listView);
        lvLeft = (XListView) findViewById(R.id.lv_left);

        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);
        hyAdapter = new SPBeanAdapter(this);
        // After each selection toggle, select-all is checked only when the map is non-empty and
        // its size equals the loaded rows. For example, 20 loaded and 20 selected checks it, while
        // 19 selected unchecks it. Loaded rows, not TotalNumber, are compared.
        hyAdapter.setOnSelectStateChangedListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                changeTop();
                if (hyAdapter.getSelectMap() != null && hyAdapter.getSelectMap().size() > 0 && hyAdapter.getBeans().size() == hyAdapter.getSelectMap().size()) {
                    dataBinding.selectAllCb.setChecked(true);
                } else {
                    dataBinding.selectAllCb.setChecked(false);
                }
            }
        });
        // isPrint is still true on the first call, so this block puts the adapter into mode 2 and
        // shows the select-all bar.
        if (isPrint) {
            dataBinding.tvPrint.setText("确认打印");
            dataBinding.layoutSelectAll.setVisibility(View.VISIBLE);
            hyAdapter.setMode(2);
            isPrint = false;
        }
        lv.setAdapter(hyAdapter);
        lvAdapter = new SPXMBeanAdapter(this);
        lvLeft.setAdapter(lvAdapter);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        edtSearch = (EditText) dataBinding.include.getRoot().findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入商品名称或编码");
        edtSearch.addTextChangedListener(textWatcher);

        // Posted to the handler, so the category request runs after initView returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        // Selection mode retitles the screen and hides the right button and the bottom bar.
        if (which == 0) {
            // 选择商品
            mTab.setTitle("选择商品");
            mTab.setBtnRightVisible(View.INVISIBLE);
            llbottom.setVisibility(View.GONE);
        }
        // Callers can also hide the right button by passing isShowRight as false.
        boolean isShowRight = getIntent().getBooleanExtra("isShowRight", true);
        if (!isShowRight) {
            mTab.setBtnRightVisible(View.INVISIBLE);
        }
        // The first load uses pn 1 and a null typeID.
        requestData1();
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            // Handles the list-reset event with a full refresh, which also drops the current
            // selection.
            case Constant.EVENT_RESET_SP_LIST:
                //打印
                clearPrintState();
                break;
            // Redraws the existing rows without fetching again.
            case Constant.EVENT_PEASE_CAHNGED:
                hyAdapter.notifyDataSetChanged();
                break;

        }
    }

    private void clearPrintState() {
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initLeftAdapter() {
        // On a category click, clear the selection, disable load-more, empty the list, reset the
        // page, take the category ID from the clicked view's tag, then request again.
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                resetSelectState();
                lv.setPullLoadEnable(false);
                SPGLXMBean spglxmBean = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // The search box is cleared only when the first category entry is not checked.
                // Removing the watcher around setText stops this clearing from firing a second
                // search.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = spglxmBean.getID();
                // Cancels the in-flight goods request so that a page for the old category is not
                // appended after the list was emptied.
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
        // Adapter positions include header rows, so they are subtracted. Positions past the last
        // bean, such as the footer, are ignored.
        int pos = position - lv.getHeaderViewsCount();
        if (pos > hyAdapter.getBeans().size() - 1)
            return;
        SPGLBean detailBean = hyAdapter.getBeans().get(pos);
        if (which != 0) {// 0 选择商品  其他 查看商品详情
            if (!TextUtils.isEmpty(enterFlag) && enterFlag.equals("FragmentIssuePreGoods")) {
                // 把选中的商品返回给调用方
                Intent intent = new Intent();
                // A JSON round trip converts SPGLBean into GoodsCZBean by matching field names.
                intent.putExtra("FragmentIssuePreGoods", JSON.parseObject(JSON.toJSONString(detailBean), GoodsCZBean.class));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                //查看商品详情
                Intent intent = new Intent(this, New_SPDetailsActivity.class);
                intent.putExtra("SPGLBean", detailBean);
                startActivity(intent);
            }
        } else {//选择商品
            // In selection mode, the goods item goes back over EventBus instead of through
            // setResult.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_RETURN_PRODUCT, detailBean));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // The scan result comes back in onActivityResult under request code 1.
            case R.id.btn_nfc://扫描
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_right://设置
                // The settings screen receives the current selection map.
                startActivity(new Intent(this, Print_Tm_Activity.class).putExtra("beans", (Serializable) hyAdapter.getSelectMap()));
                break;
            case R.id.layout_select_all:
                // The checkbox is toggled by hand, and the new state is then applied to every
                // loaded row.
                dataBinding.selectAllCb.setChecked(!dataBinding.selectAllCb.isChecked());
                selectAllChange(dataBinding.selectAllCb.isChecked());
                break;
            case R.id.tv_print:
                if (hyAdapter.getSelectMap() != null && hyAdapter.getSelectMap().size() > 0) {
                    // The first SignBean marked as selected decides the label size. When
                    // selectSignBean is null, the dialog falls back to a fixed size text.
                    List<SignBean> signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
                    if (signBeans != null && signBeans.size() > 0) {
                        for (int i = 0; i < signBeans.size(); i++) {
                            if (signBeans.get(i).isSelect()) {
                                selectSignBean = signBeans.get(i);
                                break;
                            }
                        }
                    }
                    if (dialogData == null) {
                        dialogData = new ArrayList<>();
                    }
                    dialogData.clear();
                    muchDialogTextAdapter.getData().clear();
                    if (selectSignBean != null) {
                        dialogData.add("1、打印规格位" + selectSignBean.getValue() + "标签/条码");
                    } else {
                        dialogData.add("1、打印规格位40*30标签/条码");
                    }
                    // Label count is the number of selected goods times the configured per-goods
                    // count. For example, 3 goods with a count of 2 gives 6 labels.
                    dialogData.add("2、共选择" + hyAdapter.getSelectMap().size() + "种商品，待打印标签" + hyAdapter.getSelectMap().size() * SingletonPattern.getInstance().getConfigurablePrinterField().getPeace()
                            + "张");
                    muchDialogTextAdapter.addData(dialogData);
                    muchDialog.show();
                } else {
                    Utils.toast("请选择要打印的商品");
                }
                break;
        }
    }
    /**
     * The selected count shown is the number of loaded rows, not TotalNumber. A select-all over 20
     * of 45 goods reads "已选20".
     */
    private void selectAllChange(boolean isChecked) {
        hyAdapter.selectAll(isChecked);
        String source;
        if (isChecked) {
            source = "共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size();
            dataBinding.tv2.setText(source);
        } else {
            source = "共" + Utils.getContentZ(totalNumber) + "种商品，已选0";
            dataBinding.tv2.setText(source);
        }
    }

    /**
     * Rebuilds the summary line. Because isPrint is false after initView, this normally shows the
     * total and the selected count.
     */
    private void changeTop() {
        if (!isPrint) {
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getSelectMap().size());
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("共" + Utils.getContentZ(totalNumber) + "种商品");
            stringBuffer.append(",库存数");
            if (sInfo != null) {
                stringBuffer.append(Utils.getContentZ(sInfo
                        .getSTOCKQTY()));
                stringBuffer.append(",总成本");
                String s = sInfo.getSTOCKCOSTAMOUNT();
                // Numeric cost is formatted through Utils.m2, and any other value is shown as
                // returned.
                if (Utils.checkNumber(s)) {
                    stringBuffer.append(Utils.m2(Double.parseDouble(s)));
                } else {
                    stringBuffer.append(Utils.getContent(s));
                }
            } else {
                stringBuffer.append("0");
                stringBuffer.append(",总成本");
                stringBuffer.append("0");
            }
            tv2.setText(stringBuffer.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Putting the scan result in the search box triggers the text watcher, and so a debounced
        // search.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            //将扫描出的信息显示出来
            edtSearch.setText(scanResult);
        } else if (requestCode == 12349 && resultCode == RESULT_OK) {
            hyAdapter.clean();
            hyAdapter.notifyDataSetInvalidated();
            pn = 1;
            requestData1();
        }
    }

    /**
     * Handle of the latest goods request, kept so that a category switch can cancel it.
     */
    org.xutils.common.Callback.Cancelable post1;

    @Override
    public void requestData1() {
        // Mode 0 and other modes call different interfaces with different filter parameter names.
        HashMap map = new LinkedHashMap<>();
        if (which != 0) {
            map.put("InterfaceCode", "21002030101_v1");
            map.put("CompanyId", app.shopInfo.getCompanyID());
            map.put("FilterStr", searchStr);
            map.put("status", "-1");
            map.put("Mode", "-1");
        } else {
            map.put("InterfaceCode", "210020114");
            map.put("Filter", searchStr);
            map.put("IsGift", "-1");
            map.put("GoodsMode", "1");
        }
        // Shop, page, category and sum parameters are common to both modes. typeID is null after a
        // text search or before any category click.
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", pn + "");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("SumTotalInfo", "");
        // Request type 1 sends the response to the goods branch of onSuccess.
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * Category ID from the last clicked left-hand entry.
     */
    private String typeID;

    /**
     * Loads the category list. Request type 2 sends the response to the category branch of
     * onSuccess.
     */
    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        Log.e("devlog", result);
        // Goods page: store paging, total and sum info, then append the rows. Callers must empty
        // the adapter first when loading page 1.
        if (requestType == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject obj = JSONObject.parseObject(content);
                JSONObject pageData = obj.getJSONObject("PageData");
                pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
                totalNumber = pageData.getString("TotalNumber");
                sInfo = JSON.parseObject(obj.getString("SumTotalInfo"), SumTotalInfo.class);
                // 总信息
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(pageData.getString("DataArr"), SPGLBean.class);
                hyAdapter.addData(beans);
                // With select-all on, newly loaded rows are marked selected as well.
                if (dataBinding.selectAllCb.isChecked()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                    }
                }
                hyAdapter.notifyDataSetChanged();
            }
            // Runs on failure too, so the refresh and load-more indicators always stop.
            changUI();
            // With select-all on, the summary is overwritten with the loaded row count.
            if (!isPrint && dataBinding.selectAllCb.isChecked()) {
                String source = "共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size();
                dataBinding.tv2.setText(source);
            }
        } else if (requestType == 2) {
            // Category list: rows are appended to the left adapter.
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject obj = JSONObject.parseObject(content);
                JSONObject pageData = obj.getJSONObject("PageData");
                this.pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
                this.dataInfo = JSON.parseObject(content, DataInfo.class);
                this.mxBeans = JSON.parseArray(pageData.getString("DataArr"), SPGLXMBean.class);
                this.lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * beans holds only the latest page. Load-more stays enabled while loaded rows are fewer than
     * the page total. For example, 20 of 45 keeps it on and 45 of 45 turns it off.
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
        changeTop();
    }

    @Override
    public void onFail(Object result, int requestType) {
    }

    /**
     * Pull-to-refresh: empty the list, go back to page 1, clear the selection, request again.
     */
    @Override
    public void onRefresh() {
        hyAdapter.clean();
        hyAdapter.notifyDataSetChanged();
        pn = 1;
        resetSelectState();
        requestData1();
    }

    /**
     * Clears select-all and the select map, then refreshes the summary line.
     */
    private void resetSelectState() {
        dataBinding.selectAllCb.setChecked(false);
        hyAdapter.getSelectMap().clear();
        changeTop();
    }

    /**
     * Requests the next page, and onSuccess appends it below the current rows.
     */
    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke resets the page and pushes the text into the debounce stream. typeID
            // is nulled after lvAdapter.performClick, so the next request carries no category ID.
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the delete icon only while the box has text. Tapping the icon clears the box,
            // which fires the watcher again.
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
     * Built once from onCreate. The handler touches views, so results are observed on the main
     * thread.
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // 搜索输入防抖，停止输入800毫秒后再请求
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // onSuccess appends rows, so the list and the selection are cleared before
                        // page 1 is requested.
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
