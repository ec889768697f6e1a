/*
 * Lists the user's past exchanges, and links to the address screen from the menu. An
 * ExchangeHistoryPresenter does all loading through loadNextPage, whether called from initViews,
 * the retry view or a pull. showHistory either shows a no-result text or builds a fresh adapter,
 * and appendHistory adds to that adapter. Each row shows a name, a formatted time and points.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.ExchangeHistory;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.BackListener;
import com.zennovik.ysddy.presenter2.ExchangeHistoryPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.ExchangeHistoryView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class ExchangeHistoryActivity extends BaseActivity implements ExchangeHistoryView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * 记录列表
     */
    @BindView(R.id.lvExchangeHistory)
    ListView lvExchangeHistory;
    /**
     * 刷新控件
     */
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;
    /**
     * 无匹配记录提示
     */
    @BindView(R.id.tvNoResult)
    TextView tvNoResult;
    /**
     * Set by showHistory only when the list is non-empty, so appendHistory needs a non-empty
     * showHistory first.
     */
    private SingleTypeAdapter adapter;
    /**
     * Held as the BackListener interface; only loadNextPage is called on it.
     */
    private BackListener presenter = null;

    @Override
    protected void initViews() {
        super.initViews();
        super.setToolbarTitle("兑换记录");
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // initViews loads through presenter.loadNextPage(). Retry and pull to refresh call the same
        // method.
        presenter = new ExchangeHistoryPresenter(this, this);
        if (NetworkUtils.isNetworkAvailable(context))
            presenter.loadNextPage();
        else
            showNetError();
    }

    @Override
    protected View getLoadingTargetView() {
        // The whole refresh layout is the loading target here, not just the list.
        return refreshLayout;
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exchange_history;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
    }

    @Override
    public void showHistory(List exchangeHistories) {
        // An empty result hides the refresh layout entirely and shows tvNoResult instead. Nothing
        // in this class makes the layout visible again, so no later pulls are possible. This
        // branch does not stop the spinner.
        if (exchangeHistories.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            if (refreshLayout.isRefreshing())
                refreshLayout.setRefreshing(false);
            // A new adapter replaces any earlier one, dropping rows that were appended before.
            lvExchangeHistory.setAdapter(adapter = new SingleTypeAdapter<ExchangeHistory>(context, R.layout.lv_item_exchange_history, exchangeHistories) {
                @Override
                protected void bindData(ViewHolder holder, ExchangeHistory exchangeHistory) {
                    holder.setText(R.id.tvExchangeName, exchangeHistory.getName());
                    // addtime passes through DateUtils.format before display.
                    holder.setText(R.id.tvExchangeTime, DateUtils.format(exchangeHistory.getAddtime()));
                    holder.setText(R.id.tvExchangeScore, exchangeHistory.getIntegral());
                }
            });
        }
    }

    @Override
    public void appendHistory(List exchangeHistories) {
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        // Adds the new page to the adapter built by showHistory.
        adapter.addAll(exchangeHistories);
    }

    /**
     * direction is ignored; every pull makes the same loadNextPage call as initViews.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner is switched on here and switched off by showHistory or appendHistory.
        refreshLayout.setRefreshing(true);
        presenter.loadNextPage();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Shows the address item on this screen; the tap is handled below.
        menu.findItem(R.id.action_address).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_address:
                // The address item opens AddressActivity, then the base class still gets the
                // event.
                navigateTo(AddressActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
