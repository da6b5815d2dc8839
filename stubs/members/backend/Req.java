/*
 * Backend replacement (see Backend): one request to the RPC endpoint as a handler sees it. Field
 * names are matched without regard to case, and an empty value counts as absent.
 */
package members.backend;

import java.util.Map;

public class Req {
    public final String code;
    public final Map<String, String> params;
    /** The logged-in session, or null (only open codes get here without one). */
    public final Store.Session session;
    public final Store store;
    public final Backend backend;
    /** The reply's message on success. */
    public String message = "操作成功";
    String newSession;

    Req(String code, Map<String, String> params, Store.Session session, Store store, Backend backend) {
        this.code = code;
        this.params = params;
        this.session = session;
        this.store = store;
        this.backend = backend;
    }

    /** The field, or null when it is absent or empty. */
    public String str(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public String str(String name, String def) {
        String value = str(name);
        return value == null ? def : value;
    }

    /** The field, or a Fail with the message when it is absent. */
    public String need(String name, String message) {
        String value = str(name);
        if (value == null) {
            throw new Backend.Fail(message);
        }
        return value;
    }

    public int num(String name, int def) {
        String value = str(name);
        try {
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long time(String name, long def) {
        String value = str(name);
        try {
            return value == null ? def : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String company() {
        return session.companyId;
    }

    public String user() {
        return session.userId;
    }

    /** The shop the request names (ShopId / ShopID / shopid), else the session's shop. */
    public String shop() {
        return str("ShopId", session.shopId);
    }

    /** Opens a session for the user: the reply sets its cookie. */
    public Store.Session login(String companyId, String userId, String shopId) {
        Store.Session s = store.openSession(companyId, userId, shopId);
        newSession = s.token;
        return s;
    }
}
