/*
 * Edits an existing goods record passed in the intent extra "GoodsManageBean". onCreate fills the
 * bound form from it, and clicks open pickers for unit, goods type, barcode scan and image, whose
 * results return through onActivityResult into unitID, returnSpglxmBean and compressFile. Saving
 * builds an ordered parameter map and posts it with request code 1. onSuccess routes the reply to
 * getDelSubmit, which either uploads the cropped image under the returned Outid or closes with
 * RESULT_OK. Deletion goes through GoodsViewModel, whose delete LiveData is observed in bindViews,
 * and a successful delete is posted on the EventBus before the screen finishes.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.utils.FileUtils;
import andr.members2.enumeration.LoadState;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.viewmodel.shop.GoodsViewModel;
import andr.qr_codescan.QRScanActivity;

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

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;
import andr.members2.ui.activity.New_SPUnitActivity;
import andr.members2.ui.activity.ShopTypeActivity;

public class New_SPEditActivity extends BaseActivity implements NetCallBack {
    /**
     * Goods type picked in ShopTypeActivity; while it is null, requestSubmit sends the TYPEID
     * already stored on goodsManageBean.
     */
    private SPGLXMBean returnSpglxmBean;
    /**
     * Camera output file, set in getPermissionSuccess before capture and read by the
     * REQUEST_TAKE_PHOTO branch as the crop source.
     */
    private File sourceFile;
    /**
     * Cropped image set by the UCrop result branch; if it is non-null when a save succeeds,
     * getDelSubmit uploads it through postImage before finishing.
     */
    private File compressFile;
    /**
     * Starts as the record's UNITID and is replaced when a unit comes back under request code 222;
     * requestSubmit sends it as Unitid.
     */
    private String unitID;//单位的id
    /**
     * Record being edited; requestDelete writes the check flag onto this same object before
     * sending it.
     */
    private GoodsManageBean goodsManageBean;
    private NewActivityAddGoodsBinding mBinding;

    private DeleteGoodsDialog deleteGoodsDialog;
    private Tab mTab;

    /**
     * Photo source chooser: item 1 leads to the camera and item 2 to the album, both behind the
     * same three permissions.
     */
    private BottomSelectDialog bottomSelectDialog;
    private GoodsViewModel viewModel;
    /**
     * Holds the id and name of the unit last returned by New_SPUnitActivity.
     */
    SPLPFileItemBean mSPFileItemBean = new SPLPFileItemBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before anything below touches mBinding; this activity handles
        // every bound click.
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_add_goods);
        mBinding.setOnClick(this);
        goodsManageBean = (GoodsManageBean) (getIntent().getSerializableExtra("GoodsManageBean"));
        if (goodsManageBean != null) {
            mBinding.setBean(goodsManageBean);
            // The order number uses getContentZ, the same helper requestSubmit uses to send
            // OrderNo.
            mBinding.etOrder.setText(Utils.getContentZ(goodsManageBean.getORDERNO()));
        }
        // changUI runs before bindViews attaches the points checkbox listener, so it sets the
        // points row visibility itself rather than relying on that listener.
        changUI();
        unitID = goodsManageBean.getUNITID();
        bindViews();

    }

    private void bindViews() {
        deleteGoodsDialog = new DeleteGoodsDialog(this, this);
        mTab = (Tab) findViewById(R.id.tab);
        //禁止使用库存输入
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
        // Keeps the points amount row visible only while the points-goods box is checked.
        mBinding.cbJifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.llJifennum.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llJifennum.setVisibility(View.GONE);
                }
            }
        });
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
        // The what value (1 or 2) is passed on as the permission flag, and getPermissionSuccess
        // uses it to choose the camera or the album.
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int what) {
                switch (what) {
                    case 1://拍照
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2://从相册
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        break;
                    default:
                        break;
                }
            }
        });

        // The ViewModel is scoped to this activity, and its repository is tied to the activity
        // lifecycle through BaseLifecycleObserver.
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        // Only LOADSUCCESS is acted on. The reply text "删除成功" posts EVENT_GOODS_DELETE, toasts and
        // finishes; any other text is shown in the delete dialog, and other load states are
        // ignored.
        viewModel.getDeleteData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    String values = (String) responseBean.getValue("values");
                    if (values.equals("删除成功")) {
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_GOODS_DELETE));
                        Utils.toast(values);
                        finish();
                    } else {
                        showDialog(values);
                    }
                }
            }
        });
    }

    public void showDialog(String message) {
        // The dialog is shown first and its message is set afterwards.
        deleteGoodsDialog.show();
        deleteGoodsDialog.setMessage(message);
    }

    @Override
    public void getPermissionSuccess(Object flag) {
        // flag 1 captures a photo into sourceFile and flag 2 opens the album; the chooser closes
        // in both cases, and any other flag does nothing.
        if ((int) flag == 1) {
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if ((int) flag == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permissions, Object flag) {
        // A denied permission only produces a toast; the chooser stays open.
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    /**
     * Copies the record's mode, points, status, image and trade-type layout into the form; does
     * nothing when goodsManageBean is null.
     */
    private void changUI() {
        if (goodsManageBean != null) {
            // GOODSMODE "0" selects goods and "1" selects service; any other value leaves the
            // radio group as it is.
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
            // Only a STATUS of "1" checks the status box; requestSubmit reads this box back as
            // Status.
            if (Utils.getContent(goodsManageBean.getSTATUS()).equals("1")) {
                mBinding.cbStatu.setChecked(true);
            } else {
                mBinding.cbStatu.setChecked(false);
            }
            //显示图片
            DisplayImageOptions ops = Utils.getOptions(R.drawable.uploading);
            // The image URL ends with the record's ID plus ".png", and the uploading drawable
            // serves as placeholder; postImage uploads files named "<Outid>.png" into filePath
            // goodsimage.
            ImageLoader.getInstance().displayImage(
                    Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/"+goodsManageBean.getID()+".png"), mBinding.uploadingImg, ops);

            // Trade type "1" keeps both goods and service choices and shows the type tip. Any
            // other trade type forces goods mode, hides the service button and hides the
            // layout_shop_spe section.
            if(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){
                mBinding.ivTips.setVisibility(View.VISIBLE);
                mBinding.ivTips.setOnClickListener(this);
                mBinding.tvMark.setVisibility(View.GONE);
            }else{
                mBinding.rbGoods.setChecked(true);
                mBinding.rbService.setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.layout_shop_spe).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by the branches that call setClass on it; the goods-type branch
        // builds its own.
        Intent intent = new Intent();
        switch (v.getId()) {
            // btn_delete sends check mode "0" and tv_sure_bh sends "1"; both go through
            // requestDelete.
            case R.id.btn_delete:// 删除
                requestDelete("0");
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_Tips:// 说明
                Utils.showTipsDialog(this, mBinding.ivTips, "类型为商品计算库存；类型为服务不计算库存");
                break;
            case R.id.img_tip:// 说明
                Utils.showTipsDialog(this, mBinding.imgTip, "默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
            case R.id.tv_sure_bh:
                requestDelete("1");
                break;
            case R.id.bt_save:// 保存
                requestSubmit();
                break;
            case R.id.iv_code: // 二维码
                intent.setClass(getApplicationContext(), QRScanActivity.class);
                // Request codes 12360, 1111 and 222 match the branches in onActivityResult.
                startActivityForResult(intent, 12360);
                break;
            case R.id.layout_goods_type:
                Intent intent1 = new Intent(this, ShopTypeActivity.class);
                startActivityForResult(intent1, 1111);
                break;
            case R.id.ll_SPUnit:
                intent.setClass(getApplicationContext(), New_SPUnitActivity.class);
                // The chosen unit comes back as the SPUnitBean extra, which onActivityResult
                // reads.
                intent.putExtra("isChoseUnit", true);
                startActivityForResult(intent, 222);
                break;

            case R.id.uploading_img:
                bottomSelectDialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Sends REQUEST4 through the ViewModel with the record itself as values; the answer arrives in
     * the delete observer set up in bindViews. A missing record or empty ID only produces a toast.
     */
    public void requestDelete(String checkdel) {
        if(goodsManageBean==null||TextUtils.isEmpty(goodsManageBean.getID())){
            Utils.toast("找不到该商品");
            return;
        }
        goodsManageBean.setCheckDel(checkdel);//0为检测是否删除，1为可以直接删除
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("values", goodsManageBean);
        viewModel.requestData(requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker leaves the form unchanged.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            SPUnitBean2 unitBean = (SPUnitBean2) data.getSerializableExtra("SPUnitBean");
            mSPFileItemBean.UNITID = unitBean.getID();
            mSPFileItemBean.UNITNAME = unitBean.getNAME();
            // requestSubmit sends unitID, so the chosen unit replaces the record's original one.
            unitID = mSPFileItemBean.UNITID;
            mBinding.tvGoodsunit.setText(mSPFileItemBean.UNITNAME);
        } else if (requestCode == 12360 && resultCode == RESULT_OK) {// 二维码
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            EditText tv_code = (EditText) findViewById(R.id.tv_code);
            tv_code.setText(scanResult);
        } else if (requestCode == 1111 && resultCode == RESULT_OK) {//商品类型
            // Kept so that requestSubmit sends this type instead of the record's TYPEID.
            returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
            mBinding.goodType.setText(Utils.getContent(returnSpglxmBean.getNAME()));
        } else if (requestCode == FileUtils.REQUEST_CHOOSE_PICTURE && resultCode == RESULT_OK) {


            // This is the album picker result. Every picked URI starts a crop into the same cache
            // file. With a square frame the 320 width cap limits output to at most 320x320.
            List<Uri> uris = PicturePickerUtils.obtainResult(data);
            for (Uri u : uris) {
                UCrop.of(u, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(2, 2)   //裁剪框比例
                        .withMaxResultSize(320, 620)  //裁剪框最大size
                        .withOptions(Utils.getUOptions())
                        .start(this);
            }
        } else if (requestCode == FileUtils.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // This is the camera result. The photo in sourceFile is cropped into FileUtils'
            // target file.
            File targetFile = FileUtils.getTargetFile(this);
            Uri picUri = Uri.parse(targetFile.getAbsolutePath());

            // A 1:1 frame, the same square shape as the 2:2 frame in the album branch.
            UCrop.of(Uri.fromFile(sourceFile), picUri)
                    .withAspectRatio(1, 1)   //裁剪框比例
                    .withMaxResultSize(320, 620)  //裁剪框最大size
                    .withOptions(Utils.getUOptions())
                    .start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Both crop paths end here: the output URI is resolved to a file path, kept as
            // compressFile for upload after the next successful save, and shown as a preview.
            Uri resultUri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.uploadingImg);
        }

    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    /**
     * Posts compressFile as multipart with name outid plus ".png" (outid "A12" gives "A12.png")
     * and filePath goodsimage. Only onSuccess sets RESULT_OK and finishes the screen.
     */
    private void postImage(String outid){
        Log.e("ImageUpload",compressFile.length()+","+compressFile.getAbsolutePath());
        RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file",compressFile);
        params.addBodyParameter("name",outid+".png");
        params.addBodyParameter("filePath","goodsimage");

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("ImageUpload",result);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }





    /**
     * 提交商品信息
     */
    private void requestSubmit() {
        // The progress shown here is hidden in getDelSubmit when the response arrives, or in onFail.
        showProgress();
        java.util.HashMap<String, String> map = new LinkedHashMap<>();//用这个可以保持map放进去的顺序
        // LinkedHashMap keeps this insertion order in the posted parameters.
        map.put("InterfaceCode", "21002030103");
        map.put("Id", Utils.getContent(goodsManageBean.getID()));
        map.put("Code", Utils.getContent(mBinding.tvCode.getText().toString().trim())); // 商品编码
        map.put("Name", Utils.getContent(mBinding.etGoodsname.getText().toString().trim())); // 商品名称

        map.put("Unitid", Utils.getContent(unitID));
        // A type picked during this session takes precedence over the record's stored TYPEID.
        if (returnSpglxmBean != null) { // 商品类型
            map.put("Typeid", Utils.getContent(returnSpglxmBean.getID()));
        } else {
            map.put("Typeid", Utils.getContent(goodsManageBean.getTYPEID()));
        }

        map.put("Barcode", ""); // 商品条码

        map.put("Status", Utils.getContent(mBinding.cbStatu.isChecked() ? "True" : "Flase"));
        map.put("Price", Utils.getContent(mBinding.etSellprice.getText().toString().trim()));
        // Vipprice is taken from the same sell-price field as Price.
        map.put("Vipprice", Utils.getContent(mBinding.etSellprice.getText().toString().trim()));
        String inPrice = mBinding.etCostprice.getText().toString().trim();
        // Cost price is sent only if checkNumber accepts the trimmed text; otherwise getContent of
        // an empty string is sent.
        if (Utils.checkNumber(inPrice)) {
            map.put("Purprice", Utils.getContent(inPrice));
        } else {
            map.put("Purprice", Utils.getContent(""));
        }
        map.put("Integral", "0");
        map.put("Iscalcortime", "True");
        map.put("Remark", Utils.getContent(mBinding.etDescribe.getText().toString()));
        // Appending the boolean to a string gives lower-case "true" or "false".
        map.put("Isgift", mBinding.cbJifen.isChecked() + ""); // 积分商品
        // Blank or whitespace-only input trims to length 0 and sends 0; text such as "50" is sent
        // trimmed.
        map.put("Giftintegral", Utils.getContent(
                mBinding.etJifen.getText().toString().trim().length() == 0 ? 0 : mBinding.etJifen.getText().toString().trim()));
        map.put("Pricetype", "0");
        map.put("Minstocknumber", "0");
        map.put("Maxstocknumber", "0");
        map.put("Isstocktips", "Flase");
        map.put("Invalidday", "0");
        map.put("Field1", ""); // 备用字段
        map.put("Field2", "");
        map.put("Field3", "");
        map.put("Field4", "");
        map.put("Field5", "");
        map.put("Specs", Utils.getContent(mBinding.etSpecs.getText().toString().trim()));// 商品规格
        map.put("OrderNo", Utils.getContentZ(mBinding.etOrder.getText().toString()));
        // GoodsMode is added only when one of the two radio buttons is checked; with neither
        // checked the key is left out.
        if (mBinding.rbGoods.isChecked()) {
            map.put("GoodsMode", Utils.getContent("0"));
        } else if (mBinding.rbService.isChecked()) {
            map.put("GoodsMode", Utils.getContent("1"));
        }
        // Request code 1 routes the reply to getDelSubmit through onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    // 提交 -商品信息维护
    private void getDelSubmit(HttpBean httpBean) {
        Log.e("GoodsSubmit", httpBean.toString());
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            Utils.toast(httpBean.message);
            String outid = null;
            String jsonObject = httpBean.content;
            // Outid is used only when the key is present and no value in the content equals the
            // string "null"; otherwise the screen stays open.
            JSONObject content = JSON.parseObject(jsonObject);
            if(content.containsKey("Outid")&&!content.containsValue("null")){
                outid = content.getString("Outid");
                if(compressFile!=null){
                    postImage(outid);
                }else{
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
        // Runs in every case, including before postImage's upload completes, and ends the progress
        // shown in requestSubmit.
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply string is wrapped with FLAGSUCCESS before parsing; only request code 1
        // (the save) is handled.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                getDelSubmit(httpBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Ends the progress started in requestSubmit when any request fails.
        hideProgress();
        Utils.toast("网络异常，请稍后重试");
    }


}
