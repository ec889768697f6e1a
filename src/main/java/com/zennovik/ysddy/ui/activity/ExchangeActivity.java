/*
 * Shows the goods that can be exchanged for points, and sends each exchange request. initViews
 * creates a GoodsListPresenter and either loads the goods or shows a retry view. The presenter
 * then calls back into showGoods, appendGoods, showNetError and showCompleteInfoDialog. showGoods
 * builds a new adapter, and appendGoods adds to that adapter, so showGoods must run before
 * appendGoods. A row's exchange button leads through a confirm dialog to presenter.exchangeGoods.
 * The completion dialog can open AddressActivity, and the menu item opens ExchangeHistoryActivity.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Goods;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.TextActionView;
import com.zennovik.ysddy.presenter2.GoodsListPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.GoodsListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class ExchangeActivity extends BaseActivity implements GoodsListView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * 商品列表
     */
    @BindView(R.id.lvExchange)
    ListView lvExchange;
    /**
     * 刷新控件
     */
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;
    /**
     * Replaced on every showGoods call and reused by appendGoods; it stays null until showGoods
     * has run once.
     */
    private SingleTypeAdapter adapter;

    /**
     * Held as the TextActionView interface; only loadGoods and exchangeGoods are called on it
     * here.
     */
    private TextActionView presenter = null;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("积分兑换");
        // The refresh spinner cycles through these four colours.
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // The presenter takes this activity as both context and view. Every later use of presenter
        // assumes initViews has already run.
        presenter = new GoodsListPresenter(this, this);
        // With no network the first load is skipped and the retry view is shown. Tapping it makes
        // the same presenter.loadGoods() call that a refresh makes.
        if (NetworkUtils.isNetworkAvailable(context))
            presenter.loadGoods();
        else
            showNetError();
    }

    @Override
    public void showNetError() {
        // Passes true plus a listener that repeats the load with the same presenter.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadGoods();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exchange;
    }

    @Override
    protected View getLoadingTargetView() {
        // The list is handed to the base class as the view to use for the loading target.
        return lvExchange;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
    }

    @Override
    public void showGoods(List<Goods> goodses) {
        // Stops the spinner only if onRefresh started it; a first load from initViews never sets
        // it.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        // A fresh adapter replaces the old one, so a refresh drops any pages that appendGoods
        // added earlier.
        lvExchange.setAdapter(adapter = new SingleTypeAdapter<Goods>(context, R.layout.lv_item_exchange, goodses) {
            @Override
            protected void bindData(ViewHolder holder, final Goods goods) {
                // Both images are full-size URLs from the goods, loaded with Glide, centre-cropped
                // and faded in.
                holder.setImage(R.id.ivExchange, Glide.with(ExchangeActivity.this.context).load(goods.getPic_full()).centerCrop().crossFade());
                holder.setImage(R.id.ivExchangeIcon, Glide.with(ExchangeActivity.this.context).load(goods.getIcon_full()).centerCrop().crossFade());
                holder.setText(R.id.tvExchangeTitle, goods.getName());
                holder.setText(R.id.tvScore, goods.getIntegral());
                holder.setText(R.id.tvExchangeTitle2, goods.getSubname());
                // Each row's exchange button asks for confirmation first. Only the confirm button
                // passes the goods id to presenter.exchangeGoods; cancel just closes the dialog.
                holder.setOnClickListener(R.id.btnExchange, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExchangeActivity.this);
                        builder.setTitle("兑换提示")
                                .setMessage("是否确定兑换？\n")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        presenter.exchangeGoods(goods.getId());
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    }
                });
            }
        });
    }

    @Override
    public void appendGoods(List<Goods> goodses) {
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        // Adds to the adapter created by the last showGoods call, so the list grows without being
        // rebuilt.
        adapter.addAll(goodses);
    }

    @Override
    public void showCompleteInfoDialog() {
        // Confirming opens AddressActivity and cancelling only closes the dialog; the presenter
        // decides when this is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("兑换成功")
                .setMessage("请确认完善/确认您的通讯信息\n")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigateTo(AddressActivity.class);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * direction is ignored, so a pull from either end makes the same full reload as initViews.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Turns the spinner on here so that showGoods or appendGoods can turn it off when the data
        // arrives.
        refreshLayout.setRefreshing(true);
        presenter.loadGoods();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Makes the exchange-history item visible; onOptionsItemSelected handles its tap.
        menu.findItem(R.id.action_exchange_history).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids other than the history item fall through to the base class unchanged.
        switch (item.getItemId()) {
            case R.id.action_exchange_history:
                navigateTo(ExchangeHistoryActivity.class);
                break;
        }
        // The base class is called even after the history item has been handled.
        return super.onOptionsItemSelected(item);
    }
}
