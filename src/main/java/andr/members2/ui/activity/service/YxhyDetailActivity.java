/*
 * Shows one prospective member, passed in as a serialized "value" extra, with a list of that
 * member's follow-up records below the details. A refresh or load-more sends REQUEST3 to reload
 * the details. The details observer binds the header and then sends REQUEST4 for the records, and
 * the records observer ends the refresh and replaces the list. Saving a follow-up (REQUEST5)
 * triggers another refresh. A successful conversion (request 1) posts EVENT_YXHY_CHANGED with a
 * non-null message, which onEvent treats as a signal to close. The shared hyListbean is replaced
 * by each details load, edited by level selection, and sent with every request.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleYxhyDetailBinding;
import andr.members1.databinding.ServicemoduleYxhydetailTopBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members1.bean.StaffBean;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.CallPhoneDialog;
import andr.members2.dialog.GzjlDialog;
import andr.members2.dialog.ZzDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_ZKTypeActivity;
import andr.members2.ui.adapter.service.GzjlAdapter;
import andr.members2.ui.viewmodel.service.YxhyModel;
import andr.members2.utils.Utils;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 意向会员详情页面
 */
public class YxhyDetailActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener {


    /**
     * Created anew on each click of bottomView; the save observer dismisses it, so a REQUEST5
     * response must come after this dialog has been created.
     */
    private GzjlDialog gzjlDialog;     //跟踪记录弹窗
    /**
     * Created anew on each click of the menu's tv1; onActivityResult writes into its binding, so
     * level and staff results depend on this dialog existing.
     */
    private ZzDialog zzDialog;        //转正弹窗

    /**
     * Stays null until a level comes back under REQUEST1; options "2" and "3" of the conversion
     * dialog stop with a toast while it is null.
     */
    private DiscountTypeBean discountTypeBean;     //会员等级bean
    /**
     * Overwritten by each REQUEST2 result; a null extra leaves it null.
     */
    private List<StaffBean> staffBeans;

    private ServicemoduleYxhyDetailBinding dataBinding;

    /**
     * Header layout inflated without a parent, so it is not part of the content view until
     * initView adds it to the adapter as a header.
     */
    private ServicemoduleYxhydetailTopBinding binding;
    /**
     * Second adapter header; clicking it opens the follow-up dialog.
     */
    private View bottomView;

    /**
     * Set by onRefresh and onLoadMore, and read later in the details observer to choose REFRESH or
     * LOADMORE for the records request.
     */
    private boolean isRefresh = true;

    private YxhyModel viewModel;

    private HYListbean hyListbean;

    private GzjlAdapter gzjlAdapter;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_yxhy_detail);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.servicemodule_yxhydetail_top,null,false);

        bottomView = View.inflate(this,R.layout.servicemodule_gzjl_bottom,null);
        // The header's click handler is this activity's onClick, which handles R.id.img_pay_phone
        // and R.id.img_edt.
        binding.setListener(this);
        setTitle("意向会员详情");
        hyListbean = (HYListbean) getIntent().getSerializableExtra("value");
        // Without the extra there is nothing to request, so the activity closes before the menu,
        // views and view model are set up.
        if (hyListbean == null) {
            finish();
            return;
        }
        // The menu must be inflated before initMenu looks up R.id.action_edit.
        inflateToolbar(R.menu.servicemodule_menu_yxhydetail);
        initMenu();
        initView();
        // Runs after initView because the refresh it triggers calls viewModel.loadData, which
        // needs the view model created there.
        dataBinding.smratLayout.autoRefresh();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> busMessage) {
            // A null message means the member changed and needs a reload. A non-null message, such
            // as "转正了", means the member was converted and this screen closes.
            switch (busMessage.getType()) {
                case Constant.EVENT_YXHY_CHANGED:
                    if(busMessage.getMessage() == null){
                        // onRefresh never reads its parameter, so passing null here only starts a
                        // reload.
                        onRefresh(null);
                    }else {
                        finish();
                    }
                    break;
                // Re-posts the conversion event so other listeners also see it, then closes.
                case Constant.EVENT_SK_RECEIVE:

                    EventBusMessage busMessage1 = new EventBusMessage(Constant.EVENT_YXHY_CHANGED);
                    busMessage1.setMessage("转正了");
                    EventBus.getDefault().post(busMessage1);
                    finish();
                    break;
            }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK are handled, and data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.REQUEST1:        //优惠方案返回
                    // Copies the level's ID, name (through getContent) and money (through
                    // getContentZ) into hyListbean, then rebinds the open conversion dialog.
                    discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
                    hyListbean.setLEVELID(discountTypeBean.getID());
                    hyListbean.setLEVELNAME(Utils.getContent(discountTypeBean.getNAME()));
                    hyListbean.setLevelMoney(Utils.getContentZ(discountTypeBean.getMONEY()));
                    zzDialog.getDataBinding().setBean(hyListbean);
                    zzDialog.getDataBinding().executePendingBindings();

                    break;

                case Constant.REQUEST2:
                    staffBeans = (List<StaffBean>) data.getSerializableExtra("staffList");

                    // Joins staff names with commas, with no trailing comma: names A, B, C give
                    // "A,B,C". A null list gives an empty string.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (staffBeans != null) {

                        for (int i = 0; i < staffBeans.size(); i++) {
                            stringBuilder.append(Utils.getContent(staffBeans.get(i).getNAME()));
                            if (i != staffBeans.size() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                    }


                    zzDialog.getDataBinding().tvYjyg.setText(Utils.getContent(stringBuilder.toString()));
                    zzDialog.getDataBinding().setBean(hyListbean);
                    zzDialog.getDataBinding().executePendingBindings();

                    break;
            }
        }
    }


    // 更多按钮 点击方法
    private void initMenu() {
        // The menu item's action view holds tv1, which opens the conversion dialog.
        View actionView = dataBinding.toolbar.toolbar.getMenu().findItem(R.id.action_edit).getActionView();
        View view = actionView.findViewById(R.id.tv1);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 转正，弹框
                zzDialog = new ZzDialog(YxhyDetailActivity.this);
                zzDialog.setHyListbean(hyListbean);

                zzDialog.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object object) {
                        // The dialog reports its choice as "1" (pick a level under REQUEST1), "2"
                        // or "3" (submit the conversion).
                        if (Utils.getContent(object).equals("1")) {
                            Intent intent = new Intent(YxhyDetailActivity.this, New_ZKTypeActivity.class);
                            startActivityForResult(intent, Constant.REQUEST1);
                        } else if (Utils.getContent(object).equals("2")) {
                            if (discountTypeBean == null) {
                                Utils.toast("请先选择会员等级");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("money", Utils.getContentZ(hyListbean.getLevelMoney()));
                            bundle.putInt("which", 1);
                            if (discountTypeBean == null) {
                                bundle.putString("shareMoney", "0");
                                bundle.putFloat("rate", 1.00f);
                            } else {
                                bundle.putString("shareMoney", Utils.getContentZ(discountTypeBean.getMONEY()));
                                bundle.putFloat("rate", Float.parseFloat(Utils.getContentZ(discountTypeBean.getDISCOUNT())));
                            }

                        } else if (Utils.getContent(object).equals("3")) {
                            if (discountTypeBean == null) {
                                Utils.toast("请选择折扣类型");
                                return;
                            }
                            // Sends request 1 with the current hyListbean, including any level
                            // copied in onActivityResult; the reply arrives at the getZzLiveData
                            // observer.
                            showProgress();
                            RequestBean requestBean = new RequestBean();
                            requestBean.addValue("request",1);
                            requestBean.addValue("values",hyListbean);
                            viewModel.loadData(requestBean);
                        }
                    }
                });
                zzDialog.show();
            }
        });
    }


    // 初始化  页面相关
    private void initView() {
        dataBinding.setManager(new LinearLayoutManager(this));
        gzjlAdapter = new GzjlAdapter();
        // Header order is the member info first, then the follow-up button, then the records.
        gzjlAdapter.addHeaderView(binding.getRoot());
        gzjlAdapter.addHeaderView(bottomView);
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 gzjlDialog = new GzjlDialog(YxhyDetailActivity.this);
                gzjlDialog.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item) {
                        //保存 信息
                        showProgress();

                        RequestBean requestBean = new RequestBean();
                        requestBean.addValue("request",Constant.REQUEST5);
                        // The dialog's text is stored in hyListbean's REMARK before being sent as
                        // REQUEST5; the reply arrives at the getGzSaveLiveData observer.
                        hyListbean.setREMARK(Utils.getContent(item));
                        requestBean.addValue("values",hyListbean);
                        viewModel.loadData(requestBean);



                    }
                });
                gzjlDialog.show();
            }
        });

        dataBinding.setAdapter(gzjlAdapter);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);


        viewModel = ViewModelProviders.of(this).get(YxhyModel.class);
        // The lifecycle observer is given the view model's repository and setRegister(true).
        getLifecycle().addObserver(new BaseLifecycleObserver(this)
                .setRepository(viewModel.getRepository())
                .setRegister(true));

        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Assumes a non-null response carrying a LoadState under "response"; anything
                // other than LOADSUCCESS only hides the progress.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                //加载 详情成功
                if(loadState == LoadState.LOADSUCCESS){
                    // The server's bean replaces the one from the intent, so later requests and
                    // the edit screen use the refreshed data.
                    hyListbean = (HYListbean) responseBean.getValue("values");
                    binding.setBean(hyListbean);
                    binding.executePendingBindings();

                    // SEX 0 shows "先生" and any other value shows "女士".
                    if (hyListbean.getSEX() == 0) {
                        binding.tvSex.setText("先生");
                    } else {
                        binding.tvSex.setText("女士");
                    }

                    // A date whose getContentZ value is "0" keeps whatever the binding set. Any
                    // other value is formatted with Utils.timedate.
                    if (!Utils.getContentZ(hyListbean.getBIRTHDATE()).equals("0")) {
                        binding.tvDate.setText(Utils.timedate(Utils.getContentZ(hyListbean.getBIRTHDATE())));
                    }

                    if (!Utils.getContentZ(hyListbean.getVALIDDATE()).equals("0")) {
                        binding.tvYxq.setText(Utils.timedate(Utils.getContentZ(hyListbean.getVALIDDATE())));
                    }


                    // The records load is chained here, so every refresh or load-more first
                    // reloads the details and then requests the records under REQUEST4.
                    RequestBean requestBean = new RequestBean();
                    requestBean.addValue("request",Constant.REQUEST4);

                    if(isRefresh){
                        requestBean.addValue("response",LoadState.REFRESH);
                    }else {
                        requestBean.addValue("response",LoadState.LOADMORE);
                    }
                    requestBean.addValue("values",hyListbean);
                    viewModel.loadData(requestBean);



                }
            }
        });

        viewModel.getGzjlLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                // Both finish calls get the same success flag, so whichever of refresh or
                // load-more is running is ended.
                dataBinding.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);

                if(loadState == LoadState.LOADSUCCESS){
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    List visitRecordBeen = responseBean.getValues("values1");
                    if (pageInfo == null){
                        pageInfo = new PageInfo();
                    }
                    if(visitRecordBeen == null){
                        visitRecordBeen = new ArrayList<>();
                    }

                    // Load-more is switched off once the total is no greater than the records
                    // held; a total of 8 with 8 records disables it.
                    if (pageInfo.getTotalNumber() <= visitRecordBeen.size()) {
                        dataBinding.smratLayout.setEnableLoadMore(false);
                    }
                    // The returned list replaces the adapter's records instead of being appended.
                    gzjlAdapter.replaceData(visitRecordBeen);
                }
            }
        });

        viewModel.getGzSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                hideProgress();
                if(loadState == LoadState.LOADSUCCESS){
                    // After a save, the dialog closes and a refresh reloads the details and then
                    // the records.
                    gzjlDialog.dismiss();
                    onRefresh(null);
                }
            }
        });

        viewModel.getZzLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {


                    String message = (String) responseBean.getValue("values");

                    // The non-null message makes onEvent close any screen that receives this
                    // event.
                    EventBusMessage busMessage = new EventBusMessage(Constant.EVENT_YXHY_CHANGED);
                    busMessage.setMessage("转正了");
                    EventBus.getDefault().post(busMessage);
                }
            }
        });

    }

    //联系电话
    public void callPhone() {
        // The dialog shows the member's phone number; confirming asks for CALL_PHONE with the tag
        // "call", and getPermissionSuccess reads that tag.
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, Utils.getContent(hyListbean.getPHONENO()));
        callPhoneDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(Manifest.permission.CALL_PHONE, "call");
            }
        });
        callPhoneDialog.show();
    }

    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);

        // Only the "call" tag dials; ACTION_DIAL opens the dialer with the number filled in but
        // does not place the call.
        if (object != null && object.equals("call")) {

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Utils.getContent(hyListbean.getPHONENO())));
            startActivity(intent);

        }
    }

    @Override
    public void onClick(View view) {
        // Clicks here come from the header binding set up in onCreate.
        if (view.getId() == R.id.img_pay_phone) {
            // 电话
            callPhone();
        } else if (view.getId() == R.id.img_edt) {
            // 编辑
            Intent intent = new Intent(this, YxhyAddActivity.class);
            // Hands the current bean to the edit screen; that screen's changes come back only
            // through onEvent.
            intent.putExtra("value", hyListbean);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more still sends the details request REQUEST3; the flag makes the chained records
        // request use LOADMORE.
        isRefresh = false;
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",Constant.REQUEST3);
        requestBean.addValue("values",hyListbean);
        viewModel.loadData(requestBean);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Same request as load-more, but the flag makes the chained records request use REFRESH.
        isRefresh = true;



        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",Constant.REQUEST3);
        requestBean.addValue("values",hyListbean);
        viewModel.loadData(requestBean);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
