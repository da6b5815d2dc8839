/*
 * These tests drive the settings screens through a SettingSession: switching the home theme and
 * picking a background, adding two backgrounds, and deleting one. Results are checked both on
 * screen and in the backend rows, which are the company's CONFIG and its "bgimages". addPicture
 * runs the gallery pick and the crop, then polls until the new background has a stored ID, so the
 * next step sees a finished record.
 */
package andr.members2.ui_new.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andr.members.R;
import andr.members2.ui.activity.SettingSession;
import andr.members2.ui_new.main.ui.MainActivity;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        // The company row with ID 1 holds the theme settings in its CONFIG object, where 标准风格 is
        // expected as THEMETYPE 1.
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
        // Two backgrounds are listed, and the one at position 1 is expected to be saved as
        // theme_bg1.png.
        assertEquals(m.d.describe(), 2, images.getChildCount());
        images.getChildAt(1).performClick();
        m.pause();
        assertEquals("theme_bg1.png", m.row("companies", "ID", "1").getJSONObject("CONFIG").getString("THEMEIMG"));
    }

    /** Two backgrounds added one after the other are each stored once, each tile with its own record. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addsTwoBackgrounds() throws Exception {
        // Camera and storage permissions are granted first so the picture-adding steps are
        // allowed, and native graphics give real bitmaps for the picked and cropped picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingSession m = new SettingSession();
        m.tap("iv_setting");
        m.tap("ll_theme_setting");
        m.tap("iv_edit_concise");
        SettingThemeBackGroundActivity screen = (SettingThemeBackGroundActivity) m.d.top();
        SettingThemeBackGroundAdapter adapter = (SettingThemeBackGroundAdapter) ((RecyclerView) m.d.find("recycler")).getAdapter();
        addPicture(m, screen, adapter);
        addPicture(m, screen, adapter);
        m.pause();
        List<String> stored = new ArrayList<>();
        for (JSONObject image : m.rows("bgimages", "COMPANYID", "1")) {
            stored.add(image.getString("ID"));
        }
        assertEquals(m.d.describe(), 2, stored.size());
        // The list shows the later addition first: the second stored row sits at position 0 and
        // the first at position 1.
        assertEquals(stored.get(1), adapter.getData().get(0).getID());
        assertEquals(stored.get(0), adapter.getData().get(1).getID());
    }

    /** In edit mode, deleting an added background leaves the built-in one without a delete icon. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deletesAnAddedBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingSession m = new SettingSession();
        m.tap("iv_setting");
        m.tap("ll_theme_setting");
        m.tap("iv_edit_concise");
        SettingThemeBackGroundActivity screen = (SettingThemeBackGroundActivity) m.d.top();
        RecyclerView images = (RecyclerView) m.d.find("recycler");
        addPicture(m, screen, (SettingThemeBackGroundAdapter) images.getAdapter());
        m.tap("ll_edit");
        m.tap("iv_delete");
        m.tap("删除");
        // Deleting removes the only added record, while two tiles stay in the list.
        assertEquals(0, m.rows("bgimages", "COMPANYID", "1").size());
        assertEquals(m.d.describe(), 2, images.getChildCount());
        assertEquals(View.GONE, images.getChildAt(1).findViewById(R.id.iv_delete).getVisibility());
    }

    /** Picks a picture from the gallery, crops it and waits until its record is stored. */
    private static void addPicture(SettingSession m, SettingThemeBackGroundActivity screen, SettingThemeBackGroundAdapter adapter) throws Exception {
        m.tap("添加图片");
        m.tap("select_from");
        m.d.photo(null);
        // This waits up to 40 pauses for the crop screen's menu_crop item before tapping it.
        for (int i = 0; i < 40 && m.d.find("menu_crop") == null; i++) {
            m.pause();
        }
        m.d.tap("menu_crop");
        // This then waits up to 40 pauses until the theme screen is back on top and the newest
        // item, at position 0, has an ID, meaning its record was stored.
        for (int i = 0; i < 40 && (m.d.top() != screen || adapter.getData().get(0).getID() == null); i++) {
            m.pause();
        }
    }
}
