/*
 * Logs in with AppDriver, opens 预约服务 from the 服务 tab and works the add-booking screen, reading the
 * running backend's bookings table under its lock. The first test books 张三 for 洗剪吹 with a count of
 * 2 and then marks the booking arrived. The other two check the toasts that refuse a save with no
 * project, or with a count that is not a number.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.AppDriver;

import members.backend.Backend;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Bookings: a member is booked for a service, and a booking is marked arrived. */
@RunWith(RobolectricTestRunner.class)
public class New_BookingManagement1Test {

    @Test
    public void booksAMemberAndMarksArrival() throws Exception {
        AppDriver d = new AppDriver().login();
        Backend backend = Backend.running();
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("预约服务");
        d.waitSeconds(1);
        d.screenshot(new File("target/screens/service-bookings.png"));
        // 张三 is listed before the new booking is added, so a booking of his is already shown.
        assertTrue(d.describe(), d.texts().contains("张三"));

        d.tap("btn_Add");
        d.waitSeconds(1);
        d.tapRow("张三");
        d.tap("ll_Project");
        d.waitSeconds(1);
        d.tapRow("洗剪吹");
        d.tap("ll_Time");
        d.tap("tv_sure");
        d.type("etNum", "2");
        d.tap("bt_save");
        d.waitSeconds(1);
        assertEquals("预约成功", d.latestToast());
        synchronized (backend.store) {
            // The newest booking for VIPID 501, the member chosen above, is taken as the last of
            // his rows.
            List<JSONObject> rows = backend.store.where("bookings", "VIPID", "501");
            JSONObject added = rows.get(rows.size() - 1);
            assertEquals("601", added.getString("GOODSID"));
            assertEquals(2, added.getIntValue("QTY"));
        }

        // Tapping the name opens the booking's details, whose confirm button marks it arrived.
        d.tap("张三");
        d.waitSeconds(1);
        // the booked member's name and phone stand beside their labels
        assertEquals(d.describe(), java.util.Arrays.asList("姓名", "张三", "手机号", "13900000001"), d.textsFrom("姓名", 4));
        d.tap("tv_ensure");
        d.waitSeconds(1);
        synchronized (backend.store) {
            // Exactly one booking must carry STATUS 1 after the confirm.
            assertEquals(1, backend.store.where("bookings", "STATUS", "1").size());
        }
    }

    @Test
    public void savingABookingWithNothingChosenAsksForTheProject() throws Exception {
        AppDriver d = new AppDriver().login();
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("预约服务");
        d.waitSeconds(1);
        d.tap("btn_Add");
        d.waitSeconds(1);
        d.tapRow("张三");
        // A member is chosen but no project or time, and the missing project is what the toast
        // names.
        d.tap("bt_save");
        assertEquals("请选择预约项目", d.latestToast());
    }

    @Test
    public void aCountThatIsNoNumberIsRefused() throws Exception {
        AppDriver d = new AppDriver().login();
        d.waitSeconds(1);
        d.tap("服务");
        d.tile("预约服务");
        d.waitSeconds(1);
        d.tap("btn_Add");
        d.waitSeconds(1);
        d.tapRow("张三");
        d.tap("ll_Project");
        d.waitSeconds(1);
        d.tapRow("洗剪吹");
        d.tap("ll_Time");
        d.tap("tv_sure");
        // "." goes into the count field but is not a valid count, so the save is refused and the
        // add screen stays open.
        d.type("etNum", ".");
        d.tap("bt_save");
        assertEquals("请输入正确的次数", d.latestToast());
        assertTrue(d.describe(), d.top() instanceof New_AddBookActivity);
    }
}
