/*
 * Displays the user service terms from a static layout and sets the title from a string resource;
 * the base-class hooks for clicks, messages and network requests are left empty because the screen
 * does nothing else.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 用户服务条款
 */
public class UserProtocolActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
        setTitle(Utils.getResourcesString(R.string.user_protocol_title));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void requestData1() {

    }
}
