/*
 * Edits a search filter (out shop, in shop, shop, date range, bill number) and hands it back
 * through EventBus. initView either prefills the form from a passed FilterBean or sets the default
 * dates from thirty days ago to today. Shop rows open New_MDInfoActivity, and the picked shop
 * comes back as an EVENT_RETURN_SHOP message. isOutShop, set just before the picker opens, decides
 * which fields that message fills. On confirm, checkData writes the form into fBean, posts
 * EVENT_FILTER and finishes.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcdbFilterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KcDBFilterActivity extends BaseActivity {

    private ActivityKcdbFilterBinding dataBinding;
    private FilterBean fBean;
    /**
     * Set just before each shop picker opens; true sends the returned shop to the out-shop field,
     * false to the in-shop and shop fields.
     */
    private boolean isOutShop = true;
    /**
     * Current selections, where null means no shop chosen; they reach fBean only when checkData
     * runs.
     */
    private MDInfoBean outShop,inShop,shop;
    /**
     * Defaults to -1 when the extra is absent and is only passed to the layout binding.
     */
    private int which;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(KcDBFilterActivity.this, R.layout.activity_kcdb_filter);
        initView();
    }

    public void initView() {
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        which = getIntent().getIntExtra("which",-1);
        setTitle("查询");
        dataBinding.setOnClick(this);
        dataBinding.setWhich(which);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));

        // Each shop name falls back to an empty string when that shop is null, and the stored
        // dates are formatted back into the date text views.
        if (fBean != null) {
            dataBinding.tvOutShop.setText(fBean.getOutShop()!=null?fBean.getOutShop().getSHOPNAME():"");
            dataBinding.tvInShop.setText(fBean.getInShop()!=null?fBean.getInShop().getSHOPNAME():"");
            dataBinding.tvShop.setText(fBean.getShop()!=null?fBean.getShop().getSHOPNAME():"");
            dataBinding.tvBegin.setText(Utils.timedate(fBean.getBeginDate()));
            dataBinding.tvEnd.setText(Utils.timedate(fBean.getEndDate()));
            outShop= fBean.getOutShop();
            inShop = fBean.getInShop();
            shop = fBean.getShop();
            dataBinding.etBillno.setText(fBean.getBillNO());
        } else {
            // A fresh bean is created so checkData always has a target; its dates come from the
            // text views on confirm.
            fBean = new FilterBean(); //初始化bean
            try {
                //一个月前
                dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
                //今天
                dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Applies the bound which and click handler immediately rather than on the next frame.
        dataBinding.executePendingBindings();
    }


    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            case Constant.EVENT_RETURN_SHOP:
                // The false branch fills inShop and shop with the same returned shop, because
                // ll_shop and ll_in_shop both clear isOutShop before opening the picker.
                if (isOutShop) {
                    outShop = (MDInfoBean) msg.getMessage();
                    dataBinding.tvOutShop.setText(Utils.getContent(outShop.getSHOPNAME()));
                } else {
                    inShop = (MDInfoBean) msg.getMessage();
                    dataBinding.tvInShop.setText(Utils.getContent(inShop.getSHOPNAME()));
                    shop = (MDInfoBean) msg.getMessage();
                    dataBinding.tvShop.setText(Utils.getContent(shop.getSHOPNAME()));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_out_shop: //出货门店
                isOutShop = true;
                // The picker is opened with mode 1, true and null; its choice arrives in onEvent.
                New_MDInfoActivity.start(this,1,true,null);
                break;
            case R.id.ll_shop: //门店
                isOutShop = false;
                New_MDInfoActivity.start(this,1,true,null);
                break;
            case R.id.ll_begin:
                /**开始日期*/
                DatePopUtils.showDatePop(this, dataBinding.llBegin, dataBinding.tvBegin);
                break;
            case R.id.ll_end:
                /**结束日期*/
                DatePopUtils.showDatePop(this, dataBinding.llEnd, dataBinding.tvEnd);
                break;
            case R.id.ll_in_shop: //进货门店
                isOutShop = false;
                New_MDInfoActivity.start(this,1,true,null);
                break;
            case R.id.tv_clean: //清除
                cleanSearch();
                break;
        }
    }

    /**清除自定义条件*/
    private void cleanSearch() {
        // Resets the selections and texts and restores the default dates, but fBean keeps its old
        // values until the next confirm overwrites them.
        outShop = null;
        inShop = null;
        shop = null;
        dataBinding.tvOutShop.setText("");
        dataBinding.tvInShop.setText("");
        dataBinding.tvShop.setText("");
        dataBinding.etBillno.setText("");
        try {
            //一个月前
            dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
            //今天
            dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private void checkData() {
        // Dates are read back from the text views, parsed with getDateFromString1, passed through
        // getDate0 for the start and getDate23 for the end, and stored as millisecond strings via
        // getTime() + "".
        fBean.setBeginDate(DateUtil.getDate0(DateUtil.getDateFromString1(dataBinding.tvBegin.getText().toString().trim()))
                .getTime() + "");
        fBean.setEndDate(DateUtil.getDate23(DateUtil.getDateFromString1(dataBinding.tvEnd.getText().toString().trim()))
                .getTime() + "");
        fBean.setOutShop(outShop);
        fBean.setInShop(inShop);
        fBean.setShop(shop);
        fBean.setBillNO(dataBinding.etBillno.getText().toString().trim());
        // Posts the same fBean instance that was passed in or created, so the receiver gets the
        // updated object, then closes the screen.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_FILTER, fBean));
        finish();
    }


    /**
     * Nothing is loaded from the network here.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
