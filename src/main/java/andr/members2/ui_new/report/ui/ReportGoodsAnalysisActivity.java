/*
 * Holds two ReportGoodsAnalysisFragment instances, created with order types 0 and 1, in one frame,
 * and a radio group switches between them. The filter button opens New_FilterActivity with the
 * last confirmed FilterBean and position 6. The returned bean is handed only to the fragment for
 * the current type.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityReportGoodsAnalysisBinding;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.helper.FragmentControlManager;
import andr.members2.ui.activity.New_FilterActivity;
import andr.members2.ui_new.report.base.BaseReportActivity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

public class ReportGoodsAnalysisActivity extends BaseReportActivity<UiActivityReportGoodsAnalysisBinding,BaseViewModel> {

    private FragmentControlManager mControlManager;
    private ReportGoodsAnalysisFragment mFragmentMoney;
    private ReportGoodsAnalysisFragment mFragmentNum;
    /**
     * Records which fragment is on screen: 0 for the rb_money one and 1 for the rb_num one. It
     * starts at 0 to match the fragment left visible by init. onActivityResult uses it to choose
     * which fragment receives the filter.
     */
    private int type;
    private static final int BACK = 331;
    /**
     * Keeps the last confirmed filter so that the next filter screen opens with it. It stays null
     * until the first confirm, and then the extra is left out.
     */
    private FilterBean fBean;

    @Override
    public void init() {
        mBinding.ivLeft.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mControlManager = new FragmentControlManager();
        mFragmentMoney = ReportGoodsAnalysisFragment.newInstance(0);
        mFragmentNum = ReportGoodsAnalysisFragment.newInstance(1);
        mControlManager.init(this, R.id.frame_layout);
        // Both fragments are added through the manager, and then the second is hidden, so the
        // switch only has to change which one is visible.
        mControlManager.showSingle(mFragmentMoney);
        mControlManager.showSingle(mFragmentNum);
        mControlManager.hidePage(mFragmentNum);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_money:
                        type = 0;
                        mControlManager.hidePage(mFragmentNum);
                        mControlManager.showSingle(mFragmentMoney);
                        break;
                    case R.id.rb_num:
                        type = 1;
                        mControlManager.hidePage(mFragmentMoney);
                        mControlManager.showSingle(mFragmentNum);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_filter:
                Intent intent = new Intent(this, New_FilterActivity.class);
                // The fBean extra is sent only when it exists, while position 6 is always sent to
                // the filter screen.
                if (fBean != null) intent.putExtra("fBean", fBean);
                intent.putExtra("position", 6);
                startActivityForResult(intent, BACK);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or without RESULT_OK, are ignored, which leaves fBean
        // and both fragments as they were.
        if (requestCode != BACK || resultCode != RESULT_OK) {
            return;
        }
        fBean = (FilterBean) data.getSerializableExtra("fBean");
        // Only the fragment on screen gets the new filter. The other keeps its earlier one until
        // it is on screen during a later confirm.
        if(type == 0){
            mFragmentMoney.initFilter(fBean);
        }else{
            mFragmentNum.initFilter(fBean);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_report_goods_analysis;
    }
}
