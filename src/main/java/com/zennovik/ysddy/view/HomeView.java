/*
 * Home screen contract: the presenter fills each section through its own show call, with banners,
 * users or films, and moves the banner pager left or right.
 */
package com.zennovik.ysddy.view;

import android.support.v4.view.ViewPager;

import com.zennovik.ysddy.bean.Banner;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Home screen (MainActivity) as HomePresenter sees it: one callback per home section and the two
 * pager arrows.
 */
public interface HomeView extends LoadView {
    void showBanners(List<Banner> banners);

    void showHotDirs(List<User> directors);

    void showHotFilms(List<Film> films);

    void showVDirs(List<User> directors);

    void showNewDirs(List<User> directors);

    void showNewFilms(List<Film> films);

    void showSchoolDirs(List<User> directors);

    void showSchoolFilms(List<Film> films);

    void showStarEntries(List<User> users);

    void showMicroFilms(List<Film> films);

    void showActiveCommenters(List<User> users);

    void showMicroDramas(List<Film> films);

    void showMicroColumns(List<Film> films);

    void showYoungDirs(List<User> directors);

    void showMicroShows(List<Film> films);

    /**
     * Takes the pager as an argument, so the presenter decides which pager moves; pageRight works
     * the same way forward.
     */
    void pageLeft(ViewPager viewPager);

    void pageRight(ViewPager viewPager);
}
