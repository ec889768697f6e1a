/*
 * Connects the index fragment's layout to the fragment's fields and click handling. The
 * constructor first looks up 51 views by id and writes each straight into a field of the fragment.
 * It then looks up 28 more views, keeps each in a private field here, and gives each a debouncing
 * listener that forwards to the fragment's single click(View) method. unbind() undoes both steps
 * in the same order and may be called only once after construction; a second call throws. The
 * fragment's view fields are usable only between construction and unbind(), and the fragment must
 * treat them as absent afterwards.
 */
package com.zennovik.ysddy.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.MyRecyclerViewPager;

/**
 * Generic in T so the same binding serves IndexFragment or any subclass of it. The fragment's view
 * fields are assigned directly from this class, so they cannot be private in IndexFragment.
 */
public class IndexFragmentBinding<T extends IndexFragment> implements Unbinder {
  /**
   * The bound fragment; it is null only after unbind(), and unbind() uses that null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Views that only receive click listeners. The fragment has no fields for them, so they are kept
   * here solely so unbind() can detach their listeners; the constructor sets all 28 and unbind()
   * nulls all 28.
   */
  private View btnMoreHotDir;
  private View btnMoreVDir;
  private View btnMoreNewDir;
  private View btnMoreSchoolDir;
  private View btnMoreStarEntry;
  private View btnMoreActiveCommenter;
  private View btnMoreCommentRecommend;
  /**
   * One 'more' view for each of the seven grid sections bound in the constructor, from HotFilm
   * through MicroShow.
   */
  private View tvHotFilmMore;
  private View tvNewFilmMore;
  private View tvSchoolFilmMore;
  private View tvMicroFilmMore;
  private View tvMicroDramaMore;
  private View tvMicroColumnMore;
  private View tvMicroShowMore;
  /**
   * Left and right views in pairs, one pair for each of the seven ViewPager rows bound in the
   * constructor. What a click on them does is decided by the fragment's click method, which
   * receives the view itself.
   */
  private View ivHotDirLeft;
  private View ivHotDirRight;
  private View ivVDirLeft;
  private View ivVDirRight;
  private View ivNewDirLeft;
  private View ivNewDirRight;
  private View ivSchoolDirLeft;
  private View ivSchoolDirRight;
  private View ivStarEntryLeft;
  private View ivStarEntryRight;
  private View ivActiveCommenterLeft;
  private View ivActiveCommenterRight;
  private View ivCommentRecommendLeft;
  private View ivCommentRecommendRight;

  /**
   * target is final because every anonymous listener created below captures it. source is whatever
   * the Finder searches, and the Finder decides how each id lookup is carried out.
   */
  public IndexFragmentBinding(final T target, Finder finder, Object source) {
    // Stored before any lookup. If a lookup below throws, the fields already assigned stay set on
    // the fragment and the caller gets no Unbinder with which to clear them.
    this.target = target;

    // Each of the seven sections binds the same five ids in the same order: HeaderBg as ImageView,
    // HeaderTitle, HeaderPlayingTimes and HeaderLike as TextView, then the GridView.
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // requested class, and the quoted text names the field in that error. A layout lacking any id
    // therefore fails here rather than leaving a null field.
    target.ivHotFilmHeaderBg = finder.findRequiredViewAsType(source, R.id.ivHotFilmHeaderBg, "field 'ivHotFilmHeaderBg'", ImageView.class);
    target.tvHotFilmHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvHotFilmHeaderTitle, "field 'tvHotFilmHeaderTitle'", TextView.class);
    target.tvHotFilmHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvHotFilmHeaderPlayingTimes, "field 'tvHotFilmHeaderPlayingTimes'", TextView.class);
    target.tvHotFilmHeaderLike = finder.findRequiredViewAsType(source, R.id.tvHotFilmHeaderLike, "field 'tvHotFilmHeaderLike'", TextView.class);
    target.gvHotFilm = finder.findRequiredViewAsType(source, R.id.gvHotFilm, "field 'gvHotFilm'", GridView.class);
    target.ivNewFilmHeaderBg = finder.findRequiredViewAsType(source, R.id.ivNewFilmHeaderBg, "field 'ivNewFilmHeaderBg'", ImageView.class);
    target.tvNewFilmHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvNewFilmHeaderTitle, "field 'tvNewFilmHeaderTitle'", TextView.class);
    target.tvNewFilmHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvNewFilmHeaderPlayingTimes, "field 'tvNewFilmHeaderPlayingTimes'", TextView.class);
    target.tvNewFilmHeaderLike = finder.findRequiredViewAsType(source, R.id.tvNewFilmHeaderLike, "field 'tvNewFilmHeaderLike'", TextView.class);
    target.gvNewFilm = finder.findRequiredViewAsType(source, R.id.gvNewFilm, "field 'gvNewFilm'", GridView.class);
    target.ivSchoolFilmHeaderBg = finder.findRequiredViewAsType(source, R.id.ivSchoolFilmHeaderBg, "field 'ivSchoolFilmHeaderBg'", ImageView.class);
    target.tvSchoolFilmHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvSchoolFilmHeaderTitle, "field 'tvSchoolFilmHeaderTitle'", TextView.class);
    target.tvSchoolFilmHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvSchoolFilmHeaderPlayingTimes, "field 'tvSchoolFilmHeaderPlayingTimes'", TextView.class);
    target.tvSchoolFilmHeaderLike = finder.findRequiredViewAsType(source, R.id.tvSchoolFilmHeaderLike, "field 'tvSchoolFilmHeaderLike'", TextView.class);
    target.gvSchoolFilm = finder.findRequiredViewAsType(source, R.id.gvSchoolFilm, "field 'gvSchoolFilm'", GridView.class);
    target.ivMicroFilmHeaderBg = finder.findRequiredViewAsType(source, R.id.ivMicroFilmHeaderBg, "field 'ivMicroFilmHeaderBg'", ImageView.class);
    target.tvMicroFilmHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvMicroFilmHeaderTitle, "field 'tvMicroFilmHeaderTitle'", TextView.class);
    target.tvMicroFilmHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvMicroFilmHeaderPlayingTimes, "field 'tvMicroFilmHeaderPlayingTimes'", TextView.class);
    target.tvMicroFilmHeaderLike = finder.findRequiredViewAsType(source, R.id.tvMicroFilmHeaderLike, "field 'tvMicroFilmHeaderLike'", TextView.class);
    target.gvMicroFilm = finder.findRequiredViewAsType(source, R.id.gvMicroFilm, "field 'gvMicroFilm'", GridView.class);
    target.ivMicroDramaHeaderBg = finder.findRequiredViewAsType(source, R.id.ivMicroDramaHeaderBg, "field 'ivMicroDramaHeaderBg'", ImageView.class);
    target.tvMicroDramaHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvMicroDramaHeaderTitle, "field 'tvMicroDramaHeaderTitle'", TextView.class);
    target.tvMicroDramaHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvMicroDramaHeaderPlayingTimes, "field 'tvMicroDramaHeaderPlayingTimes'", TextView.class);
    target.tvMicroDramaHeaderLike = finder.findRequiredViewAsType(source, R.id.tvMicroDramaHeaderLike, "field 'tvMicroDramaHeaderLike'", TextView.class);
    target.gvMicroDrama = finder.findRequiredViewAsType(source, R.id.gvMicroDrama, "field 'gvMicroDrama'", GridView.class);
    target.ivMicroColumnHeaderBg = finder.findRequiredViewAsType(source, R.id.ivMicroColumnHeaderBg, "field 'ivMicroColumnHeaderBg'", ImageView.class);
    target.tvMicroColumnHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvMicroColumnHeaderTitle, "field 'tvMicroColumnHeaderTitle'", TextView.class);
    target.tvMicroColumnHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvMicroColumnHeaderPlayingTimes, "field 'tvMicroColumnHeaderPlayingTimes'", TextView.class);
    target.tvMicroColumnHeaderLike = finder.findRequiredViewAsType(source, R.id.tvMicroColumnHeaderLike, "field 'tvMicroColumnHeaderLike'", TextView.class);
    target.gvMicroColumn = finder.findRequiredViewAsType(source, R.id.gvMicroColumn, "field 'gvMicroColumn'", GridView.class);
    target.ivMicroShowHeaderBg = finder.findRequiredViewAsType(source, R.id.ivMicroShowHeaderBg, "field 'ivMicroShowHeaderBg'", ImageView.class);
    target.tvMicroShowHeaderTitle = finder.findRequiredViewAsType(source, R.id.tvMicroShowHeaderTitle, "field 'tvMicroShowHeaderTitle'", TextView.class);
    target.tvMicroShowHeaderPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvMicroShowHeaderPlayingTimes, "field 'tvMicroShowHeaderPlayingTimes'", TextView.class);
    target.tvMicroShowHeaderLike = finder.findRequiredViewAsType(source, R.id.tvMicroShowHeaderLike, "field 'tvMicroShowHeaderLike'", TextView.class);
    target.gvMicroShow = finder.findRequiredViewAsType(source, R.id.gvMicroShow, "field 'gvMicroShow'", GridView.class);
    // vpAdv must be the app's own MyRecyclerViewPager in the layout, not a plain ViewPager, or the
    // typed lookup throws. llPoint only needs to be some LinearLayout.
    target.vpAdv = finder.findRequiredViewAsType(source, R.id.vpAdv, "field 'vpAdv'", MyRecyclerViewPager.class);
    target.llPoint = finder.findRequiredViewAsType(source, R.id.llPoint, "field 'llPoint'", LinearLayout.class);
    // Seven pager rows follow, each binding a ViewPager and a TextView named with Num. These rows
    // have no header or grid; their 'more' button and two arrow views are wired further down.
    target.vpHotDir = finder.findRequiredViewAsType(source, R.id.vpHotDir, "field 'vpHotDir'", ViewPager.class);
    target.tvHotDirNum = finder.findRequiredViewAsType(source, R.id.tvHotDirNum, "field 'tvHotDirNum'", TextView.class);
    target.vpVDir = finder.findRequiredViewAsType(source, R.id.vpVDir, "field 'vpVDir'", ViewPager.class);
    target.tvVDirNum = finder.findRequiredViewAsType(source, R.id.tvVDirNum, "field 'tvVDirNum'", TextView.class);
    target.vpNewDir = finder.findRequiredViewAsType(source, R.id.vpNewDir, "field 'vpNewDir'", ViewPager.class);
    target.tvNewDirNum = finder.findRequiredViewAsType(source, R.id.tvNewDirNum, "field 'tvNewDirNum'", TextView.class);
    target.vpSchoolDir = finder.findRequiredViewAsType(source, R.id.vpSchoolDir, "field 'vpSchoolDir'", ViewPager.class);
    target.tvSchoolDirNum = finder.findRequiredViewAsType(source, R.id.tvSchoolDirNum, "field 'tvSchoolDirNum'", TextView.class);
    target.vpStarEntry = finder.findRequiredViewAsType(source, R.id.vpStarEntry, "field 'vpStarEntry'", ViewPager.class);
    target.tvStarEntryNum = finder.findRequiredViewAsType(source, R.id.tvStarEntryNum, "field 'tvStarEntryNum'", TextView.class);
    target.vpActiveCommenter = finder.findRequiredViewAsType(source, R.id.vpActiveCommenter, "field 'vpActiveCommenter'", ViewPager.class);
    target.tvActiveCommenterNum = finder.findRequiredViewAsType(source, R.id.tvActiveCommenterNum, "field 'tvActiveCommenterNum'", TextView.class);
    target.vpCommentRecommend = finder.findRequiredViewAsType(source, R.id.vpCommentRecommend, "field 'vpCommentRecommend'", ViewPager.class);
    target.tvCommentRecommendNum = finder.findRequiredViewAsType(source, R.id.tvCommentRecommendNum, "field 'tvCommentRecommendNum'", TextView.class);
    
    // Reused for each click view. It is looked up, saved in the matching private field, and then
    // given a listener. findRequiredView checks only that the id exists, since a listener can be
    // attached to any View.
    View view;
    // The description names the method rather than a field, so a missing id reports which handler
    // could not be attached.
    view = finder.findRequiredView(source, R.id.btnMoreHotDir, "method 'click'");
    btnMoreHotDir = view;
    // Butter Knife's DebouncingOnClickListener passes a click to doClick only while no other
    // debounced click is pending. Until it re-enables itself on the main thread, quick repeat taps
    // on any of these views produce a single call to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // Every listener calls the same method with the view that was clicked. target.click must
          // therefore tell all 28 views apart using the view it receives.
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.btnMoreVDir, "method 'click'");
    btnMoreVDir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.btnMoreNewDir, "method 'click'");
    btnMoreNewDir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.btnMoreSchoolDir, "method 'click'");
    btnMoreSchoolDir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.btnMoreStarEntry, "method 'click'");
    btnMoreStarEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.btnMoreActiveCommenter, "method 'click'");
    btnMoreActiveCommenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.btnMoreCommentRecommend, "method 'click'");
    btnMoreCommentRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    // The seven section 'more' views use the same forwarding to click as the buttons above.
    view = finder.findRequiredView(source, R.id.tvHotFilmMore, "method 'click'");
    tvHotFilmMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.tvNewFilmMore, "method 'click'");
    tvNewFilmMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.tvSchoolFilmMore, "method 'click'");
    tvSchoolFilmMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.tvMicroFilmMore, "method 'click'");
    tvMicroFilmMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.tvMicroDramaMore, "method 'click'");
    tvMicroDramaMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.tvMicroColumnMore, "method 'click'");
    tvMicroColumnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.tvMicroShowMore, "method 'click'");
    tvMicroShowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    // Arrow views are wired last, left before right for each of the seven pager rows, and all use
    // the shared click method.
    view = finder.findRequiredView(source, R.id.ivHotDirLeft, "method 'click'");
    ivHotDirLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivHotDirRight, "method 'click'");
    ivHotDirRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivVDirLeft, "method 'click'");
    ivVDirLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivVDirRight, "method 'click'");
    ivVDirRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivNewDirLeft, "method 'click'");
    ivNewDirLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivNewDirRight, "method 'click'");
    ivNewDirRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivSchoolDirLeft, "method 'click'");
    ivSchoolDirLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivSchoolDirRight, "method 'click'");
    ivSchoolDirRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivStarEntryLeft, "method 'click'");
    ivStarEntryLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivStarEntryRight, "method 'click'");
    ivStarEntryRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivActiveCommenterLeft, "method 'click'");
    ivActiveCommenterLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivActiveCommenterRight, "method 'click'");
    ivActiveCommenterRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivCommentRecommendLeft, "method 'click'");
    ivCommentRecommendLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
    view = finder.findRequiredView(source, R.id.ivCommentRecommendRight, "method 'click'");
    ivCommentRecommendRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and all the clearing below work on one reference.
    T target = this.target;
    // this.target becomes null only at the end of this method. A second unbind() therefore throws
    // IllegalStateException here instead of failing on the private view fields, which were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the view tree be collected while the fragment object
    // lives on. Fragment code that reads these fields after unbind() sees null.
    target.ivHotFilmHeaderBg = null;
    target.tvHotFilmHeaderTitle = null;
    target.tvHotFilmHeaderPlayingTimes = null;
    target.tvHotFilmHeaderLike = null;
    target.gvHotFilm = null;
    target.ivNewFilmHeaderBg = null;
    target.tvNewFilmHeaderTitle = null;
    target.tvNewFilmHeaderPlayingTimes = null;
    target.tvNewFilmHeaderLike = null;
    target.gvNewFilm = null;
    target.ivSchoolFilmHeaderBg = null;
    target.tvSchoolFilmHeaderTitle = null;
    target.tvSchoolFilmHeaderPlayingTimes = null;
    target.tvSchoolFilmHeaderLike = null;
    target.gvSchoolFilm = null;
    target.ivMicroFilmHeaderBg = null;
    target.tvMicroFilmHeaderTitle = null;
    target.tvMicroFilmHeaderPlayingTimes = null;
    target.tvMicroFilmHeaderLike = null;
    target.gvMicroFilm = null;
    target.ivMicroDramaHeaderBg = null;
    target.tvMicroDramaHeaderTitle = null;
    target.tvMicroDramaHeaderPlayingTimes = null;
    target.tvMicroDramaHeaderLike = null;
    target.gvMicroDrama = null;
    target.ivMicroColumnHeaderBg = null;
    target.tvMicroColumnHeaderTitle = null;
    target.tvMicroColumnHeaderPlayingTimes = null;
    target.tvMicroColumnHeaderLike = null;
    target.gvMicroColumn = null;
    target.ivMicroShowHeaderBg = null;
    target.tvMicroShowHeaderTitle = null;
    target.tvMicroShowHeaderPlayingTimes = null;
    target.tvMicroShowHeaderLike = null;
    target.gvMicroShow = null;
    // The advert pager, its LinearLayout and the seven pager rows are cleared in the same order
    // they were bound.
    target.vpAdv = null;
    target.llPoint = null;
    target.vpHotDir = null;
    target.tvHotDirNum = null;
    target.vpVDir = null;
    target.tvVDirNum = null;
    target.vpNewDir = null;
    target.tvNewDirNum = null;
    target.vpSchoolDir = null;
    target.tvSchoolDirNum = null;
    target.vpStarEntry = null;
    target.tvStarEntryNum = null;
    target.vpActiveCommenter = null;
    target.tvActiveCommenterNum = null;
    target.vpCommentRecommend = null;
    target.tvCommentRecommendNum = null;

    // Each listener is removed before its reference is dropped, because every listener holds the
    // fragment through the captured target. A view that outlived the fragment would otherwise keep
    // it reachable and could still call click on it.
    btnMoreHotDir.setOnClickListener(null);
    btnMoreHotDir = null;
    btnMoreVDir.setOnClickListener(null);
    btnMoreVDir = null;
    btnMoreNewDir.setOnClickListener(null);
    btnMoreNewDir = null;
    btnMoreSchoolDir.setOnClickListener(null);
    btnMoreSchoolDir = null;
    btnMoreStarEntry.setOnClickListener(null);
    btnMoreStarEntry = null;
    btnMoreActiveCommenter.setOnClickListener(null);
    btnMoreActiveCommenter = null;
    btnMoreCommentRecommend.setOnClickListener(null);
    btnMoreCommentRecommend = null;
    tvHotFilmMore.setOnClickListener(null);
    tvHotFilmMore = null;
    tvNewFilmMore.setOnClickListener(null);
    tvNewFilmMore = null;
    tvSchoolFilmMore.setOnClickListener(null);
    tvSchoolFilmMore = null;
    tvMicroFilmMore.setOnClickListener(null);
    tvMicroFilmMore = null;
    tvMicroDramaMore.setOnClickListener(null);
    tvMicroDramaMore = null;
    tvMicroColumnMore.setOnClickListener(null);
    tvMicroColumnMore = null;
    tvMicroShowMore.setOnClickListener(null);
    tvMicroShowMore = null;
    // The fourteen arrow views are detached the same way, left then right for each row.
    ivHotDirLeft.setOnClickListener(null);
    ivHotDirLeft = null;
    ivHotDirRight.setOnClickListener(null);
    ivHotDirRight = null;
    ivVDirLeft.setOnClickListener(null);
    ivVDirLeft = null;
    ivVDirRight.setOnClickListener(null);
    ivVDirRight = null;
    ivNewDirLeft.setOnClickListener(null);
    ivNewDirLeft = null;
    ivNewDirRight.setOnClickListener(null);
    ivNewDirRight = null;
    ivSchoolDirLeft.setOnClickListener(null);
    ivSchoolDirLeft = null;
    ivSchoolDirRight.setOnClickListener(null);
    ivSchoolDirRight = null;
    ivStarEntryLeft.setOnClickListener(null);
    ivStarEntryLeft = null;
    ivStarEntryRight.setOnClickListener(null);
    ivStarEntryRight = null;
    ivActiveCommenterLeft.setOnClickListener(null);
    ivActiveCommenterLeft = null;
    ivActiveCommenterRight.setOnClickListener(null);
    ivActiveCommenterRight = null;
    ivCommentRecommendLeft.setOnClickListener(null);
    ivCommentRecommendLeft = null;
    ivCommentRecommendRight.setOnClickListener(null);
    ivCommentRecommendRight = null;

    // Done last, because this is the value the null check at the start of unbind() tests.
    this.target = null;
  }
}
