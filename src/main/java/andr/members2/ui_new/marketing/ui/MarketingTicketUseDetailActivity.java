/*
 * Shows a year dropdown above a twelve-tab month pager, where each page loads one month of
 * ticket-use records. initView builds one fragment per month and tracks the selected page in
 * currentMonth. initPopub builds the year list, and clicking an item rewrites the year label and
 * posts an EventBus message carrying currentMonth so nearby month pages reload. Fragments read the
 * year back through getYear, so the label text holds the selected year. onCreate calls initPopub,
 * so the popup and mRvYear exist before onClick or moveToPosition can use them.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityMarketingTicketUseDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BasePopupWindow;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.constant.Constant;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.ui_new.marketing.adapter.MarketingYearRecyclerAdapter;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

public class MarketingTicketUseDetailActivity extends BaseActivity {

    private UiActivityMarketingTicketUseDetailBinding mBinding;
    private BasePopupWindow mBasePopupWindow;
    private MarketingYearRecyclerAdapter mYearRecyclerAdapter;
    private DateBeginEndDialog dateSelectDialog;
    /**
     * 1-based month of the selected page, updated by onPageSelected and sent with the year-change
     * event; it starts at 1.
     */
    private int currentMonth = 1;
    /**
     * Tab titles: index i holds month i+1 followed by the month suffix, paired by position with
     * mFragments.
     */
    private String[] titles = new String[12];
    private List<Fragment> mFragments = new ArrayList<>();
    private RecyclerView mRvYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.ui_activity_marketing_ticket_use_detail);
        initView();
        initPopub();
        initDateDialog();
    }


    private void initView() {
        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tvYear.setText(Calendar.getInstance().get(Calendar.YEAR) + "年");
        // Index 0..11 maps to months 1..12, so tab 4 shows month 5 and its fragment loads month 5.
        for (int i = 0; i < 12; i++) {
            titles[i] = (i + 1) + "月";
            mFragments.add(MarketingTicketUseDetailFragment.newInstance(i + 1));
        }
        mBinding.viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(),mFragments,titles));
        mBinding.slidingTabLayout. setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and months 1-based: page 0 gives month 1, page 11 gives month
                // 12.
                currentMonth = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Calendar.MONTH is 0-based, so adding 1 gives the calendar month and subtracting 1 again
        // gives its tab index; in the sixth month the pager opens on tab 5.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        if (month <= 12){
            mBinding.slidingTabLayout.setCurrentTab(month - 1);
        }

    }
    //日期选择窗口
    public void initDateDialog() {
        dateSelectDialog = new DateBeginEndDialog(this);
        dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
            @Override
            public void onDateDialogSelelcted(long time1, long time2) {

            }
        });
    }
    private void initPopub() {
        mBasePopupWindow = new BasePopupWindow(this);
        mBasePopupWindow.setShowAlpha(1.0f);
        mYearRecyclerAdapter = new MarketingYearRecyclerAdapter(MarketingYearRecyclerAdapter.getYearData());
        mYearRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                final String s = mYearRecyclerAdapter.getData().get(i);
                // The label takes the item text as is, and getYear later strips the year suffix
                // from it for requests.
                mBinding.tvYear.setText(s);
                // Event type EVENT_UPDATE_DATA_YEAR_TICKETUSEDETAIL must match the fragment's
                // subscriber. The fragment reloads only when the posted month is its own or next to
                // it.
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_YEAR_TICKETUSEDETAIL, currentMonth));
                mBasePopupWindow.dismiss();
            }
        });

        //加载popup的布局文件对象view
        View contentView = LayoutInflater.from(this).inflate(R.layout.ui_popup_marketing_ticket_year, null);
        mRvYear= contentView.findViewById(R.id.recycler);
        mRvYear.setAdapter(mYearRecyclerAdapter);
        mRvYear.setLayoutManager(new LinearLayoutManager(this));
        mRvYear.addItemDecoration(new MyLinearItemDecoration(this,LinearLayoutManager.VERTICAL,R.drawable.ui_line_hint,0,0));
        mBasePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup has a fixed height of 174dp converted to pixels for this screen's density, so
        // a long year list scrolls inside the popup.
        mBasePopupWindow.setHeight(DensityUtil.dip2px(174));
        mBasePopupWindow.setContentView(contentView);
        mBasePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the plain label colour and the black down arrow that onClick switched
                // to the highlighted look when opening.
                if (!mBasePopupWindow.isShowing()) {
                    TextTypeUtils.setTextViewGradient(R.color.ui_color_black40,mBinding.tvYear);
                    mBinding.ivDown.setImageResource(R.mipmap.ui_ic_down_black);
                }
            }
        });
    }

    public String getYear() {
        // Returns the label text trimmed and with the year suffix removed; the fragments put this
        // into their date string, so the label must hold the year followed by that suffix.
        return mBinding.tvYear.getText().toString().trim().replace("年","");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_year_chose:
                TextTypeUtils.setTextViewGradient(mBinding.tvYear);
                mBinding.ivDown.setImageResource( R.mipmap.ui_ic_down_blue);
                // Finds the first year item whose text contains the current label year, and falls
                // back to index 0 when none matches.
                int selectPosition = 0;
                for (int i = 0; i < mYearRecyclerAdapter.getData().size(); i++) {
                    final String content = mYearRecyclerAdapter.getData().get(i);
                    if (content.contains(getYear())) {
                        selectPosition = i;
                        break;
                    }
                }
                // Scrolls to one item past the match before showing the popup; a match at index 3
                // asks for position 4.
                moveToPosition(selectPosition + 1);
                mBasePopupWindow.showAsDropDown(mBinding.llYearChose);
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * 滑动到指定位置
     */
    public void moveToPosition(int n) {
        // The layout positions of the first and last attached children give the range of rows
        // currently shown.
        int firstItem = mRvYear.getChildLayoutPosition(mRvYear.getChildAt(0));
        int lastItem = mRvYear.getChildLayoutPosition(mRvYear.getChildAt(mRvYear.getChildCount() - 1));
        // A target already shown is brought to the top by scrolling the list by its child's top
        // offset; target 5 with shown range 2..8 uses child 3's top. Otherwise the layout manager
        // scrolls until the item comes into view.
        if (n >= firstItem && n <= lastItem) {
            int top = mRvYear.getChildAt(n - firstItem).getTop();
            mRvYear.smoothScrollBy(0, top);
        } else {
            mRvYear.smoothScrollToPosition(n);
        }
    }
    @Override
    public void requestData1() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
