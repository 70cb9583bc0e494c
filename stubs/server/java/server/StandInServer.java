package server;

import com.alibaba.fastjson.*;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend and the shop's coupon/detail/search service (neither can be had here):
 * an HTTP server that computes every answer from stubs/server/data.json and the request, keeping the paths asked, devices,
 * read messages and shares in memory. JSON answers are {"code":0,"msg":"","data":...}.
 */
public class StandInServer {
    public final JSONObject data;
    public final List<JSONObject> shares = new CopyOnWriteArrayList<>();
    public final Set<String> asked = ConcurrentHashMap.newKeySet(), devices = ConcurrentHashMap.newKeySet(), read = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> shared = new ConcurrentHashMap<>();
    private final HttpServer http;

    private StandInServer(String file, int port) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer("stubs/server/data.json", port);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((ExecutorService) http.getExecutor()).shutdown(); }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://localhost:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            Path img = Paths.get("stubs/server" + path);
            asked.add(path);
            JSONObject r = answer(path, query(ex.getRequestURI().getRawQuery()), base, ex);
            if (r != null) {
                send(ex, 200, "application/json; charset=utf-8", JSON.toJSONBytes(r, SerializerFeature.WriteMapNullValue));
            } else if (path.equals("/guide.html")) {
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><title>新功能</title><body>复制标题即可搜券。</body></html>".getBytes(UTF_8));
            } else if (path.matches("/img/[\\w.-]+") && Files.isRegularFile(img)) {
                send(ex, 200, "image/png", Files.readAllBytes(img));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", ("" + e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JSONObject answer(String path, Map<String, String> q, String base, HttpExchange ex) {
        String sid = q.get("sid"), k;
        List<JSONObject> l = all("wares", x -> Objects.equals(sid, x.getString("sid")), base);
        JSONObject w = l.isEmpty() ? null : l.get(0), o;
        switch (path) {
        case "/splash": return ok(base + "img/splash.png");
        case "/banners": return ok(all("banners", x -> true, base));
        case "/version":
            o = data.getJSONObject("version");
            return ok(o != null && o.getIntValue("code") > num(q.get("v"), 0) ? abs(o, base) : null);
        case "/active": devices.add(q.get("imei") + "|" + q.get("cid")); return ok(devices.size());
        case "/messages":
            l = all("messages", x -> true, base);
            for (JSONObject m : l) m.put("state", read.contains(m.getString("sid")) ? 1 : 0);
            return ok(l);
        case "/messages/read": // counts the newly marked
            return ok(all("messages", x -> read.add(x.getString("sid")), base).size());
        case "/wares":
            k = q.get("cat");
            return ok(all("wares", x -> k != null && (k.equals(x.get("cat")) || x.getJSONArray("tags") != null && x.getJSONArray("tags").contains(k)), base));
        case "/assorts": case "/small": case "/sections": return ok(data.get(path.substring(1)));
        case "/materiel":
            k = q.getOrDefault("key", "0");
            return ok(page(all("wares", x -> k.equals("0") || k.equals(x.getString("cat")), base), q.get("page")));
        case "/search":
            k = q.getOrDefault("keyword", "");
            return ok(page(all("wares", x -> x.getString("sname").contains(k), base), q.get("page")));
        case "/smart": // a sid in the text wins; else any 2+ char word of the text in the name
            String text = q.getOrDefault("text", "");
            l = all("wares", x -> text.contains(x.getString("sid")), base);
            if (!l.isEmpty()) return ok(l.get(0));
            l = all("wares", x -> Arrays.stream(text.trim().split("\\s+")).anyMatch(t -> t.length() > 1 && x.getString("sname").contains(t)), base);
            return l.isEmpty() ? env(1000, "该宝贝已下架或非淘客宝贝") : ok(l.subList(0, Math.min(30, l.size())));
        case "/detail":
            if (w == null) return env(404, "宝贝不存在");
            Object shop = data.getJSONObject("shops").get(w.get("cat"));
            List<Object> d = new JSONArray().fluentAdd("店铺：" + shop)
                    .fluentAdd("原价：" + w.get("syprice")).fluentAdd("现价：" + w.get("sprice"));
            if (w.getDoubleValue("coupon") > 0) d.add("优惠券：" + w.get("coupon") + "元");
            return ok(obj("sid", sid).fluentPut("seller", shop).fluentPut("item_detail", d)
                    .fluentPut("images", Arrays.asList(w.get("spic"), base + "img/banner.png")));
        case "/convert":
            if (w == null) return env(1, "转链失败");
            return ok(obj("tbk_pwd", "￥" + Integer.toHexString(("tk" + sid).hashCode()) + "￥")
                    .fluentPut("coupon_short_url", base + "s/" + sid).fluentPut("coupon_click_url", base + "c/" + sid));
        case "/share": return ok(obj("sid", sid).fluentPut("shares", shared.merge("" + sid, 1, Integer::sum)));
        case "/share/save": // a body that is no JSON object gives HTTP 500
            Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            shares.add(Objects.requireNonNull(JSON.parseObject(in.next())));
            return ok(shares.size());
        case "/login":
            if (!q.getOrDefault("code", "").matches("\\d{4}")) return env(3, "验证码错误");
        case "/code": // /login goes on here
            if (!q.getOrDefault("phone", "").matches("\\d{11}")) return env(2, "手机号格式不正确");
            return ok(path.equals("/code") ? "ok" : q.get("phone"));
        default: return null;
        }
    }

    /** Copies of the data[key] entries that pass p, links made absolute. */
    private List<JSONObject> all(String key, Predicate<JSONObject> p, String base) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : data.getJSONArray(key)) if (p.test((JSONObject) o)) r.add(abs((JSONObject) o, base));
        return r;
    }

    private static JSONObject abs(JSONObject o, String base) {
        JSONObject c = o.clone();
        if (o.containsKey("sname")) c.putIfAbsent("spic", base + "img/ware.png"); // a ware without a picture of its own
        for (String f : o.keySet()) { // a value without ':' is relative
            if (f.matches("spic|bicon|src|\\w*link") && o.getString(f).matches("[^:]+")) c.put(f, base + o.get(f));
        }
        return c;
    }

    private static List<JSONObject> page(List<JSONObject> l, String p) {
        int from = (int) Math.min(l.size(), (Math.max(1, num(p, 1)) - 1L) * 30);
        return l.subList(from, Math.min(l.size(), from + 30));
    }

    private static int num(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return def; }
    }

    private static JSONObject obj(String k, Object v) { return new JSONObject(true).fluentPut(k, v); }

    private static JSONObject ok(Object d) { return env(0, "").fluentPut("data", d); }

    private static JSONObject env(int code, String msg) {
        return obj("code", code).fluentPut("msg", msg).fluentPut("data", null);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
