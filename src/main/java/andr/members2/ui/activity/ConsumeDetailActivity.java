/*
 * Empty activity shell whose four BaseActivity callbacks all have empty bodies; it sets no layout
 * and fetches nothing.
 */
package andr.members2.ui.activity;

import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;

import android.os.Message;
import android.view.View;

/**
 * 消费明细
 */
public class ConsumeDetailActivity extends BaseActivity {
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
}
