/*
 * Edits a WeChat member card template: the card's name, level, explanation, text color and
 * background image, which is picked from a grid of server images plus new camera or gallery crops.
 * init wires an image adapter, a color adapter and three view models, then asks for the card
 * detail and the image list at the same time. The image list is applied only once wxCardBean is
 * set, and the detail observer re-emits any list already received, so the two answers may arrive
 * in either order. Saving walks the image list: each new crop and its thumbnail are uploaded and
 * registered. Once the registration successes reach requestNum, or at once when no new crop was
 * uploaded, the card is published with the chosen image name and color.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiActivityMarketingWechatVipCardBinding;
import andr.members1.databinding.UiItemMarketingWechatImageAddBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.New_ZKTypeActivity;
import andr.members2.ui_new.common.viewmodel.BackGroundViewModel;
import andr.members2.ui_new.common.viewmodel.ImageUploadViewModel;
import andr.members2.ui_new.marketing.adapter.MarketingWechatColorAdapter;
import andr.members2.ui_new.marketing.adapter.MarketingWechatVipCardImageAdapter;
import andr.members2.ui_new.marketing.bean.ColorListBean;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.ui_new.marketing.bean.WxCardBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingWechatVipCardViewModel;
import andr.members2.utils.FileUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import picker.utils.PicturePickerUtils;

/**
 * 微信会员卡模板
 */
public class MarketingWechatVipCardActivity extends NewBaseActivity<UiActivityMarketingWechatVipCardBinding> {
    /**
     * Built on first use in showBottomSelectDialog and reused after that; getPermissionSuccess
     * dismisses it once a permission request succeeds.
     */
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Serves the image list, server-side deletion and the registration of each saved image.
     */
    private BackGroundViewModel mBackGroundViewModel;
    /**
     * Loads the card detail (REQUEST1) and publishes the card (REQUEST3).
     */
    private MarketingWechatVipCardViewModel wxCardModel;
    /**
     * Header cell of the image grid; tapping it opens the camera/album dialog.
     */
    private UiItemMarketingWechatImageAddBinding inflate;
    /**
     * Stays null until the detail loads successfully; the image list observer, the level result
     * and checkData all wait or return while it is null.
     */
    private WxCardBean wxCardBean;
    /**
     * Number used in uploaded file names. It is the server's highest number plus one, and each
     * SaveImage pass raises it by one for every list entry.
     */
    private int ImageMaxNum;
    private MarketingWechatVipCardImageAdapter adapter;
    WindowManager.LayoutParams attributes;
    private MarketingWechatColorAdapter colorAdapter;
    private List<ColorListBean> colorList = new ArrayList<>();
    private ColorListBean colorListBean;
    /**
     * Backing list of the image grid. It is replaced by the server list, and new crops are
     * inserted at index 0.
     */
    private List<ImageListBean> imageListBeanList = new ArrayList<>();
    /**
     * deleteImageBean is the entry waiting for the server to confirm its deletion; seletelistBean
     * is the chosen background.
     */
    private ImageListBean deleteImageBean,seletelistBean;
    /**
     * Screen width in pixels; it sizes the header cell and the thumbnails.
     */
    private int width;
    private boolean isDelete = false;//是否是编辑状态
    /**
     * Position removed from the adapter once the server reports the deletion as done.
     */
    private int deleteposition;
    /**
     * Number of new originals uploaded in the last SaveImage pass; sucessNum is counted against
     * it.
     */
    private int requestNum;
    /**
     * imgName and simgName hold the most recent upload names; imageName is the chosen background
     * sent when the card is published.
     */
    private String imgName,simgName,imageName;
    private ImageUploadViewModel mUploadViewModel;
    private int sucessNum;

    @Override
    public void init() {
        // colorList has to be filled before colorAdapter.setNewData below hands it to the adapter.
        initColorList();
        mBinding.setListener(this);
        adapter = new MarketingWechatVipCardImageAdapter(this);
        mBinding.setManager(new GridLayoutManager(this, 4));
        inflate = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.ui_item_marketing_wechat_image_add, null, false);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.rlTop.getLayoutParams();

        Window window = this.getWindow();
        WindowManager windowManager = window.getWindowManager();
        attributes = window.getAttributes();
        width = windowManager.getDefaultDisplay().getWidth();

        // The header cell is a quarter of the screen wide, at the same 17:10 shape as the crops.
        // For example, a width of 1080 gives 270 wide and 270*10/17 = 158 high, using integer
        // division.
        layoutParams.width = width / 4;
        layoutParams.height = layoutParams.width * 10 / 17;
        inflate.rlTop.setLayoutParams(layoutParams);
        inflate.rlTop.setBackground(getResources().getDrawable(R.drawable.bg_border_stroke));
        adapter.addHeaderView(inflate.getRoot());

        mBinding.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    //删除图片
                    case R.id.iv_delete:
                        // The position given here indexes the adapter's data, and it is kept for
                        // the delete observer.
                        deleteImageBean = (ImageListBean) adapter.getData().get(position);

                        deleteposition = position;
                        // An entry with no ID exists only on this device as a fresh crop, so it is
                        // dropped without a server call.
                        if (deleteImageBean.getID() == null) {
                            MarketingWechatVipCardActivity.this.adapter.getData().remove(deleteposition);
                            MarketingWechatVipCardActivity.this.adapter.notifyDataSetChanged();

                        }else{
                            // A server image is removed only after the user confirms. The request
                            // goes out as REQUEST2, and the entry leaves the list only when the
                            // delete observer sees success.
                            new AlertDialog.Builder(MarketingWechatVipCardActivity.this, R.style.BDAlertDialog)
                                    .setTitle("提示")
                                    .setMessage("该图片删除会影响正在使用该图片的会员，是否继续删除？")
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
                                    .create()
                                    .show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //选择图片
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking an image is blocked while edit mode is on, so a tap there cannot both
                // select and delete.
                if(isDelete){
                    Utils.toast("请完成图片的编辑!");

                }else {
                    // performClick runs before the tapped entry is marked, so the new check is set
                    // last.
                    MarketingWechatVipCardActivity.this.adapter.performClick();
                    seletelistBean = (ImageListBean) adapter.getData().get(position);

                    seletelistBean.setChecked(true);
                    MarketingWechatVipCardActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });

        //颜色adapter

        colorAdapter = new MarketingWechatColorAdapter(this);
        mBinding.setAdapter1(colorAdapter);
        mBinding.setManager1(new GridLayoutManager(this, 6));

        colorAdapter.setNewData(colorList);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern as the image grid: performClick first, then the tapped color is
                // marked and kept as colorListBean.
                colorAdapter.performClick();
                colorListBean = (ColorListBean) adapter.getData().get(position);
                colorListBean.setCheck(true);
                colorAdapter.notifyDataSetChanged();

            }
        });

        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDelete){
                    Utils.toast("请完成图片的编辑!");

                }else{
                // The cap counts only adapter data, not the header cell. At exactly 20 entries no
                // new image can be added.
                if (adapter.getData().size() == 20) {
                    Utils.toast("最多可以添加20张图片!");
                    return;
                }
                showBottomSelectDialog();
                }
            }
        });
        // Each repository is tied to this activity's lifecycle through its own
        // BaseLifecycleObserver.
        mBackGroundViewModel = ViewModelProviders.of(this).get(BackGroundViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mBackGroundViewModel.getRepository()));
        mUploadViewModel = ViewModelProviders.of(this).get(ImageUploadViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mUploadViewModel.getRepository()));

        wxCardModel = ViewModelProviders.of(this).get(MarketingWechatVipCardViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(wxCardModel.getRepository()));

        wxCardModel.getDetailData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Clears the progress shown by initData. On a failed load wxCardBean stays null,
                // and saving stays blocked.
                hideProgress();
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {

                    wxCardBean = (WxCardBean) responseBean.getValue("value1");
                    // An image list that came first waited for the card: it is handled again now.
                    if (mBackGroundViewModel.getImageListData().getValue() != null) {
                        mBackGroundViewModel.getImageListData().setValue(mBackGroundViewModel.getImageListData().getValue());
                    }

                    //填充数据
                    if(!TextUtils.isEmpty(wxCardBean.getNAME())){
                    mBinding.edtName.setText(Utils.getContent(wxCardBean.getNAME()));
                    mBinding.tvLevel.setText(Utils.getContent(wxCardBean.getLEVELNAME()));
                    mBinding.edtMessage.setText(Utils.getContent(wxCardBean.getExplain()));}
                    //颜色选中
                    if(!TextUtils.isEmpty(wxCardBean.getCOLOR())){
                       // Hex names from initColorList are compared without case. Every match is
                       // marked, and the last one becomes colorListBean; if none matches,
                       // colorListBean keeps its old value.
                       for(int i=0;i<colorAdapter.getData().size();i++){
                           if(colorAdapter.getData().get(i).getName().equalsIgnoreCase(wxCardBean.getCOLOR())){
                               colorAdapter.getData().get(i).setCheck(true);
                               colorListBean =   colorAdapter.getData().get(i);
                           }
                       }
                    }else{
                        // A card with no color falls back to the adapter default, and the first
                        // color in the list becomes the selection.
                        colorAdapter.setDataDefualt();
                        colorListBean = colorAdapter.getData().get(0);
                    }

                    colorAdapter.notifyDataSetChanged();
                }
            }
        });

       //图片集合
        mBackGroundViewModel.getImageListData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The list is ignored until wxCardBean is set. The detail observer sends it again
                // then, so a list that arrives early is not lost.
                hideProgress();
                LoadState response = (LoadState) responseBean.getValue("response");
                // The saved image is marked once the card detail has come too, in either order.
                if (response == LoadState.LOADSUCCESS && wxCardBean != null) {
                    // "values1" holds the server's highest image number as text; for example "7"
                    // makes ImageMaxNum 8.
                    String imagemaxnum = (String) responseBean.getValue("values1");
                    ImageMaxNum = Integer.valueOf(imagemaxnum);
                    ImageMaxNum++;
                    // The server list replaces the backing list, so later crops are inserted in
                    // front of the server images.
                    imageListBeanList = (List<ImageListBean>) responseBean.getValue("values2");
                    adapter.setNewData(imageListBeanList);
                    //图片选中
                    if(!TextUtils.isEmpty((String) wxCardBean.getIMAGE())) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            // The card's saved IMAGE is matched by equals against each entry's
                            // IMAGE, and the match becomes the selected background.
                            if (adapter.getData().get(i).getIMAGE().equals(wxCardBean.getIMAGE())) {
                                adapter.getData().get(i).setChecked(true);
                                seletelistBean = adapter.getData().get(i);

                            }
                        }
                    }else{
                        // With no saved image, the adapter default applies, and the first entry is
                        // chosen if the list is not empty.
                        adapter.setDataDefualt();
                        if(adapter.getData().size()>0){
                            seletelistBean = adapter.getData().get(0);
                        }

                    }
                    adapter.notifyDataSetChanged();

                }
            }
        });
        //删除图片
        mBackGroundViewModel.getDeleteImageData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    // Removes the position stored when the delete icon was tapped, and only after
                    // the server reports success.
                    adapter.getData().remove(deleteposition);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //保存图片
        mBackGroundViewModel.getSaveImageData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Only successes are counted. A failed registration keeps sucessNum below
                // requestNum, so that pass does not publish the card.
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    sucessNum++;
                    if(sucessNum == requestNum){
                        requestRelease();
                    }
                }
            }
        });
        //发布或修改
        wxCardModel.getSaveWxCardData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                // On success the screen closes; on failure the user stays on it with the progress
                // hidden.
                if (response == LoadState.LOADSUCCESS) {
                        Utils.toast("保存成功");
                        finish();

                }
            }
        });
        // Both loads are in flight together, and the two observers above cope with either order of
        // answers.
        initData();
        initImageList();

    }
    /**
     * Builds a new list of six colors: each has a color resource, starts unchecked, and has a hex
     * name that is compared with the card's COLOR.
     */
    public void initColorList(){
        colorList = new ArrayList<>();
        colorList.add(new ColorListBean(R.color.color, false, "#FFFFFF"));
        colorList.add(new ColorListBean(R.color.color2, false, "#6bac94"));
        colorList.add(new ColorListBean(R.color.color3, false, "#29b1c9"));
        colorList.add(new ColorListBean(R.color.color4, false, "#ee798c"));
        colorList.add(new ColorListBean(R.color.color5, false, "#f3b700"));
        colorList.add(new ColorListBean(R.color.color6, false, "#7db3e0"));
    }
    private void showBottomSelectDialog() {
        if (bottomSelectDialog == null) {
            bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
            bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int index) {
                    switch (index) {
                        // Both choices ask for the same three permissions; only the code differs,
                        // and it comes back in getPermissionSuccess.
                        case 1:
                            //相机
                            getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            break;
                        case 2:
                            //相册
                            getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        bottomSelectDialog.show();
    }
    private File sourceFile;
    @Override
    public void getPermissionSuccess(Object o) {
        super.getPermissionSuccess(o);
        if (o != null) {
            int fuctionCode = (int) o;
            if (fuctionCode == 1) {
                //相机
                sourceFile = FileUtils.takePhoto(MarketingWechatVipCardActivity.this);
                bottomSelectDialog.dismiss();
            } else if (fuctionCode == 2) {
                //相册
                FileUtils.choosePicture(MarketingWechatVipCardActivity.this);

                bottomSelectDialog.dismiss();
            }
        }

    }

    /**
     * Asks the card model for the card detail; the result arrives in the getDetailData observer.
     */
    public void initData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        wxCardModel.loadData(requestBean);
        showProgress();

    }

    /**
     * Asks for the image list with "value" "2", the same value ImageSave sends as "values4".
     */
    public void initImageList() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("value", "2");
        mBackGroundViewModel.loadData(requestBean);
        showProgress();
    }
    /**
     * Registers one uploaded pair using the current imgName, simgName and ImageMaxNum. SaveImage
     * calls it right after setting both names for an entry, and its result is counted in the save
     * observer.
     */
    public void ImageSave() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("values1", imgName);
        requestBean.addValue("values2", simgName);
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values3", ImageMaxNum + "");
        requestBean.addValue("values4", "2");
        mBackGroundViewModel.loadData(requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FileUtils.REQUEST_TAKE_PHOTO:
                    // The camera shot is cropped into the file from FileUtils.getTargetFiles, at
                    // the 17:10 shape of the header cell.
                    Uri sourceUri = Uri.parse(FileUtils.getTargetFiles(MarketingWechatVipCardActivity.this).getAbsolutePath());
                    UCrop.of(Uri.fromFile(sourceFile), sourceUri)
                            .withAspectRatio(17, 10)
                            .withOptions(Utils.getUOptions())
                            .start(MarketingWechatVipCardActivity.this);
                    break;

                case FileUtils.REQUEST_CHOOSE_PICTURE:
                    // Each picked image starts its own crop. Every crop returns separately under
                    // UCrop.REQUEST_CROP.
                    List<Uri> result = PicturePickerUtils.obtainResult(data);

                    for (Uri uri : result) {
                        // Each cache name is the time plus the uri's index; indexOf returns the
                        // first index of an equal uri.
                        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), Calendar.getInstance().getTimeInMillis() + "_" + result.indexOf(uri) + ".png")))
                                .withAspectRatio(17, 10)
                                .withOptions(Utils.getUOptions())
                                .start(MarketingWechatVipCardActivity.this);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // The crop output uri is turned into a file path. That file is both the
                        // original to upload and the source for the thumbnail.
                        final File compressFile = new File(Utils.getRealPathFromUri(MarketingWechatVipCardActivity.this, resultUri));
                        final ImageListBean imageListBean = new ImageListBean();
                        imageListBean.setIMAGE(compressFile.getAbsoluteFile());//记录图片原图，在保存的赶紧传入该图片
                        imageListBean.setISSYS("0");
                        // PATH "1" marks an entry whose thumbnail is not made yet. The worker
                        // thread below makes it from this crop, and the main thread then fills
                        // this entry's SMALLIMAGEFile and resets it to "0".
                        imageListBean.setPATH("1");//1代表是会员卡图片，缩略图还没有压缩，等图片传入上传时压缩
                        // The new entry goes in front, and the list is handed to the adapter again
                        // so the grid shows it at once.
                        imageListBeanList.add(0, imageListBean);
                        adapter.setNewData(imageListBeanList);
                        adapter.notifyDataSetChanged();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String path = compressFile.getPath();
                                    // The thumbnail is a fifth of the screen width wide, and 1.5
                                    // times that high. For example, 200 wide gives 300 high.
                                    int imageWidth = width / 5;
                                    int imageHeight = width / 5 + imageWidth / 2;
                                    Bitmap bitmap = ImgUtils.revitionImageSize(path, imageWidth, imageHeight);
                                    if (bitmap != null) {
                                        final File file = new File(getCacheDir(), "s" + compressFile.getName());
                                        ImgUtils.saveBitmap(bitmap, file.getPath());
                                        // Only this crop's entry gets this thumbnail file, then
                                        // loses the mark, on the main thread that reads the list.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                imageListBean.setSMALLIMAGEFile(file);
                                                imageListBean.setPATH("0");
                                            }
                                        });

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                    break;
                // Code 33191 is also used to start the level picker in onClick. Its "zknum" result
                // updates both the label and wxCardBean, once the card detail has come.
                case Constant.REQUEST1:
                    // A level picked before the card detail has loaded is ignored.
                    if (wxCardBean == null) {
                        break;
                    }

                    // The level picker returns its choice under "zknum"; the name is shown, and
                    // the ID and name go into wxCardBean.
                    DiscountTypeBean discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");


                    mBinding.tvLevel.setText(Utils.getContent(discountTypeBean.getNAME()));
                    wxCardBean.setLEVELID(Utils.getContent(discountTypeBean.getID()));
                    wxCardBean.setLEVELNAME(Utils.getContent(discountTypeBean.getNAME()));


                    break;
                default:
                    break;
            }
        }
    }

    //全部的点击事件都由该代码统一中转
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Toggles edit mode. The icon, label and adapter follow isDelete, which also blocks
            // picking, adding and saving.
            case R.id.ll_edit:
                if(isDelete){
                    isDelete = false;
                    mBinding.ivEdit.setImageResource(R.mipmap.ui_ic_edit_blue);
                    mBinding.tvEdit.setText("编辑");
                    adapter.setDelete(isDelete);
                }else{
                    isDelete = true;
                    mBinding.ivEdit.setImageResource(R.mipmap.ui_ic_success_blue);
                    mBinding.tvEdit.setText("完成");
                    adapter.setDelete(isDelete);

                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_ensure:
                checkData();
                break;
            case R.id.tv_level:
                //跳转到会员等级
                Intent intent = new Intent(this, New_ZKTypeActivity.class);
                // The chosen level comes back in onActivityResult under the same code.
                startActivityForResult(intent, Constant.REQUEST1);
                break;


            default:
                break;
        }

    }

    /**
     * Each check returns early with a toast. The name is written into wxCardBean before the later
     * checks, so a failed check still leaves the new name on the bean.
     */
    public void checkData() {
        if(isDelete){
            Utils.toast("请完成图片的编辑!");
            return;
        }
        if(TextUtils.isEmpty(mBinding.edtName.getText().toString().trim())){
            Utils.toast("请输入会员名称!");

            return;
        }
        // Nothing is saved while the card detail has not come or failed to load.
        if (wxCardBean == null) {
            return;
        }
        wxCardBean.setNAME(mBinding.edtName.getText().toString().trim());


        if(TextUtils.isEmpty(mBinding.tvLevel.getText().toString().trim())){
            Utils.toast("请选择会员等级!");

            return;
        }
        if(TextUtils.isEmpty(mBinding.edtMessage.getText().toString().trim())){
            wxCardBean.setExplain("");
        }else{
        wxCardBean.setExplain(mBinding.edtMessage.getText().toString().trim());}
        if (seletelistBean == null) {
            Utils.toast("请选择活动背景图片");
            return;
        }
        if (colorListBean == null) {
            Utils.toast("请选择文字颜色");
            return;
        }
        // A new image still marked "1" has no thumbnail yet, so it would be uploaded without its
        // save and the card never published. Saving is refused until the thumbnail is made.
        for(int i=0;i<imageListBeanList.size();i++){
            if("1".equals(imageListBeanList.get(i).getPATH())){
                Utils.toast("图片处理中，请稍后保存");
                return;
            }
        }
        SaveImage();//保存图片
       // When no new original was uploaded, nothing will be counted in the save observer, so the
       // card is published here straight away.
       if(requestNum == 0){
            requestRelease();
       }


    }
    /**
     * Uploads every new entry and works out imageName. For example, with ImageMaxNum 8 and one new
     * crop at index 0, the crop goes up as ID_8.png with thumbnail sID_8.png, and the next entry
     * is handled with 9.
     */
    public void SaveImage() {
        requestNum = 0;
        sucessNum = 0;
        for(int i=0;i<imageListBeanList.size();i++){
            if(imageListBeanList.get(i).getIMAGE() instanceof File){
                File file = (File) imageListBeanList.get(i).getIMAGE();
                // Names are built from the ID in mMDInfoBean and ImageMaxNum; for example ID A and
                // 8 give A_8.png.
                imgName = Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID + "_" + ImageMaxNum + ".png");
                ImgUtils.compressImage(file);
                // The original is compressed and then uploaded. requestNum counts it as a
                // registration the save observer waits for.
                requestImageSave(imageListBeanList.get(i).getIMAGE(), Utils.getContent(imgName));
                requestNum++;
                // Name is set to a fixed server path before the checked test below, so a newly
                // added chosen image already has the name that is sent on publish.
                imageListBeanList.get(i).setName("http://203.0.113.10:8080/resources/backgroundimage/" + imgName);
            }
            if(imageListBeanList.get(i).getSMALLIMAGEFile() instanceof File){
            simgName = Utils.getContent("s"+MyApplication.getmDemoApp().mMDInfoBean.ID + "_" + ImageMaxNum + ".png");
             requestImageSave(imageListBeanList.get(i).getSMALLIMAGEFile(), Utils.getContent(simgName));
            imageListBeanList.get(i).setSMALLIMAGEName("http://203.0.113.10:8080/resources/backgroundimage/" + simgName);
            // ImageSave runs once for each entry with a thumbnail file, using the imgName set for
            // that same entry.
            ImageSave();}
            if(imageListBeanList.get(i).isChecked()){
                // A server entry keeps its IMAGE string, and a new crop uses the Name set above;
                // the checked entry's value becomes imageName.
                if (imageListBeanList.get(i).getIMAGE() instanceof String){
                    imageName = (String) imageListBeanList.get(i).getIMAGE();

                }else if(!TextUtils.isEmpty(imageListBeanList.get(i).getName())){
                    imageName = imageListBeanList.get(i).getName();
                }

            }
            // Raised for every entry, old or new, so the names in one pass never repeat.
            ImageMaxNum++;
        }

    }
    /**
     * Sends one file and its name to the upload view model; this activity does not observe that
     * result.
     */
    private void requestImageSave(Object o,String name) {
       RequestBean requestBean = new RequestBean();
        requestBean.addValue("values1", o);
        requestBean.addValue("values2",name);
        mUploadViewModel.loadData(requestBean);
    }

    /**
     * Publishes the card as REQUEST3 with wxCardBean, imageName and the chosen color; the
     * getSaveWxCardData observer closes the screen on success.
     */
    private void requestRelease() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values1", wxCardBean);
        requestBean.addValue("values2", imageName);
        requestBean.addValue("values3", colorListBean);
        showProgress();
        wxCardModel.loadData(requestBean);
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_wechat_vip_card;
    }

}
