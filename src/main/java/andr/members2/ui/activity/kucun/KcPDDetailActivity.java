/*
 * Shows the detail of one stock-count or stock-transfer bill and lets the user void it or confirm
 * it. start() passes the bill, a kind string and a page state as Intent extras. onCreate reads
 * them, and initView sets the title and section visibility, wires the list and the KCmanageModel
 * observers, then loads the detail. The detail response fills the binding and goodsBeans. The
 * confirm click later turns that list into JSON for the request. A successful void or confirm
 * posts a refresh event and closes the screen.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityDetailKcBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.adapter.kucun.CgGoodsAdapter;
import andr.members2.ui.viewmodel.kucun.KCmanageModel;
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
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能:库存盘点详情
 */

public class KcPDDetailActivity extends BaseActivity {

    private ActivityDetailKcBinding dataBinding;
    /**
     * Page state: 1 unaudited, 2 audited, 4 voided; -1 when the extra is missing, which falls to
     * the default branches.
     */
    private int pageNo;                                                         //页面类型
    private KcManageBean mKcManageBean;                                   //前一个传过来的值
    private KCmanageModel viewModel;
    /**
     * Passed unchanged to every request and to the edit screen; "type2" selects the stock-count
     * title.
     */
    private String type;                                                        // 扩展类型参数
    private CgGoodsAdapter cgrkAdapter;
    /**
     * Replaced by the detail response; getGoodsJSON reads this list, so confirming before the
     * detail has loaded sends an empty array.
     */
    private List<CgGoodsBean> goodsBeans = new ArrayList<>();
    /*
  开启界面
   */
    public static void start(Context context, String type, int pageNo, KcManageBean value) {
        // The bean must be Serializable, since onCreate reads it back with getSerializableExtra.
        context.startActivity(new Intent(context, KcPDDetailActivity.class)
                .putExtra("type", type)
                .putExtra("pageNo", pageNo)
                .putExtra("value", value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_kc);
        mKcManageBean = (KcManageBean) getIntent().getSerializableExtra("value");
        type = getIntent().getStringExtra("type");
        pageNo = getIntent().getIntExtra("pageNo", -1);
        // Returning here skips initView, so no request is ever built without a bill id.
        if (mKcManageBean == null) {
            Utils.toast("没有该单号详情");
            finish();
            return;
        }
        initView();
    }


    private void initView() {
        // Any value other than "type2" gets the stock-transfer title.
        if (type.equals("type2")) {
            setTitle("库存盘点");
        } else {
            setTitle("库存调拨");
        }

        // Only states 2 and 4 change the layout; state 1 keeps the XML defaults.
        switch (pageNo) {
            case 1:
                //未审核
                break;
            // Shows the confirm-count button and the counter row, and hides the void bar and both
            // status rows that the detail observer would otherwise reveal.
            case 2:
                //已审核
                dataBinding.llBtn.setVisibility(View.VISIBLE);         //确定盘点按钮
                dataBinding.llStatus3.setVisibility(View.VISIBLE);    //盘点人
                dataBinding.llBottom.setVisibility(View.GONE);       //作废审核隐藏
                dataBinding.llStatus1.setVisibility(View.GONE);      //入库日期隐藏
                dataBinding.llStatus2.setVisibility(View.GONE);     //审核人隐藏
                break;
            // Shows the voided stamp and hides the bottom action bar, so a voided bill can't be
            // voided again from here.
            case 4:
                //已作废
                dataBinding.ivInvalid.setVisibility(View.VISIBLE);
                dataBinding.llBottom.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        dataBinding.setOnClick(this);
        dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        // The menu action opens the edit screen with the same type but no bill data.
        dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(KcPDDetailActivity.this, KcEditActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                return true;
            }
        });
        cgrkAdapter = new CgGoodsAdapter(this);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        dataBinding.setAdapter(cgrkAdapter);

        viewModel = ViewModelProviders.of(this).get(KCmanageModel.class);
        // Ties the model's repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        // Every response hides the progress started by showProgress, whether or not it succeeded;
        // only LOADSUCCESS updates the view.
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    KcManageBean value = responseBean.getValue("values");
                    // Keeps the goods list so a later confirm can serialize the quantities shown.
                    goodsBeans = responseBean.getValue("values1");
                    dataBinding.setBean(value);
                    cgrkAdapter.setNewData(goodsBeans);
                    // State 2 skips this because initView already hid both status rows; otherwise
                    // an ISFLAG of "true", in any case, shows row 2 and any other value shows row
                    // 1.
                    switch (pageNo) {
                        case 2:
                            break;
                        default:
                            if (value.getISFLAG().equalsIgnoreCase("true")) {
                                dataBinding.llStatus2.setVisibility(View.VISIBLE);
                            }else{
                                dataBinding.llStatus1.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            }
        });

        // After a successful void, the event tells other screens to refresh their lists before
        // this one closes.
        viewModel.getInvalidLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS){
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });
        // Same success handling as the void result: post the refresh event, then finish.
        viewModel.getRequestInLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS){
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }

            }
        });

        // The progress shown here is hidden by the detail observer.
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        // The bill id from the launching bean identifies which detail to fetch.
        requestBean.addValue("values", mKcManageBean.getBILLID());
        requestBean.addValue("values1", type);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_InValid:
                //作废单据
                showProgress();
                RequestBean requestBean = new RequestBean();
                // Void request: same bill id and type as the detail load, with a different request
                // code.
                requestBean.addValue("request", Constant.REQUEST3);
                requestBean.addValue("values", mKcManageBean.getBILLID());
                requestBean.addValue("values1", type);
                viewModel.loadData(requestBean);
                break;
            case R.id.ll_btn:
                //确定审核
                showProgress();
                RequestBean requestBean1 = new RequestBean();
                requestBean1.addValue("request", Constant.REQUEST5);
                requestBean1.addValue("values", mKcManageBean.getBILLID());
                requestBean1.addValue("values1", type);
                // Confirm request also carries the goods quantities as a JSON array string.
                requestBean1.addValue("values2", getGoodsJSON());
                viewModel.loadData(requestBean1);
                break;
        }
    }

    /**
     * Builds one entry per loaded goods row holding its ID and quantity, then serializes the list.
     */
    private String getGoodsJSON() {
        List<GoodsSendInfoBean1> goodsSendInfoList = new ArrayList<>();
        // A null or empty list skips the loop, so the result is the JSON text "[]".
        if (goodsBeans != null && goodsBeans.size() > 0) {
            for (int i = 0; i < goodsBeans.size(); i++) {
                CgGoodsBean goodsBean = goodsBeans.get(i);
                GoodsSendInfoBean1 goodsSendInfoBean = new GoodsSendInfoBean1();
                goodsSendInfoBean.setId(goodsBean.getID());
                // The QTY text is parsed as a float, e.g. "2.5" becomes 2.5f; a null or
                // non-numeric QTY throws and aborts the confirm.
                goodsSendInfoBean.setQty(Float.parseFloat(goodsBean.getQTY()));
                goodsSendInfoList.add(goodsSendInfoBean);
            }
        }
        // PascalNameFilter writes each property name with its first letter upper-cased; the empty
        // feature array adds no extra serializer options.
        String jsonString = JSON.toJSONString(goodsSendInfoList, new PascalNameFilter(), new SerializerFeature[0]);
        return jsonString;
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


}
