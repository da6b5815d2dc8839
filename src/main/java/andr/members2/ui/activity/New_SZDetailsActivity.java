/*
 * Shows income, expenditure and turnover details as three SrDetailsFragment pages. Each page is
 * built from its matching bean in the intent, with page type 0, 1 or 2 and that bean's total
 * amount. The RadioGroup and the ViewPager are kept in step both ways: checking a button moves the
 * pager, and selecting a page checks the button at that child index. The enterFlag extra chooses
 * the page shown first.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.ui.fragment.sz.SrDetailsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支详情
 */

public class New_SZDetailsActivity extends BaseActivity {
    private Tab mTab;
    private LinearLayout lltop;
    private OtherInfo outInfo;//支出
    private OtherInfo saleInfo;//营业额
    private InInfo inInfo;//收入
    private LinearLayout llbottom;
    private ViewPager vp;
    private RadioGroup rg;
    /**
     * Page to show on entry; it defaults to 0, the income page.
     */
    private int enterPosition;     //父View 进入位置的标识
    /**
     * Pages in the order income, expenditure, turnover, which must match the order of the radio
     * buttons.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sz_details);
        enterPosition = getIntent().getIntExtra("enterFlag", 0);
        inInfo = (InInfo) getIntent().getSerializableExtra("inInfo");
        saleInfo = (OtherInfo) getIntent().getSerializableExtra("saleInfo");
        outInfo = (OtherInfo) getIntent().getSerializableExtra("outInfo");

        intiView();
    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        lltop = (LinearLayout) findViewById(R.id.ll_top);
        lltop.setVisibility(View.VISIBLE);
        vp = (ViewPager) findViewById(R.id.vp);
        rg = (RadioGroup) findViewById(R.id.titlegroup);

        SrDetailsFragment fragment1;
        SrDetailsFragment fragment2;
        SrDetailsFragment fragment3;

        // A missing bean leaves a null entry at its index instead of shifting the later pages, so
        // page indices keep lining up with the buttons.
        if(inInfo!=null){
            fragment1 = new SrDetailsFragment(0, inInfo.getMONEY1());
        }else{
            fragment1 =null;
        }

        if(outInfo!=null){
            fragment2 = new SrDetailsFragment(1, outInfo.getSUMMONEY1());
        }else{
            fragment2 =null;
        }

        if(saleInfo!=null){
            fragment3 = new SrDetailsFragment(2, saleInfo.getSUMMONEY1());
        }else{
            fragment3 =null;
        }
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        // Assigned to the adapter field declared further down in the class.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps each button ID to its page index; an unlisted ID leaves the pager where it
                // is.
                switch (i) {
                    case R.id.bt_sr:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.bt_zc:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.bt_yye:
                        vp.setCurrentItem(2);
                        break;
                }
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the page position as a child index, which assumes the group's children are
                // exactly the RadioButtons in page order.
                RadioButton childAt = (RadioButton) rg.getChildAt(position);
                // Checking the button fires onCheckedChanged, which calls setCurrentItem with the
                // page already shown, so the two listeners do not loop.
                childAt.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after both listeners are attached, so moving to a non-zero entry page also checks
        // its button through onPageSelected.
        vp.setCurrentItem(enterPosition);
    }


    @Override
    public void requestData1() {


    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private MyFragmentAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_left://返回
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
