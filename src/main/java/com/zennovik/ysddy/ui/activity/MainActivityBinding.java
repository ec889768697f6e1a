/*
 * Connects MainActivity to its inflated layout in two phases. The constructor looks up each view
 * once through the ButterKnife Finder, then either stores it directly on the activity or gives it
 * a debounced click listener; unbind() reverses both. After construction the activity reads its
 * own fields, while the click-only views stay in private fields here and are never handed to the
 * activity. Every listener passes the clicked view unchanged to the activity's click(View), so
 * that method has to tell the views apart itself. The target field also serves as the
 * bound/unbound flag: it is non-null from construction until the first unbind() completes, and
 * null after that.
 */
package com.zennovik.ysddy.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.MyRecyclerViewPager;

/**
 * Binds the main screen's views from the layout found through source into fields of the activity,
 * and routes 33 clickable views to its click(View) method. The 53 target fields are 2 for the
 * scroll view and drawer, 7 film sections × 5 views = 35, 2 for the advert pager and its dot row,
 * and 7 pager/count pairs = 14. unbind() undoes all of this, and may be called only once.
 */
public class MainActivityBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the very last step of unbind(). unbind() reads it to
   * refuse a second call.
   */
  protected T target;

  /**
   * This field and the 32 View fields after it exist only so unbind() can reach each view again to
   * remove its listener. Nothing else in this class reads them, and the activity gets no reference
   * to these views.
   */
  private View settingView;

  private View helpView;

  private View communicationView;

  private View aboutView;

  private View moreCommentRecommendButton;

  private View moreHotDirButton;

  private View moreVDirButton;

  private View moreNewDirButton;

  private View moreSchoolDirButton;

  private View moreStarEntryButton;

  private View moreActiveCommenterButton;

  private View moreYoungDirButton;

  private View hotFilmMoreView;

  private View newFilmMoreView;

  private View schoolFilmMoreView;

  private View microFilmMoreView;

  private View microDramaMoreView;

  private View microColumnMoreView;

  private View microShowMoreView;

  private View hotDirLeftView;

  private View hotDirRightView;

  private View vDirLeftView;

  private View vDirRightView;

  private View newDirLeftView;

  private View newDirRightView;

  private View schoolDirLeftView;

  private View schoolDirRightView;

  private View starEntryLeftView;

  private View starEntryRightView;

  private View youngDirLeftView;

  private View youngDirRightView;

  private View activeCommenterLeftView;

  private View activeCommenterRightView;

  /**
   * Every id must exist in the layout reached through source, with the type requested. Lookups run
   * top to bottom, so if one fails, the activity fields set before it stay assigned and no later
   * listener is attached. In that case no binding object is returned, so unbind() can never be
   * called for it.
   */
  public MainActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description is only used to name the field in the IllegalStateException that
    // ButterKnife throws when the id is missing or the view cannot be cast to the requested class.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.drawer = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // Seven film sections follow, each bound as the same five views in the same order: header
    // background image, header title, playing-times text, like text and GridView. For example, the
    // New Film section starts at the ivNewFilmHeaderBg lookup, five lookups after this one; 7 × 5
    // gives the 35 section fields.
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
    // The advert pager is requested as the project's MyRecyclerViewPager, so the view with this id
    // in the layout must be that class or a subclass, or the type check throws.
    target.vpAdv = finder.findRequiredViewAsType(source, R.id.vpAdv, "field 'vpAdv'", MyRecyclerViewPager.class);
    // Bound as a plain LinearLayout; this class adds no children or listeners to it.
    target.llPoint = finder.findRequiredViewAsType(source, R.id.llPoint, "field 'llPoint'", LinearLayout.class);
    // Seven pairs follow, each a ViewPager and the TextView named after it with a Num suffix. They
    // come in the order HotDir, VDir, NewDir, SchoolDir, StarEntry, ActiveCommenter, YoungDir. The
    // clickable left/right views for these same names are bound further down.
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
    target.vpYoungDir = finder.findRequiredViewAsType(source, R.id.vpYoungDir, "field 'vpYoungDir'", ViewPager.class);
    target.tvYoungDirNum = finder.findRequiredViewAsType(source, R.id.tvYoungDirNum, "field 'tvYoungDirNum'", TextView.class);
    // Click-only views are fetched with findRequiredView and no type, because the only call made
    // on them is setOnClickListener, which View itself declares. The description names the click
    // method in the exception if the id is missing.
    settingView = finder.findRequiredView(source, R.id.llytSetting, "method 'click'");
    // ButterKnife's DebouncingOnClickListener runs doClick only while no other debounced click is
    // pending, and re-enables clicks by posting back to the view. So two fast taps on any of these
    // 33 views, landing before that post runs, produce a single click(View) call.
    settingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This uses the final constructor parameter, not this.target. The listener therefore keeps
        // reaching the activity even after unbind() nulls the field; only removing the listener in
        // unbind() stops it.
        target.click(clickedView);
      }
    });
    helpView = finder.findRequiredView(source, R.id.llytHelp, "method 'click'");
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    communicationView = finder.findRequiredView(source, R.id.llytCommunication, "method 'click'");
    communicationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    aboutView = finder.findRequiredView(source, R.id.llytAbout, "method 'click'");
    aboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Eight "more" buttons follow. Seven match the names of the pager pairs bound above, while
    // CommentRecommend has no matching view bound in this class.
    moreCommentRecommendButton = finder.findRequiredView(source, R.id.btnMoreCommentRecommend, "method 'click'");
    moreCommentRecommendButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreHotDirButton = finder.findRequiredView(source, R.id.btnMoreHotDir, "method 'click'");
    moreHotDirButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreVDirButton = finder.findRequiredView(source, R.id.btnMoreVDir, "method 'click'");
    moreVDirButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreNewDirButton = finder.findRequiredView(source, R.id.btnMoreNewDir, "method 'click'");
    moreNewDirButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreSchoolDirButton = finder.findRequiredView(source, R.id.btnMoreSchoolDir, "method 'click'");
    moreSchoolDirButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreStarEntryButton = finder.findRequiredView(source, R.id.btnMoreStarEntry, "method 'click'");
    moreStarEntryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreActiveCommenterButton = finder.findRequiredView(source, R.id.btnMoreActiveCommenter, "method 'click'");
    moreActiveCommenterButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    moreYoungDirButton = finder.findRequiredView(source, R.id.btnMoreYoungDir, "method 'click'");
    moreYoungDirButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Each of the seven film sections also has a "more" view. These are click targets only, so
    // unlike the section's five other views, the activity gets no field for them.
    hotFilmMoreView = finder.findRequiredView(source, R.id.tvHotFilmMore, "method 'click'");
    hotFilmMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    newFilmMoreView = finder.findRequiredView(source, R.id.tvNewFilmMore, "method 'click'");
    newFilmMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    schoolFilmMoreView = finder.findRequiredView(source, R.id.tvSchoolFilmMore, "method 'click'");
    schoolFilmMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    microFilmMoreView = finder.findRequiredView(source, R.id.tvMicroFilmMore, "method 'click'");
    microFilmMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    microDramaMoreView = finder.findRequiredView(source, R.id.tvMicroDramaMore, "method 'click'");
    microDramaMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    microColumnMoreView = finder.findRequiredView(source, R.id.tvMicroColumnMore, "method 'click'");
    microColumnMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    microShowMoreView = finder.findRequiredView(source, R.id.tvMicroShowMore, "method 'click'");
    microShowMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Fourteen left/right views follow, two for each pager pair bound above, all sent to
    // click(View). The total is 4 + 8 + 7 + 14 = 33 listeners, which must match the number removed
    // in unbind().
    hotDirLeftView = finder.findRequiredView(source, R.id.ivHotDirLeft, "method 'click'");
    hotDirLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    hotDirRightView = finder.findRequiredView(source, R.id.ivHotDirRight, "method 'click'");
    hotDirRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    vDirLeftView = finder.findRequiredView(source, R.id.ivVDirLeft, "method 'click'");
    vDirLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    vDirRightView = finder.findRequiredView(source, R.id.ivVDirRight, "method 'click'");
    vDirRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    newDirLeftView = finder.findRequiredView(source, R.id.ivNewDirLeft, "method 'click'");
    newDirLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    newDirRightView = finder.findRequiredView(source, R.id.ivNewDirRight, "method 'click'");
    newDirRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    schoolDirLeftView = finder.findRequiredView(source, R.id.ivSchoolDirLeft, "method 'click'");
    schoolDirLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    schoolDirRightView = finder.findRequiredView(source, R.id.ivSchoolDirRight, "method 'click'");
    schoolDirRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    starEntryLeftView = finder.findRequiredView(source, R.id.ivStarEntryLeft, "method 'click'");
    starEntryLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    starEntryRightView = finder.findRequiredView(source, R.id.ivStarEntryRight, "method 'click'");
    starEntryRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Here YoungDir comes before ActiveCommenter, the reverse of the pager field order. The order
    // has no effect, since each lookup stands alone.
    youngDirLeftView = finder.findRequiredView(source, R.id.ivYoungDirLeft, "method 'click'");
    youngDirLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    youngDirRightView = finder.findRequiredView(source, R.id.ivYoungDirRight, "method 'click'");
    youngDirRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    activeCommenterLeftView = finder.findRequiredView(source, R.id.ivActiveCommenterLeft, "method 'click'");
    activeCommenterLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    activeCommenterRightView = finder.findRequiredView(source, R.id.ivActiveCommenterRight, "method 'click'");
    activeCommenterRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Clears every view field on the target and detaches all 33 listeners. After this, the activity
   * must not touch those fields, since they are all null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds null here, because the last step below clears it. It fails at once
    // rather than calling setOnClickListener on private fields that were already nulled, which
    // would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These are 53 assignments, one for each field lookup in the constructor; a field added there
    // must also be cleared here.
    target.scrollView = null;
    target.drawer = null;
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
    target.vpYoungDir = null;
    target.tvYoungDirNum = null;

    // Each listener is removed before its field is nulled; swapping the two lines would call
    // setOnClickListener on null. Removing it also releases the anonymous listener, which holds
    // the activity through the captured constructor parameter.
    settingView.setOnClickListener(null);
    settingView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    communicationView.setOnClickListener(null);
    communicationView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    moreCommentRecommendButton.setOnClickListener(null);
    moreCommentRecommendButton = null;
    moreHotDirButton.setOnClickListener(null);
    moreHotDirButton = null;
    moreVDirButton.setOnClickListener(null);
    moreVDirButton = null;
    moreNewDirButton.setOnClickListener(null);
    moreNewDirButton = null;
    moreSchoolDirButton.setOnClickListener(null);
    moreSchoolDirButton = null;
    moreStarEntryButton.setOnClickListener(null);
    moreStarEntryButton = null;
    moreActiveCommenterButton.setOnClickListener(null);
    moreActiveCommenterButton = null;
    moreYoungDirButton.setOnClickListener(null);
    moreYoungDirButton = null;
    hotFilmMoreView.setOnClickListener(null);
    hotFilmMoreView = null;
    newFilmMoreView.setOnClickListener(null);
    newFilmMoreView = null;
    schoolFilmMoreView.setOnClickListener(null);
    schoolFilmMoreView = null;
    microFilmMoreView.setOnClickListener(null);
    microFilmMoreView = null;
    microDramaMoreView.setOnClickListener(null);
    microDramaMoreView = null;
    microColumnMoreView.setOnClickListener(null);
    microColumnMoreView = null;
    microShowMoreView.setOnClickListener(null);
    microShowMoreView = null;
    hotDirLeftView.setOnClickListener(null);
    hotDirLeftView = null;
    hotDirRightView.setOnClickListener(null);
    hotDirRightView = null;
    vDirLeftView.setOnClickListener(null);
    vDirLeftView = null;
    vDirRightView.setOnClickListener(null);
    vDirRightView = null;
    newDirLeftView.setOnClickListener(null);
    newDirLeftView = null;
    newDirRightView.setOnClickListener(null);
    newDirRightView = null;
    schoolDirLeftView.setOnClickListener(null);
    schoolDirLeftView = null;
    schoolDirRightView.setOnClickListener(null);
    schoolDirRightView = null;
    starEntryLeftView.setOnClickListener(null);
    starEntryLeftView = null;
    starEntryRightView.setOnClickListener(null);
    starEntryRightView = null;
    youngDirLeftView.setOnClickListener(null);
    youngDirLeftView = null;
    youngDirRightView.setOnClickListener(null);
    youngDirRightView = null;
    activeCommenterLeftView.setOnClickListener(null);
    activeCommenterLeftView = null;
    activeCommenterRightView.setOnClickListener(null);
    activeCommenterRightView = null;

    // Cleared last, so if anything above threw, target stays set. Once it is null, the guard at
    // the top makes every later unbind() call throw.
    this.target = null;
  }
}
