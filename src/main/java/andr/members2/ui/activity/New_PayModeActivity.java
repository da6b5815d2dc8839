/*
 * Hosts a single FragmentPayMode in the R.id.fragment container; the activity's click, message and
 * request hooks do nothing. initView first looks up a fragment under the tag "FRIST", so after
 * recreation the copy restored by the fragment manager is reused instead of adding a second one on
 * top of it.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.ui.fragment.paymode.FragmentPayMode;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class New_PayModeActivity extends BaseActivity{
    private FragmentPayMode fragmentPayMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_paymode);
        initView();
        setListener();
    }

    private void setListener() {

    }

    private void initView() {
        // Reuse the instance restored by the fragment manager, if any; otherwise add a fresh one.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("FRIST");
        fragmentPayMode = restored instanceof FragmentPayMode ? (FragmentPayMode) restored : new FragmentPayMode();
        showFragment(fragmentPayMode);
    }
    /**
     * An already-added fragment is shown; any other is added under the same tag initView looks up.
     * A null fragment does nothing.
     */
    private void showFragment(Fragment fragment) {
        if(fragment!=null){
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            if(fragment.isAdded())
                fragmentTransaction.show(fragment);
            else
                fragmentTransaction.add(R.id.fragment, fragment,"FRIST");

            fragmentTransaction.commit();
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
