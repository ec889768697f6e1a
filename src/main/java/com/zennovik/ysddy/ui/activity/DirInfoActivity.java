/*
 * Shows a director's profile, picked by the userId extra: background and avatar images, gender,
 * star sign, job, motto, a collapsible resume and a grid of their works. Two presenters share the
 * work. The FormView one loads the profile, follows the user and sends messages, and the AlertView
 * one loads and pages the works. Results come back through showUserInfo, showPersonalProducts,
 * appendProducts, setMoreVisibility and markFollowed. The nickname kept by showUserInfo is the
 * receiver name shown in the message dialog.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.AlertView;
import com.zennovik.ysddy.presenter.FormView;
import com.zennovik.ysddy.presenter2.MessagePresenter;
import com.zennovik.ysddy.presenter2.UserListPresenter2;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.DirInfoView;
import com.zennovik.ysddy.widget.CircleImageView;
import com.zennovik.ysddy.widget.SendMsgDialog;
import com.tencent.mm.sdk.platformtools.Log;

import java.util.List;

public class DirInfoActivity extends BaseActivity implements DirInfoView {

    @BindView(R.id.ivDirPersonalImg)
    ImageView ivDirPersonalImg;
    @BindView(R.id.ivDirPortrait)
    CircleImageView ivDirPortrait;
    @BindView(R.id.ivDirGender)
    ImageView ivDirGender;
    @BindView(R.id.tvHoroscope)
    TextView tvHoroscope;
    @BindView(R.id.tvCareer)
    TextView tvCareer;
    @BindView(R.id.tvComplement)
    TextView tvComplement;
    @BindView(R.id.tvBriefTxt)
    TextView tvBriefTxt;
    @BindView(R.id.gvPersonalProduction)
    GridView gvPersonalProduction;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvDirName)
    TextView tvDirName;
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.ivIsVdir)
    ImageView ivIsVdir;
    @BindView(R.id.ivBriefShow)
    ImageView ivBriefShow;
    @BindView(R.id.btnMore)
    Button btnMore;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private SingleTypeAdapter filmAdapter;
    /**
     * Read from the userId extra and passed to every load, follow and message call.
     */
    private String userId;
    private FormView presenter;
    private AlertView personalPresenter;
    /**
     * Stays null until showUserInfo runs, and showMessageDialog passes whatever value is here at
     * that moment.
     */
    private String nickname;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getString gives null when the key is absent, and that null is then sent with
        // every request.
        userId = bundle.getString("userId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dir_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("基本信息");
        presenter = new MessagePresenter(this, this);
        personalPresenter = new UserListPresenter2(this, this);
        // When offline nothing loads until the error state set up in showNetError is tapped.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadDirectorDetail(userId);
            personalPresenter.loadPersonalProducts(userId);
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadDirectorDetail(userId);
                personalPresenter.loadPersonalProducts(userId);
            }
        });
    }

    @Override
    protected void onNetworkRetry() {

    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }


    @OnClick({R.id.ivBriefShow, R.id.btnMore, R.id.rlFollow, R.id.rlMessage})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBriefShow:
                toggleBrief();
                break;
            case R.id.btnMore:
                // More repeats the same loadPersonalProducts call that loaded the first page of
                // products.
                personalPresenter.loadPersonalProducts(userId);
                break;
            case R.id.rlFollow:
                // The follow row's selected state doubles as the followed flag. It is set from the
                // profile or by markFollowed, and a tap on a selected row only shows a toast
                // instead of sending another follow request.
                if (rlFollow.isSelected()) {
                    Toast.makeText(context, "您已关注", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.followUser(userId);
                }
                break;
            case R.id.rlMessage:
                showMessageDialog();
                break;
        }
    }

    /**
     * The expand state lives in the icon's tag. The show icon means collapsed, so a tap lifts the
     * line limit and swaps in the hide icon, and a tap on the hide icon restores three lines. The
     * tag is first set in showUserInfo, in the same step that makes the icon visible.
     */
    public void toggleBrief() {
        if (ivBriefShow.getTag().equals(R.mipmap.ic_brief_show)) {
            tvBriefTxt.setMaxLines(Integer.MAX_VALUE);
            ivBriefShow.setImageResource(R.mipmap.ic_brief_hide);
            ivBriefShow.setTag(R.mipmap.ic_brief_hide);
        } else {
            tvBriefTxt.setMaxLines(3);
            ivBriefShow.setImageResource(R.mipmap.ic_brief_show);
            ivBriefShow.setTag(R.mipmap.ic_brief_show);
        }
    }

    public void showMessageDialog() {
        SendMsgDialog dialog = new SendMsgDialog();
        dialog.setReceiverName(nickname);
        // Send posts the typed content as a mail to userId; cancel does nothing.
        dialog.setListener(new SendMsgDialog.SendMsgListener() {
            @Override
            public void onSend(String content) {
                presenter.sendMail(userId, content);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager(), "sendMsg");
    }

    @Override
    protected View getLoadingTargetView() {
        return scrollView;
    }

    @Override
    public void showUserInfo(User user) {
        Glide.with(context).load(user.getBackpic_full()).into(ivDirPersonalImg);
        Glide.with(context).load(user.getAvatar_full()).dontAnimate().into(ivDirPortrait);

        // Only a true flag changes the follow row; a false flag leaves it as it already was.
        if (user.is_attention()) {
            rlFollow.setSelected(user.is_attention());
            tvFollow.setText("已关注");
        }

        // Only 1 shows the male icon; any other value, 0 included, shows the female one.
        if (user.getSex() == 1) {
            ivDirGender.setImageResource(R.mipmap.ic_gender_male);
        } else {
            ivDirGender.setImageResource(R.mipmap.ic_gender_female);
        }

        nickname = user.getNickname();
        tvDirName.setText(user.getNickname());
        tvHoroscope.setText(user.getConstellation());
        tvCareer.setText("职业：" + user.getJob());
        tvComplement.setText("寄语：" + user.getMessage());
        tvBriefTxt.setText(user.getResume());

        // The badge is only ever made visible here, never hidden, so for values other than 1 it
        // keeps whatever visibility it already had.
        if (user.getIs_bigv() == 1) {
            ivIsVdir.setVisibility(View.VISIBLE);
        }

        // The expand toggle is only shown when the resume wraps past three lines.
        tvBriefTxt.post(new Runnable() {
            @Override
            public void run() {
                Log.e("sxx", "" + tvBriefTxt.getLineCount());
                // Run through post so that getLineCount is read after the new text has been laid
                // out; read straight after setText it could still report the old layout.
                if (tvBriefTxt.getLineCount() <= 3) {
                    ivBriefShow.setVisibility(View.GONE);
                } else {
                    ivBriefShow.setVisibility(View.VISIBLE);
                    // toggleBrief reads this tag, and because it starts as the show icon the first
                    // tap expands the resume.
                    ivBriefShow.setTag(R.mipmap.ic_brief_show);
                    tvBriefTxt.setMaxLines(3);
                }
            }
        });
    }

    @Override
    public void showPersonalProducts(List list) {
        // Each call installs a new adapter and replaces the grid, so this call carries the first
        // page and appendProducts adds the later ones.
        gvPersonalProduction.setAdapter(filmAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, list) {
            @Override
            protected void bindData(ViewHolder holder, final Film film) {
                holder.setImage(R.id.ivFilmBg, Glide.with(DirInfoActivity.this.context).load(film.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, film.getName());
                holder.setText(R.id.tvPlayingTimes, film.getPlay_num());
                holder.setText(R.id.tvLike, film.getPraise_num());
                // Tapping a tile opens PlayerActivity with the film id under the key movieId.
                holder.setOnClickListener(R.id.rlytFilmItem, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b = new Bundle();
                        b.putString("movieId", film.getId());
                        DirInfoActivity.this.navigateTo(PlayerActivity.class, b);
                    }
                });
            }
        });
        // Unlike the profile fill, this scroll back to the top is animated.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void appendProducts(List list) {
        // filmAdapter is null until showPersonalProducts has run once.
        filmAdapter.addAll(list);
    }

    @Override
    public void setMoreVisibility(int visibility) {
        btnMore.setVisibility(visibility);
    }

    @Override
    public void markFollowed() {
        // Gives the row the same look showUserInfo gives a user who is already followed, which
        // also blocks a repeat follow tap.
        rlFollow.setSelected(true);
        tvFollow.setText("已关注");
    }
}
