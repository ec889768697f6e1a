/*
 * Has the same shape as MyScoreDetail but is keyed by movie_category: an int code, a separately
 * stored text label and an int total, with no logic linking code to label. An unset total reads as
 * 0, not null.
 */
package com.zennovik.ysddy.bean;

public class ScoreDetail {

    private int movie_category;
    private String movie_category_cn;
    private int total;

    public int getMovie_category() {
        return movie_category;
    }

    public void setMovie_category(int movie_category) {
        this.movie_category = movie_category;
    }

    public String getMovie_category_cn() {
        return movie_category_cn;
    }

    public void setMovie_category_cn(String movie_category_cn) {
        this.movie_category_cn = movie_category_cn;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
