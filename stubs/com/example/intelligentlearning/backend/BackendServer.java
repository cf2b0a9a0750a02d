// Stands in for the app's server, which is not to be had: a small HTTP server on loopback that
// answers every endpoint of api.ApiService / api.ApiServiceCommon (see /work/tools/API.md) from
// in-memory state seeded from seed.json beside this file. The handlers live in the *Api classes.
package com.example.intelligentlearning.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer {

    public static final String SEED = "stubs/com/example/intelligentlearning/backend/seed.json";

    private static HttpServer server;
    private static final List<Route> routes = new ArrayList<>();
    static Map<String, List<JSONObject>> db = new HashMap<>();
    static final Map<String, String> deviceTokens = new HashMap<>();   // D-ID -> device token
    static final Map<String, String> sessions = new HashMap<>();       // login token -> user id
    static final Map<String, byte[]> files = new HashMap<>();          // uploaded files by key
    static int seq;
    /** The most rows a page holds, whatever the app asks for; tests lower it to page the small seed. */
    public static int maxPageSize = 100;

    /** Starts the server on 127.0.0.1 (port 0 = a free port), seeded afresh; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        maxPageSize = 100;
        seed(new String(Files.readAllBytes(new File(SEED).toPath()), StandardCharsets.UTF_8));
        if (routes.isEmpty()) {
            AccountApi.routes();
            FlowerApi.routes();
            VideoApi.routes();
            LearningApi.routes();
            MallApi.routes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::serve);
        server.createContext("/upload/", BackendServer::upload);
        server.createContext("/h5/", WebApi::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops outside the lock: a request being served needs it to finish, and stop waits for it. */
    public static void stop() {
        HttpServer s;
        synchronized (BackendServer.class) {
            s = server;
            server = null;
        }
        if (s != null) s.stop(0);
    }

    public static int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** Runs the stand-in alone: java ... BackendServer [port] */
    public static void main(String[] args) throws IOException {
        System.out.println("backend on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    static void seed(String json) {
        db = new HashMap<>();
        deviceTokens.clear();
        sessions.clear();
        files.clear();
        seq = 1000;
        JSONObject all = JSON.parseObject(json);
        for (String table : all.keySet()) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : all.getJSONArray(table)) rows.add((JSONObject) o);
            db.put(table, rows);
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{\\w+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    static void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    static void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    /** A refusal: answered as {"code":code,"msg":msg}. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refusal no(String msg) {
        return new Refusal(500, msg);
    }

    /** A success answered with its own message. */
    static final class Reply {
        final Object data;
        final String msg;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static Reply say(String msg) {
        return new Reply(msg, null);
    }

    static Reply say(String msg, Object data) {
        return new Reply(msg, data);
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            String path = ex.getRequestURI().getPath();
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.pattern.matcher(path);
                if (r.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                env.put("code", 404);
                env.put("msg", "no such endpoint: " + ex.getRequestMethod() + " " + path);
            } else {
                String[] params = new String[m.groupCount()];
                for (int i = 0; i < params.length; i++) params[i] = URLDecoder.decode(m.group(i + 1), "UTF-8");
                Req q = new Req(ex, params);
                Object out;
                synchronized (BackendServer.class) {
                    checkSign(q);
                    out = route.handler.handle(q);
                }
                env.put("code", 200);
                env.put("msg", out instanceof Reply ? ((Reply) out).msg : "操作成功");
                env.put("data", out instanceof Reply ? ((Reply) out).data : out);
            }
        } catch (Refusal r) {
            env.put("code", r.code);
            env.put("msg", r.getMessage());
            env.put("data", null);
        } catch (Exception e) {
            env.put("code", 500);
            env.put("msg", "服务器错误: " + e);
            env.put("data", null);
        }
        byte[] bytes = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Stands in for the upload host: POST /upload/KEY stores the body, GET /upload/KEY serves it. */
    private static void upload(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/upload/".length());
        byte[] bytes;
        int status = 200;
        if ("POST".equals(ex.getRequestMethod())) {
            try (InputStream in = ex.getRequestBody()) {
                files.put(key, readAll(in));
            }
            bytes = JSON.toJSONString(obj("key", key)).getBytes(StandardCharsets.UTF_8);
        } else if (files.containsKey(key)) {
            bytes = files.get(key);
        } else {
            status = 404;
            bytes = new byte[0];
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** sign == sha1(D-ID + ts + rd + device token issued for that D-ID); no token issued yet: let through. */
    private static void checkSign(Req q) {
        String did = q.header("D-ID");
        String token = did == null ? null : deviceTokens.get(did);
        if (token == null) return;
        String expected = sha1(did + q.header("ts") + q.header("rd") + token);
        if (!expected.equals(q.header("sign"))) throw new Refusal(401, "签名校验失败");
    }

    static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- request

    static final class Req {
        final String[] p;
        final Map<String, String> query = new HashMap<>();
        final JSONObject body;
        private final HttpExchange ex;

        Req(HttpExchange ex, String[] p) throws IOException {
            this.ex = ex;
            this.p = p;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    String[] a = kv.split("=", 2);
                    query.put(URLDecoder.decode(a[0], "UTF-8"), a.length > 1 ? URLDecoder.decode(a[1], "UTF-8") : "");
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(readAll(in), StandardCharsets.UTF_8).trim();
                body = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The first non-empty body value among the names given, as text (null if none). */
        String s(String... keys) {
            for (String k : keys) {
                Object v = body.get(k);
                if (v != null && !(v instanceof String && ((String) v).isEmpty())) {
                    return v instanceof String ? (String) v : JSON.toJSONString(v);
                }
            }
            return null;
        }

        String need(String what, String... keys) {
            String v = s(keys);
            if (v == null || v.trim().isEmpty()) throw no("请填写" + what);
            return v.trim();
        }

        int i(String key, int def) {
            String v = s(key);
            if (v == null) v = query.get(key);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal d(String... keys) {
            String v = s(keys);
            return v == null ? null : new BigDecimal(v);
        }

        int page() {
            for (String k : new String[]{"page", "pageNum", "pageNo", "pages", "current"}) {
                int v = i(k, 0);
                if (v > 0) return v;
            }
            return 1;
        }

        int size() {
            int v = i("pageSize", 0);
            if (v <= 0) v = i("size", 0);
            return Math.min(v > 0 ? v : 10, maxPageSize);
        }

        /** The logged-in user, or a 600 refusal. */
        JSONObject me() {
            JSONObject u = meOrNull();
            if (u == null) throw new Refusal(600, "登录已失效，请重新登录");
            return u;
        }

        JSONObject meOrNull() {
            String token = header("ACCESS_TOKEN");
            String uid = token == null ? null : sessions.get(token);
            return uid == null ? null : byId("users", uid);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- store

    public static List<JSONObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public static JSONObject byId(String table, String id) {
        if (id == null) return null;
        for (JSONObject o : t(table)) if (id.equals(o.getString("id"))) return o;
        return null;
    }

    static JSONObject need(String table, String id, String what) {
        JSONObject o = byId(table, id);
        if (o == null) throw no(what + "不存在");
        return o;
    }

    static List<JSONObject> where(String table, Predicate<JSONObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    static JSONObject first(String table, Predicate<JSONObject> p) {
        for (JSONObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    static JSONObject add(String table, JSONObject o) {
        if (o.getString("id") == null) o.put("id", newId());
        if (!o.containsKey("createTime")) o.put("createTime", System.currentTimeMillis());
        t(table).add(o);
        return o;
    }

    static String newId() {
        return String.valueOf(++seq);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Copies the named fields (present in the body) onto the target. */
    static JSONObject copy(Req q, JSONObject to, String... keys) {
        for (String k : keys) if (q.body.containsKey(k)) to.put(k, q.body.get(k));
        return to;
    }

    static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<?>) o) out.add(String.valueOf(x));
        else if (o instanceof String && !((String) o).isEmpty()) {
            for (String x : ((String) o).split(",")) out.add(x.trim());
        }
        return out;
    }

    static boolean eq(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean has(String text, String part) {
        return part == null || part.isEmpty() || (text != null && text.toLowerCase().contains(part.toLowerCase()));
    }

    // ---------------------------------------------------------------- paging

    /** One page of a list in the shape every paged bean reads (list, total, pages, hasNextPage, isLastPage). */
    static JSONObject page(List<?> all, int page, int size) {
        int n = all.size();
        int from = Math.min(Math.max(page - 1, 0) * size, n);
        int to = Math.min(from + size, n);
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(all.subList(from, to))));
        o.put("total", n);
        o.put("pages", (n + size - 1) / size);
        o.put("pageNum", page);
        o.put("pageSize", size);
        o.put("hasNextPage", to < n);
        o.put("isLastPage", to >= n);
        return o;
    }

    static JSONObject page(List<?> all, Req q) {
        return page(all, q.page(), q.size());
    }

    static <T> List<T> sorted(List<T> list, Comparator<T> c) {
        List<T> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    static Comparator<JSONObject> newest() {
        return Comparator.comparing((JSONObject o) -> o.getLongValue("createTime")).reversed();
    }

    // ---------------------------------------------------------------- money, users, wallet

    static BigDecimal money(Object o) {
        if (o == null || "".equals(o)) return BigDecimal.ZERO;
        return new BigDecimal(String.valueOf(o)).setScale(2, RoundingMode.HALF_UP);
    }

    static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Refuses unless the user's pay password is set and matches. */
    static void checkPayPwd(JSONObject u, String pwd) {
        if (u.getString("payPassword") == null) throw no("请先设置支付密码");
        if (!u.getString("payPassword").equals(pwd)) throw no("支付密码错误");
    }

    /** Moves money in or out of a user's balance and writes the bill (type "1" in, "2" out). */
    static void book(JSONObject u, BigDecimal amount, boolean in, int dealType, String title) {
        BigDecimal balance = money(u.get("balance"));
        if (!in && balance.compareTo(amount) < 0) throw no("余额不足");
        u.put("balance", in ? balance.add(amount) : balance.subtract(amount));
        add("bills", obj("userId", u.getString("id"), "amount", amount.toPlainString(), "type", in ? "1" : "2",
                "dealType", dealType, "title", title));
    }

    /** The public card of a user as the screens read it (UserBean, FansBean, FriendBean, ... names; no phone). */
    static JSONObject card(JSONObject u) {
        return obj("id", u.getString("id"), "userId", u.getString("id"), "nickName", u.getString("nickName"),
                "name", u.getString("nickName"), "nickname", u.getString("nickName"), "headimg", u.getString("headimg"),
                "sign", u.getString("sign"), "vip", u.getIntValue("vipType"), "vipType", u.getIntValue("vipType"));
    }

    static List<String> following(String uid) {
        return where("follows", f -> eq(f.get("userId"), uid)).stream().map(f -> f.getString("targetId")).collect(Collectors.toList());
    }

    static List<String> fansOf(String uid) {
        return where("follows", f -> eq(f.get("targetId"), uid)).stream().map(f -> f.getString("userId")).collect(Collectors.toList());
    }

    static boolean follows(String uid, String target) {
        return uid != null && first("follows", f -> eq(f.get("userId"), uid) && eq(f.get("targetId"), target)) != null;
    }

    static boolean friends(String a, String b) {
        return first("friends", f -> eq(f.get("userId"), a) && eq(f.get("friendId"), b)) != null;
    }
}
