// Stand-in for the app's backend (the real one can't be had), for tests and local runs: in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows. The catalogue file seeds it; the endpoints read and change it.
 * Callers hold the lock (synchronized on this object) around every request.
 */
public final class State {
    static final String FILES = "https://api.moviehub.example/files/";
    /** Movie categories 0..4, in the order of the film list tabs (FilmListTab), which PlayerActivity opens by category. */
    static final String[] CATEGORY_CN = {"微电影", "微剧", "专栏", "访谈", "学院"};
    /** Action types 0..4 and the points each one earns. */
    static final String[] ACTION_CN = {"点赞", "播放", "关注", "评论", "分享"};
    static final int[] ACTION_POINTS = {2, 1, 2, 3, 2};
    static final int PRAISE = 0, PLAY = 1, FOLLOW = 2, COMMENT = 3, SHARE = 4;
    /** Director earnings per play, in yuan. */
    static final double RATE_PER_PLAY = 0.05;

    static final class User {
        String id, phone = "", password = "", nickname = "", realname = "", avatar = "", backpic = "", backpicVer = "";
        String constellation = "", signature = "", mood = "", job = "", message = "", resume = "", starWay = "";
        String contactPhone = "", homeAddress = "", webchat = "", qqOpenid = "", wxOpenid = "";
        int sex, isDirector, isBigv, isSchool, isSupport, isStar, isCritic, viplevel, seedReviews, searchCount;
        long birthdate, addtime;
        List<String> starVideos = new ArrayList<>();
        List<JsonObject> dynamics = new ArrayList<>();
    }

    static final class Movie {
        String id, userId, name = "", resume = "", cid = "", cover = "", pic = "", actors = "", canvassing = "";
        String award = "", typeCn = "", period = "";
        int category, playNum, viewNum, praiseNum, shareNum, commentNum, seedIntegral, searchCount;
        long addtime;
        List<List<String>> sets = new ArrayList<>();
    }

    static final class Mail { String id, from, to, content, sourceId; long addtime; boolean read; }
    static final class Comment { String id, movieId, movieCid, uid, content; long addtime; int praiseNum; }
    static final class Goods { String id, name, subname, pic, icon; int integral; }
    static final class Exchange { String uid, goodsId, name; int integral; long addtime; }
    static final class Photo { String id, uid, fileId; long addtime; }
    static final class Play { String uid, movieId; int category; long time; }
    static final class Action { String uid, movieId; int type; long time; }
    static final class TvReview { String id, movieId, name, resume, cover; }
    static final class StoredFile { final String type; final byte[] bytes; StoredFile(String t, byte[] b) { type = t; bytes = b; } }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Movie> movies = new LinkedHashMap<>();
    final Map<String, TvReview> tvReviews = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final List<JsonObject> banners = new ArrayList<>(), help = new ArrayList<>();
    JsonObject appinfo = new JsonObject(), version = new JsonObject();

    final Map<String, String> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> vcodes = new HashMap<>();          // purpose:phone -> code
    final Map<String, String> pushTokens = new HashMap<>();      // user id -> push token
    final Map<String, Set<String>> followUsers = new HashMap<>(); // user id -> followed user ids (in order)
    final Map<String, Set<String>> followMovies = new HashMap<>();
    final Map<String, Set<String>> praises = new HashMap<>();    // user id -> praised movie ids
    final List<Mail> mails = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Exchange> exchanges = new ArrayList<>();
    final List<Photo> photos = new ArrayList<>();
    final List<Play> plays = new ArrayList<>();
    final List<Action> actions = new ArrayList<>();
    final List<String[]> feedback = new ArrayList<>();            // {user id, content}
    final Map<String, StoredFile> files = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 10000;

    static long now() { return System.currentTimeMillis() / 1000; }

    static String full(String ref) {
        if (ref == null || ref.isEmpty()) return "";
        return ref.startsWith("http://") || ref.startsWith("https://") ? ref : FILES + ref;
    }

    synchronized String newId() { return Long.toString(nextId++); }

    /** Catalogue ids are kept; new ids start above every numeric one. */
    private String keep(String id) {
        if (id == null) return newId();
        if (id.matches("\\d{1,18}")) nextId = Math.max(nextId, Long.parseLong(id) + 1);
        return id;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newCode() { return String.format("%06d", random.nextInt(1000000)); }

    String issueToken(User u) {
        String t = newToken();
        tokens.put(t, u.id);
        return t;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
        return null;
    }

    // ----- derived numbers -----

    List<Movie> moviesOf(String uid) {
        List<Movie> out = new ArrayList<>();
        for (Movie m : movies.values()) if (uid.equals(m.userId)) out.add(m);
        return out;
    }

    int followers(String uid) {
        int n = 0;
        for (Set<String> s : followUsers.values()) if (s.contains(uid)) n++;
        return n;
    }

    boolean follows(User viewer, String uid) {
        return viewer != null && followUsers.getOrDefault(viewer.id, Set.of()).contains(uid);
    }

    int awards(String uid) {
        int n = 0;
        for (Movie m : moviesOf(uid)) if (!m.award.isEmpty()) n++;
        return n;
    }

    int reviews(User u) {
        int n = u.seedReviews;
        for (Comment c : comments) if (u.id.equals(c.uid)) n++;
        return n;
    }

    int integral(Movie m) {
        int n = m.seedIntegral;
        for (Action a : actions) if (m.id.equals(a.movieId)) n += ACTION_POINTS[a.type];
        return n;
    }

    int earned(String uid) {
        int n = 0;
        for (Action a : actions) if (uid.equals(a.uid)) n += ACTION_POINTS[a.type];
        return n;
    }

    int spent(String uid) {
        int n = 0;
        for (Exchange e : exchanges) if (uid.equals(e.uid)) n += e.integral;
        return n;
    }

    void act(User u, int type, String movieId) {
        if (u == null) return;
        Action a = new Action();
        a.uid = u.id; a.type = type; a.movieId = movieId; a.time = now();
        actions.add(a);
    }

    String putFile(String type, byte[] bytes) {
        String id = newId() + (type != null && type.contains("png") ? ".png" : "");
        files.put(id, new StoredFile(type == null ? "application/octet-stream" : type, bytes));
        return id;
    }

    // ----- catalogue -----

    /** Adds the rows of a catalogue document (the format of catalogue.json); also the test hook for extra rows. */
    public synchronized void addRows(String json) {
        JsonObject root = Json.GSON.fromJson(json, JsonObject.class);
        for (JsonObject o : Json.objects(root, "users")) {
            User u = new User();
            u.id = keep(Json.str(o, "id", null));
            u.phone = Json.str(o, "phone", "");
            u.password = Json.str(o, "password", "");
            u.nickname = Json.str(o, "nickname", "");
            u.realname = Json.str(o, "realname", "");
            u.avatar = Json.str(o, "avatar", "");
            u.backpic = Json.str(o, "backpic", "");
            u.backpicVer = Json.str(o, "backpic_ver", "");
            u.sex = Json.num(o, "sex", 0);
            u.birthdate = Json.lng(o, "birthdate", 0);
            u.constellation = Json.str(o, "constellation", "");
            u.signature = Json.str(o, "personal_signature", "");
            u.mood = Json.str(o, "mood", "");
            u.job = Json.str(o, "job", "");
            u.message = Json.str(o, "message", "");
            u.resume = Json.str(o, "resume", "");
            u.starWay = Json.str(o, "star_way", "");
            u.isDirector = Json.num(o, "is_director", 0);
            u.isBigv = Json.num(o, "is_bigv", 0);
            u.isSchool = Json.num(o, "is_school", 0);
            u.isSupport = Json.num(o, "is_support", 0);
            u.isStar = Json.num(o, "is_star", 0);
            u.isCritic = Json.num(o, "is_critic", 0);
            u.viplevel = Json.num(o, "viplevel", 0);
            u.seedReviews = Json.num(o, "film_review_num", 0);
            u.addtime = Json.lng(o, "addtime", now());
            u.contactPhone = u.phone;
            u.starVideos = Json.strings(Json.arr(o, "star_videos"));
            u.dynamics = Json.objects(o, "dynamics");
            users.put(u.id, u);
        }
        for (JsonObject o : Json.objects(root, "films")) {
            Movie m = new Movie();
            m.id = keep(Json.str(o, "id", null));
            m.userId = Json.str(o, "director_id", "");
            m.name = Json.str(o, "name", "");
            m.resume = Json.str(o, "resume", "");
            m.category = Json.num(o, "category", 0);
            if (m.category < 0 || m.category > 4) throw new IllegalArgumentException("film " + m.id + ": category must be 0..4");
            m.cid = Json.str(o, "movie_cid", Integer.toString(m.category));
            m.cover = Json.str(o, "cover", "");
            m.pic = Json.str(o, "pic", m.cover);
            m.actors = Json.str(o, "actors", "");
            m.canvassing = Json.str(o, "canvassing", "");
            m.award = Json.str(o, "award", "");
            m.typeCn = Json.str(o, "type_cn", "");
            m.period = Json.str(o, "period", "");
            m.playNum = Json.num(o, "play_num", 0);
            m.viewNum = Json.num(o, "view_num", m.playNum);
            m.praiseNum = Json.num(o, "praise_num", 0);
            m.shareNum = Json.num(o, "share_num", 0);
            m.commentNum = Json.num(o, "comment_num", 0);
            m.seedIntegral = Json.num(o, "total_integral", 0);
            m.addtime = Json.lng(o, "addtime", now());
            for (JsonElement set : Json.arr(o, "sets")) m.sets.add(Json.strings(set.getAsJsonArray()));
            movies.put(m.id, m);
        }
        for (JsonObject o : Json.objects(root, "tv_reviews")) {
            TvReview t = new TvReview();
            t.id = keep(Json.str(o, "id", null));
            t.movieId = Json.str(o, "movie_id", "");
            t.name = Json.str(o, "name", "");
            t.resume = Json.str(o, "resume", "");
            t.cover = Json.str(o, "cover", "");
            tvReviews.put(t.id, t);
        }
        for (JsonObject o : Json.objects(root, "goods")) {
            Goods g = new Goods();
            g.id = keep(Json.str(o, "id", null));
            g.name = Json.str(o, "name", "");
            g.subname = Json.str(o, "subname", "");
            g.pic = Json.str(o, "pic", "");
            g.icon = Json.str(o, "icon", g.pic);
            g.integral = Json.num(o, "integral", 0);
            goods.put(g.id, g);
        }
        banners.addAll(Json.objects(root, "banners"));
        help.addAll(Json.objects(root, "help"));
        if (root.has("appinfo")) appinfo = root.getAsJsonObject("appinfo");
        if (root.has("version")) version = root.getAsJsonObject("version");
    }
}
