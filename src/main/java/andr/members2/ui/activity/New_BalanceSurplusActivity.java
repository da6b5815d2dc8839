/*
 * Hosts five BalanceSurplusFragment pages in a ViewPager, built with the values 1 to 5 for today,
 * three days, a week, a month and a custom filter. Two radio groups control them: group picks the
 * page, and rg picks an index from 0 to 3 held in currentSelectIndex. That index is pushed to the
 * shown fragment through dataChanged. Paging keeps group in step and pushes the current index to
 * the newly shown fragment. The filter screen's result switches to the last page and hands the
 * FilterBean to it through initFilter; the activity sends no request of its own.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityBalanceSurplusBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.BalanceSurplusDataBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NotifyChanged;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.BalanceSurplusFragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额统计
 */
public class New_BalanceSurplusActivity extends BaseActivity implements NotifyChanged<BalanceSurplusDataBean> {
    private List<Fragment> fragments;
    private MyFragmentAdapter adapter;
    /**
     * Last filter returned by the filter screen; showdialog passes it back so the screen opens
     * with the previous choice.
     */
    private FilterBean fBean;
    private static final int BACK = 0x14b;
    /**
     * Index 0 to 3 of the checked button in rg; only the rg listener changes it.
     */
    private int currentSelectIndex = 0;
    protected CzCount cCount;
    private ActivityBalanceSurplusBinding viewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_balance_surplus);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.iv_filter).setOnClickListener(this);
        initView();
        initPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // When another page was showing, this fires onPageSelected, which checks the fifth
            // child of group and calls dataChanged on that fragment before initFilter below hands
            // it the filter.
            viewDataBinding.pager.setCurrentItem(4);
            // Index 4 is the last of the five pages added in initPage.
            BalanceSurplusFragment tFragment = (BalanceSurplusFragment) adapter.getItem(4);
            tFragment.initFilter(fBean);
        }
    }

    private void initView() {
        // Without the service trade, only rb1 and rb2 remain, so rb2 becomes the rightmost button
        // and gets the right-end background, and rg takes its minimum width from
        // ReportRadioGroundWidth2.
        if (!MyApplication.getmDemoApp().shopInfo.isServiceTrade()) {
            viewDataBinding.rb3.setVisibility(View.GONE);
            viewDataBinding.rb4.setVisibility(View.GONE);
            viewDataBinding.rb2.setBackground(getResources().getDrawable(R.drawable.ui_selector_tab_gradient_right));
            int size = (int) getResources().getDimension(R.dimen.ReportRadioGroundWidth2);
            viewDataBinding.rg.setMinimumWidth(size);
        }
        viewDataBinding.tab.setRigthImageFiling(R.drawable.ic_sx);
        viewDataBinding.tab.setBtnRightAddListener(this);
        viewDataBinding.tab.setBtnLeftListener(this);
        viewDataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button to an index by its position; for example, checking rb3 sets 2,
                // which is then sent to the fragment on the current page.
                switch (checkedId) {
                    case R.id.rb1:
                        currentSelectIndex = 0;
                        break;
                    case R.id.rb2:
                        currentSelectIndex = 1;
                        break;
                    case R.id.rb3:
                        currentSelectIndex = 2;
                        break;
                    case R.id.rb4:
                        currentSelectIndex = 3;
                        break;
                    default:
                        break;
                }
                ((BalanceSurplusFragment) fragments.get(viewDataBinding.pager.getCurrentItem())).dataChanged(currentSelectIndex);
            }
        });

        viewDataBinding.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each day button maps to the page at the same position, which onPageSelected
                // relies on when it looks up group.getChildAt by page index.
                switch (checkedId) {
                    case R.id.day1:
                        viewDataBinding.pager.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        viewDataBinding.pager.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        viewDataBinding.pager.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        viewDataBinding.pager.setCurrentItem(3);
                        break;
                    case R.id.day:
                        viewDataBinding.pager.setCurrentItem(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initPage() {
        Bundle bundle = new Bundle();
        //   今天   1   三天 2   一周  3   一个月 4   筛选  5
        BalanceSurplusFragment tFragment1 = new BalanceSurplusFragment(1);
        BalanceSurplusFragment tFragment2 = new BalanceSurplusFragment(2);
        BalanceSurplusFragment tFragment3 = new BalanceSurplusFragment(3);
        BalanceSurplusFragment tFragment4 = new BalanceSurplusFragment(4);
        BalanceSurplusFragment tFragment5 = new BalanceSurplusFragment(5);
        // All five fragments share this one Bundle, which carries the starting index 0 because rg
        // has not changed it yet.
        bundle.putInt("currentSelectIndex", currentSelectIndex);
        tFragment1.setArguments(bundle);
        tFragment2.setArguments(bundle);
        tFragment3.setArguments(bundle);
        tFragment4.setArguments(bundle);
        tFragment5.setArguments(bundle);
        fragments = new ArrayList<>();
        fragments.add(tFragment1);
        fragments.add(tFragment2);
        fragments.add(tFragment3);
        fragments.add(tFragment4);
        fragments.add(tFragment5);

        // TAB_TITLE3 supplies the titles the SlidingTabLayout shows for the pages.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, AppConstant.TAB_TITLE3);
        adapter.notifyDataSetChanged();
        viewDataBinding.pager.setAdapter(adapter);
        viewDataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Assumes the children of group are RadioButtons in page order. Checking a button
                // that is already checked changes nothing, and ViewPager ignores setCurrentItem
                // for the page already shown, so the two listeners do not trigger each other in a
                // loop.
                RadioButton rb = (RadioButton) viewDataBinding.group.getChildAt(arg0);
                rb.setChecked(true);
                ((BalanceSurplusFragment) fragments.get(arg0)).dataChanged(currentSelectIndex);
            }
        });
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        tabLayout.setViewPager(viewDataBinding.pager);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids open the filter screen; iv_filter is registered in onCreate.
            case R.id.iv_filter:
            case R.id.img_add:
                showdialog();

                break;
            // Both back ids close the activity; iv_left is registered in onCreate.
            case R.id.btn_left:
            case R.id.iv_left:
                finish();
                break;
        }
    }

    private void showdialog() {
        Intent i = new Intent(this, New_FilterActivity.class);
        if (fBean != null)
            i.putExtra("fBean", fBean);
        i.putExtra("position", 3);
        startActivityForResult(i, BACK);
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {

    }

    /**
     * Does nothing here; data flows the other way, from this activity into the fragments through
     * their dataChanged.
     */
    @Override
    public void dataChanged(BalanceSurplusDataBean singleFragmnetAdapter) {

    }


    @Override
    public void responseData1(HttpBean bean) {

    }


}
