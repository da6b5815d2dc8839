/*
 * Base for paged report list screens built on one shared layout: a title bar or search bar, a
 * start/end date strip, a date selection fragment and a refreshable RecyclerView. onCreate reads
 * the starting tab and date range from the intent, builds the date fragment and SelectModel, and
 * lets the subclass create mAdapter in init. It then wires the list, refresh, date and search
 * listeners before calling initData. Date changes, filter results, search edits and a
 * bills-invalid event all reset pageNo to 1 and ask the subclass to reload through
 * dateSelectedListener or loadMore.
 */
package andr.members2.ui_new.report.base;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportBaseListBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.TimeBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.OnClickListener;
import andr.members2.constant.Constant;
import andr.members2.helper.FragmentControlManager;
import andr.members2.ui.activity.New_FilterActivity;
import andr.members2.ui.viewmodel.kucun.SelectModel;
import andr.members2.ui_new.report.ui.ReportFilterActivity;
import andr.members2.ui_new.report.ui.ReportIntegralExchangeListActivity;
import andr.members2.ui_new.report.ui.ReportSalesQueryActivity;
import andr.members2.utils.DateUtil;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.Utils;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报表列表基类
 */

public abstract class BaseReportListActivity<VM extends BaseViewModel,MA extends BaseMultiItemQuickAdapter> extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Request code for the filter screen, matched in onActivityResult alongside
     * SCANNIN_GREQUEST_CODE from BaseActivity.
     */
    private static final int ResultFilter = 10;
    private FragmentControlManager mFragmentControlManager;
    protected Context mContext;
    protected VM mViewModel;
    protected SelectModel mSelectModel;
    protected UiActivityReportBaseListBinding mBinding;
    protected FilterBean fBean;
    protected MA mAdapter;
    /**
     * Page the subclass should request next: reset to 1 on refresh or date change, and raised on
     * load-more before loadMore reads it.
     */
    protected int pageNo = 1;
    /**
     * Tab index handed to ReportDateSelectFragment; stays 1 when the intent lacks
     * ReportBusinessSituationIndexPage.
     */
    protected int indexPage = 1;
    /**
     * Subclasses set this to get the search title bar instead of the plain tab title.
     */
    protected boolean isSearchTitleBar;
    private ReportDateSelectFragment timeFrg;
    /**
     * Query date range in epoch milliseconds, shared with subclasses for their requests.
     */
    protected CzCount mCzCount;
    /**
     * Sent as position to New_FilterActivity: -1 by default and 4 for
     * ReportIntegralExchangeListActivity.
     */
    private int filterPosition = -1;
    /**
     * Also picks the screen img_add opens: -1 opens New_FilterActivity, any other value opens
     * ReportFilterActivity with this value as TYPE.
     */
    private int filterClickType = -1;// 报表筛选类型 -1默认  0销售统计 1忙线统计 2销售查询

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_report_base_list);
        // getExtras is null when the intent has no extras; then indexPage stays 1 and mCzCount
        // stays null.
        if (getIntent().getExtras() != null) {
            indexPage = getIntent().getExtras().getInt("ReportBusinessSituationIndexPage", 1);
            mCzCount = (CzCount) getIntent().getSerializableExtra("CzCount");
        }
        // This fallback also covers an intent with extras but no CzCount: the range starts at
        // Utils.getTodayTimeLong() and ends at the current time.
        if (mCzCount == null) {
            mCzCount = new CzCount();
            mCzCount.setBeginDate(Utils.getTodayTimeLong());
            mCzCount.setEndDate(new Date().getTime());
        }
        mContext = this;
        // The binding's listener variable is this activity, so layout clicks reach onClick.
        mBinding.setListener(this);

        timeFrg = ReportDateSelectFragment.newInstance(indexPage);
        // Any click the date fragment reports just hides it again.
        timeFrg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(Object value, Object key) {
                mFragmentControlManager.hidePage(timeFrg);
            }
        });

        // Shows and hides fragments inside R.id.ll_contain; it exists before any click can reach
        // the listener above.
        mFragmentControlManager = new FragmentControlManager();
        mFragmentControlManager.init(this, R.id.ll_contain);
        // Scoped to this activity, so anything that gets SelectModel from this activity shares the
        // same time LiveData.
        mSelectModel = ViewModelProviders.of(this).get(SelectModel.class);

        // init must assign mAdapter here, because the next lines give it to the RecyclerView and
        // attach its item click listener.
        init();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClickListener(adapter, view, position);
            }
        });

        // This activity handles both pull-to-refresh and load-more.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Each new TimeBean hides the date picker, shows the new bounds, resets to page 1 and
        // copies the range into mCzCount. Only then does it ask the subclass to reload through
        // dateSelectedListener.
        mSelectModel.getTimeLiveData().observe(this, new Observer<TimeBean>() {
            @Override
            public void onChanged(@Nullable TimeBean bean) {
                // Null values posted to the LiveData are ignored.
                if (bean == null) {
                    return;
                }
                mFragmentControlManager.hidePage(timeFrg);
                mBinding.tvDateStart.setText(Utils.timedate(bean.getBeginDate()));
                mBinding.tvDateEnd.setText(Utils.timedate(bean.getEndDate()));


                pageNo = 1;
                mCzCount.setBeginDate(bean.getBeginDate());
                mCzCount.setEndDate(bean.getEndDate());
                // Scrolls the list back to its top so the reloaded first page is in view.
                mBinding.recycler.scrollTo(0, 0);
                dateSelectedListener(null);
            }
        });
        mBinding.llTitleBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit, including text written by a scan result, reloads from page 1; passing
            // null is fine because onRefresh never uses its argument.
            @Override
            public void afterTextChanged(Editable s) {
                onRefresh(null);
            }
        });
        initListener();
        // Read only after init and initListener have run, so subclasses must set isSearchTitleBar
        // by then.
        if (isSearchTitleBar) {
            setTitleBarSearch(setTabTitle());
        } else {
            setTabTitleAndFilter(setTabTitle(), isShowFilter());
        }
        mBinding.tvDateStart.setText(Utils.timedate(mCzCount.getBeginDate()));
        mBinding.tvDateEnd.setText(Utils.timedate(mCzCount.getEndDate()));

        // mContext is this activity, so the subclass type picks the filter screen options.
        if (mContext instanceof ReportIntegralExchangeListActivity) {
            filterPosition = 4;
        }
        if (mContext instanceof ReportSalesQueryActivity) {// 销售查询筛选类型不同
            filterClickType = 2;
        }

        initData();
        EventBusUtil.register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
    protected abstract void init();

    protected abstract void initListener();

    protected abstract String setTabTitle();

    protected abstract void loadMore();

    protected abstract void itemClickListener(BaseQuickAdapter adapter, View view, int position);

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Opens the scanner; its result returns in onActivityResult and is written into the
            // search box, which triggers a reload.
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                break;

            case R.id.img_add:
                intent = new Intent();
                // The two filter screens take the current FilterBean under different extra keys:
                // fBean for New_FilterActivity and FilterBean for ReportFilterActivity.
                if (filterClickType == -1) {
                    intent.setClass(this, New_FilterActivity.class);
                    intent.putExtra("fBean", fBean);
                    intent.putExtra("position", filterPosition);
                } else {
                    intent.setClass(this, ReportFilterActivity.class);
                    intent.putExtra("FilterBean", fBean);
                    intent.putExtra("TYPE", filterClickType);
                }
                startActivityForResult(intent, ResultFilter);
                break;

            case R.id.ll_date:
                // Toggles the date picker: it is shown when not yet added or hidden, otherwise
                // hidden.
                if (!timeFrg.isAdded() || timeFrg.isHidden()) {
                    mFragmentControlManager.showSingle(timeFrg);
                } else {
                    mFragmentControlManager.hidePage(timeFrg);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ResultFilter:
                // The filter's dates become a TimeBean of type 4, with the end passed through
                // DateUtil.getDate23. Setting it on the LiveData sends it to the onCreate
                // observer, which reloads, and the date fragment's tab 4 is selected to match.
                fBean = (FilterBean) data.getSerializableExtra("fBean");
                TimeBean bean = new TimeBean();
                bean.setBeginDate(Utils.datefortime(fBean.getBeginDate()));
                bean.setEndDate(DateUtil.getDate23(new Date(Utils.datefortime(fBean.getEndDate()))).getTime());
                bean.setType(4);
                mSelectModel.getTimeLiveData().setValue(bean);
                timeFrg.setCurrentTab(4);
                break;

            case SCANNIN_GREQUEST_CODE:// 扫一扫
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String result = bundle.getString("result");
                    mBinding.llTitleBar.edtSearch.setText(result);
                }
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // On network failure, load-more is closed as failed and pageNo is not raised, so the same
        // page is tried again next time.
        if (Utils.isNetWorkError()) {
            mBinding.smartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Raised before loadMore so the subclass asks for the following page; for example, 1
        // becomes 2.
        pageNo = pageNo + 1;
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // On network failure, the refresh is closed as failed and pageNo is left as it was.
        if (Utils.isNetWorkError()) {
            mBinding.smartRefreshLayout.finishRefresh(false);
            return;
        }
        pageNo = 1;
        loadMore();
    }

    private void setTabTitleAndFilter(String title, boolean isShowFilter) {
        mBinding.tab.setTitle(title);
        mBinding.tab.setBtnLeftListener(this);
        if (!isShowFilter) {
            return;
        }
        mBinding.tab.setBtnRightAddListener(this);
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_filter_dark);
    }

    /**
     * 显示带搜索框的标题栏
     *
     * @param title
     */
    private void setTitleBarSearch(String title) {
        mBinding.tab.setVisibility(View.GONE);
        mBinding.llTitleBar.getRoot().setVisibility(View.VISIBLE);
        mBinding.llTitleBar.btnLeft.setVisibility(View.VISIBLE);
        mBinding.llTitleBar.imgAdd.setVisibility(View.VISIBLE);
        mBinding.llTitleBar.imgAdd.setImageResource(R.mipmap.ui_title_bar_filter_dark);
        mBinding.llTitleBar.setOnClick(this);
        mBinding.llTitleBar.edtSearch.setHint(title);
    }

    /**
     * Closes both indicators, so subclasses can call it after any load without tracking which one
     * started it.
     */
    protected void finishRefreshLoadMore() {
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }

    protected void setEnableLoadMore(PageInfo pageInfo) {
        // Load-more stays enabled only while PN is below PageNumber; with PN 3 and PageNumber 3 it
        // turns off.
        mBinding.smartRefreshLayout.setEnableLoadMore(pageInfo.getPN() < pageInfo.getPageNumber());
    }

    protected int getCurrtentTab() {
        return timeFrg.getCurrentTab();
    }

    /**
     * Called with null after every date range change; by then mCzCount already holds the new
     * range.
     */
    protected abstract void dateSelectedListener(FilterBean bean);

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean h) {

    }

    /**
     * 设置tab是否显示筛选
     *
     * @return
     */
    protected abstract boolean isShowFilter();

    /**
     * Runs on the main thread, so the refresh it starts can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public

    <T> void onEvent(EventBusMessage<T> message) {
        // Only type EVENT_REPORT_BILLS_INVALID triggers a reload from page 1. Other messages are
        // ignored.
        if (message.getType() == Constant.EVENT_REPORT_BILLS_INVALID) {
            onRefresh(null);
        }
    }
}
