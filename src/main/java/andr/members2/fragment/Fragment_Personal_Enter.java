/*
 * Builds the personal account screen, a fragment that must be hosted by MainActivity. On its first
 * view creation it fills in the shop name, company name, store name and head image from
 * application state. It also routes the menu rows to one click handler and posts a request for a
 * banner manifest. The response comes back through onSuccess with request code 1 and is parsed on
 * an xUtils background task, which stores the manifest version in preferences and builds a list of
 * image URLs. Those URLs are then handed to the banner on the UI thread. onResume reloads the head
 * image only when the account-info row was the last row opened, and the share path keeps
 * shareContent in step with whatever the user edits.
 */
package andr.members2.fragment;

import andr.members.R;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members.data.Config;
import andr.members1.databinding.NewActivityPersonalEnterBinding;
import andr.members1.utils.VersionManager;
import andr.members2.ui.activity.AccountAboutActivity;
import andr.members2.ui.activity.AccountInfoActivity;
import andr.members2.ui.activity.AccountPWDActivity;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.ui.activity.YJShareActivity;
import andr.members2.ui.activity.my.businessmall.BusinessMallActivity;
import andr.members2.bean.ImageBean;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.utils.compresshelper.StringUtil;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.ShareDialog;
import andr.members2.callback.NetCallBack;
import andr.members2.base.MyFragment;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.xutils.x;

/**
 * Serves three callback roles: the click listener for the menu rows, VersionManager.CallBack
 * (checkfinish) and NetCallBack (onSuccess and onFail) for HTTP replies.
 */
public class Fragment_Personal_Enter extends MyFragment implements View.OnClickListener, VersionManager.CallBack, NetCallBack {
    /**
     * Set in onCreate and used for dialogs, the layout inflater, toasts and finishing the host on
     * logout.
     */
    private MainActivity ctx;
    /**
     * Read only in the tv_sure_bh click case, which passes its result to Utils.call and then
     * dismisses it.
     */
    private InvaliDateDialog invalDialog;
    /**
     * Kept across onCreateView calls so the views are inflated and initialized once per fragment
     * instance.
     */
    public NewActivityPersonalEnterBinding mBinding;
    /**
     * Replaced with a fresh list each time InitViewPager runs.
     */
    private List<View> adList = new ArrayList<View>();
    /**
     * Set when the account-info row is opened, and read and cleared in onResume.
     */
    private boolean isRetrunFromHead = false;
    /**
     * Collects the banner image URLs that are passed to the banner in checkVesion.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private JSONArray oldConfig = null;
    private JSONArray newConfig = null;
    private File ImgCache = null;
    /**
     * Rebuilt each time the share row is tapped.
     */
    private ShareDialog shareDialog;
    @SuppressLint("ValidFragment")
    public Fragment_Personal_Enter() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be hosted by MainActivity; any other host fails this cast with a
        // ClassCastException.
        ctx = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The first call inflates and initializes; later calls reuse the cached root.
        if (null == mBinding) {
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.new_activity_personal_enter, container, false);
            // Must come after the inflate, because initDataNew writes into mBinding's views.
            initDataNew();
        } else {
            // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，
            // 要不然会发生这个rootView已经有parent的错误。
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (null != parent) {
                parent.removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    /**
     * Creates size image views; clicking one opens its tag as a URI with ACTION_VIEW. The tags are
     * not set here, so a click does nothing until a caller tags the view.
     */
    private void InitViewPager(int size) {
        adList = new ArrayList<View>();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(ctx);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) v.getTag();
                    // A null or empty tag leaves the click with no effect, so an untagged view
                    // never starts an activity.
                    if (tag != null && !tag.equals("")) {
                        Uri uri = Uri.parse(tag);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }
                }
            });
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adList.add(imageView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // The banner auto-play is paused while the host hides this fragment and resumed when it is
        // shown again. The null check covers a change that arrives before the first onCreateView.
        if (mBinding != null) {
            if (hidden) {
                mBinding.banner.stopAutoPlay();
            } else {
                mBinding.banner.startAutoPlay();
            }
        }
    }

    private void initDataNew() {

        // The shop info and mMDInfoBean are read without null checks, so both must already be
        // populated in MyApplication when this view is first created.
        ShopInfoBean shopInfo = MyApplication.getmDemoApp().shopInfo;
        mBinding.tvShopName.setText(Utils.getContent(shopInfo.getUserName()));
        mBinding.tvName.setText(Utils.getContent(shopInfo.getCompanyName()));
        mBinding.tvAddr.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);

        ImageLoader.getInstance();
        // The head image path is built from the company ID; the placeholder drawable shows until
        // Glide finishes loading.
        Glide.with(this).load("http://203.0.113.10:8080/resources/headimage/" + shopInfo.getCompanyID() + ".png").centerCrop()
                .placeholder(R.drawable.ic_wdl).fallback(R.drawable.ic_wdl).into(mBinding.ivImageID);

        mBinding.llPerson.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.llPurch.setOnClickListener(this);
        mBinding.llYjShare.setOnClickListener(this);
        mBinding.llShare.setOnClickListener(this);
        mBinding.llCancelLogin.setOnClickListener(this);
        mBinding.llChangePwd.setOnClickListener(this);
        mBinding.llPrint.setOnClickListener(this);
        mBinding.llGoMarket.setOnClickListener(this);
        // Called last, so every listener is in place before the banner request goes out.
        loadData();
    }

    @Override
    public void initDataPost() {

    }

    private void loadData() {
        XUitlsHttp http = XUitlsHttp.http();
        Map<String, String> map = new HashMap<String, String>();
        // The request carries an empty parameter map, and this fragment is passed as both
        // callbacks. Request code 1 is what onSuccess uses to route the reply to checkVesion.
        http.post("http://203.0.113.10:8080/resources/banners/version.txt", map, this, this, 1);
    }

    @Override
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {

            case R.id.ll_person:
                isRetrunFromHead = true;
                it = new Intent(getActivity(), AccountInfoActivity.class);
                startActivity(it);
                break;

            // Reached only if a view with this id forwards its click here.
            case R.id.tv_sure_bh:
                Utils.call(getActivity(), invalDialog.getResult());
                invalDialog.dismiss();
                break;

            case R.id.ll_purch:
                startActivity(new Intent(getActivity(), BusinessMallActivity.class));
                break;
            case R.id.ll_change_pwd:
                it = new Intent(getActivity(), AccountPWDActivity.class);
                startActivity(it);
                break;
            case R.id.ll_yj_share:
                it = new Intent(getActivity(), YJShareActivity.class);
                startActivity(it);
                break;
            // The market URI names this app's own package. If no app can handle it, startActivity
            // throws, the exception is caught and a toast is shown instead.
            case R.id.ll_go_market:
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    startActivity(marketIntent);

                } catch (Exception e) {
                    Utils.toast("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            case R.id.ll_share:
                // This fragment is passed to ShareDialog as its listener.
                shareDialog = new ShareDialog(getActivity(), R.style.dialog_custom, this);
                shareDialog.show();
                break;
            case R.id.ll_about:
                it = new Intent(getActivity(), AccountAboutActivity.class);
                startActivity(it);
                break;
            case R.id.ll_cancel_login:
                clearLoginInfo();
                break;
            // Any other registered id, including ll_print (which has no case of its own), opens
            // the print screen.
            default:
                startActivity(new Intent(getActivity(), PrintNewActivity.class));
                break;
        }
    }

    public void onResume() {
        super.onResume();
        // Skipping the memory cache makes Glide fetch the head image again rather than reuse the
        // bitmap cached before the account-info screen was opened.
        if (isRetrunFromHead == true) {
            Glide.with(this).load("http://203.0.113.10:8080/resources/headimage/" + MyApplication.getmDemoApp().shopInfo.getCompanyID() + ".png")
                    .centerCrop()
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_wdl).fallback(R.drawable.ic_wdl).into(mBinding.ivImageID);
        }

        // Cleared on every resume, so only the first resume after tapping the account-info row
        // triggers the reload.
        isRetrunFromHead = false;
    }

    /**
     * Opens the SMS composer through the mms-sms MIME type, with the fixed message text in the
     * sms_body extra.
     */
    public void sendSMS() {
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.putExtra("sms_body",
                "Hi，我正在使用[智讯会员管理收银系统]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务");
        it.setType("vnd.android-dir/mms-sms");
        startActivity(it);
    }

    /**
     * Asks for confirmation first. The negative button has a null listener, so it only dismisses
     * the dialog. The positive button shows a toast, starts LoginActivity and finishes the host
     * activity.
     */
    public void clearLoginInfo() {

        AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.BDAlertDialog).setTitle("提示")
                .setMessage("是否清空登陆信息").setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ctx.showToast("操作成功!");
                        Intent intent = new Intent(ctx, LoginActivity.class);
                        startActivity(intent);
                        ctx.finish();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Shared between the SMS option in share() and the edit box in showShareDialog, so text edited
     * in that dialog becomes the SMS body on the next share.
     */
    String shareContent = "";
    String shareImgPath = null;

    public void share() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("分享到");
        String[] arr = new String[]{
                "短信", "新浪微博", "腾讯微博"
        };
        // Item index 0 sends shareContent by SMS, and indexes 1 and 2 open showShareDialog with 0
        // and 1.
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.putExtra("sms_body", shareContent);
                        it.setType("vnd.android-dir/mms-sms");
                        startActivity(it);
                        break;
                    case 1:
                        showShareDialog(0);
                        break;
                    case 2:
                        showShareDialog(1);
                        break;
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
        // Runs after show() returns, so the share image file is prepared while the chooser is on
        // screen.
        initShareImagePath();
    }

    // share时候用的图片路径
    private final String SHARE_IMG_NAME = "/shareimg.png";

    /**
     * Uses the external storage root when storage is mounted and the directory exists, and the
     * app's internal files directory otherwise. The logo is written only when the file is missing,
     * so an existing file is reused as is. Any failure sets shareImgPath to null.
     */
    private void initShareImagePath() {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.getExternalStorageDirectory().exists()) {
                shareImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + SHARE_IMG_NAME;
            } else {
                shareImgPath = ctx.getApplication().getFilesDir().getAbsolutePath() + SHARE_IMG_NAME;
            }
            File file = new File(shareImgPath);
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                FileOutputStream fos = new FileOutputStream(file);
                // The PNG format is lossless, so the quality argument of 100 has no effect on the
                // output.
                pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            shareImgPath = null;
        }
    }

    void showShareDialog(int index) {
        // Index 0 gives the first title; every other value gives the second.
        String title = index == 0 ? "新浪微博分享" : "腾讯微博分享";
        LinearLayout layout = (LinearLayout) ctx.getLayoutInflater().inflate(R.layout.dialog_share, null);
        EditText edt = (EditText) layout.findViewById(R.id.edt_ShareContent);
        edt.setText(shareContent);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shareContent = s.toString();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.BDAlertDialog);
        builder.setTitle(title);
        builder.setView(layout);
        builder.setPositiveButton("分享", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }


    public void requestData1() {

    }

    public void responseData1(HttpBean bean) {

    }

    /**
     * An empty implementation of VersionManager.CallBack.
     */
    @Override
    public void checkfinish(int flag) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 1 is handled; replies with any other code are ignored.
        if (requestCode == 1) {
            checkVesion(result);
        }
    }

    private void checkVesion(final String result) {
        // A null or empty reply does nothing, and the banner stays empty.
        if (!StringUtil.isEmpty(result)) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    // getActivity returns null if the fragment detached before the task ran;
                    // returning then avoids building Config with a null context.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }

                    // Expects an object with a "version" string and a "files" array of objects
                    // with names. For example, files [{"name":"a.png"},{"name":"b.png"}] gives
                    // InitViewPager(2) and two URLs, the banner base path plus a.png and the base
                    // path plus b.png.
                    final JSONObject jsonObject = JSONObject.parseObject(result);
                    final String version = jsonObject.getString("version");
                    String files = jsonObject.getString("files");
                    List<ImageBean> list = JSON.parseArray(files, ImageBean.class);
                    InitViewPager(list.size());

                    Config config = new Config(activity);
                    // The stored version is read before the new one is written, so the comparison
                    // below uses the value saved from the previous reply. commit writes
                    // synchronously on this background thread.
                    String old_version = config.getPreFerences().getString("version_image", "");
                    config.getEditor().putString("version_image", version).commit();

                    if (StringUtil.isEmpty(old_version) || !old_version.equals(version)) {
                        String url = "http://203.0.113.10:8080/resources/banners/";
                        // Each file name is appended to the banner base path in list order, and
                        // that order is the banner's display order.
                        for (int i = 0; i < list.size(); i++) {
                            String s = url + list.get(i).getName();
                            imgUrls.add(s);
                        }
                    } else {
                        String url = "http://203.0.113.10:8080/resources/banners/";
                        for (int i = 0; i < list.size(); i++) {
                            String s = url + list.get(i).getName();
                            imgUrls.add(s);
                        }
                    }

                    // The banner view must be touched on the UI thread, so the work hops back from
                    // the background task.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    // FIT_XY stretches each image to fill the banner without
                                    // keeping its aspect ratio.
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Glide.with(context).load((String) path).into(imageView);
                                }
                            }).setImages(imgUrls).start();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Failures are only logged, so the banner stays without images.
        Log.i("mian", "失败");
    }

}
