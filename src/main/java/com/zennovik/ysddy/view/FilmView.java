package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Paged film grid of MoreFilmActivity, driven by FilmListPresenter.
 */
public interface FilmView extends LoadView {
    /**
     * First page: replaces the list.
     */
    void showList(List films);

    /**
     * Later pages: appended to the list.
     */
    void appendList(List films);
}
