/*
 * Shows a paged, pull-to-refresh list of the user's clients and the total count. pn holds the page
 * to fetch: refresh resets it to 1, load-more increments it, and both then call requestData1. The
 * reply comes back through the NetCallBack methods onSuccess and onFail rather than responseData1.
 * On page 1 the list is replaced, on later pages it is appended, and a failed load steps pn back
 * so the same page is requested next time.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeMyClientBinding;
import andr.members2.api.ApiParamGeneralize;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.generalize.GeneralizeClientBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.generalize.GeneralizeMyClientAdapter;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.NetWorkUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的客户
 */
public class GeneralizeMyClientActivity extends BaseActivity implements NetCallBack {
    private ActivityGeneralizeMyClientBinding mBinding;
    /**
     * 1-based page index shared by the refresh listener, requestData1 and the callbacks; it is
     * always changed before the request is sent.
     */
    private int pn = 1;
    private GeneralizeMyClientAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_my_client);
        mBinding.tab.setBtnLeftListener(this);
        // Starts with no data; the first successful page fills it through setNewData.
        mAdapter = new GeneralizeMyClientAdapter(null);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so requestData1 sends the next page number.
                pn++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                requestData1();
            }
        });
        // The progress shown here is hidden in onSuccess, onFail, or the no-network branch of
        // requestData1.
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        // With no network nothing is posted; the user sees a toast and the progress is hidden.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            Utils.toast(getResources().getString(R.string.net_error));
            hideProgress();
            return;
        }

        // pn is sent as a string with an empty first argument, and request id 1 is passed back to
        // onSuccess/onFail.
        XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeMyClientMap("", pn + ""), this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String data, int id) {
        hideProgress();
        // Both spinners are stopped, because this reply may answer either a refresh or a
        // load-more.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (httpBean.success) {
            // Page info and the client list are both parsed from the same content string.
            PageInfo pageInfo = JsonParseUtil.getPageInfo(httpBean.content);
            List<GeneralizeClientBean> list = JsonParseUtil.getDataArr(httpBean.content, GeneralizeClientBean.class);
            // Only page 1 updates the total shown in tvCount, so appending pages keeps the count
            // from the first page.
            if (pn == 1) {
                mAdapter.setNewData(list);
                mBinding.tvCount.setText("客户总数" + pageInfo.getTotalNumber());
            } else {
                mAdapter.addData(list);
            }
            // Loading stays enabled while getPageNumber exceeds getPN; for example 3 against 2
            // allows another load, while 3 against 3 turns it off.
            if (pageInfo.getPageNumber() > pageInfo.getPN()) {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            Utils.toast(httpBean.message);
            // Undoes the earlier increment so the next load-more asks for the same page again.
            pn--;
        }
    }

    @Override
    public void onFail(Object data, int id) {
        hideProgress();
        // Applies the same rollback as a server-side failure.
        pn--;
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }
}
