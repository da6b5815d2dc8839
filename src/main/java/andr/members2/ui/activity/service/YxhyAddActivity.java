/*
 * Screen for adding or editing an intended member: onCreate takes an optional serialized
 * HYListbean from the intent extra "value", or makes a new one with SEX 0, and binds it to the
 * layout. Clicks go through onClick to pickers for scan, employee, tag and dates, whose results
 * come back through onActivityResult or the date callback and write into the shared hyListbean.
 * Save and delete send RequestBean objects to YxhyModel.loadData. The LiveData observers
 * registered in initView hide progress; on LOADSUCCESS they post an EventBus change event, set
 * RESULT_OK and finish.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleYxhyAddBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_ChooseSingleSellerActivity;
import andr.members2.ui.activity.New_VipLogoActivity;
import andr.members2.ui.viewmodel.service.YxhyModel;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增or 编辑，编辑时由 intent 传入 hylistbean
 *
 */
public class YxhyAddActivity extends BaseActivity{
    /**
     * Created in initView, which onCreate calls before any click can reach onClick and call
     * loadData.
     */
    private YxhyModel viewModel;
    /**
     * Shared record that the pickers and date popup write into and that save and delete send; it
     * is never null once onCreate has run.
     */
    private HYListbean hyListbean;

    private ServicemoduleYxhyAddBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.servicemodule_yxhy_add);
        // A null extra means add mode; a bean passed in means edit mode.
        hyListbean = (HYListbean) getIntent().getSerializableExtra("value");
        // The style argument is 0 when adding and 1 when editing.
        TextTypeUtils.setTextClickStyle(this,dataBinding.tvSave,hyListbean == null ? 0:1);
        if(hyListbean == null){
            setTitle("添加意向会员");
            hyListbean = new HYListbean();
            // A fresh record starts with SEX 0 so that initView checks the male button.
            hyListbean.setSEX(0);
            // Delete is hidden in add mode because there is no saved record to remove yet.
            dataBinding.tvDelete.setVisibility(View.GONE);
        }else{
            setTitle("编辑意向会员");
            dataBinding.tvDelete.setVisibility(View.VISIBLE);
        }
        // Registers this activity as the layout's click listener, so view clicks land in onClick.
        dataBinding.setListener(this);
        initView();
    }

    private void initView() {
        dataBinding.setBean(hyListbean);
        // SEX 0 selects male; any other value selects female.
        if (hyListbean.getSEX() == 0) {
            dataBinding.rgSex.check(R.id.rb_male);
        }else {
            dataBinding.rgSex.check(R.id.rb_famale);
        }

        // Dates are stored as millisecond strings (see showDateDialog); the label is filled only
        // when the getContentZ value is not "0", otherwise it keeps its layout text.
        if (!Utils.getContentZ(hyListbean.getBIRTHDATE()).equals("0")) {
            dataBinding.tvBrithday.setText(Utils.timedate(Utils.getContentZ(hyListbean.getBIRTHDATE())));
        }
        if (!Utils.getContentZ(hyListbean.getVALIDDATE()).equals("0")) {
            dataBinding.tvYxq.setText(Utils.timedate(Utils.getContentZ(hyListbean.getVALIDDATE())));
        }

        // ViewModelProviders scopes the model to this activity; both observers below and every
        // loadData call use this same instance.
        viewModel = ViewModelProviders.of(this).get(YxhyModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(YxhyAddActivity.this).setRepository(viewModel.getRepository()));
        // 新增意向会员
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // The load state comes from the "response" value; progress is hidden on any
                // outcome, but only LOADSUCCESS notifies listeners, returns RESULT_OK and closes.
                LoadState loadState = (LoadState) bean.getValue("response");
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<String>(Constant.EVENT_YXHY_CHANGED));
                    setResult(RESULT_OK);  // 意向会员页面保存时改变
                    finish();

                }
            }
        });

        // 意向会员删除
        viewModel.getDeleteLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                hideProgress();
                // Uses the same event constant as save, but with the message "删除" so receivers can
                // tell a delete from a save.
                LoadState loadState = (LoadState) bean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    EventBusMessage eventBusMessage=new EventBusMessage<>(Constant.EVENT_YXHY_CHANGED);
                    eventBusMessage.setMessage("删除");
                    EventBus.getDefault().post(eventBusMessage);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }


    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void requestData1() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are read, and each branch reads the extras from data.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.REQUEST1) {  // 扫码返回
                // The scanned text is put only into the code field; this branch does not touch
                // hyListbean.
                String result = data.getExtras().getString("result");
                dataBinding.edtCode.setText(Utils.getContent(result));
            }else if (requestCode == Constant.REQUEST2){  // 选择员工返回
                EmployeeBean bean = (EmployeeBean) data.getSerializableExtra("seller");
                // The employee ID goes into SALEEMPID, which the save check requires; the name is
                // only shown.
                hyListbean.setSALEEMPID(Utils.getContent(bean.getID()));
                dataBinding.tvGzyg.setText(Utils.getContent(bean.getNAME()));
            }else if(requestCode == Constant.REQUEST3){
                VipLogoBean bean = (VipLogoBean) data.getSerializableExtra("VIPLOGO");
                // The chosen flag is only shown in tvFlag; this branch does not write it into
                // hyListbean.
                dataBinding.tvFlag.setText(Utils.getContent(bean.getVIPFLAG()));
            }
        }
    }


    /**
     * Replaced by a new popup on every showDateDialog call.
     */
    private ChangeDatePopwindow dateSelectDialog;
    private void showDateDialog(final TextView tv) {
        dateSelectDialog = new ChangeDatePopwindow(YxhyAddActivity.this,false);
        dateSelectDialog.showAtLocation(tv, Gravity.CENTER, 0, 0);
        dateSelectDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener1() {
            @Override
            public void onClick(String year, String month, String day, String WEEK, String HOUR) {
                // The pieces are joined with "-" and parsed with the pattern "yyyy年-MM月-dd日", so
                // the popup's month and day strings must carry the 月 and 日 suffixes or parse
                // fails.
                String s = Utils.getContent(year) + "-" + Utils.getContent(month) + "-" + Utils.getContent(day);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年-MM月-dd日");
                try {
                    Date time = simpleDateFormat.parse(s);
                    // The target TextView's id picks the field: birthday sets BIRTHDATE, and
                    // validity sets both INVALIDDATE and VALIDDATE to the same millisecond string.
                    if (tv.getId() == R.id.tv_brithday) {
                        hyListbean.setBIRTHDATE(time.getTime() + "");
                    } else if (tv.getId() == R.id.tv_yxq) {
                        hyListbean.setINVALIDDATE(time.getTime() + "");
                        hyListbean.setVALIDDATE(time.getTime() + "");
                    }
                    String timedate = Utils.timedate(time.getTime());
                    tv.setText(Utils.getContent(timedate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 处理点击事件
     *
     */
    @Override
    public void onClick(View v) {
        // One Intent is shared by all branches; only the branch that matches sets its target
        // class.
        Intent intent = new Intent();
        //  扫码
        if (v.getId() == R.id.btn_nfc) {
            intent.setClass(this, QRScanActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP is set only for the scanner launch.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, Constant.REQUEST1);
        } else if (v.getId() == R.id.ll_brithday) {
            showDateDialog(dataBinding.tvBrithday);
        } else if (v.getId() == R.id.tv_yxq) {
            showDateDialog(dataBinding.tvYxq);
        } else if (v.getId()== R.id.tv_gzyg){
            intent.setClass(this, New_ChooseSingleSellerActivity.class);
            startActivityForResult(intent,Constant.REQUEST2);
        }else if (v.getId() == R.id.ll_Remark){
            intent.setClass(this, New_VipLogoActivity.class);
            startActivityForResult(intent,Constant.REQUEST3);
        }else if (v.getId() == R.id.tv_save){ // 保存
            // Checks run in the order name, phone, tracking employee; the first missing one shows
            // a toast and stops the save before any request is sent.
            if (TextUtils.isEmpty(Utils.getContent(hyListbean.getNAME()))) {
                Utils.toast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(Utils.getContent(hyListbean.getPHONENO()))) {
                Utils.toast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(Utils.getContent(hyListbean.getSALEEMPID()))) {
                Utils.toast("请选择跟踪员工");
                return;
            }
            // Sex is read from the radio buttons at save time, so any change to the selection is
            // applied here.
            if (dataBinding.rbFamale.isChecked()){
                hyListbean.setSEX(1);
            }
            if (dataBinding.rbMale.isChecked()){
                hyListbean.setSEX(0);
            }
            // The password is optional; when entered, only its length is checked and it must be
            // exactly 6.
            if (!TextUtils.isEmpty(Utils.getContent(dataBinding.edtPwd))){
                if (Utils.getContent(dataBinding.edtPwd).length() != 6) {
                    Utils.toast("请输入六位数字密码");
                    return;
                }else {
                    // A valid password sends a separate REQUEST7 request with PASSWORD set on the
                    // bean, and execution then continues into the REQUEST2 save below.
                    RequestBean requestBean1 = new RequestBean();
                    requestBean1.addValue("request", Constant.REQUEST7);
                    hyListbean.setPASSWORD(Utils.getContent(dataBinding.edtPwd));
                    requestBean1.addValue("values", hyListbean);
                    viewModel.loadData(requestBean1);
                }
            }

            // The progress shown here is hidden by the save observer once the result arrives.
            showProgress();
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values", hyListbean);
            viewModel.loadData(requestBean);
        }else if (v.getId() == R.id.tv_delete){
            // 意向会员删除
            new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                    .setTextViewMsg(R.id.tv_title, "提示")
                    .setTextViewMsg(R.id.tv_describe, "是否删除？")
                    .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View v) {
                            // The dialog closes on either button; only tv_submit sends the
                            // REQUEST6 delete for the current bean, and the delete observer then
                            // hides the progress.
                            dialog.dismiss();
                            if (v.getId() == R.id.tv_submit) {
                                showProgress();
                                RequestBean requestBean = new RequestBean();
                                requestBean.addValue("request", Constant.REQUEST6);
                                requestBean.addValue("values", hyListbean);
                                viewModel.loadData(requestBean);
                            }
                        }
                    }, R.id.tv_submit, R.id.tv_cancel).build().show();
        }
    }


    @Override
    public void handlerMessage(Message msg) {

    }
}
