/*
 * Lets the user pick goods (mode 0) or count cards (mode 1) for a member's recharge from a paged,
 * searchable server list, keeping the picks in selectedData as a cart. Opening the page triggers
 * autoRefresh, which runs onRefresh, then initData posts the query, and onSuccess merges cart
 * state into the returned rows before replacing or appending them. Every edit to quantity, price
 * or time limit goes through onDataChange, which rebuilds the cart and the bottom totals. Submit
 * returns the cart to the caller in mode 1, or forwards it with the member to
 * JCRechargeCardActivity in mode 0. Search text is debounced before querying, and a
 * payment-success EventBus message closes the page.
 */
package andr.members2.ui.activity.shop.recharge;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityJcRechargeBinding;
import andr.members1.databinding.HyczmoduleBottomDialog2Binding;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.MoneyInputDialog;
import andr.members2.ui.adapter.JCListAdapter;
import andr.members2.ui.adapter.JcCarAdapter;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;
import andr.qr_codescan.QRScanActivity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

public class JCRechargeActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, JCListAdapter.onItemChange {
    private ActivityJcRechargeBinding mDataBinding;
    /**
     * Page number sent as PN: set to 1 on refresh and on each search keystroke, and incremented by
     * load more.
     */
    private int PN = 1;
    /**
     * Read from the TYPE extra with default 0; also controls row item type, whether rows open
     * details, and what submit does.
     */
    private int mode;//mode:0 选择商品, mode:1 选择次卡

    /**
     * Tells onSuccess whether to replace the adapter data (true) or append to it (false).
     */
    private boolean isRefresh = true;

    private JZFSBean jzBean;
    private PageInfo pageInfo;
    /**
     * Rows parsed from the latest response only; the adapter holds the accumulated list.
     */
    private List<SPGLBean> beans;

    private JCListAdapter adapter;

    /**
     * Carries search strings from the text watcher to the debounced subscriber built in
     * initSubscribe.
     */
    private PublishSubject<String> mPublishSubject;
    private String searchStr;
    private MoneyInputDialog mDialog;
    private Dialog mCameraDialog;
    private boolean isEdit;

    //选中的商品
    List<SPGLBean> selectedData = new ArrayList<SPGLBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, since every view access goes through it.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_jc_recharge);
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        mode = getIntent().getIntExtra("TYPE", 0);
        // Raw cast of the SPGLBEAN extra; it is null when the caller passes none, which initView
        // replaces with an empty list.
        selectedData = (List) getIntent().getSerializableExtra("SPGLBEAN");
        initView();
        // Creates the subject that the search watcher pushes into on each text change.
        initSubscribe();
    }

    private void initView() {
        setTitle(mode == 0 ? "选择商品" : "选择次卡");
        initHyListBean();
        initRecycle();
        // Keeps selectedData non-null for the cart dialog, the row merge in onSuccess and submit.
        if (selectedData == null)
            selectedData = new ArrayList<SPGLBean>();
        mDataBinding.searchBar.btnNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_nfc) {

                    Intent intent = new Intent();
                    intent.setClass(JCRechargeActivity.this, QRScanActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request code 1 is matched in onActivityResult to put the scanned text into
                    // the search box.
                    JCRechargeActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
        mDataBinding.searchBar.edtSearch.setHint("请输入商品名称或编码");
        mDataBinding.searchBar.edtSearch.addTextChangedListener(textWatcher);
        // The dialog gets this activity as click listener, so its tv_sure_money confirm lands in
        // onClick.
        mDialog = new MoneyInputDialog(this, R.style.dialog_custom, this);
        // Both submit and the cart bar are routed through onClick by view id.
        mDataBinding.btnSubmit.setOnClickListener(this);
        mDataBinding.rlCar.setOnClickListener(this);
        //EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 收到类型 8997 的消息时关闭页面
     *
     * @param modifyMessage
     */
    @Subscribe
    public void onEvent(EventBusMessage modifyMessage) {
        // Any other message type is ignored and the page stays open.
        if (modifyMessage.getType() == Constant.EVENT_SUCCESS_PAY) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void initRecycle() {
        adapter = new JCListAdapter();
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical line divider with a 15dp inset between rows.
        mDataBinding.recycler.addItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));
        mDataBinding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnChange(this);
        mDataBinding.layoutSmart.setOnRefreshListener(this);
        mDataBinding.layoutSmart.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page 1; this is how the first data arrives.
        mDataBinding.layoutSmart.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Setting the text fires the watcher, so a scan leads to a debounced search for the
            // scanned code.
            String result = data.getExtras().getString("result");
            mDataBinding.searchBar.edtSearch.setText(result);
        } else if (requestCode == Constant.REQUEST2 && resultCode == RESULT_OK) {
            // The detail page returns an edited copy; rows equal to it get its quantity, price,
            // discount and time-limit fields, and the copy itself then goes into the cart.
            SPGLBean spBeanMo = (SPGLBean) data.getSerializableExtra("spList");
            for (int i = 0; i < adapter.getData().size(); i++) {
                SPGLBean bean = adapter.getData().get(i);
                if (spBeanMo.equals(bean)) {
                    bean.setSellerNum(spBeanMo.getSellerNum());
                    bean.setPRICE(spBeanMo.getPRICE());
                    bean.setEdZk(spBeanMo.getEdZk());
                    bean.setIsLimitTime(spBeanMo.isLimitTime());
                    bean.setLimitTime(spBeanMo.getLimitTime());
                }
            }
            onDataChange(spBeanMo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 筛选请求
     */
    public void initData() {
        // Query for one page of goods, filtered by the search text and scoped to the current
        // company and shop; whichApi 1 tags the response for onSuccess.
        HashMap map = new HashMap<>();
        map.put("InterfaceCode", "21002030101_v1");
        map.put("FilterStr", Utils.getContent(searchStr));
        map.put("status", "1");
        map.put("Mode", "0");
        map.put("CompanyId", app.shopInfo.getCompanyID());
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", "" + PN);
        map.put("TypeID", "");
        map.put("SumTotalInfo", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void initHyListBean() {
        if (jzBean != null) {
            // Shows the member's image, name and balance when a member was passed in.
            Utils.ImageLoader(this, jzBean.getIMAGEURL(), mDataBinding.imgIcon, R.drawable.vip_icon);
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mDataBinding.tvYuEr.setText(Utils.getContent(jzBean.getMONEY()));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm in the money dialog writes the entered amount as the price of the dialog's
        // current row, then refreshes the cart.
        if (id == R.id.tv_sure_money) {
            SPGLBean bean = mDialog.getCurrentBean();
            bean.setPRICE(Utils.getContentZ(mDialog.getResult()));
            adapter.notifyDataSetChanged();
            onDataChange(bean);
            mDialog.dismiss();
        } else if (id == R.id.btn_submit) {
            // The cast requires selectedData to be an ArrayList, which the default value and the
            // list built in initView are.
            ArrayList<SPGLBean> data = (ArrayList<SPGLBean>) selectedData;
            if (data.size() == 0) {
                Utils.toast("请选择商品");
                return;
            }
            // In card mode every time-limited entry needs a day count before the cart can be
            // returned.
            if (mode == 1) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isLimitTime() && TextUtils.isEmpty(data.get(i).getDay())) {
                        Utils.toast("请输入有效天数");
                        return;
                    }

                }
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent i = new Intent(this, JCRechargeCardActivity.class);
                // fastjson's PascalNameFilter capitalises the first letter of each property name
                // in the member JSON.
                String json = JSON.toJSONString(jzBean, new PascalNameFilter());
                i.putExtra("hyListbean", json);
                i.putExtra("spList", data);
                startActivity(i);
            }
        } else if (id == R.id.rl_car) {
            setDialog();
        }
    }

    /**
     * Builds a bottom sheet listing cart entries with a non-zero quantity, showing how many kinds
     * and the quantity sum; e.g. quantities 2, 0 and 3 give 2 kinds and 5 in total.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(JCRechargeActivity.this, R.style.BottomDialog);
        HyczmoduleBottomDialog2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hyczmodule_bottom_dialog2, null, false);
        JcCarAdapter adapterCa = new JcCarAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapterCa);
        adapterCa.setOnItemClickListener(this);
        float totalNum = 0;
        for (SPGLBean bean : selectedData) {
            if (bean.getSellerNum() == 0) continue;
            totalNum = totalNum + (float) bean.getSellerNum();
            adapterCa.addData(bean);
        }
        adapterCa.notifyDataSetChanged();
        binding.tvTypeNum.setText(Utils.getContentZ(adapterCa.getData().size()));
        binding.tvCountNum.setText(Utils.getNumOfFloat(totalNum));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the cart and zeroes the list quantities before the sheet
                // closes.
                onPageClean();
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.setContentView(binding.getRoot());
        Window window = mCameraDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        binding.getRoot().measure(0, 0);
        // Height comes from a shared helper, not from the measured content.
        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * page清空购物车
     */
    private void onPageClean() {
        // Only quantities of loaded rows are reset; prices, discounts and limits on them stay as
        // edited.
        selectedData.clear();
        mDataBinding.tvNum.setText("0");
        mDataBinding.tvMoney.setText("0");
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSellerNum(0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void onSuccess(String result, int whichApi) {
        // Both indicators are stopped whatever the response, so the spinner never stays on.
        mDataBinding.layoutSmart.finishRefresh();
        mDataBinding.layoutSmart.finishLoadMore();
        mDataBinding.layoutSmart.setEnableLoadMore(true);
        // Wraps the raw body as a successful HttpBean; only its success flag and content are read
        // below.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (whichApi == 1 && httpBean.success) {
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);//获取数据
            // The page object carries the paging fields for PageInfo and the rows under DataArr.
            jsonObject = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            beans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLBean.class);

            int position;
            // For each new row, finds a cart entry with the same ID and copies its quantity,
            // price, discount, limit and day, so picks survive refresh, paging and searching.
            for (int j = 0; j < beans.size(); j++) {
                position = -1;
                SPGLBean bean = beans.get(j);

                for (int m = 0; m < selectedData.size(); m++)
                    if (bean.getID().equals(selectedData.get(m).getID())) {
                        position = m;
                        break;
                    }
                if (position != -1) {
                    beans.get(j).setSellerNum(selectedData.get(position).getSellerNum());
                    beans.get(j).setPRICE(selectedData.get(position).getPRICE());
                    beans.get(j).setEdZk(selectedData.get(position).getEdZk());
                    beans.get(j).setIsLimitTime(selectedData.get(position).isLimitTime());
                    beans.get(j).setLimitTime(selectedData.get(position).getLimitTime());
                    beans.get(j).setDay(selectedData.get(position).getDay());
                }
            }
            // In card mode every row gets the adapter's item type 1.
            for (SPGLBean p : beans) {
                if (mode == 1)
                    p.setItemType(1);
            }
            // Totals come from selectedData, not from the rows just loaded.
            changeBottomData();
            if (isRefresh) {
                adapter.setNewData(beans);
            } else {
                adapter.addData(beans);
            }
            // Load more stays on only while fewer rows are loaded than TotalNumber; e.g.
            // TotalNumber 45 with 40 loaded keeps it on, with 45 loaded turns it off.
            if (pageInfo == null || pageInfo.getTotalNumber() <= adapter.getData().size()) {
                mDataBinding.layoutSmart.setEnableLoadMore(false);
            } else {
                mDataBinding.layoutSmart.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onFail(Object object, int whichApi) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter passed in, which shadows the field of the same name.
        SPGLBean spList = (SPGLBean) adapter.getData().get(position);
        if (view.getId() == R.id.tv_limit_time) {
            ChangeDatePopwindow chageBirthDialog = new ChangeDatePopwindow(this);
            chageBirthDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            chageBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                @Override
                public void onClick(String year, String month, String day) {
                    // The picked date is built from the concatenated year, month and day, then
                    // compared with server time converted through DateUtil; an earlier date is
                    // refused.
                    Date date = Utils.getNewDate1(year + month + day);
                    long ld = DateUtil.getLongFromString(ServerTimeHelper.getInstance().getTime() + "");
                    ld = DateUtil.dateForLongTime(ld);
                    Date da = new Date(ld);
                    if (date.compareTo(da) < 0) {
                        Utils.toast("不能小于当前日期!");
                        return;
                    }
                    // An accepted date sets the limit on the row only; the cart entry is not
                    // updated through onDataChange here.
                    spList.setLimitTime(date);
                    spList.setIsLimitTime(true);
                    adapter.notifyDataSetChanged();
                }
            });
            chageBirthDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (view.getId() == R.id.img_qx) {
            // Turns the limit off without updating the cart totals.
            spList.setIsLimitTime(false);
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_qx) {
            TextView tv = (TextView) view.findViewById(R.id.tv_qx);
            // Toggles the row's limit flag; turning it on also clears Day, so card-mode submit
            // asks for a new day count.
            if (spList.isLimitTime()) {
                tv.setText("有限");
                tv.setTextColor(getResources().getColor(R.color.yellow2));
                tv.setBackground(getResources().getDrawable(R.drawable.text_bg_state_true));
                spList.setIsLimitTime(false);
            } else {
                tv.setText("不限");
                tv.setBackground(getResources().getDrawable(R.drawable.text_bg_state_false));
                tv.setTextColor(getResources().getColor(R.color.white));
                spList.setDay(null);
                spList.setIsLimitTime(true);
            }
            // Pushes the toggled row into the cart so the cart holds the new limit state.
            onDataChange(spList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Card rows do not open the detail page.
        if (mode == 1) return;
        Intent intent = new Intent(this, JCDetailsActivity.class);
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        // Constant.REQUEST2 brings the edited row back through onActivityResult.
        startActivityForResult(intent, Constant.REQUEST2);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Appends the next page, which onSuccess adds after the current rows.
        isRefresh = false;
        PN++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1, which onSuccess uses to replace the list.
        isRefresh = true;
        PN = 1;
        initData();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 改变选中的商品
     *
     * @param spList
     */
    @Override
    public void onDataChange(SPGLBean spList) {
        // Drops any entry with the same ID, appends the new one, then removes entries whose
        // quantity is not above zero; e.g. cart [A×2] with A set to 0 ends empty.
        if (spList == null) return;
        for (int i = 0; i < selectedData.size(); i++) {
            if (selectedData.get(i).getID().equals(spList.getID()))
                selectedData.remove(i);
        }
        selectedData.add(spList);
        for (int m = 0; m < selectedData.size(); m++)
            if (selectedData.get(m).getSellerNum() <= 0)
                selectedData.remove(m);
        changeBottomData();
    }

    private void changeBottomData() {
        // Sums quantity and price times quantity at 2 decimals over entries with a non-zero
        // quantity; e.g. price 12.5 × 2 plus 3 × 1 gives 3 items and 28.00.
        BigDecimal dec = new BigDecimal(0);
        int num = 0;
        for (int i = 0; i < selectedData.size(); i++) {
            SPGLBean bean = selectedData.get(i);
            int number = bean.getSellerNum();
            if (number != 0) {
                num = num + number;
                dec = BigDecimalUtils.safeAdd(2, dec, BigDecimalUtils.safeMultiply(Double.parseDouble(Utils.getContentZ(bean.getPRICE())), bean.getSellerNum(), 2));
            }
        }
        mDataBinding.tvNum.setText(Utils.getContent(num));
        mDataBinding.tvMoney.setText(Utils.getNoPointDate(dec));
    }

    /**
     * 搜素框rx初始化
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Only the last text after 800 ms without typing triggers a query, and it runs on the main
        // thread.
        mPublishSubject.debounce(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(String s) {
                // A debounced search always reloads from page 1, replacing the list.
                PN = 1;
                isEdit = false;
                isRefresh = true;
                initData();
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // initData reads searchStr when the debounced query fires, so the latest text is sent.
            searchStr = s.toString();
            PN = 1;
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete button shows only while there is text; clearing it fires the watcher
            // again and reloads the unfiltered list.
            if (mDataBinding.searchBar.edtSearch.getText().toString().length() > 0) {
                mDataBinding.searchBar.btnDelete.setVisibility(View.VISIBLE);
                mDataBinding.searchBar.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDataBinding.searchBar.edtSearch.setText("");
                    }
                });
            } else {
                mDataBinding.searchBar.btnDelete.setVisibility(View.GONE);
            }
        }
    };
}
