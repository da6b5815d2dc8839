/*
 * A form for adding or editing one goods item, hosted by AddGoodsActivity. When the "value"
 * argument carries a GoodsManageBean the form is in edit mode and reloads that item's detail by
 * ID; otherwise it builds a bean with defaults, asks GoodsViewModel for a generated code and asks
 * KcSearchModel for the shop list. That shop list decides between one initial-inventory field and
 * a per-shop list. LiveData observers write each result back into the bound bean and views. Image
 * selection runs from the bottom dialog through a permission check, the camera or album, then
 * UCrop, and the cropped file is sent by the public requestData1 together with the bean and a JSON
 * inventory list. requestDelete is the other public entry point.
 */
package andr.members2.ui.fragment.shop.good;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.FragmentAddGoodsBinding;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.params.InitialInventoryBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_SPUnitActivity;
import andr.members2.ui.activity.ShopTypeActivity;
import andr.members2.ui.activity.shop.good.AddGoodsActivity;
import andr.members2.ui.fragment.kucun.InitialInventoryActivity;
import andr.members2.ui.viewmodel.kucun.KcSearchModel;
import andr.members2.ui.viewmodel.shop.GoodsViewModel;
import andr.members2.utils.FileUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.qr_codescan.MipcaActivityCapture;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import picker.utils.PicturePickerUtils;

public class GoodsFragment extends BaseLazyFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private FragmentAddGoodsBinding mBinding;
    private GoodsViewModel viewModel;
    private GoodsManageBean goodsManageBean;
    /**
     * Cast from getActivity() in onAttach, so attaching this fragment to any other activity throws
     * ClassCastException; used for progress, dialogs, finish() and as the context for intents.
     */
    private AddGoodsActivity mContext;

    /**
     * Image-source picker: item 1 leads to the camera and item 2 to the album, each through a
     * permission request.
     */
    private BottomSelectDialog bottomSelectDialog;

    private SPUnitBean2 unit;
    private SPGLXMBean returnSpglxmBean;
    /**
     * Cropped image produced by UCrop and sent as "values1" on submit; stays null when no image
     * was picked in this session.
     */
    private File compressFile;
    /**
     * File created by FileUtils.takePhoto and kept until the camera result arrives, because that
     * result is cropped from this file.
     */
    private File sourceFile;
    private KcSearchModel mKcSearchModel;
    /**
     * Per-shop initial stock entries, built only when the shop list has more than one shop and
     * replaced by whatever InitialInventoryActivity returns.
     */
    private List<InitialInventoryBean> mInitialInventoryBeanList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (AddGoodsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_goods, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A present argument switches initData into edit mode; without it goodsManageBean stays
        // null and initData creates a fresh bean.
        if (getArguments() != null) {
            goodsManageBean = (GoodsManageBean) getArguments().getSerializable("value");
        }
        // initView must run first because it creates bottomSelectDialog and both view models,
        // which initListener and initData then use.
        initView();
        initListener();
        initData();
    }

    @Override
    public void initView() {
        // The cost-price field is editable unless the shop info's IsPurPrice flag is exactly "0".
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            mBinding.etCostprice.setEnabled(false);
        } else {
            mBinding.etCostprice.setEnabled(true);
        }
        // The layout's click and check handlers call back into onClick and onCheckedChanged below.
        mBinding.setOnClick(this);
        mBinding.setOnCheck(this);
        bottomSelectDialog = new BottomSelectDialog(mContext, R.style.dialog_custom);
        // Both view models are scoped to this fragment, so their LiveData lives as long as the
        // fragment does.
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        mKcSearchModel = ViewModelProviders.of(this).get(KcSearchModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this)
                .setRepository(mKcSearchModel.getRepository()));
    }

    private void initListener() {
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int i) {
                // The number passed to getPermission comes back as the source argument of
                // getPermissionSuccess, which then picks camera or album.
                switch (i) {
                    case 1:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        bottomSelectDialog.dismiss();
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        bottomSelectDialog.dismiss();
                        break;
                }
            }
        });

        // Edit-mode detail replaces the whole bean and rebinds it, so later edits from check boxes
        // and activity results go into the loaded object rather than the argument copy.
        viewModel.getGoodsDetailData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    goodsManageBean = (GoodsManageBean) responseBean.getValue("values");
                    mBinding.setBean(goodsManageBean);
                    // The points row follows the loaded gift flag, the same way onCheckedChanged
                    // sets it for cb_jifen.
                    mBinding.llJifennum.setVisibility(goodsManageBean.isISGIFT() ? View.VISIBLE : View.GONE);
                    // Forces the binding to push the new bean into the views now instead of on the
                    // next frame.
                    mBinding.executePendingBindings();
                    // The image URL is derived from the item ID, so the loader is called only when
                    // the ID has content.
                    if (!TextUtils.isEmpty(Utils.getContent(goodsManageBean.getID()))) {
                        Utils.ImageLoader(getContext(), ImgUtils.getImageGoodsUrl(goodsManageBean.getID()), mBinding.uploadingImg, R.drawable.uploading);
                    }
                }
            }
        });

        viewModel.getGoodsCodeData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // The generated code is written into tvCode, which requestData1 later requires
                    // to be non-empty.
                    mBinding.tvCode.setText((String) responseBean.getValue("values"));
                }
            }
        });

        viewModel.getSubmitData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress is hidden before the state check, so a failed submit also clears it but
                // leaves the form open.
                mContext.hideProgress();
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // Posts EVENT_GOODS_DATA_UPDATE to listeners before closing the host. The form closes only on
                    // success.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_GOODS_DATA_UPDATE));
                    Utils.cleanImageMemory();
                    mContext.finish();
                }
            }
        });

        viewModel.getDeleteData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                mContext.hideProgress();
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    String string = (String) responseBean.getValue("values");
                    // Success is detected by comparing the returned text with a fixed success
                    // message; any other text is shown in a dialog and the form stays open.
                    if (string.equals("删除成功")) {
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_GOODS_DELETE));
                        Utils.toast(string);
                        mContext.finish();
                    } else {
                        mContext.showDialog(string);
                    }
                }
            }
        });

        // With more than one shop, the single inventory field is swapped for the per-shop button
        // and one entry per shop is created with an empty quantity; for example, three shops give
        // three entries whose quantity is "". Zero or one shop, or a failed load, keeps the single
        // field.
        mKcSearchModel.getShopLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    List<MDInfoBean> mList = (List<MDInfoBean>) responseBean.getValue("values");
                    if (mList != null && mList.size() > 1) {
                        // INVISIBLE rather than GONE keeps the row's layout space while the other
                        // view is shown in its place.
                        mBinding.etInitialInventory.setVisibility(View.INVISIBLE);
                        mBinding.tvAddInitialInventory.setVisibility(View.VISIBLE);
                        mInitialInventoryBeanList = new ArrayList<>();
                        for (MDInfoBean bean : mList) {
                            mInitialInventoryBeanList
                                    .add(new InitialInventoryBean(bean.getSHOPID(), bean.getSHOPNAME(), ""));
                        }
                    } else {
                        mBinding.etInitialInventory.setVisibility(View.VISIBLE);
                        mBinding.tvAddInitialInventory.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mBinding.etInitialInventory.setVisibility(View.VISIBLE);
                    mBinding.tvAddInitialInventory.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initData() {
        // New item: the status row is hidden and the bean gets defaults before it is bound.
        if (goodsManageBean == null) {
            mBinding.llStatus.setVisibility(View.GONE);
            goodsManageBean = new GoodsManageBean();
            goodsManageBean.setGOODSMODE("0");
            goodsManageBean.setORDERNO("100");
            goodsManageBean.setSTATUS("1");//启用停用
            goodsManageBean.setVIPPRICE("");
            goodsManageBean.setINTEGRAL("0");
            goodsManageBean.setISCALCORTIME(true);
            goodsManageBean.setPRICETYPE("0");
            goodsManageBean.setMINSTOCKNUMBER("");//最小库存
            goodsManageBean.setMAXSTOCKNUMBER("0");//最大库存
            goodsManageBean.setISSTOCKTIPS(false);//库存提醒
            goodsManageBean.setINVALIDDAY("0");

            RequestBean bean = new RequestBean();
            // REQUEST3 goes to mKcSearchModel here but to viewModel, with the item ID, in the edit
            // branch. Each model reads the code on its own.
            bean.addValue("request", Constant.REQUEST1);
            viewModel.requestData(bean);

            RequestBean bean1 = new RequestBean();
            bean1.addValue("request", Constant.REQUEST3);
            mKcSearchModel.loadData(bean1);

            // Initial inventory can be entered only for a new item; edit mode hides it below.
            mBinding.llInitialInventory.setVisibility(View.VISIBLE);
        } else {
            mBinding.llInitialInventory.setVisibility(View.GONE);
            // Without an ID there is nothing to load, so the method returns before setBean and the
            // form stays unbound.
            if (TextUtils.isEmpty(goodsManageBean.getID())) {
                Utils.toast("找不到该商品信息");
                return;
            }
            RequestBean bean = new RequestBean();
            bean.addValue("request", Constant.REQUEST3);
            bean.addValue("values", goodsManageBean.getID());
            viewModel.requestData(bean);
        }
        // In edit mode this first binds the argument bean; the detail observer rebinds with the
        // loaded bean when it arrives.
        mBinding.setBean(goodsManageBean);
    }

    @Override
    public void getPermissionSuccess(Object source) {
        int type = (int) source;
        if (type == 1) {
            // The file is kept so the REQUEST_TAKE_PHOTO result can pass it to the cropper.
            sourceFile = FileUtils.takePhoto(GoodsFragment.this);
            bottomSelectDialog.dismiss();
        } else if (type == 2) {
            FileUtils.choosePicture(GoodsFragment.this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] deniedPermissions, Object source) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    /**
     * Validates the name first and then the code, hiding the host's progress on either failure. It
     * then collects the initial inventory. With a per-shop list only entries whose quantity is
     * non-empty are sent: shops A with "5" and B with "" send just A. Otherwise the single field's
     * text is sent against the current shop's ID, and an empty field gives an empty list that Gson
     * writes as "[]".
     */
    public void requestData1() {
        String goodName = mBinding.etGoodsname.getText().toString().trim();
        String goodCode = mBinding.tvCode.getText().toString().trim();

        if (goodName.length() <= 0) {
            Utils.toast("商品名称不能为空");
            mContext.hideProgress();
        } else if (goodCode.length() <= 0) {
            mContext.hideProgress();
            Utils.toast("商品编码不能为空");
        } else {
            List<InitialInventoryBean> mList = new ArrayList<>();
            // A list of one or fewer entries falls back to the single field, matching how the shop
            // observer chose which view to show.
            if (mInitialInventoryBeanList != null && mInitialInventoryBeanList.size() > 1) {
                for (InitialInventoryBean bean : mInitialInventoryBeanList) {
                    if (!TextUtils.isEmpty(bean.getQty())) {
                        mList.add(new InitialInventoryBean(bean.getShopId(), bean.getShopName(), bean.getQty()));
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mBinding.etInitialInventory.getText().toString().trim())) {
                    mList.add(new InitialInventoryBean(MyApplication.getmDemoApp().shopInfo.getShopID(),
                            MyApplication.getmDemoApp().shopInfo.getShopID(), mBinding.etInitialInventory.getText().toString().trim()));
                }
            }
            String jsonData = GsonUtil.toJson(mList);

            RequestBean bean = new RequestBean();
            bean.addValue("request", Constant.REQUEST2);
            // The bean already holds the unit, type, gift and status values set by
            // onActivityResult and onCheckedChanged.
            bean.addValue("values", goodsManageBean);
            bean.addValue("values1", compressFile);
            bean.addValue("values2", jsonData);
            viewModel.requestData(bean);
        }
    }

    public void requestDelete(String checkDel) {
        if (goodsManageBean != null && !TextUtils.isEmpty(goodsManageBean.getID())) {
            // checkDel is stored on the bean itself, so it travels with the bean in the REQUEST4
            // payload.
            goodsManageBean.setCheckDel(checkDel);
            RequestBean bean = new RequestBean();
            bean.addValue("request", Constant.REQUEST4);
            bean.addValue("values", goodsManageBean);
            viewModel.requestData(bean);
        } else {
            Utils.toast("找不到该商品");
        }
    }

    @Override
    public void onClick(View v) {
        // Each screen started here returns through onActivityResult under its request code: 4098
        // for the unit, CHOOSE_GOODS_TYPE for the type, 12360 for the scanner and
        // Constant.REQUEST4 for the inventory list.
        switch (v.getId()) {
            case R.id.uploading_img:
                if (bottomSelectDialog != null) {
                    bottomSelectDialog.show();
                }
                break;
            case R.id.ll_SPUnit: {
                Intent intent = new Intent(mContext, New_SPUnitActivity.class);
                // The isChoseUnit extra opens the unit screen to choose a unit, whose result comes
                // back as "SPUnitBean".
                intent.putExtra("isChoseUnit",true);
                startActivityForResult(intent, 4098);
            }
            break;
            case R.id.layout_goods_type:
                Intent in = new Intent(mContext, ShopTypeActivity.class);
                startActivityForResult(in, Constant.CHOOSE_GOODS_TYPE);
                break;
            case R.id.iv_code:
                Intent in1 = new Intent(mContext, MipcaActivityCapture.class);
                startActivityForResult(in1, 12360);
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(mContext, mBinding.imgTip, "默认值100，设置的排序数越小，\n此商品在列表中越靠前");
                break;
            case R.id.tv_add_initial_inventory:
                Intent in2 = new Intent(mContext, InitialInventoryActivity.class);
                // The list is passed as an ArrayList extra and may be null when the shop list did
                // not produce one.
                in2.putExtra("INITIALINVENTORYBEAN_LIST", (ArrayList) mInitialInventoryBeanList);
                startActivityForResult(in2, Constant.REQUEST4);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code overwrites whatever is in tvCode, including a generated one.
        if (requestCode == 12360 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            mBinding.tvCode.setText(result);
        } else if (requestCode == 4098 && resultCode == Activity.RESULT_OK) {
            // Only the bean's unit ID and name are updated here; the views show them only through
            // the bound bean.
            unit = (SPUnitBean2) data.getSerializableExtra("SPUnitBean");
            goodsManageBean.setUNITID(unit.getID());
            goodsManageBean.setUNITNAME(unit.getNAME());
        } else if (requestCode == Constant.CHOOSE_GOODS_TYPE && resultCode == Activity.RESULT_OK) {
            returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
            mBinding.goodType.setText(Utils.getContent(returnSpglxmBean.getNAME()));
            // The type name is written straight to the view, and only the ID goes into the bean.
            goodsManageBean.setTYPEID(returnSpglxmBean.getID());
        } else if (requestCode == FileUtils.REQUEST_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {
            // picture chosen from the album
            for (Uri uri : PicturePickerUtils.obtainResult(data)) {
                // Each picked image is cropped into the same cache file, SampleCropImage.png, as a
                // 1:1 crop capped at 320 by 620 pixels.
                UCrop.of(uri, Uri.fromFile(new File(mContext.getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(mContext, GoodsFragment.this);
            }
        } else if (requestCode == FileUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // photo taken with the camera
            File targetFile = FileUtils.getTargetFile(mContext);
            // The crop target comes from FileUtils.getTargetFile, and the source is the file saved
            // when the photo was taken.
            Uri targetUrl = Uri.parse(targetFile.getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), targetUrl)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(mContext, GoodsFragment.this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri outputUri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(mContext, outputUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(),
                    mBinding.uploadingImg);
        } else if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST4) {
            // The edited list replaces the shop-built list entirely, including the quantities
            // requestData1 filters on.
            mInitialInventoryBeanList = data.getParcelableArrayListExtra("INITIALINVENTORYBEAN_LIST");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_jifen:
                // Checking cb_jifen shows the points row and marks the item as a gift; unchecking
                // hides the row and clears the flag.
                if (isChecked) {
                    mBinding.llJifennum.setVisibility(View.VISIBLE);
                    goodsManageBean.setISGIFT(true);
                } else {
                    mBinding.llJifennum.setVisibility(View.GONE);
                    goodsManageBean.setISGIFT(false);
                }
                break;
            case R.id.cb_status:
                // Checked maps to status "1" and unchecked to "0", the same "1" that initData
                // gives a new item.
                if (isChecked) {
                    goodsManageBean.setSTATUS("1");
                } else {
                    goodsManageBean.setSTATUS("0");
                }
                break;
        }
    }
}
