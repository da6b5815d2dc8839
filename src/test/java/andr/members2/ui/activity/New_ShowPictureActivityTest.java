/*
 * Drives the goods list through a GoodsSession and checks the activity on top after each tap: a
 * row opens the item's detail screen, its image view opens the full-screen picture, and a tap on
 * that picture's layout goes back to the detail screen.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A goods item's picture, tapped in its file, opens full screen; a tap on it closes it again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_ShowPictureActivityTest {

    @Test
    public void goodsPictureOpensAndCloses() throws Exception {
        GoodsSession g = new GoodsSession();
        g.tapRow("洗发水");
        // The one-second wait lets the detail screen start before the top activity is checked.
        g.d.waitSeconds(1);
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPDetailsActivity);

        g.d.tap("iv_imageID");
        assertTrue(g.d.describe(), g.d.top() instanceof New_ShowPictureActivity);
        g.d.screenshot(new java.io.File("target/screens/picture.png"));

        g.d.tap("constrain");
        assertTrue(g.d.describe(), g.d.top() instanceof New_SPDetailsActivity);
    }
}
