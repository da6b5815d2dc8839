/*
 * Shows the referral landing screen and routes its clicks to the rule, poster and earnings
 * screens, to WeChat sharing, or to a share dialog. onCreate builds one ShareInfoBean with a
 * title, a description and a download link that carries the current user's CompanyCode. Every
 * share action reuses that bean. onActivityResult passes results to the object from
 * MyApplication.getTencent() so that its share listeners fire. The network and message hooks
 * required by BaseActivity are left empty.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeMainBinding;
import andr.members2.base.BaseActivity;
import andr.members2.dialog.ShareGeneralizeDialog;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.share.ShareInfoBean;
import andr.members2.utils.share.ShareUtils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;

public class GeneralizeMainActivity extends BaseActivity {
    private ActivityGeneralizeMainBinding mBinding;
    /**
     * Built once in onCreate, so the CompanyCode is read only at creation and later changes to the
     * user are not seen by the share actions.
     */
    private ShareInfoBean mShareInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_main);
        // Both tab buttons report to this activity's onClick, where they arrive as btn_left and
        // btn_right.
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);
        // The user's CompanyCode goes into the FromValues query parameter, so each company's
        // shared link is distinct.
        String link = "http://www.jxc-demo.example/download/kdb.html?FromName=KCode&FromValues=" + MyApplication.getmDemoApp().user.CompanyCode;
        mShareInfoBean = new ShareInfoBean.Builder()
                .setTitle("云汇会员管理收银系统---助您解决管店难题")
                .setDescription("集微信会员、收银、进销存、营销于一体，智能管店，轻松赚钱，下载免费体验。")
                .setUrl(link).build();
        // Wires the layout's click bindings to onClick; it must run after mBinding is assigned.
        mBinding.setOnClick(this);
        Glide.with(this).load(R.mipmap.ui_bg_generalize).fitCenter().into(mBinding.ivPoster);
    }

    /**
     * 当activity在前台时，页面点击控件事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rule:
                //推广规则
                RouterUtil.skipActivity(GeneralizeRuleActivity.class);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_create_poster:
                //生成海报
                RouterUtil.skipActivity(GeneralizePosterActivity.class);
                break;
            case R.id.ll_wechat:
                //分享给微信好友
                ShareUtils.shareWeChat(mShareInfoBean, 1);
                break;
            case R.id.ll_friends:
                //分享给微信朋友圈
                ShareUtils.shareWeChat(mShareInfoBean, 2);
                break;
            case R.id.tv_share:
                //分享
                new ShareGeneralizeDialog.Builder(this).setShareInfoBean(mShareInfoBean).build().show();
                break;
            // The tab's right button opens the earnings screen.
            case R.id.btn_right:
                RouterUtil.skipActivity(GeneralizeMyEarningsActivity.class);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so BaseActivity's own result handling still runs before the
        // results are forwarded.
        super.onActivityResult(requestCode, resultCode, data);
        //QQ分享login之后会调用这个方法，从而回调分享的监听器，执行监听器
        MyApplication.getTencent().onActivityResult(requestCode, resultCode, data);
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
