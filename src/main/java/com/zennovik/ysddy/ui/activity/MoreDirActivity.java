/*
 * Shows a pull-to-refresh list of users loaded through a UserListPresenter3, with the title string
 * from the launch bundle choosing which load runs. getBundleExtras stores that title, and
 * initViews then colors the refresh layout, creates the presenter and either starts the load or
 * shows the network-error view. The same title switch drives the first load, the retry click and
 * every swipe refresh. showList and appendList are the UserListView callbacks: showList puts a new
 * adapter over the whole list, and appendList adds rows to it. Tapping a row opens DirInfoActivity
 * for that user.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.SwitchControl;
import com.zennovik.ysddy.presenter2.UserListPresenter3;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.UserListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class MoreDirActivity
        extends BaseActivity
        implements UserListView, SwipyRefreshLayout.OnRefreshListener
{

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    /**
     * Read from the bundle's "title" entry; it picks which presenter load call runs, and a title
     * matching no case loads nothing.
     */
    private String title;

    /**
     * Declared as SwitchControl but created in initViews as a UserListPresenter3; only
     * loadBigvDirs and setRefreshing are called on it here.
     */
    private SwitchControl presenter;

    /**
     * Assigned only in showList; appendList adds to it, so a showList call must come first.
     */
    private SingleTypeAdapter adapter;

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_listview;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        // title is set only in getBundleExtras. If it is still null here, the switch below throws
        // NullPointerException, because switch on a null String does.
        setToolbarTitle(title);
        refreshLayout.setColorSchemeResources(
                R.color.colorMain,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // The presenter is created here, so it stays null for any callback that arrives before
        // initViews.
        presenter = new UserListPresenter3(this, this);
        // With no connection no load is started, and the error view offers a retry instead.
        if (NetworkUtils.isNetworkAvailable(context)) {
            switch (title) {
                case "大V导演":
                    presenter.loadBigvDirs();
                    break;
            }
        }
        else {
            showNetError();
        }
    }

    @Override
    public void showNetError()
    {
        // The retry click repeats initViews' title switch, so a title it does not load is not
        // retried either.
        toggleNetworkError(true, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (title) {
                    case "大V导演":
                        presenter.loadBigvDirs();
                        break;
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView()
    {
        return refreshLayout;
    }

    @Override
    protected void getBundleExtras(Bundle bundle)
    {
        // Bundle.getString returns null for a missing key, which leaves title null.
        title = bundle.getString("title");
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        // The spinner is shown before the presenter call and is cleared again in showList,
        // appendList or onPause.
        refreshLayout.setRefreshing(true);
        // TOP passes true to setRefreshing and every other value passes false, before the same load
        // call that initViews uses.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        }
        else {
            presenter.setRefreshing(false);
        }
        switch (title) {
            case "大V导演":
                presenter.loadBigvDirs();
                break;
        }
    }

    @Override
    public void showList(List list)
    {
        // Clears the inherited needInit flag once a full list has arrived; appendList leaves it as
        // it is.
        needInit = false;
        // Stops a spinner started by onRefresh, if one is running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A new adapter is built on every call, so the new list replaces all rows shown before; if
        // the ListView is not bound, adapter keeps its earlier value.
        if (listview != null) {
            listview.setAdapter(adapter = new SingleTypeAdapter<User>(context, R.layout.lv_item_dir, list)
            {

                @Override
                protected void bindData(ViewHolder holder, final User user)
                {
                    // Format string for the production count, filled with getMovie_count for
                    // tvProductNum.
                    final String productNumFormat = MoreDirActivity.this.getResources().getString(R.string.production_num);
                    // The background picture reaches the holder as a Glide request, center-cropped
                    // with a cross-fade.
                    holder.setImage(
                            R.id.ivDirPersonalImg,
                            Glide.with(MoreDirActivity.this.context)
                                    .load(user.getBackpic_full())
                                    .centerCrop()
                                    .crossFade());
                    final ImageView view = holder.getView(R.id.ivPortrait);
                    // The avatar loads straight into the ImageView with animation turned off.
                    Glide.with(MoreDirActivity.this.context)
                            .load(user.getAvatar_full())
                            .dontAnimate()
                            .into(view);
                    holder.setText(R.id.tvDirName, user.getNickname());
                    holder.setText(R.id.tvFollow, user.getAttention_count());
                    holder.setText(R.id.tvProductNum, String.format(productNumFormat, user.getMovie_count()));
                    // Sex 1 shows the male icon; any other value, including 0, shows the female
                    // icon.
                    if (user.getSex() == 1) {
                        holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_male);
                    }
                    else {
                        holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_female);
                    }
                    // Both branches set visibility, so a row never keeps the badge state of an
                    // earlier user if its view is reused.
                    if (user.getIs_bigv() == 1) {
                        holder.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                    }
                    holder.setOnClickListener(R.id.rlytDirItem, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Bundle bundle = new Bundle();
                            // String concatenation turns the id into its text form, passed under
                            // "userId".
                            bundle.putString("userId", user.getUser_id() + "");
                            MoreDirActivity.this.navigateTo(DirInfoActivity.class, bundle);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void appendList(List list)
    {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Rows are added to the adapter built by the last showList, without replacing the list
        // view's adapter.
        adapter.addAll(list);
    }

    @Override
    protected void onPause()
    {
        // A spinner still running when the activity pauses is stopped here.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    protected void onNetworkChanged(NetworkState networkState)
    {

    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }
}
