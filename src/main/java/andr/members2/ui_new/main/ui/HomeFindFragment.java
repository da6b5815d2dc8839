/*
 * Hosts a WebView that loads a fixed page once the view is created and tracks whether the last
 * load finished without errors. onViewCreated applies shared WebView settings, starts the load,
 * then installs a client whose error and finish callbacks share the isError flag to set the public
 * isSuccess flag. getWebView and loadUrl let outside code reach the WebView or reload the page
 * once the binding exists.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members1.databinding.UiFragmentHomeFindBinding;
import andr.members2.base.BaseFragment;
import andr.members2.utils.WebViewUtils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HomeFindFragment extends BaseFragment {

    private UiFragmentHomeFindBinding mBinding;
    public static final String url = "http://www.shop.example/index.php/xtgg";
    private boolean isError = false;
    public boolean isSuccess = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_find, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {

        WebViewUtils.setWebViewSettings(mBinding.webview);
        loadUrl();
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback fires for any failed resource request, including subresources, so
                // one broken image marks the whole page load as failed.
                isError = true;
                Log.d("TAG", "网页加载失败");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // isError is cleared here so the next load starts fresh; isSuccess ends true only
                // when no error arrived since the previous finish.
                if (isError) {
                    isSuccess = false;
                    isError = false;
                } else {
                    isSuccess = true;
                }

            }
        });
    }

    public WebView getWebView(){
        // Returns null before onCreateView has built the binding.
        return  mBinding!=null?mBinding.webview:null;
    }

    public void loadUrl(){
        // Calls made before the view exists are ignored instead of failing.
        if(mBinding != null && mBinding.webview != null){
            mBinding.webview.loadUrl(url);
        }

    }

}
