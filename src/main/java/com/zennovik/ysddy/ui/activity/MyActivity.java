/*
 * Shows the current user's profile page: a logged-out panel, or a logged-in panel filled with
 * avatar, nickname, gender, horoscope, signature, badges and three counters, plus entry points to
 * related screens. A LoginPresenter created in initViews() drives the page through the UserView
 * callbacks showNotLoggedIn(), showUser() and showRedDot(), and is asked to reload the user each
 * time the page resumes. Clicks and the director-area menu item first check for a network and show
 * a toast when there is none. Some targets also require presenter.isLoggedIn(), or a non-empty
 * token on the application's current user.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.PlaybackControl;
import com.zennovik.ysddy.presenter2.LoginPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.UserView;
import com.zennovik.ysddy.widget.CircleImageView;

public class MyActivity extends BaseActivity implements UserView{
    @BindView(R.id.rlytNoLogin)
    RelativeLayout rlytNoLogin;    //未登录状态
    @BindView(R.id.rlytLogin)
    RelativeLayout rlytLogin;       //已登录状态
    @BindView(R.id.ivLoginPortrait)
    CircleImageView ivLoginPortrait;   //登录用户头像
    @BindView(R.id.tvNickName)
    TextView tvNickName;   //用户昵称
    @BindView(R.id.ivGender)
    ImageView ivGender;    //用户性别
    @BindView(R.id.tvHoroscope)
    TextView tvHoroscope;  //用户星座
    @BindView(R.id.tvMoodText)
    TextView tvMoodText;   //用户签名

    @BindView(R.id.ivIsVdir)
    ImageView ivIsVdir; //用户是否为大V

    @BindView(R.id.tvViplv)
    TextView tvViplv; //用户是否为会员(大V不可能是会员)

    @BindView(R.id.tvTVInterview)
    TextView tvTVInterview;    //影评专访（文章数）

    @BindView(R.id.tvFilmShooting)
    TextView tvFilmShooting;   //电影拍摄（影片数）

    @BindView(R.id.tvAwardsTickets)
    TextView tvAwardsTickets;  //获奖门票（奖项数）

    /**
     * Unread-item badge; showRedDot() sets its visibility from a count.
     */
    @BindView(R.id.ivRedDot)
    ImageView ivRedDot;

    /**
     * Null until initViews() assigns it; onResume(), loadData() and the click handlers all
     * dereference it.
     */
    private PlaybackControl presenter;


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("我的");
        // The presenter is created here. Offline, showUser() runs instead of loadUser(), and
        // loadData() calls loadUser() again later.
        presenter=new LoginPresenter(context,this);
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadUser();
        } else {
            presenter.showUser();
        }
    }

    @OnClick({R.id.tvRegister,R.id.tvLogin,R.id.ivLoginPortrait,
            R.id.rlytMail,R.id.llytMyScore,R.id.llytHistory,R.id.
            llytGallery,R.id.llytFollow})
    public void click(View view){
        // Every listed click is dropped with a "connect to network" toast while offline, before
        // the switch is reached, so even login and register need a network.
        if (!NetworkUtils.isNetworkAvailable(context)){
            Toast.makeText(context,"请连接网络",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()){
            case R.id.tvRegister:
                navigateTo(RegisterActivity.class);
                break;
            case R.id.tvLogin:
                navigateTo(LoginActivity.class);
                break;
            case R.id.ivLoginPortrait:
                navigateTo(EditUserInfoActivity.class);
                break;
            case R.id.rlytMail:
                navigateTo(ChatListActivity.class);
                break;
            case R.id.llytMyScore:    //{我的积分}
                // My score, gallery and follow open only while isLoggedIn() is true; otherwise a
                // "please log in" toast is shown. Register, login, portrait, mail and history have
                // no such check.
                if(presenter.isLoggedIn()) {
                    navigateTo(MyScoreActivity.class);
                }else{
                    Toast.makeText(context,"请先登录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llytHistory:     //{历史足迹}
                navigateTo(PlayHistoryActivity.class);
                break;
            case R.id.llytGallery:    //{我的相册}
                if (presenter.isLoggedIn()){
                    // The gallery is told which screen opened it through the simple class name
                    // under the entryActivity key, which is "MyActivity" for this class.
                    Bundle bundle=new Bundle();
                    bundle.putString("entryActivity",this.getClass().getSimpleName());
                    navigateTo(GalleryActivity.class,bundle);
                }else{
                    Toast.makeText(context,"请先登录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llytFollow:    //{我的关注}
                if (presenter.isLoggedIn()){
                    navigateTo(FollowActivity.class);
                }else{
                    Toast.makeText(context,"请先登录",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onResume() {
        // Asks the presenter to reload the user on each resume, before the base class's onResume()
        // runs.
        presenter.reloadUser();
        super.onResume();
    }

    @Override
    public void showNotLoggedIn() {
        rlytNoLogin.setVisibility(View.VISIBLE);
        rlytLogin.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Calls loadUser() with no network check of its own, unlike initViews().
        presenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        rlytNoLogin.setVisibility(View.GONE);
        rlytLogin.setVisibility(View.VISIBLE);
        // Any sex value other than 1, including 0, shows the female icon.
        if (user.getSex()==1){
            ivGender.setImageResource(R.mipmap.ic_gender_male);
        }else{
            ivGender.setImageResource(R.mipmap.ic_gender_female);
        }
        // Glide loads the avatar URL into the round portrait; dontAnimate() turns off its fade-in.
        Glide.with(context).load(user.getAvatar_full()).dontAnimate().into(ivLoginPortrait);
        tvNickName.setText(user.getNickname());
        tvHoroscope.setText(user.getConstellation());
        // A null signature also passes this check. When the signature is exactly empty, the
        // signature view keeps its previous text.
        if (!"".equals(user.getPersonal_signature()))
            tvMoodText.setText(user.getPersonal_signature());
        // Only an is_bigv of exactly 1 shows the badge; any other value hides it.
        if (user.getIs_bigv()==1){
            ivIsVdir.setVisibility(View.VISIBLE);
        }else{
            ivIsVdir.setVisibility(View.GONE);
        }
        // The VIP label needs is_bigv exactly 0 and a non-zero level: is_bigv 0 with viplevel 3
        // shows it, while is_bigv 1 with viplevel 3 hides it.
        if (user.getIs_bigv()==0&&user.getViplevel()!=0){
            tvViplv.setVisibility(View.VISIBLE);
        }else{
            tvViplv.setVisibility(View.GONE);
        }
        // Appending an empty string turns each count into its decimal text.
        tvTVInterview.setText(user.getFilm_review_num()+"");
        tvFilmShooting.setText(user.getFilm_shoot_num()+"");
        tvAwardsTickets.setText(user.getAward_num()+"");

    }

    @Override
    public void showRedDot(int size) {
        // Any non-zero size, negative ones included, shows the dot; only zero hides it.
        ivRedDot.setVisibility(size==0?View.GONE:View.VISIBLE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Forces the director-area item visible on this page before the base class prepares the
        // menu.
        menu.findItem(R.id.action_dir_area).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_dir_area:
                // Offline, returns false at once and never reaches the base class.
                if (!NetworkUtils.isNetworkAvailable(context)){
                    Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
                    return false;
                }
                YsddyApp app=(YsddyApp) getApplication();
                User user=app.loadCurrentUser();
                // An empty token counts as not logged in; a null token fails this equality test
                // and takes the logged-in branch.
                if ("".equals(user.getToken())){
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                }else{
                    // An is_director of 0 shows the explanation dialog; any other value opens the
                    // director area.
                    if (user.getIs_director()==0){
                        showDirectorDialog();
                    }else{
                        navigateTo(DirAreaActivity.class);
                    }
                }
                break;
        }
        // Every item, including a handled director-area click, is still passed on to the base
        // class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a one-button dialog that tells the user to upload work on the website to become a
     * director, or to log in again if they already have; the button only dismisses it.
     */
    private void showDirectorDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("请先登录光影工坊官网（www.filmportal.example）," +
                "上传您的作品成为导演," +
                "如果您已上传作品，请尝试重新登录或者退出软件\n");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
