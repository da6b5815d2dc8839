/*
 * Fills five labels from the logged-in shop info held by the application and refreshes them when
 * notified. The title bar's left button closes the page and its right button opens the editing
 * page. No network request is made here, so the request and message hooks are empty.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.callback.NotifyData;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/**
 * 商家信息: 显示当前登录的商家, 店铺, 账号和有效期. "编辑" 打开商家资料编辑页, 保存成功后
 * 编辑页通过 NotifyData 通知本页刷新.
 */
public class AccountInfoActivity extends BaseActivity implements NotifyData {

    private TextView tvCompanyName, tvCompanyCode, tvShopName, tvUserName, tvInvalidDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("商家信息");
        tab.setBtnLeft(null);
        tab.setBtnLeftListener(this);
        tab.setBtnRight("编辑");
        tab.setBtnRigthListener(this);
        tvCompanyName = (TextView) findViewById(R.id.tv_company_name);
        tvCompanyCode = (TextView) findViewById(R.id.tv_company_code);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvInvalidDate = (TextView) findViewById(R.id.tv_invalid_date);
        showInfo();
    }

    /**
     * Reads app.shopInfo on every call instead of keeping a copy, so each refresh shows the values
     * currently held there. Text fields pass through Utils.getContent and the expiry through
     * Utils.timedate.
     */
    private void showInfo() {
        ShopInfoBean info = app.shopInfo;
        tvCompanyName.setText(Utils.getContent(info.getCompanyName()));
        tvCompanyCode.setText(Utils.getContent(info.getCompanyCode()));
        tvShopName.setText(Utils.getContent(info.getShopName()));
        tvUserName.setText(Utils.getContent(info.getUserName()));
        tvInvalidDate.setText(Utils.timedate(info.getShopInvalidDate()));
    }

    @Override
    public void notifyData() {
        // Posted to the UI thread so the refresh can be triggered from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInfo();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both title bar buttons report here because the tab listeners are this activity; other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, AccountDetailsActivity.class));
                break;
        }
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
