/*
 * Shows the detail of one purchase receipt or purchase return bill, where a "type" extra of
 * "type2" selects the return wording. onCreate reads the bill id, type and void flag from the
 * intent. initView then relabels the screen, sets up the goods list, registers two LiveData
 * observers on the view model and requests the detail. The detail observer fills the binding and
 * adapter, and checkPayMoney recomputes the payable amount from the displayed texts. Confirming
 * the void dialog sends a second request; on success it posts a refresh event over EventBus and
 * closes the screen.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityDetailCgrkBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.CgGoodsAdapter;
import andr.members2.ui.viewmodel.kucun.CgrkModel;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

public class CgrkDetailActivity extends BaseActivity {
    private ActivityDetailCgrkBinding dataBinding;
    private CgGoodsAdapter cgrkAdapter;
    private CgrkModel viewModel;
    /**
     * Evaluated once when the activity is constructed; a shop setting of "0" makes checkPayMoney
     * mask the payable and goods amounts.
     */
    private boolean isHidePurPrice =  MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0");
    private String billID;
    private String type;
    private boolean isInvalid;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void start(Context context, String BillID, String type, boolean isInvalid) {
        Intent intent = new Intent(context, CgrkDetailActivity.class);
        intent.putExtra("isInvalid", isInvalid).putExtra("BillID", BillID).putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_cgrk);
        billID = getIntent().getStringExtra("BillID");
        type = getIntent().getStringExtra("type");
        isInvalid = getIntent().getBooleanExtra("isInvalid", false);
        // No request can be built without a bill id, so the screen closes early; the return keeps
        // initView from running on a finishing activity.
        if (TextUtils.isEmpty(billID)) {
            Utils.toast("没有该入库单号详情");
            finish();
            return;
        }
        initView();
    }

    private void initView(){
        // Only "type2" switches the labels to return wording; null or any other value keeps the
        // receipt wording.
        if(type !=null&&type.equals("type2")){
            setTitle("采购退货");
            dataBinding.tvBillnoName.setText("退货单号");
            dataBinding.tvYfName.setText("应退金额");
            dataBinding.tvFkName.setText("退款账户");
            dataBinding.tvSfName.setText("实退金额");
            dataBinding.tvTotalName.setText("退货合计");
        }else {
            setTitle("采购入库");
            dataBinding.tvTotalName.setText("入库合计");
        }
        // A voided bill shows the invalid stamp and hides the bottom bar.
        if(isInvalid){
            dataBinding.ivInvalid.setVisibility(View.VISIBLE);
            dataBinding.llBottom.setVisibility(View.GONE);
        }else {
            dataBinding.ivInvalid.setVisibility(View.GONE);
            dataBinding.llBottom.setVisibility(View.VISIBLE);
        }
        dataBinding.setOnClick(this);
        // The menu action opens the add screen with the same type, so a new bill is of the kind
        // being viewed.
        dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(CgrkDetailActivity.this,CgrkAddActivity.class);
                intent.putExtra("type", type);
                CgrkDetailActivity.this.startActivity(intent);
                return true;
            }
        });
        cgrkAdapter = new CgGoodsAdapter(this);
        cgrkAdapter.setType(1);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));
        dataBinding.setAdapter(cgrkAdapter);

        viewModel = ViewModelProviders.of(this).get(CgrkModel.class);
        // Ties the view model's repository to this activity's lifecycle through the shared
        // observer.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // Progress is hidden for every response, failures included, but only a successful
                // load touches the views.
                hideProgress();
                LoadState response = bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    CgrkEditBean value = bean.getValue("values");
                    List values1 = bean.getValue("values1");
                    dataBinding.setBean(value);
                    cgrkAdapter.setNewData(values1);
                    // Forces the binding to write the bean's texts now, so that checkPayMoney
                    // reads the new amounts from the TextViews rather than stale ones.
                    dataBinding.executePendingBindings();
                    checkPayMoney();
                }
            }
        });
        viewModel.getInvalidLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState response = bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    // Tells subscribed screens to reload their purchase lists before this one
                    // closes.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_CGRK_REFRESH));
                    finish();
                }
            }
        });

        // The progress shown here is hidden by the detail observer once the response arrives.
        showProgress();
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Recomputes the payable amount as goods amount minus discount plus other charges, using the
     * Utils arithmetic helpers and rounding to two places. For example, goods 100.00, discount
     * 5.50 and other 2.00 give 94.5, displayed as "94.5". Each text must parse as a number,
     * otherwise parseDouble throws.
     */
    private void checkPayMoney(){
        double goodsMoney = Double.parseDouble(Utils.getContentZ(dataBinding.tvGoodsMoney));//商品金额
        double yh = Double.parseDouble(Utils.getContentZ(dataBinding.tvYh));//优惠
        double other = Double.parseDouble(Utils.getContentZ(dataBinding.tvOther));//其他
        double afterDiscount = Utils.sub(goodsMoney, yh);
        double payable =Utils.add(afterDiscount, other);
        double yfje = Utils.scale(payable, 2);
        dataBinding.tvYfje.setText(String.valueOf(yfje));
        // A password input type visually masks both amounts when purchase prices are hidden for
        // the shop.
        if (isHidePurPrice) {
            dataBinding.tvYfje.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dataBinding.tvGoodsMoney.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void requestData1() {
        // REQUEST2 with the bill id and type loads the detail; the result comes back through the
        // detail LiveData.
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST2);
        bean.addValue("values", billID);
        bean.addValue("values1",type);
        viewModel.loadData(bean);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_InValid://作废
                // Either button dismisses the dialog. Only tv_submit sends REQUEST3 with the same
                // bill id and type, and its result reaches the invalid LiveData observer.
                new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                        .setTextViewMsg(R.id.tv_title,"提示")
                        .setTextViewMsg(R.id.tv_describe,"是否确认作废？")
                        .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                                if (v.getId() == R.id.tv_submit) {
                                    RequestBean bean = new RequestBean();
                                    bean.addValue("request", Constant.REQUEST3);
                                    bean.addValue("values", billID);
                                    bean.addValue("values1",type);
                                    viewModel.loadData(bean);
                                }
                            }
                        }, R.id.tv_submit, R.id.tv_cancel)
                        .build().show();
                break;
        }
    }
}
