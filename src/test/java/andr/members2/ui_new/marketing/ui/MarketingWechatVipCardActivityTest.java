/*
 * Checks that the WeChat member card is saved with its name, level and message. The second test
 * replays the save while the card detail reply (210020128) arrives only after the image list and
 * after a level has been picked. For this, a local HTTP server acts as a proxy. The default
 * ProxySelector sends every request addressed to the backend's port through it, and the server
 * relays each request unchanged except for holding the card detail. A latch releases that held
 * request once the level is picked.
 */
package andr.members2.ui_new.marketing.ui;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat member card designed and saved. */
@RunWith(RobolectricTestRunner.class)
public class MarketingWechatVipCardActivityTest {

    @Test
    public void savesCard() throws Exception {
        MarketingSession m = new MarketingSession();
        m.open("微信会员卡");
        m.d.waitSeconds(1);
        m.d.tap("tv_ensure");
        assertEquals("请输入会员名称!", m.d.latestToast());
        m.d.type("edt_name", "丽人会员卡");
        m.d.tap("tv_level");
        // 普通会员 is picked from a ListView, which tapListRow clicks through performItemClick. The
        // stored LEVELID is expected to be 1.
        m.tapListRow("普通会员");
        m.d.waitSeconds(1);
        m.tapLastRow("recycleImage");
        m.tapLastRow("recycleColor");
        m.d.type("edt_message", "凭卡享受会员价");
        m.d.tap("tv_ensure");
        m.d.waitSeconds(1);
        // The card is found by the company's id, and the newest matching row is the one checked.
        JSONObject card = m.row("wxcards", "COMPANYID", "1");
        assertEquals("丽人会员卡", card.getString("NAME"));
        assertEquals("1", card.getString("LEVELID"));
        assertEquals("凭卡享受会员价", card.getString("Explain"));
    }

    @Test
    public void savesCardWhoseImagesCameFirst() throws Exception {
        MarketingSession m = new MarketingSession();
        // the network hands the app the image list first and holds the card detail (210020128)
        final CountDownLatch detail = new CountDownLatch(1);
        // Binding port 0 on the loopback address lets the system choose a free port, which is read
        // back through getAddress.
        final HttpServer network = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A pool of threads is needed because the default executor runs handlers on the server's
        // own thread, so the held detail request would stall every other request.
        network.setExecutor(Executors.newCachedThreadPool());
        network.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                byte[] body = read(ex.getRequestBody());
                // Only requests whose form body names 210020128 wait. They are held until the
                // latch is released or for at most 10 seconds, after which they go on anyway.
                if (new String(body, "UTF-8").contains("InterfaceCode=210020128")) {
                    try {
                        detail.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                // Requests sent through an HTTP proxy carry the full URI, so it can be opened
                // directly. NO_PROXY keeps the relayed call from going back through the selector
                // into this same server.
                HttpURLConnection c = (HttpURLConnection) ex.getRequestURI().toURL().openConnection(Proxy.NO_PROXY);
                // Only the Cookie and Content-Type headers are copied to the backend, keeping the
                // session and the form encoding.
                c.setRequestProperty("Cookie", ex.getRequestHeaders().getFirst("Cookie"));
                c.setRequestProperty("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
                c.setDoOutput(true);
                c.getOutputStream().write(body);
                byte[] reply = read(c.getInputStream());
                // The backend's status code and body length are passed back unchanged.
                ex.sendResponseHeaders(c.getResponseCode(), reply.length);
                ex.getResponseBody().write(reply);
                ex.close();
            }
        });
        network.start();
        // The previous selector is kept so that requests to other ports still use it, and so it
        // can be put back afterwards.
        final ProxySelector phone = ProxySelector.getDefault();
        final int port = m.backend.port();
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                // Requests to any port other than the backend's go through the previous selector
                // unchanged.
                return uri.getPort() != port ? phone.select(uri)
                        : Collections.singletonList(new Proxy(Proxy.Type.HTTP, network.getAddress()));
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            m.open("微信会员卡");
            // a level picked while the card detail is still on its way
            m.d.tap("tv_level");
            m.tapListRow("普通会员");
            // The detail request is released only after the level has been chosen, which puts its
            // reply last.
            detail.countDown();
            m.d.waitSeconds(1);
        } finally {
            // Restoring the selector and stopping the server in finally means the rest of the test
            // talks to the backend directly, even if the steps above fail.
            ProxySelector.setDefault(phone);
            network.stop(0);
        }
        // The name is typed only after the late detail reply has landed, and the level is picked
        // again, so the save starts from the form as the reply left it.
        m.d.type("edt_name", "丽人金卡");
        m.d.tap("tv_level");
        m.tapListRow("普通会员");
        m.d.waitSeconds(1);
        m.d.tap("tv_ensure");
        m.d.waitSeconds(1);
        assertEquals("丽人金卡", m.row("wxcards", "COMPANYID", "1").getString("NAME"));
    }

    /**
     * Reads the stream into memory 4096 bytes at a time and stops when read reports the end of the
     * stream.
     */
    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
