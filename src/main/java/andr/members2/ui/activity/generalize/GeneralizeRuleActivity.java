/*
 * Shows a static rules page from a layout, with no data requests. Only the tab's left button is
 * given a listener, so any click that reaches onClick closes the screen.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

/**
 * 规则说明
 */
public class GeneralizeRuleActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generalize_rule);
        Tab tab = findViewById(R.id.tab);
        tab.setBtnLeftListener(this);
    }

    /**
     * 当activity在前台时，页面点击控件事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // The view's id is not checked, because the tab's left button is the only registered
        // source of clicks.
        finish();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
