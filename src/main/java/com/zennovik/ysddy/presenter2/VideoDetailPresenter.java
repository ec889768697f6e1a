/*
 * Backs a video player screen. It fetches film details and related lists through OrderApiImpl,
 * sends collect, praise and share actions, and keeps a local play history with LitePal. Requests
 * that need identity take the token of the user cached at construction; collect and praise stop
 * with a login prompt when that token is empty. Every network reply comes back through onResult,
 * which hides the loading indicator and dispatches on the request id to the matching view method.
 * When the server reports an error, onResult toasts err_msg instead.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.OrderApi;
import com.zennovik.ysddy.api.impl.OrderApiImpl;
import com.zennovik.ysddy.bean.PlayHistory;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.VideoData;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.presenter.CacheStore;
import com.zennovik.ysddy.view.PlayerView;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class VideoDetailPresenter implements ResultCallback, CacheStore {

	private Context context = null;
	private PlayerView view = null;
	private OrderApi model;
	private HashMap params;
	private User user;
	private YsddyApp app;

	public VideoDetailPresenter(Context context, PlayerView view) {
		this.context = context;
		this.view = view;
		this.model = new OrderApiImpl(this.context, this);
		
		// The context must be an Activity so the cast can reach the application; the current user
		// is read once here and not refreshed later.
		app = (YsddyApp) ((Activity) context).getApplication();
		user = app.loadCurrentUser();
	}

	@Override
	public String getAvatarUrl() {
		return user.getAvatar_full();
	}

	@Override
	public void loadVideo(String movieId, String setNum) {
		view.showLoading(context.getResources().getString(R.string.loading_txt));
		params = new HashMap();
		// The token is sent even when empty, so detail loading does not require a login.
		params.put("token", user.getToken());
		params.put("movie_id", movieId);
		params.put("setnum", setNum);
		model.loadFilmDetail(params);
	}

	@Override
	public void loadSimilarFilms(String category) {
		view.showLoading(context.getResources().getString(R.string.loading_txt));
		params = new HashMap();
		// The category is sent with a fixed page size of 5.
		params.put("category", category);
		params.put("pagesize", "5");
		model.loadRelatedFilms(params);
	}

	@Override
	public void collectFilm(String movieId) {
		String token = user.getToken();
		// An empty token stops the request with a login prompt instead of sending it.
		if ("".equals(token)) {
			Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
		} else {
			params = new HashMap();
			params.put("token", token);
			params.put("movie_id", movieId);
			model.followFilm(params);
		}
	}

	@Override
	public boolean isCurrentUser(String userId) {
		// Compares against the cached user's id; a null userId gives false.
		return user.getUser_id().equals(userId);
	}

	@Override
	public boolean isLoggedIn() {
		// Login here is judged by a non-empty user id, while collectFilm() and praiseFilm() test
		// the token.
		return !user.getUser_id().equals("");
	}

	@Override
	public void reportShare(String movieId) {
		// Sent with whatever token is cached, with no login check.
		params = new HashMap();
		params.put("movie_id", movieId);
		params.put("token", user.getToken());
		model.addFilmShare(params);
	}

	@Override
	public void praiseFilm(String movieId, String movieCid) {
		String token = user.getToken();
		if ("".equals(token)) {
			Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
		} else {
			params = new HashMap();
			params.put("token", token);
			params.put("movie_id", movieId);
			params.put("movie_cid", movieCid);
			model.praiseFilm(params);
		}
	}

	@Override
	public void savePlayHistory(String movieId, String name, long position) {
		// Records a play history entry. position is in milliseconds.
		List<PlayHistory> histories = DataSupport.where("movieId = ?", movieId).find(PlayHistory.class);
		// Any earlier entries for this movie are removed first, so replaying a movie moves it to
		// the newest position instead of adding a duplicate.
		if (histories.size() != 0) {
			DataSupport.deleteAll(PlayHistory.class, "movieId = ?", movieId);
		}
		// the play history holds at most seven entries; drop the oldest before adding
		histories = DataSupport.order("id desc").limit(7).find(PlayHistory.class);
		// With entries of ids 3 to 9, the descending query returns 9 down to 3 and index 6 holds
		// id 3, so that movie's entries are deleted and six remain before the new one is saved.
		if (histories.size() == 7) {
			DataSupport.deleteAll(PlayHistory.class, "movieId = ?", histories.get(6).getMovieId());
			
		}
		PlayHistory history = new PlayHistory();
		history.setMovieId(movieId);
		history.setName(name);
		history.setTime(formatDuration(position));
		history.save();
	}
	
	/**
	 * Works in whole seconds: 3725000 ms gives 3725 s, hour 1, minute 62 % 60 = 2, second 5,
	 * formatted as "01:02:05". Under an hour the hour field is dropped, so 125000 ms gives
	 * "02:05".
	 */
	private String formatDuration(long millis) {
		int second = (int) (millis / 1000);
		int segment = second % 60;
		int minute = second / 60 % 60;
		int hour = second / 3600;
		if (hour > 0) {
			return String.format("%02d:%02d:%02d", hour, minute, segment);
		} else {
			return String.format("%02d:%02d", minute, segment);
		}
	}

	@Override
	public void onResult(int id, Object object) {
		if (!isViewAttached()) {
			return;
		}
		// Hidden for every reply id, including ids the switch does not handle.
		view.hideLoading();
		int error;
		String msg;
		Result result;
		switch (id) {
		case 1110:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				// The same VideoData both starts playback and fills the info panel.
				VideoData video = (VideoData) result.data;
				view.playVideo(video);
				view.showVideoInfo(video);
			}
			break;
		case 1123:
			Result json = (Result) object;
			int errorCode = json.error;
			String errorMsg = json.err_msg;
			if (errorCode != 0) {
				Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
			} else {
				view.showCollected();
				Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1126:
			Result jObject = (Result) object;
			int errorType = jObject.error;
			String errorInfo = jObject.err_msg;
			if (errorType != 0) {
				Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
			} else {
				view.showPraised();
				Toast.makeText(context, "已点赞", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1017:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				List similarDirs = (List) result.data;
				view.showSimilarDirs(similarDirs);
			}
			break;
		case 1111:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				List similarFilms = (List) result.data;
				view.showSimilarFilms(similarFilms);
			}
			break;
		case 1002:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				List recommends = (List) result.data;
				view.showRecommendFilms(recommends);
			}
			break;
		case 1001:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				List recommendDirs = (List) result.data;
				view.showRecommendDirs(recommendDirs);
			}
			break;
		}
	}
	
	@Override
	public void loadRecommendFilms(String page, String pageSize) {
		// These methods build a local map rather than reusing the params field, so they do not
		// replace the map of an earlier request.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("pagesize", pageSize);
		model.loadHotFilms(params);
	}

	@Override
	public void loadRecommendDirs(String page, String pageSize) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("pagesize", pageSize);
		model.loadHotDirectors(params);
	}

	@Override
	public void replaceString(String key, String value) {

	}

	@Override
	public void loadSimilarDirs(String key, String value) {
		// Both arguments are ignored, and the request goes out with an empty parameter map.
		model.loadBigvDirectors(new HashMap<String, String>());
	}

	@Override
	public void onError(String errorMsg) {
		view.hideLoading();
		view.showNetError();
	}

	public boolean isViewAttached() {
		// The view is cast to Activity, so a PlayerView that is not an Activity makes this throw
		// ClassCastException.
		return view != null && !((Activity) view).isFinishing();
	}
}
