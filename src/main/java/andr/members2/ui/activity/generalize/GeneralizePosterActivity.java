/*
 * Composes a referral poster bitmap at startup, shows it, and lets the user save it or share it to
 * WeChat. onCreate decodes the background, draws a white circle, centres a QR code of the
 * company's download link inside it, and places the circle on the background. The result is kept
 * in finalBp, which both the share bean and the save path use. Saving first asks for storage
 * permission, and getPermissionSuccess then writes the bitmap on a DownloadThread.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizePosterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;
import andr.members2.utils.download.DownloadBean;
import andr.members2.utils.download.DownloadListener;
import andr.members2.utils.download.DownloadThread;
import andr.members2.utils.share.ShareInfoBean;
import andr.members2.utils.share.ShareUtils;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * 海报生成
 */
public class GeneralizePosterActivity extends BaseActivity {
    private ActivityGeneralizePosterBinding mBinding;
    private ShareInfoBean mShareInfoBean;
    /**
     * Finished poster, set once in onCreate and read by the share bean and by the save thread.
     */
    private Bitmap finalBp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_poster);
        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        //背景
        Bitmap bpBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ui_bg_generalize_poster);

        // Both sides are taken from the background width, so the circle is square; for a
        // 588-pixel-wide background it is 588*102/294 = 204.
        int whiteRound_width = bpBg.getWidth() * 102 / 294;
        int whiteRound_height = bpBg.getWidth() * 102 / 294;
        //白色圆
        Bitmap whiteRound = BitmapTool.getWhiteCircleBgBitmap(getResources().getDrawable(R.drawable.ui_shape_circle_white), whiteRound_width, whiteRound_height);
        //二维码
        Bitmap qr = BitmapTool.getQrCodeImage1(whiteRound.getWidth() * 90 / 102, whiteRound.getWidth() * 90 / 102, "http://www.jxc-demo.example/download/kdb.html?FromName=KCode&FromValues=" + MyApplication.getmDemoApp().user.CompanyCode);

        int qr_left = 0;
        int qr_top = 0;
        // If no QR code is produced, the offsets stay 0.
        if (qr != null) {
            // Centring offset; for example (204-180)/2 = 12 on each axis.
            qr_left = (whiteRound.getWidth() - qr.getWidth()) / 2;//算出居中显示的左边位置
            qr_top = (whiteRound.getHeight() - qr.getHeight()) / 2;//算出居中显示的顶边位置
        }
        Bitmap whiteRoundWithQr = BitmapTool.combineBitmap(whiteRound, qr, qr_left, qr_top);
        // Centred horizontally; the top edge sits at 335/523 of the background height, which is
        // 670 for a height of 1046.
        Bitmap bpBgWithWhiteRoundWithQr = BitmapTool.combineBitmap(bpBg, whiteRoundWithQr, (bpBg.getWidth() - whiteRoundWithQr.getWidth()) / 2, bpBg.getHeight() * 335 / 523);
        finalBp = bpBgWithWhiteRoundWithQr;
        mShareInfoBean = new ShareInfoBean.Builder()
                .setShareType(1)
                .setBitmap(finalBp)
                .build();
        // The bitmap is encoded at quality 100 and Glide loads those bytes for the preview.
        byte[] bytes = BitmapTool.bitmapToByte((finalBp), 100);
        Glide.with(this).load(bytes).fitCenter().into(mBinding.ivBg);
    }


    /**
     * 当activity在前台时，页面点击控件事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_create_poster:
                //保存海报
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, "permission");
                break;
            case R.id.ll_weChat:
                //分享给微信好友
                ShareUtils.shareWeChat(mShareInfoBean, 1);
                break;
            case R.id.ll_weChat_friends:
                //分享给微信朋友圈
                ShareUtils.shareWeChat(mShareInfoBean, 2);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void getPermissionSuccess(Object tContext) {
        if (tContext.toString().equals("permission")) {
            // The save runs on a separate thread with DownloadBean(0, finalBp), and the listener
            // toasts the result.
            DownloadThread thread = new DownloadThread(new DownloadBean(0, finalBp), new DownloadListener() {
                @Override
                public void onDownloadFailed(Exception e) {
                    Utils.toast("保存失败");
                }

                @Override
                public void onDownloadSuccess(Object o) {
                    Utils.toast("保存成功");
                }
            });
            thread.start();
        }
    }

    @Override
    public void getPermissionFail(String[] permissions, Object tContext) {
        // Any refused permission ends with this toast, and nothing is saved.
        Utils.toast("权限获取失败，请授权读写权限后使用该功能");
    }
}
