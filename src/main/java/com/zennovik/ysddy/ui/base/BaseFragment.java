/*
 * Wraps each subclass layout in a FrameLayout handed to a PlaceholderManager, binds it with
 * ButterKnife, and runs initViews, initData, initListeners and initEvents in that order. The
 * user-visible hint is passed on only once a view exists. The shared firstVisible flag splits it
 * into a one-time first-visible call, later visible calls and invisible calls. Loading and
 * network-error calls go to the placeholder manager, so they need onCreateView to have run.
 * Message calls become short toasts that use the context from onAttach.
 */
package com.zennovik.ysddy.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zennovik.ysddy.placeholder.PlaceholderManager;
import com.zennovik.ysddy.view.callback.LoadView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates and binds the layout, runs the init hooks once the view
 * exists, reports when the fragment becomes visible to the user, shows loading and retry in place
 * of its layout and navigates.
 */
public abstract class BaseFragment extends Fragment implements LoadView {
    protected Context context;
    protected Activity activity;
    protected boolean isLoading;
    protected boolean isFirstLoad = true;

    private Unbinder unbinder;
    private PlaceholderManager placeholderManager;
    /**
     * Cleared the first time the fragment is seen, and onDestroyView does not reset it, so a
     * fragment whose view is rebuilt gets onUserVisible rather than onFirstUserVisible.
     */
    private boolean firstVisible = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout sits in a frame of its own, so loading and retry can take its place.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // Passing frame as the parent lets the root's layout attributes become FrameLayout params,
        // and attachToRoot false returns the content view itself, which is what the manager is
        // given.
        View content = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(content);
        placeholderManager = new PlaceholderManager(content);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the init hooks so the fields they touch are already set.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        initListeners();
        initEvents();
        // The hint can change before the view exists, and setUserVisibleHint ignores it then, so
        // this line delivers it once the view is ready.
        if (getUserVisibleHint()) onUserVisibleChanged(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) onUserVisibleChanged(isVisibleToUser);
    }

    /**
     * Example: a fragment whose view is created with the hint false gets onUserInvisible; when the
     * hint turns true it gets onFirstUserVisible, then on false onUserInvisible, and on true again
     * onUserVisible.
     */
    private void onUserVisibleChanged(boolean visible) {
        if (!visible) {
            onUserInvisible();
        } else if (firstVisible) {
            firstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initEvents() {
    }

    protected void onFirstUserVisible() {
    }

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }

    protected void toggleNetworkError(boolean show, View.OnClickListener retryListener) {
        if (show) {
            placeholderManager.showError(retryListener);
        } else {
            placeholderManager.restore();
        }
    }

    @Override
    public void showLoading(String msg) {
        placeholderManager.showLoading(msg);
    }

    @Override
    public void hideLoading() {
        placeholderManager.restore();
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, null);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTip(String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        showLoading(null);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    protected void navigateTo(Class<?> clazz) {
        navigateTo(clazz, null);
    }

    protected void navigateTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }
}
