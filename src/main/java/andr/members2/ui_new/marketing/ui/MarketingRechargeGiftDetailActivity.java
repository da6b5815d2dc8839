/*
 * Creates or edits one recharge-gift campaign: a header (name, shops, date range, enabled and
 * doubling flags) plus up to ten rule rows shown by the adapter. init reads the "which" extra and
 * the passed CzzsBean, then initView wires the list, default dates and the ViewModel observers.
 * When which is 2 it requests the detail (REQUEST3); otherwise it seeds one empty row. The detail
 * observer fills the form and calls getData to rebuild rows. CheckData validates and sends
 * REQUEST2 with the header and the rows as a JSON array, and the delete button sends REQUEST4;
 * shop and goods pickers report back through onActivityResult.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiActivityMarketingRechargeGiftDetailBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.ui.activity.shop.recharge.JCRechargeActivity;
import andr.members2.ui_new.marketing.adapter.MarketingRechargeGiftDetailAdapter;
import andr.members2.ui_new.marketing.bean.AddCzzsBean;
import andr.members2.ui_new.marketing.bean.CzzsBean;
import andr.members2.ui_new.marketing.bean.CzzsCountBean;
import andr.members2.ui_new.marketing.bean.CzzsGiftListBean;
import andr.members2.ui_new.marketing.bean.New_CzzsBean;
import andr.members2.ui_new.marketing.bean.ParamGiftListBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingRechargeGiftViewModel;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MarketingRechargeGiftDetailActivity extends NewBaseActivity<UiActivityMarketingRechargeGiftDetailBinding> {
    private MarketingRechargeGiftDetailAdapter adapter;
    private MarketingRechargeGiftViewModel czzsModel;
    /**
     * Gift rows taken from the detail response's "values3"; getData turns each one into an
     * AddCzzsBean row.
     */
    private List<CzzsGiftListBean> czzsGiftListBeans = new ArrayList<>();
    /**
     * 1 means a new campaign, 2 means editing an existing one, which loads its detail. It also
     * decides whether CheckData serialises rows with getList or with getIsCancelList.
     */
    private int which;
    /**
     * Read from the application's shop info. When true, the doubling controls are hidden and the
     * integral and count-goods parts of each row are read and sent; otherwise integral is always
     * sent as "0".
     */
    private boolean isServiceTrade;
    /**
     * Campaign passed in through the intent extras; it is sent as "values1" for both the detail
     * and the delete requests.
     */
    private CzzsBean fromczzsBean;
    /**
     * Header sent as "values2" on save; IsStart and IsDouble hold "1" or "0", not booleans.
     */
    private New_CzzsBean newCzzsBean;
    private StringBuilder chooseShopName, chooseShopID;
    /**
     * Selected shops. They are passed to the shop picker, replaced by its result, and rebuilt from
     * SHOPLIST when a detail loads.
     */
    private List<MDInfoBean> mdInfo;
    private CzCount czCount;
    /**
     * Starts as the adapter's backing list. CheckNum and getList read this field, while the add
     * button and getIsCancelList read adapter.getData(); after getData sets czzsBeanList on the
     * adapter the two are different list objects.
     */
    private List<AddCzzsBean> addCzzsBeanList = new ArrayList<>();
    private List<AddCzzsBean> czzsBeanList;//返回类
    /**
     * Holds the last row touched in the item-click listener, and in CheckData a fresh holder that
     * only carries the serialised gift list.
     */
    private AddCzzsBean czzsBean;
    /**
     * Snapshot of the rows as loaded for editing. ComparisonList compares it against the current
     * rows to find rows the user removed.
     */
    private List<AddCzzsBean> CzzsDetailBeanList = new ArrayList<>();//进入编辑时获取数据
    /**
     * Count-goods rows from the detail's "values2"; getData attaches them to gift rows whose ID
     * equals their DETAILID.
     */
    private List<CzzsCountBean> czzsCountBeanList = new ArrayList<>();
    /**
     * Index of the row whose goods picker is open. onActivityResult writes the picked goods back
     * into this row.
     */
    private int Fwposition;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_recharge_gift_detail;
    }

    @Override
    public void init() {
        // Defaults to 0 when the extra is missing, which gets the edit title but, since it is not
        // 2, no detail load.
        which = getIntent().getIntExtra("which", 0);
        // getExtras() returns null when the intent carries no extras, so callers must always
        // attach a bundle, even if czzsBean itself is absent.
        fromczzsBean = (CzzsBean) getIntent().getExtras().getSerializable("czzsBean");
        // New campaigns hide the delete button and pass style 0 to the confirm button; any other
        // value shows delete and uses style 1.
        if (which == 1) {
            mBinding.tab.setTitle("新增充值赠送");
            mBinding.tvDelete.setVisibility(View.GONE);
            TextTypeUtils.setTextClickStyle(this, mBinding.tvEnsure, 0);
        } else {
            mBinding.tab.setTitle("编辑充值赠送");
            mBinding.tvDelete.setVisibility(View.VISIBLE);
            TextTypeUtils.setTextClickStyle(this, mBinding.tvEnsure, 1);
        }
        // Must be set before initView, which reads it throughout.
        isServiceTrade = MyApplication.getmDemoApp().shopInfo.isServiceTrade();
        initView();
    }

    public void initView() {
        // Service-trade shops have no doubling option, so its row and divider are removed.
        if (isServiceTrade) {
            mBinding.llDouble.setVisibility(View.GONE);
            mBinding.doubleDivider.setVisibility(View.GONE);
        }
        newCzzsBean = new New_CzzsBean();
        mBinding.setListener(this);
        adapter = new MarketingRechargeGiftDetailAdapter(this);
        mBinding.setManager(new LinearLayoutManager(this));
        mBinding.setAdapter(adapter);
        mBinding.setItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_bg_color_8));
        // addCzzsBeanList is still empty here; the first row is added further down once the mode
        // is known.
        adapter.setNewData(addCzzsBeanList);
        adapter.notifyDataSetChanged();
        // Row child clicks: delete removes the row, and for rows of view type 1 the goods link and
        // the three checkboxes are handled.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The row is captured before any removal, so the later checks still see the
                // clicked bean.
                czzsBean = (AddCzzsBean) adapter.getData().get(i);
                if (view.getId() == R.id.ll_delete) {
                    adapter.getData().remove(i);
                    adapter.notifyDataSetChanged();
                }
                if (adapter.getItemViewType(i) == 1) {
                    // The goods picker opens only when the row's count-goods box is ticked. It
                    // gets TYPE 1 and the row's current goods if there are any, and its result
                    // comes back as REQUEST1.
                    if (view.getId() == R.id.tv_ck) {
                        if (czzsBean.isCheckCk()) {
                            Fwposition = i;
                            Bundle bundle = new Bundle();
                            if (czzsBean.getCzzsCkBeans() != null) {
                                if (czzsBean.getCzzsCkBeans().size() > 0) {
                                    bundle.putSerializable("SPGLBEAN", (Serializable) czzsBean.getCzzsCkBeans());
                                }
                            }
                            bundle.putInt("TYPE", 1);
                            RouterUtil.skipActivityForResult(JCRechargeActivity.class, bundle, Constant.REQUEST1);
                        }
                    } else if (view.getId() == R.id.check_ck) {
                        if (TextUtils.isEmpty(czzsBean.getAddmoney())) {
                            Utils.toast("请输入充值金额");
                            czzsBean.setCheckCk(false);
                            adapter.notifyItemChanged(i);
                            return;
                        }
                        if (czzsBean.isCheckCk()) {
                            czzsBean.setCheckCk(false);
                        } else {
                            czzsBean.setCheckCk(true);
                        }
                        adapter.notifyItemChanged(i);
                    } else if (view.getId() == R.id.check_jf) {
                        if (TextUtils.isEmpty(czzsBean.getAddmoney())) {
                            Utils.toast("请输入充值金额");
                            czzsBean.setCheckJf(false);
                            adapter.notifyItemChanged(i);
                            return;
                        }
                        if (czzsBean.isCheckJf()) {
                            czzsBean.setCheckJf(false);
                        } else {
                            czzsBean.setCheckJf(true);
                        }
                        adapter.notifyItemChanged(i);
                    } else if (view.getId() == R.id.check_money) {
                        if (TextUtils.isEmpty(czzsBean.getAddmoney())) {
                            Utils.toast("请输入充值金额");
                            czzsBean.setCheckMoney(false);
                            adapter.notifyItemChanged(i);
                            return;
                        }
                        if (czzsBean.isCheckMoney()) {
                            czzsBean.setCheckMoney(false);
                        } else {
                            czzsBean.setCheckMoney(true);
                        }
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });

        // Default range runs from today at 00:00:00 to the same time one calendar month later.
        // Calendar clamps the day, so the 31st followed by a 30-day month ends on that month's
        // last day. An edit overwrites these labels when the detail arrives.
        if (czCount == null) {
            czCount = new CzCount();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            czCount.setBeginDate(calendar1.getTimeInMillis());
            calendar1.add(Calendar.MONTH, 1);
            czCount.setEndDate(calendar1.getTimeInMillis());
            mBinding.tvBeginDate.setText(Utils.timedate(czCount.getBeginDate()));
            mBinding.tvEndDate.setText(Utils.timedate(czCount.getEndDate()));
        }

        // The ViewModel is scoped to this activity. Its repository is attached to a lifecycle
        // observer so its work follows the activity's lifecycle.
        czzsModel = ViewModelProviders.of(this).get(MarketingRechargeGiftViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(czzsModel.getRepository()));
        // On LOADSUCCESS, save and delete both post EventBusMessage EVENT_CZZS_UPDATE and close the
        // screen. Any other state only hides the progress and leaves the screen open.
        czzsModel.getSaveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CZZS_UPDATE));
                    finish();
                }
            }
        });
        czzsModel.getDeteleData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CZZS_UPDATE));
                    finish();
                }
            }
        });
        // Detail result: "values1" is the campaign header, "values2" the count-goods rows and
        // "values3" the gift rows. ISSTART and ISDOUBLE arrive as the strings "true" or "false"
        // and are stored as "1" or "0".
        czzsModel.getDetailData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    final CzzsBean czzsBean = (CzzsBean) responseBean.getValue("values1");
                    mBinding.edtYhje.setText(Utils.getContent(czzsBean.getNAME()));
                    mBinding.tvShop.setText(Utils.getContent(czzsBean.getSHOPNAME()));
                    mBinding.tvBeginDate.setText(Utils.getContent(Utils.timedate(czzsBean.getBEGINDATE())));
                    mBinding.tvEndDate.setText(Utils.getContent(Utils.timedate(czzsBean.getENDDATE())));
                    newCzzsBean.setShopList(Utils.getContent(czzsBean.getSHOPLIST()));
                    if (czzsBean.getISSTART().equals("true")) {
                        newCzzsBean.setIsStart("1");
                    } else {
                        newCzzsBean.setIsStart("0");
                    }
                    if (newCzzsBean.getIsStart().equals("1")) {
                        mBinding.ivSwitch.setSelected(true);
                    }
                    // Doubling is restored only outside service trade. When it is on, the add
                    // button and remarks are hidden so the single rule cannot be extended.
                    if (!isServiceTrade) {
                        if (czzsBean.getISDOUBLE().equals("true")) {
                            newCzzsBean.setIsDouble("1");
                        } else {
                            newCzzsBean.setIsDouble("0");
                        }
                        if (newCzzsBean.getIsDouble().equals("1")) {
                            mBinding.ivDouble.setSelected(true);
                            mBinding.tvRemarks.setVisibility(View.GONE);
                            mBinding.llAdd.setVisibility(View.GONE);
                            adapter.setWhich(1);//1为展示翻倍
                        } else {
                            mBinding.tvRemarks.setVisibility(View.VISIBLE);
                            mBinding.llAdd.setVisibility(View.VISIBLE);
                            adapter.setWhich(0);//不展示翻倍
                        }
                    }
                    newCzzsBean.setId(Utils.getContent(czzsBean.getID()));
                    newCzzsBean.setName(Utils.getContent(czzsBean.getNAME()));
                    newCzzsBean.setShopNameList(Utils.getContent(czzsBean.getSHOPNAME()));
                    // czzsCountBeanList must be assigned before getData runs, because getData
                    // matches count rows against each gift row.
                    czzsCountBeanList = (List<CzzsCountBean>) responseBean.getValue("values2");
                    czzsGiftListBeans = responseBean.getValues("values3");
                    getData();
                    setMDInfoBean(czzsBean);
                }
            }
        });
        // The detail is requested only for which 2 with a campaign ID. Every other case starts
        // with one blank row, whose money gift is pre-ticked unless the shop is service trade.
        if (which == 2) {
            if (fromczzsBean != null && (fromczzsBean.getID()) != null) {
                LoadDetail();
            }
        } else {
            AddCzzsBean addmaincczzsBean = new AddCzzsBean();
            addCzzsBeanList.add(addmaincczzsBean);
            addmaincczzsBean.setCheckMoney(!isServiceTrade);
            adapter.setNewData(addCzzsBeanList);
            adapter.notifyItemInserted(addCzzsBeanList.size() - 1);
        }

        // New campaigns default to enabled. Outside service trade they also default to doubling
        // on, so only the seeded row is allowed.
        if (which == 1) {
            mBinding.ivSwitch.setSelected(true);
            newCzzsBean.setIsStart("1");
            if (!isServiceTrade) {
                mBinding.ivDouble.setSelected(true);
                newCzzsBean.setIsDouble("1");
                mBinding.tvRemarks.setVisibility(View.GONE);
                mBinding.llAdd.setVisibility(View.GONE);
                adapter.setWhich(1);
            }
        }
    }

    /**
     * Rebuilds editable rows from the loaded gift rows. Missing amounts become "", and the money
     * box starts ticked. For service trade, integral and money are parsed with Integer.valueOf, so
     * they must be integer strings ("10.5" would throw). A non-zero integral ticks the integral
     * box, and an empty money string unticks the money box.
     */
    public void getData() {
        czzsBeanList = new ArrayList<>();
        for (int i = 0; i < czzsGiftListBeans.size(); i++) {
            CzzsGiftListBean czzsGiftListBean = new CzzsGiftListBean();
            czzsGiftListBean = czzsGiftListBeans.get(i);
            AddCzzsBean addMainCzzsBean = new AddCzzsBean();
            addMainCzzsBean.setAddmoney(czzsGiftListBean.getADDMONEY());
            if (!TextUtils.isEmpty(czzsGiftListBean.getADDMONEY())) {
                addMainCzzsBean.setAddmoney(czzsGiftListBean.getADDMONEY());
            } else {
                addMainCzzsBean.setAddmoney("");
            }
            if (!TextUtils.isEmpty(czzsGiftListBean.getMONEY())) {
                addMainCzzsBean.setMoney(czzsGiftListBean.getMONEY());
                addMainCzzsBean.setCheckMoney(true);
            } else {
                addMainCzzsBean.setCheckMoney(true);
                addMainCzzsBean.setMoney("");
            }
            if (!TextUtils.isEmpty(czzsGiftListBean.getID())) {
                addMainCzzsBean.setId(Utils.getContent(czzsGiftListBean.getID()));
            }
            if (isServiceTrade) {
                if (!TextUtils.isEmpty(czzsGiftListBean.getINTEGRAL())) {
                    addMainCzzsBean.setIntegral(czzsGiftListBean.getINTEGRAL());
                    if (!Integer.valueOf(czzsGiftListBean.getINTEGRAL()).equals(0)) {
                        addMainCzzsBean.setCheckJf(true);
                    }
                } else {
                    addMainCzzsBean.setIntegral("");
                    addMainCzzsBean.setCheckJf(false);
                }
                if (!TextUtils.isEmpty(czzsGiftListBean.getMONEY())) {
                    addMainCzzsBean.setMoney(czzsGiftListBean.getMONEY());
                    if (!Integer.valueOf(czzsGiftListBean.getMONEY()).equals(0))
                        addMainCzzsBean.setCheckMoney(true);
                } else {
                    addMainCzzsBean.setCheckMoney(false);
                    addMainCzzsBean.setMoney("");
                }
                // Count rows are joined by DETAILID equal to the gift row's ID. For example, gift
                // ID "7" with two count rows carrying DETAILID "7" gets two SPGLBeans and a ticked
                // goods box. DAY "40000" is read as not time-limited, which is the same value
                // getList writes when isLimitTime is false.
                if (czzsCountBeanList != null && czzsCountBeanList.size() > 0) {
                    List<SPGLBean> countGoods = new ArrayList<>();
                    for (int j = 0; j < czzsCountBeanList.size(); j++) {
                        CzzsCountBean czzsCountBean = czzsCountBeanList.get(j);
                        if (czzsCountBean.getDETAILID().equals(czzsGiftListBean.getID())) {
                            SPGLBean spgl = new SPGLBean();
                            spgl.setSellerNum(Integer.valueOf(czzsCountBean.getQTY()));
                            if (!czzsCountBean.getDAY().equals("40000")) {
                                spgl.setIsLimitTime(true);
                                spgl.setDay(czzsCountBean.getDAY());
                            } else {
                                spgl.setIsLimitTime(false);
                            }
                            addMainCzzsBean.setCheckCk(true);
                            spgl.setNAME(czzsCountBean.getGOODSNAME());
                            spgl.setID(czzsCountBean.getGOODSID());
                            spgl.setPRICE(czzsCountBean.getGOODSPRICE());
                            countGoods.add(spgl);
                        }
                    }
                    addMainCzzsBean.setCzzsCkBeans(countGoods);
                } else {
                    addMainCzzsBean.setCzzsCkBeans(new ArrayList<SPGLBean>());
                }
            }
            czzsBeanList.add(addMainCzzsBean);
        }
        // Only a non-empty result replaces the adapter data; the same beans are also added to
        // addCzzsBeanList and the snapshot list, so edits to a row show up in the snapshot too.
        if (czzsBeanList != null) {
            if (czzsBeanList.size() > 0) {
                addCzzsBeanList.addAll(czzsBeanList);
                CzzsDetailBeanList.addAll(czzsBeanList);
                adapter.setNewData(czzsBeanList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the shop selection from SHOPLIST, the format that getShopList writes: "'a','b'" has
     * its quotes stripped and is split into ids a and b. Only SHOPID is filled in, and names stay
     * unset.
     */
    private void setMDInfoBean(CzzsBean czzsBean) {
        mdInfo = new ArrayList<>();
        String[] Ids = czzsBean.getSHOPLIST().replace("'", "").split(",");
        for (int i = 0; i < Ids.length; i++) {
            MDInfoBean infoBean = new MDInfoBean();
            infoBean.setSHOPID(Ids[i]);
            mdInfo.add(infoBean);
        }
    }

    /**
     * The progress shown here is hidden by the detail observer on every response, success or not.
     */
    public void LoadDetail() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values1", fromczzsBean);
        czzsModel.loadData(requestBean);
        showProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shop picker returns its list under "data". getShopList rebuilds the header strings
        // before the label is updated from them.
        if (requestCode == Constant.REQUEST2 && resultCode == Activity.RESULT_OK) {
            mdInfo = (List<MDInfoBean>) data.getSerializableExtra("data");
            getShopList();
            mBinding.tvShop.setText(Utils.getContent(newCzzsBean.getShopNameList()));
        } else if (requestCode == Constant.REQUEST1 && resultCode == Activity.RESULT_OK) {
            ArrayList<SPGLBean> pickedGoods = (ArrayList<SPGLBean>) data.getSerializableExtra("data");
            if (pickedGoods != null) {
                adapter.getData().get(Fwposition).setCzzsCkBeans(pickedGoods);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true only when every row in addCzzsBeanList has a non-empty amount; an empty list
     * also gives true.
     */
    public boolean CheckNum() {
        boolean flag = true;
        for (int i = 0; i < addCzzsBeanList.size(); i++) {
            if (TextUtils.isEmpty(addCzzsBeanList.get(i).getAddmoney())) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Checks in order: at least one row, a name, a shop, an amount on every row, and no duplicate
     * amounts. The first failure shows a toast and stops. Dates are parsed back from the displayed
     * labels and stored as strings. The save result arrives in the save observer.
     */
    public void CheckData() {
        if (adapter.getData().size() == 0) {
            Utils.toast("请添加规则");
            return;
        }
        if (TextUtils.isEmpty(mBinding.edtYhje.getText().toString().trim())) {
            Utils.toast("请输入活动名称");
            return;
        }
        newCzzsBean.setName(mBinding.edtYhje.getText().toString().trim());
        if (TextUtils.isEmpty(mBinding.tvShop.getText().toString().trim())) {
            newCzzsBean.setShopNameList(mBinding.tvShop.getText().toString().trim());
            Utils.toast("请选择店铺");
            return;
        }
        if (!CheckNum()) {
            Utils.toast("请输入营销内容的充值金额");
            return;
        }
        if (CheckMoney()) {
            Utils.toast("充值金额不可重复,请重新输入营销内容的充值金额");
            return;
        }
        newCzzsBean.setBeginDate(Utils.datefortime(mBinding.tvBeginDate.getText().toString()) + "");
        newCzzsBean.setEndDate(Utils.datefortime(mBinding.tvEndDate.getText().toString()) + "");
        RequestBean requestBean = new RequestBean();
        czzsBean = new AddCzzsBean();
        czzsBean.setGiftList(which == 1 ? getList() : getIsCancelList());
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values1", czzsBean);
        requestBean.addValue("values2", newCzzsBean);
        czzsModel.loadData(requestBean);
        showProgress();
    }

    /**
     * Detects duplicate recharge amounts across adapter rows by comparing the set size with the
     * row count. For example ["100","200","100"] gives a set of 2 against 3 rows, so it returns
     * true. Amounts are compared as strings, so "100" and "100.0" do not clash.
     */
    public boolean CheckMoney() {
        boolean flag = false;
        if (adapter != null) {
            if (adapter.getData().size() > 0) {
                List<String> addMarkList = new ArrayList<>();
                List<AddCzzsBean> rows = adapter.getData();
                for (int i = 0; i < rows.size(); i++) {
                    addMarkList.add(rows.get(i).getAddmoney());
                }
                Set set = new HashSet();
                for (String str : addMarkList) {
                    if (!set.add(str)) {
                        set.add(str);
                    }
                }
                if (set.size() != addMarkList.size()) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Serialises rows for a new campaign. Every Id is "" and a missing amount becomes "0". Money
     * is sent only when its box is ticked, else "0". Integral and goods are sent only for service
     * trade. A ticked goods box with no goods leaves GoodsCountList unset. PascalNameFilter
     * capitalises the first letter of each JSON key, so addmoney goes out as Addmoney.
     */
    public String getList() {
        List<ParamGiftListBean> list = new ArrayList<>();
        for (int i = 0; i < addCzzsBeanList.size(); i++) {
            AddCzzsBean addCzzsBean = addCzzsBeanList.get(i);
            ParamGiftListBean detail = new ParamGiftListBean();
            detail.setId("");
            if (!TextUtils.isEmpty(addCzzsBean.getAddmoney())) {
                detail.setAddmoney(addCzzsBean.getAddmoney());
            } else {
                detail.setAddmoney("0");
            }
            if (addCzzsBean.isCheckMoney()) {
                if (!TextUtils.isEmpty(addCzzsBean.getMoney())) {
                    detail.setMoney(addCzzsBean.getMoney());
                } else {
                    detail.setMoney("0");
                }
            } else {
                detail.setMoney("0");
            }
            if (isServiceTrade) {
                if (addCzzsBean.isCheckJf()) {
                    if (!TextUtils.isEmpty(addCzzsBean.getIntegral())) {
                        detail.setIntegral(addCzzsBean.getIntegral());
                    } else {
                        detail.setIntegral("0");
                    }
                } else {
                    detail.setIntegral("0");
                }

                if (addCzzsBean.isCheckCk()) {
                    if (addCzzsBean.getCzzsCkBeans() != null) {
                        if (addCzzsBean.getCzzsCkBeans().size() > 0) {
                            List<ParamGiftListBean.GoodsCountListBean> gcl = new ArrayList<>();
                            for (int j = 0; j < addCzzsBean.getCzzsCkBeans().size(); j++) {
                                SPGLBean spgl = addCzzsBean.getCzzsCkBeans().get(j);
                                ParamGiftListBean.GoodsCountListBean goodsCountListBean = new ParamGiftListBean.GoodsCountListBean();
                                goodsCountListBean.setGoodsId(spgl.getID());
                                goodsCountListBean.setQty(spgl.getSellerNum() + "");
                                // A goods entry that is not time-limited gets Day "40000"; getData
                                // reads that value back as isLimitTime false.
                                if (!spgl.isLimitTime()) {
                                    goodsCountListBean.setDay("40000");
                                } else {
                                    goodsCountListBean.setDay(spgl.getDay());
                                }
                                gcl.add(goodsCountListBean);
                            }
                            detail.setGoodsCountList(gcl);
                        }
                    }
                } else {
                    detail.setGoodsCountList(new ArrayList<ParamGiftListBean.GoodsCountListBean>());
                }
            } else {
                detail.setIntegral("0");
            }
            list.add(detail);
        }
        return JSONArray.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    /**
     * Edit variant of getList. It reads adapter rows, keeps each row's Id (empty for rows added in
     * this session) and marks them IsCancel "0". ComparisonList then appends loaded rows that are
     * no longer present.
     */
    public String getIsCancelList() {
        List<ParamGiftListBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            AddCzzsBean addCzzsBean = adapter.getData().get(i);
            ParamGiftListBean detail = new ParamGiftListBean();
            detail.setId(addCzzsBean.getId());
            if (!TextUtils.isEmpty(addCzzsBean.getAddmoney())) {
                detail.setAddmoney(addCzzsBean.getAddmoney());
            } else {
                detail.setAddmoney("0");
            }
            if (addCzzsBean.isCheckMoney()) {
                if (!TextUtils.isEmpty(addCzzsBean.getMoney())) {
                    detail.setMoney(addCzzsBean.getMoney());
                } else {
                    detail.setMoney("0");
                }
            } else {
                detail.setMoney("0");
            }
            detail.setIsCancel("0");
            if (isServiceTrade) {
                if (addCzzsBean.isCheckJf()) {
                    if (!TextUtils.isEmpty(addCzzsBean.getIntegral())) {
                        detail.setIntegral(addCzzsBean.getIntegral());
                    } else {
                        detail.setIntegral("0");
                    }
                } else {
                    detail.setIntegral("0");
                }

                if (addCzzsBean.isCheckCk()) {
                    if (addCzzsBean.getCzzsCkBeans() != null) {
                        if (addCzzsBean.getCzzsCkBeans().size() > 0) {
                            List<ParamGiftListBean.GoodsCountListBean> gcl = new ArrayList<>();
                            for (int j = 0; j < addCzzsBean.getCzzsCkBeans().size(); j++) {
                                SPGLBean spgl = addCzzsBean.getCzzsCkBeans().get(j);
                                ParamGiftListBean.GoodsCountListBean goodsCountListBean = new ParamGiftListBean.GoodsCountListBean();
                                goodsCountListBean.setGoodsId(spgl.getID());
                                goodsCountListBean.setQty(spgl.getSellerNum() + "");
                                if (!spgl.isLimitTime()) {
                                    goodsCountListBean.setDay("40000");
                                } else {
                                    goodsCountListBean.setDay(spgl.getDay());
                                }
                                gcl.add(goodsCountListBean);
                            }
                            detail.setGoodsCountList(gcl);
                        }
                    }
                } else {
                    detail.setGoodsCountList(new ArrayList<ParamGiftListBean.GoodsCountListBean>());
                }
            } else {
                detail.setIntegral("0");
            }
            list.add(detail);
        }
        ComparisonList(list);//比较集合值

        return JSONArray.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    /**
     * First pass marks each snapshot row whose Id still appears in the list; rows with an empty Id
     * never match. The second pass appends every unmarked snapshot row with IsCancel "1". For
     * example, loaded Ids 1,2,3 with row 2 deleted and one new row added send 1, 3 and the new row
     * as "0" and row 2 as "1". Appended rows carry their raw values without the "0" defaults.
     */
    public void ComparisonList(List<ParamGiftListBean> list) {
        for (int i = 0; i < CzzsDetailBeanList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (!TextUtils.isEmpty(list.get(j).getId())) {
                    if (list.get(j).getId().equals(CzzsDetailBeanList.get(i).getId())) {
                        list.get(j).setIsCancel("0");
                        CzzsDetailBeanList.get(i).setCancel(true);
                    }
                }
            }
        }
        for (int i = 0; i < CzzsDetailBeanList.size(); i++) {
            if (!CzzsDetailBeanList.get(i).isCancel()) {
                AddCzzsBean addPREVILEGE = CzzsDetailBeanList.get(i);
                ParamGiftListBean detail = new ParamGiftListBean();
                detail.setId(addPREVILEGE.getId());
                detail.setAddmoney(addPREVILEGE.getAddmoney());
                detail.setMoney(addPREVILEGE.getMoney());
                detail.setIsCancel("1");
                if (isServiceTrade) {
                    detail.setIntegral(addPREVILEGE.getIntegral());
                    if (addPREVILEGE.getCzzsCkBeans() != null) {
                        if (addPREVILEGE.getCzzsCkBeans().size() > 0) {
                            List<ParamGiftListBean.GoodsCountListBean> gcl = new ArrayList<>();
                            for (int j = 0; j < addPREVILEGE.getCzzsCkBeans().size(); j++) {
                                SPGLBean spgl = addPREVILEGE.getCzzsCkBeans().get(j);
                                ParamGiftListBean.GoodsCountListBean goodsCountListBean = new ParamGiftListBean.GoodsCountListBean();
                                goodsCountListBean.setGoodsId(spgl.getID());
                                goodsCountListBean.setQty(spgl.getSellerNum() + "");
                                if (!spgl.isLimitTime()) {
                                    goodsCountListBean.setDay("40000");
                                } else {
                                    goodsCountListBean.setDay(spgl.getDay());
                                }
                                gcl.add(goodsCountListBean);
                            }
                            detail.setGoodsCountList(gcl);
                        }
                    }
                } else {
                    detail.setIntegral("0");
                }
                list.add(detail);
            }
        }
    }

    /**
     * Joins the selected shops into names "A,B" and quoted ids "'a','b'", with no trailing comma.
     * If the selection is null the header keeps its previous values.
     */
    public void getShopList() {
        chooseShopName = new StringBuilder();
        chooseShopID = new StringBuilder();
        if (mdInfo != null) {
            for (int j = 0; j < mdInfo.size(); j++) {
                MDInfoBean mdInfoBean = mdInfo.get(j);
                String name = mdInfoBean.getSHOPNAME();
                String id = mdInfoBean.getSHOPID();
                chooseShopName.append(name);
                chooseShopID.append("'" + id + "'");
                if (j < mdInfo.size() - 1) {
                    chooseShopName.append(",");
                    chooseShopID.append(",");
                }
            }
            newCzzsBean.setShopList(chooseShopID.toString());
            newCzzsBean.setShopNameList(chooseShopName.toString());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_ensure) {
            CheckData();
        } else if (v.getId() == R.id.iv_switch) {
            if (mBinding.ivSwitch.isSelected()) {
                mBinding.ivSwitch.setSelected(false);
                newCzzsBean.setIsStart("0");
            } else {
                mBinding.ivSwitch.setSelected(true);
                newCzzsBean.setIsStart("1");
            }
        } else if (v.getId() == R.id.ll_add) {
            // With doubling on (never the case for service trade) only one rule is allowed, and in
            // every case there are at most ten. New rows pre-tick money outside service trade, as
            // the seeded row does.
            if (!isServiceTrade && newCzzsBean.getIsDouble().equals("1")) {
                Utils.toast("启用翻倍最多可设置1个规则");
                return;
            }
            if (adapter.getData().size() >= 10) {
                Utils.toast("最多可设置10个规则");
                return;
            }
            AddCzzsBean addmaincczzsBean = new AddCzzsBean();
            addmaincczzsBean.setCheckMoney(!isServiceTrade);
            adapter.getData().add(addmaincczzsBean);
            adapter.notifyItemInserted(adapter.getData().size() - 1);
        } else if (v.getId() == R.id.ll_shop) {
            // The current selection is passed to the shop picker, and its result returns as
            // REQUEST2.
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putSerializable("MDInfoBean", (Serializable) mdInfo);
            RouterUtil.skipActivityForResult(New_MDInfoActivity.class, bundle, Constant.REQUEST2);
        } else if (v.getId() == R.id.ll_begin_date) {
            DatePopUtils.showDatePop(this, mBinding.llBeginDate, mBinding.tvBeginDate);
        } else if (v.getId() == R.id.ll_end_date) {
            DatePopUtils.showDatePop(this, mBinding.llEndDate, mBinding.tvEndDate);
        } else if (v.getId() == R.id.tv_delete) {
            DialogUtils.getSubmitCancelDialog(this, "是否确认删除？", new BaseDialog.Builder.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog baseDialog, View dialogView) {
                    showProgress();
                    RequestBean requestBean = new RequestBean();
                    requestBean.addValue("request", Constant.REQUEST4);
                    requestBean.addValue("values1", fromczzsBean);
                    czzsModel.loadData(requestBean);
                }
            }).show();
        } else if (v.getId() == R.id.iv_double) {
            // Turning doubling off restores the add button and remarks and switches the adapter
            // back to mode 0. Turning it on goes through CheckDouble, which may ask first.
            if (mBinding.ivDouble.isSelected()) {
                mBinding.ivDouble.setSelected(false);
                newCzzsBean.setIsDouble("0");
                mBinding.llAdd.setVisibility(View.VISIBLE);
                mBinding.tvRemarks.setVisibility(View.VISIBLE);
                adapter.setWhich(0);
                adapter.notifyDataSetChanged();
            } else {
                CheckDouble();
            }
        } else if (v.getId() == R.id.iv_Tips) {
            Utils.showTipsDialog(this, mBinding.ivTips, "启用后按基础充值方案的倍数赠送金额，未启用自定义设置每个等级的赠送金额");
        }
    }

    /**
     * Enabling doubling needs a single rule. With more than one row it asks first; confirming
     * keeps only the first row in a new addCzzsBeanList given to the adapter, and cancelling
     * leaves the switch off and the rows intact. With one row or none it switches on directly.
     */
    public void CheckDouble() {
        if (adapter != null && adapter.getData().size() > 0) {
            if (adapter.getData().size() > 1) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("启用翻倍只保留第一条规则，删除其他规则？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addCzzsBeanList = new ArrayList<>();
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (i == 0) {
                                        addCzzsBeanList.add(adapter.getData().get(i));
                                    }
                                }
                                adapter.setWhich(1);
                                adapter.setNewData(addCzzsBeanList);
                                adapter.notifyDataSetChanged();
                                mBinding.ivDouble.setSelected(true);
                                newCzzsBean.setIsDouble("1");
                                mBinding.llAdd.setVisibility(View.GONE);
                                mBinding.tvRemarks.setVisibility(View.GONE);
                            }
                        }).create().show();
            } else {
                adapter.setWhich(1);
                adapter.notifyDataSetChanged();
                mBinding.ivDouble.setSelected(true);
                mBinding.llAdd.setVisibility(View.GONE);
                newCzzsBean.setIsDouble("1");
                mBinding.tvRemarks.setVisibility(View.GONE);
            }
        } else {
            adapter.setWhich(1);
            adapter.notifyDataSetChanged();
            mBinding.llAdd.setVisibility(View.GONE);
            mBinding.ivDouble.setSelected(true);
            newCzzsBean.setIsDouble("1");
            mBinding.tvRemarks.setVisibility(View.GONE);
        }
    }
}
