/*
 * Logs the result of a QQ share (success with the response, failure with the error, or
 * cancellation) through Logger.
 */
package andr.members2.utils.share;

import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareQQListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        // Only logs; nothing is returned to the caller that started the share.
        Logger.i("QQ分享成功：" + response.toString());
    }

    @Override
    public void onError(UiError e) {
        Logger.i("QQ分享失败：" + e);
    }

    @Override
    public void onCancel() {
        Logger.i("QQ取消分享");
    }
}
