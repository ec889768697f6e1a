/*
 * Mutable user record. The backend fills it by reflective parsing, and the setters let the app
 * gather saved profile fields, the token and the WeChat ids into one object for the signed-in
 * user. Fields without a setter, such as the String counts and birthdate, keep only what parsing
 * gave them. A missing String count is null, not 0, so it must be checked before it is parsed.
 */
package com.zennovik.ysddy.bean;

/**
 * A user or director as the backend sends it, also used for the signed-in user that YsddyApp
 * rebuilds from preferences. Ids, text and the attention, movie, praise, comment, share, play and
 * integral counts are Strings; sex, is_director, is_bigv, viplevel and the three award counts are
 * ints that read 0 when never set, and birthdate is a long.
 */
public class User {

    private String user_id;
    /**
     * token has a setter so the signed-in copy can carry it. On a parsed user it holds whatever
     * the reply sent, and null if the reply sent none.
     */
    private String token;
    private String nickname;
    /**
     * avatar_full, backpic_full and backpic_ver_full are image addresses. Only the first two have
     * setters, so backpic_ver_full changes only through parsing.
     */
    private String avatar_full;
    private String backpic_full;
    private String backpic_ver_full;
    private String personal_signature;
    /**
     * mood, constellation and job are read-only here; personal_signature is the only one of these
     * text fields with a setter.
     */
    private String mood;
    private String constellation;
    private String job;
    /**
     * The director's message (寄语), not a chat message.
     */
    private String message;
    private String resume;
    /**
     * realname, phone, home_address and webchat all have setters, so a profile edit can update
     * them in place.
     */
    private String realname;
    private String phone;
    private String home_address;
    private String webchat;
    /**
     * The wx_ fields are filled locally from the saved WeChat sign-in; the backend does not send
     * them.
     */
    private String wx_openid;
    private String wx_refresh_token;
    private String wx_scope;
    private String wx_unionid;
    private String wx_token;
    /**
     * 1 means male; any other value, 0 included, is shown as female.
     */
    private int sex;
    /**
     * Unix time in seconds.
     */
    private long birthdate;
    /**
     * is_director, is_bigv and viplevel read 0 when missing. Of the three, only is_director can
     * also be set locally.
     */
    private int is_director;
    private int is_bigv;
    private int viplevel;
    /**
     * The three award counts are the only numeric counts with setters, so the app can change them
     * without parsing again.
     */
    private int film_review_num;
    private int film_shoot_num;
    private int award_num;
    /**
     * These counts are text with no setters: they display as-is, stay null when absent, and must
     * be parsed before any arithmetic; for example, Integer.parseInt("12") gives 12.
     */
    private String attention_count;
    private String movie_count;
    private String praise_count;
    private String comment_count;
    private String share_count;
    private String play_count;
    private String total_integral_count;
    /**
     * Whether the signed-in user follows this user. Gson needs JSON true or false here, not 0 or
     * 1.
     */
    private boolean is_attention;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public void setAvatar_full(String avatar_full) {
        this.avatar_full = avatar_full;
    }

    public String getBackpic_full() {
        return backpic_full;
    }

    public void setBackpic_full(String backpic_full) {
        this.backpic_full = backpic_full;
    }

    public String getBackpic_ver_full() {
        return backpic_ver_full;
    }

    public String getPersonal_signature() {
        return personal_signature;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
    }

    public String getMood() {
        return mood;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getJob() {
        return job;
    }

    public String getMessage() {
        return message;
    }

    public String getResume() {
        return resume;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHome_address() {
        return home_address;
    }

    public void setHome_address(String home_address) {
        this.home_address = home_address;
    }

    public String getWebchat() {
        return webchat;
    }

    public void setWebchat(String webchat) {
        this.webchat = webchat;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public void setWx_refresh_token(String wx_refresh_token) {
        this.wx_refresh_token = wx_refresh_token;
    }

    public void setWx_scope(String wx_scope) {
        this.wx_scope = wx_scope;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    public String getWx_token() {
        return wx_token;
    }

    public void setWx_token(String wx_token) {
        this.wx_token = wx_token;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Multiply by 1000L for millisecond APIs; for example, 86400 becomes 86400000.
     */
    public long getBirthdate() {
        return birthdate;
    }

    public int getIs_director() {
        return is_director;
    }

    public void setIs_director(int is_director) {
        this.is_director = is_director;
    }

    public int getIs_bigv() {
        return is_bigv;
    }

    public int getViplevel() {
        return viplevel;
    }

    public int getFilm_review_num() {
        return film_review_num;
    }

    public void setFilm_review_num(int film_review_num) {
        this.film_review_num = film_review_num;
    }

    public int getFilm_shoot_num() {
        return film_shoot_num;
    }

    public void setFilm_shoot_num(int film_shoot_num) {
        this.film_shoot_num = film_shoot_num;
    }

    public int getAward_num() {
        return award_num;
    }

    public void setAward_num(int award_num) {
        this.award_num = award_num;
    }

    public String getAttention_count() {
        return attention_count;
    }

    public String getMovie_count() {
        return movie_count;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getPlay_count() {
        return play_count;
    }

    public String getTotal_integral_count() {
        return total_integral_count;
    }

    /**
     * Named is_attention() rather than isIs_attention(), so bean introspection does not see it as
     * a property.
     */
    public boolean is_attention() {
        return is_attention;
    }
}
