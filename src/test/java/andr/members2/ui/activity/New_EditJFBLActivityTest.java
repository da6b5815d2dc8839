/*
 * Uses SettingSession to open 积分设置, edits the rule 10元 = 5积分 to 8 points and makes it the default.
 * It then reads the company config that the app holds in MyApplication.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members1.MyApplication;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 积分设置: a points rule edited and made the default is the rate the app then gives points by. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class New_EditJFBLActivityTest {

    @Test
    public void editedDefaultRuleGivesItsNewRate() throws Exception {
        SettingSession m = new SettingSession();
        m.settings();
        m.tap("ll_JFSetting");
        assertTrue(m.d.describe(), m.waitFor("10元 = 5积分"));
        m.tapItem("10元 = 5积分");
        assertTrue(m.d.describe(), m.d.top() instanceof New_EditJFBLActivity);
        m.d.type("ed_jf", "8");
        // Taps the box only if it is unchecked, since a tap on a checked box would clear it and
        // the rule would not become the default.
        if (!((CheckBox) m.d.find("cbStatus")).isChecked()) {
            m.tap("cbStatus");
        }
        m.tap("btn_save");
        m.pause();
        assertEquals("2", MyApplication.getmDemoApp().companyConfig.getINTEGRALTYPEID());
        // 8 points per 10 yuan gives the rate 8 / 10 = 0.8.
        assertEquals("0.8", MyApplication.getmDemoApp().companyConfig.getINTEGRALTYPERATE());
    }
}
