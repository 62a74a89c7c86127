// Stand-in for the backend's data: what the app sends is kept here, in memory, for the life of one
// StubServer. Users by tel (with auth codes), sessions, SMS codes, and generic named collections that
// the area handlers fill and read (orders, addresses, records ...). A seed file can fill it at start.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** A session handed out by res/get_para; tel is set once someone logs in on it. */
    public static class Session {
        public final String id;
        public String tel;

        Session(String id) {
            this.id = id;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Users by tel. Keys starting with "_" (e.g. "_pay_pwd") are kept private: see {@link #view}. */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Last SMS code sent to each tel: {code, tel, time (ms)}. */
    public final Map<String, JSONObject> smsCodes = new HashMap<>();
    /** Generic collections by name; area handlers pick their own names. */
    public final Map<String, List<JSONObject>> collections = new HashMap<>();
    /** Free-form settings from the seed file (resource overrides, ads, agreements ...). */
    public final JSONObject settings = new JSONObject();
    private long nextId = 1000;

    public synchronized String nextId() {
        return String.valueOf(++nextId);
    }

    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    public static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public Session newSession() {
        Session s = new Session(randomToken());
        sessions.put(s.id, s);
        return s;
    }

    public JSONObject user(String tel) {
        return tel == null ? null : users.get(tel);
    }

    public JSONObject userByAuthCode(String authCode) {
        if (authCode == null || authCode.isEmpty()) return null;
        for (JSONObject u : users.values()) {
            if (authCode.equals(u.getString("auth_code"))) return u;
        }
        return null;
    }

    /** Adds a user with the fields a fresh account has; given fields win over the defaults. */
    public JSONObject addUser(String tel, Map<String, Object> fields) {
        JSONObject u = new JSONObject(new LinkedHashMap<>());
        String id = nextId();
        u.put("id", id);
        u.put("user_num", "U" + id);
        u.put("tel", tel);
        u.put("name", "");
        u.put("type", 1);
        u.put("is_real", "0");
        u.put("check_state", "0");
        u.put("face_check_state", 0);
        u.put("has_pay_pwd", 2); // 2: no pay password yet (1 once one is set)
        u.put("cargo_balance", "0.00");
        u.put("cargo_balance2", "0.00");
        u.put("payee_balance", "0.00");
        u.put("headimg", "");
        u.put("auth_code", randomToken());
        if (fields != null) u.putAll(fields);
        users.put(tel, u);
        return u;
    }

    /**
     * The user as the app reads it (UserInfoMsg): private "_" fields left out; "balance", the one
     * balance of the basic module, is the freight balance (cargo_balance2).
     */
    public static JSONObject view(JSONObject o) {
        JSONObject v = new JSONObject(new LinkedHashMap<>());
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) v.put(e.getKey(), e.getValue());
        }
        v.put("balance", o.get("cargo_balance2"));
        return v;
    }

    public List<JSONObject> list(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds obj to a collection; it gets an "id" when it has none. */
    public JSONObject add(String name, JSONObject obj) {
        if (obj.get("id") == null) obj.put("id", nextId());
        list(name).add(obj);
        return obj;
    }

    public JSONObject find(String name, String field, Object value) {
        if (value == null) return null;
        for (JSONObject o : list(name)) {
            if (String.valueOf(value).equals(o.getString(field))) return o;
        }
        return null;
    }

    public List<JSONObject> findAll(String name, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(name)) {
            if (value != null && String.valueOf(value).equals(o.getString(field))) out.add(o);
        }
        return out;
    }

    /** Page p (1-based) of num items. */
    public static <T> List<T> page(List<T> all, int p, int num) {
        if (p < 1) p = 1;
        if (num < 1) num = 10;
        int from = Math.min((p - 1) * num, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + num, all.size())));
    }

    /**
     * Loads a seed: "users" (array of user objects, tel required), "settings" keys (resource, ads,
     * agreements, files_dir) and every other top-level array as a generic collection.
     */
    public void load(JSONObject seed) {
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            if ("users".equals(key)) {
                for (Object o : (JSONArray) value) {
                    JSONObject u = (JSONObject) o;
                    addUser(u.getString("tel"), u);
                }
            } else if (value instanceof JSONArray) {
                for (Object o : (JSONArray) value) add(key, (JSONObject) o);
            } else {
                settings.put(key, value);
            }
        }
    }
}
