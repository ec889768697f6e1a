/*
 * Shows one help question. Its title and content come from a HelpInfo passed in the start bundle
 * under questionInfo; getBundleExtras() reads it and initViews() displays it. The loading,
 * progress, network-error, message and tip callbacks are all empty, so the page never shows any of
 * those states.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.HelpInfo;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.base.BaseActivity;

public class QuestionInfoActivity extends BaseActivity {
    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;
    @BindView(R.id.tvQuestionContent)
    TextView tvQuestionContent;

    private HelpInfo helpInfo;


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The bundle must carry a HelpInfo under questionInfo. initViews() dereferences it without a
        // check.
        helpInfo= (HelpInfo) extras.getSerializable("questionInfo");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_question_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Swaps the toolbar's navigation icon for a gray back arrow on this page.
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setToolbarTitle("问题详情");
        tvQuestionTitle.setText(helpInfo.getTitle());
        tvQuestionContent.setText(helpInfo.getContent());
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showTip(String tip) {

    }
}
