/*
 * Builds the home screen: a banner carousel, horizontally paged rows of users, and film sections
 * that each show one header film above a grid. initData creates an IndexPresenterImpl with this
 * fragment as its view and asks it to refresh, or shows a network error whose retry refreshes. The
 * presenter then calls back the show* methods, which fill each section from the lists it loaded.
 * Every arrow and "more" tap goes through click, which either moves a ViewPager or opens a list
 * screen with a tabId or title extra. Film covers and type 2 banners open PlayerActivity with a
 * movieId extra, and banner auto-scrolling runs between onResume and onStop once the banners
 * exist.
 */
package com.zennovik.ysddy.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Banner;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.presenter.PagerView;
import com.zennovik.ysddy.presenter.impl.IndexPresenterImpl;
import com.zennovik.ysddy.view.IndexView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.activity.CommenterActivity;
import com.zennovik.ysddy.ui.activity.CommenterInfoActivity;
import com.zennovik.ysddy.ui.activity.DirInfoActivity;
import com.zennovik.ysddy.ui.activity.MoreDirActivity;
import com.zennovik.ysddy.ui.activity.MoreDirTabActivity;
import com.zennovik.ysddy.ui.activity.MoreFilmActivity;
import com.zennovik.ysddy.ui.activity.MoreFilmTabActivity;
import com.zennovik.ysddy.ui.activity.PlayerActivity;
import com.zennovik.ysddy.ui.activity.StarEntryActivity;
import com.zennovik.ysddy.ui.activity.StarEntryInfoActivity;
import com.zennovik.ysddy.ui.activity.TVCommentListActivity;
import com.zennovik.ysddy.ui.adapter.IndexRecyclePagerAdapter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.widget.MyRecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment implements IndexView {
	/**
	 * Banner carousel. It has no pages until showBanners calls setup, and onResume and onStop
	 * start and stop its auto-scroll.
	 */
	@BindView(R.id.vpAdv)
	MyRecyclerViewPager vpAdv;
	/**
	 * Container that showBanners passes to vpAdv.setup together with the indicator layout and
	 * drawable ids.
	 */
	@BindView(R.id.llPoint)
	LinearLayout llPoint;
	/**
	 * Each user row pairs a count TextView with a ViewPager. The count shows the size of the list
	 * as received, before a two-item list is doubled.
	 */
	@BindView(R.id.tvHotDirNum)
	TextView tvHotDirNum;
	@BindView(R.id.vpHotDir)
	ViewPager vpHotDir;
	@BindView(R.id.tvNewDirNum)
	TextView tvNewDirNum;
	@BindView(R.id.vpNewDir)
	ViewPager vpNewDir;
	@BindView(R.id.tvSchoolDirNum)
	TextView tvSchoolDirNum;
	@BindView(R.id.vpSchoolDir)
	ViewPager vpSchoolDir;
	@BindView(R.id.tvStarEntryNum)
	TextView tvStarEntryNum;
	@BindView(R.id.vpStarEntry)
	ViewPager vpStarEntry;
	@BindView(R.id.tvVDirNum)
	TextView tvVDirNum;
	@BindView(R.id.vpVDir)
	ViewPager vpVDir;
	@BindView(R.id.tvActiveCommenterNum)
	TextView tvActiveCommenterNum;
	@BindView(R.id.vpActiveCommenter)
	ViewPager vpActiveCommenter;
	@BindView(R.id.tvCommentRecommendNum)
	TextView tvCommentRecommendNum;
	@BindView(R.id.vpCommentRecommend)
	ViewPager vpCommentRecommend;
	/**
	 * Each film section has a header image, title, play count and like count, all filled from the
	 * first film of its list.
	 */
	@BindView(R.id.ivHotFilmHeaderBg)
	ImageView ivHotFilmHeaderBg;
	@BindView(R.id.tvHotFilmHeaderTitle)
	TextView tvHotFilmHeaderTitle;
	@BindView(R.id.tvHotFilmHeaderPlayingTimes)
	TextView tvHotFilmHeaderPlayingTimes;
	@BindView(R.id.tvHotFilmHeaderLike)
	TextView tvHotFilmHeaderLike;
	@BindView(R.id.ivNewFilmHeaderBg)
	ImageView ivNewFilmHeaderBg;
	@BindView(R.id.tvNewFilmHeaderTitle)
	TextView tvNewFilmHeaderTitle;
	@BindView(R.id.tvNewFilmHeaderPlayingTimes)
	TextView tvNewFilmHeaderPlayingTimes;
	@BindView(R.id.tvNewFilmHeaderLike)
	TextView tvNewFilmHeaderLike;
	@BindView(R.id.ivSchoolFilmHeaderBg)
	ImageView ivSchoolFilmHeaderBg;
	@BindView(R.id.tvSchoolFilmHeaderTitle)
	TextView tvSchoolFilmHeaderTitle;
	@BindView(R.id.tvSchoolFilmHeaderPlayingTimes)
	TextView tvSchoolFilmHeaderPlayingTimes;
	@BindView(R.id.tvSchoolFilmHeaderLike)
	TextView tvSchoolFilmHeaderLike;
	@BindView(R.id.ivMicroFilmHeaderBg)
	ImageView ivMicroFilmHeaderBg;
	@BindView(R.id.tvMicroFilmHeaderTitle)
	TextView tvMicroFilmHeaderTitle;
	@BindView(R.id.tvMicroFilmHeaderPlayingTimes)
	TextView tvMicroFilmHeaderPlayingTimes;
	@BindView(R.id.tvMicroFilmHeaderLike)
	TextView tvMicroFilmHeaderLike;
	@BindView(R.id.ivMicroDramaHeaderBg)
	ImageView ivMicroDramaHeaderBg;
	@BindView(R.id.tvMicroDramaHeaderTitle)
	TextView tvMicroDramaHeaderTitle;
	@BindView(R.id.tvMicroDramaHeaderPlayingTimes)
	TextView tvMicroDramaHeaderPlayingTimes;
	@BindView(R.id.tvMicroDramaHeaderLike)
	TextView tvMicroDramaHeaderLike;
	@BindView(R.id.ivMicroColumnHeaderBg)
	ImageView ivMicroColumnHeaderBg;
	@BindView(R.id.tvMicroColumnHeaderTitle)
	TextView tvMicroColumnHeaderTitle;
	@BindView(R.id.tvMicroColumnHeaderPlayingTimes)
	TextView tvMicroColumnHeaderPlayingTimes;
	@BindView(R.id.tvMicroColumnHeaderLike)
	TextView tvMicroColumnHeaderLike;
	@BindView(R.id.ivMicroShowHeaderBg)
	ImageView ivMicroShowHeaderBg;
	@BindView(R.id.tvMicroShowHeaderTitle)
	TextView tvMicroShowHeaderTitle;
	@BindView(R.id.tvMicroShowHeaderPlayingTimes)
	TextView tvMicroShowHeaderPlayingTimes;
	@BindView(R.id.tvMicroShowHeaderLike)
	TextView tvMicroShowHeaderLike;
	/**
	 * Grids holding films at indices 1 to 6 of each section's list, below the header film.
	 */
	@BindView(R.id.gvHotFilm)
	GridView gvHotFilm;
	@BindView(R.id.gvNewFilm)
	GridView gvNewFilm;
	@BindView(R.id.gvSchoolFilm)
	GridView gvSchoolFilm;
	@BindView(R.id.gvMicroFilm)
	GridView gvMicroFilm;
	@BindView(R.id.gvMicroDrama)
	GridView gvMicroDrama;
	@BindView(R.id.gvMicroColumn)
	GridView gvMicroColumn;
	@BindView(R.id.gvMicroShow)
	GridView gvMicroShow;
	/**
	 * Typed as PagerView, so the presenter serves both for refresh and for the pageLeft/pageRight
	 * calls on some rows.
	 */
	private PagerView presenter;
	private LayoutInflater inflater;
	/**
	 * Null until the first showBanners call. Once set, it stops the banners being rebuilt, and it
	 * tells onResume that auto-scroll can start.
	 */
	private List<View> bannerViews;
	/**
	 * Format string read once in initData. The hot, new and school director rows apply it to their
	 * list size.
	 */
	private String dirNumFormat;
	/**
	 * Reassigned by each show*Films call, so it refers only to the last grid adapter built; each
	 * GridView keeps its own adapter.
	 */
	private SingleTypeAdapter gridAdapter;//每个影片列表控件的adapter

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_index;
	}

	/**
	 * Runs the fields' setup before refresh, because the presenter's callbacks read dirNumFormat
	 * and context.
	 */
	@Override
	protected void initData() {
		inflater = LayoutInflater.from(context);
		dirNumFormat = getResources().getString(R.string.dir_num_pre);
		presenter = new IndexPresenterImpl(context, this);
		// Without a network no request is made; the error view's retry listener calls refresh
		// later instead.
		if (NetworkUtils.isNetworkAvailable(context)) {
			presenter.refresh();
		} else {
			showNetError();
		}
	}

	/**
	 * No work on visibility changes: all loading starts from initData, and the banner timer
	 * follows onResume and onStop.
	 */
	@Override
	protected void onFirstUserVisible() {
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	protected void onUserInvisible() {
	}

	/**
	 * Shows the base fragment's network-error state. Its click listener retries with the same
	 * presenter.refresh used in initData.
	 */
	@Override
	public void showNetError() {
		toggleNetworkError(true, new OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.refresh();
			}
		});
	}

	/**
	 * One handler for every arrow and "more" control. Arrow cases only move a pager, while "more"
	 * cases choose a target activity and optional extras.
	 */
	@OnClick({R.id.ivHotDirLeft, R.id.ivHotDirRight, R.id.btnMoreHotDir,
			R.id.ivNewDirLeft, R.id.ivNewDirRight, R.id.btnMoreNewDir,
			R.id.ivSchoolDirLeft, R.id.ivSchoolDirRight,
			R.id.btnMoreSchoolDir, R.id.ivStarEntryLeft, R.id.ivStarEntryRight
			, R.id.btnMoreStarEntry, R.id.ivVDirLeft, R.id.ivVDirRight,
			R.id.btnMoreVDir, R.id.ivCommentRecommendLeft,
			R.id.ivCommentRecommendRight, R.id.btnMoreCommentRecommend,
			R.id.ivActiveCommenterLeft, R.id.ivActiveCommenterRight,
			R.id.btnMoreActiveCommenter, R.id.tvHotFilmMore,
			R.id.tvNewFilmMore, R.id.tvSchoolFilmMore, R.id.tvMicroFilmMore,
			R.id.tvMicroDramaMore, R.id.tvMicroColumnMore,
			R.id.tvMicroShowMore})
	public void click(View view) {
		// Both stay null for arrow taps, so the navigation step at the end does nothing for them.
		Class<?> clazz = null;
		Bundle bundle = null;
		switch (view.getId()) {
			case R.id.ivHotDirLeft:
				presenter.pageLeft(vpHotDir);
				break;
			case R.id.ivHotDirRight:
				presenter.pageRight(vpHotDir);
				break;
			case R.id.btnMoreHotDir:
				bundle = new Bundle();
				// The director list screen uses tabId 0, 1 and 2 for hot, new and school
				// directors.
				bundle.putInt("tabId", 0);
				clazz = MoreDirTabActivity.class;
				break;
			case R.id.ivNewDirLeft:
				presenter.pageLeft(vpNewDir);
				break;
			case R.id.ivNewDirRight:
				scrollRight(vpNewDir);
				break;
			case R.id.btnMoreNewDir:
				bundle = new Bundle();
				bundle.putInt("tabId", 1);
				clazz = MoreDirTabActivity.class;
				break;
			case R.id.ivSchoolDirLeft:
				presenter.pageLeft(vpSchoolDir);
				break;
			case R.id.ivSchoolDirRight:
				presenter.pageRight(vpSchoolDir);
				break;
			case R.id.btnMoreSchoolDir:

				bundle = new Bundle();
				bundle.putInt("tabId", 2);
				clazz = MoreDirTabActivity.class;
				break;
			// Star-entry, comment-recommend and active-commenter arrows move their pager one page
			// through this fragment's own scrollLeft/scrollRight rather than the presenter.
			case R.id.ivStarEntryLeft:
				scrollLeft(vpStarEntry);
				break;
			case R.id.ivStarEntryRight:
				scrollRight(vpStarEntry);
				break;
			case R.id.btnMoreStarEntry:
				clazz = StarEntryActivity.class;
				break;
			case R.id.ivVDirLeft:
				presenter.pageLeft(vpVDir);
				break;
			case R.id.ivVDirRight:
				presenter.pageRight(vpVDir);
				break;
			case R.id.btnMoreVDir:
				bundle = new Bundle();
				// The big-V list is chosen by a title extra instead of a tabId.
				bundle.putString("title", "大V导演");
				clazz = MoreDirActivity.class;
				break;
			case R.id.ivCommentRecommendLeft:
				scrollLeft(vpCommentRecommend);
				break;
			case R.id.ivCommentRecommendRight:
				scrollRight(vpCommentRecommend);
				break;
			case R.id.btnMoreCommentRecommend:
				clazz = TVCommentListActivity.class;
				break;
			case R.id.ivActiveCommenterLeft:
				scrollLeft(vpActiveCommenter);
				break;
			case R.id.ivActiveCommenterRight:
				scrollRight(vpActiveCommenter);
				break;
			case R.id.btnMoreActiveCommenter:
				clazz = CommenterActivity.class;
				break;
			case R.id.tvHotFilmMore:
				//跳转到热门作品更多界面
				bundle = new Bundle();
				bundle.putString("title", "热门作品");
				clazz = MoreFilmActivity.class;
				break;
			case R.id.tvNewFilmMore:
				//跳转到最新作品更多界面
				bundle = new Bundle();
				bundle.putString("title", "最新作品");
				clazz = MoreFilmActivity.class;
				break;
			case R.id.tvSchoolFilmMore:
				//跳转到校园影片更多界面
				bundle = new Bundle();
				// MoreFilmTabActivity tabs: 0 micro film, 1 micro drama, 2 micro column, 3 micro
				// show, 4 school film.
				bundle.putInt("tabId", 4);
				clazz = MoreFilmTabActivity.class;
				break;
			case R.id.tvMicroFilmMore:
				//跳转到微电影更多界面
				bundle = new Bundle();
				bundle.putInt("tabId", 0);
				clazz = MoreFilmTabActivity.class;
				break;
			case R.id.tvMicroDramaMore:
				//跳转到微剧更多界面
				bundle = new Bundle();
				bundle.putInt("tabId", 1);
				clazz = MoreFilmTabActivity.class;
				break;
			case R.id.tvMicroColumnMore:
				//跳转到微栏目更多界面
				bundle = new Bundle();
				bundle.putInt("tabId", 2);
				clazz = MoreFilmTabActivity.class;
				break;
			case R.id.tvMicroShowMore:
				//跳转到微秀更多界面
				bundle = new Bundle();
				bundle.putInt("tabId", 3);
				clazz = MoreFilmTabActivity.class;
				break;
		}
		// Navigates only when a "more" case set clazz. With no extras, the overload without a
		// Bundle is used.
		if (clazz != null) {
			if (bundle != null) {
				navigateTo(clazz, bundle);
			} else {
				navigateTo(clazz);
			}
		}
	}

	/**
	 * 向左滚动ViewPager
	 *
	 * @param viewPager
	 */
	@Override
	public void scrollLeft(ViewPager viewPager) {
		// Moves back one page. At item 0 the request is -1, which ViewPager clamps to 0, so
		// nothing moves.
		viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
	}

	/**
	 * 向右滚动ViewPager
	 *
	 * @param viewPager
	 */
	@Override
	public void scrollRight(ViewPager viewPager) {
		// Moves forward one page. On the last page ViewPager clamps the index to count - 1.
		viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
	}

	@Override
	public void showBanners(final List<Banner> banners) {
		// Clears the inherited loading flag when banner data arrives.
		isLoading = false;
		// Builds the carousel only once. A later refresh is ignored while the pager already has
		// children or bannerViews exists.
		if (vpAdv.getChildCount() == 0 && bannerViews == null) {
			bannerViews = new ArrayList<View>();
			for (int i = 0; i < banners.size(); i++) {
				final Banner banner = banners.get(i);
				ImageView iv = new ImageView(context);
				// Caches both the original and the resized image on disk, so the banner can reload
				// without a new download.
				Glide.with(context).load(banner.getPic_full()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
				iv.setScaleType(ScaleType.FIT_XY);
				iv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Type 1 opens banner data as a URI with the VIEW action, type 2 treats it
						// as a movie id for PlayerActivity, and any other type ignores the tap.
						if (banner.getType() == 1) {
							Intent intent = new Intent();
							intent.setAction("android.intent.action.VIEW");
							intent.setData(Uri.parse(banner.getData()));
							startActivity(intent);
						} else if (banner.getType() == 2) {
							Bundle bundle = new Bundle();
							bundle.putString("movieId", banner.getData());
							navigateTo(PlayerActivity.class, bundle);
						}
					}
				});
				bannerViews.add(iv);
			}
			// Hands the image views, the indicator container llPoint and the indicator layout and
			// drawable ids to the custom pager, which builds the carousel and its dots.
			vpAdv.setup(getActivity(), bannerViews, 4000,
					1500, llPoint, R.layout.ad_bottom_item, R.id.ad_item_v,
					R.mipmap.ic_adv_focusd, R.mipmap.ic_adv_normal);
		}
	}

	@Override
	public void showHotDirs(List<User> users) {
		// Fills the row only once. If the pager already has pages, later calls are ignored.
		if (vpHotDir.getChildCount() == 0) {
			// Formats the count before any doubling, so two directors read as 2 even though four
			// pages follow.
			tvHotDirNum.setText(String.format(dirNumFormat, users.size()));
			// A two-user list is appended to itself, so [A, B] becomes [A, B, A, B] before it
			// reaches the adapter.
			if (users.size() == 2) {
				users.addAll(users);
			}
			vpHotDir.setAdapter(new IndexRecyclePagerAdapter(context, vpHotDir, users, DirInfoActivity.class));
			if (users.size() > 1) {
				// Starts at the largest multiple of the list size not above 500. For 3 users, 500
				// % 3 = 2, giving 498; for the doubled 4, 500 % 4 = 0, giving 500. A single user
				// stays at item 0.
				vpHotDir.setCurrentItem(500 - 500 % users.size());
			}

		}
	}

	@Override
	public void showNewDirs(List<User> users) {
		// Same once-only, count-then-double pattern as the hot-director row, opening
		// DirInfoActivity for a tapped user.
		if (vpNewDir.getChildCount() == 0) {
			tvNewDirNum.setText(String.format(dirNumFormat, users.size()));
			if (users.size() == 2) {
				users.addAll(users);
			}
			vpNewDir.setAdapter(new IndexRecyclePagerAdapter(context, vpNewDir, users, DirInfoActivity.class));
			if (users.size() > 1) {
				vpNewDir
						.setCurrentItem(500 - 500 % users.size());
			}
		}
	}

	@Override
	public void showSchoolDirs(List<User> users) {
		// Same pattern for school directors; with 6 users, 500 % 6 = 2, so the pager starts at
		// 498.
		if (vpSchoolDir.getChildCount() == 0) {
			tvSchoolDirNum.setText(String.format(dirNumFormat, users.size()));
			if (users.size() == 2) {
				users.addAll(users);
			}
			vpSchoolDir.setAdapter(new IndexRecyclePagerAdapter(context,
					vpSchoolDir, users, DirInfoActivity.class));
			if (users.size() > 1) {
				vpSchoolDir.setCurrentItem(500 - 500 % users.size());
			}
		}
	}

	@Override
	public void showStarEntries(List<User> users) {
		if (vpStarEntry.getChildCount() == 0) {
			// Reads the same dir_num_pre string that initData stored in dirNumFormat.
			String dirDesc = getResources().getString(R.string.dir_num_pre);
			tvStarEntryNum.setText(String.format(dirDesc, users.size()));
			if (users.size() == 2) {
				users.addAll(users);
			}
			vpStarEntry
					.setAdapter(new IndexRecyclePagerAdapter(context, vpStarEntry,
							users, StarEntryInfoActivity.class));
			// Tapped star entries open StarEntryInfoActivity instead of DirInfoActivity.
			if (users.size() > 1) {
				vpStarEntry.setCurrentItem(500 - 500 % users.size());
			}
		}
	}

	@Override
	public void showVDirs(List<User> users) {
		if (vpVDir.getChildCount() == 0) {
			// Uses the dir_num string rather than dir_num_pre for this row's count.
			tvVDirNum.setText(String.format(getResources().getString(
					R.string.dir_num), users.size()));
			if (users.size() == 2) {
				users.addAll(users);
			}
			vpVDir.setAdapter(new IndexRecyclePagerAdapter(context, vpVDir, users,
					DirInfoActivity.class));
			if (users.size() > 1) {
				vpVDir
						.setCurrentItem(500 - 500 % users.size());
			}
		}
	}

	@Override
	public void showCommentRecommend(List<User> users) {

	}

	@Override
	public void showActiveCommenters(List<User> users) {
		// Same once-only pattern; tapped commenters open CommenterInfoActivity.
		if (vpActiveCommenter.getChildCount() == 0) {
			String dirDesc = getResources().getString(R.string.dir_num_pre);
			tvActiveCommenterNum.setText(String.format(dirDesc, users.size()));
			if (users.size() == 2) {
				users.addAll(users);
			}
			vpActiveCommenter.setAdapter(new IndexRecyclePagerAdapter(context,
					vpActiveCommenter, users, CommenterInfoActivity.class));
			if (users.size() > 1) {
				vpActiveCommenter.setCurrentItem(500 - 500 % users.size());
			}
		}
	}

	@Override
	public void showHotFilms(List<Film> films) {
		// The list must not be empty, or get(0) throws. Its first film fills the header, not the
		// grid.
		Film film = films.get(0);

		// Only this header sets DiskCacheStrategy.ALL; the other sections' headers use Glide's
		// default disk caching.
		Glide.with(context)
				.load(film.getCover_full())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(ivHotFilmHeaderBg);
		tvHotFilmHeaderTitle.setText(film.getName());
		tvHotFilmHeaderPlayingTimes.setText(film.getPlay_num());
		tvHotFilmHeaderLike.setText(film.getPraise_num());
		// Tapping the header cover plays that film through MovieClickListener.
		ivHotFilmHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		// subList(1, 7) is a view of films 2 to 7, so the list needs at least seven films or it
		// throws IndexOutOfBoundsException. Every film section uses this same header-plus-six
		// layout.
		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				// Each grid cell loads its cover center-cropped with a cross-fade, and its cover
				// tap opens the player for that film.
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvHotFilm.setAdapter(gridAdapter);
	}

	@Override
	public void showNewFilms(List<Film> films) {
		// Same header-plus-six layout as showHotFilms for the newest films, with default Glide
		// disk caching for the header.
		Film film = films.get(0);

		Glide.with(context)
				.load(film.getCover_full())
				.into(ivNewFilmHeaderBg);
		tvNewFilmHeaderTitle.setText(film.getName());
		tvNewFilmHeaderPlayingTimes.setText(film.getPlay_num());
		tvNewFilmHeaderLike.setText(film.getPraise_num());
		ivNewFilmHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvNewFilm.setAdapter(gridAdapter);
	}

	@Override
	public void showSchoolFilms(List<Film> films) {
		// School films follow the same layout: film 0 in the header and films 1 to 6 in
		// gvSchoolFilm.
		Film film = films.get(0);

		Glide.with(context)
				.load(film.getCover_full())
				.into(ivSchoolFilmHeaderBg);
		tvSchoolFilmHeaderTitle.setText(film.getName());
		tvSchoolFilmHeaderPlayingTimes.setText(film.getPlay_num());
		tvSchoolFilmHeaderLike.setText(film.getPraise_num());
		ivSchoolFilmHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvSchoolFilm.setAdapter(gridAdapter);
	}

	@Override
	public void showMicroFilms(List<Film> films) {
		// Micro films follow the same layout; fewer than seven films makes subList throw.
		Film film = films.get(0);

		Glide.with(context)
				.load(film.getCover_full())
				.into(ivMicroFilmHeaderBg);
		tvMicroFilmHeaderTitle.setText(film.getName());
		tvMicroFilmHeaderPlayingTimes.setText(film.getPlay_num());
		tvMicroFilmHeaderLike.setText(film.getPraise_num());
		ivMicroFilmHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvMicroFilm.setAdapter(gridAdapter);
	}

	@Override
	public void showMicroDramas(List<Film> films) {
		// Micro dramas follow the same layout, filling the drama header and gvMicroDrama.
		Film film = films.get(0);

		Glide.with(context)
				.load(film.getCover_full())
				.into(ivMicroDramaHeaderBg);
		tvMicroDramaHeaderTitle.setText(film.getName());
		tvMicroDramaHeaderPlayingTimes.setText(film.getPlay_num());
		tvMicroDramaHeaderLike.setText(film.getPraise_num());
		ivMicroDramaHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvMicroDrama.setAdapter(gridAdapter);
	}

	@Override
	public void showMicroColumns(List<Film> films) {
		// Micro columns follow the same layout, filling the column header and gvMicroColumn.
		Film film = films.get(0);

		Glide.with(context)
				.load(film.getCover_full())
				.into(ivMicroColumnHeaderBg);
		tvMicroColumnHeaderTitle.setText(film.getName());
		tvMicroColumnHeaderPlayingTimes.setText(film.getPlay_num());
		tvMicroColumnHeaderLike.setText(film.getPraise_num());
		ivMicroColumnHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvMicroColumn.setAdapter(gridAdapter);
	}

	@Override
	public void showMicroShows(List<Film> films) {
		// Micro shows follow the same layout, filling the show header and gvMicroShow.
		Film film = films.get(0);

		Glide.with(context)
				.load(film.getCover_full())
				.into(ivMicroShowHeaderBg);
		tvMicroShowHeaderTitle.setText(film.getName());
		tvMicroShowHeaderPlayingTimes.setText(film.getPlay_num());
		tvMicroShowHeaderLike.setText(film.getPraise_num());
		ivMicroShowHeaderBg.setOnClickListener(new MovieClickListener(film.getId()));

		gridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
			@Override
			protected void bindData(com.zennovik.ysddy.ui.adapter2.ViewHolder viewHolder, Film item) {
				viewHolder.setImage(R.id.ivFilmBg, Glide.with(IndexFragment.this.context)
						.load(item.getCover_full()).centerCrop().crossFade());
				viewHolder.setText(R.id.tvFilmName, item.getName());
				viewHolder.setText(R.id.tvPlayingTimes, item.getPlay_num());
				viewHolder.setText(R.id.tvLike, item.getPraise_num());
				viewHolder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(item.getId()));
			}
		};
		gvMicroShow.setAdapter(gridAdapter);
	}

	@Override
	public void onResume() {
		// Auto-scroll resumes only after showBanners has built the pages, since setup has not run
		// before that.
		if (bannerViews != null) {
			vpAdv.startAutoScroll();
		}
		super.onResume();
	}

	@Override
	public void onStop() {
		// Stops the banner timer whenever the fragment is stopped. onResume starts it again.
		vpAdv.stopAutoScroll();
		super.onStop();
	}

	/**
	 * 点击播放
	 */
	class MovieClickListener implements OnClickListener {

		/**
		 * Id captured when the listener is created, one per header or grid cell, and passed to the
		 * player unchanged.
		 */
		String movieId;

		public MovieClickListener(String movieId) {
			this.movieId = movieId;
		}

		@Override
		public void onClick(View v) {
			// An inner class so it can call the fragment's navigateTo. It uses the same
			// "movieId" key as a type 2 banner.
			Bundle bundle = new Bundle();
			bundle.putString("movieId", movieId);
			navigateTo(PlayerActivity.class, bundle);
		}
	}
}
