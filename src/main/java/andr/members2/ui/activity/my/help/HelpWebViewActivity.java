/*
 * Shows a web page in a WebView that loads through a Sonic session when one can be created.
 * onCreate reads the url and type extras and sets up the engine and session before the layout. It
 * then picks the title by type and configures the WebView. The WebViewClient passes page-finish
 * events and resource requests to the session client. The page loads either by binding that client
 * to the WebView or, with no session, through loadUrl directly, and onDestroy releases the
 * session.
 */
package andr.members2.ui.activity.my.help;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityHelpWebViewBinding;
import andr.members2.base.BaseActivity;
import andr.members2.utils.SonicJavaScriptInterface;
import andr.members2.utils.SonicRuntimeImpl;
import andr.members2.utils.SonicSessionClientImpl;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class HelpWebViewActivity extends BaseActivity {

    /**
     * Stays null when createSession returns null; initWebView uses that to choose between the
     * session and a plain loadUrl.
     */
    private SonicSessionClientImpl sonicSessionClient = null;
    private SonicSession sonicSession;
    private Intent intent;
    private ActivityHelpWebViewBinding mDataBinding;
    private int type;
    private String url;
    /**
     * Intent extra keys shared by start and onCreate.
     */
    public final static String PARAM_URL = "param_url";
    public final static String PARAM_TYPE = "param_type";

    /**
     * type only picks the title: 0 gives the help document title and any other value the video
     * tutorial one.
     */
    public static void start(Context context, String url, int type) {
        Intent intent = new Intent(context, HelpWebViewActivity.class)
                .putExtra(PARAM_URL, url)
                .putExtra(PARAM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        type = intent.getIntExtra(PARAM_TYPE, 0);
        url = intent.getStringExtra(PARAM_URL);
        // Runs after the extras are read because the session is created for url, and before
        // setContentView.
        initSonic();
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_web_view);
        if (type == 0) {
            setTitle("帮助文档");
        } else {
            setTitle("视频教程");
        }
        initWebView();
    }

    /**
     * 若嵌有h5页面，相关配置参照以下配置方法
     */
    private void initSonic() {
        getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The engine is a single shared instance, created only when getInstance is not yet
        // allowed, so later visits reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()),
                    new SonicConfig.Builder().build());
        }
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sonicSession = SonicEngine.getInstance().createSession(url,
                sessionConfigBuilder.build());
        // createSession may return null; then no client is bound and the WebView loads the url
        // itself.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }
    }

    private void initWebView() {
        mDataBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Tells the session client that the page finished loading.
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                // The newer overload turns the request into its URL string and delegates to the
                // string version, so both paths share one lookup.
                return shouldInterceptRequest(view, request.getUrl()
                        .toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              String url) {
                // The session client may supply the response, and returning null lets the WebView
                // fetch the resource itself.
                if (sonicSession != null) {
                    return (WebResourceResponse) sonicSession
                            .getSessionClient().requestResource(url);
                }
                return null;
            }
        });

        WebSettings webSettings = mDataBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mDataBinding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
        // The timestamp is put on the intent before the intent is handed to
        // SonicJavaScriptInterface, which the page reaches under the name sonic.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        mDataBinding.webview.addJavascriptInterface(
                new SonicJavaScriptInterface(sonicSessionClient, intent),
                "sonic");
        // init webview settings
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // webview is ready now, just tell session client to bind
        if (sonicSessionClient != null) {
            // With a session, the client is bound to this WebView and then told it is ready, and
            // loadUrl is not called on this path.
            sonicSessionClient.bindWebView(mDataBinding.webview);
            sonicSessionClient.clientReady();
        } else { // default mode
            // With no session, the WebView loads the url directly.
            mDataBinding.webview.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The session is destroyed and cleared before super.onDestroy; the null check covers the
        // case where none was created.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }

    /**
     * Empty hooks: this screen handles no message, click, request or response.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean HttpBean) {

    }
}
