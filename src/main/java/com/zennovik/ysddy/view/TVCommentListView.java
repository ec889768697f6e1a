package com.zennovik.ysddy.view;

/**
 * TV review list (TVCommentListActivity). FilmListPresenter2 drives it through FilmListView's
 * showFilms / appendFilms, page by page.
 */
public interface TVCommentListView extends FilmListView {
}
