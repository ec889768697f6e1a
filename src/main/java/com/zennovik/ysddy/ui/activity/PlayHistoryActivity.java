/*
 * Shows the play history as a list and, when online, an animated bar chart of five category
 * totals. A PlayHistoryPresenter is created in initViews(); showHistory() reads its history list
 * at once, and the chart is drawn whenever showScoreStats() is called with the totals. Each
 * history row opens the player with its movie id, and an empty history shows the no-result label
 * instead of a list. The chart sizes every bar against the largest total, so that bar spans the
 * free width of the row container.
 */
package com.zennovik.ysddy.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.PlayHistory;
import com.zennovik.ysddy.bean.ScoreDetail;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter2.PlayHistoryPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.PlayHistoryView;

import java.util.List;

public class PlayHistoryActivity extends BaseActivity implements PlayHistoryView {


    /**
     * Chart container, made visible by showScoreStats().
     */
    @BindView(R.id.llytCount)
    LinearLayout llytCount;
    /**
     * Its laid-out width is the full length shared by a bar, its icon offset and its label.
     */
    @BindView(R.id.rlytCountWidth)
    RelativeLayout rlytCountWidth;
    /**
     * Each category has an icon (iv), a bar (v) whose width comes from its total, and a count
     * label (tv); the icon and the label slide right to the end of the bar.
     */
    @BindView(R.id.ivMicroFilm)
    ImageView ivMicroFilm;
    @BindView(R.id.vMicroFilm)
    View vMicroFilm;
    @BindView(R.id.tvMicroFilm)
    TextView tvMicroFilm;
    
    @BindView(R.id.ivMicroDrama)
    ImageView ivMicroDrama;
    @BindView(R.id.vMicroDrama)
    View  vMicroDrama;
    @BindView(R.id.tvMicroDrama)
    TextView tvMicroDrama;
    
    @BindView(R.id.ivMicroColumn)
    ImageView ivMicroColumn;
    @BindView(R.id.vMicroColumn)
    View vMicroColumn;
    @BindView(R.id.tvMicroColumn)
    TextView tvMicroColumn;
    
    @BindView(R.id.ivSchoolFilm)
    ImageView ivSchoolFilm;
    @BindView(R.id.vSchoolFilm)
    View vSchoolFilm;
    @BindView(R.id.tvSchoolFilm)
    TextView tvSchoolFilm;
    
    @BindView(R.id.ivMicroShow)
    ImageView ivMicroShow;
    @BindView(R.id.vMicroShow)
    View vMicroShow;
    @BindView(R.id.tvMicroShow)
    TextView tvMicroShow;

    @BindView(R.id.lvHistory)
    ListView lvHistory;

    @BindView(R.id.tvNoResult)
    TextView tvNoResult;

    /**
     * Only assigned when the history has at least one entry.
     */
    private SingleTypeAdapter adapter;
    /**
     * Supplies the history list and starts loading the category stats.
     */
    private com.zennovik.ysddy.presenter.PlayHistoryView presenter=null;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_history;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("播放纪录");
        presenter=new PlayHistoryPresenter(this,this);
        showHistory();
        // loadActiveStats() is called only when a network is available.
        if (NetworkUtils.isNetworkAvailable(context)){
            presenter.loadActiveStats();
        }
    }

    /**
     * An empty list only reveals tvNoResult and leaves the ListView without an adapter; a
     * non-empty list gets a new adapter that binds lv_item_play_history rows each time this runs.
     */
    public void showHistory(){
        List<PlayHistory> historyList=presenter.getHistoryList();
        if (historyList.size()==0){
            tvNoResult.setVisibility(View.VISIBLE);
        }else{
            adapter=new SingleTypeAdapter<PlayHistory>(context,
                    R.layout.lv_item_play_history,historyList) {
                @Override
                protected void bindData(ViewHolder viewHolder, final PlayHistory item) {
                    viewHolder.setText(R.id.tvHistoryName,item.getName());
                    viewHolder.setText(R.id.tvPlayTime,item.getTime());
                    viewHolder.setOnClickListener(R.id.rlytHistory, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle=new Bundle();
                            bundle.putString("movieId",item.getMovieId());
                            navigateTo(PlayerActivity.class,bundle);
                        }
                    });
                }
            };
            lvHistory.setAdapter(adapter);
        }
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showScoreStats(List<ScoreDetail> list) {
        llytCount.setVisibility(View.VISIBLE);
        // getWidth() gives the size from the last layout pass.
        int countWidth=rlytCountWidth.getWidth();
        int filmLabelWidth=tvMicroFilm.getWidth();
        // maxTotal starts at 0, so if no total is positive it stays 0 and no bar is sized or
        // animated.
        int maxTotal=0;
        for (int i=0;i<list.size();i++){
            if (list.get(i).getTotal()>maxTotal){
                maxTotal=list.get(i).getTotal();
            }
        }

        int movieTotal=list.get(0).getTotal();
        int dramaTotal=list.get(1).getTotal();
        int columnTotal=list.get(2).getTotal();
        int showTotal=list.get(3).getTotal();
        int schoolTotal=list.get(4).getTotal();

        tvMicroFilm.setText(movieTotal+"");
        tvMicroDrama.setText(dramaTotal+"");
        tvMicroColumn.setText(columnTotal+"");
        tvMicroShow.setText(showTotal+"");
        tvSchoolFilm.setText(schoolTotal+"");

        if (maxTotal!=0) {
            // width of one unit, so that the largest total fills the free bar space
            int perWidth = (countWidth - filmLabelWidth-tvMicroFilm.getPaddingLeft()) / maxTotal;
            // Example: with a 600 px row, a 100 px label, 20 px left padding and a largest total
            // of 8, perWidth is (600-100-20)/8 = 60, so a total of 3 gets a 180 px bar; integer
            // division drops any remainder.
            vMicroFilm.setLayoutParams(new RelativeLayout.LayoutParams(movieTotal*perWidth,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            vMicroDrama.setLayoutParams(new RelativeLayout.LayoutParams(dramaTotal*perWidth,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            vMicroColumn.setLayoutParams(new RelativeLayout.LayoutParams(columnTotal*perWidth,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            vMicroShow.setLayoutParams(new RelativeLayout.LayoutParams(showTotal*perWidth,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            vSchoolFilm.setLayoutParams(new RelativeLayout.LayoutParams(schoolTotal*perWidth,
                    RelativeLayout.LayoutParams.MATCH_PARENT));

            // Zero-width bars are skipped. Otherwise the bar grows from its left edge (pivot 0,0),
            // scaling from 0 to 1 over 2.5 s, while the icon slides to the end of the bar and the
            // label slides past the icon.
            if (movieTotal*perWidth != 0) {
                vMicroFilm.setPivotX(0.0f);
                vMicroFilm.setPivotY(0.0f);
                ObjectAnimator.ofFloat(vMicroFilm, "scaleX", 0.0f, 1.0f).setDuration(2500).start();
                ObjectAnimator.ofFloat(ivMicroFilm, "translationX", 0.0f, movieTotal*perWidth)
                        .setDuration(2500).start();
                ObjectAnimator.ofFloat(tvMicroFilm,"translationX",0.0f,
                        movieTotal*perWidth+ivMicroFilm.getWidth()).setDuration(2500).start();
            }
            // Same steps for the drama row; here and in the rows below, the label offset adds
            // ivMicroFilm's width, not the width of the row's own icon.
            if (dramaTotal*perWidth != 0) {
                vMicroDrama.setPivotX(0.0f);
                vMicroDrama.setPivotY(0.0f);
                ObjectAnimator.ofFloat(vMicroDrama, "scaleX", 0.0f, 1.0f).setDuration(2500).start();
                ObjectAnimator.ofFloat(ivMicroDrama, "translationX", 0.0f, dramaTotal*perWidth)
                        .setDuration(2500).start();
                ObjectAnimator.ofFloat(tvMicroDrama,"translationX",0.0f,
                        dramaTotal*perWidth+ivMicroFilm.getWidth()).setDuration(2500).start();
            }
            if (columnTotal*perWidth != 0) {
                vMicroColumn.setPivotX(0.0f);
                vMicroColumn.setPivotY(0.0f);
                ObjectAnimator.ofFloat(vMicroColumn, "scaleX", 0.0f, 1.0f).setDuration(2500).start();
                ObjectAnimator.ofFloat(ivMicroColumn, "translationX", 0.0f, columnTotal*perWidth)
                        .setDuration(2500).start();
                ObjectAnimator.ofFloat(tvMicroColumn,"translationX",0.0f,
                        columnTotal*perWidth+ivMicroFilm.getWidth()).setDuration(2500).start();
            }
            if (showTotal*perWidth != 0) {
                vMicroShow.setPivotX(0.0f);
                vMicroShow.setPivotY(0.0f);
                ObjectAnimator.ofFloat(vMicroShow, "scaleX", 0.0f, 1.0f).setDuration(2500).start();
                ObjectAnimator.ofFloat(ivMicroShow, "translationX", 0.0f, showTotal*perWidth)
                        .setDuration(2500).start();
                ObjectAnimator.ofFloat(tvMicroShow,"translationX",0.0f,
                        showTotal*perWidth+ivMicroFilm.getWidth()).setDuration(2500).start();
            }
            if (schoolTotal*perWidth != 0) {
                vSchoolFilm.setPivotX(0.0f);
                vSchoolFilm.setPivotY(0.0f);
                ObjectAnimator.ofFloat(vSchoolFilm, "scaleX", 0.0f, 1.0f).setDuration(2500).start();
                ObjectAnimator.ofFloat(ivSchoolFilm, "translationX", 0.0f, schoolTotal*perWidth)
                        .setDuration(2500).start();
                ObjectAnimator.ofFloat(tvSchoolFilm,"translationX",0.0f,
                        schoolTotal*perWidth+ivMicroFilm.getWidth()).setDuration(2500).start();
            }
        }
    }
}
