/*
 * Fragment version of the home contract: scroll calls for a pager and one show call per section,
 * with showCommentRecommend as a section HomeView lacks.
 */
package com.zennovik.ysddy.view;

import android.support.v4.view.ViewPager;

import com.zennovik.ysddy.bean.Banner;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Home page fragment (IndexFragment) as IndexPresenterImpl sees it: one callback per home section
 * and the two pager arrows.
 */
public interface IndexView extends LoadView {
    /**
     * The pager arrives as an argument, so the presenter chooses which pager scrolls; scrollRight
     * mirrors this.
     */
    void scrollLeft(ViewPager viewPager);

    void scrollRight(ViewPager viewPager);

    void showBanners(List<Banner> banners);

    void showHotDirs(List<User> users);

    void showNewDirs(List<User> users);

    void showSchoolDirs(List<User> users);

    void showStarEntries(List<User> users);

    void showVDirs(List<User> users);

    void showCommentRecommend(List<User> users);

    void showActiveCommenters(List<User> users);

    void showHotFilms(List<Film> films);

    void showNewFilms(List<Film> films);

    void showSchoolFilms(List<Film> films);

    void showMicroFilms(List<Film> films);

    void showMicroDramas(List<Film> films);

    void showMicroColumns(List<Film> films);

    void showMicroShows(List<Film> films);
}
