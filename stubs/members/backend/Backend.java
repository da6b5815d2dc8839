/*
 * Backend replacement: stands in for the app's server, which can't be had. A small HTTP server on
 * a loopback port takes the app's form posts to /system/systemService (InterfaceCode plus fields)
 * and answers {"success","message","data"} from data kept in memory (Store, seeded from seed.json
 * beside this file). Each InterfaceCode is answered by one Handler in a registry: a part adds its
 * codes with a class like SystemCodes, named in PARTS below. Other paths (update
 * file, payment links) are added with route().
 *
 * Start it from Java with Backend.start(): it sets the system property members.server, which
 * andr.members.data.MData reads (set it before the app starts, or start the backend first), and
 * routes the addresses written in the code (203.0.113.x, *.example) through a ProxySelector to
 * the backend that property names, so that no request leaves this machine.
 */
package members.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class Backend {

    /** Answers one InterfaceCode: returns the reply's data (a map, or null for {}), or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal: the reply says success false with this message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    public static final String SERVER_PROPERTY = "members.server";
    public static final String SEED_PROPERTY = "members.seed";
    /** The message of a reply to a request without a valid session (XUitlsHttp looks for it). */
    public static final String NOT_LOGIN = "请先登录";
    static final String COOKIE = "MEMBERSSESSION";

    private static Backend running;

    public final Store store;
    private final Map<String, Handler> codes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, HttpHandler> routes = new TreeMap<>(Collections.reverseOrder());
    private final HttpServer server;

    /** Starts the backend once per class loader (again it returns the running one). */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            int port = 0;
            String configured = System.getProperty(SERVER_PROPERTY);
            if (configured != null) {
                port = URI.create(configured).getPort();
            }
            running = new Backend(port);
            if (configured == null) {
                System.setProperty(SERVER_PROPERTY, running.url());
            }
            running.routeFixedHosts();
        }
        return running;
    }

    /** Runs the backend by itself: {@code java members.backend.Backend [port]}. */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + backend.url());
    }

    public static synchronized Backend running() {
        return running;
    }

    public Backend(int port) throws IOException {
        store = seeded();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(Executors.newSingleThreadExecutor());
        SystemCodes.register(this);
        for (String part : PARTS) {
            registerPart(part);
        }
        server.start();
    }

    /** The other parts' code classes, each with a static register(Backend). */
    private static final String[] PARTS = {"CashierCodes", "MemberCodes", "GoodsCodes", "StockCodes", "ExpenseCodes",
            "SettingCodes", "ServiceCodes", "ReportCodes", "MarketingCodes", "MineCodes"};

    private void registerPart(String name) {
        Class<?> part;
        try {
            part = Class.forName(Backend.class.getPackage().getName() + "." + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            java.lang.reflect.Method register = part.getDeclaredMethod("register", Backend.class);
            register.setAccessible(true);
            register.invoke(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static Store seeded() throws IOException {
        return Store.load(new File(System.getProperty(SEED_PROPERTY, "stubs/members/backend/seed.json")));
    }

    /** Starts over from the seed data, as a fresh server would (every session lapses). */
    public void reset() throws IOException {
        Store fresh = seeded();
        synchronized (store) {
            store.takeOver(fresh);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        server.stop(0);
        if (running == this) {
            running = null;
        }
    }

    /** A code that needs a logged-in session. */
    public void register(String code, Handler handler) {
        codes.put(code, handler);
    }

    /** A code answered without login (start, login, registration). */
    public void registerOpen(String code, Handler handler) {
        codes.put(code, handler);
        open.add(code);
    }

    /** Serves the paths starting with prefix (other than the RPC endpoint). */
    public void route(String prefix, HttpHandler handler) {
        routes.put(prefix, handler);
    }

    /** Makes every session lapse, as a server restart would. */
    public void expireSessions() {
        synchronized (store) {
            store.sessions.clear();
        }
    }

    private void routeFixedHosts() {
        final ProxySelector direct = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if (host != null && (host.startsWith("203.0.113.") || host.endsWith(".example"))) {
                    // one selector serves every sandbox in the JVM: to the backend the app now talks to
                    int port = URI.create(System.getProperty(SERVER_PROPERTY, url())).getPort();
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
                }
                return direct != null ? direct.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.equals("/system/systemService")) {
                rpc(exchange);
                return;
            }
            for (Map.Entry<String, HttpHandler> route : routes.entrySet()) {
                if (path.startsWith(route.getKey())) {
                    synchronized (store) {
                        route.getValue().handle(exchange);
                    }
                    return;
                }
            }
            send(exchange, 404, "text/plain", "not found: " + path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void rpc(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange);
        String code = params.get("InterfaceCode");
        Store.Session session = null;
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        JSONObject reply = new JSONObject();
        Req req;
        synchronized (store) {
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) {
                        session = store.session(kv[1].replace("\"", ""));
                    }
                }
            }
            req = new Req(code, params, session, store, this);
            Handler handler = code == null ? null : codes.get(code);
            try {
                if (handler == null) {
                    throw new Fail("未知的接口: " + code);
                }
                if (session == null && !open.contains(code)) {
                    throw new Fail(NOT_LOGIN);
                }
                Object data = handler.handle(req);
                reply.put("success", true);
                reply.put("message", req.message);
                reply.put("data", data == null ? new JSONObject() : data);
            } catch (Fail e) {
                reply.put("success", false);
                reply.put("message", e.getMessage());
                reply.put("data", new JSONObject());
            } catch (Exception e) {
                e.printStackTrace();
                reply.put("success", false);
                reply.put("message", "服务器错误: " + e);
                reply.put("data", new JSONObject());
            }
        }
        if (req.newSession != null) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + req.newSession + "; Path=/; Max-Age=86400");
        }
        send(exchange, 200, "application/json;charset=utf-8", JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect));
    }

    /** The fields of the query string and of a form-encoded body. */
    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        decode(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void decode(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
