/*
 * Runs the screen for adding or editing a promotion: it loads server background images into a
 * grid, lets the user add more by camera or gallery (each cropped and given a thumbnail), pick a
 * text colour and dates, then hands off to a detail screen. When that screen returns OK, local
 * images are uploaded and their records saved. Each successful save response is counted, and once
 * the count matches the uploads started, the promotion is submitted. A successful submit posts a
 * refresh event and finishes with the bean as result. Fields shared between callbacks carry the
 * selection, counters and generated names across these asynchronous steps.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiActivityMarketingWechatActivityReleaseBinding;
import andr.members1.databinding.UiItemMarketingWechatImageAddBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.common.viewmodel.BackGroundViewModel;
import andr.members2.ui_new.common.viewmodel.ImageUploadViewModel;
import andr.members2.ui_new.marketing.adapter.MarketingWechatActivityImageAdapter;
import andr.members2.ui_new.marketing.adapter.MarketingWechatColorAdapter;
import andr.members2.ui_new.marketing.bean.ColorListBean;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingWechatActivityViewModel;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.FileUtils;
import andr.members2.utils.GlideCacheUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import picker.utils.PicturePickerUtils;

/**
 * All network work goes through three view models whose LiveData observers, registered in
 * initView, drive the next step.
 */
public class MarketingWechatActivityReleaseActivity extends NewBaseActivity<UiActivityMarketingWechatActivityReleaseBinding> {
    /**
     * Fixed six-entry palette rebuilt by initColorList before initRecycle hands it to the colour
     * adapter.
     */
    private List<ColorListBean> colorList = new ArrayList<>();
    private PrePromotionBean prePromotionBean;
    private RequestBean requestBean;
    private BottomSelectDialog bottomSelectDialog;
    private File sourceFile;
    private MarketingWechatActivityImageAdapter adapter;
    private Bitmap bitmap;
    /**
     * Edit (delete) mode flag toggled by the ll_edit view; while true, adding, selecting and
     * confirming are refused with a toast.
     */
    private boolean isDelete = false;
    /**
     * Binding of the header tile that acts as the add-image button in the image grid.
     */
    private UiItemMarketingWechatImageAddBinding inflate;
    private MarketingWechatActivityViewModel viewModel;
    private MarketingWechatColorAdapter colorAdapter;
    private BackGroundViewModel mBackGroundViewModel;
    private List<ImageListBean> imageListBeanList = new ArrayList<>();
    /**
     * requestNum counts the originals SaveImage sends for upload; sucessNum counts successful
     * save-image responses, and the final submit fires when the two are equal.
     */
    private int requestNum;
    private int sucessNum;

    private ImageUploadViewModel mUploadViewModel;
    /**
     * Position and bean of an image pending server-side deletion, kept between the confirm dialog
     * and the delete response.
     */
    private int deleteposition;
    private ImageListBean deleteImageBean;
    /**
     * Next free image number: the server's value plus one, used as the suffix in generated upload
     * names and advanced once per list entry in SaveImage.
     */
    private int ImageMaxNum;
    /**
     * Display width in pixels; grid tiles and generated thumbnails are sized from width / 5.
     */
    private int width;
    WindowManager.LayoutParams attributes;
    /**
     * Currently chosen text colour, sent as values2 on submit and validated on confirm.
     */
    private ColorListBean colorListBean;

    /**
     * seletelistBean is the background image chosen for the promotion; imageListBean is the entry
     * most recently created from a crop.
     */
    private ImageListBean seletelistBean,imageListBean;
    /**
     * imgName and simgName hold the names generated for the latest upload and are read by
     * ImageSave; imageName is the chosen image's name sent as values1 on submit.
     */
    private String imgName,simgName,smallimageName,imageName;
    private String seleteImageName;
    /**
     * Cropped file of the newest image, read by the thumbnail thread.
     */
    private File compressFile;

    /**
     * Starts in add mode or edit mode depending on whether a PrePromotionBean arrives under
     * "value".
     */
    @Override
    public void init() {
        mBinding.setListener(this);
        // Extras are null when the screen is opened without a bundle, which also means add mode.
        if (getIntent().getExtras()!=null){
           prePromotionBean = (PrePromotionBean) getIntent().getExtras().getSerializable("value");
        }

        // This field request is reused for the final submit, so the "request" key set here decides
        // whether the server adds or updates.
        requestBean=new RequestBean();
        // A new promotion runs from now to one month later; Calendar.add clamps the day when the
        // next month is shorter.
        if (prePromotionBean == null) {
            mBinding.tab.setTitle("新增优惠活动");
            prePromotionBean = new PrePromotionBean();
            Calendar calendar = Calendar.getInstance();
            prePromotionBean.setBEGINDATE(calendar.getTime().getTime());
            calendar.add(Calendar.MONTH,1);
            prePromotionBean.setENDDATE(calendar.getTime().getTime());
            requestBean.addValue("request", Constant.REQUEST2);
        } else {
            mBinding.tab.setTitle("编辑优惠活动");
            requestBean.addValue("request", Constant.REQUEST3);
        }
        // Must run after prePromotionBean is non-null, because initView binds it and reads its
        // colour and image name.
        initView();
    }

    /**
     * Each entry pairs a colour resource with a hex name; the name is matched case-insensitively
     * against TEXTCOLOR in initRecycle to restore a saved choice.
     */
    public void initColorList(){
        colorList=new ArrayList<>();
        colorList.add(new ColorListBean(R.color.color,false,"#FFFFFF"));
        colorList.add(new ColorListBean(R.color.color2,false,"#6bac94"));
        colorList.add(new ColorListBean(R.color.color3,false,"#29b1c9"));
        colorList.add(new ColorListBean(R.color.color4,false,"#ee798c"));
        colorList.add(new ColorListBean(R.color.color5,false,"#f3b700"));
        colorList.add(new ColorListBean(R.color.color6,false,"#7db3e0"));

    }

    /**
     * Sets up the five-column image grid with its add tile and the six-column colour grid, and
     * wires selection, deletion and add clicks.
     */
    private void initRecycle() {
        adapter=new MarketingWechatActivityImageAdapter(this);

        mBinding.setManager(new GridLayoutManager(this,5));
        inflate=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ui_item_marketing_wechat_image_add, null, false);
        //获取View对象相应的布局属性
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.rlTop.getLayoutParams();
        Window window = getWindow();
        WindowManager m = window.getWindowManager();
        attributes = window.getAttributes();
        Display d = m.getDefaultDisplay();
        width=d.getWidth();
        // Tile width is a fifth of the screen and height adds half that again; on a 1080-pixel
        // screen the tile is 216 by 324.
        layoutParams.width=width/5;
        layoutParams.height=width/5+layoutParams.width/2;
        inflate.rlTop.setLayoutParams(layoutParams);
        inflate.rlTop.setBackground(getResources().getDrawable(R.drawable.bg_border_stroke));

        adapter.addHeaderView(inflate.getRoot());
        mBinding.setAdapter(adapter);
        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDelete){
                    Utils.toast("请完成图片的编辑!");
                    return;
                }

                // The limit of 20 counts only adapter data, so the header tile is not included.
                if (adapter.getData().size()==20){
                    Utils.toast("最多可以添加20张图片!");
                    return;
                }
                showBottomSelectDialog();
            }
        });

        // Images without an ID exist only locally and are dropped at once; server images need
        // confirmation and are removed only when the delete response succeeds.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.iv_delete){
                deleteImageBean = (ImageListBean) adapter.getData().get(position);
                deleteposition=position;
                if (deleteImageBean.getID()==null){
                    MarketingWechatActivityReleaseActivity.this.adapter.getData().remove(deleteposition);
                    MarketingWechatActivityReleaseActivity.this.adapter.notifyDataSetChanged();
                }else {
                    new AlertDialog.Builder(MarketingWechatActivityReleaseActivity.this, R.style.BDAlertDialog)
                            .setTitle("提示")
                            .setMessage("该图片删除会影响正在使用该图片的活动，是否继续删除？").setNegativeButton("取消", null)
                            .setPositiveButton("删除",  new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    showProgress();

                                    // A fresh local request is used so the field request holding
                                    // the add/edit choice is not overwritten.
                                    RequestBean requestBean = new RequestBean();
                                    requestBean.addValue("request", Constant.REQUEST2);
                                    requestBean.addValue("value",deleteImageBean);
                                    mBackGroundViewModel.loadData(requestBean);

                                }

                            }).create().show();

                }

            }
        });

        // Marks the tapped image checked and stores it as the background that confirm validates
        // and passes to the detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isDelete){
                Utils.toast("请完成图片的编辑!");
                return;
            }
            MarketingWechatActivityReleaseActivity.this.adapter.performClick();
            seletelistBean= (ImageListBean) adapter.getData().get(position);
            seletelistBean.setChecked(true);
            MarketingWechatActivityReleaseActivity.this.adapter.notifyDataSetChanged();
        });




        colorAdapter=new MarketingWechatColorAdapter(this);
        mBinding.setAdapter1(colorAdapter);
        mBinding.setManager1(new GridLayoutManager(this,6));
        colorAdapter.setNewData(colorList);
        // Restores a saved colour by name; if none matches, colorListBean stays null and confirm
        // will ask for a colour.
        if (!TextUtils.isEmpty(prePromotionBean.getTEXTCOLOR())){
            for (int i = 0; i < colorAdapter.getData().size(); i++) {
                if (colorAdapter.getData().get(i).getName().equalsIgnoreCase(prePromotionBean.getTEXTCOLOR())){
                    colorAdapter.getData().get(i).setCheck(true);
                    colorListBean= colorAdapter.getData().get(i);
                }
            }
        }else {
           // With no saved colour the adapter's default is applied and the first palette entry
           // becomes the selection.
           colorAdapter.setDataDefualt();
           colorListBean= colorAdapter.getData().get(0);
        }
        colorAdapter.notifyDataSetChanged();

        // Tapping a colour makes it the selection; its checked flag is what confirm tests.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.performClick();
            colorListBean= (ColorListBean) adapter.getData().get(position);
            colorListBean.setCheck(true);
            colorAdapter.notifyDataSetChanged();
        });

    }

    /**
     * The dialog is built once and reused; both choices ask for the same camera and storage
     * permissions and pass their position through to getPermissionSuccess.
     */
    private void showBottomSelectDialog() {
        if (bottomSelectDialog == null) {
            bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
            bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int position) {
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

    /**
     * The object is the position handed to getPermission: 1 opens the camera, 2 the gallery.
     */
    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);
        if (object != null) {

            int position = (int) object;
            if (position == 1) {
                //拍照
                sourceFile = FileUtils.takePhoto(this);
                bottomSelectDialog.dismiss();
            } else if (position == 2) {
                // 相册
                FileUtils.choosePicture(this);
                bottomSelectDialog.dismiss();
            }
        }
    }


    /**
     * Requests the background image list with value "0"; the answer arrives in the
     * getImageListData observer.
     */
    public void LoadData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("value", "0");
        mBackGroundViewModel.loadData(requestBean);
        showProgress();

    }

    /**
     * Binds the bean, creates the view models with lifecycle observers on their repositories,
     * registers all observers, then builds the lists and starts the first load.
     */
    private void initView() {
        mBinding.setBean(prePromotionBean);
        mBinding.tvStart.setText(Utils.timedate(prePromotionBean.getBEGINDATE()));
        mBinding.tvEnd.setText(Utils.timedate(prePromotionBean.getENDDATE()));

        viewModel = ViewModelProviders.of(this).get(MarketingWechatActivityViewModel.class);
        this.getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        mBackGroundViewModel = ViewModelProviders.of(this).get(BackGroundViewModel.class);
        this.getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mBackGroundViewModel.getRepository()));
        mUploadViewModel = ViewModelProviders.of(this).get(ImageUploadViewModel.class);
        this.getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mUploadViewModel.getRepository()));
        // Only a success result closes the screen; any other state just hides the progress
        // indicator.
        viewModel.getAddLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");

                if (loadState == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
                    Intent intent=new Intent();
                    intent.putExtra("result", prePromotionBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        // values1 is the highest used image number as text, so "7" makes the next number 8;
        // values2 replaces imageListBeanList, so later crops are prepended to the server list.
        mBackGroundViewModel.getImageListData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                 if (loadState == LoadState.LOADSUCCESS) {
                     String values1 = (String) responseBean.getValue("values1");
                     ImageMaxNum=Integer.valueOf(values1);
                     ImageMaxNum++;
                     imageListBeanList = (List<ImageListBean>) responseBean.getValue("values2");
                     adapter.setNewData(imageListBeanList);
                     // A saved image name selects its matching entry; otherwise the adapter
                     // default applies and the first entry, if any, is selected.
                     if (!TextUtils.isEmpty(prePromotionBean.getIMGNAME())){
                         for (int i = 0; i < adapter.getData().size(); i++) {
                             if (adapter.getData().get(i).getIMAGE().equals(prePromotionBean.getIMGNAME())){
                                 adapter.getData().get(i).setChecked(true);
                                 seletelistBean= adapter.getData().get(i);
                             }
                         }
                     }else {
                         adapter.setDataDefualt();
                         if (adapter.getData().size()>0){
                             seletelistBean= adapter.getData().get(0);
                         }
                     }

                     adapter.notifyDataSetChanged();
                }

            }
        });

        // Removes the entry at the position remembered when the delete was confirmed.
        mBackGroundViewModel.getDeleteImageData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
               hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    MarketingWechatActivityReleaseActivity.this.adapter.getData().remove(deleteposition);
                    MarketingWechatActivityReleaseActivity.this.adapter.notifyDataSetChanged();
                }

            }
        });


        // Counts successful save-image responses; when they reach requestNum every upload has been
        // recorded, so the promotion is submitted with the chosen image name and colour.
        mBackGroundViewModel.getSaveImageData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                if (loadState == LoadState.LOADSUCCESS) {
                    sucessNum++;
                    if (sucessNum == requestNum) {
                        requestBean.addValue("value", prePromotionBean);
                        requestBean.addValue("values1", imageName);
                        requestBean.addValue("values2", colorListBean);
                        showProgress();
                        viewModel.loadData(requestBean);
                    }
                }

            }
        });


        // Order matters: the palette must exist before initRecycle uses it, and the adapter must
        // exist before LoadData's response reaches the observer.
        initColorList();
        initRecycle();
        LoadData();
    }

    /**
     * For each entry still holding a local File, compresses and uploads the original and its
     * thumbnail under numbered names and records the pair through ImageSave. The checked entry's
     * name is taken afterwards, so a newly uploaded choice already carries its new name.
     */
    public void SaveImage(){
        requestNum=0;
        sucessNum=0;
        for (int i = 0; i < imageListBeanList.size(); i++) {
            // A File in IMAGE marks an image not yet uploaded; server images hold a String there.
            if (imageListBeanList.get(i).getIMAGE() instanceof File) {
                File file = (File) imageListBeanList.get(i).getIMAGE();
                // With a next number of 8, the original is named from the account ID and 8, and
                // its thumbnail in the next block gets the same name with an "s" prefix.
                imgName = Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID + "_" + ImageMaxNum + ".png");
                ImgUtils.compressImage(file);
                RequestBean requestBean = new RequestBean();
                requestBean.addValue("values1", imageListBeanList.get(i).getIMAGE());
                requestBean.addValue("values2", Utils.getContent(imgName));
                mUploadViewModel.loadData(requestBean);
                requestNum++;
                imageListBeanList.get(i).setName("http://203.0.113.10:8080/resources/backgroundimage/" + imgName);
            }

            if (imageListBeanList.get(i).getSMALLIMAGEFile() instanceof File) {
                simgName = Utils.getContent("s" + MyApplication.getmDemoApp().mMDInfoBean.ID + "_" + ImageMaxNum + ".png");
                RequestBean requestBean = new RequestBean();
                requestBean.addValue("values1", imageListBeanList.get(i).getSMALLIMAGEFile());
                requestBean.addValue("values2", Utils.getContent(simgName));
                mUploadViewModel.loadData(requestBean);
                imageListBeanList.get(i).setSMALLIMAGEName("http://203.0.113.10:8080/resources/backgroundimage/" + simgName);
                // ImageSave reads imgName, simgName and ImageMaxNum as they stand here, before
                // this entry's number is advanced.
                ImageSave();
            }

            if (imageListBeanList.get(i).isChecked()) {
                // A server image supplies its stored name; an uploaded one supplies the Name set
                // just above.
                if (imageListBeanList.get(i).getIMAGE()  instanceof String){
                    imageName= (String) imageListBeanList.get(i).getIMAGE();
                }else if(!TextUtils.isEmpty(imageListBeanList.get(i).getName())){
                    imageName = imageListBeanList.get(i).getName();
                }
            }

            // Advanced for every entry, uploaded or not; with next number 8 and a list of one
            // local image then one server image, the local image uses 8 and the counter ends at
            // 10.
            ImageMaxNum++;
        }

    }

    /**
     * Records one uploaded original and thumbnail pair with its number; the response is what the
     * getSaveImageData observer counts.
     */
    public void ImageSave(){
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",Constant.REQUEST3);
        requestBean.addValue("values1", imgName);
        requestBean.addValue("values2", simgName);
        requestBean.addValue("values3", ImageMaxNum +"");
        requestBean.addValue("values4", "0");
        mBackGroundViewModel.loadData(requestBean);
    }

    /**
     * Handles camera and gallery results by starting a crop, crop results by adding the image, and
     * the detail screen's OK by saving.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == FileUtils.REQUEST_TAKE_PHOTO) {
                // 照片回调
                Uri uri = Uri.parse(FileUtils.getTargetFiles(this).getAbsolutePath());
                // Camera photos and gallery picks are both cropped to a 9:18 aspect ratio into new
                // files.
                UCrop.of(Uri.fromFile(sourceFile), uri)
                        .withAspectRatio(9, 18)
                        .withOptions(Utils.getUOptions())
                        .start(this);
            } else if (requestCode == FileUtils.REQUEST_CHOOSE_PICTURE) {
                List<Uri> selectImgs = PicturePickerUtils.obtainResult(data);
                // Each picked image starts its own crop, so several picks produce several crop
                // results.
                for (Uri imageUri : selectImgs) {
                    UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), Calendar.getInstance().getTimeInMillis()+".png")))
                            .withAspectRatio(9, 18)
                            .withOptions(Utils.getUOptions())
                            .start(this);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {

                 // Cached images are cleared so the grid shows the new file rather than an older
                 // cached one.
                 GlideCacheUtil.getInstance().clearImageAllCache(MarketingWechatActivityReleaseActivity.this);
                 Uri cropImageUri = UCrop.getOutput(data);
                 if (cropImageUri != null) {
                     compressFile = new File(Utils.getRealPathFromUri(this, cropImageUri));
                     imageListBean=new ImageListBean();
                     // IMAGE holds the File so SaveImage treats the entry as unsaved; PATH "1"
                     // marks it as still waiting for a thumbnail.
                     imageListBean.setIMAGE(compressFile);
                     imageListBean.setISSYS("0");
                     imageListBean.setPATH("1");
                     imageListBeanList.add(0,imageListBean);
                     adapter.setNewData(imageListBeanList);
                     adapter.notifyDataSetChanged();

                    // Builds a tile-sized thumbnail off the main thread and attaches it to every
                    // entry still marked "1", then marks them "0"; entries without a thumbnail
                    // skip the small-image upload in SaveImage.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String path = compressFile.getPath();
                                int imageWidth = width / 5;
                                int imageHeight = width / 5+imageWidth / 2;
                                bitmap = ImgUtils.revitionImageSize(path, imageWidth,imageHeight );
                                if (bitmap != null) {
                                    File targetFile = getTargetFile(MarketingWechatActivityReleaseActivity.this);
                                    ImgUtils.saveBitmap(bitmap, targetFile.getPath());
                                    for (int i = 0; i < imageListBeanList.size(); i++) {
                                        if (!(TextUtils.isEmpty(imageListBeanList.get(i).getPATH()))){
                                            if (imageListBeanList.get(i).getPATH().equals("1")){
                                                imageListBeanList.get(i).setSMALLIMAGEFile(targetFile);
                                                imageListBeanList.get(i).setPATH("0");
                                            }
                                        }

                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }else if (requestCode == Constant.REQUEST1){
                 SaveImage();
                 if (requestNum==0){
                     requestBean.addValue("value", prePromotionBean);
                     requestBean.addValue("values1", imageName);
                     requestBean.addValue("values2", colorListBean);
                     showProgress();
                     viewModel.loadData(requestBean);
                 }
            }
        }
    }

    /**
     * Names a cache file by the current time in milliseconds, so two calls within the same
     * millisecond get the same file.
     */
    public static File getTargetFile(Context context) {
        return new File(context.getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".png");
    }

    /**
     * Confirm checks, in order, edit mode, caption, at least one of three remarks, a chosen image
     * with a small image, and a checked colour, then opens the detail screen; saving waits for its
     * result.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_ensure) {
            if (isDelete){
                Utils.toast("请完成图片的编辑!");
                return;
            }

            if (TextUtils.isEmpty(Utils.getContent(prePromotionBean.getCAPTION()))) {
                Utils.toast("请输入活动主题");
                return;
            }
            if (TextUtils.isEmpty(Utils.getContent(prePromotionBean.getREMARK1()))
                    && TextUtils.isEmpty(Utils.getContent(prePromotionBean.getREMARK2()))
                    && TextUtils.isEmpty(Utils.getContent(prePromotionBean.getREMARK3()))
                    ) {
                Utils.toast("请输入优惠内容");
                return;
            }

            if (seletelistBean == null) {
                Utils.toast("请选择活动背景图片");
                return;
            }
            if (Utils.getContent(seletelistBean.getSMALLIMAGE())==null){
                Utils.toast("请选择活动背景图片");
                return;
            }

            if (colorListBean==null){
                Utils.toast("请选择活动文字颜色");
                return;
            }

            if (!colorListBean.isCheck()){
                Utils.toast("请选择活动文字颜色");
                return;
            }

            // The date texts, which the date pickers may have changed, are parsed back into the
            // bean before it is passed on.
            prePromotionBean.setBEGINDATE(Utils.datefortime(mBinding.tvStart.getText().toString().trim()));
            prePromotionBean.setENDDATE(Utils.datefortime(mBinding.tvEnd.getText().toString().trim()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("value", prePromotionBean);
            bundle.putSerializable("seletelistBean",seletelistBean);
            bundle.putInt("ImageMaxNum", ImageMaxNum);
            bundle.putSerializable("colorListBean",colorListBean);
            RouterUtil.skipActivityForResult(MarketingWechatActivityDetailActivity.class, bundle, Constant.REQUEST1);

        }else if (view.getId() == R.id.tv_start) {
            DatePopUtils.showDatePop(MarketingWechatActivityReleaseActivity.this, mBinding.tvStart,mBinding.tvStart);
        } else if (view.getId() == R.id.tv_end) {
            DatePopUtils.showDatePop(MarketingWechatActivityReleaseActivity.this, mBinding.tvEnd,mBinding.tvEnd);
        }else if (view.getId()==R.id.ll_edit){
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
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_wechat_activity_release;
    }
}
