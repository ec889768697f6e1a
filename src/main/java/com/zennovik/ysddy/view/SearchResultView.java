/*
 * Passes one result bean per search to the result screen: a DirResult for directors or a
 * FilmResult for films.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.DirResult;
import com.zennovik.ysddy.bean.FilmResult;
import com.zennovik.ysddy.view.callback.LoadView;

/**
 * Search result screens (ResultDirActivity, ResultFilmActivity), fed by SearchPresenter.
 */
public interface SearchResultView extends LoadView {
    void showDirResult(DirResult dirResult);

    void showFilmResult(FilmResult filmResult);
}
