/*
 * Backend replacement (see Backend): the stored data, in memory. Tables are lists of rows (JSON
 * objects with the upper-case column names the app reads), loaded from the seed file. A seed
 * string like "-30d" or "+0d+10h" is a time relative to the start of today (epoch ms), so that
 * the seeded dates (shop expiry, today's orders) keep their meaning on any day; a time of today
 * ("+0d...") is one gone by, and a later one today is written "+1d-3h". Access is
 * serialized by the backend (one request at a time, under the store's lock). Parts add their own
 * seed files beside seed.json as seed_<part>.json.
 */
package members.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    /** A session lapses after this long unused. */
    static final long SESSION_IDLE = 2 * 60 * 60 * 1000L;
    private static final Pattern RELATIVE = Pattern.compile("([+-]\\d+)d(?:([+-]\\d+)h)?");

    public static class Session {
        public final String token, companyId, userId;
        public String shopId;
        long used;

        Session(String token, String companyId, String userId, String shopId) {
            this.token = token;
            this.companyId = companyId;
            this.userId = userId;
            this.shopId = shopId;
        }
    }

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** The SMS codes sent, by mobile number; each message shows in the run's output. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private String lastSmsCode;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    /** Loads the seed file and then, in name order, the seed_*.json files beside it (their rows are added). */
    public static Store load(File seed) throws IOException {
        Store store = new Store();
        store.add(seed);
        File[] parts = seed.getAbsoluteFile().getParentFile().listFiles();
        if (parts != null) {
            Arrays.sort(parts);
            for (File part : parts) {
                if (part.getName().startsWith("seed_") && part.getName().endsWith(".json")) {
                    store.add(part);
                }
            }
        }
        return store;
    }

    /** Takes over the other store's data: the backend starts over and keeps this store object. */
    void takeOver(Store other) {
        tables.clear();
        tables.putAll(other.tables);
        sessions.clear();
        smsCodes.clear();
        lastSmsCode = null;
        nextId = other.nextId;
    }

    private void add(File seed) throws IOException {
        JSONObject all = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        long today = today();
        for (String table : all.keySet()) {
            if (table.startsWith("_")) {
                continue;
            }
            List<JSONObject> rows = rows(table);
            JSONArray array = all.getJSONArray(table);
            for (int i = 0; i < array.size(); i++) {
                rows.add((JSONObject) resolve(array.getJSONObject(i), today));
            }
        }
    }

    private static Object resolve(Object value, long today) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Map.Entry<String, Object> e : object.entrySet()) {
                e.setValue(resolve(e.getValue(), today));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i), today));
            }
        } else if (value instanceof String) {
            Matcher m = RELATIVE.matcher((String) value);
            if (m.matches()) {
                long hours = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
                long days = Long.parseLong(m.group(1));
                long time = today + days * SystemCodes.DAY + hours * 3600 * 1000L;
                long now = System.currentTimeMillis();
                // a time of today ("+0d+1h") has happened: one the hour hasn't reached yet (a run
                // soon after midnight) falls as far into the part of today gone by
                return days == 0 && time > now ? today + (now - today) * hours / 24 : time;
            }
        }
        return value;
    }

    /** The start of today, epoch ms. */
    public static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The rows of a table (an empty table is made on first use). */
    public List<JSONObject> rows(String table) {
        List<JSONObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** The rows whose column equals the value (compared as text). */
    public List<JSONObject> where(String table, String column, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (value != null && String.valueOf(value).equals(row.getString(column))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose column equals the value, or null. */
    public JSONObject find(String table, String column, Object value) {
        List<JSONObject> found = where(table, column, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the row, giving it a new ID when it has none. */
    public JSONObject insert(String table, JSONObject row) {
        if (row.getString("ID") == null) {
            row.put("ID", newId());
        }
        rows(table).add(row);
        return row;
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    Session openSession(String companyId, String userId, String shopId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        Session s = new Session(token.toString(), companyId, userId, shopId);
        s.used = System.currentTimeMillis();
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        Session s = sessions.get(token);
        long now = System.currentTimeMillis();
        if (s != null && now - s.used > SESSION_IDLE) {
            sessions.remove(token);
            return null;
        }
        if (s != null) {
            s.used = now;
        }
        return s;
    }

    /** Makes and keeps a new six-digit SMS code for the number. */
    public String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        lastSmsCode = code;
        System.out.println("[sms] to " + mobile + ": 您的验证码是" + code);
        return code;
    }

    /** The last SMS code sent to any number, or null: what a person reads off the phone. */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** The last SMS code sent to the number, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }
}
