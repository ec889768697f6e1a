package com.zennovik.ysddy.view.callback;

/**
 * 自定义接口, 展示不同的view
 */

public interface LoadView {
    /**
     * 展示progress
     */
    void showProgress();
    /**
     * 展示错误提示
     */
    void showError(String error);
    /**
     * 展示提示
     */
    void showMessage(String message);
    /**
     * 展示空view
     */
    void showTip(String tip);

    /**
     * 显示网络异常
     */
    void showNetError();
    /**
     * 隐藏progress
     */
    void hideProgress();

    /**
     * 在加载目标处展示加载中
     */
    void showLoading(String msg);

    /**
     * 隐藏加载中
     */
    void hideLoading();
}
