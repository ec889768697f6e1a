/*
 * Runs the film playback screen: it plays the chosen episode, shows the film's details, comments,
 * related films and directors, and a chat panel with the film's director. initViews creates the
 * player and three presenters (mPlayerPresenter, commentPresenter, chatPresenter) and asks for the
 * video. The presenters call back through the PlayerView and MessageView methods. showVideoInfo
 * stores movieCid, directorUserId and categoryId, and then starts the comment, chat and
 * recommendation loads, which depend on those values. playVideo starts playback and rebuilds the
 * episode pickers. Side panels slide in and out through animateIn and animateOut, and
 * currentAnimView records the open panel so that onBackPressed can close it before the activity
 * finishes.
 */
package com.zennovik.ysddy.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Comment;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.PlaySet;
import com.zennovik.ysddy.bean.ShareItem;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.VideoData;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.CacheStore;
import com.zennovik.ysddy.presenter.SettingsView;
import com.zennovik.ysddy.presenter.UserSession;
import com.zennovik.ysddy.presenter2.MessagePresenter2;
import com.zennovik.ysddy.presenter2.MovieCommentPresenter;
import com.zennovik.ysddy.presenter2.VideoDetailPresenter;
import com.zennovik.ysddy.ui.adapter.ChatMessageAdapter;
import com.zennovik.ysddy.ui.adapter.RecyclerViewHelper;
import com.zennovik.ysddy.ui.adapter.SetNumAdapter;
import com.zennovik.ysddy.ui.adapter.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.util.SpaceItemDecoration;
import com.zennovik.ysddy.util.WxShareHelper;
import com.zennovik.ysddy.view.MessageView;
import com.zennovik.ysddy.view.PlayerView;
import com.zennovik.ysddy.widget.HorizontalScrollRecyclerView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class PlayerActivity extends BaseActivity implements PlayerView, MessageView, SwipyRefreshLayout.OnRefreshListener {

    /**
     * 影片id
     */
    private String movieId;
    /**
     * Secondary film id from the video info. Likes and comment load and post calls pass it with
     * movieId, so it stays null until showVideoInfo has run.
     */
    private String movieCid;
    private String movieName;
    private SingleTypeAdapter<Film> similarFilmAdapter;
    private SingleTypeAdapter<Film> recommendFilmAdapter;
    private SingleTypeAdapter<User> similarDirAdapter;
    private SingleTypeAdapter<User> recommendDirAdapter;
    /**
     * Backs chatAdapter. showMessageList replaces it with a fresh list, and appendMessages inserts
     * older pages at its front.
     */
    private List chatMessages;
    /**
     * 当前播放的集数
     */
    private int currentSetNum = 1;
    /**
     * Mirrors the number shown in tvCommentCount. showCommentCount sets it from the server, and
     * each locally posted comment increments it by one.
     */
    private int commentCount;
    private com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter shareAdapter;
    private com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter commentAdapter;
    private com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter commentListAdapter;
    /**
     * Grid of all episodes in the llytSet panel. It is assigned inside setupSetList only when
     * there is more than one episode, so it stays null for single-episode films.
     */
    private com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter setNumGridAdapter;
    /**
     * 分集列表的 数据源
     */
    private SetNumAdapter setNumAdapter;
    private ChatMessageAdapter chatAdapter;
    /**
     * Share text and image URL for the QQ and Qzone shares. Both are filled in showVideoInfo from
     * the video's canvassing text and its full cover URL.
     */
    private String summary;
    private String coverUrl;
    /**
     * Static, so one instance is shared by every PlayerActivity. It is created in initViews, and
     * onDestroy calls its releaseResource().
     */
    private static Tencent tencentApi;

    /**
     * Last video passed to playVideo. The WeChat share cases read its cover and resume, so sharing
     * depends on playback data having arrived.
     */
    private VideoData videoData;
    /**
     * User id of the film's director, set in showVideoInfo. Chat loads, chat sends, the director
     * info page and the isCurrentUser check all use it.
     */
    private String directorUserId;
    /**
     * One dialog reused for every share. showShareDialog resets its title and content each time it
     * opens.
     */
    private Dialog shareDialog;

    @BindView(R.id.etChatContent)
    EditText etChatContent;
    @BindView(R.id.lvCommentList)
    ListView lvCommentList;
    @BindView(R.id.etCommentContent)
    EditText etCommentContent;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.gvSet)
    GridView gvSet;
    @BindView(R.id.llytSet)
    LinearLayout llytSet;
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;
    @BindView(R.id.refreshLayoutChat)
    SwipyRefreshLayout refreshLayoutChat;
    @BindView(R.id.layoutPlot)
    LinearLayout llytPlot;
    @BindView(R.id.llytComment)
    LinearLayout llytComment;
    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.rlytDirInteract)
    RelativeLayout rlytDirInteract;
    @BindView(R.id.lvComment)
    ListView lvComment;
    @BindView(R.id.rlytRefreshPlayer)
    RelativeLayout rlytRefreshPlayer;
    @BindView(R.id.lvChatContent)
    ListView lvChatContent;
    @BindView(R.id.ivLeftTopPortrait)
    ImageView ivLeftTopPortrait;
    @BindView(R.id.tvLeftTopNum)
    TextView tvLeftTopNum;
    @BindView(R.id.ivRightTopPortrait)
    ImageView ivRightTopPortrait;
    @BindView(R.id.tvRightTopNum)
    TextView tvRightTopNum;
    @BindView(R.id.rvSimilarFilm)
    HorizontalScrollRecyclerView rvSimilarFilm;
    @BindView(R.id.rvRecommendFilm)
    HorizontalScrollRecyclerView rvRecommendFilm;
    @BindView(R.id.rvSimilarDir)
    HorizontalScrollRecyclerView rvSimilarDir;
    @BindView(R.id.rvRecommendDir)
    HorizontalScrollRecyclerView rvRecommendDir;
    @BindView(R.id.vSetLine)
    View vSetLine;
    @BindView(R.id.tvSetTitle)
    TextView tvSetTitle;
    @BindView(R.id.rvCountList)
    HorizontalScrollRecyclerView rvCountList;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVote)
    TextView tvVote;
    @BindView(R.id.tvDirName)
    TextView tvDirName;
    @BindView(R.id.tvSetCount)
    TextView tvSetCount;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.ivDirPortrait)
    ImageView ivDirPortrait;
    @BindView(R.id.ivIsVdir)
    ImageView ivIsVdir;
    @BindView(R.id.ivPortrait)
    ImageView ivPortrait;
    @BindView(R.id.ivCommentPortrait)
    ImageView ivCommentPortrait;
    @BindView(R.id.tvRecommendFilm)
    TextView tvRecommendFilm;
    @BindView(R.id.tvRecommendDir)
    TextView tvRecommendDir;
    @BindView(R.id.tvSimilarDir)
    TextView tvSimilarDir;
    @BindView(R.id.btnLoadMore)
    Button btnLoadMore;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvBigVDir)
    TextView tvBigVDir;
    @BindView(R.id.tvPlotUploadTime)
    TextView tvPlotUploadTime;
    @BindView(R.id.tvPlotFilmName)
    TextView tvPlotFilmName;
    @BindView(R.id.tvPlotDirName)
    TextView tvPlotDirName;
    @BindView(R.id.tvPlotType)
    TextView tvPlotType;
    @BindView(R.id.tvMainStar)
    TextView tvMainStar;
    @BindView(R.id.tvPlotDetail)
    TextView tvPlotDetail;

    @Override
    protected void initViews() {
        super.initViews();
        // Stored in the static field, so each call here replaces the instance held for every
        // PlayerActivity.
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // The player is created here, before any load, because onStop, onResume and onBackPressed
        // call it without a null check.
        player = new GiraffePlayer(this);
        player.setScaleType("fitXY"); //伸缩填充屏幕
        // Added once here: showSimilarFilms and showRecommendFilms run again for every film and set loaded.
        rvSimilarFilm.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.space_)));
        rvRecommendFilm.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.space_)));
        // Each presenter receives this activity twice, as context and as the view it reports back
        // to. The load below therefore needs these to exist first.
        mPlayerPresenter = new VideoDetailPresenter(this, this);
        commentPresenter = new MovieCommentPresenter(this, this);
        chatPresenter = new MessagePresenter2(this, this);

        // With no connection, the retry layer and the network error view are shown instead. The
        // retry handler in showNetError repeats the same load, and showVideoInfo later hides
        // rlytRefreshPlayer.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // currentSetNum is still 1 on first load, so the first request always asks for episode
            // "1".
            mPlayerPresenter.loadVideo(movieId, currentSetNum + "");
            Log.e("mPlayerPresenter", movieId);
        } else {
            rlytRefreshPlayer.setVisibility(View.VISIBLE);
            showNetError();
        }

        // Built once so dismissShareDialog can test isShowing even before any share was opened.
        shareDialog = new Dialog(this);

        // Colours the character at index 1 of tvBigVDir's layout text (span 1 to 2, end exclusive)
        // with #FFA200, keeping the rest of the text as it is.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvBigVDir.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFA200"));
        builder.setSpan(span, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBigVDir.setText(builder);
    }

    @Override
    public void showNetError() {
        // Retry reloads the episode in currentSetNum, so after switching episodes the same episode
        // is requested again.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayerPresenter.loadVideo(movieId, currentSetNum + "");
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // movieId must be present in the starting intent. Every video, comment, like and share
        // call in this screen keys on it.
        movieId = extras.getString("movieId");
    }

    // 监听点击事件

    @OnClick(
            {   R.id.llytLike,
                    R.id.llytCollection,
                    R.id.llytInteraction,
                    R.id.llytShare,
                    R.id.btnLoadMore,
                    R.id.llytShowPlot,
                    R.id.rlytDirInfo,
                    R.id.llytShowComment,
                    R.id.tvRecommendFilm,
                    R.id.tvRecommendDir,
                    R.id.tvSimilarFilm,
                    R.id.tvSimilarDir,
                    R.id.btnSend,
                    R.id.ivSend,
                    R.id.llytCommentTitle,
                    R.id.ivSendComment,
                    R.id.llytChatTitle,
                    R.id.llytPlotTitle,
                    R.id.llytSetTitle})
    public void click(View v) {
        // The input manager is fetched for every click, though only the two comment-send cases use
        // it to hide the keyboard.
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.btnSend:
                // getChatContent trims, so a message of only spaces counts as empty and nothing is
                // sent.
                if ("".equals(getChatContent())) {
                    return;
                } else {
                    // The text is read twice before the field is cleared. Calling
                    // setChatContent("") first would send and show an empty message.
                    chatPresenter.sendMessage(getChatContent(), directorUserId);
                    // chatAdapter exists only after showMessageList has run.
                    chatAdapter.sendMessage(getChatContent());
                    setChatContent("");
                }
                break;
            case R.id.llytLike:
                mPlayerPresenter.praiseFilm(movieId, movieCid);
                break;
            case R.id.llytCollection:
                mPlayerPresenter.collectFilm(movieId);
                break;
            case R.id.llytInteraction:
                // A director viewing their own film goes to the chat list instead of opening a
                // chat with themselves. Other users must be logged in to open the chat panel, or
                // they see a login toast.
                if (mPlayerPresenter.isCurrentUser(directorUserId)) {
                    navigateTo(ChatListActivity.class);
                } else {
                    if (mPlayerPresenter.isLoggedIn()) {
                        animTriggerView = v;
                        animateIn(rlytDirInteract);
                    } else
                        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.llytShare:
                //分享
                showShareDialog();
                break;
            case R.id.ivSendComment:
                //提交评论
                if (!mPlayerPresenter.isLoggedIn()) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCommentContent.getText().toString().trim())) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The new comment is built locally and inserted at the top of both comment
                    // lists before the server call. Its like control is hidden through
                    // setPraiseGone(true), and bindData reads that flag to hide llytLike.
                    User user = commentPresenter.getCurrentUser();
                    Comment comment = new Comment();
                    comment.setAvatar_full(user.getAvatar_full());//头像
                    comment.setContent(etCommentContent.getText().toString());//内容
                    comment.setNickname(user.getNickname());//昵称
                    // Unix time in seconds (milliseconds divided by 1000), the value that
                    // formatCommentTime receives for every comment.
                    comment.setAddtime(System.currentTimeMillis() / 1000);//时间
                    comment.setPraise_num(0);//点赞数
                    comment.setPraiseGone(true);//隐藏点赞功能
                    commentListAdapter.add(0, comment);
                    commentAdapter.add(0, comment);
                    // Pre-increment updates the field before the text is built. With commentCount
                    // at 5, the label becomes "共6条" and the field holds 6.
                    tvCommentCount.setText("共" + ++commentCount + "条");
                    commentPresenter.postComment(movieId, movieCid, etCommentContent.getText().toString());
                    etCommentContent.setText("");
                    // Toggles the soft keyboard. Right after typing it is showing, so this hides
                    // it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.llytCommentTitle:
                animTriggerView = v;
                animateOut(llytComment);
                break;
            case R.id.ivSend:
                //提交评论
                if (!mPlayerPresenter.isLoggedIn()) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Same flow as ivSendComment but reads the etContent field. It does not set a
                    // praise count, so the new comment keeps whatever default Comment has.
                    User user = commentPresenter.getCurrentUser();
                    Comment comment = new Comment();
                    comment.setAvatar_full(user.getAvatar_full());//头像
                    comment.setContent(etContent.getText().toString());//内容
                    comment.setNickname(user.getNickname());//昵称
                    comment.setAddtime(System.currentTimeMillis() / 1000);//时间
                    comment.setPraiseGone(true);
                    commentAdapter.add(0, comment);
                    commentListAdapter.add(0, comment);
                    tvCommentCount.setText("共" + ++commentCount + "条");
                    commentPresenter.postComment(movieId, movieCid, etContent.getText().toString());
                    etContent.setText("");
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;

            // Closing the chat panel also stops its spinner, so a pull started inside the panel
            // does not keep spinning while the panel is off screen.
            case R.id.llytChatTitle:
                animTriggerView = v;
                animateOut(rlytDirInteract);
                if (refreshLayoutChat.isRefreshing()) {
                    refreshLayoutChat.setRefreshing(false);
                }
                break;
            case R.id.llytPlotTitle:
                animTriggerView = v;
                animateOut(llytPlot);
                break;
            case R.id.llytSetTitle:
                animTriggerView = v;
                animateOut(llytSet);
                break;
            case R.id.btnLoadMore:
                // Requests the next comments with the same ids as the first load. The presenter's
                // refreshing flag decides whether the result arrives through showComments or
                // appendComments.
                commentPresenter.loadComments(movieId, movieCid);
                break;
            case R.id.llytShowPlot:
                animTriggerView = v;
                animateIn(llytPlot);
                break;
            // Opens the director's profile with directorUserId, which is null until showVideoInfo
            // has run.
            case R.id.rlytDirInfo:
                Bundle bundle_info = new Bundle();
                bundle_info.putString("userId", directorUserId);
                navigateTo(DirInfoActivity.class, bundle_info);
                break;
            case R.id.llytShowComment:
                animTriggerView = v;
                animateIn(llytComment);
                break;
            case R.id.tvRecommendFilm:
                Bundle bundle_film = new Bundle();
                bundle_film.putString("title", "热门作品");
                navigateTo(MoreFilmActivity.class, bundle_film);
                break;
            case R.id.tvRecommendDir:
                Bundle bundle_dir = new Bundle();
                bundle_dir.putInt("tabId", 0);
                navigateTo(MoreDirTabActivity.class, bundle_dir);
                break;
            case R.id.tvSimilarFilm:
                Bundle bundle_filmTab = new Bundle();
                // Passes the current film's category as the tab to open. It is 0 until video info
                // arrives.
                bundle_filmTab.putInt("tabId", categoryId);
                navigateTo(MoreFilmTabActivity.class, bundle_filmTab);
                break;
            case R.id.tvSimilarDir:
                Bundle bundle_dir2 = new Bundle();
                bundle_dir2.putString("title", "大V导演");
                navigateTo(MoreDirActivity.class, bundle_dir2);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_player;
    }

    /**
     * Category of the film on screen, taken from the video info. It feeds loadSimilarFilms and the
     * "more similar films" tab.
     */
    private int categoryId;

    @Override
    public void showVideoInfo(VideoData video) {
        // Called when the film's metadata arrives. It hides the retry layer, fills the header and
        // plot panel, stores the ids later calls need, and then starts every dependent load.
        rlytRefreshPlayer.setVisibility(View.GONE);

        // Both portraits show the signed-in user's avatar, with the login placeholder while it
        // loads or when there is none.
        Glide.with(context).load(mPlayerPresenter.getAvatarUrl()).dontAnimate().placeholder(R.mipmap.ic_login_portrait).into(ivPortrait);
        Glide.with(context).load(mPlayerPresenter.getAvatarUrl()).dontAnimate().placeholder(R.mipmap.ic_login_portrait).into(ivCommentPortrait);
        Glide.with(context).load(video.getDirector_avatar()).dontAnimate().into(ivDirPortrait);
        // The big-V badge is only switched on here, for an is_bigv value of exactly 1.
        if (video.getIs_bigv() == 1) {
            ivIsVdir.setVisibility(View.VISIBLE);
        }

        // Kept in fields because the QQ and WeChat shares and the play-history save read them
        // after this method returns.
        movieName = video.getName();
        coverUrl = video.getCover_full();
        summary = video.getCanvassing();

        tvName.setText(video.getName());
        tvDirName.setText("导演：" + video.getDirector());
        tvVote.setText(video.getCanvassing());

        // These only switch the labels to the liked and collected state. Nothing here sets them
        // back when another film is loaded.
        if (video.is_praise_movie()) {
            showPraised();
        }
        if (video.is_attention_movie()) {
            showCollected();
        }
        // These three assignments must come before the loads below: loadComments needs movieCid,
        // the chat loads need directorUserId and loadSimilarFilms needs categoryId.
        directorUserId = video.getUser_id();
        categoryId = video.getCategory();
        movieCid = video.getMovie_cid();

        showPlotDetail(video);

        mPlayerPresenter.loadSimilarFilms(categoryId + "");
        commentPresenter.loadComments(movieId, movieCid);

        // The chat pull listener is set here rather than in initViews because it loads messages
        // for directorUserId, which only exists from this point. Each new video replaces the
        // listener.
        refreshLayoutChat.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayoutChat.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull calls setRefreshing(false) and a bottom pull calls
                // setRefreshing(true). Both then reload through loadMessages.
                refreshLayoutChat.setRefreshing(true);
                if (direction == SwipyRefreshLayoutDirection.TOP)
                    chatPresenter.setRefreshing(false);
                 else
                    chatPresenter.setRefreshing(true);

                chatPresenter.loadMessages(directorUserId);
            }
        });

        // The fixed argument pairs are passed to the presenter as given. The results come back
        // through showRecommendDirs, showRecommendFilms and showSimilarDirs.
        mPlayerPresenter.loadRecommendDirs("", "");
        mPlayerPresenter.loadRecommendFilms("2", "7");
        mPlayerPresenter.loadSimilarDirs("2", "7");
        mPlayerPresenter.replaceString("2", "7");
        // Chat top counts and the first message page are fetched at once. They return through
        // showTopCount and showMessageList.
        chatPresenter.loadTopCount(directorUserId);
        chatPresenter.loadMessages(directorUserId);
    }

    /**
     * Fills the plot panel labels, each with a fixed prefix followed by the video field. The
     * upload time goes through DateUtils.formatDate.
     */
    public void showPlotDetail(VideoData video) {
        tvPlotFilmName.setText("片名：" + video.getName());
        tvPlotUploadTime.setText("上传：" + DateUtils.formatDate(video.getAddtime()));
        tvPlotDirName.setText("导演：" + video.getDirector());
        tvPlotType.setText("类型：" + video.getCategory_cn());
        tvMainStar.setText("主演：" + video.getActors());
        // Three tab characters indent the start of the synopsis text.
        tvPlotDetail.setText("\t\t\t" + video.getResume());
    }

    @Override
    public void playVideo(VideoData video) {
        // Called with the episode data. currentSetNum is taken from the server before setupSetList
        // runs, so the highlighted episode matches the one actually loaded.
        videoData = video;
        List<PlaySet> playSets = video.getPlay_sets();
        List<String> setnums = video.getSetnums();
        currentSetNum = video.getCurrent_setnum();
        // Plays the URL of the entry at index 1 of play_sets, and only when it is non-empty. A
        // list with fewer than two entries throws, and the catch then shows the small_problem
        // message instead.
        try {
            if (playSets.get(1).getUrl() != null && !"".equals(playSets.get(1).getUrl())) {
                player.play(playSets.get(1).getUrl());
            }
        } catch (Exception e) {
            player.showStatus(getResources().getString(R.string.small_problem));
            return;
        } finally {
            // The finally block runs even after the catch returns, so the episode pickers are
            // always rebuilt, whether or not playback started.
            setupSetList(setnums);

        }
    }

    public void setupSetList(List setnums) {
        // With exactly one episode, the divider, title and horizontal list are hidden and no
        // adapters are made. Otherwise both the horizontal SetNumAdapter and the full grid are
        // rebuilt from setnums.
        if (setnums.size() == 1) {
            vSetLine.setVisibility(View.GONE);
            tvSetTitle.setVisibility(View.GONE);
            rvCountList.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setNumAdapter = new SetNumAdapter(context, setnums, currentSetNum);
            rvCountList.setLayoutManager(layoutManager);
            rvCountList.setHasFixedSize(true);
            rvCountList.setAdapter(setNumAdapter);

            setNumAdapter.setOnItemClickListener(new SetNumAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String setNum) {
                    TextView tvSetNum = view.findViewById(R.id.tvSetNum);
                    // A "···" cell opens the full episode grid panel instead of switching
                    // episodes. Any other label is parsed as the episode number.
                    if ("···".equals(tvSetNum.getText())) {
                        animTriggerView = view;
                        animateIn(llytSet);
                    } else {
                        // Selecting an episode updates both pickers before the reload. The grid
                        // uses currentSetNum for its highlight, so notifyDataSetChanged redraws
                        // it.
                        currentSetNum = Integer.valueOf(tvSetNum.getText().toString());
                        setNumAdapter.setSelectedNum(currentSetNum);
                        setNumGridAdapter.notifyDataSetChanged();
                        mPlayerPresenter.loadVideo(movieId, currentSetNum + "");
                        commentPresenter.setRefreshing(true);
                    }
                }
            });
            // Shows the episode total. For 12 entries in setnums the text reads "更新至12集".
            tvSetCount.setText("更新至" + setnums.size() + "集");

            gvSet.setAdapter(setNumGridAdapter = new com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter<String>(context, R.layout.rv_item_setnum, setnums) {
                @Override
                protected void bindData(ViewHolder holder, String data) {
                    holder.setText(R.id.tvSetNum, data);

                    // Grid positions are 0-based and episodes 1-based. With currentSetNum 3, the
                    // cell at position 2 gets #BEFFFC and every other cell gets #ffffff.
                    if(holder.getPosition() + 1 == currentSetNum) {
                        holder.setBackgroundColor(R.id.tvSetNum, Color.parseColor("#BEFFFC"));
                    }
                    else {
                        holder.setBackgroundColor(R.id.tvSetNum, Color.parseColor("#ffffff"));
                    }
                    holder.setOnClickListener(R.id.tvSetNum, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The grid cell's own text is the episode number. Clicking it updates
                            // the horizontal picker, redraws this grid and reloads that episode.
                            String setNum = ((TextView) view).getText().toString();
                            currentSetNum = Integer.valueOf(setNum);
                            setNumAdapter.setSelectedNum(currentSetNum);
                            notifyDataSetChanged();
                            mPlayerPresenter.loadVideo(movieId, currentSetNum + "");
                            commentPresenter.setRefreshing(true);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void showSimilarFilms(List films) {
        Logger.logList(films);
        // A new adapter is made on each call, which replaces the previous film list. Tapping a
        // cover loads that film from episode "1" and resets the comment refreshing flag, as a top
        // pull does.
        rvSimilarFilm.setAdapter(similarFilmAdapter = new SingleTypeAdapter<Film>(this, films, R.layout.layout_player_film_items_s) {
            @Override
            protected void bindItem(RecyclerViewHelper helper, final Film item) {
                helper.getView(R.id.ivItemsBg);
                helper.loadImage(R.id.ivItemsBg, item.getCover_full())
                        .setText(R.id.tvItemsTitle, item.getName())
                        .setOnClickListener(R.id.ivItemsBg, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPlayerPresenter.loadVideo(item.getId(), "1");
                                // The screen now shows this film: its likes, comments and shares go to it.
                                movieId = item.getId();
                                commentPresenter.setRefreshing(true);
                            }
                        });
            }
        });
        // Horizontal layout, set on each call. The spacing decoration is not added here because
        // initViews already added it once.
        rvSimilarFilm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showComments(List comments) {
        // Receives a fresh first page of comments. The pull spinner is stopped, and both comment
        // lists get new adapters over this page.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The inline comment list under the player. lvCommentList below is the full list in the
        // llytComment panel. Both bind the same way.
        lvComment.setAdapter(commentAdapter =
                new com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter<Comment>(context, R.layout.lv_item_comment, comments) {
                    @Override
                    protected void bindData(ViewHolder holder, final Comment comment) {
                        ImageView portrait = holder.getConvertView().findViewById(R.id.ivPortrait);
                        Glide.with(context).load(comment.getAvatar_full()).placeholder(R.mipmap.ic_login_portrait).into(portrait);
                        holder.setVisible(R.id.llytLike, !comment.isPraiseGone());
                        holder.setText(R.id.tvCommenterName, comment.getNickname());
                        holder.setText(R.id.tvComment, DateUtils.decodeContent(comment.getContent()));
                        holder.setText(R.id.tvCommentTime, DateUtils.formatCommentTime(comment.getAddtime()));
                        holder.setText(R.id.tvLike, comment.getPraise_num() + "");
                        holder.setOnClickListener(R.id.llytLike, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A like adds 1 to the local count (4 becomes 5) before
                                        // the server call. Both adapters are then notified,
                                        // because the same Comment object can appear in the inline
                                        // list and the panel list.
                                        comment.setPraise_num(comment.getPraise_num() + 1);
                                        commentPresenter.praiseComment(comment.getId());
                                        commentAdapter.notifyDataSetChanged();
                                        commentListAdapter.notifyDataSetChanged();
                                    }
                                });
                    }
                });
        // Panel comment list. Its like handler also notifies commentAdapter, so counts stay in
        // step between the two views.
        lvCommentList.setAdapter(commentListAdapter = new com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter<Comment>(context, R.layout.lv_item_comment, comments) {
            @Override
            protected void bindData(ViewHolder holder, final Comment comment) {
                ImageView portrait = holder.getConvertView().findViewById(R.id.ivPortrait);
                Glide.with(context).load(comment.getAvatar_full()).into(portrait);
                holder.setVisible(R.id.llytLike, !comment.isPraiseGone());
                holder.setText(R.id.tvCommenterName, comment.getNickname());
                holder.setText(R.id.tvComment, DateUtils.decodeContent(comment.getContent()));
                holder.setText(R.id.tvCommentTime, DateUtils.formatCommentTime(comment.getAddtime()));
                holder.setText(R.id.tvLike, comment.getPraise_num() + "");
                holder.setOnClickListener(R.id.llytLike, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comment.setPraise_num(comment.getPraise_num() + 1);
                                commentPresenter.praiseComment(comment.getId());
                                commentAdapter.notifyDataSetChanged();
                                commentListAdapter.notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    @Override
    public void showRecommendFilms(List<Film> films) {
        Logger.logList(films);
        // Same behaviour as showSimilarFilms, using the larger item layout. Tapping an item
        // switches the screen to that film at episode "1".
        rvRecommendFilm.setAdapter(recommendFilmAdapter = new SingleTypeAdapter<Film>(this, films, R.layout.layout_player_film_items) {
            @Override
            protected void bindItem(RecyclerViewHelper helper, final Film item) {
                helper.getView(R.id.ivItemsBg);
                helper.loadImage(R.id.ivItemsBg, item.getCover_full())
                        .setText(R.id.tvItemsTitle, item.getName())
                        .setOnClickListener(R.id.ivItemsBg, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPlayerPresenter.loadVideo(item.getId(), "1");
                                movieId = item.getId();
                                commentPresenter.setRefreshing(true);
                            }
                        });
            }
        });
        rvRecommendFilm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showRecommendDirs(List<User> dirs) {
        Logger.logList(dirs);
        // Each portrait opens that director's profile with their user id. The badge is set both
        // ways because recycled item views may still show an earlier item's state.
        rvRecommendDir.setAdapter(recommendDirAdapter = new SingleTypeAdapter<User>(this, dirs, R.layout.layout_player_dir_items) {
            @Override
            protected void bindItem(RecyclerViewHelper helper, final User item) {
                helper.loadImage(R.id.ivDirPortrait, item.getAvatar_full())
                        .setOnClickListener(R.id.ivDirPortrait, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplication(), DirInfoActivity.class);
                                intent.putExtra("userId", item.getUser_id());
                                startActivity(intent);
                            }
                        });
                // Only an is_bigv value of 1 shows the badge. Every other value hides it.
                if (item.getIs_bigv() == 1) {
                    helper.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                }
                helper.setText(R.id.tvDirName, item.getNickname());
            }
        });
        rvRecommendDir.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showSimilarDirs(List<User> dirs) {
        Logger.logList(dirs);
        // Same binding as showRecommendDirs, applied to the similar directors row.
        rvSimilarDir.setAdapter(similarDirAdapter = new SingleTypeAdapter<User>(this, dirs, R.layout.layout_player_dir_items) {
            @Override
            protected void bindItem(RecyclerViewHelper helper, final User item) {
                helper.loadImage(R.id.ivDirPortrait, item.getAvatar_full())
                        .setOnClickListener(R.id.ivDirPortrait, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplication(), DirInfoActivity.class);
                                intent.putExtra("userId", item.getUser_id());
                                startActivity(intent);
                            }
                        });
                if (item.getIs_bigv() == 1) {
                    helper.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                }
                helper.setText(R.id.tvDirName, item.getNickname());
            }
        });
        rvSimilarDir.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void appendComments(List comments) {
        // Adds a further page to the end of both comment lists. It needs commentAdapter and
        // commentListAdapter, so showComments must already have run.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        commentAdapter.addAll(comments);
        commentListAdapter.addAll(comments);
    }

    public void dismissShareDialog() {
        // Safe to call when closed. onConfigurationChanged calls it on every configuration change.
        if (shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    public void showShareDialog() {
        // Rebuilds the list on each open with three choices, carrying types 0, 1 and 2. The item's
        // type selects the share route in the click handler.
        shareDialog.setTitle("分享");
        shareDialog.setContentView(R.layout.base_listview);
        // 弹窗分享列表绑定的数据
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.mipmap.ic_share_wx, 0, "发送给微信好友"));
        shareItems.add(new ShareItem(R.mipmap.ic_share_wxfriend, 1, "分享到微信朋友圈"));
        shareItems.add(new ShareItem(R.mipmap.ic_share_qq, 2, "发送给QQ好友"));

        ListView listView = shareDialog.findViewById(R.id.lvBase);
        // Each row's click runs the share for its type and then closes the dialog.
        listView.setAdapter(shareAdapter = new com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter<ShareItem>(context, R.layout.lv_item_share, shareItems) {
            @Override
            protected void bindData(ViewHolder holder, final ShareItem item) {
                holder.setImageResource(R.id.ivShareIcon, item.getIcon());
                holder.setText(R.id.tvShareType, item.getTypeTxt());
                holder.setOnClickListener(R.id.rlytShare, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (item.getType()) {
                                    case 0:
                                        // sharedMovieId is set to movieId before either WeChat share
                                        // starts.
                                        YsddyApp.sharedMovieId = movieId;
                                        // The cover is fetched as a bitmap and the share runs in
                                        // Glide's callback. The dialog therefore closes before the
                                        // WeChat share starts, and movieId is read when the image
                                        // arrives.
                                        Glide.with(context).load(videoData.getCover_full()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                // JPEG at quality 50. The resulting bytes are passed
                                                // to WxShareHelper together with the item type (0 or
                                                // 1), the film id, the resume text and the title.
                                                resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                                new WxShareHelper().share(getApplicationContext(), videoData.getResume(), 0, movieId, baos.toByteArray(), movieName);
                                            }
                                        });
                                        break;
                                    case 1:

                                        YsddyApp.sharedMovieId = movieId;
                                        Glide.with(context).load(videoData.getCover_full()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                                new WxShareHelper().share(getApplicationContext(), videoData.getResume(), 1, movieId, baos.toByteArray(), movieName);
                                            }
                                        });
                                        break;
                                    case 2:
                                        shareToQq();
                                        break;
                                    case 3:
                                        shareToQzone();
                                        break;
                                }

                                // Runs right after the chosen share starts, whichever type was
                                // picked. The WeChat cases only finish later, once the image
                                // loads.
                                shareDialog.dismiss();
                            }
                        });
            }
        });
        shareDialog.show();
    }

    public void shareToQq() {
        // QQ share bundle. The title, summary and cover URL come from fields filled in
        // showVideoInfo, and the link carries movieId as a query parameter.
        final Bundle params = new Bundle();
        params.putString("title", movieName);
        params.putString("targetUrl", "http://share.video.example/?movie_id=" + movieId);
        params.putString("summary", summary);
        params.putString("imageUrl", coverUrl);
        tencentApi.shareToQQ(this, params, shareListener);
    }

    public void shareToQzone() {
        // Qzone share. It uses req_type 0 and the same link, summary and cover as the QQ share,
        // but no title.
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("targetUrl", "http://share.video.example/?movie_id=" + movieId);
        params.putString("summary", summary);
        params.putString("imageUrl", coverUrl);
        tencentApi.shareToQzone(this, params, qzoneListener);
    }

    IUiListener shareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // Only a completed QQ share is reported to the presenter. The Qzone listener below
            // shows the toast without reporting.
            mPlayerPresenter.reportShare(movieId);
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Logger.log("UiError =" + uiError.errorMessage);
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    IUiListener qzoneListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Logger.log(uiError.errorMessage);
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The Tencent SDK result is passed back to the listener chosen by request code: 10103 goes
        // to shareListener and 10104 goes to qzoneListener. Other codes are ignored.
        if (tencentApi != null) {
            if (requestCode == 10103) {
                Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
            } else if (requestCode == 10104) {
                Tencent.onActivityResultData(requestCode, resultCode, data, qzoneListener);
            }
        }
    }

    /**
     * The view whose tap started the current slide. animateIn and animateOut disable it for the
     * animation and enable it again at the end, so each caller must set it before calling either
     * method.
     */
    private View animTriggerView = null;

    public void animateIn(View view) {
        // Disabling the trigger blocks repeat taps during the 600 ms slide. Recording the panel in
        // currentAnimView is how onBackPressed knows a panel is open.
        animTriggerView.setClickable(false);
        currentAnimView = view;
        // Returning true consumes every touch on the panel, so taps do not reach the views beneath
        // it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator;
        // Slides in from the right screen edge. With mScreenWidth at 1080, translationX goes from
        // 1080 to 0 over 600 ms.
        animator = ObjectAnimator.ofFloat(view, "translationX", mScreenWidth, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animTriggerView.setClickable(true);
            }
        });
        animator.setDuration(600).start();
    }

    public void animateOut(View view) {
        // Clears currentAnimView at once, so a back press during the slide-out finishes the
        // activity instead of closing the panel again.
        animTriggerView.setClickable(false);
        currentAnimView = null;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        ObjectAnimator animator;
        // Moves the panel from 0 back to mScreenWidth. Its visibility is not changed, so it stays
        // VISIBLE but off screen until animateIn moves it back.
        animator = ObjectAnimator.ofFloat(view, "translationX", 0, mScreenWidth);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animTriggerView.setClickable(true);
            }
        });
        animator.setDuration(600).start();
    }

    GiraffePlayer player;

    @Override
    protected void onStop() {
        // Playback pauses whenever the activity is no longer visible and resumes in onResume,
        // after the base class has resumed.
        player.onPause();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The share dialog is closed before the change reaches the player, which then adapts its
        // own layout to newConfig.
        dismissShareDialog();
        super.onConfigurationChanged(newConfig);
        if (player != null) player.onConfigurationChanged(newConfig);
    }

    private SettingsView chatPresenter;

    //聊天---------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void showMessage(String message) {

    }

    /**
     * 刷新为最新的消息
     *
     * @param chatMessagesFirstPage
     */
    @Override
    public void showMessageList(List<Message> chatMessagesFirstPage) {
        // Replaces the chat history with a fresh copy of the newest page and a new adapter.
        // appendMessages and the send path later work on this list and adapter.
        if (refreshLayoutChat.isRefreshing()) {
            refreshLayoutChat.setRefreshing(false);
        }
        chatMessages = new ArrayList<>();
        chatMessages.addAll(chatMessagesFirstPage);

        chatAdapter = new ChatMessageAdapter(PlayerActivity.this, chatMessages);
        lvChatContent.setAdapter(chatAdapter);
    }

    /**
     * 添加之前的消息
     *
     * @param chatMessagesMorePage
     */
    @Override
    public void appendMessages(List<Message> chatMessagesMorePage) {
        // Disabled transcript mode stops the list from jumping to the bottom when older messages
        // are inserted above the visible rows.
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        if (refreshLayoutChat.isRefreshing()) {
            refreshLayoutChat.setRefreshing(false);
        }
        // Older messages go at index 0 to keep time order. chatMessages must already exist from
        // showMessageList.
        chatMessages.addAll(0, chatMessagesMorePage);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTopCount(ChatTopCount chatTopCount) {

        Glide.with(context).load(chatTopCount.getLeft_user_avatar()).into(ivLeftTopPortrait);
        Glide.with(context).load(chatTopCount.getRight_user_avatar()).into(ivRightTopPortrait);
        // Counts above 99 show as "···". A count of 100 shows "···", and 99 shows "99".
        if(chatTopCount.getLeft() > 99) {
            tvLeftTopNum.setText("···");
        }
        else {
            tvLeftTopNum.setText(chatTopCount.getLeft() + "");
        }

        if(chatTopCount.getRight() > 99) {
            tvRightTopNum.setText("···");
        }
        else {
            tvRightTopNum.setText(chatTopCount.getRight() + "");
        }
    }

    @Override
    public void showConversations(List<Message> newMessages) {
    }

    @Override
    public String getChatContent() {
        // Trimmed, so the empty check in the btnSend case also rejects input made only of
        // whitespace.
        return etChatContent.getText().toString().trim();
    }

    public void setChatContent(String msg) {
        etChatContent.setText(msg);
    }

    @Override
    public void onMessageSent() {
        // After the server confirms a send, the top counts and the message list are reloaded, and
        // the new first page replaces the locally appended message through showMessageList.
        chatPresenter.loadTopCount(directorUserId);
        chatPresenter.loadMessages(directorUserId);
    }

    //评论---------------------------------------------------------------------------
    private UserSession commentPresenter = null;

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    public void setLoadMoreVisibility(int visibility) {
        // The presenter passes a View visibility constant here to show or hide the load-more
        // button below the comments.
        btnLoadMore.setVisibility(visibility);
    }

    /**
     * 影片点赞成功后状态
     */
    @Override
    public void showPraised() {
        // Only changes the label to the liked state. Nothing in this class resets it to the
        // unliked text.
        tvLike.setText("已点赞");
    }

    @Override
    public void showCommentCount(int count) {
        // Replaces the local tally with the server count. Comments posted locally then add to this
        // value.
        commentCount = count;
        tvCommentCount.setText("共" + commentCount + "条");
    }

    /**
     * 影片收藏成功后状态
     */
    @Override
    public void showCollected() {
        tvFollow.setText("已收藏");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Tencent instance held in the static field, after the base class has done
        // its own teardown.
        if (tencentApi != null) tencentApi.releaseResource();
    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(this, R.id.rlytBottomLayout);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner is forced on for either pull. showComments or appendComments turns it off
        // when the result arrives.
        refreshLayout.setRefreshing(true);
        // The pull direction picks the flag given to setRefreshing before comments reload: true for
        // top, false for bottom.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            commentPresenter.setRefreshing(true);
            commentPresenter.loadComments(movieId, movieCid);
        } else {
            commentPresenter.setRefreshing(false);
            commentPresenter.loadComments(movieId, movieCid);
        }
    }

    @Override
    public void onPause() {
        // Both spinners are stopped when the activity pauses.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (refreshLayoutChat.isRefreshing()) {
            refreshLayoutChat.setRefreshing(false);
        }
        super.onPause();
    }

    /**
     * Presenter for video loading, likes, collections, recommendations, login state and play
     * history. It is created in initViews.
     */
    private CacheStore mPlayerPresenter = null;
    /**
     * The side panel currently slid in, or null. Only animateIn sets it and only animateOut clears
     * it.
     */
    private View currentAnimView = null;

    @Override
    public void onBackPressed() {
        // Back goes to the player first when player.isFullScreen(). Otherwise an open panel is
        // closed. Only when no panel is open does the activity finish.
        if (player.isFullScreen()) {
            player.toggleFullScreen();
        } else if (currentAnimView == null) {
            // The value of player.getCurrentPosition() is stored against movieId together with movieName, and only
            // when it is non-zero.
            if (player.getCurrentPosition() != 0) {
                mPlayerPresenter.savePlayHistory(movieId, movieName, player.getCurrentPosition());
            }
            finish();
            // The player is released after finish(). The back press stays in this method, so
            // finish only schedules the activity's end.
            player.onDestroy();
        } else {
            animateOut(currentAnimView);
        }
    }
}
