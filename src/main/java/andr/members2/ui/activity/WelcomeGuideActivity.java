/*
 * Shows a swipeable first-run guide of four layouts, inflated up front into mViews, which the
 * inner pager adapter serves by position. Only the last layout is bound to this activity's click
 * handler, and its button opens the login screen. Both that button and onPause store first_open as
 * false and finish, so leaving the guide in any way marks it as seen and closes it.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.LoginActivity;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGuide4Binding;
import andr.members1.databinding.ActivityWelcomeBinding;
import andr.members2.base.BaseActivity;
import andr.members2.utils.SharedPreferencesUtil;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用新功能指南
 */
public class WelcomeGuideActivity extends BaseActivity {
    private List<View> mViews=new ArrayList<>();
    private ActivityWelcomeBinding mBinding;
    private WelcomeAdapter welcomeAdapter;
    private int[] pics={R.layout.activity_guide1,R.layout.activity_guide2,R.layout.activity_guide3,R.layout.activity_guide4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_welcome);
        for (int i = 0; i < pics.length; i++) {
            View view = LayoutInflater.from(this).inflate(pics[i], null);
            // Only the final guide page gets a binding; the other pages are plain views without
            // handlers.
            if (i==pics.length-1){
                ActivityGuide4Binding binding = DataBindingUtil.bind(view);
                binding.setOnClick(this);
            }
            mViews.add(view);
        }
        welcomeAdapter = new WelcomeAdapter();
        mBinding.vp.setAdapter(welcomeAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            login();
        }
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

    /**
     * Any pause, including starting the login screen or the user leaving the app, records the
     * guide as seen and ends the activity, so it is never resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferencesUtil.putBoolean(WelcomeGuideActivity.this,"first_open",false);
        finish();
    }

    private void login(){
        startActivity(new Intent(WelcomeGuideActivity.this, LoginActivity.class));
        SharedPreferencesUtil.putBoolean(WelcomeGuideActivity.this,"first_open",false);
        finish();
    }

    class WelcomeAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows the prebuilt list, four pages here.
            return mViews!=null ? mViews.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == (View)o;
        }

        /**
         * Removing the view on destroy lets the pager add the same cached view again when the page
         * returns, since a view can have only one parent.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView(mViews.get(position));
        }

        /**
         * Inserts the cached view and returns it as the page key, which isViewFromObject matches
         * by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager)container).addView(mViews.get(position), 0);
            return mViews.get(position);
        }
    }
}
