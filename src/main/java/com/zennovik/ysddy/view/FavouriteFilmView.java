package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Paged works of one user, driven by UserListPresenter2. DirInfoView extends it.
 */
public interface FavouriteFilmView extends LoadView {
    /**
     * First page: replaces the works.
     */
    void showPersonalProducts(List films);

    /**
     * Later pages: appended to the works.
     */
    void appendProducts(List films);

    /**
     * Visibility (View.VISIBLE / View.GONE) of the load-more control.
     */
    void setMoreVisibility(int visibility);
}
