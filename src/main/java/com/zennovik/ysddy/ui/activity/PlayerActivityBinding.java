/*
 * Binds a PlayerActivity to its layout: header text, recommendation rows, plot, comment and chat
 * views are stored on the activity's fields, and taps on nineteen views go to its single click
 * method. The constructor resolves each id with the Butter Knife Finder and throws at the first
 * missing id or mismatched class, so a partly bound activity only results from an exception.
 * unbind reverses this: it nulls every target field, detaches and drops all nineteen listeners,
 * then clears target so a repeated call throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.HorizontalScrollRecyclerView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binder for the view in [PlayerActivity].
 */
public class PlayerActivityBinding<T extends PlayerActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind relies on it being cleared last.
   */
  protected T target;

  /**
   * One reference per click source. Only btnLoadMoreView, tvSimilarDirView, tvRecommendFilmView
   * and tvRecommendDirView are also stored on target. For the other fifteen, these fields are the
   * only path unbind has to remove the listener.
   */
  private View btnLoadMoreView;
  private View tvSimilarDirView;
  private View tvRecommendFilmView;
  private View tvRecommendDirView;
  private View rlytDirInfoView;
  private View llytLikeView;
  private View llytCollectionView;
  private View llytShareView;
  private View ivSendView;
  private View llytSetTitleView;
  private View llytShowPlotView;
  private View llytPlotTitleView;
  private View llytShowCommentView;
  private View llytCommentTitleView;
  private View ivSendCommentView;
  private View llytInteractionView;
  private View llytChatTitleView;
  private View btnSendView;
  private View tvSimilarFilmView;

  /**
   * target is final because each of the nineteen anonymous listeners captures this parameter
   * directly. None of them read this.target, so they keep working until unbind removes them from
   * their views.
   */
  public PlayerActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // Plain field bindings do not depend on one another. The quoted description appears in the
    // Finder's exception if the id is absent or the view is not the given class.
    target.rlytRefreshPlayer = finder.findRequiredViewAsType(source, R.id.rlytRefreshPlayer, "field 'rlytRefreshPlayer'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivDirPortrait = finder.findRequiredViewAsType(source, R.id.ivDirPortrait, "field 'ivDirPortrait'", ImageView.class);
    target.tvDirName = finder.findRequiredViewAsType(source, R.id.tvDirName, "field 'tvDirName'", TextView.class);
    target.tvVote = finder.findRequiredViewAsType(source, R.id.tvVote, "field 'tvVote'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.vSetLine = finder.findRequiredView(source, R.id.vSetLine, "field 'vSetLine'");
    target.tvSetTitle = finder.findRequiredViewAsType(source, R.id.tvSetTitle, "field 'tvSetTitle'", TextView.class);
    // All five rows use HorizontalScrollRecyclerView, so the layout must declare that class or a
    // subclass at each of these ids for the cast to succeed.
    target.rvCountList = finder.findRequiredViewAsType(source, R.id.rvCountList, "field 'rvCountList'", HorizontalScrollRecyclerView.class);
    target.rvRecommendFilm = finder.findRequiredViewAsType(source, R.id.rvRecommendFilm, "field 'rvRecommendFilm'", HorizontalScrollRecyclerView.class);
    target.rvSimilarFilm = finder.findRequiredViewAsType(source, R.id.rvSimilarFilm, "field 'rvSimilarFilm'", HorizontalScrollRecyclerView.class);
    target.rvSimilarDir = finder.findRequiredViewAsType(source, R.id.rvSimilarDir, "field 'rvSimilarDir'", HorizontalScrollRecyclerView.class);
    target.rvRecommendDir = finder.findRequiredViewAsType(source, R.id.rvRecommendDir, "field 'rvRecommendDir'", HorizontalScrollRecyclerView.class);
    target.ivPortrait = finder.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.lvComment = finder.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    // btnLoadMore is both a field and a click source. One lookup yields the View, castView checks
    // that it is a Button for the field, and the same View receives the listener.
    view = finder.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'click'");
    target.btnLoadMore = finder.castView(view, R.id.btnLoadMore, "field 'btnLoadMore'", Button.class);
    btnLoadMoreView = view;
    // The debouncing listener ignores further taps until the main thread has processed the
    // previous one. It then passes the view to target.click, which receives taps from every click
    // source in this binder.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The field llytPlot is bound from R.id.layoutPlot, not a same-named id. Renaming either the
    // field or the layout id means editing this line and its description string.
    target.llytPlot = finder.findRequiredViewAsType(source, R.id.layoutPlot, "field 'llytPlot'", LinearLayout.class);
    target.tvPlotFilmName = finder.findRequiredViewAsType(source, R.id.tvPlotFilmName, "field 'tvPlotFilmName'", TextView.class);
    target.tvPlotUploadTime = finder.findRequiredViewAsType(source, R.id.tvPlotUploadTime, "field 'tvPlotUploadTime'", TextView.class);
    target.tvPlotDirName = finder.findRequiredViewAsType(source, R.id.tvPlotDirName, "field 'tvPlotDirName'", TextView.class);
    target.tvPlotType = finder.findRequiredViewAsType(source, R.id.tvPlotType, "field 'tvPlotType'", TextView.class);
    target.tvMainStar = finder.findRequiredViewAsType(source, R.id.tvMainStar, "field 'tvMainStar'", TextView.class);
    target.tvPlotDetail = finder.findRequiredViewAsType(source, R.id.tvPlotDetail, "field 'tvPlotDetail'", TextView.class);
    target.llytComment = finder.findRequiredViewAsType(source, R.id.llytComment, "field 'llytComment'", LinearLayout.class);
    target.tvCommentCount = finder.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.ivCommentPortrait = finder.findRequiredViewAsType(source, R.id.ivCommentPortrait, "field 'ivCommentPortrait'", ImageView.class);
    target.etCommentContent = finder.findRequiredViewAsType(source, R.id.etCommentContent, "field 'etCommentContent'", EditText.class);
    target.lvCommentList = finder.findRequiredViewAsType(source, R.id.lvCommentList, "field 'lvCommentList'", ListView.class);
    // refreshLayout and refreshLayoutChat below are both SwipyRefreshLayout and are bound like any
    // other typed field. No refresh listener is set on them here.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
    target.llytSet = finder.findRequiredViewAsType(source, R.id.llytSet, "field 'llytSet'", LinearLayout.class);
    target.gvSet = finder.findRequiredViewAsType(source, R.id.gvSet, "field 'gvSet'", GridView.class);
    target.tvSetCount = finder.findRequiredViewAsType(source, R.id.tvSetCount, "field 'tvSetCount'", TextView.class);
    // tvSimilarDir, tvRecommendFilm and tvRecommendDir follow the same field-plus-listener pattern
    // as btnLoadMore, each cast to TextView.
    view = finder.findRequiredView(source, R.id.tvSimilarDir, "field 'tvSimilarDir' and method 'click'");
    target.tvSimilarDir = finder.castView(view, R.id.tvSimilarDir, "field 'tvSimilarDir'", TextView.class);
    tvSimilarDirView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRecommendFilm, "field 'tvRecommendFilm' and method 'click'");
    target.tvRecommendFilm = finder.castView(view, R.id.tvRecommendFilm, "field 'tvRecommendFilm'", TextView.class);
    tvRecommendFilmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRecommendDir, "field 'tvRecommendDir' and method 'click'");
    target.tvRecommendDir = finder.castView(view, R.id.tvRecommendDir, "field 'tvRecommendDir'", TextView.class);
    tvRecommendDirView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvBigVDir = finder.findRequiredViewAsType(source, R.id.tvBigVDir, "field 'tvBigVDir'", TextView.class);
    target.rlytDirInteract = finder.findRequiredViewAsType(source, R.id.rlytDirInteract, "field 'rlytDirInteract'", RelativeLayout.class);
    target.ivLeftTopPortrait = finder.findRequiredViewAsType(source, R.id.ivLeftTopPortrait, "field 'ivLeftTopPortrait'", ImageView.class);
    target.tvLeftTopNum = finder.findRequiredViewAsType(source, R.id.tvLeftTopNum, "field 'tvLeftTopNum'", TextView.class);
    target.ivRightTopPortrait = finder.findRequiredViewAsType(source, R.id.ivRightTopPortrait, "field 'ivRightTopPortrait'", ImageView.class);
    target.tvRightTopNum = finder.findRequiredViewAsType(source, R.id.tvRightTopNum, "field 'tvRightTopNum'", TextView.class);
    target.etChatContent = finder.findRequiredViewAsType(source, R.id.etChatContent, "field 'etChatContent'", EditText.class);
    target.lvChatContent = finder.findRequiredViewAsType(source, R.id.lvChatContent, "field 'lvChatContent'", ListView.class);
    target.refreshLayoutChat = finder.findRequiredViewAsType(source, R.id.refreshLayoutChat, "field 'refreshLayoutChat'", SwipyRefreshLayout.class);
    // ivIsVdir is the last typed field. Every view after this is click-only and held solely in
    // this binder's private fields.
    target.ivIsVdir = finder.findRequiredViewAsType(source, R.id.ivIsVdir, "field 'ivIsVdir'", ImageView.class);
    // Click-only views are looked up untyped, with descriptions naming just the click method,
    // since no field on target needs a cast.
    view = finder.findRequiredView(source, R.id.rlytDirInfo, "method 'click'");
    rlytDirInfoView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytLike, "method 'click'");
    llytLikeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytCollection, "method 'click'");
    llytCollectionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytShare, "method 'click'");
    llytShareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // ivSend, ivSendComment and btnSend forward to the same click method as the rest. The binder
    // itself never reads the EditText fields; it only delivers the tapped view.
    view = finder.findRequiredView(source, R.id.ivSend, "method 'click'");
    ivSendView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytSetTitle, "method 'click'");
    llytSetTitleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytShowPlot, "method 'click'");
    llytShowPlotView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytPlotTitle, "method 'click'");
    llytPlotTitleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytShowComment, "method 'click'");
    llytShowCommentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytCommentTitle, "method 'click'");
    llytCommentTitleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivSendComment, "method 'click'");
    ivSendCommentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytInteraction, "method 'click'");
    llytInteractionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytChatTitle, "method 'click'");
    llytChatTitleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSend, "method 'click'");
    btnSendView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Unlike tvSimilarDir, tvRecommendFilm and tvRecommendDir above, tvSimilarFilm is wired for
    // clicks only, so target gets no field for it. Giving it one would take a castView step here
    // and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.tvSimilarFilm, "method 'click'");
    tvSimilarFilmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared only at the end, this guard turns a second unbind into an
    // IllegalStateException before any listener field below is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set on target is nulled here, including the four that are also
    // click sources. The activity sees null in all of them afterwards.
    target.rlytRefreshPlayer = null;
    target.tvName = null;
    target.ivDirPortrait = null;
    target.tvDirName = null;
    target.tvVote = null;
    target.tvLike = null;
    target.tvFollow = null;
    target.vSetLine = null;
    target.tvSetTitle = null;
    target.rvCountList = null;
    target.rvRecommendFilm = null;
    target.rvSimilarFilm = null;
    target.rvSimilarDir = null;
    target.rvRecommendDir = null;
    target.ivPortrait = null;
    target.etContent = null;
    target.lvComment = null;
    target.btnLoadMore = null;
    target.llytPlot = null;
    target.tvPlotFilmName = null;
    target.tvPlotUploadTime = null;
    target.tvPlotDirName = null;
    target.tvPlotType = null;
    target.tvMainStar = null;
    target.tvPlotDetail = null;
    target.llytComment = null;
    target.tvCommentCount = null;
    target.ivCommentPortrait = null;
    target.etCommentContent = null;
    target.lvCommentList = null;
    target.refreshLayout = null;
    target.llytSet = null;
    target.gvSet = null;
    target.tvSetCount = null;
    target.tvSimilarDir = null;
    target.tvRecommendFilm = null;
    target.tvRecommendDir = null;
    target.tvBigVDir = null;
    target.rlytDirInteract = null;
    target.ivLeftTopPortrait = null;
    target.tvLeftTopNum = null;
    target.ivRightTopPortrait = null;
    target.tvRightTopNum = null;
    target.etChatContent = null;
    target.lvChatContent = null;
    target.refreshLayoutChat = null;
    target.ivIsVdir = null;

    // Removing each listener drops the view's hold on the captured activity. The listener is
    // cleared before the private reference is nulled, since afterwards nothing here could reach
    // that view.
    btnLoadMoreView.setOnClickListener(null);
    btnLoadMoreView = null;
    tvSimilarDirView.setOnClickListener(null);
    tvSimilarDirView = null;
    tvRecommendFilmView.setOnClickListener(null);
    tvRecommendFilmView = null;
    tvRecommendDirView.setOnClickListener(null);
    tvRecommendDirView = null;
    rlytDirInfoView.setOnClickListener(null);
    rlytDirInfoView = null;
    llytLikeView.setOnClickListener(null);
    llytLikeView = null;
    llytCollectionView.setOnClickListener(null);
    llytCollectionView = null;
    llytShareView.setOnClickListener(null);
    llytShareView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    llytSetTitleView.setOnClickListener(null);
    llytSetTitleView = null;
    llytShowPlotView.setOnClickListener(null);
    llytShowPlotView = null;
    llytPlotTitleView.setOnClickListener(null);
    llytPlotTitleView = null;
    llytShowCommentView.setOnClickListener(null);
    llytShowCommentView = null;
    llytCommentTitleView.setOnClickListener(null);
    llytCommentTitleView = null;
    ivSendCommentView.setOnClickListener(null);
    ivSendCommentView = null;
    llytInteractionView.setOnClickListener(null);
    llytInteractionView = null;
    llytChatTitleView.setOnClickListener(null);
    llytChatTitleView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvSimilarFilmView.setOnClickListener(null);
    tvSimilarFilmView = null;

    // Cleared last so the guard above marks this binder as spent.
    this.target = null;
  }
}
