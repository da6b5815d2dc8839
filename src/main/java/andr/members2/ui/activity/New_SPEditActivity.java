/*
 * Edits an existing goods or service record passed in as a GoodsManageBean. onCreate binds it to
 * the form, changUI sets the radio buttons, checkboxes and picture from it, and bindViews wires
 * the clicks and the picture source dialog. The unit, category, barcode scan and picture screens
 * return through onActivityResult, which stores the chosen unit ID, category bean or cropped image
 * file in fields. Saving builds a form map in requestSubmit; its reply comes through onSuccess
 * into getDelSubmit, which uploads a newly cropped picture under the returned ID before closing
 * with RESULT_OK, or closes at once when no picture was cropped.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.utils.FileUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

/**
 * 商品编辑
 */
public class New_SPEditActivity extends BaseActivity implements NetCallBack {
    /**
     * Offers camera (position 1) or gallery (position 2) as the picture source.
     */
    private BottomSelectDialog bottomSelectDialog;
    /**
     * The file the camera writes to, set in getPermissionSuccess and read when the photo result
     * comes back for cropping.
     */
    private File sourceFile;
    /**
     * The cropped picture; it stays null until a crop finishes, and only a non-null value makes
     * getDelSubmit upload it after saving.
     */
    private File compressFile;
    private GoodsManageBean goodsManageBean;
    private NewActivityAddGoodsBinding mBinding;
    SPLPFileItemBean mSPFileItemBean = new SPLPFileItemBean();
    private String realPathFromUri;
    /**
     * Starts as the record's own unit and is overwritten by a unit picked on the unit screen;
     * requestSubmit sends this value.
     */
    private String unitID;
    private Tab mTab;
    /**
     * The category picked on ShopTypeActivity; while it is null, requestSubmit sends the record's
     * own TYPEID instead.
     */
    private SPGLXMBean returnSpglxmBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_add_goods);
        goodsManageBean = (GoodsManageBean) getIntent().getSerializableExtra("GoodsManageBean");
        if (goodsManageBean != null) {
            mBinding.setBean(goodsManageBean);
            // The order number is set by hand through getContentZ, the same helper requestSubmit
            // uses when sending it back.
            mBinding.etOrder.setText(Utils.getContentZ(goodsManageBean.getORDERNO()));

        }
        changUI();
        unitID = goodsManageBean.getUNITID();
        bindViews();
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        // Stock cannot be edited here, so the stock field is disabled and its row hidden.
        mBinding.etGoodskc.setEnabled(false);
        mBinding.etGoodskc.setFocusable(false);
        mBinding.llKc.setVisibility(View.GONE);
        mBinding.layoutGoodsType.setOnClickListener(this);
        mBinding.uploadingImg.setOnClickListener(this);
        mTab.setTitle("编辑商品");
        mBinding.ivCode.setOnClickListener(this);
        mBinding.llSPUnit.setOnClickListener(this);
        mBinding.btSave.setOnClickListener(this);
        mBinding.imgTip.setOnClickListener(this);

        // The points checkbox toggles the row for the points amount; changUI sets its first state
        // from ISGIFT.
        mBinding.cbJifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.llJifennum.setVisibility(View.VISIBLE);

                } else {
                    mBinding.llJifennum.setVisibility(View.GONE);

                }
            }
        });
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int position) {
                // Both choices ask for camera and storage permissions, passing the position as the
                // tag so getPermissionSuccess knows which action to start.
                switch (position) {
                    case 1:
                        getPermission(new String[]{"android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, 1);
                        break;
                    case 2:
                        getPermission(new String[]{"android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, 2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void getPermissionSuccess(Object object) {
        // The tag is the Integer given to getPermission above: 1 opens the camera and keeps its
        // target file in sourceFile, 2 opens the gallery picker.
        Integer type = (Integer) object;
        if (type == 1) {
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if (type == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object object) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    private void changUI() {
        if (goodsManageBean != null) {
            // GOODSMODE "0" checks goods and "1" checks service; any other value leaves the radio
            // group unchanged.
            if (goodsManageBean.getGOODSMODE().equals("0")) {
                mBinding.rgType.check(R.id.rb_goods);
            } else if (goodsManageBean.getGOODSMODE().equals("1")) {
                mBinding.rgType.check(R.id.rb_service);
            }
            if (goodsManageBean.isISGIFT()) {
                mBinding.cbJifen.setChecked(true);
                mBinding.llJifennum.setVisibility(View.VISIBLE);
                mBinding.etJifen.setText(Utils.getContent(goodsManageBean.getGIFTINTEGRAL()));
            } else {
                mBinding.cbJifen.setChecked(false);
                mBinding.llJifennum.setVisibility(View.GONE);
            }
            // Only a status of "1" checks the status box, whose state requestSubmit later sends as
            // Status.
            if (Utils.getContent(goodsManageBean.getSTATUS()).equals("1")) {
                mBinding.cbStatu.setChecked(true);
            } else {
                mBinding.cbStatu.setChecked(false);
            }
            DisplayImageOptions options = Utils.getOptions(R.drawable.uploading);
            ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(goodsManageBean.getID()), mBinding.uploadingImg, options);
            // Trade type "1" shows the goods/service tip; other trade types force goods, hide the
            // service option and hide the layout_shop_spe section.
            if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
                mBinding.ivTips.setVisibility(View.VISIBLE);
                mBinding.ivTips.setOnClickListener(this);
                mBinding.tvMark.setVisibility(View.GONE);

            } else {
                mBinding.rbGoods.setChecked(true);
                mBinding.rbService.setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.layout_shop_spe).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // One intent serves every case that calls setClass; the category case builds its own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.bt_save:
                requestSubmit();
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(this, mBinding.ivTips, "类型为商品计算库存；类型为服务不计算库存");
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(this, mBinding.imgTip, "默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
            case R.id.iv_code:
                intent.setClass(getApplicationContext(), QRScanActivity.class);
                // The request codes 12360, 1111 and 222 are matched in onActivityResult to tell
                // the returning screens apart.
                startActivityForResult(intent, 12360);
                break;
            case R.id.layout_goods_type:
                intent = new Intent(this, ShopTypeActivity.class);
                startActivityForResult(intent, 1111);
                break;
            case R.id.uploading_img:
                bottomSelectDialog.show();
                break;
            case R.id.ll_SPUnit:
                intent.setClass(getApplicationContext(), New_SPUnitActivity.class);
                intent.putExtra("isChoseUnit", true);
                startActivityForResult(intent, 222);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 222 && resultCode == RESULT_OK) {// 单位
            SPUnitBean2 spUnitBean2 = (SPUnitBean2) intent.getSerializableExtra("SPUnitBean");
            // The picked unit is kept both in mSPFileItemBean and in unitID; requestSubmit reads
            // unitID.
            mSPFileItemBean.UNITID = spUnitBean2.getID();
            mSPFileItemBean.UNITNAME = spUnitBean2.getNAME();
            unitID = mSPFileItemBean.UNITID;
            mBinding.tvGoodsunit.setText(mSPFileItemBean.UNITNAME);

        } else if (requestCode == 12360 && resultCode == RESULT_OK) {// 扫码
            // The scanned text is written into tv_code, which requestSubmit sends as Code.
            String result = intent.getExtras().getString("result");
            EditText etCode = (EditText) findViewById(R.id.tv_code);
            etCode.setText(result);

        }//跳转到商品分类
        else if (requestCode == 1111 && resultCode == RESULT_OK) {
            returnSpglxmBean = (SPGLXMBean) intent.getSerializableExtra(("result"));

            mBinding.goodType.setText(Utils.getContent(returnSpglxmBean.getNAME()));

        } else if (requestCode == Constant.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Each picked image starts a square crop (2 by 2 ratio) into the cache file
            // SampleCropImage.png, capped at 320 by 620 pixels.
            List<Uri> list = PicturePickerUtils.obtainResult(intent);
            for (Uri uri : list) {
                UCrop.Options options = Utils.getUOptions();
                //用户截图的本地文件
                File dFile = new File(getCacheDir(), "SampleCropImage.png");
                UCrop uCrop = UCrop.of(uri, Uri.fromFile(dFile))
                        .withAspectRatio(2.0f, 2)
                        .withMaxResultSize(320, 620).withOptions(options);
                uCrop.start(this);
            }

        } else if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // The camera photo in sourceFile is cropped square into the file given by
            // FileUtils.getTargetFile.
            Uri uri = Uri.parse((FileUtils.getTargetFile(this)).getAbsolutePath());
            UCrop.Options options = Utils.getUOptions();
            UCrop uCrop = UCrop.of(Uri.fromFile(sourceFile), uri)
                    .withAspectRatio(1.0f, 1.0f)
                    .withMaxResultSize(320, 620).withOptions(options);
            uCrop.start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop result's path is resolved and kept in compressFile, and the preview is
            // loaded from that local file.
            Uri resultUri = UCrop.getOutput(intent);
            realPathFromUri = Utils.getRealPathFromUri(this, resultUri);
            compressFile = new File(realPathFromUri);
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.uploadingImg);
        }
    }

    /**
     * Sends compressFile as a multipart upload named after the saved record's ID with a .png
     * suffix into the goodsimage folder.
     */
    private void postImage(String id) {
        Log.e("wangqin", compressFile.length() + "," + compressFile.getAbsolutePath());
        RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);// 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", id + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("wangqin", result);
                // The screen closes with RESULT_OK only once the upload reports success; the other
                // callbacks do nothing.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void requestSubmit() {
        // Hidden again in getDelSubmit or in onFail.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030103");
        map.put("Id", Utils.getContent(goodsManageBean.getID()));
        map.put("Code", Utils.getContent(mBinding.tvCode.getText().toString().trim()));
        map.put("Name", Utils.getContent(mBinding.etGoodsname.getText().toString().trim()));
        map.put("Unitid", Utils.getContent(unitID));
        // A newly picked category takes priority over the record's existing TYPEID.
        if (returnSpglxmBean != null) {
            map.put("Typeid", Utils.getContent(returnSpglxmBean.getID()));
        } else {
            map.put("Typeid", Utils.getContent(goodsManageBean.getTYPEID()));

        }
        map.put("Barcode", "");
        // The status box state selects between two fixed strings sent as Status.
        map.put("Status", Utils.getContent(mBinding.cbStatu.isChecked() ? "True" : "Flase"));
        map.put("Price", Utils.getContent(mBinding.etSellprice.getText().toString().trim()));
        // Vipprice is filled from the same sell price field as Price.
        map.put("Vipprice", Utils.getContent(mBinding.etSellprice.getText().toString().trim()));
        // The cost price is sent only when Utils.checkNumber accepts it; otherwise an empty value
        // goes through getContent.
        String stringToEdit = mBinding.etCostprice.getText().toString().trim();
        if (Utils.checkNumber(stringToEdit))
            map.put("Purprice", Utils.getContent(stringToEdit));
        else
            map.put("Purprice", Utils.getContent(""));

        // Fixed values are sent for the fields this form does not edit.
        map.put("Integral", "0");
        map.put("Iscalcortime", "True");
        map.put("Remark", Utils.getContent(mBinding.etDescribe.getText().toString()));
        // The boolean is turned into the text "true" or "false".
        map.put("Isgift", mBinding.cbJifen.isChecked() + "");
        // An empty points field sends 0; otherwise the trimmed text is sent.
        map.put("Giftintegral", Utils.getContent(mBinding.etJifen.getText().toString().trim().length() == 0 ? (Object) 0 : (Object) mBinding.etJifen.getText().toString().trim()));
        map.put("Pricetype", "0");
        map.put("Minstocknumber", "0");
        map.put("Maxstocknumber", "0");
        map.put("Isstocktips", "Flase");
        map.put("Invalidday", "0");

        map.put("Field1", "");
        map.put("Field2", "");
        map.put("Field3", "");
        map.put("Field4", "");
        map.put("Field5", "");
        map.put("Specs", Utils.getContent(mBinding.etSpecs.getText().toString().trim()));
        map.put("OrderNo", Utils.getContentZ(mBinding.etOrder.getText().toString()));

        // GoodsMode is added only when one of the two radios is checked; with neither checked the
        // key is left out of the map.
        if (mBinding.rbGoods.isChecked()) {
            map.put("GoodsMode", Utils.getContent("0"));
        } else if (mBinding.rbService.isChecked()) {
            map.put("GoodsMode", Utils.getContent("1"));
        }

        // Request code 1 makes onSuccess route the reply to getDelSubmit.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void getDelSubmit(HttpBean bean) {
        Log.e("fbr", bean.toString());
        Utils.toast(bean.message);
        if (bean.success) {
            Utils.toast(bean.message);
            JSONObject jsonObject = JSON.parseObject(bean.content);
            // A success reply with no Outid key, or with any value equal to the text "null", stops
            // here; the progress bar is hidden and the screen stays open.
            if (!jsonObject.containsKey("Outid")) {
                hideProgress();
                return;
            }
            if (jsonObject.containsValue("null")) {
                hideProgress();
                return;
            }
            // The returned Outid names the uploaded picture so it matches the saved record.
            String id = jsonObject.getString("Outid");
            if (compressFile != null) {
                postImage(id);
            } else {
                setResult(RESULT_OK);
                finish();
            }

        }
        // This also runs right after postImage starts, so the progress bar is gone while the
        // upload is still in flight.
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped in a success HttpBean; only request code 1 is sent from this
        // screen.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            getDelSubmit(bean);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // A network failure hides the progress bar and shows a retry message, leaving the form as
        // it was.
        hideProgress();
        Utils.toast("网络异常，请稍后重试");
    }

}
