/*
 * Home screen that builds a long scrolling page of sections and sends taps on it to other screens.
 * On setup it hands itself to two presenters and then reacts to their view callbacks: setUpDrawer,
 * showUpdateDialog, and one show method per section. Film sections put their first film in a
 * header and the next six in a grid. Person sections load a list into a looping pager once and
 * show a count label. Banner auto-scroll starts in onResume once banner views exist and stops in
 * onStop.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Banner;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.VersionInfo;
import com.zennovik.ysddy.view.AppStartView;
import com.zennovik.ysddy.view.HomeView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.LifecycleCallback;
import com.zennovik.ysddy.presenter.PagerView;
import com.zennovik.ysddy.presenter2.AppStartPresenter;
import com.zennovik.ysddy.presenter2.HomePresenter;
import com.zennovik.ysddy.ui.adapter.IndexRecyclePagerAdapter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.widget.MyRecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, HomeView, AppStartView {
    /**
     * Views bound by ButterKnife from activity_main. Each film section has a header image, a
     * title, play and like counts, and a grid. Each person section has a pager, left and right
     * arrows and, for most, a count label.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.vpAdv)
    MyRecyclerViewPager vpAdv;
    @BindView(R.id.vpHotDir)
    ViewPager vpHotDir;
    @BindView(R.id.ivHotFilmHeaderBg)
    ImageView ivHotFilmHeaderBg;
    @BindView(R.id.tvHotFilmHeaderTitle)
    TextView tvHotFilmHeaderTitle;
    @BindView(R.id.tvHotFilmHeaderPlayingTimes)
    TextView tvHotFilmHeaderPlayingTimes;
    @BindView(R.id.tvHotFilmHeaderLike)
    TextView tvHotFilmHeaderLike;
    @BindView(R.id.gvHotFilm)
    GridView gvHotFilm;
    @BindView(R.id.vpVDir)
    ViewPager vpVDir;
    @BindView(R.id.ivNewFilmHeaderBg)
    ImageView ivNewFilmHeaderBg;
    @BindView(R.id.tvNewFilmHeaderTitle)
    TextView tvNewFilmHeaderTitle;
    @BindView(R.id.tvNewFilmHeaderPlayingTimes)
    TextView tvNewFilmHeaderPlayingTimes;
    @BindView(R.id.tvNewFilmHeaderLike)
    TextView tvNewFilmHeaderLike;
    @BindView(R.id.gvNewFilm)
    GridView gvNewFilm;
    @BindView(R.id.vpNewDir)
    ViewPager vpNewDir;
    @BindView(R.id.ivSchoolFilmHeaderBg)
    ImageView ivSchoolFilmHeaderBg;
    @BindView(R.id.tvSchoolFilmHeaderTitle)
    TextView tvSchoolFilmHeaderTitle;
    @BindView(R.id.tvSchoolFilmHeaderPlayingTimes)
    TextView tvSchoolFilmHeaderPlayingTimes;
    @BindView(R.id.tvSchoolFilmHeaderLike)
    TextView tvSchoolFilmHeaderLike;
    @BindView(R.id.gvSchoolFilm)
    GridView gvSchoolFilm;
    @BindView(R.id.vpSchoolDir)
    ViewPager vpSchoolDir;
    @BindView(R.id.vpStarEntry)
    ViewPager vpStarEntry;
    @BindView(R.id.llPoint)
    LinearLayout llPoint;
    @BindView(R.id.tvStarEntryNum)
    TextView tvStarEntryNum;
    @BindView(R.id.vpActiveCommenter)
    ViewPager vpActiveCommenter;
    @BindView(R.id.ivMicroFilmHeaderBg)
    ImageView ivMicroFilmHeaderBg;
    @BindView(R.id.tvMicroFilmHeaderTitle)
    TextView tvMicroFilmHeaderTitle;
    @BindView(R.id.tvMicroFilmHeaderPlayingTimes)
    TextView tvMicroFilmHeaderPlayingTimes;
    @BindView(R.id.tvMicroFilmHeaderLike)
    TextView tvMicroFilmHeaderLike;
    @BindView(R.id.gvMicroFilm)
    GridView gvMicroFilm;
    @BindView(R.id.ivMicroDramaHeaderBg)
    ImageView ivMicroDramaHeaderBg;
    @BindView(R.id.tvMicroDramaHeaderTitle)
    TextView tvMicroDramaHeaderTitle;
    @BindView(R.id.tvMicroDramaHeaderPlayingTimes)
    TextView tvMicroDramaHeaderPlayingTimes;
    @BindView(R.id.tvMicroDramaHeaderLike)
    TextView tvMicroDramaHeaderLike;
    @BindView(R.id.gvMicroDrama)
    GridView gvMicroDrama;
    @BindView(R.id.ivMicroColumnHeaderBg)
    ImageView ivMicroColumnHeaderBg;
    @BindView(R.id.tvMicroColumnHeaderTitle)
    TextView tvMicroColumnHeaderTitle;
    @BindView(R.id.tvMicroColumnHeaderPlayingTimes)
    TextView tvMicroColumnHeaderPlayingTimes;
    @BindView(R.id.tvMicroColumnHeaderLike)
    TextView tvMicroColumnHeaderLike;
    @BindView(R.id.tvHotDirNum)
    TextView tvHotDirNum;
    @BindView(R.id.tvVDirNum)
    TextView tvVDirNum;
    @BindView(R.id.tvNewDirNum)
    TextView tvNewDirNum;
    @BindView(R.id.tvSchoolDirNum)
    TextView tvSchoolDirNum;
    @BindView(R.id.tvActiveCommenterNum)
    TextView tvActiveCommenterNum;
    @BindView(R.id.tvYoungDirNum)
    TextView tvYoungDirNum;
    @BindView(R.id.vpYoungDir)
    ViewPager vpYoungDir;
    @BindView(R.id.ivMicroShowHeaderBg)
    ImageView ivMicroShowHeaderBg;
    @BindView(R.id.tvMicroShowHeaderTitle)
    TextView tvMicroShowHeaderTitle;
    @BindView(R.id.tvMicroShowHeaderPlayingTimes)
    TextView tvMicroShowHeaderPlayingTimes;
    @BindView(R.id.tvMicroShowHeaderLike)
    TextView tvMicroShowHeaderLike;
    @BindView(R.id.gvMicroShow)
    GridView gvMicroShow;
    @BindView(R.id.gvMicroColumn)
    GridView gvMicroColumn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Holds the film grid adapter that a show method created most recently. Each film section
     * replaces it, so only the last section's adapter is kept here.
     */
    private SingleTypeAdapter filmGridAdapter;
    private LifecycleCallback appStartPresenter = null;
    private PagerView homePresenter;
    /**
     * Banner image views, built once by showBanners. A non-null value also tells onResume that the
     * banner pager has content to auto-scroll.
     */
    private List bannerViews;
    /**
     * Count label format read in initViews. showHotDirs, showNewDirs and showSchoolDirs use it, so
     * it must be set before the first refresh can call back.
     */
    private String dirNumFormat;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("首页");

        // The app-start steps run before any home content is requested, so the drawer is set up
        // and the version check is started before the sections load.
        appStartPresenter = new AppStartPresenter(context, this);
        appStartPresenter.setUpDrawer();
        appStartPresenter.checkVersion();
        appStartPresenter.reportPushToken();

        // Read before the home presenter is created and refreshed, so the format is ready when the
        // first director callback arrives.
        dirNumFormat = getResources().getString(R.string.dir_num_pre);
        homePresenter = new HomePresenter(context, this);

        // With no network, nothing is requested. The network-error view's retry is then the only
        // path to a first load.
        if (NetworkUtils.isNetworkAvailable(context)) {
            homePresenter.refresh();
        } else {
            showNetError();
        }

    }

    @Override
    public void showNetError() {
        // Every retry tap calls refresh again. The network is not checked again before the
        // request.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePresenter.refresh();
            }
        });
    }

    /**
     * Single click handler for the drawer entries, the More buttons and the pager arrows. Each
     * case either pages a pager and leaves clz null, or picks a target screen and sometimes a
     * Bundle. Navigation happens only after the switch, with the bundle when one was built.
     */
    @OnClick({R.id.llytSetting, R.id.llytHelp, R.id.llytCommunication, R.id.llytAbout, R.id.btnMoreCommentRecommend, R.id.btnMoreHotDir, R.id.btnMoreVDir, R.id.btnMoreNewDir, R.id.btnMoreSchoolDir, R.id.btnMoreStarEntry, R.id.btnMoreActiveCommenter, R.id.btnMoreYoungDir, R.id.tvHotFilmMore, R.id.tvNewFilmMore, R.id.tvSchoolFilmMore, R.id.tvMicroFilmMore, R.id.tvMicroDramaMore, R.id.tvMicroColumnMore, R.id.tvMicroShowMore, R.id.ivHotDirLeft, R.id.ivHotDirRight, R.id.ivVDirLeft, R.id.ivVDirRight, R.id.ivNewDirLeft, R.id.ivNewDirRight, R.id.ivSchoolDirLeft, R.id.ivSchoolDirRight, R.id.ivStarEntryLeft, R.id.ivStarEntryRight, R.id.ivYoungDirLeft, R.id.ivYoungDirRight, R.id.ivActiveCommenterLeft, R.id.ivActiveCommenterRight})
    public void click(View view) {
        Class clz = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.llytSetting:
                clz = SettingActivity.class;
                break;
            case R.id.llytHelp:
                clz = HelpActivity.class;
                break;
            case R.id.llytCommunication:
                clz = CommunicationActivity.class;
                break;
            case R.id.llytAbout:
                clz = AboutActivity.class;
                break;
            case R.id.btnMoreCommentRecommend:
                clz = TVCommentListActivity.class;
                break;

            // Arrow pairs move their pager by one page. Some go through this activity's own
            // pageLeft and pageRight, others through the home presenter's.
            case R.id.ivActiveCommenterLeft:
                pageLeft(vpActiveCommenter);
                break;
            case R.id.ivActiveCommenterRight:
                pageRight(vpActiveCommenter);
                break;
            case R.id.btnMoreActiveCommenter:
                clz = CommenterActivity.class;
                break;

            case R.id.ivHotDirLeft:
                homePresenter.pageLeft(vpHotDir);
                break;
            case R.id.ivHotDirRight:
                homePresenter.pageRight(vpHotDir);
                break;
            case R.id.btnMoreHotDir:
                // MoreDirTabActivity opens on tab 0 here. The new and school director buttons pass
                // tabs 1 and 2.
                bundle = new Bundle();
                bundle.putInt("tabId", 0);
                clz = MoreDirTabActivity.class;
                break;
            case R.id.tvHotFilmMore: // 热门作品
                bundle = new Bundle();
                bundle.putString("title", "热门作品");
                clz = MoreFilmActivity.class;
                break;
            case R.id.tvMicroColumnMore: // 微专栏
                bundle = new Bundle();
                // MoreFilmTabActivity tab ids used in this switch: 0 micro film, 1 micro drama, 2
                // micro column, 3 micro show, and 4 from the school film More link.
                bundle.putInt("tabId", 2);
                clz = MoreFilmTabActivity.class;
                break;
            case R.id.tvMicroDramaMore: // 微剧场
                bundle = new Bundle();
                bundle.putInt("tabId", 1);
                clz = MoreFilmTabActivity.class;
                break;
            case R.id.tvMicroFilmMore: // 微电影
                bundle = new Bundle();
                bundle.putInt("tabId", 0);
                clz = MoreFilmTabActivity.class;
                break;
            case R.id.tvMicroShowMore: // 微综艺
                bundle = new Bundle();
                bundle.putInt("tabId", 3);
                clz = MoreFilmTabActivity.class;
                break;
            case R.id.ivNewDirLeft:
                homePresenter.pageLeft(vpNewDir);
                break;
            case R.id.ivNewDirRight:
                pageRight(vpNewDir);
                break;
            case R.id.btnMoreNewDir:
                bundle = new Bundle();
                bundle.putInt("tabId", 1);
                clz = MoreDirTabActivity.class;
                break;
            case R.id.tvNewFilmMore:
                bundle = new Bundle();
                bundle.putString("title", "最新作品");
                clz = MoreFilmActivity.class;
                break;

            case R.id.ivSchoolDirLeft:
                homePresenter.pageLeft(vpSchoolDir);
                break;
            case R.id.ivSchoolDirRight:
                homePresenter.pageRight(vpSchoolDir);
                break;
            case R.id.btnMoreSchoolDir:
                bundle = new Bundle();
                bundle.putInt("tabId", 2);
                clz = MoreDirTabActivity.class;
                break;
            case R.id.tvSchoolFilmMore:
                bundle = new Bundle();
                bundle.putInt("tabId", 4);
                clz = MoreFilmTabActivity.class;
                break;

            case R.id.ivStarEntryLeft:
                pageLeft(vpStarEntry);
                break;
            case R.id.ivStarEntryRight:
                pageRight(vpStarEntry);
                break;
            case R.id.btnMoreStarEntry:
                clz = StarEntryActivity.class;
                break;

            case R.id.ivVDirLeft:
                homePresenter.pageLeft(vpVDir);
                break;
            case R.id.ivVDirRight:
                homePresenter.pageRight(vpVDir);
                break;
            case R.id.btnMoreVDir:
                bundle = new Bundle();
                bundle.putString("title", "大V导演");
                clz = MoreDirActivity.class;
                break;

            case R.id.ivYoungDirLeft:
                pageLeft(vpYoungDir);
                break;
            case R.id.ivYoungDirRight:
                pageRight(vpYoungDir);
                break;
            case R.id.btnMoreYoungDir:
                break;
        }
        // A null clz means the tap only moved a pager, so no screen is opened.
        if (clz != null) {
            if (bundle != null) {
                navigateTo(clz, bundle);
            } else {
                navigateTo(clz);
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return scrollView;
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Clears the base class loading flag before the banner check, so it is cleared even when
        // the banners already exist and nothing else changes.
        isLoading = false;
        // 滚动广告
        if (vpAdv.getChildCount() == 0 && bannerViews == null) {
            bannerViews = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                final Banner banner = banners.get(i);
                ImageView imageView = new ImageView(context);
                Glide.with(context)
                        .load(banner.getPic_full())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 treats data as a URI and opens it with a VIEW intent. Type 2
                        // treats data as a movie id and opens PlayerActivity. Any other type makes
                        // the tap do nothing.
                        if (banner.getType() == 1) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(banner.getData());
                            intent.setData(content_url);
                            startActivity(intent);
                        } else if (banner.getType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("movieId", banner.getData());
                            navigateTo(PlayerActivity.class, bundle);
                        }
                    }
                });
                bannerViews.add(imageView);
            }
            // Called only once, after every banner image is in bannerViews. llPoint is the
            // container passed in for the indicator items.
            vpAdv.setup(this, bannerViews, 4000, 1500, llPoint, R.layout.ad_bottom_item, R.id.ad_item_v, R.mipmap.ic_adv_focusd, R.mipmap.ic_adv_normal);
        }
    }

    @Override
    public void showHotDirs(List<User> directors) {
        // 热门导演
        if (vpHotDir.getChildCount() == 0) {
            // The label is formatted before the two-entry duplication below. It therefore shows
            // the count received, for example 2 rather than 4.
            tvHotDirNum.setText(String.format(dirNumFormat, directors.size()));
            // 配置导演适配器
            if (directors.size() == 2) {
                directors.addAll(directors);
            }
            vpHotDir.setAdapter(new IndexRecyclePagerAdapter(context, vpHotDir, directors, DirInfoActivity.class));
            if (directors.size() > 1) {
                // The start item is 500 rounded down to a multiple of the list size, so the start
                // index modulo the size is 0. For example, 3 entries give 500 - 2 = 498 and 4 give
                // 500. The size > 1 check also keeps an empty list away from % 0, which would
                // throw.
                vpHotDir.setCurrentItem(500 - 500 % directors.size());
            }
            // Only this director section scrolls the page back to the top after filling.
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void showHotFilms(List<Film> films) {
        // 总体模块
        Film filmOverall = films.get(0);
        Glide.with(context).load(filmOverall.getCover_full()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHotFilmHeaderBg);
        tvHotFilmHeaderTitle.setText(filmOverall.getName());
        tvHotFilmHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvHotFilmHeaderLike.setText(filmOverall.getPraise_num());
        ivHotFilmHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));

        // Unlike the person pagers, film sections have no first-call guard. Every call replaces
        // the header contents and the grid adapter.
        gvHotFilm.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                // Each cell loads its cover with center crop and cross-fade. Tapping the cover
                // opens the player for that cell's film.
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        // Returns the page to the top after the section is filled, so late-arriving content does
        // not leave the page scrolled.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showVDirs(List<User> directors) {
        // 配置大V导演适配器
        if (vpVDir.getChildCount() == 0) {
            // This section formats with R.string.dir_num, not dirNumFormat, and reads that string
            // on every call that passes the guard.
            tvVDirNum.setText(String.format(getResources().getString(R.string.dir_num), directors.size()));
            // 配置导演适配器
            if (directors.size() == 2) {
                directors.addAll(directors);
            }
            vpVDir.setAdapter(new IndexRecyclePagerAdapter(context, vpVDir, directors, DirInfoActivity.class));
            if (directors.size() > 1) {
                vpVDir.setCurrentItem(500 - 500 % directors.size());
            }
        }
    }

    @Override
    public void showNewDirs(List<User> directors) {
        // 配置最新导演适配器
        if (vpNewDir.getChildCount() == 0) {
            tvNewDirNum.setText(String.format(dirNumFormat, directors.size()));
            // 配置导演适配器
            if (directors.size() == 2) {
                directors.addAll(directors);
            }
            vpNewDir.setAdapter(new IndexRecyclePagerAdapter(context, vpNewDir, directors, DirInfoActivity.class));
            if (directors.size() > 1) {
                vpNewDir.setCurrentItem(500 - 500 % directors.size());
            }
        }
    }

    @Override
    public void showNewFilms(List<Film> films) {
        Film filmOverall = films.get(0);
        // 总体模块
        Glide.with(context).load(filmOverall.getCover_full()).into(ivNewFilmHeaderBg);
        tvNewFilmHeaderTitle.setText(filmOverall.getName());
        tvNewFilmHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvNewFilmHeaderLike.setText(filmOverall.getPraise_num());
        ivNewFilmHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));
        // 添加适配器
        gvNewFilm.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showSchoolDirs(List<User> directors) {
        // 配置校园导演适配器
        if (vpSchoolDir.getChildCount() == 0) {
            tvSchoolDirNum.setText(String.format(dirNumFormat, directors.size()));
            // 配置导演适配器
            if (directors.size() == 2) {
                directors.addAll(directors);
            }
            vpSchoolDir.setAdapter(new IndexRecyclePagerAdapter(context, vpSchoolDir, directors, DirInfoActivity.class));
            if (directors.size() > 1) {
                vpSchoolDir.setCurrentItem(500 - 500 % directors.size());
            }
        }
    }

    @Override
    public void showSchoolFilms(List<Film> films) {
        // 总体模块
        Film filmOverall = films.get(0);
        Glide.with(context).load(filmOverall.getCover_full()).into(ivSchoolFilmHeaderBg);
        tvSchoolFilmHeaderTitle.setText(filmOverall.getName());
        tvSchoolFilmHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvSchoolFilmHeaderLike.setText(filmOverall.getPraise_num());
        ivSchoolFilmHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));

        // 配置适配器
        gvSchoolFilm.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showStarEntries(List<User> users) {
        // 配置新人入驻适配器
        if (vpStarEntry.getChildCount() == 0) {
            // Star entries use the dir_num format. Their pager opens StarEntryInfoActivity for a
            // tapped user instead of DirInfoActivity.
            String dirNumStr = getResources().getString(R.string.dir_num);
            tvStarEntryNum.setText(String.format(dirNumStr, users.size()));
            if (users.size() == 2) {
                users.addAll(users);
            }
            vpStarEntry.setAdapter(new IndexRecyclePagerAdapter(context, vpStarEntry, users, StarEntryInfoActivity.class));
            if (users.size() > 1) {
                vpStarEntry.setCurrentItem(500 - 500 % users.size());
            }
        }
    }

    @Override
    public void showMicroFilms(List<Film> films) {
        // 总体模块
        Film filmOverall = films.get(0);
        Glide.with(context).load(filmOverall.getCover_full()).into(ivMicroFilmHeaderBg);
        tvMicroFilmHeaderTitle.setText(filmOverall.getName());
        tvMicroFilmHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvMicroFilmHeaderLike.setText(filmOverall.getPraise_num());
        ivMicroFilmHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));

        // 配置适配器
        gvMicroFilm.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showActiveCommenters(List<User> users) {
        // 配置活跃评语人适配器
        if (vpActiveCommenter.getChildCount() == 0) {
            // Reads dir_num_pre again instead of using dirNumFormat; both hold the same resource
            // string.
            String dirNumStr = getResources().getString(R.string.dir_num_pre);
            tvActiveCommenterNum.setText(String.format(dirNumStr, users.size()));
            // 配置导演适配器
            if (users.size() == 2) {
                users.addAll(users);
            }
            // Tapped commenters open CommenterInfoActivity. The duplication and start-item steps
            // above match those of the director pagers.
            vpActiveCommenter.setAdapter(new IndexRecyclePagerAdapter(context, vpActiveCommenter, users, CommenterInfoActivity.class));
            if (users.size() > 1) {
                vpActiveCommenter.setCurrentItem(500 - 500 % users.size());
            }
        }
    }

    @Override
    public void showMicroDramas(List<Film> films) {
        // 总体模块
        Film filmOverall = films.get(0);
        Glide.with(context).load(filmOverall.getCover_full()).into(ivMicroDramaHeaderBg);
        tvMicroDramaHeaderTitle.setText(filmOverall.getName());
        tvMicroDramaHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvMicroDramaHeaderLike.setText(filmOverall.getPraise_num());
        ivMicroDramaHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));
        // 配置适配器
        gvMicroDrama.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showMicroColumns(List<Film> films) {
        // 总体模块
        Film filmOverall = films.get(0);
        Glide.with(context).load(filmOverall.getCover_full()).into(ivMicroColumnHeaderBg);
        tvMicroColumnHeaderTitle.setText(filmOverall.getName());
        tvMicroColumnHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvMicroColumnHeaderLike.setText(filmOverall.getPraise_num());
        ivMicroColumnHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));
        // 配置适配器
        gvMicroColumn.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showYoungDirs(List<User> directors) {
        // 配置青创菁英导演适配器
        if (vpYoungDir.getChildCount() == 0) {
            // 配置导演适配器
            if (directors.size() == 2) {
                directors.addAll(directors);
            }
            vpYoungDir.setAdapter(new IndexRecyclePagerAdapter(context, vpYoungDir, directors, DirInfoActivity.class));
            if (directors.size() > 1) {
                vpYoungDir.setCurrentItem(500 - 500 % directors.size());
            }
        }
    }

    @Override
    public void showMicroShows(List<Film> films) {
        // 总体模块
        Film filmOverall = films.get(0);
        Glide.with(context).load(filmOverall.getCover_full()).into(ivMicroShowHeaderBg);
        tvMicroShowHeaderTitle.setText(filmOverall.getName());
        tvMicroShowHeaderPlayingTimes.setText(filmOverall.getPlay_num());
        tvMicroShowHeaderLike.setText(filmOverall.getPraise_num());
        ivMicroShowHeaderBg.setOnClickListener(new MovieClickListener(filmOverall.getId()));
        // 配置适配器
        gvMicroShow.setAdapter(filmGridAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, films.subList(1, 7)) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                holder.setImage(R.id.ivFilmBg, Glide.with(MainActivity.this.context).load(data.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, data.getName());
                holder.setText(R.id.tvPlayingTimes, data.getPlay_num());
                holder.setText(R.id.tvLike, data.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new MovieClickListener(data.getId()));
            }
        });
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Left empty, so network state changes reported by the base class trigger nothing on this
     * screen.
     */
    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState status) {
    }

    @Override
    public void onResume() {
        // Auto-scroll restarts only after showBanners has built the views. Before that, the banner
        // pager has nothing to scroll.
        if (bannerViews != null) {
            vpAdv.startAutoScroll();
        }
        super.onResume();
    }

    @Override
    public void pageLeft(ViewPager viewPager) {
        // Moves back one page. ViewPager clamps an index below 0 to the first page, so pressing
        // left on page 0 stays there.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void pageRight(ViewPager viewPager) {
        // Moves forward one page. ViewPager clamps an index past the last page to the last one.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void onPreCreate(Bundle saveInstanceBundle) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void setUpDrawer() {
        // AppStartPresenter.setUpDrawer sets up the drawer through this call.
        initDrawer();
    }

    @Override
    public void showUpdateDialog(final VersionInfo versionInfo) {
        /* 检查版本 */
        if (versionInfo.getIs_update() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this); // 创建对话框
            builder.setMessage(versionInfo.getMessage() + "\n\n");
            // Opens the download URI with a VIEW intent and then finishes this activity, so
            // choosing to update also leaves the home screen.
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(versionInfo.getDownload());
                    intent.setData(content_url);
                    startActivity(intent); // 打开程序升级包下载界面
                    MainActivity.this.finish(); // 退出应用程序
                }
            });
            // 处理更新策略
            if (versionInfo.getIs_force() == 0) {
                builder.setNegativeButton("下次提醒", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss(); // 隐藏对话框
                    }
                });
            }
            builder.setCancelable(false); // 设置对话框不能被取消
            AlertDialog dialog = builder.create();
            dialog.show(); // 显示对话框
        }
    }

    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) { // 关闭抽屉
            drawer.closeDrawers();
        } else { // 两次按下返回键，退出应用
            // Exiting needs two presses within 2000 ms. A press at 10000 stores the time and shows
            // the toast, and one at 11500 finishes. A press at 12500 would show the toast again
            // and become the new reference. lastBackPressTime starts at 0, so the first press only
            // shows the toast.
            long nowTime = System.currentTimeMillis();
            if ((nowTime - lastBackPressTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = nowTime;
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onNetworkRetry() {
    }

    @Override
    protected void onStop() {
        // Pairs with onResume, which restarts auto-scroll when the screen returns.
        vpAdv.stopAutoScroll();
        super.onStop();
    }

    /**
     * Connects the toolbar drawer button to the drawer. syncState makes the icon match the
     * drawer's current open or closed state. Item taps in the navigation view go to
     * onNavigationItemSelected.
     */
    public void initDrawer() {
        // 初始化抽屉
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Set the drawer toggle as the DrawerListener
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false means the tapped item is not shown as selected and no action runs for
        // it.
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both toolbar actions are made visible again each time the menu is prepared, before the
        // base class prepares it.
        menu.findItem(R.id.action_my).setVisible(true);
        menu.findItem(R.id.action_search).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            // Search opens SearchActivity and reports the item as handled.
            case R.id.action_search:
                navigateTo(SearchActivity.class);
                handled = true;
                break;
            case R.id.action_my:
                // Without a network, only a toast is shown and handled stays false.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
                    break;
                }
                navigateTo(MyActivity.class);
                // falls through to the default handling
            default:
                // For action_my this runs after the navigation above, and the base class result
                // becomes the return value.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Opens PlayerActivity for one film id under the movieId key, the same key banner type 2 uses.
     * One instance is created for each film header and grid cell.
     */
    class MovieClickListener implements View.OnClickListener {
        String movieId;

        public MovieClickListener(String movieId) {
            this.movieId = movieId;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("movieId", movieId);
            navigateTo(PlayerActivity.class, bundle);
        }
    }
}
