/*
 * Joins the film detail calls to MovieCommentView's paging, so one screen receives the video, its
 * collect and praise state, its comments and four recommendation lists.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.VideoData;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * The film screen as VideoDetailPresenter drives it (also called VideoDetailView); its comment
 * list is a MovieCommentView.
 */
public interface PlayerView extends LoadView, MovieCommentView {
    /** Keeps the film and plays its current set. */
    void playVideo(VideoData video);

    /**
     * Fills the film's details without starting playback, unlike playVideo.
     */
    void showVideoInfo(VideoData video);

    void showCollected();

    void showPraised();

    /** Films related to this one's category. */
    void showSimilarFilms(List films);

    /** Hot films. */
    void showRecommendFilms(List<Film> films);

    /** Hot directors. */
    void showRecommendDirs(List<User> dirs);

    /** Big-V directors. */
    void showSimilarDirs(List<User> dirs);
}
