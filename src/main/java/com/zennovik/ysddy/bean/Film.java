/*
 * Describes one item as thirty String fields, each with a getter and a setter, plus a toString
 * that prints all of them. No field is validated or derived from another, so values arrive and
 * leave exactly as set, and every field is null until assigned. Because no constructor is
 * declared, Java supplies a public no-argument one.
 */
package com.zennovik.ysddy.bean;

public class Film {

    /**
     * id and movie_id are separate fields; setting one never updates the other, so code must use
     * whichever one its data source fills.
     */
    private String id;
    private String name;
    private String resume;
    private String user_id;
    /**
     * The num counters and total_integral are Strings, so sorting or summing them needs parsing
     * first; compared as text, "9" sorts after "10".
     */
    private String praise_num;
    private String view_num;
    private String play_num;
    /**
     * cover_full and cover are independent fields, as are pic_full and the other fields ending in
     * _full; no method builds one from another.
     */
    private String cover_full;
    private String actors;
    private String director;
    private String total_integral;
    private String comment_num;
    private String share_num;
    private String pic_full;
    private String type_cn;
    private String period;
    private String movie_id;
    /**
     * category and category_cn, like is_auth and is_auth_cn, are stored separately, so changing
     * category leaves category_cn holding its old text.
     */
    private String category;
    private String cover;
    private String canvassing;
    /**
     * set_num and pass_set_num are plain text, and nothing checks that one is not larger than the
     * other.
     */
    private String set_num;
    private String pass_set_num;
    private String is_auth;
    private String auth_time;
    /**
     * is_bigv and is_auth are Strings rather than booleans, so any yes-or-no reading is a string
     * comparison done outside this class, and a null must be handled there.
     */
    private String is_bigv;
    /**
     * status is free text here; no constants or checks restrict it.
     */
    private String status;
    /**
     * Timestamps are Strings here, unlike Message and StarInfo, where addtime is a long, so values
     * cannot move between those types without conversion.
     */
    private String addtime;
    private String lastmodify;
    private String category_cn;
    private String is_auth_cn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public String getCover_full() {
        return cover_full;
    }

    public void setCover_full(String cover_full) {
        this.cover_full = cover_full;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getPic_full() {
        return pic_full;
    }

    public void setPic_full(String pic_full) {
        this.pic_full = pic_full;
    }

    public String getType_cn() {
        return type_cn;
    }

    public void setType_cn(String type_cn) {
        this.type_cn = type_cn;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getMovie_id() {
        return movie_id;
    }

    public void setMovie_id(String movie_id) {
        this.movie_id = movie_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCanvassing() {
        return canvassing;
    }

    public void setCanvassing(String canvassing) {
        this.canvassing = canvassing;
    }

    public String getSet_num() {
        return set_num;
    }

    public void setSet_num(String set_num) {
        this.set_num = set_num;
    }

    public String getPass_set_num() {
        return pass_set_num;
    }

    public void setPass_set_num(String pass_set_num) {
        this.pass_set_num = pass_set_num;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getAuth_time() {
        return auth_time;
    }

    public void setAuth_time(String auth_time) {
        this.auth_time = auth_time;
    }

    public String getIs_bigv() {
        return is_bigv;
    }

    public void setIs_bigv(String is_bigv) {
        this.is_bigv = is_bigv;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getLastmodify() {
        return lastmodify;
    }

    public void setLastmodify(String lastmodify) {
        this.lastmodify = lastmodify;
    }

    public String getCategory_cn() {
        return category_cn;
    }

    public void setCategory_cn(String category_cn) {
        this.category_cn = category_cn;
    }

    public String getIs_auth_cn() {
        return is_auth_cn;
    }

    public void setIs_auth_cn(String is_auth_cn) {
        this.is_auth_cn = is_auth_cn;
    }

    /**
     * Lists all thirty fields in declaration order, with each value wrapped in single quotes, so a
     * null field prints as the word null inside quotes. For a Film whose only set field is id "7",
     * the output begins Film{id='7', name='null', resume='null' and ends with is_auth_cn='null'}.
     */
    @Override
    public String toString() {
        // Built by string concatenation, so the full resume and actors text is included however
        // long it is; keep this list in step with the fields whenever one is added or removed.
        return "Film{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", resume='" + resume + '\'' +
                ", user_id='" + user_id + '\'' +
                ", praise_num='" + praise_num + '\'' +
                ", view_num='" + view_num + '\'' +
                ", play_num='" + play_num + '\'' +
                ", cover_full='" + cover_full + '\'' +
                ", actors='" + actors + '\'' +
                ", director='" + director + '\'' +
                ", total_integral='" + total_integral + '\'' +
                ", comment_num='" + comment_num + '\'' +
                ", share_num='" + share_num + '\'' +
                ", pic_full='" + pic_full + '\'' +
                ", type_cn='" + type_cn + '\'' +
                ", period='" + period + '\'' +
                ", movie_id='" + movie_id + '\'' +
                ", category='" + category + '\'' +
                ", cover='" + cover + '\'' +
                ", canvassing='" + canvassing + '\'' +
                ", set_num='" + set_num + '\'' +
                ", pass_set_num='" + pass_set_num + '\'' +
                ", is_auth='" + is_auth + '\'' +
                ", auth_time='" + auth_time + '\'' +
                ", is_bigv='" + is_bigv + '\'' +
                ", status='" + status + '\'' +
                ", addtime='" + addtime + '\'' +
                ", lastmodify='" + lastmodify + '\'' +
                ", category_cn='" + category_cn + '\'' +
                ", is_auth_cn='" + is_auth_cn + '\'' +
                '}';
    }
}
