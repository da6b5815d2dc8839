/*
 * Drives 意见反馈 under 我的 against the backend that is already running. The first test sends an
 * opinion after an empty one is refused, then checks that it appears both in the list and as the
 * last stored feedback row. The second test stores 20 extra opinions and loads the next page by
 * pulling up. The third test marks the shop as unpaid so the main screen's help button appears,
 * then opens an FAQ answer from it.
 */
package andr.members2.ui_new.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;
import andr.members2.ui.activity.YJShareActivity;

import com.alibaba.fastjson.JSONObject;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** An opinion sent from 意见反馈 and listed there with the earlier answered one; the FAQ opened. */
@RunWith(RobolectricTestRunner.class)
public class MineOpinionFeedbackActivityTest {

    @Test
    public void sendsAnOpinion() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("意见反馈");
        d.waitSeconds(1);
        // The seeded answered opinion must already be listed when the page opens.
        assertTrue(d.describe(), d.texts().contains("已收到，下个版本会加上排序"));
        d.tap("tv_ensure");
        assertTrue(d.describe(), d.top() instanceof YJShareActivity);
        d.tap("btn_save");
        assertEquals("请填写您的意见哟", d.latestToast());
        d.type("et_opinion", "希望能导出会员表");
        d.screenshot(new File("target/screens/mine-opinion.png"));
        d.tap("btn_save");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof MineOpinionFeedbackActivity);
        assertTrue(d.describe(), d.texts().contains("希望能导出会员表"));
        Backend b = Backend.running();
        // The store is locked while it is read, because the backend's threads also use it.
        synchronized (b.store) {
            List<JSONObject> rows = b.store.where("feedbacks", "COMPANYID", "1");
            // The newest row is taken as the last of the company's rows, so the check depends on
            // rows being stored in insertion order.
            assertEquals("希望能导出会员表", rows.get(rows.size() - 1).getString("REREMARK"));
        }
    }

    /** With 21 opinions sent, pulling up at the end of 意见反馈 brings in the oldest from the second page. */
    @Test
    public void loadsTheNextPageOfOpinions() throws Exception {
        Backend b = Backend.running();
        synchronized (b.store) {
            // Each row is one second older than the one before: 意见01 is one second old and 意见20 is
            // twenty seconds old. The %02d format keeps the texts two digits wide.
            for (int i = 1; i <= 20; i++) {
                JSONObject row = new JSONObject();
                row.put("BILLID", b.store.newId());
                row.put("COMPANYID", "1");
                row.put("REREMARK", String.format("意见%02d", i));
                row.put("BILLDATE", System.currentTimeMillis() - i * 1000L);
                row.put("STATUS", "N");
                row.put("ISCHECK", "N");
                row.put("ISOVER", false);
                row.put("OVERREMARK", "");
                b.store.insert("feedbacks", row);
            }
        }
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("意见反馈");
        d.waitSeconds(1);
        // The driver scrolls the list to its end before the pull-up.
        d.scrollToEnd("意见01");
        d.pullUp("smart_layout");
        // After loading more, the list is scrolled to the seeded answered opinion, which must now
        // be found.
        d.scrollTo("已收到，下个版本会加上排序");
        assertTrue(d.describe(), d.find("已收到，下个版本会加上排序") != null);
    }

    @Test
    public void opensAnAnswer() throws Exception {
        // the main screen's floating help button shows in a shop not yet paid for
        Backend b = Backend.running();
        synchronized (b.store) {
            // ISPAY is changed before logging in, so the main screen is built for an unpaid shop.
            b.store.find("companies", "ID", "1").put("ISPAY", false);
        }
        AppDriver d = new AppDriver().login();
        d.waitSeconds(1);
        android.view.View help = d.find("dragProblem");
        // The help button is pressed with a raw touch-down and touch-up at the same point (10,
        // 10), not with the driver's tap.
        help.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        help.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // settle runs the work queued by the touch events before the help page is searched.
        d.settle();
        d.waitSeconds(1);
        d.tap("店铺到期了怎么办?");
        assertTrue(d.describe(), d.top() instanceof MineFAQDetailActivity);
        assertTrue(d.describe(), d.shownText().contains("在生意商城中选择店铺续费"));
    }
}
