/*
 * Backs a search screen with two sources: hot directors and hot films requested through a
 * FavoriteApiImpl, and a local search history stored with LitePal. loadHotDirs and loadHotFilms
 * each show a loading message and send a page size, nine and eight respectively. The reply comes
 * back to onResult, which picks the view method by request code. The history methods act directly
 * on the local SearchHistory table and never touch the view.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.SearchHistory;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api2.FavoriteApi;
import com.zennovik.ysddy.api.impl.FavoriteApiImpl;
import com.zennovik.ysddy.presenter.SearchHistoryView;
import com.zennovik.ysddy.view.SearchView;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SearchHistoryPresenter implements ResultCallback<Result>, SearchHistoryView {

    private Context context = null;
    private SearchView view = null;
    private FavoriteApi model = null;

    private HashMap params = null;

    public SearchHistoryPresenter(Context context, SearchView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new FavoriteApiImpl(this.context, this);
    }

    @Override
    public void loadHotDirs() {

        view.showLoading(context.getResources().getString(R.string.loading_txt));

        params = new HashMap();
        // Page size nine for directors, against eight for films in loadHotFilms.
        params.put("pagesize", "9");

        model.loadHotSearchDirectors(params);
    }

    @Override
    public void loadHotFilms() {

        view.showLoading(context.getResources().getString(R.string.loading_txt));

        params = new HashMap();
        params.put("pagesize", "8");

        model.loadHotSearchFilms(params);
    }

    @Override
    public void saveHistory(String name) {

        // Drop an existing entry with the same name so the new one is stored as the latest
        List<SearchHistory> histories = DataSupport.where("name = ?", name).find(SearchHistory.class);
        if (histories.size() != 0) {
            DataSupport.deleteAll(SearchHistory.class, "name = ?", name);
        }
        SearchHistory history = new SearchHistory();
        history.setName(name);
        // getHistoryItems orders by id descending, so the order of saves decides which entries
        // come first.
        history.save();
    }

    @Override
    public void clearHistory() {
        // Removes every stored entry, and nothing is sent to the server.
        DataSupport.deleteAll(SearchHistory.class);
    }

    @Override
    public List<SearchHistory> getHistoryItems() {
        // Returns the newest five entries by descending id. With fewer than five rows stored, all
        // of them come back.
        List<SearchHistory> histories = DataSupport.order("id desc").limit(5).find(SearchHistory.class);
        return histories;
    }

    @Override
    public void onResult(int requestCode, Result result) {
        if (isViewAttached()) {
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {

                // Code 1116 carries the hot directors, 1117 the hot films; other codes are ignored.
                switch (requestCode) {

                    case 1116:
                        List hotDirs = (List) result.data;
                        view.showHotDirs(hotDirs);
                        break;

                    case 1117:
                        List hotFilms = (List) result.data;
                        view.showHotFilms(hotFilms);
                        break;
                }
            }
        }
    }

    public boolean isViewAttached() {
        // This only checks for null and does no lifecycle check on the view. Since the constructor
        // rejects a null view, it is true for every instance.
        return view != null;
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }

}
