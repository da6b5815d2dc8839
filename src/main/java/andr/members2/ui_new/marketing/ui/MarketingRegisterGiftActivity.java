/*
 * Lists register gift entries page by page over HTTP, replacing the list on a first page and
 * appending on later pages. The pn field is the page cursor shared by every path: refresh and the
 * list-update event reset it to 1, load-more increments it, and onSuccess reads it to choose
 * between replacing and appending. Requests carry flag 1, and onSuccess handles only that flag.
 * Tapping an entry opens the release screen with its ID, and the add button opens the same screen
 * with no ID.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityMarketingRegisterGiftBinding;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui_new.marketing.adapter.MarketingRegisterGiftAdapter;
import andr.members2.ui_new.marketing.bean.RegisterGiftBean;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.XUitlsHttp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MarketingRegisterGiftActivity extends NewBaseActivity<UiActivityMarketingRegisterGiftBinding> implements NetCallBack {
    /**
     * Page to request next; onSuccess compares it with 1 to decide whether to replace or append.
     */
    private int pn = 1;

    private MarketingRegisterGiftAdapter mGiftAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_register_gift;
    }

    @Override
    public void init() {
        // The activity handles the add button itself, in onClick under img_add.
        mBinding.tab.setBtnRightAddListener(this);
        mGiftAdapter = new MarketingRegisterGiftAdapter(null);
        mGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RegisterGiftBean rgb = (RegisterGiftBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("ID", rgb.getID());
                RouterUtil.skipActivity(MarketingRegisterGiftReleaseActivity.class, bundle);
            }
        });
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mGiftAdapter);
        mBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(this));

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 is shown a load-more asks for
                // page 2.
                pn++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                loadData();
            }
        });
        pn = 1;
        loadData();

    }

    private void loadData(){
        // Flag 1 sends the response to case 1 in onSuccess; the activity is passed both as context
        // and as callback.
        XUitlsHttp.http().post(ApiParamMarketing.getRegisterGiftList(pn), this, this, 1);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_add:
                RouterUtil.skipActivity(MarketingRegisterGiftReleaseActivity.class);
                break;
        }
    }


    @Override
    public void onSuccess(String result, int flag) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 1:
                // Both spinners are finished whichever gesture started the request.
                mBinding.smartRefreshLayout.finishLoadMore();
                mBinding.smartRefreshLayout.finishRefresh();
                if (httpBean.success) {
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(httpBean.content);
                    List<RegisterGiftBean> list = JsonParseUtil.getDataArr(httpBean.content,RegisterGiftBean.class);
                    // With pn at 1 the list is replaced, for example after a refresh or an update
                    // event; otherwise the page is added below the items already shown.
                    if (pn == 1) {
                        mGiftAdapter.setNewData(list);
                    } else {
                        mGiftAdapter.addData(list);
                    }
                    // Load-more stays enabled only while the server reports another page.
                    mBinding.smartRefreshLayout.setEnableLoadMore(pageInfo.isNextPage());
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int flag) {

    }

    @Override
    public <T> void onEvent(EventBusMessage<T> messageEvent) {
        super.onEvent(messageEvent);
        // EVENT_UPDATE_ADD_REGLIST: register gift list needs reloading
        switch (messageEvent.getType()) {
            case Constant.EVENT_UPDATE_ADD_REGLIST:
                // Reset before loading so the result replaces the list rather than being appended.
                pn = 1;
                loadData();
                break;
        }
    }
}
