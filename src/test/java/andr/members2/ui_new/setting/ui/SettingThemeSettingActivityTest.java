package andr.members2.ui_new.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andr.members2.ui.activity.SettingSession;
import andr.members2.ui_new.main.ui.MainActivity;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page's theme switched to 标准风格, then a background picked for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingThemeSettingActivityTest {

    @Test
    public void switchesThemeAndBackground() throws Exception {
        SettingSession m = new SettingSession();
        m.tap("iv_setting");
        m.tap("ll_theme_setting");
        m.tap("rl_standard");
        m.tap("tv_submit");
        JSONObject config = m.row("companies", "ID", "1").getJSONObject("CONFIG");
        assertEquals(1, config.getIntValue("THEMETYPE"));
        assertTrue(m.d.describe(), m.d.top() instanceof MainActivity);

        // the standard home page's settings icon opens the same screen
        Thread.sleep(1100);
        m.tap("iv_setting");
        assertTrue(m.d.describe(), m.d.top() instanceof andr.members2.ui.activity.New_SystemSettings);
        m.tap("ll_theme_setting");
        m.tap("iv_edit_concise");
        assertTrue(m.d.describe(), m.d.top() instanceof SettingThemeBackGroundActivity);
        RecyclerView images = (RecyclerView) m.d.find("recycler");
        assertEquals(m.d.describe(), 2, images.getChildCount());
        images.getChildAt(1).performClick();
        m.pause();
        assertEquals("theme_bg1.png", m.row("companies", "ID", "1").getJSONObject("CONFIG").getString("THEMEIMG"));
    }
}
