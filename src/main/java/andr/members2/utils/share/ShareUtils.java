/*
 * Sends share content to WeChat favorites, chats or moments, to QQ, to Qzone, or to the SMS
 * composer. For WeChat, shareWeChat picks image or webpage mode from the bean's share type. It
 * then builds the message on a new thread and passes it to weChatSendReq, which sets the scene and
 * sends it through the app-wide IWXAPI. The QQ and Qzone methods fill a Bundle and hand it to the
 * app-wide Tencent instance, with ShareQQListener logging the outcome.
 */
package andr.members2.utils.share;

import andr.members1.MyApplication;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.system.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareUtils {

    public static final String defaultTitle = "Hi，我正在使用[智讯会员管理收银系统]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务";

    /**
     * Makes a transaction id from the type prefix plus the current time in milliseconds, such as
     * "img" followed by the millis; a null type gives the millis alone.
     */
    private static String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * The transaction prefix follows the same rule as shareWeChat: share type 1 is an image and
     * any other value is a webpage.
     */
    private static void weChatSendReq(WXMediaMessage msg, ShareInfoBean shareInfo, int spreadMode) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        if (shareInfo.getShareType() != 1) {
            req.transaction = buildTransaction("webpage");
        } else {
            req.transaction = buildTransaction("img");
        }
        req.message = msg;


        // spreadMode 0 targets favorites, 1 a chat session and 2 moments; any other value leaves
        // req.scene as the Req constructor set it.
        switch (spreadMode) {
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;// 微信收藏
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;//微信好友
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;//微信朋友圈
                break;
            default:
                break;
        }

        // sendReq's boolean result is only logged, so callers never learn whether WeChat accepted
        // the request.
        Log.e("分享", "分享成功与否" +MyApplication.getmDemoApp().mIWXAPI.sendReq(req));
    }


    /**
     * Runs on a new thread because the thumbnail may be built from the pic URL through
     * BitmapTool.urlToBitmap before sending.
     */
    private static void shareWeChatImageText(final ShareInfoBean shareInfoBean, final int spreadMode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareInfoBean.getUrl();

                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareInfoBean.getTitle();
                msg.description = shareInfoBean.getDescription();
                // A bitmap already on the bean takes priority over the pic URL; with neither, the
                // message is sent with no thumbnail. Both paths compress at quality 80.
                if (shareInfoBean.getBitmap() != null) {
                    byte[] bytes = BitmapTool.bitmapToByte(shareInfoBean.getBitmap(), 80);
                    msg.thumbData = bytes;
                } else if (!TextUtils.isEmpty(shareInfoBean.getPic())) {
                    byte[] bytes = BitmapTool.bitmapToByte(BitmapTool.urlToBitmap(shareInfoBean.getPic()), 80);
                    msg.thumbData = bytes;
                }

                weChatSendReq(msg, shareInfoBean, spreadMode);
            }
        }).start();


    }


    /**
     * Sends the whole bitmap as the message, taking it from the bean or, if absent, from the pic
     * URL on a background thread.
     */
    private static void shareWeChatImage(final ShareInfoBean shareInfoBean, final int spreadMode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = null;
                if (shareInfoBean.getBitmap() != null) {
                    bmp = shareInfoBean.getBitmap();
                } else {
                    bmp = BitmapTool.urlToBitmap(shareInfoBean.getPic());
                }
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage(imgObj);
                weChatSendReq(msg, shareInfoBean, spreadMode);
            }
        }).start();
    }

    /**
     * 分享到微信
     */
    public static void shareWeChat(ShareInfoBean shareInfo, int spreadMode) {
        // A null bean is logged and then ignored. Share type 1 means a plain image; every other
        // type becomes a webpage card with a title, a description and an optional thumbnail.
        Log.i("分享信息", String.valueOf(shareInfo));
        if (shareInfo == null) {
            return;
        }
        if (shareInfo.getShareType() == 1) {
            shareWeChatImage(shareInfo, spreadMode);
        } else {
            shareWeChatImageText(shareInfo, spreadMode);
        }

    }

    /**
     * 分享到QQ
     */
    public static void shareQQ(Activity activity, ShareInfoBean shareInfo) {
        // shareInfo must not be null, since it is dereferenced at once. The Bundle keys are those
        // read by the QQ SDK, and req_type 1 sends a link card.
        Logger.i("分享"+shareInfo.toString());
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        //这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", shareInfo.getUrl());
        bundle.putString("title", shareInfo.getTitle());
        bundle.putString("summary", shareInfo.getDescription());
        bundle.putString("imageUrl", shareInfo.getPic());
        bundle.putString("appName", AppUtils.getAppName(activity));
        MyApplication.getTencent().shareToQQ(activity, bundle, new ShareQQListener());
    }


    /**
     * 分享到QQ空间
     */
    public static void shareQzone(Activity activity, ShareInfoBean shareInfo) {
        // Unlike shareQQ, this sends no image URL or app name, and it does not log the bean.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("targetUrl", shareInfo.getUrl());
        params.putString("title", shareInfo.getTitle());
        params.putString("summary", shareInfo.getDescription());

        MyApplication.getTencent().shareToQzone(activity, params, new ShareQQListener());

    }

    /**
     * 调起系统发短信功能
     */
    public static void SM_Share(Activity activity) {
        // Opens the default SMS composer, prefilled with defaultTitle; the actual sending is left
        // to the user.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.putExtra("sms_body", defaultTitle);   // 短信内容
        sendIntent.setType("vnd.android-dir/mms-sms");
        activity.startActivity(sendIntent);
    }

}
