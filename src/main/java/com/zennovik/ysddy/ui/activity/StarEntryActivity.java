/*
 * Lists the celebrities who have joined. initViews creates a UserListPresenter and, when the
 * network is up, asks it to loadStars; the rows arrive through the StarListView callback
 * showStars. Each row's image opens StarEntryInfoActivity for that user. Offline, showNetError
 * shows the base class's error view with a retry that calls loadStars again.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.StarListView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.EmptyView;
import com.zennovik.ysddy.presenter2.UserListPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;

import java.util.List;

public class StarEntryActivity extends BaseActivity implements StarListView {

    @BindView(R.id.lvStarEntry)
    ListView lvStarEntry;

    /**
     * Typed as EmptyView but built as UserListPresenter in initViews, and null until then.
     */
    private EmptyView presenter;
    /**
     * Holds the adapter set by the latest showStars.
     */
    private SingleTypeAdapter adapter;

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The list view is handed to the base class as the loading target view.
        return lvStarEntry;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_star_entry;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("入驻名人");
        presenter = new UserListPresenter(this, this);
        // Offline, no request is made, and the retry view's click repeats the same
        // presenter.loadStars call.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadStars();
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.loadStars();
            }

        });
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @Override
    public void showStars(List stars) {
        // Each call builds a new adapter over the given list, so rows from an earlier call are
        // replaced rather than kept; the raw List is treated as a list of User.
        lvStarEntry.setAdapter(adapter = new SingleTypeAdapter<User>(context, R.layout.lv_item_star_entry, stars) {

            @Override
            protected void bindData(ViewHolder vh, final User user) {
                // The image comes from the user's full background picture URL, center-cropped and
                // cross-faded by Glide before the view holder shows it.
                vh.setImage(R.id.ivStarEntry, Glide.with(StarEntryActivity.this.context).load(user.getBackpic_full()).centerCrop().crossFade());
                // The listener is set on every bind, so a reused row's image opens the user
                // currently bound to it.
                vh.getView(R.id.ivStarEntry).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id travels as a string under "userId", the key
                        // StarEntryInfoActivity.getBundleExtras reads; an id of 42 is sent as "42".
                        bundle.putString("userId", user.getUser_id() + "");
                        StarEntryActivity.this.navigateTo(StarEntryInfoActivity.class, bundle);
                    }
                });
            }
        });
    }
}
