/*
 * Fills the two hot lists shown on the search entry screen: directors as User beans and films as
 * Film beans.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Search entry screen (SearchActivity), fed by SearchHistoryPresenter.
 */
public interface SearchView extends LoadView {
    void showHotDirs(List<User> users);

    void showHotFilms(List<Film> films);
}
