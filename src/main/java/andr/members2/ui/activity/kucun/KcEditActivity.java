/*
 * Edits a stock transfer bill between an outgoing and an incoming shop; the title reads as a stock
 * count when the type extra is "type2". With a bill in the "value" extra, it loads that bill's
 * detail through KCmanageModel and rebuilds the goods lines from it; without one, it starts a new
 * bill dated now with the current shop as the outgoing shop. Goods reach the shared beans list
 * from EventBus messages sent by the scan and choose screens and from New_GoodsChangeActivity
 * results, and each change ends in initFllv, which redraws the rows and the totals. Saving sends
 * the bill plus a JSON goods list through the view model, and a success reply posts a refresh
 * event and closes the screen.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityEditKcBinding;
import andr.members1.databinding.ItemGoodsAddBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_CheckOutActivity4;
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.ui.viewmodel.kucun.KCmanageModel;
import andr.members2.utils.DatePopUtils;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KcEditActivity extends BaseActivity {
    private ActivityEditKcBinding dataBinding;
    /**
     * Bill handed in by the caller; non-null means edit mode, which adds the toolbar add menu,
     * lets onEvent drop events while a new copy is open, and lets onBack compare lists.
     */
    private KcManageBean mKcManageBean;
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, KcEditActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Current goods lines; the single source for the item rows, the totals and the JSON sent on
     * save.
     */
    private List<GoodsBean1> beans = new ArrayList<>();
    /**
     * Compared with beans in onBack, in edit mode only, to decide whether leaving needs
     * confirmation.
     */
    private List<GoodsBean1> oldBeans = new ArrayList<>();
    /**
     * Last list received from a scan or choose event.
     */
    private List<GoodsBean1> goodsResult;
    private MDInfoBean inShopBean;
    private MDInfoBean outShopBean;
    /**
     * Totals rebuilt from beans by countMoney on every redraw.
     */
    private float money;
    private int count;
    /**
     * Set true when the incoming-shop picker opens, so the next EVENT_RETURN_SHOP fills the
     * incoming side instead of the outgoing one.
     */
    private boolean isInshop = false;
    /**
     * "0" saves a draft and "1" submits the bill; it also picks which success toast the save
     * observer shows.
     */
    private String isCheck = "0";
    private String outShopID;
    private String inShopID;

    /**
     * Bill loaded by the detail reply in edit mode, or created in saveData for a new bill; this is
     * the object sent on save.
     */
    private KcManageBean editBean;
    /**
     * Passed unchanged into every view-model request and to the copy started from the add menu.
     */
    private String type;
    private KCmanageModel viewModel;
    /**
     * True from the moment the add menu starts a new copy until this screen resumes, so the copy
     * in front handles goods and shop events alone.
     */
    private boolean isStartCurrentView = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads views through it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_kc);
        // A missing "value" extra leaves this null and puts the screen in new-bill mode.
        mKcManageBean = (KcManageBean) getIntent().getSerializableExtra("value");
        type = getIntent().getStringExtra("type");
        initView();
        initDialog();
    }

    /**
     * Both LiveData observers are registered before loadData runs, so the detail reply for an
     * existing bill cannot arrive unobserved.
     */
    private void initView() {
        if(type.equals("type2")){
            setTitle("库存盘点");
        }else{
            setTitle("库存调拨");
        }
        dataBinding.setOnClick(this);
        // The goods section and bottom bar stay hidden until beans holds at least one line.
        setLayoutInVisiable();
        viewModel = ViewModelProviders.of(this).get(KCmanageModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        // Save reply: any state other than LOADSUCCESS only hides the progress indicator and keeps
        // the screen open so the user can try again.
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    if(isCheck.equals("1")){
                        Utils.toast("操作成功");
                    }else{
                        Utils.toast("保存草稿成功");
                    }
                    // Asks screens listening for KUCUN_KCDB_REFRESH to reload before this one
                    // closes.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });
        // Detail reply: "values" holds the bill header and "values1" its goods lines as
        // CgGoodsBean.
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    editBean = (KcManageBean) responseBean.getValue("values");
                    List<CgGoodsBean> list = (List<CgGoodsBean>) responseBean.getValue("values1");
                    dataBinding.tvOut.setText(Utils.getContent(editBean.getSHOPNAME()));
                    dataBinding.tvIn.setText(Utils.getContent(editBean.getINSHOPNAME()));
                    String date = Utils.getContent(editBean.getBILLDATE());
                    int pos = date.indexOf(" ");
                    date.substring(0, pos);
                    dataBinding.tvYwDate.setText(date);
                    dataBinding.dtRemark.setText(Utils.getContent(editBean.getREMARK()));
                    // The IDs are kept apart from the shop beans because saveData and the
                    // incoming-shop picker read only these strings.
                    inShopID = editBean.getINSHOPID();
                    outShopID = editBean.getSHOPID();
                    // Each loaded line is marked updated, so the bill's own PRICE (stored as
                    // tempPrice) is shown, totalled and sent instead of the goods' GOODSPRICE; QTY
                    // is parsed as a float, so a non-numeric value throws NumberFormatException.
                    for(int i= 0; i<list.size();i++){
                        CgGoodsBean bean = list.get(i);
                        GoodsBean1 goodsBean = new GoodsBean1();
                        goodsBean.setID(bean.getGOODSID());
                        goodsBean.setSellerNum(Float.parseFloat(bean.getQTY()));
                        goodsBean.setPRICE(bean.getGOODSPRICE());
                        goodsBean.setPURPRICE(bean.getPURPRICE());
                        goodsBean.setTempPrice(bean.getPRICE());
                        goodsBean.setUpdate(true);
                        goodsBean.setUNITNAME(bean.getUNITNAME());
                        goodsBean.setNAME(bean.getGOODSNAME());
                        beans.add(goodsBean);
                    }
                        // Rows are redrawn once, after every loaded line has been added.
                        initFllv();
                }
            }
        });
        // Edit mode: the add menu opens a fresh KcEditActivity with the same type and no "value",
        // which makes it a new bill.
        if (mKcManageBean != null) {
            dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
            dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Set before the copy starts so that onEvent here ignores the events the copy
                    // triggers, until onResume clears it.
                    isStartCurrentView = true;
                    Intent intent = new Intent(KcEditActivity.this,KcEditActivity.class);
                    intent.putExtra("type",type);
                    KcEditActivity.this.startActivity(intent);
                    return true;
                }
            });
            showProgress();
            RequestBean requestBean = new RequestBean();
            // REQUEST2 with the bill's BILLID asks the model for the header and lines handled by
            // the detail observer.
            requestBean.addValue("values1", type);
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values", mKcManageBean.getBILLID());
            viewModel.loadData(requestBean);

        } else {
            // New bill: the date defaults to now, and the outgoing shop defaults to the current
            // shop held by MyApplication.
            dataBinding.tvYwDate.setText(Utils.timedate1(System.currentTimeMillis()));
            outShopBean = new MDInfoBean();
            outShopBean.setSHOPID(MyApplication.getmDemoApp().mMDInfoBean.ID);
            outShopID = outShopBean.getSHOPID();
            outShopBean.setSHOPNAME(MyApplication.getmDemoApp().mMDInfoBean.NAME);
            dataBinding.tvOut.setText(Utils.getContent(outShopBean.getSHOPNAME()));
        }
    }

    private void setLayoutInVisiable() {
        dataBinding.llGoods.setVisibility(View.GONE);
        dataBinding.llBottom.setVisibility(View.GONE);
    }

    private void setLayoutVisiable() {
        dataBinding.llGoods.setVisibility(View.VISIBLE);
        dataBinding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whichever screen covered this one has returned, so events apply here again.
        isStartCurrentView = false;
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> eventBusMessage) {
        // In edit mode, while the add-menu copy is open, every event is dropped here and only the
        // copy reacts.
        if(mKcManageBean != null && isStartCurrentView){
            return;
        }
        switch (eventBusMessage.getType()) {
            // Lines equal to a scanned line are removed before the result is appended, so a
            // rescanned item is replaced rather than duplicated; for example beans [A, B] and a
            // result [B2, C] with B2 equal to B give [A, B2, C].
            case Constant.KUCUN_SCAN_GOODS:
                goodsResult = (List<GoodsBean1>) eventBusMessage.getMessage();
                if (goodsResult != null) {
                    Iterator<GoodsBean1> goodsBean1Iterator = beans.iterator();
                    while (goodsBean1Iterator.hasNext()) {
                        GoodsBean1 bean = goodsBean1Iterator.next();
                        if (goodsResult.contains(bean)) {
                            goodsBean1Iterator.remove();
                        }
                    }
                    beans.addAll(goodsResult);
                }
                initFllv();
                break;
            // The chooser starts from the current beans posted by chooseGoods, so its result is
            // the whole selection and replaces beans outright.
            case Constant.KUCUN_CHOOSE_GOODS:
                goodsResult = (List<GoodsBean1>) eventBusMessage.getMessage();
                if (goodsResult != null) {
                    beans.clear();
                    beans.addAll(goodsResult);
                }
                initFllv();
                break;
            case Constant.EVENT_RETURN_SHOP:
                if (isInshop) {
                    inShopBean = (MDInfoBean) eventBusMessage.getMessage();
                    dataBinding.tvIn.setText(Utils.getContent(inShopBean.getSHOPNAME()));
                    inShopID = inShopBean.getSHOPID();
                } else {
                    outShopBean = (MDInfoBean) eventBusMessage.getMessage();
                    dataBinding.tvOut.setText(Utils.getContent(outShopBean.getSHOPNAME()));
                    outShopID = outShopBean.getSHOPID();
                }
                break;

        }
    }

    /**
     * Rebuilds every row from scratch: it clears the container, adds one separator and then one
     * item view per bean, and hides the divider under the last row. It always ends in countMoney,
     * so the totals match the rows, including the empty case.
     */
    private void initFllv() {
        dataBinding.fllv.removeAllViews();
        if (beans != null && beans.size() > 0) {
            setLayoutVisiable();
            View line8 = LayoutInflater.from(this).inflate(R.layout.line8, null);
            dataBinding.fllv.addView(line8);
            for (int i = 0; i < beans.size(); i++) {
                GoodsBean1 bean = beans.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods_add, null);
                dataBinding.fllv.addView(view);
                initItem(view, bean);
                if (i == beans.size() - 1) {
                    view.findViewById(R.id.line).setVisibility(View.GONE);
                }
            }
        } else {
            setLayoutInVisiable();
        }
        countMoney();
    }

    /**
     * The row's tag holds its bean, which lets the single shared onClickListener find the tapped
     * line; delete removes that bean and redraws the list.
     */
    private void initItem(View view, final GoodsBean1 bean) {
        ItemGoodsAddBinding binding = DataBindingUtil.bind(view);
        view.setTag(bean);
        view.setOnClickListener(onClickListener);
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans.contains(bean)) {
                    beans.remove(bean);
                    initFllv();
                }
            }
        });
        ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(bean.getID()), binding.imgIcon, Utils.getOptions(R.drawable.yhzq));
        binding.tvName.setText(Utils.getContent(bean.getNAME()));
        // Updated lines show tempPrice and the others PRICE, the same rule countMoney and
        // getGoodsJSON apply.
        if (bean.isUpdate()) {
            binding.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getTempPrice()));
        } else {
            binding.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));

        }

        binding.tvNum.setText(Utils.getNumOfFloat(bean.getSellerNum()));
    }

    /**
     * Opens the line editor with request code 1; IS_CAN_ZERO_OR_NEGATIVE lets the quantity reach
     * zero or below, which onActivityResult treats as removing the line.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GoodsBean1 bean = (GoodsBean1) v.getTag();
            Intent intent = new Intent(KcEditActivity.this, New_GoodsChangeActivity.class);
            intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);
            intent.putExtra("GoodsBean", bean);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finds the first line with the same ID: a quantity of zero or less removes it, otherwise
        // the edited bean replaces it; if no ID matches, beans stays unchanged and nothing is
        // redrawn.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            GoodsBean1 bean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (bean != null && beans != null && beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    GoodsBean1 goodsBean1 = beans.get(i);
                    if (goodsBean1.getID().equals(bean.getID())) {
                        if (bean.getSellerNum() <= 0) {
                            beans.remove(i);

                        } else {
                            beans.set(i, bean);
                        }
                        initFllv();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sums price times quantity into money through Utils.mul, using tempPrice for updated lines.
     * Count adds each quantity truncated to int, so quantities 1.5 and 2.7 give 1 + 2 = 3. A price
     * string that does not parse throws NumberFormatException.
     */
    public void countMoney() {
        money = 0;
        count = 0;
        for (int i = 0; i < beans.size(); i++) {
            GoodsBean1 bean = beans.get(i);
            double price = 0;
            if (bean.isUpdate())
                price = Double.parseDouble(bean.getTempPrice());
            else price = Double.parseDouble(bean.getPRICE());
            float num = bean.getSellerNum();
            money += Utils.mul(price, num);
            count += (int) num;
        }
        yfjeChangeByYh();
        dataBinding.tvCount.setText(Utils.getContent(count));
    }

    /**
     * Shows money rounded to two decimals by Utils.scale.
     */
    private void yfjeChangeByYh() {

        double je = Utils.scale(money, 2);
        dataBinding.tvJe.setText(je + "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_in:
                isInshop = true;
                New_MDInfoActivity.start(this, 1, true, outShopID);
                break;
            case R.id.rl_choose_goods:
                chooseGoods();
                break;
            case R.id.rl_scan:
                scanGoods();
                break;
            case R.id.ll_date:
                DatePopUtils.showDatePopWithTime(KcEditActivity.this, dataBinding.llDate, dataBinding.tvYwDate);
                break;
            case R.id.tv_temp_save:
                // Utils.isFastClick drops a repeated tap so the same bill is not sent twice.
                if(Utils.isFastClick()){
                    return;
                }
                isCheck = "0";
                saveData();
                break;
            case R.id.btn:
                if(Utils.isFastClick()){
                    return;
                }
                isCheck = "1";
                saveData();
                break;
        }
    }

    /**
     * Checks run on the displayed shop names first, then reject an incoming shop equal to the
     * current shop. Form state is then copied into editBean, which keeps BILLID and MANUALNO from
     * a loaded bill, and is sent as REQUEST4 together with type.
     */
    private void saveData() {
        if(TextUtils.isEmpty(dataBinding.tvOut.getText().toString().trim())){
            Utils.toast("请选择调出店铺");
            return;
        }
        if(TextUtils.isEmpty(dataBinding.tvIn.getText().toString().trim())){
            Utils.toast("请选择调入店铺");
            return;
        }
        if(inShopID.equals(MyApplication.getmDemoApp().shopInfo.getShopID())){
            Utils.toast("调入店铺不能为本店");
            return;
        }

        if(editBean == null){
            editBean = new KcManageBean();
        }
        editBean.setBILLID(Utils.getContent(editBean.getBILLID()));
        editBean.setSHOPID(Utils.getContent(outShopID));
        editBean.setINSHOPID(Utils.getContent(inShopID));
        // The shown date text is turned into a timestamp by Utils.datefortime2 and stored as a
        // string.
        editBean.setBILLDATE(Utils.datefortime2(dataBinding.tvYwDate.getText().toString()) + "");
        editBean.setMANUALNO(Utils.getContent(editBean.getMANUALNO()));
        editBean.setREMARK(Utils.getContent(dataBinding.dtRemark));
        editBean.setISCHECK(isCheck);
        editBean.setGoodsJson(getGoodsJSON());
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",Constant.REQUEST4);
        requestBean.addValue("values",editBean);
        requestBean.addValue("values1",type);
        showProgress(false);
        viewModel.loadData(requestBean);
    }
        //将商品数据转换为json数据
        private String getGoodsJSON() {
            List<GoodsBean1> beans = this.beans;
            List<GoodsSendInfoBean1> list = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                GoodsBean1 bean = beans.get(i);
                GoodsSendInfoBean1 sendBean = new GoodsSendInfoBean1();
                sendBean.setGoodsId(bean.getID());
                sendBean.setQty(bean.getSellerNum());
                if (bean.isUpdate()) {
                    sendBean.setPrice(Float.parseFloat(bean.getTempPrice()));
                } else {
                    sendBean.setPrice(Float.parseFloat(bean.getPRICE()));
                }
                sendBean.setRemark("");
                list.add(sendBean);
            }
            String json = JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
            return json;
        }
    /**
     * ScanGoodsActivity returns its result as a KUCUN_SCAN_GOODS event, which onEvent merges into
     * beans.
     */
    private void scanGoods() {
        Intent intent = new Intent(this, ScanGoodsActivity.class);
        intent.putExtra("scanGoods", Constant.KUCUN_SCAN_GOODS);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void chooseGoods() {

            // A sticky post lets New_CheckOutActivity4 read the current selection even though it
            // subscribes after this post; its answer comes back as KUCUN_CHOOSE_GOODS.
            EventBus.getDefault().postSticky(new EventBusMessage<>(Constant.EVENT_LIST, beans));
        Intent intent = new Intent(this, New_CheckOutActivity4.class);
        intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", true);
        intent.putExtra("chooseGoods", Constant.KUCUN_CHOOSE_GOODS);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private BaseDialog mExitDialog;
    private void initDialog() {
        isToolBaeBackFinish = false;
        // In the confirm dialog, submit dismisses it and closes the screen, while cancel only
        // dismisses it.
        mExitDialog = new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_title, "提示")
                .setTextViewMsg(R.id.tv_describe, "单据还未保存，确认要退出？")
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog baseCustomDialog, View view) {
                        baseCustomDialog.dismiss();
                        switch (view.getId()) {
                            case R.id.tv_submit:
                                finish();
                                break;
                        }
                    }
                }, R.id.tv_submit, R.id.tv_cancel)
                .build();
    }
    @Override
    public void onBack() {
        super.onBack();
        if (mKcManageBean != null && oldBeans != null && beans != null && oldBeans.size() == beans.size()) {
            if (!oldBeans.equals(beans)) {
                mExitDialog.show();
                return;
            } else {
                finish();
                return;
            }
        }
        if (beans != null && beans.size() > 0) {
            mExitDialog.show();
            return;
        }
        finish();
    }
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean value) {
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
