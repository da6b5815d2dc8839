/*
 * Displays a saved stock-count bill. The bill id from the intent is requested as REQUEST3 through
 * KcpdModel, and the observer sums the detail rows into header totals, binds the bill and fills
 * the list. The toolbar add item opens KcpdEditActivity for a new count. An empty bill id closes
 * the screen before any view setup or request.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcpdYpdBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.KcpdYpdAdapter;
import andr.members2.ui.viewmodel.kucun.KcpdModel;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.RouterUtil;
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
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public class KcpdYpdActivity extends BaseActivity {
    /**
     * Called by KcpdEditPreViewActivity after a successful save, with the id the server returned.
     */
    public static void start(Context context, String billID) {
        context.startActivity(new Intent(context, KcpdYpdActivity.class)
                .putExtra("BillID", billID));
    }

    private ActivityKcpdYpdBinding mDataBinding;

    private String billID;
    private KcpdYpdAdapter kcpdYpdAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kcpd_ypd);
        billID = getIntent().getStringExtra("BillID");
        this.setTitle("库存盘点");
        // Finishing before initView means no request is made without an id.
        if (TextUtils.isEmpty(billID)) {
            finish();
            return;
        }
        initView();

    }

    private void initView() {
        initRecycler();
        mDataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        mDataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                RouterUtil.skipActivity(KcpdEditActivity.class);
                return true;
            }
        });
        // The lifecycle observer gets the model's repository; the LiveData observer is attached
        // before loadData so the result of the request below reaches it.
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress is hidden on any result, including failures; only LOADSUCCESS updates
                // the views.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    KcpdDetailBean bean = (KcpdDetailBean) responseBean.getValue("values");
                    // Totals over the rows: je sums GOODSPRICE × STOCKQTY, sl sums QTY and zje
                    // sums MONEY. Example: rows (price 5, STOCKQTY 3, QTY 1, MONEY 5) and (price
                    // 2, STOCKQTY 4, QTY −1, MONEY −2) give je 23, sl 0, zje 3. With no bean or no
                    // rows, all three stay 0.
                    double je = 0, sl = 0, zje = 0;
                    if (!(bean == null || bean.getGoodsObj() == null)) {
                        for (KcpdDetailBean.GoodsObjBean item : bean.getGoodsObj()) {
                            je = BigDecimalUtils.add(Double.valueOf(BigDecimalUtils.multi(item.getGOODSPRICE(), item.getSTOCKQTY())), je);
                            sl = BigDecimalUtils.add(item.getQTY(), sl);
                            zje = BigDecimalUtils.add(item.getMONEY(), zje);
                        }
                    }
                    mDataBinding.tvPdje.setText(String.valueOf(je));
                    mDataBinding.tvYqsl.setText("盈亏数量:" + DataConvertUtil.removeZeroOfDot(sl));
                    mDataBinding.tvYqje.setText(String.valueOf(zje));
                    mDataBinding.setBean(bean);
                    kcpdYpdAdapter.setNewData(bean.getGoodsObj());
                    // Applies the bean binding immediately instead of at the next frame.
                    mDataBinding.executePendingBindings();
                }
            }
        });
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values", Utils.getContent(billID));
        viewModel.loadData(requestBean);
    }


    private KcpdModel viewModel;

    private void initRecycler() {
        // Nested scrolling is off on both the scroll view and the recycler, so the list scrolls
        // with the page rather than on its own.
        mDataBinding.scrollView.setNestedScrollingEnabled(false);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        kcpdYpdAdapter = new KcpdYpdAdapter(this);
        mDataBinding.setAdapter(kcpdYpdAdapter);
        mDataBinding.recycler.setNestedScrollingEnabled(false);
    }


    /**
     * Left empty; this screen loads through KcpdModel, not through the HttpBean callbacks.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
