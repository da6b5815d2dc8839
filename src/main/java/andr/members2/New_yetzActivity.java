/*
 * Screen that only shows the new_activity_hydetail_update layout; its click handler, request and
 * response callbacks and message handler required by BaseActivity are all empty, so it loads
 * nothing and reacts to no input.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class New_yetzActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout. new_activity_hydetail_update);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
