/*
 * Creates or edits one supplier. A GysListBean in the intent selects edit mode: the full record is
 * fetched with REQUEST2 and the detail observer fills the form and the active/stopped toggle.
 * Pressing the save button copies the form into the bean and sends REQUEST4. On success the
 * activity posts KUCUN_CGRK_CHANGE so list and detail screens can reload, then it closes. A
 * contact-picker path is also present: permission check, then phone picker, then name and number
 * written into the form.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityEditGysBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.kucun.GysManageModel;
import andr.members2.utils.Utils;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增 或 编辑 供应商
 */
public class GysEditActivity extends BaseActivity {
    private ActivityEditGysBinding dataBinding;
    private GysManageModel viewModel;
    /**
     * Null means create mode. On save this same object is filled from the form and sent, so fields
     * absent from the form (ID, CODE, Tel, Fax, Email, QQ) keep the values it arrived with from
     * the intent, not from the detail response.
     */
    private GysListBean mGysListBean;
    /**
     * True when the supplier is stopped; the status icon is selected when this is false, that is,
     * when the supplier is active.
     */
    private boolean isStop=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_gys);
        mGysListBean = (GysListBean) getIntent().getSerializableExtra("GysListBean");

        initView();
    }

    private void initView() {
        if(mGysListBean!=null){
            setTitle("供应商编辑");
        }else {
            setTitle("新增供应商");
        }
        dataBinding.setOnClick(this);
        viewModel = ViewModelProviders.of(this).get(GysManageModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).
                setRepository(viewModel.getRepository()));

        // Edit mode only: fetch the full record by ID; the detail observer hides the progress
        // again.
        if(mGysListBean!=null){
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values",mGysListBean.getID());
            viewModel.loadData(requestBean);
            showProgress();
        }
        dataBinding.ivStatus.setSelected(!isStop);
        // Only LOADSUCCESS acts here: it announces the change and closes the screen. Any other
        // state leaves the form open with its input intact.
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    Utils.toast("操作成功");
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_CGRK_CHANGE));
                    finish();
                }
            }
        });

        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    GysListBean bean= (GysListBean) responseBean.getValue("values");
                    dataBinding.etName.setText(bean.getNAME());
                    dataBinding.etPerson.setText(bean.getLINKER());
                    dataBinding.etPhone.setText(bean.getPhoneNo());
                    dataBinding.etFristMoney.setText(bean.getFIRSTMONEY());
                    dataBinding.etDetailAddress.setText(bean.getAddress());
                    dataBinding.etRemark.setText(bean.getRemark());
                    // Any ISSTOP text other than "false", in any letter case, counts as stopped:
                    // "False" gives active and "true" gives stopped. Saving writes "1" or "0"
                    // instead.
                    isStop= !bean.getISSTOP().equalsIgnoreCase("false");
                    dataBinding.ivStatus.setSelected(!isStop);

                }
            }
        });
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void requestData1() {
        // In create mode a new bean supplies ID, CODE, Tel, Fax, Email and QQ, all passed through
        // Utils.getContent like the form fields.
        if(mGysListBean==null){
            mGysListBean = new GysListBean();
        }
        mGysListBean.setID(Utils.getContent(mGysListBean.getID()));
        mGysListBean.setCODE(Utils.getContent(mGysListBean.getCODE()));
        mGysListBean.setNAME(Utils.getContent(dataBinding.etName));
        mGysListBean.setLINKER(Utils.getContent(dataBinding.etPerson));
        mGysListBean.setPhoneNo(Utils.getContent(dataBinding.etPhone));
        mGysListBean.setTel(Utils.getContent(mGysListBean.getTel()));      // 不填
        mGysListBean.setFax(Utils.getContent(mGysListBean.getFax()));      // 不填
        mGysListBean.setAddress(Utils.getContent(dataBinding.etDetailAddress));
        mGysListBean.setEmail(Utils.getContent(mGysListBean.getEmail()));
        mGysListBean.setQQ(Utils.getContent(mGysListBean.getQQ()));
        mGysListBean.setISSTOP(isStop ? "1" : "0");
        mGysListBean.setRemark(Utils.getContent(dataBinding.etRemark));
        mGysListBean.setFIRSTMONEY(Utils.getContent(dataBinding.etFristMoney));

        RequestBean requestBean = new RequestBean();
        // REQUEST4 is the save call; its response lands on the save LiveData observed in initView.
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("values",mGysListBean);
        viewModel.loadData(requestBean);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn:
                // A tap for which Utils.isFastClick() returns true is dropped without saving.
                if (Utils.isFastClick()) {
                    return;
                }
                requestData1();
                break;
            case R.id.iv_status:  //切换状态
                // Flips the stopped flag and keeps the icon in step with it; the new value is only
                // sent on the next save.
                isStop= !isStop;
                dataBinding.ivStatus.setSelected(!isStop);
                break;
        }
    }


    /**
     * 打开联系人 页面
     */
    private void showLink() {
        // From Android M on, READ_CONTACTS is a runtime permission: it is requested with code 8
        // and handling continues in onRequestPermissionsResult. Below M the permission is granted
        // at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 8);
            } else {
                intentToContact();
            }
        } else {
            intentToContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 8 matches showLink. 0 is PackageManager.PERMISSION_GRANTED, so a grant opens the
        // picker and a denial shows a toast.
        if (requestCode == 8) {
            if (grantResults[0] == 0) {
                intentToContact();
            } else {
                Toast.makeText(this, "授权被禁止", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void intentToContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // This MIME type is the contacts provider's phone-number list, so the picker returns a
        // phone row; request code 48 is matched in onActivityResult.
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 48);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 48) {
            if (data != null) {
                Uri uri = data.getData();
                String name = null;
                String number = null;
                ContentResolver reContentResolverol = getContentResolver();
                Cursor cursor = null;
                if (uri != null) {
                    // display_name and data1 are the contact's name and, for a phone row, its
                    // number.
                    cursor = reContentResolverol.query(uri,
                            new String[]{"display_name", "data1"}, null, null, null);
                }
                if (cursor != null) {
                    // If more than one row comes back, the last one wins.
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex("display_name"));
                        number = cursor.getString(cursor.getColumnIndex("data1"));
                    }
                    cursor.close();
                }
                if (number != null) {
                    // Dashes become spaces and then all spaces are removed, e.g. "123-456 7890"
                    // becomes "1234567890".
                    number = number.replaceAll("-", " ");
                    number = number.replaceAll(" ", "");
                }
                // Both fields are overwritten even when nothing was read; in that case they
                // receive null.
                dataBinding.etPerson.setText(name);
                dataBinding.etPhone.setText(number);
            }
        }
    }

}
