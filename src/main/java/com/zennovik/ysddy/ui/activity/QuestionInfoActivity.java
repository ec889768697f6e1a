package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.HelpInfo;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.base.BaseActivity;

/**
 * Shows the title and content of one help entry.
 */
public class QuestionInfoActivity extends BaseActivity {
    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;
    @BindView(R.id.tvQuestionContent)
    TextView tvQuestionContent;

    private HelpInfo helpInfo;


    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bundle must carry a HelpInfo under questionInfo. setup() dereferences it without a
        // check.
        helpInfo= (HelpInfo) savedInstanceState.getSerializable("questionInfo");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_info;
    }

    @Override
    protected void setup() {
        super.setup();
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setTitle("问题详情");
        tvQuestionTitle.setText(helpInfo.getTitle());
        tvQuestionContent.setText(helpInfo.getContent());
    }

    @Override
    protected void onNetStatusChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLoading() {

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
