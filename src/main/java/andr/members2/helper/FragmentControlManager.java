package andr.members2.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows fragments in one container of an activity: showPage switches to a fragment and hides the
 * one shown before, showSingle and hidePage show or hide one fragment on its own. Fragments are
 * added once and then only shown or hidden, so they keep their state.
 */
public class FragmentControlManager {

    private FragmentManager mFragmentManager;
    private int mContainerId;
    private Fragment mCurrentFragment;

    public void init(FragmentActivity activity, int containerId) {
        mFragmentManager = activity.getSupportFragmentManager();
        mContainerId = containerId;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void showPage(Fragment fragment) {
        showPage(fragment, true);
    }

    /** Switches to the fragment; with animate the switch fades. */
    public void showPage(Fragment fragment, boolean animate) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (animate) {
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (mCurrentFragment != null && mCurrentFragment != fragment) {
            ft.hide(mCurrentFragment);
        }
        if (!fragment.isAdded()) {
            ft.add(mContainerId, fragment);
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    /** Shows the fragment without hiding any other. */
    public void showSingle(Fragment fragment) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(mContainerId, fragment);
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    public void hidePage(Fragment fragment) {
        // a fragment just shown is added once its transaction has run
        mFragmentManager.executePendingTransactions();
        if (!fragment.isAdded()) {
            return;
        }
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
