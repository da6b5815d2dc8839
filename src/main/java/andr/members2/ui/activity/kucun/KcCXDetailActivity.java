/*
 * Shows the stock detail of one goods item passed in as the "SPFXDetailsBean" intent extra.
 * initView checks that extra, sets up the binding, list adapter and KcSearchModel, starts
 * observing the model's detail LiveData, and then fires the first request. requestData1 sends the
 * goods id, and on a successful response the observer fills the header, the per-row list and the
 * image. A goods-data update event from EventBus triggers a reload. Both click actions build their
 * extras from goodsBean, which only the observer sets.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcCxdetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.kucun.KcDetailBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_KCdetailActivity;
import andr.members2.ui.activity.shop.good.AddGoodsActivity;
import andr.members2.ui.adapter.kucun.KcDetailListAdapter;
import andr.members2.ui.viewmodel.kucun.KcSearchModel;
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
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 库存详情
 */
public class KcCXDetailActivity extends BaseActivity {


    private ActivityKcCxdetailBinding dataBinding;
    /**
     * Holds the goods bean from the latest successful load; it stays null until then, and onClick
     * reads from it.
     */
    private SPFXDetailsBean goodsBean;
    private KcDetailListAdapter mAdapter;
    /**
     * This is still null when the adapter is built, and each successful load replaces the list
     * through replaceData.
     */
    private List<KcDetailBean> shopBeans;
    /**
     * The incoming extra, whose GOODSID is the key sent with every detail request.
     */
    private SPFXDetailsBean spfxDetailsBean;
    private KcSearchModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_cxdetail);
        initView();
    }

    private void initView() {
        spfxDetailsBean = (SPFXDetailsBean) getIntent().getSerializableExtra("SPFXDetailsBean");
        // Returning here skips all setup, including the view model and the first request, so only
        // a toast is shown.
        if (spfxDetailsBean == null || spfxDetailsBean.getGOODSID() == null) {
            Utils.toast("找不到该商品");
            return;
        }

        dataBinding.setOnClick(this);
        mAdapter = new KcDetailListAdapter(shopBeans);
        dataBinding.setAdapter(mAdapter);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(this));

        viewModel = ViewModelProviders.of(this).get(KcSearchModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Every state hides the progress indicator, but only LOADSUCCESS touches the
                // views; the goods bean comes under "values" and the row list under "values1".
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    goodsBean = (SPFXDetailsBean) responseBean.getValue("values");
                    shopBeans = (List<KcDetailBean>) responseBean.getValue("values1");
                    // When the shop's IsPurPrice flag is "0", the purchase price is replaced by
                    // "***" before binding, so the masked text is also what tv_check later copies
                    // into PRICE.
                    if (app.shopInfo.getIsPurPrice().equals("0")) {
                        goodsBean.setPURPRICE("***");
                    }
                    dataBinding.setBean(goodsBean);
                    // Flushing the bindings now ensures tvGoodsName already holds the bound name
                    // when it is read on the next lines.
                    dataBinding.executePendingBindings();//为了立即显示生效

                    String s = dataBinding.tvGoodsName.getText().toString();
                    // Example: name "Cola" and code "A01" give "Cola  A01", and the span from
                    // index 4 to 9 colours "  A01" in grey61 while the name keeps its colour.
                    String nameAndCode = s+"  "+goodsBean.getCODE();
                    SpannableString spannableString = new SpannableString(nameAndCode);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey61)), s.length(), nameAndCode.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    dataBinding.tvGoodsName.setText(spannableString);

                    mAdapter.replaceData(shopBeans);

                    // Loads the picture by goods id, showing yhzq while loading and on error.
                    Glide.with(KcCXDetailActivity.this)
                            .load(ImgUtils.getImageGoodsUrl(goodsBean.getGOODSID()))
                            .placeholder(R.drawable.yhzq)
                            .error(R.drawable.yhzq)
                            .into(dataBinding.ivGoods);
                }
            }
        });

        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        // The progress shown here is hidden in the detail observer once any response arrives.
        showProgress();
        RequestBean bean = new RequestBean();
        // REQUEST2 selects the detail query in the view model, with the goods id under "values".
        bean.addValue("request", Constant.REQUEST2);
        bean.addValue("values", spfxDetailsBean.getGOODSID());
        viewModel.loadData(bean);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    /**
     * Reloads the detail whenever a goods-data update message arrives, so the shown values follow
     * later edits.
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_GOODS_DATA_UPDATE:
                requestData1();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit:
                //修改商品详情
                Intent editIntent = new Intent(this, AddGoodsActivity.class);
                // The edit screen gets a GoodsManageBean with the current goods id and GOODSMODE
                // "0", and is opened through skipActivityForQxCode with code 549.
                GoodsManageBean manageBean = new GoodsManageBean();
                manageBean.setID(goodsBean.getGOODSID());
                manageBean.setGOODSMODE("0");
                editIntent.putExtra("GoodsManageBean",manageBean);
                RouterUtil.skipActivityForQxCode(549, editIntent);
                break;
            case R.id.tv_check:
                // Copies quantity, code, name, purchase price (possibly "***") and id into an
                // SPGLBean, and pairs it with a KCmanageBean for the current shop id and this
                // goods.
                Intent kc_intent = new Intent(KcCXDetailActivity.this, New_KCdetailActivity.class);
                SPGLBean countBean = new SPGLBean();
                countBean.setSTOCKQTY(goodsBean.getQTY());
                countBean.setCODE(goodsBean.getCODE());
                countBean.setNAME(goodsBean.getGOODSNAME());
                countBean.setPRICE(goodsBean.getPURPRICE());
                countBean.setID(goodsBean.getGOODSID());
                KCmanageBean kcBean = new KCmanageBean();
                kcBean.setSHOPID(app.mMDInfoBean.ID);
                kcBean.setGOODSID(countBean.getID());
                kc_intent.putExtra("KCmanageBean", kcBean);
                kc_intent.putExtra("bean", countBean);
                startActivity(kc_intent);
                break;
        }
    }
}
