/*
 * Shows the play history of the user whose page the host StarEntryInfoActivity displays. initData
 * casts the host and creates a UserFilmsPresenter with this fragment as its view. It then asks the
 * presenter to load history for the activity's star user id. The presenter answers through
 * showHistory, which builds a film adapter and attaches it to lvBase. The visibility callbacks are
 * left empty.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.view.HistoryView;
import com.zennovik.ysddy.presenter.WarningView;
import com.zennovik.ysddy.presenter2.UserFilmsPresenter;
import com.zennovik.ysddy.ui.activity.StarEntryInfoActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;

import java.util.List;

public class ViewHistoryFragment extends BaseFragment implements HistoryView {
    @BindView(R.id.lvBase)
    ListView lvBase;

    private StarEntryInfoActivity starActivity;
    private WarningView presenter;
    private SingleTypeAdapter adapter;

    @Override
    protected void initData() {
        // Any host other than StarEntryInfoActivity makes this cast throw ClassCastException.
        starActivity = (StarEntryInfoActivity)activity;
        presenter = new UserFilmsPresenter(activity,this);
        presenter.loadPlayHistory(starActivity.getStarUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_noscroll_listview;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void showHistory(List list) {
        // Clears the loading flag as soon as results arrive, before the list is rebuilt.
        isLoading=false;
        // Each call builds a new adapter, so earlier content is replaced rather than appended.
        adapter = new SingleTypeAdapter<Film>(activity,R.layout.lv_item_prize_finalists,list) {
            @Override
            protected void bindData(ViewHolder holder, Film data) {
                // Glide caches the cover on disk in every form, center-crops it into ivFilmBg and
                // cross-fades it in.
                holder.setImage(R.id.ivFilmBg, Glide.with(ViewHistoryFragment.this.activity).load(data.getCover_full())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .crossFade());
                holder.setText(R.id.tvFilmName,data.getName());
                // Director and actors are shown with fixed label prefixes concatenated directly to
                // the values.
                holder.setText(R.id.tvFilmDir, "导演："+data.getDirector());
                holder.setText(R.id.tvMainStar,"主演:"+data.getActors());
                holder.setText(R.id.tvPlayingTimes,data.getPlay_num());
                holder.setText(R.id.tvLike,data.getPraise_num());
            }
        };
        lvBase.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
