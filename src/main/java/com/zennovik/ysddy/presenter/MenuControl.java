/*
 * Declares four no-argument film list loaders and a refreshing-state setter.
 */
package com.zennovik.ysddy.presenter;

public interface MenuControl {
    void loadSchoolFilms();
    void loadHotFilms();
    void loadBigvFilms();
    void loadNewFilms();
    void setRefreshing(boolean refreshing);
}
