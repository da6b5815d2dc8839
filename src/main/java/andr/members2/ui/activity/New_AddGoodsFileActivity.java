/*
 * Lets a shop add a goods or service record: it fills in the form, picks a unit and a category,
 * scans a code, attaches a cropped photo, saves, and then uploads the photo. onCreate binds the
 * views and asks for the parameter settings. When those settings turn on automatic codes, a second
 * request fills in the product code. All server replies come back to onSuccess/onFail, where the
 * integer passed to post tells them apart (1 code, 2 settings, 3 save). The picker results land in
 * fields that the save later reads: unitID, returnSpglxmBean and compressFile. A successful save
 * uploads compressFile when it is set, and the screen closes with RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.utils.FileUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.MipcaActivityCapture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

/**
 * As a NetCallBack, the activity gets every XUitlsHttp reply. The request number handed to post
 * picks the branch in onSuccess and onFail.
 */
public class New_AddGoodsFileActivity extends BaseActivity implements View.OnClickListener, NetCallBack {

    private Tab mTab;
    private EditText mEt_goodsname;
    private EditText mTv_code;
    private ImageView mIv_code;
    private RadioGroup mRg_type;
    private LinearLayout mLl_SPUnit;
    private LinearLayout mLl_kc;
    private LinearLayout mLl_statu;
    private TextView mTv_goodsunit;
    private EditText mEt_sellprice;
    private EditText mEt_costprice;
    private EditText mEt_goodskc;
    private EditText mEt_describe;
    private CheckBox mCb_jifen;
    private CheckBox mCb_statu;
    private LinearLayout mLl_jifennum;
    private EditText mEt_jifen;
    private Button mBt_save;
    private ImageView uploading_img;
    private LinearLayout layout_goods_type;
    private TextView good_type;

    /**
     * Set only by the unit picker result (request code 222). It stays null until a unit is chosen,
     * and it is sent as Unitid.
     */
    private String unitID;
    /**
     * The category chosen in ShopTypeActivity. Typeid is added to the save request only when this
     * is non-null.
     */
    private SPGLXMBean returnSpglxmBean;
    //输入商品信息
    private EditText edtOrder;
    private ImageView imgOrder;
    private EditText edtSpecs;
    private PopupWindow tipsPop;
    private NewActivityAddGoodsBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before bindViews, because bindViews reads dataBinding.ivTips,
        // rbGoods, rbService and tvMark.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_add_goods);
        bindViews();
        // Starts the request chain: settings (2), then, if auto-generation is enabled, the product
        // code (1).
        requestParames();
    }

    private void requestGetProductCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_11");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void bindViews() {
        uploading_img = ((ImageView) findViewById(R.id.uploading_img));
        layout_goods_type = (LinearLayout) findViewById(R.id.layout_goods_type);
        good_type = (TextView) findViewById(R.id.good_type);
        uploading_img.setOnClickListener(this);
        layout_goods_type.setOnClickListener(this);
        dataBinding.ivTips.setOnClickListener(this);

        mTab = ((Tab) findViewById(R.id.tab));
        mEt_goodsname = ((EditText) findViewById(R.id.et_goodsname));
        mTv_code = ((EditText) findViewById(R.id.tv_code));
        mIv_code = ((ImageView) findViewById(R.id.iv_code));
        mRg_type = ((RadioGroup) findViewById(R.id.rg_type));
        mRb_goods = ((RadioButton) findViewById(R.id.rb_goods));
        mRb_service = ((RadioButton) findViewById(R.id.rb_service));
        mLl_SPUnit = ((LinearLayout) findViewById(R.id.ll_SPUnit));
        mLl_kc = ((LinearLayout) findViewById(R.id.ll_kc));
        mLl_statu = ((LinearLayout) findViewById(R.id.ll_statu));
        mTv_goodsunit = ((TextView) findViewById(R.id.tv_goodsunit));
        mEt_sellprice = ((EditText) findViewById(R.id.et_sellprice));
        mEt_costprice = ((EditText) findViewById(R.id.et_costprice));
        mEt_goodskc = ((EditText) findViewById(R.id.et_goodskc));
        mEt_describe = ((EditText) findViewById(R.id.et_describe));
        mCb_jifen = ((CheckBox) findViewById(R.id.cb_jifen));
        mLl_jifennum = ((LinearLayout) findViewById(R.id.ll_jifennum));
        mEt_jifen = ((EditText) findViewById(R.id.et_jifen));
        mCb_statu = ((CheckBox) findViewById(R.id.cb_statu));
        mBt_save = ((Button) findViewById(R.id.bt_save));
        edtOrder = (EditText) findViewById(R.id.et_order);
        imgOrder = (ImageView) findViewById(R.id.img_tip);
        imgOrder.setOnClickListener(this);
        edtSpecs = (EditText) findViewById(R.id.etSpecs);

        // The stock and status rows are never shown on this screen. The save request sends fixed
        // stock and status values instead.
        mLl_kc.setVisibility(View.GONE);
        mLl_statu.setVisibility(View.GONE);
        // For trade type "1", the goods/service choice and its tip stay usable. Otherwise goods is
        // forced, the service button and the spec layout are hidden, and GoodsMode is always sent
        // as "0".
        if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            dataBinding.ivTips.setVisibility(View.VISIBLE);
            dataBinding.tvMark.setVisibility(View.GONE);
        } else {
            dataBinding.rbGoods.setChecked(true);
            dataBinding.rbService.setVisibility(View.GONE);
            dataBinding.getRoot().findViewById(R.id.layout_shop_spe).setVisibility(View.GONE);
        }
        // The integral amount row appears only while the gift checkbox is checked. Its text is
        // sent as Giftintegral either way.
        mCb_jifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLl_jifennum.setVisibility(View.VISIBLE);
                } else {
                    mLl_jifennum.setVisibility(View.GONE);
                }
            }

        });
        mLl_SPUnit.setOnClickListener(this);
        mIv_code.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
        // Item 1 takes a photo and item 2 opens the gallery. The item number is passed to
        // getPermission as the request object, so getPermissionSuccess can tell which action to
        // run.
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int item) {
                switch (item) {
                    case 1:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        bottomSelectDialog.dismiss();
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        bottomSelectDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void getPermissionSuccess(Object obj) {
        // obj is the Integer given to getPermission. For 1, the photo's file is kept in sourceFile
        // because the REQUEST_TAKE_PHOTO result crops from it. For 2, the picture chooser opens.
        Integer requestType = (Integer) obj;
        if (requestType == 1) {
            sourceFile = FileUtils.takePhoto(New_AddGoodsFileActivity.this);
            bottomSelectDialog.dismiss();
        } else if (requestType == 2) {
            FileUtils.choosePicture(New_AddGoodsFileActivity.this);
            bottomSelectDialog.dismiss();

        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object obj) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void onClick(View v) {
        // The request codes started here (12360 scan, 1111 category, 222 unit) must match the
        // branches in onActivityResult.
        switch (v.getId()) {
            case R.id.bt_save:
                checkMessage();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(New_AddGoodsFileActivity.this, imgOrder, "默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(New_AddGoodsFileActivity.this, dataBinding.ivTips, "类型为商品计算库存；类型为服务不计算库存");
                break;
            case R.id.iv_code:
                Intent intent = new Intent(this, MipcaActivityCapture.class);
                startActivityForResult(intent, 12360);
                break;
            case R.id.layout_goods_type:
                startActivityForResult(new Intent(New_AddGoodsFileActivity.this, ShopTypeActivity.class), 1111);
                break;
            case R.id.ll_SPUnit:
                Intent intent1 = new Intent(getApplicationContext(), New_SPUnitActivity.class);
                intent1.putExtra("isChoseUnit", true);
                startActivityForResult(intent1, 222);
                break;
            case R.id.uploading_img:
                if (bottomSelectDialog != null) {
                    bottomSelectDialog.show();
                }
                break;
        }
    }

    /**
     * Only name and code are required, and both are checked after trimming. A field holding only
     * spaces counts as empty, so no request is sent.
     */
    private void checkMessage() {
        String strGoodsName = mEt_goodsname.getText().toString().trim();
        String strGoodsCode = mTv_code.getText().toString().trim();
        if (strGoodsName.length() <= 0) {
            showToast("商品名称不能为空");
        } else if (strGoodsCode.length() <= 0) {
            showToast("商品编码不能为空");
        } else {
            requestData1();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code. Gallery and camera results both go through UCrop,
        // and only the UCrop.REQUEST_CROP result sets compressFile.
        if (requestCode == 12360) {
            if (resultCode == RESULT_OK) {
                // The scanner returns the code under the "result" extra. It replaces whatever code
                // was typed or auto-filled.
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                mTv_code.setText(scanResult);
            }
        } else if (requestCode == 222) {
            if (resultCode == RESULT_OK) {
                SPUnitBean2 unitBean = (SPUnitBean2) data.getSerializableExtra("SPUnitBean");
                // The chosen unit is stored in mSPFileItemBean for display, and its ID is copied
                // to unitID for the save request.
                mSPFileItemBean.UNITID = unitBean.getID();
                mSPFileItemBean.UNITNAME = unitBean.getNAME();
                unitID = mSPFileItemBean.UNITID;
                mTv_goodsunit.setText(mSPFileItemBean.UNITNAME);
            }
        } else if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
                good_type.setText(Utils.getContent(returnSpglxmBean.getNAME()));
            }
        } else if (requestCode == Constant.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // RESULT_OK = -1;
            List<Uri> resultUris = PicturePickerUtils.obtainResult(data);
            // Each picked Uri starts its own crop, and every crop targets the same cache file,
            // SampleCropImage.png.
            for (Uri uri : resultUris) {
                UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(this);
            }
        } else if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // sourceFile must have been set by takePhoto in getPermissionSuccess before this
            // result arrives.
            Uri destinationUri = Uri.parse(FileUtils.getTargetFile(New_AddGoodsFileActivity.this).getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), destinationUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            // Setting compressFile is what makes the save response upload an image. Until a crop
            // succeeds, the save finishes without one.
            compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), uploading_img);
        }
    }

    /**
     * Multipart upload of the cropped image. It is named "<Outid>.png" in folder "goodsimage",
     * which ties it to the record id the save returned. The screen closes with RESULT_OK on
     * upload success or error, because the record is already saved. On cancel it stays open.
     */
    private void postImage(String id) {
        RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", id + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The upload response is only logged. setResult runs whatever the server answered.
                Log.e("AddGoodsFile", result);
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.toast("图片上传失败");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Builds the save request. An empty sell or cost price becomes "0", and Vipprice repeats the
     * sell price. For example, a blank sell price with cost "12.5" sends Price "0", Vipprice "0"
     * and Purprice "12.5".
     */
    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030103");
        map.put("Code", Utils.getContent(mTv_code));
        map.put("Name", Utils.getContent(mEt_goodsname));
        map.put("Unitid", Utils.getContent(unitID));
        // Typeid is left out entirely, not sent empty, when no category was picked.
        if (returnSpglxmBean != null) {
            map.put("Typeid", Utils.getContent(returnSpglxmBean.getID()));
        }
        map.put("Barcode", "");
        map.put("Status", "True");
        map.put("Price", Utils.getContent(mEt_sellprice.getText().toString().trim().length() <= 0 ? "0" : mEt_sellprice.getText().toString().trim()));
        map.put("Vipprice", Utils.getContent(mEt_sellprice.getText().toString().trim().length() <= 0 ? "0" : mEt_sellprice.getText().toString().trim()));
        map.put("Purprice", Utils.getContent(mEt_costprice.getText().toString().trim().length() <= 0 ? "0" : mEt_costprice.getText().toString().trim()));
        map.put("Integral", "0");
        map.put("Iscalcortime", "True");
        map.put("Remark", Utils.getContent(mEt_describe.getText().toString()));
        map.put("Isgift", mCb_jifen.isChecked() ? "true" : "false");
        // A blank integral field sends 0; otherwise the trimmed text is sent as typed.
        map.put("Giftintegral", Utils.getContent(mEt_jifen.getText().toString().trim().length() == 0 ? 0 : mEt_jifen.getText().toString().trim()));
        map.put("Pricetype", "0");
        map.put("Minstocknumber", "0");
        map.put("Maxstocknumber", "0");
        map.put("Isstocktips", "Flase");
        map.put("Invalidday", "0");

        map.put("Specs", Utils.getContent(edtSpecs.getText().toString()));
        map.put("OrderNo", Utils.getContentZ(edtOrder.getText().toString()));
        map.put("Field1", "");
        map.put("Field2", "");
        map.put("Field3", "");
        map.put("Field4", "");
        map.put("Field5", "");
        //获取货品标识
        if (mRb_goods.isChecked()) {
            map.put("GoodsMode", Utils.getContent("0"));
        } else if (mRb_service.isChecked()) {
            map.put("GoodsMode", Utils.getContent("1"));
        }

        // Request number 3 routes the reply to the save branch of onSuccess/onFail, which also
        // hides the progress shown above.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * The save result is handled in onSuccess under method 3, so this override is left empty.
     */
    @Override
    public void responseData1(HttpBean bean) {

    }

    /**
     * Loads the parameter settings. Only AUTOGENGOODSCODE is read from them here.
     */
    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onSuccess(String content, int method) {
        // Method 1 writes the server's Code into the code field. A code typed before the reply
        // arrives is overwritten.
        if (method == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
            if (bean.success) {
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(bean.content);
                String code = object.getString("Code");//商品编码
                mTv_code.setText(code);
            }
        } else if (method == 2) {
            // A failed response or one without "obj" leaves parameterSetting unset, and no
            // product code is requested.
            HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, content);
            if (!hb.success) {
                return;
            }
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(hb.content);
            String s = jsonObject.getString("obj");
            parameterSetting = JSON.parseObject(s, ParameterSetting.class);
            if (parameterSetting != null && parameterSetting.isAUTOGENGOODSCODE()) {
                requestGetProductCode();
            }
        } else if (method == 3) {
            // The server message is shown whether or not the save succeeded. The screen closes
            // only when the response holds Outid and no value in the object equals the string
            // "null".
            hideProgress();
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
            Utils.toast(bean.message);
            if (bean.success) {
                JSONObject object = JSON.parseObject(bean.content);
                if (object.containsKey("Outid") && !object.containsValue("null")) {
                    String outId = object.getString("Outid");
                    // With a cropped image, closing is left to postImage's callbacks. Without one,
                    // the screen closes here.
                    if (compressFile != null) {
                        postImage(outId);
                    } else {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onFail(Object object, int method) {
        if (method == 3) {
            hideProgress();
            Utils.toast("保存失败");
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Used only to hold the unit picked in New_SPUnitActivity.
     */
    SPLPFileItemBean mSPFileItemBean = new SPLPFileItemBean();
    //    商品标识
    private RadioButton mRb_goods;
    private RadioButton mRb_service;
    /**
     * compressFile is the cropped image to upload. sourceFile is the camera output that gets
     * cropped.
     */
    private File compressFile;
    private File sourceFile;
    private String realPathFromUri;
    private String wrap;
    private ParameterSetting parameterSetting;
    private BottomSelectDialog bottomSelectDialog;
}
