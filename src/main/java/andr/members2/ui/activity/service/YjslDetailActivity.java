/*
 * Shows one opinion/complaint record passed in through the Intent and lets staff reply to it, or
 * only view it when the caller marks it as already handled. onCreate reads the record, builds the
 * view and the YjslModel in initView, then asks the model for the full detail (REQUEST2). The
 * detail observer stores the returned record and reply object in fields that the submit handler
 * later reads. Submitting sends the reply object as REQUEST3, and a successful reply posts a
 * sticky change event and closes the screen. The phone and SMS buttons use the record's mobile
 * number.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleYjslDetailsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.service.YjslBean;
import andr.members2.bean.service.YjslObjBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.CallPhoneDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.service.YjslModel;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见受理（投诉抱怨）详情，回复
 */

public class YjslDetailActivity extends BaseActivity {


    /**
     * Read from the "pageno" extra, default 0; the value 1 switches the screen to read-only.
     */
    private int pageNo;
    private YjslBean yjslBean;  //意见受理实体
    private YjslModel viewModel;
    /**
     * Reply object from the detail response; stays null until that response succeeds, and the
     * submit check relies on that.
     */
    private YjslObjBean yjslObjBean;    //回复
    private ServicemoduleYjslDetailsBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_yjsl_details);
        setTitle("意见受理详情");

        yjslBean = (YjslBean) getIntent().getSerializableExtra("value");
        pageNo = getIntent().getIntExtra("pageno", 0);
        // A missing record leaves nothing to show, so the screen closes before any field or view
        // model is touched.
        if (yjslBean == null) {
            finish();
            return;
        }

        // Must run before loadData below, because viewModel is only assigned inside initView.
        initView();

        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST2);
        bean.addValue("values", yjslBean);
        viewModel.loadData(bean);

        showProgress();

    }

    private void initView() {
        // Without a stored image URL the avatar URL is built from the member id; vip_icon is the
        // placeholder in both branches.
        if (TextUtils.isEmpty(yjslBean.getIMAGEURL())) {
            Utils.ImageLoader(this, ImgUtils.getImageVipUrl(Utils.getContent(yjslBean.getVIPID())), dataBinding.img, R.drawable.vip_icon);
        } else {
            Utils.ImageLoader(this, Utils.getContent(yjslBean.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
        }

        // The pending (red) status is the default and is overwritten only when pageNo is 1.
        dataBinding.tvStatus.setBackground(getResources().getDrawable(R.drawable.servicemodule_hlts_bg));
        dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.ui_common_red));
        dataBinding.tvStatus.setText("待受理");
        // Read-only mode hides the submit button and blocks every way the reply field could take
        // input.
        if (pageNo == 1) {
            dataBinding.tvCommit.setVisibility(View.GONE);
            dataBinding.edt.setEnabled(false);
            dataBinding.edt.setFocusable(false);
            dataBinding.edt.setFocusableInTouchMode(false);

            dataBinding.tvStatus.setBackground(getResources().getDrawable(R.drawable.service_hlzqtx_bg));
            dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.ui_common_green));
            dataBinding.tvStatus.setText("已受理");
        }

        dataBinding.setListener(this);

        viewModel = ViewModelProviders.of(this).get(YjslModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));


        // Replaces both fields with the server's copy and binds them, so the reply field edits the
        // object submit sends.
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = (LoadState) bean.getValue("response");
                // Runs for every load state, so a failed load also clears the progress dialog.
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    yjslBean = (YjslBean) bean.getValue("values");
                    yjslObjBean = (YjslObjBean) bean.getValue("values1");
                    dataBinding.setBean(yjslBean);
                    dataBinding.setObjBean(yjslObjBean);
                    dataBinding.executePendingBindings();

                }
            }
        });

        viewModel.getReplyLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = (LoadState) bean.getValue("response");
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    // Sticky, so a list screen can still receive the change after this activity
                    // has finished.
                    EventBus.getDefault().postSticky(new EventBusMessage<>(Constant.EVENT_YJSL_CHANGED));
                    finish();
                }
            }
        });


    }

    public void callPhone() {
        CallPhoneDialog dialog = new CallPhoneDialog(this,
                Utils.getContent(yjslBean.getMOBILENO()));

        dialog.setSureText("拨打");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for the permission; the dial happens in getPermissionSuccess once it
                // is granted.
                getPermission( Manifest.permission.CALL_PHONE,"");
            }
        });
        dialog.show();

    }

    @Override
    public void getPermissionSuccess(Object object) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + Utils.getContent(yjslBean.getMOBILENO()));
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_phone) {
            //打电话
            callPhone();
        } else if (view.getId() == R.id.iv_msg) {
            //发短信
            startActivity(new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("smsto:" + Utils.getContent(yjslBean.getMOBILENO()))));
        } else if (view.getId() == R.id.tv_commit) {
            //提交回复
            if (Utils.isFastClick()) {
                // Drops repeated taps so one reply is not submitted twice.
                return;
            }

            // The reply text comes from CHECKREMARK on the detail's reply object, so before the
            // detail has loaded this always shows the prompt.
            if (yjslObjBean == null || TextUtils.isEmpty(yjslObjBean.getCHECKREMARK())) {
                Utils.toast("请输入答复");
                return;
            }

            showProgress();

            RequestBean bean = new RequestBean();
            bean.addValue("request", Constant.REQUEST3);
            bean.addValue("values", yjslObjBean);
            viewModel.loadData(bean);

        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void requestData1() {

    }


}
