/*
 * Hosts two tabs, goods consumption (SPXFFragment) and quick consumption (KSXFFragment), in a
 * ViewPager linked to a SlidingTabLayout. The screen stays subscribed to EventBus between onCreate
 * and onDestroy and closes itself when a payment-success event arrives. Both tab-bar buttons
 * report to onClick, where the left button finishes the screen and the add button returns home.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.HyListBean;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.sy.KSXFFragment;
import andr.members2.ui.fragment.sy.SPXFFragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_HYConSumeActivity1 extends BaseActivity implements HyListBean {

	private Tab mTab;
	private SlidingTabLayout mTabLayout;

	private SPXFFragment normalFragment;
	private KSXFFragment quickFragment;
	private ViewPager mViewPager;
	private List<Fragment> mFragmentList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hyconsume1);
		// Registered here and unregistered in onDestroy, so events reach the screen only while it
		// exists.
		EventBus.getDefault().register(this);

		bindViews();

		intiView();
	}

	private void intiView() {
		normalFragment = new SPXFFragment();
		normalFragment.setIsWhich(0);
		// Fragment order in the list must match the tab titles passed to the adapter below.
		quickFragment = KSXFFragment.newInstance(null,"QUICK_EXPENDITURE_SERVICE_MEMBER_NOT");

		mFragmentList = new ArrayList<>();
		mFragmentList.add(normalFragment);
		mFragmentList.add(quickFragment);

		//为ViewPager设置适配器
		mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(),mFragmentList,new String[]{
				"商品消费",
				"快速消费"
		}));

		//ViewPager和TabLayout关联
		mTabLayout.setViewPager(mViewPager);

		// Both tab-bar buttons route to onClick, which handles the btn_left and img_add ids.
		mTab.setBtnRightAddListener(this);
		mTab.setBtnLeftListener(this);
	}

	/**
	 * POSTING delivers the event on whichever thread posted it; only EVENT_SUCCESS_PAY closes the
	 * screen.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage message) {
		if(message.getType() == Constant.EVENT_SUCCESS_PAY){
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mTabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean bean) {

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

	@Override
	public HYListbean getHyList() {
		return null;
	}
}
