/*
 * Runs keyword searches for films and directors through a MessageApiImpl and passes each result to
 * a SearchResultView. Both search methods send only the keyword. The reply reaches onResult, where
 * code 1118 carries a DirResult and 1119 a FilmResult; a non-zero error shows the server's message
 * as a toast instead. No loading indicator is shown or hidden, and onError does nothing.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.bean.DirResult;
import com.zennovik.ysddy.bean.FilmResult;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api2.MessageApi;
import com.zennovik.ysddy.api.impl.MessageApiImpl;
import com.zennovik.ysddy.presenter.SuggestionView;
import com.zennovik.ysddy.view.SearchResultView;

import java.util.HashMap;

public class SearchPresenter implements ResultCallback<Result>, SuggestionView {

    private Context context = null;
    private SearchResultView view = null;
    private MessageApi model = null;

    /**
     * Rebuilt on each search, so it holds only the latest request's keyword.
     */
    private HashMap params;

    public SearchPresenter(Context context, SearchResultView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new MessageApiImpl(this.context, this);
    }

    @Override
    public void searchFilms(String keyword) {
        params = new HashMap();
        params.put("keyword", keyword);

        model.searchFilms(params);
    }

    @Override
    public void searchDirs(String keyword) {
        params = new HashMap();
        params.put("keyword", keyword);

        model.searchDirectors(params);
    }

    @Override
    public void onResult(int requestCode, Result result) {
        if (isViewAttached()) {
            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                switch (requestCode) {
                    case 1118:
                        // The cast follows the request code. If data of another type came back
                        // under this code, the cast would throw ClassCastException.
                        DirResult dirs = (DirResult) result.data;
                        view.showDirResult(dirs);
                        break;

                    case 1119:
                        FilmResult films = (FilmResult) result.data;
                        view.showFilmResult(films);
                        break;

                }
            }
        }
    }

    public boolean isViewAttached() {
        // This only checks for null; the view is not cast to an Activity or Fragment here.
        return view != null;
    }

    @Override
    public void onError(String error) {
    }
}
