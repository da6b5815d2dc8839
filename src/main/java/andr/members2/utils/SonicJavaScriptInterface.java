package andr.members2.utils;

import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * The "sonic" object the help pages' scripts can call: the page's URL and the time the screen was
 * opened.
 */
public class SonicJavaScriptInterface {

    public static final String PARAM_CLICK_TIME = "clickTime";

    private final SonicSessionClientImpl sessionClient;
    private final Intent intent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }

    @JavascriptInterface
    public String getUrl() {
        if (sessionClient != null && sessionClient.getSession() != null) {
            return sessionClient.getSession().getUrl();
        }
        return "";
    }

    @JavascriptInterface
    public long getClickTime() {
        return intent.getLongExtra(PARAM_CLICK_TIME, -1);
    }
}
