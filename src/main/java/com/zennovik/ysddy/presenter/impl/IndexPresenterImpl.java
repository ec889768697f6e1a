/*
 * The end of loading is decided by counting. refresh zeroes resultCount, each routed reply adds
 * one, and loading is hidden when the count reaches REQUEST_COUNT. Any error hides loading at once
 * and shows the retry view. Replies arrive through the UserRequestHandler built in the constructor
 * with this object as its callback.
 */
package com.zennovik.ysddy.presenter.impl;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.HomeApi;
import com.zennovik.ysddy.api.impl.UserRequestHandler;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.presenter.PagerView;
import com.zennovik.ysddy.view.IndexView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the home page fragment, the fragment twin of HomePresenter: refresh sends every
 * home request at once and onResult hands each tagged reply to its section.
 */
public class IndexPresenterImpl implements ResultCallback<Result<List>>, PagerView {
    /**
     * Must equal the number of load calls in refresh. If a call is added without raising this,
     * loading hides one reply early; if one is removed, loading never hides on its own.
     */
    private static final int REQUEST_COUNT = 15;

    private Context context = null;
    private IndexView view = null;
    private HomeApi api = null;
    /**
     * Counts routed replies since the last refresh, which resets it to 0.
     */
    private int resultCount = 0;

    public IndexPresenterImpl(Context context, IndexView view) {
        // Only view is checked, because every method calls into it; refresh also uses context for
        // the loading text.
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        // The handler keeps this presenter as its callback, so every reply comes back through
        // onResult or onError.
        api = new UserRequestHandler(context, this);
    }

    @Override
    public void refresh() {
        HashMap params = new HashMap();
        // The loads that take params get seven items each; loadSchoolDirectors is given its own
        // empty map instead.
        params.put("pagesize", "7");
        resultCount = 0;
        view.showLoading(context.getResources().getString(R.string.loading_txt));

        api.loadBanners();
        api.loadHotDirectors();
        api.loadHotFilms(params);
        api.loadBigvDirectors();
        api.loadNewDirectors();
        api.loadNewSchoolFilms(params);
        api.loadSchoolDirectors(new HashMap());
        api.loadNewFilms(params);
        api.loadNewStars();
        api.loadHotMicroFilms(params);
        api.loadActiveFilmCritics();
        api.loadHotMicroPlaylets(params);
        api.loadSupportedDirectors();
        api.loadHotMicroColumns(params);
        api.loadHotMicroDisplays(params);
    }

    @Override
    public void pageLeft(ViewPager pager) {
        view.scrollLeft(pager);
    }

    @Override
    public void pageRight(ViewPager pager) {
        view.scrollRight(pager);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int event_tag, Result<List> result) {
        // Replies that arrive after the fragment has left its activity are dropped.
        if (!isActive()) {
            return;
        }
        List data = result.data;
        switch (event_tag) {
            case 1000:
                view.showBanners(data);
                break;
            case 1001:
                view.showHotDirs(data);
                break;
            case 1002:
                view.showHotFilms(data);
                break;
            case 1017:
                view.showVDirs(data);
                break;
            case 1003:
                view.showNewDirs(data);
                break;
            case 1004:
                view.showSchoolFilms(data);
                break;
            case 1019:
                view.showSchoolDirs(data);
                break;
            case 1020:
                view.showNewFilms(data);
                break;
            case 1007:
                view.showStarEntries(data);
                break;
            case 1006:
                view.showMicroFilms(data);
                break;
            case 1009:
                view.showActiveCommenters(data);
                break;
            case 1008:
                view.showMicroDramas(data);
                break;
            case 1022:
                view.showCommentRecommend(data);
                break;
            case 1010:
                view.showMicroColumns(data);
                break;
            case 1012:
                view.showMicroShows(data);
                break;
            // An unknown tag returns before the count is raised, so it can never close the loading
            // view.
            default:
                return;
        }
        resultCount++;
        // With 15 requests, the 15th routed reply hides loading; after 14 replies the loading view
        // stays up.
        if (resultCount == REQUEST_COUNT) {
            view.hideLoading();
        }
    }

    /**
     * view is a support Fragment; it is active while it is attached to an activity that is not
     * finishing.
     */
    public boolean isActive() {
        // The casts assume the IndexView passed to the constructor is a support Fragment. Any
        // other IndexView throws ClassCastException here.
        return view != null && ((Fragment) view).getActivity() != null
                && !((Fragment) view).getActivity().isFinishing();
    }

    @Override
    public void onError(String msg) {
        // One failed request hides loading for the whole page and shows the retry view, even while
        // other replies are still arriving.
        view.hideLoading();
        view.showNetError();
    }
}
