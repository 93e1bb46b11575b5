// Stand-in for the radio API server: a small working replacement of /radio/api/feiyan/... on 127.0.0.1,
// serving stations.json (countries, genres, posters, stations), paging, search, favourites per token,
// a sign-in that completes when confirmed, unpaid orders, an upgrade apk and a WAV tone per station;
// the event reports it received (play errors, installs) are listed at /standin/reports.
package radiostandin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class RadioStandIn {
    /** Envelope codes: success, sign-in still pending, and the business codes the app's BusinessCode must match. */
    public static final String OK = "200", WAITING = "202", NOT_LOGIN = "CD401", OTHER_DEVICES = "CD403";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final byte[] APK = "stand-in apk for the radio app upgrade\n".getBytes(StandardCharsets.UTF_8);

    private record Reply(int status, String code, boolean success, String msg, Object data) {}
    private static final class User {
        final String uid, email; int session; boolean member; long memberUntil;
        final LinkedHashSet<String> favourites = new LinkedHashSet<>();
        User(String uid, String email) { this.uid = uid; this.email = email; }
    }
    private record Token(User user, int session, String token, String refreshToken) {}

    private final HttpServer server;
    private final String host;
    private final JsonObject data;
    private final List<JsonObject> stations = new ArrayList<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private final List<String> reports = new ArrayList<>();              // software/report contents, in order
    private final Map<String, String> pendingLogins = new HashMap<>();   // code/uuid -> email ("" = new user)
    private final Map<String, Token> confirmed = new HashMap<>();        // code/uuid -> issued token
    private final Map<String, Token> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();             // by email
    private final Map<String, Boolean> orders = new HashMap<>();         // orderId -> paid
    private final Map<String, String> orderEmails = new HashMap<>();     // orderId -> buyer's email
    private int serial;
    private volatile boolean forcedUpgrade = Boolean.getBoolean("radiostandin.forceUpgrade");

    private RadioStandIn(int port) throws IOException {
        try (var in = new InputStreamReader(Objects.requireNonNull(
                RadioStandIn.class.getResourceAsStream("/radiostandin/stations.json")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();   // lenient: the file's // comment lines are allowed
        }
        data.getAsJsonArray("stations").forEach(e -> stations.add(e.getAsJsonObject()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", ex -> {
            try { handle(ex); } catch (Exception e) { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); }
            finally { ex.close(); }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "radio-standin"); t.setDaemon(true); return t; }));
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free port). */
    public static RadioStandIn start(int port) {
        try { return new RadioStandIn(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** "http://127.0.0.1:PORT/": the app's base address; the API lives under radio/api/feiyan/. */
    public String baseUrl() { return host + "/"; }

    public void stop() { server.stop(0); }

    /** What a phone would do: completes the QR or email sign-in with this code / uuid. False if unknown. */
    public synchronized boolean confirmLogin(String code) {
        String email = pendingLogins.remove(code);
        if (email == null) return confirmed.containsKey(code);
        if (email.isEmpty()) email = "listener" + (++serial) + "@radio.standin";
        User user = users.computeIfAbsent(email, e -> new User("u" + (++serial), e));
        if (code.startsWith("e")) user.session++;   // an email sign-in: that user's older tokens now answer OTHER_DEVICES
        confirmed.put(code, issue(user));
        return true;
    }

    /** Test hook only: marks the order paid, and its buyer a member for 30 days. */
    public synchronized void setOrderPaid(String orderId) {
        orders.put(orderId, true);
        User user = users.get(orderEmails.get(orderId));
        if (user != null) { user.member = true; user.memberUntil = System.currentTimeMillis() + 30L * 86_400_000L; }
    }

    /** Serves the upgrade as forced (forceCode = its versionCode) or, by default, optional; also -Dradiostandin.forceUpgrade=true. */
    public void setForcedUpgrade(boolean forced) { forcedUpgrade = forced; }

    public static void main(String[] args) {
        RadioStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Radio API stand-in at " + s.baseUrl() + "  (confirm a sign-in: " + s.host + "/standin/confirm?code=CODE)");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/standin/")) { serveFile(ex, path.substring("/standin/".length())); return; }
        Reply r;
        if (!path.startsWith("/radio/api/feiyan/")) r = new Reply(404, "404", false, "no such path", null);
        else {
            Map<String, String> p = params(ex);
            String token = Optional.ofNullable(ex.getRequestHeaders().getFirst("U-T2")).orElse(p.get("token"));
            synchronized (this) { r = api(path.substring("/radio/api".length()), p, token); }
        }
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", r.code); env.put("success", r.success); env.put("msg", r.msg); env.put("data", r.data);
        send(ex, r.status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Query string, then the body: a JSON object or form fields; every value as a string. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else form(body, p);
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        String q = Optional.ofNullable(ex.getRequestURI().getQuery()).orElse("");
        if (name.equals("confirm")) {
            String code = q.startsWith("code=") ? q.substring(5) : "";
            boolean ok = confirmLogin(code);
            send(ex, ok ? 200 : 404, "text/plain; charset=utf-8", (ok ? "sign-in confirmed\n" : "unknown code\n").getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("reports")) {
            String all;
            synchronized (this) { all = String.join("\n", reports); }
            send(ex, 200, "text/plain; charset=utf-8", all.getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", APK);
        } else if (name.equals("agreement.html") || name.equals("privacy.html")) {
            String title = name.startsWith("a") ? "User agreement" : "Privacy policy";
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + title + "</h1><p>Stand-in text of the radio API server.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (name.startsWith("img/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", png(name.hashCode()));
        } else if (name.startsWith("stream/") && name.endsWith(".wav") && station(name.substring(7, name.length() - 4)) != null) {
            send(ex, 200, "audio/wav", wav(220 + Math.floorMod(name.hashCode(), 8) * 55));
        } else send(ex, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
    }

    // ---- API ----

    private Reply api(String path, Map<String, String> p, String token) {
        String country = p.getOrDefault("countryId", p.get("countryCode"));
        switch (path) {
            case "/feiyan/user/getQrcode": {
                String code = newId("q"), order = newId("o");
                Token t = tokens.get(token);
                String email = t != null ? t.user.email : p.getOrDefault("email", "");
                pendingLogins.put(code, email);
                orders.put(order, false);
                orderEmails.put(order, email);
                return ok(map("qrcode", host + "/standin/confirm?code=" + code, "code", code, "expiresIn", 300, "orderId", order));
            }
            case "/feiyan/user/login": {
                String email = p.get("email");
                if (email == null || !email.contains("@")) return new Reply(200, "400", false, "invalid email", null);
                String uuid = newId("e");
                pendingLogins.put(uuid, email);
                return ok(map("uuid", uuid));
            }
            case "/feiyan/user/loginPolling": {
                Token t = confirmed.get(p.get("uuid"));
                return t == null ? new Reply(200, WAITING, false, "waiting for confirmation", null) : ok(tokenInfo(t));
            }
            case "/feiyan/user/refreshToken": {
                Token old = refreshTokens.get(p.get("refreshToken"));
                if (old == null) return new Reply(200, NOT_LOGIN, false, "not signed in", null);
                return old.session != old.user.session ? new Reply(200, OTHER_DEVICES, false, "signed in on another device", null)
                        : ok(tokenInfo(issue(old.user)));
            }
            case "/feiyan/user/info": {
                Reply denied = denied(token);
                if (denied != null) return denied;
                Token t = tokens.get(token);
                User u = t.user;
                return ok(map("uid", u.uid, "email", u.email, "membershipStatus", u.member, "membershipTimeStamp", u.memberUntil,
                        "refreshToken", t.refreshToken, "token", t.token, "expiresIn", "7200"));
            }
            case "/feiyan/membershipPackage/payPolling":
                return ok(map("orderId", p.get("orderId"), "orderStatus", Boolean.TRUE.equals(orders.get(p.get("orderId"))) ? "01" : "00"));
            case "/feiyan/base/config": {
                JsonObject base = data.getAsJsonObject("config").deepCopy();
                return ok(map("agreement", map("agreement", host + "/standin/agreement.html", "privacy", host + "/standin/privacy.html"), "base", base));
            }
            case "/feiyan/app/upgradeVersion": {
                JsonObject up = data.getAsJsonObject("upgrade").deepCopy();
                up.addProperty("md5", md5(APK));
                up.addProperty("appAddress", host + "/standin/app.apk");
                if (forcedUpgrade) up.addProperty("forceCode", str(up, "versionCode"));
                return ok(up);
            }
            case "/feiyan/base/ads": {
                List<Object> ads = new ArrayList<>();
                data.getAsJsonArray("ads").forEach(a -> ads.add(map("id", str(a, "id"), "image", img("ad-" + str(a, "id")), "jumpTo", str(a, "jumpTo"))));
                return ok(ads);
            }
            case "/feiyan/software/report":
                reports.add(p.getOrDefault("content", ""));
                return ok(null);
            case "/feiyan/playLog/add":
                plays.merge(p.getOrDefault("radioId", ""), 1, Integer::sum);
                return ok(null);
            case "/feiyan/search/hotwords":
            case "/feiyan/search/context": {
                List<String> words = new ArrayList<>();
                data.getAsJsonArray("countries").forEach(c -> {
                    if (str(c, "countryId").equals(country)) c.getAsJsonObject().getAsJsonArray("hotWords").forEach(w -> words.add(w.getAsString()));
                });
                return ok(words);
            }
            case "/feiyan/station/getGenre":
            case "/feiyan/tagscatesgroupstows":
                return ok(page(stations.stream().filter(s -> in(s, country)).map(s -> str(s, "genre")).distinct().collect(Collectors.toList()), p));
            case "/feiyan/poster/list":
            case "/feiyan/specialtopic/list": {
                List<Object> posters = new ArrayList<>();
                data.getAsJsonArray("posters").forEach(e -> posters.add(map("posterId", str(e, "posterId"), "posterName", str(e, "posterName"),
                        "posterImage", img("poster-" + str(e, "posterId")), "posterCategorizeList", e.getAsJsonObject().get("genres"))));
                return ok(page(posters, p));
            }
            case "/feiyan/station/queryPosterAndCountryId":
            case "/feiyan/specialtopic/ids":
            case "/feiyan/search/queryStation": {
                String poster = p.getOrDefault("posterId", p.get("specialTopicId"));
                Set<String> genres = new HashSet<>();
                data.getAsJsonArray("posters").forEach(e -> {
                    if (str(e, "posterId").equals(poster)) e.getAsJsonObject().getAsJsonArray("genres").forEach(g -> genres.add(g.getAsString()));
                });
                String genre = p.getOrDefault("genre", p.get("tag"));
                String word = p.getOrDefault("context", "").trim().toLowerCase(Locale.ROOT);
                Token t = tokens.get(token);
                return ok(page(stations.stream().filter(s -> in(s, country)
                        && (poster == null || genres.contains(str(s, "genre")))
                        && (genre == null || genre.isEmpty() || genre.equals(str(s, "genre")))
                        && str(s, "name").toLowerCase(Locale.ROOT).contains(word))
                        .map(s -> record(s, t == null ? null : t.user)).collect(Collectors.toList()), p));
            }
            case "/feiyan/collection/radio":
            case "/feiyan/collection/update": {
                Reply denied = denied(token);
                if (denied != null) return denied;
                String id = p.get("radioId");
                if (station(id) == null) return new Reply(200, "404", false, "no such station", null);
                Set<String> favs = tokens.get(token).user.favourites;
                boolean added = favs.add(id);
                if (!added) favs.remove(id);
                return new Reply(200, OK, true, added ? "collected" : "cancelled", added);
            }
            case "/feiyan/collection/list":
            case "/feiyan/collection": {
                Reply denied = denied(token);
                if (denied != null) return denied;
                User u = tokens.get(token).user;
                List<Object> list = new ArrayList<>();
                new ArrayList<>(u.favourites).forEach(id -> list.add(record(station(id), u)));
                Collections.reverse(list);   // newest first
                return ok(page(list, p));
            }
            default:
                if (path.toLowerCase(Locale.ROOT).contains("country")) {   // the country list, whatever the exact path
                    List<Object> list = new ArrayList<>();
                    data.getAsJsonArray("countries").forEach(c -> {
                        String id = str(c, "countryId");
                        list.add(map("countryId", id, "countryName", str(c, "countryName"), "countryFlag", img("flag-" + id),
                                "totalRadios", stations.stream().filter(s -> in(s, id)).count(), "background", img("bg-" + id),
                                "subjectColor", str(c, "subjectColor")));
                    });
                    return ok(list);
                }
                return new Reply(404, "404", false, "no such path", null);
        }
    }

    /** Null when the token is signed in; else 401 NOT_LOGIN, or 200 OTHER_DEVICES after a newer sign-in of that user. */
    private Reply denied(String token) {
        Token t = tokens.get(token);
        if (t == null) return new Reply(401, NOT_LOGIN, false, "not signed in", null);
        return t.session == t.user.session ? null : new Reply(200, OTHER_DEVICES, false, "signed in on another device", null);
    }

    /** Older tokens of the same session stay valid, so a request carrying the pre-refresh token still passes. */
    private Token issue(User u) {
        Token t = new Token(u, u.session, newId("t"), newId("r"));
        tokens.put(t.token, t);
        refreshTokens.put(t.refreshToken, t);
        return t;
    }

    private static Map<String, Object> tokenInfo(Token t) {
        return map("token", t.token, "expiresIn", "7200", "refreshToken", t.refreshToken, "uid", t.user.uid);
    }

    private Map<String, Object> record(JsonObject s, User u) {
        String id = str(s, "id"), c = str(s, "countryId");
        String countryName = c;
        for (JsonElement e : data.getAsJsonArray("countries")) if (str(e, "countryId").equals(c)) countryName = str(e, "countryName");
        boolean broken = s.has("broken") && s.get("broken").getAsBoolean();
        return map("countryId", c, "collectionNumber", s.get("collectionNumber").getAsInt(), "countryName", countryName,
                "genre", str(s, "genre"), "id", id, "stationId", id, "collectionStatus", u != null && u.favourites.contains(id),
                "playNumber", s.get("playNumber").getAsInt() + plays.getOrDefault(id, 0), "radioId", id, "radioImage", img("station-" + id),
                "radioName", str(s, "name"), "radioUrl", host + (broken ? "/standin/missing/" : "/standin/stream/") + id + ".wav");
    }

    /** {current, size, total, records}: current (from 1) and size, or the item range nPageStart..nPageEnd (end excluded). */
    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        long from, size, current;
        if (p.containsKey("nPageStart")) {
            from = num(p.get("nPageStart"), 0);
            size = Math.max(0, num(p.get("nPageEnd"), Integer.MAX_VALUE) - from);
            current = size == 0 ? 1 : from / size + 1;
        } else {
            current = Math.max(1, num(p.get("current"), 1));
            size = Math.max(1, num(p.get("size"), 20));
            from = (current - 1) * size;
        }
        int a = (int) Math.min(from, all.size()), b = (int) Math.min(from + size, all.size());
        return map("current", current, "size", size, "total", all.size(), "records", new ArrayList<>(all.subList(a, b)));
    }

    // ---- small helpers ----

    private Reply ok(Object data) { return new Reply(200, OK, true, "ok", data); }
    private String newId(String prefix) { return prefix + (++serial) + UUID.randomUUID().toString().substring(0, 8); }
    private String img(String name) { return host + "/standin/img/" + name + ".png"; }
    private JsonObject station(String id) { return stations.stream().filter(s -> str(s, "id").equals(id)).findFirst().orElse(null); }
    private static boolean in(JsonObject s, String country) { return country == null || country.isEmpty() || country.equals(str(s, "countryId")); }
    private static String str(JsonElement e, String key) { JsonElement v = e.getAsJsonObject().get(key); return v == null || v.isJsonNull() ? "" : v.getAsString(); }
    private static long num(String s, long dflt) { try { return Long.parseLong(s.trim()); } catch (Exception e) { return dflt; } }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String md5(byte[] b) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A 48x48 PNG of one dark colour taken from the name (white labels stay readable over it). */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x101010 | (seed & 0x4F4F4F);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Three seconds of a sine tone: PCM WAV, 16-bit mono, 22050 Hz. */
    private static byte[] wav(double hz) {
        int rate = 22050, n = rate * 3;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }
}
