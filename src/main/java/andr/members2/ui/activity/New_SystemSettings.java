/*
 * Hub of settings entries. Each row opens a settings screen, most of them through
 * RouterUtil.skipActivityForQxCode with a fixed number and an Intent, and a few through
 * startActivity. The screen registers with EventBus in onCreate and unregisters in onDestroy.
 * While registered, it closes itself when the home page change event arrives.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySetting1Binding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.constant.Constant;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.ui_new.setting.ui.SettingThemeSettingActivity;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_SystemSettings extends BaseActivity {

    NewActivitySetting1Binding binding;
    /**
     * One Intent is shared across clicks. setClass changes only the target screen, so extras put
     * on it by an earlier click stay on it.
     */
    Intent intent = new Intent();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_activity_setting1);
        // Gives the layout binding this activity as its listener.
        binding.setListener(this);
        initView();
        initDate();
        // Paired with the unregister in onDestroy, so onEvent is delivered only while this
        // activity exists.
        EventBusUtil.register(this);
    }

    private void initDate() {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean mbean) {

    }

    private void initView() {
        // Only these eight rows get a listener here; rows such as theme, parameter set and system
        // reset are not wired in initView.
        binding.llJFSetting.setOnClickListener(this);
        binding.llPayMode.setOnClickListener(this);
        binding.llShopManage.setOnClickListener(this);
        binding.llYGfile.setOnClickListener(this);
        binding.llZKType.setOnClickListener(this);
        binding.llYHManage.setOnClickListener(this);
        binding.llPrintSet.setOnClickListener(this);
        binding.llScanPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_JFSetting:
                //开启积分设置的界面
                intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);
                intent.putExtra("edit", "edit");
                RouterUtil.skipActivityForQxCode(574, intent);
                break;
            case R.id.ll_PayMode:
                //支付方式
                intent.setClass(getApplicationContext(), New_ChoosePayModeActivity.class);
                intent.putExtra("ChoosePayModeIsEdit", true);
                intent.putExtra("ChoosePayModeIsShowDebtScan", 0);
                RouterUtil.skipActivityForQxCode(576, intent);
                break;
            case R.id.ll_ZKType:
                //折扣原因分类
                intent.setClass(getApplicationContext(), New_ZKTypeActivity.class);
                intent.putExtra("isFromCheckOut", "yes");
                RouterUtil.skipActivityForQxCode(577, intent);
                break;
            case R.id.ll_ShopManage:
                //店铺信息管理
                intent.setClass(getApplicationContext(), New_MDInfoActivity.class);
                RouterUtil.skipActivityForQxCode(584, intent);
                break;
            case R.id.ll_YHManage:
                //用户管理
                intent.setClass(getApplicationContext(), New_UserManagerActivity.class);
                // A user named boss, compared without regard to case, opens user management
                // directly; every other user goes through skipActivityForQxCode with 585.
                if (app.shopInfo.getUserName().equalsIgnoreCase("boss")) {
                    startActivity(intent);
                } else {
                    RouterUtil.skipActivityForQxCode(585, intent);
                }
                break;
            case R.id.ll_YGfile:
                //员工档案
                intent.setClass(getApplicationContext(), New_YGFileActivity.class);
                RouterUtil.skipActivityForQxCode(551, intent);
                break;
            case R.id.ll_print_set:
                //打印设置
                startActivity(new Intent(this, PrintSettingActivity.class));
                break;
            case R.id.ll_scan_pay:
                // 扫码设置
                startActivity(new Intent(this, New_ScanPayActivity.class));
                break;
            case R.id.ll_theme_setting:
                // 主题设置
                RouterUtil.skipActivityForQxCode(950, new Intent(this, SettingThemeSettingActivity.class));
                break;
            case R.id.ll_parameter_set:
                //参数设置
                RouterUtil.skipActivityForQxCode(898, new Intent(this, ParameterSettingActivity.class));
                break;
            case R.id.ll_system_reset:
                //系统重置
                startActivity(new Intent(this, SystemResetActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // Runs on the main thread and closes this screen when the event type is
        // EVENT_HOME_PAGE_CHAGNE; other event types are ignored.
        if (message.getType() == Constant.EVENT_HOME_PAGE_CHAGNE) {
            finish();
        }

    }
}
