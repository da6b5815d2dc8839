/*
 * Keeps the offset between the server clock and the device clock so that getTime can return
 * milliseconds aligned to the server. A single instance is created lazily through a holder class
 * and fires its first request from the constructor. init posts the time interface call through
 * xUtils, and the callback stores the parsed HttpBean and the offset. While a request is pending,
 * further init calls only queue their listeners. notifyWaiting releases those listeners once the
 * request succeeds, finally fails, errors or is cancelled.
 */
package andr.members1.utils;

import andr.members1.bean.HttpBean;
import andr.members.data.MData;
import andr.members2.utils.XUitlsHttp;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class ServerTimeHelper {
    public long loginTime= 0L;
    /**
     * Server time minus device time in ms. It is static and zero until a reply succeeds, so
     * getTime falls back to plain device time.
     */
    private static long timeDiffer;
    private HttpBean httpBean;
    /**
     * Non-null while a post is in flight; init treats it as the busy flag.
     */
    Callback.Cancelable timeRequest;
    private final List<OnServerTimeListener> waitingListeners = new ArrayList<>();
    public static ServerTimeHelper getInstance(){
        return Helper.serverTimeHelper;
    }
    public long getTime(){
        return System.currentTimeMillis()+timeDiffer;
    }
    public HttpBean getHttpBean(){
        return httpBean;
    }
    private void notifyWaiting(boolean success){
        List<OnServerTimeListener> copy;
        synchronized (this) {
            // The queue is copied and cleared under the lock, so listeners run outside it and each
            // queued one fires once.
            copy = new ArrayList<>(waitingListeners);
            waitingListeners.clear();
        }
        for (OnServerTimeListener l : copy) {
            if (success) l.onSuccess(); else l.onFailed();
        }
    }
    private static class Helper{
        public static ServerTimeHelper serverTimeHelper=new ServerTimeHelper();
    }
    private ServerTimeHelper(){
        // The first getInstance call therefore starts a request that has no listener.
        init(null);
    }
    public synchronized void init(final OnServerTimeListener listener){
        // Only one request runs at a time. A call made while one is pending keeps its listener
        // for the outcome of that request.
        if (timeRequest!=null){
            if (listener!=null)waitingListeners.add(listener);
            return;
        }
        RequestParams params = new RequestParams(MData.BASE_URL);
        params.addHeader("AcceptEncoding", "gzip, deflate");
        params.setUseCookie(true);
        params.setConnectTimeout(20 * 1000);
        params.addParameter("InterfaceCode", "2100100");

        Logger.d("请求参数：" + params.toString() + "  " + params.getStringParams());

        timeRequest=x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean.success) {
                    long requestTimeStamp;
                    // Cleared before any listener runs, so a listener may call init again at once.
                    timeRequest=null;
                    requestTimeStamp = JSON.parseObject(httpBean.content).getLong("ServerTime");
                    // If the server reports 1,000,500 while the device reads 1,000,000, timeDiffer
                    // becomes 500 and every later getTime adds 500.
                    timeDiffer = requestTimeStamp - System.currentTimeMillis();
                    Log.i("ServerTime", "请求时间戳成功：" + requestTimeStamp + "，时间戳相差：" + timeDiffer);
                    if (listener != null)
                        listener.onSuccess();
                    notifyWaiting(true);
                } else {
                    Log.i("ServerTime", "请求时间戳失败");
                    // A failed reply is retried up to ten times through a static counter in
                    // XUitlsHttp. The same listener is passed on, and queued listeners keep
                    // waiting until a final outcome.
                    if (XUitlsHttp.requestTimestampCount < 10) {
                        XUitlsHttp.requestTimestampCount++;
                        // the running request must be released, otherwise init returns at once
                        timeRequest=null;
                        init(listener);
                    } else {
                        if (listener != null)
                            listener.onFailed();
                        notifyWaiting(false);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors and cancellations are not retried; they fail the caller's listener and
                // every queued one.
                timeRequest=null;
                if (listener!=null)listener.onFailed();
                notifyWaiting(false);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                timeRequest=null;
                if (listener!=null)listener.onFailed();
                notifyWaiting(false);
            }

            @Override
            public void onFinished() {
                // Clears the busy flag once more at the end of each request.
                timeRequest=null;
            }
        });
    }

    //=================================接口-start=================================//
    public interface OnServerTimeListener{
        void onSuccess();
        void onFailed();
    }
    //=================================接口-end=================================//
}
