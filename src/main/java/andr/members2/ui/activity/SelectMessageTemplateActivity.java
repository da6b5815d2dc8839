/*
 * Menu of nine message template kinds. The binding passes this activity as the layout's listener
 * and as the title bar's left-button listener, so every row tap and the back button arrive in
 * onClick. Each row opens MessageSendSelectActivity with its label and a type number matching the
 * row.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivitySelectMessageTemplateBinding;
import andr.members2.base.BaseActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class SelectMessageTemplateActivity extends BaseActivity{
    private ActivitySelectMessageTemplateBinding dataBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_message_template);
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
    }
    /**
     * Empty overrides; this screen sends no requests of its own.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
    @Override
    public void onClick(View v) {
        // Rows map one-to-one to types: layout1 sends 1 and so on up to layout9, which sends 9.
        // Any other view id is ignored.
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
//            店铺通知
            case R.id.layout1:
                MessageSendSelectActivity.start(this,"店铺通知",1);
                break;
//            店铺上新
            case R.id.layout2:
                MessageSendSelectActivity.start(this,"店铺上新",2);
                break;
//            店铺回访
            case R.id.layout3:
                MessageSendSelectActivity.start(this,"店铺回访",3);
                break;
//            节日祝福
            case R.id.layout4:
                MessageSendSelectActivity.start(this,"节日祝福",4);
                break;
//            周末祝福
            case R.id.layout5:
                MessageSendSelectActivity.start(this,"周末祝福",5);
                break;
//            生日祝福
            case R.id.layout6:
                MessageSendSelectActivity.start(this,"生日祝福",6);
                break;
//            优惠券
            case R.id.layout7:
                MessageSendSelectActivity.start(this,"优惠券",7);
                break;
//            优惠活动
            case R.id.layout8:
                MessageSendSelectActivity.start(this,"优惠活动",8);
                break;
//            积分兑换
            case R.id.layout9:
                MessageSendSelectActivity.start(this,"积分兑换",9);
                break;
        }
    }

}
