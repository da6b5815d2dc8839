/*
 * Store-picker screen shown after login. It loads the user's stores page by page from
 * getMDInfoListLogin, with pull-to-refresh and load-more driven by PN. Picking a store either
 * leads to the overdue screen or saves the store in the application state and opens MainActivity.
 * The companyCode from the launching intent is attached to the chosen store.
 */
package andr.members2.ui_new.login.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.MDInfoBean;
import andr.members1.databinding.UiActivityLoginShopChoseBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.login.dialog.LoginShopChoseAdapter;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.StatusNavigationBarUtil;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LoginShopChoseActivity extends BaseActivity {

    private UiActivityLoginShopChoseBinding mBinding;
    private List<MDInfoBean> mMDInfoBean;
    private LoginShopChoseAdapter mAdapter;
    private String companyCode;
    /**
     * Page number sent with each request; refresh resets it to 1, load-more adds 1, and each
     * successful reply overwrites it with the page number the server reports.
     */
    private int PN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_login_shop_chose);

        mBinding.ivDeleted.setOnClickListener(this);
        // companyCode stays null if the intent carries no extras.
        if (getIntent().getExtras() != null) {
            companyCode = getIntent().getExtras().getString("companyCode");
        }

        StatusNavigationBarUtil.setStatusBarColor(this, R.color.ui_login_shop_chose_bg);
        StatusNavigationBarUtil.setStatusBarFontColor(this, true);

        mAdapter = new LoginShopChoseAdapter(null);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                app.mMDInfoBean = (MDInfoBean) adapter.getData().get(position);
                // A store whose isInvalid() returns false leads to LoginShopOverdueActivity, and
                // this screen stays open.
                if (!app.mMDInfoBean.isInvalid()) {
                    RouterUtil.skipActivity(LoginShopOverdueActivity.class);
                } else {
                    app.mMDInfoBean.setCOMPANYCODE(companyCode);
                    // The store ID is also copied into the shop info before MainActivity starts,
                    // and finish() removes this picker from the back stack.
                    MyApplication.getmDemoApp().shopInfo.setShopID(app.mMDInfoBean.ID);
                    RouterUtil.skipActivity(MainActivity.class);
                    finish();
                }
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PN++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PN = 1;
                requestData1();
            }
        });
        // The first page is loaded here; the progress indicator is hidden in responseData1.
        requestData1();
        showProgress();
    }

    @Override
    public void requestData1() {
        // The request runs inside the base class's execute, and its HttpBean is passed to
        // postMessage; responseData1 is the override that reads it.
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.getMDInfoListLogin(app.user.CompanyID, app.user.UserID, "", PN);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        // Both refresh and load-more are finished on every reply, success or failure, so neither
        // spinner stays active.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (bean.success) {
            PageInfo pi = JsonParseUtil.getPageInfo(bean.content);
            PN = pi.getPN();
            mMDInfoBean = JsonParseUtil.getDataArr(bean.content, MDInfoBean.class);

            if (mMDInfoBean == null || mMDInfoBean.size() == 0) {
                Utils.toast("没有门店可选择");
            } else {
                // The first store of the page is marked checked, and setNewData replaces the
                // adapter's list with this page's items.
                mMDInfoBean.get(0).setChecked(true);
                mAdapter.setNewData(mMDInfoBean);
            }
            // Load-more is turned off once the current page reaches the page count, e.g. PN 3 of
            // 3, and turned back on otherwise.
            if (PN >= pi.getPageNumber()) {
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                mBinding.smartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            Utils.toast(bean.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_deleted:
                finish();
                break;
        }
    }

    @Override
    public void handlerMessage(Message message) {
    }
}
