/*
 * Three-step registration wizard held in a pager that cannot be swiped: a mobile-check page, an
 * info-details page and a success page. Pages advance only through the public firstNext and
 * secondNext methods, which pass the entered data to the next fragment and recolor the step
 * indicator. onPageSelected records currentPage, so the back key on the second page steps back to
 * the first instead of closing. OpenInstall wake-up data from the launch intent and from later
 * intents is logged. requestServiceTime posts through XUitlsHttp with this activity as callback,
 * and onSuccess logs the returned ServerTime.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.fragment.register.InfoDetailsFragment;
import andr.members2.ui.fragment.register.MobileCheckFragment;
import andr.members2.ui.fragment.register.RegisterSuccessFragment;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.NoScrollViewPager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity1 extends BaseActivity implements View.OnClickListener, NetCallBack {
    private NoScrollViewPager vp;
    private ImageView iv_second, iv_third;
    /**
     * Page order here is the index order used by setCurrentItem and by the casts in firstNext and
     * secondNext.
     */
    private List<Fragment> list = new ArrayList<>();
    private MobileCheckFragment fragment1;
    private InfoDetailsFragment fragment2;
    private MyFragmentAdapter adapter;
    private TextView tv_info_details, tv_success;
    /**
     * Index of the page shown, kept by onPageSelected and read by onKeyDown.
     */
    private int currentPage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_register1);
        vp = (NoScrollViewPager) findViewById(R.id.vp);
        // With scrolling off, only setCurrentItem calls move between steps.
        vp.setScroll(false);
        initPage();
        tv_info_details = (TextView) findViewById(R.id.tv_info_details);
        tv_success = (TextView) findViewById(R.id.tv_success);
        iv_second = (ImageView) findViewById(R.id.iv_second);
        iv_third = (ImageView) findViewById(R.id.iv_third);
        // Reads wake-up data from the launching intent; onNewIntent repeats this for intents
        // delivered to a running instance.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
    }
    // OpenInstall 唤醒回调
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            // Channel and data are read, but only the whole AppData string is logged.
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            Logger.i("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed activity no longer holds the listener.
        wakeUpAdapter = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful 0x111 result goes to the info-details fragment; anything else takes
        // the default path.
        if (resultCode == RESULT_OK && requestCode == 0x111) {
            fragment2.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    private void requestServiceTime() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "2100100");
        // Request code 1 comes back in onSuccess and onFail, which do not branch on it.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped as a success HttpBean; its content must hold a ServerTime
        // number, which is only logged.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (httpBean.success) {
            JSONObject jo = JSON.parseObject(httpBean.content);
            Log.i("time",jo.getLong("ServerTime").longValue()+"");
        }
    }

    @Override
    public void onFail(Object errorObj, int requestCode) {
    }

    private void initPage() {
        fragment1 = new MobileCheckFragment();
        fragment2 = new InfoDetailsFragment();
        RegisterSuccessFragment fragment3 = new RegisterSuccessFragment();
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
        findViewById(R.id.btn_left).setOnClickListener(this);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }

    }

    /**
     * 第一页下一步
     */
    public void firstNext(String mobileNo, String companyName, String checkCode) {
        // Moves to page 1 before filling it; the cast holds because list index 1 is the
        // InfoDetailsFragment added in initPage.
        vp.setCurrentItem(1);
        ((InfoDetailsFragment) list.get(1)).setInfo(mobileNo, companyName, checkCode);
        tv_info_details.setTextColor(getResources().getColor(R.color.ui_common_blue));
        iv_second.setImageResource(R.mipmap.ui_ic_register_second_blue);
    }

    /**
     * 第二页下一步
     */
    public void secondNext(String mobileNo,String budinessType,String tell) {
        // Same pattern for page 2; a back key from this page falls through to super.onKeyDown.
        vp.setCurrentItem(2);
        ((RegisterSuccessFragment) list.get(2)).setInfo(mobileNo,budinessType,tell);
        tv_success.setTextColor(getResources().getColor(R.color.ui_common_blue));
        iv_third.setImageResource(R.mipmap.ui_ic_register_third_blue);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back on page 1 returns to page 0, greys the second step marker again and consumes
            // the key; on pages 0 and 2 the key goes to super.
            if (currentPage == 1) {
                vp.setCurrentItem(0);
                tv_info_details.setTextColor(getResources().getColor(R.color.ui_color_gray99));
                iv_second.setImageResource(R.mipmap.ui_ic_register_second_gray);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
