/*
 * Screen for creating or editing a time-limited special offer: its name, date range, shops, start
 * switch, VIP-discount flag and a list of goods, each with a discount and a discounted price. In
 * edit mode (which == 2) it loads the offer through the view model and fills the form. In add mode
 * it starts with default dates and an empty goods list. Goods come from a picker and are kept in
 * two matching forms: spLists as picker selection and the adapter rows as display and save data,
 * joined by goods ID. Saving (REQUEST4) and deleting (REQUEST3) go through the same model; on
 * success both post EVENT_XSTJ_UPDATE and finish.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMarketingLimitSpecialsReleaseBinding;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.ui_new.marketing.adapter.MarketingLimitSpecialsReleaseAdapter;
import andr.members2.ui_new.marketing.bean.XstjBean;
import andr.members2.ui_new.marketing.bean.XstjFilterBean;
import andr.members2.ui_new.marketing.bean.XstjGoodsBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingLimitSpecialsModel;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.widget.SwipeItemLayout;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketingLimitSpecialsReleaseActivity extends NewBaseActivity<UiActivityMarketingLimitSpecialsReleaseBinding> {
    /**
     * Current goods selection in picker form. It is passed back to the goods picker and merged
     * with its result, and the price dialog copies edits into it, so edited prices survive when
     * the rows are rebuilt.
     */
    private List<SPGLBean> spLists = new ArrayList<>();
    /**
     * Read from the "which" intent extra, defaulting to 0 when absent.
     */
    private int which; //2、表示编辑；其他、表示新增
    /**
     * Row that the last child click targeted; the price dialog writes its edits into this object.
     */
    private XstjGoodsBean bean;
    private MarketingLimitSpecialsDialog xstjDialog;
    private MarketingLimitSpecialsReleaseAdapter xstjAdapter;
    /**
     * Offer being edited. Add mode creates it in initView, and edit mode takes it from the intent
     * and then replaces it with the loaded detail.
     */
    private XstjBean xstjBean;
    private MarketingLimitSpecialsModel xstjModel;
    /**
     * Rows rebuilt by DataChanged; CheckData then points it at the adapter data before the goods
     * JSON is built from it.
     */
    private List<XstjGoodsBean> xstjGoodsBeanList = new ArrayList<>();
    /**
     * Goods rows from the detail response, turned into spLists by CheckSplist.
     */
    private List<XstjGoodsBean> beanList = new ArrayList<>();
    private List<XstjGoodsBean> checkbeanList = new ArrayList<>();   //用于保存之前接口获取的商品列表信息  用于后台接受保存时的操作
    private StringBuilder chooseShopName;   //门店名称
    private StringBuilder chooseShopID;  // 门店Id
    private List<MDInfoBean> mdInfo;  //存放店铺

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_limit_specials_release;
    }

    @Override
    public void init() {
        xstjBean = (XstjBean) getIntent().getSerializableExtra("xstjBean");
        which = getIntent().getIntExtra("which", 0);
        initView();
        if (which == 2) {
            mBinding.tab.setTitle("编辑限时特价");
            TextTypeUtils.setTextClickStyle(this, mBinding.tvEnsure, 1);
            if (xstjBean == null) {
                finish();
            } else {
                LoadData();
            }
        } else {
            TextTypeUtils.setTextClickStyle(this, mBinding.tvEnsure, 0);
            mBinding.tab.setTitle("新增限时特价");
        }
    }

    public void LoadData() {
        // Asks the model for the offer detail (REQUEST2); the answer arrives in the getDetailData
        // observer, which hides the progress shown here.
        RequestBean requestBean=new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("value1",xstjBean);
        xstjModel.loadData(requestBean);
        showProgress();
    }

    private void initDialog() {
        // A new dialog is built on each open. On confirm, mode 0 takes a discount and derives the
        // price, and any other mode takes a price and derives the discount.
        xstjDialog = new MarketingLimitSpecialsDialog(this, R.style.dialog_custom, new MarketingLimitSpecialsDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_cancel) {
                    xstjDialog.dismiss();
                } else if (view.getId() == R.id.tv_sure) {
                    String edt = xstjDialog.getEdt();
                    // setWhich is called after this method returns; that still works because the
                    // mode is read only when the confirm button is clicked.
                    if (xstjDialog.getWhich() == 0) {
                        if (TextUtils.isEmpty(edt)) {
                            Utils.toast("请输入商品折扣");
                            return;
                        }
                        bean.setDISCOUNT(xstjDialog.getEdt());
                        // Example: goods price 50 and discount 0.8 multiply to a discounted price
                        // of 40. Double.valueOf throws if either string is not numeric.
                        BigDecimal disPrice = BigDecimalUtils.safeMultiply(Double.valueOf(bean.getGOODSPRICE()), Double.valueOf(bean.getDISCOUNT()), 2);
                        bean.setDISPRICE(disPrice.toString());
                    } else {
                        if (TextUtils.isEmpty(edt)) {
                            Utils.toast("请输入商品优惠价");
                            return;
                        }
                        bean.setDISPRICE(xstjDialog.getEdt());
                        // Example: discounted price 40 over goods price 50 gives a discount of
                        // 0.8.
                        BigDecimal dis = BigDecimalUtils.safeDivide(Double.valueOf(bean.getDISPRICE()), Double.valueOf(bean.getGOODSPRICE()), new BigDecimal(0.0), 2);
                        bean.setDISCOUNT(dis.toString());
                    }
                    // Copies the edit into the matching picker entry by goods ID, so a later
                    // picker round trip through DataChanged keeps the new price and discount; only
                    // the first match is updated.
                    for (int i = 0; i < spLists.size(); i++) {
                        if (bean.getGOODSID().equals(spLists.get(i).getID())) {
                            spLists.get(i).setDISPRICE(bean.getDISPRICE());
                            spLists.get(i).setEdZk(new BigDecimal(bean.getDISCOUNT()));
                            break;
                        }
                    }
                    xstjDialog.dismiss();
                    // bean is an element of the adapter's data, so this redraw shows the edited
                    // values.
                    xstjAdapter.notifyDataSetChanged();
                }
            }
        });
        xstjDialog.show();
    }


    public void initView() {
        mBinding.setListener(this);
        // Add-mode defaults: begin is today at 00:00:00 and end is one month later at the same
        // time, e.g. the 15th at midnight to the 15th of next month.
        if (which != 2) {
            xstjBean = new XstjBean();
            // 获取当前的日历对象
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            xstjBean.setBEGINDATE(calendar.getTimeInMillis());
            calendar.add(Calendar.MONTH, 1);
            xstjBean.setENDDATE(calendar.getTimeInMillis());
            mBinding.setBean(xstjBean);
            mBinding.executePendingBindings();
            // New offers start with the start switch on.
            mBinding.ivSwitch.setSelected(true);
        }
        // The adapter must exist before the observers fire, since the detail observer fills it.
        xstjModel = ViewModelProviders.of(this).get(MarketingLimitSpecialsModel.class);
        initRecycle();
        xstjModel.getDetailData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // On success the loaded offer replaces xstjBean. The loaded rows are also kept in
                // checkbeanList as the original set that getAllGoodList compares against when
                // saving an edit.
                if ((LoadState) responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    xstjBean = (XstjBean) responseBean.getValue("values1");
                    beanList = (List<XstjGoodsBean>) responseBean.getValue("values2");
                    checkbeanList.addAll(beanList);
                    if (beanList != null && beanList.size() > 0) {
                        mBinding.llGood.setVisibility(View.VISIBLE);
                        mBinding.view.setVisibility(View.VISIBLE);
                        xstjAdapter.setNewData(beanList);
                        xstjAdapter.notifyDataSetChanged();
                        // Rebuilds spLists from the loaded rows so the picker opens with them
                        // preselected.
                        CheckSplist();
                        // Both flags are only ever switched on here, and only inside the non-empty
                        // goods branch.
                        if (xstjBean.isISVIPDISCOUNT()) {
                            mBinding.ivFoldUp.setSelected(true);
                        }
                        if (xstjBean.ISSTART()) {
                            mBinding.ivSwitch.setSelected(true);
                        }
                    }
                    // Shop IDs are always rebuilt, even when the offer has no goods.
                    setMDInfoBean(xstjBean);
                    mBinding.setBean(xstjBean);
                    mBinding.executePendingBindings();
                    // The delete button appears only after a detail load succeeds.
                    mBinding.tvDelete.setVisibility(View.VISIBLE);

                }
            }
        });
        xstjModel.getDeleteData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Failed deletes only hide the progress and leave the screen open.
                if ((LoadState) responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    // Posts event code EVENT_XSTJ_UPDATE, the same code used after a save, and then
                    // closes.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_XSTJ_UPDATE));
                    finish();
                }
            }
        });
        xstjModel.getSaveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Same event as a delete, so listeners refresh the offer list either way.
                if ((LoadState) responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_XSTJ_UPDATE));
                    finish();
                }
            }
        });

    }

    /**
     * Sets up the goods list with swipe-to-reveal rows. Child clicks open the discount dialog,
     * open the price dialog, or delete the row.
     */
    public void initRecycle() {
        xstjAdapter = new MarketingLimitSpecialsReleaseAdapter();
        mBinding.setAdapter(xstjAdapter);
        mBinding.setManager(new LinearLayoutManager(this));
        mBinding.setItemDecoration(ItemDecorationUtils.getItemDecorationCustom(this, 0));
        mBinding.recyclerMoney.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        xstjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the dialog opens, so the dialog's confirm handler writes into the
                // clicked row.
                bean = (XstjGoodsBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_zk) {
                    initDialog();
                    xstjDialog.setWhich(0);
                } else if (view.getId() == R.id.tv_price) {
                    initDialog();
                    xstjDialog.setWhich(1);
                } else if (view.getId() == R.id.delete) {
                    // Drops the goods from the picker selection too, so reopening the picker does
                    // not bring it back.
                    for (int i = 0; i < spLists.size(); i++) {
                        if (spLists.get(i).getID().equals(bean.getGOODSID())) {
                            spLists.remove(i);
                        }
                    }
                    adapter.getData().remove(position);
                    xstjAdapter.notifyDataSetChanged();
                    // Hides the goods section once the last row is gone.
                    if (adapter.getData().size() <= 0) {
                        mBinding.llGood.setVisibility(View.GONE);
                        mBinding.view.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goods-picker result. Each returned goods reuses an existing spLists entry with the same
        // ID, keeping its edited price and discount, or else takes the returned bean; the order
        // follows the result. Example: spLists [A, B] and result [B, C] give [B (old object), C],
        // and A is dropped.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST1) {
            List<SPGLBean> beanList = (List<SPGLBean>) data.getSerializableExtra("RESULT_KEY");
            if (spLists.size() > 0) {
                List<SPGLBean> sp = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    for (int j = 0; j < spLists.size(); j++) {
                        if (beanList.get(i).getID().equals(spLists.get(j).getID())) {
                            sp.add(spLists.get(j));
                            break;
                        } else if (j == spLists.size() - 1) {
                            sp.add(beanList.get(i));
                        }
                    }
                }
                spLists = sp;
            } else {
                spLists = beanList;
            }
            // An empty result leaves the current rows on screen untouched.
            if (spLists != null && spLists.size() > 0) {
                DataChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode == Constant.REQUEST2) {
            mdInfo = (List<MDInfoBean>) data.getSerializableExtra("data");
            getShopList();
            mBinding.tvShop.setText(xstjBean.getSHOPNAMELIST());
        }
    }

    /**
     * Parses SHOPLIST into shop entries carrying only IDs, used to preselect shops in the shop
     * picker. Example: "'12','34'" gives IDs 12 and 34.
     */
    private void setMDInfoBean(XstjBean bean) {
        mdInfo = new ArrayList<>();
        String[] shopIds = bean.getSHOPLIST().replace("'", "").split(",");
        for (int i = 0; i < shopIds.length; i++) {
            MDInfoBean shop = new MDInfoBean();
            shop.setSHOPID(shopIds[i]);
            mdInfo.add(shop);
        }
    }

    /**
     * Joins the chosen shops into quoted, comma-separated IDs and plain comma-separated names.
     * Example: shops 12/A and 34/B give "'12','34'" and "A,B". A null list leaves the offer
     * unchanged.
     */
    public void getShopList() {
        chooseShopName = new StringBuilder();
        chooseShopID = new StringBuilder();
        if (mdInfo != null) {
            for (int i = 0; i < mdInfo.size(); i++) {
                MDInfoBean shop = mdInfo.get(i);
                chooseShopName.append(shop.getSHOPNAME());
                chooseShopID.append("'" + shop.getSHOPID() + "'");
                if (i < mdInfo.size() - 1) {
                    chooseShopName.append(",");
                    chooseShopID.append(",");
                }
            }
            xstjBean.setSHOPLIST(chooseShopID.toString());
            xstjBean.setSHOPNAMELIST(chooseShopName.toString());
        }
    }

    /**
     * Turns loaded rows into selected picker entries. new BigDecimal throws if a row's DISCOUNT is
     * null or not numeric.
     */
    public void CheckSplist() {
        spLists = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            XstjGoodsBean xstj = beanList.get(i);
            SPGLBean spBean = new SPGLBean();
            spBean.setID(xstj.getGOODSID());
            spBean.setDISPRICE(xstj.getDISPRICE());
            spBean.setEdZk(new BigDecimal(xstj.getDISCOUNT()));
            spBean.setPRICE(xstj.getGOODSPRICE());
            spBean.setNAME(xstj.getGOODSNAME());
            spBean.setSelect(true);
            spBean.setSellerNum(1);
            spLists.add(spBean);
        }
    }

    /**
     * Rebuilds every row from spLists. Goods with no discount default to "1", and those with no
     * discounted price default to their full price, so newly picked goods start at full price. The
     * new rows carry no row ID; getAllGoodList restores it by goods ID.
     */
    public void DataChanged() {
        xstjGoodsBeanList = new ArrayList<>();
        for (int i = 0; i < spLists.size(); i++) {
            SPGLBean spBean = spLists.get(i);
            XstjGoodsBean xstjGoodsBean = new XstjGoodsBean();
            xstjGoodsBean.setGOODSID(spBean.getID());
            xstjGoodsBean.setDISCOUNT(spBean.getEdZk() == null ? "1" : spBean.getEdZk().toPlainString());
            xstjGoodsBean.setGOODSPRICE(spBean.getPRICE());
            xstjGoodsBean.setDISPRICE(TextUtils.isEmpty(spBean.getDISPRICE()) ? spBean.getPRICE() : spBean.getDISPRICE());
            xstjGoodsBean.setGOODSNAME(spBean.getNAME());
            xstjGoodsBean.setISCANCEL(false);
            xstjGoodsBeanList.add(xstjGoodsBean);
        }
        mBinding.llGood.setVisibility(View.VISIBLE);
        mBinding.view.setVisibility(View.VISIBLE);
        xstjAdapter.setNewData(xstjGoodsBeanList);
        xstjAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The selected state of these two views is the only record of the flags; CheckData reads
        // it at save time.
        if (view.getId() == R.id.iv_switch) {
            if (mBinding.ivSwitch.isSelected()) {
                mBinding.ivSwitch.setSelected(false);
            } else {
                mBinding.ivSwitch.setSelected(true);
            }
        } else if (view.getId() == R.id.iv_fold_up) {
            if (mBinding.ivFoldUp.isSelected()) {
                mBinding.ivFoldUp.setSelected(false);
            } else {
                mBinding.ivFoldUp.setSelected(true);
            }
        } else if (view.getId() == R.id.ll_begin_date) {
            // The date pickers write into the text views, and CheckData parses those texts back
            // into times.
            DatePopUtils.showDatePop(this, mBinding.llBeginDate, mBinding.tvBeginDate);
        } else if (view.getId() == R.id.ll_end_date) {
            DatePopUtils.showDatePop(this, mBinding.llEndDate, mBinding.tvEndDate);
        } else if (view.getId() == R.id.tv_ensure) {
            CheckData();
        } else if (view.getId() == R.id.tv_delete) {
            requestDeleted();
        } else if (view.getId() == R.id.ll_add) {
            // Passes the current selection so the picker opens with it preselected; the result
            // arrives under REQUEST1.
            Intent intent = new Intent(this, New_SPGLActivity.class);
            intent.putExtra("which", 3);
            intent.putExtra("SPGLBEAN", (Serializable) spLists);
            startActivityForResult(intent, Constant.REQUEST1);
        } else if (view.getId() == R.id.ll_shop) {
            // Passes the current shops as preselection; the result arrives under REQUEST2 in
            // onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putSerializable("MDInfoBean", (Serializable) mdInfo);
            RouterUtil.skipActivityForResult(New_MDInfoActivity.class, bundle, Constant.REQUEST2);
        } else if (view.getId() == R.id.iv_Tips) {
            Utils.showTipsDialog(this, mBinding.ivTips, "启用之后，商品会在优惠价的基础上继续执行会员折扣");
        }
    }

    public void CheckData() {
        // Checks run in this order: name, shops, goods. The first failure shows a toast and stops
        // the save.
        if (TextUtils.isEmpty(mBinding.edtYhje.getText().toString().trim())) {
            Utils.toast("请输入活动名称");
            return;
        }

        // In edit mode the shop names come from the loaded offer, so this passes without reopening
        // the shop picker.
        if (TextUtils.isEmpty(xstjBean.getSHOPNAMELIST())) {
            Utils.toast("请选择店铺");
            return;
        }
        xstjGoodsBeanList = new ArrayList<>();
        xstjGoodsBeanList = xstjAdapter.getData();
        if (xstjGoodsBeanList == null || xstjGoodsBeanList.size() == 0) {
            Utils.toast("请选择商品");
            return;
        }
        xstjBean.setNAME(mBinding.edtYhje.getText().toString().trim());
        // Dates are read from the displayed texts, not from values set earlier on the offer.
        xstjBean.setBEGINDATE(Utils.datefortime(mBinding.tvBeginDate.getText().toString()));
        xstjBean.setENDDATE(Utils.datefortime(mBinding.tvEndDate.getText().toString()));
        if (mBinding.ivFoldUp.isSelected()) {
            xstjBean.setISVIPDISCOUNT(true);
        } else {
            xstjBean.setISVIPDISCOUNT(false);
        }
        if (mBinding.ivSwitch.isSelected()) {
            xstjBean.setISSTART(true);
        } else {
            xstjBean.setISSTART(false);
        }
        // A new offer sends every row as active. An edit also sends the original goods that were
        // removed, flagged as cancelled.
        if (which != 2) {
            xstjBean.setGoodsList(getGoodList());
        } else {
            xstjBean.setGoodsList(getAllGoodList());
        }
        RequestBean requestBean=new RequestBean();
        // Save request; its result arrives in the getSaveData observer.
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("value1",xstjBean);
        xstjModel.loadData(requestBean);
        showProgress();
    }

    /**
     * Serializes the rows for a new offer with IsCancel "0". PascalNameFilter upper-cases the
     * first letter of each property name, e.g. goodsId becomes GoodsId.
     */
    public String getGoodList() {
        List<XstjFilterBean> filterBeans = new ArrayList<>();
        for (int i = 0; i < xstjGoodsBeanList.size(); i++) {
            XstjGoodsBean goodsBean = xstjGoodsBeanList.get(i);
            XstjFilterBean filter = new XstjFilterBean();
            filter.setGoodsId(goodsBean.getGOODSID());
            filter.setGoodsPrice(goodsBean.getGOODSPRICE());
            filter.setDiscount(goodsBean.getDISCOUNT());
            filter.setDisPrice(goodsBean.getDISPRICE());
            filter.setIsCancel("0");
            filterBeans.add(filter);
        }
        return JSONArray.toJSONString(filterBeans, new PascalNameFilter());
    }

    /**
     * The first pass sets ISDELETE "0" on every current row. It also marks each original goods
     * still present with "0" and copies its row ID onto the current row. The second pass appends
     * originals still unmarked with "1", and the last pass serializes. Example: originals A (ID 7)
     * and B (ID 8) with current rows A and C give A with ID 7 and cancel "0", C with ID "" and
     * cancel "0", and B with ID 8 and cancel "1".
     */
    public String getAllGoodList() {
        List<XstjFilterBean> filterBeans = new ArrayList<>();
        for (int i = 0; i < checkbeanList.size(); i++) {
            for (int j = 0; j < xstjGoodsBeanList.size(); j++) {
                xstjGoodsBeanList.get(j).setISDELETE("0");
                if (checkbeanList.get(i).getGOODSID().equals(xstjGoodsBeanList.get(j).getGOODSID())) {
                    checkbeanList.get(i).setISDELETE("0");
                    xstjGoodsBeanList.get(j).setID(checkbeanList.get(i).getID());
                }
            }
        }
        for (int i = 0; i < checkbeanList.size(); i++) {
            if (TextUtils.isEmpty(checkbeanList.get(i).getISDELETE())) {
                checkbeanList.get(i).setISDELETE("1");
                xstjGoodsBeanList.add(checkbeanList.get(i));
            }
        }
        for (int i = 0; i < xstjGoodsBeanList.size(); i++) {
            XstjGoodsBean goodsBean = xstjGoodsBeanList.get(i);
            XstjFilterBean filter = new XstjFilterBean();
            // Rows added in this session have no row ID and are sent with an empty one.
            if (!TextUtils.isEmpty(goodsBean.getID())) {
                filter.setId(goodsBean.getID());
            } else {
                filter.setId("");
            }
            filter.setGoodsId(goodsBean.getGOODSID());
            filter.setGoodsPrice(goodsBean.getGOODSPRICE());
            filter.setDiscount(goodsBean.getDISCOUNT());
            filter.setDisPrice(goodsBean.getDISPRICE());
            filter.setIsCancel(goodsBean.getISDELETE());
            filterBeans.add(filter);
        }
        return JSONArray.toJSONString(filterBeans, new PascalNameFilter());
    }

    /**
     * Confirmation dialog for delete, built on the first request and reused afterwards.
     */
    BaseDialog mBaseDialog;

    private void requestDeleted() {
        if (mBaseDialog == null) {
            mBaseDialog = DialogUtils.getSubmitCancelDialog(this, "是否确认删除？", new BaseDialog.Builder.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View v) {
                    // Deletes the offer currently held in xstjBean (REQUEST3); the result arrives
                    // in the getDeleteData observer.
                    RequestBean requestBean=new RequestBean();
                    requestBean.addValue("request", Constant.REQUEST3);
                    requestBean.addValue("value1",xstjBean);
                    xstjModel.loadData(requestBean);
                    showProgress();
                }
            });
        }
        mBaseDialog.show();
    }

}
