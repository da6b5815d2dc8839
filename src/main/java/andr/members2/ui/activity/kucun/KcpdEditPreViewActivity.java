/*
 * Previews a stock-count bill before it is saved. The bill header and an optional summary arrive
 * as intent extras. The counted goods arrive as a sticky EventBus message, and all data work
 * starts from that message. Once the goods are in, surplus and loss totals fill the header, each
 * item becomes a detail row for the list, and the uncounted-item count comes from the summary or
 * from a background request. Saving, either as a draft or as a confirmed adjustment after a
 * dialog, serialises the goods to JSON, submits them through KcpdModel, then opens KcpdYpdActivity
 * on the returned bill id and closes the edit screens.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityKcpdEditPreViewBinding;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.bean.kucun.SumTotalInfoBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.KcpdYpdAdapter;
import andr.members2.ui.viewmodel.kucun.KcpdModel;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KcpdEditPreViewActivity extends BaseActivity {

    private ActivityKcpdEditPreViewBinding mDataBinding;

    /**
     * The activity is started before the sticky post, but delivery does not depend on that order:
     * EventBus keeps the sticky message and hands it to onEvent when onCreate registers this
     * activity.
     */
    public static void start(Context context, KcManageBean kcManageBean, ArrayList<GoodsBean1> goods, SumTotalInfoBean sumTotalInfoBean) {
        context.startActivity(new Intent(context, KcpdEditPreViewActivity.class)
                .putExtra("KcManageBean", kcManageBean)
                .putExtra("sumTotalInfoBean", sumTotalInfoBean));
        // The goods list is handed over as a sticky event and picked up in onEvent
        EventBusUtil.postSticky(new EventBusMessage<>(Constant.EVENT_KCPD_GOODSBEAN, goods));
    }

    /**
     * mKcManageBean is the header received from the caller; editBean is the request body built in
     * saveData and reused if saving runs again.
     */
    private KcManageBean mKcManageBean, editBean;
    private KcpdYpdAdapter kcpdYpdAdapter;
    private ArrayList<GoodsBean1> mGoodsBeans;
    private KcpdModel viewModel;
    private SumTotalInfoBean mSumTotalInfoBean;
    /**
     * billid holds the id returned by the save call; isCheck is "1" for a confirmed adjustment and
     * "0" for a draft, and is sent as ISCHECK.
     */
    private String billid, isCheck;

    /**
     * Running totals filled by Updatedata; they start at zero and are only ever added to.
     */
    private double pysl = 0.0, pksl = 0.0, pymoney = 0.0, pkmoney = 0.0, pdnum = 0.0, kcnum = 0.0;
    private BaseDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kcpd_edit_pre_view);
        mKcManageBean = (KcManageBean) getIntent().getSerializableExtra("KcManageBean");
        mSumTotalInfoBean = (SumTotalInfoBean) getIntent().getSerializableExtra("sumTotalInfoBean");

        // Confirmation dialog for the adjust button; only tv_submit saves, while tv_cancel just
        // closes it through the dismiss that runs before the switch.
        dialog = new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_title, "提示")
                .setTextViewMsg(R.id.tv_describe, "确认将此盘点结果调整为商品库存数量？")
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        switch (v.getId()) {
                            case R.id.tv_submit:
                                KcpdEditPreViewActivity.this.dialog.dismiss();
                                // Marks the save as a confirmed adjustment before saveData copies
                                // isCheck into ISCHECK.
                                isCheck = "1";
                                saveData();
                                break;
                        }
                    }
                }, R.id.tv_submit, R.id.tv_cancel).build();

        mDataBinding.setOnClick(KcpdEditPreViewActivity.this);
        initView();

        // Registering last matters: the recycler and dialog already exist when the sticky goods
        // event is delivered here, and onEvent calls initData, which fills kcpdYpdAdapter.
        EventBusUtil.register(this);
    }


    private void initView() {
        this.setTitle("盘点预览");
        mDataBinding.setOnClick(KcpdEditPreViewActivity.this);
        initRecycler();
    }

    /**
     * Runs once the goods arrive; without a header or goods the screen closes, since every later
     * step reads both.
     */
    private void initData() {
        if (mKcManageBean == null || mGoodsBeans == null) {
            finish();
            return;
        }
        handleGoods();
        Updatedata();
        mDataBinding.tvYpsku.setText("已盘商品数：" + mGoodsBeans.size());
        // With no summary from the caller, the total SKU count is fetched in the background and
        // changeUI sets the label; otherwise uncounted = total SKUs minus counted items, e.g. 50 −
        // 12 = 38.
        if (mSumTotalInfoBean == null) {
            requestData1();
        } else {
            mDataBinding.tvWpsku.setText("未盘商品数：" + (mSumTotalInfoBean.getSKUQTY() - mGoodsBeans.size()));
        }

    }

    /**
     * Header totals. The difference is book stock minus counted quantity, so a negative value is a
     * surplus and a positive one a loss; a zero difference adds nothing. Example: stock 10 and
     * counted 12 give −2, which is added to pysl and shown as 盘盈 2 through Math.abs. STOCKQTY and
     * PRICE are strings, so Double.valueOf throws on null or non-numeric text.
     */
    public void Updatedata() {
        for (int i = 0; i < mGoodsBeans.size(); i++) {
            double kcsl = Double.valueOf(mGoodsBeans.get(i).getSTOCKQTY());
            double sjsl = mGoodsBeans.get(i).getSellerNum();
            double chs = kcsl - sjsl;
            pdnum += sjsl;
            kcnum += kcsl;
            if (chs < 0) {
                pysl += chs;
            } else {
                pksl += chs;
            }
        }
        mDataBinding.tvPksl.setText("盘亏数量:" + DataConvertUtil.removeZeroOfDot(pksl));
        mDataBinding.tvPysl.setText("盘盈数量:" + DataConvertUtil.removeZeroOfDot(Math.abs(pysl)));
        mDataBinding.tvPdNum.setText("盘点数量:" + DataConvertUtil.removeZeroOfDot(pdnum));
        mDataBinding.tvKcNum.setText("库存数量:" + DataConvertUtil.removeZeroOfDot(kcnum));
        // Amounts are the same difference times PRICE per item, e.g. −2 × 3.5 = −7 goes to pymoney
        // and shows as 7; this loop reads getPRICE whatever isUpdate says.
        for (int i = 0; i < mGoodsBeans.size(); i++) {
            double kcsl = Double.valueOf(mGoodsBeans.get(i).getSTOCKQTY());
            double sjsl = mGoodsBeans.get(i).getSellerNum();
            double Price = Double.valueOf(mGoodsBeans.get(i).getPRICE());
            double chs = kcsl - sjsl;
            double chje = chs * Price;
            if (chje < 0) {
                pymoney += chje;
            } else {
                pkmoney += chje;
            }
        }
        mDataBinding.tvPkje.setText("盘亏金额:" + DataConvertUtil.removeZeroOfDot(pkmoney));
        mDataBinding.tvPyje.setText("盘盈金额:" + DataConvertUtil.removeZeroOfDot(Math.abs(pymoney)));
    }


    /**
     * Builds the list rows: CURSTOCKQTY keeps book stock, STOCKQTY holds the counted quantity as
     * text, QTY is the difference of the two, and MONEY is QTY times the price at scale 2. An
     * empty goods list leaves the adapter untouched.
     */
    private void handleGoods() {
        String total = mGoodsBeans.size() + "";

        if (mGoodsBeans.size() > 0) {
            List<KcpdDetailBean.GoodsObjBean> list1 = new ArrayList<>();
            for (GoodsBean1 goodsBean : mGoodsBeans) {
                KcpdDetailBean.GoodsObjBean mGoodsObjBean = new KcpdDetailBean.GoodsObjBean();
                mGoodsObjBean.setGOODSID(goodsBean.getID());
                mGoodsObjBean.setGOODSNAME(goodsBean.getNAME());
                mGoodsObjBean.setCURSTOCKQTY(goodsBean.getSTOCKQTY());
                mGoodsObjBean.setSTOCKQTY(DataConvertUtil.removeZeroOfDot(goodsBean.getSellerNum()));
                mGoodsObjBean.setQTY(BigDecimalUtils.format(BigDecimalUtils.safeSubTract(false, new BigDecimal(mGoodsObjBean.getSTOCKQTY()), new BigDecimal(mGoodsObjBean.getCURSTOCKQTY())), "0"));
                BigDecimal mPrice = BigDecimal.ZERO;
                // Goods flagged isUpdate carry an edited price in getTempPrice, which is used
                // instead of PRICE, as in getGoodsJSON.
                if (goodsBean.isUpdate()) {
                    mPrice = new BigDecimal(goodsBean.getTempPrice());
                } else {
                    mPrice = new BigDecimal(goodsBean.getPRICE());
                }
                mGoodsObjBean.setMONEY(BigDecimalUtils.safeMultiply(new BigDecimal(mGoodsObjBean.getQTY()), mPrice, 2).toPlainString());
                list1.add(mGoodsObjBean);
            }
            kcpdYpdAdapter.setNewData(list1);
        }
    }


    private void initRecycler() {
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        kcpdYpdAdapter = new KcpdYpdAdapter(this);
        mDataBinding.setAdapter(kcpdYpdAdapter);
    }

    /**
     * Runs on the MPools executor because getDt returns its result synchronously; only
     * SumTotalInfo is read from the reply, and on failure the uncounted label is never set.
     */
    @Override
    public void requestData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210021230_1");
                map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
                map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                map.put("status", "-1");
                map.put("FilterStr", "");
                map.put("Goodsids", "");
                map.put("PN", "1");
                HttpBean hb = HttpServer.getInstance().getDt(map);
                if (hb.success) {
                    String s = JSONObject.parseObject(hb.content).getJSONObject("SumTotalInfo").toString();
                    SumTotalInfoBean sumTotalInfoBean = JSON.parseObject(s, SumTotalInfoBean.class);
                    changeUI(sumTotalInfoBean);
                }
            }
        });
    }

    /**
     * Views may only be touched on the main thread, hence runOnUiThread; without goods the full
     * SKU count is shown as uncounted.
     */
    private void changeUI(final SumTotalInfoBean sumTotalInfoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mGoodsBeans != null) {
                    mDataBinding.tvWpsku.setText("未盘商品数：" + (sumTotalInfoBean.getSKUQTY() - mGoodsBeans.size()));
                } else {
                    mDataBinding.tvWpsku.setText("未盘商品数：" + sumTotalInfoBean.getSKUQTY());
                }
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A confirmed adjustment goes through the dialog first; the draft button saves
            // straight away, with isFastClick dropping rapid repeat taps.
            case R.id.btn:
                isCheck = "1";
                dialog.show();
                break;
            case R.id.tv_temp_save:
                if (Utils.isFastClick()) return;
                isCheck = "0";
                saveData();
                break;
        }
    }

    /**
     * Builds the bill from the received header, stamps BILLDATE with server time, sets ISALL "0",
     * attaches the goods JSON and sends it as REQUEST2 while a progress indicator shows.
     */
    private void saveData() {
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        if (editBean == null) {
            editBean = new KcManageBean();
        }
        editBean.setBILLID(Utils.getContent(mKcManageBean.getBILLID()));
        editBean.setSHOPID(Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        editBean.setBILLDATE(MyApplication.getmDemoApp().getServerTimeHelper().getTime() + "");
        editBean.setMANUALNO(Utils.getContent(mKcManageBean.getMANUALNO()));
        editBean.setISCHECK(isCheck);
        editBean.setREMARK(Utils.getContent(mKcManageBean.getREMARK()));
        editBean.setISALL("0");
        editBean.setGoodsJson(getGoodsJSON());
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", editBean);
        showProgress(false);
        viewModel.loadData(requestBean);
        // The observer reads the bill id from "values" and the LoadState from "response"; only
        // LOADSUCCESS goes on, and any other state just hides the progress.
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                billid = responseBean.getValue("values").toString();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    if (isCheck.equals("1")) {
                        Utils.toast("操作成功");
                    } else {
                        Utils.toast("保存草稿成功");
                    }
                    // On success: opens the saved bill, finishes the edit screen if its static
                    // instance is set, closes this preview and posts KUCUN_KCDB_REFRESH so
                    // listeners reload.
                    KcpdYpdActivity.start(KcpdEditPreViewActivity.this, billid);
                    if (KcpdEditActivity.instance != null) {
                        KcpdEditActivity.instance.finish();
                    }
                    finish();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                }
            }
        });
    }

    /**
     * Serialises each counted item as id, counted quantity and price (the temp price when edited);
     * PascalNameFilter capitalises the first letter of every JSON key. Float.parseFloat throws on
     * a null or non-numeric price.
     */
    public String getGoodsJSON() {
        List<GoodsBean1> list = mGoodsBeans;
        List<GoodsSendInfoBean1> goods = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsBean1 bean = list.get(i);
            GoodsSendInfoBean1 goodsSendInfoBean = new GoodsSendInfoBean1();
            goodsSendInfoBean.setGoodsId(bean.getID());
            goodsSendInfoBean.setQty(bean.getSellerNum());
            if (bean.isUpdate()) {
                goodsSendInfoBean.setPrice(Float.parseFloat(bean.getTempPrice()));
            } else {
                goodsSendInfoBean.setPrice(Float.parseFloat(bean.getPRICE()));
            }
            goodsSendInfoBean.setRemark("");
            goods.add(goodsSendInfoBean);
        }
        String s = JSON.toJSONString(goods, new PascalNameFilter(), new SerializerFeature[0]);
        return s;
    }

    /**
     * Sticky subscription: the message posted by start is delivered during register in onCreate,
     * on that thread because of POSTING; other message types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_KCPD_GOODSBEAN:
                mGoodsBeans = (ArrayList<GoodsBean1>) message.getMessage();
                initData();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Unregisters so EventBus stops delivering to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
