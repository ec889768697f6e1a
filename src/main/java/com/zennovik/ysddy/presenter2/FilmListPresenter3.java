/*
 * Loads paged film lists of five kinds for a fragment. Each load method asks one request handler
 * for 8 items per page, and all five share the single pageInfo cursor. While pageInfo is null, a
 * load shows the loading indicator and sends no page number. After a successful result the
 * returned pageinfo is stored, and the next load asks for the following page. setRefreshing(true)
 * clears the cursor, so the next load starts over and replaces the list instead of appending to
 * it. Results are ignored once the fragment is no longer added.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api2.VoucherApi;
import com.zennovik.ysddy.api.impl.FilmRequestHandler;
import com.zennovik.ysddy.presenter.ListController;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.FilmListView;

import java.util.HashMap;
import java.util.List;

public class FilmListPresenter3 implements ListResultCallback<Result<List<Film>>>, ListController
{

	private Context context = null;
	private FilmListView view = null;
	private VoucherApi model = null;
	private HashMap params;
	private Pageinfo pageInfo;

	public FilmListPresenter3(Context context, FilmListView view)
	{
		if (null == view)
		{
			throw new IllegalArgumentException("Constructor's parameters must not be Null");
		}
		this.context = context;
		this.view = view;
		this.model = new FilmRequestHandler(this.context, this);
		params = null;
	}

	@Override
	public void setRefreshing(boolean refreshing)
	{
		// Only true clears the cursor; false leaves paging where it is.
		if (refreshing)
		{
			pageInfo = null;
		}
	}
	
	@Override
	public void loadSchoolFilms()
	{
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null)
		{
			// Example: a stored curpage of 2 sends page "3". Because the cursor is shared,
			// switching to another load method continues from the page the previous list reached.
			params.put("page", "" + (pageInfo.getCurpage() + 1));
		}else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadNewSchoolFilms(params);
	}

	@Override
	public void loadMicroFilms()
	{
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null)
		{
			params.put("page", "" + (pageInfo.getCurpage() + 1));
		}else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadHotMicroFilms(params);
	}

	@Override
	public void loadMicroDramas()
	{
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null)
		{
			params.put("page", "" + (pageInfo.getCurpage() + 1));
		}else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadHotMicroPlaylets(params);
	}

	@Override
	public void loadMicroColumns()
	{
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null)
		{
			params.put("page", "" + (pageInfo.getCurpage() + 1));
		}else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadHotMicroColumns(params);
	}

	@Override
	public void loadMicroShows()
	{
		params = new HashMap();
		params.put("pagesize", "8");
		if (pageInfo != null)
		{
			params.put("page", "" + (pageInfo.getCurpage() + 1));
		}else {
			view.showLoading(context.getResources().getString(R.string.loading_txt));
		}
		model.loadHotMicroDisplays(params);
	}

	@Override
	public void onResult(Result<List<Film>> films)
	{
		if(isViewAdded())
		{
			view.hideLoading();
			int error = films.error;
			String err_msg = films.err_msg;
			if(error != 0)
			{
				Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
			}else 
			{
				// The cursor still holds its value from before this result, so null means this is
				// a first page: the list is replaced rather than appended.
				if(pageInfo == null)
				{
					view.showFilms(films.data);
				}else {
					view.appendFilms(films.data);
				}
				// A failed result leaves the cursor unchanged, so the next load asks for the same
				// page again.
				pageInfo = films.pageinfo;
			}
		}
	}

	public boolean isViewAdded()
	{
		// The view is cast to BaseFragment, so it must be one.
		if (view == null || !((BaseFragment) view).isAdded())
		{
			return false;
		}
		return true;

	}

	@Override
	public void onError(String error)
	{
		// A network failure hides the loading indicator and shows the view's network-error state
		// without touching the cursor.
		view.hideLoading();
		view.showNetError();
	}

}
