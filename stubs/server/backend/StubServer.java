/*
 * Stand-in for the app's backend, which cannot be had here. A small HTTP server on 127.0.0.1 that
 * serves the paths of apis/ApiInterface.java which the app's jobs call, with the JSON shapes the
 * app's model classes parse. It does the work in memory: users by country code and mobile, OTP
 * codes it makes and checks (no SMS gateway: it prints "SMS to <number>: <code>"), session
 * tokens, profiles, stock and its images, discover posts, likes, comments, favourites, chats,
 * reviews, notifications and payments. Reference data (categories, dropdown options, countries,
 * states, plans, banners) is read from reference.json beside this file. Nothing is persisted.
 * This file holds the HTTP side, routing, request parsing, tokens and the data kept; the routes
 * are in AccountRoutes, StockRoutes and SocialRoutes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

public class StubServer {
    interface Route { Object handle(Req r) throws Exception; }

    record Upload(String filename, byte[] bytes) {}

    /** One parsed request: path parameters, JSON body or multipart parts, and the token's user. */
    static final class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, String> text = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonObject json = new JsonObject();
        User user;
        String base;

        String param(int i) { return params.get(i); }

        /** A body value as a string: "" when it is absent or JSON null. */
        String s(String key) { return str(json, key, text.getOrDefault(key, "")); }
    }

    static final class User {
        String id, code, mobile, countryId = "", countryName = "", deviceToken = "", token = "", logo = "", cover = "";
        boolean national, registered;
        final Map<String, String> f = new HashMap<>();          // profile fields and other form values
        final Map<String, String> documents = new HashMap<>();  // form name -> stored file
        final Set<String> favourites = new HashSet<>();
        final List<String> payments = new ArrayList<>();
        String f(String key) { return f.getOrDefault(key, ""); }
        String name() { return !f("userName").isEmpty() ? f("userName") : !f("companyName").isEmpty() ? f("companyName") : code + mobile; }
    }

    static final class Product {
        String id, kind, categoryId, userId;
        Map<String, String> f = new HashMap<>();
        String[] images = {"", "", ""};
    }

    static final class Post {
        String id, categoryId, userId, text, image = "", created;
        final Set<String> likes = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    record Comment(String id, String userId, String text, String created) {}

    static final class Message {
        String id, from, to, text, created;
        boolean read;
    }

    record Review(String reviewerId, String userId, String text, String rating, String created) {}

    record Note(String userId, String actorId, String type, String message, String catId, String created) {}

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject ref;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Object[]> routes = new ArrayList<>();  // {method, pattern segments, auth, route}
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();

    final Map<String, byte[]> files = new HashMap<>();      // "dir/name" -> bytes, served at /files/
    final Map<String, String> tokens = new HashMap<>();     // token -> user id
    final Map<String, String> pendingCodes = new HashMap<>(); // country code + mobile -> code to check
    private final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        try (var in = new InputStreamReader(StubServer.class.getResourceAsStream("reference.json"), StandardCharsets.UTF_8)) {
            ref = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement c : ref.getAsJsonArray("categories")) placeholder("category", c.getAsJsonObject());
        for (JsonElement b : ref.getAsJsonArray("banners")) placeholder("banner", b.getAsJsonObject());
        AccountRoutes.install(this);
        StockRoutes.install(this);
        SocialRoutes.install(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The last code sent to that mobile number, with or without its country code; null if none. */
    public synchronized String lastCode(String mobile) { return lastCodes.get(mobile); }

    /** For checks: what is kept for the user with that mobile number (form values, "registered", the bytes of each
     *  document by its form name, and of the logo as "logo_profile"); null if there is no such user. */
    public synchronized Map<String, Object> stored(String mobile) {
        for (User u : users.values()) {
            if (!u.mobile.equals(mobile)) continue;
            Map<String, Object> m = new HashMap<>(u.f);
            m.put("registered", u.registered);
            u.documents.forEach((k, v) -> m.put(k, files.get("documents/" + v)));
            if (!u.logo.isEmpty()) m.put("logo_profile", files.get("logo/" + u.logo));
            return m;
        }
        return null;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at http://127.0.0.1:" + s.port() + "/");
    }

    // ---- routing

    /** Adds a route; "{x}" segments are parameters. With auth the request must carry a valid token. */
    void on(String method, String pattern, boolean auth, Route route) {
        routes.add(new Object[] {method, pattern.split("/", -1), auth, route});
    }

    private void exchange(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().substring(1);
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            Req req = new Req();
            Object[] route = match(method, path, req.params);
            if (route == null) {
                send(ex, 404, obj("status", false, "message", "Not found: " + method + " /" + path));
                return;
            }
            parseBody(ex, req);
            String host = ex.getRequestHeaders().getFirst("Host");
            req.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            String token = ex.getRequestHeaders().getFirst("token");
            Object out;
            synchronized (this) {
                boolean sent = token != null && !token.isEmpty();
                req.user = sent ? users.get(tokens.get(token)) : null;
                if (req.user == null && (sent || (Boolean) route[2])) {  // a bad token, or none where one is needed
                    send(ex, 401, obj("status", false, "message", "Your session has expired"));
                    return;
                }
                out = ((Route) route[3]).handle(req);
            }
            send(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, obj("status", false, "message", String.valueOf(e)));
            } catch (IOException ignored) {
                // the client has gone
            }
        }
    }

    private Object[] match(String method, String path, List<String> params) {
        String[] got = path.split("/", -1);
        for (Object[] r : routes) {
            String[] want = (String[]) r[1];
            if (!r[0].equals(method) || want.length != got.length) continue;
            params.clear();
            boolean same = true;
            for (int i = 0; i < want.length && same; i++) {
                if (want[i].startsWith("{")) params.add(URLDecoder.decode(got[i], StandardCharsets.UTF_8));
                else same = want[i].equals(got[i]);
            }
            if (same) return r;
        }
        return null;
    }

    private void parseBody(HttpExchange ex, Req req) throws IOException {
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (type.startsWith("multipart/")) {
            String boundary = MediaType.parse(type).parameter("boundary");
            try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), boundary)) {
                for (MultipartReader.Part next; (next = reader.nextPart()) != null; ) {
                    try (MultipartReader.Part part = next) {
                        String disposition = Objects.toString(part.headers().get("Content-Disposition"), "");
                        String name = dispositionParam(disposition, "name");
                        String filename = dispositionParam(disposition, "filename");
                        byte[] bytes = part.body().readByteArray();
                        if (!filename.isEmpty()) req.files.put(name, new Upload(filename, bytes));
                        else req.text.put(name.replace("[]", ""), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) req.json = e.getAsJsonObject();
            }
        }
    }

    private static String dispositionParam(String disposition, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : "";
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null) {
            send(ex, 404, obj("status", false, "message", "No such file"));
            return;
        }
        String n = name.toLowerCase(Locale.ROOT);
        ex.getResponseHeaders().set("Content-Type", n.endsWith(".png") ? "image/png" : n.endsWith(".pdf") ? "application/pdf" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- helpers shared by the routes

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String message) { return obj("status", true, "message", message); }

    static Map<String, Object> fail(String message) { return obj("status", false, "message", message); }

    static String str(JsonObject o, String key, String otherwise) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return otherwise;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String next(String kind) { return String.valueOf(counters.merge(kind, 1, Integer::sum)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }

    /** Sends a fresh 4-digit code to the number: keeps it to check and prints the SMS. */
    void sendCode(String countryCode, String mobile) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        pendingCodes.put(countryCode + mobile, code);
        lastCodes.put(mobile, code);
        lastCodes.put(countryCode + mobile, code);
        System.out.println("SMS to " + countryCode + mobile + ": " + code);
    }

    String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, u.id);
        u.token = token;
        return token;
    }

    /** Keeps an uploaded file under dir and returns its stored name. */
    String store(String dir, String prefix, Upload up) {
        String ext = up.filename().contains(".") ? up.filename().substring(up.filename().lastIndexOf('.')) : ".jpg";
        String name = prefix + "_" + next("file") + ext.toLowerCase(Locale.ROOT);
        files.put(dir + "/" + name, up.bytes());
        return name;
    }

    static String url(Req r, String dir, String name) { return name.isEmpty() ? "" : r.base + "/files/" + dir + "/" + name; }

    static String logoUrl(Req r, User u) { return u == null ? "" : url(r, "logo", u.logo); }

    JsonObject category(String id) {
        for (JsonElement c : ref.getAsJsonArray("categories"))
            if (str(c.getAsJsonObject(), "id", "").equals(id)) return c.getAsJsonObject();
        return null;
    }

    JsonObject categoryOfKind(String kind) {
        for (JsonElement c : ref.getAsJsonArray("categories"))
            if (str(c.getAsJsonObject(), "kind", "").equals(kind)) return c.getAsJsonObject();
        throw new IllegalArgumentException(kind);
    }

    /** Makes a notification for userId about what actor did, unless it was their own doing. */
    void note(String userId, User actor, String type, String message, String catId) {
        if (actor != null && !actor.id.equals(userId)) notes.add(new Note(userId, actor.id, type, message, catId, now()));
    }

    /** A plain one-colour PNG, the placeholder art for a category or banner with no picture. */
    private void placeholder(String dir, JsonObject item) throws IOException {
        BufferedImage img = new BufferedImage(dir.equals("banner") ? 640 : 160, dir.equals("banner") ? 240 : 160, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.decode(str(item, "colour", "#888888")));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        files.put(dir + "/" + str(item, "id", "") + ".png", out.toByteArray());
    }
}
