/*
 * Lets the user keep a grid of theme background images and pick one as the home page backdrop.
 * init wires a header "add" cell, the grid adapter and three view models: the background model
 * loads the list, deletes entries and records saved images; the upload model sends image files;
 * the theme model records the chosen image. New images go from camera or gallery through a crop
 * step into the list, then a worker thread builds a thumbnail and SaveImage uploads both files and
 * queues the entry in pendingSaveList so the save response can write back its ID. A successful
 * theme change stores the name in the app config, redraws the preview and posts a home page change
 * event.
 */
package andr.members2.ui_new.setting.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiActivitySettingThemeBackgroundBinding;
import andr.members1.databinding.UiItemMarketingWechatImageAddBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.common.viewmodel.BackGroundViewModel;
import andr.members2.ui_new.common.viewmodel.ImageUploadViewModel;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.ui_new.setting.viewmodel.SettingThemeViewModel;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.FileUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.glide.GlideBlurTransformer;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import picker.utils.PicturePickerUtils;

/**
 * 设置主题壁纸
 */
public class SettingThemeBackGroundActivity extends NewBaseActivity<UiActivitySettingThemeBackgroundBinding> {
    private SettingThemeBackGroundAdapter adapter;
    private SettingThemeViewModel mViewModel;

    private File sourceFile;
    private File compressFile;
    private String simgName, imageName;
    private String imgName;
    /**
     * Next number used in upload file names. The list response sets it to the server's count plus
     * one, and SaveImage raises it once for every list entry it walks.
     */
    private int ImageMaxNum;
    /**
     * Adapter position of the entry awaiting server deletion; the delete observer removes exactly
     * this position once the server confirms.
     */
    private int deleteposition;
    private List<ImageListBean> imageListBeanList = new ArrayList<>();
    /**
     * Entries whose save request is in flight, oldest first. Each save response is paired with the
     * head of the queue. A concurrent queue is used because SaveImage adds from the worker thread
     * while the observer polls on the main thread.
     */
    private final Queue<ImageListBean> pendingSaveList = new ConcurrentLinkedQueue<>();
    private ImageListBean imageListBean;
    private ImageListBean deleteImageBean;
    /**
     * Currently selected entry. It starts empty, so it has no ID until the list loads or the user
     * taps an entry.
     */
    private ImageListBean seletelistBean = new ImageListBean();
    private Bitmap bitmap;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Edit mode flag. While it is true, tapping an item or the add cell only shows a toast.
     */
    private boolean isDelete = false;
    private ImageUploadViewModel mUploadViewModel;
    private BackGroundViewModel mBackGroundViewModel;
    /**
     * Binding of the header cell that acts as the add button in front of the grid items.
     */
    private UiItemMarketingWechatImageAddBinding inflate;
    WindowManager.LayoutParams attributes;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_setting_theme_background;
    }

    @Override
    public void init() {
        mBinding.setOnClick(this);
        updateImage();
        inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ui_item_marketing_wechat_image_add, null, false);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.rlTop.getLayoutParams();
        //获取当前窗口
        Window win = getWindow();
        //获取窗口管理器，因为要获取屏幕的宽高
        WindowManager wm = win.getWindowManager();
        //获取窗口当前属性
        attributes = win.getAttributes();

        // The cell is one third of the display width to match the three-column grid, and its
        // height is 34% of that to match the 100:34 crop ratio. For example, width 1080 gives 360
        // by 122.
        layoutParams.width = (wm.getDefaultDisplay().getWidth() / 3);

        layoutParams.height = (layoutParams.width * 34 / 100);

        inflate.rlTop.setLayoutParams(layoutParams);
        inflate.rlTop.setBackground(getResources().getDrawable(R.drawable.bg_border_stroke));
        adapter = new SettingThemeBackGroundAdapter(this);
        adapter.addHeaderView(inflate.getRoot());
        mBinding.recycler.setAdapter(adapter);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 3));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    deleteImageBean = (ImageListBean) adapter.getData().get(position);
                    deleteposition = position;
                    // An entry with no ID was never saved, so it is only dropped locally. A saved
                    // entry needs confirmation and a REQUEST2 to the server, and the delete
                    // observer removes it from the list.
                    if (deleteImageBean.getID() == null) {
                        //未保存的图片
                        SettingThemeBackGroundActivity.this.adapter.getData().remove(deleteposition);
                        SettingThemeBackGroundActivity.this.adapter.notifyDataSetChanged();
                    } else {
                        new AlertDialog.Builder(SettingThemeBackGroundActivity.this, R.style.BDAlertDialog)
                                .setTitle("提示")
                                .setMessage("该图片删除会影响正在使用该图片的首页，是否继续删除？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showProgress();
                                        RequestBean requestBean = new RequestBean();
                                        requestBean.addValue("request", Constant.REQUEST2);
                                        requestBean.addValue("value", deleteImageBean);
                                        mBackGroundViewModel.loadData(requestBean);
                                    }
                                })
                                .create().show();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is refused in edit mode, when the network check fails, and when the
                // tapped entry is already the selected one, so no duplicate theme request is sent.
                if (SettingThemeBackGroundActivity.this.isDelete) {
                    Utils.toast("请完成图片的编辑!");
                    return;
                }
                if (Utils.isNetWorkError()) {
                    return;
                }
                if (Utils.getContent(seletelistBean.getID()).equals(((ImageListBean) adapter.getData().get(position)).getID())) {
                    return;
                }
                SettingThemeBackGroundActivity.this.adapter.performClick();
                // The new selection is marked checked only after the adapter's performClick call.
                seletelistBean = (ImageListBean) adapter.getData().get(position);
                seletelistBean.setChecked(true);
                SettingThemeBackGroundActivity.this.adapter.notifyDataSetChanged();
                // A String IMAGE is a server image name. A local File entry uses its uploaded name
                // instead, and if that name is still empty, imageName keeps its previous value.
                if (seletelistBean.getIMAGE() instanceof String) {
                    imageName = (String) seletelistBean.getIMAGE();
                } else {
                    if (!TextUtils.isEmpty(seletelistBean.getName()))
                        imageName = seletelistBean.getName();
                }
                // The config is not changed here; the theme observer stores imageName only when
                // the request succeeds.
                requestRelease();
            }
        });

        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingThemeBackGroundActivity.this.isDelete) {
                    Utils.toast("请完成图片的编辑!");
                    return;
                }
                // The cap counts the grid entries. Adding is refused only when there are exactly
                // 20.
                if (SettingThemeBackGroundActivity.this.adapter.getData().size() == 20) {
                    Utils.toast("最多可以添加20张图片!");
                    return;
                }
                showBottomSelectDialog();
            }
        });

        // Each view model's repository is tied to this activity's lifecycle through its own
        // BaseLifecycleObserver.
        mBackGroundViewModel = ViewModelProviders.of(this).get(BackGroundViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mBackGroundViewModel.getRepository()));
        mUploadViewModel = ViewModelProviders.of(this).get(ImageUploadViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mUploadViewModel.getRepository()));
        mBackGroundViewModel.getImageListData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // A null response or a non-LOADSUCCESS state hides the progress indicator and
                // leaves the list as it was.
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    String values1 = (String) responseBean.getValue("values1");
                    // values1 is a numeric string. For example, "5" makes the next upload number
                    // 6. A non-numeric string makes Integer.valueOf throw.
                    ImageMaxNum = Integer.valueOf(values1);
                    ImageMaxNum++;
                    // The loaded list becomes the backing list, so crop results later added to
                    // imageListBeanList also appear in the adapter.
                    imageListBeanList = (List<ImageListBean>) responseBean.getValue("values2");
                    adapter.setNewData(imageListBeanList);
                    if (!TextUtils.isEmpty(MyApplication.getmDemoApp().companyConfig.getTHEMEIMG())) {
                        // Every entry whose IMAGE equals the configured theme image is checked. If
                        // several match, the last one becomes the selection.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getIMAGE().equals(MyApplication.getmDemoApp().companyConfig.getTHEMEIMG())) {
                                adapter.getData().get(i).setChecked(true);
                                seletelistBean = adapter.getData().get(i);
                            }
                        }
                    } else {
                        // With no configured theme image, the selection is reset to an empty
                        // entry.
                        seletelistBean = new ImageListBean();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBackGroundViewModel.getDeleteImageData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    SettingThemeBackGroundActivity.this.adapter.getData().remove(deleteposition);
                    SettingThemeBackGroundActivity.this.adapter.notifyDataSetChanged();
                    // If the deleted entry was the selected one, an empty theme name is sent.
                    // After success, updateImage falls back to the default banner, and the theme
                    // observer then hides the progress indicator.
                    if (Utils.getContent(deleteImageBean.getID()).equals(seletelistBean.getID())) {
                        imageName = "";
                        requestRelease();
                    } else {
                        hideProgress();
                    }
                } else {
                    hideProgress();
                }

            }
        });

        mBackGroundViewModel.getSaveImageData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                // The queue head is taken even when the save fails. That entry then keeps a null
                // ID, and deleting it later only removes it locally.
                ImageListBean savedBean = pendingSaveList.poll();
                if (state == LoadState.LOADSUCCESS) {
                    String imageId = (String) responseBean.getValue("value");
                    if (savedBean != null)
                        savedBean.setID(imageId);
                }
            }
        });

        mViewModel = ViewModelProviders.of(this).get(SettingThemeViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
        mViewModel.getThemeLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // The config, preview and home page event change only on success; a failure just
                // hides the progress indicator.
                if (responseBean.isSuccess()) {
                    MyApplication.getmDemoApp().companyConfig.setTHEMEIMG(imageName);
                    updateImage();
                    EventBusUtil.post(new EventBusMessage<>(Constant.EVENT_HOME_PAGE_CHAGNE));
                }
            }
        });


        // The list is requested after all observers are registered, so the response has a
        // receiver.
        initImageList();
    }

    private void showBottomSelectDialog() {
        // The dialog is created once and reused. Both options request the same permissions, and
        // the flag passed through (1 for camera, 2 for gallery) is what getPermissionSuccess uses
        // to choose the action.
        if (bottomSelectDialog == null) {
            bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
            bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int which) {
                    switch (which) {
                        case 1:
                            getPermission(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
                            break;
                        case 2:
                            getPermission(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 2);
                            break;
                    }
                }
            });
        }
        bottomSelectDialog.show();
    }

    @Override
    public void getPermissionSuccess(Object data) {
        super.getPermissionSuccess(data);
        if (data != null) {
            int flag = (int) data;
            if (flag == 1) {
                // The photo file is kept in a field so that the REQUEST_TAKE_PHOTO result can hand
                // it to the cropper.
                sourceFile = FileUtils.takePhoto(this);
                bottomSelectDialog.dismiss();
            } else if (flag == 2) {
                FileUtils.choosePicture(this);
                bottomSelectDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 从相册选择
                case FileUtils.REQUEST_CHOOSE_PICTURE:
                    // Each picked image starts its own crop. Each output is named by the current
                    // time in milliseconds and its position in the selection.
                    List<Uri> uris = PicturePickerUtils.obtainResult(data);
                    for (Uri uri : uris) {
                        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), Calendar.getInstance().getTimeInMillis() + "_" + uris.indexOf(uri) + ".png"))).withAspectRatio(100, 34).withOptions(Utils.getUOptions()).start(this);
                    }
                    break;
                // 拍照
                case FileUtils.REQUEST_TAKE_PHOTO:
                    File targetFile = FileUtils.getTargetFiles(this);
                    Uri destinationUri = Uri.parse(targetFile.getAbsolutePath());
                    // The camera photo goes through the same 100:34 crop as gallery picks, so
                    // every added image reaches the UCrop.REQUEST_CROP branch.
                    UCrop.of(Uri.fromFile(sourceFile), destinationUri).withAspectRatio(100, 34).withOptions(Utils.getUOptions()).start(this);
                    break;

                case UCrop.REQUEST_CROP:
                    Uri parse = UCrop.getOutput(data);
                    if (parse != null) {
                        compressFile = new File(Utils.getRealPathFromUri(this, parse));
                        // The cropped file becomes a new entry. PATH "1" marks it as still needing
                        // a thumbnail, and inserting at index 0 shows the newest image first.
                        imageListBean = new ImageListBean();
                        imageListBean.setIMAGE(compressFile.getAbsoluteFile());
                        imageListBean.setISSYS("0");
                        imageListBean.setPATH("1");
                        imageListBeanList.add(0, imageListBean);
                        adapter.setNewData(imageListBeanList);
                        adapter.notifyDataSetChanged();
                        // Thumbnail creation, compression and upload requests run off the main
                        // thread and use the compressFile and bitmap fields.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String path = compressFile.getPath();
                                    // The thumbnail bounds come from the screen width. For
                                    // example, a width of 1000 gives imageWidth 200 and imageHeight
                                    // 200 + 100 = 300.
                                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                                    int imageWidth = screenWidth / 5;
                                    int imageHeight = (screenWidth / 5) + (imageWidth / 2);
                                    bitmap = ImgUtils.revitionImageSize(path, imageWidth, imageHeight);
                                    if (bitmap != null) {
                                        File smallimageFile = getTargetFile(SettingThemeBackGroundActivity.this);
                                        ImgUtils.saveBitmap(bitmap, smallimageFile.getPath());
                                        // Every entry still marked PATH "1" receives this
                                        // thumbnail file and is flipped to "0", so a later pass
                                        // does not give it a thumbnail again.
                                        for (int i = 0; i < imageListBeanList.size(); i++) {
                                            if (!TextUtils.isEmpty(imageListBeanList.get(i).getPATH()) && imageListBeanList.get(i).getPATH().equals("1")) {
                                                imageListBeanList.get(i).setSMALLIMAGEFile(smallimageFile);
                                                imageListBeanList.get(i).setPATH("0");
                                            }
                                        }
                                    }
                                    // SaveImage runs even when no bitmap was produced. That entry
                                    // then has no thumbnail file, so its main image is uploaded
                                    // but no save record is queued.
                                    SaveImage();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                    break;

            }
        }
    }

    public static File getTargetFile(Context context) {
        // The name comes from the current millisecond, so two calls in the same millisecond return
        // the same file.
        return new File(context.getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".png");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Switches between edit and normal mode. The icon, the label and the adapter's delete
            // flag are updated together, and the refresh shows or hides the delete buttons.
            case R.id.ll_edit:
                if (isDelete) {
                    isDelete = false;
                    mBinding.ivEdit.setImageResource(R.mipmap.ui_ic_edit_blue);
                    mBinding.tvEdit.setText("编辑");
                    adapter.setDelete(isDelete);
                } else {
                    isDelete = true;
                    mBinding.ivEdit.setImageResource(R.mipmap.ui_ic_success_blue);
                    mBinding.tvEdit.setText("完成");
                    adapter.setDelete(isDelete);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void requestRelease() {
        RequestBean requestBean = new RequestBean();
        // REQUEST1 on the theme model sends the current theme type together with the chosen image
        // name. An empty name is sent after the selected image is deleted.
        requestBean.addValueRequestCode(Constant.REQUEST1);
        requestBean.addValue("values1", MyApplication.getmDemoApp().companyConfig.getTHEMETYPE());
        requestBean.addValue("values2", imageName);
        mViewModel.requestData(requestBean);
    }

    /**
     * Every list entry whose IMAGE is still a File and has no uploaded name yet is uploaded under "<ID>_<n>.png", and its
     * thumbnail under "s<ID>_<n>.png". For example, ID 7 with ImageMaxNum 5 gives "7_5.png" and
     * "s7_5.png".
     */
    public void SaveImage() {
        for (int i = 0; i < imageListBeanList.size(); i++) {
            // The uploaded state is read once per entry before setName changes it, so the
            // thumbnail check below still sees the entry as not uploaded.
            boolean uploaded = !TextUtils.isEmpty(imageListBeanList.get(i).getName());
            if (!uploaded && imageListBeanList.get(i).getIMAGE() instanceof File) {
                File file = (File) imageListBeanList.get(i).getIMAGE();
                // imgName is kept in a field because ImageSave reads it when sending the save
                // record.
                imgName = Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID + "_" + ImageMaxNum + ".png");
                ImgUtils.compressImage(file);
                requestImageSave(imageListBeanList.get(i).getIMAGE(), Utils.getContent(imgName));
                // Setting the name marks the entry as uploaded, so later SaveImage passes skip it.
                imageListBeanList.get(i).setName("http://203.0.113.10:8080/resources/backgroundimage/" + imgName);

            }

            if (!uploaded && imageListBeanList.get(i).getSMALLIMAGEFile() instanceof File) {
                simgName = Utils.getContent("s" + MyApplication.getmDemoApp().mMDInfoBean.ID + "_" + ImageMaxNum + ".png");
                requestImageSave(imageListBeanList.get(i).getSMALLIMAGEFile(), Utils.getContent(simgName));
                imageListBeanList.get(i).setSMALLIMAGEName("http://203.0.113.10:8080/resources/backgroundimage/" + simgName);
                // The entry is queued before ImageSave sends its request, so the save response
                // always finds it in the queue.
                pendingSaveList.add(imageListBeanList.get(i));
                ImageSave();
            }

            // The number rises for every entry, uploaded or not. For example, with ImageMaxNum 6,
            // a new entry at index 0 followed by two uploaded ones uses 6 and leaves the counter
            // at 9.
            ImageMaxNum++;
        }
    }

    private void requestImageSave(Object file, String fileName) {
        // The file object and its target name go to the upload model; this activity does not
        // observe the upload result.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("values1", file);
        requestBean.addValue("values2", fileName);
        mUploadViewModel.loadData(requestBean);
    }

    public void initImageList() {
        // Asks the background model for the image list, using the same category value "4" that
        // ImageSave sends as values4.
        RequestBean shuffingImageBean = new RequestBean();
        shuffingImageBean.addValue("request", Constant.REQUEST1);
        shuffingImageBean.addValue("value", "4");
        mBackGroundViewModel.loadData(shuffingImageBean);
        showProgress();
    }


    public void ImageSave() {
        // REQUEST3 records the last uploaded image and thumbnail names with their number; its
        // response reaches the save observer, which assigns the ID.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("values1", imgName);
        requestBean.addValue("values2", simgName);
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values3", ImageMaxNum + "");
        requestBean.addValue("values4", "4");
        mBackGroundViewModel.loadData(requestBean);
    }

    private void updateImage() {
        // The blurred backdrop uses the configured theme image, or the default banner when none is
        // set. The sharp preview below always loads the configured value and falls back to the
        // banner on error.
        if (TextUtils.isEmpty(MyApplication.getmDemoApp().companyConfig.getTHEMEIMG())) {
            Glide.with(this).load(R.mipmap.home_bg_banner).apply(RequestOptions.bitmapTransform(new GlideBlurTransformer(this, 20, 1))).into(mBinding.ivBgDim);
        } else {
            ((RequestBuilder) Glide.with(this).load(MyApplication.getmDemoApp().companyConfig.getTHEMEIMG()).error(R.mipmap.home_bg_banner))
                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformer(this, 20, 1))).into(mBinding.ivBgDim);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(MyApplication.getmDemoApp().companyConfig.getTHEMEIMG()).error(R.mipmap.home_bg_banner)).centerCrop()).into(mBinding.ivImage);
    }
}
