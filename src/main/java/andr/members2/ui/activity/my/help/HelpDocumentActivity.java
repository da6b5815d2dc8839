/*
 * Help menu screen with two entries. One opens the help docs inside the app through
 * HelpWebViewActivity with type 0. The other opens a video page outside the app through a view
 * intent, choosing the page by the shop's trade type from app.shopInfo. The static start launches
 * this screen from any Context.
 */
package andr.members2.ui.activity.my.help;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityHelpDocumentBinding;
import andr.members2.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class HelpDocumentActivity extends BaseActivity {

    private ActivityHelpDocumentBinding mDataBinding;
    /**
     * Addresses used by onClick: textUrl in the in-app web view, and the two video addresses in
     * whatever app handles the view intent.
     */
    private String textUrl = "http://www.help-portal.example/index.php/docs";
    private String videoUrl1 = "http://www.help-portal.example/videos/fuwu.html";
    private String videoUrl2 = "http://www.help-portal.example/videos/lingshou.html";

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpDocumentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_document);
        initView();
    }

    private void initView() {
        setTitle("帮助文档");
        mDataBinding.setOnClick(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean HttpBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_help: {
                // Type 0 makes HelpWebViewActivity use the help document title rather than the
                // video tutorial one.
                HelpWebViewActivity.start(this, textUrl, 0);
                break;
            }
            case R.id.ll_spjc: {
                // Trade type "1" selects videoUrl1, and any other value selects videoUrl2.
                if (app.shopInfo.getTradeType().equals("1")) {
                    //服务商
                    Uri uri = Uri.parse(videoUrl1);
                    Intent intent = new Intent();
                    // This action string equals Intent.ACTION_VIEW, so the system picks an app
                    // that can show the address.
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    //零售商
                    Uri uri = Uri.parse(videoUrl2);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            }
        }
    }
}
