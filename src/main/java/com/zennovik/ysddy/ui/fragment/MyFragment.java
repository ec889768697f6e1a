/*
 * Shows the user's own page: a logged-in panel with avatar, nickname, signature, VIP mark and
 * three counters, or a not-logged-in panel. A LoginPresenter created in initData, with this
 * fragment as its UserView, calls back through showUser, showNotLoggedIn, showRedDot and loadData.
 * initData loads the user online, or asks the presenter to showUser when offline, and every
 * onResume calls reloadUser. Taps on the eight bound ids open other activities, but only with a
 * network; score, gallery and follow also require login.
 */
package com.zennovik.ysddy.ui.fragment;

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
import com.zennovik.ysddy.view.UserView;
import com.zennovik.ysddy.presenter.PlaybackControl;
import com.zennovik.ysddy.presenter2.LoginPresenter;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.activity.ChatListActivity;
import com.zennovik.ysddy.ui.activity.EditUserInfoActivity;
import com.zennovik.ysddy.ui.activity.FollowActivity;
import com.zennovik.ysddy.ui.activity.GalleryActivity;
import com.zennovik.ysddy.ui.activity.LoginActivity;
import com.zennovik.ysddy.ui.activity.MyScoreActivity;
import com.zennovik.ysddy.ui.activity.PlayHistoryActivity;
import com.zennovik.ysddy.ui.activity.RegisterActivity;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.widget.CircleImageView;

public class MyFragment extends BaseFragment implements UserView {

    @BindView(R.id.ivLoginPortrait)
    CircleImageView ivLoginPortrait;
    @BindView(R.id.ivRedDot)
    ImageView ivRedDot;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvViplv)
    TextView tvViplv;
    @BindView(R.id.tvMoodText)
    TextView tvMoodText;
    @BindView(R.id.tvTVInterview)
    TextView tvTVInterview;
    @BindView(R.id.tvFilmShooting)
    TextView tvFilmShooting;
    @BindView(R.id.tvAwardsTickets)
    TextView tvAwardsTickets;
    /**
     * Exactly one of these two panels is visible after showUser or showNotLoggedIn, and each
     * method flips both.
     */
    @BindView(R.id.rlytLogin)
    RelativeLayout rlytLogin;
    @BindView(R.id.rlytNoLogin)
    RelativeLayout rlytNoLogin;


    /**
     * Assigned only in initData; onResume, click and loadData all call into it, so they rely on
     * initData having run first.
     */
    private PlaybackControl presenter;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // The presenter gets this fragment as its UserView, which is how the show callbacks below
        // are reached.
        presenter = new LoginPresenter(context, this);
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadUser();
        } else {
            // Offline, the presenter is asked to showUser rather than to load.
            presenter.showUser();
        }
    }

    @Override
    protected void initEvents() {
    }

    /**
     * All eight ids route to this one method. A new entry needs both its id here and a case in the
     * switch.
     */
    @OnClick({R.id.ivLoginPortrait, R.id.tvLogin, R.id.tvRegister, R.id.rlytMail, R.id.llytHistory, R.id.llytMyScore, R.id.llytGallery, R.id.llytFollow})
    public void click(View view) {
        // The network check comes before the switch, so offline even login and register only show
        // the toast.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
        } else {
            switch (view.getId()) {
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
                case R.id.llytMyScore:
                    // Score, gallery and follow require presenter.isLoggedIn(); register, login,
                    // portrait, mail and history open without that check.
                    if (presenter.isLoggedIn()) {
                        navigateTo(MyScoreActivity.class);
                    } else {
                        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.llytHistory:
                    navigateTo(PlayHistoryActivity.class);
                    break;
                case R.id.llytGallery:
                    if (presenter.isLoggedIn()) {
                        navigateTo(GalleryActivity.class);
                    } else {
                        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.llytFollow:
                    if (presenter.isLoggedIn()) {
                        navigateTo(FollowActivity.class);
                    } else {
                        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // reloadUser() runs before super.onResume(); presenter is still null if initData has not
        // run yet.
        presenter.reloadUser();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void showNotLoggedIn() {
        // Switches to the not-logged-in panel and hides the profile panel.
        rlytNoLogin.setVisibility(View.VISIBLE);
        rlytLogin.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Lets the presenter trigger a fresh loadUser through the view interface.
        presenter.loadUser();
    }

    @Override
    public void showUser(User user_data) {
        rlytNoLogin.setVisibility(View.GONE);
        rlytLogin.setVisibility(View.VISIBLE);
        // dontAnimate shows the avatar in the CircleImageView with no transition.
        Glide.with(context)
                .load(user_data.getAvatar_full())
                .dontAnimate()
                .into(ivLoginPortrait);
        tvNickName.setText(user_data.getNickname());
        // An empty signature leaves tvMoodText as it was. A null one is not equal to the empty
        // string, so it is passed to setText.
        if (!"".equals(user_data.getPersonal_signature())) {
            tvMoodText.setText(user_data.getPersonal_signature());
        }
        // A level of 0 leaves tvViplv as it is; any other value, negative included, makes it
        // visible.
        if (user_data.getViplevel() != 0) {
            tvViplv.setVisibility(View.VISIBLE);
        }
        // Concatenating with the empty string turns each count into text, such as 12 into "12".
        // Passing the int itself would make setText treat it as a resource id.
        tvTVInterview.setText("" + user_data.getFilm_review_num());
        tvFilmShooting.setText("" + user_data.getFilm_shoot_num());
        tvAwardsTickets.setText("" + user_data.getAward_num());
    }

    @Override
    public void showRedDot(int unread_num) {
        // Zero unread hides the dot; any other count, for example 3, shows it.
        ivRedDot.setVisibility(unread_num == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
