/*
 * Shows help: a list of help questions and a box for sending a new question, both run through a
 * FeedbackPresenter built in initViews. initViews also sets the toolbar and asks the presenter to
 * load questions. showQuestions builds a SingleTypeAdapter over the question list, and each row
 * opens QuestionInfoActivity with its HelpInfo. The commit button checks the network first and
 * then asks the presenter to submit, and getQuestion gives the trimmed text of etQuestion.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.HelpInfo;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ResultCallback;
import com.zennovik.ysddy.presenter2.FeedbackPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.FeedbackView;

import java.util.List;

/**
 *　　Desc：帮助界面
 */
public class HelpActivity extends BaseActivity implements FeedbackView {
    /**
     * Points at the adapter built by the latest showQuestions call; each call replaces it.
     */
    private SingleTypeAdapter questionAdapter;
    /**
     * Declared as ResultCallback but holds the FeedbackPresenter made in initViews, with this
     * activity passed as both constructor arguments.
     */
    private ResultCallback presenter = null;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lvQuestion)
    ListView lvQuestion;
    @BindView(R.id.etQuestion)
    EditText etQuestion;

    @Override
    protected void initViews() {
        super.initViews();
        // The grey back icon replaces whatever navigation icon the base setup left on the toolbar.
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setToolbarTitle("帮助");
        // click relies on this presenter, which exists only once initViews has run.
        presenter = new FeedbackPresenter(this, this);
        presenter.loadQuestions();
    }

    @OnClick(R.id.btnCommit)
    public void click(View view) {
        // Offline, only a toast is shown and submitQuestion is not called.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.submitQuestion();
    }

    @Override
    public void showQuestions(List questions) {
        // The raw list is taken as HelpInfo items, each drawn with the lv_item_question row
        // layout.
        lvQuestion.setAdapter(questionAdapter = new SingleTypeAdapter<HelpInfo>(context, R.layout.lv_item_question, questions) {
            @Override
            protected void bindData(ViewHolder helper, HelpInfo questionInfo) {
                // Alternate row background
                if (helper.getPosition() % 2 == 0) {
                    // Even positions get the main background; odd rows get none, as the layout
                    // gives them, also when they reuse an even row's view.
                    helper.setBackgroundResource(R.id.tvQuestion, R.color.colorMainBg);
                } else {
                    helper.setBackgroundResource(R.id.tvQuestion, 0);
                }
                helper.setText(R.id.tvQuestion, questionInfo.getTitle());
                helper.setOnClickListener(R.id.tvQuestion, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The HelpInfo goes in whole under questionInfo, which requires HelpInfo
                        // to be Serializable.
                        bundle.putSerializable("questionInfo", questionInfo);
                        HelpActivity.this.navigateTo(QuestionInfoActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public String getQuestion() {
        // Trimmed, so text made only of spaces comes back as an empty string.
        return etQuestion.getText().toString().trim();
    }

    @Override
    protected View getLoadingTargetView() {
        // No view is offered to the base class as a loading target.
        return null;
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_help;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initListeners() {

    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    public void showWarning(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    public void onLoadComplete() {

    }
}
