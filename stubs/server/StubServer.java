// Stand-in for the app's own server (not reachable here): the /monet/... API on the JDK's HTTP server, state in memory.
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Answers every request with {code, msg, data}; code 0 is success. The caller is known by the
 * headers the app's HeaderInterceptor sends (token, uid, guest-id). Verify codes for a forgotten
 * password go to stdout, as no mail can be sent. Generated images are solid PNGs served under
 * /monet/files/. Start alone: java -cp target/classes server.StubServer [port].
 */
public final class StubServer {
    static final int OK = 0;
    static final int NOT_LOGGED_IN = 401;
    static final int BAD_PARAMS = 400;
    static final int NOT_FOUND = 404;
    static final int WRONG_PASSWORD = 1001;
    static final int UNKNOWN_EMAIL = 1002;
    static final int WRONG_CODE = 1003;
    static final int EMAIL_TAKEN = 1004;
    static final int UNKNOWN_ORDER = 1005;
    static final int UNKNOWN_TASK = 1006;

    private static HttpServer server;
    private static final SecureRandom random = new SecureRandom();

    // In-memory state; one server per process.
    private static final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    private static final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private static final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final Map<String, String> guests = new ConcurrentHashMap<>();
    private static long nextUserId = 10001;
    private static long nextOrderId = 1;
    private static Properties data;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on http://127.0.0.1:" + port + " (set -Dmonet.baseUrl to this)");
    }

    /** Starts on 127.0.0.1 and the given port (0 = a free one); returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        data = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("monet.server.data", "stubs/server/data.properties"))) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        accounts.clear();
        orders.clear();
        tasks.clear();
        verifyCodes.clear();
        uploads.clear();
        guests.clear();
    }

    /** Whether this server handed out the guest id. */
    public static boolean isGuest(String guestId) {
        return guestId != null && guests.containsKey(guestId);
    }

    /** The last verify code sent to an e-mail address (also printed to the log). */
    public static String verifyCodeOf(String email) {
        return verifyCodes.get(email);
    }

    // ---- plumbing

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/monet/files/")) {
                serveFile(exchange, path.substring("/monet/files/".length()));
                return;
            }
            if (path.endsWith(".html")) {
                servePage(exchange, path.substring(1, path.length() - ".html".length()));
                return;
            }
            Request request = new Request(exchange);
            Object answer;
            try {
                answer = route(path, request);
            } catch (Failure failure) {
                reply(exchange, failure.code, failure.getMessage(), null);
                return;
            }
            reply(exchange, OK, "success", answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "Server error", null);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        send(exchange, "application/json; charset=utf-8", Json.write(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** solid/RRGGBB_WxH.png is made on request; other names are uploaded files. */
    private static void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] body = uploads.get(name);
        if (body == null && name.startsWith("solid/") && name.endsWith(".png")) {
            String[] parts = name.substring(6, name.length() - 4).split("[_x]");
            body = Png.solid(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[0], 16));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        send(exchange, "image/png", body);
    }

    /** The app's web pages (/privacy.html, /terms.html, /guidelines.html): page.NAME in the data file is title|text. */
    private static void servePage(HttpExchange exchange, String name) throws IOException {
        String page = data.getProperty("page." + name);
        if (page == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String[] parts = page.split("\\|", 2);
        byte[] body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + parts[0] + "</title></head><body><h1>"
            + parts[0] + "</h1><p>" + parts[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        send(exchange, "text/html; charset=utf-8", body);
    }

    private static Object route(String path, Request r) throws IOException {
        switch (path) {
            case "/monet/loginserv/guest/init": return guestInit();
            case "/monet/loginserv/user/register": return register(r);
            case "/monet/loginserv/user/login": return login(r);
            case "/monet/loginserv/user/thirdLogin": return thirdLogin(r);
            case "/monet/loginserv/user/unregister": return unregister(r);
            case "/monet/loginserv/user/forget/pass": return forgetPass(r);
            case "/monet/loginserv/user/modify/pass/verify": return verifyCode(r);
            case "/monet/loginserv/user/modify/pass": return modifyPass(r);
            case "/monet/monetserv/user/profile": return profile(r);
            case "/monet/payserv/user/pic/authority": return picAuthority(r);
            case "/monet/payserv/payItem/list": return payItems(r);
            case "/monet/payserv/payItem/create": return createPayOrder(r);
            case "/monet/subscription/createOrder": return createSubOrder(r);
            case "/monet/payserv/google/verify": return verifyPurchase(r);
            case "/monet/monetserv/upload/image": return upload(r);
            case "/monet/monetserv/aigc/textToImg": return generate(r, "text", r.require("prompt") + "|" + r.get("style_id"),
                r.getInt("image_num", 1), r.getInt("canvas_size", 1));
            case "/monet/monetserv/aigc/imgToImg": return generate(r, "image", r.require("s3_url") + "|" + r.get("style_id") + "|" + r.get("prompt"), 1, 1);
            case "/monet/monetserv/aigc/avatar": return avatar(r);
            case "/monet/monetserv/aigc/textToImg/result": return result(r).images;
            case "/monet/monetserv/aigc/imgToImg/result": return result(r).images.get(0);
            case "/monet/monetserv/aigc/fetch": return newImageCount(r);
            case "/monet/monetserv/user/gallery/list": return resultList(r, false);
            case "/monet/monetserv/user/aiAvatars/list": return resultList(r, true);
            case "/monet/monetserv/config/style/list": return styles(r);
            case "/monet/monetserv/config/prompt/list": return list(data.getProperty("prompt.list", "").split("\\|"));
            default: throw new Failure(NOT_FOUND, "Unknown path " + path);
        }
    }

    // ---- accounts

    private static Object guestInit() {
        String guestId = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String name = "Guest" + (guests.size() + 1);
        guests.put(guestId, name);
        return map("guest_id", guestId, "guest_name", name, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private static synchronized Object register(Request r) {
        String email = r.require("email");
        String pass = r.require("pass");
        if (findByEmail(email) != null) {
            throw new Failure(EMAIL_TAKEN, "This email is already registered");
        }
        Account account = newAccount(email, email.contains("@") ? email.substring(0, email.indexOf('@')) : email, "");
        account.pass = pass;
        return loginEntity(account);
    }

    private static Object login(Request r) {
        String email = r.require("email");
        Account account = findByEmail(email);
        if (account == null || account.pass == null || !account.pass.equals(r.require("pass"))) {
            throw new Failure(WRONG_PASSWORD, "Incorrect email or password");
        }
        account.token = newToken();
        return loginEntity(account);
    }

    /** Finds the account of third_type + third_id, or creates it from the sign-in's profile. */
    private static synchronized Object thirdLogin(Request r) {
        String key = r.require("third_type") + ":" + r.require("third_id");
        Account account = null;
        for (Account a : accounts.values()) {
            if (key.equals(a.third)) {
                account = a;
            }
        }
        if (account == null) {
            account = newAccount(r.get("email"), r.get("loginname"), r.get("avatar"));
            account.third = key;
        }
        account.token = newToken();
        return loginEntity(account);
    }

    private static Object unregister(Request r) {
        Account account = caller(r);
        accounts.remove(account.userId);
        return "Account deleted";
    }

    private static Object forgetPass(Request r) {
        String email = r.require("email");
        if (findByEmail(email) == null) {
            throw new Failure(UNKNOWN_EMAIL, "This email is not registered");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(email, code);
        System.out.println("[stub-server] verify code for " + email + ": " + code);
        return "The verification code has been sent";
    }

    private static Object verifyCode(Request r) {
        checkCode(r.require("email"), r.require("verify_code"));
        return "Verified";
    }

    private static Object modifyPass(Request r) {
        String email = r.require("email");
        checkCode(email, r.require("verify_code"));
        Account account = findByEmail(email);
        if (account == null) {
            throw new Failure(UNKNOWN_EMAIL, "This email is not registered");
        }
        account.pass = r.require("pass");
        verifyCodes.remove(email);
        return "Password changed";
    }

    private static void checkCode(String email, String code) {
        if (!code.equals(verifyCodes.get(email))) {
            throw new Failure(WRONG_CODE, "Incorrect verification code");
        }
    }

    private static Object profile(Request r) {
        Account account = caller(r);
        return map("user_info", map("loginname", account.loginname, "avatar", account.avatar),
            "sub_info", map("sub_name", account.subName()));
    }

    // ---- purchases: authority only from a verified order

    private static Object picAuthority(Request r) {
        Account account = caller(r);
        return map("ai_pass", account.paid() ? 1 : 0);
    }

    /** The plans offered for type 1 (AI avatar) or 2 (the other creations), from the data file. */
    private static Object payItems(Request r) {
        List<Object> items = new ArrayList<>();
        for (String entry : data.getProperty("plan." + (r.getInt("type", 2) == 1 ? 1 : 2), "").split(",")) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] parts = entry.split("\\|");
            items.add(map("product_id", parts[0], "price", Double.parseDouble(parts[1]), "currency", parts[2],
                "symbol", parts[3], "pay_type", Integer.parseInt(parts[4]), "explain", parts[5], "sub_msg_desc", parts[6],
                "platform", "google", "disable", 0));
        }
        return map("package_items", items);
    }

    private static Object createPayOrder(Request r) {
        Account account = caller(r);
        Order order = newOrder(account, r.require("product_id"), false);
        return map("user_id", account.userId, "order_id", order.id, "product_id", order.productId);
    }

    private static Object createSubOrder(Request r) {
        Account account = caller(r);
        Order order = newOrder(account, r.require("product_id"), true);
        return map("pay_items_order_id", order.id, "linked_google_purchase_token", null, "product_id", order.productId);
    }

    /** The app reports a finished Play purchase: order_id, product_id and its purchase_token. */
    private static Object verifyPurchase(Request r) {
        Account account = caller(r);
        Order order = orders.get(r.require("order_id"));
        if (order == null || order.userId != account.userId || !order.productId.equals(r.require("product_id"))) {
            throw new Failure(UNKNOWN_ORDER, "Unknown order");
        }
        order.purchaseToken = r.require("purchase_token");
        return "Payment verified";
    }

    private static synchronized Order newOrder(Account account, String productId, boolean subscription) {
        Order order = new Order();
        order.id = "O" + System.currentTimeMillis() + "-" + nextOrderId++;
        order.userId = account.userId;
        order.productId = productId;
        order.subscription = subscription;
        orders.put(order.id, order);
        return order;
    }

    // ---- uploads and generation

    /** Body: the image bytes; query dir (optional) groups uploads, as the avatar request's image_dir_uri. */
    private static synchronized Object upload(Request r) {
        caller(r);
        String dir = r.get("dir").isEmpty() ? "u" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) : r.get("dir");
        String name = "upload/" + dir + "/" + uploads.size() + ".png";
        uploads.put(name, r.body);
        return map("image_url", r.base + "/monet/files/" + name, "image_dir_uri", dir);
    }

    private static Object generate(Request r, String kind, String seed, int count, int canvas) {
        Account account = caller(r);
        int width = canvas == 3 ? 768 : 512;
        int height = canvas == 2 ? 768 : 512;
        Task task = newTask(account, kind);
        for (int i = 0; i < Math.max(1, count); i++) {
            task.add(solidUrl(r, seed + "#" + i, width, height));
        }
        return map("inference_id", task.id);
    }

    private static Object avatar(Request r) {
        Account account = caller(r);
        String dir = r.require("image_dir_uri");
        Task task = newTask(account, "avatar");
        Object styles = r.values.get("styles");
        List<?> styleIds = styles instanceof List ? (List<?>) styles : Collections.singletonList(styles);
        for (Object style : styleIds) {
            task.add(solidUrl(r, dir + "|" + r.get("gender") + "|" + style, 512, 512));
        }
        return task.id;
    }

    private static synchronized Task newTask(Account account, String kind) {
        Task task = new Task();
        task.id = "inf-" + UUID.randomUUID();
        task.userId = account.userId;
        task.kind = kind;
        tasks.put(task.id, task);
        return task;
    }

    private static Task result(Request r) {
        Account account = caller(r);
        Task task = tasks.get(r.require("inference_id"));
        if (task == null || task.userId != account.userId) {
            throw new Failure(UNKNOWN_TASK, "Unknown task");
        }
        return task;
    }

    /** The colour comes from the request's own values. */
    private static String solidUrl(Request r, String seed, int width, int height) {
        int hash = seed.hashCode() * 0x9E3779B1;
        int rgb = (hash ^ (hash >>> 15)) & 0xffffff;
        return r.base + "/monet/files/solid/" + String.format("%06x", rgb) + "_" + width + "x" + height + ".png";
    }

    private static Object newImageCount(Request r) {
        Account account = caller(r);
        long since = r.getLong("timestamp", 0);
        int count = 0;
        for (Task task : tasks.values()) {
            if (task.userId == account.userId && task.time > since) {
                count += task.images.size();
            }
        }
        return map("count", count, "current_timestamp", System.currentTimeMillis());
    }

    /** The caller's tasks, newest first, one entry per task: cover image and all images. */
    private static Object resultList(Request r, boolean avatars) {
        Account account = caller(r);
        List<Task> own = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.userId == account.userId && "avatar".equals(task.kind) == avatars) {
                own.add(task);
            }
        }
        own.sort((a, b) -> Long.compare(b.time, a.time));
        int limit = Math.max(1, r.getInt("limit", 20));
        int from = (Math.max(1, r.getInt("page", 1)) - 1) * limit;
        List<Object> page = new ArrayList<>();
        for (int i = from; i < Math.min(own.size(), from + limit); i++) {
            Task task = own.get(i);
            List<Object> images = new ArrayList<>();
            for (Object image : task.images) {
                images.add(map("image_url", ((Map<?, ?>) image).get("image_url"), "update_ts", task.time));
            }
            page.add(map("cover_image", images.get(0), "images", images));
        }
        return page;
    }

    private static Object styles(Request r) {
        List<Object> styles = new ArrayList<>();
        for (String entry : data.getProperty("style." + r.getInt("style_type", 2), "").split(",")) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] parts = entry.split("\\|");
            styles.add(map("style_id", Integer.parseInt(parts[0]), "style_name", parts[1],
                "style_image", solidUrl(r, "style" + parts[0], 256, 256)));
        }
        return styles;
    }

    // ---- helpers

    private static Account caller(Request r) {
        Account account = null;
        String token = r.header("token");
        for (Account a : accounts.values()) {
            if (!token.isEmpty() && token.equals(a.token)) {
                account = a;
            }
        }
        if (account == null) {
            throw new Failure(NOT_LOGGED_IN, "Please log in first");
        }
        return account;
    }

    private static Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.pass != null && email.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    private static synchronized Account newAccount(String email, String loginname, String avatar) {
        Account account = new Account();
        account.userId = nextUserId++;
        account.email = email;
        account.loginname = loginname;
        account.avatar = avatar;
        account.token = newToken();
        accounts.put(account.userId, account);
        return account;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Object loginEntity(Account a) {
        return map("user_id", a.userId, "loginname", a.loginname, "email", a.email, "avatar", a.avatar,
            "access_token", a.token, "sub_name", a.subName());
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static List<Object> list(String... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    static final class Account {
        long userId;
        String email;
        String pass;
        String loginname;
        String avatar;
        String token;
        String third;

        boolean paid() {
            for (Order order : orders.values()) {
                if (order.userId == userId && order.purchaseToken != null) {
                    return true;
                }
            }
            return false;
        }

        /** The product of the newest verified subscription, "" without one. */
        String subName() {
            String name = "";
            for (Order order : orders.values()) {
                if (order.userId == userId && order.subscription && order.purchaseToken != null) {
                    name = order.productId;
                }
            }
            return name;
        }
    }

    static final class Order {
        String id;
        long userId;
        String productId;
        boolean subscription;
        String purchaseToken;
    }

    static final class Task {
        String id;
        long userId;
        String kind;
        final long time = System.currentTimeMillis();
        final List<Object> images = new ArrayList<>();

        void add(String url) {
            images.add(map("image_url", url));
        }
    }

    /** A request's parameters from its query, form body or JSON body, and its caller headers. */
    static final class Request {
        final Map<String, Object> values = new HashMap<>();
        final Headers headers;
        final String base;
        byte[] body;

        Request(HttpExchange exchange) throws IOException {
            base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            headers = exchange.getRequestHeaders();
            parseForm(exchange.getRequestURI().getRawQuery());
            body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (type.startsWith("application/json") && body.length > 0) {
                Object json = Json.parse(new String(body, StandardCharsets.UTF_8));
                if (json instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                        values.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            String value = headers.getFirst(name);
            return value == null ? "" : value;
        }

        String get(String key) {
            Object value = values.get(key);
            return value == null ? "" : String.valueOf(value);
        }

        String require(String key) {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Failure(BAD_PARAMS, "Missing parameter: " + key);
            }
            return value;
        }

        int getInt(String key, int fallback) {
            return (int) getLong(key, fallback);
        }

        long getLong(String key, long fallback) {
            try {
                return get(key).isEmpty() ? fallback : (long) Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** An answer with a non-zero code and the message the app shows. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
