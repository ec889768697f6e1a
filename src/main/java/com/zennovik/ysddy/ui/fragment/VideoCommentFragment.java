/*
 * Posts a comment on a film from a text box. initData builds a MovieCommentPresenter that reports
 * to the host activity as its MovieCommentView. It also reads the film's movieId and movieCid from
 * the fragment arguments into a PlayerTabData. Tapping the send icon passes both ids and the
 * trimmed text to postComment, so initData must run before any tap.
 */
package com.zennovik.ysddy.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.PlayerTabData;
import com.zennovik.ysddy.presenter.UserSession;
import com.zennovik.ysddy.presenter2.MovieCommentPresenter;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.MovieCommentView;

/**
 * 视频评论Fragment
 *
 */
public class VideoCommentFragment extends BaseFragment {
    @BindView(R.id.etContent)
    EditText etCommentContent;
    @BindView(R.id.lvComment)
    ListView lvComment;

    private UserSession presenter = null;

    private PlayerTabData tabData;

    @Override
    protected void initViews() { }

    @Override
    protected void initData() {
        // The host is the film's MovieCommentView activity; the arguments name the film.
        presenter = new MovieCommentPresenter(activity, (MovieCommentView) activity);
        // The arguments must be present; a missing key gives a null id in PlayerTabData, since
        // Bundle.getString returns null for absent keys.
        tabData = new PlayerTabData(getArguments().getString("movieId"), getArguments().getString("movieCid"));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ivSend})
    public void click(View v) {
        // Only ivSend is registered in the annotation, so the default branch is never reached.
        switch (v.getId()) {
            case R.id.ivSend:
                presenter.postComment(tabData.getMovieId(), tabData.getMovieCid(),
                        getCommentContent());
                break;
            default: break;
        }
    }

    @Override
    protected void initListeners() { }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    @Override
    protected void initEvents() { }

    /**
     * 得到评论内容
     */
    public String getCommentContent() {
        // Trims leading and trailing whitespace, so input of only spaces becomes an empty string.
        return etCommentContent.getText().toString().trim();
    }
}
