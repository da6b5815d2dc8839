/*
 * Drives one screen for entering a purchase stock-in bill, or a purchase return when the "type"
 * extra is "type2", and for editing an existing one passed in as a CgrkBean under "value". Goods
 * lines live in `beans` and are fed by EventBus events (scan, multi-choose, supplier, payment
 * mode) and by the per-line edit result. Each change goes through initFllv, which rebuilds the
 * rows and calls countMoney and then yfjeChangeByYh to refresh the count, subtotal and payable
 * amount. saveData packs the header and goods JSON into a CgrkEditBean and posts it through
 * CgrkEditModel. Its observer either opens the bill detail and finishes (posted) or reloads the
 * saved bill through CgrkModel (draft). When editing, the loaded lines are snapshotted in
 * `oldBeans` so onBack can ask before discarding changes.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityAddCgrkBinding;
import andr.members1.databinding.ItemGoodsAddBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.FyDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_CheckOutActivity4;
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.viewmodel.kucun.CgrkEditModel;
import andr.members2.ui.viewmodel.kucun.CgrkModel;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must be started with a "type" string extra, because initView calls type.equals before anything
 * else; the "value" extra is optional and switches the screen into edit mode.
 */
public class CgrkAddActivity extends BaseActivity {

    private ActivityAddCgrkBinding dataBinding;
    /**
     * Current goods lines: rendered by initFllv, totalled by countMoney and serialised by
     * getGoodsJSON, so every mutation is followed by initFllv.
     */
    private List<GoodsBean1> beans = new ArrayList<>();
    /**
     * Gson deep copy of the lines as loaded from the server; onBack compares it with `beans` to
     * decide whether to confirm leaving.
     */
    private List<GoodsBean1> oldBeans = new ArrayList<>();
    private List<GoodsBean1> goodsResult;
    /**
     * Set only by the KUCUN_CHOOSE_GYS event; while null, saveData keeps the supplier id already
     * held in editBean.
     */
    private GysListBean gysListBean;
    private FyDialog fyDialog;
    /**
     * Payment account id, filled from the loaded bill or the EVENT_CHOOSE_PAY_MODE event and sent
     * with the bill.
     */
    private String payTypeID;
    private CgrkEditModel viewModel;
    private int count;
    private double money;
    /**
     * Null until a detail response arrives; saveData creates a fresh one otherwise, so a loaded or
     * draft-saved bill keeps its BILLID on later saves.
     */
    private CgrkEditBean editBean;
    /**
     * Non-null means this screen edits an existing bill; it gates the add menu, the event guard
     * and the change check in onBack.
     */
    private CgrkBean cgrkBean;
    /**
     * "1" posts the bill and "0" saves a draft; read both when building the request and when
     * handling the save response.
     */
    private String isCheck = "1";
    private BaseDialog mExitDialog;
    /**
     * True while the add menu has opened another instance of this screen on top, so this one
     * ignores goods and supplier events meant for it.
     */
    private boolean isStartCurrentView = false;
    private String type;
    private CgrkModel vmBillDetail;
    private boolean isHidePurPrice;
    private ChoosePayModeBean mPayModeBean;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CgrkAddActivity.class));
    }

    public CgrkAddActivity() {
        // Read when the activity object is created; a shop value of "0" masks prices in item rows
        // and the amount fields.
        isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0");

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_cgrk);
        cgrkBean = (CgrkBean) getIntent().getSerializableExtra("value");
        type = getIntent().getStringExtra("type");
        initView();
        initDialog();

    }

    private void initView() {
        // "type2" switches the title and the account and paid-amount labels to return wording; any
        // other value uses the stock-in title.
        if (type.equals("type2")) {
            setTitle("采购退货");
            dataBinding.tvZhName.setText("退款账户");
            dataBinding.tvSfName.setText("实退金额");
        } else {
            setTitle("采购入库");
        }
        viewModel = ViewModelProviders.of(this).get(CgrkEditModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        // Save result: on success a KUCUN_CGRK_REFRESH event is posted so bill lists reload, and
        // the returned bill id decides where to go next.
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_CGRK_REFRESH));
                    String billId = (String) responseBean.getValue("values");
                    if (isCheck.equals("1")) {
                        Utils.toast("操作成功");
                        CgrkDetailActivity.start(CgrkAddActivity.this, billId, type, false);
                        finish();
                    } else {
                        Utils.toast("保存草稿成功");
                        requestDetail(billId);
                    }
                }
            }
        });

        //详情
        vmBillDetail = ViewModelProviders.of(this).get(CgrkModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        // Detail result: fills the header views and rebuilds `beans` from the bill lines, marking
        // each line as updated so its bill price (tempPrice) is used instead of PURPRICE.
        vmBillDetail.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                hideProgress();
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    editBean = (CgrkEditBean) responseBean.getValue("values");
                    List<CgGoodsBean> cgGoodsBeans = (List<CgGoodsBean>) responseBean.getValue("values1");
                    dataBinding.tvGys.setText(editBean.getSUPPLIERNAME());
                    dataBinding.tvDp.setText(editBean.getSHOPNAME());
                    String bREAKSMONEY = editBean.getBREAKSMONEY();
                    String oTHERMONEY = editBean.getOTHERMONEY();

                    String mBREAKSMONEY = Utils.getContentZ(bREAKSMONEY);
                    String mOTHERMONEY = Utils.getContentZ(oTHERMONEY);
                    dataBinding.tvYh.setText(mBREAKSMONEY);
                    dataBinding.tvOther.setText(mOTHERMONEY);
                    dataBinding.tvFkzh.setText(Utils.getContent(editBean.getPAYTYPENAME()));

                    dataBinding.edMoney.setText(Utils.getContent(editBean.getPAYMONEY()));
                    dataBinding.edSuppMoney.setText(Utils.getContent(editBean.getSUPPLIERCURMONEY()));

                    String billdate = editBean.getBILLDATE();
                    String mBILLDATE = Utils.getContent(billdate);
                    dataBinding.tvYwDate.setText(mBILLDATE);

                    String remark = editBean.getREMARK();
                    dataBinding.dtRemark.setText(Utils.getContent(remark));

                    String goodsQty = editBean.getGOODSQTY();
                    dataBinding.tvCount.setText(Utils.getContent(goodsQty));
                    payTypeID = editBean.getPAYTYPEID();
                    // Cleared first so reloading after a draft save does not duplicate lines.
                    if (beans != null && beans.size() > 0) {
                        beans.clear();
                    }

                    for (int i = 0; i < cgGoodsBeans.size(); i++) {
                        CgGoodsBean cgGoodsBean = cgGoodsBeans.get(i);
                        GoodsBean1 goodsBean1 = new GoodsBean1();
                        String goodsid = cgGoodsBean.getGOODSID();
                        String qty = cgGoodsBean.getQTY();
                        String goodsname = cgGoodsBean.getGOODSNAME();
                        String goodscode = cgGoodsBean.getGOODSCODE();

                        String purprice = cgGoodsBean.getPURPRICE();
                        String goodsprice = cgGoodsBean.getGOODSPRICE();
                        String unitName = cgGoodsBean.getUNITNAME();
                        String price = cgGoodsBean.getPRICE();


                        goodsBean1.setID(goodsid);
                        // QTY must parse as a float; a non-numeric value throws
                        // NumberFormatException here.
                        goodsBean1.setSellerNum(Float.parseFloat(qty));
                        goodsBean1.setUNITNAME(unitName);
                        goodsBean1.setNAME(goodsname);
                        goodsBean1.setCODE(goodscode);
                        goodsBean1.setPURPRICE(purprice);
                        goodsBean1.setPRICE(goodsprice);
                        goodsBean1.setUNITNAME(unitName);
                        // The bill's line price goes into tempPrice; together with setUpdate(true)
                        // it makes initItem, countMoney and getGoodsJSON use it.
                        goodsBean1.setTempPrice(price);
                        goodsBean1.setUpdate(true);
                        beans.add(goodsBean1);
                        Type type = new TypeToken<List<GoodsBean1>>() {
                        }.getType();
                        // Re-copied on every pass, so after the loop the snapshot holds all loaded
                        // lines; with no lines the previous snapshot stays.
                        oldBeans = GsonUtil.copyListBean(beans, type);

                    }

                    initFllv();
                }

            }
        });
        // Edit mode: load the bill and add a menu entry that opens a blank screen of the same type
        // on top of this one.
        if (cgrkBean != null) {
            requestDetail(cgrkBean.getBILLID());
            dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
            dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(CgrkAddActivity.this, CgrkAddActivity.class);
                    intent.putExtra("type", type);
                    // Set before starting the new screen so events posted while it is in front are
                    // ignored here; onResume clears it on return.
                    isStartCurrentView = true;
                    startActivity(intent);
                    return true;
                }
            });
        }
        dataBinding.setOnClick(this);
        // Defaults for a new bill; in edit mode the detail observer writes the bill's own shop and
        // date over them when it arrives.
        dataBinding.tvDp.setText(Utils.getContent(getApp().mMDInfoBean.NAME));
        dataBinding.tvYwDate.setText(Utils.timedate1(System.currentTimeMillis()));

        // Goods, bottom bar and content stay hidden until initFllv finds at least one line.
        setLayoutInVisiable();

    }

    /**
     * Asks CgrkModel for the bill header and lines by id; its observer above handles the answer.
     */
    private void requestDetail(String billId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("values1", type);
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", billId);
        vmBillDetail.loadData(requestBean);
    }

    private void setLayoutInVisiable() {
        dataBinding.llGoods.setVisibility(View.GONE);
        dataBinding.llBottom.setVisibility(View.GONE);
        dataBinding.llContent.setVisibility(View.GONE);
    }

    private void setLayoutVisiable() {
        dataBinding.llGoods.setVisibility(View.VISIBLE);
        dataBinding.llBottom.setVisibility(View.VISIBLE);
        dataBinding.llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        isStartCurrentView = false;
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        if (cgrkBean != null && isStartCurrentView) {
            return;
        }
        switch (message.getType()) {
            // Scan: lines equal to a scanned item are removed and the scanned list appended, so a
            // rescanned item replaces its old line and moves to the end instead of appearing
            // twice.
            case Constant.KUCUN_SCAN_GOODS:
                goodsResult = (List<GoodsBean1>) message.getMessage();
                if (goodsResult != null) {
                    for (Iterator<GoodsBean1> iterator =
                         beans.iterator(); iterator.hasNext(); ) {
                        GoodsBean1 mGoodsBean = iterator.next();
                        if (goodsResult.contains(mGoodsBean)) {
                            iterator.remove();
                        }
                    }
                    beans.addAll(goodsResult);


                }
                // Runs even when the result is null, which just redraws the current lines.
                initFllv();
                break;
            // Choose: the chooser received the current list through the sticky EVENT_LIST post, so
            // its result replaces `beans` wholesale.
            case Constant.KUCUN_CHOOSE_GOODS:
                goodsResult = (List<GoodsBean1>) message.getMessage();
                if (goodsResult != null) {
                    beans.clear();
                    beans.addAll(goodsResult);
                }
                initFllv();
                break;
            // The supplier's current balance is shown as well, and the bean is kept for the
            // supplier id in saveData.
            case Constant.KUCUN_CHOOSE_GYS:
                gysListBean = (GysListBean) message.getMessage();
                dataBinding.tvGys.setText(Utils.getContent(gysListBean.getNAME()));
                dataBinding.edSuppMoney.setText(Utils.getContent(gysListBean.getCURRMONEY()));
                break;
            case Constant.EVENT_CHOOSE_PAY_MODE:
                mPayModeBean = (ChoosePayModeBean) message.getMessage();
                dataBinding.tvFkzh.setText(mPayModeBean.getNAME());
                payTypeID = mPayModeBean.getID();
                break;
        }
    }

    /**
     * Rebuilds every row from scratch: a separator on top, one item view per line, with the last
     * item's divider hidden. countMoney runs afterwards even for an empty list, so the count and
     * subtotal reset to 0.
     */
    private void initFllv() {
        dataBinding.fllv.removeAllViews();
        if (beans != null && beans.size() > 0) {
            setLayoutVisiable();
            View view = LayoutInflater.from(this).inflate(R.layout.line8, null);
            dataBinding.fllv.addView(view);
            for (int i = 0; i < beans.size(); i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_goods_add, null);
                dataBinding.fllv.addView(inflate);
                initItem(inflate, beans.get(i));
                if (i == beans.size() - 1) {
                    inflate.findViewById(R.id.line).setVisibility(View.GONE);

                }

            }
        } else {
            setLayoutInVisiable();
        }

        countMoney();
    }


    /**
     * Shared by all item rows: the row's tag is its GoodsBean1, which is sent to the edit screen
     * with request code 1; zero or negative quantities are allowed there and handled in
     * onActivityResult.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GoodsBean1 mGoodsBean = (GoodsBean1) v.getTag();
            Intent intent = new Intent(CgrkAddActivity.this
                    , New_GoodsChangeActivity.class);
            intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);
            intent.putExtra("GoodsBean", mGoodsBean);
            intent.putExtra("type",1);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * Binds one row; the delete button removes the line by object identity and redraws all rows.
     */
    private void initItem(View inflate, GoodsBean1 goodsBean) {
        ItemGoodsAddBinding itemGoodsAddBinding = DataBindingUtil.bind(inflate);
        inflate.setTag(goodsBean);
        inflate.setOnClickListener(onClickListener);
        itemGoodsAddBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans.contains(goodsBean)) {
                    beans.remove(goodsBean);
                    initFllv();
                }
            }
        });
        String imageGoodsUrl = ImgUtils.getImageGoodsUrl(goodsBean.getID());
        ImageLoader.getInstance().displayImage(imageGoodsUrl,
                itemGoodsAddBinding.imgIcon, Utils.getOptions(R.drawable.yhzq));

        itemGoodsAddBinding.tvName.setText(Utils.getContent(goodsBean.getNAME()));
        // Updated lines, those loaded from a bill, show their bill price; newly added lines show
        // their purchase price.
        if (goodsBean.isUpdate()){
            itemGoodsAddBinding.tvPrice.setText(Utils.getRMBUinit()+Utils.getContent(goodsBean.getTempPrice()));
        }else {
            itemGoodsAddBinding.tvPrice.setText(Utils.getRMBUinit()+Utils.getContent(goodsBean.getPURPRICE()));
        }
        // The price text is set first and then overwritten with a mask when purchase prices are
        // hidden.
        if (isHidePurPrice) {
            itemGoodsAddBinding.tvPrice.setText(
                    Utils.getRMBUinit() + "***");
        }
        itemGoodsAddBinding.tvNum.setText(Utils.getNumOfFloat(goodsBean.getSellerNum()));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            GoodsBean1 mGoodsBean1 = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (mGoodsBean1 != null && beans != null && beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getID().equals(mGoodsBean1.getID())) {
                        if (mGoodsBean1.getSellerNum() <= 0) {
                            beans.remove(i);
                        } else {
                            beans.set(i, mGoodsBean1);
                        }
                        initFllv();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sums each line's price times quantity into money, using tempPrice for updated lines and
     * PURPRICE otherwise; the price string must parse as a double. count truncates each quantity
     * separately, so quantities 2.0 and 1.5 give 3.
     */
    public void countMoney() {
        money = 0.00;
        count = 0;
        for (int i = 0; i < beans.size(); i++) {
            GoodsBean1 mBean = beans.get(i);
            double retailprice = 0;
            if (mBean.isUpdate()) {
                retailprice = Double.parseDouble(mBean.getTempPrice());

            } else {
                retailprice = Double.parseDouble(mBean.getPURPRICE());
            }

            float sellerNum = mBean.getSellerNum();


            money += Utils.mul(retailprice, sellerNum);
            count = count + (int) sellerNum;

        }
        yfjeChangeByYh();
        dataBinding.tvCount.setText(Utils.getContent(count));

    }

    /**
     * Payable amount: Utils.sub takes money and the discount, Utils.add adds the other fees, and
     * Utils.scale rounds to 2 places. Both text views are parsed as doubles, so they must hold
     * numeric text. Called from countMoney and from both fee dialogs so tvJe always follows the
     * latest inputs.
     */
    private void yfjeChangeByYh() {
        double yh;
        double fy;
        yh = Double.parseDouble(Utils.getContent(dataBinding.tvYh));
        fy = Double.parseDouble(Utils.getContent(dataBinding.tvOther));
        double result = Utils.add(Utils.sub(money, yh), fy);
        result = Utils.scale(result, 2);
        if (isHidePurPrice) {
            // Mask the amounts as password text when purchase prices are hidden
            dataBinding.tvJe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dataBinding.tvSpje.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        dataBinding.tvJe.setText("" + result);
        // tvSpje shows the goods subtotal before discount and fees, tvJe the payable amount.
        dataBinding.tvSpje.setText("" + Utils.scale(money, 2));
    }

    @Override
    public void onClick(View v) {

        // Drops rapid repeat taps so a double tap cannot submit the bill twice.
        if (Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_scan:
                scanGoods();
                break;
            case R.id.rl_choose_goods:
                chooseGoods();
                break;
            case R.id.ll_date:
                DatePopUtils.showDatePopWithTime(CgrkAddActivity.this, dataBinding.llDate,
                        dataBinding.tvYwDate);
                break;
            case R.id.ll_gys:
                GysListActivity.start(CgrkAddActivity.this, 9);
                break;
            case R.id.tv_qk:
                // Fills the paid amount with the full payable amount.
                dataBinding.edMoney.setText(Utils.getContent(dataBinding.tvJe));
                break;
            case R.id.tv_yhje:
                changeYHJE();
                break;
            case R.id.tv_other_fy:
                changeOtherFy();
                break;
            case R.id.btn:
                // isCheck must be set before saveData because both the request bean and the save
                // observer read it.
                isCheck = "1";
                saveData();
                break;
            case R.id.tv_temp_save:
                isCheck = "0";
                saveData();
                break;
            case R.id.ll_fkzh:
                // The chosen account comes back as an EVENT_CHOOSE_PAY_MODE event, not an activity
                // result.
                Intent intent = new Intent();
                intent.setClass(CgrkAddActivity.this, New_ChoosePayModeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Validates, then builds the request. A supplier name must be shown. A paid amount that is
     * non-empty and not exactly "0" also needs an account, so "0.00" still requires one.
     */
    private void saveData() {

        if (TextUtils.isEmpty(dataBinding.tvGys.getText().toString().trim())) {
            Utils.toast("请选择供应商");
            return;
        }
        if (!TextUtils.isEmpty(dataBinding.edMoney.getText().toString())
                && !dataBinding.edMoney.getText().toString().equals("0")) {
            if (TextUtils.isEmpty(dataBinding.tvFkzh.getText().toString())) {
                Utils.toast("请选择付款账户");
                return;
            }
        }

        // Reusing a loaded editBean keeps its BILLID, manual number and supplier; a new bean
        // starts with none.
        if (editBean == null) {
            editBean = new CgrkEditBean();
        }
        String bILLID = editBean.getBILLID();
        editBean.setBILLID(Utils.getContent(bILLID));

        String sUPPLIERID = editBean.getSUPPLIERID();
        sUPPLIERID = gysListBean == null ? sUPPLIERID : Utils.getContent(gysListBean.getID());
        editBean.setSUPPLIERID(sUPPLIERID);
        // The shown date text is converted through Utils.datefortime2 and sent as a string.
        editBean.setBILLDATE("" + Utils.datefortime2(dataBinding.tvYwDate.getText().toString()));
        String manualNo = editBean.getManualNo();
        manualNo = Utils.getContent(manualNo);
        editBean.setManualNo(manualNo);
        editBean.setPAYTYPEID(Utils.getContent(payTypeID));
        String moneys = dataBinding.edMoney.getMoneyText();
        editBean.setPAYMONEY(Utils.getContentZ(moneys));
        editBean.setREMARK(Utils.getContent(dataBinding.dtRemark));
        editBean.setISCHECK(isCheck);
        editBean.setFromBillId("");

        // The local name shadows the field, hence the explicit this.dataBinding on these lines.
        String dataBinding = Utils.getContent(this.dataBinding.tvYh);
        editBean.setBREAKSMONEY(dataBinding);

        String tvOther = Utils.getContent(this.dataBinding.tvOther);
        editBean.setOTHERMONEY(tvOther);


        editBean.setGoodsJSON(getGoodsJSON());
        RequestBean requestBean = new RequestBean();
        // REQUEST1 is the save call; the observer on getSaveLiveData handles the reply.
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("values", editBean);
        requestBean.addValue("values1", type);
        showProgress(false);
        viewModel.loadData(requestBean);
    }

    /**
     * One entry per line with goods id, quantity, price (tempPrice for updated lines, else
     * PURPRICE) and an empty remark. Prices must parse as floats. PascalNameFilter makes fastjson
     * write property names with an upper-case first letter.
     */
    private String getGoodsJSON() {
        List<GoodsSendInfoBean1> sendInfoBeans = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            GoodsBean1 bean = beans.get(i);
            GoodsSendInfoBean1 goodsSendInfoBean1 = new GoodsSendInfoBean1();
            goodsSendInfoBean1.setGoodsId(bean.getID());
            goodsSendInfoBean1.setQty(bean.getSellerNum());
            if (bean.isUpdate()) {
                goodsSendInfoBean1.setPrice(Float.parseFloat(bean.getTempPrice()));
            } else {
                goodsSendInfoBean1.setPrice(Float.parseFloat(bean.getPURPRICE()));
            }
            goodsSendInfoBean1.setRemark("");

            sendInfoBeans.add(goodsSendInfoBean1);
        }

        return JSON.toJSONString(sendInfoBeans, new PascalNameFilter());

    }

    /**
     * Scanned goods return through the KUCUN_SCAN_GOODS event handled in onEvent.
     */
    private void scanGoods() {
        Intent intent = new Intent(CgrkAddActivity.this, ScanGoodsActivity.class);
        intent.putExtra("scanGoods", Constant.KUCUN_SCAN_GOODS);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    private void chooseGoods() {
        // Sticky so the chooser can read the current lines after it starts; its selection comes
        // back as KUCUN_CHOOSE_GOODS.
        EventBus.getDefault().postSticky(new EventBusMessage<>(Constant.EVENT_LIST, beans));
        Intent intent = new Intent(CgrkAddActivity.this, New_CheckOutActivity4.class);
        intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);
        intent.putExtra("chooseGoods", Constant.KUCUN_CHOOSE_GOODS);
        intent.putExtra("type",1);
        startActivity(intent);
    }


    /**
     * Opens the amount dialog prefilled with the current discount; confirming writes the value and
     * recomputes the payable amount only, leaving the goods subtotal as it was.
     */
    private void changeYHJE() {
        // fyDialog is shared with changeOtherFy; each listener reads the field at click time,
        // which then holds the dialog that was just opened.
        fyDialog = new FyDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.tvYh.setText(fyDialog.getResult());
                yfjeChangeByYh();
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
        fyDialog.setTitle("优惠金额");
        fyDialog.setHintContent("输入优惠金额");
        fyDialog.setTvContext(Utils.getContent(dataBinding.tvYh));
    }

    /**
     * Same flow as changeYHJE, but for the other-fees field.
     */
    private void changeOtherFy() {


        fyDialog = new FyDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.tvOther.setText(fyDialog.getResult());
                yfjeChangeByYh();
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
        fyDialog.setTitle("其它费用");
        fyDialog.setHintContent("输入其它费用金额");
        fyDialog.setTvContext(Utils.getContent(dataBinding.tvOther));

    }

    /**
     * Builds the unsaved-changes confirmation once; submit finishes the activity, cancel only
     * dismisses.
     */
    private void initDialog() {
        isToolBaeBackFinish = false;
        mExitDialog = new BaseDialog.Builder(
                CgrkAddActivity.this, R.layout.ui_dialog_submit_cancel).setTextViewMsg(R
                .id.tv_title, "提示").setTextViewMsg(R.id.tv_describe,
                "单据还未保存，确认要退出？").setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
                if (view.getId() == R.id.tv_submit) {
                    finish();
                }
            }
        }, R.id.tv_submit, R.id.tv_cancel).build();
    }

    @Override
    public void onBack() {
        super.onBack();
        if (cgrkBean != null && oldBeans != null && beans != null && oldBeans.size() == beans
                .size()) {
            if (!oldBeans.equals(beans)) {
                mExitDialog.show();
            } else {
                finish();
            }
        } else if (beans != null && beans.size() > 0) {
            mExitDialog.show();
        } else {
            finish();
        }
    }
}
