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
        synchronized (b.store) {
            List<JSONObject> rows = b.store.where("feedbacks", "COMPANYID", "1");
            assertEquals("希望能导出会员表", rows.get(rows.size() - 1).getString("REREMARK"));
        }
    }

    @Test
    public void opensAnAnswer() throws Exception {
        // the main screen's floating help button shows in a shop not yet paid for
        Backend b = Backend.running();
        synchronized (b.store) {
            b.store.find("companies", "ID", "1").put("ISPAY", false);
        }
        AppDriver d = new AppDriver().login();
        d.waitSeconds(1);
        android.view.View help = d.find("dragProblem");
        help.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        help.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        d.settle();
        d.waitSeconds(1);
        d.tap("店铺到期了怎么办?");
        assertTrue(d.describe(), d.top() instanceof MineFAQDetailActivity);
        assertTrue(d.describe(), d.shownText().contains("在生意商城中选择店铺续费"));
    }
}
