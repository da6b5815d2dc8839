/*
 * Uses MemberSession to open 钱七's page, pays 30 of the arrears in 现金, and then checks both the
 * stored OWEMONEY and the repayment record screen.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A member pays back part of the arrears in cash; the repayment record shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_ArrearsActivityTest {

    @Test
    public void paysBackArrears() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.tapRow("钱七");
        m.tap("ll_arrears");
        m.d.type("edt_money", "30");
        m.tap("btn_Submit");
        m.tap("现金");
        m.tap("frame_sure");
        // 80 was owed and 30 repaid, so 80 − 30 = 50 is left, matching the +80.00 and -30.00
        // entries checked below.
        assertEquals(50.0, m.vip("V0005").getDoubleValue("OWEMONEY"), 0.001);
        assertTrue(m.d.describe(), m.d.texts().contains("¥50.00"));

        m.tap("ll_arrears");
        m.tap("tvDelete");
        m.d.screenshot(new File("target/screens/members-repay.png"));
        // The record lists the original arrears and the repayment as separate signed entries.
        assertTrue(m.d.describe(), m.d.texts().contains("-30.00"));
        assertTrue(m.d.describe(), m.d.texts().contains("+80.00"));
    }
}
