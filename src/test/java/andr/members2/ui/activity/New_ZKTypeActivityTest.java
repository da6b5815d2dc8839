/*
 * Adds a discount type from the settings. A rate of 1.5 is refused with a toast and leaves no
 * stored row; 0.8 is then saved, stored and listed.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member discount type is added from the settings; a rate above 1 is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_ZKTypeActivityTest {

    @Test
    public void addsADiscountType() throws Exception {
        SettingSession m = new SettingSession();
        m.settings();
        m.tap("ll_ZKType");
        assertTrue(m.d.describe(), m.waitFor("金卡会员"));
        m.tap("btn_right");
        m.d.type("et_zkname", "钻石会员");
        m.d.type("et_zknum", "1.5");
        m.tap("btn_add");
        // By the toast's rule the rate must be above 0 and at most 1, so 1.5 is out of range.
        assertEquals("折扣系数必须大于0且不大于1", m.d.latestToast());
        // Only the name field is kept for the second try; the rate is retyped over the refused
        // one.
        assertNull(m.row("discounttypes", "NAME", "钻石会员"));

        m.d.type("et_zknum", "0.8");
        m.tap("btn_add");
        assertNotNull(m.row("discounttypes", "NAME", "钻石会员"));
        // Read back by name, the row's RATE must read as the second value typed.
        assertEquals("0.8", m.row("discounttypes", "NAME", "钻石会员").getString("RATE"));
        assertTrue(m.d.describe(), m.waitFor("钻石会员"));
    }
}
