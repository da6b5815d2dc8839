package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a member pays back part of the arrears in cash; the repayment record shows it. */
@RunWith(RobolectricTestRunner.class)
public class New_ArrearsActivityTest {

    @Test
    public void paysBackArrears() throws Exception {
        MemberSession m = new MemberSession();
        m.openMembers();
        m.d.tap("钱七");
        m.d.waitSeconds(1);
        m.d.tap("ll_arrears");
        m.d.type("edt_money", "30");
        m.d.tap("btn_Submit");
        m.d.waitSeconds(1);
        m.d.tap("现金");
        m.d.waitSeconds(1);
        assertEquals(50.0, m.vip("V0005").getDoubleValue("OWEMONEY"), 0.001);

        m.d.tap("ll_arrears");
        m.d.tap("tvDelete");
        m.d.waitSeconds(1);
        assertTrue(m.d.describe(), m.d.texts().contains("-30.00"));
        assertTrue(m.d.describe(), m.d.texts().contains("50.00"));
    }
}
