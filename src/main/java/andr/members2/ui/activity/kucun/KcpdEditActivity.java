/*
 * Edits one stock-count bill. When the intent carries a BILLID, the activity loads that bill's
 * header and goods through KcpdModel; otherwise it starts a new bill for the current shop. The
 * counted goods live in `beans`. Events from the scan, choose and single-item screens change that
 * list, and results from the item-edit screen change it too; after each change initFllv redraws
 * the rows and totals. A background request fetches the shop's SKU total so the uncounted-goods
 * label can show that total minus the counted goods. Saving fills a KcManageBean through saveData,
 * then either sends it as a draft or hands it to the preview screen. onBack compares `beans` with
 * a snapshot before leaving.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityEditKcpdBinding;
import andr.members1.databinding.ItemGoodsAddBinding;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.bean.kucun.SumTotalInfoBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_CheckOutActivity4;
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.ui.viewmodel.kucun.KcpdModel;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KcpdEditActivity extends BaseActivity {

    private ActivityEditKcpdBinding dataBinding;
    /**
     * Working list of counted goods. On each GoodsBean1, sellerNum holds the counted quantity and
     * STOCKQTY holds the current stock. Every change to this list is followed by initFllv so the
     * screen matches it.
     */
    private List<GoodsBean1> beans = new ArrayList<>();
    private List<GoodsBean1> goodsResult;
    private BaseDialog mExitDialog;
    private MDInfoBean shopBean;
    /**
     * Set in onCreate to the most recently created instance so other screens can reach it
     * statically.
     */
    public static KcpdEditActivity instance;
    /**
     * Copied into the bill as ISCHECK. The save observer shows a different toast when it is "1";
     * the draft button sets it to "0" before saving.
     */
    private String isCheck = "0";
    private String shopID;

    private KcManageBean editBean;
    private PopupWindow tipsPop;
    private KcpdModel viewModel;
    /**
     * Snapshot of the goods loaded from an existing bill. onBack compares it with `beans` to
     * decide whether to ask before leaving.
     */
    private List<GoodsBean1> oldBeans;
    private String billID;
    /**
     * Integer total of counted quantities. It is rebuilt from scratch by changeQty and countMoney.
     */
    private int count;
    private float money;//未优惠前的金额
    /**
     * When true and a bill ID is present, onEvent ignores scan, choose and shop events. onResume
     * resets it to false.
     */
    private boolean isStartCurrentView = false;
    /**
     * Request code used when opening the uncounted-goods screen, KcwpdActivity.
     */
    public static final int KCWPD_COMMODITY = 54321;
    /**
     * Comma-separated IDs of the counted goods, passed to the uncounted-goods screen.
     */
    private StringBuilder chooseGood;

    /**
     * Stays null until requestData1 succeeds. initFllv checks it before using it.
     */
    private SumTotalInfoBean sumTotalInfoBean;//商品数量信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // billID must be read before initView, because initView branches on it to load an existing
        // bill or start a new one. The exit dialog is built before any back press can need it.
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_kcpd);
        billID = getIntent().getStringExtra("BILLID");
        instance = this;
        initView();
        initDialog();
        requestData1();
    }

    @Override
    public void requestData1() {
        // HttpServer.getDt is called synchronously, so the request runs on a pool thread and only
        // the label update is posted back to the UI thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "210021230_1");
                params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
                params.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                // Fixed query: status -1, empty filter and goods IDs, first page. Only the
                // SumTotalInfo block of the reply is used.
                params.put("status", "" + -1);
                params.put("FilterStr", "");
                params.put("Goodsids", "");
                params.put("PN", "" + 1);
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                // On failure nothing is updated and the uncounted label keeps its previous text.
                if (httpBean.success) {
                    JSONObject jsObj = JSONObject.parseObject(httpBean.content);
                    JSONObject jsObjs = jsObj.getJSONObject("SumTotalInfo");
                    sumTotalInfoBean = JSON.parseObject(jsObjs.toString(), SumTotalInfoBean.class);
                    changeUI();
                }
            }
        });
    }

    /**
     * Posts the uncounted-goods label update to the UI thread. The count is the SKU total minus
     * the goods already counted, e.g. SKUQTY 120 with 8 counted goods gives "(112)".
     */
    private void changeUI() {
        if (KcpdEditActivity.this != null) {
            KcpdEditActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (beans != null)
                        dataBinding.tvUncheckGoods.setText("查看未盘点商品(" + (sumTotalInfoBean.getSKUQTY() - beans.size()) + ")");
                    else
                        dataBinding.tvUncheckGoods.setText("查看未盘点商品(" + (sumTotalInfoBean.getSKUQTY()) + ")");
                }
            });
        }
    }

    private void initView() {
        setTitle("库存盘点");
        dataBinding.setOnClick(this);
        // Info and bottom panels stay hidden until there is at least one counted good; initFllv
        // shows them again.
        setLayoutInVisiable();

        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        // Ties the view model's repository to this activity's lifecycle through
        // BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        // Handles replies to the draft request. On success it shows a toast, posts a refresh event
        // for the list screen and closes. On any other state only the progress indicator is
        // hidden.
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean value) {
                hideProgress();
                if ((LoadState) value.getValue("response") == LoadState.LOADSUCCESS) {
                    if(isCheck.equals("1")){
                        Utils.toast("操作成功");
                    }else {
                        Utils.toast("保存草稿成功");
                    }
                    EventBus.getDefault().post(new EventBusMessage(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });

        // Handles the bill-detail reply. It copies the shop, the all-goods flag and the remark
        // into the form, keeps the BILLID in a fresh editBean so a later save updates the same
        // bill, and rebuilds `beans` from the detail rows.
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean value) {
                hideProgress();
                if ((LoadState) value.getValue("response") == LoadState.LOADSUCCESS) {
                    KcpdDetailBean kcpdDetailBean = (KcpdDetailBean) value.getValue("values");
                    shopID = kcpdDetailBean.getObj().getSHOPID();
                    dataBinding.tvShop.setText(Utils.getContent(kcpdDetailBean.getObj().getSHOPNAME()));
                    dataBinding.ivIsall.setSelected(kcpdDetailBean.getObj().isISALL());
                    dataBinding.dtRemark.setText(Utils.getContent(kcpdDetailBean.getObj().getREMARK()));
                    editBean = new KcManageBean();
                    editBean.setBILLID(kcpdDetailBean.getObj().getBILLID());

                    for (int i = 0; i < kcpdDetailBean.getGoodsObj().size(); i++) {
                        KcpdDetailBean.GoodsObjBean goodsObj = (KcpdDetailBean.GoodsObjBean) kcpdDetailBean.getGoodsObj().get(i);
                        GoodsBean1 goodsDetail = new GoodsBean1();
                        goodsDetail.setID(goodsObj.getGOODSID());
                        // The detail's STOCKQTY becomes the counted quantity and CURSTOCKQTY
                        // becomes the displayed stock. The STOCKQTY string is parsed as a float,
                        // so it must be numeric.
                        goodsDetail.setSellerNum(Float.parseFloat(goodsObj.getSTOCKQTY()));
                        goodsDetail.setSTOCKQTY(goodsObj.getCURSTOCKQTY());
                        goodsDetail.setPRICE(goodsObj.getGOODSPRICE());
                        goodsDetail.setTempPrice(goodsObj.getPRICE());
                        // Marks the bean as updated, so the row price and the saved price come
                        // from tempPrice, which is the bill's PRICE, rather than the goods price.
                        goodsDetail.setUpdate(true);//将价格预览缓存进行修改
                        goodsDetail.setUNITNAME(goodsObj.getUNITNAME());
                        goodsDetail.setNAME(goodsObj.getGOODSNAME());
                        beans.add(goodsDetail);
                        // Re-copied on every pass through GsonUtil, so after the last row the
                        // snapshot holds the whole loaded list as separate objects that later
                        // edits to `beans` do not touch.
                        oldBeans = GsonUtil.copyListBean(beans, new TypeToken<List<GoodsBean1>>() {
                        }.getType());
                    }
                    initFllv();
                }
            }
        });

        // With a bill ID, the detail is requested as REQUEST3 and the reply arrives in the detail
        // observer above. Without one, a new bill is set up for the shop currently held by the
        // application.
        if (!TextUtils.isEmpty(billID)) {
            showProgress();
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST3);
            requestBean.addValue("values", Utils.getContent(billID));
            viewModel.loadData(requestBean);
        } else {
            shopBean = new MDInfoBean();
            shopBean.setSHOPID(MyApplication.getmDemoApp().mMDInfoBean.ID);
            shopID = shopBean.getSHOPID();

            shopBean.setSHOPNAME(MyApplication.getmDemoApp().mMDInfoBean.NAME);
            dataBinding.tvShop.setText(Utils.getContent(shopBean.getSHOPNAME()));
        }
    }

    private void setLayoutInVisiable() {
        dataBinding.llInfo.setVisibility(View.GONE);
        dataBinding.llBottom.setVisibility(View.GONE);
    }

    private void setLayoutVisiable() {
        dataBinding.llInfo.setVisibility(View.VISIBLE);
        dataBinding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables event handling for scan, choose and shop events each time the screen returns
        // to the foreground.
        isStartCurrentView = false;
    }

    /**
     * Receives goods and shop changes from other screens. A single good replaces any entry with
     * the same ID and returns early. A batch replaces matching IDs and is appended. Scan, choose
     * and shop events then go through the switch, unless the guard skips them.
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() == Constant.EVENT_KCWPD_GOODSBEAN) {
            GoodsBean1 bean = (GoodsBean1) message.getMessage();
            if (null != bean) {
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                // Any existing entry with the same ID is removed before the new bean is appended,
                // so an updated good moves to the end of the list.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getID().equals(bean.getID())) {
                        beans.remove(i);
                    }
                }
                beans.add(bean);
            }
            initFllv();
            return;
        }

        if(message.getType() == Constant.EVENT_KCWPD_LIST_KCWPDBEAN) {
            List<GoodsBean1> OtherBeans = (List<GoodsBean1>) message.getMessage();
            if (OtherBeans != null && OtherBeans.size() > 0) {
                Logger.d("批量盘点数"+OtherBeans.size());
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                // For each current entry, the first batch item with the same ID causes that
                // entry's removal. The whole batch is then appended, so re-sent goods replace
                // their older copies.
                for (int j = 0; j < beans.size(); j++) {
                    for (GoodsBean1 otherBean : OtherBeans) {
                        if (beans.get(j).getID().equals(otherBean.getID())) {
                            beans.remove(j);
                            break;
                        }
                    }
                }
                beans.addAll(OtherBeans);
                initFllv();
            }
        }

        // Scan, choose and shop events are skipped only when editing an existing bill while
        // isStartCurrentView is true.
        if (billID != null) {
            if (isStartCurrentView) {
                return;
            }
        }
        switch (message.getType()) {
            case Constant.KUCUN_SCAN_GOODS:
                goodsResult = (List<GoodsBean1>) message.getMessage();
                if (goodsResult != null) {
                    // Matching here uses GoodsBean1.equals rather than the ID. Scanned goods equal
                    // to an existing entry replace it, and the rest are appended.
                    Iterator<GoodsBean1> it = beans.iterator();
                    while (it.hasNext()) {
                        GoodsBean1 bean = it.next();
                        if (goodsResult.contains(bean)) {
                            it.remove();
                        }
                    }
                    beans.addAll(goodsResult);
                }
                initFllv();
                break;
            case Constant.KUCUN_CHOOSE_GOODS:
                goodsResult = (List<GoodsBean1>) message.getMessage();
                if (goodsResult != null) {
                    // The chooser returns the complete selection, so the list is replaced rather
                    // than merged. chooseGoods hands the current list to that screen beforehand as
                    // a sticky event.
                    beans.clear();
                    beans.addAll(goodsResult);
                }
                initFllv();
                break;
            case Constant.EVENT_RETURN_SHOP:
                shopBean = (MDInfoBean) message.getMessage();
                dataBinding.tvShop.setText(Utils.getContent(shopBean.getSHOPNAME()));
                shopID = shopBean.getSHOPID();
                break;

        }
    }

    /**
     * Rebuilds the goods rows from scratch: a divider first, then one item view per bean, with the
     * last row's separator hidden. An empty or null list hides the info and bottom panels instead.
     * Totals and the uncounted label are refreshed afterwards.
     */
    private void initFllv() {
        dataBinding.fllv.removeAllViews();
        if (beans != null && beans.size() > 0) {
            setLayoutVisiable();
            View line = LayoutInflater.from(this).inflate(R.layout.line8, null);
            dataBinding.fllv.addView(line);
            for (int i = 0; i < beans.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods_add, null);
                dataBinding.fllv.addView(view);
                initItem(view, beans.get(i));
                if (i == beans.size() - 1) {
                    view.findViewById(R.id.line).setVisibility(View.GONE);
                }
            }
        } else {
            setLayoutInVisiable();
        }
        changeQty();

        if(beans!=null && sumTotalInfoBean!=null){
            dataBinding.tvUncheckGoods.setText("查看未盘点商品("+(sumTotalInfoBean.getSKUQTY()-beans.size())+")");
        }

    }

    /**
     * Binds one row. The bean is stored as the view's tag for onClickListener, and the delete
     * button removes it from `beans` and redraws. The price shown is tempPrice when the bean is
     * flagged as updated, otherwise PRICE, the same choice getGoodsJSON makes when saving.
     */
    private void initItem(View view, GoodsBean1 bean) {
        final ItemGoodsAddBinding bind = DataBindingUtil.bind(view);
        bind.llGoodsPd.setVisibility(View.VISIBLE);
        bind.llGoodsPrice.setVisibility(View.GONE);
        view.setTag(bean);
        view.setOnClickListener(onClickListener);
        bind.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beans.contains(bean)) {
                    beans.remove(bean);
                    initFllv();
                }
            }
        });
        bind.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.skipPictureActivity(KcpdEditActivity.this, bind.imgIcon, ImgUtils.getImageGoodsUrl(bean.getID()));
            }
        });
        ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(bean.getID()),
                bind.imgIcon, Utils.getOptions(R.drawable.yhzq));
        bind.tvName.setText(Utils.getContent(bean.getNAME()));
        if (bean.isUpdate()) {
            bind.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getTempPrice()));
        } else {
            bind.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
        }
        bind.tvNum.setText(Utils.getNumOfFloat(bean.getSellerNum()));
        // Counted quantity comes from sellerNum and stock quantity comes from STOCKQTY.
        bind.tvPdNum.setText("盘点数量:" + Utils.getNumOfFloat(bean.getSellerNum()));
        bind.tvKcNum.setText("库存数量:" + Utils.getContentZ(bean.getSTOCKQTY()));
    }


    /**
     * Request 1 comes from tapping a row. The returned bean replaces the entry with the same ID,
     * or removes it when its quantity is zero or negative, e.g. a returned quantity of 0 drops the
     * good from the count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://修改商品后返回数据
                if (resultCode == RESULT_OK) {
                    GoodsBean1 bean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
                    if (null != bean && beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getID().equals(bean.getID())) {
                                if (bean.getSellerNum() <= 0) {
                                    beans.remove(i);
                                } else {
                                    beans.set(i, bean);
                                }
                                initFllv();
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    //商品为点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the item-edit screen for the tapped row's bean. The quantity field is allowed
            // to be zero or negative; the result is handled in onActivityResult under request code
            // 1.
            GoodsBean1 bean = (GoodsBean1) view.getTag();
            Intent intent = new Intent(KcpdEditActivity.this, New_GoodsChangeActivity.class);
            intent.putExtra("BUNDLE_EDITTEXT_IS_EDITABLE", false);
            intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);
            intent.putExtra("GoodsBean", bean);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * Each quantity is truncated to an int before summing, e.g. 2.5 and 1.7 give 2 + 1 = 3 rather
     * than 4.
     */
    public void changeQty() {

        count = 0;
        for (int i = 0; i < beans.size(); i++) {
            float num = beans.get(i).getSellerNum();
            count = count + (int) (num);
        }
        dataBinding.tvCount.setText(Utils.getContent(count));
    }

    //计算小数之间值乘法避免精度丢失
    public void countMoney() {
        // Sums price times counted quantity per good, using tempPrice for updated beans and PRICE
        // otherwise. money accumulates as a float through Utils.mul, bigPrice holds the same
        // products as BigDecimal at scale 2, and count uses the same truncation as changeQty.
        money = 0;
        count = 0;
        BigDecimal bigPrice = new BigDecimal(BigInteger.ZERO);//原始金额
        for (int i = 0; i < beans.size(); i++) {
            GoodsBean1 bean = beans.get(i);
            double price;
            if (bean.isUpdate()) {
                price = Double.parseDouble(bean.getTempPrice());//临时价格
            } else {
                price = Double.parseDouble(bean.getPRICE());
            }
            float schedule = bean.getSellerNum();
            money = (float) (money + Utils.mul(price, schedule));

            BigDecimal priceTotal1 = BigDecimalUtils.safeMultiply(price, schedule, 2);
            bigPrice = BigDecimalUtils.safeAdd(2, bigPrice, priceTotal1);

            count = count + (int) (schedule);
        }
        yfjeChangeByYh();
        dataBinding.tvCount.setText(Utils.getContent(this.count));
    }

    //按两位小数显示金额
    private void yfjeChangeByYh() {
        // Shows money in the amount field after Utils.scale reduces it to two decimal places.
        double yf;
        yf = money;
        yf = Utils.scale(yf, 2);
        dataBinding.tvJe.setText("" + yf);
    }

    /**
     * Left empty: this screen's requests go through the view model or the background task in
     * requestData1.
     */
    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    /**
     * Dispatches the clicks bound through setOnClick in initView. The all-goods toggle only flips
     * its selected state, which saveData later reads as ISALL.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Tips:
                showTip(dataBinding.ivTips, "启用后，将未盘点的商品库存更新为0");
                break;
            case R.id.ll_Uncheck_Goods:
                Intent intent =new Intent(this,KcwpdActivity.class);
                // Builds the ID list for the uncounted-goods screen so it can leave out goods
                // already counted, e.g. IDs A, B, C give "A,B,C", and an empty list gives "".
                chooseGood =new StringBuilder();
                if (beans!=null){
                    for (int i = 0; i < beans.size(); i++) {
                        chooseGood.append(beans.get(i).getID());
                        if(i<beans.size()-1){
                            chooseGood.append(",");
                        }
                    }
                }
                intent.putExtra("GOODS_ID_LIST",chooseGood.toString());
                startActivityForResult(intent,KCWPD_COMMODITY);
                break;
            case R.id.ll_Shop:
                New_MDInfoActivity.start(this, 1,true,shopID);
                break;
            case R.id.iv_isall:
                dataBinding.ivIsall.setSelected(!dataBinding.ivIsall.isSelected());
                break;
            case R.id.rl_choose_goods:
                chooseGoods();
                break;
            case R.id.rl_scan:
                scanGoods();
                break;
            case R.id.tv_temp_save:
                // Draft save: the form is copied into editBean, then sent as REQUEST2. The reply
                // lands in the save observer.
                isCheck = "0";
                saveData();
                requestDraft();
                break;
            //预览界面
            case R.id.btn:
                // Preview needs at least one counted good. It receives the filled editBean, the
                // live goods list and the SKU totals.
                if (beans != null && beans.size() > 0) {
                    saveData();
                    KcpdEditPreViewActivity.start(this, editBean, (ArrayList) beans, sumTotalInfoBean);
                } else {
                    Utils.toast("请选择盘点商品");
                }
                break;
        }
    }

    /**
     * Copies the form into editBean, creating it for a new bill. A blank shop name stops the
     * method with a toast before anything is written. BILLDATE is taken from the server time
     * helper, and ISALL is "1" or "0" from the toggle's selected state.
     */
    private void saveData() {
        if (TextUtils.isEmpty(dataBinding.tvShop.getText().toString().trim())) {
            Utils.toast("请选择店铺");
            return;
        }
        if (editBean == null) {
            editBean = new KcManageBean();
        }
        editBean.setBILLID(Utils.getContent(editBean.getBILLID()));
        editBean.setSHOPID(Utils.getContent(shopID));
        editBean.setBILLDATE("" + MyApplication.getmDemoApp().getServerTimeHelper().getTime());
        editBean.setMANUALNO(Utils.getContent(editBean.getMANUALNO()));
        editBean.setREMARK(Utils.getContent(dataBinding.dtRemark));
        editBean.setISCHECK(isCheck);
        // Goods are serialized freshly on every save, so the bill always reflects the current
        // list.
        editBean.setGoodsJson(getGoodsJSON());
        editBean.setISALL(dataBinding.ivIsall.isSelected() ? "1" : "0");
    }

    /**
     * Sends editBean as a REQUEST2 call; the result comes back through getSaveLiveData.
     */
    private void requestDraft() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", editBean);
        showProgress();
        viewModel.loadData(requestBean);
    }

    /**
     * Maps each counted good to a GoodsSendInfoBean1 with its ID, counted quantity and price, and
     * an empty remark. PascalNameFilter capitalizes the first letter of each property name, e.g.
     * goodsId becomes GoodsId.
     */
    private String getGoodsJSON() {
        List<GoodsBean1> beans = this.beans;
        List<GoodsSendInfoBean1> mBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            GoodsBean1 bean = beans.get(i);
            GoodsSendInfoBean1 mBean = new GoodsSendInfoBean1();
            mBean.setGoodsId(bean.getID());
            mBean.setQty(bean.getSellerNum());
            if (bean.isUpdate()) {
                // The chosen price string is parsed as a float, so it must be numeric.
                mBean.setPrice(Float.parseFloat(bean.getTempPrice()));//临时价格
            } else {
                mBean.setPrice(Float.parseFloat(bean.getPRICE()));
            }
            mBean.setRemark("");
            mBeans.add(mBean);
        }
        return JSON.toJSONString(mBeans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    private void showTip(View view, String str) {
        // A new popup is created on every tap. The window is dimmed to 0.8 while it shows, and the
        // dismiss listener restores full opacity.
        tipsPop = new PopupWindow(this);
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.new_popupwindow_step, null);

        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
        tv1.setText(str);
        tv2.setVisibility(View.GONE);
        tipsPop.setContentView(contentView);
        tipsPop.showAsDropDown(view);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which dims everything behind the tip
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //扫码选择盘点商品
    private void scanGoods() {
        // Started without a result code: scanned goods come back as a KUCUN_SCAN_GOODS event
        // handled in onEvent.
        Intent intent = new Intent(KcpdEditActivity.this, ScanGoodsActivity.class);
        intent.putExtra("scanGoods", Constant.KUCUN_SCAN_GOODS);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    //选择商品
    private void chooseGoods() {
        // The current list is posted as a sticky event before the chooser starts, so that screen
        // can read it on creation. The chooser's result returns as a KUCUN_CHOOSE_GOODS event.
        EventBus.getDefault().postSticky(new EventBusMessage(Constant.EVENT_LIST, beans));
        Intent intent = new Intent(this, New_CheckOutActivity4.class);
        intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);
        intent.putExtra("BUNDLE_EDITTEXT_IS_EDITABLE", false);
        intent.putExtra("chooseGoods", Constant.KUCUN_CHOOSE_GOODS);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void initDialog() {
        isToolBaeBackFinish = false;
        // Confirm-exit dialog. Submit dismisses the dialog and closes the screen, while cancel
        // only dismisses it.
        mExitDialog = new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_title, "提示")
                .setTextViewMsg(R.id.tv_describe, "单据还未保存，确认要退出？")
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        if (v.getId() == R.id.tv_submit) {
                            finish();
                        }
                    }
                }, R.id.tv_submit, R.id.tv_cancel).build();
    }

    /**
     * For an existing bill whose list size is unchanged, List.equals compares element by element
     * with GoodsBean1.equals; any difference asks for confirmation. In every other case a
     * non-empty list asks and an empty list closes, e.g. adding a fourth good to a three-good bill
     * changes the size, so the dialog appears.
     */
    @Override
    public void onBack() {
        super.onBack();
        if (!TextUtils.isEmpty(billID) && oldBeans != null && beans != null && oldBeans.size() == beans.size()) {
            if (!oldBeans.equals(beans)) {
                mExitDialog.show();
            } else {
                finish();
            }
        } else {
            if (beans == null || beans.size() <= 0) {
                finish();
            } else {
                mExitDialog.show();
            }
        }
    }


}
