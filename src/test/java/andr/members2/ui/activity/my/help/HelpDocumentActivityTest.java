/*
 * Opens the help document from 我的 into its web view and checks that the last URL the web view
 * loaded ends in the docs path. It then fetches that same path from the running backend over HTTP
 * and checks the page text.
 */
package andr.members2.ui.activity.my.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import andr.members1.AppDriver;

import members.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 帮助文档 opened from 我的: the help page the web view loads is served by the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HelpDocumentActivityTest {

    @Test
    public void opensTheHelpPage() throws Exception {
        AppDriver d = new AppDriver().login();
        d.tap("我的");
        d.waitSeconds(1);
        d.tap("帮助文档");
        assertTrue(d.describe(), d.top() instanceof HelpDocumentActivity);
        d.tap("ll_help");
        assertTrue(d.describe(), d.top() instanceof HelpWebViewActivity);
        WebView web = (WebView) d.find("webview");
        // Robolectric's web view does not render pages, so the shadow only reports the last URL
        // requested; the page itself is fetched separately below.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/index.php/docs"));

        ByteArrayOutputStream page = new ByteArrayOutputStream();
        // the page the web view opens, at its path on the backend replacement
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.running().url() + new URL(url).getPath()).openConnection();
        // Asking the server to close the connection stops the socket being kept alive for reuse
        // after the test.
        connection.setRequestProperty("Connection", "close");
        try (InputStream in = connection.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns −1 at the end of the stream, which ends the loop once the whole body is
            // buffered.
            for (int n; (n = in.read(buf)) > 0; ) {
                page.write(buf, 0, n);
            }
        }
        connection.disconnect();
        // The body is decoded as UTF-8 so that the Chinese text can be matched.
        String html = page.toString("UTF-8");
        assertTrue(html, html.contains("小票打印"));
    }
}
