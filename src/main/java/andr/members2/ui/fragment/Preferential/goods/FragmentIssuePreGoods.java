/*
 * A screen for creating or editing a discounted goods offer: with a "bean" argument it edits that
 * offer, otherwise it creates one. The user picks goods from a list, can pick or shoot a photo
 * that is cropped, and sets two dates through pickers. On commit, CheckData validates the inputs
 * into preGoodsIssueBean and requestData posts them, and the server reply flows through onSuccess,
 * requestData2 and postMessage. postMessage signals list refresh over EventBus and clears the back
 * stack. realPathFromUri, goodsBean and bean are shared between the picker callbacks and the
 * request builder.
 */
package andr.members2.ui.fragment.Preferential.goods;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentIssuePregoodsBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.PreGoodsCheckBean;
import andr.members2.bean.dianpu.PreGoodsIssueBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.utils.DateUtil;
import andr.members2.utils.FileUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

public class FragmentIssuePreGoods extends MyBaseFragment implements View.OnClickListener, NetCallBack {
    public static final String Tag = "FragmentIssuePreGoods";
    /**
     * Request code for the goods-selection activity, matched again in onActivityResult.
     */
    private static final int CHOOSEGOODS = 14123;
    private BottomSelectDialog bottomSelectDialog;
    private NewFragmentIssuePregoodsBinding mBinding;
    /**
     * Offer being edited; non-null switches initView, requestData and the interface code to edit
     * mode.
     */
    private PreGoodsCheckBean bean;
    /**
     * Host activity, used for toasts and as the date-picker context; the cast in onCreate fails if
     * the fragment is hosted elsewhere.
     */
    private New_PreferentialActivity activity;
    private View view;
    //选择的商品
    private GoodsCZBean goodsBean;
    /**
     * Built by CheckData just before requestData and read by requestData and postImage, so those
     * must not run before a commit.
     */
    private PreGoodsIssueBean preGoodsIssueBean;

    /**
     * A null bundle leaves the arguments unset, so onCreate finds no "bean" and the fragment opens
     * in create mode.
     */
    public static FragmentIssuePreGoods newInstance(Bundle bundle) {
        FragmentIssuePreGoods fragment = new FragmentIssuePreGoods();
        {
            if (bundle != null)
                fragment.setArguments(bundle);
        }
        return fragment;
    }

    @SuppressLint("ValidFragment")
    public FragmentIssuePreGoods() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "bean" key must hold a PreGoodsCheckBean, or the cast throws.
            bean = (PreGoodsCheckBean) getArguments().getSerializable("bean");
        }
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_pregoods, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        //标题栏
        view.findViewById(R.id.btn_left).setOnClickListener(this);

        mBinding.llGoodsName.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        //选择图片的dialog
        bottomSelectDialog = new BottomSelectDialog(getActivity(), R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int dialogViewId) {
                switch (dialogViewId) {
                    case 1:
                        // The trailing int is handed back as the object in getPermissionSuccess,
                        // where 1 means camera and 2 means gallery.
                        getPermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        break;
                }
            }
        });
        if (bean != null) {
            Log.e("fbr", bean.toString());
            mBinding.tab.setTitle("编辑微信优惠商品");
            mBinding.btnCommit.setText("保存");
            mBinding.tvTips.setText("");
            mBinding.uploadingImg.setVisibility(View.VISIBLE);
            mBinding.tab.setBtnRigthListener(this);
            //更新页面
            //更新的时候，不需要选择商品
            mBinding.setBean(bean);
            // Edit mode shows the stored begin and end dates through DateUtil instead of today's
            // date.
            mBinding.tvStartDate.setText(DateUtil.getLongFromString(bean.getBEGINDATE()));
            mBinding.tvEndDate.setText(DateUtil.getLongFromString(bean.getENDDATE()));
            Glide.with(this).asBitmap().load(ImgUtils.getImageGoodsUrl(bean.getGOODSID())).thumbnail(0.2f)
                    .placeholder(R.drawable.uploading)
                    .error(R.drawable.uploading)
                    .fallback(R.drawable.uploading)
                    .fitCenter()
                    .into(mBinding.uploadingImg);
        } else {
            Calendar mycalendar = Calendar.getInstance();
            mBinding.tvStartDate.setText(mycalendar.get(Calendar.YEAR) + "-" + (mycalendar.get(Calendar.MONTH) + 1) + "-"
                    + mycalendar.get(Calendar.DAY_OF_MONTH));
            // default end date is one month later, rolling over the year when needed
            Calendar endCalendar = Calendar.getInstance();
            // Calendar clamps the day, so 31 January gives 28 or 29 February rather than spilling
            // into March.
            endCalendar.add(Calendar.MONTH, 1);
            mBinding.tvEndDate.setText(endCalendar.get(Calendar.YEAR) + "-" + (endCalendar.get(Calendar.MONTH) + 1) + "-"
                    + endCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public void getPermissionSuccess(Object object) {
        // The value is the 1 or 2 passed to getPermission in the dialog listener; any other value
        // does nothing and leaves the dialog open.
        int type = (int) object;
        if (type == 1) {
            // sourceFile must be set here before the camera returns, because the
            // REQUEST_TAKE_PHOTO branch crops from it.
            sourceFile = FileUtils.takePhoto(mContext);
            bottomSelectDialog.dismiss();
        } else if (type == 2) {
            FileUtils.choosePicture(mContext);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] deniedPermission, Object object) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    /**
     * Camera output that the crop step reads.
     */
    private File sourceFile;//原始照片地址
    /**
     * Cropped result; its path also becomes realPathFromUri.
     */
    private File compressFile;//压缩后照片地址
    /**
     * Image reference stored as IMAGENAME: the goods image URL after picking goods, or the cropped
     * file path after a crop, whichever came last.
     */
    private String realPathFromUri;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btnCommit:
                //防止快速点击
                if (Utils.isFastClick()) return;
                CheckData();
                break;
            case R.id.btn_left:
                // Pops only the top entry, asynchronously, unlike the full clear done after a
                // successful save.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ll_pic:
                bottomSelectDialog.show();
                break;
            case R.id.ll_GoodsName:
                intent.setClass(mContext, New_SPGLActivity.class);
                // Marks the goods list as opened for selection; the chosen item comes back under
                // the same Tag key.
                intent.putExtra(Tag, Tag);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.ll_StartDate:
                showdialog(mBinding.tvStartDate, 0);
                break;
            case R.id.ll_EndDate:
                showdialog(mBinding.tvEndDate, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CHOOSEGOODS && resultCode == Activity.RESULT_OK) {
            // Picking goods fills name and price and points the image at that goods' image URL,
            // replacing any earlier cropped photo.
            goodsBean = (GoodsCZBean) data.getSerializableExtra(Tag);
            realPathFromUri = ImgUtils.getImageGoodsUrl(goodsBean.getID());
            mBinding.tvGoodsName.setText(goodsBean.getNAME());
            mBinding.etPrice.setText(goodsBean.getPRICE());
            mBinding.tvTips.setText("");
            mBinding.uploadingImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(ImgUtils.getImageGoodsUrl(goodsBean.getID())).into(mBinding.uploadingImg);
        } else if (requestCode == FileUtils.REQUEST_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {

            // Each picked Uri starts its own crop, and every crop writes the same cache file, so a
            // later crop overwrites an earlier one.
            for (Uri uri : PicturePickerUtils.obtainResult(data)) {
                // 1:1 aspect with a 320 by 620 cap means the output is at most 320 by 320.
                UCrop.of(uri, Uri.fromFile(new File(mContext.getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(mContext, this);
            }
        } else if (requestCode == FileUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            //把文件地址转换为Uri格式
            Uri destinationUri = Uri.parse(FileUtils.getTargetFile(mContext).getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), destinationUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(mContext, this);

        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Last step for both gallery and camera; whatever crop finishes updates the preview
            // and realPathFromUri.
            Uri uri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(mContext, uri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.uploadingImg);
            realPathFromUri = compressFile.getAbsolutePath();
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so only one problem is
     * reported per tap.
     */
    private void CheckData() {
        String end = mBinding.tvEndDate.getText().toString().trim();
        String start = mBinding.tvStartDate.getText().toString().trim();
        if (mBinding.tvGoodsName.getText().toString().trim().length() <= 0) {
            activity.showToast("请选择商品");
            return;
        }
        if (mBinding.etPrice.getText().toString().trim().length() <= 0) {
            activity.showToast("请输入原价");
            return;
        }
        if (mBinding.etDisprice.getText().toString().trim().length() <= 0) {
            activity.showToast("请输入优惠金额");
            return;
        }
        // Both dates go through the same conversion sent to the server; equal dates pass, only an
        // end before the start is rejected.
        if (DateUtil.getLongFromString(end) < DateUtil.getLongFromString(start)) {
            activity.showToast("结束日期不能小于开始日期");
            return;
        }
        preGoodsIssueBean = new PreGoodsIssueBean();

        // May be null when neither goods were picked nor a photo cropped, as in edit mode.
        preGoodsIssueBean.setIMAGENAME(realPathFromUri);

        preGoodsIssueBean.setGoodsName(mBinding.tvGoodsName.getText().toString().trim());
        preGoodsIssueBean.setPrice(mBinding.etPrice.getText().toString().trim());
        preGoodsIssueBean.setDisprice(mBinding.etDisprice.getText().toString().trim());
        preGoodsIssueBean.setRemark(mBinding.etRemark.getText().toString().trim());
        preGoodsIssueBean.setBeginDate(start);
        preGoodsIssueBean.setEndDate(end);
        preGoodsIssueBean.setTel(mBinding.etPhone.getText().toString().trim());
        preGoodsIssueBean.setAddress(mBinding.etAddress.getText().toString().trim());

        requestData();
    }

    private void requestData() {
        // Hidden again in requestData2 on both branches.
        showProgress();
        Map<String, String> map = new HashMap<>();
        if (bean != null) {
            // Edit mode updates the existing bill, keyed by BillId, with the image named after the
            // bill id plus ".png"; create mode sends empty ImgName and ShopList.
            map.put("InterfaceCode", "210021015");
            map.put("ImgName", bean.getBILLID() + ".png");
            map.put("BillId", bean.getBILLID());
        } else {
            map.put("InterfaceCode", "210021011");
            map.put("ImgName", "");
            map.put("ShopList", "");
        }
        // A freshly picked item wins; otherwise the edited offer's goods id is reused.
        map.put("GoodsId", goodsBean != null ? goodsBean.getID() : bean.getGOODSID());
        map.put("Price", preGoodsIssueBean.getPrice());
        map.put("DisPrice", preGoodsIssueBean.getDisprice());
        map.put("GoodsBrand", preGoodsIssueBean.getGoodsBrand());
        map.put("GoodsRemark", preGoodsIssueBean.getRemark());

        // Dates are sent as the string form of DateUtil's conversion, e.g. the result for
        // "2024-3-5", not the text shown.
        map.put("BeginDate", DateUtil.getLongFromString(preGoodsIssueBean.getBeginDate()) + "");
        map.put("EndDate", DateUtil.getLongFromString(preGoodsIssueBean.getEndDate()) + "");
        map.put("Tel", preGoodsIssueBean.getTel());
        map.put("Address", preGoodsIssueBean.getAddress());
        // Flag 1 tags this request so onSuccess routes its reply to requestData2.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Every reply that reaches here is wrapped as a success-flagged HttpBean; its success
        // field then decides the outcome.
        HttpBean httpResult = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only flag 1 is handled; replies with other flags are dropped.
        switch (flag) {
            case 1:
                requestData2(httpResult);
                break;
        }
    }

    private void requestData2(HttpBean httpBean) {
        if (httpBean.success) {
            hideProgress();
            postMessage(httpBean);
        } else {
            hideProgress();
            Utils.toast(httpBean.message);
        }
    }

    private void postMessage(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            // The parsed result is not kept.
            JSONObject.parseObject(httpBean.content);
            // Tells listening screens to reload the promotion list before this one closes.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry immediately,
            // not just this fragment.
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            Utils.toast(httpBean.message);
        }
    }

    /**
     * Uploads the file at IMAGENAME as multipart under the edited bill's id plus ".png" into
     * "goodsimage"; it needs both preGoodsIssueBean and bean set.
     */
    private void postImage(HttpBean httpBean) {
        org.xutils.http.RequestParams params = new RequestParams("http://203.0.113.1:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        File file = new File(preGoodsIssueBean.getIMAGENAME());
        params.addBodyParameter("file", file);
        params.addBodyParameter("name", bean.getBILLID() + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // On upload success the progress is hidden and the reply goes through the same
                // postMessage path as the form request.
                HttpBean httpResult = new HttpBean(HttpBean.FLAGSUCCESS, result);
                hideProgress();
                postMessage(httpResult);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }


            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onFail(Object obj, int flag) {

    }

    /**
     * Hides this fragment and shows the target, adding it to R.id.fragment on first use; the
     * back-stack entry lets Back undo the swap. A null target changes nothing.
     */
    private void showFragment(Fragment targetFragment, String tag) {
        if (targetFragment == null) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(this);
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.fragment, targetFragment, tag);
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * addend shifts the month the picker opens on: 0 for the start date, 1 for the end date, e.g.
     * on 15 March (MONTH 2) the end picker opens on April.
     */
    private void showdialog(final TextView textView, int addend) {
        Calendar mycalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Picker months are zero-based, so 1 is added to show human months,
                        // matching the format written in initView.
                        textView.setText(year + "-" + (monthOfYear + 1) + "-"
                                + dayOfMonth);
                    }
                }, mycalendar.get(Calendar.YEAR), mycalendar.get(Calendar.MONTH) + addend,
                mycalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
