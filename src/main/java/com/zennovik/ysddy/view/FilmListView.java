package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Paged film list (FilmListPresenter3 for the film list fragments; FilmListPresenter2 calls the
 * same two members).
 */
public interface FilmListView extends LoadView {
    /**
     * First page: replaces the list.
     */
    void showFilms(List films);

    /**
     * Later pages: appended to the list.
     */
    void appendFilms(List films);
}
