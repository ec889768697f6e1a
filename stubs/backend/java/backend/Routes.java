// Stand-in for the app's backend (the real one can't be had), for tests and local runs: the endpoints.
package backend;

import static backend.Json.obj;
import static backend.State.full;

import backend.State.Comment;
import backend.State.Exchange;
import backend.State.Goods;
import backend.State.Mail;
import backend.State.Movie;
import backend.State.Photo;
import backend.State.Play;
import backend.State.TvReview;
import backend.State.User;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every path ApiService declares, each computed from State and the request. */
final class Routes {
    /** A logical error: HTTP 200 with error != 0. Codes: 1 token, 2 bad parameters, 3 not found / not bound. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;
        ApiError(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    static final class Part {
        String name, filename, type;
        byte[] bytes;
    }

    static final class Req {
        final Map<String, String> q;
        final Map<String, Part> parts; // null unless the body was multipart
        Req(Map<String, String> q, Map<String, Part> parts) { this.q = q; this.parts = parts; }
        String raw(String k) { String v = q.get(k); return v == null ? "" : v; }
        String s(String k) { return raw(k).trim(); }
    }

    static final class Reply {
        Object data, pageinfo;
        String dev = "";
    }

    interface Handler { Reply handle(Req r); }

    private final State st;
    private final Map<String, Handler> posts = new HashMap<>(), gets = new HashMap<>();

    Routes(State st) {
        this.st = st;
        users();
        films();
        directors();
        people();
        follows();
        comments();
        mail();
        scores();
        photos();
        search();
        side();
    }

    /** Runs one request under the state lock and returns the Result JSON. */
    String dispatch(String method, String path, Map<String, String> q, Map<String, Part> parts) {
        boolean get = "GET".equals(method);
        Handler h = (get ? gets : posts).get(path);
        if (h == null) {
            boolean other = (get ? posts : gets).containsKey(path);
            return Json.result(other ? 2 : 3, other ? "wrong method " + method + " for " + path : "unknown endpoint " + path,
                    "", null, null);
        }
        synchronized (st) {
            try {
                Reply rep = h.handle(new Req(q, parts));
                return Json.result(0, "", rep.dev, rep.data, rep.pageinfo);
            } catch (ApiError e) {
                return Json.result(e.code, e.getMessage(), "", e.data, null);
            } catch (RuntimeException e) {
                return Json.result(2, "bad request", e.toString(), null, null);
            }
        }
    }

    // ----- helpers -----

    private void post(String path, Handler h) { posts.put(path, h); }

    static ApiError err(int code, String msg) { return new ApiError(code, msg, null); }

    static Reply ok(Object data) {
        Reply r = new Reply();
        r.data = data;
        return r;
    }

    static String s(long n) { return Long.toString(n); }

    static String need(Req r, String k) {
        String v = r.s(k);
        if (v.isEmpty()) throw err(2, "missing parameter " + k);
        return v;
    }

    static int intParam(Req r, String k, int def) {
        String v = r.s(k);
        if (v.isEmpty()) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw err(2, "bad parameter " + k);
        }
    }

    private User me(Req r) { return tokenUser(r.s("token")); }

    private User tokenUser(String token) {
        if (token.isEmpty()) throw err(1, "missing token");
        User u = st.users.get(st.tokens.get(token));
        if (u == null) throw err(1, "bad token");
        return u;
    }

    /** The token's user, or null when the token is missing or unknown (endpoints where login is optional). */
    private User optMe(Req r) {
        String t = r.s("token");
        return t.isEmpty() ? null : st.users.get(st.tokens.get(t));
    }

    private User user(Req r, String k) {
        User u = st.users.get(need(r, k));
        if (u == null) throw err(3, "no such user");
        return u;
    }

    private Movie movie(Req r) {
        Movie m = st.movies.get(need(r, "movie_id"));
        if (m == null) throw err(3, "no such movie");
        return m;
    }

    private User director(Req r) {
        User u = me(r);
        if (u.isDirector != 1) throw err(2, "not a director");
        return u;
    }

    /** data = rows[(page-1)*ps, page*ps), pageinfo = {curpage, pagecount, total}. */
    static <T> Reply page(Req r, List<T> rows, Function<T, Object> view) {
        int page = Math.max(1, intParam(r, "page", 1));
        int ps = intParam(r, "pagesize", 10);
        if (ps < 1) throw err(2, "bad parameter pagesize");
        int total = rows.size();
        long from = Math.min((long) (page - 1) * ps, total), to = Math.min((long) page * ps, total);
        List<Object> out = new ArrayList<>();
        for (T t : rows.subList((int) from, (int) to)) out.add(view.apply(t));
        Reply rep = ok(out);
        rep.pageinfo = obj("curpage", page, "pagecount", Math.max(1, (total + ps - 1) / ps), "total", total);
        return rep;
    }

    /** An unpaged list, still with pageinfo. */
    static <T> Reply all(List<T> rows, Function<T, Object> view) {
        List<Object> out = new ArrayList<>();
        for (T t : rows) out.add(view.apply(t));
        Reply rep = ok(out);
        rep.pageinfo = obj("curpage", 1, "pagecount", 1, "total", rows.size());
        return rep;
    }

    static <T> List<T> sorted(Iterable<T> rows, java.util.function.Predicate<T> keep, Comparator<T> order) {
        List<T> out = new ArrayList<>();
        for (T t : rows) if (keep.test(t)) out.add(t);
        if (order != null) out.sort(order);
        return out;
    }

    static long idNum(String id) {
        try { return Long.parseLong(id); } catch (NumberFormatException e) { return 0; }
    }

    // ----- views (bean field names) -----

    Map<String, Object> userView(User u, User viewer) {
        List<Movie> ms = st.moviesOf(u.id);
        long praise = 0, comment = 0, share = 0, play = 0, integral = 0;
        for (Movie m : ms) {
            praise += m.praiseNum; comment += m.commentNum; share += m.shareNum; play += m.playNum; integral += st.integral(m);
        }
        return obj("user_id", u.id, "nickname", u.nickname, "realname", u.realname, "avatar_full", full(u.avatar),
                "backpic_full", full(u.backpic), "backpic_ver_full", full(u.backpicVer),
                "personal_signature", u.signature, "mood", u.mood, "constellation", u.constellation, "job", u.job,
                "message", u.message, "resume", u.resume, "sex", u.sex, "birthdate", u.birthdate,
                "is_director", u.isDirector, "is_bigv", u.isBigv, "viplevel", u.viplevel,
                "film_review_num", st.reviews(u), "film_shoot_num", ms.size(), "award_num", st.awards(u.id),
                "attention_count", s(st.followers(u.id)), "movie_count", s(ms.size()), "praise_count", s(praise),
                "comment_count", s(comment), "share_count", s(share), "play_count", s(play),
                "total_integral_count", s(integral), "is_attention", st.follows(viewer, u.id), "addtime", u.addtime);
    }

    Map<String, Object> selfView(User u, String token) {
        Map<String, Object> m = userView(u, null);
        m.put("phone", u.phone);
        if (token != null) m.put("token", token);
        return m;
    }

    Map<String, Object> filmView(Movie m) {
        User d = st.users.get(m.userId);
        return obj("id", m.id, "movie_id", m.id, "name", m.name, "resume", m.resume, "user_id", m.userId,
                "director", d == null ? "" : d.nickname, "category", s(m.category), "category_cn", State.CATEGORY_CN[m.category],
                "type_cn", m.typeCn, "period", m.period, "cover", m.cover, "cover_full", full(m.cover), "pic_full", full(m.pic),
                "actors", m.actors, "canvassing", m.canvassing, "play_num", s(m.playNum), "view_num", s(m.viewNum),
                "praise_num", s(m.praiseNum), "comment_num", s(m.commentNum), "share_num", s(m.shareNum),
                "total_integral", s(st.integral(m)), "set_num", s(m.sets.size()),
                "is_bigv", s(d == null ? 0 : d.isBigv), "addtime", s(m.addtime));
    }

    static List<Object> playSets(List<String> urls) {
        List<Object> out = new ArrayList<>();
        for (String u : urls) out.add(obj("url", full(u)));
        return out;
    }

    // ----- users and auth -----

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    static String phone(Req r) {
        String p = need(r, "phone");
        if (!PHONE.matcher(p).matches()) throw err(2, "bad phone number");
        return p;
    }

    private Reply sendCode(String purpose, String phone) {
        String code = st.newCode();
        st.vcodes.put(purpose + ":" + phone, code);
        Reply rep = ok("sent");
        rep.dev = code; // no SMS here: the code is handed back for tests
        return rep;
    }

    private void checkCode(String purpose, String phone, Req r) {
        String code = need(r, "vcode");
        if (!code.equals(st.vcodes.get(purpose + ":" + phone))) throw err(2, "wrong verification code");
        st.vcodes.remove(purpose + ":" + phone);
    }

    private User newUser(String nickname) {
        User u = new User();
        u.id = st.newId();
        u.nickname = nickname;
        u.addtime = State.now();
        st.users.put(u.id, u);
        return u;
    }

    private Reply openLogin(Req r, boolean qq) {
        String openid = need(r, "openid");
        need(r, "access_token");
        for (User u : st.users.values())
            if (openid.equals(qq ? u.qqOpenid : u.wxOpenid)) return ok(selfView(u, st.issueToken(u)));
        throw err(3, "account not bound");
    }

    private Reply openBind(Req r, boolean qq) {
        String openid = need(r, "openid");
        need(r, "access_token");
        User u = null;
        for (User x : st.users.values()) if (openid.equals(qq ? x.qqOpenid : x.wxOpenid)) u = x;
        if (u == null) {
            u = newUser(r.s("nickname"));
            if (qq) u.qqOpenid = openid; else u.wxOpenid = openid;
        }
        if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
        if (!r.s("avatar").isEmpty()) u.avatar = r.s("avatar");
        return ok(selfView(u, st.issueToken(u)));
    }

    static long parseDate(String v) {
        if (v.matches("\\d+")) return Long.parseLong(v);
        Matcher m = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})\\D*").matcher(v);
        if (!m.matches()) throw err(2, "bad parameter birthdate");
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.DateTimeException e) {
            throw err(2, "bad parameter birthdate");
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private void users() {
        post("Vcode/register", r -> {
            String p = phone(r);
            if (st.userByPhone(p) != null) throw err(2, "phone already registered");
            return sendCode("register", p);
        });
        post("Vcode/reset_password", r -> {
            String p = phone(r);
            if (st.userByPhone(p) == null) throw err(3, "phone not registered");
            return sendCode("reset", p);
        });
        post("User/phone_register", r -> {
            String p = phone(r), pw = need(r, "password");
            if (st.userByPhone(p) != null) throw err(2, "phone already registered");
            checkCode("register", p, r);
            User u = newUser("用户" + p.substring(7));
            u.phone = p;
            u.contactPhone = p;
            u.password = pw;
            return ok(selfView(u, st.issueToken(u)));
        });
        post("User/phone_login", r -> {
            String p = phone(r), pw = need(r, "password");
            User u = st.userByPhone(p);
            if (u == null) throw err(3, "phone not registered");
            if (!pw.equals(u.password)) throw err(2, "wrong password");
            return ok(selfView(u, st.issueToken(u)));
        });
        post("User/reset_password", r -> {
            String p = phone(r), pw = need(r, "password");
            User u = st.userByPhone(p);
            if (u == null) throw err(3, "phone not registered");
            checkCode("reset", p, r);
            u.password = pw;
            return ok("ok");
        });
        post("OpenLogin/qq_login", r -> openLogin(r, true));
        post("OpenLogin/wx_login", r -> openLogin(r, false));
        post("OpenLogin/qq_register_bind", r -> openBind(r, true));
        post("OpenLogin/wx_register_bind", r -> openBind(r, false));
        post("User/info", r -> ok(selfView(me(r), null)));
        post("User/detail", r -> ok(userView(user(r, "user_id"), null)));
        post("User/update_info", r -> {
            User u = me(r);
            String nick = need(r, "nickname");
            int sex = intParam(r, "sex", u.sex);
            long birth = r.s("birthdate").isEmpty() ? u.birthdate : parseDate(r.s("birthdate"));
            u.nickname = nick;
            u.sex = sex;
            u.birthdate = birth;
            if (r.q.containsKey("personal_signature")) u.signature = r.raw("personal_signature");
            return ok("ok");
        });
        post("UserPrivate/get", r -> {
            User u = me(r);
            return ok(obj("user_id", u.id, "realname", u.realname, "phone", u.contactPhone,
                    "home_address", u.homeAddress, "webchat", u.webchat));
        });
        post("UserPrivate/save", r -> {
            User u = me(r);
            u.realname = r.s("realname");
            u.homeAddress = r.s("home_address");
            u.contactPhone = r.s("phone");
            u.webchat = r.s("webchat");
            return ok("ok");
        });
        post("UserPush/save_android_push_token", r -> {
            User u = me(r);
            st.pushTokens.put(u.id, need(r, "pushtoken"));
            return ok("ok");
        });
        post("UserPush/del_android_push_token", r -> {
            st.pushTokens.remove(me(r).id);
            return ok("ok");
        });
        post("Version/android_info", r -> {
            JsonObject v = st.version;
            String latest = Json.str(v, "version", "0");
            int update = compareVersions(r.s("version"), latest) < 0 ? 1 : 0;
            return ok(obj("version", latest, "is_update", update, "is_force", Json.num(v, "is_force", 0),
                    "message", Json.str(v, "message", ""), "download", full(Json.str(v, "download", ""))));
        });
    }

    // ----- films -----

    private void filmList(String path, java.util.function.Predicate<Movie> keep, Comparator<Movie> order) {
        post(path, r -> page(r, sorted(st.movies.values(), keep, order), this::filmView));
    }

    private static final Comparator<Movie> BY_PLAYS = Comparator.comparingInt((Movie m) -> -m.playNum);
    private static final Comparator<Movie> NEWEST = Comparator.comparingLong((Movie m) -> -m.addtime);

    private void films() {
        filmList("Movie/hot_product", m -> true, BY_PLAYS);
        filmList("Movie/bigv_product", m -> st.users.containsKey(m.userId) && st.users.get(m.userId).isBigv == 1, NEWEST);
        filmList("Movie/new_product", m -> true, NEWEST);
        filmList("Movie/new_school_product", m -> m.category == 4, NEWEST);
        filmList("Movie/hot_micro_film", m -> m.category == 0, BY_PLAYS);
        filmList("Movie/hot_micro_playlet", m -> m.category == 1, BY_PLAYS);
        filmList("Movie/hot_micro_column", m -> m.category == 2, BY_PLAYS);
        filmList("Movie/hot_micro_display", m -> m.category == 3, BY_PLAYS);
        post("Movie/relate_product", r -> {
            int cat = intParam(r, "category", -1);
            if (cat < 0 || cat > 4) throw err(2, "bad parameter category");
            return page(r, sorted(st.movies.values(), m -> m.category == cat, BY_PLAYS), this::filmView);
        });
        post("Movie/product_detail", r -> {
            Movie m = movie(r);
            User me = optMe(r);
            int set = intParam(r, "setnum", 1);
            if (set < 1 || set > m.sets.size()) throw err(2, "no such set " + set);
            m.playNum++;
            m.viewNum++;
            Play p = new Play();
            p.uid = me == null ? null : me.id; p.movieId = m.id; p.category = m.category; p.time = State.now();
            st.plays.add(p);
            st.act(me, State.PLAY, m.id);
            User d = st.users.get(m.userId);
            List<String> setnums = new ArrayList<>();
            for (int i = 1; i <= m.sets.size(); i++) setnums.add(Integer.toString(i));
            return ok(obj("name", m.name, "cover_full", full(m.cover), "canvassing", m.canvassing,
                    "director", d == null ? "" : d.nickname, "director_avatar", d == null ? "" : full(d.avatar),
                    "actors", m.actors, "resume", m.resume, "category", m.category,
                    "category_cn", State.CATEGORY_CN[m.category], "movie_cid", m.cid, "user_id", m.userId,
                    "is_bigv", d == null ? 0 : d.isBigv, "addtime", m.addtime, "current_setnum", set,
                    "setnums", setnums, "play_sets", playSets(m.sets.get(set - 1)),
                    "is_praise_movie", me != null && st.praises.getOrDefault(me.id, Set.of()).contains(m.id),
                    "is_attention_movie", me != null && st.followMovies.getOrDefault(me.id, Set.of()).contains(m.id)));
        });
        post("Movie/add_praise_num", r -> {
            User me = me(r);
            Movie m = movie(r);
            if (!st.praises.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(m.id)) throw err(2, "already praised");
            m.praiseNum++;
            st.act(me, State.PRAISE, m.id);
            return ok(s(m.praiseNum));
        });
        post("Movie/add_share_num", r -> {
            Movie m = movie(r);
            m.shareNum++;
            st.act(optMe(r), State.SHARE, m.id);
            return ok(s(m.shareNum));
        });
        post("Movie/play_history", r -> {
            User u = user(r, "user_id");
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            for (int i = st.plays.size() - 1; i >= 0; i--) if (u.id.equals(st.plays.get(i).uid)) ids.add(st.plays.get(i).movieId);
            List<Movie> rows = new ArrayList<>();
            for (String id : ids) rows.add(st.movies.get(id));
            return page(r, rows, this::filmView);
        });
        post("Movie/recommend_tv_film_review", r -> page(r, new ArrayList<>(st.tvReviews.values()),
                t -> obj("id", t.id, "name", t.name, "resume", t.resume, "cover_full", full(t.cover), "movie_id", t.movieId)));
        post("Movie/tv_review_detail", r -> {
            TvReview t = st.tvReviews.get(need(r, "tv_review_id"));
            Movie m = t == null ? null : st.movies.get(t.movieId);
            if (m == null) throw err(3, "no such review");
            User d = st.users.get(m.userId);
            return ok(obj("name", t.name, "resume", t.resume, "cover_full", full(t.cover),
                    "movie_cover_full", full(m.cover), "movie_id", m.id, "movie_name", m.name,
                    "director_name", d == null ? "" : d.nickname, "movie_actors", m.actors,
                    "movie_play_num", s(m.playNum), "movie_praise_num", s(m.praiseNum),
                    "play_sets", playSets(m.sets.isEmpty() ? List.of() : m.sets.get(0))));
        });
        post("User/active_stat", r -> {
            User u = user(r, "user_id");
            List<Object> out = new ArrayList<>();
            for (int c = 0; c < 5; c++) {
                int n = 0;
                for (Play p : st.plays) if (u.id.equals(p.uid) && p.category == c) n++;
                out.add(obj("movie_category", c, "movie_category_cn", State.CATEGORY_CN[c], "total", n));
            }
            return ok(out);
        });
    }

    // ----- directors -----

    private List<User> directors(java.util.function.Predicate<User> keep, Comparator<User> order) {
        return sorted(st.users.values(), u -> u.isDirector == 1 && keep.test(u), order);
    }

    private Comparator<User> byFollowers() { return Comparator.comparingInt((User u) -> -st.followers(u.id)); }

    private static final Comparator<User> NEWEST_USER = Comparator.comparingLong((User u) -> -u.addtime);

    private void directors() {
        post("UserDirector/hot_director", r -> page(r, directors(u -> true, byFollowers()), u -> userView(u, null)));
        post("UserDirector/new_director", r -> page(r, directors(u -> true, NEWEST_USER), u -> userView(u, null)));
        post("UserDirector/school_director", r -> page(r, directors(u -> u.isSchool == 1, NEWEST_USER), u -> userView(u, null)));
        post("UserDirector/bigv_director", r -> page(r, directors(u -> u.isBigv == 1, byFollowers()), u -> userView(u, null)));
        post("UserDirector/win_directors", r -> page(r, directors(u -> st.awards(u.id) > 0,
                Comparator.comparingInt((User u) -> -st.awards(u.id))), u -> userView(u, null)));
        gets.put("UserDirector/director_support_list", r -> all(directors(u -> u.isSupport == 1, byFollowers()), u -> userView(u, null)));
        post("UserDirector/director_detail", r -> ok(selfView(director(r), null)));
        post("UserDirector/director_detail_open", r -> ok(userView(user(r, "user_id"), optMe(r))));
        post("UserDirector/director_account_stat", r -> {
            User d = director(r);
            Set<String> mine = new java.util.HashSet<>();
            for (Movie m : st.moviesOf(d.id)) mine.add(m.id);
            ZonedDateTime now = ZonedDateTime.now();
            ZonedDateTime day = now.truncatedTo(ChronoUnit.DAYS);
            long[] starts = {
                    day.toEpochSecond(),
                    day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toEpochSecond(),
                    day.withDayOfMonth(1).withMonth((now.getMonthValue() - 1) / 3 * 3 + 1).toEpochSecond(),
                    now.minusDays(90).toEpochSecond()};
            long[] n = new long[4];
            long allPlays = 0;
            for (Play p : st.plays) {
                if (!mine.contains(p.movieId)) continue;
                allPlays++;
                for (int i = 0; i < 4; i++) if (p.time >= starts[i]) n[i]++;
            }
            long withdraw = (long) Math.floor(allPlays * State.RATE_PER_PLAY);
            return ok(obj("current_day_play_num", s(n[0]), "current_day_amount", money(n[0]),
                    "current_week_play_num", s(n[1]), "current_week_amount", money(n[1]),
                    "current_season_play_num", s(n[2]), "current_season_amount", money(n[2]),
                    "last_ninety_play_num", s(n[3]), "last_ninety_amount", money(n[3]),
                    "can_withdraw_count", withdraw >= 1 ? 1 : 0, "can_withdraw_amount", withdraw,
                    "current_time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
        });
        post("UserDirector/win_movie_list", r -> {
            User u = user(r, "user_id");
            return page(r, sorted(st.moviesOf(u.id), m -> !m.award.isEmpty(), NEWEST), this::filmView);
        });
        post("UserDirector/movie_rank", r -> {
            User u = user(r, "user_id");
            return page(r, sorted(st.moviesOf(u.id), m -> true, Comparator.comparingInt((Movie m) -> -st.integral(m))), this::filmView);
        });
        post("UserDirector/reply_rate", r -> {
            User u = user(r, "user_id");
            int received = 0, replied = 0;
            for (Mail m : st.mails) {
                if (!u.id.equals(m.to)) continue;
                received++;
                for (Mail x : st.mails)
                    if (u.id.equals(x.from) && m.from.equals(x.to) && (m.id.equals(x.sourceId) || idNum(x.id) > idNum(m.id))) {
                        replied++;
                        break;
                    }
            }
            return ok(s(received == 0 ? 0 : Math.round(100.0 * replied / received))); // the app appends "%"
        });
    }

    static String money(long plays) { return String.format(Locale.ROOT, "%.2f", plays * State.RATE_PER_PLAY); }

    // ----- stars and critics -----

    private void people() {
        post("UserStar/new_star", r -> page(r, sorted(st.users.values(), u -> u.isStar == 1, NEWEST_USER), u -> userView(u, null)));
        post("UserStar/info", r -> {
            User u = user(r, "user_id");
            return ok(obj("nickname", u.nickname, "avatar_full", full(u.avatar), "backpic_full", full(u.backpic),
                    "job", u.job, "constellation", u.constellation, "addtime", u.addtime, "star_way", u.starWay,
                    "play_sets", playSets(u.starVideos)));
        });
        post("UserStar/star_way", r -> ok(user(r, "user_id").starWay));
        post("User/list_dynamic", r -> page(r, user(r, "user_id").dynamics, d -> obj("title", Json.str(d, "title", ""),
                "pic_full", full(Json.str(d, "pic", "")), "content", Json.str(d, "content", ""))));
        post("User/active_film_critic", r -> page(r, sorted(st.users.values(), u -> u.isCritic == 1,
                Comparator.comparingInt((User u) -> -st.reviews(u))), u -> userView(u, null)));
    }

    // ----- follows -----

    private void follows() {
        post("UserAttention/add_attention_user", r -> {
            User me = me(r), u = user(r, "user_id");
            if (me == u) throw err(2, "cannot follow yourself");
            if (!st.followUsers.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id)) throw err(2, "already followed");
            st.act(me, State.FOLLOW, null);
            return ok("ok");
        });
        post("UserAttention/cancel_attention_user", r -> {
            User me = me(r), u = user(r, "user_id");
            if (!st.followUsers.getOrDefault(me.id, new LinkedHashSet<>()).remove(u.id)) throw err(3, "not followed");
            return ok(List.of());
        });
        post("UserAttention/add_attention_movie", r -> {
            User me = me(r);
            Movie m = movie(r);
            if (!st.followMovies.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(m.id)) throw err(2, "already followed");
            st.act(me, State.FOLLOW, m.id);
            return ok("ok");
        });
        post("UserAttention/cancel_attention_movie", r -> {
            User me = me(r);
            Movie m = movie(r);
            if (!st.followMovies.getOrDefault(me.id, new LinkedHashSet<>()).remove(m.id)) throw err(3, "not followed");
            return ok(List.of());
        });
        post("UserAttention/attention_user_list", r -> {
            User u = user(r, "user_id");
            List<String> ids = new ArrayList<>(st.followUsers.getOrDefault(u.id, Set.of()));
            Collections.reverse(ids);
            return page(r, ids, id -> userView(st.users.get(id), u));
        });
        post("UserAttention/attention_movie_list", r -> {
            User u = user(r, "user_id");
            List<String> ids = new ArrayList<>(st.followMovies.getOrDefault(u.id, Set.of()));
            Collections.reverse(ids);
            return page(r, ids, id -> filmView(st.movies.get(id)));
        });
    }

    // ----- comments -----

    private void comments() {
        post("Comment/add_comment", r -> {
            User me = me(r);
            Movie m = movie(r);
            String content = r.raw("content");
            if (content.trim().isEmpty()) throw err(2, "missing parameter content");
            Comment c = new Comment();
            c.id = st.newId(); c.movieId = m.id; c.movieCid = r.s("movie_cid"); c.uid = me.id;
            c.content = content; c.addtime = State.now();
            st.comments.add(c);
            m.commentNum++;
            st.act(me, State.COMMENT, m.id);
            return ok(List.of());
        });
        post("Comment/add_praise_num", r -> {
            String id = need(r, "comment_id");
            for (Comment c : st.comments)
                if (c.id.equals(id)) {
                    c.praiseNum++;
                    return ok(List.of());
                }
            throw err(3, "no such comment");
        });
        post("Comment/product_comment_list", r -> {
            Movie m = movie(r);
            List<Comment> rows = sorted(st.comments, c -> c.movieId.equals(m.id), null);
            Collections.reverse(rows);
            return page(r, rows, c -> {
                User u = st.users.get(c.uid);
                return obj("id", c.id, "avatar_full", full(u.avatar), "nickname", u.nickname, "content", c.content,
                        "addtime", c.addtime, "praise_num", c.praiseNum);
            });
        });
    }

    // ----- mail -----

    private Mail storeMail(Req r, User me, boolean reply) {
        User to = user(r, "receive_user_id");
        if (to == me) throw err(2, "cannot write to yourself");
        String content = r.raw("content");
        if (content.trim().isEmpty()) throw err(2, "missing parameter content");
        String source = r.s("source_mail_id");
        if (reply && !source.isEmpty() && st.mails.stream().noneMatch(x -> x.id.equals(source))) throw err(3, "no such mail");
        Mail m = new Mail();
        m.id = st.newId(); m.from = me.id; m.to = to.id; m.content = content; m.addtime = State.now();
        m.sourceId = source.isEmpty() ? null : source;
        st.mails.add(m);
        return m;
    }

    private Map<String, Object> mailView(Mail m, User me, int unread) {
        User from = st.users.get(m.from);
        return obj("id", m.id, "content", m.content, "sender_user_id", m.from, "sender_nickname", from.nickname,
                "sender_avatar_full", full(from.avatar), "avatar_full", full(from.avatar), "addtime", m.addtime,
                "is_read", m.read ? 1 : 0, "unread_count", unread, "position", m.from.equals(me.id) ? "right" : "left");
    }

    private void mail() {
        post("UserMail/mail_send", r -> {
            User me = me(r);
            Mail m = storeMail(r, me, false);
            return ok(userView(st.users.get(m.to), me));
        });
        post("UserMail/mail_reply", r -> {
            try {
                storeMail(r, me(r), true);
                return ok("ok");
            } catch (ApiError e) {
                throw new ApiError(e.code, e.getMessage(), e.getMessage()); // the app toasts data on error
            }
        });
        post("UserMail/mail_unread_count", r -> {
            User me = me(r);
            int n = 0;
            for (Mail m : st.mails) if (me.id.equals(m.to) && !m.read) n++;
            return ok(n);
        });
        post("UserMail/mail_receive_one_list", r -> {
            User me = me(r);
            int isRead = intParam(r, "is_read", -1);
            LinkedHashMap<String, Mail> latest = new LinkedHashMap<>();
            for (int i = st.mails.size() - 1; i >= 0; i--) {
                Mail m = st.mails.get(i);
                if (me.id.equals(m.to) && (isRead == -1 || (isRead == 1) == m.read)) latest.putIfAbsent(m.from, m);
            }
            return page(r, new ArrayList<>(latest.values()), m -> {
                int unread = 0;
                for (Mail x : st.mails) if (me.id.equals(x.to) && m.from.equals(x.from) && !x.read) unread++;
                return mailView(m, me, unread);
            });
        });
        post("UserMail/mail_receive_two_list", r -> {
            User me = me(r), other = user(r, "sender_user_id");
            List<Mail> rows = new ArrayList<>();
            for (int i = st.mails.size() - 1; i >= 0; i--) {
                Mail m = st.mails.get(i);
                if ((m.from.equals(me.id) && m.to.equals(other.id)) || (m.from.equals(other.id) && m.to.equals(me.id))) rows.add(m);
            }
            Reply rep = page(r, rows, m -> mailView(m, me, 0));
            Collections.reverse((List<?>) rep.data); // page 1 holds the newest mails, each page in time order
            for (Mail m : rows) if (m.to.equals(me.id)) m.read = true;
            return rep;
        });
        post("UserMail/mail_send_receive_count", r -> {
            User me = me(r), other = user(r, "sender_user_id");
            int left = 0, right = 0;
            for (Mail m : st.mails) {
                if (m.from.equals(other.id) && m.to.equals(me.id)) left++;
                if (m.from.equals(me.id) && m.to.equals(other.id)) right++;
            }
            return ok(obj("left", left, "right", right, "left_user_avatar", full(other.avatar), "right_user_avatar", full(me.avatar)));
        });
    }

    // ----- points, goods, exchange -----

    private void scores() {
        post("UserIntegral/integral_info", r -> {
            User u = user(r, "user_id");
            int earned = st.earned(u.id);
            return ok(obj("total", earned, "available", earned - st.spent(u.id)));
        });
        post("User/action_stat", r -> {
            User u = user(r, "user_id");
            List<Object> out = new ArrayList<>();
            for (int t = 0; t < 5; t++) {
                int n = 0;
                for (State.Action a : st.actions) if (u.id.equals(a.uid) && a.type == t) n++;
                out.add(obj("action_type", t, "action_type_cn", State.ACTION_CN[t], "total", n));
            }
            return ok(out);
        });
        post("Goods/integral_goods_list", r -> page(r, new ArrayList<>(st.goods.values()), g -> obj("id", g.id, "name", g.name,
                "subname", g.subname, "pic_full", full(g.pic), "icon_full", full(g.icon), "integral", s(g.integral))));
        post("Goods/exchange", r -> {
            User me = me(r);
            Goods g = st.goods.get(need(r, "goods_id"));
            if (g == null) throw err(3, "no such goods");
            if (st.earned(me.id) - st.spent(me.id) < g.integral) throw err(2, "not enough points");
            Exchange e = new Exchange();
            e.uid = me.id; e.goodsId = g.id; e.name = g.name; e.integral = g.integral; e.addtime = State.now();
            st.exchanges.add(e);
            return ok("ok");
        });
        post("Goods/exchange_log", r -> {
            User me = me(r);
            List<Exchange> rows = sorted(st.exchanges, e -> e.uid.equals(me.id), null);
            Collections.reverse(rows);
            return page(r, rows, e -> obj("goods_id", e.goodsId, "name", e.name, "integral", s(e.integral), "addtime", e.addtime));
        });
    }

    // ----- photos and uploads -----

    private void upload(String path, String key, BiConsumer<User, String> store) {
        post(path, r -> {
            if (r.parts == null) throw err(2, "multipart body expected");
            Part t = r.parts.get("token");
            User u = tokenUser(t == null ? "" : new String(t.bytes, java.nio.charset.StandardCharsets.UTF_8).trim());
            Part f = r.parts.get(key);
            if (f == null || f.bytes.length == 0) throw err(2, "missing file part " + key);
            String id = st.putFile(f.type, f.bytes);
            store.accept(u, id);
            return ok(full(id));
        });
    }

    private void photos() {
        upload("User/upload_photo", "pic", (u, id) -> {
            Photo p = new Photo();
            p.id = st.newId(); p.uid = u.id; p.fileId = id; p.addtime = State.now();
            st.photos.add(p);
        });
        upload("User/upload_avatar", "avatar", (u, id) -> u.avatar = id);
        upload("User/upload_backpic_ver", "backpic_ver", (u, id) -> u.backpicVer = id);
        post("User/list_photo", r -> {
            User u = user(r, "user_id");
            List<Photo> rows = sorted(st.photos, p -> p.uid.equals(u.id), null);
            Collections.reverse(rows);
            return page(r, rows, p -> obj("id", p.id, "pic_full", full(p.fileId)));
        });
        post("User/del_photo", r -> {
            User me = me(r);
            String id = need(r, "photo_id");
            for (Photo p : st.photos)
                if (p.id.equals(id)) {
                    if (!p.uid.equals(me.id)) throw err(2, "not your photo");
                    st.photos.remove(p);
                    st.files.remove(p.fileId);
                    return ok("ok");
                }
            throw err(3, "no such photo");
        });
    }

    // ----- search -----

    static boolean has(String text, String kw) { return text != null && text.toLowerCase(Locale.ROOT).contains(kw); }

    private void search() {
        post("Search/search_movie", r -> {
            String kw = need(r, "keyword").toLowerCase(Locale.ROOT);
            List<Movie> hits = sorted(st.movies.values(), m -> has(m.name, kw), BY_PLAYS);
            if (hits.isEmpty()) return ok(null);
            Movie m = hits.get(0);
            m.searchCount++;
            User d = st.users.get(m.userId);
            return ok(obj("id", m.id, "name", m.name, "cover_full", full(m.cover), "director_detail", d == null ? null : userView(d, null)));
        });
        post("Search/search_director", r -> {
            String kw = need(r, "keyword").toLowerCase(Locale.ROOT);
            List<User> hits = directors(u -> (has(u.nickname, kw) || has(u.realname, kw)) && !st.moviesOf(u.id).isEmpty(), byFollowers());
            if (hits.isEmpty()) return ok(null);
            User u = hits.get(0);
            u.searchCount++;
            Map<String, Object> v = userView(u, null);
            List<Object> films = new ArrayList<>();
            for (Movie m : sorted(st.moviesOf(u.id), m -> true, BY_PLAYS)) films.add(filmView(m));
            return ok(obj("user_id", u.id, "realname", u.realname, "nickname", u.nickname, "avatar_full", v.get("avatar_full"),
                    "backpic_full", v.get("backpic_full"), "praise_count", v.get("praise_count"),
                    "movie_count", v.get("movie_count"), "product_list", films));
        });
        post("Search/hot_search_director", r -> page(r, directors(u -> true,
                Comparator.comparingInt((User u) -> -u.searchCount).thenComparing(byFollowers())), u -> userView(u, null)));
        post("Search/hot_search_movie", r -> page(r, sorted(st.movies.values(), m -> true,
                Comparator.comparingInt((Movie m) -> -m.searchCount).thenComparing(BY_PLAYS)), this::filmView));
    }

    // ----- side info -----

    private void side() {
        post("SidePda/home_pic_list", r -> all(st.banners, b -> obj("pic_full", full(Json.str(b, "pic", "")),
                "type", Json.num(b, "type", 1), "data", Json.str(b, "data", ""))));
        post("Side/faq_list", r -> all(st.help, h -> obj("title", Json.str(h, "title", ""), "content", Json.str(h, "content", ""))));
        post("Side/add_feedback", r -> {
            User me = me(r);
            String content = r.raw("content");
            if (content.trim().isEmpty()) throw err(2, "missing parameter content");
            st.feedback.add(new String[]{me.id, content});
            return ok("ok");
        });
        post("Side/appinfos", r -> {
            JsonObject a = st.appinfo;
            List<Object> team = new ArrayList<>();
            for (JsonObject t : Json.objects(a, "team_core"))
                team.add(obj("avatar", full(Json.str(t, "avatar", "")), "name", Json.str(t, "name", ""), "resume", Json.str(t, "resume", "")));
            return ok(obj("customer_service_phone", Json.str(a, "customer_service_phone", ""),
                    "customer_service_qq", Json.str(a, "customer_service_qq", ""), "about_us", Json.str(a, "about_us", ""),
                    "team_core", team));
        });
    }
}
