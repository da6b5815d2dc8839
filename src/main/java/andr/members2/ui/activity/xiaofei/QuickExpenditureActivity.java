/*
 * Hosts the quick-consumption fragment for one member. The member arrives as a JZFSBean under the
 * "jzBean" extra and is turned into an HYListbean before being handed to KSXFFragment, which fills
 * the frame layout. The title bar's left button closes the screen and its add icon calls
 * app.goHome().
 */
package andr.members2.ui.activity.xiaofei;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityQuickExpenditureBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.ui.fragment.sy.KSXFFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.fastjson.JSON;

/**
 * 快速消费
 */
public class QuickExpenditureActivity extends BaseActivity {
    private ActivityQuickExpenditureBinding mBinding;
    private HYListbean mHYListbean;
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static QuickExpenditureActivity mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quick_expenditure);
        mInstance = this;
        // Writing the JZFSBean to JSON and parsing it back as HYListbean copies the fields whose
        // names the two classes share.
        mHYListbean = JSON.parseObject(JSON.toJSONString((JZFSBean) getIntent().getSerializableExtra("jzBean")), HYListbean.class);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, KSXFFragment.newInstance(mHYListbean, "QUICK_EXPENDITURE_SERVICE_MEMBER_EXITS"));
        transaction.commit();
    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                app.goHome();
                break;
        }
    }

}
