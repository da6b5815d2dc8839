/*
 * Opens 限时特价 from the marketing menu and checks that the seeded special is listed. Tapping it must
 * open MarketingLimitSpecialsReleaseActivity, which shows the special's goods and its shop name.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The limited-time specials under way, and one opened with its goods. */
@RunWith(RobolectricTestRunner.class)
public class MarketingLimitSpecialsActivityTest {

    @Test
    public void listsSpecialAndOpensItsGoods() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("限时特价");
        assertTrue(m.d.describe(), m.d.texts().contains("洗剪吹限时特价"));
        // The screenshot is taken before the tap, so it records the list rather than the detail.
        m.shot("limit-specials");
        m.d.tap("洗剪吹限时特价");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.top() instanceof MarketingLimitSpecialsReleaseActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("丽人美发人民路店"));
    }
}
