/*
 * Shows the notice layout through data binding, with the activity as its click listener; the only
 * handled click is btn_left, which closes the screen. The request, response and message hooks
 * required by BaseActivity are left empty, so the screen does no network work.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNoticeBinding;
import andr.members2.base.BaseActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class NoticeActivity extends BaseActivity {


    private ActivityNoticeBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_notice);
        dataBinding.setListener(this);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_left : finish();break;
        }
    }
}
