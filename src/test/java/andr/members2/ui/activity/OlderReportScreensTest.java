/*
 * Opens older report screens from the reports tab through a ReportSession. Each test first shapes
 * the stored data, such as by clearing bills with noBills, adding bills with bill or rows under
 * the store's lock, then checks a figure the screen sums from them. Two tests go further: one
 * pulls to refresh while offline and checks the failure toast, the other rebuilds the staff screen
 * and checks that its figures come back.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertTrue;

import andr.members2.ui_new.report.ReportSession;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older report screens the 报表 tab opens, each showing a figure summed from stored data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OlderReportScreensTest {

    /**
     * Matches against the joined string of all texts, so the text may be part of a longer label;
     * the failure message names both the text and the screen.
     */
    private void shows(ReportSession r, String text) {
        assertTrue(text + " on " + r.d.describe(), r.d.texts().toString().contains(text));
    }

    /** 会员余额: balances, then one member's balance history, count card and time card uses. */
    @Test
    public void memberBalancesAndCards() throws Exception {
        ReportSession r = new ReportSession();
        synchronized (r.backend.store) {
            // The member's stored MONEY is set directly, so the balance list must show it as
            // ¥123.45.
            r.backend.store.find("vips", "ID", "501").put("MONEY", 123.45);
        }
        r.bill("recharge", "501", "1", 100);
        r.bill("countsale", "501", "1", 0, "601", 1, 0.0);
        // Backdating this use by 3,600,000 ms, one hour, gives the two count-card uses a fixed
        // order.
        r.bill("countsale", "501", "1", 0, "601", 2, 0.0).put("BILLDATE", System.currentTimeMillis() - 3600000);
        r.bill("timesale", "501", "1", 0, "602", 1, 0.0);
        r.tile("会员余额");
        r.shot("cx-balance");
        shows(r, "¥123.45");
        r.d.tapRow("张三");
        r.shot("yejf-change");
        assertTrue(r.d.describe(), r.d.top() instanceof New_YEJFChangeActivity);
        // The recharge of 100 above is what shows as +100 in the member's balance history.
        shows(r, "余额:+100");
        r.d.back();

        r.d.tap("bt_zc");
        r.d.tapRow("张三");
        r.shot("extra-count");
        assertTrue(r.d.describe(), r.d.top() instanceof New_VipExtraCountActivity);
        // The uses are listed one by one, each taking one from the count.
        shows(r, "计次消费:-1次");
        // what the stored card (5 uses left) had left after each use, the latest first
        assertTrue(r.d.describe(), r.d.texts().indexOf("当前余次:5次") >= 0
                && r.d.texts().indexOf("当前余次:5次") < r.d.texts().indexOf("当前余次:6次"));
        r.d.back();

        // Switches the list to the time-card tab; the time-card use added above is what the next
        // screen must list.
        r.d.tap("bt_yye");
        r.d.tapRow("张三");
        r.shot("extra-time");
        assertTrue(r.d.describe(), r.d.top() instanceof New_VipExtraTimeActivity);
        shows(r, "时段卡消费");
    }

    /** 会员调整 sums the balance adjustments, 积分变动 the points earned and spent. */
    @Test
    public void balanceAndPointsChanges() throws Exception {
        ReportSession r = new ReportSession();
        // Clears the bills first so that only the rows added below enter the sums.
        r.noBills();
        JSONObject change = new JSONObject();
        change.put("COMPANYID", "1");
        change.put("SHOPID", "11");
        change.put("VIPID", "501");
        change.put("TYPE", "money");
        change.put("TYPENAME", "余额调整");
        change.put("OLDVALUE", "100");
        // From OLDVALUE 100 to NEWVALUE 150 is a change of 150 - 100 = 50, the amount the
        // adjustment report must total.
        change.put("NEWVALUE", "150");
        change.put("USERID", "101");
        change.put("BILLDATE", System.currentTimeMillis() - 60000);
        synchronized (r.backend.store) {
            r.backend.store.insert("vipchanges", change);
        }
        r.bill("sale", "501", "1", 60, "601", 2, 30.0).put("GETINTEGRAL", 6);
        // Points change by 6 earned minus 40 spent, 6 - 40 = -34, over the two bills, as the
        // points report must show.
        r.bill("exchange", "501", "1", 0, "601", 2, 0.0).put("PAYINTEGRAL", 40);
        r.tile("会员调整");
        r.shot("balance-surplus");
        shows(r, "共1笔，金额：50元");
        r.home();
        r.tile("积分变动");
        r.shot("integral-total");
        shows(r, "共2笔，变动积分-34");
    }

    /** 会员注册 counts today's new members and lists them; 员工业绩 sums sales and recharges by staff member. */
    @Test
    public void newMembersAndStaff() throws Exception {
        ReportSession r = new ReportSession();
        JSONObject vip = new JSONObject();
        vip.put("COMPANYID", "1");
        vip.put("SHOPID", "11");
        vip.put("CODE", "V0099");
        vip.put("NAME", "孙八");
        // Created a minute ago, so the new member falls on today's row.
        vip.put("CREATEDATE", System.currentTimeMillis() - 60000);
        synchronized (r.backend.store) {
            r.backend.store.insert("vips", vip);
        }
        r.tile("会员注册");
        r.shot("vip-register");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(r.d.describe(), r.d.texts().indexOf(today) >= 0);
        // The cell after today's date holds the day's count: 2 takes in this member and one the
        // store already had for today.
        assertTrue(r.d.describe(), "2".equals(r.d.texts().get(r.d.texts().indexOf(today) + 1)));
        r.d.tapRow(today);
        r.shot("vip-register-detail");
        assertTrue(r.d.describe(), r.d.top() instanceof New_VipRegisterDetailActivity);
        shows(r, "会员共2人");
        shows(r, "孙八");
        r.home();

        r.noBills();
        // The sale is credited to staff 301 and the recharge below to 302, so the sales page must
        // show ¥60 and the card page ¥100.
        r.bill("sale", "", "1", 60, "601", 2, 30.0).put("SALEEMPLIST", "301");
        r.bill("recharge", "501", "1", 100).put("SALEEMPLIST", "302");
        r.tile("员工业绩");
        r.shot("employee-sales");
        assertTrue(r.d.describe(), r.d.top() instanceof New_EmployeeAnalysisActivity);
        shows(r, "¥60");
        r.d.tap("bt_card");
        r.shot("employee-cards");
        shows(r, "¥100");
    }

    /** 员工业绩 refreshed while the network is down: the pull ends and the screen says why. */
    @Test
    public void staffRefreshFailureIsShown() throws Exception {
        ReportSession r = new ReportSession();
        r.bill("sale", "", "1", 60, "601", 2, 30.0).put("SALEEMPLIST", "301");
        r.tile("员工业绩");
        // The list view receives the touch events by hand so the drag happens while the network is
        // down.
        android.view.View lv = r.d.find("lv");
        r.d.offline(() -> {
            long t = android.os.SystemClock.uptimeMillis();
            // Down at y 10, a move to y 400, then up: a 390-pixel drag downward that starts the
            // pull to refresh.
            lv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 10, 0));
            lv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 50, 400, 0));
            lv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 50, 400, 0));
            r.d.waitSeconds(1);
        });
        r.shot("employee-refresh-failed");
        // The pull must end, so its refreshing label is gone, and the toast must give the network
        // failure.
        assertTrue(r.d.describe(), !r.d.texts().contains("正在刷新..."));
        org.junit.Assert.assertEquals("网络请求失败，请检查您的网络", r.d.latestToast());
    }

    /** 员工业绩 recreated by the system (state restore): its pages keep their period and kind. */
    @Test
    public void staffKeepsItsPagesWhenRecreated() throws Exception {
        ReportSession r = new ReportSession();
        r.noBills();
        r.bill("sale", "", "1", 60, "601", 2, 30.0).put("SALEEMPLIST", "301");
        r.tile("员工业绩");
        shows(r, "¥60");
        // A second instance is built with the same intent as the shown screen, so it loads the
        // same period and kind.
        org.robolectric.android.controller.ActivityController<New_EmployeeAnalysisActivity> again =
                org.robolectric.Robolectric.buildActivity(New_EmployeeAnalysisActivity.class, r.d.top().getIntent()).setup();
        // Recreating goes through the saved-state path, which is the case this test checks.
        again.recreate();
        r.d.waitSeconds(1);
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        // Searches only the rebuilt instance's window, so ¥60 there shows the restored pages
        // loaded their data.
        again.get().getWindow().getDecorView().findViewsWithText(shown, "¥60", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(r.d.describe(), !shown.isEmpty());
    }
}
