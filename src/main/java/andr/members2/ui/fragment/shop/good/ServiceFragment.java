/*
 * Creates or edits a service-type goods item held in one GoodsManageBean, through a data-bound
 * form, with image picking and cropping. onAttach stores the host AddGoodsActivity. onViewCreated
 * binds the view, prepares the bean and calls initView, which sets the toggles from the bean and
 * creates the GoodsViewModel with its submit and delete observers. Clicks and activity results
 * write straight into the shared bean. Images go from the select dialog to a permission request,
 * then the camera or gallery, then a UCrop crop, and end in compressFile. requestData1 and
 * requestDelete use mBinding and viewModel, so they only work after the view has been created.
 */
package andr.members2.ui.fragment.shop.good;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.SpServiceFragmentBinding;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.ShopTypeActivity;
import andr.members2.ui.activity.shop.good.AddGoodsActivity;
import andr.members2.ui.viewmodel.shop.GoodsViewModel;
import andr.members2.utils.FileUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import picker.utils.PicturePickerUtils;

/**
 * getPermission reports back through getPermissionSuccess or getPermissionFail, passing along the
 * int request code as arg.
 */
public class ServiceFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * sourceFile is the camera output, recorded before the camera starts and read when the photo
     * result arrives. compressFile is the cropped image; it stays null until a crop finishes and
     * is sent as "values1" on submit.
     */
    private File sourceFile, compressFile;
    private SpServiceFragmentBinding mBinding;
    private SPGLXMBean returnSpglxmBean;
    private GoodsViewModel viewModel;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Set by a cast in onAttach, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private AddGoodsActivity mContext;
    /**
     * The one bean that binding, clicks and activity results all modify in place; it is also the
     * object sent for submit and delete.
     */
    private GoodsManageBean goodsManageBean;
    /**
     * Kept across view recreation so the inflated form and its entered values are reused.
     */
    private View layout;

    public ServiceFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (AddGoodsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once. On later calls the cached view is detached from its old parent
        // first, because Android refuses to add a view that already has a parent.
        if (layout == null) {
            layout = inflater.inflate(R.layout.sp_service_fragment, container, false);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // An existing item arrives as the serializable argument "value". Without it, a new bean is
        // made, enabled ("1") and not a gift.
        if (getArguments() != null) {
            goodsManageBean = (GoodsManageBean) getArguments().getSerializable("value");
        }
        if (goodsManageBean == null) {
            goodsManageBean = new GoodsManageBean();
            goodsManageBean.setSTATUS("1");
            goodsManageBean.setISGIFT(false);
        }
        mBinding.setListener(this);
        // GOODSMODE is forced to "1" for new and existing items alike, before setBean, so the
        // binding sees the final bean.
        goodsManageBean.setGOODSMODE("1");
        mBinding.setBean(goodsManageBean);
        // The gift toggle and its points row follow the bean's ISGIFT.
        mBinding.ivJf.setSelected(goodsManageBean.isISGIFT());
        mBinding.llJifennum.setVisibility(goodsManageBean.isISGIFT() ? View.VISIBLE : View.GONE);
        initView();
    }

    @Override
    public void initView() {
        // A shop IsPurPrice of "0" disables the income price field; any other value enables it.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            mBinding.edtIncomePrice.setEnabled(false);
        } else {
            mBinding.edtIncomePrice.setEnabled(true);
        }

        // Only items that already have an ID load a stored image, showing the uploading drawable
        // as the placeholder.
        if (!TextUtils.isEmpty(Utils.getContent(goodsManageBean.getID())))
            Utils.ImageLoader(getContext(), ImgUtils.getImageGoodsUrl(goodsManageBean.getID()), mBinding.img, R.drawable.uploading);
        // ISRETURNVISIT is kept as text. Only "true", in any case, turns the toggle on and shows
        // its row; every other value shows it off.
        if (Utils.getContent(goodsManageBean.getISRETURNVISIT()).equalsIgnoreCase("true")) {
            mBinding.ivDqhf.setSelected(true);
            mBinding.llDqhf.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivDqhf.setSelected(false);
            mBinding.llDqhf.setVisibility(View.GONE);

        }
        if (Utils.getContent(goodsManageBean.getISCYCLE()).equalsIgnoreCase("true")) {
            mBinding.ivHlzq.setSelected(true);
            mBinding.llHlzq.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivHlzq.setSelected(false);
            mBinding.llHlzq.setVisibility(View.GONE);
        }
        // Only "0" counts as disabled; the new-item default and onClick write "1" for enabled.
        if (Utils.getContent(goodsManageBean.getSTATUS()).equalsIgnoreCase("0")) {
            mBinding.ivStatus.setSelected(false);
        } else {
            mBinding.ivStatus.setSelected(true);
        }
        // The ViewModel is scoped to this fragment and is created here, so the request methods
        // below depend on initView having run.
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        viewModel.getSubmitData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                mContext.hideProgress();
                // Progress is hidden whatever the state, but only LOADSUCCESS under "response"
                // leads on: the image cache is cleared, EVENT_GOODS_DATA_UPDATE is posted and the
                // activity closes.
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    Utils.cleanImageMemory();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_GOODS_DATA_UPDATE));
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
                    // Even a successful call may refuse the delete. Only the exact text "删除成功"
                    // posts EVENT_GOODS_DELETE and closes the activity; any other message is shown
                    // in a dialog and the form stays open.
                    String value = (String) responseBean.getValue("values");
                    if (value.equals("删除成功")) {
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_GOODS_DELETE));
                        Utils.toast(value);
                        mContext.finish();
                    } else {
                        mContext.showDialog(value);
                    }
                }
            }
        });
    }

    private void showBottomSelectDialog() {
        // Built once on first use, then reused for every image tap.
        if (bottomSelectDialog == null) {
            bottomSelectDialog = new BottomSelectDialog(mContext, R.style.dialog_custom);
            bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int position) {
                    // Position 1 means camera and 2 means gallery. Both ask for the same three
                    // permissions; only the request code tells them apart later, and other
                    // positions do nothing.
                    switch (position) {
                        case 1:
                            getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            break;
                        case 2:
                            getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                            break;
                    }
                }
            });
        }
        bottomSelectDialog.show();
    }

    @Override
    public void getPermissionSuccess(Object arg) {
        // arg is the request code given to getPermission: 1 for camera, 2 for gallery.
        int requestCode = (int) arg;
        if (requestCode == 1) {
            // The returned file is kept so the REQUEST_TAKE_PHOTO result can crop it.
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if (requestCode == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permissions, Object arg) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK, so a cancelled picker, camera or crop leaves the
        // form unchanged.
        if (requestCode == Constant.CHOOSE_GOODS_TYPE && resultCode == Activity.RESULT_OK) {
            // The picked category's name is shown and its ID is stored as the bean's TYPEID.
            returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
            mBinding.tvProductType.setText(Utils.getContent(returnSpglxmBean.getNAME()));
            goodsManageBean.setTYPEID(returnSpglxmBean.getID());
        }else if (requestCode == FileUtils.REQUEST_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {
            List<Uri> imgs = PicturePickerUtils.obtainResult(data);
            // Every picked Uri starts its own crop, all writing to the same cache file
            // SampleCropImage.png. Each is cropped 1:1 with a maximum size of 320×620.
            for (Uri uri : imgs) {
                UCrop.of(uri, Uri.fromFile(new File(mContext.getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1).withMaxResultSize(320, 620).withOptions(Utils.getUOptions())
                        .start(mContext, this);
            }
        } else if (requestCode == FileUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The photo crop reads from sourceFile, saved when the camera was launched, and writes
            // to the path from FileUtils.getTargetFile.
            Uri targetUri = Uri.parse(FileUtils.getTargetFile(mContext).getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), targetUri)
                    .withAspectRatio(1, 1).withMaxResultSize(320, 620).withOptions(Utils.getUOptions())
                    .start(mContext, this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output becomes compressFile, replacing any earlier pick, and is previewed
            // straight from its file path.
            final Uri resultUri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(mContext, resultUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.img);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_dqhf) {
            // ISRETURNVISIT is written as "true" or "false" by string concatenation. Turning it
            // off also resets the day field to "0".
            mBinding.ivDqhf.setSelected(!mBinding.ivDqhf.isSelected());
            mBinding.llDqhf.setVisibility(mBinding.ivDqhf.isSelected() ? View.VISIBLE : View.GONE);
            goodsManageBean.setISRETURNVISIT(mBinding.ivDqhf.isSelected() + "");
            if (!mBinding.ivDqhf.isSelected()) {
                mBinding.edtHfday.setText("0");
            }
        } else if (view.getId() == R.id.iv_hlzq) {
            mBinding.ivHlzq.setSelected(!mBinding.ivHlzq.isSelected());
            mBinding.llHlzq.setVisibility(mBinding.ivHlzq.isSelected() ? View.VISIBLE : View.GONE);
            // ISCYCLE is stored the same text way as ISRETURNVISIT.
            goodsManageBean.setISCYCLE(mBinding.ivHlzq.isSelected() + "");
        } else if (view.getId() == R.id.iv_status) {
            mBinding.ivStatus.setSelected(!mBinding.ivStatus.isSelected());
            // The status is written as "1" or "0", like the default set for new items.
            goodsManageBean.setSTATUS(mBinding.ivStatus.isSelected() ? "1" : "0");
        } else if (view.getId() == R.id.img) {
            showBottomSelectDialog();
        } else if (view.getId() == R.id.tv_product_type) {
            Intent intent = new Intent(mContext, ShopTypeActivity.class);
            // The chosen category comes back in onActivityResult under CHOOSE_GOODS_TYPE.
            startActivityForResult(intent, Constant.CHOOSE_GOODS_TYPE);

        } else if (view.getId() == R.id.iv_jf) {
            mBinding.ivJf.setSelected(!mBinding.ivJf.isSelected());
            mBinding.llJifennum.setVisibility(mBinding.ivJf.isSelected() ? View.VISIBLE : View.GONE);
            // Unlike the text flags, ISGIFT is stored as a boolean.
            goodsManageBean.setISGIFT(mBinding.ivJf.isSelected());
        }
    }
    public void requestData1() {
        // Only the product name is checked here. The other fields go out as the binding left them,
        // and compressFile may still be null if no new image was cropped.
        if (TextUtils.isEmpty(Utils.getContent(mBinding.edtProductName))) {
            Utils.toast("请输入商品名称");
            return;
        }
        //服务新增
        RequestBean requestBean = new RequestBean();
        // REQUEST2 tells the ViewModel this is a save; the bean and image travel under "values"
        // and "values1".
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", goodsManageBean);
        requestBean.addValue("values1", compressFile);
        viewModel.requestData(requestBean);
    }

    public void requestDelete(String checkDel) {
        // Only an item that already has an ID can be deleted, so a new item gets a toast instead
        // of a request.
        if (goodsManageBean == null || TextUtils.isEmpty(goodsManageBean.getID())) {
            Utils.toast("找不到该服务");
            return;
        }
        // checkDel is written onto the bean so it travels inside the single "values" payload.
        goodsManageBean.setCheckDel(checkDel);
        //服务删除
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("values", goodsManageBean);
        viewModel.requestData(requestBean);

    }
}
