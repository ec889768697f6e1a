/*
 * Declares a mixed set of operations keyed mostly by string ids: video loading, play-history
 * saving with a long position, praise, collect and share reporting, recommendation and
 * similar-item loading with string paging values, plus login and current-user checks.
 */
package com.zennovik.ysddy.presenter;

public interface CacheStore {
    String getAvatarUrl();

    void loadVideo(String movieId, String setNum);
    void savePlayHistory(String movieId, String name, long position);

    void loadSimilarFilms(String category);

    void praiseFilm(String movieId, String movieCid);

    boolean isLoggedIn();

    void collectFilm(String movieId);

    void loadRecommendFilms(String page, String pageSize);

    void loadRecommendDirs(String page, String pageSize);

    boolean isCurrentUser(String userId);

    void reportShare(String movieId);

    void replaceString(String key, String value);

    void loadSimilarDirs(String key, String value);
}
