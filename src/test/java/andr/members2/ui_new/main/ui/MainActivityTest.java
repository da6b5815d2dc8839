/*
 * Exercises the main screen after login. owner() logs in without a named account and waits for
 * MainActivity. The tests then cover what start-up loads, the five-page guide, the five tabs and
 * the discover page served by the backend. They also check that turnover follows an order written
 * straight into the store, and logging out. For account 800200 they check the renewal reminder and
 * two floating help buttons, pressed through press().
 */
package andr.members2.ui_new.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andr.members1.LoginActivity;
import andr.members1.LoginSession;
import andr.members1.MyApplication;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.ui_new.mine.ui.MineFAQActivity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;
import members.backend.Store;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** The main screen: its start requests, the guide, the five tabs, today's figures, the floating help and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MainActivityTest {

    /**
     * Shared start for most tests; it returns only once MainActivity has been reached, so callers
     * can read its views at once.
     */
    private LoginSession owner() {
        LoginSession s = new LoginSession();
        s.d.login();
        s.waitFor(MainActivity.class);
        return s;
    }

    @Test
    public void startsWithRightsSettingsGuideAndSwitchesTabs() {
        LoginSession s = owner();
        MyApplication app = MyApplication.getmDemoApp();
        s.waitSeconds(1);
        // These come from requests made at start, and the one-second wait above gives them time.
        assertFalse(SYSQXConfig.getInstance().getSysQXBeans().isEmpty());
        assertNotNull(app.parameterSetting);
        assertTrue(app.shopBarCodeUrl, app.shopBarCodeUrl.contains("ShopID=11"));

        assertTrue(s.d.describe(), s.d.texts().contains("新手引导 1 / 5"));
        // The guide starts on page 1 of 5, so four swipes reach page 5, where 开始使用 is shown.
        for (int i = 0; i < 4; i++) {
            s.d.swipe("vp");
        }
        s.d.tap("开始使用");
        assertEquals(View.GONE, s.d.top().findViewById(andr.members.R.id.vp).getVisibility());

        s.d.tap("服务");
        assertTrue(s.d.describe(), s.d.texts().contains("会员回访"));
        s.d.tap("发现");
        WebView web = (WebView) s.d.find("webview");
        assertEquals(HomeFindFragment.url, shadowOf(web).getLastLoadedUrl());
        s.d.tap("报表");
        assertTrue(s.d.describe(), s.d.texts().contains("营业概况"));
        s.d.tap("我的");
        assertTrue(s.d.describe(), s.d.texts().contains("退出登录"));
        s.d.tap("首页");
        assertTrue(s.d.describe(), s.d.texts().contains("会员充值"));
    }

    /** The discover tab's page comes from the backend replacement (the address in the code leads there). */
    @Test
    public void discoverPageIsServed() throws Exception {
        owner();
        try (InputStream in = new URL(HomeFindFragment.url).openStream()) {
            // The \\A delimiter matches only the start of input, so next() returns the whole page
            // as one token; an empty page would make next() throw.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("系统公告"));
        }
    }

    /** Today's figures are the backend's sums of the stored orders: a new sale raises the turnover. */
    @Test
    public void homeFiguresFollowStoredOrders() {
        LoginSession s = owner();
        TextView turnover = (TextView) s.d.find("turnover_money");
        double before = Double.parseDouble(turnover.getText().toString());
        Store store = Backend.running().store;
        synchronized (store) {
            JSONObject bill = new JSONObject();
            bill.put("COMPANYID", "1");
            bill.put("SHOPID", "11");
            bill.put("BILLTYPE", "sale");
            bill.put("MONEY", 88.0);
            bill.put("PAYTYPEID", "1");
            // The bill is dated from Store.today() so that it counts among today's orders.
            bill.put("BILLDATE", Store.today() + 1000);
            store.insert("bills", bill);
        }
        EventBus.getDefault().post(new EventBusMessage(4888));
        s.waitSeconds(1);
        // A start of 100.00, for example, must read 188.00, with two decimals as %.2f gives.
        assertEquals(String.format("%.2f", before + 88), turnover.getText().toString());
    }

    @Test
    public void logsOutToLogin() {
        LoginSession s = owner();
        s.d.tap("我的");
        s.d.tap("退出登录");
        assertTrue(s.d.describe(), s.d.texts().contains("是否清空登陆信息"));
        s.d.tap("确定");
        assertEquals("操作成功!", s.d.latestToast());
        assertTrue(s.d.describe(), s.d.top() instanceof LoginActivity);
    }

    /** An unpaid shop near its end: the renewal reminder, the customer service sheet and the FAQ button. */
    @Test
    public void unpaidShopShowsReminderAndHelp() {
        LoginSession s = new LoginSession();
        s.d.start(LoginActivity.class);
        s.login("800200", "boss", "123456").waitFor(MainActivity.class);
        String reminder = null;
        // The loop keeps the last text with both the expected start and end, whatever day count
        // sits between them. If none matches, reminder stays null and assertNotNull fails.
        for (String text : s.d.texts()) {
            if (text.startsWith("您的店铺账号还有") && text.endsWith("天到期，请及时续费")) {
                reminder = text;
            }
        }
        assertNotNull(s.d.describe(), reminder);
        s.d.tap("取消");

        // (5, 5) lies just inside the view's top-left corner. The touch is dispatched to the view
        // directly, not through a click.
        press(s.d.find("dragCustomerService"), 5, 5);
        s.d.settle();
        // More than one root window means a sheet opened over the main screen.
        assertTrue(s.d.describe(), s.d.roots().size() > 1);
        // the card is the login's picture; its call spot (a fifth across, a third down) dials the service number
        ImageView card = (ImageView) s.d.find("ivQrCode");
        // Waits for the picture before the card is pressed: up to 40 rounds, each 0.1 s through
        // waitSeconds plus 100 ms of real time, so about four seconds at most.
        for (int i = 0; i < 40 && card.getDrawable() == null; i++) {
            s.waitSeconds(0.1);
            LoginSession.pause(100);
        }
        press(card, card.getWidth() * 0.2f, card.getHeight() * 0.33f);
        // getNextStartedActivity gives the intent the press started, and its data must be the tel:
        // number.
        assertEquals("tel:400-000-0000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        s.d.back();
        press(s.d.find("dragProblem"), 5, 5);
        s.d.settle();
        assertTrue(s.d.describe(), s.d.top() instanceof MineFAQActivity);
    }

    /**
     * Builds a tap from two events sharing down time t: ACTION_DOWN at t and ACTION_UP 50 ms
     * later. Both are at (x, y) in the view's own coordinates with no meta keys, and both are
     * dispatched straight to the view.
     */
    private static void press(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
