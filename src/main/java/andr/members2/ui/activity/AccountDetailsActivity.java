/*
 * Edits the shop's account details: requestInfo loads them once with request code 1, onSuccess
 * fills the form and stores the result in bean, and the Save button is enabled only while
 * isEditInfo detects a change from bean. Text fields are edited through SMSSinJFDialog, the
 * industry through HyActivity or HyDialog, and the avatar through the camera or gallery followed
 * by UCrop, whose output is kept in compressFile. Saving sends the form on a background task
 * through HttpServer.getDt. responseData1 then updates the shared shop name. If compressFile is
 * set it uploads it with xUtils before finishing; otherwise it posts the refresh event and
 * finishes at once.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityAccountDetailsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.bean.wode.HyBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.dialog.HyDialog;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.SMSSinJFDialog;
import andr.members2.utils.FileUtils;
import andr.members2.utils.GlideCacheUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

public class AccountDetailsActivity extends BaseActivity implements HyDialog.HyDialogBack, NetCallBack {

    /**
     * Identifies the HyActivity result in onActivityResult.
     */
    private static final int REQUEST_CODE_HY = 273;

    private ActivityAccountDetailsBinding mBinding;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Its confirm listener passes the dialog's result to Utils.call and then dismisses the dialog.
     */
    InvaliDateDialog invalDialog;//有效期详情
    /**
     * The camera output file is set in getPermissionSuccess and read again when REQUEST_TAKE_PHOTO
     * returns.
     */
    private File sourceFile;
    /**
     * The cropped avatar file; when it is non-null, a successful save also uploads it.
     */
    private File compressFile;
    /**
     * Set once a crop returns; it makes isEditInfo report a change no matter what the text fields
     * hold.
     */
    private boolean isEditHeadIcon;
    /**
     * The chosen industry; while it is null, saving falls back to bean's trade id.
     */
    private HyBean currentHy;
    private HyDialog hyDialog;
    /**
     * Industry list cached by requestHy after its first fetch.
     */
    private List<HyBean> hyBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_details);
        mBinding.setOnClick(this);

        initView();

        // The load is asynchronous, so bean stays null until onSuccess; requestData1 and
        // isEditInfo both handle that case.
        requestInfo();
    }

    private void initView() {
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int id) {
                // Item 1 means camera and item 2 means gallery; the same number is passed as the
                // permission result so getPermissionSuccess can tell which action to run.
                switch (id) {
                    case 1:

                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2:

                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);

                        break;
                }
            }
        });
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.call(mInstance, invalDialog.getResult());
                invalDialog.dismiss();
            }
        });

        // skipMemoryCache makes Glide bypass its memory cache for this load; fallback shows the
        // same drawable when the model is null.
        Glide.with(this).load(ImgUtils.getImageShopUrl(MyApplication.getmDemoApp().shopInfo.getCompanyID())).centerCrop().placeholder(R.drawable.ic_wdl).skipMemoryCache(true).
                fallback(R.drawable.ic_wdl).into(mBinding.ivImageID);

    }


    @Override
    public void getPermissionSuccess(Object result) {
        // 处理权限请求到的数据
        int requestCodeTaken = (int) result;
        if (requestCodeTaken == 1) {
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if (requestCodeTaken == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permissionsArr, Object result) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so nothing changes for those requests.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case Constant.REQUEST_TAKE_PHOTO://拍照
                // The camera photo in sourceFile is cropped to a square into the target file, with
                // the result capped at 320 by 620.
                Uri uritempFile = Uri.parse(FileUtils.getTargetFile(this).getAbsolutePath());
                UCrop.of(Uri.fromFile(sourceFile), uritempFile)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620).withOptions(Utils.getUOptions())
                        .start(this);
                break;
            case Constant.REQUEST_IMAGE://系统图库返回
                List<Uri> uris = PicturePickerUtils.obtainResult(data);
                // Each picked URI starts its own crop, and all of them write to the same
                // SampleCropImage.png in the cache directory.
                for (Uri uri : uris) {
                    UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(320, 620).withOptions(Utils.getUOptions())
                            .start(this);
                }
                break;

            case UCrop.REQUEST_CROP://剪裁返回
                // The crop output becomes compressFile; Glide's caches are cleared before showing
                // it so the new file is loaded rather than a cached image.
                Uri croppedFileUri = UCrop.getOutput(data);
                compressFile = new File(Utils.getRealPathFromUri(this, croppedFileUri));
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                Glide.with(this).load("file://" + compressFile.getAbsolutePath()).skipMemoryCache(true).into(mBinding.ivImageID);
                // An avatar change enables Save directly, without running isEditInfo.
                isEditHeadIcon = true;
                mBinding.btnSave.setEnabled(true);
                break;
            case REQUEST_CODE_HY://行业信息设置
                // currentHy stays null when there is no result extra; the label is only updated
                // otherwise, but the Save check below still runs.
                currentHy = (HyBean) data.getSerializableExtra("result");
                if (currentHy != null)
                    mBinding.tvHy.setText(Utils.getContent(currentHy.getNAME()));


                if (isEditInfo()) {
                    mBinding.btnSave.setEnabled(true);// 底部提交按钮设置为可用状态
                } else {
                    mBinding.btnSave.setEnabled(false);
                }

                break;

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:

                // Experience accounts are stopped here before any request is made.
                if(MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {

                    showToast("体验帐号不允许修改商家信息");
                    return;
                }

                requestData1();
                break;
            case R.id.tv_validity://有效期
                invalDialog.show();
                break;
            case R.id.ll_person:
                bottomSelectDialog.show();
                break;
            case R.id.tv_hy:
                Intent intent = new Intent(this, HyActivity.class);
                intent.putExtra("hybean", currentHy);
                startActivityForResult(intent, REQUEST_CODE_HY);
                break;
            case R.id.tv_user_account_pwd:
                startActivity(new Intent(this, AccountPWDActivity.class));
                break;
            default:
                // Any other clicked view that resolves to a TextView opens the edit dialog, using
                // the view's tag as the title and its current text as the description; a view with
                // no tag gets the title "null" from String.valueOf.
                if (findViewById(v.getId()) instanceof TextView) {
                    final TextView tv = findViewById(v.getId());
                    SMSSinJFDialog.Builder builder = new SMSSinJFDialog.Builder(AccountDetailsActivity.this, v.getId());
                    builder.setTitle(String.valueOf(v.getTag()));
                    builder.setDescribe(Utils.getContent(tv.getText().toString().trim()));
                    builder.setOnSubmitListener(new SMSSinJFDialog.Builder.OnSubmitListener() {
                        @Override
                        public void onClick(int resId, String result) {

                            // The result is written back to the view whose id was given to the
                            // builder, then the Save state is recomputed from all fields.
                            if (findViewById(resId) instanceof TextView) {
                                TextView etxtPhone = findViewById(resId);
                                etxtPhone.setText(result);
                            }

                            if (isEditInfo()) {
                                mBinding.btnSave.setEnabled(true);// 底部提交按钮设置为可用状态
                            } else {
                                mBinding.btnSave.setEnabled(false);
                            }

                        }
                    }).build().show();
                }
                break;
        }
    }

    private void requestHy() {
        // The list is fetched only on the first call; later calls reuse hyBean.
        if (hyBean == null) {
            showProgress();
            execute(new Runnable() {
                @Override
                public void run() {
                    // The response content is parsed as an object whose "list" entry holds the
                    // HyBean array.
                    String json = HttpServer.getInstance().getTradeList().content;
                    String listContent = JSONObject.parseObject(json)
                            .getString("list");
                    hyBean = JSON.parseArray(listContent, HyBean.class);

                    // This runs on the execute thread, so showHyDialog switches to the UI thread
                    // to touch the dialog.
                    showHyDialog();

                }
            });
        } else {
            showHyDialog();
        }
    }

    private void showHyDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress indicator is hidden on both paths, including the cached path where
                // none was shown.
                hideProgress();
                // The dialog is created once and reused; its data is set after show on every call.
                if (hyDialog == null)
                    hyDialog = new HyDialog(AccountDetailsActivity.this, R.style.dialog_custom, AccountDetailsActivity.this);
                hyDialog.show();
                hyDialog.setData(hyBean);
            }
        });
    }

    @Override
    public void requestData1() {
        // A trade id must come from either currentHy or bean, so saving is refused when both are
        // null.
        if (currentHy == null && bean == null) {
            Utils.toast("商家信息加载失败，请稍后重试");
            return;
        }
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "2100112");
                params.put("CompanyName", Utils.getContent(mBinding.tvShopName));
                // For example, if the industry was never changed, currentHy is null and
                // bean.getTradeid() is sent.
                params.put("TradeID", currentHy == null ? bean.getTradeid() : currentHy.getID());
                params.put("LicenseNo", "");
                params.put("Linker", Utils.getContent(mBinding.tvName));
                params.put("PhoneNo", Utils.getContent(mBinding.tvPhone));
                params.put("Address", Utils.getContent(mBinding.tvAddr));
                params.put("SmsSign", Utils.getContent(mBinding.tvSms));
                params.put("QQ", "");
                params.put("ProvinceID", "");
                params.put("CityID", "");
                params.put("DistrictID", "");
                params.put("IsUseSign", "");
                params.put("Remark", "");
                params.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
                HttpBean responseEntity = HttpServer.getInstance().getDt(params);
                postMessage(responseEntity);
            }

        });
    }

    /**
     * Filled by onSuccess for request code 1; null until then or if the load failed.
     */
    private AccountInfoBean bean;

    public void requestInfo() {
        showProgress();
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "2100110");
        params.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
        params.put("SMSAddCount", "");
        params.put("SMSAddNumber", "");
        params.put("SMSSendNumber", "");
        params.put("SMSNumber", "");
        params.put("InvalidDate", "");
        params.put("ProductCode", "");
        params.put("ProductName", "");
        params.put("ProductRemark", "");
        params.put("ShopNumber", "");
        params.put("SmsSign", "");
        params.put("IsUseSign", "");
        params.put("CardMode", "");
        params.put("name", "");
        params.put("authcode", "");
        params.put("tradeid", "");
        params.put("shopnumber", "");
        params.put("tradename", "");
        params.put("phoneno", "");
        params.put("linker", "");
        params.put("address", "");
        // Request code 1 is what onSuccess and onFail receive as requestCode to recognise this
        // load.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean responseEntity) {
        Log.e("wangqin", responseEntity.toString());
        // The server message is shown on both success and failure.
        Utils.toast(responseEntity.message);
        if (responseEntity.success) {
            /***修改成功后通知商家信息页刷新数据**/
            Utils.nodifyData((NotifyData) app.getActivityByName(AccountInfoActivity.class.getName()));
            // The shared shop info takes the new name straight from the form.
            MyApplication.getmDemoApp().shopInfo.setCompanyName(mBinding.tvShopName.getText().toString().trim());
            // With a new avatar, the progress indicator stays up and finishing waits for the
            // upload callbacks; otherwise the refresh event is posted and the activity finishes
            // now.
            if (compressFile != null) {
                postImage(MyApplication.getmDemoApp().shopInfo.getCompanyID());
            } else {
                hideProgress();
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_SHOP_BEAN));
                finish();
            }
        } else {
            // On failure the activity stays open with the edits intact.
            hideProgress();
        }
    }

    /**
     * The file is uploaded under the company id with a .png suffix into the "headimage" path, so
     * company id "123" gives "123.png".
     */
    private void postImage(String name) {
        Log.e("wangqin", compressFile.length() + "," + compressFile.getAbsolutePath());
        RequestParams params = new RequestParams("http://203.0.113.1:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true); // 有文件上传的时候需要加上这句
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", name + ".png");
        //设置保存文件路径
        params.addBodyParameter("filePath", "headimage");

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("wangqin", result);
                // Only a successful upload sets RESULT_OK and posts the shop refresh event.
                setResult(RESULT_OK);
                Utils.cleanImageMemory();
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_SHOP_BEAN));
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error the activity still finishes; the text fields were already saved by
                // then.
                Toast.makeText(app, "上传图片失败，网络开小差了", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished hides the progress indicator after either onSuccess or onError.
                hideProgress();
            }
        });
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void backData(HyBean hybean) {
        this.currentHy = hybean;
        if (currentHy != null)
            mBinding.tvHy.setText(Utils.getContent(currentHy.getNAME()));
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        // The raw JSON is wrapped as a successful HttpBean, and its success field decides whether
        // bean is parsed.
        HttpBean responseEntity = new HttpBean(HttpBean.FLAGSUCCESS, json);
        hideProgress();
        if (requestCode == 1) {
            if (responseEntity.success) {
                bean = JSON.parseObject(responseEntity.content, AccountInfoBean.class);
            }
            // If parsing did not happen or gave null, bean keeps its earlier value, which is null
            // on the first load.
            if (bean == null) {
                Utils.toast("商家信息加载失败，请稍后重试");
                return;
            }
            // Each editable field shows the loaded value only when it is non-empty and not the
            // literal "undefined"; otherwise it shows an empty string. isEditInfo relies on this
            // mapping.
            mBinding.tvShopName.setText(!TextUtils.isEmpty(bean.getName()) && !bean.getName().equals("undefined") ? Utils.getContent(bean.getName()) : "");
            mBinding.tvHy.setText(!TextUtils.isEmpty(bean.getTradename()) && !bean.getTradename().equals("undefined") ? Utils.getContent(bean.getTradename()) : "");
            mBinding.tvName.setText(!TextUtils.isEmpty(bean.getLinker()) && !bean.getLinker().equals("undefined") ? Utils.getContent(bean.getLinker()) : "");
            mBinding.tvPhone.setText(!TextUtils.isEmpty(bean.getPhoneno()) && !bean.getPhoneno().equals("undefined") ? Utils.getContent(bean.getPhoneno()) : "");
            mBinding.tvAddr.setText(!TextUtils.isEmpty(bean.getAddress()) && !bean.getAddress().equals("undefined") ? Utils.getContent(bean.getAddress()) : "");
            mBinding.tvSms.setText(!TextUtils.isEmpty(bean.getSmsSign()) && !bean.getSmsSign().equals("undefined") ? Utils.getContent(bean.getSmsSign()) : "");
            // SMS count, user name, login shop and validity are display-only and are not compared
            // in isEditInfo.
            mBinding.tvSmsNum.setText(Utils.getContent(bean.getSMSNumber()));
            mBinding.tvUserAccountName.setText(Utils.getContent(app.shopInfo.getUserName()));
            mBinding.tvLoginShop.setText(Utils.getContent(app.mMDInfoBean.NAME));
            mBinding.tvValidity.setText(Utils.getContent(bean.getInvalidDate()));
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // bean remains null after a failure, so a later save reports the same load error.
        hideProgress();
        Utils.toast("商家信息加载失败，请稍后重试");

    }


    /***
     * 判断个人信息是否有修改过，
     * @return 返回(true已修改，false未修改)
     */
    private boolean isEditInfo() {

        boolean isEdit = false;
        // A new avatar counts as an edit before any text is compared.
        if (isEditHeadIcon) {
            isEdit = true;
            return isEdit;
        }
        // Without loaded data there is nothing to compare against, so it reports no change.
        if (bean == null) {
            return isEdit;
        }

        // An empty field counts as unchanged only when the loaded value is the literal
        // "undefined"; a non-empty field must equal the loaded value exactly. For example, a
        // loaded "undefined" shows as "" and stays unchanged, while loaded "A" with text "B"
        // counts as changed.
        if (TextUtils.isEmpty(mBinding.tvShopName.getText().toString())) {
            if (!"undefined".equals(bean.getName())) {
                isEdit = true;
                return isEdit;
            }
        } else {
            if (!mBinding.tvShopName.getText().toString().equals(bean.getName())) {
                isEdit = true;
                return isEdit;
            }
        }

        // The same empty-versus-"undefined" rule is applied in turn to industry, contact name,
        // phone, address and SMS signature.
        if (TextUtils.isEmpty(mBinding.tvHy.getText().toString())) {
            if (!"undefined".equals(bean.getTradename())) {
                isEdit = true;
                return isEdit;
            }
        } else {
            if (!mBinding.tvHy.getText().toString().equals(bean.getTradename())) {
                isEdit = true;
                return isEdit;
            }
        }

        if (TextUtils.isEmpty(mBinding.tvName.getText().toString())) {
            if (!"undefined".equals(bean.getLinker())) {
                isEdit = true;
                return isEdit;
            }
        } else {
            if (!mBinding.tvName.getText().toString().equals(bean.getLinker())) {
                isEdit = true;
                return isEdit;
            }
        }

        if (TextUtils.isEmpty(mBinding.tvPhone.getText().toString())) {
            if (!"undefined".equals(bean.getPhoneno())) {
                isEdit = true;
                return isEdit;
            }
        } else {
            if (!mBinding.tvPhone.getText().toString().equals(bean.getPhoneno())) {
                isEdit = true;
                return isEdit;
            }
        }

        if (TextUtils.isEmpty(mBinding.tvAddr.getText().toString())) {
            if (!"undefined".equals(bean.getAddress())) {
                isEdit = true;
                return isEdit;
            }
        } else {
            if (!mBinding.tvAddr.getText().toString().equals(bean.getAddress())) {
                isEdit = true;
                return isEdit;
            }
        }

        if (TextUtils.isEmpty(mBinding.tvSms.getText().toString())) {
            if (!"undefined".equals(bean.getSmsSign())) {
                isEdit = true;
                return isEdit;
            }
        } else {
            if (!mBinding.tvSms.getText().toString().equals(bean.getSmsSign())) {
                isEdit = true;
                return isEdit;
            }
        }
        // Reached only when all six fields match the loaded values.
        return isEdit;
    }


}
