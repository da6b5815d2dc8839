/*
 * Hosts the business mall as two tabs, each a BusinessMallFragment built with index 0 or 1 and
 * titled from titles at the same position. onCreate binds the layout, and initView sets the title,
 * fills mFragments and hands the pager, titles and fragments to the tab layout.
 */
package andr.members2.ui.activity.my.businessmall;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityBusinessMallBinding;
import andr.members2.base.BaseActivity;
import andr.members2.ui.fragment.my.BusinessMallFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BusinessMallActivity extends BaseActivity {

    private ActivityBusinessMallBinding mDataBinding;
    private String[] titles = {"增值服务", "硬件设备"};
    /**
     * Created as an ArrayList, which lets initView cast it back to ArrayList for setViewPager.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_mall);
        initView();
    }

    private void initView() {
        setTitle("生意商城");
        mFragments.add(new BusinessMallFragment(0));
        mFragments.add(new BusinessMallFragment(1));
        mDataBinding.tabLayout.setViewPager(mDataBinding.vp, titles, this, (ArrayList<Fragment>) mFragments);
    }

    /**
     * Empty hooks: this screen handles no message, request, response or click.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean HttpBean) {

    }

    @Override
    public void onClick(View view) {

    }
}
