// Stands in for the app's real backend: a small in-memory JSON-over-HTTP server on 127.0.0.1 (JDK HttpServer + Gson).
package com.lb.server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /**
     * One call: query string and form, JSON or multipart fields merged, the uploaded files, the headers, and the
     * user whose token is in header "token" (or null).
     */
    public record Request(Map<String, String> params, List<Part> files, Headers headers, Map<String, Object> user) {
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

        public int i(String key, int def) {
            return p(key).isEmpty() ? def : i(key);
        }
    }

    /** A file of a multipart body: its field, file name, content type and bytes. */
    public record Part(String field, String filename, String type, byte[] data) {}

    /** Thrown by a handler to answer {"code":code,"message":message,"data":null}. */
    public static final class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final Pattern IMAGE = Pattern.compile("(?i).*\\.(jpe?g|png|gif|bmp|webp|heic)");
    private static final Pattern MEDIA = Pattern.compile("(?i).*\\.(jpe?g|png|gif|bmp|webp|heic|mp4|mov|3gp|mkv|avi)");
    private static final int DRAMA_PAGE = 10, IMAGE_SIZE = 4096, EPISODE_SIZE = 262144;
    private final Map<String, Function<Request, Object>> handlers = new HashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> deviceUsers = new HashMap<>();
    private final List<Map<String, Object>> exitEvents = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, Object>> resources, categories, plans, versions, dramas, books;
    /** The plugin's plans (it asks with "type" / "app_pay"): it reads vip_level 1 as VIP and 4 as SVIP. */
    private final List<Map<String, Object>> pluginPlans;
    /** Files served under files/: generated ones by size, uploaded ones by their bytes. */
    private final Map<String, Long> files = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    /** Per user id: the resource ids downloaded, and those received through links; newest first. */
    private final Map<String, List<Long>> history = new HashMap<>(), transfers = new HashMap<>();
    private final Map<Long, Integer> downloads = new HashMap<>();
    private final List<Map<String, Object>> uploads = new ArrayList<>(), statistics = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** "userId/dramaId" of each like. */
    private final Set<String> likes = new HashSet<>();
    private final Set<String> applications = new HashSet<>();
    /** Per user id: the times (ms) of the plugin's searches let through in the last minute (search_limit). */
    private final Map<String, List<Long>> searches = new HashMap<>();
    public static final int SEARCH_LIMIT = 3;
    private long nextId;
    private int nextUpload;
    private HttpServer http;

    @SuppressWarnings("unchecked")
    private StubServer() {
        Map<String, Object> seed;
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), UTF_8)) {
            seed = GSON.fromJson(r, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        nextId = n(seed.get("next_user_id"));
        Map<String, Object> config = (Map<String, Object>) seed.get("online_config");
        resources = (List<Map<String, Object>>) seed.get("resources");
        categories = (List<Map<String, Object>>) seed.get("categories");
        plans = (List<Map<String, Object>>) seed.get("vip_plans");
        pluginPlans = (List<Map<String, Object>>) seed.get("plugin_vip_plans");
        versions = (List<Map<String, Object>>) seed.get("versions");
        dramas = (List<Map<String, Object>>) seed.get("dramas");
        books = (List<Map<String, Object>>) seed.get("books");
        List<Object> banners = (List<Object>) seed.get("banners"), dramaTypes = (List<Object>) seed.get("drama_types");
        for (Map<String, Object> r : resources) {
            files.put(file(r), size(r));
            files.put("logo" + id(r) + ".png", (long) IMAGE_SIZE);
        }
        for (Object id : banners) files.put("banner" + n(id) + ".jpg", (long) IMAGE_SIZE);
        files.put("avatar.png", (long) IMAGE_SIZE);
        for (Map<String, Object> v : versions) files.put("app-" + n(v.get("version_code")) + ".apk", n(v.get("size")));
        for (Map<String, Object> d : dramas) {
            files.put("drama" + id(d) + ".jpg", (long) IMAGE_SIZE);
            files.put("drama" + id(d) + "_banner.jpg", (long) IMAGE_SIZE);
            for (int i = 1; i <= n(d.get("total")); i++) files.put("drama" + id(d) + "_" + i + ".mp4", (long) EPISODE_SIZE);
        }
        for (Map<String, Object> b : books) files.put("book_" + b.get("_id") + ".jpg", (long) IMAGE_SIZE);

        on("online_config", r -> config);
        on("temporary_login", this::temporaryLogin);
        on("exit_event", r -> {
            int type = r.i("exit_type");
            if (!users.containsKey(r.p("user_id"))) throw new Refused(400, "unknown user_id");
            if (type != 1 && type != 2) throw new Refused(400, "bad exit_type");
            exitEvents.add(map("user_id", r.p("user_id"), "exit_type", type, "time", now()));
            return null;
        });

        // user
        on("user_info", r -> fresh(me(r)));
        on("send_code", r -> {
            String phone = r.p("phone");
            if (!phone.matches("1\\d{10}")) throw new Refused(400, "bad phone");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            // The code is only printed to standard output and no SMS is sent to the phone.
            System.out.println("stub-server: sms code for " + phone + ": " + code);
            return map("phone", phone);
        });
        on("login", this::login);
        on("user_edit", r -> {
            String name = r.p("nickname");
            if (name.isEmpty() || name.length() > 20) throw new Refused(400, "bad nickname");
            me(r).put("nickname", name);
            return null;
        });
        on("user_off", r -> {
            // the account is deleted: its token stops working, and its device logs in as a new user
            String id = (String) me(r).get("id");
            users.remove(id);
            deviceUsers.values().removeIf(id::equals);
            return null;
        });
        on("sign_in", r -> {
            Map<String, Object> u = me(r);
            String today = LocalDate.now().toString();
            if (today.equals(u.get("sign_day"))) throw new Refused(400, "今日已签到");
            u.put("sign_day", today);
            u.put("sign_count", n(u.get("sign_count")) + 1);
            return fresh(u);
        });
        on("check_img", r -> {
            Map<String, Object> u = me(r);
            Part a = r.files().stream().filter(f -> f.field().equals("avatar")).findFirst().orElseThrow(() -> new Refused(400, "no avatar"));
            if (!IMAGE.matcher(a.filename()).matches()) throw new Refused(400, "not an image");
            String name = "a" + (++nextUpload) + "." + ext(a.filename());
            blobs.put(name, a.data());
            u.put("avatar", baseUrl() + "files/" + name);
            return map("url", u.get("avatar"));
        });

        // VIP
        on("service_statement", r -> seed.get("service_statement"));
        on("vip_list", r -> r.p("type").isEmpty() ? plans : pluginPlans);
        on("buy_vip", this::buyVip);
        on("find_order", r -> {
            Map<String, Object> o = orders.get(r.p("order_no"));
            if (o == null || !o.get("user_id").equals(me(r).get("id"))) throw new Refused(404, "unknown order");
            return Boolean.TRUE.equals(o.get("paid")) ? map("orderNo", o.get("orderNo"), "status", 1, "vip_level", o.get("level")) : null;
        });
        on("latest", r -> {
            Map<String, Object> v = versions.stream().max(Comparator.comparingLong(x -> n(x.get("version_code")))).orElseThrow();
            return map("version_code", v.get("version_code"), "version_no", v.get("version_no"), "update_description",
                    v.get("update_description"), "is_force_update", v.get("is_force_update"),
                    "url", baseUrl() + "files/app-" + n(v.get("version_code")) + ".apk");
        });

        // resources
        on("rank_list", r -> page(beans(ranked(select(x -> !x.containsKey("parent")))), r.i("page", 1), r.i("page_size", 20)));
        on("resource_info", r -> bean(find(r.p("resource_id"))));
        on("cate_list", r -> {
            int type = r.i("type", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : categories)
                if (type == 0 || n(c.get("type")) == type)
                    out.add(map("cate_id", c.get("cate_id"), "cate_name", c.get("cate_name"), "list", page(tiles(inCate(n(c.get("cate_id")))), 1, 6)));
            return out;
        });
        on("cate_info", r -> page(tiles(inCate(r.i("cate_id"))), r.i("page", 1), r.i("page_size", 20)));
        on("slide_show", r -> {
            List<Object> out = new ArrayList<>();
            for (Object id : banners) {
                Map<String, Object> t = tile(find(String.valueOf(n(id))));
                t.put("banner_img", baseUrl() + "files/banner" + n(id) + ".jpg");
                out.add(t);
            }
            return out;
        });
        on("search", r -> {
            String k = r.p("keyword").toLowerCase(Locale.ROOT);
            if (k.isEmpty()) throw new Refused(400, "keyword is required");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : select(x -> (x.get("name") + " " + x.get("desc")).toLowerCase(Locale.ROOT).contains(k)))
                out.add(map("id", id(x), "name", x.get("name"), "description", x.get("desc"), "create_time", x.get("time"),
                        "logo_img", baseUrl() + "files/logo" + id(x) + ".png", "author_img", baseUrl() + "files/avatar.png", "author", x.get("user")));
            return out;
        });
        // the plugin asks before each search: past SEARCH_LIMIT a minute its user must pass the slider (verify=1)
        on("search_limit", r -> {
            List<Long> times = searches.computeIfAbsent((String) me(r).get("id"), k -> new ArrayList<>());
            long t = System.currentTimeMillis();
            times.removeIf(x -> x < t - 60_000);
            if (r.i("verify", 0) == 1) times.clear();
            else if (times.size() >= SEARCH_LIMIT) return map("verify", true);
            else times.add(t);
            return map("verify", false);
        });
        // the plugin's category picks: resources of cate_id (every one when 0), best first
        on("business_cate", r -> page(beans(ranked(select(x -> !x.containsKey("parent") && (r.i("cate_id", 0) == 0 || cate(x) == r.i("cate_id"))))), 1, 8));
        on("html_resource_info", r -> transfer(me(r), find(r.p("rid"))));
        on("downlink_deal", r -> {
            Map<String, Object> u = me(r);
            return r.p("resource_id").isEmpty() ? null : transfer(u, find(r.p("resource_id")));
        });
        on("recommend", r -> {
            Map<String, Object> of = find(r.p("id"));
            List<Object> out = beans(ranked(select(x -> !x.containsKey("parent") && x != of && cate(x) == cate(of))));
            return page(out, 1, r.i("count", 4));
        });
        on("folder_list", r -> {
            Map<String, Object> f = find(r.p("resource_id"));
            if (n(f.getOrDefault("is_folder", 0L)) != 1) throw new Refused(400, "not a folder");
            long parent = r.i("id", 0) > 0 ? r.i("id") : id(f);
            return beans(select(x -> n(x.getOrDefault("parent", 0L)) == parent));
        });
        on("mod", r -> bean(find(String.valueOf(n(seed.get("mod"))))));
        on("transfer_list", r -> beans(ids(transfers, me(r))));

        // download history
        on("history", r -> page(beans(ids(history, me(r))), r.i("page", 1), r.i("page_size", 20)));
        on("save_down_info", r -> {
            Map<String, Object> u = me(r), x = find(r.p("record_id"));
            r.i("type");
            push(history, u, id(x));
            downloads.merge(id(x), 1, Integer::sum);
            return null;
        });
        on("del_history", r -> {
            if (!ids(history, me(r)).remove(Long.valueOf(r.i("id")))) throw new Refused(404, "not in history");
            return null;
        });
        on("old_modify", r -> {
            List<Long> mine = ids(history, me(r));
            if (r.i("c_status") != -1) throw new Refused(400, "unsupported c_status");
            for (String id : r.p("ids").split(",")) if (!id.isBlank()) mine.remove(Long.valueOf(id.trim()));
            return null;
        });

        on("history_submit", r -> {
            me(r);
            for (String id : r.p("ids").split(",")) if (!id.isBlank()) downloads.merge(Long.valueOf(id.trim()), 1, Integer::sum);
            return null;
        });
        on("history_apply", r -> {
            applications.add(me(r).get("id") + ":" + id(find(String.valueOf(r.i("id")))));
            return null;
        });
        on("history_token", r -> {
            me(r);
            find(String.valueOf(r.i("id")));
            return hex(16);
        });

        // statistics
        on("save_statistics", r -> {
            statistics.add(map("user_id", r.user() == null ? "" : r.user().get("id"), "page_name", r.p("page_name"), "event_name",
                    r.p("event_name"), "event_content", r.p("event_content"), "resource_name", r.p("resource_name"), "time", now()));
            return null;
        });
        on("save_traffic", r -> {
            Map<String, Object> u = me(r);
            long size;
            try {
                size = Long.parseLong(r.p("size"));
            } catch (NumberFormatException e) {
                size = -1;
            }
            if (size < 0) throw new Refused(400, "bad size");
            u.put("traffic", n(u.getOrDefault("traffic", 0L)) + size);
            return null;
        });

        // uploads
        on("upload", this::upload);
        on("file_list", r -> uploadsOf(me(r), x -> true));
        on("back_file_list", r -> {
            List<Object> media = uploadsOf(me(r), x -> MEDIA.matcher((String) x.get("file_name")).matches());
            return r.p("page").isEmpty() ? media : page(media, r.i("page"), r.i("page_size", 20));
        });
        on("delete_file", r -> {
            Map<String, Object> u = me(r);
            int id = r.i("id");
            Map<String, Object> f = uploads.stream().filter(x -> n(x.get("id")) == id && x.get("user_id").equals(u.get("id")))
                    .findFirst().orElseThrow(() -> new Refused(404, "unknown file"));
            uploads.remove(f);
            blobs.remove(((String) f.get("file_path")).substring(baseUrl().length() + 6));
            storage(u);
            return null;
        });

        // short dramas
        on("banner_list", r -> dramaList(d -> n(d.get("banner")) == 1));
        on("video_rank_list", r -> {
            List<Object> out = dramaList(d -> true);
            out.sort(Comparator.comparingLong(d -> -likes.stream().filter(l -> l.endsWith("/" + ((Map<?, ?>) d).get("id"))).count()));
            return out;
        });
        on("drama_type_list", r -> dramaTypes);
        on("drama_list", r -> {
            String type = r.p("type"), from = r.p("from_type");
            return page(dramaList(d -> (type.isEmpty() || type.equals("全部") || type.equals(d.get("type")))
                    && (from.isEmpty() || from.equals(String.valueOf(d.get("from_type"))))), r.i("page", 1), DRAMA_PAGE);
        });
        on("drama_info", r -> {
            me(r);
            Map<String, Object> d = drama(r.i("id"));
            int index = r.i("index");
            if (index < 1 || index > n(d.get("total"))) throw new Refused(400, "bad index");
            return map("video_url", baseUrl() + "files/drama" + id(d) + "_" + index + ".mp4");
        });
        on("like_view", r -> {
            String key = me(r).get("id") + "/" + id(drama(r.i("id")));
            boolean liked = likes.add(key);
            if (!liked) likes.remove(key);
            return map("is_like", liked ? 1 : 0);
        });

        // novels
        on("hot", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : books)
                out.add(map("_id", b.get("_id"), "title", b.get("title"), "author", b.get("author"), "shortIntro", b.get("shortIntro"),
                        "cover", baseUrl() + "files/book_" + b.get("_id") + ".jpg"));
            return out;
        });
        on("chapters", r -> {
            Map<String, Object> b = book(r.p("book_id"));
            List<List<String>> chapters = (List<List<String>>) b.get("chapters");
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < chapters.size(); i++) out.add(map("title", chapters.get(i).get(0), "link", b.get("_id") + "/" + (i + 1)));
            return out;
        });
        on("content", r -> {
            String[] link = r.p("link").split("/");
            List<List<String>> chapters = (List<List<String>>) book(link[0]).get("chapters");
            int i;
            try {
                i = Integer.parseInt(link[link.length - 1]);
            } catch (NumberFormatException e) {
                i = 0;
            }
            if (link.length != 2 || i < 1 || i > chapters.size()) throw new Refused(404, "unknown chapter");
            return map("title", chapters.get(i - 1).get(0), "body", chapters.get(i - 1).get(1));
        });
        dramaApp();
    }

    private void on(String name, Function<Request, Object> handler) {
        handlers.put("api/v1/" + name, handler);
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
        u.put("token", hex(16));
        return fresh(u);
    }

    /** SMS login: the code sent to the phone makes its user (or this token's user) the phone's, with a new token. */
    private Object login(Request r) {
        String phone = r.p("phone"), code = codes.get(phone);
        if (phone.isEmpty()) throw new Refused(400, r.p("token").isEmpty() ? "phone is required" : "one-tap login is unavailable");
        if (code == null || !code.equals(r.p("code"))) throw new Refused(400, "验证码错误");
        codes.remove(phone);
        Map<String, Object> u = users.values().stream().filter(x -> phone.equals(x.get("phone"))).findFirst().orElseGet(() -> me(r));
        u.put("phone", phone);
        u.put("is_login", 1);
        if (!r.p("android_id").isEmpty()) deviceUsers.put(r.p("android_id"), (String) u.get("id"));
        u.put("token", hex(16));
        return fresh(u);
    }

    /** An unpaid order of the VIP plan "level", with what Alipay (orderInfo) and WeChat (wxInfo) take to pay it. */
    private Object buyVip(Request r) {
        Map<String, Object> u = me(r);
        int level = r.i("level"), pay = r.i("pay_type");
        Map<String, Object> plan = (r.p("app_pay").isEmpty() ? plans : pluginPlans).stream().filter(p -> n(p.get("level")) == level).findFirst()
                .orElseThrow(() -> new Refused(400, "unknown level"));
        if (pay != 1 && pay != 2) throw new Refused(400, "bad pay_type");
        String no = "VO" + (100001 + orders.size());
        orders.put(no, map("orderNo", no, "user_id", u.get("id"), "level", plan.get("level"), "days", plan.get("days"),
                "amount", plan.get("price"), "pay_type", pay, "paid", false, "time", now()));
        return map("orderNo", no, "orderInfo", "out_trade_no=" + no + "&total_amount=" + plan.get("price") + "&subject=" + plan.get("name"),
                "wxInfo", map("appId", "wx-stub", "partnerId", "stub", "prepayId", "prepay-" + no, "packageValue", "Sign=WXPay",
                        "nonceStr", hex(8), "timeStamp", String.valueOf(now()), "sign", hex(16)));
    }

    private Object upload(Request r) {
        Map<String, Object> u = me(r);
        List<Object> out = new ArrayList<>();
        for (Part f : r.files()) {
            if (!f.field().equals("file[]")) continue;
            int id = ++nextUpload;
            String name = f.filename().isEmpty() ? "file" + id : f.filename(), ext = ext(name);
            String blob = "u" + id + (ext.isEmpty() ? "" : "." + ext);
            blobs.put(blob, f.data());
            Map<String, Object> m = map("id", id, "file_id", id, "user_id", u.get("id"), "file_name", name, "file_path", baseUrl() + "files/" + blob,
                    "file_ext", ext, "file_size", f.data().length, "file_type", r.p("file_type"), "content_type", f.type(),
                    "created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            uploads.add(m);
            out.add(m);
        }
        if (out.isEmpty()) throw new Refused(400, "no file");
        storage(u);
        return out;
    }

    /** The signed-in user; a user_id given must be that user's. */
    private Map<String, Object> me(Request r) {
        Map<String, Object> u = r.user();
        if (u == null) throw new Refused(401, "请先登录");
        if (!r.p("user_id").isEmpty() && !r.p("user_id").equals(u.get("id"))) throw new Refused(403, "user_id is not the token's user");
        return u;
    }

    /** The user as answered: today's sign-in state, and no VIP level once vip_end has passed. */
    private static Map<String, Object> fresh(Map<String, Object> u) {
        String today = LocalDate.now().toString(), end = (String) u.get("vip_end");
        u.put("sign_today", today.equals(u.get("sign_day")) ? 1 : 0);
        if (!end.isEmpty() && end.compareTo(today) < 0) u.put("vip_level", 0);
        return u;
    }

    private void storage(Map<String, Object> u) {
        double b = uploads.stream().filter(x -> x.get("user_id").equals(u.get("id"))).mapToLong(x -> n(x.get("file_size"))).sum();
        u.put("storage_used", b < 1 << 20 ? String.format(Locale.ROOT, "%.2fKB", b / 1024)
                : b < 1 << 30 ? String.format(Locale.ROOT, "%.2fMB", b / (1 << 20)) : String.format(Locale.ROOT, "%.2fGB", b / (1 << 30)));
    }

    private List<Object> uploadsOf(Map<String, Object> u, Predicate<Map<String, Object>> which) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : uploads) if (x.get("user_id").equals(u.get("id")) && which.test(x)) out.add(0, x);
        return out;
    }

    // The catalogue: a resource is top-level (with "cate") or a file of a folder (with "parent").

    private static long id(Map<String, Object> x) {
        return n(x.get("id"));
    }

    private static String file(Map<String, Object> r) {
        String ext = (String) r.get("ext");
        return "r" + id(r) + "." + (ext.isEmpty() ? "zip" : ext);
    }

    private long size(Map<String, Object> r) {
        if (n(r.getOrDefault("is_folder", 0L)) != 1) return n(r.get("size"));
        return select(x -> n(x.getOrDefault("parent", 0L)) == id(r)).stream().mapToLong(this::size).sum();
    }

    private long cate(Map<String, Object> r) {
        return r.containsKey("cate") ? n(r.get("cate")) : cate(find(String.valueOf(n(r.get("parent")))));
    }

    /** The resource whose resource_id ("res" + id) or id is key. */
    private Map<String, Object> find(String key) {
        for (Map<String, Object> r : resources) if (key.equals("res" + id(r)) || key.equals(String.valueOf(id(r)))) return r;
        throw new Refused(404, "unknown resource " + key);
    }

    private List<Map<String, Object>> select(Predicate<Map<String, Object>> which) {
        return resources.stream().filter(which).toList();
    }

    private List<Map<String, Object>> inCate(long cate) {
        return select(x -> !x.containsKey("parent") && n(x.get("cate")) == cate);
    }

    /** Most downloaded first. */
    private List<Map<String, Object>> ranked(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt(x -> -downloads.getOrDefault(id(x), 0)));
        return out;
    }

    /** The resource as the app's HistoryBean. */
    private Map<String, Object> bean(Map<String, Object> r) {
        String url = baseUrl() + "files/" + file(r);
        return map("id", id(r), "resource_id", "res" + id(r), "name", r.get("name"), "type", r.get("type"), "ext", r.get("ext"),
                "is_folder", r.getOrDefault("is_folder", 0L), "size", String.valueOf(size(r)), "logo", baseUrl() + "files/logo" + id(r) + ".png",
                "address", url, "vip_address", url + "?vip=1", "create_time", r.get("time"), "share_user", r.get("user"),
                "share_icon", baseUrl() + "files/avatar.png", "share_url", "jinniu://open?resource_id=res" + id(r));
    }

    @SuppressWarnings("unchecked")
    private List<Object> beans(List<?> list) {
        List<Object> out = new ArrayList<>();
        for (Object x : list) out.add(bean(x instanceof Long l ? find(String.valueOf(l)) : (Map<String, Object>) x));
        return out;
    }

    /** The resource as the app's BannerData. */
    private Map<String, Object> tile(Map<String, Object> r) {
        return map("resource_id", "res" + id(r), "name", r.get("name"), "size", size(r), "icon_url_py", baseUrl() + "files/logo" + id(r) + ".png",
                "banner_img", null);
    }

    private List<Object> tiles(List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : list) out.add(tile(r));
        return out;
    }

    private static List<Long> ids(Map<String, List<Long>> of, Map<String, Object> u) {
        return of.computeIfAbsent((String) u.get("id"), k -> new ArrayList<>());
    }

    private static void push(Map<String, List<Long>> of, Map<String, Object> u, long id) {
        List<Long> list = ids(of, u);
        list.remove(Long.valueOf(id));
        list.add(0, id);
    }

    private Map<String, Object> transfer(Map<String, Object> u, Map<String, Object> r) {
        push(transfers, u, id(r));
        return bean(r);
    }

    private Map<String, Object> drama(long id) {
        return dramas.stream().filter(d -> id(d) == id).findFirst().orElseThrow(() -> new Refused(404, "unknown drama"));
    }

    /** The dramas as the app's BannerBean. */
    private List<Object> dramaList(Predicate<Map<String, Object>> which) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : dramas) {
            if (!which.test(d)) continue;
            Map<String, Object> m = new LinkedHashMap<>(d);
            m.put("coverImage", baseUrl() + "files/drama" + id(d) + ".jpg");
            m.put("banner_img", baseUrl() + "files/drama" + id(d) + "_banner.jpg");
            m.put("index", 1);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> book(String id) {
        return books.stream().filter(b -> b.get("_id").equals(id)).findFirst().orElseThrow(() -> new Refused(404, "unknown book"));
    }

    private static List<Object> page(List<Object> all, int page, int size) {
        if (page < 1 || size < 1) throw new Refused(400, "bad page");
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long n(Object o) {
        return ((Number) o).longValue();
    }

    /** The user whose current token is the given one, or null. */
    private Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map<String, Object> u : users.values()) if (token.equals(u.get("token"))) return u;
        return null;
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("files/")) {
            serveFile(x, path.substring(6));
            return;
        }
        // the body is read before the state is locked, so a slow upload holds up no one
        byte[] body = answer(x, path, x.getRequestBody().readAllBytes()).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    /** A file: an uploaded one, or bytes derived from its name; "Range: bytes=N-" gives 206 from byte N on. */
    private void serveFile(HttpExchange x, String name) throws IOException {
        byte[] blob;
        Long size;
        synchronized (this) {
            blob = blobs.get(name);
            size = blob != null ? Long.valueOf(blob.length) : files.get(name);
        }
        Headers h = x.getResponseHeaders();
        String range = x.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range.trim());
        boolean partial = size != null && m.matches();
        long from = partial ? Long.parseLong(m.group(1)) : 0, to = size == null ? -1 : size - 1;
        if (partial && !m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
        if (size == null || partial && from > to) {
            if (size != null) h.set("Content-Range", "bytes */" + size);
            x.sendResponseHeaders(size == null ? 404 : 416, -1);
            x.close();
            return;
        }
        if (partial) h.set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        h.set("Accept-Ranges", "bytes");
        h.set("Content-Type", "application/octet-stream");
        x.sendResponseHeaders(partial ? 206 : 200, to < from ? -1 : to - from + 1);
        try (OutputStream o = x.getResponseBody()) {
            byte[] buf = new byte[65536];
            for (long i = from; i <= to; ) {
                int k = (int) Math.min(buf.length, to - i + 1);
                for (int j = 0; j < k; j++) buf[j] = blob != null ? blob[(int) (i + j)] : (byte) (((i + j + name.hashCode()) * 0x9E3779B97F4A7C15L) >>> 56);
                o.write(buf, 0, k);
                i += k;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized String answer(HttpExchange x, String path, byte[] body) {
        int code = 200;
        String message = "success";
        Object data = null;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            List<Part> parts = new ArrayList<>();
            parse(x.getRequestURI().getRawQuery(), params);
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, parts);
            else if (type.startsWith("application/json"))
                ((Map<String, Object>) GSON.fromJson(new String(body, UTF_8), Map.class)).forEach((k, v) -> params.put(k, String.valueOf(v)));
            else parse(new String(body, UTF_8), params);
            String line = "stub-server: " + x.getRequestMethod() + " " + path + " " + params;
            System.out.println(line.length() > 200 ? line.substring(0, 200) + "..." : line);
            Function<Request, Object> h = handlers.get(path);
            if (h == null) throw new Refused(404, "unknown path " + path);
            Headers headers = x.getRequestHeaders();
            data = h.apply(new Request(params, parts, headers, userByToken(headers.getFirst("token"))));
        } catch (Refused e) {
            code = e.code;
            message = e.getMessage();
        } catch (RuntimeException e) {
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

    /** A multipart/form-data body: its plain fields go to params, its files to parts. */
    private static void multipart(byte[] body, String boundary, Map<String, String> params, List<Part> parts) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(ISO_8859_1), UTF_8);
            byte[] data = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("[; ]filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (!name.find()) continue;
            if (file.find()) parts.add(new Part(name.group(1), file.group(1), type.find() ? type.group(1).trim() : "", data));
            else params.put(name.group(1), new String(data, UTF_8));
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
        // each exchange on a thread of its own: a slow download does not hold up other requests
        s.http.setExecutor(Executors.newCachedThreadPool());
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

    /** The last SMS code sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** Copies of the user's uploads (name, size, type...), oldest first. */
    public synchronized List<Map<String, Object>> uploads(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : uploads) if (x.get("user_id").equals(userId)) out.add(new LinkedHashMap<>(x));
        return out;
    }

    /** Copies of every order, oldest first; "paid" tells whether it is paid. */
    public synchronized List<Map<String, Object>> orders() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) out.add(new LinkedHashMap<>(o));
        return out;
    }

    /** Copies of the recorded statistics events, oldest first. */
    public synchronized List<Map<String, Object>> statistics() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : statistics) out.add(new LinkedHashMap<>(e));
        return out;
    }

    // ---- the drama app (com.lb.project): its own accounts and orders, paths under "drama/" (its API.kt's api/v1, api/v2)
    private final Map<String, Map<String, Object>> dramaUsers = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> dramaOrders = new LinkedHashMap<>();
    /** Per user id: the dramas whose episodes played, oldest first, each with the episode last played. */
    private final Map<String, Map<Long, Integer>> dramaViews = new HashMap<>();
    /** The drama app's config (api/v2/app_config); notice_stauts 1 asks for a forced update to the notice_text address. */
    public final Map<String, Object> dramaConfig = map("fee_price_pop", 0, "sub_pop_status", 0, "notice_stauts", 0, "notice_text", "", "is_default", 1,
            "sub_but_status", 1, "k_price", "0.1", "vip_price", "98", "drama_num", 3, "ad_unlock_num", 3, "pop_plan", "0", "pop_plan_text", "");

    private void dramaApp() {
        List<Map<String, Object>> plans = List.of(
                map("level", 1, "name", "超级会员周卡", "price", "0.1", "original_price", "38", "price_text_unit", "0.1元", "day_price", "0.01元/天",
                        "combo_tag", "限时", "is_withhold", 1, "is_hw", 0, "is_default", 1, "pay_button_text", "立即开通", "k_pay_text", "", "days", 7),
                map("level", 2, "name", "超级会员年卡", "price", "98", "original_price", "198", "price_text_unit", "98元", "day_price", "0.27元/天",
                        "combo_tag", "", "is_withhold", 0, "is_hw", 0, "is_default", 0, "pay_button_text", "立即开通", "k_pay_text", "", "days", 365));
        Map<String, Function<Request, Object>> d = new HashMap<>();
        d.put("api/v2/user/me", r -> dramaUser(r, true));
        d.put("api/v1/active_reg", r -> {
            dramaUser(r, true).put("active", r.p("type"));
            return null;
        });
        d.put("api/v1/statistics", r -> {
            statistics.add(map("user_id", r.p("unique_id"), "page", r.p("pagename"), "event", r.p("event_name"), "content", r.p("event_content")));
            return null;
        });
        d.put("api/v2/ad_config_new", r -> map("gromore", map("rewardedAdId", "", "bannerAdId", "")));
        d.put("api/v2/app_config", r -> dramaConfig);
        d.put("api/v2/terminate_pop", r -> {
            Map<String, Object> u = dramaUser(r, false);
            return map("is_pop", u.get("vip_end") != null && (int) u.get("is_vip") == 0 ? 1 : 0);
        });
        d.put("api/v1/vip_list", r -> plans);
        d.put("api/v2/open_pay", r -> plans.subList(0, 1));
        d.put("api/v1/drama/rank/list", r -> dramaList(x -> true));
        d.put("api/v1/drama/banner/list", r -> dramaList(x -> n(x.get("banner")) == 1));
        d.put("api/v1/drama/list", r -> page(dramaList(x -> r.p("key").isEmpty() ? r.p("type").equals("全部") || r.p("type").equals(x.get("type"))
                : ((String) x.get("title")).contains(r.p("key"))), r.i("page", 1), 20));
        d.put("api/v1/send_code", handlers.get("api/v1/send_code"));
        d.put("api/v1/login", r -> {
            // binds the phone that got the SMS code to this user
            Map<String, Object> u = dramaUser(r, false);
            String phone = r.p("phone"), code = codes.get(phone);
            if (code == null || !code.equals(r.p("code"))) throw new Refused(400, "验证码错误");
            codes.remove(phone);
            u.put("phone", phone);
            u.put("is_bind_phone", 1);
            return null;
        });
        d.put("api/v2/user_off", r -> {
            dramaUser(r, false).put("deleted", true);
            return null;
        });
        d.put("api/v2/buy_vip", r -> {
            Map<String, Object> u = dramaUser(r, false);
            int level = r.i("vip_level"), pay = r.i("pay_type");
            Map<String, Object> plan = plans.stream().filter(x -> n(x.get("level")) == level).findFirst().orElseThrow(() -> new Refused(400, "unknown level"));
            if (pay != 1 && pay != 2) throw new Refused(400, "bad pay_type");
            String no = "DO" + (100001 + dramaOrders.size());
            dramaOrders.put(no, map("order_no", no, "user_id", u.get("id"), "level", level, "price", plan.get("price"), "pay_type", pay, "paid", false,
                    "days", plan.get("days"), "is_withhold", plan.get("is_withhold")));
            String page = baseUrl() + "drama/pay?order_no=" + no;
            return map("order_no", no, "pay_url", page, "referer", baseUrl(), "pay_form", page, "call_type", 0);
        });
        d.put("api/v2/find_order", r -> {
            Map<String, Object> o = dramaOrders.get(r.p("order_no"));
            if (o == null || !o.get("user_id").equals(dramaUser(r, false).get("id"))) throw new Refused(404, "unknown order");
            if (!Boolean.TRUE.equals(o.get("paid"))) throw new Refused(400, "订单未支付");
            return map("order_no", o.get("order_no"), "status", 1);
        });
        d.put("api/v2_1/app_hw_pay_notify", r -> {
            throw new Refused(400, "签名校验失败");
        });
        d.put("api/v2/cancel_vip", r -> {
            dramaUser(r, false).put("renew", false);
            return null;
        });
        d.put("api/v1/drama/addUserView", r -> {
            Map<Long, Integer> views = dramaViews.computeIfAbsent((String) dramaUser(r, false).get("id"), k -> new LinkedHashMap<>());
            long id = id(drama(r.i("drama_id")));
            views.remove(id);
            views.put(id, r.i("episode"));
            return null;
        });
        // the user's watch history: one row per drama, latest first, at the episode last played
        d.put("api/v1/drama/getUserView", r -> {
            List<Object> out = new ArrayList<>();
            dramaViews.getOrDefault((String) dramaUser(r, false).get("id"), Map.of()).forEach((id, episode) -> {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = (Map<String, Object>) dramaList(x -> id(x) == id).get(0);
                row.put("index", episode);
                out.add(0, row);
            });
            return out;
        });
        d.forEach((path, h) -> handlers.put("drama/" + path, h));
    }

    /** The drama app's user of the "token" header, else (when [byDevice]) of the "device" header, made on first sight; a deleted one is refused (10010). */
    private Map<String, Object> dramaUser(Request r, boolean byDevice) {
        String token = String.valueOf(r.headers().getFirst("token")), device = String.valueOf(r.headers().getFirst("device"));
        Map<String, Object> u = dramaUsers.values().stream().filter(x -> token.equals(x.get("token"))).findFirst().orElse(null);
        if (u == null && byDevice) {
            u = dramaUsers.values().stream().filter(x -> device.equals(x.get("device")) && !Boolean.TRUE.equals(x.get("deleted"))).findFirst().orElse(null);
            if (u == null) {
                String id = String.valueOf(nextId++);
                u = map("id", id, "token", hex(16), "device", device, "phone", "", "is_vip", 0, "vip_end", null, "is_bind_phone", 0, "renew", false);
                dramaUsers.put(id, u);
            }
        }
        if (u == null) throw new Refused(401, "请先登录");
        if (Boolean.TRUE.equals(u.get("deleted"))) throw new Refused(10010, "账号已注销");
        // the VIP ends with its last day (a renewal would have to be paid, and nothing pays)
        if (u.get("vip_end") != null && LocalDate.parse((String) u.get("vip_end")).isBefore(LocalDate.now())) u.put("is_vip", 0);
        return u;
    }

    /** A copy of the drama app's user with this id, or null. */
    public synchronized Map<String, Object> dramaUser(String id) {
        Map<String, Object> u = dramaUsers.get(id);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** The ids of the dramas the drama app's user with this id watched, latest first. */
    public synchronized List<Long> dramaViews(String id) {
        List<Long> out = new ArrayList<>(dramaViews.getOrDefault(id, Map.of()).keySet());
        Collections.reverse(out);
        return out;
    }

    /** Copies of the drama app's orders, oldest first. */
    public synchronized List<Map<String, Object>> dramaOrders() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : dramaOrders.values()) out.add(new LinkedHashMap<>(o));
        return out;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }
}
