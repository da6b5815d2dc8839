/*
 * One walk through the 我的 tab. It visits the business mall's service and printer pages, where each
 * purchase or activation prompts the user to contact customer service. It ends on the feedback
 * screen's customer-service QQ and phone. The back taps match the screens and prompts opened, so
 * each section starts from the right place.
 */
package andr.members2.ui.activity.my.businessmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import andr.members1.AppDriver;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.YJShareActivity;
import andr.members2.ui.activity.my.PurchPrinterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * From 我的, the vendor's services and printers in 生意商城 (a printer's page, a service
 * opened through customer service, the WeChat members service opening 会员登记), and
 * customer service's QQ copied and phone offered on 意见反馈's writing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessMallActivityTest {


    @Test
    public void showsTheServicesAndPrinters() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("生意商城");
        d.waitSeconds(1);
        assertTrue(d.describe(), d.top() instanceof BusinessMallActivity);
        // Scrolling until the renewal item shows puts the later service rows on screen for tapping
        // by text.
        d.scrollToEnd("店铺续费(一年)");

        d.tap("扫码支付功能");
        assertTrue(d.describe(), d.top() instanceof BusinessMallDetailActivity);
        d.waitSeconds(0.2);
        d.screenshot(new File("target/screens/mine-mall-detail.png"));
        d.tap("立即开通");
        assertTrue(d.describe(), d.texts().contains("开通扫码支付功能,请联系客服"));
        // Two backs close the prompt and the detail page, returning to the mall list.
        d.back();
        d.back();
        d.tap("微信会员功能");
        d.tap("立即使用");
        assertTrue(d.describe(), d.top() instanceof New_AddVipHYActivity);
        d.back();
        d.back();

        // Swiping the pager brings the printer list into view.
        d.swipe("vp");
        d.waitSeconds(1);
        d.tap("便携式蓝牙小票打印机");
        assertTrue(d.describe(), d.top() instanceof PurchPrinterActivity);
        assertTrue(d.describe(), d.texts().contains("体积小、超轻、携带方便"));
        assertTrue(d.describe(), d.texts().contains("规格参数"));
        d.screenshot(new File("target/screens/mine-mall-printer.png"));
        d.tap("立即购买");
        assertTrue(d.describe(), d.texts().contains("购买便携式蓝牙小票打印机,请联系客服"));
        // Three backs close the prompt, the printer page and the mall, returning to 我的.
        d.back();
        d.back();
        d.back();

        d.tap("意见反馈");
        d.waitSeconds(1);
        d.tap("tv_ensure");
        assertTrue(d.describe(), d.top() instanceof YJShareActivity);
        d.tap("qq_kf");
        // Tapping the QQ entry copies the number and confirms it with a toast naming that number.
        assertEquals("复制成功：10000", d.latestToast());
        d.tap("dh_kf");
        assertTrue(d.describe(), d.texts().contains("拨打"));
    }
}
