/*
 * onCreate runs a fixed order: onPreCreate, the shared layout, the subclass layout inflated into
 * base_content, binding, listener registration, extras, then initViews, initData and
 * initListeners. Subclasses therefore override these hooks rather than onCreate. Loading and error
 * states go through a PlaceholderManager built on first use. onDestroy releases the listener, the
 * dialog and the binding in the reverse of the order they were set up.
 */
package com.zennovik.ysddy.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetStateListener;
import com.zennovik.ysddy.netstatus.NetStateReceiver;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.placeholder.PlaceholderManager;
import com.zennovik.ysddy.view.callback.LoadView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: puts the layout under the toolbar, binds it with ButterKnife, hands
 * the Intent's extras to getBundleExtras before initViews, shows loading and retry on the
 * loading-target view, forwards network changes and navigates.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadView {
    protected Context context;
    protected Toolbar toolbar;
    protected ProgressDialog progressDialog;
    /**
     * This class never reads or writes isLoading or needInit; they are left for subclasses.
     */
    protected boolean isLoading;
    protected boolean needInit = true;
    protected int mScreenWidth;

    private Unbinder unbinder;
    private PlaceholderManager placeholderManager;
    /**
     * Kept in a field so the same instance can be removed in onDestroy. It only forwards to the
     * overridable hooks.
     */
    private final NetStateListener netStateListener = new NetStateListener() {
        @Override
        public void onNetworkChanged(NetworkUtils.NetworkState networkInfo) {
            BaseActivity.this.onNetworkChanged(networkInfo);
        }

        @Override
        public void onNetworkDisconnected() {
            BaseActivity.this.onNetworkDisconnected();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Set before onPreCreate, so every hook can already use mScreenWidth.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // Runs before setContentView, so a subclass can act before any layout exists.
        onPreCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With attachToRoot true, the subclass layout becomes the child of base_content that
        // placeholder() falls back to.
        getLayoutInflater().inflate(getContentViewLayoutID(), findViewById(R.id.base_content), true);
        // Binding has to follow the inflate, or ButterKnife would not find the subclass views.
        unbinder = ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        NetStateReceiver.addListener(netStateListener);
        Bundle extras = getIntent().getExtras();
        // An empty Bundle is passed when the Intent has no extras, so getBundleExtras never
        // receives null.
        getBundleExtras(extras != null ? extras : new Bundle());
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener first stops network callbacks from reaching a screen whose views
        // are about to be unbound.
        NetStateReceiver.removeListener(netStateListener);
        // Dismissing the dialog here avoids leaking its window if it is still showing.
        progressDialog.dismiss();
        unbinder.unbind();
        super.onDestroy();
    }

    public void onPreCreate(Bundle savedInstanceState) {
    }

    protected abstract int getContentViewLayoutID();

    protected void getBundleExtras(Bundle extras) {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    /** The view that loading and retry replace; null means the whole content. */
    protected View getLoadingTargetView() {
        return null;
    }

    protected void onNetworkChanged(NetworkUtils.NetworkState networkInfo) {
    }

    protected void onNetworkDisconnected() {
    }

    /** Called when the user taps the network error shown by showNetError. */
    protected void onNetworkRetry() {
        // The default retry recreates the whole activity, which runs onCreate and its load hooks
        // again.
        recreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen rather than navigating to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    private PlaceholderManager placeholder() {
        // Built lazily on the first loading or error call, because getLoadingTargetView may depend
        // on views that exist only after binding.
        if (placeholderManager == null) {
            View target = getLoadingTargetView();
            // With no target given, the subclass's root view, the first child of base_content, is
            // covered.
            if (target == null) target = ((ViewGroup) findViewById(R.id.base_content)).getChildAt(0);
            placeholderManager = new PlaceholderManager(target);
        }
        return placeholderManager;
    }

    protected void toggleNetworkError(boolean show, View.OnClickListener retryListener) {
        if (show) {
            placeholder().showError(retryListener);
        } else {
            placeholder().restore();
        }
    }

    @Override
    public void showLoading(String msg) {
        placeholder().showLoading(msg);
    }

    @Override
    public void hideLoading() {
        placeholder().restore();
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNetworkRetry();
            }
        });
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    protected void navigateTo(Class<?> clazz) {
        navigateTo(clazz, null);
    }

    protected void navigateTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle adds no extras; a target built on this class then receives an empty
        // Bundle.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void navigateToAndFinish(Class<?> clazz) {
        navigateTo(clazz);
        // finish runs after startActivity, so the new screen is already started when this one
        // closes.
        finish();
    }
}
