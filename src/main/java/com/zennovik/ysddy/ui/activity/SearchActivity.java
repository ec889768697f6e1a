/*
 * Runs the search entry screen: a text box, a director/film tab pair, hot-director and hot-film
 * lists, and the saved search history. initViews builds a SearchHistoryPresenter, selects the
 * director tab and asks for both hot lists, which arrive through showHotDirs and showHotFilms.
 * click dispatches each bound tap. A search needs a network and non-blank text; it opens
 * ResultDirActivity or ResultFilmActivity according to searchType with a keyword extra, then saves
 * the text to history. onResume calls loadSearchHistory on each return, so a search saved before
 * leaving shows up on coming back.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.SearchHistory;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.SearchHistoryView;
import com.zennovik.ysddy.presenter2.SearchHistoryPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.SearchView;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {
    @BindView(R.id.etSearchTxt)
    EditText etSearchTxt;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rlytSearchDir)
    RelativeLayout rlytSearchDir;
    @BindView(R.id.rlytSearchFilm)
    RelativeLayout rlytSearchFilm;
    @BindView(R.id.tvLeagueName)
    TextView tvLeagueName;
    @BindView(R.id.gvHotSearchDir)
    GridView gvHotSearchDir;
    @BindView(R.id.lvHotSearchFilm)
    ListView lvHotSearchFilm;
    @BindView(R.id.rlytHistorySearch)
    RelativeLayout rlytHistorySearch;
    @BindView(R.id.lvHistorySearch)
    ListView lvHistorySearch;
    @BindView(R.id.ivHotSearchDir)
    ImageView ivHotSearchDir;
    /**
     * Typed as SearchHistoryView; it supplies the hot lists and the history items, and it saves
     * and clears history.
     */
    private SearchHistoryView presenter = null;
    /**
     * Reassigned by loadSearchHistory, showHotDirs and showHotFilms, so it holds only whichever
     * adapter was built last.
     */
    private SingleTypeAdapter adapter;
    /**
     * Holds "dir" or "film". It starts as "dir" to match rlytSearchDir being selected in initViews.
     * Any value other than "dir" opens film results.
     */
    private String searchType = "dir";

    @Override
    protected void initViews() {
        super.initViews();
        presenter = new SearchHistoryPresenter(this, this);
        rlytSearchDir.setSelected(true);

        presenter.loadHotDirs();
        presenter.loadHotFilms();

        // When offline, showNetError puts up the network error state with a retry listener that
        // reloads both hot lists.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadHotDirs();
            presenter.loadHotFilms();
        } else {
            showNetError();
        }

        etSearchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, so it is checked before its key code is
                // read. Send or Enter runs the same path as tapping the search icon, and returning
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    ivSearch.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadHotDirs();
                presenter.loadHotFilms();
            }
        });
    }

    @OnClick({
            R.id.ivBack,
            R.id.ivSetEmpty,
            R.id.ivSearch,
            R.id.rlytSearchDir,
            R.id.rlytSearchFilm,
            R.id.llytEmpty
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSetEmpty:
                setSearchText("");
                break;
            case R.id.ivSearch:
                // When offline, the search stops here: no screen opens and nothing is saved to
                // history.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    break;
                }
                // getSearchText trims the text, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(getSearchText())) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Both branches send the same keyword extra, which each result screen reads in
                    // getBundleExtras.
                    if ("dir".equals(searchType)) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("keyword", getSearchText());
                        navigateTo(ResultDirActivity.class, mBundle);
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("keyword", getSearchText());
                        navigateTo(ResultFilmActivity.class, mBundle);
                    }
                    // navigateTo does not end this method, so the trimmed text is saved after the
                    // result screen is requested; onResume shows it when the user comes back.
                    presenter.saveHistory(getSearchText());
                }
                break;
            case R.id.rlytSearchDir:
                // Each tab handler selects one tab, clears the other and sets searchType to match,
                // keeping the two in step.
                rlytSearchDir.setSelected(true);
                rlytSearchFilm.setSelected(false);
                searchType = "dir";
                break;
            case R.id.rlytSearchFilm:
                rlytSearchDir.setSelected(false);
                rlytSearchFilm.setSelected(true);
                searchType = "film";
                break;
            case R.id.llytEmpty:
                // Asks for confirmation. On confirm the history views are hidden before
                // presenter.clearHistory is called.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否清除历史搜索记录？\n\n");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lvHistorySearch.setVisibility(View.GONE);
                        rlytHistorySearch.setVisibility(View.GONE);
                        presenter.clearHistory();
                        dialog.dismiss();
                        // The success toast is shown right after clearHistory returns, without any
                        // check of its outcome.
                        Toast.makeText(context, "清除历史搜索记录成功", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view is the loading target here, while the result screens return null.
        return ButterKnife.findById(this, R.id.scrollView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSearchHistory();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNetworkChanged(NetworkState status) {

    }

    public void setSearchText(String searchText) {
        etSearchTxt.setText(searchText);
    }

    public String getSearchText() {
        // The text is trimmed, so leading and trailing spaces never reach the result screens or
        // the history.
        return etSearchTxt.getText().toString().trim();
    }

    public void loadSearchHistory() {
        final List<SearchHistory> historyList = presenter.getHistoryItems();
        // An empty history hides both the list and its header row. Otherwise a new adapter is
        // built on every call.
        if (historyList.size() == 0) {
            lvHistorySearch.setVisibility(View.GONE);
            rlytHistorySearch.setVisibility(View.GONE);
        } else {
            lvHistorySearch.setVisibility(View.VISIBLE);
            rlytHistorySearch.setVisibility(View.VISIBLE);
            lvHistorySearch.setAdapter(adapter = new SingleTypeAdapter<SearchHistory>(context, R.layout.gv_item_league, historyList) {
                @Override
                protected void bindData(ViewHolder holder, final SearchHistory history) {
                    holder.setText(R.id.tvLeague, history.getName());
                    holder.setOnClickListener(R.id.tvLeague, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a history row only fills the text box; the user still has to
                            // start the search.
                            setSearchText(history.getName());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void showHotDirs(List<User> userList) {
        // Precondition: userList holds at least one user. The first user is the top entry, shown
        // with a background image and the rank-1 label; the rest fill the grid.
        final User topUser = userList.get(0);
        Glide.with(this).load(topUser.getBackpic_full()).into(ivHotSearchDir);
        ivHotSearchDir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("userId", topUser.getUser_id() + "");
                navigateTo(DirInfoActivity.class, mBundle);
            }
        });
        tvLeagueName.setText("导演搜索排行1：" + topUser.getNickname());
        gvHotSearchDir.setAdapter(adapter = new SingleTypeAdapter<User>(context, R.layout.gv_item_league,
                userList.subList(1, userList.size())) {
            @Override
            protected void bindData(ViewHolder holder, final User user) {
                // Numbering works as in the result grid: getPosition() 0 shows "2", a tab and the
                // nickname, because the top user is number 1.
                holder.setText(R.id.tvLeague, holder.getPosition() + 2 + "\t" + user.getNickname());
                holder.setOnClickListener(R.id.tvLeague, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("userId", user.getUser_id() + "");
                        navigateTo(DirInfoActivity.class, mBundle);
                    }
                });
            }
        });
    }

    @Override
    public void showHotFilms(List<Film> filmList) {
        lvHotSearchFilm.setAdapter(adapter = new SingleTypeAdapter<Film>(context, R.layout.lv_item_league,
                filmList) {
            @Override
            protected void bindData(ViewHolder holder, final Film film) {
                // Both branches set the marker, so only the row at position 0 shows tvLeagueTop,
                // whatever the row showed before.
                if (holder.getPosition() == 0) {
                    holder.setVisible(R.id.tvLeagueTop, true);
                } else {
                    holder.setVisible(R.id.tvLeagueTop, false);
                }
                // Inside the adapter, this refers to the adapter, so the activity's context is
                // named through SearchActivity.this.
                Glide.with(SearchActivity.this.context).load(film.getCover_full()).into((ImageView) holder.getView(R.id.ivHotSearchFilm));
                holder.setOnClickListener(R.id.ivHotSearchFilm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("movieId", film.getId() + "");
                        navigateTo(PlayerActivity.class, mBundle);
                    }
                });
            }
        });
    }
}
