/*
 * Drives a paged film list. Each load method builds a request with a page size of 8 and hands it
 * to a FilmRequester, which reports back through onResult or onError. The pageInfo field holds the
 * paging state shared by all four load methods, so they continue from the same position whichever
 * list they fetch. While pageInfo is null, a load asks for the first page and shows the loading
 * indicator, and the reply replaces the list. Once a reply has stored its page info, later loads
 * ask for the next page and the reply is appended.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api.impl.FilmRequester;
import com.zennovik.ysddy.api2.NewsApi;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.presenter.MenuControl;
import com.zennovik.ysddy.view.FilmView;

import java.util.HashMap;
import java.util.List;

public class FilmListPresenter implements ListResultCallback<Result<List<Film>>>,
		MenuControl {

	private Context context = null;
	private FilmView view = null;
	private NewsApi model = null;
	/**
	 * Rebuilt by every load method, so no parameter from an earlier request carries over.
	 */
	private HashMap params = null;
	
	/**
	 * Page info from the last successful reply; null means the next load fetches the first page.
	 */
	private Pageinfo pageInfo;

	public FilmListPresenter(Context context, FilmView view) {
		if (view == null) {
			throw new IllegalArgumentException(
					"Constructor's parameters must not be Null");
		}

		this.context = context;
		this.view = view;
		this.model = new FilmRequester(this.context, this);
	}

	@Override
	public void onResult(Result<List<Film>> result) {
		// Replies that arrive after the activity has started finishing are dropped without
		// touching the view.
		if (!isViewAttached()) {
			return;
		}
		view.hideLoading();
		int error = result.error;
		String msg = result.err_msg;
		// On an error reply pageInfo is left as it was, so the next load asks for the same page
		// again.
		if (error != 0) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} else {
			// Checked before pageInfo is overwritten below: a null value means this reply is the
			// first page, so it replaces the list rather than appending to it.
			if (pageInfo == null) {
				view.showList(result.data);
			} else {
				view.appendList(result.data);
			}
			pageInfo = result.pageinfo;
		}
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		if (refreshing) {
			// A refresh restarts paging from the first page. Otherwise the current position is
			// kept.
			pageInfo = null;
		}
	}
	
	/**
	 * The view is cast to Activity, so a FilmView that is not an Activity makes this throw
	 * ClassCastException.
	 */
	public boolean isViewAttached() {
		return view != null && !((Activity) view).isFinishing();
	}

	@Override
	public void loadHotFilms() {
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null) {
			// The next page is one past the current one, so a stored current page of 2 requests
			// page "3"; with no page info the key is left out.
			params.put("page", (pageInfo.getCurpage() + 1) + "");
		} else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadHotFilms(params);
	}

	@Override
	public void loadBigvFilms() {
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null) {
			params.put("page", (pageInfo.getCurpage() + 1) + "");
		} else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadBigvFilms(params);
	}

	@Override
	public void loadNewFilms() {
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null) {
			params.put("page", (pageInfo.getCurpage() + 1) + "");
		} else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadNewFilms(params);
	}

	@Override
	public void loadSchoolFilms() {
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null) {
			params.put("page", (pageInfo.getCurpage() + 1) + "");
		} else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadNewSchoolFilms(params);
	}

	@Override
	public void onError(String errorMsg) {
		view.hideLoading();
		view.showNetError();
	}
}
