// Stands in for the app's real backend: a small in-memory JSON-over-HTTP server on 127.0.0.1 (JDK HttpServer + Gson).
package com.lb.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StubServer {
    /** One call: query string and form body merged, the headers, and the user whose token is in header "token" (or null). */
    public record Request(Map<String, String> params, Headers headers, Map<String, Object> user) {
        public String p(String key) {
            return params.getOrDefault(key, "").trim();
        }

        public int i(String key) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                throw new Refused(400, "bad " + key);
            }
        }
    }

    /** Thrown by a handler to answer {"code":code,"message":message,"data":null}. */
    public static final class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, Function<Request, Object>> handlers = new HashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> deviceUsers = new HashMap<>();
    private final List<Map<String, Object>> exitEvents = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId;
    private HttpServer http;

    @SuppressWarnings("unchecked")
    private StubServer() {
        Map<String, Object> seed;
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), UTF_8)) {
            seed = GSON.fromJson(r, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        nextId = ((Number) seed.get("next_user_id")).longValue();
        Map<String, Object> config = (Map<String, Object>) seed.get("online_config");

        handlers.put("api/v1/online_config", r -> config);
        handlers.put("api/v1/temporary_login", this::temporaryLogin);
        handlers.put("api/v1/exit_event", r -> {
            int type = r.i("exit_type");
            if (!users.containsKey(r.p("user_id"))) throw new Refused(400, "unknown user_id");
            if (type != 1 && type != 2) throw new Refused(400, "bad exit_type");
            exitEvents.add(map("user_id", r.p("user_id"), "exit_type", type, "time", System.currentTimeMillis() / 1000));
            return null;
        });
    }

    private Object temporaryLogin(Request r) {
        String device = r.p("android_id");
        if (device.isEmpty()) throw new Refused(400, "android_id is required");
        Map<String, Object> u = users.get(deviceUsers.get(device));
        if (u == null) {
            String id = String.valueOf(nextId++);
            u = map("id", id, "token", "", "nickname", "用户" + id, "avatar", "", "phone", "", "vip_level", 0, "vip_end", "",
                    "vip_count", 0, "storage_used", "0", "sign_count", 0, "sign_today", 0, "is_login", 0);
            users.put(id, u);
            deviceUsers.put(device, id);
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        u.put("token", HexFormat.of().formatHex(token));
        return u;
    }

    /** The user whose current token is the given one, or null. */
    private Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map<String, Object> u : users.values()) if (token.equals(u.get("token"))) return u;
        return null;
    }

    private void serve(HttpExchange x) throws IOException {
        byte[] body = answer(x).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    private synchronized String answer(HttpExchange x) {
        int code = 200;
        String message = "success";
        Object data = null;
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            parse(x.getRequestURI().getRawQuery(), params);
            parse(new String(x.getRequestBody().readAllBytes(), UTF_8), params);
            String line = "stub-server: " + x.getRequestMethod() + " " + path + " " + params;
            System.out.println(line.length() > 200 ? line.substring(0, 200) + "..." : line);
            Function<Request, Object> h = handlers.get(path);
            if (h == null) throw new Refused(404, "unknown path " + path);
            Headers headers = x.getRequestHeaders();
            data = h.apply(new Request(params, headers, userByToken(headers.getFirst("token"))));
        } catch (Refused e) {
            code = e.code;
            message = e.getMessage();
        } catch (IOException | RuntimeException e) {
            code = 500;
            message = String.valueOf(e);
        }
        return GSON.toJson(map("code", code, "message", message, "data", data));
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            try {
                if (i != 0 && !kv.isEmpty()) into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            } catch (IllegalArgumentException e) {
                throw new Refused(400, "bad parameter encoding");
            }
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the user with this id, or null. */
    public synchronized Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** A copy of the recorded exit events, oldest first. */
    public synchronized List<Map<String, Object>> exitEvents() {
        return new ArrayList<>(exitEvents);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }
}
