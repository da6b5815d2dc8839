/*
 * Sends form-encoded POST requests through xUtils and passes each raw reply to a NetCallBack,
 * while an optional Cances holds the request handle from start to finish. Every reply is first
 * checked by isLapsed. A lapsed reply is not passed on. Instead it is wrapped with everything
 * needed to resend it and queued in HttpServer.mXUtilsBeans. The first queued reply starts
 * ReconnectionActivity and installs a lifecycle watcher, and each time that activity resumes,
 * deliver hands it the queue over EventBus. The static fields reconnection, watching and
 * contendFieldCount carry this state across all requests.
 */
package andr.members2.utils;

import andr.members.data.MData;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.parambean.XUtilsBean;
import andr.members2.callback.Cances;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Asynchronous form posts to the server through xUtils (cookie session shared with HttpServer).
 * The callback gets the raw reply on the main thread. A reply saying the session has lapsed is
 * held back and handed to ReconnectionActivity, which logs in again and sends it anew.
 */
public class XUitlsHttp {
    private static final String TAG = "XUitlsHttp";
    /** The reply message of a lapsed session. */
    private static final String NOT_LOGIN = "请先登录";
    private static final String RECONNECTION = "andr.members2.ui.activity.ReconnectionActivity";

    /** Lapsed replies since the last reconnection: the first one opens ReconnectionActivity. */
    public static int contendFieldCount = 0;
    /** Tries of ServerTimeHelper to read the server time. */
    public static int requestTimestampCount = 0;

    private static XUitlsHttp mInstance;
    private static Activity reconnection;
    private static boolean watching;

    /**
     * Lazily creates the one shared instance; the lock keeps two first callers from each creating
     * one.
     */
    public static synchronized XUitlsHttp http() {
        if (mInstance == null) {
            mInstance = new XUitlsHttp();
        }
        return mInstance;
    }

    /**
     * Same as the five-argument post, with MData.BASE_URL as the address.
     */
    public Callback.Cancelable post(Map<String, ?> params, NetCallBack back, Cances c, int requestCode) {
        return post(MData.BASE_URL, params, back, c, requestCode);
    }

    /** Posts with the server time read just before (SMS codes). */
    public Callback.Cancelable post(Map<String, ?> params, NetCallBack back, Cances c, int requestCode, long serverTime) {
        // The params are copied into a LinkedHashMap, so the caller's map is not touched and the
        // field order is kept. The time goes last as a decimal string, for example 42 becomes
        // "42".
        Map<String, Object> map = new LinkedHashMap<String, Object>(params);
        map.put("ServerTime", serverTime + "");
        return post(map, back, c, requestCode);
    }

    public Callback.Cancelable post(final String url, final Map<String, ?> params, final NetCallBack back, final Cances c, final int requestCode) {
        RequestParams rp = new RequestParams(local(url));
        rp.addHeader("AcceptEncoding", "gzip, deflate");
        rp.setUseCookie(true);
        rp.setConnectTimeout(20 * 1000);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // A null value is sent as an empty field rather than the text "null"; other values go
            // through String.valueOf.
            rp.addBodyParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        // A one-slot array lets the anonymous callback read the handle that post returns; it is
        // filled once x.http().post has returned.
        final Callback.Cancelable[] request = new Callback.Cancelable[1];
        request[0] = x.http().post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A lapsed reply reaches neither onSuccess nor onFail of back. The bean keeps url,
                // params, back, c and requestCode, so the same request can be sent again after the
                // new login.
                if (isLapsed(result)) {
                    hold(new XUtilsBean(url, params, back, c, requestCode));
                } else if (back != null) {
                    back.onSuccess(result, requestCode);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // isOnCallback marks an exception thrown from inside these callbacks, such as from
                // back.onSuccess. It is only logged, so back is not also told of a network
                // failure.
                if (isOnCallback) {
                    Log.e(TAG, "callback of request " + requestCode + " failed", ex);
                } else if (back != null) {
                    back.onFail(new HttpBean(HttpBean.FLAGNETERROR).getMessage(), requestCode);
                }
            }

            // A cancelled request calls neither method of back.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so c always drops the handle it was given
                // through onCanceAdd.
                if (c != null) {
                    c.onCanceSub(request[0]);
                }
            }
        });
        if (c != null) {
            c.onCanceAdd(request[0]);
        }
        return request[0];
    }

    /** Addresses written in the code (203.0.113.x, *.example) go to the server members.server names. */
    static String local(String url) {
        // Without the members.server system property, or with no address, the url is used
        // unchanged.
        if (System.getProperty("members.server") == null || url == null) {
            return url;
        }
        try {
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (host != null && (host.startsWith("203.0.113.") || host.endsWith(".example"))) {
                return MData.HttpHost + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            }
        } catch (IllegalArgumentException e) {
            // A malformed url is logged and posted as given.
            Log.e(TAG, "bad url " + url, e);
        }
        return url;
    }

    private static boolean isLapsed(String result) {
        try {
            JSONObject object = JSON.parseObject(result);
            // getBooleanValue reads a missing success as false, so the message alone decides. A
            // reply that is not a JSON object throws and counts as not lapsed.
            return object != null && !object.getBooleanValue("success")
                    && NOT_LOGIN.equals(object.getString("message"));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void hold(XUtilsBean bean) {
        // The request is queued in every case; only what follows differs.
        HttpServer.isReust = true;
        HttpServer.mXUtilsBeans.add(bean);
        // ReconnectionActivity has already resumed, so the queue goes straight to it.
        if (reconnection != null) {
            deliver();
        } else if (contendFieldCount++ == 0) {
            watch();
            Intent intent = new Intent();
            intent.setClassName(x.app(), RECONNECTION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            x.app().startActivity(intent);
        }
    }

    /** Hands the held requests to the open ReconnectionActivity. */
    private static void deliver() {
        // Each queued bean is posted in queue order. The queue is then emptied, so no bean is sent
        // twice.
        for (XUtilsBean bean : HttpServer.mXUtilsBeans) {
            EventBus.getDefault().post(new EventBusMessage<XUtilsBean>(Constant.EVENT_RECONNECTION_DATA, bean));
        }
        HttpServer.mXUtilsBeans.clear();
    }

    private static void watch() {
        // The flag keeps the lifecycle callbacks from being registered more than once.
        if (watching) {
            return;
        }
        watching = true;
        x.app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The activity is matched by its class name string. Each resume delivers whatever
                // was queued since the last one.
                if (RECONNECTION.equals(activity.getClass().getName())) {
                    reconnection = activity;
                    deliver();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Dropping the reference makes later lapsed replies queue again instead of going
                // to a finished activity.
                if (activity == reconnection) {
                    reconnection = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
