/*
 * Loads a user's play history through a FilmRankApiImpl and shows the returned film list on a
 * HistoryView. loadPlayHistory sends only the user id, with no paging. onResult shows the list, or
 * a toast with the server's message when error is non-zero. No loading indicator is used, and
 * onError does nothing.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api2.FilmRankApi;
import com.zennovik.ysddy.api.impl.FilmRankApiImpl;
import com.zennovik.ysddy.presenter.WarningView;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.HistoryView;

import java.util.HashMap;
import java.util.List;

public class UserFilmsPresenter implements ListResultCallback<Result<List<Film>>>, WarningView {

    private Context context = null;
    private HistoryView view = null;
    private FilmRankApi model = null;

    private HashMap params;

    public UserFilmsPresenter(Context context, HistoryView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new FilmRankApiImpl(this.context, this);
    }

    @Override
    public void loadPlayHistory(String id) {
        params = new HashMap();
        params.put("user_id", id);

        model.loadPlayHistory(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Result<List<Film>> result) {
        if (isViewAttached()) {
            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                List<Film> films = result.data;
                // The whole list is handed over in one call, and replacing or merging it is left
                // to the view.
                view.showHistory(films);
            }
        }
    }

    public boolean isViewAttached() {
        // The view must be a BaseFragment. Replies that arrive while the fragment is not added are
        // dropped.
        return view != null && ((BaseFragment) view).isAdded();
    }

    @Override
    public void onError(String error) {

    }
}
